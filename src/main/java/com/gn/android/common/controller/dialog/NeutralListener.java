package com.gn.android.common.controller.dialog;

/**
 * A listener that is invoked every time, after neutral has been hit in a dialog.
 */
public interface NeutralListener {
    /**
     * Method called after neutral has been hit in a dialog.
     *
     * @param source    The source dialog, to reuse a specific listener for multiple dialogs.
     * @see BaseDialog
     */
    void onNeutral(BaseDialog source);
}
