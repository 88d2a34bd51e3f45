/*
 * Shows one action as a row built from an inflated layout with an icon image view plus title and
 * subtitle text views, and keeps the icon, title and subtitle as properties. Each public setter
 * rejects null, stores its value and calls refreshViews, which copies all three stored values into
 * the child views. The constructor therefore has to look up and store the child views before it
 * calls any setter. It ends by installing non-null defaults, so the getters never return null once
 * construction is done. Subclasses call the setters after super(context) to replace those
 * defaults.
 */
package com.gn.android.contactdeleter.controller.action;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.resources.IdResources;
import com.gn.android.contactdeleter.R;
import com.gn.base.exception.NullArgumentException;

/**
 * The base-item-view which displays one action.
 */
public class ActionItemView extends FrameLayout
{
    /*****************************************************************************************************************/
    /** MEMBERS **/
    /*****************************************************************************************************************/


    /** VIEWS **/
    private ImageView iconImageView;

    /**
     * The three child-view fields are assigned only through the private setters, which throw
     * NullArgumentException on null, so refreshViews can use them without checks once the
     * constructor has stored them.
     */
    private TextView titleTextView;

    private TextView subtitleTextView;

    /** PARAMETERS **/
    private Drawable icon;

    /**
     * These fields are null until the constructor's default setters run; setIcon runs first, so
     * title and subtitle are still null during that first refresh.
     */
    private String title;

    private String subtitle;


    /*****************************************************************************************************************/
    /** METHODS **/
    /*****************************************************************************************************************/


    /*****************************************************************************************************************
     * CONSTRUCTORS
     *****************************************************************************************************************/


    /**
     * This constructor initializes an <code>ActionItemView</code>.
     *
     * @param context A context.
     */
    public ActionItemView(Context context)
    {
        super(context);

        LayoutInflater layoutInflater;

        // Inflating with attachToRoot true makes the layout's views children of this FrameLayout,
        // which is why the following lookups search this view itself.
        layoutInflater = LayoutInflater.from(this.getContext());
        layoutInflater.inflate(R.layout.view_listviewitem_action, this, true);

        // If the layout lacks one of these ids, findViewById yields null and the setter throws, so
        // a mismatched layout fails here rather than later in refreshViews.
        this.setIconImageView((ImageView) this.findViewById(IdResources.view_action_imageview_icon));
        this.setTitleTextView((TextView) this.findViewById(IdResources.view_action_textview_title));
        this.setSubtitleTextView((TextView) this.findViewById(IdResources.view_action_textview_subtitle));

        // Setting defaults
        Resources resources;
        resources = this.getResources();
        // The resources are needed to build the placeholder drawable below; a null result aborts
        // construction with NullArgumentException.
        if (resources == null)
            throw new NullArgumentException();
        // The default icon is a 1x1 ARGB_8888 bitmap wrapped in a drawable, giving setIcon a
        // non-null value until a subclass loads a real icon.
        this.setIcon(new BitmapDrawable(resources, Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)));
        this.setTitle("");
        this.setSubtitle("");
    }


    /*****************************************************************************************************************
     * PRIVATE METHODS
     *****************************************************************************************************************/


    private void refreshViews()
    {
        // Every public setter calls this, so all three views are rewritten each time even when
        // only one value changed; three setter calls in a row cause three full refreshes.
        this.getIconImageView().setImageDrawable(this.getIcon());
        this.getTitleTextView().setText(this.getTitle());
        this.getSubtitleTextView().setText(this.getSubtitle());
    }


    /*****************************************************************************************************************
     * PRIVATE PROPERTIES
     *****************************************************************************************************************/


    /** GETTER **/
    private ImageView getIconImageView()
    {
        return iconImageView;
    }

    private TextView getSubtitleTextView()
    {
        return subtitleTextView;
    }

    private TextView getTitleTextView()
    {
        return titleTextView;
    }

    /** SETTER **/
    private void setIconImageView(ImageView value)
    {
        if (value == null)
            throw new NullArgumentException();
        iconImageView = value;
    }

    private void setSubtitleTextView(TextView value)
    {
        if (value == null)
            throw new NullArgumentException();
        subtitleTextView = value;
    }

    private void setTitleTextView(TextView value)
    {
        if (value == null)
            throw new NullArgumentException();
        titleTextView = value;
    }


    /*****************************************************************************************************************
     * PROPERTIES
     *****************************************************************************************************************/


    /** GETTER **/
    public Drawable getIcon()
    {
        return icon;
    }

    public String getSubtitle()
    {
        return subtitle;
    }

    public String getTitle()
    {
        return title;
    }

    /** SETTER **/
    public void setIcon(Drawable value)
    {
        if (value == null)
            throw new NullArgumentException();
        icon = value;
        this.refreshViews();
    }

    public void setSubtitle(String value)
    {
        if (value == null)
            throw new NullArgumentException();
        subtitle = value;
        this.refreshViews();
    }

    public void setTitle(String value)
    {
        if (value == null)
            throw new NullArgumentException();
        title = value;
        this.refreshViews();
    }
}
