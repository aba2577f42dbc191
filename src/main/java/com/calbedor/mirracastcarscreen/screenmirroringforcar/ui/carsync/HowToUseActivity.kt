/*
 * Shows a how-to screen whose back and start buttons both just close it. GuidelineActivity opens
 * it from its how-to button and on the first sync run.
 */
package com.calbedor.mirracastcarscreen.screenmirroringforcar.ui.carsync

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.calbedor.mirracastcarscreen.screenmirroringforcar.databinding.ActivityGuilineIntroDetailBinding

class HowToUseActivity : AppCompatActivity() {
    lateinit  var binding: ActivityGuilineIntroDetailBinding;

    private fun  handleButton(){
        binding.backButton.setOnClickListener {
            finish()
        }

        // Let's-start closes the screen the same way back does, returning to whichever screen
        // launched it.
        binding.letStart.setOnClickListener {
            finish()
        }
    }

    private fun initialize() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGuilineIntroDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initialize()
        handleButton()
    }
}
