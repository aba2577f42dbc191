/*
 * Implements SubscriptionStatusDao over a RoomDatabase: it keeps the database passed in and,
 * having no queries, needs no type converters.
 */
package lib.billing.common.core.data.disk.db;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

/**
 * Room's implementation of SubscriptionStatusDao (written as Room generates it; the DAO has no
 * queries yet).
 */
public final class SubscriptionStatusDao_Impl implements SubscriptionStatusDao {
  private final RoomDatabase __db;

  public SubscriptionStatusDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  /**
   * Room asks for the converter classes this DAO needs; the list is always empty.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
