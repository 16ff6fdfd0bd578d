/*
 * Maps lost-object records between the domain bean, a flat entity and the rows of one SQLite
 * table, and reads those rows back. Rows are written either as ContentValues or through a prepared
 * insert statement with positional bindings, and read by column index from cursors that request
 * ALL_COLUMNS. Both write paths store empty strings and null flags as SQL NULL, and the read path
 * turns NULL back into null, so an empty string does not survive a round trip. The two static
 * converters flatten the bean's nested traveler and taxi driver data into prefixed entity fields
 * and rebuild those nested objects on the way back. The SQLiteDatabase is handed to the base class
 * at construction and fetched with getDatabase() by the query methods.
 */
package es.obbera.gtaximvtaxand.persistence.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteStatement;
import android.provider.BaseColumns;
import android.text.TextUtils;

import es.obbera.gtaximvtaxand.framework.exception.PersistenceException;
import es.obbera.gtaximvtaxand.framework.helper.DatabaseHelper;
import es.obbera.gtaximvtaxand.framework.persistence.dao.AbstractDao;
import es.obbera.gtaximvtaxand.model.bean.LostObject;
import es.obbera.gtaximvtaxand.model.bean.LostObjectTaxiDriverData;
import es.obbera.gtaximvtaxand.model.bean.LostObjectTravelerData;
import es.obbera.gtaximvtaxand.persistence.entity.LostObjectEntity;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * DAO de la tabla de objetos perdidos.
 */
public class LostObjectDao<Entity extends LostObjectEntity> extends AbstractDao<LostObjectEntity>{

	/** Logger */
	private static final Logger LOG = LoggerFactory.getLogger(LostObjectDao.class);

	/** Claves para los campos de la tabla */
	private static final String KEY_ID 						= BaseColumns._ID;
	/**
	 * Column names of the lostObject table; the same constants build the insert statement, the
	 * ContentValues keys and the query projection, so renaming one changes all three together.
	 */
	private static final String KEY_DATE_LOST             	= "dateLost";
	private static final String KEY_DATE_CREATION       	= "dateCreation";
	private static final String KEY_NUMBER_REFERENCE     	= "report_number";
	private static final String KEY_LICENSE_TAXI 	    	= "licenseTaxi";
	private static final String KEY_PLATE_NUMBER_TAXI    	= "plateNumberTaxi";
	private static final String KEY_TYPE				    = "type";
	private static final String KEY_TYPE_ID				    = "typeId";
	private static final String KEY_SUBTYPE		    		= "subTypeDesc";
	private static final String KEY_DESCRIPTION				= "description";
	private static final String KEY_STATUS				    = "status";
	private static final String KEY_TRAVELER_NAME		    = "travelerName";
	private static final String KEY_TRAVELER_SURNAME	    = "travelerSurname";
	private static final String KEY_TRAVELER_PHONE		    = "travelerPhone";
	private static final String KEY_TRAVELER_EMAIL		    = "travelerEmail";
	private static final String KEY_TAXI_DRIVER_NAME	    = "taxiDriverName";
	private static final String KEY_TAXI_DRIVER_SURNAME	    = "taxiDriverSurname";
	private static final String KEY_TAXI_DRIVER_PHONE1		= "taxiDriverPhone1";
	private static final String KEY_TAXI_DRIVER_PHONE2		= "taxiDriverPhone2";
	private static final String KEY_SHOW_BUTTON_FOUND		= "showFoundAction";
	private static final String KEY_SHOW_BUTTON_RECOVER		= "showRecoverAction";
	private static final String KEY_ACTOR_ADD_INCIDENCE		= "actorWhoAddIncidence";

