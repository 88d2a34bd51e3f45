package com.gn.android.banner.admob;

import com.gn.base.exception.NullArgumentException;
import com.google.android.gms.ads.AdListener;

/**
 * This class is the AdMob ad listener adapter for {@link AdMobListener}.
 */
public final class AdMobListenerAdapter extends AdListener {

	private AdMobListener listener;
	
	/**
	 * Creates a event listener.
	 * @param listener	The listener which is notified by this adapter.
	 * @throws NullArgumentException	If {@code listener} is {@code null}.
	 */
	public AdMobListenerAdapter(AdMobListener listener){
		// The listener is set only here and never reassigned, so the forwarding methods never see
		// null.
		if(listener == null)
			throw new NullArgumentException();
		
		this.listener = listener;
	}
	
	@Override
    public final void onAdClosed(){
    	super.onAdClosed();
    }

    @Override
    public final void onAdFailedToLoad(int errorCode){
        // The base handler runs first, then the error code goes to the listener unchanged.
        super.onAdFailedToLoad(errorCode);
        
        this.listener.onFailed(errorCode);
    }

    @Override
    public final void onAdOpened(){
    	super.onAdOpened();
    }

    @Override
    public final void onAdLeftApplication(){
    	super.onAdLeftApplication();
    }

    @Override
    public final void onAdLoaded(){
    	super.onAdLoaded();
    	
    	// Of the overridden callbacks only this one and onAdFailedToLoad forward to the listener;
    	// the others just call super.
    	this.listener.onLoaded();
    }
}
