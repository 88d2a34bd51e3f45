package com.gn.android.banner.admob;

/**
 * This exception is thrown if the ad loading process failed because the ad network did not fill the ad request with an ad.
 *
 * @see AdMobException
 */
public final class AdMobNoFillException extends AdMobException {

	/** @see AdMobException */
	public AdMobNoFillException(){
    	// Used for failure code 3, which is passed to listeners but not reported to the log.
    	super();
    }

	/** @see AdMobException */
	public AdMobNoFillException(String message){
        super(message);
    }
}
