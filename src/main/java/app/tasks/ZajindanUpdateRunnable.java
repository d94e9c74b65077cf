/*
 * Sends a broadcast through ActivityStack named by the zajindan class name with "update" appended,
 * giving com.zennolia.bzdd.zajindanupdate.
 */
package app.tasks;

import com.zennolia.bzdd.zajindan;

import app.tasks.core.util.ActivityStack;

public class ZajindanUpdateRunnable implements Runnable {

	public ZajindanUpdateRunnable(zajindan task) {

	}

	@Override
	public void run() {
		
		String className = zajindan.class.getName()+"update";
		ActivityStack.getInstance().sendBroadcast(className);

	}
}
