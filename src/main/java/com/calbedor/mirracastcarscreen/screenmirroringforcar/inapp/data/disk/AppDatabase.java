/*
 * Opens a single Room database file, subscriptions.db, holding the SubscriptionStatus table, and
 * hands out its DAO. getInstance builds it lazily under double-checked locking, so every caller
 * shares one database object.
 */
package com.calbedor.mirracastcarscreen.screenmirroringforcar.inapp.data.disk;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.calbedor.mirracastcarscreen.screenmirroringforcar.inapp.data.SubscriptionStatus;

import lib.billing.common.core.data.disk.db.SubscriptionStatusDao;

/**
 * The older generation's database of subscriptions (Room builds AppDatabase_Impl).
 */
@Database(entities = {SubscriptionStatus.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    private static volatile AppDatabase instance;

    public abstract SubscriptionStatusDao subscriptionDao();

    public static AppDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (AppDatabase.class) {
                if (instance == null) {
                    // The application context is used so the singleton never holds on to an
                    // Activity passed in as the context.
                    instance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "subscriptions.db").build();
                }
            }
        }
        return instance;
    }
}
