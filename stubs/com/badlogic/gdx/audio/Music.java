// Stand-in for libGDX audio.Music: keeps its state (playing, looping, volume), plays nothing. Music.Plain is the
// instance the AssetManager hands out.
package com.badlogic.gdx.audio;

/**
 * Lacks libGDX's setPan, setPosition, getPosition and setOnCompletionListener.
 */
public interface Music {
    void pause();

    void play();

    void setLooping(boolean looping);

    void setVolume(float volume);

    void stop();

    boolean isPlaying();

    boolean isLooping();

    float getVolume();

    void dispose();

    /**
     * Only records state and produces no sound.
     */
    class Plain implements Music {
        private final String path;
        private boolean playing, looping;
        private float volume = 1f;

        public Plain(String path) {
            this.path = path;
        }

        public String getPath() {
            return path;
        }

        @Override
        public synchronized void pause() {
            playing = false;
        }

        @Override
        public synchronized void play() {
            playing = true;
        }

        @Override
        public synchronized void setLooping(boolean looping) {
            this.looping = looping;
        }

        @Override
        public synchronized void setVolume(float volume) {
            this.volume = volume;
        }

        @Override
        public synchronized void stop() {
            playing = false;
        }

        @Override
        public synchronized boolean isPlaying() {
            return playing;
        }

        @Override
        public synchronized boolean isLooping() {
            return looping;
        }

        @Override
        public synchronized float getVolume() {
            return volume;
        }

        @Override
        public synchronized void dispose() {
            playing = false;
        }
    }
}
