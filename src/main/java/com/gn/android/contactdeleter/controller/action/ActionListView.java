/*
 * Lists the available actions by giving itself, from each of its four constructors, an
 * ActionListAdapter built from its own context and removing the dividers between rows. Every
 * constructor passes its arguments to the matching ListView constructor first and then calls
 * initialize, so the list is filled whether it is created in code or from a layout.
 */
package com.gn.android.contactdeleter.controller.action;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * This view displays core actions all of which can be taken by the user.
 */
public class ActionListView extends ListView
{
    /*****************************************************************************************************************/
    /** CONSTRUCTORS **/
    /*****************************************************************************************************************/


    public ActionListView(Context context)
    {
        super(context);

        this.initialize();
    }

    public ActionListView(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        this.initialize();
    }

    public ActionListView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context,
              attrs,
              defStyleAttr);

        this.initialize();
    }

    /**
     * The four-argument ListView constructor exists only from API level 21, which this annotation
     * records for lint.
     */
    @TargetApi(21)
    public ActionListView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
    {
        super(context,
              attrs,
              defStyleAttr,
              defStyleRes);

        this.initialize();
    }


    /*****************************************************************************************************************/
    /** METHODS **/
    /*****************************************************************************************************************/


    private void initialize()
    {
        ActionListAdapter adapter;

        adapter = new ActionListAdapter(this.getContext());
        this.setAdapter(adapter);
        this.setDivider(null);
    }
}
