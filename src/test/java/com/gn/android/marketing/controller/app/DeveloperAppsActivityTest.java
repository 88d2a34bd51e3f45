package com.gn.android.marketing.controller.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.widget.ListView;

import com.gn.android.common.model.settings.AppSettings;
import com.gn.android.marketing.ids.MarketingViewIds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DeveloperAppsActivityTest {
    @Test
    public void listsProFirstThenNotInstalledByRankAndOpensStorePage() {
        // Clears the static AppSettings cache so that nothing from another test affects the list.
        AppSettings.metaData = null;
        PackageInfo compass = new PackageInfo();
        compass.packageName = "com.gn.android.compass";
        // Registers compass with the shadow package manager so that the list sees it as installed.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(compass);

        DeveloperAppsActivity activity = Robolectric.buildActivity(DeveloperAppsActivity.class).setup().get();
        ListView list = activity.findViewById(MarketingViewIds.view_developer_app_listview);
        List<String> packages = new ArrayList<String>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            packages.add(((DeveloperApp) list.getAdapter().getItem(i)).packageName);
        }
        // The pro package comes first and the installed compass comes last; the three between are
        // the apps that are not installed.
        assertEquals(Arrays.asList("com.gn.android.contactdeleter.pro", "software.gn.android.settings",
                "com.gn.android.flashlight", "com.gn.android.nexus7camera", "com.gn.android.compass"), packages);

        // Row 1 is built fresh (null convertView) for the settings app, and clicking it must start
        // that package's store page.
        list.getAdapter().getView(1, null, list).performClick();
        assertEquals("market://details?id=software.gn.android.settings",
                shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
