/*
 * Shows the device's step-counter reading in a TextView and updates it on each sensor event. The
 * listener is registered in onCreate and onResume and unregistered in onPause, so updates arrive
 * only while the screen is in the foreground.
 */
package com.zennolia.bzdd.util.zoulu;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.widget.TextView;

import app.ui.UiUtils;

import com.lwzb.fhsj.R;

public class zoulutest extends Activity implements SensorEventListener {
	public static zoulutest instance;
	public TextView stepCountText;
	public SensorManager sensorManager;
	public Sensor stepSensor;

	@Override
	public void onAccuracyChanged(Sensor sensor, int i) {
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.zoulutest);
		instance = this;
		stepCountText = findViewById(R.id.is_support_tv);

		sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
		// getDefaultSensor returns null on devices that have no step counter.
		stepSensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);

		sensorManager.registerListener(instance, stepSensor, SensorManager.SENSOR_DELAY_NORMAL);

	}

	@Override
	public void onResume() {
		super.onResume();
		sensorManager.registerListener(this, stepSensor, SensorManager.SENSOR_DELAY_NORMAL);
	}

	@Override
	public void onPause() {
		super.onPause();
		// Stops sensor delivery while paused; onResume registers again.
		sensorManager.unregisterListener(this);
	}


	@Override
	public void onSensorChanged(SensorEvent event) {
		if (event.sensor.getType() == Sensor.TYPE_STEP_COUNTER) {
			//返回从启动后的总步数
			StringBuilder builder = UiUtils.newBuilder("当前步数：");
			// values[0] is a float, so the text reads like "当前步数：123.0".
			builder.append(event.values[0]);
			stepCountText.setText(builder.toString());
			return;
		}
	}

}
