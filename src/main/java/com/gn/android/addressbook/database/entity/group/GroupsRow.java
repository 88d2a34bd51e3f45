package com.gn.android.addressbook.database.entity.group;

import com.gn.android.addressbook.database.entity.TableRow;
import com.gn.android.database.column.ColumnDataType;
import com.gn.android.database.column.WriteFlag;
import com.gn.android.database.column.annotation.Column;
import com.gn.android.model.version.AndroidVersion;
import com.gn.common.utility.equality.Comparer;
import com.gn.common.utility.hashcode.HashCodeCalculator;

/**
 * One row of the groups table. Every column field below is declared with a Column annotation
 * giving its name, type, read/write ability and SDK level. A new column must also be added to the
 * constructor, toString and clone, or it will be left at its default, missing from the text or
 * lost on copy.
 */
public class GroupsRow extends TableRow {
	
	// data_set:	the data set within the account to which this row belongs
	@Column(name = "data_set", dataType = ColumnDataType.STRING, readable = true, sdkVersion = AndroidVersion.SDK05_ECLAIR, writeable = true, writeFlags = {WriteFlag.TWICE_WRITE_NEEDED})
	private String dataSet;
	
	
	// title:	the name of the group; this must be a string indicating the name of the group, or null if the group has no name
	@Column(name = "title", dataType = ColumnDataType.STRING, readable = true, sdkVersion = AndroidVersion.SDK05_ECLAIR, writeable = true)
	private String title;
	
	
	// notes:	notes about the group
	@Column(name = "notes", dataType = ColumnDataType.STRING, readable = true, sdkVersion = AndroidVersion.SDK05_ECLAIR, writeable = true)
	private String notes;
	
	
	// system_id 	the ID of the group assigned by the sync adapter, may be null
	@Column(name = "system_id", dataType = ColumnDataType.STRING, readable = true, sdkVersion = AndroidVersion.SDK05_ECLAIR, writeable = true)
	private String systemID;
	
	
	// group_visible:	whether this group should be displayed in UI or not
	@Column(name = "group_visible", dataType = ColumnDataType.INTEGER, readable = true, sdkVersion = AndroidVersion.SDK05_ECLAIR, writeable = false)
	private int groupVisible;
	
	
	// deleted:	the row is marked for deletion when the provider synchronization is complete
	@Column(name = "deleted", dataType = ColumnDataType.INTEGER, readable = true, sdkVersion = AndroidVersion.SDK05_ECLAIR, writeable = true)
	private int deleted;
	
	
	// should_sync:	this may be set to zero by clients to indicate that a particular group should not be synced 
	@Column(name = "should_sync", dataType = ColumnDataType.INTEGER, readable = true, sdkVersion = AndroidVersion.SDK05_ECLAIR, writeable = true)
	private int shouldSync;
	
	
	// account_name:	the name of the account instance to which this row belongs
	@Column(name = "account_name", dataType = ColumnDataType.STRING, readable = true, sdkVersion = AndroidVersion.SDK05_ECLAIR, writeable = true)
	private String accountName;
	
	
	// account_type:	the type of account to which this row belongs, which when paired with ACCOUNT_NAME identifies a specific account
	@Column(name = "account_type", dataType = ColumnDataType.STRING, readable = true, sdkVersion = AndroidVersion.SDK05_ECLAIR, writeable = true)
	private String accountType;

	
	// dirty:	this column stores whether the group has been modified since it was last synced 
	@Column(name = "dirty", dataType = ColumnDataType.INTEGER, readable = true, sdkVersion = AndroidVersion.SDK05_ECLAIR, writeable = true)
	private long dirty;

	
	// sourceid:	a unique id for the group assigned by the sync source
	@Column(name = "sourceid", dataType = ColumnDataType.STRING, readable = true, sdkVersion = AndroidVersion.SDK05_ECLAIR, writeable = true)
	private String sourceId;

	
	// version:	the version number for the group 
	@Column(name = "version", dataType = ColumnDataType.INTEGER, readable = true, sdkVersion = AndroidVersion.SDK05_ECLAIR, writeable = true)
	private long version;

	
	// sync1: string columns for sync adapter use
	@Column(name = "sync1", dataType = ColumnDataType.STRING, readable = true, sdkVersion = AndroidVersion.SDK05_ECLAIR, writeable = true)
	private String sync1;

	
	// sync2:	string columns for sync adapter use
	@Column(name = "sync2", dataType = ColumnDataType.STRING, readable = true, sdkVersion = AndroidVersion.SDK05_ECLAIR, writeable = true)
	private String sync2;

	
	// sync3:	string columns for sync adapter use
	@Column(name = "sync3", dataType = ColumnDataType.STRING, readable = true, sdkVersion = AndroidVersion.SDK05_ECLAIR, writeable = true)
	private String sync3;

	
	// sync4:	string columns for sync adapter use
	@Column(name = "sync4", dataType = ColumnDataType.STRING, readable = true, sdkVersion = AndroidVersion.SDK05_ECLAIR, writeable = true)
	private String sync4;

	
	// title_res:	the title resource of the group
	@Column(name = "title_res", dataType = ColumnDataType.INTEGER, readable = true, sdkVersion = AndroidVersion.SDK05_ECLAIR, writeable = true)
	private long titleRes;

	
	// auto_add:	whether this group should be synced if the SYNC_EVERYTHING settings is false for this group's account 
	@Column(name = "auto_add", dataType = ColumnDataType.INTEGER, readable = true, sdkVersion = AndroidVersion.SDK11_HONEYCOMB, writeable = true)
	private long autoAdd;

	
	// favorites:	whether the favorite status can be changed on this group
	@Column(name = "favorites", dataType = ColumnDataType.INTEGER, readable = true, sdkVersion = AndroidVersion.SDK11_HONEYCOMB, writeable = true)
	private long favorites;

	
	// group_is_read_only:	whether this group should not be modified on the device
	@Column(name = "group_is_read_only", dataType = ColumnDataType.INTEGER, readable = true, sdkVersion = AndroidVersion.SDK11_HONEYCOMB, writeable = true)
	private long groupIsReadonly;
	

	
	/**
	 * Initialisiert eine Instanz der GroupsRow-Klasse.
	 */
	public GroupsRow() {
		// Each field is set explicitly to null or 0, the same as Java's defaults, so an empty row
		// has a known state. clone relies on this constructor and then overwrites every field.
		this.setDataSet(null);
		this.setTitle(null);
		this.setNotes(null);
		this.setSystemID(null);
		// The groupVisible, deleted and shouldSync flags are held as int. dirty, version, titleRes
		// and the last three flags are held as long, so callers must use the matching type.
		this.setGroupVisible(0);
		this.setDeleted(0);
		this.setShouldSync(0);
		this.setAccountName(null);
		this.setAccountType(null);
		this.setDirty(0);
		this.setSourceId(null);
		this.setVersion(0);
		this.setSync1(null);
		this.setSync2(null);
		this.setSync3(null);
		this.setSync4(null);
		// autoAdd, favorites and groupIsReadonly are annotated with a later SDK level than the
		// other columns. They keep this 0 unless something sets them.
		this.setTitleRes(0);
		this.setAutoAdd(0);
		this.setFavorites(0);
		this.setGroupIsReadonly(0);
	}
	
	 
	/**
	 * Gibt den Namen des Accounts zurueck, zu dem diese Zeile gehoert.
	 * @return Der Name des Accounts, zu dem diese Zeile gehoert.
	 */
	public String getDataSet() {
		// The returned value comes from the data_set column. It is the only column in this class
		// annotated with WriteFlag.TWICE_WRITE_NEEDED.
		return this.dataSet;
	}
	
	
	/**
	 * Setzt den Namen des Accounts, zu dem diese Zeile gehoert.
	 * @param dataSet Der Name des Accounts, zu dem diese Zeile gehoert.
	 */
	public void setDataSet(String dataSet) {
		// The value is stored as given; null is accepted and is the constructor's default.
		this.dataSet = dataSet;
	}

	
	/**
	 * Gibt den Namen der Gruppe zurueck.
	 * @return Der Name der Gruppe.
	 */
	public String getTitle() {
		return this.title;
	}
	
	
	/**
	 * Setzt den Namen der Gruppe.
	 * @param title Der Name der Gruppe.
	 */
	public void setTitle(String title) {
		// null is accepted, and the title column note allows a group with no name.
		this.title = title;
	}

	
	/**
	 * Gibt die Notizen zur Gruppe zurueck.
	 * @return Die Notizen zur Gruppe.
	 */
	public String getNotes() {
		return this.notes;
	}

	
	/**
	 * Setzt die Notizen zur Gruppe.
	 * @param notes Die Notizen zur Gruppe.
	 */
	public void setNotes(String notes) {
		this.notes = notes;
	}

	
	/**
	 * Gibt die ID der Gruppe zurueck, die von der Synchronisierungs-App vergeben wurde.
	 * @return Die ID der Gruppe, die von der Synchronisierungs-App vergeben wurde.
	 */
	public String getSystemID() {
		return this.systemID;
	}

	
	/**
	 * Setzt die ID der Gruppe, die von der Synchronisierungs-App vergeben wurde.
	 * @param systemID Die ID der Gruppe die von der Synchronisierungs-App vergeben wurde.
	 */
	public void setSystemID(String systemID) {
		// null is accepted and is the default. The column note says the sync adapter may leave it
		// null.
		this.systemID = systemID;
	}

	
	/**
	 * Gibt einen Wert zurueck, der angibt, ob diese Gruppe in der Benutzeroberflaeche angezeigt werden soll.     
	 * @return Ein Wert, der angibt, ob diese Gruppe in der Benutzeroberflaeche angezeigt werden soll.
	 */
	public int getGroupVisible() {
		return this.groupVisible;
	}

	
	/**
	 * Setzt einen Wert, der angibt, ob diese Gruppe in der Benutzeroberflaeche angezeigt werden soll.
	 * @param groupVisible Ein Wert, der angibt, ob diese Gruppe in der Benutzeroberflaeche angezeigt werden soll.
	 */
	public void setGroupVisible(int groupVisible) {
		// The group_visible column is annotated writeable = false. This setter still changes the
		// in-memory value, which shows up in toString and clone.
		this.groupVisible = groupVisible;
	}

	
	/**
	 * Gibt einen Wert zurueck, der angibt, ob dieses Objekt zur Loeschung markiert ist.
	 * @return Ein Wert, der angibt, ob dieses Objekt zur Loeschung markiert ist.
	 */
	public int getDeleted() {
		return this.deleted;
	}

	
	/**
	 * Setzt einen Wert, der angibt, ob dieses Objekt zur Loeschung markiert ist.     
	 * @param deleted Ein Wert, der angibt, ob dieses Objekt zur Loeschung markiert ist.
	 */
	public void setDeleted(int deleted) {
		this.deleted = deleted;
	}

	
	/**
	 * Gibt einen Wert zurueck, der angibt, ob ein Synchronisierungsvorgang dieser Gruppe erlaubt ist.
	 * @return Ein Wert, der angibt, ob ein Synchronisierungsvorgang dieser Gruppe erlaubt ist.
	 */
	public int getShouldSync() {
		return this.shouldSync;
	}

	
	/**
	 * Setzt einen Wert, der angibt, ob ein Synchronisierungsvorgang dieser Gruppe erlaubt ist.    
	 * @param shouldSync Ein Wert, der angibt, ob ein Synchronisierungsvorgang dieser Gruppe erlaubt ist.
	 */
	public void setShouldSync(int shouldSync) {
		// The column note says clients set this to zero to keep a group out of syncing. The
		// constructor also starts it at 0.
		this.shouldSync = shouldSync;
	}

	
	/**
	 * Gibt den Namen des Benutzerkontos zurueck, zu dem diese Zeile gehoert.
	 * @return Der Name des Benutzerkontos, zu dem diese Zeile gehoert.
	 */
	public String getAccountName() {
		return this.accountName;
	}

	
	/**
	 * Setzt den Namen des Benutzerkontos, zu dem diese Zeile gehoert.
	 * @param accountName Der Name des Benutzerkontos, zu dem diese Zeile gehoert.
	 */
	public void setAccountName(String accountName) {
		this.accountName = accountName;
	}

	
	/**
	 * Gibt den Typ des Benutzerkontos zurueck, zu dem diese Zeile gehoert.
	 * @return Der Typ des Benutzerkontos, zu dem diese Zeile gehoert.
	 */
	public String getAccountType() {
		return this.accountType;
	}

	
	/**
	 * Setzt den Typ des Benutzerkontos, zu dem diese Zeile gehoert.
	 * @param accountType Der Typ des Benutzerkontos, zu dem diese Zeile gehoert.
	 */
	public void setAccountType(String accountType) {
		// account_type and account_name are kept as separate fields. The column note says the pair
		// together identifies one account, so they are usually set together.
		this.accountType = accountType;
	}

	
	/**
	 * Gibt einen Wert zurueck, der angibt, ob diese Gruppe seit der letzten Synchronisierung bearbeitet wurde.
	 * @return Ein Wert, der angibt, ob diese Gruppe seit der letzten Synchronisierung bearbeitet wurde.
	 */
	public long getDirty() {
		return this.dirty;
	}
	
	
	/**
	 * Setzt einen Wert, der angibt, ob diese Gruppe seit der letzten Synchronisierung bearbeitet wurde.
	 * @param dirty Ein Wert, der angibt, ob diese Gruppe seit der letzten Synchronisierung bearbeitet wurde.
	 */
	public void setDirty(long dirty) {
		// dirty is stored as long, although deleted and shouldSync are int. Values written back
		// must fit the column's INTEGER type.
		this.dirty = dirty;
	}

	
	/**
	 * Gibt eine ID zurueck, die von der Synchronisierungs-App vergeben wurde.
	 * @return Die ID, die von der Synchronisierungs-App vergeben wurde.
	 */
	public String getSourceId() {
		return this.sourceId;
	}

	
	/**
	 * Setzt die ID, die von der Synchronisierungs-App vergeben wurde.
	 * @param sourceId Die ID, die von der Synchronisierungs-App vergeben wurde.
	 */
	public void setSourceId(String sourceId) {
		// sourceId is kept apart from systemID, and each has its own column. Both default to null.
		this.sourceId = sourceId;
	}
	
	
	/**
	 * Gibt die Versionsnummer dieser Gruppe zurueck.
	 * @return Die Versionsnummer dieser Gruppe.
	 */
	public long getVersion() {
		return this.version;
	}

	
	/**
	 * Setzt die Versionsnummer dieser Gruppe. 
	 * @param version Die Versionsnummer dieser Gruppe.
	 */
	public void setVersion(long version) {
		this.version = version;
	}

	
	/**
	 * Gibt den String 1 zurueck, der von Synchronisierungs-Apps verwendet wird.
	 * @return Der String 1, der von Synchronisierungs-Apps verwendet wird. 
	 */
	public String getSync1() {
		return this.sync1;
	}

	
	/**
	 * Setzt den String 1, der von Synchronisierungs-Apps verwendet wird.
	 * @param sync1 Der String, der von Synchronisierungs-Apps verwendet wird.
	 */
	public void setSync1(String sync1) {
		this.sync1 = sync1;
	}

	
	/**
	 * Gibt den String 2 zurueck, der von Synchronisierungs-Apps verwendet wird.
	 * @return Der String 2, der von Synchronisierungs-Apps verwendet wird. 
	 */
	public String getSync2() {
		return this.sync2;
	}

	
	/**
	 * Setzt den String 2, der von Synchronisierungs-Apps verwendet wird.
	 * @param sync2 Der String 2, der von Synchronisierungs-Apps verwendet wird.
	 */
	public void setSync2(String sync2) {
		this.sync2 = sync2;
	}

	
	/**
	 * Gibt den String 3 zurueck, der von Synchronisierungs-Apps verwendet wird.
	 * @return Der String 3, der von Synchronisierungs-Apps verwendet wird. 
	 */
	public String getSync3() {
		return this.sync3;
	}

	
	/**
	 * Setzt den String 3, der von Synchronisierungs-Apps verwendet wird.
	 * @param sync3 Der String 3, der von Synchronisierungs-Apps verwendet wird.
	 */
	public void setSync3(String sync3) {
		this.sync3 = sync3;
	}

	
	/**
	 * Gibt den String 4 zurueck, der von Synchronisierungs-Apps verwendet wird.
	 * @return Der String 4, der von Synchronisierungs-Apps verwendet wird. 
	 */
	public String getSync4() {
		return this.sync4;
	}

	
	/**
	 * Setzt den String 4, der von Synchronisierungs-Apps verwendet wird.
	 * @param sync4 Der String 4, der von Synchronisierungs-Apps verwendet wird.
	 */
	public void setSync4(String sync4) {
		this.sync4 = sync4;
	}

	
	/**
	 * Gibt die Titel-Ressource der Gruppe zurueck.
	 * @return Die Titel-Ressource der Gruppe.
	 */
	public long getTitleRes() {
		return this.titleRes;
	}
	
	
	/**
	 * Setzt die Titel-Ressource der Gruppe.
	 * @param titleRes Die Titel-Ressource der Gruppe.
	 */
	public void setTitleRes(long titleRes) {
		// titleRes is a long, not a String. The constructor starts it at 0.
		this.titleRes = titleRes;
	}

	
	/**
	 * Gibt einen Wert zurueck, der angibt, ob das Benutzerkonto abweichend dem SetEverything-Wert zu synchronisieren ist.
	 * @return Ein Wert, der angibt, ob das Benutzerkonto abweichend dem SetEverything-Wert zu synchronisieren ist.
	 */
	public long getAutoAdd() {
		return this.autoAdd;
	}

	
	/**
	 * Setzt einen Wert, der angibt, ob das Benutzerkonto abweichend dem SetEverything-Wert zu synchronisieren ist.
	 * @param autoAdd Ein Wert, der angibt, ob das Benutzerkonto abweichend dem SetEverything-Wert zu synchronisieren ist.
	 */
	public void setAutoAdd(long autoAdd) {
		this.autoAdd = autoAdd;
	}

	
	/**
	 * Gibt einen Wert zurueck, der angibt, ob der Favoritenstatus auf der Instanz geaendert werden kann.
	 * @return Ein Wert, der angibt, ob der Favoritenstatus auf der Instanz geaendert werden kann.
	 */
	public long getFavorites() {
		return this.favorites;
	}

	
	/**
	 * Setzt einen Wert, der angibt, ob der Favoritenstatus auf der Instanz geaendert werden kann.
	 * @param favorites Ein Wert, der angibt, ob der Favoritenstatus auf der Instanz geaendert werden kann.
	 */
	public void setFavorites(long favorites) {
		this.favorites = favorites;
	}

	
	/**
	 * Gibt einen Wert zurueck, der angibt, ob die Daten der Gruppe auf dem Geraet veraendert werden koennen.
	 * @return Ein Wert, der angibt, ob die Daten der Gruppe auf dem Geraet veraendert werden koennen.
	 */
	public long getGroupIsReadonly() {
		return this.groupIsReadonly;
	}

	
	/**
	 * Setzt einen Wert, der angibt, ob die Daten der Gruppe auf dem Geraet veraendert werden koennen.
	 * @param groupIsReadonly Ein Wert, der angibt, ob die Daten der Gruppe auf dem Geraet veraendert werden koennen.
	 */
	public void setGroupIsReadonly(long groupIsReadonly) {
		this.groupIsReadonly = groupIsReadonly;
	}

	
	@Override
	public boolean equals(Object obj) {
		// Equality is delegated to Comparer with this row and the other object. hashCode uses the
		// matching helper, so both must be updated together if either changes.
		return Comparer.equals(this, obj, true);
	}
	 
	
	@Override
	public int hashCode() {
		return HashCodeCalculator.calcHashcode(this, true);
	}
	
	
	@Override
	public String toString() {
		// rowId comes from the TableRow base class, and the remaining entries are this class's
		// columns in declaration order.
		String rowId = "rowId=" + this.getRowId() + ", ";
		String dataSet = "dataSet=" + this.getDataSet() + ", ";
		String title = "title=" + this.getTitle() + ", ";
		String notes = "notes=" + this.getNotes() + ", ";
		String systemId = "systemId=" + this.getSystemID() + ", ";
		String groupVisible = "groupVisible=" + this.getGroupVisible() + ", ";
		String deleted = "deleted=" + this.getDeleted() + ", ";
		String shouldSync = "shouldSync=" + this.getShouldSync() + ", ";
		String accountName = "accountName=" + this.getAccountName() + ", ";
		String accountType = "accountType=" + this.getAccountType() + ", ";
		String dirty = "dirty=" + this.getDirty() + ", ";
		String sourceId = "sourceId=" + this.getSourceId() + ", ";
		String version = "version=" + this.getVersion() + ", ";
		String sync1 = "sync1=" + this.getSync1() + ", ";
		String sync2 = "sync2=" + this.getSync2() + ", ";
		String sync3 = "sync3=" + this.getSync3() + ", ";
		String sync4 = "sync4=" + this.getSync4() + ", ";
		String titleRes = "titleRes=" + this.getTitleRes() + ", ";
		String autoAdd = "autoAdd=" + this.getAutoAdd() + ", ";
		String favorites = "favorites=" + this.getFavorites() + ", ";
		String groupIsReadonly = "groupIsReadonly=" + this.getGroupIsReadonly();
		
		// The output starts with "GroupsTableRow(" and is closed by ")". Fields print through
		// string concatenation, so null fields appear as "null".
		return "GroupsTableRow(" + rowId + dataSet + title + notes + systemId + groupVisible + deleted + shouldSync +
				   accountName + accountType + dirty + sourceId + version + sync1 + sync2 + sync3 + sync4 + titleRes +
				   autoAdd + favorites + groupIsReadonly + ")";
	}

	
	@Override
	public GroupsRow clone() {
		// The new row starts from the constructor's defaults, and each field below then replaces
		// one of them.
		GroupsRow result = new GroupsRow();
		
		// rowId is copied as well, so the clone refers to the same database row as the original.
		result.setRowId(this.getRowId());
		// The fields are copied in a different order from the declarations. Every column field,
		// including the three later-SDK ones, is still set exactly once.
		result.setDataSet(this.getDataSet());
		result.setGroupVisible(this.getGroupVisible());
		result.setDeleted(this.getDeleted());
		result.setNotes(this.getNotes());
		result.setShouldSync(this.getShouldSync());
		result.setSystemID(this.getSystemID());
		result.setTitle(this.getTitle());
		result.setAccountName(this.getAccountName());
		result.setAccountType(this.getAccountType());
		result.setDirty(this.getDirty());
		result.setSourceId(this.getSourceId());
		result.setVersion(this.getVersion());
		result.setSync1(this.getSync1());
		result.setSync2(this.getSync2());
		result.setSync3(this.getSync3());
		result.setSync4(this.getSync4());
		result.setTitleRes(this.getTitleRes());
		result.setAutoAdd(this.getAutoAdd());
		result.setFavorites(this.getFavorites());
		result.setGroupIsReadonly(this.getGroupIsReadonly());
		
		// The strings and primitives are copied by value or reference, so changing a field on the
		// clone does not change this row.
		return result;
	}
	
	
}
