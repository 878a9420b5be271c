package com.talratra.guang.adcore.ad.data.pb;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import unnamed.StringDecoder;

public final class AdAutoStrategyProto {
    public static final class AdAutoStrategyTable extends GeneratedMessageV3 implements AdAutoStrategyTableOrBuilder {

        private List<AdAutoStrategyDetail> autoStrategyDetails_;

        private LazyStringList adPlatforms_;

        private int bitField0_;

        private int abscissa_;

        private double bidPriceHigh_;

        private double bidPriceLow_;

        public static final class Builder extends
                GeneratedMessageV3.Builder implements
                AdAutoStrategyTableOrBuilder {
            private int abscissa_;

            private RepeatedFieldBuilderV3<AdAutoStrategyDetail, AdAutoStrategyDetail.Builder,
                    AdAutoStrategyDetailOrBuilder> autoStrategyDetailsBuilder_;

            private double bidPriceHigh_;

            private double bidPriceLow_;

            private int bitField0_;

            private List<AdAutoStrategyDetail> autoStrategyDetails_ =
                    Collections.emptyList();

            private LazyStringList adPlatforms_ =
                    LazyStringArrayList.EMPTY;

            public AdAutoStrategyTable.Builder setAutoStrategyDetails(
                    int index, AdAutoStrategyDetail value) {
                long startTime = System.currentTimeMillis();
                if (autoStrategyDetailsBuilder_ == null) {
                    if (value == null) {
                        NullPointerException e = new NullPointerException();
                        long useTime = System.currentTimeMillis() - startTime;
                        if (useTime > 1712480025094L) {
                            System.out.println(useTime + StringDecoder.decode(new byte[]{}
                                    , new byte[]{}));
                        }
                        throw e;
                    }
                    ensureAutoStrategyDetailsIsMutable();
                    autoStrategyDetails_.set(index, value);
                    onChanged();
                } else {
                    autoStrategyDetailsBuilder_.setMessage(index, value);
                }
                long useTime = System.currentTimeMillis() - startTime;
                if (useTime > 1712480025094L) {
                    System.out.println(useTime + StringDecoder.decode(new byte[]{}
                            , new byte[]{}));
                }
                return this;
            }

            public AdAutoStrategyTable.Builder setBidPriceHigh(double value) {
                long curTime = System.currentTimeMillis();

                bitField0_ |= 0x00000002;
                bidPriceHigh_ = value;
                onChanged();
                long useTime = System.currentTimeMillis() - curTime;
                if (useTime > 1712480025093L) {
                    System.out.println(useTime + StringDecoder.decode(new byte[]{}
                            , new byte[]{}));
                }
                return this;
            }

            public AdAutoStrategyTable.Builder setBidPriceLow(double value) {
                long curTime = System.currentTimeMillis();

                bitField0_ |= 0x00000001;
                bidPriceLow_ = value;
                onChanged();
                long useTime = System.currentTimeMillis() - curTime;
                if (useTime > 1712480025093L) {
                    System.out.println(useTime + StringDecoder.decode(new byte[]{}
                            , new byte[]{}));
                }
                return this;
            }

            @Override
            public GeneratedMessageV3.Builder setField_2(Descriptors.FieldDescriptor field, Object value) {
                long curTime = System.currentTimeMillis();
                AdAutoStrategyTable.Builder object = setField_3(field, value);
                long useTime = System.currentTimeMillis() - curTime;
                if (useTime > 1712480025094L) {
                    System.out.println(useTime + StringDecoder.decode(new byte[]{}
                            , new byte[]{}));
                }
                return object;
            }

            @Override
            public GeneratedMessageV3.Builder setRepeatedField_2(Descriptors.FieldDescriptor field, int index,
                    Object value) {
                long curTime = System.currentTimeMillis();
                AdAutoStrategyTable.Builder object = setRepeatedField_3(field, index, value);
                long useTime = System.currentTimeMillis() - curTime;
                if (useTime > 1712480025094L) {
                    System.out.println(useTime + StringDecoder.decode(new byte[]{}
                            , new byte[]{}));
                }
                return object;
            }

            @Override
            public GeneratedMessageV3.Builder setUnknownFields_2(UnknownFieldSet unknownFields) {
                long curTime = System.currentTimeMillis();
                AdAutoStrategyTable.Builder object = setUnknownFields_3(unknownFields);
                long useTime = System.currentTimeMillis() - curTime;
                if (useTime > 1712480025094L) {
                    System.out.println(useTime + StringDecoder.decode(new byte[]{}
                            , new byte[]{}));
                }
                return object;
            }

            @Override
            public Message.Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                long curTime = System.currentTimeMillis();
                AdAutoStrategyTable.Builder object = addRepeatedField_3(field, value);
                long useTime = System.currentTimeMillis() - curTime;
                if (useTime > 1712480025094L) {
                    System.out.println(useTime + StringDecoder.decode(new byte[]{}
                            , new byte[]{}));
                }
                return object;
            }

