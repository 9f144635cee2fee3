/*
 * Maps ImageItem objects to the ImageItem SQLite table for DBflow. Static Property constants name
 * each column for building queries. The SQL strings define creating the table and inserting,
 * updating and deleting rows. The bind and load methods copy fields between a model and a
 * statement, ContentValues or a cursor. Saving uses the saver from createSingleModelSaver, and a
 * generated key is written back through updateAutoIncrement. Every binder must fill values in the
 * same column order as its SQL string's placeholders, so a new column means editing the property
 * array, each SQL string and each binder together.
 */
package com.solletia.mv.album.model;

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

/**
 * This is generated code. Please do not modify
 */
public final class ImageItem_Table extends ModelAdapter<ImageItem> {
  /**
   * Primary Key Type: Long
   */
  public static final Property<Long> id = new Property<>(ImageItem.class, "id");

  /**
   * Type: Long
   */
  public static final Property<Long> userId = new Property<>(ImageItem.class, "userId");

  /**
   * Type: Integer
   */
  public static final Property<Integer> width = new Property<>(ImageItem.class, "width");

  /**
   * Type: Integer
   */
  public static final Property<Integer> height = new Property<>(ImageItem.class, "height");

  /**
   * Type: String
   */
  public static final Property<String> path = new Property<>(ImageItem.class, "path");

  /**
   * Type: Long
   */
  public static final Property<Long> uploadTime = new Property<>(ImageItem.class, "uploadTime");

  /**
   * Type: String
   */
  public static final Property<String> mimeType = new Property<>(ImageItem.class, "mimeType");

  /**
   * Type: String
   */
  public static final Property<String> uri = new Property<>(ImageItem.class, "uri");

