/*
 * Blurs a bitmap in place with RenderScript's intrinsic blur, creating a context, an input
 * allocation, an output allocation and a script for one call. The finally block frees them whether
 * or not the blur succeeds.
 */
package app.blur;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

public final class BlurHelper {
  public static void blur(Context context, Bitmap bitmap, int blurRadius) {
    RenderScript rs = null;
    Allocation blurInput = null;
    Allocation blurOutput = null;
    ScriptIntrinsicBlur blurScript = null;

    try {
      rs = RenderScript.create(context);
      rs.setMessageHandler(new RenderScript.RSMessageHandler());
      // The input allocation is backed by the caller's bitmap without mipmaps, and the output
      // allocation reuses its type, so both have the same size and element layout.
      blurInput = Allocation.createFromBitmap(rs, bitmap, Allocation.MipmapControl.MIPMAP_NONE, Allocation.USAGE_SCRIPT);
      blurOutput = Allocation.createTyped(rs, blurInput.getType());
      // The intrinsic is created for 4-channel 8-bit elements.
      blurScript = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
      blurScript.setInput(blurInput);
      // ScriptIntrinsicBlur accepts radii above 0 and up to 25; values outside that range make
      // setRadius throw.
      blurScript.setRadius(blurRadius);
      blurScript.forEach(blurOutput);
      // The result is copied back into the same bitmap, so the caller's bitmap is overwritten with
      // the blurred pixels.
      blurOutput.copyTo(bitmap);
    } finally {
      // Each resource is destroyed only if it was created, so a failure partway through still
      // frees whatever was allocated before it.
      if (blurInput != null) {
        blurInput.destroy();
      }
      if (blurOutput != null) {
        blurOutput.destroy();
      }
      if (blurScript != null) {
        blurScript.destroy();
      }
      if (rs != null) {
        rs.destroy();
      }
    }
  }
}
