/*
 * Builds a chooser intent that shares a plain-text recommendation of the running app. The subject
 * and body carry the app name, the company name, and web and Play Store links. The app name comes
 * from the package label and the company name from a string resource; both are fixed at
 * construction and reused by each createShareIntent call.
 */
package com.gn.android.marketing.share;

import android.content.Context;
import android.content.Intent;

import com.gn.android.common.model.app.AppInfo;
import com.gn.android.common.model.app.PlayStoreOpener;
import com.gn.android.marketing.ids.StringResourceIds;
import com.gn.base.exception.NullArgumentException;

/**
 * Lets users make sharing the app easier (as intent).
 */
public final class ShareApp {
    public static final String[] EMPTY_STRINGS = new String[] {};

    private final Context context;
    private final String appName;
    private final String companyName;

    /**
     * Creates the class.
     *
     * @param          context                                  Context.
     *
     * @throws         NullArgumentException                    If the context is {@code null}.
     */
    public ShareApp(Context context) {
        // Arguments are evaluated left to right, so loadAppName checks the context for null before
        // getResources is called on it.
        this(context, ShareApp.loadAppName(context), (String) context.getResources().getText(StringResourceIds.common_app_company_name));
    }

    /**
     * Creates the class.
     *
     * @param          context                                  Context.
     * @param          appName                                  Name of the app.
     * @param          companyName                              Name of the company.
     *
     * @throws         NullArgumentException                    If any argument is {@code null}.
     */
    private ShareApp(Context context, String appName, String companyName) {
        // All three values are required; an empty app name is allowed and handled in
        // createShareIntent.
        if(context == null) { throw new NullArgumentException(); }
        if(appName == null) { throw new NullArgumentException(); }
        if(companyName == null) { throw new NullArgumentException(); }

        this.context = context;
        this.appName = appName;
        this.companyName = companyName;
    }

    /**
     * Loads the app name.
     *
     * @param          context                                  Context.
     *
     * @return                                                  App name.
     *
     * @throws         NullArgumentException                    If the context is {@code null}.
     */
    private static String loadAppName(Context context) { // throws
        if(context == null) { throw new NullArgumentException(); }
        AppInfo info = new AppInfo(context);
        info.loadInfo();
        return info.getAppLabel();
    }

    /**
     * Creates an intent for sharing the app.
     *
     * @return intent for sharing the app.
     */
    public final Intent createShareIntent() { // throws
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setType("text/plain");

        // subject
        String subject = this.appName;
        // An empty label falls back to a subject naming only the company: with company X this
        // gives "Amazing app from X!", while app Y gives "Amazing app: X Y".
        if (subject.length() == 0) {
            subject = "Amazing app from " + this.companyName + "!";
        } else {
            subject = "Amazing app: " + this.companyName + " " + subject;
        }

        intent.putExtra(Intent.EXTRA_SUBJECT,
                subject);

        // text (useful to share the text with other ways than email)
        PlayStoreOpener opener = new PlayStoreOpener(this.context);
        String text = "Do you know the app "
                        + this.appName
                        + " from "
                        + this.companyName
                        + "? I use it and it's amazing.";

        // Two links follow the message, each after a blank line: the web URL for desktop browsers
        // and the market URL for the store app on phones.
        text += "\n\nLink for pc:\n";
        text += opener.getWebUrl();

        text += "\n\nLink for smartphone:\n";
        text += opener.getMarketUrl();

        intent.putExtra(Intent.EXTRA_TEXT,
                text);

        // create chooser
        Intent chooser = Intent.createChooser(intent, "Share App");
        return chooser;
    }
}
