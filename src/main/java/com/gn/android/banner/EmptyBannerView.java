/*
 * Lets a BannerView reference always point at a real object: validatePermissions is empty too, so
 * this banner never checks or requests any permission.
 */
package com.gn.android.banner;

import android.content.Context;

/**
 * A banner that shows nothing, used when no ads are shown. It needs no internet, and loading,
 * starting, pausing and destroying it do nothing.
 */
public final class EmptyBannerView extends BannerView {
    public EmptyBannerView(Context context) {
        super(context, false);
    }

    @Override
    public void load() {
    }

    @Override
    public void start() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void destroy() {
    }

    @Override
    public void validatePermissions() {
    }
}
