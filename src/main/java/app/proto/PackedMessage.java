/*
 * A protobuf-lite message with an optional int32 field 1 (type, default 6), a repeated TaskQueue
 * message field 2 (items), a repeated int32 field 31 (ids), extensions and preserved unknown
 * bytes. PARSER calls the stream constructor. The Builder merges messages field by field, and
 * buildPartial hands its lists to a new message. On the message, bit 1 of bits records whether
 * type was set. In the parser and the builder, bits 2 and 4 mark items and ids as privately owned
 * mutable lists; unowned lists are copied before anything is appended. Size and initialization
 * results are memoized because a built message does not change.
 */
package app.proto;

import app.protolite.AbstractParser;
import app.protolite.ByteString;
import app.protolite.CodedInput;
import app.protolite.CodedOutput;
import app.protolite.ExtensionRegistryLite;
import app.protolite.GeneratedMessageLite;
import app.protolite.InvalidProtocolBufferException;
import app.protolite.UninitializedMessageException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("CStyleArrayDeclaration")
public final class PackedMessage extends GeneratedMessageLite.ExtendableMessage<PackedMessage> {
  /**
   * Takes only the builder's unknown fields; buildPartial fills in the declared fields afterwards.
   */
  public PackedMessage(GeneratedMessageLite.ExtendableBuilder<PackedMessage, ?> builder) {
    super(builder);
    unknownFields = builder.unknownFields;
  }

  /**
   * Used by the static initializer to make the default instance, with no unknown bytes.
   */
  public PackedMessage(int noInit) {
    unknownFields = ByteString.EMPTY;
  }

  public static final PackedMessage defaultInstance;

  static {
    // The default instance has type 6, empty immutable lists and bits 0, so its type counts as
    // unset when merged or written.
    defaultInstance = new PackedMessage(0);
    defaultInstance.type = 6;
    defaultInstance.items = Collections.emptyList();
    defaultInstance.ids = Collections.emptyList();
  }

  /**
   * Raw bytes of unrecognized fields; writeTo emits them again after the known fields.
   */
  public final ByteString unknownFields;

