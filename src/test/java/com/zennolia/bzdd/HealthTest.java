package com.zennolia.bzdd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.PixelFormat;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSurfaceView;

import java.util.Arrays;

import app.main.tasks.core.BarChartView;
import com.lwzb.fhsj.R;
import com.zennolia.bzdd.util.xinlv.MainActivity2;
import com.zennolia.bzdd.util.zoulu.zoulutest;

/** Exercise data, heart rate from the camera's preview frames, and the step sensor screen. */
@RunWith(RobolectricTestRunner.class)
public class HealthTest {
    /**
     * Frames are sized for this preview, which the surface reports below: 320 x 240 gives a
     * 76800-byte luma plane and 115200 bytes per frame.
     */
    private static final int WIDTH = 320, HEIGHT = 240;

    /**
     * MainActivity2 keeps its measurement in static fields, so beats or averages from an earlier
     * test would carry into the next one without this reset.
     */
    @Before
    public void freshMeasure() {
        MainActivity2.beats = 0;
        MainActivity2.currentColor = MainActivity2.PulseColor.GREEN;
        MainActivity2.averageIndex = 0;
        // The rolling average starts from zeros, so the first frame alone sets the level the next
        // frames are compared against.
        Arrays.fill(MainActivity2.averageArray, 0);
    }

    @Test
    public void exerciseDataShowsItsChartAndOpensTheHeartRateScreen() {
        yundongshuju screen = Robolectric.setupActivity(yundongshuju.class);
        BarChartView chart = (BarChartView) screen.chart.getChildAt(0);
        assertEquals(Arrays.asList(80, 70, 90, 60, 30, 0, 75), chart.values);
        assertEquals("3.21", chart.labels.get(6));

        screen.button.performClick();
        assertEquals(MainActivity2.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    /** Opens the heart-rate screen and lets its surface come up, which starts the camera preview. */
    private ShadowCamera measure() {
        MainActivity2 screen = Robolectric.setupActivity(MainActivity2.class);
        ShadowSurfaceView.FakeSurfaceHolder holder =
                shadowOf((SurfaceView) screen.findViewById(R.id.preview_xinlv)).getFakeSurfaceHolder();
        // Every callback gets surfaceCreated before the size change, in the order a real surface
        // comes up.
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        holder.emitSurfaceChanged(PixelFormat.RGBA_8888, WIDTH, HEIGHT);
        ShadowCamera camera = shadowOf(MainActivity2.camera);
        assertTrue(camera.isPreviewing());
        // The measuring window starts only after setup, so setup time never counts toward the
        // rate.
        MainActivity2.startTime = System.currentTimeMillis();
        return camera;
    }

    /** A frame of one brightness with neutral colour: luma 230 averages 249 red, 215 gives 231. */
    private static byte[] frame(int luma) {
        // Luma plane first, then the chroma bytes at half its size.
        byte[] data = new byte[WIDTH * HEIGHT * 3 / 2];
        Arrays.fill(data, 0, WIDTH * HEIGHT, (byte) luma);
        // Chroma 128 carries no colour offset, so red follows luma alone.
        Arrays.fill(data, WIDTH * HEIGHT, data.length, (byte) 128);
        return data;
    }

    @Test
    public void aBeatIsCountedEachTimeTheRedFallsBackAndTheRateIsShown() {
        ShadowCamera camera = measure();
        // The first frame only sets the level; nothing has fallen yet, so no beat.
        camera.invokePreviewCallback(frame(230));
        assertEquals("平均像素值是249", MainActivity2.averageText.getText().toString());
        assertEquals(0, MainActivity2.beats, 0);
        // Red falls from 249 to 231, which counts one beat.
        camera.invokePreviewCallback(frame(215));
        assertEquals(1, MainActivity2.beats, 0);
        assertEquals("脉冲数是               1.0", MainActivity2.pulseText.getText().toString());
        camera.invokePreviewCallback(frame(230));
        camera.invokePreviewCallback(frame(215));
        assertEquals(2, MainActivity2.beats, 0);

        // Two beats in a window moved back by 2000 ms give 60 a minute; 59 is also accepted
        // because the clock moves between these lines. Showing the rate resets beats to 0.
        MainActivity2.startTime = System.currentTimeMillis() - 2000;
        camera.invokePreviewCallback(frame(230));
        String rate = MainActivity2.heartRateText.getText().toString();
        assertTrue(rate, rate.startsWith("阿华同志的心率是59") || rate.startsWith("阿华同志的心率是60"));
        assertEquals(0, MainActivity2.beats, 0);
    }

    @Test
    public void aWideFrameIsReadRowByRow() {
        ShadowCamera camera = measure();
        byte[] data = frame(16);
        // the left half is lit and red, the right half dark and grey: half the pixels give full red
        for (int row = 0; row < HEIGHT * 3 / 2; row++) {
            // The loop runs over all 360 rows, luma and chroma alike, lighting only the left 160
            // bytes of each. Half the pixels give 255 and half give 0, and integer averaging gives
            // 127.
            Arrays.fill(data, row * WIDTH, row * WIDTH + WIDTH / 2, (byte) (row < HEIGHT ? 230 : 200));
        }
        camera.invokePreviewCallback(data);
        assertEquals("平均像素值是127", MainActivity2.averageText.getText().toString());
    }

    @Test
    public void aFlatSignalCountsNoBeat() {
        ShadowCamera camera = measure();
        // Six equal frames never lower the red, so no beat is counted and the pulse text stays
        // empty.
        for (int i = 0; i < 6; i++) {
            camera.invokePreviewCallback(frame(222));
        }
        assertEquals(0, MainActivity2.beats, 0);
        assertEquals("", MainActivity2.pulseText.getText().toString());
    }

    @Test
    public void stepScreenShowsTheStepSensorsReading() {
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        Sensor counter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER);
        shadowOf(sensors).addSensor(counter);
        zoulutest screen = Robolectric.setupActivity(zoulutest.class);

        // The reading is shown as the sensor's float, so 1234 appears as "1234.0".
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(counter, new float[]{1234f}).build());
        assertEquals("当前步数：1234.0", screen.stepCountText.getText().toString());
    }

    @Test
    public void leavingTheStepScreenStopsItsSensorUntilItIsBack() {
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER));
        ActivityController<zoulutest> controller = Robolectric.buildActivity(zoulutest.class).setup();

        // Pausing and stopping must unregister the listener, and starting and resuming must
        // register it again.
        controller.pause().stop();
        assertFalse(shadowOf(sensors).hasListener(controller.get()));
        controller.start().resume();
        assertTrue(shadowOf(sensors).hasListener(controller.get()));
    }
}
