/*
 * Feeds a ListView a fixed set of three action rows: position 0 is the delete-contacts view, 1 the
 * delete-groups view and 2 the delete-all view, all built once in the constructor. getItem and
 * getView return these same view objects, so each row view doubles as its data item, and a passed
 * convertView is never used. Positions outside 0 to 2 make both methods throw a RuntimeException.
 */
package com.gn.android.contactdeleter.controller.action;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.gn.base.exception.NullArgumentException;

/**
 * The list-adapter which is used by the {@link ActionListView}.
 */
public final class ActionListAdapter extends BaseAdapter
{
    /******************************************************************************************************************/
    /** MEMBERS **/
    /******************************************************************************************************************/


    private final DeleteContactsAction contactsItem;

    private final DeleteGroupsAction groupsItem;

    private final DeleteAllAction allItem;


    /******************************************************************************************************************/
    /** METHODS **/
    /******************************************************************************************************************/



    /******************************************************************************************************************
     * CONSTRUCTORS
     ******************************************************************************************************************/


    /**
     * This constructor initializes a <code>ActionListAdapter</code>.
     *
     * @param context A context.
     * @throws NullArgumentException If the passed context is null.
     */
    public ActionListAdapter(Context context)
    {
        super();

        if (context == null)
            throw new NullArgumentException();

        // The three views are created once per adapter and kept for its lifetime, so the same view
        // instance is returned every time its position is shown.
        contactsItem = new DeleteContactsAction(context);
        groupsItem = new DeleteGroupsAction(context);
        allItem = new DeleteAllAction(context);
    }


    /*****************************************************************************************************************
     * PUBLIC METHODS
     *****************************************************************************************************************/


    @Override
    public final int getCount()
    {
        // The count is fixed at three and must stay in step with the case labels of getItem and
        // getView; a larger count would reach their exception.
        return 3;
    }

    @Override
    public final Object getItem(int position)
    {
        switch (position)
        {
            case 0:
                return contactsItem;
            case 1:
                return groupsItem;
            case 2:
                return allItem;
        }

        throw new RuntimeException("The action list view item could not been retrieved, because the passed position \"" + position + "\" is invalid.");
    }

    @Override
    public final long getItemId(int position)
    {
        // The id is the position itself, so the delete-all row at position 2 has id 2.
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent)
    {
        switch (position)
        {
            case 0:
                return contactsItem;
            case 1:
                return groupsItem;
            case 2:
                return allItem;
        }

        throw new RuntimeException("The action list view item could not been retrieved, because the passed position \"" + position + "\" is invalid.");
    }
}
