/*
 * Provides a base for the app's activities. Every lifecycle and menu callback is wrapped in
 * try/catch, and failures become a logged report plus either a BugReportDialog or a rethrown
 * RuntimeException. Subclasses supply template hooks. onCreate runs beforeCreate, super.onCreate,
 * initialize and afterInit in that order, onResume and onPause call the resume and pause hooks,
 * and onDestroy calls onDestroyHook then freeResources. The released flag, set by
 * releaseOnFailure, marks an activity whose setup or callback failed, and later callbacks check it
 * to skip hooks and Flurry work. onCreate also switches Firebase Analytics collection from the
 * usage-statistics setting, and onStart and onStop pair Flurry sessions.
 */
package com.gn.android.common.controller;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.flurry.android.FlurryAgent;
import app.resources.ResourceIds;
import com.gn.android.common.controller.bugreport.BugReportDialog;
import com.gn.android.common.model.Logs;
import com.gn.android.common.model.permission.PermissionChecker;
import com.gn.android.common.model.settings.StandardAppSettings;
import com.gn.android.common.model.settings.preferences.FlurryIdSetting;
import com.gn.android.common.model.version.AndroidVersion;
import com.gn.base.exception.NullArgumentException;
import com.google.firebase.analytics.FirebaseAnalytics;

public abstract class BaseActivity extends AppCompatActivity {
	/**
	 * Set only by releaseOnFailure and never cleared, so after one failure the hooks stay skipped
	 * for the rest of this instance.
	 */
	private boolean released;

    /**
     * True between onStart opening a Flurry session and onStop closing it, so onEndSession only
     * ever follows onStartSession.
     */
    private boolean flurryStarted;
    public PermissionChecker permissionChecker;
    /**
     * Assigned in onCreate and read in onStart. If onCreate fails before assigning it, released is
     * already set, and onStart returns before touching it.
     */
    private StandardAppSettings settings;
    private FirebaseAnalytics firebaseAnalytics;
    public static final String TAG = BaseActivity.class.getName();

    /**
     * killActivity is passed on to BugReportDialog. Lifecycle failures pass true, while a failed
     * startActivity passes false.
     */
    public void showError(final String message, Throwable exception, final boolean killActivity) {
		new BugReportDialog("Error Occurred", message, exception, this, killActivity).show();
	}

	/**
	 * Sets released first so later callbacks skip the hooks. A failure inside freeResources is
	 * only logged, so the caller's own reporting still runs. RESULT_CANCELED lets a caller waiting
	 * in onActivityResult see the failure; for example, AppInitActivity finishes on a cancelled
	 * start activity.
	 */
	private void releaseOnFailure() {
		this.released = true;

		try {
			this.freeResources();
		} catch (Exception e) {
			Logs.reportException(TAG, "Executing freeResources() failed", e, this.getApplicationContext());
		}

		this.setResult(Activity.RESULT_CANCELED);
	}

	/**
	 * Default hook for subclasses to fill the options menu; returning true marks the menu as
	 * changed.
	 */
	public boolean prepareOptionsMenu(Menu menu) {
		return false;
	}

	/**
	 * Default hook for subclasses to handle a chosen menu item; returning true marks it as
	 * handled.
	 */
	public boolean handleOptionsItem(MenuItem menuItem) {
		return false;
	}

    protected abstract void beforeCreate();

    protected abstract void initialize(Bundle savedInstanceState);

    protected abstract void afterInit();

    protected abstract void onDestroyHook();

    protected abstract void onResumeHook();

    protected abstract void onPauseHook();

	protected abstract void freeResources();

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        boolean result = false;

        try {
            result = super.onContextItemSelected(item);
            // After a release the item counts as handled, so it is not passed on.
            return this.released ? true : result;
        } catch (Exception e) {
            Logs.reportException(TAG, e.getMessage(), e, this.getApplicationContext());
            this.showError(e.getMessage(), e, true);
            return result;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set just before super.onCreate, so the catch calls super.onCreate only when it was never
        // reached.
        boolean superCreateCalled = false;
        try {
            // The result defaults to OK, and releaseOnFailure switches it to canceled if any step
            // fails.
            this.setResult(Activity.RESULT_OK);
            this.permissionChecker = new PermissionChecker(this.getApplicationContext());
            this.settings = new StandardAppSettings(this.getApplicationContext());
            boolean usageStatistics = this.settings.getUsageStatistics().getValue();
            FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(this);
            // A missing analytics instance is turned into an exception so it takes the same error
            // path as other setup failures.
            if (analytics == null) {
                throw new NullArgumentException();
            }
            // Enable or disable the analytics collection according to the user's choice
            analytics.setAnalyticsCollectionEnabled(usageStatistics);
            this.firebaseAnalytics = analytics;

            this.beforeCreate();
            superCreateCalled = true;
            super.onCreate(savedInstanceState);
            // The window format is set after super.onCreate and before initialize, where
            // subclasses set their content view.
            this.getWindow().setFormat(PixelFormat.RGBA_8888);
            this.initialize(savedInstanceState);
            this.afterInit();
        } catch (Exception e) {
            // The platform requires super.onCreate even when an earlier step failed.
            if (!superCreateCalled) {
                super.onCreate(savedInstanceState);
            }
            this.releaseOnFailure();
            Logs.reportException(TAG, e.getMessage(), e, this.getApplicationContext());
            this.showError(e.getMessage(), e, true);
        }
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        try {
            super.onCreateContextMenu(menu, v, menuInfo);
        } catch (Exception e) {
            this.releaseOnFailure();
            Logs.reportException(TAG, e.getMessage(), e, this.getApplicationContext());
            this.showError(e.getMessage(), e, true);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        boolean result = true;
        try {
            result = super.onCreateOptionsMenu(menu);

            if (this.released) {
                return true;
            }

            boolean processed = this.prepareOptionsMenu(menu);
            // The menu is shown when either the platform or the subclass hook reports content.
            return result || processed;
        } catch (Exception e) {
            this.releaseOnFailure();
            Logs.reportException(TAG, e.getMessage(), e, this.getApplicationContext());
            this.showError(e.getMessage(), e, true);
            return result;
        }
    }

    @Override
	protected void onDestroy() {
        try {
            // The platform call comes first, then the hooks. Unlike onCreate, failures here are
            // rethrown rather than shown in a dialog.
            super.onDestroy();
            this.onDestroyHook();
            this.freeResources();
        } catch (Exception e) {
            this.releaseOnFailure();
			throw new RuntimeException(e.getMessage(), e);
		}
	}

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = false;

        try {
            result = super.onOptionsItemSelected(item);

            if (this.released) {
                return true;
            }

            boolean processed = this.handleOptionsItem(item);
            return result || processed;
        } catch (Exception e) {
            Logs.reportException(TAG, e.getMessage(), e, this.getApplicationContext());
            this.showError(e.getMessage(), e, true);
            return result;
        }
    }

