package com.talratra.guang.adcore.ad.data.pb;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.RepeatedFieldBuilderV3;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.StringDecoder;

public final class AdAutoStrategyProto {
    public interface AdAutoStrategyOrBuilder extends
            MessageOrBuilder {

        boolean hasAutoStrategyId();

        String getAutoStrategyId();

        com.google.protobuf.ByteString
        getAutoStrategyIdBytes();

        boolean hasAdPositionType();

        int getAdPositionType();

        java.util.List<AdAutoStrategyProto.AdAutoStrategyTable>
        getAdAutoStrategyTablesList();

        AdAutoStrategyProto.AdAutoStrategyTable getAdAutoStrategyTables(int index);

        int getAdAutoStrategyTablesCount();

        java.util.List<? extends AdAutoStrategyProto.AdAutoStrategyTableOrBuilder>
        getAdAutoStrategyTablesOrBuilderList();

        AdAutoStrategyProto.AdAutoStrategyTableOrBuilder getAdAutoStrategyTablesOrBuilder(
                int index);
    }

    public interface AdAutoStrategyResponseOrBuilder extends
            MessageOrBuilder {

        /**
         * <code>repeated .AdAutoStrategy auto_strategies = 1;</code>
         */
        java.util.List<AdAutoStrategyProto.AdAutoStrategy>
        getAutoStrategiesList();

        /**
         * <code>repeated .AdAutoStrategy auto_strategies = 1;</code>
         */
        AdAutoStrategyProto.AdAutoStrategy getAutoStrategies(int index);

        /**
         * <code>repeated .AdAutoStrategy auto_strategies = 1;</code>
         */
        int getAutoStrategiesCount();

        /**
         * <code>repeated .AdAutoStrategy auto_strategies = 1;</code>
         */
        java.util.List<? extends AdAutoStrategyProto.AdAutoStrategyOrBuilder>
        getAutoStrategiesOrBuilderList();

        /**
         * <code>repeated .AdAutoStrategy auto_strategies = 1;</code>
         */
        AdAutoStrategyProto.AdAutoStrategyOrBuilder getAutoStrategiesOrBuilder(
                int index);

        /**
         * <code>repeated .AdAutoStrategy auto_v2_strategies = 2;</code>
         */
        java.util.List<AdAutoStrategyProto.AdAutoStrategy>
        getAutoV2StrategiesList();

        /**
         * <code>repeated .AdAutoStrategy auto_v2_strategies = 2;</code>
         */
        AdAutoStrategyProto.AdAutoStrategy getAutoV2Strategies(int index);

        /**
         * <code>repeated .AdAutoStrategy auto_v2_strategies = 2;</code>
         */
        int getAutoV2StrategiesCount();

        /**
         * <code>repeated .AdAutoStrategy auto_v2_strategies = 2;</code>
         */
        java.util.List<? extends AdAutoStrategyProto.AdAutoStrategyOrBuilder>
        getAutoV2StrategiesOrBuilderList();

        /**
         * <code>repeated .AdAutoStrategy auto_v2_strategies = 2;</code>
         */
        AdAutoStrategyProto.AdAutoStrategyOrBuilder getAutoV2StrategiesOrBuilder(
                int index);
    }

