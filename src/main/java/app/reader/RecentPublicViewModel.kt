/*
 * Pages backwards through the months of one year. Each load() fetches month firstMonth() - page on
 * viewModelScope, appends the works to items and posts the month alone to articles. reload()
 * clears the year and starts again. Only one load runs at a time: loadJob and loadJobYear track
 * it, so a second call for the same year is ignored and a call after year changed cancels the old
 * one.
 */
package app.reader

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.library.model.BookSimple
import callebex.fetch.RecentPublicFetcher
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.Calendar

/**
 * The works made public in one year, a month a page, newest month first. From 2023 on the site
 * keeps the months of the running year under the month alone, so that year starts at the current
 * month.
 */
class RecentPublicViewModel : ViewModel() {
    /**
     * The year being paged. After changing it, call reload() so that page and items start over
     * with it.
     */
    @JvmField
    var year = 2023

    /** The number of months loaded so far for [year]. */
    @JvmField
    var page = 0

    /** True while the first month of a year loads, when there is no list to show yet. */
    @JvmField
    val loadingState = MutableLiveData(false)

    /** The month just loaded, or null when it failed. */
    @JvmField
    val articles = MutableLiveData<List<BookSimple>?>()

    /** True when the first month of a year failed, so there is nothing to show. */
    @JvmField
    val errorState = MutableLiveData(false)

    /** Every work loaded so far for [year]. */
    @JvmField
    val items = MutableLiveData<List<BookSimple>>(ArrayList())

    /**
     * Set when the month just loaded is January, or when the next month would fall below 1.
     * reload() clears it.
     */
    @JvmField
    val noMoreData = MutableLiveData(false)

    private var loadJob: Job? = null
    private var loadJobYear = 0

    /**
     * Calendar.MONTH is zero-based, hence the + 1. In May this gives 5, so pages 0 to 4 load May
     * back to January. Years before 2023 always start at 12.
     */
    private fun firstMonth(): Int =
        if (year >= 2023) Calendar.getInstance()[Calendar.MONTH] + 1 else 12

    /** Loads the next month of [year] and adds its works to [items]. */
    fun load() {
        if (loadJob?.isActive == true) {
            // A month of this year is already on its way; one of another year is dropped.
            if (loadJobYear == year) return
            loadJob?.cancel()
        }
        val month = firstMonth() - page
        // A month below 1 means January is already loaded. For example, a first month of 5 with
        // page at 5 gives 0.
        if (month < 1) {
            noMoreData.value = true
            return
        }
        // Only the first month of a year drives the full-screen loading and error panels. A later
        // month that fails only posts null to articles.
        val first = items.value.isNullOrEmpty()
        loadingState.value = first
        errorState.value = false
        // The year is copied, so changing year while the job runs does not change which year this
        // job fetches.
        val loadingYear = year
        loadJobYear = year
        loadJob = viewModelScope.launch {
            try {
                val list = RecentPublicFetcher(loadingYear, month)
                // page advances only on success, so the next load() retries a month that failed.
                page++
                noMoreData.value = month == 1
                items.value = (items.value ?: emptyList()) + list
                loadingState.value = false
                articles.value = list
            } catch (e: CancellationException) {
                // Cancellation is rethrown, so a cancelled job neither reports an error nor posts
                // null.
                throw e
            } catch (e: Exception) {
                loadingState.value = false
                errorState.value = first
                articles.value = null
            }
        }
    }

    /** Starts [year] over from its first month. */
    fun reload() {
        // cancel() makes loadJob inactive at once, so the load() below is not dropped by the
        // running-job check.
        loadJob?.cancel()
        page = 0
        noMoreData.value = false
        items.value = ArrayList()
        load()
    }
}
