package com.qq.e.comm.plugin.download.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;

import com.qq.e.comm.plugin.download.AppDownloadTask;

import java.io.File;

/** Stand-in for the GDT ad SDK's download notification (not served by any registry): one notification per package with the state and progress. */
public class DownloadCallback {
    private static final String CHANNEL = "gdt_download";
    private final Intent intent;
    private final AppDownloadTask task;
    private final Context context;

    public DownloadCallback(Intent intent, AppDownloadTask task, Context context, File file) {
        this.intent = intent;
        this.task = task;
        this.context = context;
    }

    void show(String text, int percent, Bitmap icon) {
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= 26) {
            nm.createNotificationChannel(new NotificationChannel(CHANNEL, "Downloads", NotificationManager.IMPORTANCE_LOW));
            builder = new Notification.Builder(context, CHANNEL);
        } else {
            builder = new Notification.Builder(context);
        }
        builder.setSmallIcon(android.R.drawable.stat_sys_download).setContentTitle(task.appName).setContentText(text);
        if (percent >= 0) {
            builder.setProgress(100, percent, false);
        }
        if (icon != null) {
            builder.setLargeIcon(icon);
        }
        if (intent != null) {
            builder.setContentIntent(PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE));
        }
        nm.notify(task.getPackageName().hashCode(), builder.build());
    }
}
