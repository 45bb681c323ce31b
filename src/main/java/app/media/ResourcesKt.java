package app.media;

import android.content.Context;

import java.util.List;

import kotlin.collections.ArraysKt;

/**
 * The app's resource-by-name helpers, merged by R8 with kotlin's listOf (getResourceId is also a
 * top-level function for Kotlin callers, in ResourceIds.kt). A name that is no resource gives id 0,
 * and getString(0) throws Resources.NotFoundException.
 */
public class ResourcesKt {
    public static <T> List<T> listOf(T[] elements) {
        return ArraysKt.asList(elements);
    }

    /**
     * The id of the string or drawable resource with this name: the app names its strings
     * (n&lt;ndc&gt; ...) and its drawables (read_bg_&lt;i&gt;, ndck_&lt;i&gt; ...) apart, so a name is one or the
     * other.
     */
    public static int getResourceId(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return id != 0 ? id : drawableByName(context, name);
    }

    /** The string resource with this name. */
    public static String stringByName(Context context, String name) {
        return context.getString(context.getResources().getIdentifier(name, "string", context.getPackageName()));
    }

    /** The id of the drawable resource with this name. */
    public static int drawableByName(Context context, String name) {
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }

    /** drawableByName under the name the bookshelf's theme sheet uses. */
    public static int getDrawableResourceId(Context context, String name) {
        return drawableByName(context, name);
    }

    /** drawableByName under the name the reader uses. */
    public static int getDrawableId(Context context, String name) {
        return drawableByName(context, name);
    }
}
