/*
 * Maps TrackerEventData objects to and from rows of the TrackerEventData SQLite table for DBFlow.
 * Static Property fields name the three columns for query building. The bind methods copy model
 * fields into ContentValues or prepared statements whose placeholder positions match the SQL
 * strings returned further down. Inserts leave id out so SQLite assigns it, and the
 * AutoIncrementModelSaver pairs with updateAutoIncrement to put the new key back on the model.
 * loadFromCursor does the reverse mapping when rows are read.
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

public final class TrackerEventData_Table extends ModelAdapter<TrackerEventData> {
	/**
	 * Primary Key
	 */
	public static final Property<Long> id = new Property<>(TrackerEventData.class, "id");

	public static final Property<String> data = new Property<>(TrackerEventData.class, "data");

	public static final Property<Long> time = new Property<>(TrackerEventData.class, "time");

	public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,data,time};

	@Override
	public final Property getProperty(String columnName) {
		// Normalizes the name to its backtick-quoted form, so both "id" and "`id`" reach the same
		// case; any other name throws.
		columnName = QueryBuilder.quoteIfNeeded(columnName);
		switch (columnName) {
			case "`id`": {
				return id;
			}
			case "`data`": {
				return data;
			}
			case "`time`": {
				return time;
			}
			default:
				throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
		}
	}

	public TrackerEventData_Table(DatabaseDefinition databaseDefinition) {
		super(databaseDefinition);
	}

	@Override
	public final Class<TrackerEventData> getModelClass() {
		return TrackerEventData.class;
	}

	@Override
	public final void updateAutoIncrement(TrackerEventData model, Number id) {
		// Writes the generated key onto the model, narrowing whatever Number type arrives with
		// longValue.
		model.id = id.longValue();
	}

	@Override
	public final Number getAutoIncrementingId(TrackerEventData model) {
		return model.id;
	}

	@Override
	public final String getAutoIncrementingColumnName() {
		return "id";
	}

	@Override
	public final IProperty[] getAllColumnProperties() {
		return ALL_COLUMN_PROPERTIES;
	}

	@Override
	public final ModelSaver<TrackerEventData> createSingleModelSaver() {
		return new AutoIncrementModelSaver<>();
	}

	@Override
	public final void bindToInsertValues(ContentValues contentValues, TrackerEventData trackereventdata) {
		// id is left out so SQLite picks the key; the keys carry backticks to match the quoted
		// column names.
		contentValues.put("`data`",trackereventdata.data);
		contentValues.put("`time`",trackereventdata.time);
	}

	@Override
	public final void bindToContentValues(ContentValues contentValues, TrackerEventData trackereventdata) {
		// Full-row variant: id first, then the same data and time entries an insert would use.
		contentValues.put("`id`",trackereventdata.id);
		bindToInsertValues(contentValues,trackereventdata);
	}

	@Override
	public final void bindToInsertStatement(DatabaseStatement databaseStatement,  TrackerEventData trackereventdata, int index) {
		// Positions are offset from index so callers can shift past earlier placeholders: with
		// index 0, data lands at 1 and time at 2, matching getInsertStatementQuery;
		// bindToStatement passes 1, so they land at 2 and 3 after id.
		databaseStatement.bindStringOrNull(index + 1,trackereventdata.data);
		databaseStatement.bindLong(index + 2,trackereventdata.time);
	}

	@Override
	public final void bindToStatement(DatabaseStatement databaseStatement,  TrackerEventData trackereventdata) {
		databaseStatement.bindLong(1,trackereventdata.id);
		bindToInsertStatement(databaseStatement, trackereventdata, 1);
	}

	@Override
	public final void bindToUpdateStatement(DatabaseStatement databaseStatement,  TrackerEventData trackereventdata) {
		// Positions follow getUpdateStatementQuery: 1 to 3 fill the SET list and 4 fills the
		// WHERE, both with the same id, so the row keeps its key.
		databaseStatement.bindLong(1,trackereventdata.id);
		databaseStatement.bindStringOrNull(2,trackereventdata.data);
		databaseStatement.bindLong(3,trackereventdata.time);
		databaseStatement.bindLong(4,trackereventdata.id);
	}

	@Override
	public final void bindToDeleteStatement(DatabaseStatement databaseStatement,  TrackerEventData trackereventdata) {
		databaseStatement.bindLong(1,trackereventdata.id);
	}

	@Override
	public final void loadFromCursor(FlowCursor cursor,  TrackerEventData trackereventdata) {
		// Absent or null columns fall back to the cursor's defaults instead of throwing.
		trackereventdata.id = cursor.getLongOrDefault("id");
		trackereventdata.data = cursor.getStringOrDefault("data");
		trackereventdata.time = cursor.getLongOrDefault("time");
	}

	@Override
	public final boolean exists(TrackerEventData trackereventdata, DatabaseWrapper databaseWrapper) {
		// An id of 0 or less means the model was never inserted, so the COUNT query is skipped and
		// false is returned; otherwise a row with that id must be present.
		return trackereventdata.id > 0 && SQLite.selectCountOf()
		.from(TrackerEventData.class).where(getPrimaryConditionClause(trackereventdata)).hasData(databaseWrapper);
	}

	@Override
	public final OperatorGroup getPrimaryConditionClause(TrackerEventData trackereventdata) {
		OperatorGroup clause = OperatorGroup.clause();
		// The key alone identifies a row, so exists matches on id and nothing else.
		clause.and(id.eq(trackereventdata.id));
		return clause;
	}

	@Override
	public final String getCreationQuery() {
		// In SQLite, AUTOINCREMENT stops ids of deleted rows from being handed out again.
		return "CREATE TABLE IF NOT EXISTS `TrackerEventData`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `data` TEXT, `time` INTEGER)";
	}

	@Override
	public final String getInsertStatementQuery() {
		return "INSERT INTO `TrackerEventData`(`data`,`time`) VALUES (?,?)";
	}

	@Override
	public final String getTableName() {
		return "`TrackerEventData`";
	}

	@Override
	public final String getUpdateStatementQuery() {
		return "UPDATE `TrackerEventData` SET `id`=?,`data`=?,`time`=? WHERE `id`=?";
	}

	@Override
	public final String getDeleteStatementQuery() {
		return "DELETE FROM `TrackerEventData` WHERE `id`=?";
	}

	@Override
	public final String getCompiledStatementQuery() {
		// Unlike the insert query, this one includes id, pairing with the three bindings made by
		// bindToStatement.
		return "INSERT INTO `TrackerEventData`(`id`,`data`,`time`) VALUES (?,?,?)";
	}

	@Override
	public final TrackerEventData newInstance() {
		return new TrackerEventData();
	}
}
