// Stand-in for kotlinx-coroutines-android's AndroidExceptionPreHandler: the exception-handler service
// unnamed/ServiceLoaders hands back. Plain marker.
package kotlinx.coroutines.android;

public final class AndroidExceptionPreHandler implements i.a.j0 {
    public AndroidExceptionPreHandler() {
    }
}
