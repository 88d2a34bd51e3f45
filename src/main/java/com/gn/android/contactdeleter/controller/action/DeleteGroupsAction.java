/*
 * Configures the action row offered for deleting all groups, overriding the placeholder icon and
 * the empty title and subtitle set by ActionItemView with fixed values right after the base
 * constructor returns.
 */
package com.gn.android.contactdeleter.controller.action;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.gn.android.contactdeleter.R;
import com.gn.android.common.model.drawable.DrawableLoader;

public final class DeleteGroupsAction extends ActionItemView
{
    /******************************************************************************************************************/
    /** CONSTRUCTOR **/
    /******************************************************************************************************************/


    /**
     * This constructor initializes a <code>DeleteGroupsAction</code>.
     *
     * @param context A context.
     */
    public DeleteGroupsAction(Context context)
    {
        super(context);

        Drawable icon;

        icon = DrawableLoader.loadDrawable(this.getResources(), R.drawable.activity_contact_deleter_delete_groups);
        this.setIcon(icon);

        // Title and subtitle are literal strings here, not string resources, so they read the same
        // in every locale; each setter refreshes the whole row.
        this.setTitle("Delete Groups");
        this.setSubtitle("Deletes all groups in your address book.");
    }
}