	/**
	 * The order here fixes the cursor indexes used by cursorToEntity (0 is _id, 21 is
	 * actorWhoAddIncidence), because both finders pass this array as the projection; inserting or
	 * reordering an entry shifts every index read below.
	 */
	private static final String[] ALL_COLUMNS = new String[] {
																KEY_ID,
																KEY_DATE_LOST,
																KEY_DATE_CREATION,
																KEY_NUMBER_REFERENCE,
																KEY_LICENSE_TAXI,
																KEY_PLATE_NUMBER_TAXI,
																KEY_TYPE,
																KEY_TYPE_ID,
																KEY_SUBTYPE,
																KEY_DESCRIPTION,
																KEY_STATUS,
																KEY_TRAVELER_NAME,
																KEY_TRAVELER_SURNAME,
																KEY_TRAVELER_PHONE,
																KEY_TRAVELER_EMAIL,
																KEY_TAXI_DRIVER_NAME,
																KEY_TAXI_DRIVER_SURNAME,
																KEY_TAXI_DRIVER_PHONE1,
																KEY_TAXI_DRIVER_PHONE2,
																KEY_SHOW_BUTTON_FOUND,
																KEY_SHOW_BUTTON_RECOVER,
																KEY_ACTOR_ADD_INCIDENCE
															};



	/**
	 * The database is kept by the base class and later reached through getDatabase() in the
	 * finders.
	 */
	public LostObjectDao(SQLiteDatabase database) {
		super(database);
	}

	@Override
	protected String getTableName() {
		// Table name shared by the finders and the insert statement text.
		return "lostObject";
	}

	@Override
	protected String[] getAllColumns() {
		return ALL_COLUMNS;
	}

	/**
	 * Builds an entity from the cursor's current row by position, assuming the projection is
	 * exactly ALL_COLUMNS in its declared order; the cursor must already be positioned on a row.
	 */
	@Override
	protected LostObjectEntity cursorToEntity(Cursor cursor) {
		LostObjectEntity value = new LostObjectEntity();

        // Se utiliza el indice de columna y no el nombre
        value.setId(cursor.getLong(0));
        // Dates come back through DatabaseHelper.parseDate, the read-side counterpart of the
        // dateToText call used when writing.
        value.setDateLost(DatabaseHelper.parseDate(cursor.getString(1)));
        value.setDateCreation(DatabaseHelper.parseDate(cursor.getString(2)));
        value.setNumberReference(cursor.getString(3));
        // The taxi license is nullable, so isNull is checked first rather than relying on what
        // getLong returns for a NULL column; this keeps "no license" distinct from a stored
        // number.
        if(cursor.isNull(4)){
        	value.setLicenseTaxi(null);
        }else{
				value.setLicenseTaxi(cursor.getLong(4));
        }
        if(cursor.isNull(5)){
        	value.setPlateNumberTaxi(null);
        }else{
        	value.setPlateNumberTaxi(cursor.getString(5));
        }
        value.setType(cursor.getString(6));
        // Unlike most columns, typeId is read with no NULL check, so the entity always gets a
        // primitive long here.
        value.setTypeId(cursor.getLong(7));
        if(cursor.isNull(8)){
        	value.setSubtype(null);
        }else{
        	value.setSubtype(cursor.getString(8));
        }
        if(cursor.isNull(9)){
        	value.setDescription(null);
        }else{
        	value.setDescription(cursor.getString(9));
        }
        if(cursor.isNull(10)){
        	value.setStatus(null);
        }else{
        	value.setStatus(cursor.getString(10));
        }
        if(cursor.isNull(11)){
        	value.setTravelerName(null);
        }else{
        	value.setTravelerName(cursor.getString(11));
        }
        if(cursor.isNull(12)){
        	value.setTravelerSurname(null);
        }else{
        	value.setTravelerSurname(cursor.getString(12));
        }
        if(cursor.isNull(13)){
        	value.setTravelerPhone(null);
        }else{
        	value.setTravelerPhone(cursor.getString(13));
        }
        if(cursor.isNull(14)){
        	value.setTravelerEmail(null);
        }else{
        	value.setTravelerEmail(cursor.getString(14));
        }
        if(cursor.isNull(15)){
        	value.setTaxiDriverName(null);
        }else{
        	value.setTaxiDriverName(cursor.getString(15));
        }
        if(cursor.isNull(16)){
        	value.setTaxiDriverSurname(null);
        }else{
        	value.setTaxiDriverSurname(cursor.getString(16));
        }
        if(cursor.isNull(17)){
        	value.setTaxiDriverPhone1(null);
        }else{
        	value.setTaxiDriverPhone1(cursor.getString(17));
        }
        if(cursor.isNull(18)){
        	value.setTaxiDriverPhone2(null);
        }else{
        	value.setTaxiDriverPhone2(cursor.getString(18));
        }
        if(cursor.isNull(19)){
        	value.setShowActionFound(null);
        }else{
        	// Flags are stored as 1 or 0; any positive integer reads as true, zero or a negative
        	// value as false, and NULL stays null so "not set" is kept apart from false.
        	value.setShowActionFound(cursor.getInt(19) > 0);
        }
        if(cursor.isNull(20)){
        	value.setShowActionRecovered(null);
        }else{
        	value.setShowActionRecovered(cursor.getInt(20) > 0);
        }
        // The actor column is read without an isNull check and is the last index, 21, in
        // ALL_COLUMNS.
        value.setActorWhoAddIncidence(cursor.getString(21));
      

		return value;
	}

