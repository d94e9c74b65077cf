package com.qq.e.comm.plugin.download;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.Callable;

/** Stand-in for the GDT ad SDK's app icon loader (not served by any registry): reads the icon from its URL, or gives null. */
public class IconLoader implements Callable<Bitmap> {
    private final String url;

    public IconLoader(String url) {
        this.url = url;
    }

    @Override
    public Bitmap call() {
        if (url == null || url.isEmpty()) {
            return null;
        }
        try (InputStream in = new URL(url).openStream()) {
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            return null;
        }
    }
}
