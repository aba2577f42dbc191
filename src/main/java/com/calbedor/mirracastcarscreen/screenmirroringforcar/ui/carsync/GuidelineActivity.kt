/*
 * Lists car brands for one of three regions and opens CarBrandDetailActivity for the brand tapped.
 * All three lists load from assets once, in initialize. The chip group swaps which list the
 * adapter shows and records the matching key in calSelect, which is sent with each tap so the
 * detail screen searches the same region. Leaving depends on App.isVip(): VIP users finish at
 * once, while others go through handInternFis, and system back shows an exit dialog first.
 */
package com.calbedor.mirracastcarscreen.screenmirroringforcar.ui.carsync

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.OnBackPressedCallback
import com.galtano.bqsdk.admob.AppOpenAdManager
import com.calbedor.mirracastcarscreen.screenmirroringforcar.App
import com.calbedor.mirracastcarscreen.screenmirroringforcar.R
import com.calbedor.mirracastcarscreen.screenmirroringforcar.databinding.ActivityGuidelineBinding
import com.calbedor.mirracastcarscreen.screenmirroringforcar.model.CarBrand
import com.calbedor.mirracastcarscreen.screenmirroringforcar.ui.BaseActivity
import com.calbedor.mirracastcarscreen.screenmirroringforcar.ui.adapter.BrandCarAdapter
import com.calbedor.mirracastcarscreen.screenmirroringforcar.ui.dialog.ExitDialog
import analytics.InternAdEvent
import data.CarBrandLoader

class GuidelineActivity : BaseActivity() {

    lateinit var binding: ActivityGuidelineBinding;

    private var unitedStateCarList = listOf<CarBrand>()
    private var canadaCarList = listOf<CarBrand>()
    private var europeCarList = listOf<CarBrand>()

    private var calSelect = ""

    lateinit var brandCarAdapter: BrandCarAdapter

    private fun exitPage() {
        if (App.isVip()) {
            finish()
        } else {
            // Only onExit acts; onStay does nothing here.
            ExitDialog(this, object : ExitDialog.ExitCallback {
                override fun onStay() {

                }

                override fun onExit() {
                    handInternFis(InternAdEvent.GUIDE_TO_BACK.eventName())
                }
            }).show()
        }

    }

    private fun handleButton() {
        binding.howToUse.setOnClickListener {
            startActivity(Intent(this, HowToUseActivity::class.java))
        }

        // Single selection: an empty selection changes neither the list nor calSelect.
        binding.chipGroup.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId != View.NO_ID) {
                when (checkedId) {
                    R.id.unitedStateButton -> {
                        calSelect = "united_stages"
                        brandCarAdapter.setCarBrands(unitedStateCarList)
                    }
                    R.id.canadaButton -> {
                        calSelect = "canada"
                        brandCarAdapter.setCarBrands(canadaCarList)
                    }
                    R.id.europe -> {
                        calSelect = "europe"
                        brandCarAdapter.setCarBrands(europeCarList)
                    }
                }
            }
        }
    }

    private fun initialize() {
        brandCarAdapter = BrandCarAdapter(object : BrandCarAdapter.OnCarBrandClickListener {
            override fun onCarBrandClick(carBrand: CarBrand) {
                // The intent carries only the brand id and region key, and the detail screen
                // reloads the list itself.
                var intent = Intent(this@GuidelineActivity, CarBrandDetailActivity::class.java)
                intent.putExtra("carBrand", carBrand.id);
                intent.putExtra("carSelect", calSelect);
                startActivity(intent)
            }
        })

        binding.recyclerView.adapter = brandCarAdapter

        unitedStateCarList = CarBrandLoader.loadFromAssets(this, "united_states.json")
        canadaCarList = CarBrandLoader.loadFromAssets(this, "canada.json")
        europeCarList = CarBrandLoader.loadFromAssets(this, "europe.json")

        // Starting on the United States list with its key already set keeps calSelect in step with
        // what is shown before any chip is chosen.
        brandCarAdapter.setCarBrands(unitedStateCarList)
        calSelect = "united_stages"

        // Registered as enabled, so this callback takes the place of the default finish on system
        // back.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                Log.d("BQBaseActivity", "handleOnBackPressed")
                exitPage()
            }
        })

        // Unlike system back, this button skips the exit dialog for non-VIP users.
        binding.backButton.setOnClickListener {
            if (App.isVip()) {
                finish()
            } else {
                handInternFis(InternAdEvent.GUIDE_TO_BACK.eventName())
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Views are wired before setContentView, which works because the binding already holds
        // them.
        binding = ActivityGuidelineBinding.inflate(layoutInflater)

        isLoadingDialog = false
        initialize()
        handleButton()
        setContentView(binding.root)
        // The flag is cleared before the guide opens, so the guide opens by itself only while the
        // stored flag is still set.
        if (App.getSharePref().isFirstTimeSync()) {
            App.getSharePref().setFirstTimeSync(false)
            startActivity(Intent(this, HowToUseActivity::class.java))
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including on return from the detail or guide screens.
        AppOpenAdManager.getInstance().setShouldShowAd(true)
    }
}
