/*
 * Implements the abstract database for a single User table of fifteen columns. createOpenHelper
 * wraps a RoomOpenHelper delegate that creates, drops, validates and opens the schema, then hands
 * it to the SQLite helper factory from the configuration. onOpen stores the open database in
 * mDatabase and starts the invalidation tracker built by createInvalidationTracker.
 * onValidateSchema must describe exactly the table that createAllTables makes, and the identity
 * string written to room_master_table must equal the one passed to RoomOpenHelper. clearAllTables
 * empties the table and then compacts the file.
 */
package com.braritia.devicedashboard.model.data.local.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.braritia.devicedashboard.model.data.local.database.dependencies.Dependency;
import com.braritia.devicedashboard.model.data.local.database.dependencies.DependencyProvider;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class Database_Impl extends Database {

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // There are no shadow tables or views, so both maps stay empty and the tracker watches
        // only the User table named in the constructor call.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "User");
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // 1 is the schema version of this delegate. The first string after the delegate must equal
        // the value inserted into room_master_table in createAllTables, and the second string is
        // passed alongside it.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // The columns here must match the expected columns built in onValidateSchema one for
                // one. Any difference makes that check return false.
                db.execSQL("CREATE TABLE IF NOT EXISTS `User` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `gender` TEXT, `email` TEXT, `phone` TEXT, `cell` TEXT, `title` TEXT, `first` TEXT, `last` TEXT, `city` TEXT, `state` TEXT, `country` TEXT, `postcode` TEXT, `large` TEXT, `medium` TEXT, `thumbnail` TEXT)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE keeps a single row under id 42 when creation runs again. The
                // string must stay identical to the first one given to RoomOpenHelper.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '27ca1d3ef7b8724689519c384cd95d68')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `User`");
                // mCallbacks is checked for null before this loop and the ones below. Here each
                // callback learns that the User table was dropped.
                if (Database_Impl.this.mCallbacks != null) {
                    int size = Database_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        Database_Impl.this.mCallbacks.get(i).onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                // Tables already exist at this point because createAllTables builds them, so only
                // the callbacks are notified.
                if (Database_Impl.this.mCallbacks != null) {
                    int size = Database_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        Database_Impl.this.mCallbacks.get(i).onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // mDatabase is set before internalInitInvalidationTracker(db) and before the callbacks run.
                Database_Impl.this.mDatabase = db;
                Database_Impl.this.internalInitInvalidationTracker(db);
                if (Database_Impl.this.mCallbacks != null) {
                    int size = Database_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        Database_Impl.this.mCallbacks.get(i).onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
                // After a migration, DBUtil drops FTS sync triggers. This schema has no FTS table,
                // and this is the only post-migration step.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Each expected column records its name, SQL type, not-null false, primary key
                // position (1 for id, 0 for all others), no default value and a created-from flag
                // of 1.
                final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(15);
                _columnsUser.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                _columnsUser.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, 1));
                _columnsUser.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, 1));
                _columnsUser.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, 1));
                _columnsUser.put("cell", new TableInfo.Column("cell", "TEXT", false, 0, null, 1));
                _columnsUser.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
                _columnsUser.put("first", new TableInfo.Column("first", "TEXT", false, 0, null, 1));
                _columnsUser.put("last", new TableInfo.Column("last", "TEXT", false, 0, null, 1));
                _columnsUser.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, 1));
                _columnsUser.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, 1));
                _columnsUser.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, 1));
                _columnsUser.put("postcode", new TableInfo.Column("postcode", "TEXT", false, 0, null, 1));
                _columnsUser.put("large", new TableInfo.Column("large", "TEXT", false, 0, null, 1));
                _columnsUser.put("medium", new TableInfo.Column("medium", "TEXT", false, 0, null, 1));
                _columnsUser.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", false, 0, null, 1));
                // The table has no foreign keys or indices, so both sets are empty. Adding either
                // in createAllTables without adding it here would make validation fail.
                final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoUser = new TableInfo("User", _columnsUser, _foreignKeysUser, _indicesUser);
                // TableInfo.read inspects the live database, and equality compares columns,
                // foreign keys and indices together.
                final TableInfo _existingUser = TableInfo.read(db, "User");
                if (!_infoUser.equals(_existingUser)) {
                    // On a mismatch, the message names the entity class and prints both the
                    // expected and the found table descriptions, so the difference can be read
                    // from the error.
                    return new RoomOpenHelper.ValidationResult(false, "User(com.braritia.devicedashboard.model.data.local.database.entities.User).\n Expected:\n" + _infoUser + "\n Found:\n" + _existingUser);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "27ca1d3ef7b8724689519c384cd95d68", "724c39006ce03e4984632676f5cb5183");
        // The configuration's context and name, plus the callback wrapping the delegate, go to
        // whichever SupportSQLiteOpenHelper factory the configuration supplies.
        final SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
        builder.name(configuration.name);
        builder.callback(_openCallback);
        final SupportSQLiteOpenHelper.Configuration _config = builder.build();
        final SupportSQLiteOpenHelper _db = configuration.sqliteOpenHelperFactory.create(_config);
        return _db;
    }

    @Override
    public void clearAllTables() {
        // assertNotMainThread rejects a call from the main thread before any database work starts.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The DELETE runs in a transaction. If it throws, setTransactionSuccessful is skipped
            // and endTransaction rolls the delete back.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `User`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Whether or not the delete committed, a full WAL checkpoint is forced and its cursor
            // is closed at once.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so it runs only when no outer
            // transaction is still open on this connection; it then shrinks the file after the
            // rows are gone.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Dependency maps to an empty list, so no type converter classes are required for this
        // database.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(Dependency.class, DependencyProvider.emptyDependencies());
        return _typeConvertersMap;
    }
}
