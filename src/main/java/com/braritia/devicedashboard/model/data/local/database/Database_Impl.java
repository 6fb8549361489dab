package com.braritia.devicedashboard.model.data.local.database;

import androidx.room.b0;
import androidx.room.h0;
import androidx.room.r0;
import androidx.room.y0.g_2;

import com.braritia.devicedashboard.model.data.local.database.dependencies.Dependency;
import com.braritia.devicedashboard.model.data.local.database.dependencies.DependencyProvider;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class Database_Impl extends Database {

    @Override
    protected h0 e() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // "User" is the only table passed, and both maps are empty, so no table is mapped to a
        // shadow table or a view.
        return new h0(this, _shadowTablesMap, _viewTables, "User");
    }

    @Override
    protected c.r.a.c_2 f(b0 configuration) {
        final r0 _openCallback = new r0(configuration, new r0.a(1) {
            @Override
            public void a(c.r.a.b_2 db) {
                // The columns here must match the expected columns built in g() one for one. Any
                // difference makes that check return false.
                db.k("CREATE TABLE IF NOT EXISTS `User` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `gender` TEXT, `email` TEXT, `phone` TEXT, `cell` TEXT, `title` TEXT, `first` TEXT, `last` TEXT, `city` TEXT, `state` TEXT, `country` TEXT, `postcode` TEXT, `large` TEXT, `medium` TEXT, `thumbnail` TEXT)");
                db.k("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This hash must equal the first hash string passed after the callback below.
                // Change the two together.
                db.k("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '27ca1d3ef7b8724689519c384cd95d68')");
            }

            @Override
            public void b(c.r.a.b_2 db) {
                // The table and all its rows are dropped first, then each registered callback is
                // notified in list order.
                db.k("DROP TABLE IF EXISTS `User`");
                if (Database_Impl.this.g != null) {
                    int size = Database_Impl.this.g.size();
                    for (int i = 0; i < size; i++) {
                        Database_Impl.this.g.get(i).b(db);
                    }
                }
            }

            @Override
            protected void c(c.r.a.b_2 db) {
                if (Database_Impl.this.g != null) {
                    int size = Database_Impl.this.g.size();
                    for (int i = 0; i < size; i++) {
                        Database_Impl.this.g.get(i).a(db);
                    }
                }
            }

            @Override
            public void d(c.r.a.b_2 db) {
                // a_3 is set before p(db) and before the callbacks run.
                Database_Impl.this.a_3 = db;
                Database_Impl.this.p(db);
                if (Database_Impl.this.g != null) {
                    int size = Database_Impl.this.g.size();
                    for (int i = 0; i < size; i++) {
                        Database_Impl.this.g.get(i).c(db);
                    }
                }
            }

            @Override
            public void e(c.r.a.b_2 db) {
            }

            @Override
            public void f(c.r.a.b_2 db) {
                androidx.room.y0.c_2.a(db);
            }

            @Override
            protected r0.b_2 g(c.r.a.b_2 db) {
                // The entries mirror the CREATE TABLE statement column for column, and 15 sizes
                // the map for all of them.
                final HashMap<String, g_2.a> _columnsUser = new HashMap<String, g_2.a>(15);
                _columnsUser.put("id", new g_2.a("id", "INTEGER", false, 1, null, 1));
                _columnsUser.put("gender", new g_2.a("gender", "TEXT", false, 0, null, 1));
                _columnsUser.put("email", new g_2.a("email", "TEXT", false, 0, null, 1));
                _columnsUser.put("phone", new g_2.a("phone", "TEXT", false, 0, null, 1));
                _columnsUser.put("cell", new g_2.a("cell", "TEXT", false, 0, null, 1));
                _columnsUser.put("title", new g_2.a("title", "TEXT", false, 0, null, 1));
                _columnsUser.put("first", new g_2.a("first", "TEXT", false, 0, null, 1));
                _columnsUser.put("last", new g_2.a("last", "TEXT", false, 0, null, 1));
                _columnsUser.put("city", new g_2.a("city", "TEXT", false, 0, null, 1));
                _columnsUser.put("state", new g_2.a("state", "TEXT", false, 0, null, 1));
                _columnsUser.put("country", new g_2.a("country", "TEXT", false, 0, null, 1));
                _columnsUser.put("postcode", new g_2.a("postcode", "TEXT", false, 0, null, 1));
                _columnsUser.put("large", new g_2.a("large", "TEXT", false, 0, null, 1));
                _columnsUser.put("medium", new g_2.a("medium", "TEXT", false, 0, null, 1));
                _columnsUser.put("thumbnail", new g_2.a("thumbnail", "TEXT", false, 0, null, 1));
                final HashSet<g_2.b_2> _foreignKeysUser = new HashSet<g_2.b_2>(0);
                final HashSet<g_2.d_2> _indicesUser = new HashSet<g_2.d_2>(0);
                final g_2 _infoUser = new g_2("User", _columnsUser, _foreignKeysUser, _indicesUser);
                final g_2 _existingUser = g_2.a(db, "User");
                // A mismatch gives false with both the expected and found descriptions in the
                // message. A match gives true and no message.
                if (!_infoUser.equals(_existingUser)) {
                    return new r0.b_2(false, "User(com.braritia.devicedashboard.model.data.local.database.entities.User).\n Expected:\n" + _infoUser + "\n Found:\n" + _existingUser);
                }
                return new r0.b_2(true, null);
            }
        }, "27ca1d3ef7b8724689519c384cd95d68", "724c39006ce03e4984632676f5cb5183");
        // The open settings come from the configuration, and the callback above is attached before
        // the build.
        final c.r.a.c_2.b_2.a builder = c.r.a.c_2.b_2.a(configuration.b);
        builder.c(configuration.c);
        builder.b(_openCallback);
        final c.r.a.c_2.b_2 _config = builder.a();
        final c.r.a.c_2 _db = configuration.a.a(_config);
        return _db;
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> k() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // Dependency maps to an empty list, so no classes are registered under it.
        _typeConvertersMap.put(Dependency.class, DependencyProvider.emptyDependencies());
        return _typeConvertersMap;
    }
}
