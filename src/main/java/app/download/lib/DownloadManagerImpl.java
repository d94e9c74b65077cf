/*
 * DownloadManager subclass that passes its context, ad metadata and tag straight to the parent and
 * adds only the DownloadManagerHandler interface.
 */
package app.download.lib;

import android.content.Context;

import app.ads.core.sdk.download.api.DownloadManagerHandler;
import app.ads.core.sdk.internal.model.MaterialMeta;

public class DownloadManagerImpl extends DownloadManager implements DownloadManagerHandler {
    public DownloadManagerImpl(
            Context context,
            MaterialMeta adTemplate,
            String tag
    ) {
        super(context, adTemplate, tag);
    }

}
