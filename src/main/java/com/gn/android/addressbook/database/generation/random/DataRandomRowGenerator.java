/*
 * Builds one data row of a randomly chosen mimetype, or of a named mimetype through the typed
 * methods. The row content always comes from a fresh DataStaticRowGenerator. This class only
 * decides which kind of row is built and which row id it gets. Each typed method comes in two
 * forms: one draws a random id, and one takes the caller's id.
 */
package com.gn.android.addressbook.database.generation.random;

import com.gn.android.addressbook.database.entity.data.DataRow;
import com.gn.android.addressbook.database.entity.data.EmailDataRow;
import com.gn.android.addressbook.database.entity.data.EventDataRow;
import com.gn.android.addressbook.database.entity.data.GroupMembershipDataRow;
import com.gn.android.addressbook.database.entity.data.ImDataRow;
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
import com.gn.android.addressbook.database.generation.statics.DataStaticRowGenerator;
import com.gn.android.model.version.AndroidVersionManager;

import java.util.Random;

public class DataRandomRowGenerator extends RandomRowGenerator {

	@Override
	public DataRow generate() {
		// nextInt with the bound Integer.MAX_VALUE yields 0 to Integer.MAX_VALUE - 1, so the
		// remainder below falls in 0..13, one index per case of the switch.
		int rand = new Random().nextInt(Integer.MAX_VALUE);
		rand = (rand % 14);
		if (rand < 0) {
			rand = -rand;
		}
		
		//Verhindert, dass das sip_address TableRow auf Android-Versionen vor Android 2.3 (SDK 9) verwendet wird.
		if(rand == 10 && AndroidVersionManager.getCurrentSdkVersion() < 9) {
			rand = 0;
		}

		DataRow row;
		// The index-to-mimetype order here follows the alphabetical order of the typed methods,
		// except that SIP sits at 10. Changing the modulus or adding a case means keeping this
		// switch and the SDK redirect in step.
		switch (rand) {
			case 0:
				row = this.generateEmailRow();
				break;
			case 1:
				row = this.generateEventRow();
				break;
			case 2:
				row = this.generateGroupMembershipRow();
				break;
			case 3:
				row = this.generateImRow();
				break;
			case 4:
				row = this.generateNicknameRow();
				break;
			case 5:
				row = this.generateNoteRow();
				break;
			case 6:
				row = this.generateOrganizationRow();
				break;
			case 7:
				row = this.generatePhoneRow();
				break;
			case 8:
				row = this.generatePhotoRow();
				break;
			case 9:
				row = this.generateRelationRow();
				break;
			case 10:
				row = this.generateSipAddressRow();
				break;
			case 11:
				row = this.generateStructuredNameRow();
				break;
			case 12:
				row = this.generateStructuredPostalRow();
				break;
			case 13:
				row = this.generateWebsiteRow();
				break;
			// Thrown for any index outside 0..13.
			default:
				throw new RuntimeException("Die zufällige DataTable Tabellenzeile konnte nicht generiert werden, da ein Index verwendet wurde der keinem Tabellenzeilentyp zugeordnet ist.");
		}

		return row;
	}


	/**
	 * The no-argument variants draw their id from generateRowIdLong, so two calls almost surely
	 * give different ids. The field values come from the static generator for that id.
	 */
	public EmailDataRow generateEmailRow() {
		long rowId = this.generateRowIdLong();
		EmailDataRow row = new DataStaticRowGenerator().generateEmailRow(rowId);

		return row;
	}


	/**
	 * The id variants pass the caller's id straight through. Equal ids therefore give rows built
	 * from the same id.
	 */
	public EmailDataRow generateEmailRow(long rowId) {
		EmailDataRow row = new DataStaticRowGenerator().generateEmailRow(rowId);

		return row;
	}


	public EventDataRow generateEventRow() {
		long rowId = this.generateRowIdLong();
		EventDataRow row = new DataStaticRowGenerator().generateEventRow(rowId);

		return row;
	}


	public EventDataRow generateEventRow(long rowId) {
		EventDataRow row = new DataStaticRowGenerator().generateEventRow(rowId);

		return row;
	}


	/**
	 * Group membership row, built by the static generator from a random id.
	 */
	public GroupMembershipDataRow generateGroupMembershipRow() {
		long rowId = this.generateRowIdLong();
		GroupMembershipDataRow row = new DataStaticRowGenerator().generateGroupMembershipRow(rowId);

		return row;
	}


	public GroupMembershipDataRow generateGroupMembershipRow(long rowId) {
		GroupMembershipDataRow row = new DataStaticRowGenerator().generateGroupMembershipRow(rowId);

		return row;
	}


	/**
	 * IM row, built by the static generator from a random id.
	 */
	public ImDataRow generateImRow() {
		long rowId = this.generateRowIdLong();
		ImDataRow row = new DataStaticRowGenerator().generateImRow(rowId);

		return row;
	}


