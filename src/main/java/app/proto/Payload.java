/*
 * Holds a message with three optional nested messages (header, body, meta) and a repeated list of
 * items, read from and written to a tagged stream as fields 1 to 4. The parsing constructor,
 * reached through PARSER or Builder.mergeFrom, fills fields tag by tag, and bitField records which
 * optional fields were present. ԩ() and ԭ() cache their results in the memoized fields, and ԫ()
 * writes fields in number order. Builder gathers values and presence bits, and buildPartial hands
 * its items list to the new message after making it unmodifiable, so later builder edits copy the
 * list first.
 */
package app.proto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Payload extends Va.u52e.u529<Payload> {
    /**
     * Each parse goes through the stream-reading constructor, so a failure surfaces as the
     * exception it throws.
     */
    public static final Va.u528 PARSER = new Va.u528() {
        @Override
        public final Object Ϳ(Va.u52a input, Va.u52c registry) {
            return new Payload(input, registry);
        }
    };
    /**
     * Shared empty instance: bitField is 0, and every nested field holds its own type's default,
     * so no field reads as null.
     */
    public static final Payload defaultInstance;
    /**
     * Presence bits: 1 for header, 2 for body, 4 for meta; items has no bit because an empty list
     * means absent.
     */
    public int bitField;
    public Body body;
    public List<Item> items;
    /**
     * Cache for ԭ(): -1 not yet computed, 0 false, 1 true.
     */
    public byte memoizedIsInitialized;
    /**
     * Cache for ԩ(); -1 means not yet computed, so the fields must not change once a size has been
     * cached.
     */
    public int memoizedSerializedSize;
    public Meta meta;
    public Header header;
    public final Va.u529 unknownFields;

    @Override
    public final Va.u781.u37f Ϳ() {
        // The returned builder starts as a copy of this message's fields and presence bits.
        Builder builder = new Builder();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final Va.u781 Ԫ() {
        return defaultInstance;
    }

    @Override
    public final void ԫ(Va.u52b output) {
        // Called only to fill memoizedSerializedSize before writing; the returned size is
        // discarded.
        ԩ();
        Va.u52e.u529<Payload>.u37f extensionWriter = ؠ();
        if ((this.bitField & 1) == 1) {
            output.ހ(1, this.header);
        }
        if ((this.bitField & 2) == 2) {
            output.ހ(2, this.body);
        }
        if ((this.bitField & 4) == 4) {
            output.ހ(3, this.meta);
        }
        // Every item is written under field 4, in list order, so a repeated field keeps its order
        // on the wire.
        for (int i = 0; i < this.items.size(); i++) {
            output.ހ(4, this.items.get(i));
        }
        // Extensions and then unknown fields follow the known fields, so output keeps ascending
        // field order.
        extensionWriter.Ϳ(200, output);
        output.ރ(this.unknownFields);
    }

    @Override
    public final Va.u781.u37f ԯ() {
        return new Builder();
    }

    @Override
    public final int ԩ() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int i = 0;
        // The first term is assigned rather than added because i is still 0 here.
        if ((this.bitField & 1) == 1) {
            i = Va.u52b.Ԫ(1, this.header) + 0;
        }
        if ((this.bitField & 2) == 2) {
            i += Va.u52b.Ԫ(2, this.body);
        }
        if ((this.bitField & 4) == 4) {
            i += Va.u52b.Ԫ(3, this.meta);
        }
        for (int i2 = 0; i2 < this.items.size(); i2++) {
            i += Va.u52b.Ԫ(4, this.items.get(i2));
        }
        int total = i + ՠ();
        // The unknown-field bytes are added last, so a message parsed with unrecognised tags
        // reports the size it will write back.
        this.memoizedSerializedSize = this.unknownFields.size() + total;
        return this.memoizedSerializedSize;
    }

    @Override
    public final boolean ԭ() {
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        // Header is not checked; each present body, meta and item must pass its own ԭ(), and the
        // first failure is cached as 0.
        if ((this.bitField & 2) == 2 && !this.body.ԭ()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        }
        if ((this.bitField & 4) == 4 && !this.meta.ԭ()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        }
        for (int i = 0; i < this.items.size(); i++) {
            if (!this.items.get(i).ԭ()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            }
        }
        // Only after all nested checks pass does Ԯ() decide; a true result is cached as 1 and
        // returned on later calls.
        if (!Ԯ()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    static {
        // The int argument only picks the bare constructor; nested defaults are assigned right
        // after, because this constructor leaves them null.
        Payload payload = new Payload(0);
        defaultInstance = payload;
        payload.header = Header.defaultInstance;
        payload.body = Body.defaultInstance;
        payload.meta = Meta.defaultInstance;
        payload.items = Collections.emptyList();
    }

    public Payload(int i) {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = Va.u529.ޢ;
    }

    public Payload(Va.u52e.u528 builder) {
        super(builder);
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        // Unknown fields come from the builder, so any kept while merging survive into the built
        // message.
        this.unknownFields = builder.ޢ;
    }

    public Payload(Va.u52a input, Va.u52c registry) {
        try {
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
            // Defaults are set first so absent fields read as default instances rather than null.
            this.header = Header.defaultInstance;
            this.body = Body.defaultInstance;
            this.meta = Meta.defaultInstance;
            this.items = Collections.emptyList();
            Va.u529.u528 unknownFieldsOutput = new Va.u529.u528();
            // Tags this class does not recognise are copied into this stream and become
            // unknownFields in the finally block.
            Va.u52b unknownFieldsStream = Va.u52b.ՠ(unknownFieldsOutput, 1);
            // Local flag: bit 8 means items is already a fresh ArrayList owned by this parse.
            int i = 0;
            boolean done = false;
            try {
                while (!done) {
                    try {
                        int tag = input.ؠ();
                        // Tag 0 marks the end of input.
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            Header.Builder builder = null;
                            if ((this.bitField & 1) == 1) {
                                builder = new Header.Builder();
                                builder.mergeFrom(this.header);
                            }
                            this.header = (Header) input.ԭ(Header.PARSER, registry);
                            if (builder != null) {
                                builder.mergeFrom(this.header);
                                this.header = builder.buildPartial();
                            }
                            this.bitField |= 1;
                        } else if (tag == 18) {
                            Body.Builder builder2 = null;
                            if ((this.bitField & 2) == 2) {
                                builder2 = new Body.Builder();
                                builder2.mergeFrom(this.body);
                            }
                            this.body = (Body) input.ԭ(Body.PARSER, registry);
                            if (builder2 != null) {
                                builder2.mergeFrom(this.body);
                                this.body = builder2.buildPartial();
                            }
                            this.bitField |= 2;
                        } else if (tag == 26) {
                            Meta.Builder builder3 = null;
                            if ((this.bitField & 4) == 4) {
                                builder3 = new Meta.Builder();
                                builder3.mergeFrom(this.meta);
                            }
                            this.meta = (Meta) input.ԭ(Meta.PARSER, registry);
                            if (builder3 != null) {
                                builder3.mergeFrom(this.meta);
                                this.meta = builder3.buildPartial();
                            }
                            this.bitField |= 4;
                        } else if (tag == 34) {
                            if ((i & 8) != 8) {
                                this.items = new ArrayList();
                                i |= 8;
                            }
                            this.items.add(input.ԭ(Item.PARSER, registry));
                        } else if (!ހ(input, unknownFieldsStream, registry, tag)) {
                            done = true;
                        }
                    } catch (Va.u560 e) {
                        // The partly built message rides on the exception so Builder.mergeFrom can
                        // still merge what was read.
                        e.ޢ = this;
                        throw e;
                    } catch (IOException e2) {
                        Va.u560 u560 = new Va.u560(e2.getMessage());
                        u560.ޢ = this;
                        throw u560;
                    }
                }
            } finally {
                // Runs even when parsing fails, so a partial message attached to an exception also
                // has an unmodifiable items list.
                if ((i & 8) == 8) {
                    this.items = Collections.unmodifiableList(this.items);
                }
                try {
                    // A flush failure is ignored, but the nested finally still assigns the final
                    // unknownFields field.
                    unknownFieldsStream.ԯ();
                } catch (IOException unused) {
                } finally {
                    this.unknownFields = unknownFieldsOutput.ԫ();
                }
                ׯ();
            }
        } catch (Throwable th) {
            // Rethrows any throwable unchanged, letting the checked parse exception escape a
            // constructor that declares none.
            throw sneakyThrow(th);
        }
    }

    // always throws
    public Payload() {
        throw null;
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class Builder extends Va.u52e.u528 {
        /**
         * Bits 1, 2 and 4 mirror the message's presence bits; bit 8 means items is an ArrayList
         * this builder owns and may append to.
         */
        public int bitField;
        public Header header = Header.defaultInstance;
        public Body body = Body.defaultInstance;
        public Meta meta = Meta.defaultInstance;
        public List<Item> items = Collections.emptyList();

        @Override
        public final Va.u37f.u37f_2 ՠ_2(Va.u52a input, Va.u52c registry) throws Va.u560 {
            mergeFrom(input, registry);
            return this;
        }

        @Override
        public final Va.u52e.u37f ֏(Va.u52e message) {
            mergeFrom((Payload) message);
            return this;
        }

        @Override
        public final Va.u52e.u37f ֈ_2() {
            Builder builder = new Builder();
            // buildPartial freezes this builder's items list, so both builders then share an
            // unmodifiable list, and each copies it before appending.
            builder.mergeFrom(buildPartial());
            return builder;
        }

        @Override
        public final Object clone() {
            Builder builder = new Builder();
            builder.mergeFrom(buildPartial());
            return builder;
        }

        @Override
        public final Va.u781.u37f ࢠ(Va.u52a input, Va.u52c registry) throws Va.u560 {
            mergeFrom(input, registry);
            return this;
        }

        @Override
        public final Va.u781 build() {
            Payload buildPartial = buildPartial();
            // An incomplete message throws Va.u787 instead of being returned; buildPartial skips
            // this check.
            if (buildPartial.ԭ()) {
                return buildPartial;
            }
            throw new Va.u787();
        }

        public final Payload buildPartial() {
            Payload payload = new Payload(this);
            int i = this.bitField;
            // Nested values are copied whatever their bits say, but only the set bits carry over,
            // so an unset field still holds its default.
            int i2 = (i & 1) != 1 ? 0 : 1;
            payload.header = this.header;
            if ((i & 2) == 2) {
                i2 |= 2;
            }
            payload.body = this.body;
            if ((i & 4) == 4) {
                i2 |= 4;
            }
            payload.meta = this.meta;
            if ((this.bitField & 8) == 8) {
                // The built message shares the list; clearing bit 8 makes the next append in
                // mergeFrom copy it first, so the message never changes afterwards.
                this.items = Collections.unmodifiableList(this.items);
                this.bitField &= -9;
            }
            payload.items = this.items;
            payload.bitField = i2;
            return payload;
        }

        public final void mergeFrom(Payload payload) {
            // Identity check: merging the default instance changes nothing, not even unknown
            // fields.
            if (payload == Payload.defaultInstance) {
                return;
            }
            if ((payload.bitField & 1) == 1) {
                Header header = payload.header;
                // If this side has no header, or only the default, the other reference is taken;
                // otherwise both are combined field by field through a nested builder.
                if ((this.bitField & 1) != 1 || this.header == Header.defaultInstance) {
                    this.header = header;
                } else {
                    Header.Builder builder = new Header.Builder();
                    builder.mergeFrom(this.header);
                    builder.mergeFrom(header);
                    this.header = builder.buildPartial();
                }
                this.bitField |= 1;
            }
            if ((payload.bitField & 2) == 2) {
                Body body = payload.body;
                if ((this.bitField & 2) != 2 || this.body == Body.defaultInstance) {
                    this.body = body;
                } else {
                    Body.Builder builder = new Body.Builder();
                    builder.mergeFrom(this.body);
                    builder.mergeFrom(body);
                    this.body = builder.buildPartial();
                }
                this.bitField |= 2;
            }
            if ((payload.bitField & 4) == 4) {
                Meta meta = payload.meta;
                if ((this.bitField & 4) != 4 || this.meta == Meta.defaultInstance) {
                    this.meta = meta;
                } else {
                    Meta.Builder builder = new Meta.Builder();
                    builder.mergeFrom(this.meta);
                    builder.mergeFrom(meta);
                    this.meta = builder.buildPartial();
                }
                this.bitField |= 4;
            }
            // If this list is empty, the other list is shared and bit 8 is cleared so a later
            // append copies it; otherwise items are appended, e.g. [a] merged with [b, c] gives
            // [a, b, c].
            if (!payload.items.isEmpty()) {
                if (this.items.isEmpty()) {
                    this.items = payload.items;
                    this.bitField &= -9;
                } else {
                    if ((this.bitField & 8) != 8) {
                        this.items = new ArrayList(this.items);
                        this.bitField |= 8;
                    }
                    this.items.addAll(payload.items);
                }
            }
            ׯ(payload);
            // Unknown fields from both sides are combined rather than replaced.
            this.ޢ = this.ޢ.ԩ(payload.unknownFields);
        }

        public final void mergeFrom(Va.u52a input, Va.u52c registry) throws Va.u560 {
            Payload payload;
            try {
                payload = new Payload(input, registry);
            } catch (Throwable th) {
                // a parse error carries the message read so far, which is still merged
                if (th instanceof Va.u560) {
                    Payload partial = (Payload) ((Va.u560) th).ޢ;
                    if (partial != null) {
                        mergeFrom(partial);
                    }
                }
                throw th;
            }
            // Reached only on a clean parse; a failed parse has already merged its partial message
            // and rethrown.
            mergeFrom(payload);
        }
    }
}
