package backend;

import ads.task.ServerClient;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.ImageIO;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the app's back-end server (a game's server, not served by any registry): a plain
 * HTTP server on 127.0.0.1 that keeps each user in memory and answers every action the app sends
 * (a CoinRequest POSTed as JSON to /app) with the reply ActionDispatcher reads:
 * {"0":[action], "1":[values in the order that action's branch reads them]}. It also serves the
 * web pages (*.htm, *.html), a WeChat avatar picture (AVATAR) and files added with serveFile; other
 * handlers can be added with handle.
 */
public final class BackendStandIn {
    /** Users by uid. */
    public static final Map<String, User> users = new ConcurrentHashMap<>();
    /** Every request body received on /app, in order. */
    public static final List<JSONObject> requests = new CopyOnWriteArrayList<>();

    /** The review state "getshenhestate" reports; "1" runs the app without ad detours. */
    public static String reviewState = "1";
    public static int reviewLevel = 0;
    /** The newest app version "updateapk" reports; its apk is served at /files/fhsj.apk. */
    public static int apkVersionCode = 0;
    public static String apkVersionName = "1.0";
    public static String apkNote = "";
    /** The apk's bytes; null makes its download fail (the connection closes without an answer). */
    public static byte[] apk = new byte[64 * 1024];

    public static final String APP_ID = "wxstandin0001";
    public static final String APP_SECRET = "standinsecret";

    private static final String[] IDIOMS = {"一心一意", "意气风发", "发扬光大", "大公无私", "私心杂念", "念念不忘"};
    private static final String DISTRACTORS = "天地人和山水日月风云";
    private static final AtomicInteger nextUid = new AtomicInteger(10001);
    private static final Random random = new Random();
    private static HttpServer server;
    private static String baseUrl;

    private BackendStandIn() {
    }

    /** Starts the server on a free port of 127.0.0.1 (once) and returns its base URL. */
    public static synchronized String start() {
        if (server == null) {
            try {
                server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            server.createContext("/app", BackendStandIn::onAction);
            server.createContext("/", BackendStandIn::onPage);
            server.createContext("/sns/", WeChatWebStandIn::onCall);
            server.createContext(AVATAR, e -> respond(e, 200, "image/png", avatar()));
            server.createContext("/files/fhsj.apk", e -> {
                if (apk == null) {
                    e.close();
                } else {
                    respond(e, 200, "application/vnd.android.package-archive", apk);
                }
            });
            server.start();
            baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
        }
        return baseUrl;
    }

    /** Starts the server and points the app's address settings at it. */
    public static String startAndPointApp() {
        String base = start();
        ServerClient.serverUrl = base + "/app";
        ServerClient.webBase = base;
        return base;
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** Adds a handler for a path (for example WeChat's sign-in calls). */
    public static void handle(String path, HttpHandler handler) {
        start();
        server.createContext(path, handler);
    }

    /** Serves the bytes at the path (for example the update's apk). */
    public static void serveFile(String path, byte[] content, String contentType) {
        handle(path, exchange -> respond(exchange, 200, contentType, content));
    }

    /** Adds a new user, as a first sign-in does. */
    public static User addUser() {
        String uid = String.valueOf(nextUid.getAndIncrement());
        User u = new User(uid);
        users.put(uid, u);
        return u;
    }

    public static User user(String uid) {
        return uid == null ? null : users.get(uid);
    }

    /** One stored user; info holds the values in the order of the full-info reply. */
    public static final class User {
        public final String[] info = new String[95];
        public final long registeredAt = System.currentTimeMillis();
        public String loginRewardDate, waterCheckIn = "null", stepCoinClaim = "0", waterCoinClaim = "0";
        public String exchangeFlag = "null", contest3000Cash = "0", contest5000Cash = "0";
        public String signInDate, exchangeDate;
        /** The day each home coin bubble (1 to 4) was last claimed. */
        public final String[] bubbleClaimDates = new String[BUBBLES.length];

        User(String uid) {
            Arrays.fill(info, "");
            for (int i = 11; i <= 16; i++) {
                info[i] = "true";
            }
            for (int i = 19; i <= 25; i++) {
                info[i] = "false";
            }
            info[8] = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(registeredAt));
            set(COINS, 0);
            info[RMB] = "0.0";
            set(17, 0);
            set(18, 10000);
            set(26, 0);
            set(27, 0);
            set(JOKE_COUNT, 10);
            set(CHENGYU_COUNT, 10);
            // the wheel's progress bar counts the day's 60 spins used
            set(SPIN_COUNT, 60);
            set(SHAKE_COUNT, 10);
            set(EGG_COUNT, 10);
            for (int i = 33; i <= 41; i++) {
                info[i] = "0";
            }
            info[34] = "走路喝水领黄金豆@每天走路、喝水都能领黄金豆@" + baseUrl + "/share.htm";
            set(JOKE_REWARD, 20);
            set(VIDEO_COUNT, 10);
            set(44, 100);
            set(LOGIN_DAYS, 0);
            set(46, 0);
            info[UID] = uid;
            info[48] = "standin";
            for (int i = WATER1; i < WATER1 + 8; i++) {
                info[i] = "null";
            }
            info[WATER800] = "null";
            info[CONTEST3000] = "null";
            info[CONTEST5000] = "null";
            info[60] = "0";
            info[61] = "0";
            info[62] = uid;
            set(CHENGYU_REWARD, 50);
            info[JIELONG_COUNT] = "10";
            set(JIELONG_REWARD, 50);
            for (int r = 0; r < 10; r++) {
                info[65 + r * 3] = "用户" + (r + 1);
                info[66 + r * 3] = String.valueOf((10 - r) * 1000);
                info[67 + r * 3] = "0";
            }
        }

        public int get(int index) {
            return Integer.parseInt(info[index]);
        }

        public void set(int index, int value) {
            info[index] = String.valueOf(value);
        }

        public int coins() {
            return get(COINS);
        }

        public float rmb() {
            return Float.parseFloat(info[RMB]);
        }

        int addCoins(int amount) {
            set(COINS, coins() + amount);
            return coins();
        }

        /** Takes one from a daily count; false when none is left. */
        boolean take(int index) {
            if (get(index) <= 0) {
                return false;
            }
            set(index, get(index) - 1);
            return true;
        }
    }

    public static final int COINS = 9, RMB = 10, TIER1 = 11, JOKE_COUNT = 28, CHENGYU_COUNT = 29, SPIN_COUNT = 30, SHAKE_COUNT = 31,
            EGG_COUNT = 32, SIGN_IN = 36, VIDEO_COUNT = 43, LOGIN_DAYS = 45, UID = 47, WATER1 = 49, WATER800 = 57, CONTEST3000 = 58,
            CONTEST5000 = 59, JIELONG_COUNT = 63, JOKE_REWARD = 42, CHENGYU_REWARD = 38, JIELONG_REWARD = 64;
    /** The home tab's four coin bubbles; a claim names its bubble (1 to 4); each pays once a day. */
    public static final String[] BUBBLES = {"18", "25", "32", "46"};
    /** The step exchange tiers after the day's first exchange: exchange flag "1" to "4" is the tier due, "5" all done. */
    private static final List<String> TIER_STEPS = Arrays.asList("1500", "3000", "4500", "6000");
    private static final List<String> TIER_REWARDS = Arrays.asList("100", "140", "180", "200");
    /** Where the WeChat web stand-in's profiles point their avatar. */
    static final String AVATAR = "/files/avatar.png";
    private static final String[] SLOTS = {"630", "830", "1000", "1230", "1500", "1700", "1900", "2100"};

    /** The reply to one request, computed from it and the stored user. */
    public static JSONObject reply(JSONObject req) {
        String action = req.optString("action");
        User u = findUser(req);
        Object[] values;
        switch (action) {
            case "getid":
                values = new Object[]{APP_ID, APP_SECRET};
                break;
            case "getshenhestate":
                values = new Object[]{reviewState, reviewLevel, "0", "0", 0, "standin", "com.lwzb.fhsj", "0", reviewState, ""};
                break;
            case "login_110":
                if (u == null) {
                    u = byUnionId(req.optString("userId"));
                }
                if (u == null) {
                    u = addUser();
                }
                applyProfile(u, req);
                values = withSignInDay(u).info;
                break;
            case "shuaxinallinfo":
                values = u == null ? null : withSignInDay(u).info;
                break;
            case "getweixinuserinfo":
                if (u != null) {
                    applyProfile(u, req);
                }
                values = u == null ? null : new Object[]{u.info[1], u.info[2], u.info[3], u.info[4], u.info[5], u.info[6], u.info[7], u.info[0]};
                break;
            case "getlingqujinbi": {
                // a bubble claimed today answers "null", which hides it
                Object[] v = {"null", "null", "null", "null", u == null ? "null" : exchangeFlag(u), "0", "0", "0"};
                for (int i = 0; u != null && i < BUBBLES.length; i++) {
                    v[i] = today().equals(u.bubbleClaimDates[i]) ? "null" : BUBBLES[i];
                }
                values = v;
                break;
            }
            case "addjinbifromlingqujinbibushu":
                u = users.get(req.optString("info1"));
                if (u != null) {
                    u.stepCoinClaim = claimBubble(u, req.optString("info2"));
                }
                values = u == null ? null : new Object[]{u.coins(), u.stepCoinClaim};
                break;
            case "addjinbifromlingqujinbiheshui":
                // the water tab's coin events are the same bubbles, named by index (1 to 4)
                if (u != null) {
                    u.waterCoinClaim = claimBubble(u, req.optString("param"));
                }
                values = u == null ? null : new Object[]{u.coins(), u.waterCoinClaim};
                break;
            case "heshuidaka":
                if (u != null) {
                    int slot = Arrays.asList(SLOTS).indexOf(req.optString("param"));
                    if (slot >= 0 && !"1".equals(u.info[WATER1 + slot])) {
                        u.info[WATER1 + slot] = "1";
                        u.waterCheckIn = "20";
                        u.addCoins(20);
                    }
                }
                values = u == null ? null : new Object[]{u.coins(), u.waterCheckIn, u.info[49], u.info[50], u.info[51],
                        u.info[52], u.info[53], u.info[54], u.info[55], u.info[56]};
                break;
            case "getheshui800":
                if (u != null && !"1".equals(u.info[WATER800])) {
                    u.info[WATER800] = "1";
                    u.addCoins(800);
                }
                values = u == null ? null : new Object[]{u.coins(), "800", u.info[WATER800]};
                break;
            case "duihuanbushu":
                u = users.get(req.optString("info1"));
                // the day's first exchange; the tiers follow it
                if (u != null && "null".equals(exchangeFlag(u))) {
                    u.exchangeFlag = "1";
                    u.addCoins(100);
                }
                values = u == null ? null : new Object[]{u.coins(), u.exchangeFlag, u.info[UID]};
                break;
            case "duihuan":
                u = users.get(req.optString("param"));
                if (u != null && u.coins() >= 10000) {
                    u.info[RMB] = String.valueOf(u.rmb() + u.coins() / 10000f);
                    u.set(COINS, 0);
                }
                values = u == null ? null : new Object[]{u.coins(), u.info[RMB]};
                break;
            case "fenxiangjiangli":
                if (u != null) {
                    u.addCoins(100);
                    u.set(27, u.get(27) + 1);
                }
                values = u == null ? null : new Object[]{u.coins(), u.info[27], 0};
                break;
            case "getchengyu": {
                String idiom = IDIOMS[u == null ? 0 : u.get(CHENGYU_COUNT) % IDIOMS.length];
                Object[] v = new Object[14];
                v[0] = idiom.charAt(0) + "_" + idiom.charAt(2) + "_";
                v[1] = idiom;
                v[2] = "第一个字是" + idiom.charAt(0);
                for (int i = 0; i < 10; i++) {
                    v[3 + i] = String.valueOf(i < 4 ? idiom.charAt(i) : DISTRACTORS.charAt(i));
                }
                v[13] = u == null ? "0" : u.info[CHENGYU_REWARD];
                values = v;
                break;
            }
            case "addjinbifromchengyu":
            case "addjinbifromchengyupass":
                if (u != null && u.take(CHENGYU_COUNT)) {
                    u.addCoins(action.equals("addjinbifromchengyu") ? u.get(CHENGYU_REWARD) : u.get(CHENGYU_REWARD) / 2);
                }
                values = u == null ? null : new Object[]{u.coins(), u.info[CHENGYU_COUNT]};
                break;
            case "getchengyujielong": {
                // A row idiom (0-3, by column) whose last character starts a column idiom (4-7, by
                // row); "-1" marks their crossing, the answer (8), among eight options (9-16).
                int k = u == null ? 0 : u.get(JIELONG_COUNT) % (IDIOMS.length - 1);
                String row = IDIOMS[k], column = IDIOMS[k + 1];
                Object[] v = new Object[18];
                for (int i = 0; i < 4; i++) {
                    v[i] = i == 3 ? "-1" : String.valueOf(row.charAt(i));
                    v[4 + i] = i == 0 ? "-1" : String.valueOf(column.charAt(i));
                }
                v[8] = String.valueOf(column.charAt(0));
                for (int i = 0; i < 8; i++) {
                    v[9 + i] = i == 0 ? v[8] : String.valueOf(DISTRACTORS.charAt(i));
                }
                v[17] = u == null ? "0" : u.info[JIELONG_REWARD];
                values = v;
                break;
            }
            case "addjinbifromjielong":
                if (u != null && u.take(JIELONG_COUNT)) {
                    u.addCoins(u.get(JIELONG_REWARD));
                }
                values = u == null ? null : new Object[]{u.coins(), u.info[JIELONG_COUNT]};
                break;
            case "addjinbifromzhuanpan":
                values = game(u, SPIN_COUNT, 39, 40, 80);
                break;
            case "addjinbifromyaoyiyao":
                values = game(u, SHAKE_COUNT, 40, 20, 60);
                break;
            case "addjinbifromzajindan":
                values = game(u, EGG_COUNT, 41, 60, 99);
                break;
            case "getkanxiaohua1":
                if (u != null && u.take(JOKE_COUNT)) {
                    u.addCoins(u.get(JOKE_REWARD));
                }
                values = u == null ? null : new Object[]{u.coins(), u.info[JOKE_COUNT], u.info[JOKE_REWARD]};
                break;
            case "getloginjiangli": {
                String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
                String text = "-1";
                if (u != null && !today.equals(u.loginRewardDate)) {
                    u.loginRewardDate = today;
                    u.set(LOGIN_DAYS, u.get(LOGIN_DAYS) + 1);
                    // the day's login reward
                    u.addCoins(50);
                    text = "50";
                }
                values = u == null ? null : new Object[]{u.coins(), text, u.info[LOGIN_DAYS]};
                break;
            }
            case "dabiaosai3000ok":
            case "dabiaosai5000ok": {
                int index = action.contains("3000") ? CONTEST3000 : CONTEST5000;
                if (u != null && "1".equals(u.info[index])) {
                    u.info[index] = "2";
                }
                values = u == null ? null : new Object[]{u.info[index]};
                break;
            }
            case "lingqujiangjin3000":
            case "lingqujiangjin5000": {
                boolean is3000 = action.endsWith("3000");
                int index = is3000 ? CONTEST3000 : CONTEST5000;
                if (u != null && "2".equals(u.info[index])) {
                    u.info[index] = "3";
                    u.addCoins(is3000 ? 300 : 500);
                    if (is3000) {
                        u.contest3000Cash = "300";
                    } else {
                        u.contest5000Cash = "500";
                    }
                }
                values = u == null ? null : new Object[]{u.coins(), u.info[index], is3000 ? u.contest3000Cash : u.contest5000Cash};
                break;
            }
            case "pingshenstate": {
                u = users.get(req.optString("param"));
                String info = req.optString("info");
                int jinbi = intOf(req.optString("jinbi"));
                if (u != null) {
                    if (info.equals("dabiaosai3000") && "null".equals(u.info[CONTEST3000])) {
                        u.info[CONTEST3000] = "1";
                    } else if (info.equals("dabiaosai5000") && "null".equals(u.info[CONTEST5000])) {
                        u.info[CONTEST5000] = "1";
                    } else if (info.equals("qiandao_110")) {
                        u.info[SIGN_IN] = String.valueOf(intOf(u.info[SIGN_IN]) + 1);
                        u.signInDate = today();
                    } else if (info.startsWith("heshuibukaAD") && Arrays.asList(SLOTS).contains(info.substring(12))) {
                        u.info[WATER1 + Arrays.asList(SLOTS).indexOf(info.substring(12))] = "1";
                    } else if (info.equals("fulishipin") && !u.take(VIDEO_COUNT)) {
                        jinbi = 0;
                    } else if (info.equals("jianglijieguobushu") || info.matches("duihuanbushu\\d+AD")) {
                        // a step tier, named by its reward or its steps, pays once, when it is the one due
                        int tier = 1 + (info.equals("jianglijieguobushu") ? TIER_REWARDS.indexOf(req.optString("jinbi"))
                                : TIER_STEPS.indexOf(info.substring(12, info.length() - 2)));
                        if (tier > 0 && String.valueOf(tier).equals(exchangeFlag(u))) {
                            u.exchangeFlag = String.valueOf(tier + 1);
                        } else {
                            jinbi = 0;
                        }
                    }
                    u.addCoins(jinbi);
                }
                values = u == null ? null : new Object[]{u.coins(), u.info[RMB], u.info[UID], u.info[CONTEST3000],
                        u.info[CONTEST5000], u.info[60], u.info[61], jinbi, String.valueOf(jinbi / 10000f)};
                break;
            }
            case "tixian03":
            case "tixian2":
            case "tixian3": {
                int tier = action.equals("tixian03") ? 0 : action.equals("tixian2") ? 1 : 2;
                float amount = new float[]{0.3f, 0.5f, 1f}[tier];
                long hours = u == null ? 0 : (System.currentTimeMillis() - u.registeredAt) / 3600000L;
                if (u != null && hours >= 24 && u.rmb() >= amount && "true".equals(u.info[TIER1 + tier])) {
                    u.info[RMB] = String.valueOf(u.rmb() - amount);
                    u.info[TIER1 + tier] = "false";
                }
                values = u == null ? null : new Object[]{u.info[RMB], u.info[11], u.info[12], u.info[13], u.info[14],
                        u.info[15], u.info[16], hours, String.valueOf(amount)};
                break;
            }
            case "updateapk":
                values = new Object[]{apkVersionCode, apkVersionName, baseUrl + "/files/fhsj.apk", apkNote};
                break;
            default:
                values = null;
                break;
        }
        JSONObject out = new JSONObject();
        try {
            out.put("0", new JSONArray().put(action));
            if (values != null) {
                JSONArray one = new JSONArray();
                for (Object v : values) {
                    one.put(String.valueOf(v));
                }
                out.put("1", one);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return out;
    }

    /** One play: a random prize from min to max, none when no play is left. */
    private static Object[] game(User u, int countIndex, int stateIndex, int min, int max) {
        if (u == null) {
            return null;
        }
        int reward = u.take(countIndex) ? min + random.nextInt(max - min + 1) : 0;
        u.addCoins(reward);
        u.info[stateIndex] = String.valueOf(reward);
        return new Object[]{u.coins(), u.info[countIndex], u.info[stateIndex]};
    }

    /** Claims a home coin bubble (1 to 4) once a day: its amount, or "0" for none. */
    private static String claimBubble(User u, String bubble) {
        int i = intOf(bubble) - 1;
        if (i < 0 || i >= BUBBLES.length || today().equals(u.bubbleClaimDates[i])) {
            return "0";
        }
        u.bubbleClaimDates[i] = today();
        u.addCoins(intOf(BUBBLES[i]));
        return BUBBLES[i];
    }

    /** The user's exchange flag for today: a new day starts again from the first exchange ("null"). */
    private static String exchangeFlag(User u) {
        if (!today().equals(u.exchangeDate)) {
            u.exchangeDate = today();
            u.exchangeFlag = "null";
        }
        return u.exchangeFlag;
    }

    /** A small solid picture, the avatar of the WeChat web stand-in's profiles. */
    private static byte[] avatar() throws IOException {
        BufferedImage image = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
        for (int i = 0; i < 48 * 48; i++) {
            image.setRGB(i % 48, i / 48, 0x3CB371);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** A WeChat profile sent as info1..info8 (unionid, nickname, province, city, country, openid, avatar, sex). */
    /** Index 46 holds the sign-ins counted before today: the app opens the next day's sign-in while it equals the count. */
    private static User withSignInDay(User u) {
        u.info[46] = String.valueOf(intOf(u.info[SIGN_IN]) - (today().equals(u.signInDate) ? 1 : 0));
        return u;
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    private static void applyProfile(User u, JSONObject req) {
        for (int i = 0; i < 8; i++) {
            String v = req.optString("info" + (i + 1), "");
            if (!v.isEmpty() && !v.equals("null")) {
                u.info[i] = v;
            }
        }
    }

    private static User byUnionId(String unionId) {
        for (User u : users.values()) {
            if (!unionId.isEmpty() && unionId.equals(u.info[0])) {
                return u;
            }
        }
        return null;
    }

    private static User findUser(JSONObject req) {
        User u = users.get(req.optString("userId"));
        return u != null ? u : users.get(req.optString("param"));
    }

    private static int intOf(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static void onAction(HttpExchange exchange) throws IOException {
        JSONObject req;
        try {
            req = new JSONObject(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8));
        } catch (JSONException e) {
            respond(exchange, 400, "text/plain", "bad request".getBytes(StandardCharsets.UTF_8));
            return;
        }
        requests.add(req);
        byte[] body = reply(req).toString().getBytes(StandardCharsets.UTF_8);
        respond(exchange, 200, "application/json; charset=utf-8", body);
    }

    private static void onPage(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (!path.endsWith(".htm") && !path.endsWith(".html")) {
            respond(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String name = path.substring(path.lastIndexOf('/') + 1);
        String html = "<html><head><meta charset=\"utf-8\"><title>" + name + "</title></head><body><p>" + name
                + "</p></body></html>";
        respond(exchange, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void respond(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
