package test.stubbing;

/**
 * Declares a stubbed behaviour before selecting the method it applies to.
 */
public interface ActionStubber {

    /**
     * Behaviour is chained before when selects the target, which suits void methods.
     */
    ActionStubber doReturn(Object value);

    ActionStubber doReturn(Object value, Object... values);

    ActionStubber doThrow(Class<? extends Throwable> throwableType);

    ActionStubber doThrow(Class<? extends Throwable> throwableType,
            Class<? extends Throwable>... throwableTypes);

    ActionStubber doThrow(Throwable... throwables);

    ActionStubber doAnswer(InvocationAnswer answer);

    ActionStubber doNothing();

    ActionStubber doCallRealMethod();

    /**
     * Selects a method for stubbing
     */
    <T> T when(T mock);
}
