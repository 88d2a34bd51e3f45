package com.gn.android.model.setting;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.gn.android.common.R;
import com.gn.common.exception.ArgumentNullException;

/**
 * A class for reading the application manifest settings.
 *
 */
public class AssetSettings 
{
	// Fields
	private final ApplicationInfo appInfo;
	private final Context context;
	
	/**
	 * Constructor.
	 * 
	 * @param context the context to be used to read the manifest data
	 * 
	 * @throws ArgumentNullException if the given context is null
	 */
	public AssetSettings(final Context context)
	{
		// Set the given parameters
		super();
		
		// 1. Check the given parameters
		if (context == null)
		{
			throw new ArgumentNullException();
		}
		
		// 2. Set the given context
		this.context = context;
		
		// 3. Get the manifest data
		final String packageName = getContext().getPackageName();
		final PackageManager packageManager = getContext().getPackageManager();
		
		// 4. Set the application data
		try
		{
			// GET_META_DATA is required. Without it the returned ApplicationInfo carries no
			// metaData bundle, and every read method would fail.
			this.appInfo = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA);
		}
		catch (final PackageManager.NameNotFoundException e)
		{
			// The checked lookup exception is rethrown unchecked with the original as its cause,
			// so the constructor needs no throws clause.
			throw new RuntimeException(e.getMessage(), e);
		}
	}
	
    /**
     * Returns the context to be used to read the manifest data.
     */
    private Context getContext()
    {
    	return this.context;
    }

	/**
	 * Returns the application manifest meta data.
	 */
	private ApplicationInfo getAppInfo()
	{
		return this.appInfo;
	}
	
	/**
	 * Returns the count of application start's, the marketing activity has to be shown.
	 */
	public int readShowMarketingActivityAppStartCount()
	{
		int startsCount = 0;
		
		// 1. Search the settings metadata for the requested value
		final String key = (String) getContext().getText(R.string.settings_show_marketing_activity_app_start_count);
		// Every read method needs at least one meta-data entry in the manifest, because Android
		// leaves metaData null otherwise. A missing key here returns 0.
		startsCount = getAppInfo().metaData.getInt(key);
		
		// 2. Return the value found
		return startsCount;
	}
	
	/**
	 * Returns the ADMob application banner id.
	 */
	public String readAdMobBannerId()
	{
		String adMobBannerId = null;
		
		// 1. Search the settings metadata for the requested value
		final String key = (String) getContext().getText(R.string.settings_admob_banner_id);
		// A key that is missing or not a string yields null.
		adMobBannerId = getAppInfo().metaData.getString(key);
		
		// 2. Return the value found
		return adMobBannerId;
	}
	
	/**
	 * Returns the ADMob application interstitial id.
	 */
	public String readAdMobInterstitialId()
	{
		String adMobInterstitialId = null;
		
		// 1. Search the settings metadata for the requested value
		final String key = (String) getContext().getText(R.string.settings_admob_interstitial_id);
		adMobInterstitialId = getAppInfo().metaData.getString(key);
		
		// 2. Return the value found
		return adMobInterstitialId;
	}
	
	/**
	 * Returns the setting showing if the marketing activity should be shown or not.
	 */
	public boolean readShowMarketingActivity()
	{
		boolean showMarketingActivity = false;
		
		// 1. Search the settings metadata for the requested value
		final String key = (String) getContext().getText(R.string.settings_show_marketing_activity);
		// A missing key yields false.
		showMarketingActivity = getAppInfo().metaData.getBoolean(key);
		
		// 2. Return the value found
		return showMarketingActivity;
	}
	
	/**
	 * Retrieves the fully qualified name of the android manifest entry start activity.
	 * 
	 * @return Returns the found activity class name.
	 */
	public String readAppEntryActivity()
	{
		String startActivityClassName = null;
		
		// 1. Search the settings metadata for the requested value
		final String key = (String) getContext().getText(R.string.settings_start_activity);
		startActivityClassName = getAppInfo().metaData.getString(key);
		
		// 2. Return the value found
		return startActivityClassName;
	}
}
