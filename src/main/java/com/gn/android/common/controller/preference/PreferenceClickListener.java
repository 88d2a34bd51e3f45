package com.gn.android.common.controller.preference;

import android.support.v7.preference.Preference;

/**
 * A listener for when a preference click event has been made in a {@link ClickablePreferenceFragment}.
 */
public interface PreferenceClickListener {
    /**
     * Called from the preference fragment, when a preference was clicked.
     *
     * @param preference The preference, which has been clicked.
     */
    void onPreferenceClick(Preference preference);
}
