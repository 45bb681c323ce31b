// Stands for androidx.fragment.app.Fragment under its obfuscated name. The real callbacks call the
// obfuscated ones: A is onCreateView, z onCreate, L onViewCreated, G onResume, C onDestroyView and
// B onDestroy; each of these does, unless overridden, what the real one does (T stands for mCalled,
// which the real onResume, onDestroyView and onDestroy only set). The one-letter accessors call the
// real members: O requireActivity, Q requireContext, g getActivity, i getContext, l getResources,
// n getViewLifecycleOwner, V startActivity, U setArguments; s, t and y are the obfuscated view-model
// owner members. w stands for mArguments: it holds what setArguments set, read again before z.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.j1_2;

public class q_2 extends Fragment implements j1_2, androidx.lifecycle.q_2 {
    public boolean T;
    public Bundle w;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        w = getArguments();
        z(savedInstanceState);
    }

    public void z(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return A(inflater, container, savedInstanceState);
    }

    public View A(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        L(view);
    }

    // R8 dropped the saved state that no override reads.
    public void L(View view) {
        super.onViewCreated(view, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        G();
    }

    public void G() {
        T = true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        C();
    }

    public void C() {
        T = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        B();
    }

    public void B() {
        T = true;
    }

    public final FragmentActivity O() {
        return requireActivity();
    }

    public final Context Q() {
        return requireContext();
    }

    public final FragmentActivity g() {
        return getActivity();
    }

    public final Context i() {
        return getContext();
    }

    public final Resources l() {
        return getResources();
    }

    public final LifecycleOwner n() {
        return getViewLifecycleOwner();
    }

    public final void V(Intent intent) {
        startActivity(intent);
    }

    public final void U(Bundle arguments) {
        setArguments(arguments);
        w = arguments;
    }
}