	/**
	 * Produces one ContentValues entry for every column in ALL_COLUMNS, applying the same
	 * empty-to-NULL rules as populateStatementForInsert so both write paths store identical rows.
	 */
	@Override
	protected ContentValues entityToContentValues(LostObjectEntity entity) {
		// The id (the backend's report number) is the row key, so GetLostObjectTask can write the
		// server's rows back by it; a null id lets the database choose one.
		ContentValues values = new ContentValues();
		values.put(KEY_ID, entity.getId());
		// Dates are turned into text with DatabaseHelper.dateToText so that cursorToEntity can
		// parse them back with parseDate.
		values.put(KEY_DATE_LOST, DatabaseHelper.dateToText(entity.getDateLost()));
		values.put(KEY_DATE_CREATION, DatabaseHelper.dateToText(entity.getDateCreation()));
		values.put(KEY_NUMBER_REFERENCE, entity.getNumberReference());
		if(entity.getLicenseTaxi() == null){
			values.putNull(KEY_LICENSE_TAXI);
		}else{
			values.put(KEY_LICENSE_TAXI, entity.getLicenseTaxi());
		}
		// TextUtils.isEmpty is true for both null and "", so an empty plate number is stored as
		// NULL and later read back as null, not as "".
		if(TextUtils.isEmpty(entity.getPlateNumberTaxi())){
			values.putNull(KEY_PLATE_NUMBER_TAXI);
		}else{
			values.put(KEY_PLATE_NUMBER_TAXI, entity.getPlateNumberTaxi());
		}
		// Type, typeId, reference and actor are put as they are, with no empty-to-NULL conversion,
		// unlike the optional text fields around them.
		values.put(KEY_TYPE, entity.getType());
		values.put(KEY_TYPE_ID, entity.getTypeId());
		if(TextUtils.isEmpty(entity.getSubtype())){
			values.putNull(KEY_SUBTYPE);
		}else{
			values.put(KEY_SUBTYPE, entity.getSubtype());
		}
		
		if(TextUtils.isEmpty(entity.getDescription())){
			values.putNull(KEY_DESCRIPTION);
		}else{
			values.put(KEY_DESCRIPTION, entity.getDescription());
		}
		if(TextUtils.isEmpty(entity.getStatus())){
			values.putNull(KEY_STATUS);
		}else{
			values.put(KEY_STATUS, entity.getStatus());
		}
		if(TextUtils.isEmpty(entity.getTravelerName())){
			values.putNull(KEY_TRAVELER_NAME);
		}else{
			values.put(KEY_TRAVELER_NAME, entity.getTravelerName());
		}
		if(TextUtils.isEmpty(entity.getTravelerSurname())){
			values.putNull(KEY_TRAVELER_SURNAME);
		}else{
			values.put(KEY_TRAVELER_SURNAME, entity.getTravelerSurname());
		}
		if(TextUtils.isEmpty(entity.getTravelerPhone())){
			values.putNull(KEY_TRAVELER_PHONE);
		}else{
			values.put(KEY_TRAVELER_PHONE, entity.getTravelerPhone());
		}
		if(TextUtils.isEmpty(entity.getTravelerEmail())){
			values.putNull(KEY_TRAVELER_EMAIL);
		}else{
			values.put(KEY_TRAVELER_EMAIL, entity.getTravelerEmail());
		}
		if(TextUtils.isEmpty(entity.getTaxiDriverName())){
			values.putNull(KEY_TAXI_DRIVER_NAME);
		}else{
			values.put(KEY_TAXI_DRIVER_NAME, entity.getTaxiDriverName());
		}
		if(TextUtils.isEmpty(entity.getTaxiDriverSurname())){
			values.putNull(KEY_TAXI_DRIVER_SURNAME);
		}else{
			values.put(KEY_TAXI_DRIVER_SURNAME, entity.getTaxiDriverSurname());
		}
		if(TextUtils.isEmpty(entity.getTaxiDriverPhone1())){
			values.putNull(KEY_TAXI_DRIVER_PHONE1);
		}else{
			values.put(KEY_TAXI_DRIVER_PHONE1, entity.getTaxiDriverPhone1());
		}
		if(TextUtils.isEmpty(entity.getTaxiDriverPhone2())){
			values.putNull(KEY_TAXI_DRIVER_PHONE2);
		}else{
			values.put(KEY_TAXI_DRIVER_PHONE2, entity.getTaxiDriverPhone2());
		}
		if(entity.getShowActionFound() == null){
			values.putNull(KEY_SHOW_BUTTON_FOUND);
		}else{
			// The null case is handled above, so unboxing here cannot fail; true is stored as 1
			// and false as 0, matching the "> 0" test in cursorToEntity.
			values.put(KEY_SHOW_BUTTON_FOUND, entity.getShowActionFound() == true ? 1 : 0);
		}
		if(entity.getShowActionRecovered() == null){
			values.putNull(KEY_SHOW_BUTTON_RECOVER);
		}else{
			values.put(KEY_SHOW_BUTTON_RECOVER, entity.getShowActionRecovered() == true ? 1 : 0);
		}
		values.put(KEY_ACTOR_ADD_INCIDENCE, entity.getActorWhoAddIncidence());
	
		return values;
	}

