/*
 * Runs step-driven updates for a HomeFragment. First it sends a CoinRequest through AdManager for
 * each contest whose status is "1" and whose step goal the first "t4" record has reached. Next it
 * converts that step count into distance, calorie and hour/minute labels. Last, for exchange tiers
 * "1" to "4" with the goal met, it switches the exchange button to its enabled style; every other
 * case returns early and leaves the button unchanged.
 */
package app.tasks;

import ads.task.AdManager;
import ads.task.CoinRequest;
import app.model.StepRecord;
import app.ui.UiUtils;
import com.lwzb.fhsj.R;
import com.zennolia.bzdd.MainActivity;

import java.text.DecimalFormat;

public class ExchangeStatusUpdater implements Runnable {

    public final HomeFragment exchangePage;

    public ExchangeStatusUpdater(HomeFragment page) {
        this.exchangePage = page;
    }

	@Override
	public void run() {
		// Both a real null and the text "null" count as no contest. This method keeps no record of
		// a sent request, so each run where status is "1" and steps are at least 3000 sends
		// another one.
		if (MainActivity.userInfo.contest3000Status != null &&!MainActivity.userInfo.contest3000Status.equals("null")) {
			if (MainActivity.userInfo.contest3000Status.equals("1")) {
				StepRecord uStepRecord = MainActivity.stepDb.query("t4").get(0);
				Integer steps = Integer.valueOf(uStepRecord.stepCount + "");
				if (steps >= 3000) {
					CoinRequest request = new CoinRequest();
					request.action = "dabiaosai3000ok";
					request.userId = MainActivity.userInfo.userId;
					AdManager.getInstance().sendRequest(request);
				}
			}
		}
		if (MainActivity.userInfo.contest5000Status != null &&!MainActivity.userInfo.contest5000Status.equals("null")) {
			if (MainActivity.userInfo.contest5000Status.equals("1")) {
				StepRecord uStepRecord = MainActivity.stepDb.query("t4").get(0);
				Integer steps = Integer.valueOf(uStepRecord.stepCount + "");
				if (steps >= 5000) {
					CoinRequest request = new CoinRequest();
					request.action = "dabiaosai5000ok";
					request.userId = MainActivity.userInfo.userId;
					AdManager.getInstance().sendRequest(request);
				}
			}
		}

		//按步数换算距离、热量和时长
		Double gengxtiaoyibuju = (Double.valueOf(MainActivity.stepDb.query("t4").get(0).stepCount+"")*0.65)/1000;
		DecimalFormat df1 = new DecimalFormat("0.00");
		String fmtgengxtiaoyibuju = df1.format(gengxtiaoyibuju);
		exchangePage.distanceText.setText(fmtgengxtiaoyibuju);

		// For example, 10000 steps give 306.0, shown as "306.00".
		Double gengxtiaoyikcal = (Double.valueOf(MainActivity.stepDb.query("t4").get(0).stepCount+"")*0.0306);
		DecimalFormat df2 = new DecimalFormat("0.00");
		String fmtgengxtiaoyikcal = df2.format(gengxtiaoyikcal);
		exchangePage.calorieText.setText(fmtgengxtiaoyikcal);

		// For 10000 steps: 10000 / 3.07561993598938 ≈ 3251.3, truncated to 3251. hour and minute
		// both become 3251 / 60 = 54, so the labels read 0 (54 / 60) and 54 (54 − 0 × 60).
		Integer buch = Integer.valueOf(Double.valueOf(Double.valueOf(MainActivity.stepDb.query("t4").get(0).stepCount+"")/3.07561993598938).intValue());
		Integer hour = buch/60;
		Integer minute = buch/60;
		Integer gengxiatiaoyi_hour = hour/60;
		Integer gengxiatiaoyi_minute = minute-gengxiatiaoyi_hour*60;
		exchangePage.hoursText.setText(gengxiatiaoyi_hour+"");
		exchangePage.minutesText.setText(gengxiatiaoyi_minute+"");

		//更新步数可兑换标志为可点击
		if(MainActivity.userInfo.coinBubble5 != null &&MainActivity.userInfo.coinBubble5.equals("1")) {
			Integer steps = Integer.valueOf(MainActivity.stepDb.query("t4").get(0).stepCount+"");
			if (steps < 1500) {
				return;
			}
		}
		else if(MainActivity.userInfo.coinBubble5 != null &&MainActivity.userInfo.coinBubble5.equals("2")) {
			Integer steps = Integer.valueOf(MainActivity.stepDb.query("t4").get(0).stepCount+"");
			if (steps < 3000) {
				return;
			}
		}
		else if(MainActivity.userInfo.coinBubble5 != null &&MainActivity.userInfo.coinBubble5.equals("3")) {
			Integer steps = Integer.valueOf(MainActivity.stepDb.query("t4").get(0).stepCount+"");
			if (steps < 4500) {
				return;
			}
		}
		else if(MainActivity.userInfo.coinBubble5 != null &&MainActivity.userInfo.coinBubble5.equals("4")) {
			Integer steps = Integer.valueOf(MainActivity.stepDb.query("t4").get(0).stepCount+"");
			if (steps < 6000) {
				return;
			}
		}
		else{
			return;
		}
        // Only the button is enabled and restyled, with its padding kept across the background
        // swap. The description texts are left as they were.
        exchangePage.exchangeButton.setClickable(true);
        int paddingLeft = exchangePage.exchangeButton.getPaddingLeft();
        int paddingRight = exchangePage.exchangeButton.getPaddingRight();
        int paddingTop = exchangePage.exchangeButton.getPaddingTop();
        int paddingBottom = exchangePage.exchangeButton.getPaddingBottom();
        UiUtils.setFragmentBackground(exchangePage,R.drawable.button_zuanqian_chengse,null,exchangePage.exchangeButton);
        exchangePage.exchangeButton.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        paddingLeft = exchangePage.exchangeButton.getPaddingLeft();
        paddingRight = exchangePage.exchangeButton.getPaddingRight();
        paddingTop = exchangePage.exchangeButton.getPaddingTop();
        paddingBottom = exchangePage.exchangeButton.getPaddingBottom();
        UiUtils.setFragmentBackground(exchangePage,R.drawable.button_zuanqian_chengse,null,exchangePage.exchangeButton);
        exchangePage.exchangeButton.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        exchangePage.exchangeButton.setText("兑换黄金豆");

	}
}
