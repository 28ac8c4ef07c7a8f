/*
 * Float keyframe animation. getFloatValue evaluates the current keyframe at its eased progress,
 * and both that and getValue reach getFloatValueForKeyframe. That method prefers a non-null
 * callback result and otherwise interpolates between the keyframe's start and end floats. Unboxed
 * ends are cached on the keyframe, so repeated frames skip unboxing.
 */
package animation.keyframe;

import java.util.List;

import utils.MiscUtils;

import value.Keyframe;

public final class FloatKeyframeAnimation extends KeyframeAnimation {
    @Override
    public final Object getValueInternal(Keyframe keyframe, float f) {
        return Float.valueOf(getFloatValueForKeyframe(keyframe, f));
    }

    public FloatKeyframeAnimation() {
        super((List) null);
    }

    public FloatKeyframeAnimation(List list) {
        super(list);
    }

    /**
     * Bypasses getValue's cache, so it recomputes on every call.
     */
    public final float getFloatValue() {
        return getFloatValueForKeyframe(getCurrentKeyframe(), getInterpolatedCurrentKeyframeProgress());
    }

    public final float getFloatValueForKeyframe(Keyframe<Float> keyframe, float f) {
        // Both ends are checked before the callback, so a keyframe missing either one throws even
        // when a callback is set.
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        if (this.valueCallback != null) {
            keyframe.endFrame.getClass();
            getLinearCurrentKeyframeProgress();
            Float f2 = (Float) this.valueCallback.ԩ(keyframe.startValue, keyframe.endValue);
            if (f2 != null) {
                return f2.floatValue();
            }
        }
        // -3.9876458E6f marks a value that has not been cached yet
        if (keyframe.startFloatValue == -3.9876458E6f) {
            keyframe.startFloatValue = ((Float) keyframe.startValue).floatValue();
        }
        float f3 = keyframe.startFloatValue;
        if (keyframe.endFloatValue == -3.9876458E6f) {
            keyframe.endFloatValue = ((Float) keyframe.endValue).floatValue();
        }
        // MiscUtils.lerp receives start, end and the eased progress, which is not clamped here.
        return MiscUtils.lerp(f3, keyframe.endFloatValue, f);
    }
}
