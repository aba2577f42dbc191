package com.calbedor.mirracastcarscreen.screenmirroringforcar.inapp.data.disk;

import d.a0.c0;
import d.a0.j0;
import d.a0.t0;
import d.c0.a.g_2;
import d.c0.a.h_2;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import lib.billing.common.core.data.disk.db.SubscriptionStatusDao;
import lib.billing.common.core.data.disk.db.SubscriptionStatusDao_Impl;

/**
 * Room database implementation holding one table, `subscriptions`. Any change to its columns must
 * change the create statement, the identity hash and the validation map together.
 */
public final class AppDatabase_Impl extends AppDatabase {
  public volatile SubscriptionStatusDao _subscriptionDao;

  @Override
  public h_2 f(c0 configuration) {
    // Schema version is 1. The two hashes passed after the callback must match the hash written
    // into room_master_table, or opening fails.
    final t0 _openCallback = new t0(configuration, new t0.a(1) {
      @Override
      public void a(g_2 _db) {
        // primaryKey is AUTOINCREMENT, so row ids are never reused after deletes. The boolean
        // flags are INTEGER columns; only subAlreadyOwned and isLocalPurchase are NOT NULL.
        _db.B("CREATE TABLE IF NOT EXISTS `subscriptions` (`primaryKey` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `subscriptionStatusJson` TEXT, `subAlreadyOwned` INTEGER NOT NULL, `isLocalPurchase` INTEGER NOT NULL, `sku` TEXT, `purchaseToken` TEXT, `isEntitlementActive` INTEGER, `willRenew` INTEGER, `activeUntilMillisec` INTEGER, `isFreeTrial` INTEGER, `isGracePeriod` INTEGER, `isAccountHold` INTEGER)");
        _db.B("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row id 42 holds the schema identity hash, which is checked on later opens to detect
        // schema drift.
        _db.B("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a77bedc0a493b6d8a6118852911ef153')");
      }

      @Override
      public void b(g_2 _db) {
        // Dropping the table loses all stored subscription rows. The registered callbacks in h are
        // then notified so they can react to the destructive reset.
        _db.B("DROP TABLE IF EXISTS `subscriptions`");
        if (h != null) {
          for (int _i = 0, _size = h.size(); _i < _size; _i++) {
            h.get(_i).b(_db);
          }
        }
      }

      @Override
      public void c(g_2 _db) {
        if (h != null) {
          for (int _i = 0, _size = h.size(); _i < _size; _i++) {
            h.get(_i).a(_db);
          }
        }
      }

      @Override
      public void d(g_2 _db) {
        // The open database is stored before t runs and before callbacks fire, so anything they
        // trigger sees a live connection.
        a_4 = _db;
        t(_db);
        if (h != null) {
          for (int _i = 0, _size = h.size(); _i < _size; _i++) {
            h.get(_i).c(_db);
          }
        }
      }

      @Override
      public void f(g_2 _db) {
        // Runs before migration, ahead of any schema change.
        d.a0.b1.c_2.a(_db);
      }

      @Override
      public void e(g_2 _db) {
      }

      @Override
      public t0.b_2 g(g_2 _db) {
        // This must list exactly the columns from the create statement, with matching type,
        // not-null flag and primary-key position. Any mismatch makes validation fail.
        final HashMap<String, d.a0.b1.g_2.a> _columnsSubscriptions = new HashMap<String, d.a0.b1.g_2.a>(12);
        _columnsSubscriptions.put("primaryKey", new d.a0.b1.g_2.a("primaryKey", "INTEGER", true, 1, null, 1));
        _columnsSubscriptions.put("subscriptionStatusJson", new d.a0.b1.g_2.a("subscriptionStatusJson", "TEXT", false, 0, null, 1));
        _columnsSubscriptions.put("subAlreadyOwned", new d.a0.b1.g_2.a("subAlreadyOwned", "INTEGER", true, 0, null, 1));
        _columnsSubscriptions.put("isLocalPurchase", new d.a0.b1.g_2.a("isLocalPurchase", "INTEGER", true, 0, null, 1));
        _columnsSubscriptions.put("sku", new d.a0.b1.g_2.a("sku", "TEXT", false, 0, null, 1));
        _columnsSubscriptions.put("purchaseToken", new d.a0.b1.g_2.a("purchaseToken", "TEXT", false, 0, null, 1));
        _columnsSubscriptions.put("isEntitlementActive", new d.a0.b1.g_2.a("isEntitlementActive", "INTEGER", false, 0, null, 1));
        _columnsSubscriptions.put("willRenew", new d.a0.b1.g_2.a("willRenew", "INTEGER", false, 0, null, 1));
        _columnsSubscriptions.put("activeUntilMillisec", new d.a0.b1.g_2.a("activeUntilMillisec", "INTEGER", false, 0, null, 1));
        _columnsSubscriptions.put("isFreeTrial", new d.a0.b1.g_2.a("isFreeTrial", "INTEGER", false, 0, null, 1));
        _columnsSubscriptions.put("isGracePeriod", new d.a0.b1.g_2.a("isGracePeriod", "INTEGER", false, 0, null, 1));
        _columnsSubscriptions.put("isAccountHold", new d.a0.b1.g_2.a("isAccountHold", "INTEGER", false, 0, null, 1));
        final HashSet<d.a0.b1.g_2.b_2> _foreignKeysSubscriptions = new HashSet<d.a0.b1.g_2.b_2>(0);
        final HashSet<d.a0.b1.g_2.d_2> _indicesSubscriptions = new HashSet<d.a0.b1.g_2.d_2>(0);
        final d.a0.b1.g_2 _infoSubscriptions = new d.a0.b1.g_2("subscriptions", _columnsSubscriptions, _foreignKeysSubscriptions, _indicesSubscriptions);
        final d.a0.b1.g_2 _existingSubscriptions = d.a0.b1.g_2.a(_db, "subscriptions");
        // Comparison covers columns, foreign keys and indices, so even an added index on the real
        // table fails validation.
        if (!_infoSubscriptions.equals(_existingSubscriptions)) {
          return new t0.b_2(false, "subscriptions(com.calbedor.mirracastcarscreen.screenmirroringforcar.inapp.data.SubscriptionStatus).\n"
                  + " Expected:\n" + _infoSubscriptions + "\n"
                  + " Found:\n" + _existingSubscriptions);
        }
        return new t0.b_2(true, null);
      }
    }, "a77bedc0a493b6d8a6118852911ef153", "6671a396d96e204ab786028d150c0785");
    // Builds the helper config from the context and database name in configuration, with this open
    // callback, then delegates creation to the configured factory.
    final h_2.b_2 _sqliteConfig = h_2.b_2.a(configuration.b).c(configuration.c).b(_openCallback).a();
    final h_2 _helper = configuration.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public j0 e() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // No shadow tables or views exist; only `subscriptions` is tracked for invalidation.
    return new j0(this, _shadowTablesMap, _viewTables, "subscriptions");
  }

  @Override
  public List<d.a0.a1.b_2> h(
      Map<Class<? extends d.a0.a1.a>, d.a0.a1.a> autoMigrationSpecsMap) {
    // No auto-migrations are declared, so any schema bump needs a manual migration or a
    // destructive fallback.
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends d.a0.a1.a>> m() {
    final HashSet<Class<? extends d.a0.a1.a>> _autoMigrationSpecsSet = new HashSet<Class<? extends d.a0.a1.a>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public Map<Class<?>, List<Class<?>>> n() {
    final HashMap<Class<?>, List<Class<?>>> _dependenciesMap = new HashMap<Class<?>, List<Class<?>>>();
    _dependenciesMap.put(SubscriptionStatusDao.class, SubscriptionStatusDao_Impl.getRequiredConverters());
    return _dependenciesMap;
  }

  @Override
  public SubscriptionStatusDao subscriptionDao() {
    // Double-checked lazy init. The field is volatile so the unsynchronized first read never sees
    // a half-built DAO.
    if (_subscriptionDao != null) {
      return _subscriptionDao;
    } else {
      synchronized(this) {
        if(_subscriptionDao == null) {
          _subscriptionDao = new SubscriptionStatusDao_Impl(this);
        }
        return _subscriptionDao;
      }
    }
  }
}
