package app.callback;

/**
 * Progress of one load, handed to LoadCallback.onProgress.
 */
public class Progress {
    public long loaded;
    public long total;
    public float percent;

    public Progress() {
    }

    public Progress(long loaded, long total) {
        this.loaded = loaded;
        this.total = total;
        this.percent = total > 0 ? (float) loaded / total : 0;
    }
}
