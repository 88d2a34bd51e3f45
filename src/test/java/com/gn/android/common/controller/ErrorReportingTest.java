/*
 * Checks the app's error reporting: failures in an activity hook, before creation, in starting
 * another screen, and uncaught crashes all end in a bug report dialog or a mail to the support
 * address. setUp swaps the process-wide default exception handler for one that records throwables
 * and resets the static crash-handler flag; tearDown restores the handler and the static launch
 * state, so each test starts from fresh global state. The message screen and the asset page screen
 * are also run end to end.
 */
package com.gn.android.common.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import app.resources.IdResources;
import com.gn.android.common.controller.bugreport.BugReportDialog;
import com.gn.android.common.controller.dialog.MessageActivity;
import com.gn.android.common.controller.dialog.MessageDialog;
import com.gn.android.common.controller.webview.AssetFileWebViewActivity;
import com.gn.android.common.controller.webview.AssetFileWebViewFragment;
import com.gn.android.common.model.LaunchState;
import com.gn.android.common.model.settings.AppSettings;
import com.gn.android.marketing.controller.information.InformationActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ErrorReportingTest {
    /**
     * Captured when the test instance is built, before setUp swaps the handler, so tearDown can
     * put back whatever was the default before this test.
     */
    private final Thread.UncaughtExceptionHandler original = Thread.getDefaultUncaughtExceptionHandler();
    /**
     * Throwables that reached the previous default handler; the crash test counts them to prove
     * each crash is handed on.
     */
    private final List<Throwable> handedOn = new ArrayList<Throwable>();
    private Application application;

    @Before
    public void setUp() throws Exception {
        // Clears the static flag through reflection so AppInitActivity installs its crash handler
        // again in this test, chaining to the recording handler below rather than to one from an
        // earlier test.
        Field installed = AppInitActivity.class.getDeclaredField("crashHandlerInstalled");
        installed.setAccessible(true);
        installed.set(null, false);
        // Drops the static metadata Bundle so values set by another test are not reused.
        AppSettings.metaData = null;
        application = RuntimeEnvironment.getApplication();
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> handedOn.add(throwable));
    }

    @After
    public void tearDown() throws Exception {
        Thread.setDefaultUncaughtExceptionHandler(original);
        // LaunchState.started is static and the crash test leaves it true, so it is reset after
        // every test.
        Field started = LaunchState.class.getDeclaredField("started");
        started.setAccessible(true);
        started.set(null, false);
    }

    /**
     * Idles the main looper so work posted by click handlers runs, then asserts the next started
     * activity is a send intent to the support address and returns it; if nothing was started,
     * mail is null and the call throws.
     */
    private Intent sentMail() {
        ShadowLooper.idleMainLooper();
        Intent mail = shadowOf(application).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("support@example.com", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        return mail;
    }

    /**
     * A MessageActivity started with no extras throws from onResumeHook, as the asserted message
     * and stack frame show; the exception section stays hidden until the neutral button toggles
     * it.
     */
    @Test
    public void failingHookShowsTheDialogWhoseReportMailsTheStackTrace() {
        MessageActivity activity = Robolectric.buildActivity(MessageActivity.class).setup().get();
        BugReportDialog dialog = (BugReportDialog) ShadowDialog.getLatestDialog();
        assertEquals("The message activity could not show the message dialog, because no title was passed.",
                ((TextView) dialog.findViewById(IdResources.dialog_bug_report_textview_message)).getText().toString());
        View exceptionSection = dialog.findViewById(IdResources.dialog_bug_report_linearlayout_exception_section);
        assertEquals(View.GONE, exceptionSection.getVisibility());
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        assertEquals(View.VISIBLE, exceptionSection.getVisibility());
        assertEquals("Hide Info", dialog.getButton(DialogInterface.BUTTON_NEUTRAL).getText().toString());
        assertEquals("Close", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());

        // Sending the report builds a subject that starts with the app name and version and ends
        // with the exception's simple class name, and it also finishes the activity.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent mail = sentMail();
        String subject = mail.getStringExtra(Intent.EXTRA_SUBJECT);
        assertTrue(subject, subject.startsWith("Contact Deleter 1.0: Bug Report: "));
        assertTrue(subject, subject.endsWith(", RuntimeException"));
        String body = mail.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(body.contains("at com.gn.android.common.controller.dialog.MessageActivity.onResumeHook"));
        assertTrue(body.contains("Device Information"));
        assertTrue(activity.isFinishing());
    }

    /**
     * Fails in beforeCreate and does nothing in the other hooks; public and static so Robolectric
     * can construct it.
     */
    public static class FailingCreationActivity extends BaseActivity {
        @Override protected void beforeCreate() { throw new IllegalStateException("no settings"); }
        @Override protected void initialize(android.os.Bundle savedInstanceState) {}
        @Override protected void afterInit() {}
        @Override protected void onDestroyHook() {}
        @Override protected void onResumeHook() {}
        @Override protected void onPauseHook() {}
        @Override protected void freeResources() {}
    }

    @Test
    public void failureBeforeCreationStillCreatesTheScreenAndShowsTheReport() {
        // Setup still completes despite the early failure and the dialog shows the exception
        // message; Close then finishes the activity once the looper runs.
        FailingCreationActivity activity = Robolectric.buildActivity(FailingCreationActivity.class).setup().get();
        BugReportDialog dialog = (BugReportDialog) ShadowDialog.getLatestDialog();
        assertEquals("no settings", ((TextView) dialog.findViewById(IdResources.dialog_bug_report_textview_message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void continueKeepsTheActivityAfterAFailedLaunch() {
        // With activity checking on, startActivity fails for an intent no activity resolves, and
        // that failure is what raises the report here.
        shadowOf(application).checkActivities(true);
        InformationActivity activity = Robolectric.buildActivity(InformationActivity.class).setup().get();
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/")));
        BugReportDialog dialog = (BugReportDialog) ShadowDialog.getLatestDialog();
        // After a failed launch the negative button reads Continue rather than Close: it only
        // dismisses the dialog and leaves the activity running.
        assertEquals("Continue", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void crashHandlerIsInstalledAtStartAndReportsBeforeHandingOn() {
        // Starting AppInitActivity installs the app's handler as the new default, chained to the
        // recording handler from setUp.
        Robolectric.buildActivity(AppInitActivity.class).setup();
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        IllegalStateException crash = new IllegalStateException("crash");
        handler.uncaughtException(Thread.currentThread(), crash);
        // The crash is mailed with its class name ending the subject, and then the same throwable
        // goes to the previous handler exactly once.
        assertTrue(sentMail().getStringExtra(Intent.EXTRA_SUBJECT).endsWith(", IllegalStateException"));
        assertTrue(LaunchState.isStarted());
        assertEquals(1, handedOn.size());
        assertSame(crash, handedOn.get(0));

        // Now no activity resolves the mail intent, so sending fails, yet the throwable must still
        // be handed on, raising the count to two.
        shadowOf(application).checkActivities(true);
        handler.uncaughtException(Thread.currentThread(), crash);
        assertEquals("a failed report still hands on once", 2, handedOn.size());
    }

    @Test
    public void messageScreenShowsItsExtrasAndFinishesWhenDismissed() {
        Intent intent = new Intent(application, MessageActivity.class).putExtra("title", "No Browser").putExtra("message", "Install one.");
        // Pausing and resuming again checks that returning to the screen does not show a second
        // dialog.
        MessageActivity activity = Robolectric.buildActivity(MessageActivity.class, intent).setup().pause().resume().get();
        assertEquals("leaving and returning keeps the one dialog", 1, ShadowDialog.getShownDialogs().size());
        MessageDialog dialog = (MessageDialog) ShadowDialog.getLatestDialog();
        assertEquals("No Browser", dialog.title);
        assertEquals("Install one.", dialog.message);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void assetPageScreenShowsThePageOpensLinksOutsideAndWalksBack() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // start builds the intent and launches it from host; the intent is taken back from host's
        // shadow to build the real screen.
        AssetFileWebViewActivity.start(Uri.parse("file:///android_asset/webpages/changelog.html"), "Changelog", host);
        Intent intent = shadowOf(host).getNextStartedActivity();
        AssetFileWebViewActivity activity = Robolectric.buildActivity(AssetFileWebViewActivity.class, intent).setup().get();
        assertEquals("Changelog", activity.getTitle().toString());
        WebView page = activity.findViewById(IdResources.fragment_asset_file_webview);
        assertEquals("file:///android_asset/webpages/changelog.html", page.getUrl());

        // An outside https link is not loaded in the page; it leaves the app as a view intent
        // carrying the same URL, while an asset link below loads in place.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "https://example.com/");
        Intent outside = shadowOf(application).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, outside.getAction());
        assertEquals("https://example.com/", outside.getDataString());

        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "file:///android_asset/webpages/legal-texts/license.html");
        assertEquals("file:///android_asset/webpages/legal-texts/license.html", page.getUrl());
        shadowOf(page).setCanGoBack(true);
        AssetFileWebViewFragment fragment = (AssetFileWebViewFragment) activity.getSupportFragmentManager().findFragmentById(IdResources.activity_webview_fragment);
        // Down and up are both sent and the down is consumed, yet goBack must run only once per
        // press.
        assertTrue(fragment.onKey(page, KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        fragment.onKey(page, KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals("one press goes back one page", 1, shadowOf(page).getGoBackInvocations());
    }
}
