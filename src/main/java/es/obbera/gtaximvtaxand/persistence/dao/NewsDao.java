/*
 * Stores news items in the news table: it converts rows to NewsEntity objects and back, runs
 * lookups and converts entities to and from News beans. The positions in ALL_COLUMNS drive
 * cursorToEntity. The insert SQL and populateStatementForInsert share a parameter order of their
 * own. read and removed are stored as 1 or 0, and both dates are stored as the text from
 * DatabaseHelper.dateToText. Every query turns an SQLiteException into a logged
 * PersistenceException and passes the cursor to DatabaseHelper.close whatever the outcome.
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
import es.obbera.gtaximvtaxand.model.bean.News;
import es.obbera.gtaximvtaxand.persistence.entity.NewsEntity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NewsDao<Entity extends NewsEntity> extends AbstractDao<NewsEntity> {

    private static final Logger LOG = LoggerFactory.getLogger(NewsDao.class);
    /**
     * cursorToEntity reads these by index, from 0 for _id to 5 for expirationDate, so a reorder
     * here must be matched there.
     */
    private static final String[] ALL_COLUMNS = {"_id", "message", "read", "removed", "date", "expirationDate"};

    public NewsDao(final SQLiteDatabase database) {
        super(database);
    }

    protected String getTableName() {
        return "news";
    }

    @Override
    protected String[] getAllColumns() {
        return ALL_COLUMNS;
    }

    @Override
    protected NewsEntity cursorToEntity(final Cursor cursor) {
        final NewsEntity entity = new NewsEntity();
        entity.setId(cursor.getLong(0));
        if (cursor.isNull(1)) entity.setMessage(null); else entity.setMessage(cursor.getString(1));
        if (cursor.isNull(2)) entity.setRead(null); else entity.setRead(cursor.getInt(2) > 0);
        if (cursor.isNull(3)) entity.setRemoved(null); else entity.setRemoved(cursor.getInt(3) > 0);
        if (cursor.isNull(4)) entity.setDate(null); else entity.setDate(DatabaseHelper.parseDate(cursor.getString(4)));
        if (cursor.isNull(5)) entity.setExpirationDate(null); else entity.setExpirationDate(DatabaseHelper.parseDate(cursor.getString(5)));
        return entity;
    }

    @Override
    protected ContentValues entityToContentValues(final NewsEntity entity) {
        final ContentValues values = new ContentValues();
        if (entity.getMessage() == null) values.putNull("message"); else values.put("message", entity.getMessage());
        if (entity.getRead() == null) values.putNull("read"); else values.put("read", entity.getRead() ? 1 : 0);
        if (entity.getRemoved() == null) values.putNull("removed"); else values.put("removed", entity.getRemoved() ? 1 : 0);
        if (entity.getDate() == null) values.putNull("date"); else values.put("date", DatabaseHelper.dateToText(entity.getDate()));
        if (entity.getExpirationDate() == null) values.putNull("expirationDate"); else values.put("expirationDate", DatabaseHelper.dateToText(entity.getExpirationDate()));
        return values;
    }

    @Override
    protected String getStatementForInsert() {
        return "insert into news (message, read, removed, date, expirationDate) values (?, ?, ?, ?, ?);";
    }

    @Override
    protected void populateStatementForInsert(final SQLiteStatement statement, final NewsEntity entity) {
        if (entity.getMessage() == null) statement.bindNull(1); else statement.bindString(1, entity.getMessage());
        if (entity.getRead() == null) statement.bindNull(2); else statement.bindLong(2, entity.getRead() ? 1 : 0);
        if (entity.getRemoved() == null) statement.bindNull(3); else statement.bindLong(3, entity.getRemoved() ? 1 : 0);
        if (entity.getDate() == null) statement.bindNull(4); else statement.bindString(4, DatabaseHelper.dateToText(entity.getDate()));
        if (entity.getExpirationDate() == null) statement.bindNull(5); else statement.bindString(5, DatabaseHelper.dateToText(entity.getExpirationDate()));
    }

    /**
     * Returns null when no row has this _id. A null id throws NullPointerException while it is
     * unboxed.
     */
    public NewsEntity findById(final Long id) {
        NewsEntity entity = null;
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
            // This runs after success and after failure; cursor is null if query itself threw.
            DatabaseHelper.close(cursor);
        }
        return entity;
    }

    /**
     * Keeps only rows whose removed is 0, so a NULL flag is excluded too. Newest date comes first;
     * in SQLite NULL sorts lowest, so undated rows come last.
     */
    public List<NewsEntity> findNotRemovedOrderByDateDesc() {
        final List<NewsEntity> result = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = getDatabase().query(getTableName(), ALL_COLUMNS, "removed = ? ",
                    new String[] {Long.toString(0)}, null, null, "date desc", null);
            if (cursor != null && cursor.moveToFirst()) {
                // After moveToFirst, each pass converts the current row and then advances,
                // stopping once the cursor is past the last row.
                while (!cursor.isAfterLast()) {
                    final NewsEntity entity = cursorToEntity(cursor);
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
     * Like findNotRemovedOrderByDateDesc, but also requires expirationDate to be later than today.
     * The comparison is made on the text from dateToText, so news expiring exactly at today's text
     * is excluded. A row with a NULL expirationDate is excluded as well, since a comparison with
     * NULL is not true.
     */
    public List<NewsEntity> findNotRemovedOrExpiredOrderByDateDesc(final Date today) {
        final List<NewsEntity> result = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = getDatabase().query(getTableName(), ALL_COLUMNS, "removed = ? AND expirationDate > ? ",
                    new String[] {Long.toString(0), DatabaseHelper.dateToText(today)}, null, null, "date desc", null);
            if (cursor != null && cursor.moveToFirst()) {
                while (!cursor.isAfterLast()) {
                    final NewsEntity entity = cursorToEntity(cursor);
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
     * Copies message, both flags and both dates. The id is not copied.
     */
    public static NewsEntity getEntityFromBean(final News news) {
        final NewsEntity newsEntity = new NewsEntity();
        newsEntity.setMessage(news.getMessage());
        newsEntity.setRead(news.getRead());
        newsEntity.setRemoved(news.getRemoved());
        newsEntity.setExpirationDate(news.getExpirationDate());
        newsEntity.setDate(news.getDate());
        return newsEntity;
    }

    /**
     * Returns null for a null entity, so a not-found result from findById can be passed straight
     * in.
     */
    public static News getBeanFromEntity(final NewsEntity newsEntity) {
        if (newsEntity != null) {
            final News news = new News();
            news.setId(newsEntity.getId());
            news.setMessage(newsEntity.getMessage());
            news.setRead(newsEntity.getRead());
            news.setRemoved(newsEntity.getRemoved());
            news.setDate(newsEntity.getDate());
            news.setExpirationDate(newsEntity.getExpirationDate());
            return news;
        }
        return null;
    }
}
