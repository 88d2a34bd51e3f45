/*
 * Base for lists of developer app entries. The constructor checks and stores the context, then
 * fills apps from the subclass's loadApps. createApps builds the shared raw list that subclasses
 * start from: five fixed entries, plus a promoted pro version entry when the settings report one,
 * minus any entry for the running package.
 */
package com.gn.android.marketing.controller.app.list;

import android.content.Context;

import com.gn.android.common.model.app.AppInfo;
import com.gn.android.common.model.settings.StandardAppSettings;
import com.gn.android.marketing.controller.app.DeveloperApp;
import com.gn.android.marketing.R;
import com.gn.base.exception.NullArgumentException;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public abstract class DeveloperAppList {

    public final List apps;
    final Context context;

    public DeveloperAppList(final Context context) {
        super();
        if(context == null) throw new NullArgumentException();
        this.context = context;
        // loadApps is called from this constructor, so context must be assigned first; subclass
        // fields are not yet initialized at this point.
        this.apps = this.loadApps();
    }

    public abstract List loadApps();

    public static List createApps(final Context context) {
        if(context == null) throw new NullArgumentException();
        final LinkedList apps = new LinkedList();
        apps.add(new DeveloperApp(context, "com.gn.android.compass", R.drawable.developer_apps_teaser_compass, R.drawable.developer_apps_banner_compass, 0, false, false));
        apps.add(new DeveloperApp(context, "software.gn.android.settings", R.drawable.developer_apps_teaser_settings, R.drawable.developer_apps_banner_settings, 1, false, false));
        apps.add(new DeveloperApp(context, "com.gn.android.contactdeleter", R.drawable.developer_apps_teaser_contact_deleter, R.drawable.developer_apps_banner_contact_deleter, 3, false, false));
        apps.add(new DeveloperApp(context, "com.gn.android.nexus7camera", R.drawable.developer_apps_teaser_camera_starter, R.drawable.developer_apps_banner_camera_starter, 4, false, false));
        apps.add(new DeveloperApp(context, "com.gn.android.flashlight", R.drawable.developer_apps_teaser_flashlight, R.drawable.developer_apps_banner_flashlight, 2, false, false));
        final StandardAppSettings appSettings = new StandardAppSettings(context);
        // The pro version entry is flagged as needing promotion and as the current app, which puts
        // it first in the sorted list.
        if(appSettings.getProVersionExists().getValue()) { // if pro version exists add it
            final String packageName = appSettings.getProVersionPackage().getValue();
            apps.add(new DeveloperApp(context, packageName, R.drawable.developer_apps_teaser_current_app_pro, R.drawable.developer_apps_banner_current_app_pro, 0, true, true));
        }
        // remove the current app, if it is listed
        final AppInfo thisApp = new AppInfo(context);
        final Iterator iterator = apps.iterator();
        // Removing through the iterator lets every entry that matches the running package be
        // dropped without a concurrent modification error.
        while(iterator.hasNext()) {
            final DeveloperApp app = (DeveloperApp) iterator.next();
            if(app.packageName.equals(thisApp.packageName)) iterator.remove();
        }
        return apps;
    }

}
