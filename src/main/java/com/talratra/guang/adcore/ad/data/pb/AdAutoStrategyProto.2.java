package com.talratra.guang.adcore.ad.data.pb;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import unnamed.StringDecoder;

public final class AdAutoStrategyProto {

    public interface AdAutoStrategyDetailOrBuilder
            extends MessageOrBuilder {

        boolean hasEcpmGapLow();

        double getEcpmGapLow();

        boolean hasEcpmGapHigh();

        double getEcpmGapHigh();

        boolean hasProbability();

        double getProbability();

        boolean hasOrdinate();

        int getOrdinate();
    }

    // Every method measures its own run time and prints it only past a threshold that is never reached.
    public static final class AdAutoStrategyDetail
            extends GeneratedMessageV3
            implements AdAutoStrategyDetailOrBuilder {

        public static final int ECPMGAPLOW_FIELD_NUMBER = 1;

        public static final int ECPMGAPHIGH_FIELD_NUMBER = 2;

        public static final int PROBABILITY_FIELD_NUMBER = 3;

        public static final int ORDINATE_FIELD_NUMBER = 4;

        private static final long serialVersionUID = 0L;

        private static final AdAutoStrategyDetail DEFAULT_INSTANCE =
                new AdAutoStrategyDetail();

        @Deprecated
        public static final Parser<AdAutoStrategyDetail> PARSER =
                new AbstractParser<AdAutoStrategyDetail>() {
                    @Override
                    public AdAutoStrategyDetail parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        long currentTimeMillis = System.currentTimeMillis();
                        AdAutoStrategyDetail instance = parsePartialDetailFrom(input, extensionRegistry);
                        long l = System.currentTimeMillis() - currentTimeMillis;
                        if (l > 1712480025087L) {
                            String message = String.valueOf(l) + StringDecoder.decode(new byte[]{}, new byte[]{});
                            System.out.println(message);
                        }
                        return instance;
                    }

                    public AdAutoStrategyDetail parsePartialDetailFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        long currentTimeMillis = System.currentTimeMillis();
                        AdAutoStrategyDetail instance = new AdAutoStrategyDetail(input, extensionRegistry);
                        long l = System.currentTimeMillis() - currentTimeMillis;
                        if (l > 1712480025087L) {
                            String message = String.valueOf(l) + StringDecoder.decode(new byte[]{}, new byte[]{});
                            System.out.println(message);
                        }
                        return instance;
                    }
                };
        private int bitField0_;
        private double ecpmGapLow_;
        private double ecpmGapHigh_;
        private double probability_;
        private int ordinate_;
        private byte memoizedIsInitialized = -1;

        public static AdAutoStrategyDetail getDefaultInstance() {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyDetail detail = DEFAULT_INSTANCE;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712480025088L) {
                String message = String.valueOf(l) + StringDecoder.decode(new byte[]{}, new byte[]{});
                System.out.println(message);
            }
            return detail;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            long currentTimeMillis = System.currentTimeMillis();
            Descriptors.Descriptor descriptor = AdAutoStrategyProto.getDetailDescriptor();
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712480025088L) {
                String message = String.valueOf(l) + StringDecoder.decode(new byte[]{}, new byte[]{});
                System.out.println(message);
            }
            return descriptor;
        }

        public static AdAutoStrategyDetail.Builder newBuilder() {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyDetail.Builder builder = DEFAULT_INSTANCE.toDetailBuilder();
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712480025088L) {
                String message = String.valueOf(l) + StringDecoder.decode(new byte[]{}, new byte[]{});
                System.out.println(message);
            }
            return builder;
        }

        public static AdAutoStrategyDetail parseDelimitedFrom(InputStream stream) throws IOException {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyDetail detail = GeneratedMessageV3.parseDelimitedWithIOException(PARSER, stream);
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712480025088L) {
                String message = String.valueOf(l) + StringDecoder.decode(new byte[]{}, new byte[]{});
                System.out.println(message);
            }
            return detail;
        }

        public static AdAutoStrategyDetail parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyDetail detail = PARSER.parseFrom(buffer);
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712480025088L) {
                String message = String.valueOf(l) + StringDecoder.decode(new byte[]{}, new byte[]{});
                System.out.println(message);
            }
            return detail;
        }

        public static Parser<AdAutoStrategyDetail> parser() {
            long currentTimeMillis = System.currentTimeMillis();
            Parser<AdAutoStrategyDetail> parser = PARSER;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712480025088L) {
                String message = String.valueOf(l) + StringDecoder.decode(new byte[]{}, new byte[]{});
                System.out.println(message);
            }
            return parser;
        }

        @Override
        public boolean hasEcpmGapLow() {
            long currentTimeMillis = System.currentTimeMillis();
            boolean z = (bitField0_ & 1) != 0;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712480025088L) {
                String message = String.valueOf(l) + StringDecoder.decode(new byte[]{}, new byte[]{});
                System.out.println(message);
            }
            return z;
        }

        @Override
        public double getEcpmGapLow() {
            long currentTimeMillis = System.currentTimeMillis();
            double ecpmGapLow = ecpmGapLow_;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712480025088L) {
                String message = String.valueOf(l) + StringDecoder.decode(new byte[]{}, new byte[]{});
                System.out.println(message);
            }
            return ecpmGapLow;
        }

        @Override
        public boolean hasEcpmGapHigh() {
            long currentTimeMillis = System.currentTimeMillis();
            boolean z = (bitField0_ & 2) != 0;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712480025088L) {
                String message = String.valueOf(l) + StringDecoder.decode(new byte[]{}, new byte[]{});
                System.out.println(message);
            }
            return z;
        }

        @Override
        public double getEcpmGapHigh() {
            long currentTimeMillis = System.currentTimeMillis();
            double ecpmGapHigh = ecpmGapHigh_;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712480025088L) {
                String message = String.valueOf(l) + StringDecoder.decode(new byte[]{}, new byte[]{});
                System.out.println(message);
            }
            return ecpmGapHigh;
        }

        @Override
        public boolean hasProbability() {
            long currentTimeMillis = System.currentTimeMillis();
            boolean z = (bitField0_ & 4) != 0;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712480025088L) {
                String message = String.valueOf(l) + StringDecoder.decode(new byte[]{}, new byte[]{});
                System.out.println(message);
            }
            return z;
        }

        @Override
        public double getProbability() {
            long currentTimeMillis = System.currentTimeMillis();
            double probability = probability_;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712480025088L) {
                String message = String.valueOf(l) + StringDecoder.decode(new byte[]{}, new byte[]{});
                System.out.println(message);
            }
            return probability;
        }

        @Override
        public boolean hasOrdinate() {
            long currentTimeMillis = System.currentTimeMillis();
            boolean z = (bitField0_ & 8) != 0;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712480025088L) {
                String message = String.valueOf(l) + StringDecoder.decode(new byte[]{}, new byte[]{});
                System.out.println(message);
            }
            return z;
        }

        @Override
        public int getOrdinate() {
            long currentTimeMillis = System.currentTimeMillis();
            int ordinate = ordinate_;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712480025088L) {
                String message = String.valueOf(l) + StringDecoder.decode(new byte[]{}, new byte[]{});
                System.out.println(message);
            }
            return ordinate;
        }

        @Override
        public int getSerializedSize() {
            long currentTimeMillis = System.currentTimeMillis();
            int size = memoizedSize;
            if (size != -1) {
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1712480025088L) {
                    String message = String.valueOf(l) + StringDecoder.decode(new byte[]{}, new byte[]{});
                    System.out.println(message);
                }
                return size;
            }

            size = 0;
            if ((bitField0_ & 1) != 0) {
                size += CodedOutputStream
                        .computeDoubleSize(1, ecpmGapLow_);
            }

            if ((bitField0_ & 2) != 0) {
                size += CodedOutputStream
                        .computeDoubleSize(2, ecpmGapHigh_);
            }

            if ((bitField0_ & 4) != 0) {
                size += CodedOutputStream
                        .computeDoubleSize(3, probability_);
            }

            if ((bitField0_ & 8) != 0) {
                size += CodedOutputStream
                        .computeInt32Size(4, ordinate_);
            }

            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712480025088L) {
                String message = String.valueOf(l) + StringDecoder.decode(new byte[]{}, new byte[]{});
                System.out.println(message);
            }
            return size;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            long currentTimeMillis = System.currentTimeMillis();
            UnknownFieldSet fields = this.unknownFields;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712480025088L) {
                String message = String.valueOf(l) + StringDecoder.decode(new byte[]{}, new byte[]{});
                System.out.println(message);
            }
            return fields;
        }

        @Override
        public boolean equals(final Object obj) {
            long currentTimeMillis = System.currentTimeMillis();
            if (obj == this) {
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1712480025088L) {
                    String message = String.valueOf(l) + StringDecoder.decode(new byte[]{}, new byte[]{});
                    System.out.println(message);
                }
                return true;
            }

            if (
                    !(obj instanceof AdAutoStrategyDetail)) {
                boolean superEquals = super.equals(obj);
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1712480025088L) {
                    String message = String.valueOf(l) + StringDecoder.decode(new byte[]{}, new byte[]{});
                    System.out.println(message);
                }
                return superEquals;
            }

            AdAutoStrategyDetail other = (AdAutoStrategyDetail) obj;

            if (hasEcpmGapLow() !=
                    other.hasEcpmGapLow()) {
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1712480025088L) {
                    String message = String.valueOf(l) + StringDecoder.decode(new byte[]{}, new byte[]{});
                    System.out.println(message);
                }
                return false;
            }

            if (hasEcpmGapLow()) {
                if (Double.doubleToLongBits(getEcpmGapLow())
                        !=
                        Double.doubleToLongBits(other.getEcpmGapLow())) {
                    long l = System.currentTimeMillis() - currentTimeMillis;
                    if (l > 1712480025088L) {
                        String message = String.valueOf(l) + StringDecoder.decode(new byte[]{}, new byte[]{});
                        System.out.println(message);
                    }
                    return false;
                }

            }

            if (hasEcpmGapHigh() !=
                    other.hasEcpmGapHigh()) {
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1712480025088L) {
                    String message = String.valueOf(l) + StringDecoder.decode(new byte[]{}, new byte[]{});
                    System.out.println(message);
                }
                return false;
            }

            if (hasEcpmGapHigh()) {
                if (Double.doubleToLongBits(getEcpmGapHigh())
                        !=
                        Double.doubleToLongBits(other.getEcpmGapHigh())) {
                    long l = System.currentTimeMillis() - currentTimeMillis;
                    if (l > 1712480025088L) {
                        String message = String.valueOf(l) + StringDecoder.decode(new byte[]{}, new byte[]{});
                        System.out.println(message);
                    }
                    return false;
                }

            }

            if (hasProbability() !=
                    other.hasProbability()) {
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1712480025088L) {
                    String message = String.valueOf(l) + StringDecoder.decode(new byte[]{}, new byte[]{});
                    System.out.println(message);
                }
                return false;
            }

            if (hasProbability()) {
                if (Double.doubleToLongBits(getProbability())
                        !=
                        Double.doubleToLongBits(other.getProbability())) {
                    long l = System.currentTimeMillis() - currentTimeMillis;
                    if (l > 1712480025088L) {
                        String message = String.valueOf(l) + StringDecoder.decode(new byte[]{}, new byte[]{});
                        System.out.println(message);
                    }
                    return false;
                }

            }

            if (hasOrdinate() !=
                    other.hasOrdinate()) {
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1712480025088L) {
                    String message = String.valueOf(l) + StringDecoder.decode(new byte[]{}, new byte[]{});
                    System.out.println(message);
                }
                return false;
            }

            if (hasOrdinate()) {
                if (getOrdinate() !=
                        other.getOrdinate()) {
                    long l = System.currentTimeMillis() - currentTimeMillis;
                    if (l > 1712480025088L) {
                        String message = String.valueOf(l) + StringDecoder.decode(new byte[]{}, new byte[]{});
                        System.out.println(message);
                    }
                    return false;
                }

            }

            if (!unknownFields.equals(other.unknownFields)) {
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1712480025088L) {
                    String message = String.valueOf(l) + StringDecoder.decode(new byte[]{}, new byte[]{});
                    System.out.println(message);
                }
                return false;
            }

            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712480025088L) {
                String message = String.valueOf(l) + StringDecoder.decode(new byte[]{}, new byte[]{});
                System.out.println(message);
            }
            return true;
        }

        @Override
        public Parser<AdAutoStrategyDetail> getParserForType() {
            long currentTimeMillis = System.currentTimeMillis();
            Parser<AdAutoStrategyDetail> parser = PARSER;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712480025088L) {
                String message = String.valueOf(l) + StringDecoder.decode(new byte[]{}, new byte[]{});
                System.out.println(message);
            }
            return parser;
        }

        @Override
        public Message getDefaultInstanceForType() {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyDetail defaultInstance = getDefaultDetailForType();
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712480025088L) {
                String message = String.valueOf(l) + StringDecoder.decode(new byte[]{}, new byte[]{});
                System.out.println(message);
            }
            return defaultInstance;
        }

    }

}
