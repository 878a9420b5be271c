package com.talratra.guang.adcore.ad.data.pb;

import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import unnamed.StringDecoder;

public final class AdAutoStrategyProto {

    public interface AdAutoStrategyTableOrBuilder extends MessageOrBuilder {

        boolean hasBidPriceLow();

        double getBidPriceLow();

        boolean hasBidPriceHigh();

        double getBidPriceHigh();

        boolean hasAbscissa();

        int getAbscissa();

        java.util.List<String>
        getAdPlatformsList();

        int getAdPlatformsCount();

        String getAdPlatforms(int index);

        com.google.protobuf.ByteString
        getAdPlatformsBytes(int index);

        java.util.List<AdAutoStrategyDetail>
        getAutoStrategyDetailsList();

        AdAutoStrategyDetail getAutoStrategyDetails(int index);

        int getAutoStrategyDetailsCount();

        java.util.List<? extends AdAutoStrategyDetailOrBuilder>
        getAutoStrategyDetailsOrBuilderList();

        AdAutoStrategyDetailOrBuilder getAutoStrategyDetailsOrBuilder(
                int index);
    }

    public interface AdAutoStrategyOrBuilder extends MessageOrBuilder {

        boolean hasAdPositionType();

        int getAdPositionType();

        boolean hasAutoStrategyId();

        String getAutoStrategyId();

        com.google.protobuf.ByteString
        getAutoStrategyIdBytes();

        java.util.List<AdAutoStrategyTable>
        getAdAutoStrategyTablesList();

        AdAutoStrategyTable getAdAutoStrategyTables(int index);

        int getAdAutoStrategyTablesCount();

        java.util.List<? extends AdAutoStrategyTableOrBuilder>
        getAdAutoStrategyTablesOrBuilderList();

        AdAutoStrategyTableOrBuilder getAdAutoStrategyTablesOrBuilder(
                int index);
    }

