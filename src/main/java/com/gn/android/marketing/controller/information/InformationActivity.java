/*
 * Shows a stack of information screens in one fragment container: a root preference screen, nested
 * preference screens, bundled HTML pages and a list of the developer's apps. onPreferenceClick
 * maps a clicked key to one of those screens or to an external URI. showFragment pushes every
 * screen as a back stack entry named by its key, with its title as breadcrumb. The back stack
 * listener then restores the activity title and the container padding after each push or pop.
 * initialize must run first, because it sets the container and argument-key fields that the other
 * methods read.
 */
package com.gn.android.marketing.controller.information;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.preference.Preference;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.gn.android.banner.BannerView;
import com.gn.android.banner.BaseBannerActivity;
import com.gn.android.banner.DefaultSchedulerBannerView;
import com.gn.android.common.controller.BaseFragment;
import com.gn.android.common.controller.preference.PreferenceClickListener;
import com.gn.android.common.controller.webview.AssetFileWebViewFragment;
import com.gn.android.common.model.display.DpConverter;
import com.gn.android.marketing.controller.app.DeveloperAppsFragment;
import com.gn.android.marketing.controller.teaser.AdBannerLoader;
import com.gn.android.marketing.controller.teaser.TeaserAdView;
import com.gn.android.marketing.R;
import com.gn.android.marketing.ids.StringResourceIds;
import com.gn.android.marketing.ids.MarketingViewIds;
import com.gn.base.exception.NullArgumentException;

/**
 * Activity where additional information about the app and its developers are shown.
 */
public class InformationActivity extends BaseBannerActivity implements FragmentManager.OnBackStackChangedListener, PreferenceClickListener {

    /**
     * The container of the displayed fragments.
     */
    private FrameLayout fragmentContainer;

    /**
     * The argument key under which the preference screen name is passed to the fragment.
     */
    private String screenNameKey;

    /**
     * Opens the passed URI in an external app.
     *
     * @param uri uri
     * @throws ActivityNotFoundException thrown, if the external app could not be opened
     * @throws NullArgumentException     thrown, if the passed arguments is null
     */
    private void openUri(final Uri uri) {
        // A null URI is rejected before the intent is built. The intent carries only the view
        // action and the data, so the system picks the app that handles it.
        if(uri==null)
            throw new NullArgumentException();

        final Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(uri);
        // startActivity throws if no installed app can handle the URI, and nothing in this class
        // catches that exception.
        startActivity(intent);
    }

    /**
     * Creates and shows the passed asset file in a WebView.
     *
     * @param assetFile asset file
     * @param title     title
     * @param key       key
     * @throws NullArgumentException thrown, if one of the passed arguments is null
     */
    private void showAssetWebPage(final Uri assetFile, final String title, final String key) {
        if(assetFile==null)
            throw new NullArgumentException();

        if(title==null)
            throw new NullArgumentException();

        if(key==null)
            throw new NullArgumentException();

        // The page is loaded into the fragment before it is attached. updatePadding later
        // recognises this fragment type and adds inset padding.
        AssetFileWebViewFragment fragment = new AssetFileWebViewFragment();
        fragment.loadPage(assetFile, title);
        showFragment(fragment, title, key);
    }

    /**
     * Shows the passed fragment in the information activity.
     *
     * @param fragment fragment
     * @param key      key
     * @throws NullArgumentException thrown, if one of the passed arguments is null
     */
    private void showFragment(final Fragment fragment, final String title, final String key) {
        // The fragment itself is not checked for null. The title becomes the breadcrumb read by
        // updateTitle, and the key becomes both the back stack name and the fragment tag.
        if(title==null)
            throw new NullArgumentException();

        if(key==null)
            throw new NullArgumentException();

        final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Adding the transaction to the back stack is what triggers onBackStackChanged. replace
        // removes whatever fragment the container held, so the back button can bring that fragment
        // back.
        transaction.addToBackStack(key);
        transaction.setBreadCrumbTitle(title);
        transaction.replace(MarketingViewIds.activity_information_fragment, fragment, key);
        // commit schedules the transaction instead of running it at once, so the old fragment is
        // still in the container when this method returns.
        transaction.commit();
    }

