package com.gn.android.common.controller.preference;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.preference.Preference;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gn.android.common.model.version.AndroidVersion;
import com.takisoft.fix.support.v7.preference.c;

/**
 * The clickable preference fragment. It automatically refers to the {@link #g() parent}, if it's
 * implementing the {@link PreferenceClickListener} interface, where it will further delegate all preference
 * click calls to.
 */
public class ClickablePreferenceFragment extends c {
    /**
     * The key of this fragment.
     */
    public String key;

    /**
     * The listener which receives click events of all children preferences of this preference fragment.
     */
    private PreferenceClickListener listener;

    @Override public final View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = super.a(inflater, container, savedInstanceState);

        //Special handling for API level 10 and below.
        final int sdkVersion = AndroidVersion.getSdkVersion();
        // Only API level 10 and below take this path; newer levels keep the default.
        if(sdkVersion <= 10) {
            e(0);
        }

        //Return the created view.
        return view;
    }

    /**
     * The listener reference is dropped here so the fragment no longer holds its parent.
     */
    @Override public final void a() {
        super.a();

        //Remove the reference to the listener.
        this.listener = null;
    }

    /**
     * The listener is taken only if the parent implements PreferenceClickListener. Otherwise it
     * stays null and clicks return only the superclass result.
     */
    @Override public void a(Context context) {
        super.a(context);

        //Use the parent as click listener, if it supports it.
        if(g() instanceof PreferenceClickListener) this.listener = (PreferenceClickListener)g();
    }

    /**
     * Empty by default; subclasses add their preferences here.
     */
    @Override public void a(Bundle bundle, String rootKey) {
        //Implementors of this preference fragment may override this method, in order to add preferences.
    }

    /**
     * The superclass always runs first. When a listener is set, true is returned even if the
     * superclass did not handle the click.
     */
    @Override public final boolean a(Preference preference) {
        //Call the super implementation.
        boolean handled = super.a(preference);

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
