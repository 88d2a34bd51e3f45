/*
 * Stand-in for the AdMob SDK (an ad service; not rebuilt here): only the members that
 * com.gn.android.banner.admob calls. There is no ad network, so AdView.loadAd reports "no fill"
 * to its listener after the call returns.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public final class AdView extends FrameLayout {
    private AdSize adSize;
    private AdListener adListener;
    private String adUnitId;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void setAdUnitId(String adUnitId) {
        if (this.adUnitId != null) {
            throw new IllegalStateException("The ad unit id can only be set once.");
        }
        this.adUnitId = adUnitId;
    }

    /** Requests an ad; without an ad network the listener hears "no fill" once this returns. */
    public void loadAd(AdRequest request) {
        if (this.adSize == null || this.adUnitId == null) {
            throw new IllegalStateException("The ad size and ad unit id must be set before loadAd is called.");
        }
        // The SDK loads over the network. Here the no-fill report is posted to the main looper, so
        // under Robolectric the listener hears it only after that looper is idled.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adListener != null) {
                    adListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
                }
            }
        });
    }

    /** Resumes the ad; with no ad shown there is nothing to resume. */
    public void resume() {
    }

    /** Pauses the ad; with no ad shown there is nothing to pause. */
    public void pause() {
    }

    /** Destroys the ad: no listener hears of it again. */
    public void destroy() {
        this.adListener = null;
    }
}
