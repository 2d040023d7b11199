package com.renvolia.framework.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvolia.framework.mvvvm.view.AIMWebView;
import com.renvolia.templateapp.BR;

import webview.AIMTVWebViewModel;

/**
 * Binds the TV web view screen's layout (activity_tv_web_view) to an AIMTVWebViewModel: its web
 * view loads the view model's address, with the view model as its callback. Dirty bits: 0x1 the
 * view model was replaced, 0x2 a full rebind is due.
 */
public class ActivityWebViewBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final AIMWebView webView;
    @Bindable
    protected AIMTVWebViewModel mViewModel;

    /**
     * All bits start set, so bindings are pending until the constructor's invalidateAll narrows
     * the flags to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityWebViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the number of views in the bindings array: the root (0) and the web view (1).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ActivityWebViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields: nothing on the view model is observed, so only setViewModel or
        // invalidateAll trigger a rebind.
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.webView = (AIMWebView) bindings[1];
        // Clears the tags the mapper matched the layout on; setRootTag then ties the root view to
        // this binding.
        this.webView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The flags are set here rather than ORed in, because a full rebind already covers the
            // view-model bit.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other variable id returns false, meaning the variable does not belong to this
        // layout.
        if (BR.viewModel == variableId) {
            setViewModel((AIMTVWebViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable AIMTVWebViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bits are ORed in under the lock, because executeBindings reads and clears the flags
            // there.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // The rebind runs later, in executeBindings, and not within this call.
        super.requestRebind();
    }

    @Nullable
    public AIMTVWebViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so a field change never needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared in one step, so a change that arrives during this run
        // marks the next run instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AIMTVWebViewModel viewModel = mViewModel;
        java.lang.String viewModelUrl = null;

        // 0x3 covers both bits: either a new view model or a full rebind reads the address again.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.url
                    viewModelUrl = viewModel.getUrl();
                }
        }
        // The adapter takes an address: with none (no view model, or no address given), nothing
        // loads.
        if ((dirtyFlags & 0x3L) != 0 && viewModelUrl != null) {

            // The view model goes in too, since it is the web view's callback as well as the
            // source of the address.
            com.renvolia.framework.mvvvm.view.WebViewBindingAdapters.initWithUrl(this.webView, viewModelUrl, viewModel);
        }
    }
}
