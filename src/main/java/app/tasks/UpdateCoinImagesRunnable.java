/*
 * Compares one water amount against eight rising thresholds, from 630 to 2100, to choose each
 * cup's image on WaterFragment.instance. It then asks the held fragment to refresh its check-in
 * label.
 */
package app.tasks;

import com.lwzb.fhsj.R;
import com.zennolia.bzdd.MainActivity;

/**
 * Sets each of eight cup images from the water amount and the user's per-slot drink flags. It then
 * refreshes the check-in label.
 */
public class UpdateCoinImagesRunnable implements Runnable {
    /**
     * Used only for refreshDakaLabel; every image view is reached through the static
     * WaterFragment.instance instead.
     */
    public final WaterFragment game;
    /**
     * The single amount tested against all eight thresholds; it is fixed when the runnable is
     * built.
     */
    public final int shuixiliang;

    public UpdateCoinImagesRunnable(WaterFragment waterFragment, int shuixiliang) {
        this.game = waterFragment;
        this.shuixiliang = shuixiliang;
    }

    @Override
    public void run() {
        // Below 630 the cup gets kongbei. At or above it, daka630 equal to "1" gives hele and the
        // text "null" gives kyihe. A null field or any other text leaves the image unchanged.
        if (shuixiliang >= 630) {
            if (MainActivity.userInfo.daka630 != null && MainActivity.userInfo.daka630.equals("1")) {
                WaterFragment.instance.nao630View.setImageResource(R.drawable.hele);
            } else if (MainActivity.userInfo.daka630 != null && MainActivity.userInfo.daka630.equals("null")) {
                WaterFragment.instance.nao630View.setImageResource(R.drawable.kyihe);
            }
        } else {
            // The empty image is set without reading the flag, so a flag of "1" does not show
            // while the amount is below the threshold.
            WaterFragment.instance.nao630View.setImageResource(R.drawable.kongbei);
        }
        // With shuixiliang 900, the 630 and 830 cups follow their flags and the 1000 through 2100
        // cups all get kongbei.
        if (shuixiliang >= 830) {
            if (MainActivity.userInfo.daka830 != null && MainActivity.userInfo.daka830.equals("1")) {
                WaterFragment.instance.nao830View.setImageResource(R.drawable.hele);
            } else if (MainActivity.userInfo.daka830 != null && MainActivity.userInfo.daka830.equals("null")) {
                WaterFragment.instance.nao830View.setImageResource(R.drawable.kyihe);
            }
        } else {
            WaterFragment.instance.nao830View.setImageResource(R.drawable.kongbei);
        }
        // Each block is independent: a missing flag here does not stop the later thresholds from
        // being checked and set.
        if (shuixiliang >= 1000) {
            if (MainActivity.userInfo.daka1000 != null && MainActivity.userInfo.daka1000.equals("1")) {
                WaterFragment.instance.nao1000View.setImageResource(R.drawable.hele);
            } else if (MainActivity.userInfo.daka1000 != null && MainActivity.userInfo.daka1000.equals("null")) {
                WaterFragment.instance.nao1000View.setImageResource(R.drawable.kyihe);
            }
        } else {
            WaterFragment.instance.nao1000View.setImageResource(R.drawable.kongbei);
        }
        if (shuixiliang >= 1230) {
            if (MainActivity.userInfo.daka1230 != null && MainActivity.userInfo.daka1230.equals("1")) {
                WaterFragment.instance.nao1230View.setImageResource(R.drawable.hele);
            } else if (MainActivity.userInfo.daka1230 != null && MainActivity.userInfo.daka1230.equals("null")) {
                WaterFragment.instance.nao1230View.setImageResource(R.drawable.kyihe);
            }
        } else {
            WaterFragment.instance.nao1230View.setImageResource(R.drawable.kongbei);
        }
        if (shuixiliang >= 1500) {
            if (MainActivity.userInfo.daka1500 != null && MainActivity.userInfo.daka1500.equals("1")) {
                WaterFragment.instance.nao1500View.setImageResource(R.drawable.hele);
            } else if (MainActivity.userInfo.daka1500 != null && MainActivity.userInfo.daka1500.equals("null")) {
                WaterFragment.instance.nao1500View.setImageResource(R.drawable.kyihe);
            }
        } else {
            WaterFragment.instance.nao1500View.setImageResource(R.drawable.kongbei);
        }
        if (shuixiliang >= 1700) {
            if (MainActivity.userInfo.daka1700 != null && MainActivity.userInfo.daka1700.equals("1")) {
                WaterFragment.instance.nao1700View.setImageResource(R.drawable.hele);
            } else if (MainActivity.userInfo.daka1700 != null && MainActivity.userInfo.daka1700.equals("null")) {
                WaterFragment.instance.nao1700View.setImageResource(R.drawable.kyihe);
            }
        } else {
            WaterFragment.instance.nao1700View.setImageResource(R.drawable.kongbei);
        }
        if (shuixiliang >= 1900) {
            if (MainActivity.userInfo.daka1900 != null && MainActivity.userInfo.daka1900.equals("1")) {
                WaterFragment.instance.nao1900View.setImageResource(R.drawable.hele);
            } else if (MainActivity.userInfo.daka1900 != null && MainActivity.userInfo.daka1900.equals("null")) {
                WaterFragment.instance.nao1900View.setImageResource(R.drawable.kyihe);
            }
        } else {
            WaterFragment.instance.nao1900View.setImageResource(R.drawable.kongbei);
        }
        // The thresholds rise strictly, so the cups whose threshold is reached always form a
        // leading run of the eight. With 2100 or more, every cup follows its flag.
        if (shuixiliang >= 2100) {
            if (MainActivity.userInfo.daka2100 != null && MainActivity.userInfo.daka2100.equals("1")) {
                WaterFragment.instance.nao2100View.setImageResource(R.drawable.hele);
            } else if (MainActivity.userInfo.daka2100 != null && MainActivity.userInfo.daka2100.equals("null")) {
                WaterFragment.instance.nao2100View.setImageResource(R.drawable.kyihe);
            }
        } else {
            WaterFragment.instance.nao2100View.setImageResource(R.drawable.kongbei);
        }
        // The check-in label is refreshed after all eight images are set, whatever the amount.
        game.refreshDakaLabel();
    }
}
