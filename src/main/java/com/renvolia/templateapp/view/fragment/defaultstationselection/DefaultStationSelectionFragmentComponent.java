package com.renvolia.templateapp.view.fragment.defaultstationselection;

/**
 * Injects the members of DefaultStationSelectionFragment; the app's fragment component
 * (App_HiltComponents.FragmentC) implements it, and HiltDefaultStationSelectionFragment casts its
 * component to it.
 */
public interface DefaultStationSelectionFragmentComponent {
  /**
   * Takes the fragment itself, so its members are set in place on that instance.
   */
  void injectDefaultStationSelectionFragment(DefaultStationSelectionFragment defaultStationSelectionFragment);
}
