package com.gn.android.common.model.report;

import android.content.Context;

/** Contains the title "Support" (preceded by the name and version of the app).
 * @see BugReport */
public final class SupportBugReport extends BugReport {
  /** @throws NullArgumentException */
  public SupportBugReport(String comment, String recipient, Context context) {
    // Passes no exception or dates, so the report shows "null" as the stack trace and empty date
    // fields.
    super("Support", comment, recipient, null, null, null, context);
  }
}
