/*
 * Holds a reflective handle to ObjectInputStream's newObject method and a stream to call it on.
 * Both are static fields shared by every subclass. The first construction prepares them, and later
 * constructions reuse them. Subclasses implement newInstance on top of this pair.
 */
package app.reflect.instantiation;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.lang.reflect.Method;

import org.objenesis.ObjenesisException;
import org.objenesis.instantiator.ObjectInstantiator;

public abstract class SerializationInstantiatorBase<T> implements ObjectInstantiator<T> {

    static Method newObjectMethod;

    static ObjectInputStream objectStream;

    protected final Class<T> type;

    public SerializationInstantiatorBase(Class<T> type) {
        this.type = type;
        initReflection();
    }

    private static void initReflection() {
        // Setup runs only while the method handle is still null. Any reflection or stream-creation
        // failure is rethrown as an ObjenesisException.
        if (newObjectMethod == null) {
            try {
                newObjectMethod = ObjectInputStream.class.getDeclaredMethod("newObject", new Class[]{
                        Class.class, Class.class
                });
                newObjectMethod.setAccessible(true);
                objectStream = new StubObjectInputStream();
            } catch (RuntimeException e) {
                throw new ObjenesisException(e);
            } catch (NoSuchMethodException e) {
                throw new ObjenesisException(e);
            } catch (IOException e) {
                throw new ObjenesisException(e);
            }
        }
    }

    @Override
    public abstract T newInstance();

    /**
     * This bare subclass makes it possible to call ObjectInputStream's protected no-argument
     * constructor. The result is a stream with no underlying input, used only as the receiver for
     * newObject.
     */
    private static class StubObjectInputStream extends ObjectInputStream {
        public StubObjectInputStream() throws IOException {
        }
    }

}
