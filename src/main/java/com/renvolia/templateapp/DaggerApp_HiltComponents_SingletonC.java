package com.renvolia.templateapp;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * The component tree of App_HiltComponents, wired by hand as Dagger generates it: a builder for the
 * singleton component, and for each lower component a builder and an implementation that keeps its
 * parents. The view-model component's map and the activity's key set hold the @HiltViewModel view
 * models that are in the build (the alarm settings screen's and the toolbar's); a view model joins them with its factory and key.
 */
public final class DaggerApp_HiltComponents_SingletonC {
  private DaggerApp_HiltComponents_SingletonC() {
  }

  /**
   * The caller must set applicationContextModule before build().
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // Null is rejected at the setter, so the failure points at the caller rather than at
      // build().
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public App_HiltComponents.SingletonC build() {
      // Throws IllegalStateException when applicationContextModule was never set.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  /**
   * Each build() makes a new retained component that shares this singleton.
   */
  private static final class ActivityRetainedCBuilder implements App_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public App_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  private static final class ActivityCBuilder implements App_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // Must be set before build(). A null activity fails here, and an unset one fails in build().
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public App_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  private static final class FragmentCBuilder implements App_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public App_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Both the saved-state handle and the view-model lifecycle are required, and build() checks
   * each.
   */
  private static final class ViewModelCBuilder implements App_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public App_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Keeps all three parents, so its bindings can reach any scope above it.
   */
  private static final class FragmentCImpl extends App_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Fragments share the activity's factory, so a fragment's view models come from the same key
      // set and the same builder type.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Every inject method here is empty because the fragments have no injected members. Each
     * method still has to exist, since it implements one FragmentComponent interface.
     */
    @Override
    public void injectAlarmSettingsFragment(
        com.renvolia.templateapp.view.fragment.alarmsettings.AlarmSettingsFragment alarmSettingsFragment) {
      // AlarmSettingsFragment has no injected members.
    }

    @Override
    public void injectAlarmSettingsDaysFragment(
        com.renvolia.templateapp.view.fragment.alarmsettings.alarmsettingsdays.AlarmSettingsDaysFragment alarmSettingsDaysFragment) {
      // AlarmSettingsDaysFragment has no injected members.
    }

    @Override
    public void injectAreasFragment(
        com.renvolia.templateapp.view.fragment.areas.AreasFragment areasFragment) {
      // AreasFragment has no injected members.
    }

    @Override
    public void injectCategoriesFragment(
        com.renvolia.templateapp.view.fragment.categories.CategoriesFragment categoriesFragment) {
      // CategoriesFragment has no injected members.
    }

    @Override
    public void injectContactsFragment(
        com.renvolia.templateapp.view.fragment.contacts.ContactsFragment contactsFragment) {
      // ContactsFragment has no injected members.
    }

    @Override
    public void injectDefaultStationSelectionFragment(
        com.renvolia.templateapp.view.fragment.defaultstationselection.DefaultStationSelectionFragment defaultStationSelectionFragment) {
      // DefaultStationSelectionFragment has no injected members.
    }

