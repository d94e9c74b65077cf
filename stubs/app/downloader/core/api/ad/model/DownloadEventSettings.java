package app.downloader.core.api.ad.model;

/** Stand-in for the downloader's per-download event settings (not served by any registry): none. */
public class DownloadEventSettings {
}
