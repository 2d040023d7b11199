/*
 * Exposes typed views of an on-demand channel row in a home content belt: its art image, lock
 * icon, two wrapper layouts, title and subtitle. It also holds the VeltaRioODChannelItemViewVM
 * bound to that row. Every inflate or bind method uses the
 * home_content_belt_od_channel_item_view_theme_one layout id and casts the library's result to
 * this type. Overloads without a component use DataBindingUtil's default component. Subclasses
 * implement setViewModel; getViewModel just returns the field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvolia.framework.mvvvm.view.AIMImageView;
import com.renvolia.framework.mvvvm.view.AimTextView;
import com.renvolia.templateapp.LayoutIds;
import com.renvolia.templateapp.viewmodel.adapter.home.veltario.items.od.channel.VeltaRioODChannelItemViewVM;

public abstract class VeltaRioODChannelItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgVwArt;
    @NonNull
    public final AIMImageView imgVwLockIcon;
    @NonNull
    public final LinearLayout lytChannelInfoWrapper;
    @NonNull
    public final RelativeLayout lytOnDemandRowWrapper;
    @NonNull
    public final AimTextView txtVwSubTitle;
    @NonNull
    public final AimTextView txtVwTitle;
    /**
     * The row's view model, exposed through getViewModel and written through the abstract
     * setViewModel.
     */
    @Bindable
    protected VeltaRioODChannelItemViewVM viewModel;

    protected VeltaRioODChannelItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imgVwArt, AIMImageView imgVwLockIcon, LinearLayout lytChannelInfoWrapper, RelativeLayout lytOnDemandRowWrapper,
            AimTextView txtVwSubTitle, AimTextView txtVwTitle) {
        // Hands the local field count to ViewDataBinding, then keeps the six view references the
        // subclass found in the layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgVwArt = imgVwArt;
        this.imgVwLockIcon = imgVwLockIcon;
        this.lytChannelInfoWrapper = lytChannelInfoWrapper;
        this.lytOnDemandRowWrapper = lytOnDemandRowWrapper;
        this.txtVwSubTitle = txtVwSubTitle;
        this.txtVwTitle = txtVwTitle;
    }

    @NonNull
    public static VeltaRioODChannelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default binding component and delegates to the four-argument inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VeltaRioODChannelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if the binding created for
        // home_content_belt_od_channel_item_view_theme_one is this class or a subclass of it.
        return (VeltaRioODChannelItemBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.home_content_belt_od_channel_item_view_theme_one, root, attachToRoot, component);
    }

    @NonNull
    public static VeltaRioODChannelItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VeltaRioODChannelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Builds the row with no parent and unattached, so a list adapter or container has to
        // attach it.
        return (VeltaRioODChannelItemBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.home_content_belt_od_channel_item_view_theme_one, null, false, component);
    }

    public static VeltaRioODChannelItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VeltaRioODChannelItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds or creates the binding for an existing row view by passing the layout id to the
        // library.
        return (VeltaRioODChannelItemBinding) bind(component, view, LayoutIds.home_content_belt_od_channel_item_view_theme_one);
    }

    @Nullable
    public VeltaRioODChannelItemViewVM getViewModel() {
        return viewModel;
    }

    /**
     * Subclasses store the view model and schedule a rebind of the row.
     */
    public abstract void setViewModel(@Nullable VeltaRioODChannelItemViewVM viewModel);

}
