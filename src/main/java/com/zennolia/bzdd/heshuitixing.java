package com.zennolia.bzdd;

import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.lwzb.fhsj.R;

import java.util.Calendar;

/** The water reminder: an alarm each day at every reminder time, and the notification it posts. */
public class heshuitixing extends BroadcastReceiver {
	public static final String CHANNEL = "heshuitixing";

	/** Schedules one daily alarm per time of the user's reminder ("HH:mm,HH:mm,..."), when the reminder is on. */
	public static void schedule(Context context) {
		// When the reminder is off nothing is scheduled, and alarms set earlier are left as they
		// are.
		if (!MainActivity.user.notifyEnabled) {
			return;
		}
		AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		// Every time must be "HH:mm" with a two-digit hour: "06:30" gives hour 6 from characters 0
		// to 1 and minute 30 from characters 3 to 4. A shorter or non-numeric entry throws.
		String[] times = MainActivity.user.reminderTime.split(",");
		for (int i = 0; i < times.length; i++) {
			Calendar at = Calendar.getInstance();
			at.set(Calendar.HOUR_OF_DAY, Integer.parseInt(times[i].substring(0, 2)));
			at.set(Calendar.MINUTE, Integer.parseInt(times[i].substring(3, 5)));
			at.set(Calendar.SECOND, 0);
			at.set(Calendar.MILLISECOND, 0);
			// a time already past today first comes tomorrow
			if (at.getTimeInMillis() <= System.currentTimeMillis()) {
				at.add(Calendar.DAY_OF_YEAR, 1);
			}
			// Request code i keeps each alarm's PendingIntent apart; with one code the intents
			// would be equal, and each setRepeating would replace the alarm before it.
			PendingIntent alarm = PendingIntent.getBroadcast(context, i, new Intent(context, heshuitixing.class), PendingIntent.FLAG_IMMUTABLE);
			// Repeats daily from the first run.
			alarms.setRepeating(AlarmManager.RTC_WAKEUP, at.getTimeInMillis(), AlarmManager.INTERVAL_DAY, alarm);
		}
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		// Channels exist only from API 26; creating a channel that already exists again leaves it
		// as it is.
		if (Build.VERSION.SDK_INT >= 26) {
			manager.createNotificationChannel(new NotificationChannel(CHANNEL, "喝水提醒", NotificationManager.IMPORTANCE_DEFAULT));
		}
		// Fixed id 1: a new reminder replaces one still shown.
		manager.notify(1, new NotificationCompat.Builder(context, CHANNEL)
				.setSmallIcon(R.drawable.icon_heshui)
				.setContentTitle("喝水提醒")
				.setContentText("到喝水时间了，快来打卡喝水领黄金豆")
				.setAutoCancel(true)
				.build());
	}
}
