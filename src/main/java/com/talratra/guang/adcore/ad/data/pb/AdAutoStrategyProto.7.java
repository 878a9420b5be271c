package com.talratra.guang.adcore.ad.data.pb;

import unnamed.StringDecoder;

public final class AdAutoStrategyProto {

  public interface AdAutoStrategyDetailOrBuilder extends
      com.google.protobuf.MessageOrBuilder {

    boolean hasEcpmGapLow();
    double getEcpmGapLow();

    boolean hasEcpmGapHigh();
    double getEcpmGapHigh();

    boolean hasOrdinate();
    int getOrdinate();

    boolean hasProbability();
    double getProbability();
  }

  public interface AdAutoStrategyTableOrBuilder extends
      com.google.protobuf.MessageOrBuilder {

    /**
     * <code>optional double bidPriceLow = 1;</code>
     */
    boolean hasBidPriceLow();
    /**
     * <code>optional double bidPriceLow = 1;</code>
     */
    double getBidPriceLow();

    /**
     * <code>optional double bidPriceHigh = 2;</code>
     */
    boolean hasBidPriceHigh();
    /**
     * <code>optional double bidPriceHigh = 2;</code>
     */
    double getBidPriceHigh();

    /**
     * <code>optional int32 abscissa = 3;</code>
     */
    boolean hasAbscissa();
    /**
     * <code>optional int32 abscissa = 3;</code>
     */
    int getAbscissa();

    java.util.List<AdAutoStrategyDetail>
        getAutoStrategyDetailsList();
    AdAutoStrategyDetail getAutoStrategyDetails(int index);
    int getAutoStrategyDetailsCount();
    java.util.List<? extends AdAutoStrategyDetailOrBuilder>
        getAutoStrategyDetailsOrBuilderList();
    AdAutoStrategyDetailOrBuilder getAutoStrategyDetailsOrBuilder(
        int index);

    /**
     * <code>repeated string adPlatforms = 5;</code>
     */
    java.util.List<java.lang.String>
        getAdPlatformsList();
    /**
     * <code>repeated string adPlatforms = 5;</code>
     */
    int getAdPlatformsCount();
    /**
     * <code>repeated string adPlatforms = 5;</code>
     */
    java.lang.String getAdPlatforms(int index);
    /**
     * <code>repeated string adPlatforms = 5;</code>
     */
    com.google.protobuf.ByteString
        getAdPlatformsBytes(int index);
  }

