/*
 * Shows a 50 dp image strip at the bottom that promotes one of the developer's other apps, picked
 * at random on each load. The constructor preloads a drawable for every app into a map keyed by
 * app and starts with an empty placeholder app. load picks a random key, shows its drawable,
 * records that app as current and only then attaches the click listener. A click opens the app's
 * Play Store page or, for promoted apps outside EU locales, the pro version dialog. start, pause
 * and destroy do nothing, and getLoaded always reports false.
 */
package com.gn.android.marketing.controller.teaser;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.gn.android.banner.BannerView;
import com.gn.android.common.controller.bugreport.BugReportDialog;
import com.gn.android.common.controller.proversion.ProVersionDialog;
import com.gn.android.common.model.Logs;
import com.gn.android.common.model.app.PlayStoreOpener;
import com.gn.android.common.model.country.EuCountry;
import com.gn.android.common.model.display.DpConverter;
import com.gn.android.common.model.drawable.DrawableLoader;
import com.gn.android.marketing.controller.app.DeveloperApp;
import com.gn.android.marketing.controller.app.EmptyDeveloperApp;
import com.gn.android.marketing.controller.app.list.DeveloperAppList;
import com.gn.android.marketing.controller.app.list.UnsortedDeveloperAppList;
import com.gn.base.exception.NullArgumentException;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Locale;
import java.util.Random;

/**
 * Shows promotion ads.
 */
public class TeaserAdView extends BannerView implements View.OnClickListener {
    private ImageView teaserImageView;
    private DeveloperApp currentApp;
    /**
     * Maps each DeveloperApp to its preloaded banner Drawable; the keys are also the pool that
     * load draws from.
     */
    private HashMap apps;

    /**
     * Creates the class.
     *
     * @param context       Context.
     *
     * @throws              NullArgumentException if an argument is <code>null</code>
     */
    public TeaserAdView(Context context) { // throws
        super(context, false);

        // create properties for the view
        int height = (int) (new DpConverter(this.getContext())).dpToPixels(50.0);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height, Gravity.BOTTOM);

        // create image view and set properties
        ImageView teaserImageView = new ImageView(this.getContext());
        teaserImageView.setLayoutParams(params);
        // FIT_CENTER with adjusted view bounds keeps the image's aspect ratio inside the
        // full-width strip.
        teaserImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        teaserImageView.setAdjustViewBounds(true);

        // add image view as child
        this.addView(teaserImageView);
        this.setTeaserImageView(teaserImageView);

        // load the images of all apps and start with an empty app
        this.setApps(this.loadAppImages());
        // The EmptyDeveloperApp placeholder satisfies setCurrentApp's non-null rule until load
        // selects a real app.
        this.setCurrentApp(new EmptyDeveloperApp(this.getContext()));

        // configure the filters
        this.setNeedsInternet(false);
        this.setGoogleAdvertisingIdCompliant(true);
        this.setAdCategoryFilteringSupported(true);
    }

    /**
     * @return Apps.
     */
    private HashMap getApps() {
        return this.apps;
    }

    /**
     * @return Teaser image view.
     */
    private ImageView getTeaserImageView() {
        return this.teaserImageView;
    }

    /**
     * Loads the app images.
     *
     * @return App images.
     */
    private HashMap loadAppImages() {
        // load all promotion apps
        DeveloperAppList list = new UnsortedDeveloperAppList(this.getContext());

        // load images
        HashMap images = new HashMap();

        // Every app in the unsorted list is loaded eagerly, and the map keeps all drawables for as
        // long as the view holds it.
        for(Iterator iterator = list.apps.iterator(); iterator.hasNext();) {
            // get app
            DeveloperApp app = (DeveloperApp) iterator.next();

            // load drawable
            Drawable drawable = DrawableLoader.loadDrawable(app.context.getResources(), app.bannerId);

            // add drawable
            images.put(app, drawable);
        }

        return images;
    }

    /**
     * Sets the apps.
     *
     * @param apps Apps.
     *
     * @throws NullArgumentException if an argument is <code>null</code>
     */
    private void setApps(HashMap apps) { // throws
        if(apps == null) { throw new NullArgumentException(); }
        this.apps = apps;
    }

    /**
     * Sets the teaser image view.
     *
     * @param teaserImageView Teaser image view.
     *
     * @throws NullArgumentException if an argument is <code>null</code>
     */
    private void setTeaserImageView(ImageView teaserImageView) { // throws
        if(teaserImageView == null) { throw new NullArgumentException(); }
        this.teaserImageView = teaserImageView;
    }

    @Override
    public final boolean getLoaded() {
        // currently unavailable
        return false;
    }

    @Override
    public final void load() { // throws
        // choose next app
        int index = new Random().nextInt(this.getApps().size());
        HashMap apps = this.getApps();
        DeveloperApp app = (DeveloperApp) (new LinkedList(apps.keySet())).get(index);

        // remember current app promotion
        this.setCurrentApp(app);

        // load current app promotion
        Drawable drawable = (Drawable) apps.get(app);

        // set image
        this.getTeaserImageView().setImageDrawable(drawable);
        // The listener is attached only here, so onClick cannot run while the placeholder app is
        // current.
        this.getTeaserImageView().setOnClickListener(this);

        // notify loading successful
        this.notifyLoaded(this);
    }

    @Override
    public final void start() {
        // unsupported
    }

    @Override
    public final void pause() {
        // currently unsupported
    }

    @Override
    public final void destroy() {
        // currently unsupported
    }

    /**
     * @return The current app.
     */
    public DeveloperApp getCurrentApp() {
        return this.currentApp;
    }

    @Override
    public final void validatePermissions() {
        // not required
    }

    @Override
    public void onClick(View view) {
        Context context = this.getContext();

        try {
            // get App
            DeveloperApp app = this.getCurrentApp();

            // Apps without the promotion flag, and every app when the default locale is in the EU,
            // go straight to their store page; only promoted apps outside the EU show the pro
            // version dialog.
            if(app.requiresPromotion == false || EuCountry.isMember(Locale.getDefault()) == true) {
                // launch app
                PlayStoreOpener opener = new PlayStoreOpener(context, app.packageName);
                opener.openAppDetails();
            } else {
                // open promotion dialog
                new ProVersionDialog(context).show();
            }

            // notify
            this.notifyReady();
        } catch(Exception exception) {
            // Any failure is logged and shown in a bug report dialog instead of leaving the click
            // handler, and notifyReady is then skipped.
            Logs.reportException(TeaserAdView.class.getSimpleName(), exception.getMessage(), exception, context.getApplicationContext());

            BugReportDialog dialog = new BugReportDialog("Error",
                    exception.getMessage(),
                    exception,
                    context,
                    false);
            dialog.show();
        }
    }

    /**
     * Sets the current app.
     *
     * @param currentApp Current app.
     *
     * @throws NullArgumentException if an argument is <code>null</code>
     */
    public void setCurrentApp(DeveloperApp currentApp) { // throws
        if(currentApp == null) { throw new NullArgumentException(); }
        this.currentApp = currentApp;
    }
}
