package com.gn.android.banner;

/**
 * This interface describes a listener that listens for events that occur on banner views.
 */
public interface BannerListener {
	
	/**
	 * Called by a banner, to notify the listener that the ad loading process was successful.
	 * @param results	The results of the loading process.
	 */
	public abstract void onLoaded(Object results);
	
	/**
	 * Called by a banner, to notify the listener that the ad loading process failed.
	 * @param cause	The cause of the error.
	 */
	public abstract void onFailed(Throwable cause);
	
	/**
     * Called by a banner, to notify the listener that the banner is ready.
     */
    public abstract void onReady();
}
