package app.downloader.core.api.ad.model;

/** Stand-in for the downloader's per-download control settings (not served by any registry): none. */
public class DownloadControlSettings {
}
