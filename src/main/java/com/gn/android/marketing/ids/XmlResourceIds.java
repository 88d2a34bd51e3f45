/*
 * Holds int constants of the same static final kind as StringResourceIds, numbered consecutively
 * from 2131099648 to 2131099652. Both classes use plain int, so the compiler will not catch a
 * constant from one class passed where the other is expected.
 */
package com.gn.android.marketing.ids;

public final class XmlResourceIds {
	
	/**
	 * The values in this class run in the same order as the declarations, each one above the last,
	 * and all of them are below every value in StringResourceIds.
	 */
	public static final int preferences_common = 2131099648;
	public static final int preferences_marketing_information = 2131099649;
	public static final int preferences_marketing_information_developer_websites = 2131099650;
	public static final int preferences_marketing_information_references = 2131099651;
	public static final int preferences_marketing_settings = 2131099652;

}
