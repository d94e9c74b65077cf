package ads.task;


import com.zennolia.bzdd.MainActivity;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * The app's client of its back end: each CoinRequest is POSTed as JSON to serverUrl, and
 * ResponseHandler hands the reply to ActionDispatcher.
 */
public class ServerClient {
    /** The back end's address; the system property "backend.url" overrides it. */
    public static String serverUrl = System.getProperty("backend.url", "http://127.0.0.1:8080/app");
    /** Where the web pages (guide, terms, privacy) are served; the property "backend.web" overrides it. */
    public static String webBase = System.getProperty("backend.web", "http://127.0.0.1:8080");

    /** The WeChat app id and secret that "getid" returns. */
    public static String wechatAppId;
    public static String wechatAppSecret;

    /**
     * Every request body is UTF-8 JSON under this one media type.
     */
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static ServerClient instance;

    /**
     * One client serves all requests so they share its connection pool. AdManager.getHttpClient
     * hands out this same object.
     */
    private final OkHttpClient httpClient = new OkHttpClient();

    /**
     * Synchronized, so callers that arrive first at the same time still get one instance.
     */
    public static synchronized ServerClient getInstance() {
        if (instance == null) {
            instance = new ServerClient();
        }
        return instance;
    }

    public OkHttpClient getHttpClient() {
        return httpClient;
    }

    public void send(CoinRequest request) {
        Request httpRequest = new Request.Builder()
                .url(serverUrl)
                .post(RequestBody.create(JSON, request.toJson().toString()))
                .build();
        // enqueue returns at once. The reply reaches ResponseHandler on OkHttp's thread, not the
        // UI thread.
        httpClient.newCall(httpRequest).enqueue(new ResponseHandler(AdManager.getInstance()));
    }

    /** The ids are the WeChat app id and secret the sign-in uses. */
    public static void onIdReceived() {
        // Copies whatever "getid" stored. Called before that, it copies nulls. clientId is set to
        // the app id as well.
        AdManager.appId = wechatAppId;
        AdManager.appSecret = wechatAppSecret;
        AdManager.clientId = wechatAppId;
    }

    /** Keeps the user's id and derived states in the local store (table t1). */
    public void saveUserData() {
        // Writes only n1 and n9 to n12 of t1. The other columns keep their values, and
        // LocalStore.query reads n1 back as the user id.
        MainActivity.store.saveValue("t1", "n1", MainActivity.user.getUid());
        MainActivity.store.saveValue("t1", "n9", MainActivity.user.getCashText());
        MainActivity.store.saveValue("t1", "n10", MainActivity.user.getContestState());
        MainActivity.store.saveValue("t1", "n11", MainActivity.user.getExchangeState());
        MainActivity.store.saveValue("t1", "n12", MainActivity.user.getJielongProgress());
    }
}
