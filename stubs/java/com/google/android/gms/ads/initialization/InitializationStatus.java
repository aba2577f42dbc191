// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): own code written from the
// project's calls, not copied from the library.
package com.google.android.gms.ads.initialization;

import java.util.Map;

public interface InitializationStatus {
    /** Adapter class name to its status; the stand-in has no adapters, so the map is empty. */
    Map<String, AdapterStatus> getAdapterStatusMap();
}
