package backend;

import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for WeChat's web sign-in API (not served by any registry), under /sns/ of the back-end
 * stand-in: /sns/oauth2/access_token answers the token and openid for the code the WeChat stand-in
 * gave (with the stand-in's app id and secret), /sns/userinfo the profile for that token, whose
 * avatar is a picture the back-end stand-in serves.
 */
final class WeChatWebStandIn {
    private WeChatWebStandIn() {
    }

    static void onCall(HttpExchange exchange) throws IOException {
        // Parameters are read only from the request body, and any code is accepted. WeChat's API
        // takes them in the query string, so a query-only call gets errcode 40029 here.
        Map<String, String> form = form(exchange.getRequestBody());
        String path = exchange.getRequestURI().getPath();
        JSONObject out = new JSONObject();
        try {
            String code = form.getOrDefault("code", "");
            String token = form.getOrDefault("access_token", "");
            if (path.equals("/sns/oauth2/access_token") && !code.isEmpty() && BackendStandIn.APP_ID.equals(form.get("appid"))
                    && BackendStandIn.APP_SECRET.equals(form.get("secret"))) {
                out.put("access_token", "token_" + code).put("expires_in", 7200).put("refresh_token", "refresh_" + code)
                        .put("openid", "openid_" + code).put("scope", "snsapi_userinfo").put("unionid", "union_" + code);
            } else if (path.equals("/sns/userinfo") && token.startsWith("token_")) {
                String c = token.substring("token_".length());
                out.put("openid", "openid_" + c).put("nickname", "微信用户" + c.replaceAll("\\D", "")).put("sex", 1)
                        .put("province", "广东").put("city", "深圳").put("country", "中国").put("headimgurl", BackendStandIn.start() + BackendStandIn.AVATAR)
                        .put("privilege", new JSONArray()).put("unionid", "union_" + c);
            } else {
                out.put("errcode", 40029).put("errmsg", "invalid code");
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        byte[] body = out.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream o = exchange.getResponseBody()) {
            o.write(body);
        }
    }

    private static Map<String, String> form(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) {
            bytes.write(buf, 0, n);
        }
        Map<String, String> form = new HashMap<>();
        for (String pair : bytes.toString("UTF-8").split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return form;
    }
}
