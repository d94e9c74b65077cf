package ads.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.model.LocalStore;
import backend.BackendStandIn;

import com.zennolia.bzdd.MainActivity;

import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BackendTest {
    private BackendStandIn.User standInUser;

    @Before
    public void setUp() {
        BackendStandIn.startAndPointApp();
        MainActivity.store = new LocalStore(RuntimeEnvironment.getApplication());
        standInUser = BackendStandIn.addUser();
        MainActivity.user.setUid(standInUser.info[BackendStandIn.UID]);
    }

    @Test
    public void contestGoalReachesStandInAndComesBackToTheUser() {
        standInUser.info[BackendStandIn.CONTEST3000] = "1";
        CoinRequest request = new CoinRequest();
        request.action = "dabiaosai3000ok";
        request.userId = MainActivity.user.userId;
        AdManager.getInstance().sendRequest(request);

        waitFor(() -> "2".equals(MainActivity.user.contest3000Status));
        assertEquals("2", standInUser.info[BackendStandIn.CONTEST3000]);
        // The reply also saves the user in "t1"; its first row must carry this userId.
        waitFor(() -> MainActivity.user.userId.equals(MainActivity.store.query("t1").get(0).userId));
    }

    @Test
    public void getIdGivesTheSignInItsIds() {
        CoinRequest request = new CoinRequest();
        request.action = "getid";
        ServerClient.getInstance().send(request);

        // getid fills appId, appSecret and clientId; clientId gets the app ID as well.
        waitFor(() -> BackendStandIn.APP_ID.equals(AdManager.appId));
        assertEquals(BackendStandIn.APP_SECRET, AdManager.appSecret);
        assertEquals(BackendStandIn.APP_ID, AdManager.clientId);
    }

    @Test
    public void loginRewardAlreadyTakenIsNotSaved() throws Exception {
        // The reply is built here and dispatched without the network. "-1" in the second value
        // leaves coins and days applied but nothing saved, so "t1" still reads "0".
        dispatch("getloginjiangli", "120", "-1", "3");

        assertEquals(Integer.valueOf(120), MainActivity.user.getCoins());
        assertEquals(Integer.valueOf(3), MainActivity.user.loginDays);
        assertEquals("0", MainActivity.store.query("t1").get(0).userId);
    }

    @Test
    public void loginRewardOfDefaultUidIsNotSaved() throws Exception {
        // With the default uid nothing is saved, even when the reward text is present.
        MainActivity.user.setUid(MainActivity.defaultUid);
        dispatch("getloginjiangli", "150", "登录奖励 +100 黄金豆", "4");

        assertEquals(Integer.valueOf(150), MainActivity.user.getCoins());
        assertEquals("0", MainActivity.store.query("t1").get(0).userId);
    }

    /**
     * Reply shape: key "0" holds the action, key "1" the values in order.
     */
    private static void dispatch(String action, String... values) throws Exception {
        JSONObject reply = new JSONObject().put("0", new org.json.JSONArray().put(action))
                .put("1", new org.json.JSONArray(java.util.Arrays.asList(values)));
        new ActionDispatcher().dispatch(action, reply);
    }

    /**
     * Polls every 20 ms for at most 5 seconds, then fails with "timed out".
     */
    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
