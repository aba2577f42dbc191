/*
 * Holds the AdManager and AppDatabase for the process. The first getInstance call builds it, and
 * both are exposed as public final fields.
 */
package shared.common.app.core.subscription.data.local;

import com.calbedor.mirracastcarscreen.screenmirroringforcar.inapp.data.disk.AppDatabase;

import shared.common.app.core.subscription.AdManager;

/**
 * Local source of the subscription state: the app's database, worked on the AdManager's executor.
 */
public class AdRepository {
    private static volatile AdRepository instance;
    public final AdManager adManager;
    public final AppDatabase appDatabase;

    private AdRepository(AdManager adManager, AppDatabase appDatabase) {
        this.adManager = adManager;
        this.appDatabase = appDatabase;
    }

    /**
     * Only the first call's arguments are kept; later calls return that instance and ignore new
     * arguments.
     */
    public static synchronized AdRepository getInstance(AdManager adManager, AppDatabase appDatabase) {
        if (instance == null) {
            instance = new AdRepository(adManager, appDatabase);
        }
        return instance;
    }
}
