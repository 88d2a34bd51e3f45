/*
 * Wraps Android's logcat calls and adds an error reporter. reportException builds an analytics
 * event name from the throwable's class and its top stack frame. It builds a message from the
 * caller's text, the class name and the throwable's own message. It sends these to Flurry only
 * when the app settings enable it, then writes the original tag, message and throwable to logcat.
 * An exception thrown by the Flurry call is caught and logged instead of propagating.
 */
package com.gn.android.common.model;

import android.content.Context;
import android.util.Log;

import com.flurry.android.FlurryAgent;
import com.gn.android.common.model.settings.StandardAppSettings;

public final class Logs
{
	private Logs()
	{
	}
	
	/**
	 * Replaces a null tag or message with placeholder text, then picks the Log.e overload by
	 * whether a throwable is given, and returns Log.e's result.
	 */
	private static int logError(String tag, String msg, Throwable tr)
	{
		if(tag == null)
			tag = "edit tag is null";
		if(msg == null)
			msg = "exception message is null";
		
		if(tr == null)
			return Log.e(tag, msg);
		else
			return Log.e(tag, msg, tr);
	}
	public static void debug(String tag, String msg)
	{
		Log.d(tag, msg);
	}
	
	public static void reportException(String tag, String msg, Throwable throwable, Context context)
	{
		if(msg == null)
			msg = "exception message is null";
		
		String exceptionClassName = "unknown exception";
		
		String exceptionAnalyticsName;
		String exceptionAnalyticsMsg = msg;
		if(exceptionAnalyticsMsg == null)
			exceptionAnalyticsMsg = "no message";
		
		if(throwable != null)
		{
			exceptionClassName = throwable.getClass().getName();
			String msgWithClassName = exceptionAnalyticsMsg + "\n" + exceptionClassName;
			
			StackTraceElement[] stackTraceElements = throwable.getStackTrace();
			// A throwable can carry an empty stack trace, so the event name then falls back to the
			// bare exception class name.
			if(stackTraceElements.length > 0)
			{
				StackTraceElement topStackTraceElement = throwable.getStackTrace()[0];
				
				// generate analytics event name
				{
					String className = topStackTraceElement.getClassName();
					if(className == null)
						className = "unknown class";
					
					String methodName = topStackTraceElement.getMethodName();
					if(methodName == null)
						methodName = "unknown method";
					
					exceptionAnalyticsName = exceptionClassName + ":" + className + "." + methodName + "(" + topStackTraceElement.getLineNumber() + ")";	
				}
			}
			else
				exceptionAnalyticsName = exceptionClassName;
			
			// generate analytics information
			if(throwable.getMessage() != null && !throwable.getMessage().trim().isEmpty())
				exceptionAnalyticsMsg = msgWithClassName + ": " + throwable.getMessage().trim();
			else
				exceptionAnalyticsMsg = msgWithClassName;
		}
		else
			exceptionAnalyticsName = "unknown exception";
		
		// send analytics event
		final StandardAppSettings appSettings = new StandardAppSettings(context.getApplicationContext());
		// The Flurry call has its own try, so an analytics failure still reaches the logcat write
		// below.
		if(appSettings.getFlurryEnabled().getValue())
		{
			try
			{
				FlurryAgent.onError(exceptionAnalyticsName, exceptionAnalyticsMsg, exceptionClassName);
			}
			catch(Exception e)
			{
				logError(Logs.class.getName(), e.getMessage(), e);	
			}
		}

		// log to logcat
		logError(tag, msg, throwable);
	}
	public static void verbose(String tag, String msg)
	{
		Log.v(tag, msg);
	}
}
