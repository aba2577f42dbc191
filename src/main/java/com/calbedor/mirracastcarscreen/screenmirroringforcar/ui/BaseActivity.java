/*
 * Shared base for the app's screens. It reads launch extras in onCreate, builds a reward dialog
 * manager in onStart when the membership allows it, and logs a screen view keyed by the subclass's
 * simple name. Subclasses call setMenuButton to wire the top bar: settings, help and premium. The
 * top bar's title mode comes from the display_name extra, which startActivity sets when it opens
 * Compass, Games or Apps. The SDK calls the overridden hooks to route reward and billing requests.
 * Those hooks set static fields on DataEvents before they open a dialog or a paywall.
 */
package com.calbedor.mirracastcarscreen.screenmirroringforcar.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.andexert.library.RippleView;
import com.galtano.bqsdk.activity.BQBaseActivity;
import com.galtano.bqsdk.admob.v2.AdsManager;
import com.galtano.bqsdk.firebase.DataEvents;
import com.galtano.bqsdk.firebase.FirebaseUtils;
import com.galtano.bqsdk.membership.IAPBtnListener;
import com.galtano.bqsdk.membership.MemberShipInternAdsResponse;
import com.galtano.bqsdk.membership.MemberShipResponse;
import com.galtano.bqsdk.membership.MemberShipRewardListener;
import com.galtano.bqsdk.type.ToastType;
import com.galtano.bqsdk.utils.Common;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.App;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.databinding.MenuTopBinding;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.ui.billing.BillingStandardActivity;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.ui.billing.SubFreeTrialDefaultActivity;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.ui.billing.SubNotificationBuyNow2Activity;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.ui.compass.CompassActivity;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.ui.fragment.SettingFragment;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.ui.game.GameActivity;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.ui.howtouse.ActivityHowToUse;

import ads.AdHelper;
import analytics.ButtonEvent;
import analytics.ButtonName;
import analytics.BillingScreen;
import common.RewardScreen;

import billing.BillingScreenResolver;

import rewarddialog.RewardDialogManager;

import java.util.ArrayList;
import java.util.List;

public class BaseActivity extends BQBaseActivity {
    /**
     * Starts empty but is overwritten in onCreate with the display_name extra, which is null when
     * the intent lacks it.
     */
    public String activityDisplayName = "";
    public String fromActivity = "";
    /**
     * A subclass can set this to false before onStart runs, and then no reward dialog manager is
     * created.
     */
    public boolean isLoadingDialog = true;
    /**
     * Exists only after onStart has run with isLoadingDialog true and checkRewardCase returning
     * true. showReward dereferences it in every branch.
     */
    private RewardDialogManager dialogRewardManager;

    @Override
    public void onStart() {
        super.onStart();
        if (isLoadingDialog) {
            if (MemberShipResponse.getInstance().checkRewardCase()) {
                // A new manager replaces the old one on each start, so returning to the screen
                // rebuilds it.
                dialogRewardManager = new RewardDialogManager(this);
            }
        }
        pushEventScreen(getClass().getSimpleName());
    }

