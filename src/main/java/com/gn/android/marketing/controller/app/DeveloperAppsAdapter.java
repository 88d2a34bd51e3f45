/*
 * Backs the developer app ListView with one prebuilt DeveloperAppView per app, created eagerly in
 * the order of the sorted list.
 */
package com.gn.android.marketing.controller.app;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.gn.android.marketing.controller.app.list.DeveloperAppList;
import com.gn.android.marketing.controller.app.list.SortedDeveloperAppList;

import java.util.HashMap;
import java.util.List;

public final class DeveloperAppsAdapter extends BaseAdapter {

    /**
     * Maps each list position, boxed as an Integer starting at 0, to its item view; the int keys
     * passed to get are boxed the same way, so lookups match.
     */
    private final HashMap itemViews;

    @SuppressLint("UseSparseArrays")
    public DeveloperAppsAdapter(final Context context) {
        super();
        final DeveloperAppList apps = new SortedDeveloperAppList(context);
        this.itemViews = new HashMap();
        int position = 0;
        for(final DeveloperApp app : (List<DeveloperApp>) apps.apps) this.itemViews.put(position++, new DeveloperAppView(context, app));
    }

    @Override
    public final int getCount() {
        return this.itemViews.size();
    }

    @Override
    public final Object getItem(final int key) {
        return ((DeveloperAppView) this.itemViews.get(key)).getApp();
    }

    @Override
    public final long getItemId(final int position) {
        return position;
    }

    @Override
    public final View getView(final int key, final View view, final ViewGroup parent) {
        // Ignores the recycled view and returns the view cached for this position.
        return (View) this.itemViews.get(key);
    }

}
