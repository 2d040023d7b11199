/*
 * Creates instances of a type by reflectively calling the stream object-creation method prepared
 * in SerializationInstantiatorBase. It passes the type and its first non-serializable superclass,
 * which is looked up once per instantiator.
 */
package app.reflect.instantiation;

import org.objenesis.ObjenesisException;
import org.objenesis.instantiator.SerializationInstantiatorHelper;

public class SerializationInstantiator<T> extends SerializationInstantiatorBase<T> {

    private Class<? super T> nonSerializableSuperClass;

    public SerializationInstantiator(Class<T> type) {
        super(type);
        this.nonSerializableSuperClass = SerializationInstantiatorHelper.getNonSerializableSuperClass(type);
    }

    @Override
    public T newInstance() {
        try {
            return type.cast(newObjectMethod.invoke(objectStream, new Object[]{type, nonSerializableSuperClass}));
        } catch (Exception e) {
            throw new ObjenesisException(e);
        }
    }

}
