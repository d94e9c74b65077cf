/*
 * When run, sets the owner's startDate to the current time if zajindanzhenrenshenhe's static
 * instance is the app's current activity, and clears it to null otherwise.
 */
package app.tasks;

import com.zennolia.bzdd.MainActivity;
import com.zennolia.bzdd.zajindanzhenrenshenhe;

import java.util.Date;

public class GoldenEggDateSetter implements Runnable{
    public final zajindanzhenrenshenhe owner;

    public GoldenEggDateSetter(zajindanzhenrenshenhe activity){
        owner = activity;
    }
    @Override
    public void run() {
        owner.startDate = MainActivity.currentActivity==zajindanzhenrenshenhe.instance ? new Date():null;
    }
}
