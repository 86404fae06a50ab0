// Stand-in for the Spine runtime's AnimationState with its TrackEntry and AnimationStateAdapter. update(delta)
// advances every track; an animation completes once its duration (from the skeleton JSON) has passed: a
// non-looping one once, a looping one at the end of every loop. On completion the entry's listener's
// complete(entry) fires. Plain: timelines are not applied to bones.
package com.esotericsoftware.spine;

import java.util.ArrayList;
import java.util.List;

public class AnimationState {
    public final AnimationStateData data;
    /** Track index -> current entry (null for an empty track). */
    public final List<TrackEntry> tracks = new ArrayList<>();

    public AnimationState(AnimationStateData data) {
        this.data = data;
    }

    /** A listener may set a new animation on the track; the new entry starts on the next update. */
    public void update(float delta) {
        for (int i = 0; i < tracks.size(); i++) {
            TrackEntry entry = tracks.get(i);
            if (entry == null) continue;
            // There is no time scale here, while Spine multiplies delta by the state's and the
            // entry's timeScale.
            entry.trackTime += delta;
            boolean complete;
            if (entry.loop) {
                int loops = entry.duration > 0 ? (int) (entry.trackTime / entry.duration) : 0;
                complete = loops > entry.loopsDone;
                entry.loopsDone = loops;
            } else {
                complete = !entry.completed && entry.trackTime >= entry.duration;
                if (complete) entry.completed = true;
            }
            // Spine fires complete while applying, not here in update.
            if (complete && entry.listener != null) entry.listener.complete(entry);
        }
    }

    /** True if any track has an animation. The stand-in poses no bones. */
    public boolean apply(Skeleton skeleton) {
        for (TrackEntry entry : tracks)
            if (entry != null) return true;
        return false;
    }

    /** The stand-in keeps no state-wide listeners (entries keep their own). */
    public void clearListeners() {
    }

    public void clearTracks() {
        tracks.clear();
    }

    /** Replaces whatever the track plays. */
    public TrackEntry setAnimation(int trackIndex, String animationName, boolean loop) {
        Float duration = data.skeletonData.animations.get(animationName);
        if (duration == null) throw new IllegalArgumentException("Animation not found: " + animationName);
        TrackEntry entry = new TrackEntry(trackIndex, animationName, duration, loop);
        while (tracks.size() <= trackIndex) tracks.add(null);
        tracks.set(trackIndex, entry);
        return entry;
    }

    public static class TrackEntry {
        public final int trackIndex;
        public final String animationName;
        public final float duration;
        public final boolean loop;
        public float trackTime;
        boolean completed;
        int loopsDone;
        AnimationStateAdapter listener;

        TrackEntry(int trackIndex, String animationName, float duration, boolean loop) {
            this.trackIndex = trackIndex;
            this.animationName = animationName;
            this.duration = duration;
            this.loop = loop;
        }

        public void setListener(AnimationStateAdapter listener) {
            this.listener = listener;
        }
    }

    /** AnimationStateAdapter: empty handlers for subclasses to override. */
    public static abstract class AnimationStateAdapter {
        /**
         * Spine's adapter also has start, interrupt, end, dispose and event.
         */
        public void complete(TrackEntry entry) {
        }
    }
}
