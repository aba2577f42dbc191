/*
 * Keeps the app's chosen language and applies it to activities. init must run first: it opens the
 * preferences behind getAppLanguage and setAppLanguage, and registers lifecycle callbacks that
 * apply the stored language to each new activity and track live activities so setAppLanguage can
 * update them in place. applySavedLocale and changeAppLocaleUpdate use separate "AppSettings"
 * preferences holding a language code, and return a new configured Context instead of changing the
 * given one.
 */
package com.galtano.bqsdk.manager

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import com.galtano.bqsdk.R
import com.galtano.bqsdk.firebase.FirebaseUtils
import java.util.Locale

object AppLanguageManager {

    /**
     * Key for the enum constant's name (not its code); getAppLanguage reads it back with valueOf.
     */
    private val APP_LANGUAGE = "APP_LANGUAGE"

    private lateinit var application: Application

    private lateinit var pref: SharedPreferences

    private lateinit var editor: SharedPreferences.Editor

    /**
     * Keyed by class name, so two live instances of one activity class share a single entry and
     * the later one replaces the earlier.
     */
    private val activities = HashMap<String, Context>()

    private val activityManager: Application.ActivityLifecycleCallbacks =
        object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                // When no language resolves, the activity keeps its existing configuration.
                getAppLanguage()?.let {
                    changeAppLocale(activity, it)
                }
                this@AppLanguageManager.activities[activity.componentName.className] = activity
            }

            override fun onActivityStarted(activity: Activity) {
            }

            override fun onActivityResumed(activity: Activity) {
            }

            override fun onActivityPaused(activity: Activity) {
            }

            override fun onActivityStopped(activity: Activity) {
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            }

            override fun onActivityDestroyed(activity: Activity) {
                this@AppLanguageManager.activities.remove(activity.componentName.className)
            }
        }

    val supportedLanguages = listOf(
        LanguageModel(LanguageId.ENGLISH, "English", R.drawable.flag_us),
        LanguageModel(LanguageId.PORTUGUESE, "Português", R.drawable.flag_bo_dao_nha),
        LanguageModel(LanguageId.FRENCH, "Français", R.drawable.flag_france),
        LanguageModel(LanguageId.SPANISH, "Español", R.drawable.flag_spanish),
        LanguageModel(LanguageId.TURKISH, "Türkiye", R.drawable.flag_tho_nhi_ky),
        LanguageModel(LanguageId.JAPANESE, "Japan", R.drawable.flag_japan),
        LanguageModel(LanguageId.KOREAN, "한국어", R.drawable.flag_korea),
        LanguageModel(LanguageId.INDONESIAN, "Indonesia", R.drawable.flag_indonesia),
        LanguageModel(LanguageId.HINDI, "भारत", R.drawable.flag_india),
        LanguageModel(LanguageId.GERMANY, "Deutsch", R.drawable.flag_germane),
        LanguageModel(LanguageId.CHINESE, "日本語", R.drawable.flag_china),
        LanguageModel(LanguageId.RUSSIAN, "Русский", R.drawable.flag_russia),
        LanguageModel(LanguageId.ITALIAN, "Italy", R.drawable.flag_italian),
        LanguageModel(LanguageId.NORWEGIAN, "Norsk", R.drawable.flag_nauy),
        LanguageModel(LanguageId.FINNISH, "Suomalainen", R.drawable.flag_phan_lan),
        LanguageModel(LanguageId.VIETNAMESE, "Tiếng Việt", R.drawable.flag_vn)
    )

    /**
     * Needed before getAppLanguage, setAppLanguage or getLanguageModel, which use the lateinit
     * pref and editor; a second call registers the callbacks again.
     */
    fun init(application: Application) {
        AppLanguageManager.application = application
        pref = application.getSharedPreferences(
            AppLanguageManager::class.java.simpleName,
            Context.MODE_PRIVATE
        )
        editor = pref.edit()
        application.registerActivityLifecycleCallbacks(activityManager)
    }

    /**
     * Changes the context's current resources configuration in place and the JVM default locale;
     * failures are only logged.
     */
    private fun changeAppLocale(context: Context, languageId: LanguageId) {
        try {
            val locale = Locale(languageId.code)
            Locale.setDefault(locale)

            val config = context.resources.configuration
            config.setLocale(locale)
            config.setLayoutDirection(locale)
            context.resources.updateConfiguration(
                config,
                context.resources.displayMetrics
            )
        } catch (e: Exception) {
            Log.d("BQSDK:${javaClass.simpleName}", e.toString())
        }
    }

    /**
     * A stored code that matches no LanguageId gives English, and changeAppLocaleUpdate then saves
     * "en" back over it.
     */
    fun applySavedLocale(context:Context): Context {
        val prefs = context.getSharedPreferences("AppSettings", Context.MODE_PRIVATE)
        val language = prefs.getString("language", "en") // default: English

        // The stored code picks the language; an unknown code falls back to English.
        val lang = LanguageId.values().firstOrNull { it.code == language } ?: LanguageId.ENGLISH
        return changeAppLocaleUpdate(context, lang)

    }

    /**
     * Copies the configuration and returns a new context, so callers must use the returned context
     * for the language to show. An exception before the save returns the original context without
     * storing the code.
     */
    fun changeAppLocaleUpdate(context: Context, lang: LanguageId): Context {
        return try {
            val locale = Locale(lang.code)
            Locale.setDefault(locale)

            val resources = context.resources
            val config = Configuration(resources.configuration)

            // Update new API configuration
            config.setLocale(locale)
            config.setLayoutDirection(locale)

            val updatedContext = context.createConfigurationContext(config)
            context.getSharedPreferences("AppSettings", Context.MODE_PRIVATE)
                .edit()
                .putString("language", lang.code)
                .apply()

            updatedContext
        } catch (e: Exception) {
            Log.e("BQSDK:LocaleManager", "Locale change failed: ${e.message}", e)
            context
        }
    }

    fun getAppLanguage(): LanguageId? {
        val language = pref.getString(APP_LANGUAGE, "")
        // The remote value is consulted only when nothing is stored: "pt" gives Portuguese, "en"
        // gives English, and any other value returns null.
        if (language == "" && FirebaseUtils.getInstance().getString("bq_default_language") != null){
            return if (FirebaseUtils.getInstance().getString("bq_default_language") == "pt")
                LanguageId.PORTUGUESE
            else if (FirebaseUtils.getInstance().getString("bq_default_language") == "en")
                LanguageId.ENGLISH
            else null
        }
        return if (language?.isEmpty() == true) {
            null
        } else {
            try {
                // Expects the constant name as saved by setAppLanguage; an unknown name is caught
                // and gives null.
                LanguageId.valueOf(language.toString())
            } catch (e: Exception) {
                null
            }
        }
    }

    /**
     * Re-applies the choice to every tracked activity at once; activities created later get it in
     * onActivityCreated.
     */
    fun setAppLanguage(lang: LanguageId) {
        editor.putString(APP_LANGUAGE, lang.toString()).apply()
        for (context in activities) {
            context.value?.let { changeAppLocale(it, lang) }
        }
    }

    fun getLanguageModel(): LanguageModel {
        for (language in supportedLanguages) {
            // getAppLanguage runs again for each entry; a null or unlisted language falls through
            // to the English model.
            if (language.id == getAppLanguage()) {
                return language
            }
        }
        return LanguageModel(LanguageId.ENGLISH, "English", R.drawable.flag_us)
    }
}
