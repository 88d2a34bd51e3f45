package com.gn.android.common.controller.webview;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.gn.android.contactdeleter.R;
import com.gn.android.common.controller.BaseActivity;
import com.gn.base.exception.NullArgumentException;

/**
 * An activity, which displays a webview that can access all available asset files. To start this activity use {@link
 * #start(Uri, String, Context)}, specifying the file system page or url page to show, the title of this page and the context to
 * use.
 */
public class AssetFileWebViewActivity extends BaseActivity {
    /**
     * The fragment, in which the actual website is shown.
     */
    private AssetFileWebViewFragment fragment;

    /**
     * Start this activity with the specified parameters.
     *
     * @param pageUri A non <code>null</code> uri of the page to show.
     * @param pageTitle         A non <code>null</code> string value which specifies the title of the webpage to be displayed.
     * @param context             A non <code>null</code> context, from which this activity is started.
     */
    public static void start(Uri pageUri, String pageTitle, Context context) {
        if(pageUri == null) throw new NullArgumentException();
        if(pageTitle == null) throw new NullArgumentException();
        if(context == null) throw new NullArgumentException();

        //Create the intent and start the activity.
        final Intent intent = new Intent(context, AssetFileWebViewActivity.class);
        // These keys must match the ones read back when the fragment is attached. The uri travels
        // as a string and is parsed again there.
        intent.putExtra("WebpageTitle", pageTitle);
        intent.putExtra("WebpageURL", pageUri.toString());
        context.startActivity(intent);
    }

    @Override protected final void initialize(Bundle savedInstanceState) {
        // Only the layout is set here. The page is loaded when the fragment is attached.
        setContentView(R.layout.activity_webview);
    }

    @Override public final void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
		
		//Set a fragment for this activity, based on the bundle.
		final Bundle bundle = this.getIntent().getExtras();
		// No extras means the activity was not started through start, so there is nothing to show.
		if(bundle == null) throw new RuntimeException("The web activity fragment could not been attached, because no uri and title was passed.");
		
		//Read the title of the webpage.
		String title = (String)bundle.get("WebpageTitle");
		// A missing title becomes empty, and the fragment then takes the page's own title once it
		// finishes loading.
		if(title == null) title = "";
		
		//Read and validate the url of the webpage.
		final String urlRaw = bundle.getString("WebpageURL");
		// A blank url such as "  " is rejected before parsing.
		if(urlRaw == null || urlRaw.trim().isEmpty()) throw new RuntimeException("The web activity fragment could not been attached, because the passed uri \"" + urlRaw + "\" is invalid.");
		final Uri url = Uri.parse(urlRaw);
		
		//Finally load everything.
        final AssetFileWebViewFragment webFragment = (AssetFileWebViewFragment) fragment;
		// If the fragment's view is not created yet, this only stores the page. createView loads
		// it later.
		webFragment.loadPage(url, title);
		setTitle(title);

        //Set the fragment.
        if(webFragment == null) throw new NullArgumentException();
        this.fragment = webFragment;
    }

    @Override protected final void beforeCreate() {}

    @Override protected final void afterInit() {}

    @Override protected final void onDestroyHook() {}

    @Override protected final void onResumeHook() {}

    @Override protected final void onPauseHook() {}

    @Override protected final void freeResources() {}
}
