/*
 * Shows the supported languages in a list and keeps the pending choice in one state flow that the
 * list adapter both writes and observes. Save stores that choice through AppLanguageManager and
 * closes the screen, so nothing is stored if the user leaves another way.
 */
package com.galtano.bqsdk.activity

import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.galtano.bqsdk.adapter.LanguageItemAdapter
import com.galtano.bqsdk.databinding.ActivityLanguageBinding
import com.galtano.bqsdk.manager.AppLanguageManager
import com.galtano.bqsdk.manager.LanguageId
import kotlinx.coroutines.flow.MutableStateFlow

abstract class LanguageActivity : AppCompatActivity() {
    /**
     * Starts from the stored app language, or ENGLISH when getAppLanguage returns null; row clicks
     * in the adapter overwrite this value.
     */
    private val selectedLanguage = MutableStateFlow(
        AppLanguageManager.getAppLanguage() ?: LanguageId.ENGLISH
    )
    private lateinit var binding: ActivityLanguageBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityLanguageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Edge-to-edge lets content draw under the system bars, so the root is padded by their
        // insets; returning insets unconsumed lets child views see them too.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        binding.rcvLanguages.adapter =
            LanguageItemAdapter(AppLanguageManager.supportedLanguages, selectedLanguage)
        // Save writes the chosen value to AppLanguageManager, then closes the screen.
        binding.btnSave.setOnClickListener {
            AppLanguageManager.setAppLanguage(selectedLanguage.value)
            finish()
        }
    }

}
