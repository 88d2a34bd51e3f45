package com.gn.android.banner;

import android.content.Context;

/**
 * The default implementation of {@link SchedulerBannerView}.
 */
public final class DefaultSchedulerBannerView extends SchedulerBannerView {

	/**
	 * Creates a scheduler ad banner view.
	 * @param context	The context.
	 * @param bannerList		A list of ad banner views, that will be rotated.
	 * @param offlineBannerView		A ad banner view that is displayed, if no other ad banner views could be loaded.
	 * @throws IllegalArgumentException	If {@code offlineBannerView} is an online ad banner view.
	 */
	public DefaultSchedulerBannerView(Context context, BannerList bannerList, BannerView offlineBannerView) {
		// Adds nothing; the null checks and the offline-only rule for offlineBannerView all run in
		// the SchedulerBannerView constructor.
		super(context, bannerList, offlineBannerView);
	}

}