    @Override
    public void injectActionBottomSheetFragment(
        com.renvolia.templateapp.view.fragment.actionbottomsheet.ActionBottomSheetFragment actionBottomSheetFragment) {
      // ActionBottomSheetFragment has no injected members.
    }
  }

  private static final class ActivityCImpl extends App_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Each call makes a new ViewModelCBuilder. The key set decides which view-model classes
      // Hilt's factory creates through it, and other classes go to the default factory.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(),
          new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /** Class names of the @HiltViewModel view models, whose instances the view-model component makes. */
    Set<String> getViewModelKeys() {
      // Must list the same class names as getHiltViewModelMap. A key without a map entry fails
      // when that view model is requested. The 2 is the expected size.
      return SetBuilder.<String>newSetBuilder(2)
          .add("com.renvolia.templateapp.viewmodel.activity.alarmsettings.AlarmSettingsActivityVM")
          .add("com.renvolia.templateapp.viewmodel.view.toolbar.ToolbarViewVM")
          .build();
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * The activity bodies are empty because no activity has injected members. Each method must
     * exist for its package's ActivityComponent.
     */
    @Override
    public void injectAlarmSettingsActivity(com.renvolia.templateapp.view.activity.alarmsettings.AlarmSettingsActivity alarmSettingsActivity) {
      // AlarmSettingsActivity has no injected members.
    }

    @Override
    public void injectAreasActivity(com.renvolia.templateapp.view.activity.areas.AreasActivity areasActivity) {
      // AreasActivity has no injected members.
    }

    @Override
    public void injectCategoriesActivity(com.renvolia.templateapp.view.activity.categories.CategoriesActivity categoriesActivity) {
      // CategoriesActivity has no injected members.
    }

    @Override
    public void injectDefaultStationSelectionActivity(com.renvolia.templateapp.view.activity.defaultstationselection.DefaultStationSelectionActivity defaultStationSelectionActivity) {
      // DefaultStationSelectionActivity has no injected members.
    }

    @Override
    public void injectScheduleActivity(com.renvolia.templateapp.view.activity.schedule.ScheduleActivity scheduleActivity) {
      // ScheduleActivity has no injected members.
    }

    @Override
    public void injectSplashAdActivity(com.renvolia.templateapp.view.activity.splashad.SplashAdActivity splashAdActivity) {
      // SplashAdActivity has no injected members.
    }

    @Override
    public void injectStationChangeActivity(com.renvolia.templateapp.view.activity.stationchange.StationChangeActivity stationChangeActivity) {
      // StationChangeActivity has no injected members.
    }

    @Override
    public void injectHomeActivity(com.renvolia.templateapp.view.activity.home.HomeActivity homeActivity) {
      // HomeActivity has no injected members.
    }

    @Override
    public void injectWebViewActivity(com.renvolia.templateapp.view.activity.webview.WebViewActivity webViewActivity) {
      // WebViewActivity has no injected members.
    }

    @Override
    public void injectYouTubeActivity(com.renvolia.templateapp.view.activity.youtube.YouTubeActivity youTubeActivity) {
      // YouTubeActivity has no injected members.
    }

    @Override
    public void injectDorraRio(com.renvolia.templateapp.view.activity.ondemand.DorraRio dorraRio) {
      // DorraRio has no injected members.
    }

    @Override
    public void injectVideoActivity(com.renvolia.templateapp.view.activity.video.VideoActivity videoActivity) {
      // VideoActivity has no injected members.
    }
  }

  private static final class ViewModelCImpl extends App_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Unscoped providers: each get() makes a new view model, and keeping one per owner is left to
     * the ViewModelStore.
     */
    private Provider<com.renvolia.templateapp.viewmodel.activity.alarmsettings.AlarmSettingsActivityVM> alarmSettingsActivityVMProvider;

    private Provider<com.renvolia.templateapp.viewmodel.view.toolbar.ToolbarViewVM> toolbarViewVMProvider;

    private ViewModelCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        SavedStateHandle savedStateHandleParam, ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      // The providers are set here, before getHiltViewModelMap can hand them out.
      initialize();
    }

    /**
     * The toolbar's inputs are passed as providers, so the station style, strings and colour are
     * read each time a toolbar view model is made, not once when this component is built.
     */
    private void initialize() {
      // Built with new and then field-injected, because AlarmSettingsActivityVM takes its strings
      // and style through fields.
      this.alarmSettingsActivityVMProvider = () -> injectAlarmSettingsActivityVM(
          new com.renvolia.templateapp.viewmodel.activity.alarmsettings.AlarmSettingsActivityVM());
      // A page's toolbar: the current station's style, the app's strings and primary colour, and
      // the player.
      this.toolbarViewVMProvider = app.di.toolbar.ToolbarViewVMFactory.create(
          app.binding.model.ProvidersModule.INSTANCE::provideStationStyle,
          app.binding.model.ProvidersModule.INSTANCE::provideAppStrings,
          app.binding.model.ProvidersModule.INSTANCE::providePrimaryColor,
          () -> com.renvolia.framework.player.Player.INSTANCE);
    }

    /** The alarm settings screen's strings and the current station's style. */
    private com.renvolia.templateapp.viewmodel.activity.alarmsettings.AlarmSettingsActivityVM injectAlarmSettingsActivityVM(
        com.renvolia.templateapp.viewmodel.activity.alarmsettings.AlarmSettingsActivityVM instance) {
      // Assigned after construction, so the view model's constructor and initialisers see these
      // fields unset.
      instance.strings = app.binding.model.ProvidersModule.INSTANCE.provideAppStrings();
      instance.style = app.binding.model.ProvidersModule.INSTANCE.provideStationStyle();
      return instance;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Keys are the fully qualified class names, matching getViewModelKeys. The raw Provider cast
      // lets both typed providers fit one map.
      return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(2)
          .put("com.renvolia.templateapp.viewmodel.activity.alarmsettings.AlarmSettingsActivityVM", (Provider) alarmSettingsActivityVMProvider)
          .put("com.renvolia.templateapp.viewmodel.view.toolbar.ToolbarViewVM", (Provider) toolbarViewVMProvider)
          .build();
    }
  }

  /**
   * There is one retained component per activity across recreation. Activity and view-model
   * components built from it share it as their parent.
   */
  private static final class ActivityRetainedCImpl extends App_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
      initialize();
    }

    /**
     * DoubleCheck makes the single lifecycle lazy and thread-safe, so every
     * getActivityRetainedLifecycle() call returns the same instance.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      // One lifecycle per retained component: it outlives configuration changes with it.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(
          ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.create());
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each activity component made here gets this retained component as its parent.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }
  }

  private static final class SingletonCImpl extends App_HiltComponents.SingletonC {
    private final ApplicationContextModule applicationContextModule;

    private final SingletonCImpl singletonCImpl = this;

    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
    }

    @Override
    public void injectApp(App app) {
      // App has no injected members.
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // No module disables the fragment getContext() fix.
      return Collections.<Boolean>emptySet();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each call starts a new retained component under this singleton.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }
  }
}
