/*
 * Shows how many raw contacts and groups the device address book holds, and lets the user delete
 * groups, contacts, or both. Each of three clickable layouts opens a yes/no dialog. Confirming
 * runs the matching delete routine on a new thread while a non-cancelable spinner is shown. The
 * counts are then re-read and the spinner dismissed on the UI thread through the Handler stored in
 * init. The counts are also refreshed on every onResume, and init must run before any deletion
 * because deleteWithProgressBar relies on that Handler.
 */
package com.gn.android.contactdeleter.view;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gn.android.addressbook.database.QueryExecutor;
import com.gn.android.addressbook.database.entity.contact.RawContactsTable;
import com.gn.android.addressbook.database.entity.data.DataTable;
import com.gn.android.addressbook.database.entity.group.GroupsTable;
import com.gn.android.addressbook.database.io.delete.TableDeleter;
import com.gn.android.contactdeleter.R;
import com.gn.android.controller.BaseActivity;
import com.gn.android.controller.dialog.YesNoMessageDialog;
import com.gn.android.model.image.ImageManager;
import com.gn.android.model.image.MockImageManager;
import com.gn.android.model.version.AndroidVersionManager;
import com.gn.common.exception.ArgumentNullException;

public class ContactDeleterActivity extends BaseActivity {

	/**
	 * Upper bound for the main container width in density-independent pixels; the conversion to
	 * pixels happens in setMainContainerMaxWidth.
	 */
	private static final int MAIN_CONTAINER_MAX_WIDTH_DIP=600;	
			
	/**
	 * Created in init on the UI thread, so runnables that the worker thread posts through it run
	 * on the UI thread; it stays null until init runs.
	 */
	private Handler handler;
				
	private Handler getHandler() {
		return this.handler;
	}
	
