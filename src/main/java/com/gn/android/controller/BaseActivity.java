/*
 * Base for the app's activities: onCreate sets the window format, loads drawables and sets up a
 * debug density label, onStart and onStop open and close a FlurryAgent session, and the options
 * menu offers contact, information, developer apps, share and rating entries. Most setup failures
 * are logged, reported to FlurryAgent and shown in a bug-report dialog instead of being thrown. A
 * one-way fatalErrorOccurred flag is set when drawables or the density label cannot be set up, or
 * when a menu step fails. Once set, it makes later steps skip analytics and menu handling.
 * Subclasses provide the ImageManager through createDrawableManager, which runs inside onCreate
 * before their own setup.
 */
package com.gn.android.controller;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ShareActionProvider;

import com.flurry.android.FlurryAgent;
import com.gn.android.common.R;
import com.gn.android.controller.dialog.BugReportDialog;
import com.gn.android.controller.dialog.ContactDialog;
import com.gn.android.controller.menu.InformationActivity;
import com.gn.android.model.AppRuntimeInfo;
import com.gn.android.model.Debug;
import com.gn.android.model.app.AppWebsiteOpener;
import com.gn.android.model.image.ImageDpi;
import com.gn.android.model.image.ImageManager;
import com.gn.android.model.marketing.Recommender;
import com.gn.android.model.screen.ScreenOrientation;
import com.gn.android.model.screen.ScreenOrientationType;
import com.gn.android.model.setting.AppSettings;
import com.gn.android.model.version.AndroidVersion;
import com.gn.android.model.version.AndroidVersionManager;
import com.gn.common.exception.ArgumentNullException;

import java.util.Date;

public abstract class BaseActivity extends Activity{
		
	/**
	 * Set in initBaseDrawables and released in onDestroy; it is null if onCreate failed before
	 * that point.
	 */
	private ImageManager drawableManager;
	/**
	 * One-way latch; see setFatalErrorOccurred for why it can never go back to false.
	 */
	private boolean fatalErrorOccurred;
	/**
	 * Records whether onStart opened a session, so onStop ends only a session that was actually
	 * started.
	 */
	private boolean flurrySessionStarted;
				
	public ImageManager getDrawableManager() {
		return drawableManager;
	}
	
	public void setDrawableManager(ImageManager drawableManager) {
		if(drawableManager==null) throw new ArgumentNullException();
		this.drawableManager = drawableManager;
	}
	
	public boolean isFatalErrorOccurred() {
		return fatalErrorOccurred;
	}
	
	public void setFatalErrorOccurred(boolean fatalErrorOccurred) {
		// Only a change from true to false is rejected; setting true twice, or false while still
		// false, is allowed.
		if(!fatalErrorOccurred && this.fatalErrorOccurred==true){
			throw new IllegalArgumentException("The fata error occurred field could not been set to false, because it was already set to true.");
		}
		this.fatalErrorOccurred = fatalErrorOccurred;
	}

	@Override
    protected void onCreate(Bundle savedInstanceState) {	
		try {
			super.onCreate(savedInstanceState);							
			setContentView(R.layout.base_activity);
			// Runs after the base layout is set because initDensityLabel looks up a view in it; a
			// subclass calling setContentView afterwards replaces that layout.
			initBase();
		} catch (Exception e) {
			Log.e(getClass().getName(),"Activity create failed",e);
			showErrorDialog((String) getText(R.string.activity_message001), e);
			FlurryAgent.onError(e.getClass().getName(), e.getMessage(),e.getClass().getName());
		}	
		
    }
	
	@Override
	protected void onDestroy(){
		try{
			super.onDestroy();
			// The drawable manager is unset when onCreate failed before it. Any exception here is
			// rethrown unless a fatal error was already recorded.
			if(getDrawableManager()!=null) getDrawableManager().release();
		}catch(Exception e){
			if(!isFatalErrorOccurred()) throw new RuntimeException(e.getMessage(),e);
			FlurryAgent.onError(e.getClass().getName(), e.getMessage(),e.getClass().getName());
		}		
	}
	
	@Override
	protected void onStart(){
		try {
			super.onStart();	
			// After a fatal error no session is started and flurrySessionStarted stays false, so
			// onStop then does nothing.
			if(!isFatalErrorOccurred()){
				// A null id, when the manifest meta-data has no entry for the key, means the
				// activity runs without a session.
				if(getFlurryId()!=null) {
					FlurryAgent.onStartSession(this, getFlurryId());
					flurrySessionStarted=true;
				}
			}			
		} catch (Exception e) {	
			Log.e(getClass().getName(),"Activity start (onStart) failed",e);
			showErrorDialog((String) getText(R.string.activity_message003), e);
			FlurryAgent.onError(e.getClass().getName(), e.getMessage(),e.getClass().getName());
		}		
	}
		
