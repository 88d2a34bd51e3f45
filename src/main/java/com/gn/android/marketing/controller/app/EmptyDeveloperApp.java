/*
 * Developer app entry with an empty package name, zero drawable ids and rank zero, neither
 * promoted nor current.
 */
package com.gn.android.marketing.controller.app;

import android.content.Context;

public final class EmptyDeveloperApp extends DeveloperApp {

    public EmptyDeveloperApp(final Context context) {
        super(context, "", 0, 0, 0, false, false);
    }

}
