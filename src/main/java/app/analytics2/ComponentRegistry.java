/*
 * Bundles small adapters for several provider interfaces with static string helpers. Each adapter
 * casts its Object argument to the type it expects, so passing another type throws
 * ClassCastException. The static helpers share no state and can be called in any order.
 */
package app.analytics2;

import com.google.firebase.installations.FirebaseInstallationsRegistrar;

import java.util.ArrayList;

import app.codec.Codec;
import app.components.ComponentProvider;
import app.components.Settings2;
import app.holder.Holder;
import app.media.Builder;
import app.media.Renderer;
import app.registrar.Component;
import app.registrar.Registrar;

public final class ComponentRegistry
implements ComponentProvider,
Registrar,
Builder.Provider {
   @Override
   public int isSoftwareCodec(Object object) {
      // Returns 1 for a Renderer whose name starts with "OMX.google" and 0 for any other name; a
      // null name throws.
      return ((Renderer)object).name.startsWith("OMX.google") ? 1 : 0;
   }

   @Override
   public Component[] getComponents() {
      // Builds a new one-element array holding a fresh Codec on every call, so callers never share
      // an array.
      return new Component[]{new Codec()};
   }

   public void release(Object object) {
      ((Holder.Releasable)object).handle.release();
   }

   @Override
   public Object createComponent(Settings2 container) {
      return FirebaseInstallationsRegistrar.Ϳ(container);
   }

   public static String concat(String prefix, String suffix) {
      return new StringBuilder(prefix).append(suffix).toString();
   }

   public static String concatWithList(String prefix, String suffix, ArrayList list) {
      // The list's toString goes between prefix and suffix, so ("a", "b", [x, y]) gives "a[x,
      // y]b".
      return new StringBuilder(prefix).append(list).append(suffix).toString();
   }

   public static String appendChar(StringBuilder builder, String text, char c) {
      // Appends to the caller's builder and returns its whole contents, including any text it held
      // before.
      builder.append(text);
      builder.append(c);
      return builder.toString();
   }

   public static StringBuilder buildLabel(String first, int n, String second, int n2, String third) {
      // ("a", 1, "b", 2, "c") gives a builder holding "a1b2c".
      return new StringBuilder(first).append(n).append(second).append(n2).append(third);
   }

   public static String varianceName(int n) {
      switch (n) {
         case 1: {
            return "INVARIANT";
         }
         case 2: {
            return "IN_VARIANCE";
         }
         case 3: {
            return "OUT_VARIANCE";
         }
      }
      // Any value other than 1, 2 or 3 yields the four-letter text "null", not a null reference.
      return "null";
   }
}
