package com.gn.android.addressbook.database.io.delete;

import android.content.ContentResolver;
import android.net.Uri;
import android.provider.ContactsContract;

import com.gn.android.addressbook.database.RowIdUtilities;
import com.gn.android.database.TableEnum;
import com.gn.common.exception.ArgumentNullException;

/**
 * Implementiert Funktionen zum Löschen von Reihen aus der Datenbank heraus.
 */
public class TableDeleter {

	private final ContentResolver contentResolver;
	private final Uri tableUri;

	public TableDeleter(ContentResolver contentResolver, Uri tableUri) {
		if (contentResolver == null) {
			throw new ArgumentNullException();
		}
		if (tableUri == null) {
			throw new ArgumentNullException();
		}

		this.contentResolver = contentResolver;
		this.tableUri = tableUri;
	}

	public ContentResolver getContentResolver() {
		return contentResolver;
	}

	public Uri getTableUri() {
		return tableUri;
	}

	/**
	 * Löscht eine Reihe, deren rowId übereinstimmt aus einer Tabelle.
	 * @param rowId Reihen-ID
	 * @param throwErrorIfRowDoesNotExist Wirft einen Fehler, falls die Reihe nicht existiert oder nicht gelöscht wurde.
	 * @return Anzahl der gelöschten Reihen
	 */
	public int deleteRow(final long rowId, final boolean throwErrorIfRowDoesNotExist) {
		final RowIdUtilities rowIdUtilities = new RowIdUtilities(getContentResolver(), getTableUri());
		// With the flag set, a missing row fails here before any delete is sent. Without it, a
		// missing row just yields a count of 0.
		if(throwErrorIfRowDoesNotExist){
			if(!rowIdUtilities.checkRowIdExists(rowId)){
				throw new TableDeleteException("Die Tabellenzeile konnte nicht gelöscht werden, da sie nicht existiert.");
			}
		}
		
		
		Uri tableRowUri = getTableUri();
		tableRowUri = Uri.withAppendedPath(tableRowUri, String.valueOf(rowId));
		// Marks the call as coming from a sync adapter, so the Contacts provider removes the row
		// instead of only flagging it as deleted for a later sync.
		tableRowUri = tableRowUri.buildUpon().appendQueryParameter(ContactsContract.CALLER_IS_SYNCADAPTER, "true").build();

		final int deletedRowCount = getContentResolver().delete(tableRowUri, null, null);
		if(throwErrorIfRowDoesNotExist){
			// Any count other than exactly one is treated as failure, including more than one row
			// removed.
			if(deletedRowCount != 1){
				throw new TableDeleteException("Die Tabellenzeile rowId=" + rowId + " der " + TableEnum.findName(getTableUri()).getTableName() + " Tabelle konnte aufgrund eines unbekannten Fehlers nicht gelöscht werden.");
			}
		}
		
		return deletedRowCount;
	}

	/**
	 * Löscht alle Reihen dieser Tabelle.
	 * @return Anzahl der gelöschten Reihen
	 */
	public int deleteRows() {
		Uri contentUri = getTableUri();
		// No selection is passed, so every row under the table URI is removed, also as sync
		// adapter.
		contentUri = contentUri.buildUpon().appendQueryParameter(ContactsContract.CALLER_IS_SYNCADAPTER, "true").build();

		final int deletedRowCount = getContentResolver().delete(contentUri, null, null);
		return deletedRowCount;
	}

}
