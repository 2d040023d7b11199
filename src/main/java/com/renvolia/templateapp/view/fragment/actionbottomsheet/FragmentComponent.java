package com.renvolia.templateapp.view.fragment.actionbottomsheet;

/**
 * Injects the members of ActionBottomSheetFragment; the app's fragment component
 * (App_HiltComponents.FragmentC) implements it, and ActionBottomSheetFragmentBase casts its
 * component to it.
 */
public interface FragmentComponent {
  /**
   * Takes the fragment itself, so its members are set in place on that instance.
   */
  void injectActionBottomSheetFragment(ActionBottomSheetFragment actionBottomSheetFragment);
}
