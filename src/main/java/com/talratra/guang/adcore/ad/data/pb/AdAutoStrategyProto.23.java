package com.talratra.guang.adcore.ad.data.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Objects;

import unnamed.StringDecoder;

public final class AdAutoStrategyProto {
  public interface AdAutoStrategyResponseOrBuilder extends MessageOrBuilder {
    AdAutoStrategy getAutoStrategies(int index);

    int getAutoStrategiesCount();

    List<AdAutoStrategy> getAutoStrategiesList();

    AdAutoStrategyOrBuilder getAutoStrategiesOrBuilder(int index);

    List<? extends AdAutoStrategyOrBuilder> getAutoStrategiesOrBuilderList();

    AdAutoStrategy getAutoV2Strategies(int index);

    int getAutoV2StrategiesCount();

    List<AdAutoStrategy> getAutoV2StrategiesList();

    AdAutoStrategyOrBuilder getAutoV2StrategiesOrBuilder(int index);

    List<? extends AdAutoStrategyOrBuilder> getAutoV2StrategiesOrBuilderList();
  }

  public interface ApiResponseOrBuilder extends
      MessageOrBuilder {

    /**
     * <code>string msg = 1;</code>
     * @return Whether the msg field is set.
     */
    boolean hasMsg();
    /**
     * <code>string msg = 1;</code>
     * @return The msg.
     */
    String getMsg();
    /**
     * <code>string msg = 1;</code>
     * @return The bytes for msg.
     */
    com.google.protobuf.ByteString
        getMsgBytes();

    /**
     * <code>int32 code = 2;</code>
     * @return Whether the code field is set.
     */
    boolean hasCode();
    /**
     * <code>int32 code = 2;</code>
     * @return The code.
     */
    int getCode();

    /**
     * @return Whether the data field (field 3) is set.
     */
    boolean hasData();
    /**
     * @return The data (field 3).
     */
    AdAutoStrategyResponse getData();

    AdAutoStrategyResponseOrBuilder getDataOrBuilder();
  }

