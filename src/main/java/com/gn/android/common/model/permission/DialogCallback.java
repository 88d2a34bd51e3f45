/*
 * Callback that PermissionDialog invokes after its Request button dismisses it.
 */
package com.gn.android.common.model.permission;

public interface DialogCallback {
	
	public abstract void onConfirm();

}
