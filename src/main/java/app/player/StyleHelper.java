package app.player;

import android.widget.TextView;

import java.util.List;

import compat.ResourceCompat;
import errors.ErrorCallback;
import features.FeatureCheck;
import guard.FeatureFlags;
import mapping.Mapper;
import runtime.NullChecks;
import startup.AppStarter;
import caption.filter.ColorPalette;

public final class StyleHelper
        implements Mapper, FeatureCheck.Callback {
    /**
     * Only tabSelected picks the colors: the primary pair when true, the secondary pair otherwise.
     * Source and expression are only null-checked.
     */
    public static void applyStyle(TextView source, String expression, Boolean tabSelected, ColorPalette palette, TextView view) {
        NullChecks.checkNotNullValue(source, expression);
        // A null tabSelected fails here, before it is unboxed by the if.
        NullChecks.checkNotNull(tabSelected);
        if (tabSelected) {
            view.setTextColor(palette.primaryColor);
            view.setBackground(ResourceCompat.Drawables.getDrawable(palette.getBackgroundColor(), palette.primaryBackground));
        } else {
            view.setTextColor(palette.secondaryColor);
            view.setBackground(ResourceCompat.Drawables.getDrawable(palette.getBackgroundColor(), palette.secondaryBackground));
        }
    }

    public static void reportError(String head, ErrorCallback callback) {
        callback.onError(new RuntimeException(head));
    }

    public static String surround(String down, String top, List plus) {
        // Example with an ArrayList: surround("(", ")", [a, b]) gives "([a, b])", using the list's
        // toString().
        String t = new StringBuilder(down).append(plus).append(top).toString();
        return t;
    }

    public static int combineHash(List list, int offset, int factor) {
        // Example: hash 10, offset 3, factor 31 gives 403; overflow wraps without error.
        return (list.hashCode() + offset) * factor;
    }

    public static void failIfZero(int value, String name) {
        // Zero counts as a missing value and is reported as a null parameter with the given name.
        if (value == 0) {
            NullPointerException e = new NullPointerException(NullChecks.nullParameterMessage(name));
            NullChecks.sanitizeStackTrace(e, NullChecks.class.getName());
            throw e;
        }
    }

    @Override
    public Object apply(Object obj) {
        String it = (String) obj;
        // True for a non-empty string; a non-String input throws ClassCastException.
        return (it.length() > 0);
    }

    @Override
    public void onActiveChanged(boolean enabled) {
        if (enabled) {
            AppStarter appStarter = AppStarter.INSTANCE;
            // Start is tried only while no failure is recorded. The flag is set before start(), so
            // it stays true if start() throws.
            if (!FeatureFlags.isRecorded(AppStarter.class)) {
                try {
                    AppStarter.started = true;
                    appStarter.start();
                } catch (Throwable error) {
                    FeatureFlags.record(AppStarter.class, error);
                }
            }
        }
    }
}
