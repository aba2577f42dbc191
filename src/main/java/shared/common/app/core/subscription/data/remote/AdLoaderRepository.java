/*
 * Holds the AdManager and RemoteAdSource for the process. The first getInstance call builds it,
 * and both are exposed as public final fields.
 */
package shared.common.app.core.subscription.data.remote;

import shared.common.app.core.subscription.AdManager;
import shared.common.app.core.subscription.data.remote.source.RemoteAdSource;

/**
 * Remote source of the subscription state, worked on the AdManager's executor.
 */
public class AdLoaderRepository {
    private static volatile AdLoaderRepository instance;
    public final AdManager adManager;
    public final RemoteAdSource remoteAdSource;

    private AdLoaderRepository(AdManager adManager, RemoteAdSource remoteAdSource) {
        this.adManager = adManager;
        this.remoteAdSource = remoteAdSource;
    }

    /**
     * Only the first call's arguments are kept; later calls return that instance and ignore new
     * arguments.
     */
    public static synchronized AdLoaderRepository getInstance(AdManager adManager, RemoteAdSource remoteAdSource) {
        if (instance == null) {
            instance = new AdLoaderRepository(adManager, remoteAdSource);
        }
        return instance;
    }
}
