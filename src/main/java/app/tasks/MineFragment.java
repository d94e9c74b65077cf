/*
 * Drives the account tab: it inflates the tab layout, binds its views, and on each view creation
 * sends a "login_110" request built from the first stored "t1" record. Every tap reaches a single
 * onClick switch, which routes to task screens, the withdrawal flow, WeChat sign-in, the ID copy
 * and the document pages. Withdrawal needs three steps in this order: resetWithdrawOptions greys
 * out and disables all six amount options, enableWithdrawOptions re-enables those whose tier flag
 * in MainActivity.userInfo is set, and a tap on an option highlights it and stores selectedAmount.
 * The withdraw button then checks that amount and sends it. The static fields instance, activity
 * and rootView are set in onCreateView and let the static updateRankViews and outside callers
 * reach the fragment. The methods that post to the UI thread let other threads update this tab.
 */
package app.tasks;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ads.task.AdManager;
import ads.task.CoinRequest;
import app.model.StepRecord;
import app.ui.UiUtils;
import com.bumptech.glide.Glide;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.lwzb.fhsj.R;
import com.zennolia.bzdd.MainActivity;
import com.zennolia.bzdd.chengyu;
import com.zennolia.bzdd.chengyujielong;
import com.zennolia.bzdd.fuwuxieyi;
import com.zennolia.bzdd.lianxiwomen;
import com.zennolia.bzdd.root;
import com.zennolia.bzdd.tixianshuoming;
import com.zennolia.bzdd.tixiantishi;
import com.zennolia.bzdd.yaoqianshu;
import com.zennolia.bzdd.yinsizhengce;
import com.zennolia.bzdd.zajindan;
import com.zennolia.bzdd.zhuanpan;

/**
 * Each clickable view bound in onCreateView registers this fragment as its listener, so onClick,
 * switching on the view id, is the only entry point for taps.
 */
public class MineFragment extends PageFragment implements View.OnClickListener {

    /**
     * Static handle to the fragment, assigned in onCreateView, so code that holds no reference to
     * this fragment can still reach it.
     */
    public static MineFragment instance;
    /**
     * Holds root.instance, assigned in onCreateView. It is static so that the static
     * updateRankViews can hand it to Glide. It is also the context for every startActivity and
     * runOnUiThread call here.
     */
    public static Activity activity;
    /**
     * Layout inflated by the latest onCreateView; every findViewById in that method searches this
     * view.
     */
    public static View rootView;
    public LinearLayout privacyPolicyPanel;
    public LinearLayout serviceAgreementPanel;
    public LinearLayout bindWeixinPanel;
    public LinearLayout loginPanel;
    public LinearLayout bindWeixinItem;
    public LinearLayout contactUsItem;
    public LinearLayout adBannerLayout;
    public TextView earnMoneyButton;
    public TextView serviceAgreementItem;
    public TextView privacyPolicyItem;
    public TextView withdrawRulesLink;
    public TextView tipButton;
    public TextView balanceText;
    public TextView userIdText;
    public TextView userNameText;
    public TextView withdrawButton;
    public TextView withdraw03Option;
    public TextView withdraw05Option;
    public TextView withdraw1Option;
    public TextView withdraw10Option;
    public TextView withdraw50Option;
    public TextView withdraw100Option;
    public ImageView avatarImage;
    public RelativeLayout withdrawContent;
    /**
     * Amount chosen among the withdraw options, where 0.0 means nothing is chosen. This file only
     * assigns the literals 0.0, 0.3, 0.5, 1.0, 10.0, 50.0 and 100.0, which is what lets onClick
     * compare it with == against the same literals.
     */
    public Float selectedAmount;
    public LinearLayout statusBarSpacer;
    public TixianProgressDialog progress;
    // 排行榜控件引用
    public TextView rank999NameText, rank999CoinsText;
    /**
     * Together with the two text views above, this makes the current user's own row, which
     * updateRankViews fills from MainActivity.userInfo instead of from a rank entry.
     */
    public ImageView rank999Avatar;
    /**
     * Rows 1 to 10 each hold a name, a coin count and an avatar view, bound in onCreateView and
     * filled from MainActivity.rank1 to rank10.
     */
    public TextView rank1NameText, rank1CoinsText;
    public ImageView rank1Avatar;
    public TextView rank2NameText, rank2CoinsText;
    public ImageView rank2Avatar;
    public TextView rank3NameText, rank3CoinsText;
    public ImageView rank3Avatar;
    public TextView rank4NameText, rank4CoinsText;
    public ImageView rank4Avatar;
    public TextView rank5NameText, rank5CoinsText;
    public ImageView rank5Avatar;
    public TextView rank6NameText, rank6CoinsText;
    public ImageView rank6Avatar;
    public TextView rank7NameText, rank7CoinsText;
    public ImageView rank7Avatar;
    public TextView rank8NameText, rank8CoinsText;
    public ImageView rank8Avatar;
    public TextView rank9NameText, rank9CoinsText;
    public ImageView rank9Avatar;
    public TextView rank10NameText, rank10CoinsText;
    public ImageView rank10Avatar;

