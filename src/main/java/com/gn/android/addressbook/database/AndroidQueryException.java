/*
 * Unchecked exception for a failed content-provider query, such as QueryExecutor receiving a null
 * cursor; each constructor passes its message and cause straight to RuntimeException.
 */
package com.gn.android.addressbook.database;

public class AndroidQueryException extends RuntimeException
{
	/** serialVersionUID */
	private static final long serialVersionUID = 7784308300246736099L;

	/**
	 * Delegation
	 */
	public AndroidQueryException() 
	{
		super();
	}

	/**
	 * Delegation
	 */
	public AndroidQueryException( String detailMessage )
	{
		super( detailMessage );
	}

	/**
	 * Delegation
	 */
	public AndroidQueryException( Throwable throwable )
	{
		super( throwable );
	}

	/**
	 * Delegation
	 */
	public AndroidQueryException( String detailMessage, Throwable throwable )
	{
		super( detailMessage, throwable );
	}
}