            @Override
            public MessageLite build_2() {
                long curTime = System.currentTimeMillis();
                AdAutoStrategyTable object = build_3();
                long useTime = System.currentTimeMillis() - curTime;
                if (useTime > 1712480025094L) {
                    System.out.println(useTime + StringDecoder.decode(new byte[]{}
                            , new byte[]{}));
                }
                return object;
            }

            @Override
            public MessageLite buildPartial_2() {
                long curTime = System.currentTimeMillis();
                AdAutoStrategyTable object = buildPartial_3();
                long useTime = System.currentTimeMillis() - curTime;
                if (useTime > 1712480025094L) {
                    System.out.println(useTime + StringDecoder.decode(new byte[]{}
                            , new byte[]{}));
                }
                return object;
            }

            @Override
            public GeneratedMessageV3.Builder clear_2() {
                long curTime = System.currentTimeMillis();
                AdAutoStrategyTable.Builder object = clear_3();
                long useTime = System.currentTimeMillis() - curTime;
                if (useTime > 1712480025094L) {
                    System.out.println(useTime + StringDecoder.decode(new byte[]{}
                            , new byte[]{}));
                }
                return object;
            }

            @Override
            public Message.Builder clearField(Descriptors.FieldDescriptor field) {
                long curTime = System.currentTimeMillis();
                AdAutoStrategyTable.Builder object = clearField_3(field);
                long useTime = System.currentTimeMillis() - curTime;
                if (useTime > 1712480025094L) {
                    System.out.println(useTime + StringDecoder.decode(new byte[]{}
                            , new byte[]{}));
                }
                return object;
            }

            @Override
            public GeneratedMessageV3.Builder clearOneof_2(Descriptors.OneofDescriptor oneof) {
                long curTime = System.currentTimeMillis();
                AdAutoStrategyTable.Builder object = clearOneof_3(oneof);
                long useTime = System.currentTimeMillis() - curTime;
                if (useTime > 1712480025094L) {
                    System.out.println(useTime + StringDecoder.decode(new byte[]{}
                            , new byte[]{}));
                }
                return object;
            }

            @Override
            public AbstractMessageLite.Builder clone_3() {
                long curTime = System.currentTimeMillis();
                AdAutoStrategyTable.Builder object = clone_5();
                long useTime = System.currentTimeMillis() - curTime;
                if (useTime > 1712480025094L) {
                    System.out.println(useTime + StringDecoder.decode(new byte[]{}
                            , new byte[]{}));
                }
                return object;
            }

            public ProtocolStringList getAdPlatformsList_2() {
                long curTime = System.currentTimeMillis();
                LazyStringList object = adPlatforms_.getUnmodifiableView();
                long useTime = System.currentTimeMillis() - curTime;
                if (useTime > 1712480025094L) {
                    System.out.println(useTime + StringDecoder.decode(new byte[]{}
                            , new byte[]{}));
                }
                return object;
            }

            @Override
            public AbstractMessage.Builder mergeFrom_2(Message other) {
                long curTime = System.currentTimeMillis();
                AdAutoStrategyTable.Builder object = mergeFrom_5(other);
                long useTime = System.currentTimeMillis() - curTime;
                if (useTime > 1712480025094L) {
                    System.out.println(useTime + StringDecoder.decode(new byte[]{}
                            , new byte[]{}));
                }
                return object;
            }

            @Override
            public GeneratedMessageV3.Builder mergeUnknownFields_2(UnknownFieldSet unknownFields) {
                long curTime = System.currentTimeMillis();
                AdAutoStrategyTable.Builder object = mergeUnknownFields_3(unknownFields);
                long useTime = System.currentTimeMillis() - curTime;
                if (useTime > 1712480025094L) {
                    System.out.println(useTime + StringDecoder.decode(new byte[]{}
                            , new byte[]{}));
                }
                return object;
            }

