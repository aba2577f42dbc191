/*
 * A process-wide holder for the local source, the remote source and the billing client. It is
 * built by the first getInstance call, exposes the three as public final fields, and adds no
 * behaviour of its own.
 */
package shared.common.app.core.subscription.data;

import com.calbedor.mirracastcarscreen.screenmirroringforcar.inapp.billing.BillingClientLifecycle;

import shared.common.app.core.subscription.data.local.AdRepository;
import shared.common.app.core.subscription.data.remote.AdLoaderRepository;

/**
 * Joins the local and remote subscription sources with the store's billing client.
 */
public class PurchaseRepository {
    /**
     * Volatile, and only read or written inside the synchronized getInstance.
     */
    private static volatile PurchaseRepository instance;
    public final AdRepository adRepository;
    public final AdLoaderRepository adLoaderRepository;
    public final BillingClientLifecycle billingClientLifecycle;

    private PurchaseRepository(AdRepository adRepository, AdLoaderRepository adLoaderRepository,
                               BillingClientLifecycle billingClientLifecycle) {
        this.adRepository = adRepository;
        this.adLoaderRepository = adLoaderRepository;
        this.billingClientLifecycle = billingClientLifecycle;
    }

    /**
     * Only the first call's arguments count. Later calls return the existing instance and ignore
     * what they pass, even arguments that differ.
     */
    public static synchronized PurchaseRepository getInstance(AdRepository adRepository, AdLoaderRepository adLoaderRepository,
                                                              BillingClientLifecycle billingClientLifecycle) {
        if (instance == null) {
            instance = new PurchaseRepository(adRepository, adLoaderRepository, billingClientLifecycle);
        }
        return instance;
    }
}
