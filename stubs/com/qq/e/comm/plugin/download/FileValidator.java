package com.qq.e.comm.plugin.download;

import android.content.Context;

import java.io.File;

/** Stand-in for the GDT ad SDK's downloaded file checks (not served by any registry): the file is "<package>.apk" in the folder and is valid when not empty. */
public class FileValidator {
    public static File getTargetFile(File dir, AppDownloadTask task) {
        return new File(dir, task.getPackageName() + ".apk");
    }

    public static boolean isValid(File file, String packageName, Context context) {
        return file.isFile() && file.length() > 0;
    }
}
