/*
 * Callbacks that ContactDeletionTask invokes on the UI thread around its work.
 */
package com.gn.android.contactdeleter.controller;

public interface DeletionListener {
    void onError(Exception detailException);

    void onDeletionStarted();
    void onDeletionFinished();
}
