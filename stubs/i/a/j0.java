// Stand-in for kotlinx.coroutines' CoroutineExceptionHandler (obfuscated name i.a.j0): a marker type for
// unnamed/ServiceLoaders.
package i.a;

public interface j0 {
}
