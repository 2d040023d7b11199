package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.model.PrimaryColor;
import app.databinding.callbacks.ClickHandler;
import webview.WebViewModel;
import com.renvolia.framework.mvvvm.BindingAdaptersKt;
import com.renvolia.framework.mvvvm.view.AIMImageButton;
import com.renvolia.framework.mvvvm.view.AIMWebView;
import com.renvolia.framework.mvvvm.view.ImageButtonBindingAdaptersKt;
import com.renvolia.framework.mvvvm.view.WebViewBindingAdapters;
import com.renvolia.framework.mvvvm.view.WebViewCallback;
import com.renvolia.templateapp.BR;
import com.renvolia.templateapp.core.styles.Styles;
import com.renvolia.templateapp.viewmodel.fragment.webview.WebViewFragmentVM;

/**
 * Binds a WebViewFragmentVM to a web view, a progress bar and four control buttons. The dirty bits
 * are 0x1 for a changed webUrl value, 0x2 for a changed loading value, 0x4 for a replaced view
 * model and 0x8 for a full rebind. Each group of views is refreshed only when a bit it depends on
 * is set.
 */
public class FragmentWebViewBindingImpl extends FragmentWebViewBinding implements ClickHandler.ClickCallback {

    /**
     * Both tables are null, so the layout has no included layouts and no views that are kept only
     * by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final AIMWebView mboundView1;
    @NonNull
    private final ProgressBar mboundView2;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback5;
    /**
     * Starts with every bit set; the invalidateAll call in the constructor then narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings collects the tagged views by index, and the constructor below casts each index
     * to a fixed view type, so the layout and these casts must agree.
     */
    public FragmentWebViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the number of views found in the layout, so bindings holds indices 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Indices 4 to 7 go to the superclass ahead of index 3, so this order follows the superclass
     * constructor parameters, not the index order.
     */
    private FragmentWebViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed LiveData fields: id 0 is webUrl and id 1 is loading, as
        // dispatched in onFieldChange.
        super(bindingComponent, root, 2
            , (AIMImageButton) bindings[4]
            , (AIMImageButton) bindings[5]
            , (AIMImageButton) bindings[6]
            , (AIMImageButton) bindings[7]
            , (LinearLayout) bindings[3]
            );
        // mapBindings has already located these views, so their layout tags are cleared.
        this.imgButNavBack.setTag(null);
        this.imgButNavForward.setTag(null);
        this.imgButRefresh.setTag(null);
        this.imgButShare.setTag(null);
        this.lytWebViewControls.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AIMWebView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new ClickHandler(this, 3);
        mCallback2 = new ClickHandler(this, 1);
        mCallback3 = new ClickHandler(this, 2);
        mCallback5 = new ClickHandler(this, 4);
        // This runs after every view and listener field is assigned, so the first pass sees 0x8
        // and binds every view, listeners included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock stops this assignment from interleaving with executeBindings reading and
        // clearing the bits.
        synchronized(this) {
                // This assigns rather than ORs, because a full rebind covers every other bit.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, so this stays true from construction until the first executeBindings
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view model variable is accepted; any other id returns false and changes
        // nothing.
        if (BR.viewModel == variableId) {
            setViewModel((WebViewFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WebViewFragmentVM ViewModel) {
        // The field is written before the bit is set, so the scheduled pass reads the new view
        // model.
        this.mViewModel = ViewModel;
        // The OR keeps bits that are already pending, such as 0x8 before the first pass.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeWebViewVMWebUrl((MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeWebViewVMLoading((MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWebViewVMWebUrl(MutableLiveData<java.lang.String> WebViewVMWebUrl, int fieldId) {
        // Only BR._all marks the URL dirty; any other field id returns false and sets no bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true reports that the change needs a rebind.
            return true;
        }
        return false;
    }
    private boolean onChangeWebViewVMLoading(MutableLiveData<java.lang.Boolean> WebViewVMLoading, int fieldId) {
        // This follows the URL handler's rule but sets 0x2, so only the progress bar is refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a change arriving mid-pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelStylePrimaryBackgroundColor = null;
        // The view model is read once into a local, so every step of this pass works on the same
        // one even if setViewModel runs meanwhile.
        WebViewFragmentVM viewModel = mViewModel;
        java.lang.String callbackViewModelWebViewVMWebUrl = null;
        WebViewCallback viewModelWebViewVMCallback = null;
        java.lang.Boolean callbackViewModelWebViewVMLoading = null;
        // The default 0 equals View.VISIBLE, but it is applied only under 0xe, where it is always
        // reassigned first.
        int viewModelWebViewVMLoadingViewVISIBLEViewGONE = 0;
        String primaryColorColor = null;
        LiveData<java.lang.Boolean> ViewModelWebViewVMLoading = null;
        WebViewModel viewModelWebViewVM = null;
        LiveData<java.lang.String> ViewModelWebViewVMWebUrl = null;
        Styles.Style viewModelStyle = null;
        boolean viewModelWebViewVMLoadingBoolean = false;
        PrimaryColor viewModelPrimaryColor = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // With a null view model every value stays null, false or 0, and the views are
                // bound to those defaults.
                if (viewModel != null) {
                    // read ViewModel.webViewVM
                    viewModelWebViewVM = viewModel.getWebViewVM();
                }


                // 0xd = 0x1 | 0x4 | 0x8, so the URL and callback are read again on a URL change, a
                // new view model or a full rebind.
                if ((dirtyFlags & 0xdL) != 0) {

                        // A null webViewVM leaves both URL and callback null, and initWithUrl
                        // still receives them.
                        if (viewModelWebViewVM != null) {
                            // read ViewModel.webViewVM.webUrl
                            ViewModelWebViewVMWebUrl = viewModelWebViewVM.getWebUrl();
                            // read ViewModel.webViewVM.callback
                            viewModelWebViewVMCallback = viewModelWebViewVM.getCallback();
                        }
                        // Moves observation to the current webUrl LiveData, or drops it when there
                        // is none.
                        updateLiveDataRegistration(0, ViewModelWebViewVMWebUrl);


                        // A LiveData with no value yet yields null here, and that null is what
                        // initWithUrl receives.
                        if (ViewModelWebViewVMWebUrl != null) {
                            // read ViewModel.webViewVM.webUrl.getValue()
                            callbackViewModelWebViewVMWebUrl = ViewModelWebViewVMWebUrl.getValue();
                        }
                }
                // 0xe = 0x2 | 0x4 | 0x8, the loading value's own bit plus the two that replace the
                // whole chain.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModelWebViewVM != null) {
                            // read ViewModel.webViewVM.loading
                            ViewModelWebViewVMLoading = viewModelWebViewVM.getLoading();
                        }
                        // Id 1 pairs with case 1 in onFieldChange. A new LiveData replaces the old
                        // observation.
                        updateLiveDataRegistration(1, ViewModelWebViewVMLoading);


                        // A missing LiveData or a null value unboxes to false, which makes the
                        // progress bar GONE.
                        if (ViewModelWebViewVMLoading != null) {
                            // read ViewModel.webViewVM.loading.getValue()
                            callbackViewModelWebViewVMLoading = ViewModelWebViewVMLoading.getValue();
                        }


                        // read safeUnbox(ViewModel.webViewVM.loading.getValue())
                        viewModelWebViewVMLoadingBoolean = ViewDataBinding.safeUnbox(callbackViewModelWebViewVMLoading);
                    // 0x10 and 0x20 lie above 0xf and are set only in this local copy, to record
                    // which branch was taken.
                    if((dirtyFlags & 0xeL) != 0) {
                        if(viewModelWebViewVMLoadingBoolean) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                        // read safeUnbox(ViewModel.webViewVM.loading.getValue()) ? View.VISIBLE : View.GONE
                        viewModelWebViewVMLoadingViewVISIBLEViewGONE = ((viewModelWebViewVMLoadingBoolean) ? (View.VISIBLE) : (View.GONE));
                }
                // 0xc = 0x4 | 0x8: style and primary colour are plain getters, not LiveData, so
                // only a new view model or a full rebind refreshes them.
                if ((dirtyFlags & 0xcL) != 0) {



                        // With no view model both colours stay null, and the adapters below
                        // receive null.
                        if (viewModel != null) {
                            // read ViewModel.style
                            viewModelStyle = viewModel.getStyle();
                            // read ViewModel.primaryColor
                            viewModelPrimaryColor = viewModel.getPrimaryColor();
                        }


                        if (viewModelStyle != null) {
                            // read ViewModel.style.primaryBackgroundColor
                            viewModelStylePrimaryBackgroundColor = viewModelStyle.getPrimaryBackgroundColor();
                        }
                        if (viewModelPrimaryColor != null) {
                            // read ViewModel.primaryColor.color
                            primaryColorColor = viewModelPrimaryColor.getColor();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // Listeners are attached only on a full rebind. They read mViewModel at click time, so
            // replacing the view model needs no reattachment.
            this.imgButNavBack.setOnClickListener(mCallback2);
            this.imgButNavForward.setOnClickListener(mCallback3);
            this.imgButRefresh.setOnClickListener(mCallback4);
            this.imgButShare.setOnClickListener(mCallback5);
        }
        // This runs only under 0xc, so icon and background colours are not reapplied on URL or
        // loading changes.
        if ((dirtyFlags & 0xcL) != 0) {
            // All four buttons take the same primary colour.
            ImageButtonBindingAdaptersKt.setImageIconColor(this.imgButNavBack, primaryColorColor);
            ImageButtonBindingAdaptersKt.setImageIconColor(this.imgButNavForward, primaryColorColor);
            ImageButtonBindingAdaptersKt.setImageIconColor(this.imgButRefresh, primaryColorColor);
            ImageButtonBindingAdaptersKt.setImageIconColor(this.imgButShare, primaryColorColor);
            // The control bar and the root share the style's primary background colour.
            BindingAdaptersKt.setBackgroundColor(this.lytWebViewControls, viewModelStylePrimaryBackgroundColor);
            BindingAdaptersKt.setBackgroundColor(this.mboundView0, viewModelStylePrimaryBackgroundColor);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Runs on any 0xd bit, so a new view model passes the URL again even when its value is
            // unchanged.
            WebViewBindingAdapters.initWithUrl(this.mboundView1, callbackViewModelWebViewVMWebUrl, viewModelWebViewVMCallback);
        }
        // 0x1 alone skips this, so a URL change leaves the progress bar as it was.
        if ((dirtyFlags & 0xeL) != 0) {
            this.mboundView2.setVisibility(viewModelWebViewVMLoadingViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Each case re-reads the current view model chain and does nothing if any link is null.
        switch(sourceId) {
            // These ids match those given to the ClickHandler fields in the constructor.
            case 1: {
                WebViewFragmentVM viewModel = mViewModel;
                if (viewModel != null) {
                    WebViewModel viewModelWebViewVM = viewModel.getWebViewVM();
                    if (viewModelWebViewVM != null) {
                        viewModelWebViewVM.goBack();
                    }
                }
                break;
            }
            case 2: {
                WebViewFragmentVM viewModel = mViewModel;
                if (viewModel != null) {
                    WebViewModel viewModelWebViewVM = viewModel.getWebViewVM();
                    if (viewModelWebViewVM != null) {
                        viewModelWebViewVM.goForward();
                    }
                }
                break;
            }
            case 3: {
                WebViewFragmentVM viewModel = mViewModel;
                if (viewModel != null) {
                    WebViewModel viewModelWebViewVM = viewModel.getWebViewVM();
                    if (viewModelWebViewVM != null) {
                        viewModelWebViewVM.reload();
                    }
                }
                break;
            }
            case 4: {
                WebViewFragmentVM viewModel = mViewModel;
                if (viewModel != null) {
                    // Share goes to the fragment view model itself, not to webViewVM.
                    viewModel.share();
                }
                break;
            }
        }
    }
}
