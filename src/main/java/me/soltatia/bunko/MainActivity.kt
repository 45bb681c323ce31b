/*
 * Hosts a four-page ViewPager2 of fragments whose pages change through the bottom navigation view
 * rather than by swiping. On creation it sets the window colours and wires the pager and
 * navigation listener, then schedules a delayed background book load. It also applies the stored
 * crash-report switch and clears pending notifications and tagged work. A back press exits only
 * when it follows another within two seconds.
 */
package me.soltatia.bunko

import android.os.Bundle
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.work.WorkManager

import app.data.ArticleBinder
import history.HistoryFragment
import app.home.HomeFragment
import app.listeners.MeFragment
import app.dao.BunkoBookRepository
import tab.ThirdTabFragment

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.tencent.mmkv.MMKV

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import me.soltatia.bunko.databinding.ActivityMainBinding
import me.soltatia.bunko.db.AppDatabase

class MainActivity : AppCompatActivity() {
    lateinit var binding: ActivityMainBinding
    /**
     * Positions 0 to 3 each map to one fragment; getItemCount must stay equal to the number of
     * when branches, or createFragment throws for the extra position.
     */
    private val pagerAdapter = object: FragmentStateAdapter(this) {
        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> HomeFragment()
                1 -> HistoryFragment()
                2 -> ThirdTabFragment()
                3 -> MeFragment()
                else -> throw ArrayIndexOutOfBoundsException()
            }
        }

        override fun getItemCount(): Int = 4
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window.statusBarColor = ContextCompat.getColor(this, R.color.windowBackgroundColorLight)
        window.navigationBarColor = ContextCompat.getColor(this, R.color.windowBackgroundColorLightItem)
        window.setBackgroundDrawable(null)

        with(binding.viewPager) {
            adapter = pagerAdapter
            // Swiping is off, so the page changes only through the navigation listener; a limit of
            // 3 lets all four pages stay alive once created.
            isUserInputEnabled = false
            offscreenPageLimit = 3
        }
        with(binding.navView) {
            setOnItemSelectedListener(ArticleBinder(this@MainActivity))
        }
        // This runs after the listener is set, so that listener receives the selection.
        if (intent.getBooleanExtra("EXTRA_CHANGE_DARK_MODE", false))
            binding.navView.selectedItemId = R.id.nav_other

        lifecycleScope.launch {
            // The block restarts each time the activity reaches STARTED and is cancelled on stop.
            // The load therefore runs after every visible stretch of at least eight seconds, not
            // just once.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                delay(8000)
                val repository = BunkoBookRepository.getInstance(AppDatabase.getInstance().bunkoBookDao())
                withContext(Dispatchers.IO) { repository.loadBooks() }
            }
        }

        val kv = MMKV.defaultMMKV()
        // Crashlytics keeps this setting across starts, so it is set each way from the switch.
        if (kv != null) {
            FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(kv.b("send_analysis", true))
        }
        // Cancels the notification with no tag and id 100.
        NotificationManagerCompat.from(applicationContext).cancel(null, 100)

        WorkManager.getInstance(App.context).cancelAllWorkByTag("notification")
    }

    private var lastBackPressTime: Long = 0L
    override fun onBackPressed() {
        // lastBackPressTime starts at 0, so the first press always shows the toast. For example,
        // presses at 0 ms and 1500 ms exit, while presses at 0 ms and 2500 ms show the toast
        // again.
        if (System.currentTimeMillis() - lastBackPressTime > 2000) {
            Toast.makeText(this, R.string.tap_again_to_exit, Toast.LENGTH_SHORT).apply {
                show()
            }
            lastBackPressTime = System.currentTimeMillis()
        } else super.onBackPressed()
    }
}
