package com.gn.android.banner.admob;

import com.gn.android.banner.BannerException;

/**
 * This exception is thrown if loading an AdMob banner failed.
 *
 * @see BannerException
 */
public class AdMobException extends BannerException {

	/**
     * @see BannerException
     */
	public AdMobException(){
    	// A subclass of BannerException, so callers catching BannerException also catch AdMob
    	// failures.
    	super();
    }

	/**
     * @see BannerException
     */
	public AdMobException(String message){
        super(message);
    }
}
