/*
 * Turns the result intent of a permission request into a map from each permission name to whether
 * it was granted. Entries come only from a result code of -1 (RESULT_OK) with a non-null intent
 * that carries both the names extra and the grant-results extra. Every other case returns the
 * shared EmptyMap.INSTANCE.
 */
package app.contract;

import android.content.Intent;

import androidx.activity.result.c_2;

import app.util.collections.EmptyMap;
import app.util.collections.IterableUtilsKt;
import app.util.collections.MapUtilsKt;

import tuples.Pair;

import java.util.ArrayList;
import java.util.Iterator;

public final class PermissionResultParser extends c_2 {
    @Override
    public final Object c0(Intent intent, int i) {
        if (i == -1 && intent != null) {
            String[] permissions = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
            int[] iArr = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
            if (iArr != null && permissions != null) {
                ArrayList grantResults = new ArrayList(iArr.length);
                for (int result : iArr) {
                    // Only a grant code of 0 (PERMISSION_GRANTED) counts as granted; any other
                    // code, such as -1, becomes false.
                    grantResults.add(Boolean.valueOf(result == 0));
                }
                ArrayList arrayList = new ArrayList();
                for (String str : permissions) {
                    // Null names are skipped, so this list can end up shorter than the grant list.
                    if (str != null) {
                        arrayList.add(str);
                    }
                }
                // Pairs each permission with its grant state.
                Iterator it = arrayList.iterator();
                Iterator it2 = grantResults.iterator();
                ArrayList arrayList2 = new ArrayList(Math.min(IterableUtilsKt.sizeOrDefault(arrayList), IterableUtilsKt.sizeOrDefault(grantResults)));
                // Zips names and grants in order and stops at the shorter list, so 3 names with 2
                // results give 2 entries.
                while (it.hasNext() && it2.hasNext()) {
                    Object next = it.next();
                    Object next2 = it2.next();
                    arrayList2.add(new Pair(next, next2));
                }
                return MapUtilsKt.toPairMap(arrayList2);
            }
        }
        return EmptyMap.INSTANCE;
    }
}
