/*
 * Validates a single fixed promotion code that is accepted only within a fixed time window, and on
 * activation switches the app to its pro version. isValid compares the code case-insensitively and
 * then checks the current time against the window in the GMT+1 time zone. activate reuses isValid
 * before writing any settings, so an invalid or out-of-window code changes nothing.
 */
package com.gn.android.marketing.share.promotion;

import android.content.Context;

import com.gn.android.common.model.settings.StandardAppSettings;
import com.gn.android.marketing.controller.settings.MarketingSettings;
import com.gn.android.marketing.controller.settings.PromotionDialogSetting;
import com.gn.android.marketing.ids.StringResourceIds;
import com.gn.base.exception.NullArgumentException;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

/**
 * Activates the ad free pro version for the app of the day.
 */
public final class AppOfTheDayPromotion implements PromotionValidator {
    private final Context context;

    /**
     * Creates the class.
     *
     * @param          context                                  Context.
     *
     * @throws         NullArgumentException                    If any argument is {@code null}.
     */
    public AppOfTheDayPromotion(Context context) { // throws
        if(context == null) { throw new NullArgumentException(); }

        this.context = context;
    }

    @Override
    public final String getValidMessage() {
        return "The promotion code is valid. The ad banners will be removed at the next app start.";
    }

    @Override
    public final String getInvalidMessage() {
        return "The promotion code is invalid.";
    }

    @Override
    public final boolean isValid(String code) { // throws
        if(code == null) { throw new NullArgumentException(); }

        boolean valid = false;

        // Lowercasing the input makes the match case-insensitive, so the code also passes when
        // typed in capitals.
        if(code.toLowerCase().equals("appoftheday") == true) {
            // check the day
            TimeZone gmtPlus1 = TimeZone.getTimeZone("GMT+1");
            Date currentDate = new Date();

            Calendar current = new GregorianCalendar(gmtPlus1);
            current.setTime(currentDate);

            Calendar start = new GregorianCalendar(gmtPlus1);
            start.set(2015, Calendar.JANUARY, 30, 11, 0, 0);

            Calendar end = new GregorianCalendar(gmtPlus1);
            end.set(2015, Calendar.FEBRUARY, 2, 19, 0, 0);

            // valid period: [start, end]
            if(current.before(start) == false
                    &&
               current.after(end) == false) {
                valid = true;
            }
        }

        return valid;
    }

    @Override
    public final boolean activate(String code) { // throws
        boolean success = false;

        // isValid throws NullArgumentException for a null code, so activate has the same
        // precondition.
        if(this.isValid(code) == true) {
            // do not show the promotion dialog at startup anymore
            MarketingSettings settings = new MarketingSettings(this.context.getApplicationContext());
            ((PromotionDialogSetting) settings.getEntry(StringResourceIds.preference_show_promotion_dialog_at_startup_key)).saveValue(false);

            // activate pro version
            new StandardAppSettings(this.context).getProVersion().saveValue(true);

            success = true;
        }

        return success;
    }
}
