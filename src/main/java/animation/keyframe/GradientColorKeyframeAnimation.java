/*
 * Interpolates gradient keyframes stop by stop, writing positions and colors into one
 * GradientColor allocated in the constructor. Every call returns that same object, so a caller
 * holding a result sees it change on the next evaluation.
 */
package animation.keyframe;

import common.MathUtils;

import app.persistence.TaggedRealmRegistrar;

import java.util.List;

import model.GradientColor;

import utils.MiscUtils;

import value.Keyframe;

public final class GradientColorKeyframeAnimation extends KeyframeAnimation {
    public final GradientColor gradientColors;

    public GradientColorKeyframeAnimation(List list) {
        super(list);
        int i;
        // Array size comes from the first keyframe's start gradient; a null start gives
        // zero-length arrays.
        GradientColor gradientColor = (GradientColor) ((Keyframe) list.get(0)).startValue;
        if (gradientColor == null) {
            i = 0;
        } else {
            i = gradientColor.colors.length;
        }
        this.gradientColors = new GradientColor(new float[i], new int[i]);
    }

    @Override
    public final Object getValueInternal(Keyframe keyframe, float f) {
        GradientColor start = (GradientColor) keyframe.startValue;
        GradientColor end = (GradientColor) keyframe.endValue;
        GradientColor result = this.gradientColors;
        result.getClass();
        int[] is = start.colors;
        int length = is.length;
        int[] is1 = end.colors;
        // Start and end must have the same number of colors. For example, 3 against 4 throws
        // IllegalArgumentException with both counts in the message.
        if (length == is1.length) {
            for (int i = 0; i < is.length; i++) {
                // Positions use MiscUtils.lerp and colors use MathUtils.lerp, which takes the
                // fraction first.
                float f2 = MiscUtils.lerp(start.positions[i], end.positions[i], f);
                result.positions[i] = f2;
                int i1 = MathUtils.lerp(f, is[i], is1[i]);
                result.colors[i] = i1;
            }
            return result;
        }
        throw new IllegalArgumentException(TaggedRealmRegistrar.appendIntAndString(new StringBuilder("Cannot interpolate between gradients. Lengths vary (")
                .append(is.length).append(" vs "), is1.length, ")"));
    }
}