    /**
     * Copies the current user's row and the ten rank rows from the static MainActivity data into
     * the fragment's views. The fragment must have gone through onCreateView first: the views are
     * bound there, and the static activity used for Glide is set there. It touches views directly,
     * so it belongs on the main thread.
     */
    public static void updateRankViews(MineFragment fragment) {
        // 更新个人排行榜信息
        fragment.rank999NameText.setText(MainActivity.userInfo.nickname + "");
        fragment.rank999CoinsText.setText("" + MainActivity.userInfo.coins);
        // The avatar loads asynchronously. The placeholder drawable shows until the image arrives
        // and also when the URL is null.
        UiUtils.withDefaultOptions(Glide.with(activity)
                .load(MainActivity.userInfo.avatarUrl).placeholder(R.drawable.ic_personal_avatar))
                .into(fragment.rank999Avatar);

        // 排行榜第1名
        fragment.rank1NameText.setText(MainActivity.rank1.name + "");
        UiUtils.withDefaultOptions(Glide.with(activity)
                .load(MainActivity.rank1.avatarUrl).placeholder(R.drawable.ic_personal_avatar))
                .into(fragment.rank1Avatar);
        fragment.rank1CoinsText.setText(MainActivity.rank1.coins + "");

        // 排行榜第2名
        fragment.rank2NameText.setText(MainActivity.rank2.name + "");
        UiUtils.withDefaultOptions(Glide.with(activity)
                .load(MainActivity.rank2.avatarUrl).placeholder(R.drawable.ic_personal_avatar))
                .into(fragment.rank2Avatar);
        fragment.rank2CoinsText.setText(MainActivity.rank2.coins + "");

        // 排行榜第3名
        fragment.rank3NameText.setText(MainActivity.rank3.name + "");
        UiUtils.withDefaultOptions(Glide.with(activity)
                .load(MainActivity.rank3.avatarUrl).placeholder(R.drawable.ic_personal_avatar))
                .into(fragment.rank3Avatar);
        fragment.rank3CoinsText.setText(MainActivity.rank3.coins + "");

        // 排行榜第4名
        fragment.rank4NameText.setText(MainActivity.rank4.name + "");
        UiUtils.withDefaultOptions(Glide.with(activity)
                .load(MainActivity.rank4.avatarUrl).placeholder(R.drawable.ic_personal_avatar))
                .into(fragment.rank4Avatar);
        fragment.rank4CoinsText.setText(MainActivity.rank4.coins + "");

        // 排行榜第5名
        fragment.rank5NameText.setText(MainActivity.rank5.name + "");
        UiUtils.withDefaultOptions(Glide.with(activity)
                .load(MainActivity.rank5.avatarUrl).placeholder(R.drawable.ic_personal_avatar))
                .into(fragment.rank5Avatar);
        fragment.rank5CoinsText.setText(MainActivity.rank5.coins + "");

        // 排行榜第6名
        fragment.rank6NameText.setText(MainActivity.rank6.name + "");
        UiUtils.withDefaultOptions(Glide.with(activity)
                .load(MainActivity.rank6.avatarUrl).placeholder(R.drawable.ic_personal_avatar))
                .into(fragment.rank6Avatar);
        fragment.rank6CoinsText.setText(MainActivity.rank6.coins + "");

        // 排行榜第7名
        fragment.rank7NameText.setText(MainActivity.rank7.name + "");
        UiUtils.withDefaultOptions(Glide.with(activity)
                .load(MainActivity.rank7.avatarUrl).placeholder(R.drawable.ic_personal_avatar))
                .into(fragment.rank7Avatar);
        fragment.rank7CoinsText.setText(MainActivity.rank7.coins + "");

        // 排行榜第8名
        fragment.rank8NameText.setText(MainActivity.rank8.name + "");
        UiUtils.withDefaultOptions(Glide.with(activity)
                .load(MainActivity.rank8.avatarUrl).placeholder(R.drawable.ic_personal_avatar))
                .into(fragment.rank8Avatar);
        fragment.rank8CoinsText.setText(MainActivity.rank8.coins + "");

        // 排行榜第9名
        fragment.rank9NameText.setText(MainActivity.rank9.name + "");
        UiUtils.withDefaultOptions(Glide.with(activity)
                .load(MainActivity.rank9.avatarUrl).placeholder(R.drawable.ic_personal_avatar))
                .into(fragment.rank9Avatar);
        fragment.rank9CoinsText.setText(MainActivity.rank9.coins + "");

        // 排行榜第10名
        fragment.rank10NameText.setText(MainActivity.rank10.name + "");
        UiUtils.withDefaultOptions(Glide.with(activity)
                .load(MainActivity.rank10.avatarUrl).placeholder(R.drawable.ic_personal_avatar))
                .into(fragment.rank10Avatar);
        fragment.rank10CoinsText.setText(MainActivity.rank10.coins + "");
    }

    /**
     * Only enables options and never disables them, so callers run resetWithdrawOptions first.
     * Without that, an option enabled earlier would stay clickable after its tier flag is cleared.
     * Flags map in order: tier1 to 0.3, tier2 to 0.5, tier3 to 1, tier4 to 10, tier5 to 50 and
     * tier6 to 100. For example, with only tier1 and tier3 set, just the 0.3 and 1 options become
     * tappable.
     */
    public void enableWithdrawOptions() {
        // With no user id yet, every option keeps the disabled look that resetWithdrawOptions gave
        // it.
        if (MainActivity.userInfo.userId != null) {
            if (MainActivity.userInfo.withdrawTier1) {
                withdraw03Option.setClickable(true);
                // Padding is read before the background swap and written back after, so the new
                // drawable's own padding does not change the option's size. Each block below and
                // in resetWithdrawOptions repeats this pattern.
                int leftPadding = withdraw03Option.getPaddingLeft();
                int rightPadding = withdraw03Option.getPaddingRight();
                int topPadding = withdraw03Option.getPaddingTop();
                int bottomPadding = withdraw03Option.getPaddingBottom();
                UiUtils.setFragmentBackground(this, R.drawable.button_tixianok, null, withdraw03Option);
                UiUtils.setTextColorFromResource(this, R.color.tixian_text, withdraw03Option);
                withdraw03Option.setPadding(leftPadding, topPadding, rightPadding, bottomPadding);
            }

            if (MainActivity.userInfo.withdrawTier2) {
                withdraw05Option.setClickable(true);
                int leftPadding = withdraw05Option.getPaddingLeft();
                int rightPadding = withdraw05Option.getPaddingRight();
                int topPadding = withdraw05Option.getPaddingTop();
                int bottomPadding = withdraw05Option.getPaddingBottom();
                UiUtils.setFragmentBackground(this, R.drawable.button_tixianok, null, withdraw05Option);
                UiUtils.setTextColorFromResource(this, R.color.tixian_text, withdraw05Option);
                withdraw05Option.setPadding(leftPadding, topPadding, rightPadding, bottomPadding);
            }

            if (MainActivity.userInfo.withdrawTier3) {
                withdraw1Option.setClickable(true);
                int leftPadding = withdraw1Option.getPaddingLeft();
                int rightPadding = withdraw1Option.getPaddingRight();
                int topPadding = withdraw1Option.getPaddingTop();
                int bottomPadding = withdraw1Option.getPaddingBottom();
                UiUtils.setFragmentBackground(this, R.drawable.button_tixianok, null, withdraw1Option);
                UiUtils.setTextColorFromResource(this, R.color.tixian_text, withdraw1Option);
                withdraw1Option.setPadding(leftPadding, topPadding, rightPadding, bottomPadding);
            }

            if (MainActivity.userInfo.withdrawTier4) {
                withdraw10Option.setClickable(true);
                int leftPadding = withdraw10Option.getPaddingLeft();
                int rightPadding = withdraw10Option.getPaddingRight();
                int topPadding = withdraw10Option.getPaddingTop();
                int bottomPadding = withdraw10Option.getPaddingBottom();
                UiUtils.setFragmentBackground(this, R.drawable.button_tixianok, null, withdraw10Option);
                UiUtils.setTextColorFromResource(this, R.color.tixian_text, withdraw10Option);
                withdraw10Option.setPadding(leftPadding, topPadding, rightPadding, bottomPadding);
            }

            if (MainActivity.userInfo.withdrawTier5) {
                withdraw50Option.setClickable(true);
                int leftPadding = withdraw50Option.getPaddingLeft();
                int rightPadding = withdraw50Option.getPaddingRight();
                int topPadding = withdraw50Option.getPaddingTop();
                int bottomPadding = withdraw50Option.getPaddingBottom();
                UiUtils.setFragmentBackground(this, R.drawable.button_tixianok, null, withdraw50Option);
                UiUtils.setTextColorFromResource(this, R.color.tixian_text, withdraw50Option);
                withdraw50Option.setPadding(leftPadding, topPadding, rightPadding, bottomPadding);
            }

            if (MainActivity.userInfo.withdrawTier6) {
                withdraw100Option.setClickable(true);
                int leftPadding = withdraw100Option.getPaddingLeft();
                int rightPadding = withdraw100Option.getPaddingRight();
                int topPadding = withdraw100Option.getPaddingTop();
                int bottomPadding = withdraw100Option.getPaddingBottom();
                UiUtils.setFragmentBackground(this, R.drawable.button_tixianok, null, withdraw100Option);
                UiUtils.setTextColorFromResource(this, R.color.tixian_text, withdraw100Option);
                withdraw100Option.setPadding(leftPadding, topPadding, rightPadding, bottomPadding);
            }
        }
    }

