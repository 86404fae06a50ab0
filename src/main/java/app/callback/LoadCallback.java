/*
 * Generic listener for a load: it reports the start, progress, success with its result, or failure
 * with the error.
 */
package app.callback;

public interface LoadCallback<T>
{
    void onStart();
    void onSuccess(T result);
    void onProgress(Progress progress);
    void onError(Throwable error);
}
