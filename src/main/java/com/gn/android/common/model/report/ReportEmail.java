package com.gn.android.common.model.report;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.gn.base.exception.NullArgumentException;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/** Data of a report e-mail and helper methods for its creation. */
public final class ReportEmail {
	/**
	 * Package-private so BugReport can read the finished values directly.
	 */
	final Context context;
	final String[] recipients;
	final String subject;
  final String body;
  /** Objects have to be of type {@link Uri}. */
  final ArrayList attachments;
  
  /** @throws NullArgumentException */
  public ReportEmail(Context context, String[] recipients, String subject, String body, ArrayList attachments) {
    // attachments is not checked here. BugReport calls size() on it, so pass an empty list rather
    // than null.
    if (context==null)	throw new NullArgumentException();
    if (recipients==null)	throw new NullArgumentException();
    if (subject==null)	throw new NullArgumentException();
    if (body==null)	throw new NullArgumentException();

  	this.context = context;
    this.recipients = recipients;
    this.subject = subject;
    this.body = body;
    this.attachments = attachments;
  }

  /** @return A string containing the app's name, version name, and the given title.
   * @throws NullArgumentException
   * @throws RuntimeException if the app has not been installed */
  protected static String getAppTitle(Context context, String title) {
    if (context==null)	throw new NullArgumentException();
    if (title==null)	throw new NullArgumentException();
    
    String packageName = context.getPackageName();
    PackageManager packageManager = context.getPackageManager();
		// Get application name
    String applicationLabel = (String) packageManager.getApplicationLabel(context.getApplicationInfo());
    // Fallback if the label could not be determined --> use the package name instead
    if (applicationLabel==null  ||  applicationLabel.length()==0)
    	applicationLabel = packageName;
    // Reached only when the package name is empty as well.
    if (applicationLabel==null  ||  applicationLabel.length()==0)
    	applicationLabel = "Unknown App";
    // Get version name
    PackageInfo packageInfo;
		try {
			// Only versionName is read, so no extra flags are requested. The checked exception is
			// rethrown unchecked, as documented above.
			packageInfo = packageManager.getPackageInfo(packageName, 0);
		} catch (PackageManager.NameNotFoundException e) {
			throw new RuntimeException(e.getMessage(), e);
		}
		// Concatenate information
    return (applicationLabel+" "+packageInfo.versionName+": "+title).trim();
  }

  public static String formatDate(Date date){
    // A new formatter is built per call because SimpleDateFormat is not thread-safe. The pattern
    // gives 24-hour time, then year.month.day, the English weekday name and the zone.
    return (date==null) ? "none" : new SimpleDateFormat("HH:mm:ss yyyy.MM.dd EEEE z", Locale.ENGLISH).format(date);
  }
}
