package com.renvolia.templateapp.view.fragment.areas;

/**
 * Injects the members of AreasFragment; the app's fragment component
 * (App_HiltComponents.FragmentC) implements it, and HiltAreasFragment casts its component to it.
 */
public interface AreasFragmentComponent {
  /**
   * Takes the fragment itself, so its members are set in place.
   */
  void injectAreasFragment(AreasFragment areasFragment);
}
