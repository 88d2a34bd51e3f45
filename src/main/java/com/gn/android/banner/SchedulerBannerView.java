package com.gn.android.banner;

import android.content.Context;

import com.gn.android.common.model.Logs;
import com.gn.android.common.model.info.ContextHolder;
import com.gn.base.exception.NullArgumentException;

import java.util.Iterator;

/**
 * This banner view contains a {@link BannerView} at all times, which is returned by an iterator that iterates over a predefined list of banners.
 */
public class SchedulerBannerView extends BannerView implements BannerListener{

	/** The tag that is used for logging in the context of this class. */
	public static final String TAG = SchedulerBannerView.class.getSimpleName();
	
	private BannerList bannerList;
	private Iterator bannerIterator;
	private BannerView containedBannerView, offlineBannerView;
	private ContextHolder contextHolder;

	/**
	 * Creates a scheduler ad banner view.
	 * @param context	The context.
	 * @param bannerList		A list of ad banner views, that will be rotated.
	 * @param offlineBannerView		A ad banner view that is displayed, if no other ad banner views could be loaded.
	 * @throws NullArgumentException	If {@code bannerList} or {@code offlineBannerView} is {@code null}.
	 * @throws IllegalArgumentException	If {@code offlineBannerView} is an online ad banner view.
	 */
	public SchedulerBannerView(Context context, BannerList bannerList, BannerView offlineBannerView){
		// needsInternet is set here as well, but getNeedsInternet() below asks the contained
		// banner instead.
		super(context);
		
		if(bannerList == null)
			throw new NullArgumentException();
		
		if(offlineBannerView == null)
			throw new NullArgumentException();
		
		if(offlineBannerView.getNeedsInternet())
			throw new IllegalArgumentException("The scheduler ad banner view could not been created, because the passed banner view is an online banner view, but an offline banner view is needed.");
		
		this.setBannerList(bannerList);
		// One iterator is kept for the whole lifetime, so the list is walked once and never
		// restarted.
		this.setIterator(bannerList.iterator());
		this.setOfflineBannerView(offlineBannerView);
		this.setContextHolder(new ContextHolder(this.getContext()));
		
		// Attaches the first banner, or the offline banner for an empty list, without loading it.
		this.selectNextBanner();
	}
	
	/**
	 * Gets the bannerList.
	 * @return	The bannerList.
	 */
	private BannerList getBannerList(){
		return this.bannerList;
	}
	
	/**
	 * Gets the bannerList iterator.
	 * @return	The bannerList iterator.
	 */
	private Iterator getIterator(){
		return this.bannerIterator;
	}
	
	/**
	 * Gets the context holder.
	 * @return	The context holder.
	 */
	private ContextHolder getContextHolder(){
		return this.contextHolder;
	}
	
	/**
	 * Selects the next banner and load it.
	 */
	private void switchToNextBanner(){
		// The offline banner is the last one: when it fails too, there is nothing to switch to.
		if(this.getContainedBannerView() == this.getOfflineBannerView())
			return;
		this.selectNextBanner();
		this.load();
	}
	
	/**
	 * Selects the next banner from the banner list.
	 */
	private void selectNextBanner(){
		// Once the list is exhausted the offline banner is selected every time, and
		// setContainedBannerView ignores it after the first, so it stays for good.
		Iterator iterator;
		
		iterator = this.getIterator();
		if(iterator.hasNext())
			this.setContainedBannerView((BannerView) iterator.next());
		else
			this.setContainedBannerView(this.getOfflineBannerView());
	}
	
	/**
	 * Sets the bannerList.
	 * @param bannerList	The new bannerList.
	 * @throws NullArgumentException	If {@code bannerList} is {@code null}.
	 */
	private void setBannerList(BannerList bannerList){
		if(bannerList == null)
			throw new NullArgumentException();
		
		this.bannerList = bannerList;
	}
	
	/**
	 * Sets the iterator that iterates over the banner list.
	 * @param iterator	The iterator that iterates over the banner list.
	 * @throws NullArgumentException	If {@code iterator} is {@code null}.
	 */
	private void setIterator(Iterator iterator){
		if(iterator == null)
			throw new NullArgumentException();
		
		this.bannerIterator = iterator;
	}
	
	/**
	 * Sets the context holder.
	 * @param contextHolder	The context holder.
	 * @throws NullArgumentException	If {@code contextHolder} is {@code null}.
	 */
	private void setContextHolder(ContextHolder contextHolder){
		if(contextHolder == null)
			throw new NullArgumentException();
		
		this.contextHolder = contextHolder;
	}
	
