package com.gn.android.banner;

import android.content.Context;

import com.gn.base.exception.NullArgumentException;

import java.util.Iterator;
import java.util.LinkedList;

/**
 * This class models a list of banners.
 */
public class BannerList implements Cloneable, Iterable<BannerView>{

	/**
	 * Stored only to be passed on to clones; nothing else in this class reads it.
	 */
	private final boolean strictMode;
	private final LinkedList<BannerView> banners;
	private final Context context;
	
	/**
	 * Creates a new banner list.
	 * @param context	The context the banner list is associated with.
	 * @param strictMode	The strict mode flag, which is passed on to clones of this list.
	 * @throws NullArgumentException	If {@code context} is {@code null}.
	 */
	public BannerList(Context context, boolean strictMode){
		if(context == null)
			throw new NullArgumentException();
		
		// A LinkedList keeps insertion order and accepts duplicates and null entries.
		this.banners = new LinkedList<BannerView>();
		
		this.context = context;
		this.strictMode = strictMode;
	}
	
	/**
	 * Adds a banner to the banner list.
	 * @param banner	The banner to add.
	 * @return	{@code true} If the banner was successfully added to the list, otherwise {@code false}.
	 */
	public final boolean addBanner(BannerView banner){
		
		// LinkedList.add always returns true, so this never returns false.
		return this.banners.add(banner);
	}
	
	@Override
	public Object clone(){
		BannerList clone;
		// The clone holds the same BannerView objects, not copies, so destroying one in either
		// list affects both.
		clone = new BannerList(this.context, this.strictMode);
		
		for(BannerView banner : this){
			clone.addBanner(banner);
		}
		
		return clone;
	}

	@Override
	public Iterator<BannerView> iterator() {
		// The iterator is live and fail-fast; adding a banner after it was obtained makes its next
		// call to next() throw ConcurrentModificationException.
		return this.banners.iterator();
	}
}
