/*
 * Runs the main screen, which shows how many raw contacts and groups the address book holds and
 * turns a tap on a delete action row into a confirmation dialog whose listener starts a
 * ContactDeletionTask. initialize must run first: it builds the ContactDeleter, finds the count
 * views, creates the progress dialog and fills requiredPermissions, and hasRequiredPermissions and
 * requestRequiredPermissions throw without that set. As DeletionListener the activity shows the
 * progress dialog when a task starts, refreshes the counts and hides the dialog when the task
 * ends, and logs and shows any error. Missing permissions lead to a prompt and a request with code
 * 0, whose result refreshes the counts.
 */
package com.gn.android.contactdeleter.controller;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import app.resources.ResourceIds;
import app.resources.ColorResources;
import app.resources.IdResources;
import app.resources.MenuResources;
import com.gn.android.contactdeleter.R;
import com.gn.android.banner.BannerView;
import com.gn.android.banner.DefaultSchedulerBannerView;
import com.gn.android.common.controller.contact.ContactDialog;
import com.gn.android.common.model.Logs;
import com.gn.android.common.model.permission.PermissionDialog;
import com.gn.android.common.model.version.AndroidVersion;
import com.gn.android.contactdeleter.controller.action.ActionListView;
import com.gn.android.contactdeleter.controller.action.DeleteAllAction;
import com.gn.android.contactdeleter.controller.action.DeleteContactsAction;
import com.gn.android.contactdeleter.controller.action.DeleteGroupsAction;
import com.gn.android.contactdeleter.controller.main.MainController;
import com.gn.android.contacts.ContactsTable;
import com.gn.android.addressbook.database.QueryExecutor;
import com.gn.android.marketing.controller.MarketingMenuActivity;
import com.gn.android.marketing.controller.information.InformationActivity;
import com.gn.android.marketing.controller.teaser.TeaserAdView;
import com.gn.base.exception.NullArgumentException;

import java.util.HashSet;

/** An activity for deleting contacts or groups.
 *
 */
public class ContactDeleterActivity extends MarketingMenuActivity implements View.OnClickListener, AdapterView.OnItemClickListener, DeletionListener {

    /**
     * Created in initialize; updateCounts and the deletion runnables reach the actual row deletion
     * through this field.
     */
    ContactDeleter contactDeleter;

    /** If all these permissions are granted the actions can be performed, if not the permission has to be requested. */
    private HashSet requiredPermissions;

    /**
     * List of delete action rows; taps on its items arrive in onItemClick.
     */
    private ActionListView actionListView;

    /** The {@link TextView} that displays the number of contacts that are currently stored in the address book. */
    private TextView contactCountView;

    /** The {@link TextView} that displays the number of groups that are currently stored in the address book. */
    private TextView groupCountView;

    /**
     * Built in initialize as a non-cancelable spinner; onDeletionStarted shows it and
     * onDeletionFinished dismisses it.
     */
    private ProgressDialog progressDialog;


    /**
     * Throws NullArgumentException when called before initialize has filled requiredPermissions;
     * otherwise the inherited permission checker decides whether every permission in the set is
     * granted.
     */
    final boolean hasRequiredPermissions() {
        if (this.requiredPermissions == null) {
            throw new NullArgumentException();
        } else {
            return this.permissionChecker.hasPermissions(this.requiredPermissions);
        }
    }

    final void requestRequiredPermissions() {

        // A null set throws; an empty set returns without asking for anything.
        if (this.requiredPermissions == null) {
            throw new NullArgumentException();
        } else if (!this.requiredPermissions.isEmpty()) {
            // Copies the set into the String array the request calls take; i advances once per
            // element, so all slots are filled.
            final String[] requiredPermissionsArray = new String[this.requiredPermissions.size()];

            int i = 0;
            for (Object requiredPermissionObject : this.requiredPermissions) {
                String requiredPermission = (String) requiredPermissionObject;

                // One empty permission name aborts the whole request before any permission is
                // asked for.
                if (requiredPermission.isEmpty()) {
                    throw new IllegalArgumentException("The permissions could not been requested, because at least one of the permissions passed doesn't contain any character.");
                }

                requiredPermissionsArray[i] = requiredPermission;
                i++;
            }

            // From API level 23 the activity's own request method is used, with request code 0,
            // which onRequestPermissionsResult checks.
            if (Build.VERSION.SDK_INT >= 23) {
                requestPermissions(requiredPermissionsArray, 0);
            } else if (this instanceof ActivityCompat.OnRequestPermissionsResultCallback) {
                // Below API level 23 the compat request is made only when this activity implements
                // the compat result callback.
                ActivityCompat.requestPermissions(this, requiredPermissionsArray, 0);
            }

        }

    }


