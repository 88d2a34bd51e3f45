/*
 * Scrolls the given scroll view fully down when run; BugReportDialog posts it after showing the
 * details section so they come into view.
 */
package com.gn.android.common.controller.bugreport;

import android.view.View;
import android.widget.ScrollView;

final class ScrollToBottomRunnable implements Runnable {

	final BugReportDialog dialog;
	final ScrollView scrollView;

	ScrollToBottomRunnable(BugReportDialog dialog, ScrollView scrollView) {
		this.dialog = dialog;
		this.scrollView = scrollView;
	}

	@Override
	public final void run() {
		this.scrollView.fullScroll(View.FOCUS_DOWN);
	}
}
