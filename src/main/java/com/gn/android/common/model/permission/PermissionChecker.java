package com.gn.android.common.model.permission;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Process;

import com.gn.base.exception.NullArgumentException;

import java.util.Collection;

/**
 * Convenience wrapper for checking app permissions.
 */
public final class PermissionChecker {
	
	private final Context context;

	
	/**
	 * A null context fails here rather than on the first check.
	 */
	public PermissionChecker(final Context context) {
		// precondition check
		if(context == null) {
			throw new NullArgumentException();
		}
		
		// initialize object
		this.context = context;
	}
	
	
	/**
	 * Checks if this app has the specified permissions.
	 * @param permissions The permission keys from the manifest to be checked. Should NOT be <code>null</code>. No element in this collection should be <code>null</code>.
	 * @return Returns <code>true</code> if all of the passed permissions are granted.
	 * @see PackageManager
	 */
	public final boolean hasPermissions(final Collection permissions) {
		// precondition check
		if(permissions == null) {
			throw new NullArgumentException();
		}
		
		boolean hasPermissions = true;
		
		// An empty collection yields true. The loop stops at the first denied permission, so later
		// elements are never checked.
		for(Object permissionAsObject : permissions) {
			if(permissionAsObject == null) {
				// A null element throws even if earlier permissions were granted.
				throw new NullArgumentException();
			}
			
			// A non-String element throws ClassCastException.
			final String permission = (String) permissionAsObject;
			
			// The pid and uid of this process, so the answer is for the running app.
			final boolean granted = (PackageManager.PERMISSION_GRANTED == this.context.checkPermission(permission, Process.myPid(), Process.myUid()));
			if(!granted) {
				hasPermissions = false;
				break;
			}
		}
		
		return hasPermissions;
	}
}
