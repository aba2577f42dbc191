/*
 * Caches and shows native ads, one record per ad unit, and tracks whether each ad is loading,
 * loaded, or already shown. The load methods send a request and mark the unit's record as loading.
 * The loader callbacks then store the ad, record when its impression happens, or replace the
 * record after a failure. The canShow, canLoad and getAd methods read that shared map, and the
 * loadAndShow methods combine them: they reuse a cached ad when the timing rule allows, or else
 * load a new one and bind it into a layout with showAd. In a debug build of the dev flavor, every
 * unit id except in getNativeAvailable is swapped for the demo unit, so all those calls share one
 * map entry.
 */
package com.galtano.bqsdk.admob;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.galtano.bqsdk.BSDKInitialize;
import com.galtano.bqsdk.BSDKInstance;
import com.galtano.bqsdk.R;
import com.galtano.bqsdk.admob.v2.AdsManager;
import com.galtano.bqsdk.firebase.FirebaseUtils;
import com.galtano.bqsdk.membership.MemberShipResponse;
import com.galtano.bqsdk.membership.SplashFlowResponse;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.HashMap;
import java.util.Objects;

/**
 * @noinspection ALL
 */
public class NativeAdManager {

    private final String TAG = "BQAdsManager:NativeAdManager";
    private final String DEMO_NATIVE_AD_UNIT = "ca-app-pub-3940256099942544/2247696110";
    private final String DEMO_NATIVE_VIDEO_AD_UNIT = "ca-app-pub-3940256099942544/1044960115";
    /**
     * Keyed by the effective unit id, which is the demo unit when isCheckEnv is true. A value may
     * hold no ad while loading or after a failed load, and the map is read and written from both
     * caller threads and loader callbacks without locking.
     */
    public HashMap<String, NativeAdInfo> nativeAdInfoHashMap = new HashMap<>();
    /**
     * Created lazily by getInstance, but the constructor is public, so other instances with their
     * own maps can also exist.
     */
    private static NativeAdManager INSTANCE = null;


