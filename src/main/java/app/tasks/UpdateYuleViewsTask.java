/*
 * Runnable that copies MainActivity.userInfo into the entertainment tab: the coin and balance
 * texts, the share and video counts, two description texts and the seven-day sign-in row. The
 * count and balance views are read through YuleFragment.instance, while the description and
 * sign-in views go through the home passed in. Each run first makes every day unclickable and
 * resets every day image. The branch for signInState then marks the signed days and enables at
 * most the next day, so clicks and images from an earlier run do not carry over.
 */
package app.tasks;

import android.view.View;

import com.lwzb.fhsj.R;
import com.zennolia.bzdd.MainActivity;

import java.math.BigDecimal;

/**
 * Refreshes the entertainment tab's coin, balance, count and sign-in views from MainActivity.userInfo.
 */
public class UpdateYuleViewsTask
	implements Runnable {

	/* (non-Javadoc)
	 * @see java.lang.Runnable#run()
	 */
	@Override
	public void run() {
		// The coin count is shown in both the jinbi and jinbishenhe views.
		YuleFragment.instance.jinbi.setText(MainActivity.userInfo.coins+"");
		YuleFragment.instance.jinbishenhe.setText(MainActivity.userInfo.coins+"");
		// The balance text is built from the printed number. For 12.34 the part before the dot is
		// "12" and the first digit after it is "3", giving "12.3"; the digits are cut, not
		// rounded.
		String integerPart = String.valueOf(MainActivity.userInfo.rmb).split("\\.")[0];
		String firstDecimal = String.valueOf(MainActivity.userInfo.rmb).split("\\.")[1].substring(0, 1);
		YuleFragment.instance.yuer.setText (integerPart+"." + firstDecimal);
		
		YuleFragment.instance.fenxiangcishu.setText(MainActivity.userInfo.shareReward + "");
		YuleFragment.instance.shipincishu.setText(MainActivity.userInfo.videoCount + "");

		// Coins are divided by 10000 to be added to the balance. The extra 0.00001 lifts float
		// values stored just below a tenth: 0.7f is stored as 0.69999998, becomes about 0.70001
		// and truncates to 0.7 instead of 0.6.
		float coinAmount = ((float)MainActivity.userInfo.coins / 10000) + 0.00001f;
		float balanceAmount = MainActivity.userInfo.rmb + 0.00001f;
		// new BigDecimal(float) widens the value to double and keeps its exact binary value, which
		// is why the offset above matters.
		BigDecimal coinDecimal = new BigDecimal(coinAmount);
		BigDecimal balanceDecimal = new BigDecimal(balanceAmount);
		// ROUND_DOWN at scale 1 cuts toward zero, so 2.50001 (from 25000 coins) becomes 2.5.
		float coinTenths = coinDecimal.setScale(1, BigDecimal.ROUND_DOWN).floatValue();
		float balanceTenths = balanceDecimal.setScale(1, BigDecimal.ROUND_DOWN).floatValue();

		// For example, 50000 coins (5.0) plus a balance of 10.0 gives 15.0, which meets the
		// threshold and sets both description texts to fixed strings. Below it they keep their
		// current text.
		if((balanceTenths + coinTenths)>=15.0){
			home.fulishipinmiaoshu.setText("\u6d77\u91cf\u89c6\u9891\uff0c\u6700\u9ad8\u9001100\u9ec4\u91d1\u8c46");
			home.fenxiangmiaoshu.setText("\u6bcf\u5929\u5206\u4eab\u5230\u5fae\u4fe1\u7fa4\u6700\u9ad8\u900150\u9ec4\u91d1\u8c46");
		}
		// signInState is a String, and the branches below compare it by text, from "0" to "7".
		home.daynow.setText(MainActivity.userInfo.signInState);
		// Every day starts unclickable, and only the matching branch below enables one day again.
		home.day1qiandao_info.setClickable(false);
		home.day2qiandao_info.setClickable(false);
		home.day3qiandao_info.setClickable(false);
		home.day4qiandao_info.setClickable(false);
		home.day5qiandao_info.setClickable(false);
		home.day6qiandao_info.setClickable(false);
		home.day7qiandao_info.setClickable(false);
		
		// Default images are restored before the branch overwrites the signed days with
		// yijingqian.
		home.day1Image.setImageResource(R.drawable.fanbei);
		home.day2Image.setImageResource(R.drawable.day2);
		home.day3Image.setImageResource(R.drawable.liwu);
		home.day4Image.setImageResource(R.drawable.day4);
		home.day5Image.setImageResource(R.drawable.day5);
		home.day6Image.setImageResource(R.drawable.day6);
		home.day7Image.setImageResource(R.drawable.liwu);

		// For state "0" nothing is signed yet: the day-one hint shows and only day one is
		// clickable.
		if(MainActivity.userInfo.signInState.equals("0")){
			home.day1tishi.setVisibility(View.VISIBLE);
			home.fenshutishi.setText("59");
			home.day1qiandao_info.setClickable(true);
		}else if(MainActivity.userInfo.signInState.equals("1")){
			// For each state n from "1" to "6", days one to n get yijingqian and fenshutishi gets
			// a fixed value: 59, 99, 149, 199, 249 or 299.
			home.day1tishi.setVisibility(View.INVISIBLE);
			home.day1Image.setImageResource(R.drawable.yijingqian);
			home.fenshutishi.setText("59");
			// newsCount (the sign-ins counted before today) may be null, so it is checked before
			// comparing; a match enables the next day.
			if(MainActivity.userInfo.newsCount != null && MainActivity.userInfo.newsCount == 1){
				// Only when newsCount equals the state does the next day get fanbei and become
				// clickable. For example, state "1" with newsCount 0 leaves all seven days
				// disabled.
				home.day2Image.setImageResource(R.drawable.fanbei);
				home.day2qiandao_info.setClickable(true);
			}
		}else if(MainActivity.userInfo.signInState.equals("2")){
			home.day1tishi.setVisibility(View.INVISIBLE);
			home.day1Image.setImageResource(R.drawable.yijingqian);
			home.day2Image.setImageResource(R.drawable.yijingqian);

			home.fenshutishi.setText("99");
			// Same rule for state "2": only newsCount 2 opens day three.
			if(MainActivity.userInfo.newsCount != null && MainActivity.userInfo.newsCount == 2){
				home.day3Image.setImageResource(R.drawable.fanbei);
				home.day3qiandao_info.setClickable(true);
			}
		}else if(MainActivity.userInfo.signInState.equals("3")){
			home.day1tishi.setVisibility(View.INVISIBLE);
			home.day1Image.setImageResource(R.drawable.yijingqian);
			home.day2Image.setImageResource(R.drawable.yijingqian);
			home.day3Image.setImageResource(R.drawable.yijingqian);
			home.fenshutishi.setText("149");
			if(MainActivity.userInfo.newsCount != null && MainActivity.userInfo.newsCount == 3){
				home.day4Image.setImageResource(R.drawable.fanbei);
				home.day4qiandao_info.setClickable(true);
			}
		}else if(MainActivity.userInfo.signInState.equals("4")){
			home.day1tishi.setVisibility(View.INVISIBLE);
			home.day1Image.setImageResource(R.drawable.yijingqian);
			home.day2Image.setImageResource(R.drawable.yijingqian);
			home.day3Image.setImageResource(R.drawable.yijingqian);
			home.day4Image.setImageResource(R.drawable.yijingqian);
			home.fenshutishi.setText("199");
			if(MainActivity.userInfo.newsCount != null && MainActivity.userInfo.newsCount == 4){
				home.day5Image.setImageResource(R.drawable.fanbei);
				home.day5qiandao_info.setClickable(true);
			}
		}else if(MainActivity.userInfo.signInState.equals("5")){
			home.day1tishi.setVisibility(View.INVISIBLE);
			home.day1Image.setImageResource(R.drawable.yijingqian);
			home.day2Image.setImageResource(R.drawable.yijingqian);
			home.day3Image.setImageResource(R.drawable.yijingqian);
			home.day4Image.setImageResource(R.drawable.yijingqian);
			home.day5Image.setImageResource(R.drawable.yijingqian);
			home.fenshutishi.setText("249");
			if(MainActivity.userInfo.newsCount != null && MainActivity.userInfo.newsCount == 5){
				home.day6Image.setImageResource(R.drawable.fanbei);
				home.day6qiandao_info.setClickable(true);
			}
		}else if(MainActivity.userInfo.signInState.equals("6")){
			home.day1tishi.setVisibility(View.INVISIBLE);
			home.day1Image.setImageResource(R.drawable.yijingqian);
			home.day2Image.setImageResource(R.drawable.yijingqian);
			home.day3Image.setImageResource(R.drawable.yijingqian);
			home.day4Image.setImageResource(R.drawable.yijingqian);
			home.day5Image.setImageResource(R.drawable.yijingqian);
			home.day6Image.setImageResource(R.drawable.yijingqian);
			home.fenshutishi.setText("299");
			if(MainActivity.userInfo.newsCount != null && MainActivity.userInfo.newsCount == 6){
				home.day7Image.setImageResource(R.drawable.fanbei);
				home.day7qiandao_info.setClickable(true);
			}
		}else if(MainActivity.userInfo.signInState.equals("7")){
			// State "7" marks all seven days signed and sets the text to "19" without enabling any
			// day. A value outside "0" to "7" skips every branch and keeps the reset images.
			home.day1tishi.setVisibility(View.INVISIBLE);
			home.day1Image.setImageResource(R.drawable.yijingqian);
			home.day2Image.setImageResource(R.drawable.yijingqian);
			home.day3Image.setImageResource(R.drawable.yijingqian);
			home.day4Image.setImageResource(R.drawable.yijingqian);
			home.day5Image.setImageResource(R.drawable.yijingqian);
			home.day6Image.setImageResource(R.drawable.yijingqian);
			home.day7Image.setImageResource(R.drawable.yijingqian);
			home.fenshutishi.setText("19");
		}

		// Any non-null status other than "0" sets day seven back to liwu, overriding the
		// yijingqian or fanbei image chosen above.
		if(MainActivity.config.status != null && !MainActivity.config.status.equals("0")){
			home.day7Image.setImageResource(R.drawable.liwu);
		}
	}

	/**
	 * Instantiates a new update yule views task.
	 *
	 * @param home the home
	 */
	public UpdateYuleViewsTask(YuleFragment home)
	{
		// The sign-in and description views are reached through this home, while the count and
		// balance views use YuleFragment.instance.
		this.home = home;
	}

	/** The home. */
	public final YuleFragment home;
	
}
