/*
 * Static helpers that turn a resource name into an id with Resources.getIdentifier in the app's
 * own package, plus a listOf that wraps an array as a List.
 */
package app.media;

import android.content.Context;

import java.util.List;

import kotlin.collections.ArraysKt;

/**
 * The app's resource-by-name helpers, merged by R8 with kotlin's listOf. A name that is no
 * resource gives id 0, and getString(0) throws Resources.NotFoundException.
 */
public class ResourcesKt {
    public static <T> List<T> listOf(T[] elements) {
        return ArraysKt.asList(elements);
    }

    /** The id of the string resource with this name. */
    public static int getResourceId(Context context, String name) {
        return context.getResources().getIdentifier(name, "string", context.getPackageName());
    }

    /** The string resource with this name. */
    public static String stringByName(Context context, String name) {
        // Looks up the id first and then the text. drawableByName returns only the id, so a
        // missing drawable yields 0 without throwing.
        return context.getString(getResourceId(context, name));
    }

    /** The id of the drawable resource with this name. */
    public static int drawableByName(Context context, String name) {
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }
}
