/*
 * Runs periodically to spot a change of calendar day since the last resume date. On a new day it
 * fires a burst of full-info refresh requests. On every run it passes the current time of day to
 * the water screen. The first run only records the current date.
 */
package ads.task;

import app.tasks.WaterFragment;

import com.zennolia.bzdd.MainActivity;
import com.zennolia.bzdd.root;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

public class DailyRefreshTask extends TimerTask {

    public final void sendRefresh() {
        CoinRequest request = new CoinRequest();
        request.action = "shuaxinallinfo";
        request.userId = MainActivity.user.userId;
        AdManager.getInstance().sendRequest(request);
    }

    @Override
    public void run() {
        int intTime;

        // The first run only stores today's date, so no refresh burst can happen until a later
        // run.
        if (root.lastResumeDate == null) {
            root.lastResumeDate = new Date();
        } else {
            try {
                // Formatting and parsing with a date-only pattern drops the time of day, so only
                // calendar dates are compared: 23:50 yesterday against 00:10 today gives midnights
                // 24 hours apart, so diffDays is 1.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                String d1 = sdf.format(root.lastResumeDate);
                String d2 = sdf.format(new Date());
                Date date1 = sdf.parse(d1);
                Date date2 = sdf.parse(d2);

                Calendar cal1 = Calendar.getInstance();
                cal1.setTime(date1);
                long ms1 = cal1.getTimeInMillis();

                Calendar cal2 = Calendar.getInstance();
                cal2.setTime(date2);
                long ms2 = cal2.getTimeInMillis();

                Long diffDays = (ms2 - ms1) / (1000 * 3600 * 24);
                if (diffDays >= 1L) {
                    root.lastResumeDate = new Date();

                    // Schedules 15 one-shot timers at 0, 1000, ..., 14000 ms, and each sends one
                    // "shuaxinallinfo" request for the current user.
                    for (int i = 0; i < 15; i++) {
                        new Timer().schedule(new RefreshTask(this), i * 1000);
                    }
                }

            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        // The time is packed as hours times 100 plus minutes, so 09:05 becomes "0905" and then
        // 905.
        String hhmm = new SimpleDateFormat("HHmm").format(new Date());
        intTime = Integer.valueOf(hhmm);
        WaterFragment.instance.setTimeAndRefresh(intTime);
    }

    public static void triggerRefresh(DailyRefreshTask task) {
        task.sendRefresh(); // 执行实际的请求/逻辑
    }
}