	@Override
	protected String getStatementForInsert() {
		// The column list and the 22 placeholders must stay in the same order as the bind indexes
		// in populateStatementForInsert: placeholder n takes the value bound at index n, so 1 is
		// _id and 22 is actorWhoAddIncidence.
		return "insert into " + getTableName() + " (" + KEY_ID + ", " + KEY_DATE_LOST + ", " + KEY_DATE_CREATION + ", "+ KEY_NUMBER_REFERENCE + ", "
																	+ KEY_LICENSE_TAXI + ", " + KEY_PLATE_NUMBER_TAXI + ", "
																	+ KEY_TYPE + ", " + KEY_TYPE_ID + ", " + KEY_SUBTYPE + ", "
																	+ KEY_DESCRIPTION + ", " + KEY_STATUS + ", "
																	+ KEY_TRAVELER_NAME + ", "+ KEY_TRAVELER_SURNAME + ", "
																	+ KEY_TRAVELER_PHONE + ", " + KEY_TRAVELER_EMAIL + ", "
																	+ KEY_TAXI_DRIVER_NAME + ", "+ KEY_TAXI_DRIVER_SURNAME + ", "
																	+ KEY_TAXI_DRIVER_PHONE1 + ", " + KEY_TAXI_DRIVER_PHONE2 + ", "
																	+ KEY_SHOW_BUTTON_FOUND + ", "+ KEY_SHOW_BUTTON_RECOVER + ", "
																	+ KEY_ACTOR_ADD_INCIDENCE
																	+")"
																	+ " values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?);";
	}

