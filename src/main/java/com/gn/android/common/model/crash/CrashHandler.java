/*
 * Handles an uncaught throwable by logging it through Logs, then building and sending a BugReport
 * with the support email from the settings, a user comment template, the stored date and the
 * current time as crash time, and then calling LaunchState.markStarted. The finally block passes
 * the same thread and throwable on to the previous handler whenever one was given.
 */
package com.gn.android.common.model.crash;

import android.content.Context;

import app.resources.ResourceIds;
import com.gn.android.common.model.LaunchState;
import com.gn.android.common.model.Logs;
import com.gn.android.common.model.report.BugReport;
import com.gn.android.common.model.settings.StandardAppSettings;
import com.gn.base.exception.NullArgumentException;

import java.util.Date;

public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private final Context context;
    private final Thread.UncaughtExceptionHandler defaultHandler;
    /**
     * Passed to the bug report next to the crash time; the constructor does not check it, so it
     * may be null.
     */
    private final Date date;

    public CrashHandler(Context context, Thread.UncaughtExceptionHandler defaultHandler, Date date) {
        if (context == null)
            throw new NullArgumentException();

        this.context = context;
        this.defaultHandler = defaultHandler;
        this.date = date;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        final Thread.UncaughtExceptionHandler defaultHandler = this.defaultHandler;
        try {
            final StandardAppSettings appSettings = new StandardAppSettings(context);

            Logs.reportException(CrashHandler.class.getName(), throwable.getMessage(), throwable, context.getApplicationContext());

            final String email = appSettings.getSupportEmail().getValue();
            final Date crashDate = new Date();
            final String userComment = context.getString(ResourceIds.dialog_bug_report_user_comment_template);

            new BugReport(userComment, email, throwable, this.date, crashDate, context).sendReport();
            LaunchState.markStarted();
        } catch (Exception x) {
            // A failure while reporting is printed to the console; finally still hands on.
            x.printStackTrace();
        } finally {
            // With no previous handler supplied, nothing further is called.
            if (defaultHandler != null) {
                defaultHandler.uncaughtException(thread, throwable);
            }
        }
    }

}
