package com.gn.android.common.controller.dialog;

/**
 * A listener that is invoked every time, a message has been confirmed in a dialog.
 */
public interface ConfirmListener {
    /**
     * Method called via a listener, after a message has been confirmed in a dialog.
     *
     * @param source    The source dialog, to reuse a specific listener for multiple dialogs.
     * @see BaseDialog
     */
    void onConfirm(BaseDialog source);
}
