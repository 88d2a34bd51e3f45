/*
 * Adds marketing entries for rating, getting the pro version, sharing and the developer's apps to
 * the options menu of banner activities not running as pro version, and dispatches clicks on them.
 * initialize must run before prepareOptionsMenu, because it creates the settings the menu logic
 * reads. The inflated menu is pruned according to the rating and pro-existence settings.
 * handleOptionsItem falls back to the superclass's answer for any item it does not own.
 */
package com.gn.android.marketing.controller;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.gn.android.banner.BaseBannerActivity;
import com.gn.android.common.controller.proversion.ProVersionDialog;
import com.gn.android.common.model.app.PlayStoreOpener;
import com.gn.android.common.model.country.EuCountry;
import com.gn.android.marketing.controller.app.DeveloperAppsActivity;
import com.gn.android.marketing.controller.settings.MarketingSettings;
import com.gn.android.marketing.controller.settings.RatingEnabledSetting;
import com.gn.android.marketing.ids.MarketingMenuIds;
import com.gn.android.marketing.ids.StringResourceIds;
import com.gn.android.marketing.ids.MarketingViewIds;
import com.gn.android.marketing.share.ShareApp;
import com.gn.base.exception.NullArgumentException;

import java.util.Locale;

/**
 * Grants access to a menu containing marketing-related options like sharing.
 */
public abstract class MarketingMenuActivity extends BaseBannerActivity {
    private MarketingSettings settings2;

    @Override
    protected void initialize(Bundle savedInstanceState) { // throws
        super.initialize(savedInstanceState);
        // settings2 is read on every menu preparation and stays null until initialize has run.
        this.settings2 = new MarketingSettings(this);
    }

    @SuppressLint("NewApi")
    @Override
    public boolean prepareOptionsMenu(Menu menu) { // throws
        // The superclass's result is returned unchanged when the pro version is active, because
        // then nothing is added.
        boolean processed = super.prepareOptionsMenu(menu);

        // create menu
        if(this.settings2.getProVersion().getValue() == false) {
            // inflate menu
            if(menu == null) { throw new NullArgumentException(); }
            this.getMenuInflater().inflate(com.gn.android.marketing.ids.MarketingMenuIds.menu_marketing_common, menu);

            // remove rate entry
            if(((RatingEnabledSetting) this.settings2.getEntry(StringResourceIds.preference_is_rating_enabled_key)).getValue() == false) {
                MenuItem rateMenuItem = menu.findItem(MarketingViewIds.menu_item_marketing_rate);

                if (rateMenuItem != null) {
                    menu.removeItem(rateMenuItem.getItemId());
                } else {
                    // A missing item means the inflated layout and the id constants disagree, so
                    // menu creation fails with an exception instead of keeping the entry.
                    throw new RuntimeException("The menu could not been created, because the rate menu item could not been found.");
                }
            }

            // remove pro version entry if no pro version exists
            if(this.settings2.getProVersionExists().getValue() == false) {
                MenuItem proMenuItem = menu.findItem(MarketingViewIds.menu_item_marketing_get_pro_version);

                if(proMenuItem != null) {
                    menu.removeItem(proMenuItem.getItemId());
                } else {
                    throw new RuntimeException("The menu could not been created, because the \"get pro version\" menu item could not been found.");
                }
            }

            // menu processed
            processed = true;
        }



        // the menu is now processed
        return processed;
    }

    @Override
    public boolean handleOptionsItem(MenuItem item) { // throws
        boolean processed = true;
        // The superclass handler always runs first, even for items handled here, so its side
        // effects happen on every click; its result is used only for unknown items.
        boolean superProcessed = super.handleOptionsItem(item);

        if(item.getItemId() == MarketingViewIds.menu_item_marketing_rate) {
            PlayStoreOpener opener = new PlayStoreOpener(this);
            opener.openAppDetails();
        } else if(item.getItemId() == MarketingViewIds.menu_item_marketing_get_pro_version) {
            // open the pro version in the play store for EU countries,
            // otherwise show the pro version dialog
            boolean euMember = EuCountry.isMember(Locale.getDefault());

            if(euMember == true) {
                PlayStoreOpener opener = new PlayStoreOpener(this);
                opener.openProVersion();
            } else {
                ProVersionDialog dialog = new ProVersionDialog(this);
                dialog.show();
            }
        } else if(item.getItemId() == MarketingViewIds.menu_item_marketing_share) {
            // share app
            Intent intent = new ShareApp(this.getApplicationContext()).createShareIntent();
            this.startActivity(intent);
        } else if(item.getItemId() == MarketingViewIds.menu_item_marketing_developer_apps) {
            // show new activity
            Intent intent = new Intent(this, DeveloperAppsActivity.class);
            this.startActivity(intent);
        } else {
            // Items recognised above always report true; only unrecognised ones take the
            // superclass's answer.
            processed = superProcessed;
        }

        return processed;
    }
}
