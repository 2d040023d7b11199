package com.renvolia.templateapp.view.fragment.categories;

/**
 * Injects the members of CategoriesFragment; the app's fragment component
 * (App_HiltComponents.FragmentC) implements it, and HiltCategoriesFragment casts its component to it.
 */
public interface CategoriesFragmentComponent {
  /**
   * Takes the fragment itself, so its members are set in place.
   */
  void injectCategoriesFragment(CategoriesFragment categoriesFragment);
}