	public ImDataRow generateImRow(long rowId) {
		ImDataRow row = new DataStaticRowGenerator().generateImRow(rowId);

		return row;
	}


	/**
	 * Nickname row, built by the static generator from a random id.
	 */
	public NicknameDataRow generateNicknameRow() {
		long rowId = this.generateRowIdLong();
		NicknameDataRow row = new DataStaticRowGenerator().generateNicknameRow(rowId);

		return row;
	}


	public NicknameDataRow generateNicknameRow(long rowId) {
		NicknameDataRow row = new DataStaticRowGenerator().generateNicknameRow(rowId);

		return row;
	}


	/**
	 * Note row, built by the static generator from a random id.
	 */
	public NoteDataRow generateNoteRow() {
		long rowId = this.generateRowIdLong();
		NoteDataRow row = new DataStaticRowGenerator().generateNoteRow(rowId);

		return row;
	}


	public NoteDataRow generateNoteRow(long rowId) {
		NoteDataRow row = new DataStaticRowGenerator().generateNoteRow(rowId);

		return row;
	}


	/**
	 * Organization row, built by the static generator from a random id.
	 */
	public OrganizationDataRow generateOrganizationRow() {
		long rowId = this.generateRowIdLong();
		OrganizationDataRow row = new DataStaticRowGenerator().generateOrganizationRow(rowId);

		return row;
	}


	public OrganizationDataRow generateOrganizationRow(long rowId) {
		OrganizationDataRow row = new DataStaticRowGenerator().generateOrganizationRow(rowId);

		return row;
	}


	/**
	 * Phone row, built by the static generator from a random id.
	 */
	public PhoneDataRow generatePhoneRow() {
		long rowId = this.generateRowIdLong();
		PhoneDataRow row = new DataStaticRowGenerator().generatePhoneRow(rowId);

		return row;
	}


	public PhoneDataRow generatePhoneRow(long rowId) {
		PhoneDataRow row = new DataStaticRowGenerator().generatePhoneRow(rowId);

		return row;
	}


	/**
	 * Photo row, built by the static generator from a random id.
	 */
	public PhotoDataRow generatePhotoRow() {
		long rowId = this.generateRowIdLong();
		PhotoDataRow row = new DataStaticRowGenerator().generatePhotoRow(rowId);

		return row;
	}


	public PhotoDataRow generatePhotoRow(long rowId) {
		PhotoDataRow row = new DataStaticRowGenerator().generatePhotoRow(rowId);

		return row;
	}


	/**
	 * Relation row, built by the static generator from a random id.
	 */
	public RelationDataRow generateRelationRow() {
		long rowId = this.generateRowIdLong();
		RelationDataRow row = new DataStaticRowGenerator().generateRelationRow(rowId);

		return row;
	}


	public RelationDataRow generateRelationRow(long rowId) {
		RelationDataRow row = new DataStaticRowGenerator().generateRelationRow(rowId);

		return row;
	}


	/**
	 * Structured name row, built by the static generator from a random id.
	 */
	public StructuredNameDataRow generateStructuredNameRow() {
		long rowId = this.generateRowIdLong();
		StructuredNameDataRow row = new DataStaticRowGenerator().generateStructuredNameRow(rowId);

		return row;
	}


	public StructuredNameDataRow generateStructuredNameRow(long rowId) {
		StructuredNameDataRow row = new DataStaticRowGenerator().generateStructuredNameRow(rowId);

		return row;
	}


	/**
	 * Structured postal row, built by the static generator from a random id.
	 */
	public StructuredPostalDataRow generateStructuredPostalRow() {
		long rowId = this.generateRowIdLong();
		StructuredPostalDataRow row = new DataStaticRowGenerator().generateStructuredPostalRow(rowId);

		return row;
	}


	public StructuredPostalDataRow generateStructuredPostalRow(long rowId) {
		StructuredPostalDataRow row = new DataStaticRowGenerator().generateStructuredPostalRow(rowId);

		return row;
	}


	/**
	 * Website row, built by the static generator from a random id.
	 */
	public WebsiteDataRow generateWebsiteRow() {
		long rowId = this.generateRowIdLong();
		WebsiteDataRow row = new DataStaticRowGenerator().generateWebsiteRow(rowId);

		return row;
	}


	public WebsiteDataRow generateWebsiteRow(long rowId) {
		WebsiteDataRow row = new DataStaticRowGenerator().generateWebsiteRow(rowId);

		return row;
	}


	/**
	 * Unlike generate(), neither SIP method checks the SDK level. Callers that target devices
	 * below SDK 9 must avoid them themselves.
	 */
	public SipAddressDataRow generateSipAddressRow() {
		long rowId = this.generateRowIdLong();
		SipAddressDataRow row = new DataStaticRowGenerator().generateSipAddressRow(rowId);

		return row;
	}


	public SipAddressDataRow generateSipAddressRow(long rowId) {
		SipAddressDataRow row = new DataStaticRowGenerator().generateSipAddressRow(rowId);

		return row;
	}
}
