/*
 * Drives AppInitActivity's chain by hand: every screen it starts for a result is built from that
 * very intent, printed, answered by one scripted tap, and its result code is handed back so
 * AppInitActivity picks the next screen. show and print turn a screen's visible text, WebView URL,
 * open dialog and last permission request into console lines.
 */
package com.gn.android.contactdeleter;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.provider.ContactsContract;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import app.resources.IdResources;
import com.android.providers.contacts.ContactsProvider;
import com.gn.android.common.controller.AppInitActivity;
import com.gn.android.common.controller.ChangelogActivity;
import com.gn.android.common.controller.LicenseAgreementActivity;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * The app's start under Robolectric, its host here; no test. It seeds the contacts provider
 * stand-in, sends the launcher intent to AppInitActivity and prints each screen a person would see,
 * tapping Accept on the license and OK on the changelog, up to the main screen. It grants no
 * permission. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        // Registers the provider under its authority so the resolver calls below reach it.
        Robolectric.setupContentProvider(ContactsProvider.class, ContactsProvider.AUTHORITY);
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        for (String name : new String[] {"Ada", "Grace", "Linus"}) {
            ContentValues data = new ContentValues();
            // Inserts an empty raw contact, takes its id from the last path segment of the
            // returned URI and links the name row to it through raw_contact_id.
            data.put("raw_contact_id", Long.parseLong(resolver.insert(ContactsContract.RawContacts.CONTENT_URI, new ContentValues()).getLastPathSegment()));
            data.put("data1", name);
            resolver.insert(ContactsContract.Data.CONTENT_URI, data);
        }
        for (String title : new String[] {"Family", "Work"}) {
            ContentValues group = new ContentValues();
            group.put("title", title);
            resolver.insert(ContactsContract.Groups.CONTENT_URI, group);
        }

        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), AppInitActivity.class.getName());
        ShadowActivity init = shadowOf(Robolectric.buildActivity(AppInitActivity.class, launcher).setup().get());
        // Loops until AppInitActivity has started nothing more for a result, or until a screen
        // without a scripted answer is reached.
        for (ShadowActivity.IntentForResult next; (next = init.getNextStartedActivityForResult()) != null; ) {
            // The screen class is read from the intent's component, so any step of the chain can
            // be built without naming it here.
            Class<? extends Activity> type = Class.forName(next.intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, next.intent).setup().get();
            show(activity);
            if (activity instanceof LicenseAgreementActivity) {
                // Only the privacy box is ticked, which is enough for Accept to go through.
                System.out.println("(The person ticks the privacy box and taps Accept.)");
                ((CheckBox) activity.findViewById(IdResources.activity_license_agreement_checkbox_privacy_policy)).setChecked(true);
                activity.findViewById(IdResources.activity_license_agreement_button_accept_license).performClick();
            } else if (activity instanceof ChangelogActivity) {
                System.out.println("(The person taps OK.)");
                activity.findViewById(IdResources.activity_changelog_button_ok).performClick();
            } else {
                // Any other screen, here the main one, ends the run; its result is never fed back,
                // so AppInitActivity stays waiting on it.
                break;
            }
            // Passes on whatever result code the screen set when its button was clicked.
            init.receiveResult(next.intent, shadowOf(activity).getResultCode(), null);
        }
    }

    private static void show(Activity activity) {
        System.out.println("Screen: " + activity.getClass().getSimpleName() + " \"" + activity.getTitle() + "\"");
        print(activity.getWindow().getDecorView(), "  ");
        // The latest dialog may belong to an earlier screen, so it is printed only while it is
        // still showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Dialog:");
            print(dialog.getWindow().getDecorView(), "  ");
        }
        // Null when the screen asked for no permission; the run grants none, so any request stays
        // unanswered.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (request != null) {
            System.out.println("Permission request: " + Arrays.toString(request.requestedPermissions));
        }
    }

    private static void print(View view, String indent) {
        // A hidden view ends the walk for its whole subtree, because the return comes before the
        // child loop.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons and edit fields are TextViews too, so their labels print; empty text is skipped.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        } else if (view instanceof WebView) {
            System.out.println(indent + "WebView: " + shadowOf((WebView) view).getLastLoadedUrl());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children print at the same indent, so the output is a flat list in layout order.
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent);
            }
        }
    }
}
