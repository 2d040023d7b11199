/*
 * Declares a single callback that receives session log messages as strings.
 */
package mockito.session;

public interface MockitoSessionLogger {
    public void log(String message);
}
