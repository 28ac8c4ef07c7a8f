/*
 * Bundles unrelated roles in one class: each constructor sets mode, and first and second hold that
 * role's state. Mode 0 writes Reed-Solomon check symbols into an array using a GaloisField and a
 * growing cache of generator polynomials; mode 7 reads JSON tokens from a JsonTokenizer through
 * nextToken, readUntil and skip, with readValue dispatching each value; mode 2 gives pair value
 * equality; other modes wrap a binder messenger, a callback locked on a d_2 object, or lists.
 * Methods cast first and second to the types their role expects, so a call on an instance of
 * another mode can throw ClassCastException.
 */
package reedsolomon;

import api.ReviewApi;

import collections.CollectionUtils;
import collections.EmptyList;
import collections.EmptySet;
import collections.ListOps;

import app.di.AppComponent;

import functions.Function1;

import intrinsics.Intrinsics;

import app.json.parser.ClassBuilder;
import app.json.parser.JsonBuilder;
import json.JsonToken;
import app.json.parser.JsonTokenizer;
import app.json.parser.PropertyNameHandler;
import app.json.parser.ValueConsumer;

import lists.ListHelper;

import locator.ServiceLocator;

import parsing.JsonParseException;

import reactive.Mapper;

import app.review2.StringKeyMap;

import app.ui2.UrlExtensionsKt;

import util.ValuePair;

import android.os.IBinder;
import android.os.Messenger;
import android.os.RemoteException;

import com.google.android.gms.cloudmessaging.zzd;
import com.google.android.gms.internal.ads.Hd_2;
import com.google.android.gms.internal.ads.Jd_2;
import com.google.android.gms.internal.ads.c_2;
import com.google.android.gms.internal.ads.d5_2;
import com.google.android.gms.internal.ads.d_2;
import com.midalia.core.module.constants.CoreConstant;

import java.io.StringReader;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;

import org.garratra.constant.Constant;

public final class ReedSolomonCodec implements Mapper, d5_2 {

    // Selects which role this instance plays; first and second hold that role's state
    public final int mode;
    /**
     * Mode 0: the GaloisField; mode 3: a Messenger or null; mode 4: the c_2 item; mode 5: the
     * first list; mode 7: the ClassBuilder; mode 8: the list.
     */
    public Object first;
    /**
     * Mode 0: the generator cache, where index d holds the degree-d generator; mode 3: a zzd or
     * null; mode 4: the d_2 object that zza and zzb lock; mode 5: the second list; mode 7: the
     * JsonTokenizer; mode 8: EmptySet. apply reads it as a list.
     */
    public Object second;

    /**
     * Mode 2 with both parts null; the public fields can be assigned afterwards.
     */
    public ReedSolomonCodec() {
        mode = 2;
    }

    /**
     * Seeding the cache with the constant 1 as the degree-0 generator gives encode a product to
     * extend and keeps each cache index equal to its generator's degree.
     */
    public ReedSolomonCodec(GaloisField field) {
        mode = 0;
        this.first = field;
        ArrayList<GaloisPolynomial> cachedGenerators = new ArrayList<GaloisPolynomial>();
        this.second = cachedGenerators;
        cachedGenerators.add(new GaloisPolynomial(field, new int[]{1}));
    }

