package com.zennolia.bzdd.util.xinlv;

import android.app.Activity;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.TextView;

import java.util.Timer;
import java.util.concurrent.atomic.AtomicBoolean;

import app.heartrate.HeartRateHandler;
import app.heartrate.HeartRateTimerTask;
import app.heartrate.PreviewAnalyzer;
import app.heartrate.PreviewSurfaceCallback;

/**
 * The heart-rate screen: the camera's preview frames go to PreviewAnalyzer, which averages their
 * red and counts a beat on each fall into red; a timer ticks the time since the last beat.
 */
public class MainActivity2 extends Activity {
    public enum PulseColor { GREEN, RED }

    /**
     * All measuring state is static, shared with PreviewAnalyzer and HeartRateHandler. It is kept
     * across instances, and only one screen at a time can use it.
     */
    public static final AtomicBoolean processing = new AtomicBoolean(false);
    public static int averagePixel;
    public static int averageIndex;
    public static final int[] averageArray = new int[4];
    public static int rateIndex;
    public static final int[] rateArray = new int[3];
    public static PulseColor currentColor = PulseColor.GREEN;
    public static double beats;
    public static double beatGap;
    public static long startTime;
    public static TextView averageText, pulseText, heartRateText, gapText;
    /**
     * camera is null from onPause until the next onResume.
     */
    public static Camera camera;
    public static SurfaceHolder previewHolder;
    public static final Camera.PreviewCallback previewCallback = new PreviewAnalyzer();

    public Handler handler;
    public Timer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.lwzb.fhsj.R.layout.xinlv);
        previewHolder = ((SurfaceView) findViewById(com.lwzb.fhsj.R.id.preview_xinlv)).getHolder();
        previewHolder.addCallback(new PreviewSurfaceCallback());
        averageText = findViewById(com.lwzb.fhsj.R.id.average_xinlv);
        pulseText = findViewById(com.lwzb.fhsj.R.id.pulse_xinlv);
        heartRateText = findViewById(com.lwzb.fhsj.R.id.rate_xinlv);
        gapText = findViewById(com.lwzb.fhsj.R.id.gap_xinlv);
        handler = new HeartRateHandler(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Camera.open() takes the first back-facing camera. It returns null on a device without
        // one and throws while another app holds it.
        camera = Camera.open();
        startTime = System.currentTimeMillis();
        timer = new Timer();
        // A cancelled Timer cannot be scheduled again, hence a new one on each resume. The 100 ms
        // period matches the 0.1 added per tick in onTimerTick.
        timer.schedule(new HeartRateTimerTask(this), 100, 100);
    }

    @Override
    protected void onPause() {
        super.onPause();
        timer.cancel();
        // The preview callback is cleared before stopPreview and release, so no frame reaches
        // PreviewAnalyzer from a released camera.
        camera.setPreviewCallback(null);
        camera.stopPreview();
        camera.release();
        camera = null;
    }

    public static Handler getHandler(MainActivity2 activity) {
        return activity.handler;
    }

    /** Every 100 ms: the time since the last beat grows and is shown. */
    public static void onTimerTick(MainActivity2 activity) {
        // One tick adds 0.1 s: 15 ticks show "1.5".
        beatGap += 0.1d;
        gapText.setText(String.format("%.1f", beatGap));
    }

    /** The largest preview size the camera offers that fits the surface. */
    public static Camera.Size findPreviewSize(int width, int height, Camera.Parameters parameters) {
        Camera.Size result = null;
        for (Camera.Size size : parameters.getSupportedPreviewSizes()) {
            if (size.width <= width && size.height <= height
                    && (result == null || size.width * size.height > result.width * result.height)) {
                result = size;
            }
        }
        return result;
    }
}