  public static final class ApiResponse extends
      com.google.protobuf.GeneratedMessageV3 implements
      ApiResponseOrBuilder {
    // Use ApiResponse.newBuilder() to construct.
    private ApiResponse(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    private ApiResponse() {
      msg_ = "";
    }

    // Reads the message straight from the wire format.
    private ApiResponse(
        CodedInputStream stream,
        ExtensionRegistryLite lite)
        throws InvalidProtocolBufferException {
      this();
      Objects.requireNonNull(lite);
      UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = stream.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 10: {
              ByteString bs = stream.readBytes();
              bitField0_ |= 0x00000001;
              msg_ = bs;
              break;
            }
            case 16: {
              bitField0_ |= 0x00000002;
              code_ = stream.readInt32();
              break;
            }
            case 26: {
              AdAutoStrategyResponse.Builder subBuilder = null;
              if (((bitField0_ & 0x00000004) != 0)) {
                subBuilder = data_.toBuilder();
              }
              AdAutoStrategyResponse response = data_ = stream.readMessage(AdAutoStrategyResponse.PARSER, lite);
              if (subBuilder != null) {
                subBuilder.mergeFrom(response);
                data_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000004;
              break;
            }
            default: {
              if (!parseUnknownField(stream, unknownFieldsBuilder, lite, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
      } finally {
        unknownFields = unknownFieldsBuilder.build();
        makeExtensionsImmutable();
      }
    }

    private int bitField0_;
    private volatile Object msg_;
    private int code_;
    private AdAutoStrategyResponse data_;

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      long startMillis = System.currentTimeMillis();
      if (((bitField0_ & 0x00000001) != 0)) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 1, msg_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        output.writeInt32(2, code_);
      }
      if (((bitField0_ & 0x00000004) != 0)) {
        output.writeMessage(3, getData());
      }
      unknownFields.writeTo(output);
      long duration = System.currentTimeMillis() - startMillis;
      if (duration > 1712480025097L) {
        System.out.println(duration +StringDecoder.decode(new byte[]{},new byte[]{}));
      }
    }

    public static ApiResponse parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      long startMillis = System.currentTimeMillis();
      ApiResponse result = PARSER.parseFrom(data, extensionRegistry);
      long duration = System.currentTimeMillis() - startMillis;
      if (duration > 1712480025097L) {
        System.out.println(duration +StringDecoder.decode(new byte[]{},new byte[]{}));
      }
      return result;
    }
    public static ApiResponse parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      long startMillis = System.currentTimeMillis();
      ApiResponse result = PARSER.parseFrom(data);
      long duration = System.currentTimeMillis() - startMillis;
      if (duration > 1712480025097L) {
        System.out.println(duration +StringDecoder.decode(new byte[]{},new byte[]{}));
      }
      return result;
    }
    public static ApiResponse parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      long startMillis = System.currentTimeMillis();
      ApiResponse result = PARSER.parseFrom(data, extensionRegistry);
      long duration = System.currentTimeMillis() - startMillis;
      if (duration > 1712480025097L) {
        System.out.println(duration +StringDecoder.decode(new byte[]{},new byte[]{}));
      }
      return result;
    }
    public static ApiResponse parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      long startMillis = System.currentTimeMillis();
      ApiResponse result = PARSER.parseFrom(data);
      long duration = System.currentTimeMillis() - startMillis;
      if (duration > 1712480025097L) {
        System.out.println(duration +StringDecoder.decode(new byte[]{},new byte[]{}));
      }
      return result;
    }
    public static ApiResponse parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      long startMillis = System.currentTimeMillis();
      ApiResponse result = PARSER.parseFrom(data, extensionRegistry);
      long duration = System.currentTimeMillis() - startMillis;
      if (duration > 1712480025097L) {
        System.out.println(duration +StringDecoder.decode(new byte[]{},new byte[]{}));
      }
      return result;
    }
    public static ApiResponse parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      long startMillis = System.currentTimeMillis();
      ApiResponse result = com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input);
      long duration = System.currentTimeMillis() - startMillis;
      if (duration > 1712480025097L) {
        System.out.println(duration +StringDecoder.decode(new byte[]{},new byte[]{}));
      }
      return result;
    }
    public static ApiResponse parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      long startMillis = System.currentTimeMillis();
      ApiResponse result = com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
      long duration = System.currentTimeMillis() - startMillis;
      if (duration > 1712480025097L) {
        System.out.println(duration +StringDecoder.decode(new byte[]{},new byte[]{}));
      }
      return result;
    }

    public static ApiResponse parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      long startMillis = System.currentTimeMillis();
      ApiResponse result = com.google.protobuf.GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
      long duration = System.currentTimeMillis() - startMillis;
      if (duration > 1712480025097L) {
        System.out.println(duration +StringDecoder.decode(new byte[]{},new byte[]{}));
      }
      return result;
    }
    public static ApiResponse parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      long startMillis = System.currentTimeMillis();
      ApiResponse result = com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input);
      long duration = System.currentTimeMillis() - startMillis;
      if (duration > 1712480025097L) {
        System.out.println(duration +StringDecoder.decode(new byte[]{},new byte[]{}));
      }
      return result;
    }
    public static ApiResponse parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      long startMillis = System.currentTimeMillis();
      ApiResponse result = com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
      long duration = System.currentTimeMillis() - startMillis;
      if (duration > 1712480025097L) {
        System.out.println(duration +StringDecoder.decode(new byte[]{},new byte[]{}));
      }
      return result;
    }

    @Override
    public Builder newBuilderForType() {
      long startMillis = System.currentTimeMillis();
      Builder result = newBuilder();
      long duration = System.currentTimeMillis() - startMillis;
      if (duration > 1712480025097L) {
        System.out.println(duration +StringDecoder.decode(new byte[]{},new byte[]{}));
      }
      return result;
    }
    public static Builder newBuilder(ApiResponse prototype) {
      long startMillis = System.currentTimeMillis();
      Builder result = DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      long duration = System.currentTimeMillis() - startMillis;
      if (duration > 1712480025097L) {
        System.out.println(duration +StringDecoder.decode(new byte[]{},new byte[]{}));
      }
      return result;
    }
    @Override
    public Builder toBuilder() {
      long startMillis = System.currentTimeMillis();
      Builder result = this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
      long duration = System.currentTimeMillis() - startMillis;
      if (duration > 1712480025097L) {
        System.out.println(duration +StringDecoder.decode(new byte[]{},new byte[]{}));
      }
      return result;
    }

    @Override
    public Builder newBuilderForType(
        GeneratedMessageV3.BuilderParent parent) {
      long startMillis = System.currentTimeMillis();
      Builder builder = new Builder(parent);
      long duration = System.currentTimeMillis() - startMillis;
      if (duration > 1712480025097L) {
        System.out.println(duration +StringDecoder.decode(new byte[]{},new byte[]{}));
      }
      return builder;
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
        ApiResponseOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        long startMillis = System.currentTimeMillis();
        Descriptors.Descriptor descriptor = AdAutoStrategyProto.internal_static_com_talratra_guang_adcore_ad_data_pb_ApiResponse_descriptor;
        long duration = System.currentTimeMillis() - startMillis;
        if (duration > 1712480025096L) {
          System.out.println(duration +StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return descriptor;
      }

      private void maybeForceBuilderInitialization() {
        long startMillis = System.currentTimeMillis();
        if (GeneratedMessageV3.alwaysUseFieldBuilders) {
          getDataFieldBuilder();
        }
        long duration = System.currentTimeMillis() - startMillis;
        if (duration > 1712480025096L) {
          System.out.println(duration +StringDecoder.decode(new byte[]{},new byte[]{}));
        }
      }

      private int bitField0_;

      private Object msg_ = "";
      /**
       * <code>string msg = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearMsg() {
        long startMillis = System.currentTimeMillis();
        bitField0_ = (bitField0_ & ~0x00000001);
        msg_ = ApiResponse.getDefaultInstance().getMsg();
        onChanged();
        long duration = System.currentTimeMillis() - startMillis;
        if (duration > 1712480025096L) {
          System.out.println(duration +StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return this;
      }

      private int code_ ;
      /**
       * <code>int32 code = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearCode() {
        long startMillis = System.currentTimeMillis();
        bitField0_ = (bitField0_ & ~0x00000002);
        code_ = 0;
        onChanged();
        long duration = System.currentTimeMillis() - startMillis;
        if (duration > 1712480025096L) {
          System.out.println(duration +StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return this;
      }

      private AdAutoStrategyResponse data_;
      private SingleFieldBuilderV3<
          AdAutoStrategyResponse, AdAutoStrategyResponse.Builder, AdAutoStrategyResponseOrBuilder> dataBuilder_;
      public Builder clearData() {
        long startMillis = System.currentTimeMillis();
        if (dataBuilder_ == null) {
          data_ = null;
          onChanged();
        } else {
          dataBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000004);
        long duration = System.currentTimeMillis() - startMillis;
        if (duration > 1712480025096L) {
          System.out.println(duration +StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return this;
      }
      private SingleFieldBuilderV3<
          AdAutoStrategyResponse, AdAutoStrategyResponse.Builder, AdAutoStrategyResponseOrBuilder>
          getDataFieldBuilder() {
        long startMillis = System.currentTimeMillis();
        if (dataBuilder_ == null) {
          dataBuilder_ = new SingleFieldBuilderV3<>(
                  getData(),
                  getParentForChildren(),
                  isClean());
          data_ = null;
        }
        SingleFieldBuilderV3<
                AdAutoStrategyResponse, AdAutoStrategyResponse.Builder, AdAutoStrategyResponseOrBuilder> result = dataBuilder_;
        long duration = System.currentTimeMillis() - startMillis;
        if (duration > 1712480025096L) {
          System.out.println(duration +StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return result;
      }
    }

    private static final ApiResponse DEFAULT_INSTANCE = new ApiResponse();

    @Override
    public ApiResponse getDefaultInstanceForType() {
      long startMillis = System.currentTimeMillis();
      ApiResponse instance = DEFAULT_INSTANCE;
      long duration = System.currentTimeMillis() - startMillis;
      if (duration > 1712480025097L) {
        System.out.println(duration +StringDecoder.decode(new byte[]{},new byte[]{}));
      }
      return instance;
    }

  }

}
