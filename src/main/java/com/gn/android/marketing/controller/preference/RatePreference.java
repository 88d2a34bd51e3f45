/*
 * Sets up a preference that takes its key, title and summary from string resources. On click it
 * opens the app's details page through PlayStoreOpener.
 */
package com.gn.android.marketing.controller.preference;

import android.content.Context;
import android.support.v7.preference.Preference;
import android.util.AttributeSet;

import com.gn.android.common.controller.preference.ExtendedPreference;
import com.gn.android.common.model.app.PlayStoreOpener;
import com.gn.android.marketing.ids.StringResourceIds;

/**
 * Defines a preference to rate an app.
 */
public class RatePreference extends ExtendedPreference {

    public RatePreference(final Context context) {
        super(context);
        // Setup runs after every superclass constructor, so resource values replace any key, title
        // or summary given as XML attributes.
        setupRatePreference();
    }

    public RatePreference(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        setupRatePreference();
    }

    public RatePreference(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupRatePreference();
    }

    /**
     * Calls methods to setup the rate preference.
     */
    private void setupRatePreference() {
        // The key is cast to String because getText returns a CharSequence.
        setKey((String) getContext().getText(StringResourceIds.preference_rate_key));
        setTitle(getContext().getText(StringResourceIds.preference_rate_title));
        setSummary(getContext().getText(StringResourceIds.preference_rate_summary));
    }

    @Override
    public final boolean onPreferenceClick(final Preference preference) {
        // The opener gets the application context, not the preference's own context.
        final Context context = getContext().getApplicationContext();
        final PlayStoreOpener opener = new PlayStoreOpener(context);
        opener.openAppDetails();

        // Returning true reports the click as handled.
        return true;
    }
}
