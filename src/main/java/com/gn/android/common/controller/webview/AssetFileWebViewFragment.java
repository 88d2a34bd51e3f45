package com.gn.android.common.controller.webview;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.gn.android.contactdeleter.R;
import app.resources.IdResources;
import com.gn.android.common.controller.BaseFragment;
import com.gn.base.exception.NullArgumentException;

/**
 * A fragment, which displays asset files or web pages in a web view. Links to pages which are not files are opened in an external activity.
 */
public class AssetFileWebViewFragment extends BaseFragment implements View.OnKeyListener, WebViewListener {
    /**
     * The root layout of this fragment.
     */
    private LinearLayout rootLayout;

    /**
     * The web view of this fragment.
     */
    private WebView webView;

    /**
     * The page to be loaded.
     */
    private Uri pageUri;

    /**
     * Creates a new asset file web view fragment. The page to show is set afterwards using {@link #loadPage(Uri, String)}.
     */
    public AssetFileWebViewFragment() {
        //Display a default title, until the page title is set.
        setTitle("Webpage");
    }

    /**
     * Loads the {@link #pageUri current page} into the web view. Nothing is done, if the web view or the page are <code>null</code>.
     */
    private void loadCurrentUrl() {
        //Directly return if the local fields are not existing (e.g. not already initialized).
        final WebView webView = this.webView;
        // webView is null before createView and pageUri is null before loadPage. Whichever of the
        // two runs second triggers the actual load.
        final Uri pageUri = this.pageUri;
        if(webView == null || pageUri == null) return;

        //Load the current webpage.
        final String url = pageUri.toString();
        webView.loadUrl(url);
    }

    @Override public final View createView(LayoutInflater inflater, ViewGroup container) {
        //<editor-fold desc="Retrieve and validate the views.">

        //Get the layout, to retrieve the web view.
        final int id = R.layout.fragment_webview;
        // attachToRoot is false because the fragment's container adds the returned view itself.
        final LinearLayout root = (LinearLayout)inflater.inflate(id, container, false);

        //Validate the layout.
        if(root == null) throw new NullArgumentException();

        //Link the layout widget instance to the field.
        this.rootLayout = root;

        //</editor-fold>

        //<editor-fold desc="Create the webview client.">

        final Context context = getContext();
        // With this fragment as listener, every navigation the web view would perform is routed to
        // onUrlLoading.
        AssetWebViewClient webViewClient = new AssetWebViewClient(context);
        webViewClient.listener = this;

        //</editor-fold>

        //<editor-fold desc="Set up the web view and register the web view client on it.">

        final int childId = IdResources.fragment_asset_file_webview;
        final WebView view = (WebView) root.findViewById(childId);

        //Make the background of the webview transparent.
        view.setBackgroundColor(Color.TRANSPARENT);

        //Add this fragment as key listener, so that the back key navigates back in the web view history.
        view.setOnKeyListener(this);

        //Register the client, so that the loading and loaded events can be caught.
        view.setWebViewClient(webViewClient);

        //</editor-fold>

        //<editor-fold desc="Load the page and return the view.">

        //Validate the web view.
        if(view == null) throw new NullArgumentException();

        //Store the loaded view component, in order to load data into it.
        this.webView = view;

        //Load the webpage and return the view.
        loadCurrentUrl();
        // The page is already requested here if loadPage ran before the view existed.
        return root;

        //</editor-fold>
    }

    /**
     * getUrl is null if nothing has loaded yet. The restore step then skips reloading.
     */
    @Override public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        //Save the last loaded url.
        outState.putString("lastURL", webView.getUrl());
    }

    /**
     * A restored url replaces the page set by loadPage and keeps the current title.
     */
    @Override public final void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

        //Allow to restore the application state. Initialize the web view to show the last url - if it has been loaded already.
        if(savedInstanceState == null) return;
        final String lastURL = savedInstanceState.getString("lastURL");
        if(lastURL != null) loadPage(Uri.parse(lastURL), this.title);
    }

    /**
     * Returns false for every other key, so back reaches the activity once the web view has no
     * history left.
     */
    @Override public boolean onKey(View v, int keyCode, KeyEvent event) {
        //Whether the back key is handled.
        boolean handled = false;

        //Only handle back button, if the back button press was for the associated webview, and if the webview can really go back.
        WebView webview = this.webView;

        //Check if this key action has to be handled.
        boolean pressedBack = false;
        // Only keys sent to this fragment's own web view count; events from other views are
        // ignored.
        if(v.getId() == webview.getId()) pressedBack = keyCode == KeyEvent.KEYCODE_BACK;
        boolean consumeKeyDown = pressedBack && event.getAction() == KeyEvent.ACTION_DOWN && webview.canGoBack();

        if(consumeKeyDown) {
            //Go back on the webview.
            webview.goBack();

            //This is definitely handled.
            handled = true;
        }

        //Return the final result.
        return handled;
    }

    /**
     * An empty title, for example from an intent without a title extra, is replaced by the title
     * of the loaded page.
     */
    @Override public void onPageFinished(WebView source) {
        //Use the given page title (also works for file system pages), if an explicit title is not given.
        if(this.title.isEmpty()) setTitle(source.getTitle());
    }

    /**
     * Only file uris load inside the web view. Any other scheme, such as http or mailto, is handed
     * to an external ACTION_VIEW activity.
     */
    @Override public void onUrlLoading(AssetWebViewClient source, Uri uri) {
        //Check parameters.
        if(source == null) throw new NullArgumentException();
        if(uri == null) throw new NullArgumentException();

        //Get the context of this fragment.
        final Context context = getContext();

        //Opening different schemes.
        final String scheme = uri.getScheme();
        final boolean fileScheme = scheme.equals("file");

        //Load files in the web view, open everything else in an external activity.
        if(fileScheme) webView.loadUrl(uri.toString());
        else {
            final String action = Intent.ACTION_VIEW;
            Intent intent = new Intent(action);
            intent.setData(uri);
            context.startActivity(intent);
        }
    }

    /**
     * Loads a webpage into the webview by the passed uri. Neither the uri nor the title may be <code>null</code>, or a {@link NullArgumentException} is
     * thrown.
     *
     * @param uri  The uri to load.
     * @param title The title of this page (specified by you).
     */
    public final void loadPage(Uri uri, String title) {
        //Check the parameters of this method.
        if(uri == null) throw new NullArgumentException();
        // The title is checked before any state changes, so a failed call leaves the previous page
        // and title intact.
        if(title == null) throw new NullArgumentException();

        //Set the new page and title.
        this.pageUri = uri;
        // The page and title are stored even when the view does not exist yet. loadCurrentUrl is
        // then a no-op until createView runs.
        setTitle(title);

        //Load the new page into the webview. The page is only loaded, once the webview has been created.
        loadCurrentUrl();
    }
}
