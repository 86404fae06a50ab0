// Stand-in for kotlinx.coroutines.internal.MainDispatcherFactory (obfuscated name i.a.j3.z): a marker type for
// unnamed/ServiceLoaders.
package i.a.j3;

public interface z {
}
