/*
 * Exposes the common marketing menu resource id from R as a public constant.
 */
package com.gn.android.marketing.ids;

import com.gn.android.marketing.R;

public final class MarketingMenuIds
{
    public static final int menu_marketing_common = R.menu.menu_marketing_common;
}
