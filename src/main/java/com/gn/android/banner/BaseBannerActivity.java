package com.gn.android.banner;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.gn.android.common.controller.BaseActivity;
import com.gn.android.common.model.settings.StandardAppSettings;

/**
 * This class is the abstract base class of all activities that use an banner view.
 */
public abstract class BaseBannerActivity extends BaseActivity {

	/**
	 * The view that is used to display the banner at the bottom of the screen.
	 */
    public BannerView adBannerView;
    
    /**
     * The view that contains the banner view.
     */
    private ViewGroup adContainerView;

    /**
	 * If {@code true}, the banner view and its container are created by the subclass.
	 */
    public boolean useCustomContainer;
    
    /**
	 * Disables the custom banner container if the app settings say so.
	 * @param savedInstanceState 	The saved instance state of the activity.
	 */
	@Override
	protected void initialize(Bundle savedInstanceState){
		// Runs after beforeCreate(), so an enabled ad-free setting overrides the default of true
		// and selects the hidden EmptyBannerView path.
		if(new StandardAppSettings(this).getAdFreeSetting().isEnabled())
			this.useCustomContainer = false;
	}
	
	@Override
    protected final void beforeCreate(){
    	this.adBannerView = null;
    	this.adContainerView = null;
    	// Custom container is the default; initialize() may turn it off.
    	this.useCustomContainer = true;
    }

	@Override
    protected final void afterInit() {
        ViewGroup containerView;
        BannerView adBannerView;
        
        if(this.useCustomContainer){
        	// use custom code
        	adBannerView = this.createBannerView();
        	// On this path the subclass must return a container, otherwise the activity fails with
        	// a RuntimeException.
        	containerView = this.createAdContainerView();
        	if(containerView == null)
        		throw new RuntimeException("The ad banner view, could not been initialized, because the returned ad banner container view is null. Did you forget to override the method createAdContainerView() in the subclass of the class BaseActivity?");
        }
        else{
        	// use standard ad banner view
        	adBannerView = new EmptyBannerView(this);
        	// The empty banner and any subclass container are hidden, so the ad-free path shows
        	// nothing.
        	adBannerView.setVisibility(View.GONE);
        	
	        containerView = this.createAdContainerView();
	        if(containerView == null){
	        	// use the default base layout
	        	containerView = new FrameLayout(this);
	        	// A FrameLayout created here is not attached to any layout.
	        	this.adContainerView = containerView;
	        }
	        else
	        	containerView.setVisibility(View.GONE);
        }
        
        // Assigned before load() so the destroy hooks can still reach the banner if load() throws.
        this.adBannerView = adBannerView;
        adBannerView.load();
        containerView.addView(adBannerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        
        this.adContainerView = containerView;
    }

    /**
     * Creates the container view that will contain the ad view.
     * @return	A ready to use container view.
     */
	protected abstract ViewGroup createAdContainerView();
        
	/**
	 * Creates the banner view that is displayed when the custom container is used.
	 * @return	The banner view.
	 */
	protected abstract BannerView createBannerView();

    @Override
    protected void onDestroyHook() {
    	// Clean up
        if(this.adBannerView != null)
        	this.adBannerView.destroy();
    }

    @Override
    protected void onResumeHook(){
        // Relies on afterInit() having set adBannerView.
        this.adBannerView.start();
    }
    
    @Override
    protected void onPauseHook(){
    	this.adBannerView.pause();
    }
    
    @Override
    protected void freeResources(){
    	if(this.adBannerView != null)
            this.adBannerView.destroy();
    }
}
