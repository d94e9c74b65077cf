package ads.task;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One request to the back end: the action and its arguments, sent by ServerClient as a JSON body.
 * Callers fill the fields under several names; toJson joins each pair into one key.
 */
public class CoinRequest {
    public String action, event;
    public String userId, account;
    public String param, command, info, jinbi;
    public String info1, info2, info3, info4, info5, info6, info7, info8;
    public String param1, param2, param3, param4, param5, param6, param7;
    public String version, clientTag, clientVersion;
    public String userName, deviceInfo, encodedInfo;

    public void setAction(String action) {
        this.action = action;
    }

    public void setUid(String uid) {
        this.userId = uid;
    }

    public JSONObject toJson() {
        JSONObject o = new JSONObject();
        try {
            o.put("action", either(action, event));
            o.put("userId", either(userId, account));
            o.put("param", either(param, command));
            o.put("info", info);
            o.put("jinbi", jinbi);
            o.put("info1", either(info1, param1));
            o.put("info2", either(info2, param2));
            o.put("info3", either(info3, param3));
            o.put("info4", either(info4, param4));
            o.put("info5", either(info5, param5));
            o.put("info6", either(info6, param6));
            o.put("info7", either(info7, param7));
            o.put("info8", info8);
            o.put("version", either(version, clientTag));
            o.put("clientVersion", clientVersion);
            o.put("userName", userName);
            o.put("deviceInfo", deviceInfo);
            o.put("encodedInfo", encodedInfo);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return o;
    }

    private static String either(String a, String b) {
        return a != null ? a : b;
    }
}
