/*
 * Screen content for the developer app list: it inflates its layout into itself, then builds a
 * DeveloperAppsAdapter and attaches it to the layout's ListView.
 */
package com.gn.android.marketing.controller.app;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.gn.android.marketing.R;
import com.gn.android.marketing.ids.MarketingViewIds;

public final class DeveloperAppsView extends FrameLayout {

    public DeveloperAppsView(final Context context) {
        super(context);

        // initialize instance
        final LayoutInflater layoutInflater = (LayoutInflater) this.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if(layoutInflater == null) throw new RuntimeException("The developer apps view could not been initialized, because the layout inflater could not been retrieved.");
        layoutInflater.inflate(R.layout.view_developer_apps, this, true);
        // Creating the adapter loads and sorts the app list and builds every item view up front,
        // all inside this constructor.
        final DeveloperAppsAdapter adapter = new DeveloperAppsAdapter(this.getContext());
        final ListView listView = (ListView) this.findViewById(MarketingViewIds.view_developer_app_listview);
        listView.setAdapter(adapter);

    }

}
