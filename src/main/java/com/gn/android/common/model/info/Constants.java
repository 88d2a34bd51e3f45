/*
 * Declares an empty final class with no members or behaviour.
 */
package com.gn.android.common.model.info;

public final class Constants {}
