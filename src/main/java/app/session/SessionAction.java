/*
 * Stateless base class whose subclasses put their work in execute.
 */
package app.session;

public abstract class SessionAction {
  public abstract void execute();
}
