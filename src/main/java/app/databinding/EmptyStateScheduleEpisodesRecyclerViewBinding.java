/*
 * Binds an empty-state schedule layout whose root is a FrameLayout and whose only bound value is
 * the no-data text from a strings object. The constructor maps five views from the root, hands
 * four of them to the parent class, clears their tags and calls invalidateAll so that a first
 * binding pass runs. setStrings, or setVariable routing to it, stores the strings and sets a dirty
 * bit. executeBindings later takes and clears the bits under the object lock and copies the
 * no-data text into the no-data layout's content description.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class EmptyStateScheduleEpisodesRecyclerViewBinding extends EmptyStateScheduleEpisodesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id maps to its slot in the bindings array: the recycler view to 2, the text to
        // 3 and the image to 4, while slots 0 and 1 hold the root frame and the no-data layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renvolia.templateapp.ViewIds.recyclerView, 2);
        sViewsWithIds.put(com.renvolia.templateapp.ViewIds.txVwNoData, 3);
        sViewsWithIds.put(com.renvolia.templateapp.ViewIds.imgVwNoData, 4);
    }
    @NonNull
    private final android.widget.FrameLayout rootFrame;

    public EmptyStateScheduleEpisodesRecyclerViewBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array and matches the slots 0 through 4 read in the
        // private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private EmptyStateScheduleEpisodesRecyclerViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.renvolia.framework.mvvvm.view.AIMImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (com.renvolia.templateapp.view.view.ScheduleEpisodesRecyclerView) bindings[2]
            , (com.renvolia.framework.mvvvm.view.AimTextView) bindings[3]
            );
        // Tags are cleared once the views are mapped, and setRootTag then links the root view to
        // this binding.
        this.lytNoData.setTag(null);
        // initialize components
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only the 0x2 flag is enough to pass the 0x3 test in executeBindings, so
                // a full pass runs even if strings were never set.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Any other variable id returns false, telling the caller that this binding has no
            // such variable.
            if (com.renvolia.templateapp.BR.strings == variableId) {
                setStrings((com.renvolia.templateapp.core.languages.Languages.Language.Strings) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setStrings(@Nullable com.renvolia.templateapp.core.languages.Languages.Language.Strings Strings) {
        this.mStrings = Strings;
        synchronized(this) {
            // The OR keeps any bit already pending, so a strings change that arrives before a
            // pending pass is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.renvolia.templateapp.BR.strings);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked block means a setter that fires
            // mid-pass sets a fresh bit and schedules another pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String StringsScheduleNoData = null;
        com.renvolia.templateapp.core.languages.Languages.Language.Strings strings = this.mStrings;

        // Both bits lead to the same output: after setStrings alone the flags are 0x1, and 0x1 &
        // 0x3 is nonzero, so the text is read again and applied.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null strings the text stays null, and the content description is then set
                // to null, which clears any earlier value.
                if (strings != null) {
                    // read strings.scheduleNoData
                    StringsScheduleNoData = strings.getSchedule_no_data();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 4

            if (getBuildSdkInt() >= 4) {
                this.lytNoData.setContentDescription(StringsScheduleNoData);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): strings
        flag 1 (0x2L): null
    flag mapping end*/
}