    public static NativeAdManager getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new NativeAdManager();
        }
        return INSTANCE;
    }


    public NativeAdManager() {

    }

    /**
     * Gives false for VIP members, and also once today's full native show count from AdsManager is
     * greater than the daily limit in the splash flow response. For example, with a limit of 3, a
     * count of 3 still passes and a count of 4 gives false. Otherwise it needs a nonzero full
     * native case and a unit that getNativeAvailable reports as ready.
     */
    public boolean checkFullNativeAvailable() {
        if (!BSDKInstance.instance.getPrefManager().isVipMember()) {
            SplashFlowResponse flowResponse = MemberShipResponse.getInstance().getSplashFollow();
            Log.d(TAG, "Check full native" + flowResponse.getFullNativeCase() + "-" + NativeAdManager.getInstance().getNativeAvailable(flowResponse.getFullNativeAdsId()));

            if (AdsManager.Companion.getInstance().getFullNativeShow() > flowResponse.getFullNativeAdsLimitByDay()) {
                return false;
            }

            if (flowResponse.getFullNativeCase() != 0 && NativeAdManager.getInstance().getNativeAvailable(flowResponse.getFullNativeAdsId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Here minTime is compared in milliseconds as given, unlike canShowAdWithMinTime, which takes
     * seconds. A unit never requested can load at once, but a loading or empty entry cannot. For
     * example, with minTime 10000 and an impression recorded at time T, this gives false until
     * more than 10000 ms after T.
     */
    public boolean canLoadAd(String unitId, long minTime) {
        if (isCheckEnv()) {
            unitId = DEMO_NATIVE_AD_UNIT;
        }

        if (!nativeAdInfoHashMap.containsKey(unitId)) {
            return true;
        }

        boolean canAddAd = true;

        if (null == nativeAdInfoHashMap.get(unitId) || nativeAdInfoHashMap.get(unitId).isLoading()) {
            return false;
        }

        // a loaded ad that has not been shown yet blocks reloading
        if (!nativeAdInfoHashMap.get(unitId).isAdImpressionRecorded()
                || (System.currentTimeMillis() - nativeAdInfoHashMap.get(unitId).getAdImpressionTime()) <= minTime) {
            canAddAd = false;
        }

        return canAddAd;

    }

    /**
     * Gives null both for an unknown unit and for a unit whose request has not yet delivered an
     * ad.
     */
    public NativeAd getAd(String unitId) {
        if (isCheckEnv()) {
            unitId = DEMO_NATIVE_AD_UNIT;
        }

        if (!nativeAdInfoHashMap.containsKey(unitId)) {
            return null;
        }

        if (null == nativeAdInfoHashMap.get(unitId)) {
            return null;
        }

        return nativeAdInfoHashMap.get(unitId).getNativeAd();
    }

    /**
     * True only when an ad is stored and no impression has been recorded for it, so an ad is
     * offered once at most.
     */
    public boolean canShowAdOneTime(String unitId) {

        if (isCheckEnv()) {
            unitId = DEMO_NATIVE_AD_UNIT;
        }

        if (!nativeAdInfoHashMap.containsKey(unitId)) {
            return false;
        }

        if (null == nativeAdInfoHashMap.get(unitId) || null == nativeAdInfoHashMap.get(unitId).getNativeAd()) {
            return false;
        }

        return !nativeAdInfoHashMap.get(unitId).isAdImpressionRecorded();
    }

    /**
     * minTime is in seconds. An ad that has not been shown yet is always reusable, and a shown ad
     * is reused only while it is still younger than the window. For example, with minTime 60 and
     * an impression at time T, a call at T+30000 ms gives true so the cached ad is shown again,
     * while a call at T+70000 ms gives false and the caller reloads.
     */
    public boolean canShowAdWithMinTime(String unitId, long minTime) {

        long minTimeMili = minTime * 1000;

        if (isCheckEnv()) {
            unitId = DEMO_NATIVE_AD_UNIT;
        }

        if (!nativeAdInfoHashMap.containsKey(unitId)) {
            return false;
        }

        if (null == nativeAdInfoHashMap.get(unitId) || null == nativeAdInfoHashMap.get(unitId).getNativeAd()) {
            return false;
        }

        if (!nativeAdInfoHashMap.get(unitId).isAdImpressionRecorded()) {
            return true;
        }

        return (System.currentTimeMillis() - nativeAdInfoHashMap.get(unitId).getAdImpressionTime()) < minTimeMili;
    }

    /**
     * The id is looked up as given, without the demo substitution. Because a failed load stores a
     * fresh record that is not loading, this also gives true after a failure, even though no ad is
     * stored.
     */
    public boolean getNativeAvailable(String unitId) {
        Log.d(TAG, "Native av" + nativeAdInfoHashMap.get(unitId));

        if (this.nativeAdInfoHashMap.get(unitId) != null) {
            Log.d(TAG, "Native load" + nativeAdInfoHashMap.get(unitId).isLoading());
        }

        return nativeAdInfoHashMap.get(unitId) != null && !nativeAdInfoHashMap.get(unitId).isLoading();
    }

    /**
     * Both values must match, so a debug build of any other flavor still uses the real unit ids.
     */
    public boolean isCheckEnv() {
        boolean isInDevFlavor = Objects.equals(BSDKInitialize.buildType, "debug") && Objects.equals(BSDKInitialize.flavor, "dev");
        return isInDevFlavor;
    }

    /**
     * Uses an empty listener, so the result is only visible through the map.
     */
    public void loadAd(Context context, String unitId) {
        loadAd(context, unitId, new NativeAdLoadListener() {
        });
    }

    /**
     * Windows below 5 seconds are raised to 5, so a call with minTime 3 reuses a shown ad for up
     * to 5 seconds.
     */
    public void loadAndShowAd(Context context, String unitId, ViewGroup unifiedNativeAdView, ViewGroup containerView, long minTime) {
        if (minTime <= 5) {
            minTime = 5;
        }

        if (canShowAdWithMinTime(unitId, minTime)) {
            showAd(getAd(unitId), unifiedNativeAdView, containerView);
        } else {

            loadAd(context, unitId, new NativeAdLoadListener() {
                @Override
                public void onAdLoaded(NativeAd nativeAd) {
                    Log.d("BQAdsManager:NativeAdManager", "loadedAd");
                    showAd(nativeAd, unifiedNativeAdView, containerView);
                }
            });
        }
    }

    /**
     * The request is sent first, and the map entry is updated afterwards. The loader callbacks
     * look up the entry by key when they run, so they see the loading record written below.
     */
    public void loadAd(Context context, String unitId, NativeAdLoadListener nativeAdLoadListener) {

        if (isCheckEnv()) {
            unitId = DEMO_NATIVE_AD_UNIT;
        }

        Log.d(TAG, "unitId: " + unitId);

        AdLoader.Builder builder = new AdLoader.Builder(context, unitId);

        // The lambdas need an effectively final copy of the id after the possible demo swap.
        String finalAdUnitId = unitId;
        builder.forNativeAd(nativeAd -> {

            // The entry can be missing if the map was changed meanwhile. The ad is still passed to
            // the listener in that case, but it is not cached.
            NativeAdInfo info = nativeAdInfoHashMap.get(finalAdUnitId);
            if (null != info) {
                info.setLoading(false);
                info.setNativeAd(nativeAd);
            }

            nativeAdLoadListener.onAdLoaded(nativeAd);

            // Revenue is reported in micros, together with the mediation adapter and the A/B test
            // extras. requireNonNull throws if the ad has no response info when a paid event
            // arrives.
            nativeAd.setOnPaidEventListener(adValue -> {

                ResponseInfo responseInfo = nativeAd.getResponseInfo();
                String mediationAdapterClassName = Objects.requireNonNull(responseInfo).getMediationAdapterClassName();
                String abTestName = nativeAd.getResponseInfo().getResponseExtras().getString("mediation_ab_test_name");
                String abTestVariant = nativeAd.getResponseInfo().getResponseExtras().getString("mediation_ab_test_variant");

                FirebaseUtils.getInstance().logAdRevenueAdmobMediation(
                        "native",
                        adValue.getValueMicros(),
                        finalAdUnitId,
                        mediationAdapterClassName,
                        AdsManager.Companion.getInstance().getScreenActive(),
                        abTestName,
                        abTestVariant
                );
            });
        });


        // Video ads start muted, and the AdChoices icon is fixed to the top right corner.
        VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();

        NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions)
                .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
                .build();

        builder.withNativeAdOptions(adOptions);

        builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.d(TAG, "loadError: " + loadAdError.getMessage());
                // On failure, the record is replaced by a blank one that is not loading and has no
                // ad. That unblocks canLoadAd, but getAd and the canShow methods report nothing to
                // show.
                NativeAdInfo newInfo = new NativeAdInfo();
                newInfo.setLoading(false);
                nativeAdInfoHashMap.put(finalAdUnitId, newInfo);

                FirebaseUtils.getInstance().logAdLoads(
                        finalAdUnitId,
                        "native",
                        "fail_to_load",
                        loadAdError.getMessage(),
                        String.valueOf(loadAdError.getCode()),
                        AdsManager.Companion.getInstance().getScreenActive()
                );

                nativeAdLoadListener.onAdFailedToLoad(loadAdError);
            }

            @Override
            public void onAdImpression() {
                NativeAdInfo info = nativeAdInfoHashMap.get(finalAdUnitId);
                if (null != info) {
                    info.setAdImpressionRecorded(true);
                    info.setAdImpressionTime(System.currentTimeMillis());
                }
            }
        });

        AdLoader adLoader = builder.build();
        adLoader.loadAd(new AdRequest.Builder().build());

        // Reloading an existing unit destroys its previous ad and clears the impression flag. The
        // impression time is set to now, so any cached ad reference taken from getAd before this
        // call must not be used again.
        if (nativeAdInfoHashMap.containsKey(unitId)) {
            NativeAdInfo info = nativeAdInfoHashMap.get(unitId);
            if (null != info) {
                info.setLoading(true);


                if (null != info.getNativeAd()) {
                    info.getNativeAd().destroy();
                }

                info.setNativeAd(null);
                info.setAdImpressionTime(System.currentTimeMillis());
                info.setAdImpressionRecorded(false);
            }
        } else {
            // First request for this unit: the record exists only as loading until a callback
            // fills it in.
            NativeAdInfo info = new NativeAdInfo();
            info.setLoading(true);
            nativeAdInfoHashMap.put(unitId, info);
        }
    }

    /**
     * Both callbacks are no-ops by default, so subclasses override only what they need.
     */
    public abstract static class NativeAdLoadListener {
        public void onAdLoaded(NativeAd nativeAd) {
            // do nothing
        }

        public void onAdFailedToLoad(LoadAdError error) {
            // do nothing
        }
    }

    /**
     * Uses a fixed 60 second reuse window, and ignores load failures.
     */
    public void loadAndShowAd(Context context, String unitId, ViewGroup unifiedNativeAdView, ViewGroup containerView) {
        if (canShowAdWithMinTime(unitId, 60)) {
            showAd(getAd(unitId), unifiedNativeAdView, containerView);
        } else {
            loadAd(context, unitId, new NativeAdLoadListener() {
                @Override
                public void onAdLoaded(NativeAd nativeAd) {
                    showAd(nativeAd, unifiedNativeAdView, containerView);
                }
            });
        }
    }

    /**
     * Same flow as loadAndShowAd with minTime, but the load puts the AdChoices icon where the
     * caller asks.
     */
    public void loadAndShowAdAdsChoice(Context context, String unitId, ViewGroup unifiedNativeAdView, ViewGroup containerView, long minTime, int adChoicesPlacement) {
        if (minTime <= 5) {
            minTime = 5;
        }

        if (canShowAdWithMinTime(unitId, minTime)) {
            showAd(getAd(unitId), unifiedNativeAdView, containerView);
        } else {

            loadAdAdChoice(context, unitId, new NativeAdLoadListener() {
                @Override
                public void onAdLoaded(NativeAd nativeAd) {
                    Log.d("BQAdsManager:NativeAdManager", "loadedAd");
                    showAd(nativeAd, unifiedNativeAdView, containerView);
                }
            }, adChoicesPlacement);
        }
    }

    /**
     * Same load and state steps as loadAd. The only difference is that the AdChoices placement
     * comes from adChoicesPlacement instead of the top right corner.
     */
    public void loadAdAdChoice(Context context, String unitId, NativeAdLoadListener nativeAdLoadListener, int adChoicesPlacement) {

        if (isCheckEnv()) {
            unitId = DEMO_NATIVE_AD_UNIT;
        }

        Log.d(TAG, "unitId: " + unitId);

        AdLoader.Builder builder = new AdLoader.Builder(context, unitId);

        String finalAdUnitId = unitId;
        // Caches the ad on the unit's entry before passing it on, and the callback order matches
        // loadAd.
        builder.forNativeAd(nativeAd -> {

            NativeAdInfo info = nativeAdInfoHashMap.get(finalAdUnitId);
            if (null != info) {
                info.setLoading(false);
                info.setNativeAd(nativeAd);
            }

            nativeAdLoadListener.onAdLoaded(nativeAd);
            // Reports paid revenue the same way as loadAd, including the requireNonNull on the
            // response info.
            nativeAd.setOnPaidEventListener(adValue -> {

                ResponseInfo responseInfo = nativeAd.getResponseInfo();
                String mediationAdapterClassName = Objects.requireNonNull(responseInfo).getMediationAdapterClassName();
                String abTestName = nativeAd.getResponseInfo().getResponseExtras().getString("mediation_ab_test_name");
                String abTestVariant = nativeAd.getResponseInfo().getResponseExtras().getString("mediation_ab_test_variant");

                FirebaseUtils.getInstance().logAdRevenueAdmobMediation(
                        "native",
                        adValue.getValueMicros(),
                        finalAdUnitId,
                        mediationAdapterClassName,
                        AdsManager.Companion.getInstance().getScreenActive(),
                        abTestName,
                        abTestVariant
                );
            });
        });

        VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();

        NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions)
                .setAdChoicesPlacement(adChoicesPlacement)
                .build();

        builder.withNativeAdOptions(adOptions);

        builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.d(TAG, "loadError: " + loadAdError.getMessage());
                // As in loadAd, this leaves a blank record that is not loading, so the unit can be
                // requested again.
                NativeAdInfo newInfo = new NativeAdInfo();
                newInfo.setLoading(false);
                nativeAdInfoHashMap.put(finalAdUnitId, newInfo);

                FirebaseUtils.getInstance().logAdLoads(
                        finalAdUnitId,
                        "native",
                        "fail_to_load",
                        loadAdError.getMessage(),
                        String.valueOf(loadAdError.getCode()),
                        AdsManager.Companion.getInstance().getScreenActive()
                );

                nativeAdLoadListener.onAdFailedToLoad(loadAdError);
            }

            @Override
            public void onAdImpression() {
                NativeAdInfo info = nativeAdInfoHashMap.get(finalAdUnitId);
                if (null != info) {
                    info.setAdImpressionRecorded(true);
                    info.setAdImpressionTime(System.currentTimeMillis());
                }
            }
        });

        AdLoader adLoader = builder.build();
        // The loading record below is written only after the request is sent, exactly as in
        // loadAd.
        adLoader.loadAd(new AdRequest.Builder().build());

        if (nativeAdInfoHashMap.containsKey(unitId)) {
            NativeAdInfo info = nativeAdInfoHashMap.get(unitId);
            if (null != info) {
                info.setLoading(true);


                if (null != info.getNativeAd()) {
                    info.getNativeAd().destroy();
                }

                info.setNativeAd(null);
                info.setAdImpressionTime(System.currentTimeMillis());
                info.setAdImpressionRecorded(false);
            }
        } else {
            NativeAdInfo info = new NativeAdInfo();
            info.setLoading(true);
            nativeAdInfoHashMap.put(unitId, info);
        }
    }

    /**
     * Uses a 60 second reuse window. When a cached ad is shown directly, loadCallBack is never
     * called.
     */
    public void loadAndShowAdListener(Context context, String unitId, ViewGroup unifiedNativeAdView, ViewGroup containerView, NativeAdLoadListener loadCallBack) {
        if (canShowAdWithMinTime(unitId, 60)) {
            showAd(getAd(unitId), unifiedNativeAdView, containerView);
        } else {
            loadAd(context, unitId, new NativeAdLoadListener() {
                @Override
                public void onAdLoaded(NativeAd nativeAd) {
                    // The caller's callback runs before the ad is bound into the views.
                    loadCallBack.onAdLoaded(nativeAd);
                    showAd(nativeAd, unifiedNativeAdView, containerView);
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    // loadAd's own listener has already logged this failure. This second log uses
                    // the unitId as passed, which can differ from the demo id used there.
                    FirebaseUtils.getInstance().logAdLoads(
                            unitId,
                            "native",
                            "fail_to_load",
                            loadAdError.getMessage(),
                            String.valueOf(loadAdError.getCode()),
                            AdsManager.Companion.getInstance().getScreenActive()
                    );

                    loadCallBack.onAdFailedToLoad(loadAdError);
                }
            });
        }
    }

    /**
     * Windows below 45 seconds are raised to 45, so a call with minTime 10 reuses a shown ad for
     * up to 45 seconds. shimmerContainer is not read.
     */
    public void loadAndShowAdShimmer(Context context, String unitId, ViewGroup unifiedNativeAdView, ViewGroup containerView, ViewGroup shimmerContainer, long minTime) {
        if (minTime <= 45) {
            minTime = 45;
        }

        long minTimeForm5s = minTime;

        if (canShowAdWithMinTime(unitId, minTimeForm5s)) {
            showAd(getAd(unitId), unifiedNativeAdView, containerView);
        } else {

            loadAd(context, unitId, new NativeAdLoadListener() {
                @Override
                public void onAdLoaded(NativeAd nativeAd) {
                    Log.d("BQAdsManager:NativeAdManager", "loadedAd");
                    showAd(nativeAd, unifiedNativeAdView, containerView);
                }
            });
        }
    }

    /**
     * Gives the ad of the first record whose impression is not recorded, with HashMap iteration
     * order deciding which record that is. A loading or failed record also matches and yields
     * null, even when another unit holds an unshown ad.
     */
    public NativeAd traNativeOnLoadNotShow() {
        for (String adUnitId : nativeAdInfoHashMap.keySet()) {
            NativeAdInfo nativeAdInfo = nativeAdInfoHashMap.get(adUnitId);
            if (null != nativeAdInfo && !nativeAdInfo.isAdImpressionRecorded()) {
                return nativeAdInfo.getNativeAd();
            }
        }

        return null;
    }

    /**
     * unifiedNativeAdView must really be a NativeAdView, because the cast throws otherwise. Each
     * asset view is optional and is looked up by id. Found views are registered with the ad view
     * so the SDK can attribute clicks to them.
     */
    public void showAd(NativeAd nativeAd, ViewGroup unifiedNativeAdView, ViewGroup containerView) {
        if (nativeAd == null) {
            return;
        }

        NativeAdView adView = (NativeAdView) unifiedNativeAdView;

        MediaView mediaView = adView.findViewById(R.id.ad_media);

        if (null != mediaView) {
            adView.setMediaView(mediaView);

            // Media and icon views are hidden when their asset is missing. Text views whose asset
            // is null keep whatever text they already had.
            if (null != nativeAd.getMediaContent()) {
                mediaView.setVisibility(VISIBLE);
                mediaView.setMediaContent(nativeAd.getMediaContent());
            } else {
                mediaView.setVisibility(GONE);
            }
        }

        TextView headlineView = adView.findViewById(R.id.ad_headline);

        if (null != headlineView) {
            adView.setHeadlineView(headlineView);


            if (null != nativeAd.getHeadline()) {
                headlineView.setText(nativeAd.getHeadline());
            }
        }

        TextView bodyView = adView.findViewById(R.id.ad_body);
        if (null != bodyView) {
            adView.setBodyView(bodyView);

            if (null != nativeAd.getBody()) {
                bodyView.setText(nativeAd.getBody());
            }
        }

        TextView callToActionView = adView.findViewById(R.id.ad_call_to_action);
        if (null != callToActionView) {
            adView.setCallToActionView(callToActionView);

            if (null != nativeAd.getCallToAction()) {
                callToActionView.setText(nativeAd.getCallToAction());
            }
        }

        ImageView iconView = adView.findViewById(R.id.ad_app_icon);
        if (null != iconView) {
            adView.setIconView(iconView);

            if (null != nativeAd.getIcon() && null != nativeAd.getIcon().getDrawable()) {
                iconView.setVisibility(VISIBLE);
                iconView.setImageDrawable(nativeAd.getIcon().getDrawable());
            } else {
                iconView.setVisibility(GONE);
            }
        }

        TextView priceView = adView.findViewById(R.id.ad_price);
        if (null != priceView) {
            adView.setPriceView(priceView);

            if (null != nativeAd.getPrice()) {
                priceView.setText(nativeAd.getPrice());
            }
        }

        RatingBar starRateView = adView.findViewById(R.id.ad_stars);
        if (null != starRateView) {
            adView.setStarRatingView(starRateView);

            // The rating bar is made visible only when a rating exists. Otherwise it keeps its
            // current visibility.
            if (null != nativeAd.getStarRating()) {
                starRateView.setVisibility(VISIBLE);
                starRateView.setRating(nativeAd.getStarRating().floatValue());
            }
        }

        TextView storeView = adView.findViewById(R.id.ad_store);
        if (null != storeView) {
            adView.setStoreView(storeView);

            if (nativeAd.getStore() != null) {
                storeView.setText(nativeAd.getStore());
            }
        }

        TextView advertiserView = adView.findViewById(R.id.ad_advertiser);
        if (null != advertiserView) {
            adView.setAdvertiserView(advertiserView);

            if (nativeAd.getAdvertiser() != null) {
                advertiserView.setText(nativeAd.getAdvertiser());
            }
        }

        // setNativeAd comes after all asset views are registered, so the SDK binds the ad to the
        // views set above.
        adView.setNativeAd(nativeAd);

        // Get the video controller for the ad, if it has media content.
        VideoController vc = null;
        // Ads without media content give no controller, so vc stays null and no video callbacks
        // are registered.
        if (nativeAd.getMediaContent() != null) {
            vc = nativeAd.getMediaContent().getVideoController();
        }
        // Register video lifecycle callbacks only when the ad has a video asset.
        if (vc != null && nativeAd.getMediaContent().hasVideoContent()) {

            // Every callback only calls super, so the video events have no extra effect here.
            vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                @Override
                public void onVideoStart() {
                    super.onVideoStart();

                }

                @Override
                public void onVideoPlay() {
                    super.onVideoPlay();


                }

                @Override
                public void onVideoPause() {
                    super.onVideoPause();
                }

                @Override
                public void onVideoEnd() {
                    super.onVideoEnd();


                }

                @Override
                public void onVideoMute(boolean isMuted) {
                    super.onVideoMute(isMuted);
                }
            });
        }

        // The container is cleared first so it holds only this ad view. adView must have no other
        // parent when it is added.
        containerView.removeAllViews();
        containerView.addView(adView);
    }
}
