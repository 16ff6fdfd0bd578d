/*
 * Keeps recent queries in the last_query table, each row holding a title, an address and an
 * integer type keyed by _id. cursorToEntity reads rows by position in ALL_COLUMNS, and rows are
 * written through entityToContentValues or the prepared insert. Both write paths save empty and
 * null text as NULL, so an empty title comes back as null. The finders return lists ordered by
 * _id: ascending for an address match, and descending with an optional row limit.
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
import es.obbera.gtaximvtaxand.persistence.entity.LastQueryEntity;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LastQueryDao<Entity extends LastQueryEntity> extends AbstractDao<LastQueryEntity> {

	private static final Logger LOG = LoggerFactory.getLogger(LastQueryDao.class);
	/**
	 * The order sets the cursor indexes: _id is 0, title 1, address 2 and type 3.
	 */
	private static final String[] ALL_COLUMNS = new String[] { "_id", "title", "address", "type" };

	public LastQueryDao(SQLiteDatabase database) {
		super(database);
	}

	@Override
	protected String getTableName() {
		return "last_query";
	}

	@Override
	protected String[] getAllColumns() {
		return ALL_COLUMNS;
	}

	@Override
	protected LastQueryEntity cursorToEntity(Cursor cursor) {
		LastQueryEntity lastquery = new LastQueryEntity();

		lastquery.setId(cursor.getLong(0));
		if (cursor.isNull(1)) {
			lastquery.setTitle(null);
		} else {
			lastquery.setTitle(cursor.getString(1));
		}
		if (cursor.isNull(2)) {
			lastquery.setAddress(null);
		} else {
			lastquery.setAddress(cursor.getString(2));
		}
		// type is read with no null check.
		lastquery.setType(cursor.getInt(3));
		return lastquery;
	}

	@Override
	protected ContentValues entityToContentValues(LastQueryEntity entity) {
		ContentValues contentValues = new ContentValues();
		// TextUtils.isEmpty is true for both null and "", so both are stored as NULL and read back
		// as null, not as "".
		if (TextUtils.isEmpty(entity.getTitle())) {
			contentValues.putNull("title");
		} else {
			contentValues.put("title", entity.getTitle());
		}
		if (TextUtils.isEmpty(entity.getAddress())) {
			contentValues.putNull("address");
		} else {
			contentValues.put("address", entity.getAddress());
		}
		contentValues.put("type", entity.getType());
		return contentValues;
	}

	@Override
	protected String getStatementForInsert() {
		// Binds three columns and leaves out _id; populateStatementForInsert fills the
		// placeholders in this order.
		return "insert into last_query (title , address , type ) values (?, ?, ?);";
	}

	@Override
	protected void populateStatementForInsert(SQLiteStatement statement, LastQueryEntity entity) {
		int index = 1;

		if (TextUtils.isEmpty(entity.getTitle())) {
			statement.bindNull(index++);
		} else {
			statement.bindString(index++, entity.getTitle());
		}
		if (TextUtils.isEmpty(entity.getAddress())) {
			statement.bindNull(index++);
		} else {
			statement.bindString(index++, entity.getAddress());
		}
		// Third and last placeholder, bound without incrementing index.
		statement.bindLong(index, entity.getType());
	}

	/**
	 * Returns every row whose address equals the argument, lowest _id first, or an empty list if
	 * none match. Rows saved with an empty address hold NULL, which '=' never matches.
	 */
	public List<LastQueryEntity> findByAddressOrderByIdAsc(String address) {
		List<LastQueryEntity> retorno = new ArrayList<LastQueryEntity>();
		Cursor cursor = null;

		try {
			cursor = getDatabase().query(
					getTableName(),
					getAllColumns(),
					"address = ? ",
					new String[] { address }, null, null, "_id asc", null);
			if (cursor != null && cursor.moveToFirst()) {
				while (!cursor.isAfterLast()) {
					LastQueryEntity entity = cursorToEntity(cursor);
					retorno.add(entity);
					cursor.moveToNext();
				}
			}
		} catch (SQLiteException e) {
			LOG.error(e.getMessage(), e);
			throw new PersistenceException(e);
		} finally {
			DatabaseHelper.close(cursor);
		}

		return retorno;
	}

	/**
	 * numberReturn is passed as the SQL LIMIT text. For example, "5" returns at most the five rows
	 * with the highest _id, highest first, and a null limit returns every row.
	 */
	public List<LastQueryEntity> findMaxNumberReturnOrderByIdDesc(String numberReturn) {
		List<LastQueryEntity> retorno = new ArrayList<LastQueryEntity>();
		Cursor cursor = null;

		try {
			cursor = getDatabase().query(
					getTableName(),
					getAllColumns(),
					null,
					null, null, null, "_id desc", numberReturn);
			if (cursor != null && cursor.moveToFirst()) {
				while (!cursor.isAfterLast()) {
					LastQueryEntity entity = cursorToEntity(cursor);
					retorno.add(entity);
					cursor.moveToNext();
				}
			}
		} catch (SQLiteException e) {
			LOG.error(e.getMessage(), e);
			throw new PersistenceException(e);
		} finally {
			DatabaseHelper.close(cursor);
		}

		return retorno;
	}
}