    /** Updates the count of contacts and groups. */
    private void updateCounts() {

        // A dash stays in a view whenever its count cannot be read, for example while permissions
        // are missing.
        String newContactCountText = "-";
        String newGroupsCountText = "-";
        if (this.hasRequiredPermissions()) {
            final ContactDeleter contactDeleter = this.contactDeleter;

            final int contactCount;
            // The deleter checks the same two permissions with its own checker; -1 marks a count
            // that was not queried, which keeps the dash.
            if (contactDeleter.hasPermissions()) {
                // Counts rows by fetching every raw contact row id and taking the list size; with
                // 3 raw contacts the view shows "3".
                contactCount = new QueryExecutor(contactDeleter.context.getContentResolver(), ContactsTable.RAW_CONTACTS_TABLE.contentUri).queryRowIdList().size();
            } else {
                contactCount = -1;
            }

            if (contactCount >= 0) {
                newContactCountText = String.valueOf(contactCount);
            }

            final int groupsCount;
            if (contactDeleter.hasPermissions()) {
                // Groups are counted the same way, from the groups table.
                groupsCount = new QueryExecutor(contactDeleter.context.getContentResolver(), ContactsTable.GROUPS_TABLE.contentUri).queryRowIdList().size();
            } else {
                groupsCount = -1;
            }

            if (groupsCount >= 0) {
                newGroupsCountText = String.valueOf(groupsCount);
            }
        }

        // Both views are written on every call, so numbers are replaced by dashes once permissions
        // are gone.
        this.contactCountView.setText(newContactCountText);
        this.groupCountView.setText(newGroupsCountText);
    }


    @Override
    protected final void initialize(Bundle savedInstanceState) {
        // The layout is set before the findViewById calls below, which need it to find the views.
        setContentView(R.layout.activity_contact_deleter);
        super.initialize(savedInstanceState);

        this.contactDeleter = new ContactDeleter(this);

        // A missing count view stops initialization with NullArgumentException instead of failing
        // later in updateCounts.
        TextView contactCountView = ((TextView) findViewById(IdResources.contact_deleter_textview_contact_count));
        if (contactCountView == null) {
            throw new NullArgumentException();
        } else {
            this.contactCountView = contactCountView;
        }

        TextView groupCountView = ((TextView) findViewById(IdResources.contact_deleter_textview_groups_count));
        if (groupCountView == null) {
            throw new NullArgumentException();
        } else {
            this.groupCountView = groupCountView;
        }

        ActionListView actionListView = (ActionListView) findViewById(IdResources.activity_contact_deleter_actionlistview);
        actionListView.setOnItemClickListener(this);
        if (actionListView == null) {
            throw new NullArgumentException();
        } else {
            this.actionListView = actionListView;
        }

        final ProgressDialog progressDialog;
        // Up to API level 19 the dialog uses the default theme; newer levels get the app's
        // progress dialog style.
        if (AndroidVersion.getSdkInt() <= 19) {
            progressDialog = new ProgressDialog(this);
        } else {
            progressDialog = new ProgressDialog(this, R.style.Theme_ContactDeleter_Base_ProgressDialog);
        }
        // Not cancelable, so the spinner stays until onDeletionFinished dismisses it.
        progressDialog.setCancelable(false);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage("Deletion in progress. Please wait.");
        this.progressDialog = progressDialog;

        // The custom ad container is used only when the pro version is not purchased and ads are
        // enabled; a pro purchase turns it off whatever the ad setting says.
        final ContactDeleterStores settings = new ContactDeleterStores(this.getApplicationContext());
        final boolean proPurchased = settings.getProVersion().getValue();
        final Boolean adsEnabled = settings.adsPreferences.getAdsEnabledSetting().getValue();
        this.useCustomContainer = !proPurchased && adsEnabled;

        // set required permissions
        {
            // The same two permissions that ContactDeleter checks, so the activity's check and the
            // deleter's check agree.
            final HashSet requiredPermissions = new HashSet();
            requiredPermissions.add(Manifest.permission.READ_CONTACTS);
            requiredPermissions.add(Manifest.permission.WRITE_CONTACTS);
            this.requiredPermissions = requiredPermissions;
        }

        // request required permissions
        if (!this.hasRequiredPermissions()) {
            this.requestRequiredPermissions();
        }
    }

    @Override
    public final void onError(Exception e) {
        // Reached through ContactDeletionTask on the UI thread; the failure is reported to the log
        // and then shown to the user.
        Logs.reportException(TAG, e.getMessage(), e, this.getApplicationContext());
        showError(e.getMessage(), e, false);
    }


    @Override
    public final boolean prepareOptionsMenu(Menu optionsMenu) {
        // Base items are added first and this activity's menu after them; the base result is
        // returned unchanged.
        boolean baseResult = super.prepareOptionsMenu(optionsMenu);

        this.getMenuInflater().inflate(MenuResources.menu_activity_contact_deleter, optionsMenu);

        return baseResult;
    }


    @Override
    public final boolean handleOptionsItem(MenuItem selectedItem) {
        // The base handler sees every item first; the support and information items then return
        // true whatever it returned.
        boolean baseResult = super.handleOptionsItem(selectedItem);

        if (selectedItem.getItemId() == IdResources.menu_item_activity_contact_deleter_support) {
            ContactDialog contactDialog = new ContactDialog(this);
            contactDialog.show();
            return true;
        } else if (selectedItem.getItemId() == IdResources.menu_item_activity_contact_deleter_information) {
            Intent intent = new Intent(this, InformationActivity.class);
            this.startActivity(intent);
            return true;
        } else {
            return baseResult;
        }
    }