    @Override
    public void onClick(View view) {
        // A view with no matching case, or an id listed under two case labels, simply falls to the
        // end or shares one branch. Nothing is returned; every effect is a started activity, a
        // toast, a request or a view change.
        int viewId = view.getId();
        Intent intent;

        switch (viewId) {
            // Picks the first task that still has plays left, in this fixed order: eggCount,
            // shakeCount, spinCount, jielongState, then chengyuCount. For example, with eggCount 0
            // and shakeCount 2, the yaoqianshu screen opens even if spinCount is also positive.
            case R.id.quzuanqian_wodefragment:
                if (MainActivity.userInfo.eggCount.intValue() > 0) {
                    Intent intent2 = new Intent(activity, zajindan.class);
                    activity.startActivity(intent2);
                    // The Handler is created on the UI thread that runs onClick, so the runnable,
                    // built with this fragment, runs there 500 ms after the screen is launched.
                    new Handler().postDelayed(new RootClickTask(this), 500);
                } else if (MainActivity.userInfo.shakeCount.intValue() > 0) {
                    Intent intent3 = new Intent(activity, yaoqianshu.class);
                    activity.startActivity(intent3);
                    new Handler().postDelayed(new RootClickTaskTwo(this), 500);
                } else if (MainActivity.userInfo.spinCount.intValue() > 0) {
                    Intent intent4 = new Intent(activity, zhuanpan.class);
                    activity.startActivity(intent4);
                    new Handler().postDelayed(new RootClickTaskThree(this), 500);
                } else {
                    String jielongState = MainActivity.userInfo.jielongState;
                    // Integer.valueOf throws NumberFormatException if jielongState is not a plain
                    // integer. A null value is skipped by the check before it.
                    if (jielongState != null && Integer.valueOf(jielongState).intValue() > 0) {
                        Intent intent5 = new Intent(activity, chengyujielong.class);
                        activity.startActivity(intent5);
                        new Handler().postDelayed(new RootButtonClickRunnable(this), 500);
                    } else if (MainActivity.userInfo.chengyuCount.intValue() > 0) {
                        Intent intent6 = new Intent(activity, chengyu.class);
                        activity.startActivity(intent6);
                        new Handler().postDelayed(new RootButtonClickTask(this), 500);
                    } else {
                        // With every counter at zero, it simulates a tap on the home tab instead
                        // of opening a task screen.
                        root.instance.homeTab.callOnClick();
                    }
                }
                break;

            case R.id.dashang_wodefragment:
                // Only shows a fixed toast; no payment step follows.
                AdManager.getInstance().showToast(activity, "\u975e\u5e38\u611f\u8c22\u652f\u6301\uff01\u652f\u4ed8\u6b63\u5728\u51c6\u5907\u4e2d!");
                break;

            case R.id.tixian_wodefragment:
                // userId must be non-null here, since contains is called on it directly. When the
                // id holds the marker substring, only the bind prompt opens, and the button and
                // loading view are left as they were.
                if (!MainActivity.userInfo.userId.contains("2020bxfczzd2020#")) {
                    // The button is disabled and the loading view shown before any check, so a
                    // second tap can't start another request. Each branch that ends without
                    // sending a request restores them itself.
                    withdrawButton.setClickable(false);
                    root.instance.loadingView.setVisibility(View.VISIBLE);

                    // Compares the balance with the chosen amount. For example, a balance of 0.4
                    // with 0.5 chosen goes to the insufficient-balance dialog. A balance of 2 with
                    // 10 chosen passes here and is turned away further down.
                    if (MainActivity.userInfo.rmb >= selectedAmount) {
                        // Nothing chosen: prompt the user and restore the button and loading view.
                        // Control still runs on into the chain below, where 0.0 matches no amount
                        // and reaches the return.
                        if (selectedAmount.floatValue() == 0.0F) {
                            Intent intent7 = new Intent(activity, tixiantishi.class);
                            intent7.putExtra("info", "\u8bf7\u9009\u62e9\u63d0\u73b0\u91d1\u989d");
                            intent7.putExtra("quedinginfo", "\u786e\u5b9a");
                            activity.startActivity(intent7);
                            withdrawButton.setClickable(true);
                            root.instance.loadingView.setVisibility(View.GONE);
                        }

                        CoinRequest request;

                        // Exact float equality is reliable here because selectedAmount only ever
                        // holds the same float literals assigned by the option cases. Each
                        // supported amount sends its own action string with the user id.
                        if (selectedAmount.floatValue() == 0.3F) {
                            request = new CoinRequest();
                            request.action = "tixian03";
                            request.userId = MainActivity.userInfo.userId;
                            AdManager.getInstance().sendRequest(request);
                        } else if (selectedAmount.floatValue() == 0.5F) {
                            request = new CoinRequest();
                            request.action = "tixian2";
                            request.userId = MainActivity.userInfo.userId;
                            AdManager.getInstance().sendRequest(request);
                        } else if (selectedAmount.floatValue() == 1.0F) {
                            request = new CoinRequest();
                            request.action = "tixian3";
                            request.userId = MainActivity.userInfo.userId;
                            AdManager.getInstance().sendRequest(request);
                        } else {
                            // Amounts above 1 (10, 50 or 100) are rejected with a dialog, and the
                            // button becomes clickable again. The 0.0 case arrives here too but
                            // matches no condition.
                            Float amount = selectedAmount;
                            if (amount != null && amount.floatValue() > 1.0F) {
                                root.instance.loadingView.setVisibility(View.GONE);
                                Intent intent8 = new Intent(activity, tixiantishi.class);
                                intent8.putExtra("info", "\u63d0\u73b0\u5931\u8d25\uff01\u76ee\u524d\u4ec5\u5f00\u653e0.3\u5143\u30010.5\u5143\u53ca1\u5143\u63d0\u73b0\uff0c\u9ad8\u989d\u63d0\u73b0\u6709\u5f85\u540e\u7eed\u7248\u672c\u66f4\u65b0\u540e\u5f00\u653e\uff0c\u611f\u8c22\u652f\u6301\uff01");
                                intent8.putExtra("quedinginfo", "\u786e\u5b9a");
                                activity.startActivity(intent8);
                                withdrawButton.setClickable(true);
                            }
                            // Leaves before the reset below, so a rejected amount stays
                            // highlighted and selected.
                            return;
                        }

                        // After a request is sent, the options are rebuilt and the selection
                        // cleared, so the next tap without a fresh choice hits the zero prompt.
                        // The withdraw button stays disabled until ontixianreturn re-enables it.
                        resetWithdrawOptions();
                        enableWithdrawOptions();
                        selectedAmount = 0.0F;
                    } else {
                        // Balance below the chosen amount: a dialog explains, and both the button
                        // and the loading view are restored.
                        intent = new Intent(activity, tixiantishi.class);
                        intent.putExtra("info", "\u4f59\u989d\u4e0d\u8db3,\u5148\u8d5a\u94b1\u5427!");
                        intent.putExtra("quedinginfo", "\u786e\u5b9a");
                        activity.startActivity(intent);
                        withdrawButton.setClickable(true);
                        root.instance.loadingView.setVisibility(View.GONE);
                    }

                } else {
                    intent = new Intent(activity, tixiantishi.class);
                    intent.putExtra("info", "\u8bf7\u5148\u7ed1\u5b9a\u63d0\u73b0\u7684\u5fae\u4fe1\u53f7!");
                    intent.putExtra("quedinginfo", "\u786e\u5b9a");
                    activity.startActivity(intent);
                }
                break;

            case R.id.lianxiwomen_wodegragment:
                intent = new Intent(activity, lianxiwomen.class);
                activity.startActivity(intent);
                break;

            // Each option case uses the same order: reset all, re-enable by tier, then highlight
            // this one. If the highlight came before enableWithdrawOptions, that call would paint
            // the option back to the plain enabled style. A disabled option is not clickable, so
            // taps only arrive here for tiers that are enabled.
            case R.id.tixian_2:
                resetWithdrawOptions();
                enableWithdrawOptions();
                int leftPadding = withdraw05Option.getPaddingLeft();
                int rightPadding = withdraw05Option.getPaddingRight();
                int topPadding = withdraw05Option.getPaddingTop();
                int bottomPadding = withdraw05Option.getPaddingBottom();
                UiUtils.setFragmentBackground(this, R.drawable.button_tixianxuanze, null, withdraw05Option);
                UiUtils.setTextColorFromResource(this, R.color.white, withdraw05Option);
                withdraw05Option.setPadding(leftPadding, topPadding, rightPadding, bottomPadding);
                // This value goes into the 0.5 branch of the withdraw case, which sends "tixian2".
                selectedAmount = 0.5F;
                break;

            case R.id.tixian_3:
                resetWithdrawOptions();
                enableWithdrawOptions();
                leftPadding = withdraw1Option.getPaddingLeft();
                rightPadding = withdraw1Option.getPaddingRight();
                topPadding = withdraw1Option.getPaddingTop();
                bottomPadding = withdraw1Option.getPaddingBottom();
                UiUtils.setFragmentBackground(this, R.drawable.button_tixianxuanze, null, withdraw1Option);
                UiUtils.setTextColorFromResource(this, R.color.white, withdraw1Option);
                withdraw1Option.setPadding(leftPadding, topPadding, rightPadding, bottomPadding);
                selectedAmount = 1.0F;
                break;

            case R.id.tixian_30:
                resetWithdrawOptions();
                enableWithdrawOptions();
                leftPadding = withdraw03Option.getPaddingLeft();
                rightPadding = withdraw03Option.getPaddingRight();
                topPadding = withdraw03Option.getPaddingTop();
                bottomPadding = withdraw03Option.getPaddingBottom();
                UiUtils.setFragmentBackground(this, R.drawable.button_tixianxuanze, null, withdraw03Option);
                UiUtils.setTextColorFromResource(this, R.color.white, withdraw03Option);
                withdraw03Option.setPadding(leftPadding, topPadding, rightPadding, bottomPadding);
                selectedAmount = 0.3F;
                break;

            case R.id.tixian_4:
                resetWithdrawOptions();
                enableWithdrawOptions();
                leftPadding = withdraw10Option.getPaddingLeft();
                rightPadding = withdraw10Option.getPaddingRight();
                topPadding = withdraw10Option.getPaddingTop();
                bottomPadding = withdraw10Option.getPaddingBottom();
                UiUtils.setFragmentBackground(this, R.drawable.button_tixianxuanze, null, withdraw10Option);
                UiUtils.setTextColorFromResource(this, R.color.white, withdraw10Option);
                withdraw10Option.setPadding(leftPadding, topPadding, rightPadding, bottomPadding);
                // 10, 50 and 100 can be selected, but the withdraw case only answers them with the
                // rejection dialog.
                selectedAmount = 10.0F;
                break;

            case R.id.tixian_5:
                resetWithdrawOptions();
                enableWithdrawOptions();
                leftPadding = withdraw50Option.getPaddingLeft();
                rightPadding = withdraw50Option.getPaddingRight();
                topPadding = withdraw50Option.getPaddingTop();
                bottomPadding = withdraw50Option.getPaddingBottom();
                UiUtils.setFragmentBackground(this, R.drawable.button_tixianxuanze, null, withdraw50Option);
                UiUtils.setTextColorFromResource(this, R.color.white, withdraw50Option);
                withdraw50Option.setPadding(leftPadding, topPadding, rightPadding, bottomPadding);
                selectedAmount = 50.0F;
                break;

            case R.id.tixian_6:
                resetWithdrawOptions();
                enableWithdrawOptions();
                leftPadding = withdraw100Option.getPaddingLeft();
                rightPadding = withdraw100Option.getPaddingRight();
                topPadding = withdraw100Option.getPaddingTop();
                bottomPadding = withdraw100Option.getPaddingBottom();
                UiUtils.setFragmentBackground(this, R.drawable.button_tixianxuanze, null, withdraw100Option);
                UiUtils.setTextColorFromResource(this, R.color.white, withdraw100Option);
                withdraw100Option.setPadding(leftPadding, topPadding, rightPadding, bottomPadding);
                selectedAmount = 100.0F;
                break;

            case R.id.weixindenglu_wodefragment:
                // The WeChat API object is created and registered once, on first use, and then
                // reused from the static AdManager field for later taps.
                if (AdManager.wxApi == null) {
                    AdManager.wxApi = WXAPIFactory.createWXAPI(activity, AdManager.appId, true);
                    AdManager.wxApi.registerApp(AdManager.appId);
                }
                // Asks WeChat for an authorization with user-info scope and a fixed state string.
                // The result comes back asynchronously through the SDK's response callback, not
                // from sendReq.
                SendAuth.Req authReq = new SendAuth.Req();
                authReq.scope = "snsapi_userinfo";
                authReq.state = "bzdd_login";
                AdManager.wxApi.sendReq(authReq);
                break;

            case R.id.tixianshuoming_wodefragment:
                intent = new Intent(activity, tixianshuoming.class);
                intent.putExtra("info", "1.\u5fae\u4fe1\u652f\u4ed8\u5fc5\u987b\u5b9e\u540d\u5236\uff0c\u975e\u5b9e\u540d\u8ba4\u8bc1\u7684\u5fae\u4fe1\u5e10\u53f7\u4e0d\u652f\u6301\u63d0\u73b0;\n2.\u6bcf\u4e2a\u7528\u6237\u6bcf\u5929\u53ea\u80fd\u63d0\u73b01\u6b21;\n3.\u63d0\u73b0\u540e\uff0c\u7cfb\u7edf\u4f1a\u572824\u5c0f\u65f6\u5185\u4ee5\"\u4f01\u4e1a\u4ed8\u6b3e\"\u7684\u65b9\u5f0f\u63d0\u73b0\u5230\u60a8\u7684\u5fae\u4fe1\u94b1\u5305(\u6709\u5fae\u4fe1\u5230\u8d26\u63d0\u9192)\uff0c\u5177\u4f53\u5904\u7406\u65f6\u957f\u4f9d\u636e\u5fae\u4fe1\u652f\u4ed8\u7684\u5904\u7406\u901f\u5ea6\u548c\u63d0\u73b0\u7528\u6237\u6570\u91cf\u800c\u5b9a\uff0c\u8bf7\u60a8\u8010\u5fc3\u7b49\u5f85;\n4.\u6bcf\u6b21\u63d0\u73b0\u5747\u6709\u5927\u6570\u636e\u98ce\u63a7\u7cfb\u7edf\u8bc6\u522b\uff0c\u5bf9\u4e8e\u975e\u5b9e\u540d\u8ba4\u8bc1\u3001\u9a6c\u7532\u3001\u673a\u5668\u7b49\u975e\u771f\u4eba\u7528\u6237\uff0c\u6b65\u8d5a\u591a\u591a\u6709\u6743\u9650\u505a\u51bb\u7ed3\u5904\u7406\uff0c\u4e0d\u4e88\u63d0\u73b0;\n5.\u5bf9\u4e8e\u63d0\u73b0\u5f02\u5e38\u8d26\u6237\uff0c\u6b65\u8d5a\u591a\u591a\u6709\u6743\u9650\u8981\u6c42\u60a8\u8fdb\u4e00\u6b65\u63d0\u4f9b\u8d44\u6599\uff0c\u4ee5\u4fbf\u505a\u771f\u4eba\u9a8c\u8bc1;\n6.\u4e00\u6b21\u6027\u63d0\u73b01\u5143\u53ca\u4ee5\u4e0a\u91d1\u989d\uff0c\u8d85\u8fc724\u5c0f\u65f6\u672a\u5230\u8d26\uff0c\u70e6\u8bf7\u8054\u7cfb\u6211\u4eec\u5e76\u63d0\u4f9b\u60a8\u7684\u7528\u6237ID(\u7528\u6237ID\u67e5\u770b\u65b9\u6cd5:\u6253\u5f00\u6b65\u8d5a\u591a\u591aAPP\uff0c\u5728\u201c\u6211\u7684\u201d\u9875\u9762\u9876\u90e8\u6709\u4e00\u4e32\u6570\u5b57)\uff0c\u4eba\u5de5\u5ba2\u670d\u5e2e\u60a8\u5904\u7406;\n7.\u5728\u6cd5\u5f8b\u8bb8\u53ef\u8303\u56f4\u5185\uff0c\u63d0\u73b0\u89e3\u91ca\u6743\u5f52\u6b65\u8d5a\u591a\u591a\u6240\u6709\u3002");
                intent.putExtra("quedinginfo", "\u786e\u5b9a");
                activity.startActivity(intent);
                break;

            case R.id.fuzhiid_wodefragment:
                // Copies the user id as plain text with no label. The string concatenation turns a
                // null id into the text "null".
                ClipboardManager clipboardManager = (ClipboardManager) root.instance.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText(null, "" + MainActivity.userInfo.userId);
                clipboardManager.setPrimaryClip(clipData);
                if (clipboardManager.hasPrimaryClip()) {
                    clipboardManager.getPrimaryClip().getItemAt(0).getText();
                }
                // The toast repeats the copied id after a fixed prefix so the user can see what
                // was put on the clipboard.
                AdManager.getInstance().showToast(activity, UiUtils.newBuilder("\u5df2\u590d\u5236ID\uff1a").append(MainActivity.userInfo.userId).toString());
                break;

            // Two different views, a text item and a panel, open the same document screen; the
            // same holds for the next pair.
            case R.id.fuwuxieyi_wodefragment:
            case R.id.fuwuxieyiwode_wodegragment:
                intent = new Intent(activity, fuwuxieyi.class);
                activity.startActivity(intent);
                break;

            case R.id.yinsizhengce_wodefragment:
            case R.id.yinsizhengcewode_wodegragment:
                intent = new Intent(activity, yinsizhengce.class);
                activity.startActivity(intent);
                break;
        }

    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflates with a null parent, so the layout is not attached here; the fragment system
        // attaches the returned view. Besides binding views, this sends a login request every time
        // the view is created.
        View view = layoutInflater.inflate(R.layout.wodefragment, null);
        // The static fields are assigned before anything else, because the code below, and any
        // callback that fires early, reads them.
        rootView = view;
        instance = this;
        activity = root.instance;
        // Requests dark status bar icons, on versions that support it, each time the view is
        // built.
        setLightStatusBar();

        // 绑定UI控件
        loginPanel = (LinearLayout) rootView.findViewById(R.id.pingshenmianban_wodefragment);
        withdrawContent = (RelativeLayout) rootView.findViewById(R.id.tixiancontent_wodefragment);
        TextView bangdingTishi = (TextView) rootView.findViewById(R.id.bangdingtishi_wodefragment);
        bindWeixinPanel = (LinearLayout) rootView.findViewById(R.id.bangdingweixin__wodefragment);
        LinearLayout dashangLayout = (LinearLayout) rootView.findViewById(R.id.dashanglayout_wodefragment);
        tipButton = (TextView) rootView.findViewById(R.id.dashang_wodefragment);
        tipButton.setOnClickListener(this);

        // 隐藏/显示控件
        String status = MainActivity.config.status;
        // Only the exact status "0" shows the withdraw content and hides the login panel. Any
        // other value, including null, does the reverse.
        if (status != null && status.equals("0")) {
            loginPanel.setVisibility(View.GONE);
            withdrawContent.setVisibility(View.VISIBLE);
        } else {
            loginPanel.setVisibility(View.VISIBLE);
            withdrawContent.setVisibility(View.GONE);
        }

        serviceAgreementPanel = (LinearLayout) rootView.findViewById(R.id.fuwuxieyiwode_wodegragment);
        serviceAgreementPanel.setOnClickListener(this);
        privacyPolicyPanel = (LinearLayout) rootView.findViewById(R.id.yinsizhengcewode_wodegragment);
        privacyPolicyPanel.setOnClickListener(this);
        earnMoneyButton = (TextView) rootView.findViewById(R.id.quzuanqian_wodefragment);
        earnMoneyButton.setOnClickListener(this);
        bindWeixinItem = (LinearLayout) rootView.findViewById(R.id.weixindenglu_wodefragment);
        bindWeixinItem.setOnClickListener(this);
        avatarImage = (ImageView) rootView.findViewById(R.id.touxiang_wodefragment);
        balanceText = (TextView) rootView.findViewById(R.id.yuer_wodefragment);
        userIdText = (TextView) rootView.findViewById(R.id.uid_wodefragment);
        userNameText = (TextView) rootView.findViewById(R.id.name_wodefragment);
        withdrawRulesLink = (TextView) rootView.findViewById(R.id.tixianshuoming_wodefragment);
        // Flag 8 is Paint.UNDERLINE_TEXT_FLAG, added to the existing paint flags.
        withdrawRulesLink.getPaint().setFlags(withdrawRulesLink.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
        withdrawRulesLink.setOnClickListener(this);
        contactUsItem = (LinearLayout) rootView.findViewById(R.id.lianxiwomen_wodegragment);
        contactUsItem.setOnClickListener(this);
        withdrawButton = (TextView) rootView.findViewById(R.id.tixian_wodefragment);
        withdrawButton.setOnClickListener(this);
        LinearLayout fuzhiidLayout = (LinearLayout) rootView.findViewById(R.id.fuzhiid_wodefragment);
        fuzhiidLayout.setOnClickListener(this);
        withdraw03Option = (TextView) rootView.findViewById(R.id.tixian_30);
        withdraw03Option.setOnClickListener(this);
        withdraw05Option = (TextView) rootView.findViewById(R.id.tixian_2);
        withdraw05Option.setOnClickListener(this);
        withdraw1Option = (TextView) rootView.findViewById(R.id.tixian_3);
        withdraw1Option.setOnClickListener(this);
        withdraw10Option = (TextView) rootView.findViewById(R.id.tixian_4);
        withdraw10Option.setOnClickListener(this);
        withdraw50Option = (TextView) rootView.findViewById(R.id.tixian_5);
        withdraw50Option.setOnClickListener(this);
        withdraw100Option = (TextView) rootView.findViewById(R.id.tixian_6);
        withdraw100Option.setOnClickListener(this);
        // Starts with no amount chosen, so tapping withdraw before choosing shows the prompt.
        selectedAmount = 0.0F;
        adBannerLayout = (LinearLayout) rootView.findViewById(R.id.contentadtuwen1_wodefragment);
        progress = new TixianProgressDialog(root.instance);

        // 根据status决定是否隐藏广告
        status = MainActivity.config.status;
        // Status "1" or "2" hides the ad banner. Null or any other value leaves it as the layout
        // defines it.
        if (status != null && (status.equals("1") || MainActivity.config.status.equals("2"))) {
            adBannerLayout.setVisibility(View.GONE);
        }

        serviceAgreementItem = (TextView) rootView.findViewById(R.id.fuwuxieyi_wodefragment);
        serviceAgreementItem.setOnClickListener(this);
        privacyPolicyItem = (TextView) rootView.findViewById(R.id.yinsizhengce_wodefragment);
        privacyPolicyItem.setOnClickListener(this);
        // Must run after the six options have their listeners, because setOnClickListener makes a
        // view clickable and this call turns that off again. enableWithdrawOptions is not called
        // here, so every option stays disabled until a later reset-and-enable.
        resetWithdrawOptions();

        statusBarSpacer = (LinearLayout) rootView.findViewById(R.id.tiaozhengweizhi_wodefragment);
        // A top margin equal to the status bar height, measured at run time, starts the tab's
        // content below the status bar rather than under it.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        int statusBarHeight = AdManager.getInstance().getStatusBarHeight(root.instance);
        layoutParams.setMargins(0, statusBarHeight, 0, 0);
        statusBarSpacer.setLayoutParams(layoutParams);

        // 发送登录请求
        if (!((StepRecord) MainActivity.database.query("t1").get(0)).userId.equals("0")) {
            if (!((StepRecord) MainActivity.database.query("t1").get(0)).userId.equals("0")) {
                String versionName = AdManager.getInstance().getVersionName(activity);
                Integer version = AdManager.getInstance().getVersionCode(activity);
                CoinRequest request = new CoinRequest();
                request.action = "login_110";
                // Runs the query a third time to read the id; each call reads the table again
                // rather than reusing an earlier result.
                request.userId = ((StepRecord) MainActivity.database.query("t1").get(0)).userId;
                request.info1 = "";
                request.info2 = "";
                request.info3 = "";
                request.info4 = "";
                request.info5 = "";
                request.info6 = "";
                request.info7 = "";
                // The client tag is the version name, the version code and a fixed suffix, joined with
                // underscores.
                request.version = versionName + "_" + version + "_lgceshibanben";
                AdManager.getInstance().sendRequest(request);
            }
        } else {
            String versionName = AdManager.getInstance().getVersionName(activity);
            Integer version = AdManager.getInstance().getVersionCode(activity);
            CoinRequest request = new CoinRequest();
            request.action = "login_110";
            request.userId = MainActivity.defaultLoginId;
            request.info1 = "";
            request.info2 = "";
            request.info3 = "";
            request.info4 = "";
            request.info5 = "";
            request.info6 = "";
            request.info7 = "";
            // Same tag as the other branch. For example, version name "2.1" with code 21 gives
            // "2.1_21_lgceshibanben".
            request.version = versionName + "_" + version + "_lgceshibanben";
            AdManager.getInstance().sendRequest(request);
        }

        // 绑定排行榜控件
        rank999NameText = (TextView) rootView.findViewById(R.id.nametop999_wodefragment);
        rank999CoinsText = (TextView) rootView.findViewById(R.id.jinbitop999_wodefragment);
        rank999Avatar = (ImageView) rootView.findViewById(R.id.touxiangtop999_wodefragment);
        rank1NameText = (TextView) rootView.findViewById(R.id.nametop1_wodefragment);
        rank1CoinsText = (TextView) rootView.findViewById(R.id.jinbitop1_wodefragment);
        rank1Avatar = (ImageView) rootView.findViewById(R.id.touxiangtop1_wodefragment);
        rank2NameText = (TextView) rootView.findViewById(R.id.nametop2_wodefragment);
        rank2CoinsText = (TextView) rootView.findViewById(R.id.jinbitop2_wodefragment);
        rank2Avatar = (ImageView) rootView.findViewById(R.id.touxiangtop2_wodefragment);
        rank3NameText = (TextView) rootView.findViewById(R.id.nametop3_wodefragment);
        rank3CoinsText = (TextView) rootView.findViewById(R.id.jinbitop3_wodefragment);
        rank3Avatar = (ImageView) rootView.findViewById(R.id.touxiangtop3_wodefragment);
        rank4NameText = (TextView) rootView.findViewById(R.id.nametop4_wodefragment);
        rank4CoinsText = (TextView) rootView.findViewById(R.id.jinbitop4_wodefragment);
        rank4Avatar = (ImageView) rootView.findViewById(R.id.touxiangtop4_wodefragment);
        rank5NameText = (TextView) rootView.findViewById(R.id.nametop5_wodefragment);
        rank5CoinsText = (TextView) rootView.findViewById(R.id.jinbitop5_wodefragment);
        rank5Avatar = (ImageView) rootView.findViewById(R.id.touxiangtop5_wodefragment);
        rank6NameText = (TextView) rootView.findViewById(R.id.nametop6_wodefragment);
        rank6CoinsText = (TextView) rootView.findViewById(R.id.jinbitop6_wodefragment);
        rank6Avatar = (ImageView) rootView.findViewById(R.id.touxiangtop6_wodefragment);
        rank7NameText = (TextView) rootView.findViewById(R.id.nametop7_wodefragment);
        rank7CoinsText = (TextView) rootView.findViewById(R.id.jinbitop7_wodefragment);
        rank7Avatar = (ImageView) rootView.findViewById(R.id.touxiangtop7_wodefragment);
        rank8NameText = (TextView) rootView.findViewById(R.id.nametop8_wodefragment);
        rank8CoinsText = (TextView) rootView.findViewById(R.id.jinbitop8_wodefragment);
        rank8Avatar = (ImageView) rootView.findViewById(R.id.touxiangtop8_wodefragment);
        rank9NameText = (TextView) rootView.findViewById(R.id.nametop9_wodefragment);
        rank9CoinsText = (TextView) rootView.findViewById(R.id.jinbitop9_wodefragment);
        rank9Avatar = (ImageView) rootView.findViewById(R.id.touxiangtop9_wodefragment);
        rank10NameText = (TextView) rootView.findViewById(R.id.nametop10_wodefragment);
        rank10CoinsText = (TextView) rootView.findViewById(R.id.jinbitop10_wodefragment);
        rank10Avatar = (ImageView) rootView.findViewById(R.id.touxiangtop10_wodefragment);

        return view;
    }

    /**
     * Puts all six options into the disabled look and makes them unclickable, whatever the tier
     * flags say. Each option's padding survives the background swap the same way as in
     * enableWithdrawOptions.
     */
    public void resetWithdrawOptions() {
        int leftPadding = withdraw03Option.getPaddingLeft();
        int rightPadding = withdraw03Option.getPaddingRight();
        int topPadding = withdraw03Option.getPaddingTop();
        int bottomPadding = withdraw03Option.getPaddingBottom();
        UiUtils.setFragmentBackground(this, R.drawable.button_tixiannook, null, withdraw03Option);
        UiUtils.setTextColorFromResource(this, R.color.tixian_text, withdraw03Option);
        withdraw03Option.setPadding(leftPadding, topPadding, rightPadding, bottomPadding);
        // Clickable is cleared after restyling, so the option can't be tapped even though its
        // listener stays attached.
        withdraw03Option.setClickable(false);

        leftPadding = withdraw05Option.getPaddingLeft();
        rightPadding = withdraw05Option.getPaddingRight();
        topPadding = withdraw05Option.getPaddingTop();
        bottomPadding = withdraw05Option.getPaddingBottom();
        UiUtils.setFragmentBackground(this, R.drawable.button_tixiannook, null, withdraw05Option);
        UiUtils.setTextColorFromResource(this, R.color.tixian_text, withdraw05Option);
        withdraw05Option.setPadding(leftPadding, topPadding, rightPadding, bottomPadding);
        withdraw05Option.setClickable(false);

        leftPadding = withdraw1Option.getPaddingLeft();
        rightPadding = withdraw1Option.getPaddingRight();
        topPadding = withdraw1Option.getPaddingTop();
        bottomPadding = withdraw1Option.getPaddingBottom();
        UiUtils.setFragmentBackground(this, R.drawable.button_tixiannook, null, withdraw1Option);
        UiUtils.setTextColorFromResource(this, R.color.tixian_text, withdraw1Option);
        withdraw1Option.setPadding(leftPadding, topPadding, rightPadding, bottomPadding);
        withdraw1Option.setClickable(false);

        leftPadding = withdraw10Option.getPaddingLeft();
        rightPadding = withdraw10Option.getPaddingRight();
        topPadding = withdraw10Option.getPaddingTop();
        bottomPadding = withdraw10Option.getPaddingBottom();
        UiUtils.setFragmentBackground(this, R.drawable.button_tixiannook, null, withdraw10Option);
        UiUtils.setTextColorFromResource(this, R.color.tixian_text, withdraw10Option);
        withdraw10Option.setPadding(leftPadding, topPadding, rightPadding, bottomPadding);
        withdraw10Option.setClickable(false);

        leftPadding = withdraw50Option.getPaddingLeft();
        rightPadding = withdraw50Option.getPaddingRight();
        topPadding = withdraw50Option.getPaddingTop();
        bottomPadding = withdraw50Option.getPaddingBottom();
        UiUtils.setFragmentBackground(this, R.drawable.button_tixiannook, null, withdraw50Option);
        UiUtils.setTextColorFromResource(this, R.color.tixian_text, withdraw50Option);
        withdraw50Option.setPadding(leftPadding, topPadding, rightPadding, bottomPadding);
        withdraw50Option.setClickable(false);

        leftPadding = withdraw100Option.getPaddingLeft();
        rightPadding = withdraw100Option.getPaddingRight();
        topPadding = withdraw100Option.getPaddingTop();
        bottomPadding = withdraw100Option.getPaddingBottom();
        UiUtils.setFragmentBackground(this, R.drawable.button_tixiannook, null, withdraw100Option);
        UiUtils.setTextColorFromResource(this, R.color.tixian_text, withdraw100Option);
        withdraw100Option.setPadding(leftPadding, topPadding, rightPadding, bottomPadding);
        withdraw100Option.setClickable(false);
    }

    /**
     * Posts the refresh task to the UI thread, so a caller on a network or worker thread can use
     * it. Activity.runOnUiThread runs the task at once when already on the main thread.
     */
    public void refreshOnMainThread() {
        activity.runOnUiThread(new UserInfoUpdateTask(this));
    }

    /** A withdrawal reply has been applied: the button works again and the tab shows the new state. */
    public void ontixianreturn() {
        withdrawButton.setClickable(true);
        // Runs the task on the caller's thread instead of posting it, so this method must be
        // called on the main thread.
        new UserInfoUpdateTask(this).run();
    }

    /** The review state's reply after the ad page: the waiting view goes and the reported cash shows. */
    public void hideAll(String rmb, String coins, String newRmb) {
        root.instance.loadingView.setVisibility(View.GONE);
        // The text is set to newRmb exactly as received, with no formatting.
        balanceText.setText(newRmb);
    }

    public void setLightStatusBar() {
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists from API 23; on older versions the status bar
        // keeps its default icons.
        if (Build.VERSION.SDK_INT >= 23) {
            UiUtils.setSystemUiFlags(root.instance, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

    }

    /**
     * Wraps the view in a task posted to the UI thread, so another thread can hand over a view for
     * this tab to show.
     */
    public void updateViewOnUi(View view) {
        activity.runOnUiThread(new AddViewToContainerTask(this, view));
    }

    /**
     * Same hand-off as updateViewOnUi, for a message string; the task runs on the UI thread, where
     * starting an activity is allowed.
     */
    public void showMessageOnUi(String message) {
        activity.runOnUiThread(new InfoActivityLauncherTask(this, message));
    }
}
