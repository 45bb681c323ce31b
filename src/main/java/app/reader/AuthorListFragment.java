/*
 * Shows a list of authors filtered by one of eleven radio-button categories, with loading, empty
 * and error panels, backed by an AuthorListViewModel kept in this fragment's own view model store.
 * The constructor builds the view model holder from the producer classes in this package.
 * onCreateView checks the inflated layout, wires the adapter, the state observer, the retry button
 * and the category listener, and returns the root. The first category load waits for onResume, and
 * each load goes through selectCategory, which turns a radio id into a category number for
 * AuthorListViewModel.loadCategory. The binding exists only between onCreateView and
 * onDestroyView.
 */
package app.reader;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.x0_2;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import app.error.ErrorBinding;
import navigation.BackClickListener;
import app.listing.AuthorAdapter;
import app.listing.TextPairListener;
import app.media.ProgressBinding;
import app.ui.binding.FragmentAuthorAllBinding;
import app.ui.binding.LayoutHolder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import me.soltatia.bunko.R;
import me.soltatia.bunko.ui.AuthorDetailActivity;

import kotlin.Lazy;

import app.info.a_2;

public final class AuthorListFragment extends androidx.fragment.app.q_2 {
    /**
     * Set in onCreateView and cleared in onDestroyView; each use goes through
     * Intrinsics.checkNotNull, so touching it while no view exists throws instead of reaching a
     * stale view.
     */
    public FragmentAuthorAllBinding binding;
    /**
     * Radio id of the category to load; starts at category_a to match the button checked in
     * onCreateView, and selectCategory overwrites it with every id it receives, including ones it
     * does not recognise.
     */
    public int selectedCategoryId = R.id.category_a;
    /**
     * Holder returned by x0_2.t; getViewModel reads and casts its value on each call.
     */
    public final androidx.lifecycle.e1_2 viewModel;
    /**
     * True until onResume has run the first selectCategory; a new fragment instance starts again
     * at true.
     */
    public boolean pendingInitialSelect = true;

    public AuthorListFragment() {
        // The three producers share one lazily resolved store owner.
        OwnerProvider ownerProvider = new OwnerProvider(this);
        // The Lazy wraps ViewModelStoreOwnerProvider, whose chain ends in OwnerProvider returning
        // this fragment, so the store, extras and factory producers all resolve against this
        // fragment.
        Lazy owner = k5.u_2.d(new ViewModelStoreOwnerProvider(ownerProvider));
        this.viewModel = x0_2.t(this, Reflection.getOrCreateKotlinClass(AuthorListViewModel.class), new ViewModelStoreProvider(owner), new CreationExtrasProvider(owner), new FactoryProvider(this, owner));
    }

    /**
     * Used by onCreateView for the state observer and by selectCategory for every load.
     */
    public final AuthorListViewModel getViewModel() {
        return (AuthorListViewModel) this.viewModel.getValue();
    }

