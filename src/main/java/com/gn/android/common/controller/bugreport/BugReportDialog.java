/*
 * Shows an error dialog for a caught Throwable that cannot be cancelled and offers to report it,
 * close or continue, and show or hide a details section. The constructor settles the displayed
 * message. onCreate inflates the layout, stores its sections, fills in the exception's class name
 * and message, configures the three buttons and hides the details. Neutral button presses pass
 * through onClick to onNeutral, which flips exceptionSectionShown via setExceptionSectionVisible
 * and posts a scroll. onConfirm builds and sends a BugReport, while onCancel only dismisses; both
 * also finish the context activity when finishActivity is true.
 */
package com.gn.android.common.controller.bugreport;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.gn.android.contactdeleter.R;
import app.resources.IdResources;
import app.resources.ResourceIds;
import com.gn.android.common.controller.dialog.BaseDialog;
import com.gn.android.common.controller.dialog.MessageDialog;
import com.gn.android.common.model.LaunchState;
import com.gn.android.common.model.Logs;
import com.gn.android.common.model.report.BugReport;
import com.gn.android.common.model.settings.StandardAppSettings;
import com.gn.base.exception.NullArgumentException;

import java.util.Date;

/**
 * <p>
 * An instance of this class will represent an error dialog which tells the user that a bug occurred.
 * </p>
 * 
 */
public class BugReportDialog extends BaseDialog implements View.OnClickListener {

	/**
	 * When true, confirming or cancelling also finishes the context if it is an Activity, and
	 * onCreate shows the close section with a "Close" button instead of the continue section with
	 * "Continue".
	 */
	private final boolean finishActivity;
	private final String message;
	private final Throwable exception;

	/**
	 * Views looked up from the inflated layout in onCreate; they stay null until onCreate has run.
	 */
	private LinearLayout exceptionSection;
	private TextView exceptionTextView;
	private TextView exceptionTitleView;
	private LinearLayout continueSection;
	private TextView messageView;
	private LinearLayout closeSection;
	private ScrollView scrollView;
	/**
	 * Tracks whether the details section is visible; onNeutral reads it to decide which way to
	 * toggle.
	 */
	private boolean exceptionSectionShown;

	/**
	 * Creates a new dialog that informs the user about an error.
	 * 
	 * @param title
	 *            the title of this dialog.
	 * @param message
	 *            the message that will be shown to the user. This parameter supports multiline
	 *            strings.
	 * @param exception
	 *            the thrown exception that caused this dialog to happen. The user can click a
	 *            button to see more details about the exception.
	 * @param context
	 *            the context which will be used by the dialog.
	 * @param finishActivity
	 *            <i>true</i> if the underlying activity should be finished; <i>false</i> otherwise.
	 * @exception NullArgumentException
	 *                throws when the given exception parameter is <i>null</i>.
	 */
	public BugReportDialog(String title, final String message, Throwable exception, Context context,
			boolean finishActivity) {
		// The title is trimmed only for the emptiness check, so it must not be null; a blank title
		// such as "  " becomes "Error Occurred", and any other title is kept untrimmed.
		super(title.trim().isEmpty() ? "Error Occurred" : title, context);
		if (exception == null) {
			throw new NullArgumentException();
		}

		String localMessage;
		// Fallback order is a non-blank message argument, then the exception's own trimmed
		// message, then its simple class name; e.g. a blank message with an IllegalStateException
		// that has no message yields "The following error occurred: IllegalStateException".
		if (message == null || message.trim().isEmpty()) {
			if (exception == null) {
				localMessage = "An error occurred.";
			} else {
				String m = exception.getMessage();
				if (m == null || m.trim().isEmpty()) {
					localMessage = "The following error occurred: "
							+ exception.getClass().getSimpleName();
				} else {
					localMessage = exception.getMessage().trim();
				}
			}
		} else {
			localMessage = message.trim();
		}

		this.message = localMessage;
		this.exception = exception;

		this.finishActivity = finishActivity;

		this.exceptionSectionShown = false;

		// Not cancelable, so the user leaves the dialog through one of its buttons.
		this.setCancelable(false);
	}

