/*
 * Declares a fluent builder for a MockitoSession: the configuration methods return the builder for
 * chaining, and startMocking ends the chain by producing the session.
 */
package mockito.session;

import org.mockito.MockitoSession;

import org.mockito.quality.Strictness;

public interface MockitoSessionBuilder {
    public MockitoSessionBuilder initMocks(Object object);

    public MockitoSessionBuilder initMocks(Object ... objects);

    public MockitoSessionBuilder name(String name);

    public MockitoSessionBuilder strictness(Strictness strictness);

    public MockitoSessionBuilder logger(MockitoSessionLogger logger);

    public MockitoSession startMocking();
}
