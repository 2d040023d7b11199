package test.stubbing;

import org.mockito.invocation.InvocationOnMock;

/**
 * Produces the result of a stubbed invocation.
 *
 * @param <T> the type of the produced result
 */
public interface InvocationAnswer<T> {
    /**
     * Computes the value or side effect that a single matched call on a mock produces.
     */
    T answer(InvocationOnMock invocation);
}
