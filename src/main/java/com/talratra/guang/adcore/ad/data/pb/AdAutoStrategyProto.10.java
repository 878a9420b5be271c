package com.talratra.guang.adcore.ad.data.pb;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import unnamed.StringDecoder;

public final class AdAutoStrategyProto {

    public static final class AdAutoStrategy extends
            GeneratedMessageV3 implements
            AdAutoStrategyOrBuilder {
        private static final AdAutoStrategy DEFAULT_INSTANCE =
                new AdAutoStrategy();

        public static final int AUTOSTRATEGYID_FIELD_NUMBER = 1;
        public static final int ADAUTOSTRATEGYTABLES_FIELD_NUMBER = 2;
        public static final int ADPOSITIONTYPE_FIELD_NUMBER = 3;
        private static final long serialVersionUID = 0L;

        @Deprecated
        public static final Parser<AdAutoStrategy> PARSER =
                new AbstractParser() {
                    @Override
                    public Object parsePartialFrom(CodedInputStream input,
                                                   ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        long s=System.currentTimeMillis();
                        AdAutoStrategy strategy=parsePartialFromStream(input, extensionRegistry);
                        long consume=System.currentTimeMillis()-s;
                        if (consume>1712480025084L) {
                            System.out.println(consume+StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return strategy;
                    }

                    public AdAutoStrategy parsePartialFromStream(CodedInputStream input,
                                                                 ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        long s=System.currentTimeMillis();
                        AdAutoStrategy strategy=new AdAutoStrategy(input, extensionRegistry);
                        long consume=System.currentTimeMillis()-s;
                        if (consume>1712480025084L) {
                            System.out.println(consume+StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return strategy;
                    }
                };
        private byte memoizedIsInitialized = -1;
        private int bitField0_;
        private volatile Object autoStrategyId_;
        private List<AdAutoStrategyTable> adAutoStrategyTables_;
        private int adPositionType_;
    }

    public static final class AdAutoStrategyTable extends
            GeneratedMessageV3 implements
            AdAutoStrategyTableOrBuilder {
        private int bitField0_;
        private double bidPriceLow_;
        private double bidPriceHigh_;
        private int abscissa_;

        private List<AdAutoStrategyDetail> autoStrategyDetails_;

        private LazyStringList adPlatforms_;

        public static final class Builder extends
                GeneratedMessageV3.Builder implements
                AdAutoStrategyTableOrBuilder {
            private int bitField0_;

            private double bidPriceLow_;

            private double bidPriceHigh_;

            private int abscissa_;

            private List<AdAutoStrategyDetail> autoStrategyDetails_ =
                    Collections.emptyList();
            private RepeatedFieldBuilderV3<
                    AdAutoStrategyDetail, AdAutoStrategyDetail.Builder,
                    AdAutoStrategyDetailOrBuilder> autoStrategyDetailsBuilder_;

            private LazyStringList adPlatforms_ = LazyStringArrayList.EMPTY;

            public AdAutoStrategyDetail.Builder addAutoStrategyDetailsBuilder(int index) {
                long s=System.currentTimeMillis();
                AdAutoStrategyDetail.Builder builderReadable= getAutoStrategyDetailsFieldBuilder().addBuilder(
                        index,
                        AdAutoStrategyDetail.getDefaultInstance());
                long consume=System.currentTimeMillis()-s;
                if (consume>1712480025094L) {
                    System.out.println(consume+StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return builderReadable;

            }

            public AdAutoStrategyTable.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                long s=System.currentTimeMillis();
                AdAutoStrategyTable.Builder builder=(AdAutoStrategyTable.Builder)super.clearOneof(oneof);
                long consume=System.currentTimeMillis()-s;
                if (consume>1712480025093L) {
                    System.out.println(consume+StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            @Override
            public AdAutoStrategyTable.Builder clone() {
                long s=System.currentTimeMillis();
                AdAutoStrategyTable.Builder builder=cloneBuilder();
                long consume=System.currentTimeMillis()-s;
                if (consume>1712480025094L) {
                    System.out.println(consume+StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return builder;

            }

            @Override
            public AdAutoStrategyTable.Builder mergeFrom(CodedInputStream input,
                                             ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                long s=System.currentTimeMillis();
                AdAutoStrategyTable.Builder builder=mergeFromStream(input, extensionRegistry);
                long consume=System.currentTimeMillis()-s;
                if (consume>1712480025094L) {
                    System.out.println(consume+StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            public final AdAutoStrategyTable.Builder mergeUnknownFieldsSet(
                    final UnknownFieldSet unknownFields) {
                long s=System.currentTimeMillis();
                AdAutoStrategyTable.Builder builder=(AdAutoStrategyTable.Builder)super.mergeUnknownFields(unknownFields);
                long consume1=System.currentTimeMillis()-s;
                if (consume1>1712480025094L) {
                    System.out.println(consume1+StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return builder;
            }
            public AdAutoStrategyTable.Builder clearAll() {
                long s=System.currentTimeMillis();
                super.clear();
                bidPriceLow_ = 0D;
                bitField0_ = (bitField0_ & ~0x00000001);
                bidPriceHigh_ = 0D;
                bitField0_ = (bitField0_ & ~0x00000002);
                abscissa_ = 0;
                bitField0_ = (bitField0_ & ~0x00000004);
                if (autoStrategyDetailsBuilder_ == null) {
                    autoStrategyDetails_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000008);
                } else {
                    autoStrategyDetailsBuilder_.clear();
                }
                adPlatforms_ = LazyStringArrayList.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000010);
                long consume=System.currentTimeMillis()-s;
                if (consume>1712480025093L) {
                    System.out.println(consume+StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return this;

            }

            @Override
            public AdAutoStrategyTable.Builder mergeFrom(Message other) {
                long s=System.currentTimeMillis();
                AdAutoStrategyTable.Builder builer=mergeFromMessage(other);
                long consume=System.currentTimeMillis()-s;
                if (consume>1712480025094L) {
                    System.out.println(consume+StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return builer;
            }
            private Builder(BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public AdAutoStrategyTable.Builder cloneBuilder() {
                long s=System.currentTimeMillis();
                AdAutoStrategyTable.Builder builder=  (AdAutoStrategyTable.Builder) super.clone();
                long consume=System.currentTimeMillis()-s;
                if (consume>1712480025093L) {
                    System.out.println(consume+StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            public AdAutoStrategyTable.Builder mergeFromMessage(Message other) {
                long s=System.currentTimeMillis();
                if (other instanceof AdAutoStrategyTable) {
                    AdAutoStrategyTable.Builder builder= mergeFrom((AdAutoStrategyTable)other);
                    long consume=System.currentTimeMillis()-s;
                    if (consume>1712480025093L) {
                        System.out.println(consume+StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return builder;
                } else {
                    super.mergeFrom(other);
                    long consume2=System.currentTimeMillis()-s;
                    if (consume2>1712480025093L) {
                        System.out.println(consume2+StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return this;
                }
            }
            public AdAutoStrategyTable.Builder addAutoStrategyDetails(int index, AdAutoStrategyDetail value) {
                long s=System.currentTimeMillis();
                if (autoStrategyDetailsBuilder_ == null) {
                    if (value == null) {
                        NullPointerException e = new NullPointerException();
                        long consume=System.currentTimeMillis()-s;
                        if (consume>1712480025094L) {
                            System.out.println(consume+StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        throw e;
                    }
                    ensureAutoStrategyDetailsIsMutable();
                    autoStrategyDetails_.add(index, value);
                    onChanged();
                } else {
                    autoStrategyDetailsBuilder_.addMessage(index, value);
                }
                long consume=System.currentTimeMillis()-s;
                if (consume>1712480025094L) {
                    System.out.println(consume+StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                return this;
            }
            public AdAutoStrategyTable.Builder setAutoStrategyDetails(int index,
                                                                      AdAutoStrategyDetail.Builder builderForValue) {
                long s=System.currentTimeMillis();
                if (autoStrategyDetailsBuilder_ == null) {
                    ensureAutoStrategyDetailsIsMutable();
                    AdAutoStrategyDetail adAutoStrategyDetail= builderForValue.build();
                    autoStrategyDetails_.set(index, adAutoStrategyDetail);
                    onChanged();

                } else {
                    AdAutoStrategyDetail adAutoCopy=builderForValue.build();
                    autoStrategyDetailsBuilder_.setMessage(index, adAutoCopy);
                }
                long consume=System.currentTimeMillis()-s;
                if (consume>1712480025094L) {
                    System.out.println(consume+StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return this;

            }
            public AdAutoStrategyTable.Builder mergeFrom(AdAutoStrategyTable other) {
                long s=System.currentTimeMillis();
                if (other == AdAutoStrategyTable.getDefaultInstance()) {
                    long consume=System.currentTimeMillis()-s;
                    if (consume>1712480025093L) {
                        System.out.println(consume+StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return this;
                }
                if (other.hasBidPriceLow()) {
                    setBidPriceLow(other.getBidPriceLow());
                }
                if (other.hasBidPriceHigh()) {
                    setBidPriceHigh(other.getBidPriceHigh());
                }
                if (other.hasAbscissa()) {
                    setAbscissa(other.getAbscissa());
                }
                if (autoStrategyDetailsBuilder_ == null) {
                    if (!other.autoStrategyDetails_.isEmpty()) {
                        if (autoStrategyDetails_.isEmpty()) {
                            autoStrategyDetails_ = other.autoStrategyDetails_;
                            bitField0_ = (bitField0_ & ~0x00000008);
                        } else {
                            ensureAutoStrategyDetailsIsMutable();
                            autoStrategyDetails_.addAll(other.autoStrategyDetails_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.autoStrategyDetails_.isEmpty()) {
                        if (autoStrategyDetailsBuilder_.isEmpty()) {
                            autoStrategyDetailsBuilder_.dispose();
                            autoStrategyDetailsBuilder_ = null;
                            autoStrategyDetails_ = other.autoStrategyDetails_;
                            bitField0_ = (bitField0_ & ~0x00000008);
                            autoStrategyDetailsBuilder_ =
                                    alwaysUseFieldBuilders ?
                                            getAutoStrategyDetailsFieldBuilder() : null;
                        } else {
                            autoStrategyDetailsBuilder_.addAllMessages(other.autoStrategyDetails_);
                        }
                    }
                }
                if (!other.adPlatforms_.isEmpty()) {
                    if (adPlatforms_.isEmpty()) {
                        adPlatforms_ = other.adPlatforms_;
                        bitField0_ = (bitField0_ & ~0x00000010);
                    } else {
                        ensureAdPlatformsIsMutable();
                        adPlatforms_.addAll(other.adPlatforms_);
                    }
                    onChanged();
                }
                mergeUnknownFieldsSet(other.unknownFields);
                onChanged();
                long consume=System.currentTimeMillis()-s;
                if (consume>1712480025093L) {
                    System.out.println(consume+StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return this;
            }
            public AdAutoStrategyTable.Builder addAutoStrategyDetails(AdAutoStrategyDetail.Builder builderForValue) {
                long s=System.currentTimeMillis();
                if (autoStrategyDetailsBuilder_ == null) {
                    ensureAutoStrategyDetailsIsMutable();
                    autoStrategyDetails_.add(builderForValue.build());
                    onChanged();
                } else {
                    autoStrategyDetailsBuilder_.addMessage(builderForValue.build());
                }
                long consume=System.currentTimeMillis()-s;
                if (consume>1712480025094L) {
                    System.out.println(consume+StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return this;
            }

            public AdAutoStrategyTable.Builder addAutoStrategyDetails(
                    int index, AdAutoStrategyDetail.Builder builderForValue) {
                long s=System.currentTimeMillis();
                if (autoStrategyDetailsBuilder_ == null) {
                    ensureAutoStrategyDetailsIsMutable();
                    autoStrategyDetails_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    autoStrategyDetailsBuilder_.addMessage(index, builderForValue.build());
                }
                AdAutoStrategyTable.Builder builder=this;
                long consume=System.currentTimeMillis()-s;
                if (consume>1712480025094L) {
                    System.out.println(consume+StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return builder;
            }
            public AdAutoStrategyTable.Builder mergeFromStream(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                long s=System.currentTimeMillis();
                AdAutoStrategyTable parseData = null;
                AdAutoStrategyTable parsed;
                try {
                    try {
                        parsed = PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parseData = (AdAutoStrategyTable) e.getUnfinishedMessage();
                        IOException unwrapped = e.unwrapIOException();
                        s=System.currentTimeMillis()-s;
                        if (s>1712480025093L) {
                            System.out.println(s+StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        throw unwrapped;
                    }
                } catch (Throwable e) {
                    // keep whatever was parsed before the failure
                    if (parseData != null) {
                        mergeFrom(parseData);
                    }
                    long consume=System.currentTimeMillis()-s;
                    if (consume>1712480025093L) {
                        System.out.println(consume+StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    throw e;
                }
                if (parsed != null) {
                    mergeFrom(parsed);
                }
                long consume=System.currentTimeMillis()-s;
                if (consume>1712480025093L) {
                    System.out.println(consume+StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return this;
            }
        }
    }

    public interface AdAutoStrategyDetailOrBuilder extends
            MessageOrBuilder {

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
            MessageOrBuilder {

        boolean hasBidPriceLow();

        double getBidPriceLow();

        boolean hasBidPriceHigh();

        double getBidPriceHigh();

        boolean hasAbscissa();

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
    }

    public interface AdAutoStrategyOrBuilder extends
            MessageOrBuilder {

        boolean hasAutoStrategyId();

        String getAutoStrategyId();

        ByteString
        getAutoStrategyIdBytes();

        List<AdAutoStrategyTable>
        getAdAutoStrategyTablesList();

        AdAutoStrategyTable getAdAutoStrategyTables(int index);

        int getAdAutoStrategyTablesCount();

        List<? extends AdAutoStrategyTableOrBuilder>
        getAdAutoStrategyTablesOrBuilderList();

        AdAutoStrategyTableOrBuilder getAdAutoStrategyTablesOrBuilder(
                int index);

        boolean hasAdPositionType();

        int getAdPositionType();
    }
}
