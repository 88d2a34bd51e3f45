package com.gn.android.common.controller.dialog;

/**
 * A listener that is invoked every time, after a dialog has been cancelled.
 */
public interface CancelListener {
    /**
     * Method called after a dialog has been cancelled.
     *
     * @see BaseDialog
     */
    void onCancel();
}