	@Override
	protected void onStop(){
		try {
			super.onStop();	
			// Ends the session that onStart started, even if a fatal error occurred since.
			if(flurrySessionStarted) {
				FlurryAgent.onEndSession(this);
				flurrySessionStarted=false;
			}
		} catch (Exception e) {
			// Unlike onStart, a failure here is rethrown wrapped instead of being shown in a
			// dialog.
			throw new RuntimeException(e.getMessage(), e);
		}	
		
	}
	
	private void initBase(){
		getWindow().setFormat(PixelFormat.RGBA_8888);
		initBaseDrawables();
		initDensityLabel();	
	}
	
	protected void initBaseDrawables() {		
		ImageDpi dpi;
		// The dpi comes from a fallback chain. The first choice is the value saved in settings,
		// then the display's densityDpi mapped by ImageDpi.fromDisplayMetricsDpi, then MDPI. Each
		// fallback shows a dialog with only a continue button and reports to FlurryAgent.
		try {
			AppSettings appPref=new AppSettings(getApplicationContext());
			String dpiString=appPref.readMaxSupportedDrawableDpi();	
			dpi=ImageDpi.find(dpiString);	
			// ImageDpi.find returns null for an unknown or absent saved value; throwing here sends
			// that case into the display-metrics fallback below.
			if(dpi==null) throw new RuntimeException("The max supported drawable dpi could not be loaded, because the loaded value is invalid. Maybe the there is no value saved.");
		} catch (Exception e) {
			Log.e(getClass().getName(), "Loading max supported drawable dpi failed.");
			showErrorDialog((String) getText(R.string.activity_message013), e, true, false);
			FlurryAgent.onError(e.getClass().getName(), e.getMessage(),e.getClass().getName());
			try{
				DisplayMetrics metrics=new DisplayMetrics();
				getWindowManager().getDefaultDisplay().getMetrics(metrics);
				int dpiValue=metrics.densityDpi;	
				dpi=ImageDpi.fromDisplayMetricsDpi(dpiValue);
			}catch(Exception e2){
				Log.e(getClass().getName(), "Retrieving defaul drawable dpi failed.");
				showErrorDialog((String) getText(R.string.activity_message012), e2, true, false);
				dpi=ImageDpi.MDPI;
				FlurryAgent.onError(e2.getClass().getName(), e2.getMessage(),e2.getClass().getName());
			}			
		}
		// The manager is stored before loading, so onDestroy can release it even when loading
		// fails.
		ImageManager imageManager=createDrawableManager();
		setDrawableManager(imageManager);
		try{
			// If loading at the chosen dpi fails, loadWithAlternativeDpi is tried. Only when that
			// also fails is the fatal flag set and a dialog with only a close button shown.
			// Throwable is caught, so errors as well as exceptions take the alternative path.
			imageManager.load(dpi);
		}catch(Throwable e){
			Log.e(getClass().getName(), "Loading of drawables failed.");
			FlurryAgent.onError(e.getClass().getName(), e.getMessage(),e.getClass().getName());
			try{
				imageManager.loadWithAlternativeDpi();
				// This dialog appears only after the alternative load has succeeded.
				showErrorDialog((String) getText(R.string.activity_message007), e);
			}catch(Exception e2){
				Log.e(getClass().getName(), "Loading of alternative drawables failed.");
				setFatalErrorOccurred(true);
				showErrorDialog((String) getText(R.string.activity_message005), e2,false,true);
				FlurryAgent.onError(e2.getClass().getName(), e2.getMessage(),e2.getClass().getName());
			}
		}
	}

	protected void showErrorDialog(Throwable exception) {
		// The exception's message becomes the dialog text; a null message makes the four-argument
		// overload throw ArgumentNullException.
		showErrorDialog(exception.getMessage(), exception, true, false);
	}
	
	protected void showErrorDialog(String message, Throwable exception) {
		showErrorDialog(message, exception, true, false);
	}

	protected void showErrorDialog(String message,Throwable exception, boolean showContinueButton,boolean showCloseButton) {
		if(message==null) throw new ArgumentNullException();
		if(exception==null) throw new ArgumentNullException();
		// The app start time from AppRuntimeInfo goes into the bug report along with the
		// exception.
		Date startTime=AppRuntimeInfo.getAppStartDate();
    	BugReportDialog dialog=new BugReportDialog("Problem", message, exception, this, startTime,showContinueButton,showCloseButton);
		dialog.show();
	}	
		
