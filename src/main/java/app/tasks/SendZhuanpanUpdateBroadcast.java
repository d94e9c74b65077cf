/*
 * Runnable that broadcasts through ActivityStack the zhuanpan class name plus "update", for
 * example com.zennolia.bzdd.zhuanpanupdate.
 */
package app.tasks;

import com.zennolia.bzdd.zhuanpan;

import app.tasks.core.util.ActivityStack;

public class SendZhuanpanUpdateBroadcast implements Runnable {

	/**
	 * 	送出传播。
	 * @param self	自己
	 */
	public SendZhuanpanUpdateBroadcast(com.zennolia.bzdd.zhuanpan self)
	{
	}
	
	@Override
	public void run()
	{
		ActivityStack
		.getInstance().sendBroadcast(zhuanpan.class.getName() + "update");
	}
	
}
