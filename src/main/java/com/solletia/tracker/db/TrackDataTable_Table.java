/*
 * DBFlow adapter that maps TrackDataTable objects to the TrackDataTable SQLite table. It names the
 * columns as typed properties for queries and holds the SQL for create, insert, update and delete.
 * It binds model fields to those statements' placeholders and reads them back from a cursor.
 * Inserts leave out id so SQLite assigns it, and AutoIncrementModelSaver then stores the new key
 * through updateAutoIncrement. Later updates, deletes and existence checks all match on that id.
 */
package com.solletia.tracker.db;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.saveable.AutoIncrementModelSaver;
import com.raizlabs.android.dbflow.sql.saveable.ModelSaver;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class TrackDataTable_Table extends ModelAdapter<TrackDataTable> {
    /**
     * 
     * id
     */
    public static final Property<Long> id = new Property<Long>(TrackDataTable.class, "id");

    /**
     * 
     * contentJson
     */
    public static final Property<String> contentJson = new Property<String>(TrackDataTable.class, "contentJson");

    /**
     * 
     * createData
     */
    public static final Property<Long> createData = new Property<Long>(TrackDataTable.class, "createData");

    /**
     * 
     * status
     */
    public static final Property<Integer> status = new Property<Integer>(TrackDataTable.class, "status");

    /**
     * 
     * uploadTime
     */
    public static final Property<Long> uploadTime = new Property<Long>(TrackDataTable.class, "uploadTime");

    /**
     * Same order as the columns in the creation query and the compiled insert query.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = {id,contentJson,createData,status,uploadTime};

    public TrackDataTable_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<TrackDataTable> getModelClass() {
        return TrackDataTable.class;
    }

    @Override
    public final String getTableName() {
        return "`TrackDataTable`";
    }

    @Override
    public final TrackDataTable newInstance() {
        return new TrackDataTable();
    }

    @Override
    public final Property getProperty(String columnName) {
        // quoteIfNeeded wraps a bare name in backticks, so both status and `status` reach the same
        // case; any other name throws.
        switch (QueryBuilder.quoteIfNeeded(columnName)) {
            case "`id`" :
                return id;
            case "`contentJson`" :
                return contentJson;
            case "`createData`" :
                return createData;
            case "`status`" :
                return status;
            case "`uploadTime`" :
                return uploadTime;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final void updateAutoIncrement(TrackDataTable model, Number id) {
        // Called after an insert with the key SQLite generated, so the object can later be updated
        // or deleted by id.
        model.id= id.longValue();
    }

    @Override
    public final Number getAutoIncrementingId(TrackDataTable model) {
        return model.id;
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        return "id";
    }

    @Override
    public final ModelSaver<TrackDataTable> createSingleModelSaver() {
        // Uses the auto-increment path: it inserts without id and then writes the generated key
        // back.
        return new AutoIncrementModelSaver<>();
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues values, TrackDataTable model) {
        // id is left out here, so a ContentValues insert lets SQLite pick the key; a null
        // contentJson is stored as NULL.
        values.put("`contentJson`", model.contentJson != null ? model.contentJson : null);
        values.put("`createData`", model.createData);
        values.put("`status`", model.status);
        values.put("`uploadTime`", model.uploadTime);
    }

    @Override
    public final void bindToContentValues(ContentValues values, TrackDataTable model) {
        // Adds id ahead of the other columns, which gives the full row.
        values.put("`id`", model.id);
        bindToInsertValues(values,  model);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, TrackDataTable model, int start) {
        // start shifts every placeholder: with start 0 the fields fill ?1 to ?4 of the insert
        // query, which has no id.
        statement.bindStringOrNull(1 + start, model.contentJson != null ? model.contentJson : null);
        statement.bindLong(2 + start, model.createData);
        statement.bindLong(3 + start, model.status);
        statement.bindLong(4 + start, model.uploadTime);
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, TrackDataTable model) {
        // id takes ?1, and start 1 moves the other four fields to ?2 through ?5, matching the five
        // placeholders of the compiled query.
        statement.bindLong(1 , model.id);
        bindToInsertStatement(statement, model, 1);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, TrackDataTable model) {
        // Binds id twice: ?1 sets the id column and ?6 fills the WHERE clause.
        statement.bindLong(1, model.id);
        statement.bindStringOrNull(2 , model.contentJson != null ? model.contentJson : null);
        statement.bindLong(3 , model.createData);
        statement.bindLong(4 , model.status);
        statement.bindLong(5 , model.uploadTime);
        statement.bindLong(6, model.id);
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, TrackDataTable model) {
        statement.bindLong(1, model.id);
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, TrackDataTable model) {
        // The OrDefault getters give 0 or null when a column is missing from the cursor or its
        // value is NULL.
        model.id = cursor.getLongOrDefault("id");
        model.contentJson = cursor.getStringOrDefault("contentJson");
        model.createData = cursor.getLongOrDefault("createData");
        model.status = cursor.getIntOrDefault("status");
        model.uploadTime = cursor.getLongOrDefault("uploadTime");
    }

    @Override
    public final boolean exists(TrackDataTable model, DatabaseWrapper wrapper) {
        // An id of 0 or less means the row was never inserted, since AUTOINCREMENT keys start at
        // 1, so the count query is skipped.
        return model.id > 0 && SQLite.selectCountOf()
        .from(TrackDataTable.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(TrackDataTable model) {
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(id.eq(model.id));
        return clause;
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS lets this run again without error when the table already exists;
        // AUTOINCREMENT stops SQLite from reusing the ids of deleted rows.
        return "CREATE TABLE IF NOT EXISTS `TrackDataTable`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `contentJson` TEXT, `createData` INTEGER, `status` INTEGER, `uploadTime` INTEGER)";
    }

    @Override
    public final String getInsertStatementQuery() {
        return "INSERT INTO `TrackDataTable`(`contentJson`,`createData`,`status`,`uploadTime`) VALUES (?,?,?,?)";
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `TrackDataTable`(`id`,`contentJson`,`createData`,`status`,`uploadTime`) VALUES (?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // id is also set from the model, so the row keeps its key.
        return "UPDATE `TrackDataTable` SET `id`=?,`contentJson`=?,`createData`=?,`status`=?,`uploadTime`=? WHERE `id`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `TrackDataTable` WHERE `id`=?";
    }
}
