/*
 * Builds an a_2 from the returned intent and result code, passing both through without inspecting
 * either.
 */
package app.contract;

import android.content.Intent;

import androidx.activity.result.c_2;

public final class IntentResultParser extends c_2 {
    @Override
    public final Object c0(Intent intent, int i) {
        return new androidx.activity.result.a_2(intent, i);
    }
}
