/*
 * Carries a failure from the task's background thread to the UI thread, where run hands the
 * exception to notifyError.
 */
package com.gn.android.contactdeleter.controller;

final class DeletionErrorRunnable implements Runnable {

    final ContactDeletionTask task;
    final Exception exception;


    DeletionErrorRunnable(final ContactDeletionTask task, final Exception exception) {
        super();

        this.task = task;
        this.exception = exception;
    }

	@Override
	public final void run() {
		this.task.notifyError(this.exception);
	}

}
