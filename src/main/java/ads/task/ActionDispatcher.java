/*
 * Handles replies from the back end, choosing a branch by the action string and reading that
 * reply's values by position from the JSON array under key "1". Each branch copies the values into
 * shared static state: the user model, the key-value store, the item slots, the review config and
 * fields of screen singletons. It then usually persists through ServerClient.saveUserData and
 * refreshes the matching screen through that screen's static instance. Those instances must
 * already be set when a reply arrives. Two branches send a follow-up request whose reply comes
 * back through this same method, so a login or a review reply leads to a second pass through
 * dispatch.
 */
package ads.task;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import app.tasks.HomeFragment;
import app.tasks.MineFragment;
import app.tasks.ScoreTextRefresher;
import app.tasks.WaterFragment;
import app.tasks.YuleFragment;
import app.model.ProfileText;
import app.model.StepData;

import ads.task.internal.AdConfigHolder;

import com.zennolia.bzdd.MainActivity;
import com.zennolia.bzdd.chengyu;
import com.zennolia.bzdd.chengyujielong;
import com.zennolia.bzdd.dabiaosai;
import com.zennolia.bzdd.duihuanxianjin;
import com.zennolia.bzdd.root;
import com.zennolia.bzdd.tixiantishi;
import com.zennolia.bzdd.yaoqianshu;
import com.zennolia.bzdd.zajindan;
import com.zennolia.bzdd.zhuanpan;

import java.util.Collections;
import java.util.Vector;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Holds no state of its own; all reads and writes go to static fields of other classes, so calls
 * can come from any object.
 */
public class ActionDispatcher {
	public static ActionDispatcher instance;

