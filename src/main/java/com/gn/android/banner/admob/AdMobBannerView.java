package com.gn.android.banner.admob;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import com.gn.android.banner.BannerException;
import com.gn.android.banner.BannerView;
import com.gn.android.common.model.Logs;
import com.gn.base.exception.NullArgumentException;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/**
 * This banner view loads an Google AdMob banner ad.
 */
public class AdMobBannerView extends BannerView implements AdMobListener{

    private String adUnitId;
    private AdView adView;

	/**
     * Creates a initialized ad banner view.
     * @param context	The context.
     * @param adUnitId	The id of the used ad unit (the ad banner view that is requested).
     * @throws NullArgumentException	If {@code context} or {@code adUnitId} is {@code null}.
     * @throws IllegalArgumentException	if {@code adUnitId} is an empty string.<br><br>
     */
    public AdMobBannerView(Context context, String adUnitId){
    	// Marks the view as needing the internet, advertising-id compliant and supporting category
    	// filtering; the setters below repeat this.
    	super(context, true);
    	
    	// Checked here, so a banner built with this constructor always has an ad unit id and
    	// load() never hits the missing-id error.
    	if(adUnitId == null)
    		throw new NullArgumentException();
    	
    	AdSize adSize;
    	adSize = AdSize.SMART_BANNER;
    	AdMobListenerAdapter listener;
    	AdView adView;
    	
    	if(context == null)
    		throw new NullArgumentException();
    	
    	if(adSize == null)
    		throw new NullArgumentException();
		
		// initialize field variables
		this.setNeedsInternet(true);
		this.setGoogleAdvertisingIdCompliant(true);
		this.setAdCategoryFilteringSupported(true);
		this.setLoaded(false);

        // This view receives the ad callbacks through the adapter as an AdMobListener.
        listener = new AdMobListenerAdapter(this);
    	adView = new AdView(context);
        adView.setAdSize(adSize);
        adView.setAdListener(listener);
        this.setAdView(adView);
        // The ad view becomes a child of this banner view, next to the inflated placeholder.
        this.addView(adView);
    	
		this.setAdUnitId(adUnitId);
    }
    
    /**
     * Sets the id of the used ad unit.
     * @param adUnitId	The id of the used ad unit.
     * @throws IllegalArgumentException	If {@code adUnitId} is an empty string. If {@code adUnitId} is {@code null}, no exception will be thrown.<br><br>
     */
    private void setAdUnitId(String adUnitId){
    	// Rejects blank ids, for example "   ", while null is let through and only fails later in
    	// load().
    	if(adUnitId != null && adUnitId.trim().isEmpty())
    		throw new IllegalArgumentException("The google ad banner view could not been set, because the passed ad unit id doesn't contain any character.");
    	
    	this.adUnitId = adUnitId;
    	
    	if(adUnitId != null)
    		this.getAdView().setAdUnitId(adUnitId);
    }

    @Override
    public final void onFailed(int errorCode) {
    	Throwable cause;
    	String message;
    	boolean logError;
    	
    	// Reset before notifying, so listeners see getLoaded() return false.
    	this.setLoaded(false);
    	
    	switch (errorCode){
	        case AdRequest.ERROR_CODE_INTERNAL_ERROR: {
	        	cause = new AdMobException("The AdMob banner could not been loaded, because of an internal error.");
	        	logError = true;
	        	break;
	        }
	        case AdRequest.ERROR_CODE_INVALID_REQUEST: {
	        	cause = new AdMobException("The AdMob banner could not been loaded, because of an invalid request.");
	        	logError = true;
	        	break;
	        }
	        case AdRequest.ERROR_CODE_NETWORK_ERROR: {
	        	// Network and no-fill failures are not reported to the log, since they are
	        	// expected conditions, but listeners are still notified.
	        	cause = new AdMobNetworkException("The AdMob banner could not been loaded, because of an network error.");
	        	logError = false;
	        	break;
	        }
	        case AdRequest.ERROR_CODE_NO_FILL: {
	        	cause = new AdMobNoFillException("The AdMob banner could not been loaded, because there is no banner available (no fill).");
	        	logError = false;
	        	break;
	        }
	        default: {
	        	// Unknown codes are logged with the code in the message so they can be told apart.
	        	cause = new AdMobException("The AdMob banner could not been loaded, because of a unknown error with the error code: " + errorCode);
	        	logError = true;
	        	break;
	        }
        }
    	
    	if(logError){
	    	message = "Receiving google banner ads failed.\n" + cause.getClass().getSimpleName() + ": " + cause.getMessage();
	    	// The application context is used for reporting rather than the view's context.
	    	Logs.reportException(AdMobBannerView.class.getName(), message, cause, this.getContext().getApplicationContext());
    	}
    	
    	this.notifyFailed(cause);
    }
    