	/**
	 * Shows or hides the details section, updates the neutral button's label and the shown flag,
	 * and scrolls to the bottom when showing or to the top when hiding; it throws unless the
	 * created flag is set, and relies on the views stored by onCreate.
	 */
	private void setExceptionSectionVisible(boolean visible) {
		if (this.created == false) {
			throw new RuntimeException(
					"The exception section could not been shown or hidden, because this "
							+ "dialog is not initialized.");
		}
		final Button expandButton = this.getButton(AlertDialog.BUTTON_NEUTRAL);
		final ScrollView scroll = this.scrollView;
		final LinearLayout excSection = this.exceptionSection;

		Runnable scrollRunnable;
		if (visible) {
			excSection.setVisibility(View.VISIBLE);
			expandButton.setText(ResourceIds.dialog_bug_report_button_expand_hide_info);
			this.exceptionSectionShown = true;
			scrollRunnable = new ScrollToBottomRunnable(this, scroll);

		} else {
			excSection.setVisibility(View.GONE);
			expandButton.setText(ResourceIds.dialog_bug_report_button_expand_show_info);
			this.exceptionSectionShown = false;
			scrollRunnable = new ScrollToTopRunnable(this, scroll);

		}
		// Posting defers the scroll to the view's message queue, so it runs after the visibility
		// change has been applied rather than against the old layout.
		scroll.post(scrollRunnable);
	}

	/**
	 * Finishes the context activity when finishActivity is set, dismisses this dialog, then builds
	 * and sends a bug report.
	 */
	@Override
	public final void onConfirm(BaseDialog dialog) {
		// Close the underlying activity
		Context cx = this.context;
		if (this.finishActivity) {
			if (cx instanceof Activity) {
				((Activity) cx).finish();
			}
		}

		// Close this dialog.
		this.dismiss();

		// From here on the dialog's own getContext() supplies strings, settings and any follow-up
		// dialogs.
		cx = this.getContext();
		// Prepare bug report
		BugReport bugReport;
		{
			String generatedUserComment = cx.getString(ResourceIds.dialog_bug_report_user_comment_template);
			StandardAppSettings standardSettings = new StandardAppSettings(cx);
			String to = standardSettings.getSupportEmail().getValue();
			Throwable bugException = this.exception;
			// The report carries the template comment, the support address from the app settings,
			// the stored exception, the launch start time and the current time.
			bugReport = new BugReport(generatedUserComment, to, bugException,
					LaunchState.getStartTime(), new Date(), cx);
		}
		try {
			// Send the bug report.
			bugReport.sendReport();
		} catch (ActivityNotFoundException e) {
			// A failure to send is printed and shown to the user in a plain MessageDialog rather
			// than rethrown.
			e.printStackTrace();

			String msg = "The report could not be send, because no email client app was found.";
			String title = "Bug Report Send Error";
			new MessageDialog(title, msg, cx).show();

		} catch (SecurityException e) {
			e.printStackTrace();

			String msg = "The bug report could not been send, because of an security problem. "
					+ "Did you choose the auto send email app. If yes, use another one. "
					+ "Special permission are necessary for auto send email.";

			// The security exception's message is appended only when it is non-null and non-empty.
			if (e.getMessage() != null && e.getMessage().length() > 0) {
				msg += "\n\nError Message: " + e.getMessage();
			}
			String title = "Bug Report Send Error";
			new MessageDialog(title, msg, cx).show();
		}
	}

	/**
	 * Dismisses without sending anything and, when finishActivity is set, finishes the context if
	 * it is an Activity.
	 */
	@Override
	public final void onCancel() {
		Context cx = this.context;
		this.dismiss();
		if (this.finishActivity) {
			if (cx instanceof Activity) {
				((Activity) cx).finish();
			}
		}
	}

	/**
	 * Toggles the details section based on the current shown flag.
	 */
	@Override
	public final void onNeutral(BaseDialog dialog) {
		if (this.exceptionSectionShown) {
			this.setExceptionSectionVisible(false);
		} else {
			this.setExceptionSectionVisible(true);
		}
	}

	/**
	 * Receives neutral button presses; any exception from the toggle is reported through Logs and
	 * not rethrown.
	 */
	@Override
	public void onClick(View v) {
		try {
			this.onNeutral(this);
		} catch (final Exception e) {
			Logs.reportException(BugReportDialog.class.getSimpleName(), e.getMessage(), e, this
					.getContext().getApplicationContext());
		}
	}