    @Override
    protected final void onResumeHook() {
        super.onResumeHook();

        // Counts are refreshed on every resume, so changes made while the activity was in the
        // background, such as newly granted permissions, show up.
        this.updateCounts();
    }


    @Override
    protected final BannerView createBannerView() {
        MainController mainController = new MainController(this);
        TeaserAdView teaserAdView = new TeaserAdView(this);

        final Resources resources = this.getResources();
        final int resID = ColorResources.contactDeleterBasePrimary;
        int failureBackgroundColor;

        if (resources == null) {
            throw new NullArgumentException();
        } else {
            // The one-argument getColor is used below API level 23, where the overload taking a
            // theme is not available.
            if (AndroidVersion.getSdkInt() < 23) {
                failureBackgroundColor = resources.getColor(resID);
            } else {
                failureBackgroundColor = resources.getColor(resID, null);
            }
        }

        // The banner combines the main controller and the teaser ad view, with the app's primary
        // color as its background.
        DefaultSchedulerBannerView failureBanner = new DefaultSchedulerBannerView(this, mainController, teaserAdView);
        failureBanner.setBackgroundColor(failureBackgroundColor);

        return failureBanner;
    }


    @Override
    protected final ViewGroup createAdContainerView() {
        // Supplies the ad container from the layout set in initialize.
        return (ViewGroup) this.findViewById(IdResources.activity_contact_deleter_ad_view);
    }


    @Override
    public final void onDeletionStarted() {
        // Called from the task's onPreExecute on the UI thread, before any row is deleted.
        this.progressDialog.show();
    }


    @Override
    public final void onDeletionFinished() {
        // Counts are refreshed before the dialog is dismissed, so the new numbers are in place as
        // soon as the spinner goes away; this also runs after a failed deletion.
        this.updateCounts();

        this.progressDialog.dismiss();
    }


    @Override
    public void onClick(View clickedView) {

    }


    @Override
    public void onItemClick(AdapterView parent, View clickedView, int position, long rowId) {

        // The clicked row's view type selects the action, and deletion only starts once the user
        // confirms and the dialog's listener runs; any exception is logged and shown instead of
        // leaving the click handler, and other view types do nothing.
        try {
            if (this.hasRequiredPermissions()) {
                // Each branch pairs its question with the listener that starts the matching
                // deletion runnable.
                if (clickedView instanceof DeleteContactsAction) {
                    DeleteConfirmationDialog confirmationDialog = new DeleteConfirmationDialog
                            (
                                "Delete Confirmation",
                                "Are you sure that you want to delete all contacts in your address book?",
                                ContactDeleterActivity.this
                            );

                    {
                        ContactsDeleteConfirmListener confirmListener = new ContactsDeleteConfirmListener(this);
                        confirmationDialog.confirmListener = confirmListener;
                    }

                    confirmationDialog.show();
                } else if (clickedView instanceof DeleteGroupsAction) {
                    DeleteConfirmationDialog confirmationDialog = new DeleteConfirmationDialog
                            (
                                "Delete Confirmation",
                                "Are you sure that you want to delete all groups in your address book?",
                                ContactDeleterActivity.this
                            );

                    {
                        GroupsDeleteConfirmListener confirmListener = new GroupsDeleteConfirmListener(this);
                        confirmationDialog.confirmListener = confirmListener;
                    }

                    confirmationDialog.show();
                } else if (clickedView instanceof DeleteAllAction) {
                    DeleteConfirmationDialog confirmationDialog = new DeleteConfirmationDialog
                            (
                                    "Delete Confirmation",
                                    "Are you sure that you want to delete all contacts and groups in your address book?",
                                    ContactDeleterActivity.this
                            );

                    {
                        ContactsAndGroupsDeleteConfirmListener confirmListener = new ContactsAndGroupsDeleteConfirmListener(this);
                        confirmationDialog.confirmListener = confirmListener;
                    }

                    confirmationDialog.show();
                }
            } else {
                // Without permissions the user gets a prompt whose confirmation calls
                // requestRequiredPermissions through PermissionRequestListener.
                final String title = this.getString(ResourceIds.activity_contact_deleter_dialog_permission_not_granted_title);
                final String message = this.getString(ResourceIds.activity_contact_deleter_dialog_permission_not_granted_open_permission_dialog_message);
                PermissionDialog confirmationDialog = new PermissionDialog(title, message, ContactDeleterActivity.this);
                confirmationDialog.setMessage(message);
                confirmationDialog.listener = new PermissionRequestListener(this);
                confirmationDialog.show();
            }
        } catch (Exception e) {
            Logs.reportException(TAG, e.getMessage(), e, this.getApplicationContext());
            showError(e.getMessage(), e, false);
        }

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only request code 0, the code requestRequiredPermissions uses, triggers a refresh, so
        // newly granted permissions replace the dashes with counts.
        if (requestCode == 0) {
            this.updateCounts();
        }
    }


}