	private String getFlurryId(){
		ApplicationInfo appInfo;
		try {
			// The checked exception is rethrown unchecked; when this runs from onStart, that catch
			// block turns it into an error dialog.
			appInfo = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);			
		} catch (PackageManager.NameNotFoundException e) {
			throw new RuntimeException(e.getMessage(),e);
		}
		String key=(String) getText(R.string.settings_ids_flurryId);
	   	// Returns null when the meta-data bundle has no entry under the key held in the
	   	// settings_ids_flurryId string.
	   	String flurryId=appInfo.metaData.getString(key);
	   	return flurryId;
	}
			
	protected void setScreenOrientation(ScreenOrientationType type){
		ScreenOrientation screenOrientation=new ScreenOrientation(this);
		screenOrientation.setScreenOrientation(type, this);  
	} 
			
	private void initDensityLabel() {
		try{
			ImageView densityLabelImage=(ImageView) findViewById(R.id.base_activity_image_density);
			// Layouts without the density label image are left alone; only an exception marks a
			// fatal error.
			if(densityLabelImage!=null){
				if(Debug.isDensityLabelVisible()){
					densityLabelImage.setVisibility(View.VISIBLE);
				}else{
					densityLabelImage.setVisibility(View.INVISIBLE);
				}
			}
		}catch(Exception e){
			Log.e(getClass().getName(), "Setting density label image failed.");
			setFatalErrorOccurred(true);
			showErrorDialog((String) getText(R.string.base_activity_message021), e, false, true);
		}		
	}		
			
	@SuppressLint("NewApi")
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		try{
			super.onCreateOptionsMenu(menu);
			Log.d(getClass().getName(),"Calling onCreateOptionsMenu");
			// After a fatal error the menu stays empty, though true is still returned.
			if(!isFatalErrorOccurred()){
				MenuInflater inflater = getMenuInflater();
				inflater.inflate(R.menu.menu_common, menu);      
	    		if(menu!=null){
	    			int currentVersion=AndroidVersionManager.getCurrentSdkVersion();
	    			// getActionProvider needs API 14, so on older versions the share item is
	    			// handled only by onOptionsItemSelected, which opens ShareActivity.
	    			if(currentVersion>=AndroidVersion.SDK14_ICE_CREAM_SANDWICH.getSdkNumber()){
	    				String appName=(String) getText(R.string.app_name);
	    	    		String companyName=(String) getText(R.string.company_name);
	    	    		Recommender recommender=new Recommender(this,appName, companyName); 
	    	    		Intent shareIntent=recommender.createShareIntent();	   	    			
	    				MenuItem item=menu.findItem(R.id.menu_common_share);
	    				ShareActionProvider shareActionProvider=(ShareActionProvider) item.getActionProvider();
	    				shareActionProvider.setShareIntent(shareIntent);	    				
	    			}		    	
	    	    	MenuItem item=menu.findItem(R.id.menu_common_rate);
	    	    	AppSettings appSettings=new AppSettings(getApplicationContext());  
	    	    	// Visibility of the rate entry follows a stored setting that is read again
	    	    	// each time the menu is created.
	    	    	if(appSettings.readRatingMenuEntryEnabled()==true){
	    	    		item.setVisible(true);
	    	    	}else{
	    	    		item.setVisible(false);
	    	    	}    	    	
	    		}
			}
		}catch(Exception e){
			setFatalErrorOccurred(true);
			Log.e(getClass().getName(),"Activity create options menu failed",e);
			showErrorDialog((String) getText(R.string.activity_message008), e);		
		}
		// True even after a failure, so the menu is still displayed.
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		try{
			// The base result is ignored here; item ids not matched below are passed to the base
			// again at the end.
			super.onOptionsItemSelected(item);
			Log.d(getClass().getName(),"Calling onOptionsItemSelected");
			// After a fatal error every selection is swallowed and reported as handled.
			if(isFatalErrorOccurred()) return true;
			if(item.getItemId()==R.id.menu_common_contact_and_support){	  	    		
	    		ContactDialog contactDialog=new ContactDialog(this);
	    		contactDialog.show();
	    		return true;
	    	}else if(item.getItemId()==R.id.menu_common_information){  	    		
	    		Intent intent=new Intent(this,InformationActivity.class);
	    		startActivity(intent);
	    		return true;
	    	}else if(item.getItemId()==R.id.menu_common_developer_apps){	  	    		
	    		Intent intent=new Intent(this,DeveloperAppsActivity.class);
	    		startActivity(intent);
	    		return true;
	    	}else if(item.getItemId()==R.id.menu_common_share){
	    		Intent intent=new Intent(this,ShareActivity.class);
	    		startActivity(intent);
	    		return true;
	    	}else if(item.getItemId()==R.id.menu_common_rate){
	    		AppWebsiteOpener websiteOpener=new AppWebsiteOpener(this);
	    		websiteOpener.tryOpen();
	    		return true;
	    	}	
			return super.onOptionsItemSelected(item);
		}catch(Exception e){
			setFatalErrorOccurred(true);
			Log.e(getClass().getName(),"Activity select menu item failed",e);
			showErrorDialog((String) getText(R.string.activity_message009), e);		
		}
		// Reached only after an exception, so the item is reported as not handled.
		return false;
	}
	
	/**
	 * Called once from initBaseDrawables during onCreate; it must not return null, because
	 * setDrawableManager rejects null.
	 */
	protected abstract ImageManager createDrawableManager();
			
}
