package shared.common.app.core.subscription.data.remote.source;

/**
 * The server side of the subscription state.
 */
public interface RemoteAdSource {
}
