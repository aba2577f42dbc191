/*
 * Shows one car brand chosen on the guideline screen. It reloads the three region lists from
 * assets, picks a brand using the region key and id from the intent, and fills the layout with
 * that brand's app details, image, links and FAQ. Links leave the app through openLink or
 * openGooglePlay. initialize needs the binding made in onCreate, since it writes to the views at
 * once.
 */
package com.calbedor.mirracastcarscreen.screenmirroringforcar.ui.carsync

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.util.Log
import androidx.core.net.toUri
import com.calbedor.mirracastcarscreen.screenmirroringforcar.databinding.ActivityCarBrandDetailBinding
import com.calbedor.mirracastcarscreen.screenmirroringforcar.model.CarBrand
import com.calbedor.mirracastcarscreen.screenmirroringforcar.ui.BaseActivity
import com.calbedor.mirracastcarscreen.screenmirroringforcar.ui.adapter.FaqAdapter
import data.CarBrandLoader

class CarBrandDetailActivity : BaseActivity() {

    lateinit var binding: ActivityCarBrandDetailBinding;

    private var carId = 0;

    private var unitedStateCarList = listOf<CarBrand>()
    private var canadaCarList = listOf<CarBrand>()
    private var europeCarList = listOf<CarBrand>()

    private var calSelect = ""

    private fun handleButton() {
        binding.backButton.setOnClickListener {
            finish();
        };
    }

    private fun initialize() {
        unitedStateCarList = CarBrandLoader.loadFromAssets(this, "united_states.json")
        canadaCarList = CarBrandLoader.loadFromAssets(this, "canada.json")
        europeCarList = CarBrandLoader.loadFromAssets(this, "europe.json")


        // A missing extra becomes the text "null", which matches no region below, so carBrand ends
        // up null.
        calSelect = intent.getStringExtra("carSelect").toString();
        carId = intent.getIntExtra("carBrand", 0);
        Log.d(
            "AAA",
            "Car Select " + calSelect + " && " + carId
        )


        // Each key must equal the exact string GuidelineActivity puts into "carSelect". Any other
        // key gives null.
        val carBrand = if (calSelect == "united_stages") {
            Log.d(
                "AAA",
                "get car in united_stages"
            )
            CarBrandLoader.findBrand(carId, unitedStateCarList)
        } else if (calSelect == "europe") {
            CarBrandLoader.findBrand(carId, europeCarList)
        } else if (calSelect == "canada") {
            CarBrandLoader.findBrand(carId, canadaCarList)
        } else {
            null
        }


        // With no brand found, no view is filled and no store, link, guide or FAQ listener is set.
        if (carBrand != null) {
            Log.d(
                "BQBaseActivity",
                "carBrand: " + carBrand.faq
            )
            binding.appName.text = carBrand.appName;
            binding.appPrice.text = carBrand.appPrice;
            binding.appLink.text = carBrand.appLink;
            // getIdentifier looks the image up by the drawable name stored in the brand record.
            // That name must therefore match a drawable in this package.
            binding.carImage.setImageResource(
                resources.getIdentifier(
                    carBrand.carImage,
                    "drawable",
                    packageName
                )
            )

            binding.googlePlayButton.setOnClickListener {
                openGooglePlay(carBrand.appId)
            };

            binding.appLink.text = carBrand.appLink;
            binding.appLink.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
            binding.appLink.setOnClickListener {
                openLink(carBrand.appLink)
            }

            binding.setupGuide.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
            binding.setupGuide.setOnClickListener {
                openLink(carBrand.setupGuide)

            }


            // FAQ answers are treated as links. Tapping one passes its text straight to openLink.
            val faqAdapter = FaqAdapter(
                onAnswerClicked = {
                    openLink(it)
                }
            )

            binding.faqRecyclerView.adapter = faqAdapter;
            Log.d(
                "BQBaseActivity",
                "faqList: " + carBrand.faq
            )

            faqAdapter.setFaqList(carBrand.faq);
        }
    }


    private fun openGooglePlay(appId: String) {
        // The market scheme plus setPackage limits the intent to the Play Store app.
        // resolveActivity returns null when that app is missing, and the web page for the same
        // appId opens instead.
        val marketUri = "market://details?id=$appId".toUri()
        val intent = Intent(Intent.ACTION_VIEW, marketUri).apply {
            setPackage("com.android.vending") // chỉ mở trong Google Play
        }
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        } else {
            // fallback: mở bằng trình duyệt
            val webUri = "https://play.google.com/store/apps/details?id=$appId".toUri()
            startActivity(Intent(Intent.ACTION_VIEW, webUri))
        }
    }



    private fun openLink(url: String) {
        try {
            // Any failure, such as no app able to show the URI, is caught and only printed. A bad
            // link leaves the user on this screen.
            val uri = url.toUri()
            val intent = Intent(Intent.ACTION_VIEW, uri)
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isLoadingDialog = false

        binding = ActivityCarBrandDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initialize()
        handleButton()
    }
}
