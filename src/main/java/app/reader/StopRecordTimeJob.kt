/*
 * Adds the seconds read since viewModel.startTime to the daily totals, keyed by yyyyMMdd date
 * strings, with durations truncated to whole seconds.
 */
package app.reader

import java.text.SimpleDateFormat
import java.util.Calendar

suspend fun StopRecordTimeJob(viewModel: ReadViewModel) {
    val endTime = Calendar.getInstance()
    val startTime = viewModel.startTime
    val repository = viewModel.dailyTimeRepository
    // Reading crossed midnight: split the time between the two days
    if (endTime[Calendar.DAY_OF_YEAR] != startTime[Calendar.DAY_OF_YEAR]) {
        // zero is midnight at the start of the end day. For a start at 23:50 and an end at 00:10,
        // 600 seconds go to each date.
        val zero = Calendar.getInstance()
        zero[Calendar.HOUR_OF_DAY] = 0
        zero[Calendar.MINUTE] = 0
        zero[Calendar.SECOND] = 0
        zero[Calendar.MILLISECOND] = 0
        val date0 = SimpleDateFormat("yyyyMMdd").format(endTime.time)
        val dur0 = ((endTime.timeInMillis - zero.timeInMillis) / 1000).toInt()
        repository.addDuration(date0, dur0)
        val date1 = SimpleDateFormat("yyyyMMdd").format(startTime.time)
        val dur1 = ((zero.timeInMillis - startTime.timeInMillis) / 1000).toInt()
        repository.addDuration(date1, dur1)
        return
    }
    val date = SimpleDateFormat("yyyyMMdd").format(endTime.time)
    val dur = ((endTime.timeInMillis - startTime.timeInMillis) / 1000).toInt()
    repository.addDuration(date, dur)
}
