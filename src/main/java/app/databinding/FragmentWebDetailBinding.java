/*
 * Binds a web detail screen's view model and lifecycle owner to a root LinearLayout and a
 * WebDetailItemRecyclerView. Setters and LiveData callbacks only set bits in dirtyFlags and
 * request a rebind. executeBindings later copies and clears those bits, reads the style, feature,
 * callback and web links from the view model, and pushes them into the two views. The web links
 * LiveData is the one observed field, held under local id 0, so its changes come back in through
 * onFieldChange. Bit 1 means the links changed, 2 the lso was set, 4 the view model was set, and 8
 * a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.renvolia.framework.mvvvm.BindingAdaptersKt;
import com.renvolia.templateapp.BR;
import com.renvolia.templateapp.core.startup.Startup;
import com.renvolia.templateapp.core.styles.Styles;
import com.renvolia.templateapp.view.view.NewsWebLinkCallback;
import com.renvolia.templateapp.view.view.WebDetailItemRecyclerView;
import com.renvolia.templateapp.view.view.WebLinksBindingsKt;
import com.renvolia.templateapp.viewmodel.fragment.webview.WebDetailFragmentVM;

import java.util.List;

public class FragmentWebDetailBinding extends WebDetailFragmentBinding {
	
	@Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    
	@Nullable
    private static final SparseIntArray viewsWithIds;
	
	@NonNull
    private final LinearLayout rootLayout;
	
	@NonNull
    private final WebDetailItemRecyclerView webListView;
	
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces this with 8
     * before any binding runs.
     */
    private long dirtyFlags = -1;
    
    /**
     * bindings comes from mapBindings with two slots, index 0 for the root LinearLayout and index
     * 1 for the list. The 1 passed to super is the number of observed fields, matching local id 0
     * in onFieldChange.
     */
    private FragmentWebDetailBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 1);
        
        this.rootLayout = ((LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        
        this.webListView = ((WebDetailItemRecyclerView) bindings[1]);
        this.webListView.setTag(null);
        
        this.setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so any earlier partial bits are replaced by the single
     * full-invalidation bit 8, which both checks in executeBindings include.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
			else {
				return false;
			}
        }
    }
    
    /**
     * Returns false for any id other than lso or viewModel, so the caller can tell the variable
     * does not belong to this layout.
     */
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        
        if (BR.lso == variableId) {
            this.setLso((LifecycleOwner) variable);
        }
		else if (BR.viewModel == variableId) {
            this.setViewModel((WebDetailFragmentVM) variable);
        }
		else {
            variableSet = false;
        }
        
        return variableSet;
        
    }
    
    @Override
    public void setViewModel(@Nullable final WebDetailFragmentVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    
    @Override
    public void setLso(@Nullable final LifecycleOwner lso) {
        this.lso = lso;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.lso);
        super.requestRebind();
    }

    /**
     * Local id 0 is the web links LiveData registered by updateLiveDataRegistration in
     * executeBindings, so the cast holds only for that id.
     */
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch(localFieldId) {
			case 0 :
				return onWebLinksChanged((MutableLiveData<List<Startup.Station.Link>>) object, fieldId);
        }
        
        return false;
    }
    
    /**
     * Only the BR._all notification that LiveData sends marks the links dirty; any other field id
     * is reported as unhandled.
     */
    private boolean onWebLinksChanged(MutableLiveData<List<Startup.Station.Link>> liveData, int fieldId) {
        switch (fieldId) {
			case BR._all: {
				synchronized (this) {
					this.dirtyFlags |= 1L;
				}
				
				return true;
			}
        }
        
        return false;
    }
	
	@Override
    protected void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            // make a copy of the flags, then reset those flags to 0 (for thread safety!)
			dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        
        final LifecycleOwner lso = this.lso;
        final WebDetailFragmentVM viewModel = this.viewModel;
        // With flags 2 (only lso set), anyDirty is 2, so the links are rebound, while 2 & 0xc is
        // 0, so the background is left as it was.
        final long anyDirty = dirtyFlags & 0xfL;
		
		String primaryBackgroundColor = null;
		final NewsWebLinkCallback webListCallback;
		final Startup.Station.Feature feature;
		final List<Startup.Station.Link> webLinks;
		
        if (anyDirty != 0L) {
			// the background colour only depends on the view model
			if ((dirtyFlags & 0xcL) != 0L) {
				final Styles.Style style;
				if (viewModel != null) {
					style = viewModel.getStyle();
				}
				else {
					style = null;
				}
				
				if (style != null) {
					primaryBackgroundColor = style.getPrimaryBackgroundColor();
				}
				else {
					primaryBackgroundColor = null;
				}
			}
			else {
				primaryBackgroundColor = null;
			}
			
			final LiveData<List<Startup.Station.Link>> webLinksLiveData;
			if (viewModel != null) {
				webListCallback = viewModel.getWebListCallback();
				feature = viewModel.getFeature();
				webLinksLiveData = viewModel.getWebLinks();
			}
			else {
				webLinksLiveData = null;
				webListCallback = null;
				feature = null;
			}
			
			// Moves the observation to the view model's current LiveData; with a null view model
			// the old registration is dropped and nothing is observed.
			this.updateLiveDataRegistration(0 /* viewModel.getWebLinks() */, webLinksLiveData);
			
			if (webLinksLiveData != null) {
				webLinks = webLinksLiveData.getValue();
			}
			else {
				webLinks = null;
			}
        }
		else {
			webLinks = null;
			webListCallback = null;
			feature = null;
		}
		
        // The background is applied only when the view model changed or everything was
        // invalidated, since it depends on nothing else.
        if ((dirtyFlags & 0xcL) != 0L) {
            BindingAdaptersKt.setBackgroundColor(this.rootLayout, primaryBackgroundColor);
        }
		
        if (anyDirty != 0L) {
            // Runs on any dirty bit, including a link update or a new lso; a null view model
            // passes nulls for feature, links and callback.
            WebLinksBindingsKt.setWebLinks(this.webListView, feature, webLinks, lso, webListCallback, true);
        }
    }
    
    static {
        viewsWithIds = null;
		includedLayouts = null;
    }
	
	/**
	 * Entry point that maps the two views under the root and hands them to the private
	 * constructor; no included layouts or id-mapped views are passed.
	 */
	public FragmentWebDetailBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, FragmentWebDetailBinding.includedLayouts, viewsWithIds));
    }

}
