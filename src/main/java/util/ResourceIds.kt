package util

import android.content.Context

/** Resource ids looked up by name. */
object ResourceIds {
    /** The drawable named name (read_bg_<skin>, say), or 0 when there is none. */
    @JvmStatic
    fun byName(context: Context, name: String): Int =
        context.resources.getIdentifier(name, "drawable", context.packageName)
}
