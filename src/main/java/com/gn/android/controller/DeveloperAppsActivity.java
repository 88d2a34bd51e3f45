/*
 * Lists the developer's other apps and, when one of their views is tapped, opens that app's
 * details page in a browser. A single click listener serves all five views and maps the view id to
 * a package name. The options menu is suppressed, so the shared menu from BaseActivity never
 * appears here.
 */
package com.gn.android.controller;

import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.View;

import com.gn.android.common.R;
import com.gn.android.model.app.AppWebsiteOpener;
import com.gn.android.model.image.ImageManager;
import com.gn.android.model.image.MockImageManager;

public class DeveloperAppsActivity extends BaseActivity implements View.OnClickListener{

	@Override
    protected void onCreate(Bundle savedInstanceState) {	
		try {
			super.onCreate(savedInstanceState);	
			Log.d(getClass().getName(),"Calling onCreate");
			// Replaces the base layout that BaseActivity.onCreate set, so init finds its views in
			// this layout.
			setContentView(R.layout.developer_apps_activity);	
			init();
		} catch (Exception e) {
			Log.e(getClass().getName(),"Activity create failed",e);
			showErrorDialog((String) getText(R.string.activity_message001), e);
		}		
    }
		
	private void init(){		
		View nexus7CamLauncher=findViewById(R.id.developer_apps_view_nexus7cameralauncher);
		nexus7CamLauncher.setOnClickListener(this);
		
		View compass=findViewById(R.id.developer_apps_view_compass);
		compass.setOnClickListener(this);
		
		View flashlight=findViewById(R.id.developer_apps_view_flashlight);
		flashlight.setOnClickListener(this);
		
		View contactDeleter=findViewById(R.id.developer_apps_view_contact_deleter);
		contactDeleter.setOnClickListener(this);
		
		View settingsApp=findViewById(R.id.developer_apps_view_settings);
		settingsApp.setOnClickListener(this);
	}	
		
	@Override
	protected ImageManager createDrawableManager() {
		return new MockImageManager(getResources(),getWindowManager());
	}

	@Override
	public void onClick(View v) {
		String packageName;
		if(v.getId()==R.id.developer_apps_view_nexus7cameralauncher){
			packageName="com.gn.android.nexus7camera";
		}else if(v.getId()==R.id.developer_apps_view_compass){
			packageName="com.gn.android.compass";
		}else if(v.getId()==R.id.developer_apps_view_flashlight){
			packageName="com.gn.android.flashlight";
		}else if(v.getId()==R.id.developer_apps_view_contact_deleter){
			packageName="com.gn.android.contactdeleter";
		}else if(v.getId()==R.id.developer_apps_view_settings){
			packageName="software.gn.android.settings";
		}else{
			// Only the views registered in init carry this listener, so this branch runs only when
			// onClick is called directly with some other view.
			throw new IllegalArgumentException("The click could not been processed, because it came from a invalid view.");
		}
		AppWebsiteOpener appWebsiteOpener=new AppWebsiteOpener(this,packageName);
		appWebsiteOpener.openAppDetailsInBrowser();		
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Returns without calling BaseActivity.onCreateOptionsMenu, so the shared menu is never
		// inflated and its share and rate setup never runs.
		return true; // suppress menu
	}
	
	@Override
    public boolean onMenuOpened(int featureId, Menu menu) {
        return true; // suppress menu
    }
		

}