  /**
   * Order matches the column order in the SQL strings below; getAllColumnProperties returns this
   * same array.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, userId, width, height, path, uploadTime, mimeType, uri};

  public ImageItem_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public Class<ImageItem> getModelClass() {
    return ImageItem.class;
  }

  @Override
  public ImageItem newInstance() {
    return new ImageItem();
  }

  @Override
  public Property getProperty(String name) {
    // The name goes through quoteIfNeeded so the switch can match the backtick-quoted forms in the
    // cases below.
    final String quoted = QueryBuilder.quoteIfNeeded(name);
    switch (quoted) {
      case "`id`": {
        return id;
      }
      case "`userId`": {
        return userId;
      }
      case "`width`": {
        return width;
      }
      case "`height`": {
        return height;
      }
      case "`path`": {
        return path;
      }
      case "`uploadTime`": {
        return uploadTime;
      }
      case "`mimeType`": {
        return mimeType;
      }
      case "`uri`": {
        return uri;
      }
      default: {
        // Unknown names throw rather than returning null, including a column that belongs to
        // another table.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public void updateAutoIncrement(ImageItem model, Number id) {
    // Stores the database-generated key; longValue accepts whatever Number type is passed.
    model.id = id.longValue();
  }

  @Override
  public Number getAutoIncrementingId(ImageItem model) {
    return model.id;
  }

  @Override
  public String getAutoIncrementingColumnName() {
    return "id";
  }

  @Override
  public ModelSaver<ImageItem> createSingleModelSaver() {
    // Uses the saver for a table whose key is generated by SQLite rather than set by the model.
    return new AutoIncrementModelSaver<ImageItem>();
  }

  @Override
  public String getInsertStatementQuery() {
    // Seven placeholders and no id, so SQLite assigns the key; bindToInsertStatement fills them
    // from its start offset.
    return "INSERT INTO `ImageItem`(`userId`,`width`,`height`,`path`,`uploadTime`,`mimeType`,`uri`) VALUES (?,?,?,?,?,?,?)";
  }

  @Override
  public String getCompiledStatementQuery() {
    // Eight placeholders with id first. bindToStatement fills slot 1 with the id and shifts the
    // insert bindings by one.
    return "INSERT INTO `ImageItem`(`id`,`userId`,`width`,`height`,`path`,`uploadTime`,`mimeType`,`uri`) VALUES (?,?,?,?,?,?,?,?)";
  }

  @Override
  public String getUpdateStatementQuery() {
    // Nine placeholders: eight SET values, then the WHERE id in slot 9.
    return "UPDATE `ImageItem` SET `id`=?,`userId`=?,`width`=?,`height`=?,`path`=?,`uploadTime`=?,`mimeType`=?,`uri`=? WHERE `id`=?";
  }

  @Override
  public String getDeleteStatementQuery() {
    return "DELETE FROM `ImageItem` WHERE `id`=?";
  }

  @Override
  public String getTableName() {
    return "`ImageItem`";
  }

  @Override
  public String getCreationQuery() {
    // AUTOINCREMENT lets SQLite generate id; bucketId has no column here.
    return "CREATE TABLE IF NOT EXISTS `ImageItem`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `userId` INTEGER, `width` INTEGER, `height` INTEGER, `path` TEXT, `uploadTime` INTEGER, `mimeType` TEXT, `uri` TEXT)";
  }

  @Override
  public void loadFromCursor(FlowCursor cursor, ImageItem model) {
    // Each field is read by column name. bucketId is not loaded and keeps its field default.
    model.id = cursor.getLongOrDefault("id");
    model.userId = cursor.getLongOrDefault("userId");
    model.width = cursor.getIntOrDefault("width");
    model.height = cursor.getIntOrDefault("height");
    model.path = cursor.getStringOrDefault("path");
    model.uploadTime = cursor.getLongOrDefault("uploadTime");
    model.mimeType = cursor.getStringOrDefault("mimeType");
    model.uri = cursor.getStringOrDefault("uri");
  }

  @Override
  public boolean exists(ImageItem model, DatabaseWrapper wrapper) {
    // Short-circuits, so an id of 0 or below counts as not stored without any query; otherwise a
    // COUNT on the primary key decides.
    return model.id > 0 && SQLite.selectCountOf()
    .from(ImageItem.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public OperatorGroup getPrimaryConditionClause(ImageItem model) {
    OperatorGroup clause = OperatorGroup.clause();
    // Rows are matched by id alone, the only key column.
    clause.and(id.eq(model.id));
    return clause;
  }

  @Override
  public IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public void bindToInsertValues(ContentValues values, ImageItem model) {
    // Keys are backtick-quoted column names. id is left out so an insert lets SQLite assign it.
    values.put("`userId`", model.userId);
    values.put("`width`", model.width);
    values.put("`height`", model.height);
    values.put("`path`", model.path);
    values.put("`uploadTime`", model.uploadTime);
    values.put("`mimeType`", model.mimeType);
    values.put("`uri`", model.uri);
  }

  @Override
  public void bindToContentValues(ContentValues values, ImageItem model) {
    // Full-row values: id first, then the same fields as an insert.
    values.put("`id`", model.id);
    bindToInsertValues(values, model);
  }

  @Override
  public void bindToInsertStatement(DatabaseStatement statement, ImageItem model, int start) {
    // start shifts every index. With 0 the values fill slots 1 to 7 of the insert query; with 1
    // (from bindToStatement) they fill slots 2 to 8 after the id. The int width and height are
    // widened to long.
    statement.bindLong(1 + start, model.userId);
    statement.bindLong(2 + start, model.width);
    statement.bindLong(3 + start, model.height);
    statement.bindStringOrNull(4 + start, model.path);
    statement.bindLong(5 + start, model.uploadTime);
    statement.bindStringOrNull(6 + start, model.mimeType);
    statement.bindStringOrNull(7 + start, model.uri);
  }

  @Override
  public void bindToStatement(DatabaseStatement statement, ImageItem model) {
    // Slot 1 takes the id, so the insert fields start at offset 1.
    statement.bindLong(1, model.id);
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public void bindToUpdateStatement(DatabaseStatement statement, ImageItem model) {
    statement.bindLong(1, model.id);
    statement.bindLong(2, model.userId);
    statement.bindLong(3, model.width);
    statement.bindLong(4, model.height);
    statement.bindStringOrNull(5, model.path);
    statement.bindLong(6, model.uploadTime);
    statement.bindStringOrNull(7, model.mimeType);
    statement.bindStringOrNull(8, model.uri);
    // Slot 9 is the WHERE key. Slot 1 sets id to the same value, so an update never changes the
    // key.
    statement.bindLong(9, model.id);
  }

  @Override
  public void bindToDeleteStatement(DatabaseStatement statement, ImageItem model) {
    statement.bindLong(1, model.id);
  }
}