	@Override
	protected void onPause() {
        try {
            super.onPause();
            // After a release the subclass hook is skipped, while the platform call above still
            // runs.
            if (!this.released) {
                this.onPauseHook();
            }
        } catch (Exception e) {
            this.releaseOnFailure();
            throw new RuntimeException(e.getMessage(), e);
        }
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		try {
			super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		} catch (Exception e) {
            this.releaseOnFailure();
			Logs.reportException(TAG, e.getMessage(), e, this.getApplicationContext());
			throw new RuntimeException(e.getMessage(), e);
		}
	}

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        try {
            super.onRestoreInstanceState(savedInstanceState);
        } catch (Exception e) {
            this.releaseOnFailure();
            Logs.reportException(TAG, e.getMessage(), e, this.getApplicationContext());
            throw new RuntimeException(e.getMessage(), e);
        }
    }

	@Override
	protected void onResume() {
		try {
            super.onResume();
            if (!this.released) {
                this.onResumeHook();
            }
		} catch (Exception e) {
            this.releaseOnFailure();
			Logs.reportException(TAG, e.getMessage(), e, this.getApplicationContext());
			this.showError(e.getMessage(), e, true);
		}
	}

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        try {
            super.onSaveInstanceState(outState);
        } catch (Exception e) {
            this.releaseOnFailure();
            Logs.reportException(TAG, e.getMessage(), e, this.getApplicationContext());
            throw new RuntimeException(e.getMessage(), e);
        }
    }

	@Override
	protected void onStart() {
		try {
			super.onStart();
			if (this.released) {
				return;
			}

            // Flurry is configured on every start with the stored id. Capturing uncaught
            // exceptions and opening a session both follow the Flurry-enabled setting.
            String flurryId = ((FlurryIdSetting) this.settings.getEntry(ResourceIds.preference_flurry_id_key)).getValue();
            boolean crashDetectionEnabled = this.settings.getFlurryEnabled().getValue();
            Context applicationContext = this.getApplicationContext();
            new FlurryAgent.Builder()
                    .withCaptureUncaughtExceptions(crashDetectionEnabled)
                    .withLogEnabled(false)
                    .withPulseEnabled(false)
                    .build(applicationContext, flurryId);

            if (crashDetectionEnabled) {
                FlurryAgent.onStartSession(this);
                this.flurryStarted = true;
            } else {
                this.flurryStarted = false;
            }
		} catch (Exception e) {
            this.releaseOnFailure();
			Logs.reportException(TAG, e.getMessage(), e, this.getApplicationContext());
			this.showError(e.getMessage(), e, true);
		}
	}

    @Override
    protected void onStop() {
        try {
            super.onStop();
            if (this.released) {
                return;
            }

            if (this.flurryStarted) {
                FlurryAgent.onEndSession(this);
                this.flurryStarted = false;
            }
        } catch (Exception e) {
            this.releaseOnFailure();
            throw new RuntimeException(e.getMessage(), e);
        }
    }

	@Override
	public boolean shouldShowRequestPermissionRationale(String permission) {
		if (permission == null) {
			throw new NullArgumentException();
		}

		// Below API 23 (M) this always answers true. From API 23 on, the platform decides. A null
		// permission is rejected first.
		int sdkVersion = AndroidVersion.getSdkInt();
		if (sdkVersion >= Build.VERSION_CODES.M) {
			return super.shouldShowRequestPermissionRationale(permission);
		} else {
			return true;
		}
	}

    /**
     * Only this single-argument overload is wrapped. On failure the error is shown with
     * killActivity false, so the current activity stays open. Intents without an explicit
     * component get placeholder names in the message.
     */
    @Override
    public void startActivity(Intent intent) {
        try {
            super.startActivity(intent);
        } catch (Exception e) {
            Logs.reportException(TAG, "Executing startActivity() failed.", e, this.getApplicationContext());

            ComponentName componentName = intent.getComponent();
            final String packageName;
            final String className;
            if (componentName == null) {
                packageName = "<unknown package name>";
                className = "<unknown class name>";
            } else {
                packageName = componentName.getPackageName();
                className = componentName.getShortClassName();
            }
            String errorMsg = "The execution of the Intent with package name \"" + packageName + "\" and the class name \""
                    + className + "\" failed.";

            this.showError(errorMsg, e, false);
        }
    }
}
