/*
 * Persists profiles in the profile table and lists them by type in insertion-key order. Name and
 * surname are nullable and are written as NULL when empty. Email, phone number and type are
 * written and read without null checks. Column positions in ALL_COLUMNS drive cursorToEntity, and
 * the insert SQL fixes the parameter order of the binder.
 */
package es.obbera.gtaximvtaxand.persistence.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteStatement;
import android.text.TextUtils;

import es.obbera.gtaximvtaxand.framework.exception.PersistenceException;
import es.obbera.gtaximvtaxand.framework.helper.DatabaseHelper;
import es.obbera.gtaximvtaxand.framework.persistence.dao.AbstractDao;
import es.obbera.gtaximvtaxand.persistence.entity.ProfileEntity;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ProfileDao<Entity extends ProfileEntity> extends AbstractDao<ProfileEntity> {

	private static final Logger LOG = LoggerFactory.getLogger(ProfileDao.class);
	private static final String[] ALL_COLUMNS = {"_id", "name", "surname", "email", "phone_number", "type"};

	public ProfileDao(final SQLiteDatabase database) {
		super(database);
	}

	protected String getTableName() {
		return "profile";
	}
	
	@Override
	protected String[] getAllColumns() {
		return ALL_COLUMNS;
	}

	@Override
	protected ProfileEntity cursorToEntity(final Cursor cursor) {
		final ProfileEntity entity = new ProfileEntity();
		entity.setId(cursor.getLong(0));
		if (cursor.isNull(1)) entity.setName(null); else entity.setName(cursor.getString(1));
		if (cursor.isNull(2)) entity.setSurname(null); else entity.setSurname(cursor.getString(2));
		entity.setEmail(cursor.getString(3));
		entity.setPhoneNumber(cursor.getString(4));
		entity.setType(cursor.getInt(5));
		return entity;
	}

	@Override
	protected ContentValues entityToContentValues(final ProfileEntity entity) {
		final ContentValues values = new ContentValues();
		if (TextUtils.isEmpty(entity.getName())) values.putNull("name"); else values.put("name", entity.getName());
		if (TextUtils.isEmpty(entity.getSurname())) values.putNull("surname"); else values.put("surname", entity.getSurname());
		values.put("email", entity.getEmail());
		values.put("phone_number", entity.getPhoneNumber());
		values.put("type", entity.getType());
		return values;
	}

	@Override
	protected String getStatementForInsert() {
		return "insert into profile (name, surname, email, phone_number, type ) values (?, ?, ?, ?, ?);";
	}

	@Override
	protected void populateStatementForInsert(final SQLiteStatement statement, final ProfileEntity entity) {
		if (TextUtils.isEmpty(entity.getName())) statement.bindNull(1); else statement.bindString(1, entity.getName());
		if (TextUtils.isEmpty(entity.getSurname())) statement.bindNull(2); else statement.bindString(2, entity.getSurname());
		statement.bindString(3, entity.getEmail());
		statement.bindString(4, entity.getPhoneNumber());
		statement.bindLong(5, entity.getType());
	}

	/**
	 * Returns every profile with this type in ascending _id order. The int is passed as text in
	 * the selection argument. No match gives an empty list, never null.
	 */
	public List<ProfileEntity> findByTypeOrderByIdAsc(final int type) {
		final List<ProfileEntity> result = new ArrayList<ProfileEntity>();
		Cursor cursor = null;
		try {
			cursor = getDatabase().query(getTableName(), ALL_COLUMNS, "type = ? ", 
						new String[] {Integer.toString(type)}, null, null, "_id asc", null);
			if (cursor != null && cursor.moveToFirst()) {
				while (!cursor.isAfterLast()) {
					final ProfileEntity entity = cursorToEntity(cursor);
					result.add(entity);
					cursor.moveToNext();
				}
			}
		} catch (final SQLiteException e) {
			LOG.error(e.getMessage(), e);
			// Logged and wrapped so that callers handle only PersistenceException. The finally
			// block still closes the cursor.
			throw new PersistenceException(e);
		} finally {
			DatabaseHelper.close(cursor);
		}
		return result;
	}
}
