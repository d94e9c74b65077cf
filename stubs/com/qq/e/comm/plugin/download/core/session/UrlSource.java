package com.qq.e.comm.plugin.download.core.session;

/** Stand-in for the GDT ad SDK's download source (not served by any registry): the page the download came from. */
public class UrlSource {
    public final String sourceUrl;

    public UrlSource(String sourceUrl) {
        this.sourceUrl = sourceUrl;
    }
}
