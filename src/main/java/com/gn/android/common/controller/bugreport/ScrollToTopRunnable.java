/*
 * Scrolls the given scroll view fully up when run; BugReportDialog posts it after hiding the
 * details section.
 */
package com.gn.android.common.controller.bugreport;

import android.view.View;
import android.widget.ScrollView;

final class ScrollToTopRunnable implements Runnable {

	final BugReportDialog dialog;
	final ScrollView scrollView;

	ScrollToTopRunnable(BugReportDialog dialog, ScrollView scrollView) {
		this.dialog = dialog;
		this.scrollView = scrollView;
	}

	@Override
	public final void run() {
		this.scrollView.fullScroll(View.FOCUS_UP);
	}
}
