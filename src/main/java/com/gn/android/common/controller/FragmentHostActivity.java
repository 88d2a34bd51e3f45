/*
 * Empty marker type; BaseFragment keeps its host activity only when it implements this.
 */
package com.gn.android.common.controller;

public interface FragmentHostActivity {
}
