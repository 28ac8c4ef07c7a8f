/*
 * Groups static helpers that share no state: null and range checks, span replacement, a permission
 * plus app-op check, progression end alignment, nullable-to-non-null type rewriting, clamped
 * rounding, a segment binary search, media format setters and a single-thread executor factory.
 * Only the type helpers depend on each other, with getAbbreviatedTypeOrSelf and abbreviateType
 * calling each other through intersection members. The class also acts as a Continuation that
 * ignores its task and yields null.
 */
package app.bridge;

import android.app.AppOpsManager;
import android.content.Context;
import android.media.MediaFormat;
import android.os.Binder;
import android.os.Build;
import android.text.SpannableStringBuilder;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.review.StringHelper;
import buffers.SegmentedBytes;
import collections.CollectionsKt;
import compat.ObjectUtils;
import concurrent.NamedThreadFactory;
import jvm.FeatureUtil;
import kotlin.jvm.internal.Intrinsics;
import tasks.Continuation;
import tasks.Task;
import types.AbbreviatedType;
import types.DefinitelyNotNullType;
import types.IntersectionTypeConstructor;
import types.KotlinType;
import types.SimpleType;
import types.TypeConstructor;
import types.TypeUtils;
import types.UnwrappedType;

public final class AppUtils implements Continuation {
    public static void requireNonNull(Object obj) {
        if (obj == null) {
            throw new NullPointerException("null reference");
        }
    }

    public static void requireNonNullWithMessage(Object obj, String str) {
        if (obj == null) {
            throw new NullPointerException(str);
        }
    }

    /**
     * Spans of the same class covering exactly start..end with flags 33 are removed before obj is
     * added with those flags, so repeated calls keep one such span instead of stacking them; spans
     * with other bounds or flags stay.
     */
    public static void setUniqueSpan(SpannableStringBuilder spannableStringBuilder, Object obj, int start, int end) {
        for (Object span : spannableStringBuilder.getSpans(start, end, obj.getClass())) {
            if (spannableStringBuilder.getSpanStart(span) == start && spannableStringBuilder.getSpanEnd(span) == end && spannableStringBuilder.getSpanFlags(span) == 33) {
                spannableStringBuilder.removeSpan(span);
            }
        }
        spannableStringBuilder.setSpan(obj, start, end, 33);
    }

    public static void checkEntryNotNull(Object key, Object value) {
        if (key == null) {
            throw new NullPointerException("null key in entry: null=" + value);
        }
        if (value == null) {
            throw new NullPointerException("null value in entry: " + key + "=null");
        }
    }