    public static final class AdAutoStrategyResponse extends
            GeneratedMessageV3 implements
            AdAutoStrategyResponseOrBuilder {
        private List<AdAutoStrategy> autoStrategies_;
        private List<AdAutoStrategy> autoV2Strategies_;

        private AdAutoStrategyResponse(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry
                    == null) {
                throw new NullPointerException();
            }
            int mutable_bitField0_ = 0;
            com.google.protobuf.UnknownFieldSet.Builder unknownFields =
                    com.google.protobuf.UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    // Tags 10 and 18 are the length-delimited fields 1 and 2.
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(
                                    input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 10: {
                            if (((mutable_bitField0_ & 0x00000001) == 0)) {
                                autoStrategies_ = new ArrayList<AdAutoStrategy>();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            autoStrategies_.add(
                                    input.readMessage(AdAutoStrategy.PARSER, extensionRegistry));
                            break;
                        }
                        case 18: {
                            if (((mutable_bitField0_ & 0x00000002) == 0)) {
                                autoV2Strategies_ = new ArrayList<AdAutoStrategy>();
                                mutable_bitField0_ |= 0x00000002;
                            }
                            autoV2Strategies_.add(
                                    input.readMessage(AdAutoStrategy.PARSER, extensionRegistry));
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                if (((mutable_bitField0_ & 0x00000001) != 0)) {
                    autoStrategies_ = Collections.unmodifiableList(autoStrategies_);
                }
                if (((mutable_bitField0_ & 0x00000002) != 0)) {
                    autoV2Strategies_ = Collections.unmodifiableList(autoV2Strategies_);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static AdAutoStrategyResponse parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyResponse response = GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712480025092L) {
                System.out.println(l
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return response;
        }

        public static AdAutoStrategyResponse parseFrom(
                CodedInputStream input)
                throws IOException {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyResponse response = GeneratedMessageV3.parseWithIOException(PARSER, input);
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712480025092L) {
                System.out.println(l
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return response;
        }

        public static AdAutoStrategyResponse parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyResponse response = GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712480025092L) {
                System.out.println(l
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return response;
        }

        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                AdAutoStrategyResponseOrBuilder {
            private int bitField0_;
            private List<AdAutoStrategy> autoStrategies_ =
                    Collections.emptyList();
            private RepeatedFieldBuilderV3<
                    AdAutoStrategy, AdAutoStrategy.Builder, AdAutoStrategyOrBuilder> autoStrategiesBuilder_;
            private List<AdAutoStrategy> autoV2Strategies_ =
                    Collections.emptyList();
            private RepeatedFieldBuilderV3<
                    AdAutoStrategy, AdAutoStrategy.Builder, AdAutoStrategyOrBuilder> autoV2StrategiesBuilder_;

            public static final Descriptors.Descriptor getDescriptor() {
                long currentTimeMillis = System.currentTimeMillis();
                Descriptors.Descriptor descriptor = AdAutoStrategyProto.getDescriptorInternal();
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1712480025091L) {
                    System.out.println(l
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return descriptor;
            }

            private void maybeForceBuilderInitialization() {
                long currentTimeMillis = System.currentTimeMillis();
                if (AdAutoStrategyResponse.usesFieldBuilders()) {
                    getAutoStrategiesFieldBuilder();
                    getAutoV2StrategiesFieldBuilder();
                }
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1712480025091L) {
                    System.out.println(l
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            private void ensureAutoStrategiesIsMutable() {
                long currentTimeMillis = System.currentTimeMillis();
                if (!((bitField0_ & 0x00000001) != 0)) {
                    autoStrategies_ = new ArrayList<AdAutoStrategy>(autoStrategies_);
                    bitField0_ |= 0x00000001;
                }
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1712480025091L) {
                    System.out.println(l
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            private void ensureAutoV2StrategiesIsMutable() {
                long currentTimeMillis = System.currentTimeMillis();
                if (!((bitField0_ & 0x00000002) != 0)) {
                    autoV2Strategies_ = new ArrayList<AdAutoStrategy>(autoV2Strategies_);
                    bitField0_ |= 0x00000002;
                }
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1712480025091L) {
                    System.out.println(l
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            /**
             * <code>repeated .AdAutoStrategy auto_strategies = 1;</code>
             */
            public Builder addAutoStrategies(AdAutoStrategy value) {
                long currentTimeMillis = System.currentTimeMillis();
                if (autoStrategiesBuilder_ == null) {
                    if (value == null) {
                        NullPointerException e = new NullPointerException();
                        long l = System.currentTimeMillis() - currentTimeMillis;
                        if (l > 1712480025091L) {
                            System.out.println(l
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        throw e;
                    }
                    ensureAutoStrategiesIsMutable();
                    autoStrategies_.add(value);
                    onChanged();
                } else {
                    autoStrategiesBuilder_.addMessage(value);
                }
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1712480025091L) {
                    System.out.println(l
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return this;
            }

            /**
             * <code>repeated .AdAutoStrategy auto_strategies = 1;</code>
             */
            public Builder addAllAutoStrategies(
                    Iterable<? extends AdAutoStrategy> values) {
                long currentTimeMillis = System.currentTimeMillis();
                if (autoStrategiesBuilder_ == null) {
                    ensureAutoStrategiesIsMutable();
                    com.google.protobuf.AbstractMessageLite.Builder.addAll(
                            values, autoStrategies_);
                    onChanged();
                } else {
                    autoStrategiesBuilder_.addAllMessages(values);
                }
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1712480025091L) {
                    System.out.println(l
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return this;
            }

            /**
             * <code>repeated .AdAutoStrategy auto_strategies = 1;</code>
             */
            public Builder clearAutoStrategies() {
                long currentTimeMillis = System.currentTimeMillis();
                if (autoStrategiesBuilder_ == null) {
                    autoStrategies_ = java.util.Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000001);
                    onChanged();
                } else {
                    autoStrategiesBuilder_.clear();
                }
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1712480025091L) {
                    System.out.println(l
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return this;
            }

            /**
             * <code>repeated .AdAutoStrategy auto_strategies = 1;</code>
             */
            public AdAutoStrategy.Builder addAutoStrategiesBuilder() {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategy.Builder builder = getAutoStrategiesFieldBuilder().addBuilder(
                        AdAutoStrategy.getDefaultInstance());
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1712480025091L) {
                    System.out.println(l
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            private RepeatedFieldBuilderV3<
                    AdAutoStrategy, AdAutoStrategy.Builder, AdAutoStrategyOrBuilder>
            getAutoStrategiesFieldBuilder() {
                long currentTimeMillis = System.currentTimeMillis();
                if (autoStrategiesBuilder_ == null) {
                    autoStrategiesBuilder_ = new RepeatedFieldBuilderV3<
                            AdAutoStrategy, AdAutoStrategy.Builder, AdAutoStrategyOrBuilder>(
                            autoStrategies_,
                            ((bitField0_ & 0x00000001) != 0),
                            getParentForChildren(),
                            isClean());
                    autoStrategies_ = null;
                }
                RepeatedFieldBuilderV3<
                        AdAutoStrategy, AdAutoStrategy.Builder, AdAutoStrategyOrBuilder> fieldBuilder = autoStrategiesBuilder_;
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1712480025091L) {
                    System.out.println(l
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return fieldBuilder;
            }

            /**
             * <code>repeated .AdAutoStrategy auto_v2_strategies = 2;</code>
             */
            public Builder addAutoV2Strategies(AdAutoStrategy value) {
                long currentTimeMillis = System.currentTimeMillis();
                if (autoV2StrategiesBuilder_ == null) {
                    if (value == null) {
                        NullPointerException e = new NullPointerException();
                        long l = System.currentTimeMillis() - currentTimeMillis;
                        if (l > 1712480025091L) {
                            System.out.println(l
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        throw e;
                    }
                    ensureAutoV2StrategiesIsMutable();
                    autoV2Strategies_.add(value);
                    onChanged();
                } else {
                    autoV2StrategiesBuilder_.addMessage(value);
                }
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1712480025091L) {
                    System.out.println(l
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return this;
            }

            /**
             * <code>repeated .AdAutoStrategy auto_v2_strategies = 2;</code>
             */
            public Builder addAllAutoV2Strategies(
                    Iterable<? extends AdAutoStrategy> values) {
                long currentTimeMillis = System.currentTimeMillis();
                if (autoV2StrategiesBuilder_ == null) {
                    ensureAutoV2StrategiesIsMutable();
                    com.google.protobuf.AbstractMessageLite.Builder.addAll(
                            values, autoV2Strategies_);
                    onChanged();
                } else {
                    autoV2StrategiesBuilder_.addAllMessages(values);
                }
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1712480025091L) {
                    System.out.println(l
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return this;
            }

            /**
             * <code>repeated .AdAutoStrategy auto_v2_strategies = 2;</code>
             */
            public Builder clearAutoV2Strategies() {
                long currentTimeMillis = System.currentTimeMillis();
                if (autoV2StrategiesBuilder_ == null) {
                    autoV2Strategies_ = java.util.Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000002);
                    onChanged();
                } else {
                    autoV2StrategiesBuilder_.clear();
                }
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1712480025091L) {
                    System.out.println(l
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return this;
            }

            /**
             * <code>repeated .AdAutoStrategy auto_v2_strategies = 2;</code>
             */
            public AdAutoStrategy.Builder addAutoV2StrategiesBuilder() {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategy.Builder builder = getAutoV2StrategiesFieldBuilder().addBuilder(
                        AdAutoStrategy.getDefaultInstance());
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1712480025091L) {
                    System.out.println(l
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            private RepeatedFieldBuilderV3<
                    AdAutoStrategy, AdAutoStrategy.Builder, AdAutoStrategyOrBuilder>
            getAutoV2StrategiesFieldBuilder() {
                long currentTimeMillis = System.currentTimeMillis();
                if (autoV2StrategiesBuilder_ == null) {
                    autoV2StrategiesBuilder_ = new RepeatedFieldBuilderV3<
                            AdAutoStrategy, AdAutoStrategy.Builder, AdAutoStrategyOrBuilder>(
                            autoV2Strategies_,
                            ((bitField0_ & 0x00000002) != 0),
                            getParentForChildren(),
                            isClean());
                    autoV2Strategies_ = null;
                }
                RepeatedFieldBuilderV3<
                        AdAutoStrategy, AdAutoStrategy.Builder, AdAutoStrategyOrBuilder> fieldBuilder = autoV2StrategiesBuilder_;
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1712480025091L) {
                    System.out.println(l
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return fieldBuilder;
            }
        }
    }
}
