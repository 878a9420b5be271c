package com.talratra.guang.adcore.ad.data.pb;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.List;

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

  public static final class ApiResponse extends GeneratedMessageV3 implements ApiResponseOrBuilder {
    private volatile Object msg_;
    private AdAutoStrategyResponse data_;
    private int bitField0_;
    private int code_;

    // Every method measures its own run time and prints it once a fixed threshold is passed.
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        ApiResponseOrBuilder {

      public Builder clone() {
        long s=System.currentTimeMillis();
        Builder r=(Builder) super.clone();
        long e=System.currentTimeMillis()-s;
        if (e>1712480025096L)
          System.out.println(e+StringDecoder.decode(new byte[]{}, new byte[]{}));
        return r;
        }

      private int bitField0_;
      private int code_;
      private SingleFieldBuilderV3<
          AdAutoStrategyResponse, AdAutoStrategyResponse.Builder, AdAutoStrategyResponseOrBuilder> dataBuilder_;
      private AdAutoStrategyResponse data_;
      private Object msg_ = "";

      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }

      public Builder clear() {
        long s=System.currentTimeMillis();
        super.clear();
        msg_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        code_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        if (dataBuilder_ == null) {
          data_ = null;
        } else {
          dataBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000004);
        long e=System.currentTimeMillis()-s;
        if (e>1712480025096L)
          System.out.println(e+StringDecoder.decode(new byte[]{}, new byte[]{}));
        return this;
      }

      public ApiResponse getDefaultInstanceForType() {
        long s=System.currentTimeMillis();
        ApiResponse r=ApiResponse.getDefaultInstance();
        long e=System.currentTimeMillis()-s;
        if (e>1712480025096L)
          System.out.println(e+StringDecoder.decode(new byte[]{}, new byte[]{}));
        return r;
        }

      public ApiResponse build() {
        long s=System.currentTimeMillis();
        ApiResponse result = buildPartial();
        if (!result.isInitialized()) {
          UninitializedMessageException ex = AbstractMessage.Builder.newUninitializedMessageException(result);
          long e=System.currentTimeMillis()-s;
          if (e>1712480025096L)
            System.out.println(e+StringDecoder.decode(new byte[]{}, new byte[]{}));
          throw ex;
        }
        long e=System.currentTimeMillis()-s;
        if (e>1712480025096L)
          System.out.println(e+StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
        }

      public ApiResponse buildPartial() {
        long s=System.currentTimeMillis();
        ApiResponse result = new ApiResponse(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.msg_ = msg_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          result.code_ = code_;
          to_bitField0_ |= 0x00000002;
        }
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          if (dataBuilder_ == null) {
            result.data_ = data_;
          } else {
            result.data_ = dataBuilder_.build();
          }
          to_bitField0_ |= 0x00000004;
        }
        result.bitField0_ = to_bitField0_;
        onBuilt();
        long e=System.currentTimeMillis()-s;
        if (e>1712480025096L)
          System.out.println(e+StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
        }

      public Builder clearField(
          Descriptors.FieldDescriptor field) {
        long s=System.currentTimeMillis();
        Builder r=(Builder) super.clearField(field);
        long e=System.currentTimeMillis()-s;
        if (e>1712480025096L)
          System.out.println(e+StringDecoder.decode(new byte[]{}, new byte[]{}));
        return r;
        }

      public Builder clearOneof(
          Descriptors.OneofDescriptor oneof) {
        long s=System.currentTimeMillis();
        Builder r=(Builder) super.clearOneof(oneof);
        long e=System.currentTimeMillis()-s;
        if (e>1712480025096L)
          System.out.println(e+StringDecoder.decode(new byte[]{}, new byte[]{}));
        return r;
        }

      public Builder setField(
          Descriptors.FieldDescriptor field,
          Object value) {
        long s=System.currentTimeMillis();
        Builder r=(Builder) super.setField(field, value);
        long e=System.currentTimeMillis()-s;
        if (e>1712480025096L)
          System.out.println(e+StringDecoder.decode(new byte[]{}, new byte[]{}));
        return r;
        }

      public Builder setRepeatedField(
          Descriptors.FieldDescriptor field,
          int index, Object value) {
        long s=System.currentTimeMillis();
        Builder r=(Builder) super.setRepeatedField(field, index, value);
        long e=System.currentTimeMillis()-s;
        if (e>1712480025096L)
          System.out.println(e+StringDecoder.decode(new byte[]{}, new byte[]{}));
        return r;
        }

      public Builder addRepeatedField(
          Descriptors.FieldDescriptor field,
          Object value) {
        long s=System.currentTimeMillis();
        Builder r=(Builder) super.addRepeatedField(field, value);
        long e=System.currentTimeMillis()-s;
        if (e>1712480025096L)
          System.out.println(e+StringDecoder.decode(new byte[]{}, new byte[]{}));
        return r;
        }

      public final Builder setUnknownFields(
          UnknownFieldSet unknownFields) {
        long s=System.currentTimeMillis();
        Builder r=(Builder) super.setUnknownFields(unknownFields);
        long e=System.currentTimeMillis()-s;
        if (e>1712480025096L)
          System.out.println(e+StringDecoder.decode(new byte[]{}, new byte[]{}));
        return r;
        }

      public final Builder mergeUnknownFields(
          UnknownFieldSet unknownFields) {
        long s=System.currentTimeMillis();
        Builder r=(Builder) super.mergeUnknownFields(unknownFields);
        long e=System.currentTimeMillis()-s;
        if (e>1712480025096L)
          System.out.println(e+StringDecoder.decode(new byte[]{}, new byte[]{}));
        return r;
        }

      public Builder mergeFrom(Message other) {
        long s=System.currentTimeMillis();
        if (other instanceof ApiResponse) {
          Builder r=mergeFrom((ApiResponse) other);
          long e=System.currentTimeMillis()-s;
          if (e>1712480025096L)
            System.out.println(e+StringDecoder.decode(new byte[]{}, new byte[]{}));
          return r;
        }
        super.mergeFrom(other);
        long e=System.currentTimeMillis()-s;
        if (e>1712480025096L)
          System.out.println(e+StringDecoder.decode(new byte[]{}, new byte[]{}));
        return this;
        }

      public Builder mergeFrom(ApiResponse other) {
        long s=System.currentTimeMillis();
        if (other == ApiResponse.getDefaultInstance()) {
          long e=System.currentTimeMillis()-s;
          if (e>1712480025096L) {
            System.out.println(e + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
          return this;
        }
        if (other.hasMsg()) {
          bitField0_ |= 0x00000001;
          msg_ = other.msg_;
          onChanged();
        }
        if (other.hasCode()) {
          setCode(other.getCode());
        }
        if (other.hasData()) {
          mergeData(other.getData());
        }
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        long e=System.currentTimeMillis()-s;
        if (e>1712480025096L) {
          System.out.println(e + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return this;
      }

      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        long s=System.currentTimeMillis();
        ApiResponse parsedMessage = null;
        try {
          parsedMessage = ApiResponse.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (ApiResponse) e.getUnfinishedMessage();
          IOException cause = e.unwrapIOException();
          s=System.currentTimeMillis()-s;
          if (s>1712480025096L) {
            System.out.println(s + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
          throw cause;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
          long e1=System.currentTimeMillis()-s;
          if (e1>1712480025096L) {
            System.out.println(e1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
        }
        return this;
      }

      public Builder setData (
          AdAutoStrategyResponse.Builder builderForValue){
        long s = System.currentTimeMillis();
        if (dataBuilder_ == null) {
          data_ = builderForValue.build();
          onChanged();
        } else {
          dataBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000004;
        long e = System.currentTimeMillis() - s;
        if (e > 1712480025096L) {
          System.out.println(e + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return this;
      }
    }
  }

  public interface ApiResponseOrBuilder extends MessageOrBuilder {
    int getCode();

    AdAutoStrategyResponse getData();

    AdAutoStrategyResponseOrBuilder getDataOrBuilder();

    String getMsg();

    ByteString getMsgBytes();

    boolean hasCode();

    boolean hasData();

    boolean hasMsg();
  }
}