	/**
	 * Fills the prepared insert by position, 1 to 22, mirroring entityToContentValues; optional
	 * fields go through bindNull when null or empty.
	 */
	@Override
	protected void populateStatementForInsert(SQLiteStatement statement, LostObjectEntity entity) {
		// Index 1 binds the row id from the entity, so the caller decides the _id value on this
		// path.
		statement.bindLong(1, entity.getId());
		// Android's bindString does not accept null, so the date text from dateToText, the
		// reference, the type and the actor must all be non-null before this statement is
		// populated; only the optional fields below are routed to bindNull.
		statement.bindString(2, DatabaseHelper.dateToText(entity.getDateLost()));
		statement.bindString(3, DatabaseHelper.dateToText(entity.getDateCreation()));
		statement.bindString(4, entity.getNumberReference());
		if(entity.getLicenseTaxi() == null){
			statement.bindNull(5);
		}else{
			statement.bindLong(5, entity.getLicenseTaxi());
		}
		if(TextUtils.isEmpty(entity.getPlateNumberTaxi())){
			statement.bindNull(6);
		}else{
			statement.bindString(6, entity.getPlateNumberTaxi());
		}
		statement.bindString(7, entity.getType());
		statement.bindLong(8, entity.getTypeId());
		if(TextUtils.isEmpty(entity.getSubtype())){
			statement.bindNull(9);
		}else{
			statement.bindString(9, entity.getSubtype());
		}
		if(TextUtils.isEmpty(entity.getDescription())){
			statement.bindNull(10);
		}else{
			statement.bindString(10, entity.getDescription());
		}
		if(TextUtils.isEmpty(entity.getStatus())){
			statement.bindNull(11);
		}else{
			statement.bindString(11, entity.getStatus());
		}
		if(TextUtils.isEmpty(entity.getTravelerName())){
			statement.bindNull(12);
		}else{
			statement.bindString(12, entity.getTravelerName());
		}
		if(TextUtils.isEmpty(entity.getTravelerSurname())){
			statement.bindNull(13);
		}else{
			statement.bindString(13, entity.getTravelerSurname());
		}
		if(TextUtils.isEmpty(entity.getTravelerPhone())){
			statement.bindNull(14);
		}else{
			statement.bindString(14, entity.getTravelerPhone());
		}
		if(TextUtils.isEmpty(entity.getTravelerEmail())){
			statement.bindNull(15);
		}else{
			statement.bindString(15, entity.getTravelerEmail());
		}
		if(TextUtils.isEmpty(entity.getTaxiDriverName())){
			statement.bindNull(16);
		}else{
			statement.bindString(16, entity.getTaxiDriverName());
		}
		if(TextUtils.isEmpty(entity.getTaxiDriverSurname())){
			statement.bindNull(17);
		}else{
			statement.bindString(17, entity.getTaxiDriverSurname());
		}
		if(TextUtils.isEmpty(entity.getTaxiDriverPhone1())){
			statement.bindNull(18);
		}else{
			statement.bindString(18, entity.getTaxiDriverPhone1());
		}
		if(TextUtils.isEmpty(entity.getTaxiDriverPhone2())){
			statement.bindNull(19);
		}else{
			statement.bindString(19, entity.getTaxiDriverPhone2());
		}
		if(entity.getShowActionFound() == null){
			statement.bindNull(20);
		}else{
			// Same 1 or 0 encoding as the ContentValues path, which keeps rows written by either
			// route readable by cursorToEntity.
			statement.bindLong(20, entity.getShowActionFound() == true ? 1 : 0);
		}
		if(entity.getShowActionRecovered() == null){
			statement.bindNull(21);
		}else{
			statement.bindLong(21, entity.getShowActionRecovered() == true ? 1 : 0);
		}
		statement.bindString(22, entity.getActorWhoAddIncidence());
	}
	