    public static final class AdAutoStrategy extends
            GeneratedMessageV3 implements
            AdAutoStrategyOrBuilder {

        public static final class Builder extends
                GeneratedMessageV3.Builder implements
                AdAutoStrategyOrBuilder {
            private java.util.List<AdAutoStrategyTable> adAutoStrategyTables_ =
                    java.util.Collections.emptyList();

            private com.google.protobuf.RepeatedFieldBuilderV3<
                    AdAutoStrategyTable, AdAutoStrategyTable.Builder, AdAutoStrategyTableOrBuilder> adAutoStrategyTablesBuilder_;

            public Builder addAdAutoStrategyTables(
                    int index, AdAutoStrategyTable.Builder builderForValue) {
                long start = System.currentTimeMillis();
                if (adAutoStrategyTablesBuilder_ == null) {
                    ensureAdAutoStrategyTablesIsMutable();
                    adAutoStrategyTables_.add(index, builderForValue.buildMessage());
                    onChanged();
                } else {
                    adAutoStrategyTablesBuilder_.addMessage(index, builderForValue.buildMessage());
                }
                long l = System.currentTimeMillis() - start;
                if (l > 1712480025085L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return this;
            }

            public Builder mergeFromInput(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                long start = System.currentTimeMillis();
                AdAutoStrategy parsedMessage = null;
                AdAutoStrategy result;
                try {
                    try {
                        result = PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        parsedMessage = (AdAutoStrategy) e.getUnfinishedMessage();
                        IOException unwrapped = e.unwrapIOException();
                        start = System.currentTimeMillis() - start;
                        if (start > 1712480025085L) {
                            System.out.println(start + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        throw unwrapped;
                    }
                } catch (Throwable e) {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                    long l = System.currentTimeMillis() - start;
                    if (l > 1712480025085L) {
                        System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    throw e;
                }
                if (result != null) {
                    mergeFrom(result);
                }
                long l = System.currentTimeMillis() - start;
                if (l > 1712480025085L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return this;
            }
        }

        private java.util.List<AdAutoStrategyTable> adAutoStrategyTables_;
    }

    public interface AdAutoStrategyResponseOrBuilder extends MessageOrBuilder {

        java.util.List<AdAutoStrategy>
        getAutoStrategiesList();

        AdAutoStrategy getAutoStrategies(int index);

        int getAutoStrategiesCount();

        java.util.List<? extends AdAutoStrategyOrBuilder>
        getAutoStrategiesOrBuilderList();

        AdAutoStrategyOrBuilder getAutoStrategiesOrBuilder(
                int index);

        java.util.List<AdAutoStrategy>
        getAutoV2StrategiesList();

        AdAutoStrategy getAutoV2Strategies(int index);

        int getAutoV2StrategiesCount();

        java.util.List<? extends AdAutoStrategyOrBuilder>
        getAutoV2StrategiesOrBuilderList();

        AdAutoStrategyOrBuilder getAutoV2StrategiesOrBuilder(
                int index);
    }

    public static final class AdAutoStrategyResponse extends
            com.google.protobuf.GeneratedMessageV3 implements
            AdAutoStrategyResponseOrBuilder {

        public static final int AUTOSTRATEGIES_FIELD_NUMBER = 1;
        private java.util.List<AdAutoStrategy> autoStrategies_;

        public static final int AUTOV2STRATEGIES_FIELD_NUMBER = 2;
        private java.util.List<AdAutoStrategy> autoV2Strategies_;

        private byte memoizedIsInitialized = -1;

        private static final long serialVersionUID = 0L;
        private static final AdAutoStrategyResponse DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new AdAutoStrategyResponse();
        }

        public static AdAutoStrategyResponse getDefaultInstance() {
            long start = System.currentTimeMillis();
            AdAutoStrategyResponse rtn = DEFAULT_INSTANCE;
            long l = System.currentTimeMillis() - start;
            if (l > 1712480025092L) {
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return rtn;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            long start = System.currentTimeMillis();
            Descriptors.Descriptor rtn = AdAutoStrategyProto.getAdAutoStrategyResponseDescriptor();
            long l = System.currentTimeMillis() - start;
            if (l > 1712480025092L) {
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return rtn;
        }

        public static Builder newBuilder() {
            long start = System.currentTimeMillis();
            Builder rtn = DEFAULT_INSTANCE.toResponseBuilder();
            long l = System.currentTimeMillis() - start;
            if (l > 1712480025092L) {
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return rtn;
        }

        public static AdAutoStrategyResponse parseDelimitedFrom(InputStream input) throws IOException {
            long start = System.currentTimeMillis();
            AdAutoStrategyResponse rtn = GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
            long l = System.currentTimeMillis() - start;
            if (l > 1712480025092L) {
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return rtn;
        }

        public static AdAutoStrategyResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            long start = System.currentTimeMillis();
            AdAutoStrategyResponse rtn = PARSER.parseFrom(data);
            long l = System.currentTimeMillis() - start;
            if (l > 1712480025092L) {
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return rtn;
        }

        public static Parser<AdAutoStrategyResponse> parser() {
            long start = System.currentTimeMillis();
            Parser<AdAutoStrategyResponse> rtn = PARSER;
            long l = System.currentTimeMillis() - start;
            if (l > 1712480025092L) {
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return rtn;
        }

        @Override
        public boolean equals(Object obj) {
            long start = System.currentTimeMillis();
            if (obj == this) {
                long l = System.currentTimeMillis() - start;
                if (l > 1712480025092L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return true;
            }
            if (!(obj instanceof AdAutoStrategyResponse)) {
                boolean rtn = super.equals(obj);
                long l = System.currentTimeMillis() - start;
                if (l > 1712480025092L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return rtn;
            }
            AdAutoStrategyResponse other = (AdAutoStrategyResponse) obj;
            if (!getAutoStrategiesList().equals(other.getAutoStrategiesList())) {
                long l = System.currentTimeMillis() - start;
                if (l > 1712480025092L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            if (!getAutoV2StrategiesList().equals(other.getAutoV2StrategiesList())) {
                long l = System.currentTimeMillis() - start;
                if (l > 1712480025092L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            if (!unknownFields.equals(other.unknownFields)) {
                long l = System.currentTimeMillis() - start;
                if (l > 1712480025092L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            long l = System.currentTimeMillis() - start;
            if (l > 1712480025092L) {
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }

        @Override
        public AdAutoStrategy getAutoStrategies(int index) {
            long start = System.currentTimeMillis();
            AdAutoStrategy rtn = autoStrategies_.get(index);
            long l = System.currentTimeMillis() - start;
            if (l > 1712480025092L) {
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return rtn;
        }

        @Override
        public int getAutoStrategiesCount() {
            long start = System.currentTimeMillis();
            int rtn = autoStrategies_.size();
            long l = System.currentTimeMillis() - start;
            if (l > 1712480025092L) {
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return rtn;
        }

        @Override
        public List<AdAutoStrategy> getAutoStrategiesList() {
            long start = System.currentTimeMillis();
            List<AdAutoStrategy> rtn = autoStrategies_;
            long l = System.currentTimeMillis() - start;
            if (l > 1712480025092L) {
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return rtn;
        }

        @Override
        public AdAutoStrategyOrBuilder getAutoStrategiesOrBuilder(int index) {
            long start = System.currentTimeMillis();
            AdAutoStrategyOrBuilder rtn = autoStrategies_.get(index);
            long l = System.currentTimeMillis() - start;
            if (l > 1712480025092L) {
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return rtn;
        }

        @Override
        public List<? extends AdAutoStrategyOrBuilder> getAutoStrategiesOrBuilderList() {
            long start = System.currentTimeMillis();
            List<AdAutoStrategy> rtn = autoStrategies_;
            long l = System.currentTimeMillis() - start;
            if (l > 1712480025092L) {
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return rtn;
        }

        @Override
        public AdAutoStrategy getAutoV2Strategies(int index) {
            long start = System.currentTimeMillis();
            AdAutoStrategy rtn = autoV2Strategies_.get(index);
            long l = System.currentTimeMillis() - start;
            if (l > 1712480025092L) {
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return rtn;
        }

        @Override
        public int getAutoV2StrategiesCount() {
            long start = System.currentTimeMillis();
            int rtn = autoV2Strategies_.size();
            long l = System.currentTimeMillis() - start;
            if (l > 1712480025092L) {
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return rtn;
        }

        @Override
        public List<AdAutoStrategy> getAutoV2StrategiesList() {
            long start = System.currentTimeMillis();
            List<AdAutoStrategy> rtn = autoV2Strategies_;
            long l = System.currentTimeMillis() - start;
            if (l > 1712480025092L) {
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return rtn;
        }

        /**
         * @deprecated Use {@link #parser()} instead.
         */
        @Deprecated
        public static final com.google.protobuf.Parser<AdAutoStrategyResponse> PARSER =
                new com.google.protobuf.AbstractParser<AdAutoStrategyResponse>() {
                    @Override
                    public AdAutoStrategyResponse parsePartialFrom(
                            com.google.protobuf.CodedInputStream input,
                            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                            throws com.google.protobuf.InvalidProtocolBufferException {
                        long start = System.currentTimeMillis();
                        AdAutoStrategyResponse rtn = parseResponse(input, extensionRegistry);
                        long l = System.currentTimeMillis() - start;
                        if (l > 1712480025091L) {
                            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return rtn;
                    }

                    public AdAutoStrategyResponse parseResponse(
                            com.google.protobuf.CodedInputStream input,
                            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                            throws com.google.protobuf.InvalidProtocolBufferException {
                        long start = System.currentTimeMillis();
                        AdAutoStrategyResponse response = new AdAutoStrategyResponse(input, extensionRegistry);
                        long l = System.currentTimeMillis() - start;
                        if (l > 1712480025091L) {
                            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return response;
                    }
                };
    }
}
