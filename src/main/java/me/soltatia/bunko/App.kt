/*
 * Sets up process-wide state as the application starts: the shared context, the MMKV store, the
 * night mode and WorkManager, in that order.
 */
package me.soltatia.bunko

import android.app.Application
import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import androidx.work.Configuration
import androidx.work.WorkManager
import com.tencent.mmkv.MMKV

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        // This is set first because AppDatabase and ContextHolder read it; reading it before this
        // line throws UninitializedPropertyAccessException.
        context = this
        // MMKV has to be initialized before defaultMMKV is called below. If that call still
        // returns null, dark is false and the app starts in light mode.
        MMKV.initialize(this)
        // The "me" tab's switch saves the mode; it holds from the next start on.
        val dark = MMKV.defaultMMKV()?.decodeBool("dark_mode", false) == true
        AppCompatDelegate.setDefaultNightMode(
            if (dark) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO
        )
        // No library manifest is merged, so WorkManager's own initializer never runs.
        WorkManager.initialize(this, Configuration.Builder().build())
    }

    companion object {
        lateinit var context: Context
    }

    object ContextHolder {
        @JvmStatic
        fun getContext(): Context = context
    }
}
