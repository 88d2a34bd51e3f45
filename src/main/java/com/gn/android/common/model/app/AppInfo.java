/*
 * Reads a package's ApplicationInfo and PackageInfo through the PackageManager captured at
 * construction. loadInfo fetches both and sets the loaded flag. getVersionCode and getAppLabel
 * call ensureLoaded first, so they trigger the load on demand. getApplicationInfo and
 * getPackageInfo throw until a load has stored their field. isInstalled queries the package
 * manager directly on every call and does not depend on the loaded state.
 */
package com.gn.android.common.model.app;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;

import com.gn.base.exception.NullArgumentException;

public class AppInfo
{
	private PackageInfo packageInfo;
	private ApplicationInfo applicationInfo;
	private boolean loaded;
	public final String packageName;
	private PackageManager packageManager;
	public final Context context;

	/**
	 * Targets the calling app's own package; context must be non-null here because its package
	 * name is read before the other constructor's null check runs.
	 */
	public AppInfo(Context context)
	{
		this(context.getPackageName(), context);
	}

	/**
	 * Checks both arguments for null and fetches the package manager once, so a context without
	 * one fails at construction rather than on first use.
	 */
	public AppInfo(String packageName, Context context)
	{
		if(context == null)
			throw new NullArgumentException();
		if(packageName == null)
			throw new NullArgumentException();
		this.context = context;
		this.packageName = packageName;

		PackageManager packageManager = context.getPackageManager();
		if(packageManager == null)
			throw new RuntimeException("The app instance could not been created, because the package manager could not been retrieved.");
		if(packageManager == null)
			throw new NullArgumentException();
		this.packageManager = packageManager;

	}

	public final ApplicationInfo getApplicationInfo()
	{
		if(applicationInfo == null)
			throw new RuntimeException("The application info could not been retrieved, because the field is not not initialized. Did you call App.loadInfo() before retrieving it?");
		return applicationInfo;
	}

	public final PackageInfo getPackageInfo()
	{
		if(packageInfo == null)
			throw new RuntimeException("The package info could not been retrieved, because the field is not not initialized. Did you call App.loadInfo() before retrieving it?");
		return packageInfo;
	}

	public final int getVersionCode()
	{
		ensureLoaded();
		return getPackageInfo().versionCode;
	}

	/**
	 * Returns false when the package manager throws NameNotFoundException; because the lookup
	 * repeats on every call, an uninstall after loading is still seen.
	 */
	public final boolean isInstalled()
	{
		boolean ret = false;

		{
			PackageManager packageManager = this.packageManager;
			try
			{
				if(packageManager.getApplicationInfo(packageName, 0) != null)
				{
					ret = true;
				}
			}
			catch(NameNotFoundException e)
			{
			}
		}

		return ret;
	}

	public final String getAppLabel()
	{
		ensureLoaded();
		CharSequence label = getApplicationInfo().loadLabel(packageManager);
		// A null label becomes an empty string, so callers never receive null.
		String ret = (label == null) ? null : label.toString();
		if(ret == null)
			ret = "";
		return ret;
	}

	/**
	 * Re-queries both infos on every call; ensureLoaded is the guarded entry. An unknown package
	 * turns the checked NameNotFoundException into a RuntimeException and loaded stays false, so a
	 * later ensureLoaded retries. The application info may already be stored when the package info
	 * lookup fails.
	 */
	public final void loadInfo()
	{
		final String packageName = this.packageName;
		PackageManager packageManager = this.packageManager;

		try
		{
			// application info
			{
				final ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, 0);
				if(applicationInfo == null)
					throw new RuntimeException("The app information could not been loaded, because the application info for the package " + packageName + " could not been retrieved. Maybe the app is not installed.");
				if(applicationInfo == null)
					throw new NullArgumentException();
				this.applicationInfo = applicationInfo;
			}
			// package info
			{
				final PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
				if(packageInfo == null)
					throw new RuntimeException("The app information could not been loaded, because the package info for the package " + packageName + " could not been retrieved.");
				if(packageInfo == null)
					throw new NullArgumentException();
				this.packageInfo = packageInfo;
			}
		}
		catch(NameNotFoundException e)
		{
			throw new RuntimeException("The app information could not been loaded, because the package name " + packageName + " is not valid. Nested Exception Message: " + e.getMessage(), e);
		}

		loaded = true;
	}

	public final void ensureLoaded()
	{
		if(!loaded)
			loadInfo();
	}
}
