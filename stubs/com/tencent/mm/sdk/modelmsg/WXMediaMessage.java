package com.tencent.mm.sdk.modelmsg;

/** Stand-in for WeChat's SDK (not served by any registry): a message to share, with its media. */
public class WXMediaMessage {
    public String title;
    public String description;
    public final WXWebpageObject mediaObject;

    /**
     * The real SDK also has a no-argument constructor.
     */
    public WXMediaMessage(WXWebpageObject mediaObject) {
        this.mediaObject = mediaObject;
    }
}
