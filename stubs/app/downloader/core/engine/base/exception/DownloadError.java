package app.downloader.core.engine.base.exception;

/** Stand-in for the downloader's error (not served by any registry): a code and a message. */
public class DownloadError {
    public final int code;
    public final String message;

    public DownloadError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