	 /**
	  * Looks up one row by _id and returns it as an entity, or null when no row matches; the id is
	  * unboxed by Long.toString, so it must not be null.
	  */
	 public LostObjectEntity findById(Long id) {
	        LostObjectEntity item = null;
	        Cursor cursor = null;

	        try {
	            cursor = getDatabase().query(
	                    getTableName(),
	                    getAllColumns(),
	                    KEY_ID + " = ? ",
	                    new String[]{Long.toString(id)},
	                    null,
	                    null,
	                    null,
	                    null);

	            // moveToFirst returns false on an empty result, which leaves item null; only the
	            // first row is read.
	            if ((cursor != null) && cursor.moveToFirst()) {
	            	item = cursorToEntity(cursor);
	            }

	        } catch (SQLiteException e) {
	            LOG.error(e.getMessage(), e);
	            throw new PersistenceException(e);
	        } finally {
	            // The cursor is closed in finally, so it is released on success, on no match and
	            // on failure alike.
	            DatabaseHelper.close(cursor);
	        }

	        return item;
	    }

	/**
	 * Returns every row as an entity, ordered by the dateCreation column descending; an empty
	 * table gives an empty list, never null.
	 */
	public List<LostObjectEntity> findAllOrderByDateDesc(){
		List<LostObjectEntity> resultList = new ArrayList<LostObjectEntity>();
        Cursor cursor = null;
        try{
        	// Sorting is done by SQLite on the stored dateCreation values, which are the text
        	// written by dateToText.
        	String orderBy = KEY_DATE_CREATION + " desc";
            cursor = getDatabase().query(
                    getTableName(),
                    getAllColumns(),
                    null,
                    null,
                    null,
                    null,
                    orderBy,
                    null);
            // moveToFirst followed by isAfterLast and moveToNext visits each row exactly once;
            // with no rows the loop is skipped.
            if (cursor != null && cursor.moveToFirst()) {
				while (!cursor.isAfterLast()) {
					LostObjectEntity item = cursorToEntity(cursor);
					resultList.add(item);
					cursor.moveToNext();
				}
            }
        } catch (SQLiteException e) {
            LOG.error(e.getMessage(), e);
            throw new PersistenceException(e);
        } finally {
        	DatabaseHelper.close(cursor);
        }

        return resultList;
	}
	
	/**
	 * Flattens a bean into an entity; the bean itself is dereferenced at once, so it must be
	 * non-null, unlike the input of getBeanFromEntity.
	 */
	public static LostObjectEntity getEntityFromBean(LostObject lostObject){
		
		LostObjectEntity lostObjectEntity = new LostObjectEntity();
		lostObjectEntity.setId(lostObject.getId());
		lostObjectEntity.setDateLost(lostObject.getDateLost());
		lostObjectEntity.setDateCreation(lostObject.getDateCreation());
		lostObjectEntity.setNumberReference(lostObject.getNumberReference());
		lostObjectEntity.setLicenseTaxi(lostObject.getLicenseTaxi());
		lostObjectEntity.setPlateNumberTaxi(lostObject.getPlateNumberTaxi());
		lostObjectEntity.setType(lostObject.getType());
		lostObjectEntity.setTypeId(lostObject.getTypeId());
		lostObjectEntity.setSubtype(lostObject.getSubtype());
		lostObjectEntity.setDescription(lostObject.getDescription());
		lostObjectEntity.setStatus(lostObject.getStatus());
		lostObjectEntity.setActorWhoAddIncidence(lostObject.getActorWhoAddIncidence());
		
		// When the bean has no traveler data, the four traveler fields are left as the new entity
		// sets them and are written as NULL if they are null; for example, traveler data holding
		// only an email fills travelerEmail and leaves the other three as given.
		if(lostObject.getTravelerData() != null){
			lostObjectEntity.setTravelerName(lostObject.getTravelerData().getName());
			lostObjectEntity.setTravelerSurname(lostObject.getTravelerData().getSurname());
			lostObjectEntity.setTravelerPhone(lostObject.getTravelerData().getPhone());
			lostObjectEntity.setTravelerEmail(lostObject.getTravelerData().getEmail());
		}
		// The same rule applies to the taxi driver block: no driver data means the driver name,
		// surname and both phones are not set here.
		if(lostObject.getTaxiDriverData() != null){
			lostObjectEntity.setTaxiDriverName(lostObject.getTaxiDriverData().getName());
			lostObjectEntity.setTaxiDriverSurname(lostObject.getTaxiDriverData().getSurname());
			lostObjectEntity.setTaxiDriverPhone1(lostObject.getTaxiDriverData().getPhone1());
			lostObjectEntity.setTaxiDriverPhone2(lostObject.getTaxiDriverData().getPhone2());
		}
		lostObjectEntity.setShowActionFound(lostObject.getShowButtonFound());
		lostObjectEntity.setShowActionRecovered(lostObject.getShowButtonRecover());
		
		return lostObjectEntity;
		
	}
	
