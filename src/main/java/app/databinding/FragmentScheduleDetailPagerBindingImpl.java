package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvolia.templateapp.BR;

/**
 * Binds the schedule detail pager. The pager's items come from the view model's episodes, start
 * index, day of the year and callback, all read afresh on each pass.
 */
public class FragmentScheduleDetailPagerBindingImpl extends FragmentScheduleDetailPagerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final androidx.viewpager2.widget.ViewPager2 viewPager;

    public FragmentScheduleDetailPagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the size of the bindings array: root layout 0 and pager 1. Neither is exposed by
        // the parent binding, so both are kept here.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentScheduleDetailPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No views are passed up and 0 fields are observed. Episodes and indexes are read once per
        // pass, not watched.
        super(bindingComponent, root, 0
            );
        // Slot 0 is the root layout and slot 1 is the pager. Their tags are cleared once
        // mapBindings has used them.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.viewPager = (androidx.viewpager2.widget.ViewPager2) bindings[1];
        this.viewPager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 lies inside the 0x3 mask, so a full invalidation rebinds the pager.
                mDirtyFlags = 0x2L;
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

    /**
     * Only viewModel is accepted. Any other id returns false and leaves the flags alone.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.renvolia.templateapp.viewmodel.fragment.schedule.scheduledetail.ScheduleDetailPagerFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.renvolia.templateapp.viewmodel.fragment.schedule.scheduledetail.ScheduleDetailPagerFragmentVM viewModel) {
        // The field is written before 0x1 is set, so the pass triggered here reads the new view
        // model.
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x1 marks a new view model. Any set bit rebinds the pager, since both blocks
            // test 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so changes inside the view model never schedule a rebind here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are cleared under the lock, so a setViewModel arriving mid-pass leaves 0x1 set
            // and causes another pass.
            mDirtyFlags = 0;
        }
        // The view model is read once into a local, so the whole pass uses one view model even if
        // setViewModel runs meanwhile.
        com.renvolia.templateapp.viewmodel.fragment.schedule.scheduledetail.ScheduleDetailPagerFragmentVM viewModel = this.viewModel;
        java.util.List<com.renvolia.templateapp.core.schedule.Episode> viewModelEpisodes = null;
        java.lang.Integer viewModelStartIdx = null;
        java.lang.Integer viewModelDayOfTheYear = null;
        com.renvolia.templateapp.view.view.AcquireCallback viewModelCallback = null;

        // Both blocks test the same 0x3 mask, so the reads and the call always run together.
        // Example: setViewModel gives 0x1 and invalidateAll gives 0x2, and each ANDed with 0x3 is
        // nonzero.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.episodes
                    viewModelEpisodes = viewModel.getEpisodes();
                    // read viewModel.startIdx
                    viewModelStartIdx = viewModel.getStartIdx();
                    // read viewModel.dayOfTheYear
                    viewModelDayOfTheYear = viewModel.getDayOfTheYear();
                    // read viewModel.callback
                    viewModelCallback = viewModel.getCallback();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All four arguments are null when the view model is null. A null Integer for startIdx
            // or dayOfTheYear is passed as is, not as 0.
            com.renvolia.templateapp.view.view.ScheduleDetailBindings.setScheduleDetailItems(this.viewPager, viewModelEpisodes, viewModelStartIdx, viewModelDayOfTheYear, viewModelCallback);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
