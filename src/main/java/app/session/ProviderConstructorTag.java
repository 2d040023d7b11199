/*
 * Empty final class, used as a parameter type of SessionProviderAdapter's constructor.
 */
package app.session;

public final class ProviderConstructorTag {}
