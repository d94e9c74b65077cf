package ads.task;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One request to the back end: the action and its arguments, sent by ServerClient as a JSON body.
 */
public class CoinRequest {
    /**
     * Fields left null are put as null, and org.json's put then drops the key, so they are absent
     * from the body.
     */
    public String action;
    public String userId;
    public String param, info, jinbi;
    public String info1, info2, info3, info4, info5, info6, info7, info8;
    public String version, clientVersion;
    public String userName, deviceInfo, encodedInfo;

    public void setAction(String action) {
        this.action = action;
    }

    public void setUid(String uid) {
        this.userId = uid;
    }

    /**
     * Builds a new object on each call, so later field changes do not alter a body already sent.
     */
    public JSONObject toJson() {
        JSONObject o = new JSONObject();
        try {
            o.put("action", action);
            o.put("userId", userId);
            o.put("param", param);
            o.put("info", info);
            o.put("jinbi", jinbi);
            o.put("info1", info1);
            o.put("info2", info2);
            o.put("info3", info3);
            o.put("info4", info4);
            o.put("info5", info5);
            o.put("info6", info6);
            o.put("info7", info7);
            o.put("info8", info8);
            o.put("version", version);
            o.put("clientVersion", clientVersion);
            o.put("userName", userName);
            o.put("deviceInfo", deviceInfo);
            o.put("encodedInfo", encodedInfo);
        } catch (JSONException e) {
            // The names are literals and the values are strings. The exception is rethrown
            // unchecked so callers need no catch.
            throw new IllegalStateException(e);
        }
        return o;
    }
}
