/*
 * Keeps today's step count from the device step counter in row t4 of MainActivity.database: n1 is
 * the baseline reading, n3 the day and n4 today's steps. Each event either resets baseline and day
 * for a new day or subtracts the baseline from the running total, then shows the stored steps on
 * HomeFragment. getInstance must run before register, which hands the static instance to the
 * sensor manager.
 */
package app.step.sensor;

import android.app.Service;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.widget.TextView;

import app.tasks.HomeFragment;

import com.zennolia.bzdd.MainActivity;
import com.zennolia.bzdd.root;

import java.util.Calendar;

public class StepSensor implements SensorEventListener{
	public static StepSensor instance;
	public SensorManager sensorManager;
	public Sensor stepCounter;


	@Override public void onSensorChanged(SensorEvent event){
		if(event.sensor.getType() == Sensor.TYPE_STEP_COUNTER){

			// The counter is a float running total; for example, 5321.0 gives the text "5321.0"
			// and then "5321".
			String counterText = "" + event.values[0];
			// drop the trailing ".0" of the float counter value
			String counterSteps = counterText.substring(0, counterText.length() - 2);

			// While the stored baseline is "0", the current reading becomes the baseline.
			if (Integer.valueOf(counterSteps) >= 0 && MainActivity.database.query("t4").get(0).baseline.equals("0")) {
				MainActivity.database.update("t4","n1", counterSteps);//初始化步数
			}

			Integer todaySteps = null;
			Calendar cal = Calendar.getInstance();
			// Year, month and day are joined without padding, so month 3 and day 7 append "37".
			String date =  "" + cal.get(Calendar.YEAR) + (cal.get(Calendar.MONTH) + 1) + cal.get(Calendar.DATE);

			if (MainActivity.database.query("t4").get(0).date.equals(date)) {
				// A counter below the baseline has restarted from zero with the device: the baseline
				// becomes minus the steps stored, so today's steps carry on from them.
				if (Integer.valueOf(counterSteps) < Integer.valueOf(MainActivity.database.query("t4").get(0).baseline)) {
					MainActivity.database.update("t4", "n1", (0 - Integer.valueOf(MainActivity.database.query("t4").get(0).steps)) + "");
				}
				// For example, a baseline of 5000 and a reading of 6200 give 1200 steps. After a
				// device restart, with 1200 stored and a reading of 30, the baseline becomes -1200
				// and today's steps become 1230.
				todaySteps = Integer.valueOf(counterSteps) - Integer.valueOf(MainActivity.database.query("t4").get(0).baseline);
			} else {
				if (!MainActivity.database.query("t4").get(0).date.equals(date)) {
					MainActivity.database.update("t4","n3", date);//初始化日期
					MainActivity.database.update("t4", "n1", counterSteps);//初始化今日计步
					// A new day makes the current reading the baseline, so counting starts at 0.
					todaySteps = 0;
				}
			}

			if (todaySteps != null) {
				MainActivity.database.update("t4","n4", todaySteps + "");//今日新增步数
			}
			TextView stepCountText = HomeFragment.instance.stepCountText;
			// Shows the value re-read from t4, so HomeFragment.instance must exist whenever events
			// arrive.
			stepCountText.setText(new StringBuilder().append(MainActivity.database.query("t4").get(0).steps).append("").toString());

			HomeFragment.instance.refreshStepStats();
		}

	}

	@Override public void onAccuracyChanged(Sensor sensor, int accuracy){

	}

	public static StepSensor getInstance(){
		if (instance == null){
			instance = new StepSensor();
		}
		return instance;
	}

	public void register(){
		// 获取传感器管理器的实例
		sensorManager = (SensorManager) root.instance.getSystemService(Service.SENSOR_SERVICE);

		// 获取相应的传感器
		stepCounter = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);

		// 注册传感器的监听器
		sensorManager.registerListener(instance, stepCounter, SensorManager.SENSOR_DELAY_NORMAL);
	}
}
