/*
 * Static helpers that report an error, wrap a list's text and mix a list hash.
 */
package app.player;

import java.util.List;

import app.util.ErrorCallback;
import kotlin.jvm.internal.Intrinsics;

public final class StyleHelper {
    public static void reportError(String head, ErrorCallback callback) {
        callback.report(new RuntimeException(head));
    }

    public static String surround(String down, String top, List plus) {
        // surround("<", ">", [1, 2]) gives "<[1, 2]>".
        return new StringBuilder(down).append(plus).append(top).toString();
    }

    public static int combineHash(List list, int offset, int factor) {
        // int overflow wraps; an empty list hashes to 1, so offset 2 and factor 31 give 93.
        return (list.hashCode() + offset) * factor;
    }

    public static void failIfZero(int value, String name) {
        if (value == 0) {
            // Passing null makes the check throw, naming name.
            Intrinsics.checkNotNullParameter(null, name);
        }
    }
}
