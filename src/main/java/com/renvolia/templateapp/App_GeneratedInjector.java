package com.renvolia.templateapp;

/**
 * Injects the application's members; the singleton component implements it.
 */
public interface App_GeneratedInjector {
  /**
   * SingletonC implements this. For App it injects no members.
   */
  void injectApp(App app);
}
