package app.game.core;

import app.tasks.core.util.ActivityStack;
import com.zennolia.bzdd.chengyujielong;

/** Sends the idiom chain's "update" key after a guess. */
public class GuessClickDelayTask implements Runnable {
    public GuessClickDelayTask(chengyujielong page) {
    }

    @Override
    public void run() {
        // Receivers must listen for exactly the class name followed by "update".
        ActivityStack.getInstance().sendBroadcast(chengyujielong.class.getName() + "update");
    }
}
