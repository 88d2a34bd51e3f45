/*
 * Supplies a fixed two-page list to the view pager: a rating page at position 0 and a
 * developer-apps page at position 1. The fragment instances are created once in the constructor
 * and returned again on every getItem call. Each page title is read from the fragment's title
 * field.
 */
package com.gn.android.marketing.controller;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.gn.android.common.controller.BaseFragment;
import com.gn.android.marketing.controller.app.DeveloperAppsFragment;
import com.gn.android.marketing.controller.rate.RateFragment;
import com.gn.base.exception.NullArgumentException;

import java.util.LinkedList;

/**
 * Provides marketing-related fragments.
 */
public final class MarketingPagerAdapter extends FragmentPagerAdapter {
    private final LinkedList fragments;

    /**
     * Creates the adapter.
     *
     * @param          context                                  Context.
     * @param          fragmentManager                          Fragment manager.
     *
     * @throws         NullArgumentException                    If any argument is {@code null}.
     */
    public MarketingPagerAdapter(Context context, FragmentManager fragmentManager) { // throws
        super(fragmentManager);

        // The context is validated only after super, so a null fragment manager is left to the
        // superclass to handle.
        if(context == null) { throw new NullArgumentException(); }

        // create list of fragments
        this.fragments = new LinkedList();
        this.fragments.add(new RateFragment());
        this.fragments.add(new DeveloperAppsFragment());
    }

    @Override
    public final Fragment getItem(int position) {
        // Positions outside 0..1 make LinkedList.get throw IndexOutOfBoundsException.
        return (Fragment) this.fragments.get(position);
    }

    @Override
    public final int getCount() {
        return this.fragments.size();
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        // Every stored fragment must be a BaseFragment, or this cast fails.
        return ((BaseFragment) this.fragments.get(position)).title;
    }
}
