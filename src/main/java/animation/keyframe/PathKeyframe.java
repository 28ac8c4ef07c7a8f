/*
 * A point keyframe that also holds a Path from its start point to its end point, built in the
 * constructor from the source keyframe's control points. The path is a straight line when those
 * points are missing or both zero-length, and a cubic curve otherwise. It is left unset when the
 * end point is null or equals the start point.
 */
package animation.keyframe;

import android.graphics.Path;
import android.graphics.PointF;

import utils.ShapeUtils;

import value.Keyframe;

public final class PathKeyframe extends Keyframe<PointF> {
    public Path path;
    public final Keyframe<PointF> sourceKeyframe;

    public PathKeyframe(com.airbnb.lottie.u52a composition, Keyframe<PointF> keyframe) {
        super(composition, keyframe.startValue, keyframe.endValue, keyframe.interpolator, keyframe.startFrame, keyframe.endFrame);
        this.sourceKeyframe = keyframe;
        updatePath();
    }

    public final void updatePath() {
        Path path2;
        boolean z;
        PointF m = this.startValue;
        PointF i = this.endValue;
        // z is true only when both points exist and have equal coordinates.
        if (i == null || m == null || !m.equals(i.x, i.y)) {
            z = false;
        } else {
            z = true;
        }
        // The path is only rebuilt when the end point differs from the start point
        if (i != null && !z) {
            PointF pointF = (PointF) m;
            PointF pointF2 = (PointF) i;
            Keyframe<PointF> keyframe = this.sourceKeyframe;
            PointF pointF3 = keyframe.pathCp1;
            PointF pointF4 = keyframe.pathCp2;
            Object helper = ShapeUtils.helper;
            Path path3 = new Path();
            path3.moveTo(pointF.x, pointF.y);
            if (pointF3 == null || pointF4 == null || (pointF3.length() == 0.0f && pointF4.length() == 0.0f)) {
                path2 = path3;
                path2.lineTo(pointF2.x, pointF2.y);
            } else {
                path2 = path3;
                // Control points are offsets. For example, start (0,0), end (10,0), cp1 (2,3) and
                // cp2 (-2,3) give cubicTo(2, 3, 8, 3, 10, 0).
                path2.cubicTo(pointF.x + pointF3.x, pointF.y + pointF3.y, pointF2.x + pointF4.x, pointF2.y + pointF4.y, pointF2.x, pointF2.y);
            }
            this.path = path2;
        }
    }
}
