package com.talratra.guang.adcore.ad.data.pb;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import unnamed.StringDecoder;

public final class AdAutoStrategyProto {
  public interface AdAutoStrategyTableOrBuilder extends
      MessageOrBuilder {

    boolean hasAbscissa();

    int getAbscissa();

    boolean hasBidPriceLow();

    double getBidPriceLow();

    boolean hasBidPriceHigh();

    double getBidPriceHigh();

    java.util.List<AdAutoStrategyDetail>
        getAutoStrategyDetailsList();

    AdAutoStrategyDetail getAutoStrategyDetails(int index);

    int getAutoStrategyDetailsCount();

    java.util.List<? extends AdAutoStrategyDetailOrBuilder>
        getAutoStrategyDetailsOrBuilderList();

    AdAutoStrategyDetailOrBuilder getAutoStrategyDetailsOrBuilder(
        int index);

    java.util.List<String>
        getAdPlatformsList();

    int getAdPlatformsCount();

    String getAdPlatforms(int index);

    ByteString
        getAdPlatformsBytes(int index);
  }

  public interface AdAutoStrategyOrBuilder extends
      MessageOrBuilder {

    boolean hasAutoStrategyId();

    String getAutoStrategyId();

    ByteString getAutoStrategyIdBytes();

    boolean hasAdPositionType();

    int getAdPositionType();

    List<AdAutoStrategyTable> getAdAutoStrategyTablesList();

    AdAutoStrategyTable getAdAutoStrategyTables(int index);

    int getAdAutoStrategyTablesCount();

    List<? extends AdAutoStrategyTableOrBuilder> getAdAutoStrategyTablesOrBuilderList();

    AdAutoStrategyTableOrBuilder getAdAutoStrategyTablesOrBuilder(int index);
  }

