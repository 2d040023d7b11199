package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callback.ClickCallback;

import com.renvolia.templateapp.BR;

/**
 * Binds one picture slide of the home hero: the slide's image over the header frame, which opens
 * the slide's link when tapped.
 */
public class HomeHeroImage1BindingImpl extends HomeHeroImage1Binding implements ClickCallback.Listener {

    /**
     * No included layouts, and no views that have an id but no binding expression.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    public HomeHeroImage1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two view slots: 0 is the header (root), 1 the background image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private HomeHeroImage1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields: imageUrl is read as a plain value, so it refreshes only when a view
        // model is set or everything is invalidated.
        super(bindingComponent, root, 0
            , (com.renvolia.framework.mvvvm.view.AIMImageView) bindings[1]
            , (com.renvolia.framework.mvvvm.view.AIMAspectRatioFrameLayout) bindings[0]
        );
        this.imgVwHeroBackground.setTag(null);
        this.lytHeader.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 passes both masks in executeBindings and so
                // already covers any pending 0x1.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.renvolia.templateapp.viewmodel.adapter.home.hero.image1.Image1VM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.renvolia.templateapp.viewmodel.adapter.home.hero.image1.Image1VM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final com.renvolia.templateapp.viewmodel.adapter.home.hero.image1.Image1VM viewModel = this.viewModel;
        java.lang.String viewModelImageUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.imageUrl
                    viewModelImageUrl = viewModel.getImageUrl();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // The listener and the 1.6 aspect ratio do not depend on the view model, so they are
            // applied only on full invalidation.
            this.lytHeader.setOnClickListener(mCallback);
            this.lytHeader.setAspectRatio(1.6f);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs for a new view model or a full invalidation. A null view model passes a null
            // URL.
            app.binding.image.ImageUrlAdapter.setImageUrl(this.imgVwHeroBackground, viewModelImageUrl, null, null, null, null, null, null, null, null, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.renvolia.templateapp.viewmodel.adapter.home.hero.image1.Image1VM viewModel = this.viewModel;

        // Read once into a local, so a concurrent setViewModel cannot null it between the check
        // and the call. A tap with no view model does nothing.
        if ((viewModel) != (null)) {
            viewModel.onSlideSelected();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
