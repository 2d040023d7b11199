/*
 * Binds an OtherAppVM to one grid cell: a square frame showing the app's image and title, styled
 * from the view model's style. The cell observes no LiveData, so it redraws only when setViewModel
 * (bit 0x1) or invalidateAll (bit 0x2) marks mDirtyFlags and executeBindings consumes the bits.
 * The click listener built around this binding leads to _internalCallbackOnClick, which calls
 * select on whatever view model is current at click time.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvolia.templateapp.BR;
import com.renvolia.templateapp.viewmodel.adapter.otherapps.OtherAppVM;

public class OtherAppsGridCellBinding extends OtherAppsGridCellBindingBase implements callback.ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds = null;
    @NonNull
    private final com.renvolia.framework.mvvvm.view.AIMAspectRatioFrameLayout frame;
    @NonNull
    private final android.widget.RelativeLayout wrapper;
    /**
     * Built once in the constructor with this binding as its listener and source id 1, and
     * attached to wrapper only on a full invalidate.
     */
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    public OtherAppsGridCellBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 4 slots: frame and wrapper at 0 and 1 are kept here, and slots 2 and
        // 3 go to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private OtherAppsGridCellBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 locally observed fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.renvolia.framework.mvvvm.view.AIMImageView) bindings[2]
            , (com.renvolia.framework.mvvvm.view.AimTextView) bindings[3]
            );
        this.imgVwArt.setTag(null);
        this.frame = (com.renvolia.framework.mvvvm.view.AIMAspectRatioFrameLayout) bindings[0];
        this.frame.setTag(null);
        this.wrapper = (android.widget.RelativeLayout) bindings[1];
        this.wrapper.setTag(null);
        this.txtVwTitle.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new callback.ClickCallback(this, 1);
        // The listener must exist before the first executeBindings, which attaches it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies in both masks tested in executeBindings (0x3 and 0x2), so the pass
                // reapplies the data and also the one-time aspect ratio and click listener.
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
            setViewModel((OtherAppVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 re-reads style and app but does not re-attach the listener; the click path reads
     * mViewModel at click time instead.
     */
    @Override
    public void setViewModel(@Nullable OtherAppVM viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * All data comes from one 0x3 block of plain getters with no observation, so edits inside
     * style or app show only after the next setViewModel or invalidateAll. A null view model
     * leaves every value null, and each adapter receives null.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelStyleTrackArtistTextColor = null;
        com.renvolia.templateapp.viewmodel.adapter.otherapps.OtherAppVM viewModel = mViewModel;
        com.renvolia.templateapp.core.styles.Styles.Style viewModelStyle = null;
        java.lang.String viewModelAppImageUrl = null;
        java.lang.Float viewModelStyleTrackArtistFontSize = null;
        java.lang.String viewModelAppTitle = null;
        java.lang.String viewModelStylePrimaryBackgroundColor = null;
        com.renvolia.templateapp.core.startup.Startup.Station.App viewModelApp = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.style
                    viewModelStyle = viewModel.getStyle();
                    // read viewModel.app
                    viewModelApp = viewModel.getApp();
                }


                if (viewModelStyle != null) {
                    // read viewModel.style.trackArtistTextColor
                    viewModelStyleTrackArtistTextColor = viewModelStyle.getTrackArtistTextColor();
                    // read viewModel.style.primaryBackgroundColor
                    viewModelStylePrimaryBackgroundColor = viewModelStyle.getPrimaryBackgroundColor();
                    // read viewModel.style.trackArtistFontSize
                    viewModelStyleTrackArtistFontSize = viewModelStyle.getTrackArtistFontSize();
                }


                if (viewModelApp != null) {
                    // read viewModel.app.imageUrl
                    viewModelAppImageUrl = viewModelApp.getImageUrl();
                    // read viewModel.app.title
                    viewModelAppTitle = viewModelApp.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            app.binding.image.ImageUrlAdapter.setImageUrl(this.imgVwArt, viewModelAppImageUrl, null, null, null, null, null, null, null, null, null);
            com.renvolia.framework.mvvvm.BindingAdaptersKt.setBackgroundColor(this.frame, viewModelStylePrimaryBackgroundColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtVwTitle, viewModelAppTitle);
            com.renvolia.framework.mvvvm.BindingAdaptersKt.setTextColor(this.txtVwTitle, viewModelStyleTrackArtistTextColor);
            com.renvolia.framework.mvvvm.view.AimTextViewBindingAdapters.setTextSizeSP(this.txtVwTitle, viewModelStyleTrackArtistFontSize);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.frame.setAspectRatio(1.0f);
            this.wrapper.setOnClickListener(clickListener);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.renvolia.templateapp.viewmodel.adapter.otherapps.OtherAppVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.select();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
