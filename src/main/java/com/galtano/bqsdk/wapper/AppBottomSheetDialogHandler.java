/*
 * Keeps one shared handler that owns a notification-permission prompt, a rate-app sheet and a
 * review sheet. initial must run first. It builds the three dialogs, wires their callbacks to
 * preference writes, the permission request and the in-app review flow, and may show the
 * permission prompt at once. showDialog then shows the rate sheet, gated by a counter stored in
 * preferences. checkDialogShowing reports which dialog is on screen.
 */
package com.galtano.bqsdk.wapper;

import android.app.Activity;
import android.util.Log;

import androidx.fragment.app.FragmentManager;

import com.galtano.bqsdk.dialog.DialogNotificationPermission;
import com.galtano.bqsdk.dialog.RateAppBottomSheetDialog;
import com.galtano.bqsdk.dialog.ReviewBottomSheetDialog;
import com.galtano.bqsdk.googleplay.InAppReviewHelper;
import com.galtano.bqsdk.membership.MemberShipResponse;
import com.galtano.bqsdk.share.SharePreferenceManager;
import com.galtano.bqsdk.utils.NotificationPermissionUtils;

public class AppBottomSheetDialogHandler {

    /**
     * getInstance creates this on its first call and returns the same object afterwards.
     */
    public static AppBottomSheetDialogHandler instance;

    DialogNotificationPermission requestDialog;
    RateAppBottomSheetDialog dialogRateApp ;
    ReviewBottomSheetDialog dialogReview;

    public DialogStage stage;

    /**
     * Checks notification, then review, then rate, and returns the first that is showing. The
     * dialog fields are null until initial runs, and Update is never returned here.
     */
    public DialogStage checkDialogShowing() {

        if (requestDialog.getDialog() != null && requestDialog.getDialog().isShowing())
            return DialogStage.Notification;

        else if (dialogReview.getDialog() != null && dialogReview.getDialog().isShowing())
            return DialogStage.Review;

        else if (dialogRateApp.getDialog() != null && dialogRateApp.getDialog().isShowing())
            return DialogStage.Rate;

        return DialogStage.NA;
    }

    public enum DialogStage {
        Update,
        Notification,

        Rate, Review, NA,
    }

    FragmentManager fragmentManager;

    public static AppBottomSheetDialogHandler getInstance() {
        if (instance == null)
            instance = new AppBottomSheetDialogHandler();

        return instance;
    }


    public void initial(FragmentManager fragmentManager, Activity activity, int appVersion) {

        this.fragmentManager = fragmentManager;

        // Both buttons store the flag they receive; only clickYes also requests the notification
        // permission.
        requestDialog = new DialogNotificationPermission(new DialogNotificationPermission.NotificationPerEvent() {
            @Override
            public void clickNo(boolean isShowNotificationButton) {
                   SharePreferenceManager.getInstance(activity).setIsShowNotificationButton(isShowNotificationButton);
            }

            @Override
            public void clickYes(boolean isShowNotificationButton) {
                    NotificationPermissionUtils.Companion.requestNotificationPermission(activity);
                    SharePreferenceManager.getInstance(activity).setIsShowNotificationButton(isShowNotificationButton);
            }
        });

        dialogRateApp  = new RateAppBottomSheetDialog(new RateAppBottomSheetDialog.OnRateListener() {
            @Override
            public void onRate() {
                    // open rate app
                InAppReviewHelper inAppReviewHelper = new InAppReviewHelper(activity);
                inAppReviewHelper.launchReviewFlow(activity);
            }
        });

        dialogReview = new ReviewBottomSheetDialog(new ReviewBottomSheetDialog.OnReviewListener() {
            @Override
            public void onReview(boolean status) {

            }
        });

        Log.d("BGSDK", "BGQSDK:"+ MemberShipResponse.getInstance().getSplashFollow());
        Log.d("BGSDK", "BGQSDK: Get Notification"+ SharePreferenceManager.getInstance(activity).getIsShowNotificationButton() );

        // The prompt is skipped when permission is already granted, when the stored flag is true,
        // or when the prompt is already showing. Once a button stores true, later calls to initial
        // do not show it.
        if (NotificationPermissionUtils.Companion.checkNotificationPermission(activity) ||
                SharePreferenceManager.getInstance(activity).getIsShowNotificationButton() ||
                (requestDialog.getDialog() != null && requestDialog.getDialog().isShowing()))
            return;

        requestDialog.show(fragmentManager, "not");
        stage = DialogStage.Notification;

    }


    /**
     * Only DialogStage.Rate does anything. The stage parameter hides the field, which is why the
     * writes below use this.stage.
     */
    public void showDialog(FragmentManager fragmentManager, Activity activity, DialogStage stage, boolean isBuyNowShowing) {

        if (stage != DialogStage.Rate) {
            return;
        }

        // With isBuyNowShowing true the sheet always shows; otherwise it shows only once the
        // counter is above 0. Example: a fresh counter of 0 with false shows nothing, a true call
        // raises it to 1, and after that false calls also show and count 2, 3 and so on.
        if (isBuyNowShowing) {

            dialogRateApp.show(fragmentManager,"dialog_bottom_rate");
            SharePreferenceManager.getInstance(activity).setShowDialogRate(SharePreferenceManager.getInstance(activity).getShowDialogRate() + 1);
            this.stage = DialogStage.Rate;


        } else {

            if (SharePreferenceManager.getInstance(activity).getShowDialogRate() > 0) {
                dialogRateApp.show(fragmentManager,"dialog_bottom_rate");
                SharePreferenceManager.getInstance(activity).setShowDialogRate(SharePreferenceManager.getInstance(activity).getShowDialogRate() + 1);
                this.stage = DialogStage.Rate;
            }
        }
    }
}
