/*
 * Integer keyframe animation that returns a callback's value when one is set and otherwise
 * interpolates between the keyframe's start and end integers, caching their unboxed forms on the
 * keyframe.
 */
package animation.keyframe;

import android.graphics.PointF;

import java.util.List;

import utils.MiscUtils;

import value.Keyframe;

public final class CachedIntegerKeyframeAnimation extends KeyframeAnimation {
    public CachedIntegerKeyframeAnimation(List list) {
        super(list);
    }

    @Override
    public final Object getValueInternal(Keyframe keyframe, float f) {
        return Integer.valueOf(getIntValueForKeyframe(keyframe, f));
    }

    public final int getIntValueForKeyframe(Keyframe<Integer> keyframe, float f) {
        // Both ends are required even when a callback is set.
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        // A non-null callback result replaces interpolation; a null result falls through to it.
        if (this.valueCallback != null) {
            keyframe.endFrame.getClass();
            getLinearCurrentKeyframeProgress();
            Integer num = (Integer) this.valueCallback.ԩ(keyframe.startValue, keyframe.endValue);
            if (num != null) {
                return num.intValue();
            }
        }
        // 784923401 marks a value that has not been cached yet
        if (keyframe.startIntValue == 784923401) {
            keyframe.startIntValue = keyframe.startValue.intValue();
        }
        int i = keyframe.startIntValue;
        if (keyframe.endIntValue == 784923401) {
            keyframe.endIntValue = keyframe.endValue.intValue();
        }
        int i2 = keyframe.endIntValue;
        PointF pointF = MiscUtils.tempPoint;
        // Truncates toward zero and does not clamp f. For example, start 10, end 20 and f 0.25
        // give 0.25 * 10 + 10 = 12.5, returned as 12.
        return (int) (f * ((float) (i2 - i)) + ((float) i));
    }
}
