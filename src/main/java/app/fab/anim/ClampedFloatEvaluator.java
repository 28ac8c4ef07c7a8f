/*
 * Float animation evaluator that snaps any interpolated value below 0.1 to zero; the evaluator
 * field must be set before the first evaluate call.
 */
package app.fab.anim;

import android.animation.FloatEvaluator;
import android.animation.TypeEvaluator;

public final class ClampedFloatEvaluator implements TypeEvaluator {
    public FloatEvaluator evaluator;

    @Override // android.animation.TypeEvaluator
    public final Object evaluate(float fraction, Object startValue, Object endValue) {
        Float start = (Float) startValue;
        Float end = (Float) endValue;
        float evaluate = this.evaluator.evaluate(fraction, start, end);
        // For example, 0.05 or -0.2 become 0, while 0.1 is kept.
        if (evaluate < 0.1f) {
            return Float.valueOf(0.0f);
        }
        return Float.valueOf(evaluate);
    }
}
