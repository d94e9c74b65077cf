/*
 * Wraps one ad download in a DownloadHandler. The constructor builds a DownloadModel from the ad's
 * material metadata and at once binds it to the shared dispatcher from LibHolder. startDownload
 * binds under this object's hashCode and stopDownload unbinds under the same key, with the running
 * flag keeping each unbind to one per start. onResume and onAttach bind again, release unbinds and
 * drops the context, and pause sends an action for the model id through the same dispatcher.
 */
package app.download.lib;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import app.ads.core.AppDownloadCallback;
import app.ads.core.sdk.download.DownloadMode;
import app.ads.core.sdk.download.api.DownloadHandler;
import app.ads.core.sdk.internal.SdkConfig;
import app.ads.core.sdk.internal.SdkContext;
import app.ads.core.sdk.internal.model.ImageInfo;
import app.ads.core.sdk.internal.model.MaterialMeta;
import app.downloader.core.api.ad.model.DownloadModel;
import app.downloader.core.impl.ad.model.AdDownloadModel;
import app.downloader.core.manager.DownloadDispatcher;
import app.downloader.core.manager.DownloadFacade;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public class AdDownloadController implements DownloadHandler {

    /**
     * Set by startDownload and cleared by stopDownload. stopDownload returns early while it is
     * false, so a second stop or release does not unbind again.
     */
    public AtomicBoolean running = new AtomicBoolean(false);

    /**
     * Weak, so this controller does not keep the context reachable. release sets it to null, and
     * after that startDownload falls back to SdkContext.getContext().
     */
    public WeakReference<Context> contextRef;

    /**
     * Becomes the model's download URL and is the key passed to the dispatcher's action and unbind
     * calls.
     */
    public String tag;
    public DownloadModel downloadTask;

    public AdDownloadController(
            final Context context,
            final String tag,
            final MaterialMeta adTemplate,
            final String label
    ) {
        this.contextRef = new WeakReference<>(context);
        this.tag = tag;

        final AdDownloadModel.Builder builder;
        // With no ad or an empty tag, the model comes from a bare builder with none of the fields
        // below set. startDownload still binds it.
        if (adTemplate == null) {
            builder = new AdDownloadModel.Builder();
        } else if (TextUtils.isEmpty(tag)) {
            builder = new AdDownloadModel.Builder();
        } else {
            // Attach the ad's material metadata to the download extra
            final JSONObject extra = new JSONObject();
            try {
                final JSONObject downloadExtra = new JSONObject();
                // Failures here are swallowed, so any keys already added still go into extra. If
                // the outer put fails, extra stays empty but the model is still built with it.
                try {
                    downloadExtra.put("tag", label);
                    downloadExtra.put("label", null);
                    downloadExtra.put("material_meta", adTemplate.toJson());
                } catch (Exception e) {
                }
                extra.put("open_ad_sdk_download_extra", downloadExtra);
            } catch (Exception e) {
            }
            builder = new AdDownloadModel.Builder();
            builder.id = Long.valueOf(adTemplate.adId);
            final ImageInfo icon = adTemplate.icon;
            builder.setIconUrl(icon != null ? icon.url : null);
            builder.setShowNotification(SdkConfig.instance.isShowNotification());
            // The toast flag is the negation of the notification flag, read from the same config.
            builder.setShowToast(!SdkConfig.instance.isShowNotification());
            builder.extraValue = adTemplate.extraValue;
            builder.extra = extra;
            builder.setDownloadSettings(LibHolder.downloadSettings);
            builder.downloadUrl = tag;
            builder.isAd = true;
            if (DownloadMode.isMultiProcess()) {
                builder.setMultiProcess(true);
            }
        }
        this.downloadTask = builder.build();

        // Binding happens inside the constructor, so a new controller is already bound and running
        // is already true.
        startDownload();
    }

    @Override
    public void pause() {
        SdkConfig.instance.refresh();

        // The cast relies on downloadTask coming from AdDownloadModel.Builder, which every
        // constructor path uses. The action is keyed by tag and model id.
        final DownloadFacade downloadFacade =
                LibHolder.getDownloadFacade();

        ((DownloadDispatcher) downloadFacade.dispatcher).action(
                this.tag, ((AdDownloadModel) this.downloadTask).id, 2, null, null);
    }

    @Override
    public void setActionListener(int code, DownloadHandler.ActionListener adListener) {

    }

    @Override
    public void release() {
        // Unbinds before the context reference is dropped. Calling release twice does no harm,
        // because stopDownload checks running and contextRef is null-checked.
        stopDownload();
        if (this.contextRef != null) {
            this.contextRef.clear();
            this.contextRef = null;
        }
    }

    @Override
    public void registerCallback(AppDownloadCallback listener, boolean registerForAllMatchingDownloads) {
    }

    @Override
    public void onResume() {
        startDownload();
    }

    @Override
    public void onAttach() {
        startDownload();
    }

    @Override
    public void reset() {

    }

    @Override
    public void setActivity(final Activity activity) {

    }

    @Override
    public void addCallback(AppDownloadCallback listener) {
    }

    @Override
    public void onPause() {

    }

    @Override
    public boolean tryStart(boolean enabled) {
        return false;
    }

    @Override
    public boolean tryOpen(boolean enabled) {
        return false;
    }

    @Override
    public boolean isDownloaded() {
        return false;
    }

    @Override
    public boolean isDownloading() {
        return false;
    }

    @Override
    public boolean isPaused() {
        return false;
    }

    @Override
    public void setAnchorView(final View view) {
    }

    @Override
    public boolean isInstalled() {
        return false;
    }

    public final synchronized void stopDownload() {
        if (!this.running.get()) {
            return;
        }

        this.running.set(false);
        // Unbinds with the same hashCode key that startDownload bound with, so this removes that
        // binding.
        final DownloadFacade downloadFacade =
                LibHolder.getDownloadFacade();
        ((DownloadDispatcher) downloadFacade.dispatcher).unbind(this.tag, this.hashCode());
    }

    public final synchronized void startDownload() {
        this.running.get();
        // running is set without checking its old value, so onResume and onAttach bind again even
        // when already bound.
        this.running.set(true);
        final DownloadFacade downloadFacade =
                LibHolder.getDownloadFacade();
        final Context context;
        // The weak context may have been cleared by the garbage collector or by release. In that
        // case the SDK's global context is used instead.
        if (this.contextRef != null && this.contextRef.get() != null) {
            context = this.contextRef.get();
        } else {
            context = SdkContext.getContext();
        }
        ((DownloadDispatcher) downloadFacade.dispatcher).bind(context, this.hashCode(), null, this.downloadTask);
    }
}
