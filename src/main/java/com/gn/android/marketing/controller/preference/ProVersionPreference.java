/*
 * Sets up a preference whose key, title and summary all come from string resources, whichever
 * constructor creates it. A click either opens the pro version in the store or shows a dialog,
 * depending on the default locale.
 */
package com.gn.android.marketing.controller.preference;

import android.content.Context;
import android.support.v7.preference.Preference;
import android.util.AttributeSet;

import com.gn.android.common.controller.proversion.ProVersionDialog;
import com.gn.android.common.controller.preference.ExtendedPreference;
import com.gn.android.common.model.country.EuCountry;
import com.gn.android.common.model.app.PlayStoreOpener;
import com.gn.android.marketing.ids.StringResourceIds;

import java.util.Locale;

/**
 * Defines a preference for displaying information about the pro version.
 */
public class ProVersionPreference extends ExtendedPreference {

    public ProVersionPreference(final Context context) {
        super(context);
        // Each constructor runs the same setup after the superclass constructor, so resource
        // values replace any key, title or summary given as XML attributes.
        setupProVersionPreference();
    }

    public ProVersionPreference(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        setupProVersionPreference();
    }

    public ProVersionPreference(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupProVersionPreference();
    }

    /**
     * Calls methods to setup the pro version preference.
     */
    private void setupProVersionPreference() {
        // The key is cast to String because getText returns a CharSequence, while setTitle and
        // setSummary take the CharSequence directly.
        setKey((String) getContext().getText(StringResourceIds.preference_pro_version_key));
        setTitle(getContext().getText(StringResourceIds.preference_pro_version_title));
        setSummary(getContext().getText(StringResourceIds.preference_pro_version_summary));
    }

    @Override
    public final boolean onPreferenceClick(final Preference preference) {
        final Context context = getContext();
        // The branch depends on the JVM default locale. For a locale that EuCountry counts as a
        // member, the store opens directly; for any other locale, the dialog is shown.
        if(EuCountry.isMember(Locale.getDefault())) {
            // The opener gets the application context, while the dialog uses the preference's own
            // context.
            final PlayStoreOpener opener = new PlayStoreOpener(context.getApplicationContext());
            opener.openProVersion();
        } else {
            final ProVersionDialog dialog = new ProVersionDialog(context);
            dialog.show();
        }

        // Returning true reports the click as handled.
        return true;
    }
}
