/*
 * Lets the user pick the app language from a list, saves the choice and then moves on to the next
 * screen. The list adapter and the save button share one MutableStateFlow that holds the current
 * choice. The save handler reads that flow's value at the moment of the click. When the activity
 * was started with the "bq_language_splash" extra, a splash follow-up check chooses between
 * onboarding and the main screen; otherwise the main screen opens directly. Each onStart either
 * hides the ad area for VIP users or fills it with a native ad when one is available.
 */
package com.calbedor.mirracastcarscreen.screenmirroringforcar.ui.language

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.galtano.bqsdk.adapter.LanguageItemAdapter
import com.galtano.bqsdk.databinding.ActivityLanguageBinding
import com.galtano.bqsdk.interfaces.OnActionSplash
import com.galtano.bqsdk.manager.AppLanguageManager
import com.galtano.bqsdk.manager.LanguageId
import com.calbedor.mirracastcarscreen.screenmirroringforcar.App
import com.calbedor.mirracastcarscreen.screenmirroringforcar.ui.BaseActivity
import com.calbedor.mirracastcarscreen.screenmirroringforcar.ui.MainActivity
import com.calbedor.mirracastcarscreen.screenmirroringforcar.ui.OnBoardActivity
import ads.AdHelper
import ads.AdPlacement
import kotlinx.coroutines.flow.MutableStateFlow

class AppLanguageActivity : BaseActivity() {

    private lateinit var binding: ActivityLanguageBinding

    /**
     * Starts as the stored language, or English when none is stored; this same flow goes to the
     * adapter, and the save button reads its current value.
     */
    private val selectedLanguage = MutableStateFlow(
        AppLanguageManager.getAppLanguage() ?: LanguageId.ENGLISH
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isLoadingDialog = false

        enableEdgeToEdge()
        binding = ActivityLanguageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Pads the root by the system bar insets so edge-to-edge content is not drawn under the
        // status and navigation bars; the insets are returned unconsumed so child views still
        // receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        binding.rcvLanguages.adapter = LanguageItemAdapter(
            AppLanguageManager.supportedLanguages,
            selectedLanguage
        )

        binding.btnSave.setOnClickListener {
            // The language is stored before any navigation, so the screen opened next already sees
            // the new value.
            AppLanguageManager.setAppLanguage(selectedLanguage.value)

            // A missing extra defaults to false, so any launch that does not set it goes straight
            // to the main screen.
            if(intent.getBooleanExtra("bq_language_splash", false)) {
                handCheckSplashFollowLanguage(object : OnActionSplash {
                    override fun showLanguageChoose() {}
                    override fun showOnboarding() {
                        val intent = Intent(
                            this@AppLanguageActivity,
                            OnBoardActivity::class.java
                        )
                        // NEW_TASK together with CLEAR_TASK removes this activity and everything
                        // below it, so pressing back from onboarding cannot return to the language
                        // list.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        startActivity(intent)
                    }

                    override fun onNextScreen() {
                        // Opened on top without clearing the task, so this activity stays in the
                        // back stack.
                        startActivity(
                            Intent(
                                this@AppLanguageActivity,
                                MainActivity::class.java
                            )
                        )
                    }

                    override fun onBilling() {}
                })
            }
            else {
                startActivity(
                    Intent(
                        this,
                        MainActivity::class.java
                    )
                )

            }
        }
    }

    override fun onStart() {
        super.onStart()
        // VIP users get the ad container removed; for others the container is filled only when
        // AdHelper returns an ad for the LANGUAGE placement, and a null result leaves it
        // untouched.
        if (App.isVip()) {
            binding.adViewContainer.visibility = View.GONE
        } else {
            AdHelper.getNativeAd(AdPlacement.LANGUAGE)?.let {
                Log.d("AppLanguage", "onStart: showNativeAdsWithAdChoice")
                showNativeAdsWithAdChoice(
                    binding.adViewContainer,
                    binding.nativeAdsView,
                    it
                )
            }
        }

    }
}
