/*
 * Reads rows of the contacts data table through a ContentResolver and turns each cursor row into a
 * typed DataRow subclass chosen by that row's mimetype column. createRow reads the mimetype, maps
 * it with Mimetypes.fromMimetypeName and hands the cursor to one factory per type. Every factory
 * first fills the columns shared by all types through fillMimetypeIndipendentRow, then reads its
 * own DATA columns. The Android SDK level from AndroidVersionManager decides which column names
 * getTableColumns reports and whether the photo factory also reads DATA14. read creates an empty
 * DataTable and passes it to the inherited read(DataTable) to be filled.
 */
package com.gn.android.addressbook.database.io.database.read;

import android.content.ContentResolver;
import android.database.Cursor;

import com.gn.android.addressbook.database.entity.data.DataRow;
import com.gn.android.addressbook.database.entity.data.DataTable;
import com.gn.android.addressbook.database.entity.data.DataTableColumnEnum;
import com.gn.android.addressbook.database.entity.data.EmailDataRow;
import com.gn.android.addressbook.database.entity.data.EventDataRow;
import com.gn.android.addressbook.database.entity.data.GroupMembershipDataRow;
import com.gn.android.addressbook.database.entity.data.ImDataRow;
import com.gn.android.addressbook.database.entity.data.Mimetypes;
import com.gn.android.addressbook.database.entity.data.NicknameDataRow;
import com.gn.android.addressbook.database.entity.data.NoteDataRow;
import com.gn.android.addressbook.database.entity.data.OrganizationDataRow;
import com.gn.android.addressbook.database.entity.data.PhoneDataRow;
import com.gn.android.addressbook.database.entity.data.PhotoDataRow;
import com.gn.android.addressbook.database.entity.data.RelationDataRow;
import com.gn.android.addressbook.database.entity.data.SipAddressDataRow;
import com.gn.android.addressbook.database.entity.data.StructuredNameDataRow;
import com.gn.android.addressbook.database.entity.data.StructuredPostalDataRow;
import com.gn.android.addressbook.database.entity.data.WebsiteDataRow;
import com.gn.android.addressbook.database.io.read.TableReader;
import com.gn.android.addressbook.database.io.read.TableReaderException;
import com.gn.android.model.version.AndroidVersionManager;
import com.gn.common.exception.ArgumentNullException;

import java.util.Set;

public class DataTableReader extends TableReader {
	
	//Konstruktor.
	public DataTableReader(ContentResolver contentResolver) {
		// Binds the reader to DataTable.URI, so queries made through the inherited TableReader
		// target the data table; the resolver is passed on without a null check here.
		super(DataTable.URI, contentResolver);
	}
	
	/**
	 * Email rows read DATA1 and DATA3 as strings and DATA2 with getInt, so DATA2 arrives as a
	 * number, not as the stored text.
	 */
	private DataRow createEmailRow(Cursor cursor) {
		if(cursor == null) {throw new ArgumentNullException();}
		
		EmailDataRow result = new EmailDataRow();
		fillMimetypeIndipendentRow(result, cursor);
		
		// Each column is looked up by name on every call rather than through a cached index, so
		// the cursor must contain that column; getColumnIndex returns -1 for a column it does not
		// have.
		result.setData1(cursor.getString(cursor.getColumnIndex(DataTableColumnEnum.DATA1.getColumnName())));
		result.setData2(cursor.getInt(cursor.getColumnIndex(DataTableColumnEnum.DATA2.getColumnName())));
		result.setData3(cursor.getString(cursor.getColumnIndex(DataTableColumnEnum.DATA3.getColumnName())));
		
		return result;
	}
	
	/**
	 * Same column layout as email: DATA1 and DATA3 as strings, DATA2 as an int.
	 */
	private DataRow createEventRow(Cursor cursor) {
		if(cursor == null) {throw new ArgumentNullException();}
		
		EventDataRow result = new EventDataRow();
		fillMimetypeIndipendentRow(result, cursor);
		
		result.setData1(cursor.getString(cursor.getColumnIndex(DataTableColumnEnum.DATA1.getColumnName())));
		result.setData2(cursor.getInt(cursor.getColumnIndex(DataTableColumnEnum.DATA2.getColumnName())));
		result.setData3(cursor.getString(cursor.getColumnIndex(DataTableColumnEnum.DATA3.getColumnName())));
		
		return result;
	}
	