  public PackedMessage(CodedInput input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    super();
    type = 6;
    items = Collections.emptyList();
    ids = Collections.emptyList();
    // Local ownership bits: 2 for items, 4 for ids. The first element of each list replaces the
    // shared empty list with a fresh ArrayList.
    int mutable_bitField0_ = 0;
    {
      final ByteString.Output unknownFields = new ByteString.Output();
      {
        final CodedOutput unknownFieldsCodedOutput = CodedOutput.newInstance(unknownFields, 1);
        try {
          boolean done = false;
          while (!done) {
            try {
              // readTag returns 0 at end of input. Any other tag is the field number shifted left
              // by 3, OR'd with the wire type.
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  // Unknown tags are copied into unknownFields; when parseUnknownField returns
                  // false, the loop ends as it does at end of input.
                  if (parseUnknownField(input, unknownFieldsCodedOutput, extensionRegistry, tag)) {
                    break;  // parsed
                  }
                  done = true;
                  break;
                }
                // 8 is field 1 shifted left by 3, OR'd with wire type 0 (varint); reading it marks
                // type as set.
                case 8: {
                  this.bits |= 1;
                  type = input.readInt32();
                  break;
                }
                // 18 is field 2 with wire type 2 (length-delimited); each occurrence appends one
                // TaskQueue parsed by its PARSER.
                case 18: {
                  if ((mutable_bitField0_ & 2) != 2) {
                    items = new ArrayList<>();
                    mutable_bitField0_ |= 2;
                  }
                  items.add(input.readMessage(TaskQueue.PARSER, extensionRegistry));
                  break;
                }
                // 248 is field 31 with wire type 0, so one unpacked id arrives per tag.
                case 248: {
                  if ((mutable_bitField0_ & 4) != 4) {
                    ids = new ArrayList<>();
                    mutable_bitField0_ |= 4;
                  }
                  ids.add(input.readInt32());
                  break;
                }
                // 250 is field 31 with wire type 2: a length-prefixed run of varints. pushLimit
                // confines reads to that run, and popLimit restores the outer limit. For example,
                // a run of length 2 holding varints 1 and 2 appends 1 and then 2. A zero-length
                // run allocates no list.
                case 250: {  // packed
                  int length = input.readInt32();
                  int limit = input.pushLimit(length);
                  if ((mutable_bitField0_ & 4) != 4 && input.bytesUntilLimit() > 0) {
                    ids = new ArrayList<>();
                    mutable_bitField0_ |= 4;
                  }
                  while (input.bytesUntilLimit() > 0) {
                    ids.add(input.readInt32());
                  }
                  input.popLimit(limit);
                  break;
                }
              }
            } catch (InvalidProtocolBufferException ex) {
              // The partly parsed message rides on the exception so mergeFromStream can still
              // merge what was read.
              ex.unfinishedMessage = this;
              throw ex;
            } catch (IOException ex) {
              // Other I/O failures are wrapped into InvalidProtocolBufferException and carry the
              // partial message the same way.
              InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(ex.getMessage());
              wrapped.unfinishedMessage = this;
              throw wrapped;
            }
          }
        } finally {
          // Runs on success and on failure, so even a partial message has unmodifiable lists,
          // captured unknown bytes and immutable extensions.
          if ((mutable_bitField0_ & 2) == 2) {
            items = Collections.unmodifiableList(items);
          }
          if ((mutable_bitField0_ & 4) == 4) {
            ids = Collections.unmodifiableList(ids);
          }
          try {
            // A failed flush is ignored, but the nested finally still stores whatever unknown
            // bytes were collected.
            unknownFieldsCodedOutput.flush();
          } catch (IOException ignore) {
          } finally {
            this.unknownFields = unknownFields.toByteString();
          }
          makeExtensionsImmutable();
        }
      }
    }
  }

  public static final class Builder extends
      GeneratedMessageLite.ExtendableBuilder<PackedMessage, PackedMessage.Builder> {
    /**
     * Bit 1 means type was set; bits 2 and 4 mean items and ids are ArrayLists owned by this
     * builder.
     */
    public int bits;

    public int type = 6;

    public List<TaskQueue> items = Collections.emptyList();

    public List<Integer> ids = Collections.emptyList();

    /**
     * Throws UninitializedMessageException when any item or extension reports itself
     * uninitialized.
     */
    @Override
    public PackedMessage build() {
      PackedMessage result = buildPartial();
      if (!result.isInitialized()) {
        throw new UninitializedMessageException();
      }
      return result;
    }

    /**
     * After buildPartial, both builders share the same unmodifiable lists with their ownership
     * bits cleared, so either one copies before appending.
     */
    @Override
    public Builder clone() {
      Builder builder = new Builder();
      builder.mergeMessage(buildPartial());
      return builder;
    }

    @Override
    public Builder mergeFrom(CodedInput input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      mergeFromStream(input, extensionRegistry);
      return this;
    }

    @Override
    public Builder mergeFrom(PackedMessage message) {
      mergeMessage(message);
      return this;
    }

    /**
     * Only bit 1 is carried into the result. Owned lists are wrapped as unmodifiable and their
     * ownership bits are cleared, so a later merge copies them instead of mutating the built
     * message. For example, builder bits 7 give result bits 1 and leave the builder at 1.
     */
    public PackedMessage buildPartial() {
      PackedMessage result = new PackedMessage(this);
      int from_bitField0_ = bits;
      int to_bitField0_ = 0;
      if ((from_bitField0_ & 1) == 1) {
        to_bitField0_ |= 1;
      }
      result.type = type;
      if ((bits & 2) == 2) {
        items = Collections.unmodifiableList(items);
        bits = (bits & ~2);
      }
      result.items = items;
      if ((bits & 4) == 4) {
        ids = Collections.unmodifiableList(ids);
        bits = (bits & ~4);
      }
      result.ids = ids;
      result.bits = to_bitField0_;
      return result;
    }

    @SuppressWarnings("all")
    public void mergeMessage(PackedMessage message) {
      // Identity check: merging the default instance changes nothing, not even unknown fields.
      if (message == PackedMessage.defaultInstance) {
        return;
      }
      // Type is copied only when the source marks it as set, so an unset type never overwrites the
      // builder's value.
      if ((message.bits & 1) == 1) {
        int value = message.type;
        bits |= 1;
        type = value;
      }
      // An empty builder list simply adopts the source list without copying and stays unowned.
      // Otherwise the list is copied once into an owned ArrayList and then appended to; for
      // example, unowned ids [1] merged with [2, 3] becomes a new list [1, 2, 3] with bit 4 set.
      if (!message.items.isEmpty()) {
        if (items.isEmpty()) {
          items = message.items;
          bits = (bits & ~2);
        } else {
          if ((bits & 2) != 2) {
            items = new ArrayList<>(items);
            bits |= 2;
          }
          items.addAll(message.items);
        }
      }
      if (!message.ids.isEmpty()) {
        if (ids.isEmpty()) {
          ids = message.ids;
          bits = (bits & ~4);
        } else {
          if ((bits & 4) != 4) {
            ids = new ArrayList<>(ids);
            bits |= 4;
          }
          ids.addAll(message.ids);
        }
      }
      this.mergeExtensionFields(message);
      // Unknown bytes accumulate in merge order.
      unknownFields = unknownFields.concat(message.unknownFields);
    }

    /**
     * Parses a whole message and then merges it. On a parse error it merges the partial message
     * carried by the exception before rethrowing, so the builder keeps what was read.
     */
    public void mergeFromStream(CodedInput input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      PackedMessage parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException ex) {
        parsedMessage = (PackedMessage) ex.unfinishedMessage;
        throw ex;
      } finally {
        if (parsedMessage != null) {
          mergeMessage(parsedMessage);
        }
      }
    }
  }

  /**
   * On a message only bit 1 is used, marking type as set.
   */
  public int bits;
  public int type;
  public List<TaskQueue> items;
  public List<Integer> ids;
  /**
   * -1 means not yet computed, 0 means false, 1 means true.
   */
  public byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) {
      return true;
    }
    if (isInitialized == 0) {
      return false;
    }

    // Only the nested items and the extensions can make this message uninitialized; type and ids
    // impose nothing.
    for (int i = 0; i < items.size(); i++) {
      if (!items.get(i).isInitialized()) {
        memoizedIsInitialized = 0;
        return false;
      }
    }
    if (!extensionsAreInitialized()) {
      memoizedIsInitialized = 0;
      return false;
    }
    memoizedIsInitialized = 1;
    return true;
  }

  /**
   * -1 means the size has not been computed yet.
   */
  public int memoizedSerializedSize = -1;
  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) {
      return size;
    }
    size = 0;
    if ((bits & 1) == 1) {
      size += CodedOutput
        .computeInt32Size(1, type);
    }
    for (int i = 0; i < items.size(); i++) {
      size += CodedOutput
        .computeMessageSize(2, items.get(i));
    }
    {
      // Ids are counted unpacked, as writeTo writes them: each id's varint bytes plus a 2-byte
      // tag, because 248 needs two varint bytes. For example, ids [1, 300] cost 1 + 2 data bytes
      // plus 4 tag bytes, 7 in total.
      int dataSize = 0;
      for (int i = 0; i < ids.size(); i++) {
        dataSize += CodedOutput
          .computeInt32SizeNoTag(ids.get(i));
      }
      size += dataSize;
      size += 2 * ids.size();
    }

    size += extensionsSerializedSize();
    size += unknownFields.size();
    memoizedSerializedSize = size;
    return size;
  }

  @Override
  public void writeTo(CodedOutput output) {
    // Computed first so the size is memoized before writing; the returned value itself is not used
    // here.
    final int ignore = getSerializedSize();
    final GeneratedMessageLite.ExtendableMessage<PackedMessage>.ExtensionWriter _extensionWriter = newExtensionWriter();
    if ((bits & 1) == 1) {
      output.writeInt32(1, type);
    }
    for (int i = 0; i < items.size(); i++) {
      output.writeMessage(2, items.get(i));
    }
    // Each id is written with its own field-31 tag, although parsing also accepts the packed form.
    for (int i = 0; i < ids.size(); i++) {
      output.writeInt32(31, ids.get(i));
    }

    // Extensions are written after the declared fields, and unknown bytes are appended last,
    // verbatim.
    _extensionWriter.writeUntil(19000, output);
    output.writeUnknownFields(unknownFields);
  }

  @Override
  public Builder newBuilderForType() {
    return new Builder();
  }

  /**
   * Copies by merging into a fresh builder; lists stay shared and unowned until the builder
   * appends, which triggers a copy.
   */
  @Override
  public Builder toBuilder() {
    Builder builder = new Builder();
    builder.mergeMessage(this);
    return builder;
  }

  @Override
  public PackedMessage getDefaultInstanceForType() {
    return defaultInstance;
  }

  /**
   * Parses through the stream constructor without checking initialization; build is where that
   * check happens.
   */
  public static final AbstractParser<PackedMessage> PARSER = new AbstractParser<PackedMessage>() {
    @Override
    public PackedMessage parsePartialFrom(CodedInput input, ExtensionRegistryLite registry)
        throws InvalidProtocolBufferException {
      return new PackedMessage(input, registry);
    }
  };
}
