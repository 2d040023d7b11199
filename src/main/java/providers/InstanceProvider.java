package providers;

import javax.inject.Provider;

/**
 * Hands out instances of T to the hand-written Dagger factories and members injectors: a
 * javax.inject.Provider under the name those classes use, so any Provider's get can serve as one
 * (provider::get).
 */
public interface InstanceProvider<T> extends Provider<T> {
}
