/*
 * Detects shakes from accelerometer readings. It registers itself when constructed and samples no
 * more often than every 50 ms. It compares each reading with the previous one, and a change fast
 * enough triggers the money-tree shake on the listener's owner.
 */
package ads.task;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import app.tasks.PrizeListener;

import com.zennolia.bzdd.yaoqianshu;

public class ShakeDetector implements SensorEventListener {

    public interface ShakeCallback {
 
    }

    public Context context;
    public SensorManager sensorManager;
    public Sensor sensor;
    public ShakeCallback listener;

    public float lastX, lastY, lastZ;
    public long lastUpdateTime;

    public ShakeDetector(Context context) {
        this.context = context;
        // Registration happens in the constructor, so events can arrive as soon as the object
        // exists. If there is no sensor service or no accelerometer, nothing is registered.
        registerSensor();
    }

    public void registerSensor() {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager != null) {
            sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        }
        if (sensor != null) {
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // The first event compares against a zero timestamp and zeroed axes, so its time gap is
        // very large and its rate tiny.
        long now = System.currentTimeMillis();
        long timeDiff = now - lastUpdateTime;
        if (timeDiff < 50) return;  // 保底等待时间（ms）

        lastUpdateTime = now;

        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];

        float dx = x - lastX;
        float dy = y - lastY;
        float dz = z - lastZ;

        lastX = x;
        lastY = y;
        lastZ = z;

        // Euclidean length of the change in acceleration across all three axes since the
        // previously accepted sample.
        double speed = Math.sqrt(dx * dx + dy * dy + dz * dz);
        // Scales the change per millisecond: a change of 25 over 50 ms gives 25 / 50 * 10000 =
        // 5000, exactly the threshold.
        double rate = speed / timeDiff * 10000;

        if (rate >= 5000) {
            // 摇动幅度足够时触发摇钱树逻辑
            yaoqianshu.triggerShake(((PrizeListener) listener).owner);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        // 不处理
    }
}