    /**
     * Matching uses the runtime subclass's simple name, so renaming one of these activities stops
     * its screen view from being logged. Names that are not listed log nothing.
     */
    private void pushEventScreen(String name) {
        if ("MainActivity".equals(name)) {
            FirebaseUtils.getInstance().logEventScreenView(BillingScreen.HOME.getScreenName(), BillingScreen.HOME.getScreenClass());
        } else if ("VinCheckActivity".equals(name)) {
            FirebaseUtils.getInstance().logEventScreenView(BillingScreen.VIN_CHECK.getScreenName(), BillingScreen.VIN_CHECK.getScreenClass());
        } else if ("GuidelineActivity".equals(name)) {
            FirebaseUtils.getInstance().logEventScreenView(BillingScreen.CAR_SYNC.getScreenName(), BillingScreen.CAR_SYNC.getScreenClass());
        } else if ("ActivityHowToUse".equals(name)) {
            FirebaseUtils.getInstance().logEventScreenView(BillingScreen.HOW_TO_USE.getScreenName(), BillingScreen.HOW_TO_USE.getScreenClass());
        } else if ("CarSupportedActivity".equals(name)) {
            FirebaseUtils.getInstance().logEventScreenView(BillingScreen.SUPPORTED_DEVICES.getScreenName(), BillingScreen.SUPPORTED_DEVICES.getScreenClass());
        } else if ("BillingStandardActivity".equals(name)) {
            FirebaseUtils.getInstance().logEventScreenView(BillingScreen.BILLING_STANDARD.getScreenName(), BillingScreen.BILLING_STANDARD.getScreenClass());
        } else if ("SubFreeTrialDefaultActivity".equals(name)) {
            FirebaseUtils.getInstance().logEventScreenView(BillingScreen.BILLING_FREE_TRIAL_DEFAULT.getScreenName(), BillingScreen.BILLING_FREE_TRIAL_DEFAULT.getScreenClass());
        } else if ("SubNotificationBuyNow2Activity".equals(name)) {
            FirebaseUtils.getInstance().logEventScreenView(BillingScreen.BILLING_SUBSCRIPTION_NOTIFICATION_BUY_NOW.getScreenName(), BillingScreen.BILLING_SUBSCRIPTION_NOTIFICATION_BUY_NOW.getScreenClass());
        }

    }

    public void pushEventButton(ButtonEvent buttonEvent) {
        // Only five screens are mapped here. A button event from any other subclass, the billing
        // screens included, is dropped.
        String name = getClass().getSimpleName();
        if (name.equals("ActivityHowToUse")) {
            FirebaseUtils.getInstance().logEventSelectButton(BillingScreen.HOW_TO_USE.getScreenName(), BillingScreen.HOW_TO_USE.getScreenClass(), buttonEvent.getButtonName());
        } else if (name.equals("CarSupportedActivity")) {
            FirebaseUtils.getInstance().logEventSelectButton(BillingScreen.SUPPORTED_DEVICES.getScreenName(), BillingScreen.SUPPORTED_DEVICES.getScreenClass(), buttonEvent.getButtonName());
        } else if (name.equals("VinCheckActivity")) {
            FirebaseUtils.getInstance().logEventSelectButton(BillingScreen.VIN_CHECK.getScreenName(), BillingScreen.VIN_CHECK.getScreenClass(), buttonEvent.getButtonName());
        } else if (name.equals("GuidelineActivity")) {
            FirebaseUtils.getInstance().logEventSelectButton(BillingScreen.CAR_SYNC.getScreenName(), BillingScreen.CAR_SYNC.getScreenClass(), buttonEvent.getButtonName());
        } else if (name.equals("MainActivity")) {
            FirebaseUtils.getInstance().logEventSelectButton(BillingScreen.HOME.getScreenName(), BillingScreen.HOME.getScreenClass(), buttonEvent.getButtonName());
        }
    }

