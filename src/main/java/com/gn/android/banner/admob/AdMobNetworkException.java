package com.gn.android.banner.admob;

/**
 * This exception is thrown if the ad loading process failed and the reason was a network failure.
 *
 * @see AdMobException
 */
public final class AdMobNetworkException extends AdMobException {

	/**
     * @see AdMobException
     */
	public AdMobNetworkException(){
    	// Used for failure code 2, which is passed to listeners but not reported to the log.
    	super();
    }

	/**
     * @see AdMobException
     */
	public AdMobNetworkException(String message){
        super(message);
    }
}
