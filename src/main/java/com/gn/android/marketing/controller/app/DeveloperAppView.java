/*
 * Shows one developer app as a clickable teaser image and reacts to taps. The constructor stores
 * the app, inflates the item layout into itself, caches the teaser ImageView and loads the teaser
 * drawable into it. setApp reloads that image whenever the app changes. A tap opens either the pro
 * version dialog or the app's Play Store details page, and a failure is logged and shown in a bug
 * report dialog.
 */
package com.gn.android.marketing.controller.app;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.gn.android.common.controller.bugreport.BugReportDialog;
import com.gn.android.common.controller.proversion.ProVersionDialog;
import com.gn.android.common.model.Logs;
import com.gn.android.common.model.app.PlayStoreOpener;
import com.gn.android.common.model.drawable.DrawableLoader;
import com.gn.android.common.model.country.EuCountry;
import com.gn.android.marketing.R;
import com.gn.android.marketing.ids.MarketingViewIds;
import com.gn.base.exception.NullArgumentException;

import java.util.Locale;

public class DeveloperAppView extends FrameLayout implements View.OnClickListener {

    private ImageView teaserView;
    private DeveloperApp app;

    public DeveloperAppView(final Context context, final DeveloperApp app) {
        super(context);

        // set view data
        if(app == null) throw new NullArgumentException();
        // Runs before inflation, so its image update finds no teaser view yet and does nothing;
        // the later updateTeaserImage call loads the image.
        this.setApp(app);

        // instrument view
        this.setOnClickListener(this);

        // initialize view
        final LayoutInflater layoutInflater = (LayoutInflater) this.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if(layoutInflater == null) throw new RuntimeException("The developer app ListView item could not been initialized, because the layout inflater could not been retrieved.");
        // Attaches the inflated layout to this view, so the findViewById below searches it.
        layoutInflater.inflate(R.layout.view_developer_apps_listview_item, this, true);

        // cache children
        this.setTeaserView((ImageView) this.findViewById(MarketingViewIds.view_developer_app_listview_item));

        // update view
        this.updateTeaserImage();
    }

    /**
     * Does nothing while the teaser view is not cached, which is the case during the first setApp
     * call in the constructor.
     */
    private void updateTeaserImage() {
        if(this.getTeaserView() != null) {
            final DeveloperApp app = this.getApp();
            final Drawable teaserDrawable = DrawableLoader.loadDrawable(app.context.getResources(), app.teaserId);
            this.getTeaserView().setImageDrawable(teaserDrawable);
        }
    }

    private void setTeaserView(final ImageView teaserView) {
        // Construction fails here if the layout lacks the teaser ImageView id.
        if(teaserView == null) throw new NullArgumentException();
        this.teaserView = teaserView;
    }

    public DeveloperApp getApp() {
        return this.app;
    }

    public ImageView getTeaserView() {
        return this.teaserView;
    }

    @Override
    public void onClick(final View view) {
        final Context context = this.getContext();
        try {
            final DeveloperApp app = this.getApp();
            // An entry needing promotion shows the pro version dialog unless the default locale's
            // country is an EU member; all other cases open the package's Play Store details.
            if(app.requiresPromotion && !EuCountry.isMember(Locale.getDefault())) {
                new ProVersionDialog(context).show();
            } else {
                new PlayStoreOpener(context, app.packageName).openAppDetails();
            }
        } catch(final Exception e) {
            Logs.reportException(DeveloperAppView.class.getSimpleName(), e.getMessage(), e, context.getApplicationContext());
            new BugReportDialog("Error", e.getMessage(), e, context, false).show();
        }
    }

    public void setApp(final DeveloperApp app) {
        if(app == null) throw new NullArgumentException();
        this.app = app;
        this.updateTeaserImage();
    }

}
