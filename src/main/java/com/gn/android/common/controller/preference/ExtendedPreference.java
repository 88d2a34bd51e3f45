/*
 * Turns a Preference into its own click listener, so reacting to a click needs no outside wiring.
 */
package com.gn.android.common.controller.preference;

import android.content.Context;
import android.support.v7.preference.Preference;
import android.util.AttributeSet;

/**
 * A preference that handles its own clicks: subclasses override {@link #onPreferenceClick(Preference)}.
 */
public class ExtendedPreference extends Preference implements Preference.OnPreferenceClickListener {
    public ExtendedPreference(Context context) {
        super(context);
        // Every constructor registers the instance, so a later outside
        // setOnPreferenceClickListener call would replace it and bypass the override.
        setOnPreferenceClickListener(this);
    }

    public ExtendedPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnPreferenceClickListener(this);
    }

    public ExtendedPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnPreferenceClickListener(this);
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        // Returning false marks the click as unhandled, so the base Preference goes on with its
        // default click handling.
        return false;
    }
}
