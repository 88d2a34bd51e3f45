package com.gn.android.common.controller.preference;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.preference.Preference;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gn.android.common.model.version.AndroidVersion;
import android.support.v7.preference.PreferenceFragmentCompat;

/**
 * The clickable preference fragment. It automatically refers to the {@link #getActivity() parent}, if it's
 * implementing the {@link PreferenceClickListener} interface, where it will further delegate all preference
 * click calls to.
 */
public class ClickablePreferenceFragment extends PreferenceFragmentCompat {
    /**
     * The key of this fragment.
     */
    public String key;

    /**
     * The listener which receives click events of all children preferences of this preference fragment.
     */
    private PreferenceClickListener listener;

    @Override public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = super.onCreateView(inflater, container, savedInstanceState);

        //Special handling for API level 10 and below.
        final int sdkVersion = AndroidVersion.getSdkInt();
        // Only API level 10 and below take this path; newer levels keep the default.
        if(sdkVersion <= 10) {
            setDividerHeight(0);
        }

        //Return the created view.
        return view;
    }

    /**
     * The listener reference is dropped here so the fragment no longer holds its parent.
     */
    @Override public final void onDetach() {
        super.onDetach();

        //Remove the reference to the listener.
        this.listener = null;
    }

    /**
     * The listener is taken only if the parent implements PreferenceClickListener. Otherwise it
     * stays null and clicks return only the superclass result.
     */
    @Override public void onAttach(Context context) {
        super.onAttach(context);

        //Use the parent as click listener, if it supports it.
        if(getActivity() instanceof PreferenceClickListener) this.listener = (PreferenceClickListener)getActivity();
    }

    /**
     * Empty by default; subclasses add their preferences here.
     */
    @Override public void onCreatePreferences(Bundle bundle, String rootKey) {
        //Implementors of this preference fragment may override this method, in order to add preferences.
    }

    /**
     * The superclass always runs first. When a listener is set, true is returned even if the
     * superclass did not handle the click.
     */
    @Override public final boolean onPreferenceTreeClick(Preference preference) {
        //Call the super implementation.
        boolean handled = super.onPreferenceTreeClick(preference);

        //Let the listener know that a preference has been clicked (and that it has been handled here).
        final PreferenceClickListener listener = this.listener;
        if(listener != null) {
            //Inform the listener.
            listener.onPreferenceClick(preference);

            //The preference was definitely handled here.
            handled = true;
        }

        //Inform about the clicked preference.
        return handled;
    }
}
