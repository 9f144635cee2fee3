/*
 * Detects shakes from accelerometer readings. Each accepted sample is compared with the previous
 * one, and the change per millisecond, scaled, is tested against a threshold. The constructor
 * registers through start, so shakes that occur before setOnShakeListener is called are detected
 * but not reported.
 */
package com.obnolin.jhgl.listeners;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * 摇一摇：监听加速度传感器，两次采样间的速度超过阈值时回调 OnShakeListener.onShake。
 * 构造时即开始监听，stop 停止，start 重新开始。
 */
public class ShakeListener implements SensorEventListener {

	/** 速度阈值 */
	private static final int SPEED_SHRESHOLD = 3000;

	/** 两次检测的最短间隔（毫秒） */
	private static final int UPTATE_INTERVAL_TIME = 70;

	public interface OnShakeListener {
		void onShake();
	}

	private final Context mContext;
	private SensorManager sensorManager;
	private OnShakeListener onShakeListener;
	private float lastX;
	private float lastY;
	private float lastZ;
	private long lastUpdateTime;

	public ShakeListener(Context c) {
		mContext = c;
		start();
	}

	/** 开始监听 */
	public void start() {
		sensorManager = (SensorManager) mContext.getSystemService(Context.SENSOR_SERVICE);
		if (sensorManager != null) {
			Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
			if (sensor != null) {
				sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
			}
		}
	}

	/** 停止监听 */
	public void stop() {
		if (sensorManager != null) {
			sensorManager.unregisterListener(this);
		}
	}

	public void setOnShakeListener(OnShakeListener listener) {
		onShakeListener = listener;
	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		long currentUpdateTime = System.currentTimeMillis();
		long timeInterval = currentUpdateTime - lastUpdateTime;
		// Samples less than 70 ms apart are dropped without updating the stored values, so the
		// next delta covers the whole time since the last accepted sample.
		if (timeInterval < UPTATE_INTERVAL_TIME) {
			return;
		}
		lastUpdateTime = currentUpdateTime;
		float x = event.values[0];
		float y = event.values[1];
		float z = event.values[2];
		float deltaX = x - lastX;
		float deltaY = y - lastY;
		float deltaZ = z - lastZ;
		lastX = x;
		lastY = y;
		lastZ = z;
		// Example: a change of 21 m/s² over 70 ms gives 21 / 70 × 10000 = 3000, exactly the
		// threshold. The first sample is compared against zeros over the time since the epoch, so
		// its speed is tiny and it never fires.
		double speed = Math.sqrt(deltaX * deltaX + deltaY * deltaY + deltaZ * deltaZ) / timeInterval * 10000;
		// With no listener set, shakes are still measured but nothing is called.
		if (speed >= SPEED_SHRESHOLD && onShakeListener != null) {
			onShakeListener.onShake();
		}
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}
}
