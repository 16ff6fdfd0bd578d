/*
 * Stores suggestion and claim records in one SQLite table and reads them back as entities. The
 * overridden hooks give AbstractDao the table name, the column list, a cursor-to-entity mapping, a
 * ContentValues mapping and a prepared insert with its bindings. Cursor reads depend on the column
 * order in ALL_COLUMNS, while the insert uses its own column order. Optional text fields that are
 * null or empty are written as SQL NULL and come back as null. findById and findAllOrderByDateDesc
 * always close their cursor, and they log any SQLiteException and rethrow it as
 * PersistenceException. Two static helpers copy fields between the entity and the
 * SuggestionAndClaim bean.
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
import es.obbera.gtaximvtaxand.model.bean.SuggestionAndClaim;
import es.obbera.gtaximvtaxand.persistence.entity.SuggestionAndClaimEntity;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * DAO for the suggestions and claims stored in the database.
 *
 */
public class SuggestionAndClaimDao<Entity extends SuggestionAndClaimEntity> extends
        AbstractDao<SuggestionAndClaimEntity> {

    private static final Logger LOG = LoggerFactory
            .getLogger(SuggestionAndClaimDao.class);

    /**
     * The insert SQL in getStatementForInsert repeats this table name as a literal, so both must
     * change together.
     */
    private static final String TABLE_NAME = "sugestionAndClaim";

    /**
     * cursorToEntity reads columns by index, so this order is a contract: index 7 must stay
     * address, 8 longitude, 9 latitude, and so on up to 17 for syrRelacionadas.
     */
    private static final String[] ALL_COLUMNS = new String[]{"_id", "type",
            "category", "date", "description", "status", "report_number",
            "address", "addressLongitud", "addressLatitude", "name", "surname",
            "email", "phone", "agentName", "lastUpdateDate","responseText","syrRelacionadas"};


    public SuggestionAndClaimDao(SQLiteDatabase database) {
        super(database);
    }

    @Override
    protected String getTableName() {
        return TABLE_NAME;
    }

    @Override
    protected String[] getAllColumns() {
        return ALL_COLUMNS;
    }

    /**
     * Builds an entity from the cursor's current row by fixed index, following ALL_COLUMNS. It
     * does not move the cursor, so callers must position it first.
     */
    @Override
    protected SuggestionAndClaimEntity cursorToEntity(Cursor cursor) {

        SuggestionAndClaimEntity entity = new SuggestionAndClaimEntity();

        entity.setId(cursor.getLong(0));
        entity.setType(cursor.getLong(1));
        entity.setCategory(cursor.getLong(2));
        int posDate = 3;
        // The date is stored as text and parsed back by DatabaseHelper, which is the counterpart
        // of the dateToText call used on writes.
        entity.setDate(DatabaseHelper.parseDate(cursor.getString(posDate)));
        entity.setDescription(cursor.getString(4));
        entity.setStatus(cursor.getString(5));
        entity.setReportNumber(cursor.getString(6));
        // Each optional column is tested with isNull first, so SQL NULL becomes a Java null rather
        // than a default such as 0 or 0.0 from the typed getters.
        if (cursor.isNull(7)) {
                entity.setAddress(null);
        } else {
            entity.setAddress(cursor.getString(7));
        }
        if (cursor.isNull(8)) {
            entity.setAddressLongitude(null);
        } else {
            entity.setAddressLongitude(
                        cursor.getDouble(8));
        }
        if (cursor.isNull(9)) {
            entity.setAddressLatitude(null);
        } else {
            entity.setAddressLatitude(cursor.getDouble(9));
        }
        if (cursor.isNull(10)) {
                entity.setName(null);
        } else {
            entity.setName(cursor.getString(10));
        }
        if (cursor.isNull(11)) {
                entity.setSurname(null);
        }else{
            entity.setSurname(cursor.getString(11));
        }
        // Email is read without an isNull check. A NULL email comes back as whatever getString
        // returns for NULL.
        entity.setEmail(cursor.getString(12));
        if (cursor.isNull(13)) {
                entity.setPhone(null);
        } else {
            entity.setPhone(cursor.getString(13));
        }
        if (cursor.isNull(14)) {
                entity.setAgentName(null);
        } else {
            entity.setAgentName(cursor.getString(14));
        }
        // lastUpdateDate is kept as a long. Without the isNull check, a NULL value would not come
        // back as null.
        if (cursor.isNull(15)) {
            entity.setLastUpdateData(null);
        }else{
            entity.setLastUpdateData(cursor.getLong(15));
        }
        if (cursor.isNull(16)) {
            entity.setResponseText(null);
        } else {
            entity.setResponseText(cursor.getString(16));
        }
        if (cursor.isNull(17)) {
            entity.setRelatedSyr(null);
        } else {
            entity.setRelatedSyr(cursor.getString(17));
        }

        return entity;
    }

    /**
     * Maps an entity to column values for writes through ContentValues. _id is not put here, so
     * these values never carry the row id.
     */
    @Override
    protected ContentValues entityToContentValues(SuggestionAndClaimEntity entity) {

        ContentValues content = new ContentValues();

        content.put("type", entity.getType());
        content.put("category", entity.getCategory());
        content.put("description", entity.getDescription());
        content.put("status", entity.getStatus());
        content.put("report_number", entity.getReportNumber());
        // The date goes through DatabaseHelper.dateToText, so cursorToEntity can parse it back
        // with parseDate.
        content.put("date", DatabaseHelper.dateToText(entity.getDate()));
        // Longitude and latitude are put as they are. A null boxed Double here puts a null for
        // that key.
        content.put("addressLongitud", entity.getAddressLongitude());
        content.put("addressLatitude", entity.getAddressLatitude());
        // TextUtils.isEmpty is true for both null and "". For example, a name of "" is stored as
        // NULL and read back as null, not as "".
        if(TextUtils.isEmpty(entity.getAddress())){
            content.putNull("address");
        }else{
            content.put("address", entity.getAddress());
        }
        if(TextUtils.isEmpty(entity.getName())){
            content.putNull("name");
        }else{
            content.put("name", entity.getName());
        }
        if(TextUtils.isEmpty(entity.getSurname())){
            content.putNull("surname");
        }else{
            content.put("surname", entity.getSurname());
        }
        // Email is put without the empty check, so "" is stored as "" here. The insert path binds
        // it the same way.
        content.put("email", entity.getEmail());
        if(TextUtils.isEmpty(entity.getPhone())){
            content.putNull("phone");
        }else{
            content.put("phone", entity.getPhone());
        }
        if(TextUtils.isEmpty(entity.getAgentName())){
            content.putNull("agentName");
        }else{
            content.put("agentName", entity.getAgentName());
        }
        // lastUpdateDate is numeric, so only null is turned into NULL, and 0 is stored as 0.
        if(entity.getLastUpdateData() == null){
            content.putNull("lastUpdateDate");
        }else{
            content.put("lastUpdateDate", entity.getLastUpdateData());
        }
        if(TextUtils.isEmpty(entity.getResponseText())){
            content.putNull("responseText");
        }else{
            content.put("responseText", entity.getResponseText());
        }
        if(TextUtils.isEmpty(entity.getRelatedSyr())){
            content.putNull("syrRelacionadas");
        }else{
            content.put("syrRelacionadas", entity.getRelatedSyr());
        }
        return content;
    }

    @Override
    protected String getStatementForInsert() {
        // Column order matches the bind positions in populateStatementForInsert
        return "insert into sugestionAndClaim (_id, type, category, date, description, "
                + "status, report_number, addressLongitud, addressLatitude, address, "
                + "name, surname, email, phone, agentName, "
                + "lastUpdateDate, responseText, syrRelacionadas) "
                + "values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?);";
    }

    /**
     * Binds one entity to the insert statement. Bind index n matches the nth column in
     * getStatementForInsert, not ALL_COLUMNS: 8 and 9 are longitude and latitude, and 10 is
     * address.
     */
    @Override
    protected void populateStatementForInsert(SQLiteStatement insertStmt,
                                              SuggestionAndClaimEntity item) {
        // Unlike entityToContentValues, the insert writes an explicit _id from the entity.
        insertStmt.bindLong(1, item.getId());
        insertStmt.bindLong(2, item.getType());
        insertStmt.bindLong(3, item.getCategory());
        // SQLiteStatement.bindString rejects null. The date text, description, status, report
        // number and email must therefore be non-null, since they have no NULL branch.
        insertStmt.bindString(4, DatabaseHelper.dateToText(item.getDate()));
        insertStmt.bindString(5, item.getDescription());
        insertStmt.bindString(6, item.getStatus());
        insertStmt.bindString(7, item.getReportNumber());
        // Coordinates are boxed Doubles. A null one binds SQL NULL, because unboxing it for
        // bindDouble would throw.
        if(item.getAddressLongitude() == null){
            insertStmt.bindNull(8);
        }else{
            insertStmt.bindDouble(8, item.getAddressLongitude());
        }
        if(item.getAddressLatitude() == null){
            insertStmt.bindNull(9);
        }else{
            insertStmt.bindDouble(9, item.getAddressLatitude());
        }
        if(TextUtils.isEmpty(item.getAddress())){
            insertStmt.bindNull(10);
        }else{
            insertStmt.bindString(10, item.getAddress());
        }
        // The surname check follows on the same line as the name block's closing brace. It is
        // still a separate check that binds position 12.
        if(TextUtils.isEmpty(item.getName())){
            insertStmt.bindNull(11);
        }else{
            insertStmt.bindString(11, item.getName());
        }   if(TextUtils.isEmpty(item.getSurname())){
            insertStmt.bindNull(12);
        }else{
            insertStmt.bindString(12, item.getSurname());
        }
        insertStmt.bindString(13, item.getEmail());
        if(TextUtils.isEmpty(item.getPhone())){
            insertStmt.bindNull(14);
        }else{
            insertStmt.bindString(14, item.getPhone());
        }
        if(TextUtils.isEmpty(item.getAgentName())){
            insertStmt.bindNull(15);
        }else{
            insertStmt.bindString(15, item.getAgentName());
        }
        if(item.getLastUpdateData() == null){
            insertStmt.bindNull(16);
        }else{
            insertStmt.bindLong(16, item.getLastUpdateData());
        }
        if(TextUtils.isEmpty(item.getResponseText())){
            insertStmt.bindNull(17);
        }else{
            insertStmt.bindString(17, item.getResponseText());
        }
        if(TextUtils.isEmpty(item.getRelatedSyr())){
            insertStmt.bindNull(18);
        }else{
            insertStmt.bindString(18, item.getRelatedSyr());
        }
    }

    /**
     * Looks up one row by primary key. It returns null when no row matches and otherwise maps only
     * the first row.
     */
    public SuggestionAndClaimEntity findById(Long idSugesClaim){
        SuggestionAndClaimEntity result = null;
        Cursor cursor = null;

        try {

            SQLiteDatabase db = this.getDatabase();
            String selection = BaseColumns._ID + " = ? ";
            // The id is unboxed for Long.toString, so a null idSugesClaim throws
            // NullPointerException before any query runs.
            String selectionArgs[] = { Long.toString(idSugesClaim) };
            cursor = db.query(this.getTableName(), this.getAllColumns(), selection, selectionArgs,
                    null, null, null, null);

            // moveToFirst returns false for an empty result, so result keeps its initial null.
            if ((cursor != null) && cursor.moveToFirst()) {
                result = this.cursorToEntity(cursor);
            }

        } catch (SQLiteException e) {
            LOG.error(e.getMessage(), e);
            throw new PersistenceException(e);

        } finally {
            // Runs on success and failure alike, so the cursor is released even when the query or
            // the mapping throws.
            DatabaseHelper.close(cursor);
        }

    return result;

    }
    /**
     * Finds all suggestions and claims, newest first.
     */
    public List<SuggestionAndClaimEntity> findAllOrderByDateDesc() {
        // Starts empty, so an empty table gives an empty list, never null.
        List<SuggestionAndClaimEntity> list = new ArrayList<>();

        Cursor cursor = null;
        SQLiteDatabase db = getDatabase();

        try {
            // Orders by the stored date text in descending order. Rows come back in that order and
            // are not sorted again in Java.
            cursor = db.query(this.getTableName(), this.getAllColumns(), null,
                    null, null, null, "date desc", null);

            if ((cursor != null) && cursor.moveToFirst()) {
                // Walks the rows from first to last. cursorToEntity reads the current row, and
                // moveToNext then advances until isAfterLast.
                while (!cursor.isAfterLast()) {
                    SuggestionAndClaimEntity entity = this.cursorToEntity(cursor);
                    list.add(entity);
                    cursor.moveToNext();
                }
            }

        } catch (SQLiteException e) {
            LOG.error(e.getMessage(), e);
            throw new PersistenceException(e);

        } finally {
            DatabaseHelper.close(cursor);
        }

        return list;
    }

    /**
     * Copies a bean into a new entity, field by field. Some names differ: addressName maps to
     * address, numberReference to reportNumber, and relatedSuggestionIds to relatedSyr. The item
     * is used without a null check, so null throws NullPointerException.
     */
    public static SuggestionAndClaimEntity getEntityFromBean(SuggestionAndClaim item){

        SuggestionAndClaimEntity suggestionAndClaimEntity = new SuggestionAndClaimEntity();
        suggestionAndClaimEntity.setId(item.getId());
        suggestionAndClaimEntity.setAddress(item.getAddressName());
        suggestionAndClaimEntity.setStatus(item.getStatus());
        suggestionAndClaimEntity.setDescription(item.getDescription());
        suggestionAndClaimEntity.setCategory(item.getCategory());
        suggestionAndClaimEntity.setDate(item.getDate());
        suggestionAndClaimEntity.setReportNumber(item.getNumberReference());
        suggestionAndClaimEntity.setType(item.getType());
        suggestionAndClaimEntity.setAddressLongitude(item.getAddressLongitude());
        suggestionAndClaimEntity.setAddressLatitude(item.getAddressLatitude());
        suggestionAndClaimEntity.setName(item.getName());
        suggestionAndClaimEntity.setSurname(item.getSurname());
        suggestionAndClaimEntity.setEmail(item.getEmail());
        suggestionAndClaimEntity.setPhone(item.getPhone());
        suggestionAndClaimEntity.setAgentName(item.getAgentName());
        // lastUpdateData is copied straight across. Any null or empty-string handling happens only
        // when the entity is written.
        suggestionAndClaimEntity.setLastUpdateData(item.getLastUpdateData());
        suggestionAndClaimEntity.setResponseText(item.getResponseText());
        suggestionAndClaimEntity.setRelatedSyr(item.getRelatedSuggestionIds());

        return suggestionAndClaimEntity;
    }

    /**
     * The reverse of getEntityFromBean, with the same field pairs. A null entity gives a null bean
     * instead of throwing, so the result of findById can be passed in directly.
     */
    public static SuggestionAndClaim getBeanFromEntity(
            SuggestionAndClaimEntity entity) {
        SuggestionAndClaim item = null;
        // Only a non-null entity makes a bean. For example, findById with an unknown id returns
        // null, and this method then returns null too.
        if (entity != null) {
            item = new SuggestionAndClaim();
            item.setId(entity.getId());
            item.setType(entity.getType());
            item.setDate(entity.getDate());
            item.setDescription(entity.getDescription());
            item.setStatus(entity.getStatus());
            item.setNumberReference(entity.getReportNumber());
            item.setCategory(entity.getCategory());
            item.setAddressName(entity.getAddress());
            item.setAddressLongitude(entity.getAddressLongitude());
            item.setAddressLatitude(entity.getAddressLatitude());
            item.setName(entity.getName());
            item.setSurname(entity.getSurname());
            item.setEmail(entity.getEmail());
            item.setPhone(entity.getPhone());
            item.setAgentName(entity.getAgentName());
            item.setLastUpdateData(entity.getLastUpdateData());
            item.setResponseText(entity.getResponseText());
            item.setRelatedSuggestionIds(entity.getRelatedSyr());
        }
        return item;
    }

}
