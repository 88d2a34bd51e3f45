package com.gn.android.common.model.info;

/** Class that provides no functionality. */
public final class EmptyHolder {}
