package com.qq.e.comm.plugin.download;

import android.content.pm.PackageManager;

import com.qq.e.comm.managers.GDTADManager;

/** Stand-in for the GDT ad SDK's app status lookup (not served by any registry): 1 when the package is installed, else 0. */
public class n {
    public static final n a = new n();

    public int a(String packageName) {
        try {
            GDTADManager.getInstance().getAppContext().getPackageManager().getPackageInfo(packageName, 0);
            return 1;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
