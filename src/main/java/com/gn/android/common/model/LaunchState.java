/*
 * Holds process-wide static launch state: a start time taken when the class loads, which
 * setStartTime can replace, and a flag that only markStarted sets and nothing clears.
 */
package com.gn.android.common.model;

import java.util.Date;

public final class LaunchState
{
	private static boolean started;
	private static Date startTime;
	
	static
	{
		startTime = new Date();
		started = false;
	}
	
	public static Date getStartTime()
	{
		return startTime;
	}
	public static void setStartTime(Date startTime)
	{
		LaunchState.startTime = startTime;
	}
	public static boolean isStarted()
	{
		return started;
	}
	public static void markStarted()
	{
		started = true;
	}
}
