/*
 * A lazily created process-wide RemoteAdSource. The synchronized getInstance makes sure concurrent
 * first calls share one object.
 */
package shared.common.app.core.subscription.data.remote.source;

public class RemoteAdSourceImpl implements RemoteAdSource {
    private static RemoteAdSourceImpl instance;

    public static synchronized RemoteAdSource getInstance() {
        if (instance == null) {
            instance = new RemoteAdSourceImpl();
        }
        return instance;
    }
}