	/**
	 * Only DATA1 is read, and with getLong rather than getString; no other DATA column is read for
	 * this type.
	 */
	private DataRow createGroupMembershipRow(Cursor cursor) {
		if(cursor == null) {throw new ArgumentNullException();}
		
		GroupMembershipDataRow result = new GroupMembershipDataRow();
		fillMimetypeIndipendentRow(result, cursor);
		
		result.setData1(cursor.getLong(cursor.getColumnIndex(DataTableColumnEnum.DATA1.getColumnName())));
		
		return result;
	}
	
	/**
	 * Reads DATA1 to DATA3 like email and adds DATA5 and DATA6 as strings; DATA4 is not read for
	 * this type.
	 */
	private DataRow createImRow(Cursor cursor) {
		if(cursor == null) {throw new ArgumentNullException();}
		
		ImDataRow result = new ImDataRow();
		fillMimetypeIndipendentRow(result, cursor);
		
		result.setData1(cursor.getString(cursor.getColumnIndex(DataTableColumnEnum.DATA1.getColumnName())));
		result.setData2(cursor.getInt(cursor.getColumnIndex(DataTableColumnEnum.DATA2.getColumnName())));
		result.setData3(cursor.getString(cursor.getColumnIndex(DataTableColumnEnum.DATA3.getColumnName())));
		result.setData5(cursor.getString(cursor.getColumnIndex(DataTableColumnEnum.DATA5.getColumnName())));
		result.setData6(cursor.getString(cursor.getColumnIndex(DataTableColumnEnum.DATA6.getColumnName())));
		
		return result;
	}
	
	/**
	 * Same DATA1 to DATA3 pattern as email, with DATA2 as an int.
	 */
	private DataRow createNicknameRow(Cursor cursor) {
		if(cursor == null) {throw new ArgumentNullException();}
		
		NicknameDataRow result = new NicknameDataRow();
		fillMimetypeIndipendentRow(result, cursor);
		
		result.setData1(cursor.getString(cursor.getColumnIndex(DataTableColumnEnum.DATA1.getColumnName())));
		result.setData2(cursor.getInt(cursor.getColumnIndex(DataTableColumnEnum.DATA2.getColumnName())));
		result.setData3(cursor.getString(cursor.getColumnIndex(DataTableColumnEnum.DATA3.getColumnName())));
		
		return result;
	}
	
	/**
	 * A note carries a single string, DATA1, on top of the common columns.
	 */
	private DataRow createNoteRow(Cursor cursor) {
		if(cursor == null) {throw new ArgumentNullException();}
		
		NoteDataRow result = new NoteDataRow();
		fillMimetypeIndipendentRow(result, cursor);
		
		result.setData1(cursor.getString(cursor.getColumnIndex(DataTableColumnEnum.DATA1.getColumnName())));
		
		return result;
	}
	
	/**
	 * Reads DATA1 through DATA10; only DATA2 goes through getInt, every other DATA column is read
	 * as a string.
	 */
	private DataRow createOrganizationRow(Cursor cursor) {
		if(cursor == null) {throw new ArgumentNullException();}
		
		OrganizationDataRow result = new OrganizationDataRow();
		fillMimetypeIndipendentRow(result, cursor);
		
		result.setData1(cursor.getString(cursor.getColumnIndex(DataTableColumnEnum.DATA1.getColumnName())));
		result.setData2(cursor.getInt(cursor.getColumnIndex(DataTableColumnEnum.DATA2.getColumnName())));
		result.setData3(cursor.getString(cursor.getColumnIndex(DataTableColumnEnum.DATA3.getColumnName())));
		result.setData4(cursor.getString(cursor.getColumnIndex(DataTableColumnEnum.DATA4.getColumnName())));
		result.setData5(cursor.getString(cursor.getColumnIndex(DataTableColumnEnum.DATA5.getColumnName())));
		result.setData6(cursor.getString(cursor.getColumnIndex(DataTableColumnEnum.DATA6.getColumnName())));
		result.setData7(cursor.getString(cursor.getColumnIndex(DataTableColumnEnum.DATA7.getColumnName())));
		result.setData8(cursor.getString(cursor.getColumnIndex(DataTableColumnEnum.DATA8.getColumnName())));
		result.setData9(cursor.getString(cursor.getColumnIndex(DataTableColumnEnum.DATA9.getColumnName())));
		result.setData10(cursor.getString(cursor.getColumnIndex(DataTableColumnEnum.DATA10.getColumnName())));
		
		return result;
	}
	
