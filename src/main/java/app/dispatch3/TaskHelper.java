/*
 * Multi-purpose helper whose two fields, data and extra, hold different things depending on the
 * constructor. The int constructor with 5 builds a registry from operation codes to evaluator
 * groups, which foldNode uses to evaluate call nodes. Its default branch builds a hex alphabet and
 * a reverse lookup table that decodeHex reads. apply turns an incoming value into a network
 * request: kind 3 for a hashtag's info, any other kind for saving category sorting. Ϳ uses the
 * permission array from the kind 7 constructor to build a permission stream. Each method casts the
 * fields to the types set by its matching constructor, so calling one on a helper built for
 * another role fails at the cast.
 */
package app.dispatch3;

import app.category.CategoriesSortingViewModel;
import app.di.ApiComponent;
import app.locator.ServiceLocator;
import app.prefs.CacheStore;
import app.shorts.ShortHashtagInfoHolder;
import app.text.StringBuilderUtils;
import app.url.UrlBuilder;
import api.CategoryApi;
import api.ShortsApi;
import auth.AuthManager;
import com.google.android.gms.internal.measurement.u785;
import com.google.android.gms.internal.measurement.u786;
import com.google.android.gms.internal.measurement.u787;
import com.google.android.gms.internal.measurement.u788;
import com.google.android.gms.internal.measurement.u78b;
import com.google.android.gms.internal.measurement.u78d;
import com.google.android.gms.internal.measurement.u78e;
import com.google.android.gms.internal.measurement.u78f;
import com.google.android.gms.internal.measurement.u790;
import com.google.android.gms.internal.measurement.u791;
import com.midalia.core.module.constants.CoreConstant;
import org.garratra.constant.Constant;
import org.garratra.mvvm.model.data.category.CategoriesSortingData;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class TaskHelper implements V8.u52e, S8.u52d {
    /**
     * Only apply branches on it: 3 means the hashtag request and every other value means the
     * category sorting request. foldNode, decodeHex and Ϳ do not read it.
     */
    public final int kind;
    /**
     * Not final because the int constructor assigns it inside a switch; it holds the registry map,
     * the hex alphabet, the permission array or a view model, depending on the constructor.
     */
    public Object data;
    public final Object extra;

    public TaskHelper(final Object data, final int kind, final Object extra) {
        this.kind = kind;
        this.data = data;
        this.extra = extra;
    }

    /**
     * Leaves data null and sets kind 0, so only extra carries state.
     */
    public TaskHelper(final TaskSource extra) {
        this.kind = 0;
        this.extra = extra;
    }

    public TaskHelper(final int i) {
        this.kind = i;
        switch (i) {
            case 4:
                // For kind 4 both fields are just new empty objects; no method in this class reads
                // them.
                this.data = new AtomicReference();
                this.extra = new s.u528();
                return;
            case 5:
                // For kind 5, data maps each operation code to its evaluator group, and extra is
                // the group foldNode uses for codes that are not in the map.
                this.data = new HashMap();
                this.extra = new u78f();

                // Each group lists the operations it evaluates and registerRules files every one
                // under its own key. Because HashMap.put replaces older entries, an operation
                // listed in two groups would belong to the later one; here each appears once.
                u786 bitwise = new u785();
                ArrayList<u791> bitwiseRules = bitwise.Ϳ;
                bitwiseRules.add(u791.BITWISE_AND);
                bitwiseRules.add(u791.BITWISE_LEFT_SHIFT);
                bitwiseRules.add(u791.BITWISE_NOT);
                bitwiseRules.add(u791.BITWISE_OR);
                bitwiseRules.add(u791.BITWISE_RIGHT_SHIFT);
                bitwiseRules.add(u791.BITWISE_UNSIGNED_RIGHT_SHIFT);
                bitwiseRules.add(u791.BITWISE_XOR);
                registerRules(bitwise);

                u786 comparison = new u787();
                ArrayList<u791> comparisonRules = comparison.Ϳ;
                comparisonRules.add(u791.EQUALS);
                comparisonRules.add(u791.GREATER_THAN);
                comparisonRules.add(u791.GREATER_THAN_EQUALS);
                comparisonRules.add(u791.IDENTITY_EQUALS);
                comparisonRules.add(u791.IDENTITY_NOT_EQUALS);
                comparisonRules.add(u791.LESS_THAN);
                comparisonRules.add(u791.LESS_THAN_EQUALS);
                comparisonRules.add(u791.NOT_EQUALS);
                registerRules(comparison);

                u786 control = new u788();
                ArrayList<u791> controlRules = control.Ϳ;
                controlRules.add(u791.APPLY);
                controlRules.add(u791.BLOCK);
                controlRules.add(u791.BREAK);
                controlRules.add(u791.CASE);
                controlRules.add(u791.DEFAULT);
                controlRules.add(u791.CONTINUE);
                controlRules.add(u791.DEFINE_FUNCTION);
                controlRules.add(u791.FN);
                controlRules.add(u791.IF);
                controlRules.add(u791.QUOTE);
                controlRules.add(u791.RETURN);
                controlRules.add(u791.SWITCH);
                controlRules.add(u791.TERNARY);
                registerRules(control);

                u786 logical = new u78b();
                ArrayList<u791> logicalRules = logical.Ϳ;
                logicalRules.add(u791.AND);
                logicalRules.add(u791.NOT);
                logicalRules.add(u791.OR);
                registerRules(logical);

                u786 loop = new u78d();
                ArrayList<u791> loopRules = loop.Ϳ;
                loopRules.add(u791.FOR_IN);
                loopRules.add(u791.FOR_IN_CONST);
                loopRules.add(u791.FOR_IN_LET);
                loopRules.add(u791.FOR_LET);
                loopRules.add(u791.FOR_OF);
                loopRules.add(u791.FOR_OF_CONST);
                loopRules.add(u791.FOR_OF_LET);
                loopRules.add(u791.WHILE);
                registerRules(loop);

                u786 arithmetic = new u78e();
                ArrayList<u791> arithmeticRules = arithmetic.Ϳ;
                arithmeticRules.add(u791.ADD);
                arithmeticRules.add(u791.DIVIDE);
                arithmeticRules.add(u791.MODULUS);
                arithmeticRules.add(u791.MULTIPLY);
                arithmeticRules.add(u791.NEGATE);
                arithmeticRules.add(u791.POST_DECREMENT);
                arithmeticRules.add(u791.POST_INCREMENT);
                arithmeticRules.add(u791.PRE_DECREMENT);
                arithmeticRules.add(u791.PRE_INCREMENT);
                arithmeticRules.add(u791.SUBTRACT);
                registerRules(arithmetic);

                u786 assignment = new u790();
                ArrayList<u791> assignmentRules = assignment.Ϳ;
                assignmentRules.add(u791.ASSIGN);
                assignmentRules.add(u791.CONST);
                assignmentRules.add(u791.CREATE_ARRAY);
                assignmentRules.add(u791.CREATE_OBJECT);
                assignmentRules.add(u791.EXPRESSION_LIST);
                assignmentRules.add(u791.GET);
                assignmentRules.add(u791.GET_INDEX);
                assignmentRules.add(u791.GET_PROPERTY);
                assignmentRules.add(u791.NULL);
                assignmentRules.add(u791.SET_PROPERTY);
                assignmentRules.add(u791.TYPEOF);
                assignmentRules.add(u791.UNDEFINED);
                assignmentRules.add(u791.VAR);
                registerRules(assignment);
                return;
            default:
                // Lower-case hex alphabet and its reverse lookup table; upper-case letters decode like lower-case ones
                data = new byte[]{48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 97, 98, 99, 100, 101, 102};
                // 128 entries cover every char value below 128. Each starts at -1, the marker
                // decodeHex treats as an invalid digit.
                extra = new byte[128];
                int i2 = 0;
                while (i2 < ((byte[]) extra).length) {
                    ((byte[]) extra)[i2] = -1;
                    i2++;
                }
                // Reverse lookup: the character at alphabet position i gets the value i, so a
                // digit's table entry is its numeric value.
                for (int i3 = 0; i3 < ((byte[]) data).length; i3++) {
                    ((byte[]) extra)[((byte[]) data)[i3]] = (byte) i3;
                }
                ((byte[]) extra)[65] = ((byte[]) extra)[97];
                ((byte[]) extra)[66] = ((byte[]) extra)[98];
                ((byte[]) extra)[67] = ((byte[]) extra)[99];
                ((byte[]) extra)[68] = ((byte[]) extra)[100];
                ((byte[]) extra)[69] = ((byte[]) extra)[101];
                ((byte[]) extra)[70] = ((byte[]) extra)[102];
                return;
        }
    }

    public TaskHelper(final y7.u528 rxPermissions, final String[] permissions) {
        this.kind = 7;
        this.extra = rxPermissions;
        this.data = permissions;
    }

    // Maps each operation's code to the handler that evaluates it
    public void registerRules(com.google.android.gms.internal.measurement.u786 rules) {
        // The key is the operation's code run through Integer.valueOf and toString, the same
        // string form foldNode gets from a call node's name.
        Iterator it = rules.Ϳ.iterator();
        while (it.hasNext()) {
            final u791 operation = (u791) it.next();
            ((HashMap<String, u786>) this.data).put(Integer.valueOf(operation.ޢ).toString(), rules);
        }
    }

    /**
     * Only call nodes are evaluated; any other node comes back unchanged. The node's name chooses
     * the group from the registry, and unknown names go to the fallback group in extra. The helper
     * must therefore have been built with kind 5, or the casts fail.
     */
    public com.google.android.gms.internal.measurement.u620 foldNode(final Rd.u781 context, final com.google.android.gms.internal.measurement.u620 data) {
        com.google.android.gms.internal.measurement.u1076.ԩ(context);
        if (data instanceof com.google.android.gms.internal.measurement.u780) {
            com.google.android.gms.internal.measurement.u780 callStatement = (com.google.android.gms.internal.measurement.u780) data;
            ArrayList<com.google.android.gms.internal.measurement.u620> arguments = callStatement.ޣ;
            String statementKey = callStatement.ޢ;
            HashMap<String, com.google.android.gms.internal.measurement.u786> rulesMap = (HashMap<String, com.google.android.gms.internal.measurement.u786>) this.data;
            u786 op;
            if (rulesMap.containsKey(statementKey)) {
                op = (u786) rulesMap.get(statementKey);
            } else {
                op = (u786) this.extra;
            }
            return op.Ϳ(statementKey, context, arguments);
        }
        return data;
    }

    /**
     * Only these four characters count. Any other whitespace, such as a form feed, reaches the
     * lookup table and is rejected as an invalid digit.
     */
    public static boolean isWhitespace(char c) {
        return c == '\n' || c == '\r' || c == '\t' || c == ' ';
    }

    @Override // V8.u52e
    public final Object apply(final Object data) {
        // For both branches extra is the payload: the tag text for kind 3 and the sorting data for
        // the other kinds. The incoming value only goes through the check labelled "it".
        final Object argument = this.extra;
        switch (this.kind) {
            case 3:
                fa.u58f.Ԭ((String) data, "it");
                final ShortHashtagInfoHolder shortHashtagInfoHolder = (ShortHashtagInfoHolder) this.data;
                shortHashtagInfoHolder.getClass();
                final ShortsApi shortsApi = ((ApiComponent) ServiceLocator.getComponent()).getAnimator();
                final Constant constant = (Constant) ServiceLocator.getConstants();
                // The tag is appended as given, e.g. tag "cats" gives the base URL followed by
                // "get_tag_info/?tag=cats". Headers come from the request executor with a null
                // argument.
                return shortsApi.getShortHashtagInfo(
                        StringBuilderUtils.builderOf(constant.getBaseUrl(constant.context), "get_tag_info/?tag=").append((String) argument).toString(),
                        ServiceLocator.getRequestExecutor().buildHeaders(null));
            default:
                fa.u58f.Ԭ((String) data, "it");
                final CategoriesSortingViewModel categoriesSortingViewModel = (CategoriesSortingViewModel) this.data;
                categoriesSortingViewModel.getClass();
                CategoryApi categoryApi = ((ApiComponent) ServiceLocator.getComponent()).getNetworkClient();
                Constant constants = (Constant) ServiceLocator.getConstants();
                // The v2.1 API URL joined with the locale path is a format string: the first
                // placeholder gets the user id and the second gets the session id, in that order.
                String rawString = constants.getApiUrl(
                        CoreConstant.ApiVersion.V_2_1);
                String locale = constants.getLocalePath(
                        constants.context);
                CacheStore cacheStore = constants.userStore;
                // Arrays.copyOf with length 2 just yields the same two-element argument array.
                String httpUrl = String.format(UrlBuilder.join(rawString, locale), Arrays.copyOf(new Object[] {cacheStore.getUserId(), cacheStore.getSessionId()}, 2));
                AuthManager authManager = ServiceLocator.getRequestExecutor();
                return categoryApi.updateCategoriesSorting(
                        httpUrl,
                        authManager.buildHeaders(null),
                        (CategoriesSortingData) this.extra);
        }
    }

    @Override // S8.u52d
    public final S8.u52c Ϳ(final S8.u52b source) {
        final y7.u528 rxPermissions = (y7.u528) this.extra;
        rxPermissions.getClass();
        final String[] permArray = (String[]) this.data;
        // Rejects a null or empty permission list before any stream is built.
        if (permArray == null || permArray.length == 0) {
            throw new IllegalArgumentException("RxPermissions.request/requestEach requires at least one input permission");
        }
        S8.u52b pending = null;
        // The loop stops at the first permission that is not yet a key in the map reached through
        // the permissions object; in that case pending becomes b9.u52e.ޢ. If every permission is
        // already a key, pending is built from y7.u528.Ԩ instead.
        for (String permission : permArray) {
            if (!rxPermissions.Ϳ.Ϳ().ࣂ.containsKey(permission)) {
                pending = b9.u52e.ޢ;
                break;
            }
        }
        if (pending == null) {
            pending = S8.u52b.ՠ(y7.u528.Ԩ);
        }
        S8.u52b merged;
        // With a null source the result is built only from y7.u528.Ԩ, and the pending value from
        // the loop is not used.
        if (source == null) {
            merged = S8.u52b.ՠ(y7.u528.Ԩ);
        } else {
            Objects.requireNonNull(pending, "source2 is null");
            // The source comes first and pending second, combined with argument 2.
            merged = S8.u52b.ԭ(new S8.u52c[]{source, pending}).Ԭ(X8.u37f.Ϳ, 2);
        }
        // Each merged item goes to an I5.u37f built with the permissions object and the same
        // array, passing Integer.MAX_VALUE as the second argument.
        return merged.Ԭ(new I5.u37f(rxPermissions, permArray), Integer.MAX_VALUE);
    }

    public void decodeHex(String blockToDecode, ByteArrayOutputStream out) {

        // Trailing whitespace is trimmed first so the pair loop stops at the last digit; leading
        // whitespace and whitespace between the two digits of a pair are skipped inside the loop.
        // An empty or all-whitespace string writes nothing.
        int finish = blockToDecode.length();

        while (finish > 0) {
            if (!isWhitespace(blockToDecode.charAt(finish - 1)))
                break;
            finish--;
        }

        int i = 0;

        while (i < finish) {
            while (i < finish && isWhitespace(blockToDecode.charAt(i)))
                i++;

            // The char is used directly as a table index, so a char at or above 128 throws
            // ArrayIndexOutOfBoundsException instead of the IOException. With an odd digit count
            // the second read lands at finish: trimmed whitespace there maps to -1 and raises the
            // IOException, and the string end throws StringIndexOutOfBoundsException.
            int e0 = ((byte[]) extra)[blockToDecode.charAt(i++)];

            while (i < finish && isWhitespace(blockToDecode.charAt(i)))
                i++;

            int e1 = ((byte[]) extra)[blockToDecode.charAt(i++)];

            // Valid digits map to 0..15, so the OR is negative exactly when either entry is the -1
            // marker.
            if ((e0 | e1) < 0)
                throw sneakyThrow(new IOException("invalid characters encountered in Hex string"));

            // High digit first: digit values 4 and 10 give (4 << 4) | 10 = 74.
            // ByteArrayOutputStream.write keeps only the low eight bits.
            out.write((e0 << 4) | e1);
        }
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original checked exception is thrown
        // unchanged without being wrapped.
        throw (T) thrown;
    }

}
