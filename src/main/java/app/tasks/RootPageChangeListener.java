/*
 * Keeps root's bottom tabs in step with a ViewPager. On each page selection it calls selectTab,
 * gives the chosen tab its selected icon and text color, and sets a light status bar on that tab's
 * fragment. Scroll callbacks do nothing. For position 3 it also inspects MineFragment's banner
 * layout, either handing it navView, polling with RootAdTimerTask, or reporting stats when the
 * banner already has children.
 */
package app.tasks;

import androidx.viewpager.widget.ViewPager;

import app.tasks.core.util.StatsReporter;

import com.lwzb.fhsj.R;
import com.zennolia.bzdd.root;

public class RootPageChangeListener implements ViewPager.OnPageChangeListener {

    public final root owner;

    public RootPageChangeListener(root value) {
        super();
        this.owner = value;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

        root rootPage = this.owner;


        rootPage.selectTab(position);

        //位置下标从0开始，position为实际的状态
        if (position == 0) {

            rootPage.homeTabIcon.setImageResource(R.drawable.icon_shouye_selected);
            rootPage.homeTabText.setTextColor(root.selectedColors);

            // getHomePage runs before HomeFragment.instance is read, so the static instance is
            // used only after this call.
            root.getHomePage(this.owner);

            HomeFragment.instance.setLightStatusBar();
        }
        else
        if (position == 1) {
            rootPage.waterTabIcon.setImageResource(R.drawable.icon_heshui_selected);
            rootPage.waterTabText.setTextColor(root.selectedColors);
            // As with the home tab, the page getter runs before WaterFragment.instance is used.
            root.getWaterPage(this.owner);

            WaterFragment.instance.setLightStatusBar();

        }
        else
        if (position == 2) {
            rootPage.yuleTabIcon.setImageResource(R.drawable.icon_yule_selected);
            rootPage.yuleTabText.setTextColor(root.selectedColors);
            root.getYulePage(this.owner);
            YuleFragment.instance.setLightStatusBar();
        }
        else
        if (position == 3) {
            rootPage.mineTabIcon.setImageResource(R.drawable.icon_wode_selected);
            rootPage.mineTabText.setTextColor(root.selectedColors);
            root.getMinePage(rootPage);
            MineFragment.instance.setLightStatusBar();
            root.getMinePage(rootPage);

            // Only an empty banner leads to the navView or polling path, and a banner that already
            // has children just triggers a stats report.
            if (MineFragment.instance.adBannerLayout.getChildCount() == 0) {
                if (root.navView != null) {
                    root.getMinePage(rootPage);
                    // Checked again after getMinePage; if it is still empty, navView goes to
                    // updateViewOnUi and the method returns without scheduling the timer.
                    if (MineFragment.instance.adBannerLayout.getChildCount() == 0) {
                        root.getMinePage(rootPage);
                        MineFragment.instance.updateViewOnUi(root.navView);
                        return;
                    }
                }
                // Reached when navView is null or the banner gained children in between. The task
                // runs at once and then every 100 ms until it is cancelled.
                rootPage.adTimer.schedule(new RootAdTimerTask(this), 0, 100);
            }else {
                StatsReporter.getInstance().report();
            }
        }
    }
}
