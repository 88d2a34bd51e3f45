package com.gn.android.common.controller.webview;

import android.net.Uri;
import android.webkit.WebView;

/**
 * A listener for the events that can occur when using a web view.
 */
public interface WebViewListener {
    /**
     * Method called after a page has finished loading.
     *
     * @param source  The source web view that is triggering this event. Using this parameter, a single web view listener instance can be used on multiple web views.
     */
    void onPageFinished(WebView source);

    /**
     * Method called every time a url is about to be loaded and the client overrides its loading.
     *
     * @param   source  The source {@link AssetWebViewClient} that is triggering this event. Using this parameter, a single web view listener instance can
     *                  be used on multiple web views.
     * @param   uri The uri which is being loaded.
     */
    void onUrlLoading(AssetWebViewClient source, Uri uri);
}
