/*
 * Collects a text description of each sensor the device's SensorManager reports and returns them
 * in a map. getSensorInfos fetches the full sensor list and passes each sensor to getSensorInfo,
 * which builds one line with the type label and numeric code, name, vendor, resolution, power,
 * maximum range, version and, from API level 9, minimum delay. Keys follow list order as sensor-0,
 * sensor-1 and so on.
 */
package com.gn.android.common.model.info;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import com.gn.android.common.model.version.AndroidVersion;
import com.gn.base.exception.NullArgumentException;

import java.util.HashMap;
import java.util.List;

/**
 * Utility class for collecting descriptions of the device's sensors.
 */
public final class SensorInfos {

	
	/**
	 * Throws a RuntimeException when the sensor service or its list is unavailable; an empty list
	 * yields an empty map.
	 */
	public static HashMap getSensorInfos(final Context context) {
		// precondition check
		if(context == null) {
			throw new NullArgumentException();
		}
		
		// get the sensor list
		final SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
		if(sensorManager == null) {
			throw new RuntimeException("The sensor infos could not been retrieved, because the sensor manager could not been retrieved.");
		}
		
		final List<Sensor> sensors = sensorManager.getSensorList(Sensor.TYPE_ALL);
		if(sensors == null) {
			throw new RuntimeException("The sensor infos could not been retrieved, because the sensor list could not been retrieved.");
		}
		
		// build and return the info map
		final HashMap sensorInfos = new HashMap();
		
		// The counter gives each entry its own key, so sensors with equal names or types never
		// overwrite each other; the third sensor is stored under sensor-2.
		int counter = 0;
		for(Sensor sensor : sensors) {
			final String key = "sensor-" + counter;			
			final String sensorInfo = getSensorInfo(sensor);
			sensorInfos.put(key, sensorInfo);
			
			counter++;
		}
		
		return sensorInfos;
	}
	
	private static String getSensorInfo(final Sensor sensor) {
		// precondition check
		if(sensor == null) {
			throw new NullArgumentException();
		}
		
		final StringBuilder builder = new StringBuilder(500);
		builder.append("Sensor: ");
		
		
		// parse sensor value
		int value = -100;   // marks an unknown sensor type
		String typeName = "Other";
		
		// Recognized types put their own type constant into the label; a type matched nowhere
		// below keeps the defaults and prints as Other(-100).
		final int type = sensor.getType();
		switch(type) {
			case Sensor.TYPE_ALL:
				value = -1;
				typeName = "All";
				break;
			
			case Sensor.TYPE_ACCELEROMETER:
				value = type;
				typeName = "Accelerometer";
				break;
			
			case Sensor.TYPE_MAGNETIC_FIELD:
				value = type;
				typeName = "Magnetic Field";
				break;
			
			case Sensor.TYPE_ORIENTATION:
				value = type;
				typeName = "Orientation";
				break;
			
			case Sensor.TYPE_GYROSCOPE:
				value = type;
				typeName = "Gyroscope";
				break;
			
			case Sensor.TYPE_LIGHT:
				value = type;
				typeName = "Light";
				break;
			
			case Sensor.TYPE_PRESSURE:
				value = type;
				typeName = "Pressure";
				break;
			
			case Sensor.TYPE_TEMPERATURE:
				value = type;
				typeName = "Temperature";
				break;
			
			case Sensor.TYPE_PROXIMITY:
				value = type;
				typeName = "Proximity";
				break;
		} 
		
		// API level >= 9 specific values
		if(AndroidVersion.getSdkInt() >= 9) {
			if(type == Sensor.TYPE_GRAVITY) {
				value = type;
				typeName = "Gravity";
			}
			
			else if(type == Sensor.TYPE_LINEAR_ACCELERATION) {
				value = type;
				typeName = "Linear Acceleration";
			}
			
			else if(type == Sensor.TYPE_ROTATION_VECTOR) {
				value = type;
				typeName = "Rotation Vector";
			}
		}
		
		// API level >= 14 specific values
		if(AndroidVersion.getSdkInt() >= 14) {
			if(type == Sensor.TYPE_RELATIVE_HUMIDITY) {
				value = type;
				typeName = "Relative Humidity";
			}
			
			else if(type == Sensor.TYPE_AMBIENT_TEMPERATURE) {
				value = type;
				typeName = "Ambient Temperature";
			}
		}
		
		// attach value
		typeName = typeName + "(" + value + ")";
		
		
		// build info text
		builder.append("type=");
		// For an accelerometer the label reads type=Accelerometer(1), since its type constant is
		// 1.
		builder.append(typeName);
		
		builder.append(", ");
		builder.append("name=");
		builder.append(sensor.getName());
		
		builder.append(", ");
		builder.append("vendor=");
		builder.append(sensor.getVendor());
		
		builder.append(", ");
		builder.append("resolution=");
		builder.append(sensor.getResolution());
		
		builder.append(", ");
		builder.append("power=");
		builder.append(sensor.getPower());
		
		builder.append(", ");
		builder.append("max-range=");
		builder.append(sensor.getMaximumRange());
		
		builder.append(", ");
		builder.append("version=");
		builder.append(sensor.getVersion());
		
		// getMinDelay is only called on API level 9 or higher, so older devices get one field
		// fewer.
		if(AndroidVersion.getSdkInt() >= 9) {
			builder.append(", ");
			builder.append("min-delay=");
			builder.append(sensor.getMinDelay());
		}
		
		return builder.toString();
	}

}
