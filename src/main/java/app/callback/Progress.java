package app.callback;

/**
 * Progress of one load, handed to LoadCallback.onProgress. Nothing implements LoadCallback yet, so
 * it carries nothing.
 */
public class Progress {
}
