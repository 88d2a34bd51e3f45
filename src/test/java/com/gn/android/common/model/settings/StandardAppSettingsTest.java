/*
 * Checks that StandardAppSettings rejects manifest metadata lacking a required key, and that its
 * settings read shared preferences live, falling back to defaults until a value is saved.
 */
package com.gn.android.common.model.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.os.Bundle;
import android.preference.PreferenceManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StandardAppSettingsTest {
    private Context context;

    @Before
    public void setUp() {
        // Forces metadata to load again from the app instead of using a Bundle left by another
        // test.
        AppSettings.metaData = null;
        context = RuntimeEnvironment.getApplication();
    }

    @Test
    public void missingRequiredMetaDataFails() {
        // Copies the loaded metadata so the removal touches only this test's Bundle, then installs
        // the copy as AppSettings.metaData for the constructor to read.
        Bundle metaData = new Bundle(AppSettings.loadMetaData(context));
        metaData.remove("support_email_address");
        AppSettings.metaData = metaData;
        try {
            new StandardAppSettings(context);
            fail("a missing support address must fail");
        } catch (SettingsException expected) {
            assertTrue(expected.getMessage().contains("support_email_address"));
        }
    }

    @Test
    public void savedPreferencesOverrideDefaults() {
        StandardAppSettings settings = new StandardAppSettings(context);
        assertTrue(settings.getChangelogVisible().getValue());
        assertEquals(0, settings.getAppStartCount().getValue().intValue());
        assertEquals("support@example.com", settings.getSupportEmail().getValue());

        // The settings object was made before these writes yet returns the new values, so values
        // are not fixed at construction.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putBoolean("is_changelog_visible.1", false).putInt("app_start_count", 7).commit();
        assertFalse(settings.getChangelogVisible().getValue());
        assertEquals(7, settings.getAppStartCount().getValue().intValue());
    }
}