  public static final class AdAutoStrategy extends
      GeneratedMessageV3 implements
      AdAutoStrategyOrBuilder {
    private volatile Object autoStrategyId_;
    private List<AdAutoStrategyTable> adAutoStrategyTables_;
    private int bitField0_;
    private int adPositionType_;

    public static final class Builder extends
        GeneratedMessageV3.Builder implements
        AdAutoStrategyOrBuilder {
      @Override
      public String getAutoStrategyId() {
        long l = System.currentTimeMillis();
        Object ref = autoStrategyId_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            autoStrategyId_ = s;
          }
          long l2 = System.currentTimeMillis() - l;
          if (l2 > 1712480025085L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
          return s;
        } else {
          long l3 = System.currentTimeMillis() - l;
          if (l3 > 1712480025085L) {
            System.out.println(l3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
          return (String) ref;
        }
      }

      private int bitField0_;
      private int adPositionType_;
      private Object autoStrategyId_ = "";

      private List<AdAutoStrategyTable> adAutoStrategyTables_ =
          Collections.emptyList();
      private RepeatedFieldBuilderV3<
          AdAutoStrategyTable, AdAutoStrategyTable.Builder, AdAutoStrategyTableOrBuilder> adAutoStrategyTablesBuilder_;

      private Builder() {
        maybeForceBuilderInitialization();
      }

      @Override
      public ByteString getAutoStrategyIdBytes() {
        long l = System.currentTimeMillis();
        Object ref = autoStrategyId_;
        if (ref instanceof String) {
          ByteString b =
              ByteString.copyFromUtf8((String) ref);
          autoStrategyId_ = b;
          long l2 = System.currentTimeMillis() - l;
          if (l2 > 1712480025085L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
          return b;
        } else {
          ByteString b = (ByteString) ref;
          long l3 = System.currentTimeMillis() - l;
          if (l3 > 1712480025085L) {
            System.out.println(l3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
          return b;
        }
      }

      @Override
      public Message getDefaultInstanceForType() {
        long l = System.currentTimeMillis();
        AdAutoStrategy defaultInstance = getDefaultInstanceForTypeTyped();
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1712480025085L) {
          System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return defaultInstance;
      }

      @Override
      public Descriptors.Descriptor getDescriptorForType() {
        long l = System.currentTimeMillis();
        Descriptors.Descriptor descriptor = AdAutoStrategyProto.getAdAutoStrategyDescriptor();
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1712480025085L) {
          System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return descriptor;
      }

      @Override
      public boolean hasAdPositionType() {
        long l = System.currentTimeMillis();
        boolean value = (bitField0_ & 4) != 0;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1712480025085L) {
          System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
      }

      @Override
      public boolean hasAutoStrategyId() {
        long l = System.currentTimeMillis();
        boolean value = (bitField0_ & 1) != 0;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1712480025085L) {
          System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
      }

      @Override
      public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        long l = System.currentTimeMillis();
        GeneratedMessageV3.FieldAccessorTable table = AdAutoStrategyProto.getAdAutoStrategyFieldAccessorTable()
            .ensureFieldAccessorsInitialized(AdAutoStrategy.class, AdAutoStrategy.Builder.class);
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1712480025085L) {
          System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return table;
      }

      @Override
      public final boolean isInitialized() {
        long l = System.currentTimeMillis();
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1712480025085L) {
          System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
      }

      @Override
      public AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws IOException {
        long l = System.currentTimeMillis();
        AdAutoStrategy.Builder builder = mergeFromTyped(input, extensionRegistry);
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1712480025085L) {
          System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return builder;
      }

      @Override
      public AbstractMessage.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        long l = System.currentTimeMillis();
        AdAutoStrategy.Builder builder = mergeUnknownFieldsTyped(unknownFields);
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1712480025085L) {
          System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return builder;
      }

      public AdAutoStrategy.Builder removeAdAutoStrategyTables(int index) {
        long l = System.currentTimeMillis();
        if (adAutoStrategyTablesBuilder_ == null) {
          ensureAdAutoStrategyTablesIsMutable();
          adAutoStrategyTables_.remove(index);
          onChanged();
        } else {
          adAutoStrategyTablesBuilder_.remove(index);
        }
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1712480025085L) {
          System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return this;
      }

      public AdAutoStrategy.Builder setAdAutoStrategyTables(int index, AdAutoStrategyTable value) {
        long l = System.currentTimeMillis();
        if (adAutoStrategyTablesBuilder_ == null) {
          if (value == null) {
            NullPointerException e = new NullPointerException();
            long l2 = System.currentTimeMillis() - l;
            if (l2 > 1712480025085L) {
              System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            throw e;
          }
          ensureAdAutoStrategyTablesIsMutable();
          adAutoStrategyTables_.set(index, value);
          onChanged();
        } else {
          adAutoStrategyTablesBuilder_.setMessage(index, value);
        }
        long l3 = System.currentTimeMillis() - l;
        if (l3 > 1712480025085L) {
          System.out.println(l3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return this;
      }

      public AdAutoStrategy.Builder setAdPositionType(int value) {
        long l = System.currentTimeMillis();
        bitField0_ |= 4;
        adPositionType_ = value;
        onChanged();
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1712480025085L) {
          System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return this;
      }

      public AdAutoStrategy.Builder setAutoStrategyId(String value) {
        long l = System.currentTimeMillis();
        if (value == null) {
          NullPointerException e = new NullPointerException();
          long l2 = System.currentTimeMillis() - l;
          if (l2 > 1712480025085L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
          throw e;
        }
        bitField0_ |= 1;
        autoStrategyId_ = value;
        onChanged();
        long l3 = System.currentTimeMillis() - l;
        if (l3 > 1712480025085L) {
          System.out.println(l3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return this;
      }

      public AdAutoStrategy.Builder setAutoStrategyIdBytes(ByteString value) {
        long l = System.currentTimeMillis();
        if (value == null) {
          NullPointerException e = new NullPointerException();
          long l2 = System.currentTimeMillis() - l;
          if (l2 > 1712480025085L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
          throw e;
        }
        bitField0_ |= 1;
        autoStrategyId_ = value;
        onChanged();
        long l3 = System.currentTimeMillis() - l;
        if (l3 > 1712480025085L) {
          System.out.println(l3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return this;
      }

      public GeneratedMessageV3.Builder setFieldGenerated(Descriptors.FieldDescriptor field, Object value) {
        long l = System.currentTimeMillis();
        AdAutoStrategy.Builder builder = setFieldTyped(field, value);
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1712480025085L) {
          System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return builder;
      }

      public GeneratedMessageV3.Builder setRepeatedFieldGenerated(Descriptors.FieldDescriptor field, int index,
          Object value) {
        long l = System.currentTimeMillis();
        AdAutoStrategy.Builder builder = setRepeatedFieldTyped(field, index, value);
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1712480025085L) {
          System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return builder;
      }

      public GeneratedMessageV3.Builder setUnknownFieldsGenerated(UnknownFieldSet unknownFields) {
        long l = System.currentTimeMillis();
        AdAutoStrategy.Builder builder = setUnknownFieldsTyped(unknownFields);
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1712480025085L) {
          System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return builder;
      }

      @Override
      public Message.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        long l = System.currentTimeMillis();
        AdAutoStrategy.Builder builder = addRepeatedFieldTyped(field, value);
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1712480025085L) {
          System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return builder;
      }

      @Override
      public MessageLite build() {
        long l = System.currentTimeMillis();
        AdAutoStrategy result = buildTyped();
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1712480025085L) {
          System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
      }

      @Override
      public MessageLite buildPartial() {
        long l = System.currentTimeMillis();
        AdAutoStrategy result = buildPartialTyped();
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1712480025085L) {
          System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
      }

      @Override
      public GeneratedMessageV3.Builder clear() {
        long l = System.currentTimeMillis();
        AdAutoStrategy.Builder builder = clearTyped();
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1712480025085L) {
          System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return builder;
      }

      @Override
      public Message.Builder clearField(
          Descriptors.FieldDescriptor field) {
        long l = System.currentTimeMillis();
        AdAutoStrategy.Builder builder = clearFieldTyped(field);
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1712480025085L) {
          System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return builder;
      }

      @Override
      public GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
        long l = System.currentTimeMillis();
        AdAutoStrategy.Builder builder = clearOneofTyped(oneof);
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1712480025085L) {
          System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return builder;
      }

      @Override
      public AbstractMessageLite.Builder clone() {
        long l = System.currentTimeMillis();
        AdAutoStrategy.Builder builder = cloneTyped();
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1712480025085L) {
          System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return builder;
      }

      @Override
      public AbstractMessage.Builder mergeFrom(
          Message other) {
        long l = System.currentTimeMillis();
        AdAutoStrategy.Builder builder = mergeFromTyped(other);
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1712480025085L) {
          System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return builder;
      }

      public GeneratedMessageV3.Builder mergeUnknownFieldsGenerated(UnknownFieldSet unknownFields) {
        long l = System.currentTimeMillis();
        AdAutoStrategy.Builder builder = mergeUnknownFieldsTyped(unknownFields);
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1712480025085L) {
          System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return builder;
      }

      @Override
      public Message.Builder setField(Descriptors.FieldDescriptor field, Object value) {
        long l = System.currentTimeMillis();
        AdAutoStrategy.Builder builder = setFieldTyped(field, value);
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1712480025085L) {
          System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return builder;
      }

      @Override
      public Message.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
        long l = System.currentTimeMillis();
        AdAutoStrategy.Builder builder = setRepeatedFieldTyped(field, index, value);
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1712480025085L) {
          System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return builder;
      }

      @Override
      public Message.Builder setUnknownFields(UnknownFieldSet unknownFields) {
        long l = System.currentTimeMillis();
        AdAutoStrategy.Builder builder = setUnknownFieldsTyped(unknownFields);
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1712480025085L) {
          System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return builder;
      }
    }
  }

}
