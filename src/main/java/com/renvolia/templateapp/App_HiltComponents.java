package com.renvolia.templateapp;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The app's component tree, as Hilt declares it for App: singleton, activity-retained, activity,
 * fragment and view-model components. Each one lists the injector and entry-point interfaces it
 * serves; DaggerApp_HiltComponents_SingletonC implements them. An activity or fragment whose Hilt
 * base casts its component to an injector interface (injectXxx) has that interface added to the
 * ActivityC or FragmentC list.
 */
public final class App_HiltComponents {
  private App_HiltComponents() {
  }

  /**
   * This is the root component, which lives as long as the app and is built from the application
   * context module. Through these entry points Hilt asks whether the fragment getContext() fix is
   * disabled and reaches the builder for activity-retained components.
   */
  public abstract static class SingletonC implements App_GeneratedInjector,
      dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Outlives configuration changes and is the parent of both ActivityC and ViewModelC. Its
   * lifecycle entry point lets view models hook into its clearing.
   */
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * One component per activity instance. Each package's ActivityComponent listed here supplies
   * that activity's inject method. Without it, the Hilt base's cast of this component to that
   * interface fails at runtime.
   */
  public abstract static class ActivityC implements ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      GeneratedComponent,
      com.renvolia.templateapp.view.activity.alarmsettings.ActivityComponent,
      com.renvolia.templateapp.view.activity.areas.ActivityComponent,
      com.renvolia.templateapp.view.activity.categories.ActivityComponent,
      com.renvolia.templateapp.view.activity.defaultstationselection.ActivityComponent,
      com.renvolia.templateapp.view.activity.schedule.ActivityComponent,
      com.renvolia.templateapp.view.activity.splashad.ActivityComponent,
      com.renvolia.templateapp.view.activity.stationchange.ActivityComponent,
      com.renvolia.templateapp.view.activity.home.ActivityComponent,
      com.renvolia.templateapp.view.activity.webview.ActivityComponent,
      com.renvolia.templateapp.view.activity.youtube.ActivityComponent,
      com.renvolia.templateapp.view.activity.ondemand.ActivityComponent,
      com.renvolia.templateapp.view.activity.video.ActivityComponent {
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * One component per fragment, as a child of ActivityC. The same rule holds for the fragment
   * component interfaces listed.
   */
  public abstract static class FragmentC implements FragmentComponent,
      com.renvolia.templateapp.view.fragment.actionbottomsheet.FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      com.renvolia.templateapp.view.fragment.alarmsettings.FragmentComponent,
      com.renvolia.templateapp.view.fragment.alarmsettings.alarmsettingsdays.AlarmSettingsDaysFragmentComponent,
      com.renvolia.templateapp.view.fragment.areas.AreasFragmentComponent,
      com.renvolia.templateapp.view.fragment.categories.CategoriesFragmentComponent,
      com.renvolia.templateapp.view.fragment.contacts.ContactsFragmentComponent,
      com.renvolia.templateapp.view.fragment.defaultstationselection.DefaultStationSelectionFragmentComponent,
      GeneratedComponent {
    interface Builder extends FragmentComponentBuilder {
    }
  }

  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    interface Builder extends ViewModelComponentBuilder {
    }
  }
}