    /**
     * A scalar token is stored with setValue; an opener asks the builder for a child and reads the
     * members into it, or, when the builder returns null, skips the whole nested value so the
     * token stream stays aligned; any other token raises JsonParseException. The catch rethrows
     * everything unchanged.
     */
    public static final void readValue(ReedSolomonCodec reader, JsonBuilder builder, String name, JsonToken token) {
        try {
            if (token instanceof JsonToken.Value) {
                builder.setValue(((JsonToken.Value) token).getValue(), name);
            } else {
                JsonToken beginObject = JsonToken.BeginObject.INSTANCE;
                if (Intrinsics.areEqual(token, beginObject)) {
                    JsonBuilder child = builder.beginObject(name);
                    if (child == null) {
                        reader.skip(beginObject);
                    } else {
                        reader.readUntil(JsonToken.EndObject.INSTANCE, new PropertyNameHandler(reader, child));
                    }
                } else {
                    JsonToken beginArray = JsonToken.BeginArray.INSTANCE;
                    if (!Intrinsics.areEqual(token, beginArray)) {
                        throw new JsonParseException("Unexpected token " + token);
                    }
                    JsonBuilder child = builder.beginArray(name);
                    if (child == null) {
                        reader.skip(beginArray);
                    } else {
                        reader.readUntil(JsonToken.EndArray.INSTANCE, new ValueConsumer(reader, child, name));
                    }
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object apply(Object o) {
        ReviewApi reviewApi = ((AppComponent) ServiceLocator.getAppComponent()).getReviewApi();
        Constant constant = (Constant) ServiceLocator.getConstant();
        String url = UrlExtensionsKt.normalizeUrl(constant.getApiBaseUrl(CoreConstant.ApiVersion.V_2_2) + constant.resolve(constant.endpointKey));
        HashMap headers = ServiceLocator.buildHeaders(null);
        AbstractMap<String, Object> body = new StringKeyMap();
        body.put("ids", (List) second);
        return reviewApi.post(url, headers, body);
    }

    @Override
    public boolean equals(Object o) {
        // Only mode 2 compares by value, against a ValuePair's or another mode 2 instance's first
        // and second; every other mode keeps identity equality.
        switch (mode) {
            case 2:
                {
                    boolean isEqual = false;
                    boolean isPeer = o instanceof ReedSolomonCodec && ((ReedSolomonCodec) o).mode == 2;
                    if (o instanceof ValuePair || isPeer) {
                        Object otherFirst = isPeer ? ((ReedSolomonCodec) o).first : ((ValuePair) o).first;
                        if (otherFirst == first || otherFirst != null && otherFirst.equals(first)) {
                            Object otherSecond = isPeer ? ((ReedSolomonCodec) o).second : ((ValuePair) o).second;
                            if (otherSecond == second || otherSecond != null && otherSecond.equals(second)) {
                                isEqual = true;
                            }
                        }
                    }
                    return isEqual;
                }
            default:
                return super.equals(o);
        }
    }

    @Override
    public int hashCode() {
        switch (mode) {
            case 2:
                {
                    int firstHash = first == null ? 0 : first.hashCode();
                    return firstHash ^ (second != null ? second.hashCode() : 0);
                }
            default:
                return super.hashCode();
        }
    }

    @Override
    public String toString() {
        // Mode 2 with first "a" and second 1 prints Pair{a 1}.
        switch (mode) {
            case 2:
                return "Pair{" + first + " " + second + "}";
            default:
                return super.toString();
        }
    }

    /**
     * Clears Ԫ on the d_2 object in second while holding that object's monitor, so the write does
     * not interleave with zzb or other code locking it; the throwable is not used.
     */
    @Override
    public void zza(Throwable e) {
        synchronized ((d_2) second) {
            ((d_2) second).Ԫ = null;
        }
    }

    /**
     * Clears Ԫ, pushes the c_2 item from first onto the front of ԩ and calls Ϳ() only when ԫ is 1,
     * all under one lock so no other holder of the monitor sees a partial update.
     */
    @Override
    public void zzb(Object o) {
        synchronized ((d_2) second) {
            d_2 queue = (d_2) second;
            queue.Ԫ = null;
            queue.ԩ.addFirst((c_2) first);
            if (queue.ԫ == 1) {
                queue.Ϳ();
            }
        }
    }

    /**
     * Treats data as message symbols followed by eccBytes slots and overwrites those slots with
     * the remainder of message·x^eccBytes divided by the degree-eccBytes generator. eccBytes must
     * be nonzero and below data.length, and a negative count fails when the cache is indexed;
     * symbols must be below the field size, since they index logTable.
     */
    public void encode(int[] data, int eccBytes) {
        if (eccBytes == 0) throw new IllegalArgumentException("No error correction bytes");
        {
            int dataBytes = data.length - eccBytes;
            if (dataBytes <= 0) throw new IllegalArgumentException("No data bytes provided");

            // The cache persists across calls and only grows, and only when a degree not yet
            // cached is first requested.
            ArrayList<GaloisPolynomial> cachedGenerators = (ArrayList<GaloisPolynomial>) second;
            int cachedCount = cachedGenerators.size();
            GaloisField field = (GaloisField) first;
            // Extend the cached generator polynomials up to the requested degree
            if (eccBytes >= cachedCount) {
                GaloisPolynomial lastGenerator = (GaloisPolynomial) ListHelper.elementFromEnd(1, cachedGenerators);
                // Each pass multiplies the running product by x + expTable[d-1+generatorBase],
                // minus being plus in this field. In the QR field, base 0, the factors for d=1 and
                // d=2 are {1,1} and {1,2}, giving {1,3,2} at index 2.
                for (int d = cachedGenerators.size(); d <= eccBytes; d++) {
                    GaloisPolynomial factor = new GaloisPolynomial(
                            field, new int[]{1, field.expTable[d - 1 + field.generatorBase]});
                    GaloisField lastField = lastGenerator.field;
                    if (!lastField.equals(field)) {
                        throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
                    }
                    int[] lastCoefficients = lastGenerator.coefficients;
                    int[] factorCoefficients = factor.coefficients;
                    // Leading zeros are stripped at construction, so a zero first coefficient
                    // marks the zero polynomial; otherwise the loop below is schoolbook
                    // multiplication with XOR as addition.
                    if (lastCoefficients[0] == 0 || factorCoefficients[0] == 0) {
                        lastGenerator = lastField.zeroPoly;
                    } else {
                        int[] product = new int[lastCoefficients.length + factorCoefficients.length - 1];
                        for (int i = 0; i < lastCoefficients.length; i++) {
                            int coefficient = lastCoefficients[i];
                            for (int j = 0; j < factorCoefficients.length; j++) {
                                product[i + j] ^= lastField.multiply(coefficient, factorCoefficients[j]);
                            }
                        }
                        lastGenerator = new GaloisPolynomial(lastField, product);
                    }
                    cachedGenerators.add(lastGenerator);
                }
            }

            GaloisPolynomial generator = cachedGenerators.get(eccBytes);
            // Leading zero symbols get stripped by the constructor here; they add nothing to the
            // remainder.
            int[] infoCoefficients = new int[dataBytes];
            System.arraycopy(data, 0, infoCoefficients, 0, dataBytes);
            GaloisPolynomial info = new GaloisPolynomial(field, infoCoefficients);
            if (eccBytes < 0) throw new IllegalArgumentException();
            // Shift the data polynomial up by eccBytes degrees
            int[] trimmedInfo = info.coefficients;
            // Appending eccBytes zeros multiplies by x^eccBytes; multiply(c, 1) yields c, or 0 for
            // 0, so the loop copies the coefficients.
            int[] shifted = new int[trimmedInfo.length + eccBytes];
            for (int i = 0; i < trimmedInfo.length; i++) {
                shifted[i] = field.multiply(trimmedInfo[i], 1);
            }
            GaloisPolynomial remainder = new GaloisPolynomial(field, shifted);

            // Polynomial long division by the generator
            if (!field.equals(generator.field)) {
                throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
            }
            int[] generatorCoefficients = generator.coefficients;
            if (generatorCoefficients[0] == 0) throw new IllegalArgumentException("Divide by 0");
            // getDegree is length-1, so the leading coefficient sits at index 0, and every cached
            // generator starts with 1. size-1-leadingLog negates the exponent modulo size-1, which
            // gives the multiplicative inverse.
            int generatorDegree = generator.getDegree();
            int leadingCoefficient = generatorCoefficients[generatorCoefficients.length - 1 - generatorDegree];
            if (leadingCoefficient == 0) throw new ArithmeticException();
            int leadingLog = field.logTable[leadingCoefficient];
            int inverseLeading = field.expTable[field.size - leadingLog - 1];
            GaloisPolynomial quotient;
            GaloisPolynomial zero = quotient = field.zeroPoly;
            GaloisPolynomial term;
            // Each pass cancels the remainder's leading term: scale is that term divided by the
            // generator's, and term is the generator times scale with degreeDifference zeros
            // appended, so the XOR in add removes the leading coefficient and the degree falls.
            // The loop stops below the generator's degree or at zero.
            for (; remainder.getDegree() >= generator.getDegree(); remainder = remainder.add(term)) {
                int[] remainderCoefficients = remainder.coefficients;
                if (remainderCoefficients[0] == 0) break;
                int degreeDifference = remainder.getDegree() - generator.getDegree();
                int remainderDegree = remainder.getDegree();
                int scale = field.multiply(remainderCoefficients[remainderCoefficients.length - 1 - remainderDegree], inverseLeading);
                if (degreeDifference < 0) throw new IllegalArgumentException();
                GaloisField generatorField = generator.field;
                if (scale == 0) {
                    term = generatorField.zeroPoly;
                } else {
                    int[] termCoefficients = new int[generatorCoefficients.length + degreeDifference];
                    for (int i = 0; i < generatorCoefficients.length; i++) {
                        termCoefficients[i] = generatorField.multiply(generatorCoefficients[i], scale);
                    }
                    term = new GaloisPolynomial(generatorField, termCoefficients);
                }
                if (degreeDifference < 0) throw new IllegalArgumentException();
                GaloisPolynomial monomial;
                if (scale == 0) {
                    monomial = zero;
                } else {
                    int[] monomialCoefficients = new int[degreeDifference + 1];
                    monomialCoefficients[0] = scale;
                    monomial = new GaloisPolynomial(field, monomialCoefficients);
                }
                quotient = quotient.add(monomial);
            }
            GaloisPolynomial[] quotientAndRemainder = {quotient, remainder};
            // A stripped remainder can have fewer than eccBytes coefficients, so zeros fill the
            // front of the slots: eccBytes 4 and remainder {5,7} end data with 0,0,5,7, and
            // remainder {0} writes four zeros.
            int[] coefficients = quotientAndRemainder[1].coefficients;
            int numZeroCoefficients = eccBytes - coefficients.length;
            for (int i = 0; i < numZeroCoefficients; i++) {
                data[dataBytes + i] = 0;
            }
            System.arraycopy(coefficients, 0, data, dataBytes + numZeroCoefficients, coefficients.length);
        }
    }

    /**
     * Consumes one token straight from the tokenizer and throws IllegalArgumentException naming
     * the wanted token if it differs; unlike nextToken, it gives no separate end-of-data message.
     */
    public void expect(JsonToken token) {
        if (!Intrinsics.areEqual(((JsonTokenizer) second).nextToken(), token)) {
            throw new IllegalArgumentException(token + " expected");
        }
    }

    public List getList() {
        return (List) first;
    }

    public List getEmptyList() {
        return EmptyList.INSTANCE;
    }

    public Set getSet() {
        return (Set) second;
    }

    // Consumes tokens until the object or array opened by start is closed
    public void skip(JsonToken start) {
        // openTokens is a stack starting with start: an opener is pushed, a closer pops only if it
        // matches the top, and any other token, a non-matching closer included, is passed over.
        // With start { and tokens [ ] }, the stack goes {[, {, empty, and the method returns;
        // running out of input throws from nextToken.
        ArrayList<JsonToken> openTokens = new ArrayList<>();
        openTokens.add(start);
        while (true) {
            if (openTokens.isEmpty()) {
                return;
            }
            JsonToken token = nextToken();
            if (token instanceof JsonToken.EndObject) {
                if (Intrinsics.areEqual(CollectionUtils.lastOrNull(openTokens), JsonToken.BeginObject.INSTANCE)) {
                    if (openTokens.isEmpty()) {
                        throw new NoSuchElementException("List is empty.");
                    }
                    openTokens.remove(ListOps.getLastIndex(openTokens));
                }
                continue;
            }
            JsonToken beginArray = JsonToken.BeginArray.INSTANCE;
            if (token instanceof JsonToken.EndArray) {
                if (Intrinsics.areEqual(CollectionUtils.lastOrNull(openTokens), beginArray)) {
                    if (openTokens.isEmpty()) {
                        throw new NoSuchElementException("List is empty.");
                    }
                    openTokens.remove(ListOps.getLastIndex(openTokens));
                }
                continue;
            }
            boolean opensNested = true;
            if (!(token instanceof JsonToken.BeginObject)) {
                opensNested = token.equals(beginArray);
            }
            if (opensNested) {
                openTokens.add(token);
            }
        }
    }

    /**
     * A null from the tokenizer means the input ran out; turning it into IllegalArgumentException
     * means skip and readUntil never see null.
     */
    public JsonToken nextToken() {
        JsonToken token = ((JsonTokenizer) second).nextToken();
        if (token == null) {
            throw new IllegalArgumentException("Premature end of data");
        }
        return token;
    }

    // Passes comma-separated tokens to the handler until the end token is read
    public void readUntil(JsonToken end, Function1 handler) {
        try {
            // afterFirst requires a comma before each element after the first; an end token
            // straight away, as in {} or [], returns without calling handler.
            boolean afterFirst = false;
            while (true) {
                JsonToken token = nextToken();
                if (token.equals(end)) {
                    return;
                }
                if (afterFirst) {
                    if (!token.equals(JsonToken.Comma.INSTANCE)) {
                        throw new JsonParseException("Expected comma", 0);
                    }
                    token = nextToken();
                }
                handler.invoke(token);
                afterFirst = true;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Adding throws UnsupportedOperationException when a capacity of 0 made this list
     * Collections.emptyList().
     */
    public void addItem(Jd_2 item) {
        ((List) first).add(item);
    }

    public Hd_2 build() {
        List secondList = (List) second;
        List firstList = (List) first;
        return new Hd_2(firstList, secondList);
    }

    public ReedSolomonCodec(d_2 queue, c_2 item) {
        mode = 4;
        second = queue;
        first = item;
    }

    /**
     * Builds any mode from the given parts; they must be of the types that mode's methods cast
     * them to.
     */
    public ReedSolomonCodec(Object first, int mode, Object second) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    public ReedSolomonCodec(int firstCapacity, int secondCapacity) {
        mode = 5;
        first = firstCapacity == 0 ? Collections.emptyList() : new ArrayList<>(firstCapacity);
        second = secondCapacity == 0 ? Collections.emptyList() : new ArrayList<>(secondCapacity);
    }

    /**
     * Sets exactly one part: a Messenger for the android.os.IMessenger descriptor or a zzd for the
     * IMessengerCompat one; any other descriptor, null included, throws RemoteException.
     */
    public ReedSolomonCodec(IBinder binder) throws RemoteException {
        mode = 3;
        String interfaceDescriptor = binder.getInterfaceDescriptor();
        if ("android.os.IMessenger".equals(interfaceDescriptor)) {
            first = new Messenger(binder);
            second = null;
        } else {
            if (!"com.google.android.gms.iid.IMessengerCompat".equals(interfaceDescriptor)) {
                String descriptor = String.valueOf(interfaceDescriptor);
                if (descriptor.length() != 0) {
                    "Invalid interface descriptor: ".concat(descriptor);
                }
                throw new RemoteException();
            }
            second = new zzd(binder);
            first = null;
        }
    }

    /**
     * The tokenizer in second feeds nextToken, expect, skip and readUntil.
     */
    public ReedSolomonCodec(StringReader reader, ClassBuilder classBuilder) {
        mode = 7;
        first = classBuilder;
        second = new JsonTokenizer(reader);
    }

    public ReedSolomonCodec(List list) {
        mode = 8;
        EmptySet emptySet = EmptySet.INSTANCE;
        first = list;
        second = emptySet;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call, so checked throwables escape undeclared;
        // the method never returns, and its return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
