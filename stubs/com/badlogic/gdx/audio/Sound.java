// Stand-in for libGDX audio.Sound: keeps its state (instances started, their volume and looping), plays nothing.
// Sound.Plain is the instance the AssetManager hands out.
package com.badlogic.gdx.audio;

import java.util.LinkedHashMap;
import java.util.Map;

public interface Sound {
    void setLooping(long soundId, boolean looping);

    /** stop(): stops every instance */
    void stop();

    /** Starts an instance and answers its id. */
    long play(float volume);

    void dispose();

    class Plain implements Sound {
        private final String path;
        private long nextId;
        private int playCount;
        private final Map<Long, float[]> playing = new LinkedHashMap<>(); // id -> {volume, looping 0/1}

        public Plain(String path) {
            this.path = path;
        }

        public String getPath() {
            return path;
        }

        @Override
        public synchronized void setLooping(long soundId, boolean looping) {
            float[] s = playing.get(soundId);
            if (s != null) s[1] = looping ? 1 : 0;
        }

        @Override
        public synchronized void stop() {
            playing.clear();
        }

        @Override
        public synchronized long play(float volume) {
            long id = nextId++;
            playCount++;
            // Counted as playing until stop or dispose; libGDX ends a non-looping instance by
            // itself.
            playing.put(id, new float[]{volume, 0});
            return id;
        }

        /** How many times play was called. */
        public synchronized int getPlayCount() {
            return playCount;
        }

        /** Ids started and not stopped. */
        public synchronized int getPlayingCount() {
            return playing.size();
        }

        public synchronized boolean isLooping(long soundId) {
            float[] s = playing.get(soundId);
            return s != null && s[1] == 1;
        }

        @Override
        public synchronized void dispose() {
            playing.clear();
        }
    }
}
