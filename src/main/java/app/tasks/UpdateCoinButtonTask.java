/*
 * Refreshes duihuanxianjin's goldBeanText and yuerText from MainActivity.userInfo, then enables
 * exchangeButton with button_zuanqian_chengse once coins reach 10000, or disables it with
 * button_zuanqian_huise below that.
 */
package app.tasks;

import androidx.core.content.res.ResourcesCompat;

import com.lwzb.fhsj.R;
import com.zennolia.bzdd.MainActivity;
import com.zennolia.bzdd.duihuanxianjin;

public class UpdateCoinButtonTask implements Runnable {
    public final duihuanxianjin owner;

    public UpdateCoinButtonTask(duihuanxianjin owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        int paddingLeft;
        int paddingRight;
        int paddingTop;
        int paddingBottom;
        // Concatenating with an empty string turns the coin count into its decimal text.
        this.owner.goldBeanText.setText(MainActivity.userInfo.coins + "");
        // Keeps one decimal place without rounding, e.g. 1.2345 becomes "1.2" and 12.5 stays "12.5".
        this.owner.yuerText.setText((MainActivity.userInfo.rmb + "").substring(0, (MainActivity.userInfo.rmb + "").indexOf('.') + 2));
        // The bound is inclusive: 10000 coins enable the button, 9999 disable it.
        if (MainActivity.userInfo.coins.intValue() >= 10000) {
            this.owner.exchangeButton.setClickable(true);
            // setBackground can replace the padding with the new drawable's own, so the current
            // padding is read first and put back after the swap.
            paddingLeft = this.owner.exchangeButton.getPaddingLeft();
            paddingRight = this.owner.exchangeButton.getPaddingRight();
            paddingTop = this.owner.exchangeButton.getPaddingTop();
            paddingBottom = this.owner.exchangeButton.getPaddingBottom();
            this.owner.exchangeButton.setBackground(ResourcesCompat.getDrawable(this.owner.getResources(), R.drawable.button_zuanqian_chengse, null));
            this.owner.exchangeButton.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
            return;
        }
        // Below the threshold the same padding-keeping background swap happens, with the button
        // made unclickable.
        this.owner.exchangeButton.setClickable(false);
        paddingLeft = this.owner.exchangeButton.getPaddingLeft();
        paddingRight = this.owner.exchangeButton.getPaddingRight();
        paddingTop = this.owner.exchangeButton.getPaddingTop();
        paddingBottom = this.owner.exchangeButton.getPaddingBottom();
        this.owner.exchangeButton.setBackground(ResourcesCompat.getDrawable(this.owner.getResources(), R.drawable.button_zuanqian_huise, null));
        this.owner.exchangeButton.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
    }
}
