// Stands for com.google.android.material.bottomsheet.BottomSheetDialogFragment under its obfuscated
// name. As in androidx.fragment.app.q_2, the real callbacks call the obfuscated ones (A onCreateView,
// z onCreate, L onViewCreated, C onDestroyView), and the accessors call the real members (O
// requireActivity, Q requireContext, g getActivity, l getResources; b0 is DialogFragment's show).
// x0 stands for DialogFragment's mDialog and w for Fragment's mArguments, both read from the real
// ones. Z() is setStyle(STYLE_NORMAL, the app's rounded-corner bottom sheet style) with the arguments
// R8 inlined; W(allowStateLoss, fromOnDismiss) is DialogFragment's dismissInternal. onCreateDialog
// makes the sheet dialog under its obfuscated name.
package com.google.android.material.bottomsheet;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

public class c_2 extends BottomSheetDialogFragment {
    public boolean T;
    public Dialog x0;
    public Bundle w;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        x0 = new b_2(requireContext(), getTheme());
        return x0;
    }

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
    public void onDestroyView() {
        super.onDestroyView();
        x0 = getDialog();
        C();
    }

    public void C() {
        T = true;
    }

    /**
     * Needs the fragment attached, since requireContext throws before then, unlike a plain
     * setStyle call; a style name that is not found gives 0, which setStyle ignores, keeping the
     * previous theme.
     */
    public final void Z() {
        Context context = requireContext();
        setStyle(DialogFragment.STYLE_NORMAL, context.getResources()
                .getIdentifier("AppTheme.RoundedCornerBottomSheetDialog", "style", context.getPackageName()));
    }

    /**
     * fromOnDismiss is ignored here, unlike DialogFragment's dismissInternal, which does not
     * dismiss the dialog itself when that flag is true.
     */
    public final void W(boolean allowStateLoss, boolean fromOnDismiss) {
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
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

    public final Resources l() {
        return getResources();
    }

    public final void b0(FragmentManager manager, String tag) {
        show(manager, tag);
    }
}
