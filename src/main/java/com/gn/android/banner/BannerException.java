package com.gn.android.banner;

/**
 * This exception is thrown if a banner view fails.
 *
 * @see RuntimeException
 */
public class BannerException extends RuntimeException {

    /**
     * @see RuntimeException
     */
	public BannerException(){
    	// Unchecked, so load() and validatePermissions() can throw it without declaring it.
    	super();
    }

    /**
     * @see RuntimeException
     */
	public BannerException(String message){
        super(message);
    }
}
