/*
 * Static helpers build and read function types through a shared layout: createFunctionType adds
 * the parameter-type projections, passes the receiver projection (or null) to C1.u37f.Ԭ, then adds
 * the context receivers and lastly the return type, recording the parameter-type count in a
 * "count" annotation and, when there is a receiver, an annotation keyed by sa.u5ef.u37f.ށ.
 * getParameterCount, getParameterTypes, getReceiverType and getValueParameterTypes read those
 * annotations to index the arguments. Other statics look up message extensions, pull a timestamp
 * from a buffer, wrap sockets and streams, and escape bytes. Instances write out and copy the
 * bytes behind a resource and give Gson LinkedHashSet instances.
 */
package app.analytics2;

import B1.EncodeStrategy;
import B1.Options;
import B1.ResourceEncoder;
import D1.Resource;
import L1.BytesResource;
import com.google.gson.internal.ObjectConstructor;
import fa.Intrinsics;
import lb.KotlinType;
import lb.TypeProjection;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Logger;

public class MiscUtils implements ResourceEncoder,
                                  P1.u529,
                                  Q1.u52d,
                                  ObjectConstructor {

    public static MiscUtils instance;

    public MiscUtils() {}

    public static final Vb.u784 wrapSource(Vb.u789 source) {
        Intrinsics.checkNotNullParameter(
                        source,
                        "<this>"
                );
        return new Vb.u784(source);
    }

    public static final int getParameterCount(KotlinType kotlinType) {
        Intrinsics.checkNotNullParameter(kotlinType, "<this>");
        // Looks up the annotation keyed by sa.u5ef.u37f.ނ, the key createFunctionType writes only
        // when there is at least one parameter type; without it the count is 0.
        wa.u528 annotation = kotlinType.getAnnotations().֏(sa.u5ef.u37f.ނ);
        // The "count" argument is unwrapped from Za.u5ef and narrowed to int; createFunctionType
        // stores parameterTypes.size() there, so a type built with three parameter types reads
        // back 3.
        return annotation == null ? 0 :
                ((Number) ((Za.u5ef) R9.u78e.މ(
                        annotation.Ϳ(),
                        Ua.u52b.ԯ("count")
                )).Ϳ).intValue();
    }

    /**
     * Builds a function type whose arity counts parameter types, receiver and context receivers
     * together, with the return type as the final argument.
     */
    public static final lb.u793 createFunctionType(
            sa.u560 module,
            wa.u52c annotations,
            KotlinType receiverType,
            List parameterTypes,
            ArrayList contextReceiverTypes,
            KotlinType returnType,
            boolean isSuspendFunction) {
        Intrinsics.checkNotNullParameter(annotations, "annotations");
        // Example: two parameter types, a receiver and one context receiver give size 4; the list
        // gets capacity 5 so the return type also fits.
        int size = contextReceiverTypes.size() + parameterTypes.size() +
                (receiverType != null ? 1 : 0);
        ArrayList arguments = new ArrayList(size + 1);
        ArrayList parameterProjections = new ArrayList(R9.u5ef.ޏ(
                parameterTypes,
                10
        ));
        Iterator iterator = parameterTypes.iterator();
        while (iterator.hasNext()) {
            parameterProjections.add(Dc.u560.Ԫ(
                    (KotlinType) iterator
                            .next())
            );
        }
        arguments.addAll(parameterProjections);
        // The receiver step sits after the parameter types and before the context receivers;
        // getReceiverType reads index count, so reordering these steps changes what the readers
        // return.
        C1.u37f.Ԭ(
                arguments,
                receiverType != null ? Dc.u560.Ԫ(receiverType) : null
        );
        Iterator it = contextReceiverTypes.iterator();
        for (int i = 0; it.hasNext(); i++) {
            Object obj = it.next();
            if (i < 0) {
                R9.u58f.ގ();
                throw null;
            }
            arguments.add(Dc.u560.Ԫ(
                    (KotlinType) obj)
            );
        }
        // Added last because getValueParameterTypes drops the final argument as the return type.
        arguments.add(Dc.u560.Ԫ(returnType));
        // Same formula as size, so the example above names "Function4" when isSuspendFunction is
        // false and otherwise passes 4 to module.އ.
        int parameterCount = contextReceiverTypes.size() + parameterTypes.size() +
                (receiverType != null ? 1 : 0);
        va.u52b functionName = isSuspendFunction ? module.އ(parameterCount) :
                module.ՠ("Function" + parameterCount);
        Intrinsics.checkNotNullExpressionValue(
                functionName,
                "if (isSuspendFunction) b\u2026tFunction(parameterCount)"
        );
        // The receiver annotation is added only when the caller's annotations lack it, so a type
        // passed back in does not get a second copy.
        if (receiverType != null && !annotations.ࢺ(sa.u5ef.u37f.ށ)) {
            List extensionAnnotations = R9.u783.߿(
                    annotations,
                    new wa.u52e(
                            module,
                            sa.u5ef.u37f.ށ,
                            R9.u786.ޢ
                    )
            );
            // An empty combined list maps to wa.u52c.u37f.Ϳ rather than wrapping an empty list in
            // wa.u52d.
            annotations = extensionAnnotations.isEmpty() ? wa.u52c.u37f.Ϳ : new wa.u52d(
                    extensionAnnotations);
        }
        // With no parameter types no count annotation is written, which matches getParameterCount
        // reporting 0 when the annotation is missing.
        if (!parameterTypes.isEmpty() && !annotations.ࢺ(sa.u5ef.u37f.ނ)) {
            List countAnnotations = R9.u783.߿(
                    annotations,
                    new wa.u52e(
                            module,
                            sa.u5ef.u37f.ނ,
                            R9.u78d.ވ(
                                    new Q9.u560<>(
                                            Ua.u52b.ԯ("count"),
                                            new Za.u5ef(
                                                    parameterTypes.size())
                                    )
                            )
                    )
            );
            annotations = countAnnotations.isEmpty() ? wa.u52c.u37f.Ϳ : new wa.u52d(
                    countAnnotations);
        }
        return lb.u78c.Ԫ(
                annotations,
                functionName,
                arguments
        );
    }

    /**
     * Returns a name only when the type carries the annotation keyed by sa.u5ef.u37f.ރ, the value
     * R9.u783.ࡥ picks from its arguments is a Za.u787, and its string passes Ua.u52b.ՠ; every
     * other case gives null.
     */
    public static final Ua.u52b getAnnotationName(KotlinType kotlinType) {
        Za.u787 stringValue;
        wa.u528 annotation = kotlinType.getAnnotations().֏(sa.u5ef.u37f.ރ);
        if (annotation == null) {
            return null;
        }
        Object first = R9.u783.ࡥ(annotation.Ϳ().values());
        if (first instanceof Za.u787) {
            stringValue = (Za.u787) first;
        } else {
            stringValue = null;
        }
        if (stringValue != null) {
            String input = (String) stringValue.Ϳ;
            if (input != null) {
                String validName = Ua.u52b.ՠ(input) ? input : null;
                if (validName != null) {
                    return Ua.u52b.ԯ(validName);
                }
            }
        }
        return null;
    }

    /**
     * Returns the types of arguments 0 to count-1, where count comes from getParameterCount; with
     * count 0 it returns R9.u785.ޢ without reading the arguments.
     */
    public static final List getParameterTypes(KotlinType kotlinType) {
        List subList;
        Intrinsics.checkNotNullParameter(kotlinType, "<this>");
        isFunctionType(kotlinType);
        int parameterCount = getParameterCount(kotlinType);
        if (parameterCount == 0) {
            subList = R9.u785.ޢ;
        } else {
            // Throws IndexOutOfBoundsException when the count annotation exceeds the number of
            // arguments. Example: count 2 of five arguments maps indices 0 and 1.
            Iterable iterable = kotlinType.getArguments().subList(0, parameterCount);
            subList = new ArrayList(R9.u5ef.ޏ(
                    iterable,
                    10
            ));
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                KotlinType type = ((TypeProjection) it.next()).getType();
                Intrinsics.checkNotNullExpressionValue(
                        type,
                        "it.type"
                );
                subList.add(type);
            }
        }
        return subList;
    }

    /**
     * Calls message.ֈ only when message.֏ returns true for the extension; otherwise returns null.
     */
    public static final Object getExtensionOrNull(
            Va.u52e.u529 message,
            Va.u52e.u52b generatedExtension) {
        Intrinsics.checkNotNullParameter(message, "<this>");
        Intrinsics.checkNotNullParameter(
                generatedExtension,
                "extension"
        );
        return message.֏(generatedExtension) ?
                message.ֈ(generatedExtension) :
                null;
    }

    /**
     * Reads element index of a repeated extension and converts it with generatedExtension.Ϳ; an
     * index at or past the stored size, or any index when nothing is stored, returns null.
     */
    public static final Object getRepeatedExtension(
            Va.u52e.u529 message,
            Va.u52e.u52b generatedExtension,
            int index) {
        Intrinsics.checkNotNullParameter(message, "<this>");
        Intrinsics.checkNotNullParameter(
                generatedExtension,
                "extension"
        );
        message.ށ(generatedExtension);
        Va.u52d fieldSet = message.ޢ;
        // getClass() is used only for the NullPointerException it raises on a null field set.
        fieldSet.getClass();
        Va.u52e.u52a wireComponents = generatedExtension.Ԫ;
        // Non-repeated extensions throw IllegalArgumentException before any value is read.
        if (!wireComponents.Ԭ()) {
            throw new IllegalArgumentException("getRepeatedField() can only be called on repeated fields.");
        }
        Object obj = fieldSet.ԫ(wireComponents);
        Object absent = null;
        // A null stored value counts as size 0, so even index 0 returns null. A negative index
        // passes this test and reaches List.get, which throws IndexOutOfBoundsException.
        if (index >= (obj == null ? 0 :
                ((List) obj).size())) {
            return null;
        }
        message.ށ(generatedExtension);
        fieldSet.getClass();
        if (!wireComponents.Ԭ()) {
            throw new IllegalArgumentException("getRepeatedField() can only be called on repeated fields.");
        }
        Object field = fieldSet.ԫ(wireComponents);
        // A null value at this point throws IndexOutOfBoundsException instead of returning null.
        if (field == null) {
            throw new IndexOutOfBoundsException();
        }
        Object fromFieldValue =
                generatedExtension.Ϳ(((List) field).get(
                        index));
        return fromFieldValue != null ? fromFieldValue : absent;
    }

    /**
     * Yields a kind only for a va.u52b declaration that passes sa.u560.ޓ and whose name passes
     * fqName.Ԫ() with a non-empty fqName.Ϳ; the short name and parent then go to ta.u529.u37f.Ϳ,
     * and a null parse also gives null.
     */
    public static final ta.u529 getFunctionClassKind(va.u52e declar) {
        boolean isClass = declar instanceof va.u52b;
        ta.u529 kind = null;
        if (!isClass) {
            return null;
        }
        if (!sa.u560.ޓ(declar)) {
            return null;
        }
        Ua.u52a fqName = bb.u37f.Ԯ(declar);
        if (fqName.Ԫ() && !fqName.Ϳ.isEmpty()) {
            ta.u529.u37f companion = ta.u529.ޤ;
            String asString = fqName.Ԭ().ԩ();
            Intrinsics.checkNotNullExpressionValue(
                    asString,
                    "shortName().asString()"
            );
            Ua.u529 parent = fqName.ԭ().ԫ();
            Intrinsics.checkNotNullExpressionValue(
                    parent,
                    "toSafe().parent()"
            );
            companion.getClass();
            ta.u529.u37f.u37f_2 parse = ta.u529.u37f.Ϳ(
                    asString,
                    parent
            );
            if (parse != null) {
                kind = parse.Ϳ;
            }
        }
        return kind;
    }

    /**
     * Reads the argument at index count, the slot right after the parameter types, only when the
     * annotation keyed by sa.u5ef.u37f.ށ is present; otherwise null. Example: count 2 reads index
     * 2.
     */
    public static final KotlinType getReceiverType(KotlinType kotlinType) {
        KotlinType receiverType;
        Intrinsics.checkNotNullParameter(kotlinType, "<this>");
        isFunctionType(kotlinType);
        if (kotlinType.getAnnotations().֏(sa.u5ef.u37f.ށ) != null) {
            int parameterCount = getParameterCount(kotlinType);
            receiverType = ((TypeProjection) kotlinType
                    .getArguments()
                    .get(parameterCount)).getType();
        } else {
            receiverType = null;
        }
        return receiverType;
    }

    /**
     * Returns the arguments between the parameter types, plus the receiver slot when marked, and
     * the final return type.
     */
    public static final List getValueParameterTypes(KotlinType kotlinType) {
        Intrinsics.checkNotNullParameter(kotlinType, "<this>");
        isFunctionType(kotlinType);
        int parameterCount = getParameterCount(kotlinType);
        List<TypeProjection> arguments = kotlinType.getArguments();
        int firstIndex = parameterCount;
        if (isFunctionType(kotlinType) &&
                kotlinType
                        .getAnnotations()
                        .֏(sa.u5ef.u37f.ށ) != null) {
            // Skips the receiver slot. Example: five arguments, count 2 and a receiver give
            // subList(3, 4), only index 3; without a receiver it would be subList(2, 4).
            firstIndex++;
        }
        // The last argument is the return type.
        int lastIndex = arguments.size() - 1;
        // subList rejects firstIndex greater than lastIndex with an exception, as with count 2, a
        // receiver and only three arguments.
        return arguments.subList(firstIndex, lastIndex);
    }

    /**
     * True only when the error has a cause and its message passes xb.u5ef.ޗ against "getsockname
     * failed" with false as the third argument; an error without a cause returns false whatever
     * its message.
     */
    public static final boolean isSocketClosedError(AssertionError assertionError) {
        Logger logger = Vb.u781.Ϳ;
        if (assertionError.getCause() != null) {
            String message = assertionError.getMessage();
            if (message != null && xb.u5ef.ޗ(
                    message,
                    "getsockname failed",
                    false)) {
                return true;
            }
        }
        return false;
    }

    /**
     * False when the constructor's ރ() gives no descriptor; true only for the Function and
     * SuspendFunction kinds from getFunctionClassKind.
     */
    public static final boolean isFunctionType(KotlinType kotlinType) {
        Intrinsics.checkNotNullParameter(kotlinType, "<this>");
        va.u52e descriptor = kotlinType.getConstructor().ރ();
        if (descriptor != null) {
            ta.u529 functionClassKind = getFunctionClassKind(descriptor);
            if (functionClassKind == ta.u529.Function || functionClassKind == ta.u529.SuspendFunction) {
                return true;
            }
        }
        return false;
    }

    /**
     * Narrower than isFunctionType: a plain Function kind returns false here.
     */
    public static final boolean isSuspendFunctionType(KotlinType kotlinType) {
        Intrinsics.checkNotNullParameter(kotlinType, "<this>");
        va.u52e descriptor = kotlinType.getConstructor().ރ();
        ta.u529 functionClassKind = null;
        if (descriptor != null) {
            functionClassKind = getFunctionClassKind(descriptor);
        }
        return functionClassKind == ta.u529.SuspendFunction;
    }

    public static long parseTimestamp(O3.u787 buffer, int position, int pid) {
        buffer.ދ(position);
        // Equals Long.MIN_VALUE + 1 and is returned whenever any check below fails.
        long timeUnset = -9223372036854775807L;
        // Requires buffer.Ϳ() of at least 5 before the header is read.
        if (buffer.Ϳ() < 5) {
            return timeUnset;
        }
        int header = buffer.Ԫ();
        // Rejects a header with the 0x800000 bit set or whose bits under 0x1fff00, shifted down 8,
        // differ from pid. Example: header 0x004120 yields 0x41, matching pid 65.
        if ((8388608 & header) != 0 || ((0x1fff00 & header) >> 8) != pid) {
            return timeUnset;
        }
        // When the 32 bit of header is clear, fieldLength is 0 and the next test returns timeUnset
        // without reading further.
        int fieldLength = (header & 32) != 0 ? buffer.ށ() : 0;
        // The byte from the second ށ() call must have its 16 bit set; the tests stop at the first
        // failure, so that byte is read only if the first two pass.
        if (fieldLength < 7 || buffer.Ϳ() < 7 || (buffer.ށ() & 16) != 16) {
            return timeUnset;
        }
        // Six bytes are read but only the first five feed the result, so the buffer still advances
        // by six.
        byte[] bytes = new byte[6];
        buffer.ԩ(bytes, 0, 6);
        // Forms a 33-bit value: bytes 0 to 3 shifted left by one plus the top bit of byte 4, each
        // masked with 0xff to stop sign extension. Example: bytes 00 00 00 01 80 give (1 << 1) | 1
        // = 3.
        return ((bytes[0] & 0xffL) << 25) | ((bytes[1] & 0xffL) << 17) | ((bytes[2] & 0xffL) << 9) | ((bytes[3] & 0xffL) << 1) | ((bytes[4] & 0xffL) >> 7);
    }

    /**
     * One Vb.u78a built from the socket goes to both the outer Vb.u528 and the inner Vb.u783
     * around the output stream, so both share that instance.
     */
    public static final Vb.u528 openSink(Socket socket) throws IOException {
        Logger logger = Vb.u781.Ϳ;
        Vb.u78a aysc = new Vb.u78a(socket);
        // Socket.getOutputStream throws IOException when the socket is closed or not connected.
        OutputStream outputStream = socket.getOutputStream();
        Intrinsics.checkNotNullExpressionValue(
                outputStream,
                "getOutputStream()"
        );
        return new Vb.u528(
                aysc,
                new Vb.u783(
                        outputStream,
                        aysc
                )
        );
    }

    /**
     * Mirrors openSink for reading: the same Vb.u78a instance goes to Vb.u529 and to the Vb.u780
     * around the input stream.
     */
    public static final Vb.u529 openSource(Socket socket) throws IOException {
        Logger logger = Vb.u781.Ϳ;
        Vb.u78a aysc = new Vb.u78a(socket);
        InputStream inputStream = socket.getInputStream();
        Intrinsics.checkNotNullExpressionValue(
                inputStream,
                "getInputStream()"
        );
        return new Vb.u529(
                aysc,
                new Vb.u780(
                        inputStream,
                        aysc
                )
        );
    }

    /**
     * Unlike openSource, each stream gets a fresh Vb.u78c instead of a socket-based Vb.u78a.
     */
    public static final Vb.u780 source(InputStream in) {
        Logger logger = Vb.u781.Ϳ;
        Intrinsics.checkNotNullParameter(
                in,
                "<this>"
        );
        return new Vb.u780(
                in,
                new Vb.u78c()
        );
    }

    /**
     * Escapes bytes into printable text: named backslash escapes for seven control codes,
     * backslash and both quotes, printable ASCII kept as is, any other byte as a backslash and
     * three octal digits.
     */
    public static String escapeBytes(com.google.android.gms.internal.play_billing.u78f bytes) {
        // Capacity equals the byte count; escapes make the text longer, and the builder grows as
        // needed.
        StringBuilder sb = new StringBuilder(bytes.Ԫ());
        for (int i = 0; i < bytes.Ԫ(); i++) {
            byte b = bytes.Ԩ(i);
            switch (b) {
                case 7: // '\007'
                    sb.append("\\a");
                    break;

                case 8: // '\b'
                    sb.append("\\b");
                    break;

                case 12: // '\f'
                    sb.append("\\f");
                    break;

                case 10: // '\n'
                    sb.append("\\n");
                    break;

                case 13: // '\r'
                    sb.append("\\r");
                    break;

                case 9: // '\t'
                    sb.append("\\t");
                    break;

                case 11: // '\013'
                    sb.append("\\v");
                    break;

                case 92: // '\\'
                    sb.append("\\\\");
                    break;

                case 39: // '\''
                    sb.append("\\'");
                    break;

                case 34: // '"'
                    sb.append("\\\"");
                    break;

                default:
                    // Bytes are signed, so values 128 to 255 arrive negative and take the octal
                    // branch.
                    if (b >= 32 && b <= 126) {
                        sb.append((char) b);
                    } else {
                        sb.append('\\');
                        // The masks discard the sign extension of the widened byte. Example: 0xC8
                        // (-56) gives digits 3, 1 and 0, written as \310.
                        sb.append((char) (((b >>> 6) & 3) + 48));
                        sb.append((char) (((b >>> 3) & 7) + 48));
                        sb.append((char) ((b & 7) + 48));
                    }
                    break;
            }
        }
        return sb.toString();
    }

    @Override
    public EncodeStrategy getEncodeStrategy(Options options) {
        return EncodeStrategy.SOURCE;
    }

    @Override
    public boolean encode(Object resource, File file, Options options) {
        O1.u529 wrapper = (O1.u529) ((Resource) resource).get();
        try {
            X1.u37f.ԩ(
                    wrapper.ޢ.Ϳ.Ϳ
                            .ԫ().asReadOnlyBuffer(),
                    file
            );
            return true;
        }
        catch(IOException e) {
            return false;
        }
    }

    @Override
    public Resource ԫ(Resource resource, Options options) {
        ByteBuffer bS = ((O1.u529) resource.get())
                .ޢ
                .Ϳ
                .Ϳ
                .ԫ()
                .asReadOnlyBuffer();
        AtomicReference bufferReference = X1.u37f.Ϳ;
        X1.u37f.u528 safeArray;
        if (!bS.isReadOnly() && bS.hasArray()) {
            safeArray = new X1.u37f.u528(bS.array(), bS.arrayOffset(), bS.limit());
        } else {
            safeArray = null;
        }
        byte[] bytes;
        if (safeArray != null && safeArray.Ϳ == 0 && safeArray.Ԩ == safeArray.ԩ.length) {
            bytes = bS.array();
        } else {
            // A separate view is rewound to 0, so bytes before bS's position are included and bS's
            // own position stays unchanged.
            ByteBuffer copy = bS.asReadOnlyBuffer();
            bytes = new byte[copy.limit()];
            ((Buffer) copy).position(0);
            copy.get(bytes);
        }
        return new BytesResource(bytes);
    }

    @Override
    public Object construct() {
        return new LinkedHashSet<>();
    }

    public MiscUtils(int ignored) {}
}