	private void setHandler(Handler handler) {
		if(handler==null) throw new ArgumentNullException();
		this.handler=handler;
	}
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
		try{
	        super.onCreate(savedInstanceState);
	        Log.d(getClass().getName(),"Calling onCreate");
	        // Replaces the base layout that super.onCreate set; if any step here throws, the error
	        // dialog is shown and the buttons may stay without listeners.
	        setContentView(R.layout.contact_deleter_layout);
	        init();
		}catch(Exception e){
			Log.e(getClass().getName(),"Activity create failed", e);
			showErrorDialog((String) getText(R.string.activity_message001), e);	
		}	        
    }
	
	@Override
	protected void onResume(){
		super.onResume();
		// Re-queries both tables on every return to the foreground, and because onResume follows
		// onCreate the labels are also filled on first display.
		refreshCountTextViews();
	}
	
	private void init(){
		// Must come before the click listeners are set, since every deletion posts its UI updates
		// through this Handler.
		setHandler(new Handler());
		setMainContainerMaxWidth();
		
		LinearLayout deleteGroupsButton=(LinearLayout) findViewById(R.id.contact_deleter_activity_linearlayout_delete_groups);
		deleteGroupsButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showDeleteGroupsDialog();
			}
		});
		
		LinearLayout deleteContactsButton=(LinearLayout) findViewById(R.id.contact_deleter_activity_linearlayout_delete_contacts);
		deleteContactsButton.setOnClickListener(new View.OnClickListener() {	
			@Override
			public void onClick(View v) {
				showDeleteContactsDialog();
			}
		});
		
		LinearLayout deleteAllButton=(LinearLayout) findViewById(R.id.contact_deleter_activity_linearlayout_delete_all);
		deleteAllButton.setOnClickListener(new View.OnClickListener() {	
			@Override
			public void onClick(View v) {
				showDeleteAllDialog();
			}
		});
	}

	// Limits the main container to MAIN_CONTAINER_MAX_WIDTH_DIP once its layout is known.
	@SuppressLint("NewApi")
	private void setMainContainerMaxWidth() {
		final View view=findViewById(R.id.contact_deleter_activity_container);
		ViewTreeObserver observer=view.getViewTreeObserver();
		// A dead observer cannot take listeners; in that case the container keeps the width the
		// layout gave it.
		if(observer.isAlive()){
			observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
				@Override
				public void onGlobalLayout() {
					// The listener removes itself on the first layout pass, so the width is
					// adjusted only once; removeOnGlobalLayoutListener exists only from Jelly Bean
					// on, so older versions use removeGlobalOnLayoutListener.
					if(AndroidVersionManager.getCurrentSdkVersion()<Build.VERSION_CODES.JELLY_BEAN){
						view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
					}else{
						view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
					}
					final float dipScale=getResources().getDisplayMetrics().density;
					final int pixelWidth=view.getMeasuredWidth();	
					// Example: at density 2.0 a measured width of 1600 px gives 800 dip, which is
					// above 600, so the width is set to 1200 px. At density 1.5, 800 px gives 533
					// dip and the width is left unchanged; the casts truncate toward zero.
					final int dipWidth=(int) (pixelWidth/dipScale);
					if(dipWidth>MAIN_CONTAINER_MAX_WIDTH_DIP){
						int newWidth=(int) (MAIN_CONTAINER_MAX_WIDTH_DIP*dipScale);			
						ViewGroup.LayoutParams params=view.getLayoutParams();
						params.width=newWidth;
						view.setLayoutParams(params);	
					}
				}
			});	
		}	
	}

	private void refreshCountTextViews() {
		final TextView contactsCountTextView=(TextView) findViewById(R.id.contact_deleter_textview_contact_count);
		// Each count is a fresh provider query on the calling thread, which here is always the UI
		// thread, from onResume or from the posted completion runnable.
		contactsCountTextView.setText("Contacts: "+getContactsCount()); 
		
		final TextView groupsCountTextView=(TextView) findViewById(R.id.contact_deleter_textview_groups_count);
		groupsCountTextView.setText("Groups: "+getGroupsCount()); 
	}
	
	private void showDeleteGroupsDialog(){
		String title="Delete Confirmation";
		String message="Are you sure that you want to delete all groups in your address book?";
		YesNoMessageDialog dialog=new YesNoMessageDialog(title, message, this);
		dialog.setYesButton(new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Starts the background deletion; the confirmation dialog is closed at once while
				// the spinner takes over.
				deleteGroupsWithProgressBar();
				dialog.dismiss();
			}
		});
		dialog.show();
	}
	
	private void showDeleteContactsDialog(){
		String title="Delete Confirmation";
		String message="Are you sure that you want to delete all contacts in your address book?";
		YesNoMessageDialog dialog=new YesNoMessageDialog(title, message, this);
		dialog.setYesButton(new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				deleteContactsWithProgressBar();
				dialog.dismiss();
			}
		});
		dialog.show();
	}
	
	private void showDeleteAllDialog(){
		String title="Delete Confirmation";
		String message="Are you sure that you want to delete all groups and contacts in your address book?";
		YesNoMessageDialog dialog=new YesNoMessageDialog(title, message, this);
		dialog.setYesButton(new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				deleteAllWithProgressBar();
				dialog.dismiss();
			}
		});
		dialog.show();
	}
		
	private void deleteGroups() {
		TableDeleter groupsDeleter=new TableDeleter(getContentResolver(), GroupsTable.URI);
		groupsDeleter.deleteRows();
	}

	private void deleteContacts() {
		TableDeleter rawContactsDeleter=new TableDeleter(getContentResolver(), RawContactsTable.URI);
		rawContactsDeleter.deleteRows();
		TableDeleter dataDeleter=new TableDeleter(getContentResolver(), DataTable.URI);
		dataDeleter.deleteRows();
	}

	private void deleteAll() {
		// Both steps run in sequence on the same worker thread, so an exception in deleteGroups
		// skips deleteContacts.
		deleteGroups();
		deleteContacts();
	}

	private int getContactsCount() {
		QueryExecutor queryExecutor=new QueryExecutor(getContentResolver(), RawContactsTable.URI);
		// The count is only the length of the returned id array; no other column of the rows is
		// read.
		long[] ids=queryExecutor.queryRowIds();
		return ids.length;
	}
	
	private int getGroupsCount() {
		QueryExecutor queryExecutor=new QueryExecutor(getContentResolver(), GroupsTable.URI);
		long[] ids=queryExecutor.queryRowIds();
		return ids.length;
	}
	
	private void deleteContactsWithProgressBar(){
		String message="Deletion of contacts in progress. Please wait.";
			
		Runnable workToDo=new Runnable() {		
			@Override
			public void run() {
				deleteContacts();
			}
		};
		deleteWithProgressBar(message,workToDo);		
	}
	
	private void deleteGroupsWithProgressBar(){
		String message="Deletion of groups in progress. Please wait.";
						
		Runnable workToDo=new Runnable() {		
			@Override
			public void run() {
				deleteGroups();
			}
		};
		deleteWithProgressBar(message,workToDo);		
	}
	
	private void deleteAllWithProgressBar(){
		String message="Deletion of groups and contacts in progress. Please wait.";
						
		Runnable workToDo=new Runnable() {		
			@Override
			public void run() {
				deleteAll();
			}
		};
		deleteWithProgressBar(message,workToDo);		
	}
	
	private void deleteWithProgressBar(String waitMessage, final Runnable workToDo) {		
		if(waitMessage==null) throw new ArgumentNullException();
		if(workToDo==null) throw new ArgumentNullException();
		final String message=waitMessage;
		final Handler handler=getHandler();
		// Created on the UI thread, since this runs from a dialog click; after that it is shown
		// and dismissed only through the Handler.
		final ProgressDialog progressBar=new ProgressDialog(this);        	
    	progressBar.setMessage(message);
    	// Not cancelable, so the user cannot dismiss the spinner while the deletion is still
    	// running.
    	progressBar.setCancelable(false);
    	progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
    	Thread thread=new Thread(new Runnable() {		
			@Override
			public void run() {	
				// ProgressDialog must be touched on the UI thread, so show and the later dismiss
				// are posted rather than called here; both go to the same Handler queue, so show
				// runs before dismiss.
				handler.post(new Runnable() {		
					@Override
					public void run() { 				
						progressBar.show();
					}
				});
				// Only hints that the UI thread may run the posted show before the deletion
				// starts; it gives no guarantee.
				Thread.yield();
				try {
					// An exception thrown here still reaches the finally block and then ends this
					// thread uncaught.
					workToDo.run();
				} finally {
					// Also after a failed deletion, so the spinner never stays up.
					handler.post(new Runnable() {		
						@Override
						public void run() {				
							refreshCountTextViews();				
							progressBar.dismiss();		
						}
					});
				}
			}
		});
    	thread.start();	
	}
		
	@Override
	protected ImageManager createDrawableManager() {
		// Supplies the image manager that BaseActivity.initBaseDrawables loads at the chosen dpi
		// during onCreate.
		return new MockImageManager(getResources(),getWindowManager());
	}
	
}