	@SuppressLint("InflateParams")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The content view is set and every section is looked up before super.onCreate; the
		// buttons are configured only after it, and the details are hidden last because
		// setExceptionSectionVisible needs the stored views and the neutral button.
		Context cx = this.getContext();
		// Create main container
		LayoutInflater inflater = LayoutInflater.from(cx);
		if (inflater == null) {
			throw new RuntimeException("The bug report dialog could not been created, because "
					+ "the layout inflater could not been retrieved.");
		}
		// inflate returns the root view of this object
		View root = inflater.inflate(R.layout.dialog_bug_report, null);

		this.setView(root);

		// Save views
		TextView messageView = (TextView) root
				.findViewById(IdResources.dialog_bug_report_textview_message);
		// Set message
		messageView.setText(this.message);

		if (messageView == null) {
			throw new NullArgumentException();
		}
		this.messageView = messageView;

		LinearLayout continueSection = (LinearLayout) root
				.findViewById(IdResources.dialog_bug_report_linearlayout_continue_section);
		if (continueSection == null) {
			throw new NullArgumentException();
		}
		this.continueSection = continueSection;

		LinearLayout closeSection = (LinearLayout) root
				.findViewById(IdResources.dialog_bug_report_linearlayout_close_section);
		if (closeSection == null) {
			throw new NullArgumentException();
		}
		this.closeSection = closeSection;

		// Exactly one of the continue and close sections is visible, chosen by finishActivity.
		if (this.finishActivity) {
			continueSection.setVisibility(View.GONE);
			closeSection.setVisibility(View.VISIBLE);

		} else {
			continueSection.setVisibility(View.VISIBLE);
			closeSection.setVisibility(View.GONE);
		}

		// setup exception section
		Throwable e = this.exception;
		TextView exceptionTitleView = (TextView) root
				.findViewById(IdResources.bug_report_dialog_textview_exception_section_title);
		{
			// The details title shows the exception's simple class name, e.g.
			// "NullPointerException".
			exceptionTitleView.setText(e.getClass().getSimpleName());
			if (exceptionTitleView == null) {
				throw new NullArgumentException();
			}
			this.exceptionTitleView = exceptionTitleView;
		}

		TextView exceptionTextView = (TextView) root
				.findViewById(IdResources.dialog_bug_report_textview_exception_section_text);
		{
			String msg = e.getMessage();
			// A null or blank exception message is replaced by a string resource; otherwise the
			// trimmed message is shown.
			if (msg == null || msg.trim().isEmpty()) {
				msg = cx.getString(ResourceIds.dialog_bug_report_textview_exception_section_text_unavailable_exception_message);
			} else {
				msg = msg.trim();
			}
			exceptionTextView.setText(msg);
			this.exceptionTextView = exceptionTextView;
		}

		{// scroll view
			ScrollView scrollView = (ScrollView) root
					.findViewById(IdResources.dialog_bug_report_root);
			if (scrollView == null) {
				throw new NullArgumentException();
			}
			this.scrollView = scrollView;
		}

		{
			LinearLayout exceptionSection = (LinearLayout) root
					.findViewById(IdResources.dialog_bug_report_linearlayout_exception_section);
			if (exceptionSection == null) {
				throw new NullArgumentException();
			}
			this.exceptionSection = exceptionSection;
		}

		super.onCreate(savedInstanceState);

		String buttonText;
		if (this.finishActivity) {
			buttonText = "Close";
		} else {
			buttonText = "Continue";
		}

		Button negativeButton = this.getButton(AlertDialog.BUTTON_NEGATIVE);
		negativeButton.setText(buttonText);
		negativeButton.setVisibility(Button.VISIBLE);

		Button positiveButton = this.getButton(AlertDialog.BUTTON_POSITIVE);
		positiveButton.setText("Report");
		positiveButton.setVisibility(Button.VISIBLE);

		Button neutralButton = this.getButton(AlertDialog.BUTTON_NEUTRAL);
		neutralButton.setText("Show Info");
		neutralButton.setVisibility(Button.VISIBLE);
		// Setting the button's click listener routes its presses to onClick here instead of the
		// dialog's own button handling.
		neutralButton.setOnClickListener(this);

		// Starts with the details hidden, which also replaces the "Show Info" label with the
		// show-info resource and posts a scroll to the top.
		this.setExceptionSectionVisible(false);
	}

}
