/*
 * Integer keyframe animation that unboxes start and end on each call and returns a non-null
 * callback result when a callback is set. Otherwise it interpolates with the progress clamped to
 * 0..1.
 */
package animation.keyframe;

import common.MathUtils;

import java.util.List;

import utils.MiscUtils;

import value.Keyframe;

public final class IntegerKeyframeAnimation extends KeyframeAnimation {
    public IntegerKeyframeAnimation(List list) {
        super(list);
    }

    @Override
    public final Object getValueInternal(Keyframe keyframe, float f) {
        return Integer.valueOf(getIntValueForKeyframe(keyframe, f));
    }

    public final int getIntValueForKeyframe(Keyframe<Integer> keyframe, float f) {
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        // Unboxing happens after the null check, so it cannot fail on missing ends.
        int intValue = ((Integer) keyframe.startValue).intValue();
        int intValue2 = ((Integer) keyframe.endValue).intValue();
        if (this.valueCallback != null) {
            keyframe.endFrame.getClass();
            getLinearCurrentKeyframeProgress();
            Integer num = (Integer) this.valueCallback.ԩ(keyframe.startValue, keyframe.endValue);
            if (num != null) {
                return num.intValue();
            }
        }
        // Clamping keeps an overshooting eased progress, such as 1.2, from going past the end
        // value.
        return MathUtils.lerp(MiscUtils.clamp(f, 0.0f, 1.0f), intValue, intValue2);
    }
}