    public static void checkNotNegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
    }

    /**
     * Returns 0 when granted, -1 when Context.checkPermission denies or no package exists for the
     * uid, and -2 when the permission is held but the linked app op's mode is not 0.
     */
    public static int checkAppPermission(Context context, String permission) {
        int pid = android.os.Process.myPid();
        int uid = android.os.Process.myUid();
        String packageName = context.getPackageName();
        int checkPermission = context.checkPermission(permission, pid, uid);
        int result = -1;
        if (checkPermission != -1) {
            String op = androidx.core.app.u52d.Ԫ(permission);
            // A permission with no linked app op passes on the permission check alone.
            if (op != null) {
                // A null package name falls back to the first package registered for this uid.
                if (packageName == null) {
                    String[] packagesForUid = context.getPackageManager().getPackagesForUid(uid);
                    if (packagesForUid == null || packagesForUid.length <= 0) {
                        return result;
                    }
                    packageName = packagesForUid[0];
                }
                int ownUid = android.os.Process.myUid();
                String ownPackageName = context.getPackageName();
                int mode;
                if (ownUid == uid && ObjectUtils.areEqual(ownPackageName, packageName)) {
                    // On API 29 and up the calling uid is checked first, and only a mode of 0
                    // there leads to a second check for the own uid; the second result then
                    // decides.
                    if (Build.VERSION.SDK_INT >= 29) {
                        AppOpsManager appOpsManager = androidx.core.app.u52e.ԩ(context);
                        mode = androidx.core.app.u52e.Ϳ(appOpsManager, op, Binder.getCallingUid(), packageName);
                        if (mode == 0) {
                            mode = androidx.core.app.u52e.Ϳ(appOpsManager, op, uid, androidx.core.app.u52e.Ԩ(context));
                        }
                    } else {
                        mode = androidx.core.app.u52d.ԩ(androidx.core.app.u52d.Ϳ(context, AppOpsManager.class), op,
                                packageName);
                    }
                } else {
                    mode = androidx.core.app.u52d.ԩ(androidx.core.app.u52d.Ϳ(context, AppOpsManager.class), op,
                            packageName);
                }
                if (mode != 0) {
                    return -2;
                }
            }
            result = 0;
        }
        return result;
    }

    /**
     * Returns the last value reached from start in steps of step that does not pass end, or end
     * itself when the range is empty. Example with step 3: start 0, end 10 gives endMod 1,
     * startMod 0, diff 1, result 9 (0, 3, 6, 9); start 1 gives diff 0 and returns 10.
     */
    public static final int alignToStep(int start, int end, int step) {
        if (step > 0) {
            if (start < end) {
                int endMod = end % step;
                // Java's % keeps the dividend's sign, so a negative remainder is shifted into
                // 0..step-1.
                if (endMod < 0) {
                    endMod += step;
                }
                int startMod = start % step;
                if (startMod < 0) {
                    startMod += step;
                }
                int diff = (endMod - startMod) % step;
                if (diff < 0) {
                    diff += step;
                }
                return end - diff;
            }
        } else {
            // Only step <= 0 gets here; zero is rejected, negative steps count downward.
            if (step >= 0) {
                throw new IllegalArgumentException("Step is zero.");
            }
            // Mirror of the upward case with the step negated. Example: start 10, end 0, step -3
            // gives startMod 1, endMod 0, diff 1, result 1 (10, 7, 4, 1).
            if (start > end) {
                int negatedStep = -step;
                int startMod = start % negatedStep;
                if (startMod < 0) {
                    startMod += negatedStep;
                }
                int endMod = end % negatedStep;
                if (endMod < 0) {
                    endMod += negatedStep;
                }
                int diff = (startMod - endMod) % negatedStep;
                if (diff < 0) {
                    diff += negatedStep;
                }
                return end + diff;
            }
        }
        return end;
    }

    /**
     * Produces a non-null form of type: the definitely-not-null wrapper if one can be made, else
     * an intersection with its nullable members rewritten, else the type with nullability cleared.
     */
    public static final UnwrappedType getAbbreviatedTypeOrSelf(UnwrappedType type, boolean correctedNullability) {
        Intrinsics.checkNotNullParameter(type, "<this>");
        UnwrappedType result = DefinitelyNotNullType.Companion.makeDefinitelyNotNull(type, correctedNullability);
        if (result == null) {
            SimpleType intersectionType = abbreviateType(type);
            result = intersectionType != null ? intersectionType : type.makeNullableAsSpecified(false);
        }
        return result;
    }

    /**
     * Returns null unless the constructor is an intersection with at least one nullable member.
     * Each nullable member, and a nullable alternative, is replaced through
     * getAbbreviatedTypeOrSelf, which can come back here for nested intersections.
     */
    public static final SimpleType abbreviateType(KotlinType kotlinType) {
        TypeConstructor constructor = kotlinType.getConstructor();
        IntersectionTypeConstructor intersectionConstructor = constructor instanceof IntersectionTypeConstructor ? (IntersectionTypeConstructor) constructor : null;
        if (intersectionConstructor == null) {
            return null;
        }
        boolean changed = false;
        Iterable iterable = intersectionConstructor.intersectedTypes;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (KotlinType type : (Iterable<KotlinType>) iterable) {
            if (TypeUtils.isNullableType(type)) {
                type = getAbbreviatedTypeOrSelf(type.unwrap(), false);
                changed = true;
            }
            arrayList.add(type);
        }
        IntersectionTypeConstructor updatedConstructor;
        if (changed) {
            KotlinType alternative = intersectionConstructor.alternative;
            if (alternative != null) {
                if (TypeUtils.isNullableType(alternative)) {
                    alternative = getAbbreviatedTypeOrSelf(alternative.unwrap(), false);
                }
            } else {
                alternative = null;
            }
            arrayList.isEmpty();
            // The set drops members that became equal after rewriting and keeps first-seen order.
            LinkedHashSet set = new LinkedHashSet(arrayList);
            set.hashCode();
            updatedConstructor = new IntersectionTypeConstructor(set);
            updatedConstructor.alternative = alternative;
        } else {
            updatedConstructor = null;
        }
        if (updatedConstructor == null) {
            return null;
        }
        return updatedConstructor.createType();
    }

    public static void setIntegerIfValid(MediaFormat mediaFormat, String key, int value) {
        // -1 means no value, so the key stays unset rather than holding -1.
        if (value != -1) {
            mediaFormat.setInteger(key, value);
        }
    }

    public static ThreadPoolExecutor createExecutor() {
        // Core size 0 and maximum 1 with an unbounded queue: one thread at most runs tasks in
        // submission order, and it exits after 30 seconds idle.
        return new ThreadPoolExecutor(0, 1, 30L, TimeUnit.SECONDS, new LinkedBlockingQueue(), new NamedThreadFactory("firebase-iid-executor"));
    }

    public static int roundDoubleToInt(double d) {
        if (Double.isNaN(d)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        // Out-of-range values clamp instead of wrapping, e.g. 3.0E9 gives Integer.MAX_VALUE;
        // within range the long from Math.round fits, so the cast is exact.
        if (d > 2.147483647E9d) {
            return Integer.MAX_VALUE;
        }
        if (d < -2.147483648E9d) {
            return Integer.MIN_VALUE;
        }
        return (int) Math.round(d);
    }

    public static int roundFloatToInt(float f) {
        if (Float.isNaN(f)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        // Math.round on a float already saturates at the int bounds, so only NaN needs checking.
        return Math.round(f);
    }

    /**
     * Returns the index of the first entry, among the first segments.length directory entries,
     * that is at least pos + 1. Example: directory [3, 7, 10] and pos 4 search for 5, miss with
     * low 1, and return 1; pos 6 finds 7 at index 1. A key above every entry returns
     * segments.length.
     */
    public static final int findLineIndex(SegmentedBytes segmentedBytes, int pos) {
        int index;
        Intrinsics.checkNotNullParameter(segmentedBytes, "<this>");
        int key = pos + 1;
        int length = segmentedBytes.segments.length;
        int[] directory = segmentedBytes.directory;
        Intrinsics.checkNotNullParameter(directory, "<this>");
        int low = 0;
        int high = length - 1;
        // binary search; a miss yields the insertion point
        while (true) {
            if (low > high) {
                index = -low - 1;
                break;
            }
            int mid = (low + high) >>> 1;
            int value = directory[mid];
            if (value < key) {
                low = mid + 1;
            } else {
                if (value <= key) {
                    index = mid;
                    break;
                }
                high = mid - 1;
            }
        }
        // ~index undoes -low - 1, turning a miss into its insertion point.
        return index < 0 ? ~index : index;
    }

    public static void setCodecSpecificData(MediaFormat mediaFormat, List list) {
        for (int i = 0; i < list.size(); i++) {
            // Each array is wrapped rather than copied and stored under a key built from its list
            // index.
            mediaFormat.setByteBuffer(StringHelper.concat(15, i, "csd-"), ByteBuffer.wrap((byte[]) list.get(i)));
        }
    }

    @Override // tasks.Continuation
    public Object continueWith(Task task) {
        return null;
    }

    public static final SimpleType withAbbreviatedType(SimpleType type, SimpleType abbreviatedType) {
        Intrinsics.checkNotNullParameter(type, "<this>");
        Intrinsics.checkNotNullParameter(abbreviatedType, "abbreviatedType");
        // Error types are returned unchanged, without the abbreviation.
        if (FeatureUtil.isError(type)) {
            return type;
        }
        return new AbbreviatedType(type, abbreviatedType);
    }
}
