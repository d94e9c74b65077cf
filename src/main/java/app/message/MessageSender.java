package app.message;

import android.util.Log;

/** Writes a message to the log under a tag. */
public class MessageSender {
    public static void send(String tag, String message) {
        // Info level. The message goes only to the system log.
        Log.i(tag, message);
    }
}