	/**
	 * Same DATA1 to DATA3 pattern as email, with DATA2 as an int.
	 */
	private DataRow createPhoneRow(Cursor cursor) {
		if(cursor == null) {throw new ArgumentNullException();}
		
		PhoneDataRow result = new PhoneDataRow();
		fillMimetypeIndipendentRow(result, cursor);
		
		result.setData1(cursor.getString(cursor.getColumnIndex(DataTableColumnEnum.DATA1.getColumnName())));
		result.setData2(cursor.getInt(cursor.getColumnIndex(DataTableColumnEnum.DATA2.getColumnName())));
		result.setData3(cursor.getString(cursor.getColumnIndex(DataTableColumnEnum.DATA3.getColumnName())));
		
		return result;
	}
	
	/**
	 * Does not call fillMimetypeIndipendentRow itself, because both fill helpers below reach it
	 * through fillPhotoRowWithSdk5Data, so the common columns are set once on either path.
	 */
	private DataRow createPhotoRow(Cursor cursor) {
		if(cursor == null) {throw new ArgumentNullException();}
		
		PhotoDataRow result = new PhotoDataRow();
		// Example: on SDK 13 the else branch reads the common columns and DATA15 only; on SDK 14
		// or later DATA14 is read as well.
		if(AndroidVersionManager.getCurrentSdkVersion() >= 14) {
			fillPhotoRowWithSdk14Data(cursor, result);
		} else { 
		    fillPhotoRowWithSdk5Data(cursor, result);
		}
		
		return result;
	}
	
	/**
	 * Same DATA1 to DATA3 pattern as email, with DATA2 as an int.
	 */
	private DataRow createRelationRow(Cursor cursor) {
		if(cursor == null) {throw new ArgumentNullException();}
		
		RelationDataRow result = new RelationDataRow();
		fillMimetypeIndipendentRow(result, cursor);
		
		result.setData1(cursor.getString(cursor.getColumnIndex(DataTableColumnEnum.DATA1.getColumnName())));
		result.setData2(cursor.getInt(cursor.getColumnIndex(DataTableColumnEnum.DATA2.getColumnName())));
		result.setData3(cursor.getString(cursor.getColumnIndex(DataTableColumnEnum.DATA3.getColumnName())));
		
		return result;
	}
	
	/**
	 * The concrete row class follows the MIMETYPE value of the cursor's current row, not the
	 * query, so one cursor can yield a mix of row types.
	 */
	@Override
	protected DataRow createRow(Cursor cursor) {
		if(cursor == null) {throw new ArgumentNullException();}
		
		//Mimetype nachschauen um ein passendes Objekt zu erzeugen.
		int mimetypeColumnIndex = cursor.getColumnIndex(DataTableColumnEnum.MIMETYPE.getColumnName());
		String mimetypeName = cursor.getString(mimetypeColumnIndex);
		// The string from the cursor is turned into a Mimetypes constant so the switch below can
		// branch on it.
		Mimetypes mimetype = Mimetypes.fromMimetypeName(mimetypeName);
		
		
		//Ein passendes Objekt erzeugen.
		DataRow result;
		// Example: a row whose mimetype maps to PHONE goes to createPhoneRow and comes back as a
		// PhoneDataRow typed as DataRow.
		switch (mimetype) {
			case STRUCTURED_NAME: 
				result = createStructuredNameRow(cursor);
				break;
				
			case ORGANIZATION:
				result = createOrganizationRow(cursor);
				break;
				
			case PHONE:
				result = createPhoneRow(cursor);
				break;
				
			case EMAIL:
				result = createEmailRow(cursor);
				break;
				
			case STRUCTURED_POSTAL:
				result = createStructuredPostalRow(cursor);
				break;
				
			case NICKNAME:
				result = createNicknameRow(cursor);
				break;
				
			case WEBSITE:
				result = createWebsiteRow(cursor);
				break;
				
			case IM:
				result = createImRow(cursor);
				break;
				
			case GROUP_MEMBERSHIP:
				result = createGroupMembershipRow(cursor);
				break;
				
			case NOTE:
				result = createNoteRow(cursor);
				break;
				
			case EVENT:
				result = createEventRow(cursor);
				break;
				
			case SIP_ADDRESS:
				result = createSipAddressRow(cursor);
				break;
				
			case PHOTO:
				result = createPhotoRow(cursor);
				break;
				
			case RELATION:
				result = createRelationRow(cursor);
				break;
				
			// Reached for any Mimetypes constant without a case above; no row is built and the
			// exception ends this call.
			default:
				throw new IllegalArgumentException("Die Tabellenzeile konnte nicht geladen werden, da der mimetype nicht bestimmt werden konnte.");
		}
		
		
		return result;
	}
	