	/**
	 * Every branch except "test" casts j.get("1") to JSONArray and reads it with getString by
	 * index, so the reply layout is fixed by position. A wrong type, a missing index or a
	 * non-numeric text passed to Integer.valueOf throws part way through. Setters that already ran
	 * stay applied. An action that matches no branch does nothing. Work runs on the caller's
	 * thread, and only the parts wrapped in runOnUiThread or a Handler are moved to the UI thread.
	 */
	public void dispatch(final String action, final JSONObject j){
		try {
			if (action.equals("test")) {
				JSONArray j1 = (JSONArray) j.get("1");
				final String u = j1.getString(0);
				final String p = j1.getString(1);
				JSONArray j2 = (JSONArray) j.get("2");
				final String p1 = j2.getString(0);
				final String p2 = j2.getString(1);

			} else if (action.equals("getid")) {
				// Both values are stored before onIdReceived runs, so that callback already sees
				// the new id and secret.
				JSONArray j1 = (JSONArray) j.get("1");
				ServerClient.wechatAppId = j1.getString(0);
				ServerClient.wechatAppSecret = j1.getString(1);
				ServerClient.onIdReceived();
			} else if (action.equals("getweixinuserinfo")) {
				// This layout differs from the login one: here the union id is at index 7, while
				// login_110 puts it at index 0.
				JSONArray j1 = (JSONArray) j.get("1");
				String tempnickname = j1.getString(0);
				String tempprovince = j1.getString(1);
				String tempcity = j1.getString(2);
				String tempcountry = j1.getString(3);
				String tempopenid = j1.getString(4);
				String tempheadimgurl = j1.getString(5);
				String tempsex = j1.getString(6);
				String tempunionid = j1.getString(7);
				// Store keys n1..n8 follow the setter order below, not the array order: n1 takes
				// index 7 and n2..n8 take indexes 0..6. Key n1 is overwritten with the uid once
				// the login reply arrives.
				MainActivity.store.saveValue("t1", "n1", tempunionid);
				MainActivity.store.saveValue("t1", "n2", tempnickname);
				MainActivity.store.saveValue("t1", "n3", tempprovince);
				MainActivity.store.saveValue("t1", "n4", tempcity);
				MainActivity.store.saveValue("t1", "n5", tempcountry);
				MainActivity.store.saveValue("t1", "n6", tempopenid);
				MainActivity.store.saveValue("t1", "n7", tempheadimgurl);
				MainActivity.store.saveValue("t1", "n8", tempsex);
				MainActivity.user.setUnionId(tempunionid);
				MainActivity.user.setNickname(tempnickname);
				MainActivity.user.setProvince(tempprovince);
				MainActivity.user.setCity(tempcity);
				MainActivity.user.setCountry(tempcountry);
				MainActivity.user.setOpenId(tempopenid);
				MainActivity.user.setHeadImgUrl(tempheadimgurl);
				MainActivity.user.setSex(tempsex);
				// Moves on to the login step; its reply is handled by the next branch.
				HomeFragment.instance.reportLogin110();
			} else if (action.equals("login_110") || action.equals("shuaxinallinfo")) {
				// Login and full refresh share one layout of 95 slots, indexes 0 to 94, and each
				// slot is read whether or not it changed. A shorter array throws at the first
				// missing index, after the earlier setters have already written their values.
				JSONArray j1 = (JSONArray) j.get("1");
				MainActivity.user.setUnionId(j1.getString(0));
				MainActivity.user.setNickname(j1.getString(1));
				MainActivity.user.setProvince(j1.getString(2));
				MainActivity.user.setCity(j1.getString(3));
				MainActivity.user.setCountry(j1.getString(4));
				MainActivity.user.setOpenId(j1.getString(5));
				MainActivity.user.setHeadImgUrl(j1.getString(6));
				MainActivity.user.setSex(j1.getString(7));
				MainActivity.user.setRegisterTime(j1.getString(8));
				// Integer.valueOf accepts only whole-number text: "1200" gives 1200, while
				// "1200.0" or an empty string throws NumberFormatException.
				MainActivity.user.setCoins(Integer.valueOf(j1.getString(9)));
				// Float.valueOf parses decimal text, so "3.5" gives 3.5f.
				MainActivity.user.setRmb(Float.valueOf(j1.getString(10)));
				// Boolean.valueOf yields true only for "true" in any letter case; "1", "yes" or
				// "null" all give false, and it does not throw.
				MainActivity.user.setWithdrawTier1((Boolean.valueOf(j1.getString(11))));
				MainActivity.user.setWithdrawTier2((Boolean.valueOf(j1.getString(12))));
				MainActivity.user.setWithdrawTier3((Boolean.valueOf(j1.getString(13))));
				MainActivity.user.setWithdrawTier4((Boolean.valueOf(j1.getString(14))));
				MainActivity.user.setWithdrawTier5((Boolean.valueOf(j1.getString(15))));
				MainActivity.user.setWithdrawTier6((Boolean.valueOf(j1.getString(16))));
				MainActivity.user.setStepCount(Integer.valueOf(j1.getString(17)));
				MainActivity.user.setStepGoal(Integer.valueOf(j1.getString(18)));
				MainActivity.user.setTaskFlag1((Boolean.valueOf(j1.getString(19))));
				MainActivity.user.setTaskFlag2((Boolean.valueOf(j1.getString(20))));
				MainActivity.user.setTaskFlag3((Boolean.valueOf(j1.getString(21))));
				MainActivity.user.setTaskFlag4((Boolean.valueOf(j1.getString(22))));
				MainActivity.user.setTaskFlag5((Boolean.valueOf(j1.getString(23))));
				MainActivity.user.setTaskFlag6((Boolean.valueOf(j1.getString(24))));
				MainActivity.user.setTaskFlag7((Boolean.valueOf(j1.getString(25))));
				MainActivity.user.setInviteCount(Integer.valueOf(j1.getString(26)));
				MainActivity.user.setShareReward(Integer.valueOf(j1.getString(27)));
				MainActivity.user.setJokeCount(Integer.valueOf(j1.getString(28)));
				MainActivity.user.setChengyuCount(Integer.valueOf(j1.getString(29)));
				MainActivity.user.setSpinCount(Integer.valueOf(j1.getString(30)));
				MainActivity.user.setShakeCount(Integer.valueOf(j1.getString(31)));
				MainActivity.user.setEggCount(Integer.valueOf(j1.getString(32)));

				// String.valueOf of a String gives back the same text; no conversion takes place.
				MainActivity.user.setTaskDate(String.valueOf(j1.getString(33)));

				MainActivity.user.setNoticeText(String.valueOf(j1.getString(34)));

				MainActivity.user.setInviteState(String.valueOf(j1.getString(35)));

				MainActivity.user.setSignInState(String.valueOf(j1.getString(36)));

				MainActivity.user.setLoginState(String.valueOf(j1.getString(37)));

				MainActivity.user.setChengyuState(String.valueOf(j1.getString(38)));

				MainActivity.user.setSpinState(String.valueOf(j1.getString(39)));

				MainActivity.user.setShakeState(String.valueOf(j1.getString(40)));

				MainActivity.user.setEggState(String.valueOf(j1.getString(41)));
				MainActivity.user.setJokeReward(Integer.valueOf(j1.getString(42)));
				MainActivity.user.setVideoCount(Integer.valueOf(j1.getString(43)));
				MainActivity.user.setVideoReward(Integer.valueOf(j1.getString(44)));
				MainActivity.user.setLoginDays(Integer.valueOf(j1.getString(45)));
				MainActivity.user.setNewsCount(Integer.valueOf(j1.getString(46)));
				MainActivity.user.setUid(j1.getString(47));
				MainActivity.user.setDeviceId(j1.getString(48));
				MainActivity.user.setWater1(j1.getString(49));
				MainActivity.user.setWater2(j1.getString(50));
				MainActivity.user.setWater3(j1.getString(51));
				MainActivity.user.setWater4(j1.getString(52));
				MainActivity.user.setWater5(j1.getString(53));
				MainActivity.user.setWater6(j1.getString(54));
				MainActivity.user.setWater7(j1.getString(55));
				MainActivity.user.setWater8(j1.getString(56));
				MainActivity.user.setWater800State(j1.getString(57));
				MainActivity.user.setContest3000(j1.getString(58));
				MainActivity.user.setContest5000(j1.getString(59));
				// The literal text "null" in slot 60 or 61 is replaced by "0", so the review state
				// and result read "0" when the back end has no value for them.
				if (j1.getString(60).equals("null")) {
					MainActivity.user.setReviewState("0");
				} else {
					MainActivity.user.setReviewState(j1.getString(60));
				}

				if (j1.getString(61).equals("null")) {
					MainActivity.user.setReviewResult("0");
				} else {
					MainActivity.user.setReviewResult(j1.getString(61));
				}

				MainActivity.user.setInviteCode(j1.getString(62));

				MainActivity.user.setJielongState(j1.getString(63));
				MainActivity.user.setJielongIndex(j1.getString(64));

				// Items 1 to 10 take three slots each (name, amount, status), starting at 65. Item
				// k uses 65 + 3(k-1) to 67 + 3(k-1); item 4 therefore reads 74, 75 and 76, and
				// item 10 reads 92, 93 and 94.
				MainActivity.item1.setName(j1.getString(65));
				MainActivity.item1.setAmount(j1.getString(66));
				MainActivity.item1.setStatus(j1.getString(67));

				MainActivity.item2.setName(j1.getString(68));
				MainActivity.item2.setAmount(j1.getString(69));
				MainActivity.item2.setStatus(j1.getString(70));

				MainActivity.item3.setName(j1.getString(71));
				MainActivity.item3.setAmount(j1.getString(72));
				MainActivity.item3.setStatus(j1.getString(73));

				MainActivity.item4.setName(j1.getString(74));
				MainActivity.item4.setAmount(j1.getString(75));
				MainActivity.item4.setStatus(j1.getString(76));

				MainActivity.item5.setName(j1.getString(77));
				MainActivity.item5.setAmount(j1.getString(78));
				MainActivity.item5.setStatus(j1.getString(79));

				MainActivity.item6.setName(j1.getString(80));
				MainActivity.item6.setAmount(j1.getString(81));
				MainActivity.item6.setStatus(j1.getString(82));

				MainActivity.item7.setName(j1.getString(83));
				MainActivity.item7.setAmount(j1.getString(84));
				MainActivity.item7.setStatus(j1.getString(85));


				MainActivity.item8.setName(j1.getString(86));
				MainActivity.item8.setAmount(j1.getString(87));
				MainActivity.item8.setStatus(j1.getString(88));


				MainActivity.item9.setName(j1.getString(89));
				MainActivity.item9.setAmount(j1.getString(90));
				MainActivity.item9.setStatus(j1.getString(91));

				MainActivity.item10.setName(j1.getString(92));
				MainActivity.item10.setAmount(j1.getString(93));
				MainActivity.item10.setStatus(j1.getString(94));

				// These run after every setter above, so the stored values are derived from the
				// fresh reply. Key n1 now holds the uid, replacing the union id saved by the
				// earlier user-info step.
				MainActivity.store.saveValue("t1", "n9", MainActivity.user.getCashText());
				MainActivity.store.saveValue("t1", "n10", MainActivity.user.getContestState());
				MainActivity.store.saveValue("t1", "n11", MainActivity.user.getExchangeState());
				MainActivity.store.saveValue("t1", "n12", MainActivity.user.getJielongProgress());
				MainActivity.store.saveValue("t1", "n1", MainActivity.user.getUid());

				// a uid carrying this marker is also kept under its own key
				if (MainActivity.user.getUid().contains("2020bxfczzd2020#")) {
					MainActivity.store.saveValue("t1", "n100", MainActivity.user.getUid());
				}
				// Only for a uid without the marker is the special-account flag cleared and the ad
				// config holder fetched; a marked uid leaves the flag as it was.
				if (!MainActivity.user.getUid().contains("2020bxfczzd2020#")) {
					MineFragment.activity.runOnUiThread(new Runnable() {
						public void run() {
						}

					});
					MainActivity.specialAccount=false;
					AdConfigHolder.getInstance();

				}

				// Persists the freshly loaded user first, then redraws the home step display and
				// the water reward view from it.
				ServerClient.getInstance().saveUserData();
				HomeFragment.instance.updateStepDisplay();
				WaterFragment.instance.refreshRewardView();

				// Only a refresh updates the Yule screen; a plain login skips it.
				if (action.equals("shuaxinallinfo")) {
					YuleFragment.instance.postUpdateUi();
				}
				// The logged-in flag is written on the root activity's UI thread, while refreshAll
				// below is called directly on the current thread.
				root.instance.runOnUiThread(new Runnable() {
					public void run() {
						root.instance.loggedIn = true;
					}

				});
				root.instance.refreshAll();
				// A login asks for the day's login reward; the back end answers "-1" once it is given.
				if (action.equals("login_110")) {
					// Sent only for a login, so a refresh does not ask for the reward again. Its
					// reply comes back as "getloginjiangli".
					CoinRequest coinRequest = new CoinRequest();
					coinRequest.setAction("getloginjiangli");
					coinRequest.setUid(MainActivity.user.getUid());
					ServerClient.getInstance().send(coinRequest);
				}

			} else if (action.equals("tixian2") || action.equals("tixian3") || action.equals("tixian03")) {
				// Withdraw reply layout: slot 0 is the new balance, slots 1 to 6 are the six tier
				// flags, slot 7 is the day count checked below and slot 8 is the amount text shown
				// in the success message.
				JSONArray j1 = (JSONArray) j.get("1");
				Float tempRmb = Float.valueOf(j1.getString(0));
				Boolean js1 = Boolean.valueOf(j1.getString(1));
				MainActivity.user.setWithdrawTier1(js1);
				Boolean js2 = Boolean.valueOf(j1.getString(2));
				MainActivity.user.setWithdrawTier2(js2);
				Boolean js3 = Boolean.valueOf(j1.getString(3));
				MainActivity.user.setWithdrawTier3(js3);

				Boolean js4 = Boolean.valueOf(j1.getString(4));
				MainActivity.user.setWithdrawTier4(js4);

				Boolean js5 = Boolean.valueOf(j1.getString(5));
				MainActivity.user.setWithdrawTier5(js5);

				Boolean js6 = Boolean.valueOf(j1.getString(6));
				MainActivity.user.setWithdrawTier6(js6);

				int tempDays = Integer.valueOf(j1.getString(7));
				String tempTime = j1.getString(8);
				// A count of 24 or more goes on to the balance check; 23 or less shows the fixed
				// message in the else branch. Each outcome opens tixiantishi with an "info" text
				// and a "quedinginfo" button label.
				if (tempDays >= 24) {

					// A balance that this != test finds different from the stored one is taken as
					// a completed withdrawal. It is stored and announced with the amount from slot
					// 8. Otherwise the failure text is shown and the balance is left as it was.
					if (tempRmb != MainActivity.user.getRmb()) {
						MainActivity.user.setRmb(tempRmb);

						Intent it = new Intent(MineFragment.activity, tixiantishi.class);
						it.putExtra("info", "提现" + tempTime + "元，24小时内审核，请耐心等待.");
						it.putExtra("quedinginfo", "确定");
						MineFragment.activity.startActivity(it);
					} else {
						Intent it = new Intent(MineFragment.activity, tixiantishi.class);
						it.putExtra("info", "提现失败！请检查\n\n1.每日只可提现1次\n2.微信支付必须实名制\n3.涉嫌使用任何作弊方式\n\n如无上述原因，请稍候再试！或发邮件联系平台客服解决！");
						it.putExtra("quedinginfo", "确定");
						MineFragment.activity.startActivity(it);
					}

				} else {
					Intent it = new Intent(MineFragment.activity, tixiantishi.class);
					it.putExtra("info", "注册不满24小时不可以提现！");
					it.putExtra("quedinginfo", "确定");
					MineFragment.activity.startActivity(it);

				}
				// Whatever the outcome, the progress dialog is reset to 0 and ontixianreturn runs
				// on the UI thread; the tier flags set above are then saved.
				MineFragment.activity.runOnUiThread(new Runnable() {
					public void run() {
						MineFragment.instance.progress.setCancelable(false);
						MineFragment.instance.progress.setProgress(0);
						MineFragment.instance.progress.progresstext.setText(String.valueOf(0));
						MineFragment.instance.progress.setProgress(0);
						MineFragment.instance.ontixianreturn();
					}

				});
				ServerClient.getInstance().saveUserData();

			} else if (action.equals("duihuan")) {
				// Exchange reply: slot 0 is the coin count after the exchange and slot 1 is the
				// cash balance.
				JSONArray j1 = (JSONArray) j.get("1");
				Integer temphadjinbi = Integer.valueOf(j1.getString(0));
				Float temprmbfromjinbirongzhi = Float.valueOf(j1.getString(1));

				// When both match the local values, only updateUi110 runs and nothing is saved.
				// Any difference runs updateUiLess and adopts and saves the server values. For
				// example, local 5000 coins with a reply of 0 takes the else path and sets the
				// coins to 0.
				if (temphadjinbi.equals(MainActivity.user.getCoins()) && temprmbfromjinbirongzhi == MainActivity.user.getRmb()) {
					duihuanxianjin.instance.runOnUiThread(new Runnable() {
						public void run() {
							duihuanxianjin.instance.updateUi110();
						}

					});

				} else {
					duihuanxianjin.instance.runOnUiThread(new Runnable() {
						public void run() {
							duihuanxianjin.instance.updateUiLess();
						}

					});
					MainActivity.user.setCoins(temphadjinbi);
					MainActivity.user.setRmb(temprmbfromjinbirongzhi);
					ServerClient.getInstance().saveUserData();
				}

			} else if (action.equals("fenxiangjiangli")) {
				JSONArray j1 = (JSONArray) j.get("1");
				// Slot 0 is the coin total, slot 1 the share reward and slot 2 a value handed to
				// root.updateUi110.
				Integer temphadjinbi = Integer.valueOf(j1.getString(0));
				Integer temphadjinbiJiangli = Integer.valueOf(j1.getString(1));
				Integer temphadjinbiTime = Integer.valueOf(j1.getString(2));

				// A total lower than the local one is ignored, and so is the share reward from the
				// same reply. With 300 coins held locally, a reply of 250 changes neither value,
				// but the save and the UI update still run.
				if (temphadjinbi >= MainActivity.user.getCoins()) {
					MainActivity.user.setCoins(temphadjinbi);
					MainActivity.user.setShareReward(temphadjinbiJiangli);

				}
				ServerClient.getInstance().saveUserData();

				root.instance.runOnUiThread(new Runnable() {
					public void run() {
						root.instance.updateUi110(temphadjinbiTime);
					}

				});

			} else if (action.equals("getchengyu")) {
				// A new StepData replaces any previous puzzle before the reply is read, so none of
				// the old puzzle's values carry over.
				chengyu.instance.chengyuData = new StepData();

				// Slots 0 to 2 are the puzzle, answer and hint, slots 3 to 12 are the ten options
				// and slot 13 is the state.
				JSONArray j1 = (JSONArray) j.get("1");
				chengyu.instance.chengyuData.setPuzzle(j1.getString(0));
				chengyu.instance.chengyuData.setAnswer(j1.getString(1));
				chengyu.instance.chengyuData.setHint(j1.getString(2));
				// The capacity of ten matches the exact number of options added below, so get(0)
				// through get(9) are all present.
				Vector<String> keyboard = new Vector<String>(10);

				keyboard.add(j1.getString(3));
				keyboard.add(j1.getString(4));
				keyboard.add(j1.getString(5));
				keyboard.add(j1.getString(6));
				keyboard.add(j1.getString(7));
				keyboard.add(j1.getString(8));
				keyboard.add(j1.getString(9));
				keyboard.add(j1.getString(10));
				keyboard.add(j1.getString(11));
				keyboard.add(j1.getString(12));

				// Shuffling moves the options to a random order before they are assigned, so the
				// answer's position varies from one puzzle to the next.
				Collections.shuffle(keyboard);

				chengyu.instance.chengyuData.setOption1(keyboard.get(0));
				chengyu.instance.chengyuData.setOption2(keyboard.get(1));
				chengyu.instance.chengyuData.setOption3(keyboard.get(2));
				chengyu.instance.chengyuData.setOption4(keyboard.get(3));
				chengyu.instance.chengyuData.setOption5(keyboard.get(4));
				chengyu.instance.chengyuData.setOption6(keyboard.get(5));
				chengyu.instance.chengyuData.setOption7(keyboard.get(6));
				chengyu.instance.chengyuData.setOption8(keyboard.get(7));
				chengyu.instance.chengyuData.setOption9(keyboard.get(8));
				chengyu.instance.chengyuData.setOption10(keyboard.get(9));

				MainActivity.user.setChengyuState(j1.getString(13));

				// The options are stored in their shuffled order under t2 n4..n13, so a screen
				// restored from the store shows the same layout as the one just built.
				MainActivity.store.saveValue("t2", "n1", chengyu.instance.chengyuData.getPuzzle());
				MainActivity.store.saveValue("t2", "n2", chengyu.instance.chengyuData.getAnswer());
				MainActivity.store.saveValue("t2", "n3", chengyu.instance.chengyuData.getHint());
				MainActivity.store.saveValue("t2", "n4", chengyu.instance.chengyuData.getOption1());
				MainActivity.store.saveValue("t2", "n5", chengyu.instance.chengyuData.getOption2());
				MainActivity.store.saveValue("t2", "n6", chengyu.instance.chengyuData.getOption3());
				MainActivity.store.saveValue("t2", "n7", chengyu.instance.chengyuData.getOption4());
				MainActivity.store.saveValue("t2", "n8", chengyu.instance.chengyuData.getOption5());
				MainActivity.store.saveValue("t2", "n9", chengyu.instance.chengyuData.getOption6());
				MainActivity.store.saveValue("t2", "n10", chengyu.instance.chengyuData.getOption7());
				MainActivity.store.saveValue("t2", "n11", chengyu.instance.chengyuData.getOption8());
				MainActivity.store.saveValue("t2", "n12", chengyu.instance.chengyuData.getOption9());
				MainActivity.store.saveValue("t2", "n13", chengyu.instance.chengyuData.getOption10());

				MainActivity.store.saveValue("t1", "n9", MainActivity.user.getCashText());
				chengyu.instance.runOnUi(false);

			} else if (action.equals("addjinbifromchengyu") || action.equals("addjinbifromchengyupass")) {
				// After a reward the puzzle data is replaced with an empty StepData, and
				// runOnUi(true) takes the reward path on that screen.
				chengyu.instance.chengyuData = new StepData();

				JSONArray j1 = (JSONArray) j.get("1");
				// Slot 0 is the new coin total and slot 1 the new count; both are saved before the
				// screen is told.
				MainActivity.user.setCoins(Integer.valueOf(j1.getString(0)));
				MainActivity.user.setChengyuCount(Integer.valueOf(j1.getString(1)));
				ServerClient.getInstance().saveUserData();
				chengyu.instance.runOnUi(true);

			} else if (action.equals("addjinbifromjielong")) {
				// The cells are reset to an empty ProfileText before the reward values are
				// applied, and Refresh(true) takes the reward path.
				chengyujielong.instance.t5text = new ProfileText();
				JSONArray j1 = (JSONArray) j.get("1");
				MainActivity.user.setCoins(Integer.valueOf(j1.getString(0)));
				MainActivity.user.setJielongState(j1.getString(1));
				ServerClient.getInstance().saveUserData();
				chengyujielong.instance.Refresh(true);

			} else if (action.equals("addjinbifromzhuanpan")) {

				JSONArray j1 = (JSONArray) j.get("1");
				// Slot 0 is the coins, slot 1 the count and slot 2 the state. They are saved
				// first, then the reward is opened and the progress is updated, in that order.
				MainActivity.user.setCoins(Integer.valueOf(j1.getString(0)));
				MainActivity.user.setSpinCount(Integer.valueOf(j1.getString(1)));
				MainActivity.user.setSpinState(j1.getString(2));

				ServerClient.getInstance().saveUserData();
				zhuanpan.instance.runOpenReward();
				zhuanpan.instance.runProgressUpdate();

			} else if (action.equals("addjinbifromyaoyiyao")) {

				JSONArray j1 = (JSONArray) j.get("1");
				// Same layout as the spin reply: coins, count, state. The remaining text is
				// updated before the reward opens.
				MainActivity.user.setCoins(Integer.valueOf(j1.getString(0)));
				MainActivity.user.setShakeCount(Integer.valueOf(j1.getString(1)));
				MainActivity.user.setShakeState(j1.getString(2));
				ServerClient.getInstance().saveUserData();
				yaoqianshu.instance.runRemainingText();
				yaoqianshu.instance.runOpenReward();

			} else if (action.equals("addjinbifromzajindan")) {

				JSONArray j1 = (JSONArray) j.get("1");
				// Coins, count and state are read in that order, then the remaining text and the
				// reward open as in the branch above.
				MainActivity.user.setCoins(Integer.valueOf(j1.getString(0)));
				MainActivity.user.setEggCount(Integer.valueOf(j1.getString(1)));

				MainActivity.user.setEggState(j1.getString(2));

				ServerClient.getInstance().saveUserData();
				zajindan.instance.runRemainingText();
				zajindan.instance.runOpenReward();

			} else if (action.equals("getkanxiaohua1")) {

				JSONArray j1 = (JSONArray) j.get("1");
				// Coins, count and reward are saved, and no screen is refreshed from here.
				MainActivity.user.setCoins(Integer.valueOf(j1.getString(0)));
				MainActivity.user.setJokeCount(Integer.valueOf(j1.getString(1)));
				MainActivity.user.setJokeReward(Integer.valueOf(j1.getString(2)));
				ServerClient.getInstance().saveUserData();


			} else if (action.equals("updateapk")) {

				JSONArray j1 = (JSONArray) j.get("1");

				// The version code must be whole-number text; the name, link and note are stored
				// as given. VersionChecker then runs on the root UI thread with this dispatcher.
				MainActivity.instance.updateInfo.setVersionCode(Integer.valueOf(j1.getString(0)));
				MainActivity.instance.updateInfo.setVersionName(j1.getString(1));
				MainActivity.instance.updateInfo.setApkUrl(j1.getString(2));
				MainActivity.instance.updateInfo.setUpdateNote(j1.getString(3));

				root.instance.runOnUiThread(new VersionChecker(this));

			} else if (action.equals("checkad_110")) {
				// The holder's timer is stopped and the loading view hidden before the reply is
				// parsed. Slot 0 updates the coins and slot 1 goes to the listener as text.
				AdConfigHolder.getInstance().timer.cancel();
				root.instance.hideLoading();
				JSONArray j1 = (JSONArray) j.get("1");
				MainActivity.user.setCoins(Integer.valueOf(j1.getString(0)));
				AdConfigHolder.getInstance().listener.onResult(j1.getString(1));

			} else if (action.equals("qiandao_110")) {
				// Same steps as checkad_110, but slot 1 is the sign-in state and slot 2 reaches
				// the listener as an Integer.
				AdConfigHolder.getInstance().timer.cancel();
				root.instance.hideLoading();
				JSONArray j1 = (JSONArray) j.get("1");
				MainActivity.user.setCoins(Integer.valueOf(j1.getString(0)));
				MainActivity.user.setSignInState(String.valueOf(j1.getString(1)));
				AdConfigHolder.getInstance().listener.onResult(Integer.valueOf(j1.getString(2)));


			} else if (action.equals("getloginjiangli")) {

				// Slot 0 is the coins, slot 1 the reward text and slot 2 the login day count.
				JSONArray j1 = (JSONArray) j.get("1");
				MainActivity.user.setCoins(Integer.valueOf(j1.getString(0)));
				MainActivity.user.setLoginRewardText(j1.getString(1));
				MainActivity.user.setLoginDays(Integer.valueOf(j1.getString(2)));
				// Coins and days are set in every case, but they are saved and the message shown
				// only when the text is not "-1" and the uid is not MainActivity.defaultUid.
				if (!MainActivity.user.getLoginRewardText().equals("-1") && !MainActivity.user.getUid().equals(MainActivity.defaultUid)) {
					ServerClient.getInstance().saveUserData();
					MineFragment.instance.showMessageOnUi(MainActivity.user.getLoginRewardText());

				}
			} else if (action.equals("getshenhestate")) {
				// Slots 0, 1 and 4 to 9 are read; slots 2 and 3 are skipped.
				JSONArray j1 = (JSONArray) j.get("1");
				MainActivity.reviewConfig.setState(j1.getString(0));
				MainActivity.reviewConfig.setReviewLevel(Integer.valueOf(j1.getString(1)));
				MainActivity.reviewConfig.setReviewCount(Integer.valueOf(j1.getString(4)));
				MainActivity.reviewConfig.setChannel(j1.getString(5));
				MainActivity.reviewConfig.setPackages(j1.getString(6));
				MainActivity.reviewConfig.setVersions(j1.getString(7));
				MainActivity.reviewConfig.setReleaseState(j1.getString(8));
				MainActivity.reviewConfig.setRemark(j1.getString(9));
				String packname = MainActivity.activity.getPackageName();
				// The version comes from an int, so the text has only digits and can go into the
				// regex without escaping. Version 12 matches "11,12,13", while "112" and "120" do
				// not match.
				String version = AdManager.getInstance().getVersionCode(MainActivity.activity) + "";
				// The version must stand whole in the list, so version "1" doesn't match a list
				// holding only "10"; the package and state checks are substring matches. When all
				// three match, the state is replaced by the release state.
				if (Pattern.compile("(?<!\\d)" + version + "(?!\\d)").matcher(MainActivity.reviewConfig.getVersions()).find() && MainActivity.reviewConfig.getPackages().contains(packname) && MainActivity.reviewConfig.getState().contains("ceshibanben")) {
					MainActivity.reviewConfig.setState(MainActivity.reviewConfig.getReleaseState());
				}
				// Called after the possible swap, so it sees the final state whichever way the
				// check went.
				MainActivity.instance.applyReviewState();


			} else if (action.equals("duihuanbushu")) {
				// Coins, a flag and the uid are updated but not saved here. Only a flag equal to
				// "1" shows the next tip, on the UI thread.
				JSONArray j1 = (JSONArray) j.get("1");
				MainActivity.user.setCoins(Integer.valueOf(j1.getString(0)));
				MainActivity.user.setExchangeFlag(j1.getString(1));
				MainActivity.user.setUid(j1.getString(2));
				if (MainActivity.user.getExchangeFlag().equals("1")) {
					root.instance.runOnUiThread(new Runnable() {
						public void run() {
							root.instance.shownextadtip();
						}

					});
				}

			} else if (action.equals("getlingqujinbi")) {
				// Slots 0 to 4 fill the five coin bubbles and slots 5 to 7 the three bubble times.
				JSONArray j1 = (JSONArray) j.get("1");
				MainActivity.user.setCoinBubble1(j1.getString(0));
				MainActivity.user.setCoinBubble2(j1.getString(1));
				MainActivity.user.setCoinBubble3(j1.getString(2));
				MainActivity.user.setCoinBubble4(j1.getString(3));
				MainActivity.user.setCoinBubble5(j1.getString(4));
				MainActivity.user.setBubbleTime1(j1.getString(5));
				MainActivity.user.setBubbleTime2(j1.getString(6));
				MainActivity.user.setBubbleTime3(j1.getString(7));
				HomeFragment.instance.resetCoinEvents();
				// The water screen's score text is redrawn on the root activity's UI thread by a
				// ScoreTextRefresher built for that screen.
				root.instance.runOnUiThread(new ScoreTextRefresher(WaterFragment.instance));

				// The home screen refreshes its exchange card one second later, on the UI thread.
				new Handler(Looper.getMainLooper()).postDelayed(new RefreshExchangeCardTask(this), 1000);

			} else if (action.equals("addjinbifromlingqujinbibushu")) {

				// Slot 0 is the coins and slot 1 the step claim value; they are saved before the
				// home screen opens its reward.
				JSONArray j1 = (JSONArray) j.get("1");
				MainActivity.user.setCoins(Integer.valueOf(j1.getString(0)));
				MainActivity.user.setStepCoinClaim(j1.getString(1));
				ServerClient.getInstance().saveUserData();
				HomeFragment.instance.openStepCoinReward();

			} else if (action.equals("addjinbifromlingqujinbiheshui")) {

				// Slot 0 is the coins and slot 1 the water claim value; they are saved before the
				// coin animation is reset.
				JSONArray j1 = (JSONArray) j.get("1");
				MainActivity.user.setCoins(Integer.valueOf(j1.getString(0)));
				MainActivity.user.setWaterCoinClaim(j1.getString(1));
				ServerClient.getInstance().saveUserData();
				WaterFragment.instance.resetCoinAnimation();


			} else if (action.equals("heshuidaka")) {

				// Slot 0 is the coins and slot 1 the check-in value, then slots 2 to 9 fill water1
				// to water8 in order.
				JSONArray j1 = (JSONArray) j.get("1");
				MainActivity.user.setCoins(Integer.valueOf(j1.getString(0)));
				MainActivity.user.setWaterCheckIn(j1.getString(1));

				MainActivity.user.setWater1(j1.getString(2));

				MainActivity.user.setWater2(j1.getString(3));

				MainActivity.user.setWater3(j1.getString(4));


				MainActivity.user.setWater4(j1.getString(5));


				MainActivity.user.setWater5(j1.getString(6));

				MainActivity.user.setWater6(j1.getString(7));

				MainActivity.user.setWater7(j1.getString(8));

				MainActivity.user.setWater8(j1.getString(9));

				// The flying coins are shown before the save.
				WaterFragment.instance.showFlyingCoins();
				ServerClient.getInstance().saveUserData();


			} else if (action.equals("getheshui800")) {

				// Slot 0 is the coins, slot 1 the reward and slot 2 the state.
				JSONArray j1 = (JSONArray) j.get("1");
				MainActivity.user.setCoins(Integer.valueOf(j1.getString(0)));
				MainActivity.user.setWater800Reward(j1.getString(1));

				MainActivity.user.setWater800State(j1.getString(2));
				// The number shown comes from getWaterReward, parsed with Integer.valueOf, so that
				// value must be whole-number text or this throws.
				int temphadjinbi = Integer.valueOf(MainActivity.user.getWaterReward());
				WaterFragment.instance.updateJinbiCount(temphadjinbi);

				ServerClient.getInstance().saveUserData();
				root.instance.runOnUiThread(new Runnable() {
					public void run() {
						root.instance.updatethejinbi();
					}

				});
				ServerClient.getInstance().saveUserData();


			} else if (action.equals("dabiaosai3000ok")) {
				// Only the contest status changes, and it is saved with no screen update.
				JSONArray j1 = (JSONArray) j.get("1");
				MainActivity.user.setContest3000(j1.getString(0));
				ServerClient.getInstance().saveUserData();


			} else if (action.equals("dabiaosai5000ok")) {
				JSONArray j1 = (JSONArray) j.get("1");
				MainActivity.user.setContest5000(j1.getString(0));
				ServerClient.getInstance().saveUserData();

			} else if (action.equals("lingqujiangjin3000")) {

				// Slot 0 is the coins, slot 1 the status and slot 2 the cash text. They are saved,
				// and then the contest screen is told which tier, 3000, was claimed.
				JSONArray j1 = (JSONArray) j.get("1");
				MainActivity.user.setCoins(Integer.valueOf(j1.getString(0)));
				MainActivity.user.setContest3000(j1.getString(1));

				MainActivity.user.setContest3000Cash(j1.getString(2));
				ServerClient.getInstance().saveUserData();

				dabiaosai.instance.onRewardClaimed(3000);

			} else if (action.equals("lingqujiangjin5000")) {
				// Same layout as the 3000 claim, reported to the contest screen as tier 5000.
				JSONArray j1 = (JSONArray) j.get("1");
				MainActivity.user.setCoins(Integer.valueOf(j1.getString(0)));
				MainActivity.user.setContest5000(j1.getString(1));
				MainActivity.user.setContest5000Cash(j1.getString(2));
				ServerClient.getInstance().saveUserData();
				dabiaosai.instance.onRewardClaimed(5000);

			} else if (action.equals("getchengyujielong")) {
				// Slots 0 to 16 fill cells 1 to 17 of a fresh ProfileText, and slot 17 sets the
				// index.
				chengyujielong.instance.t5text = new ProfileText();
				JSONArray j1 = (JSONArray) j.get("1");
				chengyujielong.instance.t5text.setCell1(j1.getString(0));
				chengyujielong.instance.t5text.setCell2(j1.getString(1));
				chengyujielong.instance.t5text.setCell3(j1.getString(2));
				chengyujielong.instance.t5text.setCell4(j1.getString(3));
				chengyujielong.instance.t5text.setCell5(j1.getString(4));
				chengyujielong.instance.t5text.setCell6(j1.getString(5));
				chengyujielong.instance.t5text.setCell7(j1.getString(6));
				chengyujielong.instance.t5text.setCell8(j1.getString(7));
				chengyujielong.instance.t5text.setCell9(j1.getString(8));

				chengyujielong.instance.t5text.setCell10(j1.getString(9));
				chengyujielong.instance.t5text.setCell11(j1.getString(10));
				chengyujielong.instance.t5text.setCell12(j1.getString(11));
				chengyujielong.instance.t5text.setCell13(j1.getString(12));
				chengyujielong.instance.t5text.setCell14(j1.getString(13));
				chengyujielong.instance.t5text.setCell15(j1.getString(14));
				chengyujielong.instance.t5text.setCell16(j1.getString(15));
				chengyujielong.instance.t5text.setCell17(j1.getString(16));
				MainActivity.user.setJielongIndex(j1.getString(17));

				// Cells go to t5 under n1..n17 in cell order, so cell k is kept under key nk.
				MainActivity.store.saveValue("t5", "n1", chengyujielong.instance.t5text.getCell1());
				MainActivity.store.saveValue("t5", "n2", chengyujielong.instance.t5text.getCell2());
				MainActivity.store.saveValue("t5", "n3", chengyujielong.instance.t5text.getCell3());
				MainActivity.store.saveValue("t5", "n4", chengyujielong.instance.t5text.getCell4());
				MainActivity.store.saveValue("t5", "n5", chengyujielong.instance.t5text.getCell5());
				MainActivity.store.saveValue("t5", "n6", chengyujielong.instance.t5text.getCell6());
				MainActivity.store.saveValue("t5", "n7", chengyujielong.instance.t5text.getCell7());
				MainActivity.store.saveValue("t5", "n8", chengyujielong.instance.t5text.getCell8());
				MainActivity.store.saveValue("t5", "n9", chengyujielong.instance.t5text.getCell9());
				MainActivity.store.saveValue("t5", "n10", chengyujielong.instance.t5text.getCell10());
				MainActivity.store.saveValue("t5", "n11", chengyujielong.instance.t5text.getCell11());
				MainActivity.store.saveValue("t5", "n12", chengyujielong.instance.t5text.getCell12());
				MainActivity.store.saveValue("t5", "n13", chengyujielong.instance.t5text.getCell13());
				MainActivity.store.saveValue("t5", "n14", chengyujielong.instance.t5text.getCell14());
				MainActivity.store.saveValue("t5", "n15", chengyujielong.instance.t5text.getCell15());
				MainActivity.store.saveValue("t5", "n16", chengyujielong.instance.t5text.getCell16());
				MainActivity.store.saveValue("t5", "n17", chengyujielong.instance.t5text.getCell17());


				// Refresh(false) takes the puzzle path, as opposed to the reward path used by
				// addjinbifromjielong.
				chengyujielong.instance.Refresh(false);

			} else if (action.equals("pingshenstate")) {

				// Layout: 0 is the coins, 1 the balance text, 2 the uid, 3 and 4 the contest
				// statuses, 5 and 6 the review state and result, and 7 and 8 the new coin and
				// balance texts.
				JSONArray j1 = (JSONArray) j.get("1");
				// The coins are saved before the uid is replaced from slot 2, so this save still
				// uses the previous uid.
				MainActivity.user.setCoins(Integer.valueOf(j1.getString(0)));
				ServerClient.getInstance().saveUserData();
				String tempRmb = j1.getString(1);
				MainActivity.user.setUid(j1.getString(2));
				// a contest that turns "1" here was just signed up for: its page shows so
				int signedUp = !"1".equals(MainActivity.user.contest3000Status) && "1".equals(j1.getString(3)) ? 3000
						: !"1".equals(MainActivity.user.contest5000Status) && "1".equals(j1.getString(4)) ? 5000 : 0;
				// The statuses are set only after signedUp compares the old values with the new
				// ones. Because 3000 is tested first, when both turn "1" in one reply only 3000 is
				// refreshed. For example, an old 3000 status of "0" and a new one of "1" gives
				// 3000.
				MainActivity.user.setContest3000(j1.getString(3));

				MainActivity.user.setContest5000(j1.getString(4));
				if (signedUp > 0) {
					dabiaosai.instance.refreshOnUiThread(signedUp);
				}
				MainActivity.user.setReviewState(j1.getString(5));
				MainActivity.user.setReviewResult(j1.getString(6));
				String newtemphadjinbi = j1.getString(7);
				String newtemprmb = j1.getString(8);

				// ask the server for the full user info again
				CoinRequest coinRequest = new CoinRequest();
				// The full-info reply goes through the login branch under this action name, which
				// also refreshes the Yule screen and skips the login reward request.
				coinRequest.setAction("shuaxinallinfo");
				coinRequest.setUid(MainActivity.user.getUid());
				ServerClient.getInstance().send(coinRequest);

				// The three texts reach hideAll as raw strings, without parsing.
				MainActivity.activity.runOnUiThread(new Runnable() {
					public void run() {
						MineFragment.instance.hideAll(tempRmb, newtemphadjinbi, newtemprmb);
					}

				});
			}

		} catch (Throwable throwable) {
			// Any Throwable, checked JSONException included, reaches the caller as the same
			// object, not wrapped. The throw keyword only satisfies the compiler, since rethrow
			// does not return.
			throw rethrow(throwable);
		}
	}

	/**
	 * T is inferred as RuntimeException at the call site, and the cast to T is erased, so the
	 * original checked or unchecked throwable is thrown as it is. The method has no normal return.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
