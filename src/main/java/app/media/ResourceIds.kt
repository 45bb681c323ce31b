package app.media

import android.content.Context

/** ResourcesKt.getResourceId for Kotlin callers: the id of the string or drawable with this name. */
fun getResourceId(context: Context, name: String): Int = ResourcesKt.getResourceId(context, name)
