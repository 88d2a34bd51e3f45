package com.gn.android.banner;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.gn.ads.banner.R;
import com.gn.android.common.model.version.AndroidVersion;
import com.gn.base.exception.NullArgumentException;

import java.util.Iterator;
import java.util.LinkedList;

/**
 * <p>
 * This class is the base class of all banner classes.
 * </p>
 */
public abstract class BannerView extends FrameLayout {

    private TextView placeholderTextView;
    private boolean needsInternet, adCategoryFilteringSupported, googleAdvertisingIdCompliant, loaded;
    private LinkedList<BannerListener> listeners;

    /**
     * Creates a standard banner view.
     *
     * @param context The context.
     */
    public BannerView(Context context) {
        // This constructor needs the internet, is not advertising-id compliant and does not
        // support category filtering.
        super(context);

        initialize(true, false, false);
    }

    /**
     * Creates a banner view.
     *
     * @param context       The context.
     * @param needsInternet If {@code true}, them the banner view needs an internet connection to work.
     */
    public BannerView(Context context, boolean needsInternet) {
        super(context);

        // Unlike the one-argument constructor, this marks the view as advertising-id compliant and
        // as supporting category filtering.
        initialize(needsInternet, true, true);
    }

    /**
     * setLayerType is guarded by the runtime API level check below, so the lint warning is
     * suppressed.
     */
    @SuppressLint("NewApi")
    private void initialize(boolean needsInternet, boolean advertisingIdCompliant, boolean adCategoryFilteringSupported) {
        setNeedsInternet(needsInternet);
        setGoogleAdvertisingIdCompliant(advertisingIdCompliant);
        setAdCategoryFilteringSupported(adCategoryFilteringSupported);

        // The list exists before inflation, so nothing can register on a null list.
        setListeners(new LinkedList<BannerListener>());

        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        // the content banner
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Attaches the inflated content to this view, which makes the placeholder a child that
        // findViewById can reach.
        inflater.inflate(R.layout.view_ad_banner_content, this, true);

        // The layout must contain the placeholder id, otherwise the setter throws
        // NullArgumentException and construction fails.
        setPlaceholderTextView((TextView) findViewById(R.id.view_ad_banner_text_view_placeholder));

        // From API level 11 on, this view is drawn with a software layer.
        if (AndroidVersion.getSdkInt() >= 11) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        // A new view always starts as not loaded; subclasses set it once an ad arrives.
        setLoaded(false);
    }

    private TextView getPlaceholderTextView() {
        return this.placeholderTextView;
    }

    private void setListeners(LinkedList<BannerListener> listeners) {
        this.listeners = listeners;
    }

    private void setPlaceholderTextView(TextView textView) {
        if (textView == null) {
            throw new NullArgumentException();
        }

        this.placeholderTextView = textView;
    }

    /**
     * Returns whether the banner view needs an internet connection in order to work.
     *
     * @return	{@code true} if an internet connection is needed to work, otherwise {@code false}.
     */
    public boolean getNeedsInternet(){
        return this.needsInternet;
    }

    /**
     * Notifies all registered listeners that the loading process was successfully finished.
     *
     * @param data The data that should be passed to registered listeners.
     */
    public final void notifyLoaded(Object data) {
        // Listeners are called on the live list in the order they were added; a listener that
        // throws stops the ones after it.
        BannerListener currentListener;
        LinkedList<BannerListener> listeners;

        listeners = this.getListeners();
        for (Iterator<BannerListener> iterator = listeners.iterator(); iterator.hasNext(); ) {
            currentListener = iterator.next();
            currentListener.onLoaded(data);
        }
    }

    /**
     * Notifies all registered listeners that the loading process has failed.
     *
     * @param throwable The cause of the failure that should be passed to registered listeners.
     */
    public final void notifyFailed(Throwable throwable) {
        BannerListener currentListener;
        LinkedList<BannerListener> listeners;

        listeners = this.getListeners();
        for (Iterator<BannerListener> iterator = listeners.iterator(); iterator.hasNext(); ) {
            currentListener = iterator.next();
            currentListener.onFailed(throwable);
        }
    }

    /**
     * Returns the information whether the underlying banner is still loaded.
     *
     * @return	{@code true} if the underlying banner is still loaded otherwise {@code false}.
     */
    public boolean getLoaded(){
        return this.loaded;
    }

    /**
     * Notifies all registered listeners that the banner view is ready.
     */
    public final void notifyReady() {
        BannerListener currentListener;
        LinkedList<BannerListener> listeners;

        listeners = this.getListeners();
        for (Iterator<BannerListener> iterator = listeners.iterator(); iterator.hasNext(); ) {
            currentListener = iterator.next();
            currentListener.onReady();
        }
    }

    /**
     * Loads the banner ads. May take a while, since it depends on the time that is required to download the banner ad.
     */
    public abstract void load();

    /**
     * Starts the banner view after it has been paused.
     */
    public abstract void start();

    /**
     * Pauses the banner view.
     */
    public abstract void pause();

    /**
     * Destroyes the banner view.
     */
    public abstract void destroy();

    /**
     * Gets the registered listeners.
     *
     * @return The registered listeners.
     */
    LinkedList<BannerListener> getListeners() {
        // Package-private so SchedulerBannerView can register and unregister itself; callers
        // change the returned list directly.
        return this.listeners;
    }

    /**
     * Checks whether all required permissions are granted.
     *
     * @throws BannerException If the banner view doesn't have the required permissions.
     */
    public abstract void validatePermissions();

    /**
     * Sets whether the banner view supports the filtering of ad categories.
     */
    public void setAdCategoryFilteringSupported(boolean adCategoryFilteringSupported) {
        this.adCategoryFilteringSupported = adCategoryFilteringSupported;
    }

    /**
     * Sets whether the banner view is compliant with the Google advertising id policy.
     */
    public void setGoogleAdvertisingIdCompliant(boolean googleAdvertisingIdCompliant) {
        this.googleAdvertisingIdCompliant = googleAdvertisingIdCompliant;
    }

    /**
     * Sets the information whether the underlying banner is still loaded.
     */
    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    /**
     * Sets whether the banner view needs an internet connection in order to work.
     *
     * @param needsInternet If {@code true}, a connection to the internet is needed. If {@code false}, the connection to the internet isn't needed to work.
     */
    public void setNeedsInternet(boolean needsInternet) {
        this.needsInternet = needsInternet;
    }

}
