package com.gn.android.banner.admob;

/**
 * This interface describes a listener that listens for events that occur on AdMob banner views.
 */
public interface AdMobListener {

	/**
	 * Called by a banner, to notify the listener that the ad loading process failed.
	 * @param errorCode	The error code of the failure.
	 */
	public abstract void onFailed(int errorCode);
	
	/**
	 * Called by a banner, to notify the listener that the ad loading process was successful.
	 */
	public abstract void onLoaded();
}
