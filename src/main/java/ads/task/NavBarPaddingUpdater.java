/*
 * Sets a layout's size and bottom margin so the layout sits above a navigation bar. It first
 * decides whether a bar is present. On Xiaomi devices this comes from a global setting. On other
 * devices it comes from a system resource, then system properties, then the gap between real and
 * usable screen height. Only a positive result adds a margin, whose size comes from the ad
 * manager.
 */
package ads.task;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;
import android.widget.LinearLayout;

import java.lang.reflect.Method;

public class NavBarPaddingUpdater implements Runnable {
    public final Activity activity;
    public final int width;
    public final int height;
    public final LinearLayout layout;

    public NavBarPaddingUpdater(AdManager adManager, Activity act, int w, int h, LinearLayout layout) {
        this.activity = act;
        this.width = w;
        this.height = h;
        this.layout = layout;
    }

    @Override
    public void run() {
        int navBarHeight;
        AdManager manager = AdManager.getInstance();
        Context context = activity;
        String brand;
        String manufacturer = Build.MANUFACTURER;
        if (TextUtils.isEmpty(manufacturer)) {
            brand = "test";
        } else {
            // Of these brands, only "xiaomi" gets its own detection path below; every other value
            // takes the generic path.
            switch (manufacturer.toLowerCase()) {
                case "huaweiddd":
                    brand = "huawei";
                    break;
                case "xiaomi":
                    brand = "xiaomi";
                    break;
                case "oppo":
                    brand = "oppo";
                    break;
                case "vivo":
                    brand = "vivo";
                    break;
                default:
                    brand = "test";
                    break;
            }
        }

        if (brand.equals("xiaomi")) {
            // The value here only marks presence: 1 when "force_fsg_nav_bar" is 0 or unset, and 0
            // when the setting is on.
            navBarHeight = Settings.Global.getInt(context.getContentResolver(), "force_fsg_nav_bar", 0) != 0 ? 0 : 1;
        } else {
            navBarHeight = 0;
            Resources res = context.getResources();
            int id = res.getIdentifier("config_showNavigationBar", "bool", "android");
            // The framework resource is only the default. The properties read below can override
            // it, and if that reflection fails, this value stands.
            boolean hasNav = id > 0 && res.getBoolean(id);

            try {
                Class<?> cls = Class.forName("android.os.SystemProperties");
                Method m = cls.getMethod("get", String.class);
                String val = (String) m.invoke(cls, "qemu.hw.mainkeys");
                int minVal = Build.VERSION.SDK_INT < 21
                        ? Settings.System.getInt(context.getContentResolver(), "navigationbar_is_min", 0)
                        : Settings.Global.getInt(context.getContentResolver(), "navigationbar_is_min", 0);
                // A hardware-keys value of "1", or a minimised-bar setting of 1, means no bar. "0"
                // forces a bar. Any other value keeps the resource result.
                if ("1".equals(val) || 1 == minVal) hasNav = false;
                else if ("0".equals(val)) hasNav = true;
            } catch (Exception ignored) {}

            if (hasNav) {
                Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
                DisplayMetrics dm = new DisplayMetrics();
                int realHeight = 0;
                try {
                    // The real height includes system decorations, unlike the resource display
                    // metrics. If this call fails, realHeight stays 0, the difference is negative
                    // and no margin is added.
                    Method m = Class.forName("android.view.Display").getMethod("getRealMetrics", DisplayMetrics.class);
                    m.invoke(display, dm);
                    realHeight = dm.heightPixels;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                int showHeight = context.getResources().getDisplayMetrics().heightPixels;
                // For example, a real height of 2340 and a usable height of 2208 give 132, which
                // counts as a bar being present.
                navBarHeight = realHeight - showHeight;
            }
        }

        // Here the measured difference is only tested for being positive; the actual margin comes
        // from the ad manager's bar height.
        Integer bottomMargin = navBarHeight > 0 ? manager.getNavigationBarHeight(activity) : 0;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
        params.setMargins(0, 0, 0, bottomMargin);
        layout.setLayoutParams(params);
    }
}
