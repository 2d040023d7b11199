package test.stubbing;

import org.mockito.invocation.Invocation;
import org.mockito.invocation.InvocationOnMock;

/**
 * An answer that records whether it was used.
 */
public interface UsageTrackingAnswer extends InvocationAnswer {
    @Override
    Object answer(InvocationOnMock invocation);

    /**
     * Invocation when this answer was called
     */
    Invocation getInvocation();

    /**
     * Reports whether answer was called, for example to detect unused stubbings.
     */
    boolean wasUsed();
}
