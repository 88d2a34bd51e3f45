package com.gn.android.common.controller;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.gn.android.common.controller.bugreport.BugReportDialog;
import com.gn.android.common.model.Logs;
import com.gn.android.common.model.permission.PermissionChecker;
import com.gn.base.exception.NullArgumentException;

/**
 * This is a basic android fragment. This class has some built-in error handling.
 */
public abstract class BaseFragment extends Fragment {

	/**
	 * The singleton logging and error logging tag of this class.
	 */
	public static final String TAG = BaseFragment.class.getName();

	/**
	 * Set by any caught exception and never reset; afterwards each callback still calls super but
	 * skips its own work.
	 */
	private boolean failed;
	private FragmentHostActivity activity;
	/**
	 * Built in onCreate from the application context of getContext().
	 */
	private PermissionChecker permissionChecker;

	/**
	 * The title of this fragment.
	 */
	public String title;

	/**
	 * Creates a new base fragment.
	 */
	public BaseFragment() {
		// Starts with an empty title so title is never null; setTitle rejects null.
		setTitle("");
	}

	/**
	 * <p>
	 * This method is similar to the standard android <i>onCreateView()</i> method. This method will
	 * be called in <i>onCreateView()</i>.
	 * </p>
	 * <p>
	 * When overriding this method, it is strongly recommended to return a <b>real</b>
	 * <i>android.view.View</i> object. When returning <i>null</i>, the super view will be used as
	 * the return <i>android.view.View</i> object of <i>onCreateView()</i>.
	 * </p>
	 * 
	 * @param inflater
	 *            is the inflater which can be used to inflate the views out of XML.
	 * 
	 * @param container
	 *            specifies with which view the returned view will be connected to.
	 * 
	 * @return the view that shall be returned by <i>onCreateView()</i>.
	 * 
	 * @see android.support.v4.app.Fragment#onCreateView(LayoutInflater, ViewGroup, Bundle)
	 */
	public abstract View createView(LayoutInflater inflater, ViewGroup container);

	/**
	 * Callers get createView's view, or the super view when createView returns null. If this
	 * fragment already failed or anything throws, they get an empty placeholder.
	 */
	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// Created outside the try block, so an exception while building the placeholder is not
		// caught here.
		View view = new FrameLayout(getActivity());
		View result;

		try {
			result = super.onCreateView(inflater, container, savedInstanceState);
			if (this.failed) {
				return view;
			}
			final View createdView = this.createView(inflater, container);
			if (createdView != null) {
				result = createdView;
			}

		} catch (final Exception e) {
			// Marked failed before reporting, so later callbacks skip their work even if the
			// dialog itself throws.
			this.failed = true;
			Logs.reportException(BaseFragment.TAG, e.getMessage(), e, getContext().getApplicationContext());
			this.showErrorDialog(e.getMessage(), e, true);
			result = view;
		}

