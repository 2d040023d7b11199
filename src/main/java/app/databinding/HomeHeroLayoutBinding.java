/*
 * Binds a HomeHeroVM and a LifecycleOwner to the home hero layout: a frame with a fixed aspect
 * ratio around a ViewPager2 of hero slides, and a description box below it. Setters and the two
 * LiveData observers only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes those bits, reads only the view-model values they call for, and pushes them into the views
 * through binding adapters. Bits: 0x1 means descriptionAvailable changed, 0x2 description changed,
 * 0x4 lso set, 0x8 viewModel set and 0x10 a full invalidate; 0x20 to 0x100 only record branch
 * choices within one pass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.renvolia.framework.utils.view.RoundedCornerType;
import com.renvolia.templateapp.BR;
import com.renvolia.templateapp.viewmodel.view.HomeHeroVM;
import app.binding.ui.ViewUtilsKt;

public class HomeHeroLayoutBinding extends HomeHeroLayoutBindingBase {

    /**
     * Both null: the layout has no included layouts and no extra views that mapBindings must look
     * up by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds = null;
    @NonNull
    private final com.renvolia.framework.mvvvm.view.AIMAspectRatioFrameLayout heroFrame;

    public HomeHeroLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns 5 slots, one per bound view; the private constructor
        // picks them out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private HomeHeroLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of locally observed fields, matching ids 0 (descriptionAvailable) and
        // 1 (description) used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            , (com.renvolia.framework.mvvvm.view.AimTextView) bindings[4]
            );
        // The view tags are cleared once the views are mapped, and setRootTag records this binding
        // on root.
        this.lytDescriptionWrapper.setTag(null);
        this.lytHero.setTag(null);
        this.heroFrame = (com.renvolia.framework.mvvvm.view.AIMAspectRatioFrameLayout) bindings[1];
        this.heroFrame.setTag(null);
        this.pgrHero.setTag(null);
        this.txtVwDescription.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts at all ones and is narrowed here to 0x10 with a rebind requested, so
        // the first executeBindings runs every block, including the one-time aspect ratio.
        invalidateAll();
    }

    /**
     * 0x10 alone forces a full rebind because every mask tested in executeBindings (0x1f, 0x19,
     * 0x18, 0x1c, 0x1a, 0x10) contains it; assigning rather than OR-ing drops bits already
     * pending.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True from any setter, LiveData change or invalidateAll until executeBindings zeroes the
     * field.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a BR id to its typed setter and returns false for any other id; a value of the wrong
     * type fails in the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.lso == variableId) {
            setLso((LifecycleOwner) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((HomeHeroVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLso(@Nullable LifecycleOwner lso) {
        this.lso = lso;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.lso);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable HomeHeroVM viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDescriptionAvailable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeDescription((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDescriptionAvailable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDescriptionAvailable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDescription(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDescription, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LifecycleOwner lso = this.lso;
        java.lang.String viewModelDescriptionGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelDescriptionAvailable = null;
        com.renvolia.templateapp.viewmodel.view.HomeHeroVM viewModel = this.viewModel;
        com.renvolia.templateapp.viewmodel.view.HomeHeroVM.HeroCallbacks viewModelHeroCallbacks = null;
        com.renvolia.templateapp.core.styles.Styles.Style viewModelStyle = null;
        java.lang.String viewModelStyleShowDescriptionTextColor = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDescription = null;
        java.lang.Float viewModelStyleShowDescriptionFontSize = null;
        java.lang.Boolean viewModelDescriptionAvailableGetValue = null;
        app.viewmodel.LiveDataHolder<java.util.List<com.renvolia.templateapp.core.startup.Startup.Station.Feature.HeroSlide>> viewModelHeroSlides = null;
        boolean viewModelStyleTypeDARK = false;
        boolean safeUnboxViewModelDescriptionAvailableGetValue = false;
        int viewModelDescriptionAvailableViewVISIBLEViewGONE = 0;
        com.renvolia.templateapp.core.styles.Styles.StyleType viewModelStyleType = null;

        // Values are read only when one of the five input bits is set. Example: a description
        // update alone sets 0x2, so only the 0x1a block and the final setText run.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.descriptionAvailable
                        viewModelDescriptionAvailable = viewModel.getDescriptionAvailable();
                    }
                // Registering under id 0 sends later descriptionAvailable changes to
                // onChangeDescriptionAvailable; passing null when there is no view model drops the
                // earlier registration.
                updateLiveDataRegistration(0, viewModelDescriptionAvailable);


                if (viewModelDescriptionAvailable != null) {
                    // read viewModel.descriptionAvailable.getValue()
                    viewModelDescriptionAvailableGetValue = viewModelDescriptionAvailable.getValue();
                }


                // read safeUnbox(viewModel.descriptionAvailable.getValue())
                safeUnboxViewModelDescriptionAvailableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDescriptionAvailableGetValue);
                // safeUnbox turns a null value into false. The local flags record the branch: 0x40
                // for true, 0x20 for false.
                if((dirtyFlags & 0x19L) != 0) {
                    if(safeUnboxViewModelDescriptionAvailableGetValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read safeUnbox(viewModel.descriptionAvailable.getValue()) ? View.VISIBLE : View.GONE
                    viewModelDescriptionAvailableViewVISIBLEViewGONE = ((safeUnboxViewModelDescriptionAvailableGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Style is read only for a new view model or a full invalidate (0x18); it is not
            // observed, so edits inside the style object show only after one of those.
            if ((dirtyFlags & 0x18L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.style
                        viewModelStyle = viewModel.getStyle();
                    }


                    if (viewModelStyle != null) {
                        // read viewModel.style.type
                        viewModelStyleType = viewModelStyle.getType();
                        // read viewModel.style.showDescriptionTextColor
                        viewModelStyleShowDescriptionTextColor = viewModelStyle.getShowDescriptionTextColor();
                        // read viewModel.style.showDescriptionFontSize
                        viewModelStyleShowDescriptionFontSize = viewModelStyle.getShowDescriptionFontSize();
                    }


                    // read viewModel.style.type == DARK
                    viewModelStyleTypeDARK = (viewModelStyleType) == (com.renvolia.templateapp.core.styles.Styles.StyleType.DARK);
                // 0x100 marks a DARK style and 0x80 any other type, including a null style whose
                // type stays null; the bit decides which background colour is read below.
                if((dirtyFlags & 0x18L) != 0) {
                    if(viewModelStyleTypeDARK) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
            // Slides and callbacks are re-read whenever lso, the view model or everything changes,
            // since setHeroSlides takes all three at once.
            if ((dirtyFlags & 0x1cL) != 0) {


                if (viewModel != null) {
                    // read viewModel.heroSlides
                    viewModelHeroSlides = viewModel.getHeroSlides();
                    // read viewModel.heroCallbacks
                    viewModelHeroCallbacks = viewModel.getHeroCallbacks();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                if (viewModel != null) {
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                }


                updateLiveDataRegistration(1, viewModelDescription);


                if (viewModelDescription != null) {
                    // read viewModel.description.getValue()
                    viewModelDescriptionGetValue = viewModelDescription.getValue();
                }
            }
        }

        // Only the colour the condition picks is fetched. Example: a DARK style sets 0x100, so the
        // secondary colour is read and the primary one stays null.
        java.lang.String viewModelStylePrimaryBackgroundColor = null;
        if ((0x80L & dirtyFlags) != 0) {

                if (viewModelStyle != null) {
                    // read viewModel.style.primaryBackgroundColor
                    viewModelStylePrimaryBackgroundColor = viewModelStyle.getPrimaryBackgroundColor();
                }
        }
        java.lang.String viewModelStyleSecondaryBackgroundColor = null;
        if ((0x100L & dirtyFlags) != 0) {

                if (viewModelStyle != null) {
                    // read viewModel.style.secondaryBackgroundColor
                    viewModelStyleSecondaryBackgroundColor = viewModelStyle.getSecondaryBackgroundColor();
                }
        }
        java.lang.String viewModelStyleBackgroundColor = null;
        if ((dirtyFlags & 0x18L) != 0) {

                // read viewModel.style.type == DARK ? viewModel.style.secondaryBackgroundColor : viewModel.style.primaryBackgroundColor
                viewModelStyleBackgroundColor = ((viewModelStyleTypeDARK) ? (viewModelStyleSecondaryBackgroundColor) : (viewModelStylePrimaryBackgroundColor));
        }
        // setRoundedCorners receives the raw Boolean, which may be null, not the unboxed value
        // used for visibility.
        if ((dirtyFlags & 0x19L) != 0) {

            this.lytDescriptionWrapper.setVisibility(viewModelDescriptionAvailableViewVISIBLEViewGONE);
            ViewUtilsKt.setRoundedCorners(this.lytDescriptionWrapper, viewModelDescriptionAvailableGetValue, null, RoundedCornerType.BOTTOM_CORNERS, null);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            com.renvolia.framework.mvvvm.BindingAdaptersKt.setBackgroundColor(this.lytDescriptionWrapper, viewModelStyleBackgroundColor);
            com.renvolia.framework.mvvvm.BindingAdaptersKt.setTextColor(this.txtVwDescription, viewModelStyleShowDescriptionTextColor);
            com.renvolia.framework.mvvvm.view.AimTextViewBindingAdapters.setTextSizeSP(this.txtVwDescription, viewModelStyleShowDescriptionFontSize);
        }
        // The 1.6 ratio is constant, so it is applied only on a full invalidate.
        if ((dirtyFlags & 0x10L) != 0) {

            this.heroFrame.setAspectRatio(1.6f);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.renvolia.templateapp.view.view.HomeHeroViewPagerKt.setHeroSlides(this.pgrHero, viewModelHeroSlides, viewModelHeroCallbacks, lso);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtVwDescription, viewModelDescriptionGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
