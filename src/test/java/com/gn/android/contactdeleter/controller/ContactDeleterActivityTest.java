/*
 * Exercises ContactDeleterActivity against a contacts provider seeded with two contacts and three
 * groups: the counts before and after the permission answer, the three delete actions behind a
 * confirmation dialog, the permission dialog's request and settings buttons, and the options
 * menu's support, information and marketing entries. Background deletion is forced onto the
 * calling thread and the main looper is idled after clicks, so every assertion sees finished work.
 */
package com.gn.android.contactdeleter.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.view.Menu;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import app.resources.IdResources;
import com.android.providers.contacts.ContactsProvider;
import com.gn.android.common.controller.contact.ContactDialog;
import com.gn.android.common.model.permission.PermissionDialog;
import com.gn.android.common.model.settings.AppSettings;
import com.gn.android.marketing.controller.app.DeveloperAppsActivity;
import com.gn.android.marketing.controller.information.InformationActivity;

import java.util.Arrays;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class ContactDeleterActivityTest {
    /**
     * Both contact permissions are needed; launch grants them and the start request must contain
     * them.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS};
    private Application application;
    private ContentResolver resolver;

    @Before
    public void setUp() {
        AppSettings.metaData = null;
        application = RuntimeEnvironment.getApplication();
        resolver = application.getContentResolver();
        Robolectric.setupContentProvider(ContactsProvider.class, ContactsProvider.AUTHORITY);
        // Each contact is one empty raw contact plus one name data row that points at it by
        // raw_contact_id, giving the counts 2 and 3 asserted later.
        for (int i = 0; i < 2; i++) {
            Uri contact = resolver.insert(ContactsContract.RawContacts.CONTENT_URI, new ContentValues());
            ContentValues name = new ContentValues();
            name.put("raw_contact_id", Long.parseLong(contact.getLastPathSegment()));
            name.put("data1", "Contact " + i);
            resolver.insert(ContactsContract.Data.CONTENT_URI, name);
        }
        for (int i = 0; i < 3; i++) {
            ContentValues group = new ContentValues();
            group.put("title", "Group " + i);
            resolver.insert(ContactsContract.Groups.CONTENT_URI, group);
        }
        // Runs AsyncTask background work directly on the calling thread so deletions finish inside
        // the click; completion callbacks still post to the main looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    private ContactDeleterActivity launch(boolean granted) {
        // Permissions are granted before setup so onCreate already sees them; with false the
        // activity starts without them.
        if (granted) {
            shadowOf(application).grantPermissions(PERMISSIONS);
        }
        return Robolectric.buildActivity(ContactDeleterActivity.class).setup().get();
    }

    private static String text(ContactDeleterActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Counts every row of the table through the test's resolver.
     */
    private int rows(Uri table) {
        return resolver.query(table, null, null, null, null).getCount();
    }

    /**
     * Clicks the action at position as the list would, using the adapter's own row view; positions
     * 0, 1 and 2 delete contacts, groups and both, as the tests below show.
     */
    private void delete(ContactDeleterActivity activity, int position, int button) {
        ListView actions = activity.findViewById(IdResources.activity_contact_deleter_actionlistview);
        actions.performItemClick(actions.getAdapter().getView(position, null, actions), position, position);
        AlertDialog confirmation = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(confirmation instanceof DeleteConfirmationDialog);
        confirmation.getButton(button).performClick();
        // Lets the deletion's posted callbacks and the count refresh run before the caller
        // asserts.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void countsNeedPermissionAndRefreshAfterTheAnswer() {
        ContactDeleterActivity activity = launch(false);
        // Without permission both counts show a dash and the activity asks for both permissions
        // with request code 0.
        assertEquals("-", text(activity, IdResources.contact_deleter_textview_contact_count));
        assertEquals("-", text(activity, IdResources.contact_deleter_textview_groups_count));
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(0, request.requestCode);
        assertTrue(Arrays.asList(request.requestedPermissions).containsAll(Arrays.asList(PERMISSIONS)));

        shadowOf(application).grantPermissions(PERMISSIONS);
        // The answer is delivered by calling the callback directly after granting; the counts then
        // reload to the seeded 2 and 3.
        activity.onRequestPermissionsResult(0, PERMISSIONS, new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertEquals("2", text(activity, IdResources.contact_deleter_textview_contact_count));
        assertEquals("3", text(activity, IdResources.contact_deleter_textview_groups_count));
    }

    @Test
    public void deleteContactsOnlyWhenConfirmed() {
        ContactDeleterActivity activity = launch(true);
        // Cancelling the confirmation leaves both raw contacts in place.
        delete(activity, 0, DialogInterface.BUTTON_NEGATIVE);
        assertEquals(2, rows(ContactsContract.RawContacts.CONTENT_URI));

        delete(activity, 0, DialogInterface.BUTTON_POSITIVE);
        // Confirming shows a progress dialog that is dismissed when the work ends, and removes raw
        // contacts and their data rows while groups stay at 3.
        assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(shown -> shown instanceof ProgressDialog && !shown.isShowing()));
        assertEquals(0, rows(ContactsContract.RawContacts.CONTENT_URI));
        assertEquals(0, rows(ContactsContract.Data.CONTENT_URI));
        assertEquals(3, rows(ContactsContract.Groups.CONTENT_URI));
        assertEquals("0", text(activity, IdResources.contact_deleter_textview_contact_count));
        assertEquals("3", text(activity, IdResources.contact_deleter_textview_groups_count));
    }

    @Test
    public void deleteGroups() {
        ContactDeleterActivity activity = launch(true);
        // Position 1 deletes only groups; contacts stay at 2.
        delete(activity, 1, DialogInterface.BUTTON_POSITIVE);
        assertEquals(0, rows(ContactsContract.Groups.CONTENT_URI));
        assertEquals(2, rows(ContactsContract.RawContacts.CONTENT_URI));
        assertEquals("0", text(activity, IdResources.contact_deleter_textview_groups_count));
    }

    @Test
    public void deleteContactsAndGroups() {
        ContactDeleterActivity activity = launch(true);
        // Position 2 empties groups, raw contacts and data rows together.
        delete(activity, 2, DialogInterface.BUTTON_POSITIVE);
        assertEquals(0, rows(ContactsContract.Groups.CONTENT_URI));
        assertEquals(0, rows(ContactsContract.RawContacts.CONTENT_URI));
        assertEquals(0, rows(ContactsContract.Data.CONTENT_URI));
    }

    @Test
    public void actionWithoutPermissionOffersRequestAndSettings() {
        ContactDeleterActivity activity = launch(false);
        ListView actions = activity.findViewById(IdResources.activity_contact_deleter_actionlistview);
        // Clicking an action without permission opens the permission dialog instead of the
        // confirmation.
        actions.performItemClick(actions.getAdapter().getView(0, null, actions), 0, 0);
        // The request made at start is kept to show that the dialog's positive button issues a new
        // one.
        ShadowActivity.PermissionsRequest atStart = shadowOf(activity).getLastRequestedPermission();
        PermissionDialog dialog = (PermissionDialog) ShadowDialog.getLatestDialog();
        assertEquals("Permission Required", dialog.title);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertNotSame(atStart, shadowOf(activity).getLastRequestedPermission());

        actions.performItemClick(actions.getAdapter().getView(0, null, actions), 0, 0);
        // Clears earlier started intents so the next one taken is the settings screen.
        shadowOf(application).clearNextStartedActivities();
        ((PermissionDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        ShadowLooper.idleMainLooper();
        Intent settings = shadowOf(application).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The neutral button opens the system's app details page for this package.
        assertEquals("package:com.gn.android.contactdeleter", settings.getDataString());
    }

    @Test
    public void menuSupportSendsMailAndInformationOpensScreen() {
        ContactDeleterActivity activity = launch(true);
        // Support opens a contact dialog whose text ends up in the mail body.
        shadowOf(activity).clickMenuItem(IdResources.menu_item_activity_contact_deleter_support);
        ContactDialog contact = (ContactDialog) ShadowDialog.getLatestDialog();
        EditText message = contact.findViewById(IdResources.dialog_contact_edittext_support);
        // Whitespace-only text counts as empty and keeps the send button disabled.
        message.setText("  ");
        assertFalse(contact.getButton(DialogInterface.BUTTON_POSITIVE).isEnabled());
        message.setText("How do I restore contacts?");
        contact.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        Intent mail = shadowOf(application).getNextStartedActivity();
        // The mail may come wrapped in a chooser; the inner intent is checked either way.
        if (Intent.ACTION_CHOOSER.equals(mail.getAction())) {
            mail = mail.getParcelableExtra(Intent.EXTRA_INTENT);
        }
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("support@example.com", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("How do I restore contacts?"));

        // Information opens its own screen through an explicit intent.
        shadowOf(activity).clickMenuItem(IdResources.menu_item_activity_contact_deleter_information);
        assertEquals(InformationActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void marketingMenuFollowsTheProVersionAndStartCount() {
        // With three saved starts and no pro flag, the built menu has all six items.
        PreferenceManager.getDefaultSharedPreferences(application).edit().putInt("app_start_count", 3).commit();
        ContactDeleterActivity activity = launch(true);
        Menu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        assertEquals(6, menu.size());

        shadowOf(activity).clickMenuItem(IdResources.menu_item_marketing_share);
        // Share goes through a chooser, so the subject is read from the wrapped intent.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Amazing app: GN Apps Contact Deleter", share.getStringExtra(Intent.EXTRA_SUBJECT));
        shadowOf(activity).clickMenuItem(IdResources.menu_item_marketing_developer_apps);
        assertEquals(DeveloperAppsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        shadowOf(activity).clickMenuItem(IdResources.menu_item_marketing_rate);
        assertEquals("market://details?id=com.gn.android.contactdeleter", shadowOf(activity).getNextStartedActivity().getDataString());
        // Under a German default locale the pro link still points at the package name with .pro
        // appended.
        Locale.setDefault(Locale.GERMANY);
        shadowOf(activity).clickMenuItem(IdResources.menu_item_marketing_get_pro_version);
        assertEquals("market://details?id=com.gn.android.contactdeleter.pro", shadowOf(activity).getNextStartedActivity().getDataString());

        // With the pro flag saved, a freshly built menu keeps two items and drops share.
        PreferenceManager.getDefaultSharedPreferences(application).edit().putBoolean("is_pro_version", true).commit();
        Menu proMenu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(proMenu);
        assertEquals(2, proMenu.size());
        assertNull(proMenu.findItem(IdResources.menu_item_marketing_share));
    }
}
