package test.stubbing;

/**
 * Declares how a stubbed method call should behave.
 */
public interface ResultStubbing<T> {

    ResultStubbing<T> thenReturn(T value);

    /**
     * Successive calls return the values in the order given.
     */
    ResultStubbing<T> thenReturn(T value, T... values);

    ResultStubbing<T> thenThrow(Class<? extends Throwable> throwableType);

    ResultStubbing<T> thenThrow(Class<? extends Throwable> throwableType,
            Class<? extends Throwable>... throwableTypes);

    /**
     * Successive calls throw these throwables in the order given.
     */
    ResultStubbing<T> thenThrow(Throwable... throwables);

    ResultStubbing<T> thenCallRealMethod();

    ResultStubbing<T> thenAnswer(InvocationAnswer<?> answer);

    /**
     * Another name for thenAnswer.
     */
    ResultStubbing<T> then(InvocationAnswer<?> answer);

    /**
     * Gives the mock used in the stubbing
     */
    <M> M getMock();

}
