/*
 * Sets promoPage.startTime to now when yingxiaoshuoming.instance is the current activity, and to
 * null otherwise. The check compares references.
 */
package app.tasks;

import com.zennolia.bzdd.MainActivity;
import com.zennolia.bzdd.yingxiaoshuoming;

import java.util.Date;

public class PromoDateRunnable implements Runnable {

    public final yingxiaoshuoming promoPage;

    public PromoDateRunnable(yingxiaoshuoming page) {
        this.promoPage = page;
    }

	@Override
	public void run() {
		if (MainActivity.currentActivity == yingxiaoshuoming.instance) {
			promoPage.startTime = new Date();
		} else {
			promoPage.startTime = null;
		}
	}
}
