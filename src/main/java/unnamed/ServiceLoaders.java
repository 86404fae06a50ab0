/*
 * Supplies fixed, single-element iterators of two coroutine services, an Android exception
 * pre-handler and an Android main-dispatcher factory, by constructing them directly rather than
 * discovering them. Any failure during construction is rethrown as ServiceConfigurationError, the
 * error type the JDK's ServiceLoader uses for provider failures.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.android.AndroidDispatcherFactory;
import kotlinx.coroutines.android.AndroidExceptionPreHandler;
import kotlinx.coroutines.internal.MainDispatcherFactory;

public final class ServiceLoaders {

    public static Iterator exceptionHandlers() {
        try {
            // Each call builds a fresh instance, so two calls yield distinct objects.
            return Arrays.asList(new CoroutineExceptionHandler[]{new AndroidExceptionPreHandler()}).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
    }

    public static Iterator dispatcherFactories() {
        try {
            return Arrays.asList(new MainDispatcherFactory[]{new AndroidDispatcherFactory()}).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
    }
}