	/**
	 * Sets the banner that should be used, if no other banner could be loaded.
	 * @param offlineBannerView	The banner that should be used, if no other banner could be loaded.
	 * @throws NullArgumentException	If {@code offlineBannerView} is {@code null}.
	 */
	private void setOfflineBannerView(BannerView offlineBannerView){
		if(offlineBannerView == null)
			throw new NullArgumentException();
		
		this.offlineBannerView = offlineBannerView;
	}

	@Override
	public final void onLoaded(Object data) {
		this.notifyLoaded(data);
	}

	@Override
	public final void onFailed(Throwable cause) {
		// Failures are not passed on to this view's listeners; the next banner is loaded instead,
		// and the failed one is destroyed by the switch.
		this.switchToNextBanner();
		Logs.reportException(SchedulerBannerView.class.getSimpleName(), cause.getMessage(), cause, this.getContext());
	}

	@Override
	public final boolean getNeedsInternet() {
		super.getNeedsInternet();
		
		// Changes as banners rotate, since it reflects the banner shown right now.
		return this.getContainedBannerView().getNeedsInternet();
	}
	
	@Override
	public final boolean getLoaded() {
		super.getLoaded();
		
		return this.getContainedBannerView().getLoaded();
	}

	@Override
	public final void onReady() {
		this.notifyReady();
	}

	@Override
	public final void load() {
		// Outside the try, so a missing permission throws BannerException to the caller rather
		// than rotating.
		this.getContainedBannerView().validatePermissions();
		
		try{
			this.getContainedBannerView().load();
		}catch(Exception exception){
			String message;
			
			message = "Loading the banner \"" + this.getContainedBannerView().getClass().getSimpleName() + "\" failed.";
			Logs.reportException(TAG, message, exception, this.getContext());
			
			// switch to the next ad banner
			this.switchToNextBanner();
		}
	}

	@Override
	public final void start() {
		try{
			this.getContainedBannerView().start();
		}catch(Exception exception){
			String message;
			
			message = "Starting the banner \"" + this.getContainedBannerView().getClass().getSimpleName() + "\" failed.";
			Logs.reportException(TAG, message, exception, this.getContext());
			
			// switch to the next ad banner
			this.switchToNextBanner();
		}
	}

	@Override
	public final void pause() {
		try{
			// Even a failed pause, like a failed start, selects and loads the next banner.
			this.getContainedBannerView().pause();
		}catch(Exception exception){
			String message;
			
			message = "Pausing the banner \"" + this.getContainedBannerView().getClass().getSimpleName() + "\" failed.";
			Logs.reportException(TAG, message, exception, this.getContext());
			
			// switch to the next ad banner
			this.switchToNextBanner();
		}
	}

	@Override
	public final void destroy() {
		try{
			this.getContainedBannerView().destroy();
		}catch(Exception exception){
			String message;
			
			message = "Destroying the banner \"" + this.getContainedBannerView().getClass().getSimpleName() + "\" failed.";
			Logs.reportException(TAG, message, exception, this.getContext());
			// No next banner after teardown: it would be attached and loaded, and never destroyed.
		}
	}
	
	/**
	 * Gets the currently loaded banner view.
	 * @return	The currently loaded banner view.
	 */
	public BannerView getContainedBannerView(){
		// Never null after construction, since the constructor always selects a banner.
		return this.containedBannerView;
	}
	
	/**
	 * Gets the banner which is used, if no other banner could be loaded.
	 * @return	The banner which is used, if no other banner could be loaded.
	 */
	public BannerView getOfflineBannerView(){
		return this.offlineBannerView;
	}

	@Override
	public final void validatePermissions() {
		this.getContainedBannerView().validatePermissions();
	}

	/**
	 * Sets the ad banner view that is currently displayed.
	 * @param bannerView	The ad banner view that is currently displayed.
	 * @throws NullArgumentException	If {@code bannerView} is {@code null}.
	 */
	public void setContainedBannerView(BannerView bannerView){
		if(bannerView == null)
			throw new NullArgumentException();
		
		// Reselecting the current banner is a no-op, so the offline banner is not destroyed and
		// re-added.
		if(bannerView != this.containedBannerView){
			// remove the old ad banner view
			if(this.containedBannerView != null){
				// Unregistered first so events from the outgoing banner no longer reach this view,
				// then destroyed and detached.
				this.containedBannerView.getListeners().remove(this);
				this.containedBannerView.destroy();
				this.removeView(this.containedBannerView);
			}
	
			// A view can have only one parent, so a banner from the list must not already be
			// attached elsewhere, or addView throws IllegalStateException.
			this.addView(bannerView);
			this.containedBannerView = bannerView;
			// Registering makes the banner's load, failure and ready events come back through this
			// view's listener methods.
			this.containedBannerView.getListeners().add(this);
		}
	}
}