	/**
	 * Rebuilds a bean from an entity and returns null for a null entity, so the result of findById
	 * can be passed in directly.
	 */
	public static LostObject getBeanFromEntity(LostObjectEntity lostObjectEntity){
		if(lostObjectEntity != null){
			LostObject lostObject = new LostObject();
			lostObject.setId(lostObjectEntity.getId());
			lostObject.setDateLost(lostObjectEntity.getDateLost());
			lostObject.setDateCreation(lostObjectEntity.getDateCreation());
			lostObject.setNumberReference(lostObjectEntity.getNumberReference());
			lostObject.setLicenseTaxi(lostObjectEntity.getLicenseTaxi());
			lostObject.setPlateNumberTaxi(lostObjectEntity.getPlateNumberTaxi());
			lostObject.setType(lostObjectEntity.getType());
			lostObject.setTypeId(lostObjectEntity.getTypeId());
			lostObject.setSubtype(lostObjectEntity.getSubtype());
			lostObject.setDescription(lostObjectEntity.getDescription());
			lostObject.setStatus(lostObjectEntity.getStatus());
			lostObject.setActorWhoAddIncidence(lostObjectEntity.getActorWhoAddIncidence());
			// Traveler data is created only when at least one of name, phone, email or surname is
			// non-empty. For example, a bean saved with traveler data whose four values are all ""
			// is stored as four NULLs and comes back with no traveler data object at all.
			if(!TextUtils.isEmpty(lostObjectEntity.getTravelerName()) || 
				!TextUtils.isEmpty(lostObjectEntity.getTravelerPhone()) ||
				!TextUtils.isEmpty(lostObjectEntity.getTravelerEmail()) ||
				!TextUtils.isEmpty(lostObjectEntity.getTravelerSurname())){
				LostObjectTravelerData travelerData = new LostObjectTravelerData();
				travelerData.setName(lostObjectEntity.getTravelerName());
				travelerData.setSurname(lostObjectEntity.getTravelerSurname());
				travelerData.setPhone(lostObjectEntity.getTravelerPhone());
				travelerData.setEmail(lostObjectEntity.getTravelerEmail());
				lostObject.setTravelerData(travelerData);
			}
			
			// The driver object follows the same rule; a single non-empty value, such as phone2
			// alone, is enough to create it, with the other three fields left null.
			if(!TextUtils.isEmpty(lostObjectEntity.getTaxiDriverPhone1()) || 
				!TextUtils.isEmpty(lostObjectEntity.getTaxiDriverPhone2()) ||
				!TextUtils.isEmpty(lostObjectEntity.getTaxiDriverName()) ||
				!TextUtils.isEmpty(lostObjectEntity.getTaxiDriverSurname())){
				LostObjectTaxiDriverData taxiDriverData = new LostObjectTaxiDriverData();
				taxiDriverData.setName(lostObjectEntity.getTaxiDriverName());
				taxiDriverData.setSurname(lostObjectEntity.getTaxiDriverSurname());
				taxiDriverData.setPhone1(lostObjectEntity.getTaxiDriverPhone1());
				taxiDriverData.setPhone2(lostObjectEntity.getTaxiDriverPhone2());
				lostObject.setTaxiDriverData(taxiDriverData);
			}
			// The flags are copied as they are, so a NULL column read as null reaches the bean as
			// null rather than false.
			lostObject.setShowButtonFound(lostObjectEntity.getShowActionFound());
			lostObject.setShowButtonRecover(lostObjectEntity.getShowActionRecovered());
			return lostObject;
		}else{
			return null;
		}
	}
	
}
