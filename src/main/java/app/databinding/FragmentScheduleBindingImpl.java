package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvolia.templateapp.BR;

/**
 * Binds the schedule screen: the root and app bar take the style's background colour, the tab
 * strip takes the primary colour, and the pager's days are built from the view model and fragment.
 */
public class FragmentScheduleBindingImpl extends FragmentScheduleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout lytRoot;

    public FragmentScheduleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four view slots. Slot 0 is the root layout, 1 the app bar, 2 the tab layout and 3 the
        // pager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * The app bar, pager and tab layout are passed to the parent. Only the root layout is kept as
     * a field here.
     */
    private FragmentScheduleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so no observable change can mark this binding dirty. Only the two
        // setters and invalidateAll can.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            , (com.renvolia.framework.mvvvm.view.AIMTabLayout) bindings[2]
        );
        this.lytAppBar.setTag(null);
        this.lytRoot = (android.widget.LinearLayout) bindings[0];
        this.lytRoot.setTag(null);
        this.pgrSchedule.setTag(null);
        this.tabLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x4 bit alone falls inside both the 0x6 and 0x7 masks, so a full invalidate
                // reruns every block in executeBindings. It also replaces the all-ones starting
                // value.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than fragment and viewModel return false and change nothing.
        if (BR.fragment == variableId) {
            setFragment((androidx.fragment.app.Fragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.renvolia.templateapp.viewmodel.fragment.schedule.ScheduleFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable androidx.fragment.app.Fragment Fragment) {
        // The field is written before the flag is set, so the pass that sees 0x1 reads the new
        // fragment.
        this.fragment = Fragment;
        synchronized(this) {
            // Bit 0x1 is inside only the 0x7 mask. A new fragment rebuilds the pager's days and
            // leaves the colours alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.renvolia.templateapp.viewmodel.fragment.schedule.ScheduleFragmentVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Take the flags and clear them under the lock. A setter that runs during binding
            // marks the flags again and gets another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are copied to final locals once, so a single pass uses one fragment and
        // one view model throughout.
        final androidx.fragment.app.Fragment fragment = this.fragment;
        final com.renvolia.templateapp.viewmodel.fragment.schedule.ScheduleFragmentVM viewModel = this.viewModel;
        java.lang.String bindVwTabStrip_selectedTabIndicatorColor = null;
        java.lang.Boolean bindVwPgrSch_fourteenDaySchedule = null;
        java.lang.String viewModelPrimaryColorGetColor = null;
        com.renvolia.templateapp.view.view.DisposableCallbackRegistrar bindVwPgrSch_callback = null;
        com.renvolia.templateapp.core.languages.Languages.Language.Strings bindVwPgrSch_strings = null;
        java.lang.String stylePrimaryBackgroundColor = null;
        java.lang.String bindVwPgrSch_style_primaryBackgroundColor = null;
        com.renvolia.templateapp.core.styles.Styles.Style viewModelStyle = null;

        // Mask 0x7 covers every bit. Example: setFragment alone gives 0x1. Then 0x1 & 0x7 is 1 but
        // 0x1 & 0x6 is 0, so only setScheduleDays runs.
        if ((dirtyFlags & 0x7L) != 0) {



                // With no view model, every value stays null and is passed on as null.
                if (viewModel != null) {
                    // read viewModel.style
                    viewModelStyle = viewModel.getStyle();
                    // read viewModel.fourteenDaySchedule
                    bindVwPgrSch_fourteenDaySchedule = viewModel.isFourteenDaySchedule();
                    // read viewModel.callback
                    bindVwPgrSch_callback = viewModel.getCallback();
                    // read viewModel.strings
                    bindVwPgrSch_strings = viewModel.getStrings();
                }


                // The colour reads are skipped when only the fragment changed, because the colours
                // do not depend on it.
                if((dirtyFlags & 0x6L) != 0) {



                        if (viewModelStyle != null) {
                            // read viewModel.style.primaryBackgroundColor
                            stylePrimaryBackgroundColor = viewModelStyle.getPrimaryBackgroundColor();
                        }
                }
                // Holds the same background colour as stylePrimaryBackgroundColor, and both the
                // app bar and the root layout take it.
                if((dirtyFlags & 0x6L) != 0) {



                        // read viewModel.style.primaryBackgroundColor
                        bindVwPgrSch_style_primaryBackgroundColor = stylePrimaryBackgroundColor;
                }
                // A null view model or null primaryColor leaves the indicator colour null, and
                // null is still passed to the tab layout.
                if((dirtyFlags & 0x6L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.primaryColor

                        app.binding.model.PrimaryColor viewModelPrimaryColor = viewModel.getPrimaryColor();

                        if (viewModelPrimaryColor != null) {
                            // read viewModel.primaryColor.color
                            viewModelPrimaryColorGetColor = viewModelPrimaryColor.getColor();
                        }
                    }

                        // read viewModel.primaryColor.color
                        bindVwTabStrip_selectedTabIndicatorColor = viewModelPrimaryColorGetColor;
                }
        }
        // Runs on 0x2 or 0x4. The app bar and the root always get the same background colour.
        if ((dirtyFlags & 0x6L) != 0) {

            com.renvolia.framework.mvvvm.BindingAdaptersKt.setBackgroundColor(this.lytAppBar, bindVwPgrSch_style_primaryBackgroundColor);
            com.renvolia.framework.mvvvm.BindingAdaptersKt.setBackgroundColor(this.lytRoot, bindVwPgrSch_style_primaryBackgroundColor);
            com.renvolia.framework.mvvvm.view.AIMTabLayoutBindings.setSelectedTabIndicatorColor(this.tabLayout, bindVwTabStrip_selectedTabIndicatorColor);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The style and strings are still read when only 0x1 is set, so this call always gets
            // current values. The fragment may be null.
            com.renvolia.templateapp.view.view.ScheduleBindingsKt.setScheduleDays(this.pgrSchedule, bindVwPgrSch_fourteenDaySchedule, bindVwPgrSch_callback, fragment, viewModelStyle, bindVwPgrSch_strings, this.tabLayout);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
