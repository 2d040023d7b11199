package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callback.ClickCallback;

import com.renvolia.templateapp.BR;

/**
 * Binds a link hero slide: the slide's picture in the header frame and a link button that opens
 * the slide's link.
 */
public class HomeHeroWeblink1BindingImpl extends HomeHeroWeblink1Binding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    public HomeHeroWeblink1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three view slots: 0 is the header (root), 1 the background image, 2 the link button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HomeHeroWeblink1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observed local fields, so nothing inside the view model is watched. A
        // change shows only after setViewModel or invalidateAll.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (com.renvolia.framework.mvvvm.view.AIMImageView) bindings[1]
            , (com.renvolia.framework.mvvvm.view.AIMAspectRatioFrameLayout) bindings[0]
        );
        // Clears the tags that mapBindings used to find these views, so they are not left on the
        // views.
        this.btnWeblink.setTag(null);
        this.imgVwHeroBackground.setTag(null);
        this.lytHeader.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ClickCallback(this, 1);
        // This runs last so the first pass sees mCallback assigned. It leaves only the full-rebind
        // bit set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) is the full rebind. It is the only bit that attaches the click
                // listener and sets the aspect ratio.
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
            setViewModel((com.renvolia.templateapp.viewmodel.adapter.home.hero.weblink1.WebLink1VM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.renvolia.templateapp.viewmodel.adapter.home.hero.weblink1.WebLink1VM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0 refreshes the image and content description but repeats none of the one-time
            // setup.
            mDirtyFlags |= 0x1L;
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
            dirtyFlags = mDirtyFlags;
            // Flags are taken and cleared under the lock, so a change that arrives during this
            // pass marks new bits and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        final com.renvolia.templateapp.viewmodel.adapter.home.hero.weblink1.WebLink1VM viewModel = this.viewModel;
        java.lang.String viewModelHeroBackgroundUrl = null;
        com.renvolia.templateapp.core.languages.Languages.Language.Strings viewModelStrings = null;
        java.lang.String viewModelStringsOptionsMenuOpenLink = null;

        // The mask 0x3 matches either a new view model or a full rebind. A null view model leaves
        // the URL and the description null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.heroBackgroundUrl
                    viewModelHeroBackgroundUrl = viewModel.getHeroBackgroundUrl();
                    // read viewModel.strings
                    viewModelStrings = viewModel.getStrings();
                }

                if (viewModelStrings != null) {
                    // read viewModel.strings.options_menu_open_link
                    viewModelStringsOptionsMenuOpenLink = viewModelStrings.getOptions_menu_open_link();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnWeblink.setOnClickListener(mCallback);
            // This is a fixed ratio, applied only on a full rebind.
            this.lytHeader.setAspectRatio(1.6f);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            app.binding.image.ImageUrlAdapter.setImageUrl(this.imgVwHeroBackground, viewModelHeroBackgroundUrl, null, null, null, null, null, null, null, null, null);
            // Content descriptions exist from API level 4 on.
            if (getBuildSdkInt() >= 4) {
                this.btnWeblink.setContentDescription(viewModelStringsOptionsMenuOpenLink);
            }
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.renvolia.templateapp.viewmodel.adapter.home.hero.weblink1.WebLink1VM viewModel = this.viewModel;

        // A click before any view model is set does nothing.
        if ((viewModel) != (null)) {
            viewModel.onWeblinkSelected();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
