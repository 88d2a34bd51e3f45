/*
 * An empty final class beside ResourceIds, declaring no members.
 */
package com.gn.android.resources;

public final class ReservedIds {
}
