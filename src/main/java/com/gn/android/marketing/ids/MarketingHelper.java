/*
 * Declares an empty final class with no fields or methods.
 */
package com.gn.android.marketing.ids;

public final class MarketingHelper
{
}
