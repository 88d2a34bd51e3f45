/*
 * Specializes the action row for deleting every contact and group: after the base constructor has
 * inflated the layout and set blank defaults, it swaps in a fixed icon, title and subtitle.
 */
package com.gn.android.contactdeleter.controller.action;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.gn.android.contactdeleter.R;
import com.gn.android.common.model.drawable.DrawableLoader;

public final class DeleteAllAction extends ActionItemView
{
    /******************************************************************************************************************/
    /** CONSTRUCTOR **/
    /******************************************************************************************************************/


    /**
     * This constructor initializes a <code>DeleteAllAction</code>.
     *
     * @param context A context.
     */
    public DeleteAllAction(Context context)
    {
        super(context);

        Drawable icon;

        // The icon comes from a drawable resource read through this view's resources; setIcon
        // throws NullArgumentException if the loader returns null.
        icon = DrawableLoader.loadDrawable(this.getResources(), R.drawable.activity_contact_deleter_delete_all);
        this.setIcon(icon);

        this.setTitle("Delete All");
        this.setSubtitle("Deletes all contacts and groups in your address book.");
    }
}