		return result;
	}

	/**
	 * The activity reference is cleared only when not failed. Exceptions are wrapped and rethrown
	 * without a report or dialog.
	 */
	@Override
	public final void onDetach() {
		try {
			super.onDetach();
			if (!this.failed) {
				this.activity = null;
			}
		} catch (final Exception e) {
			this.failed = true;
			throw new RuntimeException(e.getMessage(), e);
		}
	}

	/**
	 * Unlike most callbacks here, the exception is reported and then rethrown instead of shown in
	 * a dialog.
	 */
	@Override
	public final void onRequestPermissionsResult(int requestCode, String[] permissions,
			int[] grantResults) {

		try {
			super.onRequestPermissionsResult(requestCode, permissions, grantResults);

			if (this.failed) {
				return;
			}
		} catch (final Exception e) {
			this.failed = true;
			Logs.reportException(BaseFragment.TAG, e.getMessage(), e, getContext().getApplicationContext());
			throw new RuntimeException(e.getMessage(), e);
		}
	}

	@Override
	public final void onAttach(Activity activity) {

		try {
			super.onAttach(activity);
			if (!this.failed) {
				// The reference is kept only for activities implementing FragmentHostActivity;
				// otherwise the field keeps its previous value.
				if (activity instanceof FragmentHostActivity) {
					this.activity = (FragmentHostActivity) activity;
				}
			}
		} catch (final Exception e) {
			this.failed = true;
			Logs.reportException(BaseFragment.TAG, e.getMessage(), e, getContext().getApplicationContext());
			this.showErrorDialog(e.getMessage(), e, true);
		}
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		try {
			Logs.debug(BaseFragment.TAG, "Executing BaseFragment.onCreate()");
			// Created before super.onCreate, so if this constructor throws, super.onCreate is
			// skipped and the fragment is marked failed.
			this.permissionChecker = new PermissionChecker(this.getContext().getApplicationContext());
			super.onCreate(savedInstanceState);
		} catch (final Exception e) {
			this.failed = true;
			Logs.reportException(BaseFragment.TAG, e.getMessage(), e, this.getContext()
					.getApplicationContext());
			this.showErrorDialog(e.getMessage(), e, true);
		}
	}

	@Override
	public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

		try {
			super.onCreateOptionsMenu(menu, inflater);
			if (this.failed) {
				return;
			}
		} catch (final Exception e) {
			this.failed = true;
			Logs.reportException(BaseFragment.TAG, e.getMessage(), e, getContext().getApplicationContext());
			this.showErrorDialog(e.getMessage(), e, true);
		}
	}

	/**
	 * 
	 * @param title
	 *            sets the title of this fragment.
	 * @exception NullArgumentException
	 *                throws when the given title is <i>null</i>.
	 */
	public final void setTitle(String title) {
		if (title == null) {
			throw new NullArgumentException();
		}
		this.title = title;
	}

	/**
	 * Shows a dialog that informs about an occurred exception.
	 * 
	 * @param message
	 *            the message to display in the dialog.
	 * @param e
	 *            the occurred exception.
	 * @param finishActivity
	 *            if <i>true</i> the activity this fragment is running on will be closed when the
	 *            dialog will be closed.
	 */
	public final void showErrorDialog(String message, Throwable e, boolean finishActivity) {
		// The dialog is built on getActivity(). Passing true for finishActivity closes that activity when
		// the dialog closes.
		new BugReportDialog("Error Occurred", message, e, this.getActivity(), finishActivity).show();
	}

	/**
	 * Returns true when failed, so the item counts as handled. An exception here leaves failed
	 * unset and returns false.
	 */
	@Override
	public final boolean onOptionsItemSelected(MenuItem item) {
		boolean result = false;
		try {
			result = super.onOptionsItemSelected(item);
			if (this.failed || result) {
				return true;
			}
		} catch (final Exception e) {
			Logs.reportException(BaseFragment.TAG, e.getMessage(), e, getContext().getApplicationContext());
			this.showErrorDialog(e.getMessage(), e, true);
		}
		return result;
	}

	@Override
	public final boolean onContextItemSelected(MenuItem item) {
		boolean result = false;
		try {
			result = super.onContextItemSelected(item);
			if (this.failed || result) {
				return true;
			}
		} catch (final Exception e) {
			Logs.reportException(BaseFragment.TAG, e.getMessage(), e, getContext().getApplicationContext());
			this.showErrorDialog(e.getMessage(), e, true);
		}
		return result;
	}

	@Override
	public final void onStart() {
		try {
			super.onStart();
			if (this.failed) {
				return;
			}
		} catch (final Exception e) {
			this.failed = true;
			Logs.reportException(BaseFragment.TAG, e.getMessage(), e, getContext().getApplicationContext());
			this.showErrorDialog(e.getMessage(), e, true);
		}
	}

	@Override
	public final void onActivityCreated(Bundle outState) {
		try {
			super.onActivityCreated(outState);
			if (this.failed) {
				return;
			}
		} catch (final Exception e) {
			this.failed = true;
			Logs.reportException(BaseFragment.TAG, e.getMessage(), e, getContext().getApplicationContext());
			this.showErrorDialog(e.getMessage(), e, true);
		}
	}

	/**
	 * Exceptions are wrapped and rethrown without a report or dialog.
	 */
	@Override
	public final void onPause() {
		try {
			super.onPause();
			if (this.failed) {
				return;
			}
		} catch (final Exception e) {
			this.failed = true;
			throw new RuntimeException(e.getMessage(), e);
		}
	}

	@Override
	public final void onStop() {
		try {
			super.onStop();
			if (this.failed) {
				return;
			}
		} catch (final Exception e) {
			this.failed = true;
			throw new RuntimeException(e.getMessage(), e);
		}
	}

	@Override
	public final void onResume() {
		try {
			super.onResume();
			if (this.failed) {
				return;
			}
		} catch (final Exception e) {
			this.failed = true;
			Logs.reportException(BaseFragment.TAG, e.getMessage(), e, getContext().getApplicationContext());
			this.showErrorDialog(e.getMessage(), e, true);
		}
	}

	@Override
	public final void onDestroyView() {
		try {
			super.onDestroyView();

			if (this.failed) {
				return;
			}
		} catch (final Exception e) {
			this.failed = true;
			throw new RuntimeException(e.getMessage(), e);
		}
	}

	@Override
	public final void onDestroy() {
		try {

			super.onDestroy();
		} catch (final Exception e) {
			this.failed = true;
			throw new RuntimeException(e.getMessage(), e);
		}
	}

	/**
	 * Not final, unlike the other callbacks, so subclasses may override it and bypass this
	 * handling.
	 */
	@Override
	public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
		try {
			super.onCreateContextMenu(menu, v, menuInfo);
			if (this.failed) {
				return;
			}
		} catch (final Exception e) {
			this.failed = true;
			Logs.reportException(BaseFragment.TAG, e.getMessage(), e, getContext().getApplicationContext());
			this.showErrorDialog(e.getMessage(), e, true);
		}
	}
}
