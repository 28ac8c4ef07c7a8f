/*
 * Frame body subclass with no fields or methods, standing for a payload without content.
 */
package app.analytics2;

public final class EmptyFrameBody extends FrameBody {
}
