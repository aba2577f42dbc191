/*
 * Shows an SDK test screen that restores two boolean test flags and a dark-mode choice into its
 * controls, then writes each later change back. The flags live in the SDK's shared preferences
 * through SharePreferenceManager, where "test_always_vip" makes isVipMember report true. A button
 * gathers stored app details into an AppInfoAtrr and hands it to NetworkDataSetting, and a text
 * view shows BQLogger's log. Controls are filled before their listeners are attached, so restoring
 * saved state triggers no writes.
 */
package com.galtano.bqsdk.setting;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.galtano.bqsdk.BSDKInitialize;
import com.galtano.bqsdk.BSDKInstance;
import com.galtano.bqsdk.databinding.BgsdkActivitySettingsBinding;
import com.galtano.bqsdk.logger.BQLogger;
import com.galtano.bqsdk.network.NetworkDataSetting;
import com.galtano.bqsdk.network.response.AppInfoAtrr;
import com.galtano.bqsdk.share.SharePreferenceManager;
import com.galtano.bqsdk.utils.DarkModeManager;

public class SettingsActivity extends AppCompatActivity {

    /**
     * Same SharedPreferences object that SharePreferenceManager wraps, so a flag saved here is
     * seen by its getters without reloading.
     */
    private SharedPreferences sharedPreferences;
    private BgsdkActivitySettingsBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding =  BgsdkActivitySettingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        sharedPreferences = SharePreferenceManager.getInstance(this).getPref();
        // Both flags default to false when never saved.
        boolean isTestAlwaysIntern = sharedPreferences.getBoolean("test_always_intern", false);
        boolean isTestAlwaysVip = sharedPreferences.getBoolean("test_always_vip", false);

        // Set before the listeners are attached, so restoring the stored value does not call
        // saveTestMode.
        binding.switchTestAlwaysIntern.setChecked(isTestAlwaysIntern);
        binding.switchTestAlwaysVip.setChecked(isTestAlwaysVip);
        binding.switchTestAlwaysIntern.setOnCheckedChangeListener((buttonView, isChecked) -> saveTestMode("test_always_intern", isChecked));

        // Each field is read from the SDK preference store at click time, so values saved after
        // the screen opened are included.
        binding.btnFirstOpen.setOnClickListener(view -> {
            AppInfoAtrr appInfoAtrr = new AppInfoAtrr();
            appInfoAtrr.setAppVersion(BSDKInstance.getInstance().getPrefManager().getAppVersion());
            appInfoAtrr.setInstallReferral("referrerUrl");
            appInfoAtrr.setAdvertisingId(BSDKInstance.getInstance().getPrefManager().getGoogleAdsId());
            appInfoAtrr.setCountry(BSDKInstance.getInstance().getPrefManager().getAppSettingCountryCode());
            appInfoAtrr.setUserId(BSDKInstance.getInstance().getPrefManager().getUserId());

            // The package name comes from the static context held by BSDKInitialize, not from this
            // activity.
            appInfoAtrr.setPackageName(BSDKInitialize.context.getPackageName());

            // Device model, screen resolution and both Firebase tokens are sent as empty strings.
            appInfoAtrr.setDeviceModel("");
            appInfoAtrr.setScreenResolution("");
            appInfoAtrr.setFirebaseMsgToken("");
            appInfoAtrr.setFirebaseRefreshToken("");

            NetworkDataSetting.getInstance(this).submitAppInfo(appInfoAtrr);


        });


        binding.switchTestAlwaysVip.setOnCheckedChangeListener((buttonView, isChecked) -> saveTestMode("test_always_vip", isChecked));
        // The log text is read once at creation; later entries appear only when the screen is
        // recreated.
        binding.logBug.setText(BQLogger.getLog());

        // Cập nhật trạng thái của RadioButton dựa trên cài đặt đã lưu mỗi khi activity được tạo
        int currentMode = DarkModeManager.loadDarkModePreference(this);
        // Runs before the group listener is attached, so checking the saved button does not call
        // setDarkMode again.
        updateRadioButtons(currentMode);

        // Xử lý sự kiện khi chọn RadioButton
        binding.darkModeRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            int mode;

            if (checkedId == binding.darkModeYesRadioButton.getId()) {
                mode = AppCompatDelegate.MODE_NIGHT_YES; // Chế độ tối luôn bật
            } else if (checkedId == binding.darkModeNoRadioButton.getId()) {
                mode = AppCompatDelegate.MODE_NIGHT_NO; // Chế độ tối luôn tắt
            } else if (checkedId == binding.darkModeSystemRadioButton.getId()) {
                mode = AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM; // Theo chế độ hệ thống
            } else if (checkedId == binding.darkModeBatterySaverRadioButton.getId()) {
                mode = AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY; // Theo chế độ tiết kiệm pin
            } else {
                // Reached when no known button matches, for example checkedId -1 when the group is
                // cleared.
                mode = AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM; // Mặc định
            }

            // Thiết lập chế độ giao diện mới
            DarkModeManager.setDarkMode(SettingsActivity.this, mode);
        });
    }

    /**
     * apply() updates the in-memory values at once and writes to disk in the background, unlike
     * the commit() used by SharePreferenceManager's setters.
     */
    private void saveTestMode(String key, boolean value) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    private void updateRadioButtons(int mode) {
        switch (mode) {
            case AppCompatDelegate.MODE_NIGHT_YES:
                binding.darkModeYesRadioButton.setChecked(true);
                break;
            case AppCompatDelegate.MODE_NIGHT_NO:
                binding.darkModeNoRadioButton.setChecked(true);
                break;
            case AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM:
                binding.darkModeSystemRadioButton.setChecked(true);
                break;
            case AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY:
                binding.darkModeBatterySaverRadioButton.setChecked(true);
                break;
            // A mode outside the four known values leaves the group as inflated.
            default:
                // Không làm gì
                break;
        }
    }
}
