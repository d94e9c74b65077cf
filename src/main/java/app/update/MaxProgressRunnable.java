/*
 * Sets the progress dialog's maximum to the byte count. The narrowing cast truncates values above
 * Integer.MAX_VALUE, and an unknown length of -1 stays -1.
 */
package app.update;

public final class MaxProgressRunnable implements Runnable {
    public final long value;

    public MaxProgressRunnable(long value) {
        this.value = value;
    }

    @Override
    public final void run() {
        UpdateState.progressDialog.setMax((int) value);
    }
}
