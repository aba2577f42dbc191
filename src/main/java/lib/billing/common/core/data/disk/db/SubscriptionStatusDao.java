package lib.billing.common.core.data.disk.db;

import androidx.room.Dao;

/**
 * Access to the "subscriptions" table of AppDatabase.
 */
@Dao
public interface SubscriptionStatusDao {
}
