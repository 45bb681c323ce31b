package app.media

import android.content.Context

/** The id of the drawable with this name, for the reader's Kotlin callers (its backgrounds, read_bg_<skin>). */
fun getResourceId(context: Context, name: String): Int = ResourcesKt.drawableByName(context, name)
