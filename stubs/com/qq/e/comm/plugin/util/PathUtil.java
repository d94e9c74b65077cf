package com.qq.e.comm.plugin.util;

import android.content.Context;

import com.qq.e.comm.managers.GDTADManager;

import java.io.File;

/** Stand-in for the GDT ad SDK's paths (not served by any registry): downloads go to "gdt_download" in the app's files. */
public class PathUtil {
    public static File getDownloadDir() {
        Context context = GDTADManager.getInstance().getAppContext();
        File base = context.getExternalFilesDir(null);
        return new File(base != null ? base : context.getFilesDir(), "gdt_download");
    }
}
