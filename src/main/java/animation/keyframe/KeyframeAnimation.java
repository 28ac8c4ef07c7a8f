/*
 * Base for keyframe animations whose keyframe type and value type are the same.
 */
package animation.keyframe;

import java.util.List;

public abstract class KeyframeAnimation<T> extends BaseKeyframeAnimation<T, T> {
    public KeyframeAnimation(List list) {
        super(list);
    }
}
