package com.renvolia.templateapp.view.activity.categories;

/**
 * Injects the members of CategoriesActivity; the app's activity component (App_HiltComponents.ActivityC)
 * implements it, and BaseCategoriesActivity casts its component to it.
 */
public interface ActivityComponent {
  /**
   * It is called at most once per screen, from BaseCategoriesActivity.injectOnce.
   */
  void injectCategoriesActivity(CategoriesActivity categoriesActivity);
}
