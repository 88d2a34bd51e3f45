/*
 * Fragment whose content is a new DeveloperAppsView built from the hosting activity; the
 * constructor sets a fixed fragment title.
 */
package com.gn.android.marketing.controller.app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gn.android.common.controller.BaseFragment;

public class DeveloperAppsFragment extends BaseFragment {

    public DeveloperAppsFragment() {
        this.setTitle("Developers Apps");
    }

    @Override
    public final View createView(final LayoutInflater inflater, final ViewGroup container) {
        return new DeveloperAppsView(getActivity());
    }

}