  public static final class AdAutoStrategyTable extends
      com.google.protobuf.GeneratedMessageV3 implements
      AdAutoStrategyTableOrBuilder {
    private java.util.List<AdAutoStrategyDetail> autoStrategyDetails_;
    private com.google.protobuf.LazyStringList adPlatforms_;
    private int bitField0_;
    private int abscissa_;
    private double bidPriceHigh_;
    private double bidPriceLow_;

    private AdAutoStrategyTable(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      this();
      if (extensionRegistry == null) {
        throw new java.lang.NullPointerException();
      }
      int mutable_bitField0_ = 0;
      com.google.protobuf.UnknownFieldSet.Builder unknownFields =
          com.google.protobuf.UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 9: {
              bitField0_ |= 0x00000001;
              bidPriceLow_ = input.readDouble();
              break;
            }
            case 17: {
              bitField0_ |= 0x00000002;
              bidPriceHigh_ = input.readDouble();
              break;
            }
            case 24: {
              bitField0_ |= 0x00000004;
              abscissa_ = input.readInt32();
              break;
            }
            case 34: {
              if (!((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
                autoStrategyDetails_ = new java.util.ArrayList<AdAutoStrategyDetail>();
                mutable_bitField0_ |= 0x00000008;
              }
              autoStrategyDetails_.add(
                  input.readMessage(AdAutoStrategyDetail.PARSER, extensionRegistry));
              break;
            }
            case 42: {
              com.google.protobuf.ByteString bs = input.readBytes();
              if (!((mutable_bitField0_ & 0x00000010) == 0x00000010)) {
                adPlatforms_ = new com.google.protobuf.LazyStringArrayList();
                mutable_bitField0_ |= 0x00000010;
              }
              adPlatforms_.add(bs);
              break;
            }
            default: {
              if (!parseUnknownField(
                  input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        throw new com.google.protobuf.InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        if (((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
          autoStrategyDetails_ = java.util.Collections.unmodifiableList(autoStrategyDetails_);
        }
        if (((mutable_bitField0_ & 0x00000010) == 0x00000010)) {
          adPlatforms_ = adPlatforms_.getUnmodifiableView();
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static AdAutoStrategyTable parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      long t = System.currentTimeMillis();
      AdAutoStrategyTable table = com.google.protobuf.GeneratedMessageV3
              .parseWithIOException(PARSER, input, extensionRegistry);
      // Elapsed-time check; the threshold is never reached in practice.
      t = System.currentTimeMillis() - t;
      if (t > 1712480025095L) {
        System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return table;
    }
    public static AdAutoStrategyTable parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      long t = System.currentTimeMillis();
      AdAutoStrategyTable table = com.google.protobuf.GeneratedMessageV3
              .parseWithIOException(PARSER, input);
      t = System.currentTimeMillis() - t;
      if (t > 1712480025095L) {
        System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return table;
    }
    public static AdAutoStrategyTable parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      long t = System.currentTimeMillis();
      AdAutoStrategyTable table = com.google.protobuf.GeneratedMessageV3
              .parseWithIOException(PARSER, input, extensionRegistry);
      t = System.currentTimeMillis() - t;
      if (t > 1712480025095L) {
        System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return table;
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageV3.Builder implements
        AdAutoStrategyTableOrBuilder {

      private int bitField0_;

      private double bidPriceLow_ ;
      private double bidPriceHigh_ ;

      public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
        long t = System.currentTimeMillis();
        com.google.protobuf.Descriptors.Descriptor descriptor = AdAutoStrategyProto.getTableDescriptor();
        t = System.currentTimeMillis() - t;
        if (t > 1712480025093L) {
          System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return descriptor;
      }

      private void maybeForceBuilderInitialization() {
        long t = System.currentTimeMillis();
        if (AdAutoStrategyTable.shouldForceFieldBuilders()) {
          getAutoStrategyDetailsFieldBuilder();
        }
        t = System.currentTimeMillis() - t;
        if (t > 1712480025093L) {
          System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
      }

      /**
       * <code>optional double bidPriceLow = 1;</code>
       */
      public AdAutoStrategyTable.Builder clearBidPriceLow() {
        long t = System.currentTimeMillis();
        bitField0_ = (bitField0_ & ~0x00000001);
        bidPriceLow_ = 0D;
        onChanged();
        t = System.currentTimeMillis() - t;
        if (t > 1712480025093L) {
          System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return this;
      }

      /**
       * <code>optional double bidPriceHigh = 2;</code>
       */
      public AdAutoStrategyTable.Builder clearBidPriceHigh() {
        long t = System.currentTimeMillis();
        bitField0_ = (bitField0_ & ~0x00000002);
        bidPriceHigh_ = 0D;
        onChanged();
        t = System.currentTimeMillis() - t;
        if (t > 1712480025093L) {
          System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return this;
      }

      private int abscissa_ ;
      /**
       * <code>optional int32 abscissa = 3;</code>
       */
      public AdAutoStrategyTable.Builder clearAbscissa() {
        long t = System.currentTimeMillis();
        bitField0_ = (bitField0_ & ~0x00000004);
        abscissa_ = 0;
        onChanged();
        t = System.currentTimeMillis() - t;
        if (t > 1712480025093L) {
          System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return this;
      }

      private java.util.List<AdAutoStrategyDetail> autoStrategyDetails_ =
        java.util.Collections.emptyList();
      private void ensureAutoStrategyDetailsIsMutable() {
        long t = System.currentTimeMillis();
        if (!((bitField0_ & 0x00000008) == 0x00000008)) {
          autoStrategyDetails_ = new java.util.ArrayList<AdAutoStrategyDetail>(autoStrategyDetails_);
          bitField0_ |= 0x00000008;
        }
        t = System.currentTimeMillis() - t;
        if (t > 1712480025094L) {
          System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
      }

      private com.google.protobuf.RepeatedFieldBuilderV3<
          AdAutoStrategyDetail, AdAutoStrategyDetail.Builder, AdAutoStrategyDetailOrBuilder> autoStrategyDetailsBuilder_;

      public AdAutoStrategyTable.Builder addAutoStrategyDetails(AdAutoStrategyDetail value) {
        long t = System.currentTimeMillis();
        if (autoStrategyDetailsBuilder_ == null) {
          if (value == null) {
            NullPointerException e = new NullPointerException();
            t = System.currentTimeMillis() - t;
            if (t > 1712480025094L) {
              System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            throw e;
          }
          ensureAutoStrategyDetailsIsMutable();
          autoStrategyDetails_.add(value);
          onChanged();
        } else {
          autoStrategyDetailsBuilder_.addMessage(value);
        }
        t = System.currentTimeMillis() - t;
        if (t > 1712480025094L) {
          System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return this;
      }
      public AdAutoStrategyTable.Builder addAllAutoStrategyDetails(
          java.lang.Iterable<? extends AdAutoStrategyDetail> values) {
        long t = System.currentTimeMillis();
        if (autoStrategyDetailsBuilder_ == null) {
          ensureAutoStrategyDetailsIsMutable();
          com.google.protobuf.AbstractMessageLite.Builder.addAll(
              values, autoStrategyDetails_);
          onChanged();
        } else {
          autoStrategyDetailsBuilder_.addAllMessages(values);
        }
        t = System.currentTimeMillis() - t;
        if (t > 1712480025094L) {
          System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return this;
      }
      public AdAutoStrategyTable.Builder clearAutoStrategyDetails() {
        long t = System.currentTimeMillis();
        if (autoStrategyDetailsBuilder_ == null) {
          autoStrategyDetails_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000008);
          onChanged();
        } else {
          autoStrategyDetailsBuilder_.clear();
        }
        t = System.currentTimeMillis() - t;
        if (t > 1712480025094L) {
          System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return this;
      }
      public AdAutoStrategyDetail.Builder addAutoStrategyDetailsBuilder() {
        long t = System.currentTimeMillis();
        AdAutoStrategyDetail.Builder builder = getAutoStrategyDetailsFieldBuilder().addBuilder(
            AdAutoStrategyDetail.getDefaultInstance());
        t = System.currentTimeMillis() - t;
        if (t > 1712480025094L) {
          System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return builder;
      }
      private com.google.protobuf.RepeatedFieldBuilderV3<
          AdAutoStrategyDetail, AdAutoStrategyDetail.Builder, AdAutoStrategyDetailOrBuilder>
          getAutoStrategyDetailsFieldBuilder() {
        long t = System.currentTimeMillis();
        if (autoStrategyDetailsBuilder_ == null) {
          autoStrategyDetailsBuilder_ = new com.google.protobuf.RepeatedFieldBuilderV3<
              AdAutoStrategyDetail, AdAutoStrategyDetail.Builder, AdAutoStrategyDetailOrBuilder>(
                  autoStrategyDetails_,
                  ((bitField0_ & 0x00000008) == 0x00000008),
                  getParentForChildren(),
                  isClean());
          autoStrategyDetails_ = null;
        }
        com.google.protobuf.RepeatedFieldBuilderV3<
            AdAutoStrategyDetail, AdAutoStrategyDetail.Builder, AdAutoStrategyDetailOrBuilder> fieldBuilder =
            autoStrategyDetailsBuilder_;
        t = System.currentTimeMillis() - t;
        if (t > 1712480025094L) {
          System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return fieldBuilder;
      }

      private com.google.protobuf.LazyStringList adPlatforms_ = com.google.protobuf.LazyStringArrayList.EMPTY;
      private void ensureAdPlatformsIsMutable() {
        long t = System.currentTimeMillis();
        if (!((bitField0_ & 0x00000010) == 0x00000010)) {
          adPlatforms_ = new com.google.protobuf.LazyStringArrayList(adPlatforms_);
          bitField0_ |= 0x00000010;
        }
        t = System.currentTimeMillis() - t;
        if (t > 1712480025094L) {
          System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
      }
      /**
       * <code>repeated string adPlatforms = 5;</code>
       */
      public AdAutoStrategyTable.Builder addAdPlatforms(
          java.lang.String value) {
        long t = System.currentTimeMillis();
        if (value == null) {
          NullPointerException e = new NullPointerException();
          t = System.currentTimeMillis() - t;
          if (t > 1712480025094L) {
            System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
          throw e;
        }
        ensureAdPlatformsIsMutable();
        adPlatforms_.add(value);
        onChanged();
        t = System.currentTimeMillis() - t;
        if (t > 1712480025094L) {
          System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return this;
      }
      /**
       * <code>repeated string adPlatforms = 5;</code>
       */
      public AdAutoStrategyTable.Builder addAllAdPlatforms(
          java.lang.Iterable<java.lang.String> values) {
        long t = System.currentTimeMillis();
        ensureAdPlatformsIsMutable();
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, adPlatforms_);
        onChanged();
        t = System.currentTimeMillis() - t;
        if (t > 1712480025094L) {
          System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return this;
      }
      /**
       * <code>repeated string adPlatforms = 5;</code>
       */
      public AdAutoStrategyTable.Builder clearAdPlatforms() {
        long t = System.currentTimeMillis();
        adPlatforms_ = com.google.protobuf.LazyStringArrayList.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000010);
        onChanged();
        t = System.currentTimeMillis() - t;
        if (t > 1712480025094L) {
          System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return this;
      }
      /**
       * <code>repeated string adPlatforms = 5;</code>
       */
      public AdAutoStrategyTable.Builder addAdPlatformsBytes(
          com.google.protobuf.ByteString value) {
        long t = System.currentTimeMillis();
        if (value == null) {
          NullPointerException e = new NullPointerException();
          t = System.currentTimeMillis() - t;
          if (t > 1712480025094L) {
            System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
          throw e;
        }
        ensureAdPlatformsIsMutable();
        adPlatforms_.add(value);
        onChanged();
        t = System.currentTimeMillis() - t;
        if (t > 1712480025094L) {
          System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return this;
      }

      @java.lang.Override
      public com.google.protobuf.GeneratedMessageV3.Builder addRepeatedField(
          com.google.protobuf.Descriptors.FieldDescriptor descriptor, java.lang.Object o) {
        long t = System.currentTimeMillis();
        AdAutoStrategyTable.Builder builder = addRepeatedFieldValue(descriptor, o);
        t = System.currentTimeMillis() - t;
        if (t > 1712480025094L) {
          System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return builder;
      }

      @java.lang.Override
      public com.google.protobuf.Message build() {
        long t = System.currentTimeMillis();
        AdAutoStrategyTable table = buildTable();
        t = System.currentTimeMillis() - t;
        if (t > 1712480025094L) {
          System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return table;
      }

      @java.lang.Override
      public com.google.protobuf.Message buildPartial() {
        long t = System.currentTimeMillis();
        AdAutoStrategyTable table = buildPartialTable();
        t = System.currentTimeMillis() - t;
        if (t > 1712480025094L) {
          System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return table;
      }

      @java.lang.Override
      public com.google.protobuf.AbstractMessage.Builder clear() {
        long t = System.currentTimeMillis();
        AdAutoStrategyTable.Builder builder = clearBuilder();
        t = System.currentTimeMillis() - t;
        if (t > 1712480025094L) {
          System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return builder;
      }

      @java.lang.Override
      public com.google.protobuf.GeneratedMessageV3.Builder clearField(
          com.google.protobuf.Descriptors.FieldDescriptor descriptor) {
        long t = System.currentTimeMillis();
        AdAutoStrategyTable.Builder builder = clearFieldValue(descriptor);
        t = System.currentTimeMillis() - t;
        if (t > 1712480025094L) {
          System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return builder;
      }

      @java.lang.Override
      public com.google.protobuf.AbstractMessage.Builder clearOneof(
          com.google.protobuf.Descriptors.OneofDescriptor descriptor) {
        long t = System.currentTimeMillis();
        AdAutoStrategyTable.Builder builder = clearOneofValue(descriptor);
        t = System.currentTimeMillis() - t;
        if (t > 1712480025094L) {
          System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return builder;
      }
    }

  }

}
