package com.talratra.guang.adcore.ad.data.pb;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import unnamed.StringDecoder;

public final class AdAutoStrategyProto {

    public static final class AdAutoStrategyResponse extends GeneratedMessageV3
            implements AdAutoStrategyResponseOrBuilder {
        private List<AdAutoStrategy> autoStrategies_;
        private List<AdAutoStrategy> autoV2Strategies_;

        public static final class Builder extends GeneratedMessageV3.Builder
                implements AdAutoStrategyResponseOrBuilder {
            private List<AdAutoStrategy> autoStrategies_ = Collections.emptyList();
            private RepeatedFieldBuilderV3<AdAutoStrategy, AdAutoStrategy.Builder, AdAutoStrategyOrBuilder> autoStrategiesBuilder_;
            private List<AdAutoStrategy> autoV2Strategies_ = Collections.emptyList();
            private RepeatedFieldBuilderV3<AdAutoStrategy, AdAutoStrategy.Builder, AdAutoStrategyOrBuilder> autoV2StrategiesBuilder_;
            private int bitField0_;

            private Builder(GeneratedMessageV3.BuilderParent builderParent) {
                super(builderParent);
                maybeForceBuilderInitialization();
            }

            public AdAutoStrategy.Builder addAutoStrategiesBuilder(int index) {
                long time = System.currentTimeMillis();
                AdAutoStrategy.Builder builder = (AdAutoStrategy.Builder) getAutoStrategiesFieldBuilder().addBuilder(index, AdAutoStrategy.getDefaultInstance());
                long cost = System.currentTimeMillis() - time;
                if (cost > 1712480025091L) {
                    System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            public AdAutoStrategy.Builder addAutoV2StrategiesBuilder(int index) {
                long time = System.currentTimeMillis();
                AdAutoStrategy.Builder builder = (AdAutoStrategy.Builder) getAutoV2StrategiesFieldBuilder().addBuilder(index, AdAutoStrategy.getDefaultInstance());
                long cost = System.currentTimeMillis() - time;
                if (cost > 1712480025091L) {
                    System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
                long time = System.currentTimeMillis();
                Builder r2 = (Builder) super.clearOneofBase(oneofDescriptor);
                long cost = System.currentTimeMillis() - time;
                if (cost > 1712480025091L) {
                    System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return r2;
            }

            @Override
            public Message.Builder clone() {
                long time = System.currentTimeMillis();
                Builder cloneBuilder = cloneBuilder();
                long cost = System.currentTimeMillis() - time;
                if (cost > 1712480025091L) {
                    System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return cloneBuilder;
            }

            @Override
            public Message.Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                long time = System.currentTimeMillis();
                Builder mergeFromStream = mergeFromStream(codedInputStream, extensionRegistryLite);
                long cost = System.currentTimeMillis() - time;
                if (cost > 1712480025091L) {
                    System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return mergeFromStream;
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
                long time = System.currentTimeMillis();
                Builder r2 = (Builder) super.mergeUnknownFieldsBase(unknownFieldSet);
                long cost = System.currentTimeMillis() - time;
                if (cost > 1712480025091L) {
                    System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return r2;
            }

            public Builder clearBuilder() {
                long time = System.currentTimeMillis();
                super.clearBase();
                if (this.autoStrategiesBuilder_ == null) {
                    this.autoStrategies_ = Collections.emptyList();
                    this.bitField0_ &= -2;
                } else {
                    this.autoStrategiesBuilder_.clear();
                }
                if (this.autoV2StrategiesBuilder_ == null) {
                    this.autoV2Strategies_ = Collections.emptyList();
                    this.bitField0_ &= -3;
                } else {
                    this.autoV2StrategiesBuilder_.clear();
                }
                long cost = System.currentTimeMillis() - time;
                if (cost > 1712480025091L) {
                    System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return this;
            }

            @Override
            public Message.Builder mergeFrom(Message message) {
                long time = System.currentTimeMillis();
                Builder mergeFromMessage = mergeFromMessage(message);
                long cost = System.currentTimeMillis() - time;
                if (cost > 1712480025091L) {
                    System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return mergeFromMessage;
            }

            public Builder cloneBuilder() {
                long time = System.currentTimeMillis();
                Builder r2 = (Builder) super.cloneBase();
                long cost = System.currentTimeMillis() - time;
                if (cost > 1712480025091L) {
                    System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return r2;
            }

            public Builder mergeFromMessage(Message message) {
                long time = System.currentTimeMillis();
                if (message instanceof AdAutoStrategyResponse) {
                    Builder mergeFrom = mergeFrom((AdAutoStrategyResponse) message);
                    long cost = System.currentTimeMillis() - time;
                    if (cost > 1712480025091L) {
                        System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return mergeFrom;
                }
                super.mergeFromBase(message);
                long cost2 = System.currentTimeMillis() - time;
                if (cost2 > 1712480025091L) {
                    System.out.println(cost2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return this;
            }

            public Builder addAutoStrategies(int index, AdAutoStrategy value) {
                long time = System.currentTimeMillis();
                if (this.autoStrategiesBuilder_ != null) {
                    this.autoStrategiesBuilder_.addMessage(index, value);
                } else if (value != null) {
                    ensureAutoStrategiesIsMutable();
                    this.autoStrategies_.add(index, value);
                    onChanged();
                } else {
                    NullPointerException nullPointerException = new NullPointerException();
                    long cost = System.currentTimeMillis() - time;
                    if (cost > 1712480025091L) {
                        System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    throw nullPointerException;
                }
                long cost2 = System.currentTimeMillis() - time;
                if (cost2 > 1712480025091L) {
                    System.out.println(cost2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return this;
            }

            public Builder addAutoV2Strategies(int index, AdAutoStrategy value) {
                long time = System.currentTimeMillis();
                if (this.autoV2StrategiesBuilder_ != null) {
                    this.autoV2StrategiesBuilder_.addMessage(index, value);
                } else if (value != null) {
                    ensureAutoV2StrategiesIsMutable();
                    this.autoV2Strategies_.add(index, value);
                    onChanged();
                } else {
                    NullPointerException nullPointerException = new NullPointerException();
                    long cost = System.currentTimeMillis() - time;
                    if (cost > 1712480025091L) {
                        System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    throw nullPointerException;
                }
                long cost2 = System.currentTimeMillis() - time;
                if (cost2 > 1712480025091L) {
                    System.out.println(cost2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return this;
            }

            public Builder setAutoStrategies(int index, AdAutoStrategy.Builder builderForValue) {
                long time = System.currentTimeMillis();
                if (this.autoStrategiesBuilder_ == null) {
                    ensureAutoStrategiesIsMutable();
                    this.autoStrategies_.set(index, builderForValue.buildStrategy());
                    onChanged();
                } else {
                    this.autoStrategiesBuilder_.setMessage(index, builderForValue.buildStrategy());
                }
                long cost = System.currentTimeMillis() - time;
                if (cost > 1712480025091L) {
                    System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return this;
            }

            public Builder setAutoV2Strategies(int index, AdAutoStrategy.Builder builderForValue) {
                long time = System.currentTimeMillis();
                if (this.autoV2StrategiesBuilder_ == null) {
                    ensureAutoV2StrategiesIsMutable();
                    this.autoV2Strategies_.set(index, builderForValue.buildStrategy());
                    onChanged();
                } else {
                    this.autoV2StrategiesBuilder_.setMessage(index, builderForValue.buildStrategy());
                }
                long cost = System.currentTimeMillis() - time;
                if (cost > 1712480025091L) {
                    System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return this;
            }

            public Builder mergeFrom(AdAutoStrategyResponse other) {
                long time = System.currentTimeMillis();
                if (other == AdAutoStrategyResponse.getDefaultInstance()) {
                    long cost = System.currentTimeMillis() - time;
                    if (cost > 1712480025091L) {
                        System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return this;
                }
                if (this.autoStrategiesBuilder_ == null) {
                    if (!AdAutoStrategyResponse.autoStrategiesOf(other).isEmpty()) {
                        if (this.autoStrategies_.isEmpty()) {
                            this.autoStrategies_ = AdAutoStrategyResponse.autoStrategiesOf(other);
                            this.bitField0_ &= -2;
                        } else {
                            ensureAutoStrategiesIsMutable();
                            this.autoStrategies_.addAll(AdAutoStrategyResponse.autoStrategiesOf(other));
                        }
                        onChanged();
                    }
                } else if (!AdAutoStrategyResponse.autoStrategiesOf(other).isEmpty()) {
                    if (this.autoStrategiesBuilder_.isEmpty()) {
                        this.autoStrategiesBuilder_.dispose();
                        this.autoStrategiesBuilder_ = null;
                        this.autoStrategies_ = AdAutoStrategyResponse.autoStrategiesOf(other);
                        this.bitField0_ &= -2;
                        this.autoStrategiesBuilder_ = AdAutoStrategyResponse.useAutoStrategiesFieldBuilder() ? getAutoStrategiesFieldBuilder() : null;
                    } else {
                        this.autoStrategiesBuilder_.addAllMessages(AdAutoStrategyResponse.autoStrategiesOf(other));
                    }
                }
                if (this.autoV2StrategiesBuilder_ == null) {
                    if (!AdAutoStrategyResponse.autoV2StrategiesOf(other).isEmpty()) {
                        if (this.autoV2Strategies_.isEmpty()) {
                            this.autoV2Strategies_ = AdAutoStrategyResponse.autoV2StrategiesOf(other);
                            this.bitField0_ &= -3;
                        } else {
                            ensureAutoV2StrategiesIsMutable();
                            this.autoV2Strategies_.addAll(AdAutoStrategyResponse.autoV2StrategiesOf(other));
                        }
                        onChanged();
                    }
                } else if (!AdAutoStrategyResponse.autoV2StrategiesOf(other).isEmpty()) {
                    if (this.autoV2StrategiesBuilder_.isEmpty()) {
                        this.autoV2StrategiesBuilder_.dispose();
                        this.autoV2StrategiesBuilder_ = null;
                        this.autoV2Strategies_ = AdAutoStrategyResponse.autoV2StrategiesOf(other);
                        this.bitField0_ &= -3;
                        this.autoV2StrategiesBuilder_ = AdAutoStrategyResponse.useAutoV2StrategiesFieldBuilder() ? getAutoV2StrategiesFieldBuilder() : null;
                    } else {
                        this.autoV2StrategiesBuilder_.addAllMessages(AdAutoStrategyResponse.autoV2StrategiesOf(other));
                    }
                }
                mergeUnknownFields(AdAutoStrategyResponse.unknownFieldsOf(other));
                onChanged();
                long cost2 = System.currentTimeMillis() - time;
                if (cost2 > 1712480025091L) {
                    System.out.println(cost2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return this;
            }

            public Builder addAutoStrategies(AdAutoStrategy.Builder builderForValue) {
                long time = System.currentTimeMillis();
                if (this.autoStrategiesBuilder_ == null) {
                    ensureAutoStrategiesIsMutable();
                    this.autoStrategies_.add(builderForValue.buildStrategy());
                    onChanged();
                } else {
                    this.autoStrategiesBuilder_.addMessage(builderForValue.buildStrategy());
                }
                long cost = System.currentTimeMillis() - time;
                if (cost > 1712480025091L) {
                    System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return this;
            }

            public Builder addAutoV2Strategies(AdAutoStrategy.Builder builderForValue) {
                long time = System.currentTimeMillis();
                if (this.autoV2StrategiesBuilder_ == null) {
                    ensureAutoV2StrategiesIsMutable();
                    this.autoV2Strategies_.add(builderForValue.buildStrategy());
                    onChanged();
                } else {
                    this.autoV2StrategiesBuilder_.addMessage(builderForValue.buildStrategy());
                }
                long cost = System.currentTimeMillis() - time;
                if (cost > 1712480025091L) {
                    System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return this;
            }

            public Builder addAutoStrategies(int index, AdAutoStrategy.Builder builderForValue) {
                long time = System.currentTimeMillis();
                if (this.autoStrategiesBuilder_ == null) {
                    ensureAutoStrategiesIsMutable();
                    this.autoStrategies_.add(index, builderForValue.buildStrategy());
                    onChanged();
                } else {
                    this.autoStrategiesBuilder_.addMessage(index, builderForValue.buildStrategy());
                }
                long cost = System.currentTimeMillis() - time;
                if (cost > 1712480025091L) {
                    System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return this;
            }

            public Builder addAutoV2Strategies(int index, AdAutoStrategy.Builder builderForValue) {
                long time = System.currentTimeMillis();
                if (this.autoV2StrategiesBuilder_ == null) {
                    ensureAutoV2StrategiesIsMutable();
                    this.autoV2Strategies_.add(index, builderForValue.buildStrategy());
                    onChanged();
                } else {
                    this.autoV2StrategiesBuilder_.addMessage(index, builderForValue.buildStrategy());
                }
                long cost = System.currentTimeMillis() - time;
                if (cost > 1712480025091L) {
                    System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return this;
            }
        }
    }

    public interface AdAutoStrategyResponseOrBuilder extends MessageOrBuilder {
        AdAutoStrategy getAutoStrategies(int i);

        int getAutoStrategiesCount();

        List<AdAutoStrategy> getAutoStrategiesList();

        AdAutoStrategyOrBuilder getAutoStrategiesOrBuilder(int i);

        List<? extends AdAutoStrategyOrBuilder> getAutoStrategiesOrBuilderList();

        AdAutoStrategy getAutoV2Strategies(int i);

        int getAutoV2StrategiesCount();

        List<AdAutoStrategy> getAutoV2StrategiesList();

        AdAutoStrategyOrBuilder getAutoV2StrategiesOrBuilder(int i);

        List<? extends AdAutoStrategyOrBuilder> getAutoV2StrategiesOrBuilderList();
    }

    public interface AdAutoStrategyOrBuilder extends MessageOrBuilder {
        AdAutoStrategyTable getAdAutoStrategyTables(int i);

        int getAdAutoStrategyTablesCount();

        List<AdAutoStrategyTable> getAdAutoStrategyTablesList();

        AdAutoStrategyTableOrBuilder getAdAutoStrategyTablesOrBuilder(int i);

        List<? extends AdAutoStrategyTableOrBuilder> getAdAutoStrategyTablesOrBuilderList();

        int getAdPositionType();

        String getAutoStrategyId();

        ByteString getAutoStrategyIdBytes();

        boolean hasAdPositionType();

        boolean hasAutoStrategyId();
    }

}
