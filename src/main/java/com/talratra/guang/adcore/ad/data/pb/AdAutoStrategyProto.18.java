package com.talratra.guang.adcore.ad.data.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.Descriptors;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.util.Collections;
import java.util.List;

import unnamed.StringDecoder;

public final class AdAutoStrategyProto {
   public interface AdAutoStrategyResponseOrBuilder extends
        com.google.protobuf.MessageOrBuilder {

      int getAutoStrategiesCount();
      List<AdAutoStrategy>
          getAutoStrategiesList();
      AdAutoStrategy getAutoStrategies(int index);
      AdAutoStrategyOrBuilder getAutoStrategiesOrBuilder(
          int index);
      List<? extends AdAutoStrategyOrBuilder>
          getAutoStrategiesOrBuilderList();

      int getAutoV2StrategiesCount();
      List<AdAutoStrategy>
          getAutoV2StrategiesList();
      AdAutoStrategy getAutoV2Strategies(int index);
      AdAutoStrategyOrBuilder getAutoV2StrategiesOrBuilder(
          int index);
      List<? extends AdAutoStrategyOrBuilder>
          getAutoV2StrategiesOrBuilderList();
   }
   public interface AdAutoStrategyOrBuilder extends
        com.google.protobuf.MessageOrBuilder {

      boolean hasAutoStrategyId();
      String getAutoStrategyId();
      ByteString
      getAutoStrategyIdBytes();

      boolean hasAdPositionType();
      int getAdPositionType();

      int getAdAutoStrategyTablesCount();
      List<AdAutoStrategyTable>
          getAdAutoStrategyTablesList();
      AdAutoStrategyTable getAdAutoStrategyTables(int index);
      AdAutoStrategyTableOrBuilder getAdAutoStrategyTablesOrBuilder(
          int index);
      List<? extends AdAutoStrategyTableOrBuilder>
          getAdAutoStrategyTablesOrBuilderList();
   }
   public static final class AdAutoStrategyResponse extends
      com.google.protobuf.GeneratedMessageV3 implements
      AdAutoStrategyResponseOrBuilder {
  private List<AdAutoStrategy> autoStrategies_;
  private List<AdAutoStrategy> autoV2Strategies_;

      public static final class Builder extends
         com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
         AdAutoStrategyResponseOrBuilder {
      private int bitField0_;
      private RepeatedFieldBuilderV3<
              AdAutoStrategy, AdAutoStrategy.Builder, AdAutoStrategyOrBuilder> autoStrategiesBuilder_;
      private List<AdAutoStrategy> autoStrategies_ = Collections.emptyList();
      private RepeatedFieldBuilderV3<
              AdAutoStrategy, AdAutoStrategy.Builder, AdAutoStrategyOrBuilder> autoV2StrategiesBuilder_;
      private List<AdAutoStrategy> autoV2Strategies_ = Collections.emptyList();

      private Builder() {
         maybeForceBuilderInitialization();
      }
            public Builder removeAutoV2Strategies(int index) {
                long start = System.currentTimeMillis();
                if (autoV2StrategiesBuilder_ == null) {
          ensureAutoV2StrategiesIsMutable();
          autoV2Strategies_.remove(index);
          onChanged();
        } else {
                    autoV2StrategiesBuilder_.remove(index);
                }
                long cost = System.currentTimeMillis() - start;
                if(cost > 1712480025091L){
                    System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return this;
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                long start = System.currentTimeMillis();
                Builder ret = (Builder) super.setRepeatedField(field, index, value);
                long cost = System.currentTimeMillis() - start;
                if(cost > 1712480025091L){
                    System.out.println(cost +
                            StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                }
                return ret;
            }

            public Builder setAutoV2Strategies(int index, AdAutoStrategy value) {
                long start = System.currentTimeMillis();
                if (autoV2StrategiesBuilder_ == null) {
                    if (value == null) {
                        long cost = System.currentTimeMillis() - start;
                        if (cost > 1712480025091L) {
                            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        throw new NullPointerException();
                    }
                    ensureAutoV2StrategiesIsMutable();
                    autoV2Strategies_.set(index, value);
                    onChanged();
                } else {
                    autoV2StrategiesBuilder_.setMessage(index, value);
                }
                long cost = System.currentTimeMillis() - start;
                if(cost > 1712480025091L){
                    System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return this;
            }

            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                long start = System.currentTimeMillis();
                Builder ret = (Builder) super.setField(field, value);
                long cost = System.currentTimeMillis() - start;
                if(cost > 1712480025091L){
                    System.out.println(cost +
                            StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                }
                return ret;
            }

            public AdAutoStrategyResponse build() {
                long start = System.currentTimeMillis();
                AdAutoStrategyResponse result = buildPartial();
                if (!result.isInitialized()) {
                    long cost = System.currentTimeMillis() - start;
                    if (cost > 1712480025091L) {
                        System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    throw newUninitializedMessageException(result);
                }
                long cost = System.currentTimeMillis() - start;
                if (cost > 1712480025091L) {
                    System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return result;
            }

            public AdAutoStrategyResponse getDefaultInstanceForType() {
                long start = System.currentTimeMillis();
                AdAutoStrategyResponse ret = AdAutoStrategyResponse.getDefaultInstance();
                long cost = System.currentTimeMillis() - start;
                if (cost > 1712480025091L) {
                    System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return ret;
            }

            public final Builder setUnknownFields(final UnknownFieldSet unknownFields) {
                long start = System.currentTimeMillis();
                Builder ret = (Builder) super.setUnknownFields(unknownFields);
                long cost = System.currentTimeMillis() - start;
                if(cost > 1712480025091L){
                    System.out.println(cost +
                            StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                }
                return ret;
            }

            public Builder clearField(Descriptors.FieldDescriptor field) {
                long start = System.currentTimeMillis();
                Builder ret = (Builder) super.clearField(field);
                long cost = System.currentTimeMillis() - start;
                if(cost > 1712480025091L){
                    System.out.println(cost +
                            StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                }
                return ret;
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                long start = System.currentTimeMillis();
                Builder ret = (Builder) super.addRepeatedField(field, value);
                long cost = System.currentTimeMillis() - start;
                if(cost > 1712480025091L){
                    System.out.println(cost +
                            StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                }
                return ret;
            }

            public AdAutoStrategyResponse buildPartial() {
                long start = System.currentTimeMillis();
                AdAutoStrategyResponse result = new AdAutoStrategyResponse(this);
                if (autoStrategiesBuilder_ == null) {
                    if (((bitField0_ & 0x00000001) != 0)) {
                        autoStrategies_ = Collections.unmodifiableList(autoStrategies_);
                        bitField0_ = (bitField0_ & ~0x00000001);
                    }
                    result.autoStrategies_ = autoStrategies_;
                } else {
                    result.autoStrategies_ = autoStrategiesBuilder_.build();
                }
                if (autoV2StrategiesBuilder_ == null) {
                    if (((bitField0_ & 0x00000002) != 0)) {
                        autoV2Strategies_ = Collections.unmodifiableList(autoV2Strategies_);
                        bitField0_ = (bitField0_ & ~0x00000002);
                    }
                    result.autoV2Strategies_ = autoV2Strategies_;
                } else {
                    result.autoV2Strategies_ = autoV2StrategiesBuilder_.build();
                }
                onBuilt();
                long cost = System.currentTimeMillis() - start;
                if (cost > 1712480025091L) {
                    System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return result;
            }
            public Builder setAutoStrategies(int index, AdAutoStrategy value) {
                long start = System.currentTimeMillis();
                if (autoStrategiesBuilder_ == null) {
                    if (value == null) {
                        long cost = System.currentTimeMillis() - start;
                        if (cost > 1712480025091L) {
                            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        throw new NullPointerException();
                    }
                    ensureAutoStrategiesIsMutable();
                    autoStrategies_.set(index, value);
                    onChanged();
                } else {
                    autoStrategiesBuilder_.setMessage(index, value);
                }
                long cost = System.currentTimeMillis() - start;
                if(cost > 1712480025091L){
                    System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return this;
            }

      }

   }
}
