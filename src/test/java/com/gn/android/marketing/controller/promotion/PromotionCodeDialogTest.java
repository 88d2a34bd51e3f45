/*
 * Tests PromotionCodeDialog on a bare Activity. Its OK button stays disabled until the code field
 * holds non-blank text. Submitting appoftheday with AppOfTheDayPromotion brings up a MessageDialog
 * refusing the code, and the pro-version setting stays off.
 */
package com.gn.android.marketing.controller.promotion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.Button;
import android.widget.EditText;

import com.gn.android.common.controller.dialog.MessageDialog;
import com.gn.android.common.model.settings.AppSettings;
import com.gn.android.common.model.settings.StandardAppSettings;
import com.gn.android.marketing.ids.MarketingViewIds;
import com.gn.android.marketing.share.promotion.AppOfTheDayPromotion;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class PromotionCodeDialogTest {
    @Test
    public void okNeedsACodeAndAnExpiredCodeIsRefused() {
        // Clears the static settings cache so that no earlier test's values apply.
        AppSettings.metaData = null;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PromotionCodeDialog dialog = new PromotionCodeDialog(activity, new AppOfTheDayPromotion(activity));
        dialog.show();
        // The button and the field are looked up after show(), once the dialog's views exist.
        Button ok = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        EditText code = dialog.findViewById(MarketingViewIds.dialog_promotion_code_edittext);
        assertFalse(ok.isEnabled());
        // Whitespace-only text counts as empty and keeps OK disabled.
        code.setText("   ");
        assertFalse(ok.isEnabled());

        code.setText("appoftheday");
        assertTrue(ok.isEnabled());
        ok.performClick();
        // Lets posted work run so that the refusal dialog is the latest one shown.
        ShadowLooper.idleMainLooper();
        MessageDialog refusal = (MessageDialog) ShadowDialog.getLatestDialog();
        assertEquals("Invalid Promotion Code", refusal.title);
        assertEquals("The promotion code is invalid.", refusal.message);
        // A refused code must leave the stored pro-version flag false.
        assertFalse(new StandardAppSettings(activity).getProVersion().getValue());
    }
}
