package com.gn.android.addressbook.database.io;

/** A table query exception indicates an Exception on a Table requesting the query for more information. */
public class TableQueryException  extends RuntimeException {

	
	/**
	 * RuntimeException is Serializable; keep this value fixed so instances serialized by one build
	 * still deserialize in another build.
	 */
	private static final long serialVersionUID = -4114528298273265905L;

	

	/** 
	 * Constructs a new TableQueryException with null as its detail message.  The cause is not initialized, and may subsequently be initialized by a call to Throwable.initCause(java.lang.Throwable). 
	 */
	public TableQueryException() {
	}

	
	/**
	 * Constructs a new TableQueryException with the specified detail message.  The cause is not initialized, and may subsequently be initialized by a call to Throwable.initCause(java.lang.Throwable). 
	 * 
	 * @param detailMessage The detail message. The detail message is saved for later retrieval by the Throwable.getMessage() method.
	 */
	public TableQueryException(String detailMessage) {
		super(detailMessage);
	}

	
	/**
	 * Constructs a new TableQueryException with the specified cause and a detail message of (cause==null ? null : cause.toString()) (which typically contains the class and detail message of cause).  This constructor is useful for runtime exceptions that are little more than wrappers for other throwables.
	 * 
	 * @param throwable The cause (which is saved for later retrieval by the Throwable.getCause() method). (A null value is permitted, and indicates that the cause is nonexistent or unknown.)
	 */
	public TableQueryException(Throwable throwable) {
		// Unchecked, so table code can throw it without declaring it. Here the message comes from
		// the cause, while the two-argument constructor keeps them separate.
		super(throwable);
	}

	
	/**
	 * Constructs a new TableQueryException with the specified detail message and cause.   Note that the detail message associated with cause is not automatically incorporated into this runtime exception's detail message.
	 * 
	 * @param detailMessage The detail message. The detail message is saved for later retrieval by the Throwable.getMessage() method.
	 * @param throwable The cause (which is saved for later retrieval by the Throwable.getCause() method). (A null value is permitted, and indicates that the cause is nonexistent or unknown.)
	 */
	public TableQueryException(String detailMessage, Throwable throwable) {
		super(detailMessage, throwable);
	}
}
