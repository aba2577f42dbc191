/*
 * Shows a bottom-sheet settings screen whose rows open other screens or flows. onCreateView
 * inflates the binding, picks the premium title from App.isVip(), shows the review row only when
 * isFirstReviewApp() returns true, hides the sdkSetting row, and wires the GPS and language rows.
 * It then calls clickButton for the remaining rows, which need binding to be set. The premium and
 * review rows log a select-button event to Firebase before acting, and the review row hides itself
 * once the review dialog reports onReviewed.
 */
package com.calbedor.mirracastcarscreen.screenmirroringforcar.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import helper.DialogHelper;

import callback.ReviewActionListener;

import com.andexert.library.RippleView;
import com.galtano.bqsdk.admob.v2.AdsManager;
import com.galtano.bqsdk.firebase.FirebaseUtils;
import com.galtano.bqsdk.membership.IAPBtnListener;
import com.galtano.bqsdk.setting.SettingsActivity;
import com.galtano.bqsdk.type.ToastType;
import com.galtano.bqsdk.utils.Common;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.App;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.databinding.FragmentSettingBinding;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.ui.BaseActivity;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.ui.language.AppLanguageActivity;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

import analytics.ButtonName;

public class SettingFragment extends BottomSheetDialogFragment {
    private FragmentSettingBinding binding;

    public static SettingFragment newInstance() {
        return new SettingFragment();
    }

    /**
     * Attaches listeners for the close, premium, privacy, review and share rows, and is called at
     * the end of onCreateView once binding exists.
     */
    public void clickButton() {
        binding.btnClose.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                dismiss();
            }
        });

        binding.btnPremium.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                FirebaseUtils.getInstance().logEventSelectButton("setting_page", "screen", "btn_upgrade_to_premium" );
                // VIP users get a toast instead of the purchase flow; the host is any screen with
                // the top menu, all of them BaseActivity.
                if (App.isVip()) {
                    Toast.makeText(getContext(), getResources().getString(2131952301), Toast.LENGTH_SHORT).show();
                } else {
                    ((BaseActivity) getActivity()).handButtonPremium(ButtonName.PREMIUM_BUTTON.getValue(), new IAPBtnListener() {
                        @Override
                        public void failedBackListener() {

                        }

                        // Only a failure to show the reward ad gives feedback, as an error toast;
                        // failedBackListener shows nothing.
                        @Override
                        public void onFailedShowReward() {
                            Common.toast("Failed to load ads. Please check your internet connection", ToastType.ERROR);
                        }
                    }, "");
                }
            }
        });

        binding.btnPrivacyPolicy.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                // When the consent manager reports that privacy options are not required, the
                // policy link opens directly. Otherwise the consent privacy-options form is shown,
                // which needs an Activity, and if the fragment is detached it falls back to the
                // policy link.
                if (!AdsManager.Companion.getInstance().getConsentManager().isPrivacyOptionsRequired()) {
                    DialogHelper.openPrivacyPolicy(getContext(), getString(2131951884));
                } else if (getActivity() != null) {
                    AdsManager.Companion.getInstance().getConsentManager().showPrivacyOptionsForm(getActivity(), new ConsentForm.OnConsentFormDismissedListener() {
                        // The dismissal result, including any FormError, is not acted on.
                        @Override
                        public void onConsentFormDismissed(@Nullable FormError formError) {
                        }
                    });
                } else {
                    DialogHelper.openPrivacyPolicy(getContext(), getString(2131951884));
                }
            }
        });

        binding.btnAppReview.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                FirebaseUtils.getInstance().logEventSelectButton("setting_page", "screen", "btn_rate_our_app");
                // requireActivity throws if the fragment is detached. onCancel does nothing.
                DialogHelper.showReviewDialog(requireActivity(), "setting", new ReviewActionListener() {
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onReviewed() {
                        // Hides the row at once, and whether it appears on the next onCreateView
                        // depends again on isFirstReviewApp.
                        binding.btnAppReview.setVisibility(View.GONE);
                    }
                });
            }
        });

        binding.btnShareApp.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                // Shares a plain-text store URL built from the running app's package name through
                // a chooser, so the user picks the target app.
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + requireContext().getPackageName());
                startActivity(Intent.createChooser(sendIntent, "Share"));
            }
        });
    }

    private void openSettings(View v) {
        Intent i = new Intent(getActivity(), SettingsActivity.class);
        startActivity(i);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setStyle only takes effect if called before the dialog is created, which is why it sits
        // in onCreate. The second argument is the sheet's theme resource.
        setStyle(STYLE_NORMAL, 2132017443);
    }

    @Override
    public @Nullable
    View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment returns the root itself for the framework
        // to attach.
        binding = FragmentSettingBinding.inflate(inflater, container, false);
        // VIP and non-VIP users see different premium titles, chosen once per view creation, so a
        // change in VIP status shows only after the view is rebuilt.
        if (App.isVip()) {
            binding.tvPremiumTitle.setText(getResources().getString(2131952302));
        } else {
            binding.tvPremiumTitle.setText(getResources().getString(2131952274));
        }
        // The review row's visibility is fixed here from the shared preference each time the view
        // is created.
        if (App.getSharePref().isFirstReviewApp()) {
            binding.btnAppReview.setVisibility(View.VISIBLE);
        } else {
            binding.btnAppReview.setVisibility(View.GONE);
        }
        // Opens a fixed store URL with a referrer query string through ACTION_VIEW, leaving the
        // system to pick the handler.
        binding.btnGps.setOnRippleCompleteListener(view -> {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.speedmonitor&referrer=utm_source%3Dinhouse%26utm_medium%3Dscforcar%26utm_term%3Dscforcar%26utm_content%3Dscforcar%26utm_campaign%3Dscforcar")));
        });
        // The sdkSetting row is always hidden on this screen.
        binding.sdkSetting.setVisibility(View.GONE);
        binding.btnLanguage.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                // The language screen is started as a new activity, and the sheet stays open
                // underneath it.
                startActivity(new Intent(getActivity(), AppLanguageActivity.class));
            }
        });

        clickButton();
        return binding.getRoot();
    }

}