    /**
     * Shows the passed preference screen in the information activity.
     *
     * @param title     title
     * @param screenKey screenKey
     * @throws NullArgumentException thrown, if one of the passed arguments is null
     */
    private void showPreferenceScreen(final String title, final String screenKey) {
        if(title==null)
            throw new NullArgumentException();

        if(screenKey==null)
            throw new NullArgumentException();

        // The screen name is stored under the argument key that initialize read from resources.
        // MarketingInformationFragment reads it back with the same resource string, so both sides
        // must resolve to identical text.
        final Bundle arguments = new Bundle();
        arguments.putString(screenNameKey, screenKey);

        final MarketingInformationFragment fragment = new MarketingInformationFragment();
        fragment.setArguments(arguments);

        // The screen key serves as both the back stack name and the fragment tag.
        showFragment(fragment, title, screenKey);
    }

    /**
     * Updates the activity title to the title of the topmost back stack entry.
     */
    private void updateTitle() {
        final FragmentManager manager = getSupportFragmentManager();
        // Only the topmost entry matters. With three screens pushed, n is 3 and the entry at index
        // 2 supplies the title. With an empty stack the title is left unchanged.
        int n = manager.getBackStackEntryCount();
        if(n > 0) {
            final FragmentManager.BackStackEntry backStackEntry = manager.getBackStackEntryAt(n-1);
            setTitle(backStackEntry.getBreadCrumbTitle());
        }
    }

    /**
     * Updates the padding of the fragment container depending on the displayed fragment.
     */
    private void updatePadding() {
        final FrameLayout container = fragmentContainer;
        // findFragmentById returns the fragment that is in the container right now, so the padding
        // follows whichever screen is on top after a push or pop.
        Fragment fragment = getSupportFragmentManager().findFragmentById(MarketingViewIds.activity_information_fragment);
        if(fragment instanceof AssetFileWebViewFragment) {
            DpConverter converter = new DpConverter(getApplicationContext());
            // The converted pixel values are cast to int, which drops any fraction.
            int horizontalPadding = (int) converter.dpToPixels(11.0);
            int topPadding = (int) converter.dpToPixels(5.0);
            // Web pages get 11 dp on the left and right and 5 dp on top, with no bottom padding.
            // Every other fragment fills the container edge to edge.
            container.setPadding(horizontalPadding, topPadding, horizontalPadding, 0);
        } else
            container.setPadding(0, 0, 0, 0);
    }

    @Override
    protected final void initialize(final Bundle savedInstanceState) {
        super.initialize(savedInstanceState);

        // The layout must be set before the container lookup below; without it findViewById
        // returns null and the check throws.
        setContentView(R.layout.activity_information);

        final Object containerView = findViewById(MarketingViewIds.activity_information_fragment_container);
        if(containerView==null)
            throw new NullArgumentException();
        // A missing container view fails fast with NullArgumentException, and a view of another
        // type fails on the cast.
        fragmentContainer = (FrameLayout) containerView;

        final Object screenNameKeyText = getText(StringResourceIds.fragment_marketing_information_arguments_screen_name_key);
        if(screenNameKeyText==null)
            throw new NullArgumentException();
        // The cast works only if the resource holds plain text, since getText returns a styled
        // CharSequence for text with markup.
        screenNameKey = (String) screenNameKeyText;

        final FragmentManager fragmentManager = getSupportFragmentManager();
        // Registering the listener before the first showFragment means the very first push already
        // updates the title and padding. onDestroyHook removes the listener again.
        fragmentManager.addOnBackStackChangedListener(this);

        // On a fresh start the root screen is pushed without arguments, so the fragment falls back
        // to its default screen. After recreation the fragment manager restores the back stack
        // itself, so only the title and padding need to be re-applied.
        if(savedInstanceState==null) {
            final String key = (String) getText(StringResourceIds.fragment_marketing_information_arguments_screen_name_value);
            showFragment(new MarketingInformationFragment(), (String) getText(StringResourceIds.fragment_marketing_information_title), key);
        } else {
            updateTitle();
            updatePadding();
        }
    }

