/*
 * Exercises the me tab and the screens it leads to (settings, privacy, feedback and about) under
 * Robolectric. Results are read from the app database, MMKV, Firebase instances, the clipboard and
 * the intents the application recorded. Started screens do not run by themselves: started() takes
 * the next recorded intent and launch builds its activity, so each hop is explicit. Feedback
 * documents and the version record live in firestore.json in filesDir here, which tests write to
 * stage a version or a broken store and parse to see what feedback sent.
 */
package me.soltatia.bunko

import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.SwitchCompat
import app.library.model.FavoriteAuthor
import app.library.model.ReadRecord
import app.listeners.MeFragment
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.runBlocking
import me.soltatia.bunko.db.AppDatabase
import me.soltatia.bunko.other.AboutActivity
import me.soltatia.bunko.other.FontActivity
import me.soltatia.bunko.other.LicenseActivity
import me.soltatia.bunko.other.PrivacySettingsActivity
import me.soltatia.bunko.other.feedback.FeedbackActivity
import me.soltatia.bunko.other.settings.SettingsActivity
import me.soltatia.bunko.ui.AuthorDetailActivity
import me.soltatia.bunko.ui.BrowserActivity
import me.soltatia.bunko.favoriteauthor.FavoriteAuthorActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class MeTabTest {
    @After
    fun tearDown() = TestState.reset()

    private val app get() = RuntimeEnvironment.getApplication()

    /** MainActivity with the "me" tab chosen on the bottom bar, as a user reaches it. */
    private fun meTab(): MeFragment {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.nav_other).performClick()
        ShadowLooper.idleMainLooper()
        // The me page is the fourth page of the bottom pager, under tag f3.
        return activity.supportFragmentManager.findFragmentByTag("f3") as MeFragment
    }

    /**
     * Idles the main looper after the tap so posted work, such as a started intent or a fragment
     * change, is done before the checks.
     */
    private fun click(activity: Activity, id: Int) {
        activity.findViewById<View>(id).performClick()
        ShadowLooper.idleMainLooper()
    }

    private fun click(fragment: MeFragment, id: Int) = click(fragment.requireActivity(), id)

    /**
     * Each call takes one intent off the application's queue of started activities, so calls must
     * follow the order of the taps.
     */
    private fun started(): Intent = shadowOf(app).nextStartedActivity

    /**
     * Builds and sets up the activity class named in the intent's component with that intent, so
     * its extras reach it. The cast to T is unchecked, so a wrong type argument fails only at the
     * caller.
     */
    private fun <T : Activity> launch(intent: Intent): T =
        @Suppress("UNCHECKED_CAST")
        (Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get())

    /**
     * yyyyMMdd for today minus daysAgo on the local calendar: day(0) is today and day(7) a week
     * back.
     */
    private fun day(daysAgo: Int): String = SimpleDateFormat("yyyyMMdd")
        .format(Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -daysAgo) }.time)

    /**
     * Every field derives from id, and the last argument is id times 1000, so id 5 gives 5000 and
     * a higher id always has the larger value.
     */
    private fun favourite(id: Int) = FavoriteAuthor(id, "author $id", "kana $id", id, "https://www.callebex.gr.jp/index_pages/person$id.html", id * 1_000L)

    /**
     * Returns the map stored under feedback in firestore.json; a missing file or a missing
     * feedback entry gives an empty map.
     */
    private fun feedbackDocuments(): Map<String, Map<String, Any>> {
        val file = File(app.filesDir, "firestore.json")
        if (!file.exists()) return emptyMap()
        @Suppress("UNCHECKED_CAST")
        val all = Gson().fromJson(file.readText(), Map::class.java) as Map<String, Map<String, Map<String, Any>>>
        return all["feedback"] ?: emptyMap()
    }

    @Test
    fun chartShowsTheWeeksReadingAndSlotsTheNewestFourAuthors() {
        val db = AppDatabase.getInstance()
        runBlocking {
            db.readRecordDao().insert(ReadRecord(600, day(0)))
            db.readRecordDao().insert(ReadRecord(3725, day(1)))
            db.readRecordDao().insert(ReadRecord(45, day(6)))
            // Seven days back falls outside the chart's week.
            db.readRecordDao().insert(ReadRecord(999, day(7)))
            for (id in 1..5) db.favoriteAuthorDao().insert(favourite(id))
        }
        val me = meTab()
        val binding = me.binding
        // durations runs oldest to newest: 45 from six days ago, zeros for the next four days,
        // 3725 yesterday and 600 today, with the 999 left out.
        TestState.waitFor { binding.curveChart.durations == listOf(45, 0, 0, 0, 0, 3725, 600) }
        TestState.waitFor { binding.favoriteAuthorGroup.visibility == View.VISIBLE }
        val slots = listOf(binding.favoriteAuthor1, binding.favoriteAuthor2, binding.favoriteAuthor3, binding.favoriteAuthor4)
        // Only four slots, filled from author 5 down to author 2, so author 1 gets none.
        assertEquals(listOf("author 5", "author 4", "author 3", "author 2"), slots.map { it.authorName.text.toString() })
        // The second slot holds author 4, and its tap passes that author's name and link.
        binding.favoriteAuthor2.root.performClick()
        val author = started()
        assertEquals(AuthorDetailActivity::class.java.name, author.component!!.className)
        assertEquals("author 4", author.getStringExtra("author_name"))
        assertEquals(favourite(4).link, author.getStringExtra("url"))
        // The favorite_author row opens the full list of favourites.
        click(me, R.id.favorite_author)
        assertEquals(FavoriteAuthorActivity::class.java.name, started().component!!.className)
    }

    @Test
    fun slotsFollowTheFavouritesAndHideWhenThereAreNone() {
        val dao = AppDatabase.getInstance().favoriteAuthorDao()
        runBlocking { for (id in 1..2) dao.insert(favourite(id)) }
        val binding = meTab().binding
        TestState.waitFor { binding.favoriteAuthorGroup.visibility == View.VISIBLE }
        // With two favourites, author 1 sits in the second slot, and the empty slots are INVISIBLE
        // rather than GONE.
        assertEquals("author 1", binding.favoriteAuthor2.authorName.text.toString())
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.INVISIBLE, View.INVISIBLE),
            listOf(binding.favoriteAuthor1, binding.favoriteAuthor2, binding.favoriteAuthor3, binding.favoriteAuthor4).map { it.root.visibility })
        // Deleting every favourite hides the whole group without reopening the tab, so the tab
        // follows database changes.
        runBlocking { dao.deleteAll() }
        TestState.waitFor { binding.favoriteAuthorGroup.visibility == View.GONE }
    }

    @Test
    fun darkModeSwitchSavesAppliesAndRestartsOnTheMeTab() {
        val me = meTab()
        // With nothing stored, the tab starts in light mode.
        assertEquals(app.getString(R.string.light), me.binding.curMode.text.toString())
        click(me, R.id.dark_mode)
        // One tap both stores dark_mode in MMKV and sets the default night mode.
        assertTrue(MMKV.defaultMMKV()!!.decodeBool("dark_mode", false))
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        val restart = started()
        assertEquals(MainActivity::class.java.name, restart.component!!.className)
        // The restart clears the old task, so the restarted MainActivity is built from this intent
        // alone.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.flags)
        val restarted = Robolectric.buildActivity(MainActivity::class.java, restart).setup().get()
        ShadowLooper.idleMainLooper()
        // The restarted activity opens on page 3, the me tab, and shows the dark label.
        assertEquals(3, restarted.binding.viewPager.currentItem)
        val shown = restarted.supportFragmentManager.findFragmentByTag("f3") as MeFragment
        assertEquals(app.getString(R.string.dark), shown.binding.curMode.text.toString())
    }

    @Test
    fun shareStartsTheChooserAndLogsItAndRateOpensTheStore() {
        val me = meTab()
        click(me, R.id.share_tv)
        val chooser = started()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND to "text/plain", share.action to share.type)
        assertEquals(app.getString(R.string.share_content), share.getStringExtra(Intent.EXTRA_TEXT))
        // The share records exactly one analytics event, named Share APP, carrying model and brand
        // joined by a hyphen.
        val event = FirebaseAnalytics.getInstance(app).a.getEvents().single()
        assertEquals("Share APP", event.name)
        assertEquals("${android.os.Build.MODEL} - ${android.os.Build.BRAND}", event.params.getString("share"))
        click(me, R.id.rate)
        val store = started()
        assertEquals(Intent.ACTION_VIEW, store.action)
        // Rate targets the app's store page through the market scheme, with the store package set
        // on the intent.
        assertEquals("market://details?id=me.soltatia.bunko", store.dataString)
        assertEquals("com.android.vending", store.`package`)
    }

    @Test
    fun analyticsSwitchTurnsCollectionOffAndBackOnAtTheNextStart() {
        // Reaches the privacy screen the way a user does: me tab, then settings, then privacy.
        click(meTab(), R.id.settings)
        val settings = launch<SettingsActivity>(started())
        click(settings, R.id.font)
        assertEquals(FontActivity::class.java.name, started().component!!.className)
        click(settings, R.id.privacy)
        val privacy = launch<PrivacySettingsActivity>(started())
        val send = privacy.findViewById<SwitchCompat>(R.id.send_analysis)
        // Sending starts on when nothing is stored.
        assertTrue(send.isChecked)
        send.performClick()
        assertFalse(MMKV.defaultMMKV()!!.decodeBool("send_analysis", true))
        // Switching off stores false at once, but Crashlytics collection changes only when
        // MainActivity is next set up.
        assertTrue(FirebaseCrashlytics.getInstance().isCrashlyticsCollectionEnabled)
        Robolectric.buildActivity(MainActivity::class.java).setup()
        assertFalse(FirebaseCrashlytics.getInstance().isCrashlyticsCollectionEnabled)
        // Switching back on stores true, and the next MainActivity turns collection on again.
        send.performClick()
        assertTrue(MMKV.defaultMMKV()!!.decodeBool("send_analysis", false))
        Robolectric.buildActivity(MainActivity::class.java).setup()
        assertTrue(FirebaseCrashlytics.getInstance().isCrashlyticsCollectionEnabled)
    }

    @Test
    fun feedbackSendsItsDocumentAndRefusesAnEmptyMessage() {
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        click(settings, R.id.feedback)
        val feedback = launch<FeedbackActivity>(started())
        val message = feedback.findViewById<EditText>(R.id.message)
        val contact = feedback.findViewById<EditText>(R.id.contact)
        // A message of spaces only shows the feedback_hint toast and writes no document.
        message.setText("   ")
        click(feedback, R.id.send)
        assertEquals(app.getString(R.string.feedback_hint), ShadowToast.getTextOfLatestToast())
        assertTrue(feedbackDocuments().isEmpty())
        message.setText("  文字化けがあります ")
        contact.setText("me@example.org")
        click(feedback, R.id.send)
        TestState.waitFor { ShadowToast.getTextOfLatestToast() == app.getString(R.string.feedback_send_success) }
        val document = feedbackDocuments().values.single()
        // The message is sent trimmed: leading and trailing spaces are removed.
        assertEquals("文字化けがあります", document["msg"])
        assertEquals("me@example.org", document["contact"])
        // os and device each join two build values with two spaces.
        assertEquals("${android.os.Build.VERSION.RELEASE}  ${android.os.Build.VERSION.SDK_INT}", document["os"])
        assertEquals("${android.os.Build.BRAND}  ${android.os.Build.MODEL}", document["device"])
        assertTrue(document["timestamp"] is String)
        // Both fields are emptied after a successful send.
        assertEquals("" to "", message.text.toString() to contact.text.toString())
        click(feedback, R.id.mail)
        val mail = started()
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto", mail.data!!.scheme)
    }

    /**
     * Reaches AboutActivity from settings through the about row.
     */
    private fun about(): AboutActivity {
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        click(settings, R.id.about)
        return launch(started())
    }

    /**
     * Stages a single version record with the given code. The Kotlin source's \\n becomes \n in
     * the JSON, which decodes to a line break in msg.
     */
    private fun version(code: Int) {
        File(app.filesDir, "firestore.json")
            .writeText("""{"version": {"checkVersion": {"code": $code, "msg": "速く\\nなりました"}}}""")
    }

    @Test
    fun versionCheckShowsTheDialogForAHigherCodeAndTheToastOtherwise() {
        val about = about()
        assertEquals("V1.0", about.findViewById<TextView>(R.id.version).text.toString())
        version(1)
        click(about, R.id.check_version)
        // Code 1 gives only the no_new_version toast and no dialog; code 2 below gives the update
        // dialog.
        TestState.waitFor { ShadowToast.getTextOfLatestToast() == app.getString(R.string.no_new_version) }
        assertNull(ShadowDialog.getLatestDialog())
        version(2)
        click(about, R.id.check_version)
        TestState.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(app.getString(R.string.version_update), dialog.findViewById<TextView>(R.id.title).text.toString())
        // The message keeps the line break decoded from the stored record.
        assertEquals("速く\nなりました", dialog.findViewById<TextView>(R.id.message).text.toString())
        dialog.findViewById<View>(R.id.positive).performClick()
        // The dialog's positive button opens the same store page as the rate row.
        assertEquals("market://details?id=me.soltatia.bunko", started().dataString)
    }

    @Test
    fun aboutRowsCopyTheAddressAndOpenTheirPages() {
        val about = about()
        click(about, R.id.email)
        val clipboard = app.getSystemService(ClipboardManager::class.java)
        // The email row copies the address onto the clipboard and confirms with the email_copied
        // toast.
        assertEquals("contact@reader.example", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals(app.getString(R.string.email_copied), ShadowToast.getTextOfLatestToast())
        click(about, R.id.open_source_license)
        assertEquals(LicenseActivity::class.java.name, started().component!!.className)
        click(about, R.id.privacy_policy)
        // Policy and terms open their web pages by URI, while thanks opens a bundled asset page
        // inside BrowserActivity.
        assertEquals("https://reader.example/app/policy", started().dataString)
        click(about, R.id.terms)
        assertEquals("https://reader.example/app/terms", started().dataString)
        click(about, R.id.thanks)
        val thanks = started()
        assertEquals(BrowserActivity::class.java.name, thanks.component!!.className)
        assertEquals("file:///android_asset/read/thanks.html", thanks.getStringExtra("url"))
    }

    @Test
    fun aStoreThatCannotBeReadKeepsTheMessageAndShowsTheErrors() {
        // A lone { makes firestore.json unreadable for both feedback and the version check.
        File(app.filesDir, "firestore.json").writeText("{")
        val feedback = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        val message = feedback.findViewById<EditText>(R.id.message)
        message.setText("hello")
        click(feedback, R.id.send)
        // A failed send shows hint_error and keeps the message, whereas a successful one clears
        // it.
        TestState.waitFor { ShadowToast.getTextOfLatestToast() == app.getString(R.string.hint_error) }
        assertEquals("hello", message.text.toString())
        click(about(), R.id.check_version)
        // An unreadable store is reported as no new version, with no dialog.
        TestState.waitFor { ShadowToast.getTextOfLatestToast() == app.getString(R.string.no_new_version) }
        assertNull(ShadowDialog.getLatestDialog())
    }
}
