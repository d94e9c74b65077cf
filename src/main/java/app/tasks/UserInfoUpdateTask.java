/*
 * Fills the MineFragment screen from MainActivity.userInfo: name, user ID, balance, avatar and six
 * withdraw options, each enabled and restyled only when its tier flag is set. In config mode "0"
 * it first triggers a single root.refreshAll. After the options it calls resetWithdrawOptions,
 * then enableWithdrawOptions, and finally updateRankViews. The text views are reached through
 * MineFragment.instance, while the withdraw options and avatar use the held fragment.
 */
package app.tasks;

import android.view.View;

import com.lwzb.fhsj.R;
import com.zennolia.bzdd.MainActivity;
import com.zennolia.bzdd.root;

import app.ui.UiUtils;
import com.bumptech.glide.Glide;

public class UserInfoUpdateTask implements Runnable {
    public final MineFragment fragment;

    public UserInfoUpdateTask(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        String configMode = MainActivity.config.mode;
        // refreshTriggered is static and set before the call, so later runs skip refreshAll until
        // something clears it. A null mode or any mode other than "0" also skips it.
        if (configMode != null && configMode.equals("0") && !MainActivity.refreshTriggered) {
            MainActivity.refreshTriggered = true;
            root.instance.refreshAll();
        }
        root.instance.loadingView.setVisibility(View.GONE);
        String userName = MainActivity.userInfo.nickname;
        // A name of 10 or more characters keeps its first 9 and gains "...", so a 12-character
        // name shows 9 characters plus the dots. Shorter names show whole.
        if (userName.length() >= 10) {
            userName = userName.substring(0, 9) + "...";
        }
        MineFragment.instance.userNameText.setText(userName);
        MineFragment.instance.userIdText.setText(UiUtils.newBuilder("用户ID：").append(MainActivity.userInfo.userId).toString());
        // The balance is split on the dot, so the printed value must contain one, or
        // balanceParts[1] fails.
        String[] balanceParts = String.valueOf(MainActivity.userInfo.rmb).split("\\.");
        String first = balanceParts[0];
        String second = balanceParts[1];
        // The integer part and only the first decimal digit are kept, with no rounding: a value
        // printing as 12.38 shows "12.3".
        MineFragment.instance.balanceText.setText(first + "." + second.substring(0, 1));
        // Each tier flag maps to one option, from withdrawTier1 for withdraw03Option up to
        // withdrawTier6 for withdraw100Option. A false flag leaves that option untouched.
        if (MainActivity.userInfo.withdrawTier1) {
            this.fragment.withdraw03Option.setClickable(true);
            // Padding is read before restyling and written back afterwards, so whatever the
            // background change does to padding is undone.
            int withdrawPaddingLeft = this.fragment.withdraw03Option.getPaddingLeft();
            int withdrawPaddingRight = this.fragment.withdraw03Option.getPaddingRight();
            int withdrawPaddingTop = this.fragment.withdraw03Option.getPaddingTop();
            int withdrawPaddingBottom = this.fragment.withdraw03Option.getPaddingBottom();
            // Each enabled option gets the button_tixianok background and the tixian_text colour;
            // the blocks below repeat this for the other tiers.
            UiUtils.setFragmentBackground(this.fragment, R.drawable.button_tixianok, null, this.fragment.withdraw03Option);
            UiUtils.setTextColorFromResource(this.fragment, R.color.tixian_text, this.fragment.withdraw03Option);
            // setPadding takes left, top, right, bottom, so the saved values are passed in that
            // order, not the order they were read.
            this.fragment.withdraw03Option.setPadding(withdrawPaddingLeft, withdrawPaddingTop, withdrawPaddingRight, withdrawPaddingBottom);
        }
        if (MainActivity.userInfo.withdrawTier2) {
            this.fragment.withdraw05Option.setClickable(true);
            int withdrawPaddingLeft = this.fragment.withdraw05Option.getPaddingLeft();
            int withdrawPaddingRight = this.fragment.withdraw05Option.getPaddingRight();
            int withdrawPaddingTop = this.fragment.withdraw05Option.getPaddingTop();
            int withdrawPaddingBottom = this.fragment.withdraw05Option.getPaddingBottom();
            UiUtils.setFragmentBackground(this.fragment, R.drawable.button_tixianok, null, this.fragment.withdraw05Option);
            UiUtils.setTextColorFromResource(this.fragment, R.color.tixian_text, this.fragment.withdraw05Option);
            this.fragment.withdraw05Option.setPadding(withdrawPaddingLeft, withdrawPaddingTop, withdrawPaddingRight, withdrawPaddingBottom);
        }
        if (MainActivity.userInfo.withdrawTier3) {
            this.fragment.withdraw1Option.setClickable(true);
            int withdrawPaddingLeft = this.fragment.withdraw1Option.getPaddingLeft();
            int withdrawPaddingRight = this.fragment.withdraw1Option.getPaddingRight();
            int withdrawPaddingTop = this.fragment.withdraw1Option.getPaddingTop();
            int withdrawPaddingBottom = this.fragment.withdraw1Option.getPaddingBottom();
            UiUtils.setFragmentBackground(this.fragment, R.drawable.button_tixianok, null, this.fragment.withdraw1Option);
            UiUtils.setTextColorFromResource(this.fragment, R.color.tixian_text, this.fragment.withdraw1Option);
            this.fragment.withdraw1Option.setPadding(withdrawPaddingLeft, withdrawPaddingTop, withdrawPaddingRight, withdrawPaddingBottom);
        }
        if (MainActivity.userInfo.withdrawTier4) {
            this.fragment.withdraw10Option.setClickable(true);
            int withdrawPaddingLeft = this.fragment.withdraw10Option.getPaddingLeft();
            int withdrawPaddingRight = this.fragment.withdraw10Option.getPaddingRight();
            int withdrawPaddingTop = this.fragment.withdraw10Option.getPaddingTop();
            int withdrawPaddingBottom = this.fragment.withdraw10Option.getPaddingBottom();
            UiUtils.setFragmentBackground(this.fragment, R.drawable.button_tixianok, null, this.fragment.withdraw10Option);
            UiUtils.setTextColorFromResource(this.fragment, R.color.tixian_text, this.fragment.withdraw10Option);
            this.fragment.withdraw10Option.setPadding(withdrawPaddingLeft, withdrawPaddingTop, withdrawPaddingRight, withdrawPaddingBottom);
        }
        if (MainActivity.userInfo.withdrawTier5) {
            this.fragment.withdraw50Option.setClickable(true);
            int withdrawPaddingLeft = this.fragment.withdraw50Option.getPaddingLeft();
            int withdrawPaddingRight = this.fragment.withdraw50Option.getPaddingRight();
            int withdrawPaddingTop = this.fragment.withdraw50Option.getPaddingTop();
            int withdrawPaddingBottom = this.fragment.withdraw50Option.getPaddingBottom();
            UiUtils.setFragmentBackground(this.fragment, R.drawable.button_tixianok, null, this.fragment.withdraw50Option);
            UiUtils.setTextColorFromResource(this.fragment, R.color.tixian_text, this.fragment.withdraw50Option);
            this.fragment.withdraw50Option.setPadding(withdrawPaddingLeft, withdrawPaddingTop, withdrawPaddingRight, withdrawPaddingBottom);
        }
        if (MainActivity.userInfo.withdrawTier6) {
            this.fragment.withdraw100Option.setClickable(true);
            int withdrawPaddingLeft = this.fragment.withdraw100Option.getPaddingLeft();
            int withdrawPaddingRight = this.fragment.withdraw100Option.getPaddingRight();
            int withdrawPaddingTop = this.fragment.withdraw100Option.getPaddingTop();
            int withdrawPaddingBottom = this.fragment.withdraw100Option.getPaddingBottom();
            UiUtils.setFragmentBackground(this.fragment, R.drawable.button_tixianok, null, this.fragment.withdraw100Option);
            UiUtils.setTextColorFromResource(this.fragment, R.color.tixian_text, this.fragment.withdraw100Option);
            this.fragment.withdraw100Option.setPadding(withdrawPaddingLeft, withdrawPaddingTop, withdrawPaddingRight, withdrawPaddingBottom);
        }
        // Load the avatar image, falling back to the default avatar
        UiUtils.withDefaultOptions(Glide.with(MineFragment.activity).load(MainActivity.userInfo.avatarUrl).placeholder(R.drawable.ic_personal_avatar)).into(this.fragment.avatarImage);
        // Both option calls come after all per-tier styling: reset first, then enable.
        this.fragment.resetWithdrawOptions();
        this.fragment.enableWithdrawOptions();
        root.instance.loadingView.setVisibility(View.GONE);
        // Rank views are refreshed last, through a static MineFragment method given this fragment.
        MineFragment.updateRankViews(this.fragment);
    }
}
