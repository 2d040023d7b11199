/*
 * Binding for a hero layout made of a FrameLayout root and a ViewPager2. Two variables, a
 * lifecycle owner and a hero view model, each own one bit in mDirtyFlags. Their setters OR that
 * bit in under the object lock and request a rebind. executeBindings takes and clears the bits,
 * then passes the view model's hero slides and callbacks, together with the lifecycle owner, to
 * HomeHeroViewPagerKt.setHeroSlides. No observable fields are registered, so onFieldChange ignores
 * every change.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvolia.templateapp.BR;

public class HomeTwoHeroLayoutBinding extends HomeTwoHeroBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public HomeTwoHeroLayoutBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 2 views from the tree: index 0 is the root FrameLayout and index 1
        // is the pager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private HomeTwoHeroLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observer slots are reserved, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        this.lytHero.setTag(null);
        this.pgrHero.setTag(null);
        // Links the root view to this binding so that bind can find the binding again later.
        setRootTag(root);
        // Schedules the first full binding pass, so the pager is set up even if no variable is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 is the invalidate-all bit, and it falls inside the
                // 0x7 mask, so every statement runs on the next pass.
                mDirtyFlags = 0x4L;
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
        // An unknown id leaves variableSet false, telling the caller that this layout has no such
        // variable.
        if (BR.lso == variableId) {
            setLso((androidx.lifecycle.LifecycleOwner) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.renvolia.templateapp.viewmodel.view.HomeHeroVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLso(@Nullable androidx.lifecycle.LifecycleOwner Lso) {
        this.lso = Lso;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.lso);
        // The flag is set before the rebind request, so the scheduled pass is certain to see the
        // change.
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.renvolia.templateapp.viewmodel.view.HomeHeroVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
            // Flags are copied and cleared in one locked step, so a setter running during the pass
            // marks a fresh bit for the next pass instead of losing it.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LifecycleOwner lso = this.lso;
        com.renvolia.templateapp.viewmodel.view.HomeHeroVM viewModel = this.viewModel;
        com.renvolia.templateapp.viewmodel.view.HomeHeroVM.HeroCallbacks viewModelHeroCallbacks = null;
        app.viewmodel.LiveDataHolder<java.util.List<com.renvolia.templateapp.core.startup.Startup.Station.Feature.HeroSlide>> viewModelHeroSlides = null;

        // 0x7 covers lso, viewModel and invalidate-all. For example, setLso alone sets 0x1, and
        // 0x1 & 0x7 is nonzero, so the slides are pushed again with the current view model.
        if ((dirtyFlags & 0x7L) != 0) {


                // With a null view model, both slides and callbacks stay null and are still handed
                // to setHeroSlides.
                if (viewModel != null) {
                    // read viewModel.heroSlides
                    viewModelHeroSlides = viewModel.getHeroSlides();
                    // read viewModel.heroCallbacks
                    viewModelHeroCallbacks = viewModel.getHeroCallbacks();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.renvolia.templateapp.view.view.HomeHeroViewPagerKt.setHeroSlides(this.pgrHero, viewModelHeroSlides, viewModelHeroCallbacks, lso);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lso
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
