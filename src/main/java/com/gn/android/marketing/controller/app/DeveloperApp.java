/*
 * Holds one entry of the developer app list. It combines the app info of a package with drawable
 * ids for its teaser and banner, an importance rank used for ordering, and flags marking the entry
 * as promoted or as the running app.
 */
package com.gn.android.marketing.controller.app;

import android.content.Context;

import com.gn.android.common.model.app.AppInfo;

public class DeveloperApp extends AppInfo {

    public final boolean requiresPromotion;
    public final boolean isCurrentApp;
    public final int importanceRank;
    public final int bannerId;
    final int teaserId;

    public DeveloperApp(final Context context, final String packageName, final int teaserId, final int bannerId, final int importanceRank, final boolean requiresPromotion, final boolean isCurrentApp) {
        super(packageName, context);
        this.teaserId = teaserId;
        this.bannerId = bannerId;
        // Ranks below zero are rejected, and zero sorts first among ranks.
        if(importanceRank < 0) throw new IllegalArgumentException("The developer app instance could not been created, because the passed importance rank is invalid.");
        this.importanceRank = importanceRank;
        this.requiresPromotion = requiresPromotion;
        this.isCurrentApp = isCurrentApp;
    }

    /**
     * Equality compares only banner id, rank and teaser id; package name and both flags are not
     * part of it.
     */
    @Override
    public boolean equals(final Object o) {
        boolean result;
        if(this == o) result = true;
        else if(o == null) result = false;
        else if(this.getClass() != o.getClass()) result = false;
        else {
            final DeveloperApp other = (DeveloperApp) o;
            if(bannerId != other.bannerId) result = false;
            else if(importanceRank != other.importanceRank) result = false;
            else if(teaserId != other.teaserId) result = false;
            else result = true;
        }
        return result;
    }

    @Override
    public int hashCode() {
        // Mixes the same three fields that equals compares; for banner 5, rank 1 and teaser 7 this
        // gives 36, then 1117, then 34634.
        int result = 31 + bannerId;
        result = 31 * result + importanceRank;
        result = 31 * result + teaserId;
        return result;
    }

}
