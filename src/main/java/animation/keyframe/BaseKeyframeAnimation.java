/*
 * Drives a value over a sequence of keyframes. setProgress clamps a progress to the keyframes'
 * range, asks a KeyframeList to pick the current keyframe, and notifies listeners when the list
 * reports a change. getValue then eases the position inside that keyframe through the keyframe's
 * interpolator and hands it to the subclass's getValueInternal, reusing cachedValue when neither
 * the keyframe nor the eased progress has moved and no valueCallback is set. The constructor picks
 * one of three KeyframeList strategies by list size, so empty, single and multi-keyframe
 * animations share one code path. startProgress and endProgress use -1 to mean not yet read from
 * the list.
 */
package animation.keyframe;

import com.google.android.gms.internal.ads.u45f;

import java.util.ArrayList;
import java.util.List;

import profiling.TimeProfiler;

import value.Keyframe;

public abstract class BaseKeyframeAnimation<K, A> {
    /**
     * Last value from getValueInternal; getValue returns it unchanged while the list reports the
     * eased progress as cached.
     */
    public A cachedValue;
    public float endProgress;
    /**
     * Chosen once in the constructor from the list size and never replaced.
     */
    public final KeyframeList<K> keyframes;
    public final ArrayList listeners;
    /**
     * Clamped position last accepted by setProgress; starts at 0.
     */
    public float progress;
    public float startProgress;
    public u45f valueCallback;

    public interface AnimationListener {
        void onValueChanged();
    }

    /**
     * Strategy that tracks the current keyframe for a progress. updateForProgress returns whether
     * listeners should be told, and isCachedProgress both tests and records the last eased
     * progress.
     */
    public interface KeyframeList<T> {
        float getEndProgress();
        Keyframe<T> getCurrentKeyframe();
        float getStartProgress();
        boolean isEmpty();
        boolean isCachedProgress(float f);
        boolean updateForProgress(float f);
    }

    /**
     * Subclasses turn a keyframe and an eased progress within it into the animated value.
     */
    public abstract A getValueInternal(Keyframe<K> keyframe, float f);

    public final void addUpdateListener(AnimationListener animationListener) {
        this.listeners.add(animationListener);
    }

    public final Keyframe<K> getCurrentKeyframe() {
        Keyframe<K> currentKeyframe = this.keyframes.getCurrentKeyframe();
        TimeProfiler.endSection();
        return currentKeyframe;
    }

    /**
     * Lazily copies the list's end progress, using -1 as the not-yet-read marker.
     */
    public float getEndProgress() {
        if (this.endProgress == -1.0f) {
            this.endProgress = this.keyframes.getEndProgress();
        }
        return this.endProgress;
    }

    /**
     * Static keyframes always yield 0; otherwise the linear fraction is reshaped by the keyframe's
     * interpolator.
     */
    public final float getInterpolatedCurrentKeyframeProgress() {
        Keyframe currentKeyframe = getCurrentKeyframe();
        if (currentKeyframe.isStatic()) {
            return 0.0f;
        }
        return currentKeyframe.interpolator.getInterpolation(getLinearCurrentKeyframeProgress());
    }

    /**
     * Fraction of the way through the current keyframe. For example, progress 0.5 in a keyframe
     * spanning 0.4 to 0.6 gives (0.5 - 0.4) / 0.2 = 0.5. Discrete animations and static keyframes
     * report 0.
     */
    public final float getLinearCurrentKeyframeProgress() {
        if (this.isDiscrete) {
            return 0.0f;
        }
        Keyframe currentKeyframe = getCurrentKeyframe();
        if (currentKeyframe.isStatic()) {
            return 0.0f;
        }
        return (this.progress - currentKeyframe.getStartProgress()) / (currentKeyframe.getEndProgress() - currentKeyframe.getStartProgress());
    }

    public A getValue() {
        float f = getInterpolatedCurrentKeyframeProgress();
        // With a value callback the value is always recomputed. The list's isCachedProgress also
        // records f as a side effect, so it is only reached when no callback is set.
        if (this.valueCallback == null && this.keyframes.isCachedProgress(f)) {
            return this.cachedValue;
        }
        return this.cachedValue = getValueInternal(getCurrentKeyframe(), f);
    }

    public boolean isDiscrete;

    /**
     * Called from setProgress only when the list reports that the value may have changed.
     */
    public void notifyListeners() {
        for (int i = 0; i < this.listeners.size(); i++) {
            ((AnimationListener) this.listeners.get(i)).onValueChanged();
        }
    }

    /**
     * Clamps f into the keyframes' start and end. For example, keyframes spanning 0.2 to 0.8 turn
     * 0.1 into 0.2 and 0.9 into 0.8. The method returns early on an empty list or an unchanged
     * progress, so listeners are not notified again.
     */
    public void setProgress(float f) {
        if (this.keyframes.isEmpty()) {
            return;
        }
        if (this.startProgress == -1.0f) {
            this.startProgress = this.keyframes.getStartProgress();
        }
        if (f < this.startProgress) {
            if (this.startProgress == -1.0f) {
                this.startProgress = this.keyframes.getStartProgress();
            }
            f = this.startProgress;
        } else if (f > getEndProgress()) {
            f = getEndProgress();
        }
        if (f == this.progress) {
            return;
        }
        this.progress = f;
        // Listeners fire only when the list says the keyframe changed or the current one is
        // animated.
        if (this.keyframes.updateForProgress(f)) {
            notifyListeners();
        }
    }

    public final void setValueCallback(u45f valueCallback) {
        u45f oldCallback = this.valueCallback;
        if (oldCallback != null) {
            oldCallback.getClass();
        }
        this.valueCallback = valueCallback;
    }

