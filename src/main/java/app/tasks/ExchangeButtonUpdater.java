/*
 * Refreshes the exchange card on a HomeFragment from MainActivity.userInfo and the first "t4" step
 * record. It first fills the video, level price, check-in and video-count labels. It then picks a
 * branch by the exchange tier in coinBubble5. The literal "null" gives an open button. Tiers "1"
 * to "4" compare steps with 1500, 3000, 4500 or 6000 and set a balance-based hint. Tier "5" shows
 * a fixed finished state. Every button restyle saves the padding, swaps the background through
 * UiUtils and writes the padding back.
 */
package app.tasks;

import android.view.View;

import ads.task.AdManager;
import app.model.StepRecord;
import app.ui.UiUtils;
import com.lwzb.fhsj.R;
import com.zennolia.bzdd.MainActivity;

import java.math.BigDecimal;

public class ExchangeButtonUpdater implements Runnable {

    /**
     * Fragment whose text views and exchange button are written on every run.
     */
    public final HomeFragment exchangePage;

    public ExchangeButtonUpdater(HomeFragment page) {
        this.exchangePage = page;
    }

	@Override
	public void run() {
		// isVideoRewardOn returns a Boolean, so null counts as off. For null or false, the video
		// description keeps whatever text it already had.
		Boolean adAvailable = AdManager.getInstance().isVideoRewardOn();
		if (adAvailable!=null&&adAvailable) {
			exchangePage.videoDescText.setText("海量视频，最高送100黄金豆");
		}
        // Maps the level string to the shown price. "0" and "1" give 59, "2" to "6" rise by 50
        // from 99 to 299, and "7" gives 19. Any other string leaves levelPriceText unchanged, and
        // a null signInState throws NullPointerException at the first equals.
        if (MainActivity.userInfo.signInState.equals("0") || MainActivity.userInfo.signInState.equals("1")) {
            exchangePage.levelPriceText.setText("59");
        } else if (MainActivity.userInfo.signInState.equals("2")) {
            exchangePage.levelPriceText.setText("99");
        } else if (MainActivity.userInfo.signInState.equals("3")) {
            exchangePage.levelPriceText.setText("149");
        } else if (MainActivity.userInfo.signInState.equals("4")) {
            exchangePage.levelPriceText.setText("199");
        } else if (MainActivity.userInfo.signInState.equals("5")) {
            exchangePage.levelPriceText.setText("249");
        } else if (MainActivity.userInfo.signInState.equals("6")) {
            exchangePage.levelPriceText.setText("299");
        } else if (MainActivity.userInfo.signInState.equals("7")) {
            exchangePage.levelPriceText.setText("19");
        }
        // Writes the level string into checkinCountText through an empty StringBuilder, so the label
        // shows the raw level value.
        UiUtils.appendAndSetText(new StringBuilder(), MainActivity.userInfo.signInState, "", exchangePage.checkinCountText);
        // Concatenating with an empty string turns the count into text. A bare int passed to
        // setText would instead be taken as a resource id.
        exchangePage.videoCountText.setText("" + MainActivity.userInfo.videoCount);
        // The button is made visible before the tier branch on every run. A tier value that
        // matches no branch keeps the button's earlier text, background and clickability.
        exchangePage.exchangeButton.setVisibility(View.VISIBLE);
        // coinBubble5 (the exchange tier) is compared with the text "null", and toLowerCase is
        // called on it first, so a real null reference throws here.
        if (MainActivity.userInfo.coinBubble5.toLowerCase().equals("null")) {
            // The "null" tier has no step goal. The button is enabled with button_zuanqian_chengse
            // and the second description is cleared.
            exchangePage.exchangeDescText.setText("每日步数可兑换");
            exchangePage.exchangeDescText2.setText("");
            exchangePage.exchangeButton.setText("兑换黄金豆");
            exchangePage.exchangeButton.setClickable(true);
            // Padding is read before the background swap and written back after it. This way the
            // button keeps its own padding even if the new background brings different padding.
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
        } else if (MainActivity.userInfo.coinBubble5.equals("1")) {
            // Tier "1" has a 1500-step goal and shows "100" as the hint when the truncated balance
            // is under 15.
            exchangePage.exchangeDescText.setText("满1500步可兑换");
            // coins are scaled down by 10000 and nudged by 0.00001 before truncating to one
            // decimal. For example, 12345 becomes 1.2345 and then 1.2.
            float dobafulstep = MainActivity.userInfo.coins.intValue() / 10000.0f + 0.00001f;
            // rmb gets the same 0.00001 nudge. For example, 2.99 becomes 2.99001 and then
            // truncates to 2.9.
            float shipinfulstep = MainActivity.userInfo.rmb+ 0.00001f;
            // new BigDecimal keeps the float's exact binary value, which is why the nudge matters.
            // On its own, 0.7f is stored just below 0.7 and would truncate to 0.6; 0.70001f
            // truncates to 0.7.
            BigDecimal bd1 = new BigDecimal(dobafulstep);
            BigDecimal bd2 = new BigDecimal(shipinfulstep);
            // setScale(1, ROUND_DOWN) cuts to one decimal toward zero, so 1.29 gives 1.2 and never
            // 1.3.
            float dobafulstepss = bd1.setScale(1, BigDecimal.ROUND_DOWN).floatValue();
            float shipinfulstepss = bd2.setScale(1, BigDecimal.ROUND_DOWN).floatValue();
            // The two truncated amounts are added as floats and widened to double. With coins
            // 120000 and rmb 2.99, the sum is 12.0 plus 2.9, about 14.9. That is below 15, so the
            // "100" hint is shown; a sum of 15 or more blanks the hint.
            double widthstepin = dobafulstepss + shipinfulstepss;
            // The else-if below is the exact complement of this test, so every value that reaches
            // here sets one of the two hint texts.
            if (widthstepin >= 15d) {
                exchangePage.exchangeDescText2.setText("");
            } else if (widthstepin < 15d) {
                exchangePage.exchangeDescText2.setText("100");
            }
            // Steps come from the first record returned for "t4". get(0) on an empty list throws
            // IndexOutOfBoundsException, so at least one record must exist.
            StepRecord uStepRecord = MainActivity.stepDb.query("t4").get(0);
            // The count is parsed through its text form. It must print as a plain integer, or
            // Integer.valueOf throws NumberFormatException.
            Integer steps = Integer.valueOf(uStepRecord.stepCount + "");
            // The goal is inclusive: 1500 steps enables the button, while 1499 leaves it disabled.
            if (steps >= 1500) {
                // Reaching the goal makes the button clickable with button_zuanqian_chengse and
                // the exchange label. It uses the same padding save and restore as the other
                // restyles.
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
            } else {
                // Below the goal, the button stops taking clicks and gets button_zuanqian_huise2.
                // Its padding is kept the same way.
                exchangePage.exchangeButton.setClickable(false);
                int paddingLeft = exchangePage.exchangeButton.getPaddingLeft();
                int paddingRight = exchangePage.exchangeButton.getPaddingRight();
                int paddingTop = exchangePage.exchangeButton.getPaddingTop();
                int paddingBottom = exchangePage.exchangeButton.getPaddingBottom();
                UiUtils.setFragmentBackground(exchangePage,R.drawable.button_zuanqian_huise2,null,exchangePage.exchangeButton);
                exchangePage.exchangeButton.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                paddingLeft = exchangePage.exchangeButton.getPaddingLeft();
                paddingRight = exchangePage.exchangeButton.getPaddingRight();
                paddingTop = exchangePage.exchangeButton.getPaddingTop();
                paddingBottom = exchangePage.exchangeButton.getPaddingBottom();
                UiUtils.setFragmentBackground(exchangePage,R.drawable.button_zuanqian_huise2,null,exchangePage.exchangeButton);
                exchangePage.exchangeButton.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                exchangePage.exchangeButton.setText("  继续努力  ");
            }
        } else if (MainActivity.userInfo.coinBubble5.equals("2")) {
            // Tier "2" repeats the tier "1" steps with a 3000-step goal and "140" as the hint
            // under a balance of 15.
            exchangePage.exchangeDescText.setText("满3000步可兑换");
            // coins is read through intValue, so a null coins throws NullPointerException here, as
            // in every step-checked tier.
            float dobafulstep = MainActivity.userInfo.coins.intValue() / 10000.0f + 0.00001f;
            float shipinfulstep = MainActivity.userInfo.rmb+ 0.00001f;
            BigDecimal bd1 = new BigDecimal(dobafulstep);
            BigDecimal bd2 = new BigDecimal(shipinfulstep);
            float dobafulstepss = bd1.setScale(1, BigDecimal.ROUND_DOWN).floatValue();
            float shipinfulstepss = bd2.setScale(1, BigDecimal.ROUND_DOWN).floatValue();
            double widthstepin = dobafulstepss + shipinfulstepss;
            if (widthstepin >= 15d) {
                exchangePage.exchangeDescText2.setText("");
            } else if (widthstepin < 15d) {
                exchangePage.exchangeDescText2.setText("140");
            }
            StepRecord uStepRecord = MainActivity.stepDb.query("t4").get(0);
            Integer steps = Integer.valueOf(uStepRecord.stepCount + "");
            // For example, 2999 steps keeps the button disabled and 3000 enables it.
            if (steps >= 3000) {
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
            } else {
                exchangePage.exchangeButton.setClickable(false);
                int paddingLeft = exchangePage.exchangeButton.getPaddingLeft();
                int paddingRight = exchangePage.exchangeButton.getPaddingRight();
                int paddingTop = exchangePage.exchangeButton.getPaddingTop();
                int paddingBottom = exchangePage.exchangeButton.getPaddingBottom();
                UiUtils.setFragmentBackground(exchangePage,R.drawable.button_zuanqian_huise2,null,exchangePage.exchangeButton);
                exchangePage.exchangeButton.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                paddingLeft = exchangePage.exchangeButton.getPaddingLeft();
                paddingRight = exchangePage.exchangeButton.getPaddingRight();
                paddingTop = exchangePage.exchangeButton.getPaddingTop();
                paddingBottom = exchangePage.exchangeButton.getPaddingBottom();
                UiUtils.setFragmentBackground(exchangePage,R.drawable.button_zuanqian_huise2,null,exchangePage.exchangeButton);
                exchangePage.exchangeButton.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                exchangePage.exchangeButton.setText("  继续努力  ");
            }
        } else if (MainActivity.userInfo.coinBubble5.equals("3")) {
            // Tier "3" uses a 4500-step goal and the hint "180" when the truncated balance is
            // below 15.
            exchangePage.exchangeDescText.setText("满4500步可兑换");
            float dobafulstep = MainActivity.userInfo.coins.intValue() / 10000.0f + 0.00001f;
            float shipinfulstep = MainActivity.userInfo.rmb+ 0.00001f;
            BigDecimal bd1 = new BigDecimal(dobafulstep);
            BigDecimal bd2 = new BigDecimal(shipinfulstep);
            float dobafulstepss = bd1.setScale(1, BigDecimal.ROUND_DOWN).floatValue();
            float shipinfulstepss = bd2.setScale(1, BigDecimal.ROUND_DOWN).floatValue();
            double widthstepin = dobafulstepss + shipinfulstepss;
            if (widthstepin >= 15d) {
                exchangePage.exchangeDescText2.setText("");
            } else if (widthstepin < 15d) {
                exchangePage.exchangeDescText2.setText("180");
            }
            StepRecord uStepRecord = MainActivity.stepDb.query("t4").get(0);
            Integer steps = Integer.valueOf(uStepRecord.stepCount + "");
            // At exactly 4500 steps, the enabled branch runs.
            if (steps >= 4500) {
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
            } else {
                exchangePage.exchangeButton.setClickable(false);
                int paddingLeft = exchangePage.exchangeButton.getPaddingLeft();
                int paddingRight = exchangePage.exchangeButton.getPaddingRight();
                int paddingTop = exchangePage.exchangeButton.getPaddingTop();
                int paddingBottom = exchangePage.exchangeButton.getPaddingBottom();
                UiUtils.setFragmentBackground(exchangePage,R.drawable.button_zuanqian_huise2,null,exchangePage.exchangeButton);
                exchangePage.exchangeButton.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                paddingLeft = exchangePage.exchangeButton.getPaddingLeft();
                paddingRight = exchangePage.exchangeButton.getPaddingRight();
                paddingTop = exchangePage.exchangeButton.getPaddingTop();
                paddingBottom = exchangePage.exchangeButton.getPaddingBottom();
                UiUtils.setFragmentBackground(exchangePage,R.drawable.button_zuanqian_huise2,null,exchangePage.exchangeButton);
                exchangePage.exchangeButton.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                exchangePage.exchangeButton.setText("  继续努力  ");
            }
        } else if (MainActivity.userInfo.coinBubble5.equals("4")) {
            // Tier "4" uses a 6000-step goal and the hint "200", the highest goal of the four
            // step-checked tiers.
            exchangePage.exchangeDescText.setText("满6000步可兑换");
            float dobafulstep = MainActivity.userInfo.coins.intValue() / 10000.0f + 0.00001f;
            float shipinfulstep = MainActivity.userInfo.rmb+ 0.00001f;
            BigDecimal bd1 = new BigDecimal(dobafulstep);
            BigDecimal bd2 = new BigDecimal(shipinfulstep);
            float dobafulstepss = bd1.setScale(1, BigDecimal.ROUND_DOWN).floatValue();
            float shipinfulstepss = bd2.setScale(1, BigDecimal.ROUND_DOWN).floatValue();
            double widthstepin = dobafulstepss + shipinfulstepss;
            if (widthstepin >= 15d) {
                exchangePage.exchangeDescText2.setText("");
            } else if (widthstepin < 15d) {
                exchangePage.exchangeDescText2.setText("200");
            }
            StepRecord uStepRecord = MainActivity.stepDb.query("t4").get(0);
            Integer steps = Integer.valueOf(uStepRecord.stepCount + "");
            // A count of 6000 or more enables the exchange; lower counts keep the disabled style
            // and label.
            if (steps >= 6000) {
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
            } else {
                exchangePage.exchangeButton.setClickable(false);
                int paddingLeft = exchangePage.exchangeButton.getPaddingLeft();
                int paddingRight = exchangePage.exchangeButton.getPaddingRight();
                int paddingTop = exchangePage.exchangeButton.getPaddingTop();
                int paddingBottom = exchangePage.exchangeButton.getPaddingBottom();
                UiUtils.setFragmentBackground(exchangePage,R.drawable.button_zuanqian_huise2,null,exchangePage.exchangeButton);
                exchangePage.exchangeButton.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                paddingLeft = exchangePage.exchangeButton.getPaddingLeft();
                paddingRight = exchangePage.exchangeButton.getPaddingRight();
                paddingTop = exchangePage.exchangeButton.getPaddingTop();
                paddingBottom = exchangePage.exchangeButton.getPaddingBottom();
                UiUtils.setFragmentBackground(exchangePage,R.drawable.button_zuanqian_huise2,null,exchangePage.exchangeButton);
                exchangePage.exchangeButton.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                exchangePage.exchangeButton.setText("  继续努力  ");
            }
        } else if (MainActivity.userInfo.coinBubble5.equals("5")) {
            // Tier "5" checks neither steps nor balance. It reuses the tier "4" description and
            // the "200" hint, and it always leaves the button disabled with its own fixed label.
            exchangePage.exchangeDescText.setText("满6000步可兑换");
            exchangePage.exchangeDescText2.setText("200");
            exchangePage.exchangeButton.setClickable(false);
            int paddingLeft = exchangePage.exchangeButton.getPaddingLeft();
            int paddingRight = exchangePage.exchangeButton.getPaddingRight();
            int paddingTop = exchangePage.exchangeButton.getPaddingTop();
            int paddingBottom = exchangePage.exchangeButton.getPaddingBottom();
            UiUtils.setFragmentBackground(exchangePage,R.drawable.button_zuanqian_huise2,null,exchangePage.exchangeButton);
            exchangePage.exchangeButton.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
            paddingLeft = exchangePage.exchangeButton.getPaddingLeft();
            paddingRight = exchangePage.exchangeButton.getPaddingRight();
            paddingTop = exchangePage.exchangeButton.getPaddingTop();
            paddingBottom = exchangePage.exchangeButton.getPaddingBottom();
            UiUtils.setFragmentBackground(exchangePage,R.drawable.button_zuanqian_huise2,null,exchangePage.exchangeButton);
            exchangePage.exchangeButton.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
            exchangePage.exchangeButton.setText(" 今日已达标 ");
        }
	}
}