	/**
	 * Same DATA1 to DATA3 pattern as email, with DATA2 as an int; the return type is the concrete
	 * SipAddressDataRow.
	 */
	private SipAddressDataRow createSipAddressRow(Cursor cursor) {
		if(cursor == null) {throw new ArgumentNullException();}
		
		SipAddressDataRow result = new SipAddressDataRow();
		fillMimetypeIndipendentRow(result, cursor);
		
		result.setData1(cursor.getString(cursor.getColumnIndex(DataTableColumnEnum.DATA1.getColumnName())));
		result.setData2(cursor.getInt(cursor.getColumnIndex(DataTableColumnEnum.DATA2.getColumnName())));
		result.setData3(cursor.getString(cursor.getColumnIndex(DataTableColumnEnum.DATA3.getColumnName())));
		
		return result;
	}
	
	/**
	 * Unlike the other factories, DATA2 is read here as a string; DATA1 through DATA9 are read and
	 * DATA10 is not.
	 */
	private DataRow createStructuredNameRow(Cursor cursor) {
		if(cursor == null) {throw new ArgumentNullException();}
		
		StructuredNameDataRow result = new StructuredNameDataRow();
		fillMimetypeIndipendentRow(result, cursor);
		
		result.setData1(cursor.getString(cursor.getColumnIndex(DataTableColumnEnum.DATA1.getColumnName())));
		result.setData2(cursor.getString(cursor.getColumnIndex(DataTableColumnEnum.DATA2.getColumnName())));
		result.setData3(cursor.getString(cursor.getColumnIndex(DataTableColumnEnum.DATA3.getColumnName())));
		result.setData4(cursor.getString(cursor.getColumnIndex(DataTableColumnEnum.DATA4.getColumnName())));
		result.setData5(cursor.getString(cursor.getColumnIndex(DataTableColumnEnum.DATA5.getColumnName())));
		result.setData6(cursor.getString(cursor.getColumnIndex(DataTableColumnEnum.DATA6.getColumnName())));
		result.setData7(cursor.getString(cursor.getColumnIndex(DataTableColumnEnum.DATA7.getColumnName())));
		result.setData8(cursor.getString(cursor.getColumnIndex(DataTableColumnEnum.DATA8.getColumnName())));
		result.setData9(cursor.getString(cursor.getColumnIndex(DataTableColumnEnum.DATA9.getColumnName())));
		
		return result;
	}
	
	/**
	 * Reads DATA1 through DATA10 like the organization factory, with only DATA2 as an int.
	 */
	private DataRow createStructuredPostalRow(Cursor cursor) {
		if(cursor == null) {throw new ArgumentNullException();}
		
		StructuredPostalDataRow result = new StructuredPostalDataRow();
		fillMimetypeIndipendentRow(result, cursor);
		
		result.setData1(cursor.getString(cursor.getColumnIndex(DataTableColumnEnum.DATA1.getColumnName())));
		result.setData2(cursor.getInt(cursor.getColumnIndex(DataTableColumnEnum.DATA2.getColumnName())));
		result.setData3(cursor.getString(cursor.getColumnIndex(DataTableColumnEnum.DATA3.getColumnName())));
		result.setData4(cursor.getString(cursor.getColumnIndex(DataTableColumnEnum.DATA4.getColumnName())));
		result.setData5(cursor.getString(cursor.getColumnIndex(DataTableColumnEnum.DATA5.getColumnName())));
		result.setData6(cursor.getString(cursor.getColumnIndex(DataTableColumnEnum.DATA6.getColumnName())));
		result.setData7(cursor.getString(cursor.getColumnIndex(DataTableColumnEnum.DATA7.getColumnName())));
		result.setData8(cursor.getString(cursor.getColumnIndex(DataTableColumnEnum.DATA8.getColumnName())));
		result.setData9(cursor.getString(cursor.getColumnIndex(DataTableColumnEnum.DATA9.getColumnName())));
		result.setData10(cursor.getString(cursor.getColumnIndex(DataTableColumnEnum.DATA10.getColumnName())));
		
		return result;
	}
	
