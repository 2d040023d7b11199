package test.stubbing;

import org.mockito.invocation.InvocationOnMock;

/**
 * Performs additional validation for a given invocation.
 */
public interface InvocationValidator {
    /**
     * Checks an invocation against extra rules before it proceeds.
     */
    void validateFor(InvocationOnMock invocation);
}