    /**
     * Called when an item in the about screen is clicked.
     *
     * @param preference preference
     */
    @Override
    public final void onPreferenceClick(final Preference preference) {
        // The key is compared against resource strings in turn, and the first match decides the
        // action: a fragment push, a nested preference screen, a bundled HTML page or an external
        // URI. A key that matches none of them is ignored. Each comparison needs getText to return
        // a String, because String.equals is false for any other CharSequence type.
        final String key = preference.getKey();

        if(key.equals(getText(StringResourceIds.preference_developer_apps_key))) {
            final BaseFragment fragment = new DeveloperAppsFragment();
            // The title comes from the fragment's own title field, read right after construction.
            showFragment(fragment, fragment.title, key);
        } else if(key.equals(getText(StringResourceIds.preference_developer_websites_key)))
            showPreferenceScreen((String) getText(StringResourceIds.fragment_marketing_information_developer_websites_title), key);
        else if(key.equals(getText(StringResourceIds.preference_developer_information_key)))
            showAssetWebPage(Uri.parse("file:///android_asset/webpages/legal-texts/developer-information.html"), (String) getText(StringResourceIds.preference_developer_information_title), key);
        else if(key.equals(getText(StringResourceIds.preference_changelog_key)))
            showAssetWebPage(Uri.parse("file:///android_asset/webpages/changelog.html"), (String) getText(StringResourceIds.preference_changelog_title), key);
        else if(key.equals(getText(StringResourceIds.preference_license_key)))
            showAssetWebPage(Uri.parse("file:///android_asset/webpages/legal-texts/license.html"), (String) getText(StringResourceIds.preference_license_title), key);
        else if(key.equals(getText(StringResourceIds.preference_references_key)))
            showPreferenceScreen((String) getText(StringResourceIds.fragment_marketing_information_references), key);
        else if(key.equals(getText(StringResourceIds.preference_references_library_key)))
            showAssetWebPage(Uri.parse("file:///android_asset/webpages/references/library-references.html"), (String) getText(StringResourceIds.preference_references_library_title), key);
        else if(key.equals(getText(StringResourceIds.preference_references_image_key)))
            showAssetWebPage(Uri.parse("file:///android_asset/webpages/references/image-references.html"), (String) getText(StringResourceIds.preference_references_image_title), key);
        else if(key.equals(getText(StringResourceIds.preference_references_font_key)))
            showAssetWebPage(Uri.parse("file:///android_asset/webpages/references/font-references.html"), (String) getText(StringResourceIds.preference_references_font_title), key);
        else if(key.equals(getText(StringResourceIds.preference_developer_websites_homepage_key))) {
            // This branch and the ones below leave the back stack untouched. Each reads a URL from
            // a string resource and hands it to openUri.
            openUri(Uri.parse((String) getText(StringResourceIds.common_app_developers_homepage)));
        } else if(key.equals(getText(StringResourceIds.preference_developer_websites_facebook_key)))
            openUri(Uri.parse((String) getText(StringResourceIds.developer_websites_facebook_url)));
        else if(key.equals(getText(StringResourceIds.preference_developer_websites_twitter_key)))
            openUri(Uri.parse((String) getText(StringResourceIds.developer_websites_twitter_url)));
        else if(key.equals(getText(StringResourceIds.preference_developer_websites_google_plus_key)))
            openUri(Uri.parse((String) getText(StringResourceIds.developer_websites_google_plus_url)));
        else if(key.equals(getText(StringResourceIds.preference_developer_websites_pinterest_key)))
            openUri(Uri.parse((String) getText(StringResourceIds.developer_websites_pinterest_url)));
    }

    @Override
    public final void onBackStackChanged() {
        // Both calls read the current top of the back stack. After popping back to the root
        // screen, the root title and zero padding return.
        updateTitle();
        updatePadding();
    }

    @Override
    protected final void onDestroyHook() {
        super.onDestroyHook();

        // This pairs with the registration in initialize, so the fragment manager stops calling
        // this activity once it is destroyed.
        getSupportFragmentManager().removeOnBackStackChangedListener(this);
    }

    @Override
    public void onBackPressed() {
        // With only the root screen on the stack, popping it would leave the container empty, so
        // the activity finishes instead. With two or more entries, the default behaviour pops the
        // top screen.
        if(getSupportFragmentManager().getBackStackEntryCount()==1)
            this.finish();
        else
            super.onBackPressed();
    }

    @Override
    protected final BannerView createBannerView() {
        // The teaser view and the loader both take this activity as context, and
        // DefaultSchedulerBannerView wraps them into the banner view returned to the base
        // activity.
        final TeaserAdView adView = new TeaserAdView(this);
        final AdBannerLoader adLoader = new AdBannerLoader(this);
        return new DefaultSchedulerBannerView(this, adLoader, adView);
    }

    @Override
    protected final ViewGroup createAdContainerView() {
        // The container is looked up in the layout set by initialize; the result is null if that
        // view is absent or no layout is set yet.
        return (ViewGroup) findViewById(MarketingViewIds.activity_information_ad_banner_container);
    }
}
