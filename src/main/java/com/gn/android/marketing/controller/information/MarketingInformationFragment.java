/*
 * Shows one of three preference screens, picked by a screen name, under a matching title. onAttach
 * reads the name from the fragment arguments, or uses the default root screen when there are no
 * arguments, and stores both name and title. onCreatePreferences then inflates the XML resource
 * that belongs to that name. The activity creates this fragment either without arguments for the
 * root screen or with the name of one of the two nested screens.
 */
package com.gn.android.marketing.controller.information;

import android.content.Context;
import android.os.Bundle;

import com.gn.android.common.controller.preference.ClickablePreferenceFragment;
import com.gn.android.marketing.ids.StringResourceIds;
import com.gn.android.marketing.ids.XmlResourceIds;
import com.gn.base.exception.NullArgumentException;

/**
 * A fragment for displaying marketing information.
 * */
public final class MarketingInformationFragment extends ClickablePreferenceFragment {

    /**
     * The screen name of the custom preference screen to be displayed.
     * */
    private String screenName;

    /**
     * {@inheritDoc}
     * @throws RuntimeException the creation of the fragment failed, because the screen key is missing or the screen key is invalid
     * */
    @Override
    public final void onAttach(final Context context) {
        // Arguments are read only after the superclass has attached.
        super.onAttach(context);
        final Bundle arguments = getArguments();
        String title;
        String screenName;

        // Without arguments, the root screen name is used together with the general title.
        if(arguments==null) {
            title = (String) getText(StringResourceIds.fragment_marketing_information_title);
            screenName = (String) getText(StringResourceIds.fragment_marketing_information_arguments_screen_name_value);
        } else {
            title = (String) getText(StringResourceIds.fragment_marketing_information_title);
            // When arguments are present, only the developer-websites and references names are
            // accepted. Any other name, including the default root name, makes onAttach throw.
            screenName = arguments.getString((String) getText(StringResourceIds.fragment_marketing_information_arguments_screen_name_key));

            // A null, empty or whitespace-only name fails here, before any comparison.
            if(screenName==null || screenName.trim().isEmpty())
                throw new RuntimeException("The marketing information fragment could not been created, because the passed preference screen name \""+screenName+"\" is invalid.");
            else if(screenName.equals(getText(StringResourceIds.preference_developer_websites_key)))
                title = getString(StringResourceIds.fragment_marketing_information_developer_websites_title);
            else if(screenName.equals(getText(StringResourceIds.preference_references_key)))
                title = getString(StringResourceIds.fragment_marketing_information_references);
            else
                throw new RuntimeException("The marketing information fragment could not been created, because the passed preference screen name \""+screenName+"\" is invalid.");
        }

        if(title==null)
            throw new NullArgumentException();
        // The resolved title is stored in the inherited key field.
        key = title;

        if(screenName==null)
            throw new NullArgumentException();
        // onCreatePreferences reads this field later to pick the XML resource.
        this.screenName = screenName;
    }

    @Override
    public final void onCreatePreferences(final Bundle savedInstanceState, final String rootKey) {
        super.onCreatePreferences(savedInstanceState, rootKey);

        // screenName is set only in onAttach(Context); if that has not run first, equals throws a
        // NullPointerException.
        final String screenName = this.screenName;
        // Only three names can get past onAttach: the two nested names matched here and the
        // default root name, which falls through to the general resource.
        if(screenName.equals(getText(StringResourceIds.preference_developer_websites_key)))
            addPreferencesFromResource(XmlResourceIds.preferences_marketing_information_developer_websites);
        else if(screenName.equals(getText(StringResourceIds.preference_references_key)))
            addPreferencesFromResource(XmlResourceIds.preferences_marketing_information_references);
        else
            addPreferencesFromResource(XmlResourceIds.preferences_marketing_information);
    }
}
