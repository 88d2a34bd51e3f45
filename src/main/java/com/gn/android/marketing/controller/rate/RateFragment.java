/*
 * Builds a one-button rating screen whose click handling lives in the fragment itself, not in a
 * separate listener object.
 */
package com.gn.android.marketing.controller.rate;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gn.android.common.controller.BaseFragment;
import com.gn.android.common.model.app.PlayStoreOpener;
import com.gn.android.marketing.R;
import com.gn.android.marketing.ids.MarketingViewIds;

/**
 * Asks the user to rate the app; its button opens the app's store page.
 */
public class RateFragment extends BaseFragment implements View.OnClickListener {
    public RateFragment() {
        // The title is set once in the constructor, before any view exists.
        this.setTitle("Rate");
    }

    @Override
    public final View createView(final LayoutInflater inflater, final ViewGroup container) {
        // Inflated with attachToRoot false, so the view comes back unattached to container.
        final View view = inflater.inflate(R.layout.fragment_rate, container, false);
        view.findViewById(MarketingViewIds.activity_rate_button).setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(final View view) {
        // A new PlayStoreOpener is built on each click from the host activity at that moment.
        new PlayStoreOpener(this.getActivity()).openAppDetails();
    }
}
