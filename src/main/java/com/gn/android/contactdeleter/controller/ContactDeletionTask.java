/*
 * Runs a deletion Runnable on an AsyncTask background thread and reports start, finish and failure
 * to a DeletionListener on the UI thread. The listener is assigned after construction and before
 * execute, since onPreExecute already reads it. A failure in the work is posted to the UI thread
 * as a DeletionErrorRunnable that calls back notifyError.
 */
package com.gn.android.contactdeleter.controller;

import android.app.Activity;
import android.os.AsyncTask;

import com.gn.base.exception.NullArgumentException;

public final class ContactDeletionTask extends AsyncTask {

    /**
     * Null means no callbacks, and failures are rethrown instead of reported.
     */
    DeletionListener listener;

    private final Runnable backgroundWork;
    private final Activity activity;
    
    public ContactDeletionTask(Runnable backgroundWork, final Activity activity) { 
		super();

        if (activity == null) {
            throw new NullArgumentException();
        }
		
		this.backgroundWork = backgroundWork;
        this.activity = activity;
        this.listener = null;
	}

	
	private Void executeWork() {
        final DeletionListener listener = this.listener;

		try {
			// A failure does not stop the task: the method still returns normally, so
			// onPostExecute runs and onDeletionFinished follows the error report.
			this.backgroundWork.run();
		} catch (Exception e) {
            if (listener != null) {
                final Runnable errorRunnable = new DeletionErrorRunnable(this, e);
                this.activity.runOnUiThread(errorRunnable);
            } else {
                // Without a listener the exception is rethrown on the background thread.
                throw e;
            }
		}
        return null;
	}


    final void notifyError(final Exception e) {

        if (e == null) {
            throw new NullArgumentException();
        } else if (this.listener != null) {
            this.listener.onError(e);
        }

    }


	@Override
    protected final Object doInBackground(Object[] params) {
        return this.executeWork();
    }


    @Override
    protected final void onPostExecute(Object result) {
        final DeletionListener listener = this.listener;

        try {
            super.onPostExecute(result);

            if (this.listener != null) {
                this.listener.onDeletionFinished();
            }
        } catch (Exception e) {
            // A listener callback that throws in the pre or post step gets its own exception back
            // through onError.
            if (listener != null) {
                this.notifyError(e);
            } else {
                throw e;
            }
        }
    }


    @Override
    protected final void onPreExecute() {
        final DeletionListener listener = this.listener;

        try {
            super.onPreExecute();

            if (this.listener != null) {
                this.listener.onDeletionStarted();
            }
        } catch (Exception e) {
            if (listener != null) {
                this.notifyError(e);
            } else {
                throw e;
            }
        }
    }

    
}
