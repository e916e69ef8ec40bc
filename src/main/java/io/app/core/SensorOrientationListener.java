/*
 * Turns rotation-vector sensor events into a 3x3 rotation matrix that is adjusted for the
 * display's rotation and shared with other threads. Each event is converted, remapped to the
 * current screen orientation and transposed, then copied under lock into rotationMatrix. After
 * that copy, any threads waiting on the listener's monitor are woken. copyRotationMatrix hands out
 * a copy of the latest matrix and reports false until the first usable event has arrived.
 */
package io.app.core;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.view.Display;
import android.view.Surface;
import android.view.WindowManager;

public final class SensorOrientationListener implements SensorEventListener {
	
	public final SensorManager sensorManager;
	public final Display display;
	public final float[] rawRotationMatrix;
	public final float[] remappedMatrix;
	public float[] rotationMatrix;
	public Handler handler;
	public OrientationCallback listener;
	public final Object lock = new Object();
	
	public final boolean copyRotationMatrix(float[] R) {
		synchronized (this.lock) {
			float[] rotationMatrix = this.rotationMatrix;
			if (rotationMatrix == null) {
				return false;
			}
			// R must hold at least nine floats, the length of rotationMatrix once it is allocated.
			System.arraycopy(rotationMatrix, 0, R, 0, rotationMatrix.length);
			return true;
		}
	}
	
	@Override
	public final void onAccuracyChanged(Sensor sensor, int accuracy) {
	}
	
	@Override
	public final void onSensorChanged(SensorEvent event) {
		float[] values = event.values;
		// An all-zero vector is skipped, so it neither allocates the shared matrix nor wakes
		// waiters.
		if (values[0] != 0.0f || values[1] != 0.0f || values[2] != 0.0f) {
			synchronized (this.lock) {
				if (this.rotationMatrix == null) {
					this.rotationMatrix = new float[9];
				}
			}
			// Only rotationMatrix is touched under lock; rawRotationMatrix and remappedMatrix are
			// scratch buffers written without it.
			SensorManager.getRotationMatrixFromVector(this.rawRotationMatrix, values);
			
			switch (this.display.getRotation()) {
				case Surface.ROTATION_90:
					SensorManager.remapCoordinateSystem(rawRotationMatrix, SensorManager.AXIS_Y, SensorManager.AXIS_MINUS_X, remappedMatrix);
	                break;
	            case Surface.ROTATION_180:
	            	SensorManager.remapCoordinateSystem(this.rawRotationMatrix, SensorManager.AXIS_MINUS_X, SensorManager.AXIS_MINUS_Y, this.remappedMatrix);
	                break;
	            case Surface.ROTATION_270:
	            	SensorManager.remapCoordinateSystem(this.rawRotationMatrix, SensorManager.AXIS_MINUS_Y, SensorManager.AXIS_X, this.remappedMatrix);
	                break;
	            default:
	            	System.arraycopy(this.rawRotationMatrix, 0, this.remappedMatrix, 0, 9);
			}
			
			// Transpose the 3x3 matrix
			swapMatrixValues(1, 3);
			swapMatrixValues(2, 6);
			swapMatrixValues(5, 7);
			
			synchronized (this.lock) {
				System.arraycopy(this.remappedMatrix, 0, this.rotationMatrix, 0, 9);
			}
			
			OrientationNotifier listener = (OrientationNotifier) this.listener;
			if (listener != null) {
				synchronized (listener.monitor) {
					listener.monitor.notifyAll();
				}
			}
		}
	}
	
	public final void swapMatrixValues(int from, int to) {
		float temp = this.remappedMatrix[from];
		this.remappedMatrix[from] = this.remappedMatrix[to];
		this.remappedMatrix[to] = temp;
	}
	
	public final void stop() {
		// A null handler marks the listener as stopped, so repeated calls do nothing; clearing it
		// after posting StopTask keeps a second call from unregistering or posting again.
		if (this.handler == null) {
			return;
		}
		this.sensorManager.unregisterListener(this);
		this.handler.post(new StopTask());
		this.handler = null;
	}
	
	public SensorOrientationListener(Context context) {
		this.rawRotationMatrix = new float[9];
		this.remappedMatrix = new float[9];
		this.sensorManager = (SensorManager) context.getSystemService("sensor");
		this.display = ((WindowManager) context.getSystemService("window")).getDefaultDisplay();
	}
	
}
