/*
 * Produces the developer app list in the order of its own compare method, sorting the output of
 * createApps in place before it is stored.
 */
package com.gn.android.marketing.controller.app.list;

import android.content.Context;

import com.gn.android.marketing.controller.app.DeveloperApp;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class SortedDeveloperAppList extends DeveloperAppList implements Comparator {

    public SortedDeveloperAppList(final Context context) {
        super(context);
    }

    @Override
    public final List loadApps() {
        final List apps = DeveloperAppList.createApps(this.context);
        Collections.sort(apps, this);
        return apps;
    }

    @Override
    public final int compare(final Object lhsAsObject, final Object rhsAsObject) {
        final DeveloperApp lhs = (DeveloperApp) lhsAsObject;
        final DeveloperApp rhs = (DeveloperApp) rhsAsObject;
        int result;
        // Current app entries come first, then apps that are not installed before installed ones,
        // then ascending rank; for example, uninstalled ranks 3 and 1 give 1 then 3, and an
        // installed rank 0 follows both.
        if(lhs.isCurrentApp) result = -1;
        else if(rhs.isCurrentApp) result = 1;
        else if(lhs.isInstalled() && !rhs.isInstalled()) result = 1;
        else if(!lhs.isInstalled() && rhs.isInstalled()) result = -1;
        else {
            final int lhsRank = lhs.importanceRank;
            final int rhsRank = rhs.importanceRank;
            if(lhsRank < rhsRank) result = -1;
            else if(lhsRank == rhsRank) result = 0;
            else result = 1;
        }
        return result;
    }

}
