/*
 * Manages the camera preview for the preview surface: on creation it binds the display and the
 * frame callback, and on every size change it stops the preview, turns the flash to torch, applies
 * a preview size and restarts it.
 */
package app.heartrate;

import android.hardware.Camera;
import android.view.SurfaceHolder;

import com.zennolia.bzdd.util.xinlv.MainActivity2;

public final class PreviewSurfaceCallback implements SurfaceHolder.Callback {
    @Override
    public void surfaceChanged(SurfaceHolder screenHolder, int format, int pixelWidth, int pixelHeight) {
        // Preview is stopped before the parameters are changed and restarted once they are
        // applied.
        MainActivity2.camera.stopPreview();
        Camera.Parameters mParams = MainActivity2.camera.getParameters();
        mParams.setFlashMode("torch");
        // When no size is returned, the camera keeps its current preview size.
        Camera.Size previewSize = MainActivity2.findPreviewSize(pixelWidth, pixelHeight, mParams);
        if (previewSize != null) {
            mParams.setPreviewSize(previewSize.width, previewSize.height);
        }
        MainActivity2.camera.setParameters(mParams);
        MainActivity2.camera.startPreview();
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        // Any exception here leaves the camera without a display or frame callback, and nothing
        // reports it.
        try {
            MainActivity2.camera.setPreviewDisplay(MainActivity2.previewHolder);
            MainActivity2.camera.setPreviewCallback(MainActivity2.previewCallback);
        } catch (Throwable th) {
            // preview setup failures are ignored
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {}
}
