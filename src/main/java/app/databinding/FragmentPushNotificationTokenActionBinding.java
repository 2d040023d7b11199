/*
 * Binds the push-token fragment layout to its view model. Each rebind reads the token, the primary
 * colour and the strings from the view model once, then writes them to the header, the token text
 * and the copy button's tint and content description. Pending work is tracked as bits in
 * dirtyFlags under the object lock: 0x2 marks a new view model and 0x4 a full invalidation, and
 * executeBindings takes and clears them. The copy button's listener is a ClickHandler built around
 * this binding, and _internalCallbackOnClick calls copyToken on whatever view model is current.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.binding.model.PrimaryColor;
import app.databinding.callbacks.ClickHandler;

import com.renvolia.framework.mvvvm.view.AIMImageView;
import com.renvolia.framework.mvvvm.view.AimTextView;
import com.renvolia.templateapp.BR;
import com.renvolia.templateapp.core.languages.Languages;
import com.renvolia.templateapp.viewmodel.fragment.settings.PushNotificationTokenActionFragmentVM;

public class FragmentPushNotificationTokenActionBinding extends PushNotificationTokenActionFragmentBinding implements ClickHandler.ClickCallback {

    // Included layouts
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;

    // Map for accessing binding for a given view
    @Nullable private static final SparseIntArray viewIdMap = null;

    // Bound container view in layout.
    @NonNull private final CoordinatorLayout rootLayout;

    // Pending binding flags.
    private long dirtyFlags = -1;
    /**
     * Created once in the constructor and attached to the copy button only on a full invalidation.
     */
    @Nullable private final View.OnClickListener clickListener;

    private FragmentPushNotificationTokenActionBinding(final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {
        // Slot 0 of bindings is the root CoordinatorLayout, slot 3 the image view and slots 1 and
        // 2 the text views; the slot count 4 comes from the public constructor.
        super(bindingComponent, root, 0, (AIMImageView) bindings[3], (com.renvolia.framework.mvvvm.view.AimTextView) bindings[1], (com.renvolia.framework.mvvvm.view.AimTextView) bindings[2]);
        this.copyButton.setTag(null);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tokenHeader.setTag(null);
        this.tokenText.setTag(null);
        this.setRootTag(root);
        // The id 1 is passed as the source id; _internalCallbackOnClick never reads it.
        this.clickListener = new ClickHandler(this, 1);
        // Sets bit 0x4, so the first pass both attaches the listener and applies the view-model
        // values.
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        final PushNotificationTokenActionFragmentVM viewModel = this.viewModel;

        // Mask 0x6 covers both a new view model and a full invalidation; for example, after
        // setViewModel the flags are 0x2, and 0x2 & 0x6 = 2, so every value is re-read.
        final long dirtyFlagsAnd6 = dirtyFlags & 0x6L;
        String token = null;
        PrimaryColor primaryColor = null;
        Languages.Language.Strings strings = null;
        String language2PushNotificationTokenFcmToken = null;
        String language2PushNotificationTokenAccessibilityCopy = null;
        String primaryColorOutput = null;
        // Values are read only here, at rebind time; because onFieldChange returns false, changes
        // inside the view model show only after setViewModel or invalidateAll runs again.
        if (dirtyFlagsAnd6 != 0) {
            if (viewModel != null) {
                primaryColor = viewModel.getPrimaryColor();
                token = viewModel.getToken();
                strings = viewModel.getStrings();
            }

            // With a null view model every value stays null, so the texts, the tint and the
            // content description are all cleared.
            if (primaryColor != null) {
                primaryColorOutput = primaryColor.getColor();
            }
            if (strings != null) {
                language2PushNotificationTokenAccessibilityCopy = strings.getAccessibility_copy();
                language2PushNotificationTokenFcmToken = strings.getFcm_token();
            }
        }
        final long flag3AndDirtyFlags = dirtyFlags & 0x4L;

        // After setViewModel alone the flags are 0x2, and 0x2 & 0x4 = 0, so the listener is not
        // reassigned; it is a final object, so attaching it once is enough.
        if (flag3AndDirtyFlags != 0) {
            this.copyButton.setOnClickListener(clickListener);
        }
        if (dirtyFlagsAnd6 != 0) {
            com.renvolia.framework.mvvvm.view.ImageViewBindingAdaptersKt.setImageIconColor(this.copyButton, primaryColorOutput);
            TextViewBindingAdapter.setText(this.tokenHeader, language2PushNotificationTokenFcmToken);
            TextViewBindingAdapter.setText(this.tokenText, token);
            // The content description is set only on build SDK level 4 or higher.
            if (getBuildSdkInt() >= 4) {
                this.copyButton.setContentDescription(language2PushNotificationTokenAccessibilityCopy);
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 4 replaces any pending bit; the 0x6 mask still re-reads the view-model
            // values, because bit 0x4 is part of it.
            this.dirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    public FragmentPushNotificationTokenActionBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, includedLayouts, viewIdMap));
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object value) {
        boolean variableSet = true;
        // Accepts only the lso and viewModel ids; any other id returns false.
        if (BR.lso == variableId) {
            this.setLso((LifecycleOwner) value);
        } else if (BR.viewModel == variableId) {
            this.setViewModel((PushNotificationTokenActionFragmentVM) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable final PushNotificationTokenActionFragmentVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // The bit is set before requestRebind, so the scheduled pass re-reads the new model.
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLso(@Nullable final LifecycleOwner lso) {
        // Stores the owner without setting a dirty bit or requesting a rebind, so executeBindings
        // never reacts to it.
        this.lso = lso;
    }

    @Override
    public final void _internalCallbackOnClick(final int sourceId , final View callbackArg_0) {
        final PushNotificationTokenActionFragmentVM viewModel = this.viewModel;
        // The view model is read at click time, so a click does nothing while none is set, and a
        // later setViewModel takes effect for clicks even before any rebind.
        final boolean viewModelJavaLangObjectNull = (viewModel) != (null);

        if (viewModelJavaLangObjectNull) {
            viewModel.copyToken();
        }

    }

}
