package me.soltatia.bunko

import android.app.Application
import android.content.Context
import androidx.work.Configuration
import androidx.work.WorkManager
import com.tencent.mmkv.MMKV

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        context = this
        MMKV.initialize(this)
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
