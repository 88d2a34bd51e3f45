package com.gn.android.common.controller.webview;

import android.content.Context;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.gn.base.exception.NullArgumentException;

/**
 * A web view client, which can be linked to a web view listener that will then be
 * informed of the events of the corresponding web view.
 */
public final class AssetWebViewClient extends WebViewClient {
    /**
     * The listener that is invoked every time a page has finished loading or a url is being loaded.
     * It is allowed to be <code>null</code>, in which case the web view loads urls itself.
     */
    WebViewListener listener;

    /**
     * The context of this client.
     */
    private final Context context;

    /**
     * Constructs a new asset web view client using the passed context.
     *
     * @param context      The context to use when creating this client.
     */
    public AssetWebViewClient(Context context) {
        //Check parameter.
        if(context == null) throw new NullArgumentException();

        //Set the context.
        this.context = context;

        //Set an empty listener.
        listener = null;
    }

    /**
     * The superclass runs first; the listener is optional and only informed.
     */
    @Override public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);

        //Only inform the listener.
        final WebViewListener listener = this.listener;
        if(listener != null) listener.onPageFinished(view);
    }

    /**
     * With a listener this returns true, so the web view does not load the url and the listener
     * decides what to do. Without one it returns false and the web view loads the url itself.
     */
    @Override public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        //True, if a valid listener is available to handle the url.
        boolean handled = false;

        //Call the listener - if it is non null.
        final WebViewListener listener = this.listener;
        // The listener is read once into a local, so the null check and the call see the same
        // instance.
        if(listener != null) {
            //Inform the listener.
            listener.onUrlLoading(this, Uri.parse(url));

            //Indicate, that the uri is being handled.
            handled = true;
        }

        //Return the indication of whether the url was handled or not.
        return handled;
    }
}