	/**
	 * Same DATA1 to DATA3 pattern as email, with DATA2 as an int.
	 */
	private DataRow createWebsiteRow(Cursor cursor) {
		if(cursor == null) {throw new ArgumentNullException();}
		
		WebsiteDataRow result = new WebsiteDataRow();
		fillMimetypeIndipendentRow(result, cursor);
		
		result.setData1(cursor.getString(cursor.getColumnIndex(DataTableColumnEnum.DATA1.getColumnName())));
		result.setData2(cursor.getInt(cursor.getColumnIndex(DataTableColumnEnum.DATA2.getColumnName())));
		result.setData3(cursor.getString(cursor.getColumnIndex(DataTableColumnEnum.DATA3.getColumnName())));
		
		return result;
	}
	
	
	/**
	 * Splits on SDK 11, but the SDK 11 helper only delegates to the SDK 5 helper, so both branches
	 * set the same fields: row id, data version, raw contact id, both primary flags and SYNC1 to
	 * SYNC4.
	 */
	void fillMimetypeIndipendentRow(DataRow row, Cursor cursor) {
		if(row == null) {throw new ArgumentNullException();}
		if(cursor == null) {throw new ArgumentNullException();}
		
		if(AndroidVersionManager.getCurrentSdkVersion() >= 11) {
		    fillMimetypeIndipendentRowSdk11Data(row, cursor);
		} else {
			fillMimetypeIndipendentRowSdk5Data(row, cursor);
		}
	}
	
	/**
	 * Adds nothing beyond the SDK 5 fill; it is the place where columns added at SDK 11 would be
	 * read.
	 */
	void fillMimetypeIndipendentRowSdk11Data(DataRow row, Cursor cursor) {
		if(row == null) {throw new ArgumentNullException();}
		if(cursor == null) {throw new ArgumentNullException();}
		
		fillMimetypeIndipendentRowSdk5Data(row, cursor);
	}
	
	/**
	 * Reads no DATA columns, so it never overlaps the type-specific reads the factories do after
	 * it; the primary flags are stored as ints from the cursor, not as booleans.
	 */
	void fillMimetypeIndipendentRowSdk5Data(DataRow row, Cursor cursor) {
		if(row == null) {throw new ArgumentNullException();}
		if(cursor == null) {throw new ArgumentNullException();}
		
		row.setRowId(cursor.getLong(cursor.getColumnIndex(DataTableColumnEnum._ID.getColumnName())));
		row.setDataVersion(cursor.getInt(cursor.getColumnIndex(DataTableColumnEnum.DATA_VERSION.getColumnName())));
		row.setRawContactID(cursor.getLong(cursor.getColumnIndex(DataTableColumnEnum.RAW_CONTACT_ID.getColumnName())));
		row.setIsPrimary(cursor.getInt(cursor.getColumnIndex(DataTableColumnEnum.IS_PRIMARY.getColumnName())));
		row.setIsSuperPrimary(cursor.getInt(cursor.getColumnIndex(DataTableColumnEnum.IS_SUPER_PRIMARY.getColumnName())));
		
		row.setSync1(cursor.getString(cursor.getColumnIndex(DataTableColumnEnum.SYNC1.getColumnName())));
		row.setSync2(cursor.getString(cursor.getColumnIndex(DataTableColumnEnum.SYNC2.getColumnName())));
		row.setSync3(cursor.getString(cursor.getColumnIndex(DataTableColumnEnum.SYNC3.getColumnName())));
		row.setSync4(cursor.getString(cursor.getColumnIndex(DataTableColumnEnum.SYNC4.getColumnName())));
	}
	
	/**
	 * Builds on the SDK 5 fill first, so the common columns and DATA15 are present before DATA14
	 * is added as an int.
	 */
	private void fillPhotoRowWithSdk14Data(Cursor cursor, PhotoDataRow photoRow) {
		if(cursor == null) {throw new ArgumentNullException();}
		if(photoRow == null) {throw new ArgumentNullException();}
		
		fillPhotoRowWithSdk5Data(cursor, photoRow);
		photoRow.setData14(cursor.getInt(cursor.getColumnIndex(DataTableColumnEnum.DATA14.getColumnName())));
	}
	
	private void fillPhotoRowWithSdk5Data(Cursor cursor, PhotoDataRow photoRow) {
		if(cursor == null) {throw new ArgumentNullException();}
		if(photoRow == null) {throw new ArgumentNullException();}
		
		fillMimetypeIndipendentRow(photoRow, cursor);
		// DATA15 is read as raw bytes with getBlob rather than as text.
		photoRow.setData15(cursor.getBlob(cursor.getColumnIndex(DataTableColumnEnum.DATA15.getColumnName())));
	}
	
	/**
	 * The set depends on the running SDK level; every column a factory reads for that level has to
	 * be in the cursor, or its name lookup fails.
	 */
	@Override
	protected Set<String> getTableColumns() {
		return DataTableColumnEnum.extractSdkDependentColumnNames(AndroidVersionManager.getCurrentSdkVersion());
	}
	
	/**
	 * Narrows the return type to DataTable; the new empty table is filled in place by the
	 * inherited read(DataTable) before it is returned.
	 */
	@Override
	public DataTable read() throws TableReaderException {
		DataTable result = new DataTable();
		read(result);
		
		return result;
	}
}