    public void configLayoutTopMenu(MenuTopBinding binding) {
        // null means no display_name extra was given, so only the main title shows. A known name
        // swaps in the subtitle. Any other non-null value, including an empty string, hides both
        // titles. For example, startActivity("Games", …) yields display_name "Games" and a visible
        // subtitle.
        if (activityDisplayName != null) {
            if (activityDisplayName.equals("Compass")) {
                binding.headerTitleSub.setVisibility(View.VISIBLE);
                binding.headerTitle.setVisibility(View.GONE);
                binding.headerTitleSub.setText(getResources().getString(2131952129));
            } else if (activityDisplayName.equals("Games")) {
                binding.headerTitleSub.setVisibility(View.VISIBLE);
                binding.headerTitle.setVisibility(View.GONE);
                binding.headerTitleSub.setText(getResources().getString(2131952130));
            } else if (activityDisplayName.equals("Apps")) {
                binding.headerTitleSub.setVisibility(View.VISIBLE);
                binding.headerTitle.setVisibility(View.GONE);
                binding.headerTitleSub.setText(getResources().getString(2131952128));
            } else {
                binding.headerTitleSub.setVisibility(View.GONE);
                binding.headerTitle.setVisibility(View.GONE);
            }
        } else {
            binding.headerTitle.setVisibility(View.VISIBLE);
            binding.headerTitleSub.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before any top-menu configuration, because configLayoutTopMenu reads the
        // fields it fills.
        getActivityDisplay();
    }

    public void getActivityDisplay() {
        activityDisplayName = getIntent().getStringExtra("display_name");
        fromActivity = getIntent().getStringExtra("from_activity");
    }

    public void openGuide() {
        Intent mIntent = new Intent(this, ActivityHowToUse.class);
        startActivity(mIntent);
    }

    public void setMenuButton(MenuTopBinding binding) {
        // VIP users do not see the premium button, but its listener below is still attached.
        if (App.isVip()) {
            binding.btnPremium.setVisibility(View.GONE);
        }
        configLayoutTopMenu(binding);

        // Ripple-complete listeners fire after the ripple animation finishes, not at the moment of
        // touch.
        binding.btnSetting.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                SettingFragment settingFragment = SettingFragment.newInstance();
                settingFragment.show(getSupportFragmentManager(), settingFragment.getTag());
            }
        });
        binding.btnHelp.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                openGuide();
            }
        });
        binding.btnPremium.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                openPremium();
            }
        });
    }

    /**
     * The premium button's route (also Home's premium card): the premium gate, then the paywall.
     */
    public void openPremium() {
        handButtonPremium(ButtonName.PREMIUM_BUTTON.getName(), new IAPBtnListener() {
            @Override
            public void failedBackListener() {
                // On this path the resolver maps the "button_premium_home" key to a billing code.
                // startBillingActivityNew then turns that code into an activity.
                startBillingActivityNew(BillingScreenResolver.getBillingScreen("button_premium_home"));
            }

            @Override
            public void onFailedShowReward() {
                Common.toast("Failed to load ads. Please check your internet connection", ToastType.ERROR);
            }
        }, "sales_off");
    }

    @Override
    public Intent getIntentInternActivity(String screenCode, boolean isReward) {
        // Builds the intent through AdHelper, passing this activity as its context.
        return AdHelper.buildInternIntent(this, screenCode, isReward);
    }

    @Override
    public MemberShipInternAdsResponse getMemberShipInternAdsResponse(String villageName) {
        return MemberShipResponse.getInstance().getMemberShipInternAdsResponse(villageName);
    }

    @Override
    public void onConsentInit(AdsManager adsManager) {
        // AdsManager receives a one-element list holding GameActivity's fully qualified class
        // name.
        List<String> classes = new ArrayList<>();
        classes.add(GameActivity.class.getName());
        adsManager.setClass(classes);
    }


    @Override
    public void showReward(String screenCode, MemberShipRewardListener rewardListener) {
        // screenCode must be non-null. Every branch fills the static DataEvents reward fields, so
        // the latest call overwrites values set from any other screen. Codes that are not
        // recognised follow the same path as Mirror.
        if (screenCode.equals(RewardScreen.Mirror.getName())) {
            FirebaseUtils.getInstance().logEventRewardedAds(RewardScreen.Mirror.getName(), "Dialog", "Reward", DataEvents.RewardType.Prompt.getLabel());
            DataEvents.rewardScreen = RewardScreen.Mirror.getName();
            DataEvents.rewardType = "Dialog";
            DataEvents.rewardButton = "Reward";
            dialogRewardManager.showRewardDialog(rewardListener);
        } else if (screenCode.equals(RewardScreen.CarSync.getName())) {
            DataEvents.rewardScreen = RewardScreen.CarSync.getName();
            DataEvents.rewardType = "Dialog";
            DataEvents.rewardButton = "Reward";
            dialogRewardManager.showRewardDialog(rewardListener);
            FirebaseUtils.getInstance().logEventRewardedAds(RewardScreen.VinCheck.getName(), "Dialog", "Reward", DataEvents.RewardType.Prompt.getLabel());
        } else if (screenCode.equals(RewardScreen.VinCheck.getName())) {
            DataEvents.rewardScreen = RewardScreen.CarSync.getName();
            DataEvents.rewardType = "Dialog";
            DataEvents.rewardButton = "Reward";
            FirebaseUtils.getInstance().logEventRewardedAds(RewardScreen.VinCheck.getName(), "Dialog", "Reward", DataEvents.RewardType.Prompt.getLabel());
            dialogRewardManager.showRewardDialog(rewardListener);
        } else {
            FirebaseUtils.getInstance().logEventRewardedAds(RewardScreen.Mirror.getName(), "Dialog", "Reward", DataEvents.RewardType.Prompt.getLabel());
            DataEvents.rewardScreen = RewardScreen.Mirror.getName();
            DataEvents.rewardType = "Dialog";
            DataEvents.rewardButton = "Reward";
            dialogRewardManager.showRewardDialog(rewardListener);
        }
    }

    @Override
    public void showBilling(String billingCode, String buttonKey) {
        // Both values are written to static fields before any screen opens. buttonKey must be
        // non-null because isEmpty is called on it.
        DataEvents.LOG_EVENT_PURCHASE_SCREEN = billingCode;
        DataEvents.LOG_EVENT_PURCHASE_FROM = buttonKey;
        // Case labels must match the incoming code character for character. Any unmatched code
        // falls through to the same free-trial screen as billing_free_trial_default.
        switch (billingCode) {
            case "billing_free_trial_default":
                Intent freeTrialDefault = new Intent(this, SubFreeTrialDefaultActivity.class);
                if (!buttonKey.isEmpty()) {
                    // The key is forwarded only when it is non-empty, so the paywall receives no
                    // start_function_on_close extra for an empty key.
                    freeTrialDefault.putExtra("start_function_on_close", buttonKey);
                }
                startActivity(freeTrialDefault);
                break;
            case "billing_subscripiton_notification_buy_now":
                Intent buyNow2 = new Intent(this, SubNotificationBuyNow2Activity.class);
                if (!buttonKey.isEmpty()) {
                    buyNow2.putExtra("start_function_on_close", buttonKey);
                }
                startActivity(buyNow2);
                break;
            default:
                Intent iapIntent = new Intent(this, SubFreeTrialDefaultActivity.class);
                if (!buttonKey.isEmpty()) {
                    iapIntent.putExtra("start_function_on_close", buttonKey);
                }
                startActivity(iapIntent);
                break;
        }
    }

    /**
     * Launches from the given activity rather than this one. Any name other than Compass, Games or
     * Apps starts nothing. The extras it sets are read back by the target's getActivityDisplay.
     */
    public void startActivity(String activityName, String from, Activity activity) {
        Intent intent;
        if (activityName.equals("Compass")) {
            intent = new Intent(activity, CompassActivity.class);
            intent.putExtra("display_name", activityName);
            intent.putExtra("from_activity", from);
            activity.startActivity(intent);
        } else if (activityName.equals("Games")) {
            intent = new Intent(activity, GameActivity.class);
            intent.putExtra("display_name", activityName);
            intent.putExtra("from_activity", from);
            activity.startActivity(intent);
        } else if (activityName.equals("Apps")) {
            intent = new Intent(activity, YourAppActivity.class);
            intent.putExtra("display_name", activityName);
            intent.putExtra("from_activity", from);
            activity.startActivity(intent);
        }
    }

    public void startBillingActivityNew(String billingScreen) {
        // Unlike showBilling, this sets no DataEvents fields and adds no extras. Any code other
        // than the two listed opens BillingStandardActivity.
        switch (billingScreen) {
            case "billing_default_screen":
                startActivity(new Intent(this, SubFreeTrialDefaultActivity.class));
                break;
            case "billing_buy_now_2_screen":
                startActivity(new Intent(this, SubNotificationBuyNow2Activity.class));
                break;
            default:
                startActivity(new Intent(this, BillingStandardActivity.class));
                break;
        }
    }

}
