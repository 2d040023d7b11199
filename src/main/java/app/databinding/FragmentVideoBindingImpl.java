package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.videoplayer.VideoPlayerKt;

import com.renvolia.framework.videoplayer.AIMVideoView;
import com.renvolia.framework.videoplayer.VideoPlayerConfig;
import com.renvolia.templateapp.BR;
import com.renvolia.templateapp.viewmodel.fragment.video.VideoFragmentVM;

/**
 * Binding for the video fragment layout: a root container and a video view, with no includes and
 * no observable fields.
 */
public class FragmentVideoBindingImpl extends FragmentVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    
    // views
    @NonNull
    private final LinearLayout rootContainer;
    
    /**
     * Bit 1 is the view model and bit 2 full invalidation. Mask 0x3 covers both.
     */
    private long dirtyFlags = -1L;
    
    public FragmentVideoBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // There are two bound views: index 0 is the root container and index 1 the video view.
        this(component, view, mapBindings(component, view, 2, sIncludes, sViewsWithIds));
    }
    
    private FragmentVideoBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // The local field count is 0, so no observed field ever reports a change.
        super(component, view, 0, (AIMVideoView) bindings[1]);
        
        // views
        rootContainer = (LinearLayout) bindings[0];
        rootContainer.setTag(null);
        videoView.setTag(null);
        
        // setup
        setRootTag(view);
        
        // bind
        invalidateAll();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // There are no includes, so only this binding's own flags decide whether work is
            // pending.
            return dirtyFlags != 0;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set, not ORed: bit 2 alone passes the 0x3 mask, so a pending bit 1 need not be kept.
            dirtyFlags = 2;
        }
        requestRebind();
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((VideoFragmentVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    
    @Override
    public void setViewModel(@Nullable VideoFragmentVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 1 rebinds only the video config; there is nothing else to bind.
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.viewModel);
        // Schedules a pass rather than binding at once, so several setter calls before it run in a
        // single pass.
        super.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Flags are copied and cleared under the lock, so a setViewModel call during binding
            // schedules another pass.
            this.dirtyFlags = 0;
        }
        VideoPlayerConfig viewModelConfig = null;
        VideoFragmentVM viewModel = this.viewModel;
        
        // Both blocks use the same 0x3 mask, so the config read and the setVideoConfig call always
        // run together.
        if ((dirtyFlags & 0x3L) != 0) {
            
                if (viewModel != null) {
                    // read viewModel.getConfig()
                    viewModelConfig = viewModel.getConfig();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            
            // Both arguments are null when no view model is set.
            VideoPlayerKt.setVideoConfig(this.videoView, viewModelConfig, viewModel);
        }
    }
}