    @Override
    public final void onLoaded(){
    	this.setLoaded(true);
    	// The AdView itself is handed to listeners as the load result.
    	this.notifyLoaded(this.getAdView());
    }

    @Override
	public final void load() {
		// check whether all necessary permissions have been granted
		this.validatePermissions();

		// check whether the AdMob ad unit id is set
		if (this.getAdUnitId() == null) {
			// Thrown before any request is made, so nothing is loaded without an ad unit id.
			throw new BannerException("The Google ad banner view could not been loaded, because no valid ad unit id was set. You probably called a constructor that doesn't set the ad unit id.");
		}

        // request a new ad only if no ad is loaded yet
        if (!this.getLoaded()) {
            AdRequest.Builder requestBuilder;
            AdRequest adRequest;

            requestBuilder = new AdRequest.Builder();
            requestBuilder.addTestDevice(AdRequest.DEVICE_ID_EMULATOR);
            requestBuilder.addTestDevice("CE5F45595844E3C874176BD50FA351BB");
            requestBuilder.addTestDevice("0B057BA7F7ABCB1B778AB031F7FE964D");
            requestBuilder.addTestDevice("9116696D88B08CB0A89E97168CC7FB2B");
            requestBuilder.addTestDevice("16E8B71467FDCC94C6EA28570B0AF2EA");
            requestBuilder.addTestDevice("9E1D4C4A098352564595604EB01156A2");
            requestBuilder.addTestDevice("E99620702671B1AEB37738CE727FA158");
            requestBuilder.addTestDevice("2FB36649EA911024A5800C10F42FA11B");
            adRequest = requestBuilder.build();

            // start loading the ad
            this.getAdView().loadAd(adRequest);
        }
    }
    
    @Override
    public final void start(){
    	this.getAdView().resume();
    }

    @Override
    public final void pause(){
    	this.getAdView().pause();
    }

    @Override
    public final void destroy(){
    	this.getAdView().destroy();
    	// Resetting the flag makes the next load() request a new ad instead of skipping it.
    	this.setLoaded(false);
    }
    
    /**
     * Gets the id of the used ad unit.
     * @return	The id of the used ad unit. {@code null} if not set.
     */
    public String getAdUnitId(){
    	return this.adUnitId;
    }

    @Override
    public final void validatePermissions() {
    	Context context;
    	String packageName;
    	PackageManager packageManager;
    	int permissionResult;
    	
    	context = this.getContext();
    	packageName = context.getPackageName();
    	packageManager = context.getPackageManager();
    	
    	// check whether INTERNET is granted
    	permissionResult = packageManager.checkPermission(Manifest.permission.INTERNET, packageName);
    	// Only PERMISSION_DENIED fails; INTERNET is checked first, so its message wins when both
    	// are missing.
    	if(permissionResult == PackageManager.PERMISSION_DENIED)
    		throw new BannerException("The validation of the required permissions failed, because the google ad banner requires the INTERNET permission the application doesn't have.");
    	
    	// check whether ACCESS_NETWORK_STATE is granted
    	permissionResult = packageManager.checkPermission(Manifest.permission.ACCESS_NETWORK_STATE, packageName);
    	if(permissionResult == PackageManager.PERMISSION_DENIED)
    		throw new BannerException("The validation of the required permissions failed, because the google ad banner requires the ACCESS_NETWORK_STATE permission the application doesn't have.");
    }
    
    /**
     * Gets the ad view.
     * @return	The ad view.
     */
    public AdView getAdView(){
    	return this.adView;
    }

    /**
     * Sets the ad view.
     * @param view	The ad view.
     * @throws NullArgumentException	If {@code view} is {@code null}.
     */
    public void setAdView(AdView view){
    	// The ad view is required by every lifecycle method, so null is refused.
    	if(view == null)
    		throw new NullArgumentException();

        this.adView = view;
    }
}