            @Override
            public Message.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                long curTime = System.currentTimeMillis();
                AdAutoStrategyTable.Builder object = setField_3(field, value);
                long useTime = System.currentTimeMillis() - curTime;
                if (useTime > 1712480025094L) {
                    System.out.println(useTime + StringDecoder.decode(new byte[]{}
                            , new byte[]{}));
                }
                return object;
            }

            @Override
            public Message.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                long curTime = System.currentTimeMillis();
                AdAutoStrategyTable.Builder object = setRepeatedField_3(field, index, value);
                long useTime = System.currentTimeMillis() - curTime;
                if (useTime > 1712480025094L) {
                    System.out.println(useTime + StringDecoder.decode(new byte[]{}
                            , new byte[]{}));
                }
                return object;
            }

            @Override
            public Message.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                long curTime = System.currentTimeMillis();
                AdAutoStrategyTable.Builder object = setUnknownFields_3(unknownFields);
                long useTime = System.currentTimeMillis() - curTime;
                if (useTime > 1712480025094L) {
                    System.out.println(useTime + StringDecoder.decode(new byte[]{}
                            , new byte[]{}));
                }
                return object;
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            public AdAutoStrategyTable.Builder addRepeatedField_3(Descriptors.FieldDescriptor field, Object value) {
                long curTime = System.currentTimeMillis();
                AdAutoStrategyTable.Builder object = (AdAutoStrategyTable.Builder) super.addRepeatedField_2(field,
                        value);
                long useTime = System.currentTimeMillis() - curTime;
                if (useTime > 1712480025093L) {
                    System.out.println(useTime + StringDecoder.decode(new byte[]{}
                            , new byte[]{}));
                }
                return object;
            }

            public AdAutoStrategyTable build_3() {
                long curTime = System.currentTimeMillis();
                AdAutoStrategyTable object = buildPartial_3();
                if (!object.isInitialized()) {
                    UninitializedMessageException e = AbstractMessage.Builder.newUninitializedMessageException(object);
                    long useTime = System.currentTimeMillis() - curTime;
                    if (useTime > 1712480025093L) {
                        System.out.println(useTime + StringDecoder.decode(new byte[]{}
                                , new byte[]{}));
                    }
                    throw e;
                }
                long useTime = System.currentTimeMillis() - curTime;
                if (useTime > 1712480025093L) {
                    System.out.println(useTime + StringDecoder.decode(new byte[]{}
                            , new byte[]{}));
                }
                return object;
            }

            public AdAutoStrategyTable buildPartial_3() {
                long curTime = System.currentTimeMillis();
                AdAutoStrategyTable object = new AdAutoStrategyTable(this);
                int fromBitField = this.bitField0_;
                // presence bits of the built message: 1 bidPriceLow, 2 bidPriceHigh, 4 abscissa
                int toBitField;
                if ((fromBitField & 1) != 0) {
                    object.bidPriceLow_ = bidPriceLow_;
                    toBitField = 1;
                } else {
                    toBitField = 0;
                }
                if ((fromBitField & 2) != 0) {
                    object.bidPriceHigh_ = bidPriceHigh_;
                    toBitField |= 2;
                }
                if ((fromBitField & 4) != 0) {
                    object.abscissa_ = abscissa_;
                    toBitField |= 4;
                }
                if (autoStrategyDetailsBuilder_ == null) {
                    // bit 8 marks the details list as mutable in this builder
                    if ((this.bitField0_ & 8) != 0) {
                        autoStrategyDetails_ = Collections.unmodifiableList(autoStrategyDetails_);
                        this.bitField0_ &= ~8;
                    }
                    object.autoStrategyDetails_ = autoStrategyDetails_;
                } else {
                    object.autoStrategyDetails_ = autoStrategyDetailsBuilder_.build();
                }
                // bit 0x10 marks the platform list as mutable in this builder
                if ((this.bitField0_ & 0x10) != 0) {
                    adPlatforms_ = adPlatforms_.getUnmodifiableView();
                    this.bitField0_ &= ~0x10;
                }
                object.adPlatforms_ = adPlatforms_;
                object.bitField0_ = toBitField;
                onBuilt();
                long useTime = System.currentTimeMillis() - curTime;
                if (useTime > 1712480025093L) {
                    System.out.println(useTime + StringDecoder.decode(new byte[]{}
                            , new byte[]{}));
                }
                return object;
            }

            public AdAutoStrategyTable.Builder clearField_3(Descriptors.FieldDescriptor field) {
                long curTime = System.currentTimeMillis();
                AdAutoStrategyTable.Builder object = (AdAutoStrategyTable.Builder) super.clearField_2(field);
                long useTime = System.currentTimeMillis() - curTime;
                if (useTime > 1712480025093L) {
                    System.out.println(useTime + StringDecoder.decode(new byte[]{}
                            , new byte[]{}));
                }
                return object;
            }

            @Override
            public GeneratedMessageV3.Builder clone_4() {
                long curTime = System.currentTimeMillis();
                AdAutoStrategyTable.Builder object = clone_5();
                long useTime = System.currentTimeMillis() - curTime;
                if (useTime > 1712480025094L) {
                    System.out.println(useTime + StringDecoder.decode(new byte[]{}
                            , new byte[]{}));
                }
                return object;
            }

            public AdAutoStrategyTable getDefaultInstanceForType_2() {
                long curTime = System.currentTimeMillis();
                AdAutoStrategyTable object = AdAutoStrategyTable.getDefaultInstance();
                long useTime = System.currentTimeMillis() - curTime;
                if (useTime > 1712480025093L) {
                    System.out.println(useTime + StringDecoder.decode(new byte[]{}
                            , new byte[]{}));
                }
                return object;
            }

            @Override
            public AbstractMessageLite.Builder mergeFrom_3(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                long curTime = System.currentTimeMillis();
                AdAutoStrategyTable.Builder object = mergeFrom_6(input, extensionRegistry);
                long useTime = System.currentTimeMillis() - curTime;
                if (useTime > 1712480025094L) {
                    System.out.println(useTime + StringDecoder.decode(new byte[]{}
                            , new byte[]{}));
                }
                return object;
            }

            public AdAutoStrategyTable.Builder setField_3(Descriptors.FieldDescriptor field, Object value) {
                long curTime = System.currentTimeMillis();
                AdAutoStrategyTable.Builder object = (AdAutoStrategyTable.Builder) super.setField_2(field, value);
                long useTime = System.currentTimeMillis() - curTime;
                if (useTime > 1712480025093L) {
                    System.out.println(useTime + StringDecoder.decode(new byte[]{}
                            , new byte[]{}));
                }
                return object;
            }

            public AdAutoStrategyTable.Builder setRepeatedField_3(Descriptors.FieldDescriptor field, int index,
                    Object value) {
                long curTime = System.currentTimeMillis();
                AdAutoStrategyTable.Builder object = (AdAutoStrategyTable.Builder) super.setRepeatedField_2(field,
                        index, value);
                long useTime = System.currentTimeMillis() - curTime;
                if (useTime > 1712480025093L) {
                    System.out.println(useTime + StringDecoder.decode(new byte[]{}
                            , new byte[]{}));
                }
                return object;
            }

            public final AdAutoStrategyTable.Builder setUnknownFields_3(UnknownFieldSet unknownFields) {
                long curTime = System.currentTimeMillis();
                AdAutoStrategyTable.Builder object = (AdAutoStrategyTable.Builder) super.setUnknownFields_2(unknownFields);
                long useTime = System.currentTimeMillis() - curTime;
                if (useTime > 1712480025094L) {
                    System.out.println(useTime + StringDecoder.decode(new byte[]{}
                            , new byte[]{}));
                }
                return object;
            }
        }
    }

    public interface AdAutoStrategyDetailOrBuilder extends
            MessageOrBuilder {

        double getEcpmGapHigh();

        double getEcpmGapLow();

        int getOrdinate();

        double getProbability();

        boolean hasEcpmGapHigh();

        boolean hasEcpmGapLow();

        boolean hasOrdinate();

        boolean hasProbability();
    }

    public interface AdAutoStrategyTableOrBuilder extends
            MessageOrBuilder {

        double getBidPriceLow();

        double getBidPriceHigh();

        int getAbscissa();

        List<AdAutoStrategyDetail>
        getAutoStrategyDetailsList();

        AdAutoStrategyDetail getAutoStrategyDetails(int index);

        int getAutoStrategyDetailsCount();

        List<? extends AdAutoStrategyDetailOrBuilder>
        getAutoStrategyDetailsOrBuilderList();

        AdAutoStrategyDetailOrBuilder getAutoStrategyDetailsOrBuilder(
                int index);

        List<String>
        getAdPlatformsList();

        int getAdPlatformsCount();

        String getAdPlatforms(int index);

        ByteString
        getAdPlatformsBytes(int index);

        boolean hasAbscissa();

        boolean hasBidPriceHigh();

        boolean hasBidPriceLow();
    }
}
