package com.gn.android.common.model.version;

import android.os.Build;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

/** A representation of a SDK version.
 *
 */
public enum SdkVersion {


    /** API level 1. */
    SDK01_BASE(1, "1.0", "Base", SdkVersion.parseReleaseDate("10.2008")),

    /** API 2. */
    SDK02_BASE_1_1(2, "1.1", "Base 1.1", SdkVersion.parseReleaseDate("02.2009")),

    /** API 3. */
    SDK03_CUPCAKE(3, "1.5", "Cupcake", SdkVersion.parseReleaseDate("05.2009")),

    /** API 4. */
    SDK04_DONUT(4, "1.6", "Donut", SdkVersion.parseReleaseDate("09.2009")),

    /**API 5. */
    SDK05_ECLAIR(5, "2.0", "Eclair", SdkVersion.parseReleaseDate("11.2009")),

    /** API 6. */
    SDK06_ECLAIR_0_1(6, "2.0.1", "Eclair 0.1", SdkVersion.parseReleaseDate("12.2009")),

    /** API 7. */
    SDK07_ECLAIR_MR1(7, "2.1", "Eclair MR1", SdkVersion.parseReleaseDate("01.2010")),

    /** API 8. */
    SDK08_FROYO(8, "2.2", "FROYO", SdkVersion.parseReleaseDate("06.2010")),

    /** API 9. */
    SDK09_GINGERBREAD(9, "2.3", "Gingerbread", SdkVersion.parseReleaseDate("11.2010")),

    /** API 10. */
    SDK10_GINGERBREAD_MR1(10, "2.3.3", "Gingerbread MR1", SdkVersion.parseReleaseDate("02.2011")),

    /** API 11. */
    SDK11_HONEYCOMB(11, "3.0", "Honeycomb", SdkVersion.parseReleaseDate("02.2011")),

    /** API 12. */
    SDK12_HONEYCOMB_MR1(12, "3.1", "Honeycomb MR1", SdkVersion.parseReleaseDate("05.2011")),

    /** API 13. */
    SDK13_HONEYCOMB_MR2(13, "3.2", "Honeycomb MR2", SdkVersion.parseReleaseDate("06.2011")),

    /** API 14. */
    SDK14_ICE_CREAM_SANDWICH(14, "4.0", "Ice Cream Sandwich", SdkVersion.parseReleaseDate("10.2011")),

    /** API 15. */
    SDK15_ICE_CREAM_SANDWICH_MR1(15, "4.0.3", "Ice Cream Sandwich MR1", SdkVersion.parseReleaseDate("12.2011")),

    /** API 16. */
    SDK16_JELLY_BEAN(16, "4.1", "Jelly Bean", SdkVersion.parseReleaseDate("06.2012")),

    /** API 17. */
    SDK17_JELLY_BEAN_MR1(17, "4.2", "Jelly Bean MR1", SdkVersion.parseReleaseDate("11.2012")),

    /** API 18. */
    SDK18_JELLY_BEAN_MR2(18, "4.3", "Jelly Bean MR2", SdkVersion.parseReleaseDate("07.2013")),

    /** API 19. */
    SDK19_KITKAT(19, "4.4", "KitKat", SdkVersion.parseReleaseDate("10.2013")),

    /** API 20. */
    SDK20_KITKAT_WATCH(20, "4.4W", "KitKat Watch", null),

    /** API 21. */
    SDK21_LOLLIPOP(21, "5.0", "Lollipop", SdkVersion.parseReleaseDate("11.2014")),

    /** API 22. */
    SDK22_LOLLIPOP_MR1(22, "5.1", "Lollipop MR1", SdkVersion.parseReleaseDate("02.2015")),

    /** API 23. */
    SDK23_M(23, "6.0", "M", SdkVersion.parseReleaseDate("05.2015")),

    /** The representation of a current development version. */
    CUR_DEVELOPMENT(Build.VERSION_CODES.CUR_DEVELOPMENT, "none", "Cur Development", null),

    /** The representation of a unknown version . */
    UNKNOWN(Integer.MAX_VALUE, null, null, null);


    /** Maps from SDK int to associated object. */
    private static HashMap sdkIntLookup;

    /**
     * The API level, and also the key of the lookup map: if two constants shared a value, only the
     * later one could be found.
     */
    public final int sdkInt;

    /** The version name. "null" if not defined. */
    public final String versionName;

    /** The display name. "null" if not defined. */
    public final String displayName;

    /** The release date. "null" if not defined. */
    public final Date releaseDate;


    SdkVersion(final int sdkInt, final String versionName, final String displayName, final Date releaseDate) {
        this.sdkInt = sdkInt;
        this.versionName = versionName;
        this.displayName = displayName;
        this.releaseDate = releaseDate;
    }


    /** Returns the appropriate SDK version to the passed one.
     * <p/><b>Description</b><br/>
     * Returns the SDK version for the passed int. If no suitable constant representation is found the
     * {@link SdkVersion#UNKNOWN} representation is returned. The sdk integer can be obtained with the
     * {@link android.os.Build.VERSION#SDK_INT} field. For Android API version < 4 the deprecated
     * {@link android.os.Build.VERSION#SDK} field can be used. This one represents a string therefore
     * it has to be converted to an integer value with {@link Integer#parseInt(String)} before it can
     * be passed to the method.
     */
    public static SdkVersion fromSdkInt(int sdkInt) {
        // The map is built lazily on the first call, without locking. Concurrent first calls may
        // each build a map, but all of them hold the same entries.
        HashMap lookup = SdkVersion.sdkIntLookup;
        if (lookup == null) {
            lookup = new HashMap();

            for (SdkVersion version : SdkVersion.values()) {
                // The int key is autoboxed, so get(sdkInt) below matches by Integer equality. A
                // later constant with an equal sdkInt replaces an earlier one.
                lookup.put(version.sdkInt, version);
            }
            SdkVersion.sdkIntLookup = lookup;
        }

        SdkVersion foundVersion = (SdkVersion) lookup.get(sdkInt);
        // Any level without a constant, for example 24 or 0, yields UNKNOWN, whose sdkInt is
        // Integer.MAX_VALUE.
        return foundVersion == null ? SdkVersion.UNKNOWN : foundVersion;
    }


    /**
     * Parses "MM.yyyy" into the first day of that month at midnight in the default time zone. For
     * example, "06.2012" gives 1 June 2012. It is called from the constant initializers, so a
     * failure here breaks the loading of the whole enum.
     */
    private static Date parseReleaseDate(String dateString) {
        Date parseResult;

        try {
            parseResult = new SimpleDateFormat("MM.yyyy", Locale.ENGLISH).parse(dateString);
        } catch (ParseException e) {
            // ParseException is checked and cannot leave an enum constant initializer, so it is
            // rethrown unchecked with the original as its cause.
            throw new RuntimeException(e.getMessage(), e);
        }
        return parseResult;
    }


}
