// Stand-in for kotlinx-coroutines-android's AndroidDispatcherFactory: the main-dispatcher factory service
// unnamed/ServiceLoaders hands back. Plain marker.
package kotlinx.coroutines.android;

public final class AndroidDispatcherFactory implements i.a.j3.z {
    public AndroidDispatcherFactory() {
    }
}
