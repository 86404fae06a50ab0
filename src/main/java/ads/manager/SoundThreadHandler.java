/*
 * Runs submitted tasks one at a time, in posting order, on a background thread started at
 * construction; dispose() stops that thread's looper.
 */
package ads.manager;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import ze.platform.IBackgroundThreadHandler;

public class SoundThreadHandler implements IBackgroundThreadHandler {
    public final HandlerThread thread = new HandlerThread("libGDX Sound Management");
    public final Handler handler;

    public SoundThreadHandler() {
        thread.start();
        // Messages are ignored; only posted Runnables do any work.
        handler = new Handler(thread.getLooper()){
            @Override
            public void handleMessage(Message msg) {

            }
        };
    }

    @Override
    public void dispose() {
        thread.quit();
    }

    @Override
    public void run(Runnable runnable) {
        handler.post(runnable);
    }
}