    /**
     * Used for an empty keyframe list. setProgress returns before touching it, while
     * getCurrentKeyframe and isCachedProgress throw IllegalStateException.
     */
    public static final class EmptyKeyframeList<T> implements KeyframeList<T> {
        @Override
        public final Keyframe<T> getCurrentKeyframe() {
            throw new IllegalStateException("not implemented");
        }

        @Override
        public final boolean isEmpty() {
            return true;
        }

        @Override
        public final boolean updateForProgress(float f) {
            return false;
        }

        @Override
        public final float getEndProgress() {
            return 1.0f;
        }

        @Override
        public final float getStartProgress() {
            return 0.0f;
        }

        @Override
        public final boolean isCachedProgress(float f) {
            throw new IllegalStateException("not implemented");
        }
    }

    /**
     * Keeps currentKeyframe so that a progress staying inside it avoids a search; cachedKeyframe
     * and cachedProgress remember the last pair checked by isCachedProgress.
     */
    public static final class MultiKeyframeList<T> implements KeyframeList<T> {
        public Keyframe<T> cachedKeyframe;
        public float cachedProgress;
        public final List<? extends Keyframe<T>> keyframes;

        public MultiKeyframeList(List<? extends Keyframe<T>> list) {
            this.keyframes = list;
            this.cachedKeyframe = null;
            this.cachedProgress = -1.0f;
            // Starts at the keyframe covering progress 0. currentKeyframe is still null during
            // this call, so the search's skip test never matches.
            this.currentKeyframe = findKeyframe(0.0f);
        }

        /**
         * Searches from the end. The last keyframe wins for anything at or after its start, and
         * middle keyframes are matched by their start-inclusive, end-exclusive span while the
         * current one is skipped. The first keyframe is the fallback for anything else, including
         * progress before every start.
         */
        public final Keyframe<T> findKeyframe(float f) {
            List<? extends Keyframe<T>> list = this.keyframes;
            Keyframe<T> keyframe = list.get(list.size() - 1);
            if (f >= keyframe.getStartProgress()) {
                return keyframe;
            }
            for (int size = this.keyframes.size() - 2; size >= 1; size--) {
                Keyframe<T> keyframe2 = this.keyframes.get(size);
                if (this.currentKeyframe != keyframe2 && f >= keyframe2.getStartProgress() && f < keyframe2.getEndProgress()) {
                    return keyframe2;
                }
            }
            return this.keyframes.get(0);
        }

        @Override
        public final Keyframe<T> getCurrentKeyframe() {
            return this.currentKeyframe;
        }

        @Override
        public final boolean isEmpty() {
            return false;
        }

        @Override
        public final boolean updateForProgress(float f) {
            // Staying inside the current keyframe's span reports a change only for a non-static
            // keyframe; leaving it triggers a search and always reports a change.
            if (f >= this.currentKeyframe.getStartProgress()) {
                Keyframe<T> keyframe = this.currentKeyframe;
                if (f < keyframe.getEndProgress()) {
                    return !this.currentKeyframe.isStatic();
                }
            }
            this.currentKeyframe = findKeyframe(f);
            return true;
        }

        @Override
        public final float getEndProgress() {
            List<? extends Keyframe<T>> list = this.keyframes;
            return list.get(list.size() - 1).getEndProgress();
        }

        @Override
        public final float getStartProgress() {
            return this.keyframes.get(0).getStartProgress();
        }

        /**
         * Cached only when both the keyframe and the eased progress match the last call; otherwise
         * the pair is stored for next time.
         */
        @Override
        public final boolean isCachedProgress(float f) {
            Keyframe<T> keyframe = this.cachedKeyframe;
            Keyframe<T> keyframe2 = this.currentKeyframe;
            if (keyframe == keyframe2 && this.cachedProgress == f) {
                return true;
            }
            this.cachedKeyframe = keyframe2;
            this.cachedProgress = f;
            return false;
        }
        public Keyframe<T> currentKeyframe;
    }

    /**
     * With a single keyframe no search is needed, and only a non-static keyframe reports changes.
     */
    public static final class SingleKeyframeList<T> implements KeyframeList<T> {
        public final Keyframe<T> keyframe;
        public float cachedProgress = -1.0f;

        public SingleKeyframeList(List<? extends Keyframe<T>> list) {
            this.keyframe = list.get(0);
        }

        @Override
        public final Keyframe<T> getCurrentKeyframe() {
            return this.keyframe;
        }

        @Override
        public final boolean isEmpty() {
            return false;
        }

        @Override
        public final boolean updateForProgress(float f) {
            return !this.keyframe.isStatic();
        }

        @Override
        public final float getEndProgress() {
            return this.keyframe.getEndProgress();
        }

        @Override
        public final float getStartProgress() {
            return this.keyframe.getStartProgress();
        }

        @Override
        public final boolean isCachedProgress(float f) {
            // Compares only the eased progress, since the keyframe never changes; a mismatch is
            // recorded.
            if (this.cachedProgress == f) {
                return true;
            }
            this.cachedProgress = f;
            return false;
        }
    }

    public BaseKeyframeAnimation(List<? extends Keyframe<K>> list) {
        KeyframeList keyframe;
        this.listeners = new ArrayList(1);
        this.isDiscrete = false;
        this.progress = 0.0f;
        this.cachedValue = null;
        // Start and end progress begin at -1 so they are read lazily from the list.
        this.startProgress = -1.0f;
        this.endProgress = -1.0f;
        // Zero, one or more keyframes select the empty, single or multi list.
        if (list.isEmpty()) {
            keyframe = new EmptyKeyframeList();
        } else if (list.size() == 1) {
            keyframe = new SingleKeyframeList(list);
        } else {
            keyframe = new MultiKeyframeList(list);
        }
        this.keyframes = keyframe;
    }
}
