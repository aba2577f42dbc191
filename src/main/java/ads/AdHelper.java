/*
 * Looks up native ads and builds the intent for the screen that follows an interstitial. Ads come
 * from the SDK's membership singleton, keyed by the native-config constant and the placement's
 * screen string.
 */
package ads;

import android.app.Activity;
import android.content.Intent;

import com.galtano.bqsdk.constants.BConstants;
import com.galtano.bqsdk.membership.MemberShipNativeAdsResponse;
import com.galtano.bqsdk.membership.MemberShipResponse;

/**
 * The app's side of the SDK's ad configuration.
 */
public class AdHelper {
    /**
     * The native ad set up for a placement, or null when remote config has none.
     */
    public static MemberShipNativeAdsResponse getNativeAd(AdPlacement placement) {
        // Two keys pick the entry: first the SDK's native-config list, then the placement's screen
        // string. For example, HOME asks for "home" in that list.
        return MemberShipResponse.getInstance().getNativeAdsResponse(BConstants.NATIVE_CONFIG, placement.getScreen());
    }

    public static MemberShipNativeAdsResponse getNativeAds(AdPlacement placement) {
        return getNativeAd(placement);
    }

    /**
     * The screen to open after an interstitial: screenCode is its class name; a rewarded entry is
     * marked with the extra "is_reward".
     */
    public static Intent buildInternIntent(Activity activity, String screenCode, boolean isReward) {
        return new Intent().setClassName(activity, screenCode).putExtra("is_reward", isReward);
    }
}
