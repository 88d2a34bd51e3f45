/*
 * Keeps the developer app list in the order createApps builds it: five fixed entries, then the
 * optional pro version entry.
 */
package com.gn.android.marketing.controller.app.list;

import android.content.Context;

import java.util.List;

public final class UnsortedDeveloperAppList extends DeveloperAppList {

    public UnsortedDeveloperAppList(final Context context) {
        super(context);
    }

    @Override
    public final List loadApps() {
        return DeveloperAppList.createApps(this.context);
    }

}
