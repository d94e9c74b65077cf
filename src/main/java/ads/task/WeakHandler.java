package ads.task;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/** Main-thread Handler that passes each message to its owner's Callback, holding the owner weakly. */
public class WeakHandler extends Handler {
    public interface Callback {
        void handleMessage(Message message);
    }

    /**
     * Held weakly, so a queued message does not keep its owner alive.
     */
    private final WeakReference<Callback> owner;

    public WeakHandler(Callback owner) {
        // Bound to the main looper, so callbacks run on the UI thread whichever thread created the
        // handler.
        super(Looper.getMainLooper());
        this.owner = new WeakReference<>(owner);
    }

    @Override
    public void handleMessage(Message message) {
        Callback callback = owner.get();
        // Once the owner has been collected, the message is dropped without notice.
        if (callback != null) {
            callback.handleMessage(message);
        }
    }
}