    /**
     * Each required child id is passed to a_2.i in turn. Any null result falls out of the nested
     * checks to the throw at the end. Ten of the radio buttons and the scroll view are only
     * checked, not kept; the binding holds the list, category_a, the group and the three state
     * panels.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.fragment_author_all, container, false);
        // i always holds the id being checked, so the exception at the end can name the one that
        // failed.
        int i = R.id.author_list;
        RecyclerView recyclerView = (RecyclerView) a_2.i(inflate, R.id.author_list);
        if (recyclerView != null) {
            i = R.id.category_a;
            AppCompatRadioButton categoryA = (AppCompatRadioButton) a_2.i(inflate, R.id.category_a);
            if (categoryA != null) {
                i = R.id.category_group;
                RadioGroup categoryGroup = (RadioGroup) a_2.i(inflate, R.id.category_group);
                if (categoryGroup != null) {
                    i = R.id.category_ha;
                    if (((AppCompatRadioButton) a_2.i(inflate, R.id.category_ha)) != null) {
                        i = R.id.category_ka;
                        if (((AppCompatRadioButton) a_2.i(inflate, R.id.category_ka)) != null) {
                            i = R.id.category_list;
                            if (((ScrollView) a_2.i(inflate, R.id.category_list)) != null) {
                                i = R.id.category_ma;
                                if (((AppCompatRadioButton) a_2.i(inflate, R.id.category_ma)) != null) {
                                    i = R.id.category_na;
                                    if (((AppCompatRadioButton) a_2.i(inflate, R.id.category_na)) != null) {
                                        i = R.id.category_ra;
                                        if (((AppCompatRadioButton) a_2.i(inflate, R.id.category_ra)) != null) {
                                            i = R.id.category_sa;
                                            if (((AppCompatRadioButton) a_2.i(inflate, R.id.category_sa)) != null) {
                                                i = R.id.category_ta;
                                                if (((AppCompatRadioButton) a_2.i(inflate, R.id.category_ta)) != null) {
                                                    i = R.id.category_wa;
                                                    if (((AppCompatRadioButton) a_2.i(inflate, R.id.category_wa)) != null) {
                                                        i = R.id.category_ya;
                                                        if (((AppCompatRadioButton) a_2.i(inflate, R.id.category_ya)) != null) {
                                                            i = R.id.category_zz;
                                                            if (((AppCompatRadioButton) a_2.i(inflate, R.id.category_zz)) != null) {
                                                                i = R.id.empty_view;
                                                                View findChildViewById = a_2.i(inflate, R.id.empty_view);
                                                                if (findChildViewById != null) {
                                                                    LayoutHolder bind = new LayoutHolder((LinearLayout) findChildViewById, 0);
                                                                    i = R.id.error_view;
                                                                    View findChildViewById2 = a_2.i(inflate, R.id.error_view);
                                                                    if (findChildViewById2 != null) {
                                                                        ErrorBinding bind2 = ErrorBinding.bind(findChildViewById2);
                                                                        i = R.id.loading_view;
                                                                        View findChildViewById3 = a_2.i(inflate, R.id.loading_view);
                                                                        if (findChildViewById3 != null) {
                                                                            ProgressBinding bind3 = ProgressBinding.bind(findChildViewById3);
                                                                            // Built only after every check passed, so none of
                                                                            // the binding's view fields is null.
                                                                            this.binding = new FragmentAuthorAllBinding((RelativeLayout) inflate, recyclerView, categoryA, categoryGroup, bind, bind2, bind3);
                                                                            // Tapping an author opens AuthorDetailActivity with
                                                                            // its name and url, but only while i() returns
                                                                            // non-null; otherwise the tap is ignored.
                                                                            AuthorAdapter authorAdapter = new AuthorAdapter(new TextPairListener() {
                                                                                @Override // app.listing.TextPairListener
                                                                                public final void onPairSelected(String url, String name) {
                                                                                    // A null url or name from the adapter throws here
                                                                                    // before anything is opened.
                                                                                    Intrinsics.checkNotNullParameter(url, "url");
                                                                                    Intrinsics.checkNotNullParameter(name, "name");
                                                                                    if (AuthorListFragment.this.i() != null) {
                                                                                        Fragment fragment = AuthorListFragment.this;
                                                                                        AuthorDetailActivity.Companion.start(fragment.requireActivity(), name, url);
                                                                                    }
                                                                                }
                                                                            });
                                                                            FragmentAuthorAllBinding fragmentAuthorAllBinding = this.binding;
                                                                            Intrinsics.checkNotNull(fragmentAuthorAllBinding);
                                                                            fragmentAuthorAllBinding.authorList.setAdapter(authorAdapter);
                                                                            FragmentAuthorAllBinding fragmentAuthorAllBinding2 = this.binding;
                                                                            Intrinsics.checkNotNull(fragmentAuthorAllBinding2);
                                                                            // With no item animator, switching categories
                                                                            // redraws the list at once without change
                                                                            // animations.
                                                                            fragmentAuthorAllBinding2.authorList.setItemAnimator(null);
                                                                            // Observed with the view lifecycle owner, so updates
                                                                            // stop after onDestroyView and a recreated view
                                                                            // registers a fresh observer instead of stacking on
                                                                            // the old one.
                                                                            getViewModel().state.observe(getViewLifecycleOwner(), new AuthorListStateObserver(this, authorAdapter));
                                                                            FragmentAuthorAllBinding fragmentAuthorAllBinding3 = this.binding;
                                                                            Intrinsics.checkNotNull(fragmentAuthorAllBinding3);
                                                                            ((AppCompatTextView) fragmentAuthorAllBinding3.errorView.retry).setOnClickListener(new BackClickListener(this, 3));
                                                                            FragmentAuthorAllBinding fragmentAuthorAllBinding4 = this.binding;
                                                                            Intrinsics.checkNotNull(fragmentAuthorAllBinding4);
                                                                            // Checked before the group listener is attached in
                                                                            // the next step, so this initial check does not
                                                                            // reach FilterCheckedListener; the first load comes
                                                                            // from onResume instead.
                                                                            fragmentAuthorAllBinding4.categoryA.setChecked(true);
                                                                            FragmentAuthorAllBinding fragmentAuthorAllBinding5 = this.binding;
                                                                            Intrinsics.checkNotNull(fragmentAuthorAllBinding5);
                                                                            // Every later category the user picks goes to
                                                                            // FilterCheckedListener, which gets the same adapter
                                                                            // as the observer.
                                                                            fragmentAuthorAllBinding5.categoryGroup.setOnCheckedChangeListener(new FilterCheckedListener(this, authorAdapter));
                                                                            FragmentAuthorAllBinding fragmentAuthorAllBinding6 = this.binding;
                                                                            Intrinsics.checkNotNull(fragmentAuthorAllBinding6);
                                                                            RelativeLayout relativeLayout = fragmentAuthorAllBinding6.root;
                                                                            // The root is handed back for the framework to
                                                                            // attach, while the binding stays on the fragment
                                                                            // for the listeners wired above.
                                                                            Intrinsics.checkNotNullExpressionValue(relativeLayout, "binding.root");
                                                                            return relativeLayout;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some check returned null; getResourceName turns i into the resource
        // name for the message, so a layout without empty_view reports that id.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroyView() {
        // Runs the base callback, which the fragment framework checks was reached.
        super.onDestroyView();
        // Drops the reference so the fragment does not keep the destroyed view hierarchy alive;
        // any later binding access fails in checkNotNull until onCreateView runs again.
        this.binding = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs the initial load once per fragment instance, not on every resume, for the checked
        // category: category_a, or the one a restored state checked.
        if (this.pendingInitialSelect) {
            selectCategory(this.selectedCategoryId);
            this.pendingInitialSelect = false;
        }
    }

    /**
     * Maps a radio id to the number given to loadCategory. Each number is the position of the same
     * syllable in the view model's categoryKeys: category_ta gives 3, and categoryKeys has "ta" at
     * index 3. Any other id loads nothing.
     */
    public final void selectCategory(int id) {
        switch (id) {
            case R.id.category_a:
                getViewModel().loadCategory(0);
                break;
            case R.id.category_ha:
                getViewModel().loadCategory(5);
                break;
            case R.id.category_ka:
                getViewModel().loadCategory(1);
                break;
            case R.id.category_ma:
                getViewModel().loadCategory(6);
                break;
            case R.id.category_na:
                getViewModel().loadCategory(4);
                break;
            case R.id.category_ra:
                getViewModel().loadCategory(8);
                break;
            case R.id.category_sa:
                getViewModel().loadCategory(2);
                break;
            case R.id.category_ta:
                getViewModel().loadCategory(3);
                break;
            case R.id.category_wa:
                getViewModel().loadCategory(9);
                break;
            case R.id.category_ya:
                getViewModel().loadCategory(7);
                break;
            case R.id.category_zz:
                getViewModel().loadCategory(10);
                break;
            default:
                break;
        }
        // Recorded after the switch whichever branch ran, the default included.
        this.selectedCategoryId = id;
    }
}
