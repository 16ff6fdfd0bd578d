/*
 * Maps rows of the myAdvices table to MyAdviceEntity objects and back, and converts entities to
 * and from MyAdvice beans. The order of ALL_COLUMNS fixes the cursor positions that cursorToEntity
 * reads. The insert statement and its binder share a separate parameter order. Flags are stored as
 * 1 or 0 and dates as text through DatabaseHelper, and a NULL column stays null in both
 * directions. Both queries log any SQLiteException, rethrow it as PersistenceException and close
 * the cursor in a finally block.
 */
package es.obbera.gtaximvtaxand.persistence.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteStatement;

import es.obbera.gtaximvtaxand.framework.exception.PersistenceException;
import es.obbera.gtaximvtaxand.framework.helper.DatabaseHelper;
import es.obbera.gtaximvtaxand.framework.persistence.dao.AbstractDao;
import es.obbera.gtaximvtaxand.model.bean.MyAdvice;
import es.obbera.gtaximvtaxand.persistence.entity.MyAdviceEntity;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MyAdviceDao<Entity extends MyAdviceEntity> extends AbstractDao<MyAdviceEntity> {

	private static final Logger LOG = LoggerFactory.getLogger(MyAdviceDao.class);
	/**
	 * cursorToEntity reads by position, so index 0 must stay _id and 6 must stay date. Adding or
	 * moving a name here means renumbering cursorToEntity. The message column is spelled messsage
	 * here and in every statement below.
	 */
	private static final String[] ALL_COLUMNS = {"_id", "title", "messsage", "isGeneralAdvice", "isRead", "isRemoved", "date"};

	public MyAdviceDao(final SQLiteDatabase database) {
		super(database);
	}

	protected String getTableName() {
		return "myAdvices";
	}
	
	@Override
	protected String[] getAllColumns() {
		return ALL_COLUMNS;
	}

	@Override
	protected MyAdviceEntity cursorToEntity(final Cursor cursor) {
		final MyAdviceEntity entity = new MyAdviceEntity();
		entity.setId(cursor.getLong(0));
		if (cursor.isNull(1)) entity.setTitle(null); else entity.setTitle(cursor.getString(1));
		if (cursor.isNull(2)) entity.setMessage(null); else entity.setMessage(cursor.getString(2));
		if (cursor.isNull(3)) entity.setGeneralAdvice(null); else entity.setGeneralAdvice(cursor.getInt(3) > 0);
		if (cursor.isNull(4)) entity.setRead(null); else entity.setRead(cursor.getInt(4) > 0);
		if (cursor.isNull(5)) entity.setRemoved(null); else entity.setRemoved(cursor.getInt(5) > 0);
		if (cursor.isNull(6)) entity.setDate(null); else entity.setDate(DatabaseHelper.parseDate(cursor.getString(6)));
		return entity;
	}

	@Override
	protected ContentValues entityToContentValues(final MyAdviceEntity entity) {
		final ContentValues values = new ContentValues();
		if (entity.getTitle() == null) values.putNull("title"); else values.put("title", entity.getTitle());
		if (entity.getMessage() == null) values.putNull("messsage"); else values.put("messsage", entity.getMessage());
		if (entity.getGeneralAdvice() == null) values.putNull("isGeneralAdvice"); else values.put("isGeneralAdvice", entity.getGeneralAdvice() ? 1 : 0);
		if (entity.getRead() == null) values.putNull("isRead"); else values.put("isRead", entity.getRead() ? 1 : 0);
		if (entity.getRemoved() == null) values.putNull("isRemoved"); else values.put("isRemoved", entity.getRemoved() ? 1 : 0);
		if (entity.getDate() == null) values.putNull("date"); else values.put("date", DatabaseHelper.dateToText(entity.getDate()));
		return values;
	}

	@Override
	protected String getStatementForInsert() {
		return "insert into myAdvices (title, messsage, isGeneralAdvice, isRead, isRemoved, date) values (?, ?, ?, ?, ?, ?);";
	}

	@Override
	protected void populateStatementForInsert(final SQLiteStatement statement, final MyAdviceEntity entity) {
		if (entity.getTitle() == null) statement.bindNull(1); else statement.bindString(1, entity.getTitle());
		if (entity.getMessage() == null) statement.bindNull(2); else statement.bindString(2, entity.getMessage());
		if (entity.getGeneralAdvice() == null) statement.bindNull(3); else statement.bindLong(3, entity.getGeneralAdvice() ? 1 : 0);
		if (entity.getRead() == null) statement.bindNull(4); else statement.bindLong(4, entity.getRead() ? 1 : 0);
		if (entity.getRemoved() == null) statement.bindNull(5); else statement.bindLong(5, entity.getRemoved() ? 1 : 0);
		if (entity.getDate() == null) statement.bindNull(6); else statement.bindString(6, DatabaseHelper.dateToText(entity.getDate()));
	}

	/**
	 * Returns the matching row, or null when none matches. id must be non-null, because unboxing a
	 * null for Long.toString throws NullPointerException.
	 */
	public MyAdviceEntity findById(final Long id) {
		MyAdviceEntity entity = null;
		Cursor cursor = null;
		try {
			cursor = getDatabase().query(getTableName(), ALL_COLUMNS, "_id = ? ", 
						new String[] {Long.toString(id)}, null, null, null, null);
			if (cursor != null && cursor.moveToFirst()) {
				entity = cursorToEntity(cursor);
			}
		} catch (final SQLiteException e) {
			LOG.error(e.getMessage(), e);
			throw new PersistenceException(e);
		} finally {
			// This also runs when query threw, and cursor is then still null.
			DatabaseHelper.close(cursor);
		}
		return entity;
	}

	/**
	 * A row whose isRemoved is NULL fails the equality and is left out. No matching rows gives an
	 * empty list, never null.
	 */
	public List<MyAdviceEntity> findNotRemovedOrderByDateDesc() {
		final List<MyAdviceEntity> result = new ArrayList<MyAdviceEntity>();
		Cursor cursor = null;
		try {
			cursor = getDatabase().query(getTableName(), ALL_COLUMNS, "isRemoved = ? ", 
						new String[] {Long.toString(0)}, null, null, "date desc", null);
			if (cursor != null && cursor.moveToFirst()) {
				while (!cursor.isAfterLast()) {
					final MyAdviceEntity entity = cursorToEntity(cursor);
					result.add(entity);
					cursor.moveToNext();
				}
			}
		} catch (final SQLiteException e) {
			LOG.error(e.getMessage(), e);
			throw new PersistenceException(e);
		} finally {
			DatabaseHelper.close(cursor);
		}
		return result;
	}

	/**
	 * Copies every field, id included. A null bean throws NullPointerException.
	 */
	public static MyAdviceEntity getEntityFromBean(final MyAdvice myAdvice) {
		final MyAdviceEntity entity = new MyAdviceEntity();
		entity.setId(myAdvice.getId());
		entity.setTitle(myAdvice.getTitle());
		entity.setMessage(myAdvice.getMessage());
		entity.setGeneralAdvice(myAdvice.getGeneralAdvice());
		entity.setRead(myAdvice.getRead());
		entity.setRemoved(myAdvice.getRemoved());
		entity.setDate(myAdvice.getDate());
		return entity;
	}

	/**
	 * Accepts null so that a null result from findById passes straight through.
	 */
	public static MyAdvice getBeanFromEntity(final MyAdviceEntity myAdviceEntity) {
		if (myAdviceEntity != null) {
			final MyAdvice myAdvice = new MyAdvice();
			myAdvice.setId(myAdviceEntity.getId());
			myAdvice.setTitle(myAdviceEntity.getTitle());
			myAdvice.setMessage(myAdviceEntity.getMessage());
			myAdvice.setGeneralAdvice(myAdviceEntity.getGeneralAdvice());
			myAdvice.setRead(myAdviceEntity.getRead());
			myAdvice.setRemoved(myAdviceEntity.getRemoved());
			myAdvice.setDate(myAdviceEntity.getDate());
			return myAdvice;
		}
		return null;
	}
}
