// Stand-in for libGDX utils.Timer: tasks run on the main Looper
// (android.os.Handler) after their delay, then repeatCount more times at the interval (-1 = forever).
package com.badlogic.gdx.utils;

import android.os.Handler;
import android.os.Looper;

public class Timer {
    public static final int FOREVER = -1;

    public abstract static class Task implements Runnable {
        private Handler handler;
        private Runnable tick;
        private int remaining; // runs left after the next one; -1 = forever

        public Task() {
        }

        @Override
        public abstract void run();

        public synchronized void cancel() {
            if (handler != null && tick != null) handler.removeCallbacks(tick);
            tick = null;
        }

        public synchronized boolean isScheduled() {
            return tick != null;
        }
    }

    public static Task schedule(Task task, float delaySeconds, float intervalSeconds, int repeatCount) {
        synchronized (task) {
            if (task.tick != null) throw new IllegalArgumentException("The same task may not be scheduled twice.");
            if (task.handler == null) task.handler = new Handler(Looper.getMainLooper());
            task.remaining = repeatCount;
            long intervalMs = (long) (intervalSeconds * 1000);
            task.tick = new Runnable() {
                @Override
                public void run() {
                    synchronized (task) {
                        if (task.tick != this) return;
                        if (task.remaining == 0) task.tick = null;
                        else {
                            if (task.remaining > 0) task.remaining--;
                            task.handler.postDelayed(this, intervalMs);
                        }
                    }
                    task.run();
                }
            };
            // Keeps firing while the app is paused, where libGDX Timer holds its tasks during a
            // pause and shifts them by the paused time on resume.
            task.handler.postDelayed(task.tick, (long) (delaySeconds * 1000));
        }
        return task;
    }

    public static Task schedule(Task task, float delaySeconds) {
        return schedule(task, delaySeconds, 0, 0);
    }
}
