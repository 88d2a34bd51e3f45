/*
 * Holds a Date default under the text of the key resource and is always writable; checkDate is the
 * hook subclasses override, and validate sends the default through it.
 */
package com.gn.android.common.model.settings;

public class DateSetting extends com.gn.android.common.model.settings.Setting {

    public DateSetting(final android.content.Context context, final int keyResId, final java.util.Date defaultValue) {
        super(context, keyResId, (java.lang.String) context.getText(keyResId), defaultValue, true);
        return;
    }

    public void checkDate(final java.util.Date value) {
        return;
    }

    @Override
    public void validate(final java.lang.Object defaultValue) {
        this.checkDate((java.util.Date) defaultValue);
        return;
    }

}
