package shared.common.app.core.subscription;

/**
 * Handed by PageMultiDexApplication to the older subscription repositories, which keep it; nothing
 * asks it for anything yet.
 */
public class AdManager {
}
