package com.talratra.guang.adcore.ad.data.pb;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import unnamed.StringDecoder;

public final class AdAutoStrategyProto {

    private AdAutoStrategyProto() {
    }


    public static void registerAllExtensions(ExtensionRegistry extensionRegistry) {
        long start = System.currentTimeMillis();
        registerAllExtensions((ExtensionRegistryLite) extensionRegistry);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712480025098L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }


    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistry) {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712480025098L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }


    public static Descriptors.FileDescriptor getDescriptor() {
        long start = System.currentTimeMillis();
        Descriptors.FileDescriptor tmp = descriptor;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712480025098L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return tmp;
    }


    private static Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{
            "\n\026ad_auto_strategy.proto\"O\n\013ApiResponse\022" +
            "\013\n\003msg\030\001 \002(\t\022\014\n\004code\030\002 \002(\005\022%\n\004data\030\003 \001(\013" +
            "2\027.AdAutoStrategyResponse\"\027\n\025AdAutoStrat" +
            "egyRequest\"o\n\026AdAutoStrategyResponse\022(\n\017" +
            "auto_strategies\030\001 \003(\0132\017.AdAutoStrategy\022+" +
            "\n\022auto_v2_strategies\030\002 \003(\0132\017.AdAutoStrat" +
            "egy\"{\n\016AdAutoStrategy\022\030\n\020auto_strategy_i" +
            "d\030\001 \001(\t\0225\n\027ad_auto_strategy_tables\030\002 \003(\013" +
            "2\024.AdAutoStrategyTable\022\030\n\020ad_position_ty" +
            "pe\030\003 \001(\005\"\233\001\n\023AdAutoStrategyTable\022\023\n\013bidP" +
            "riceLow\030\001 \001(\001\022\024\n\014bidPriceHigh\030\002 \001(\001\022\020\n\010a" +
            "bscissa\030\003 \001(\005\0222\n\023autoStrategyDetails\030\004 \003" +
            "(\0132\025.AdAutoStrategyDetail\022\023\n\013adPlatforms" +
            "\030\005 \003(\t\"f\n\024AdAutoStrategyDetail\022\022\n\necpmGa" +
            "pLow\030\001 \001(\001\022\023\n\013ecpmGapHigh\030\002 \001(\001\022\023\n\013proba" +
            "bility\030\003 \001(\001\022\020\n\010ordinate\030\004 \001(\005B;\n$com.ta" +
            "lratra.guang.adcore.ad.data.pbB\023AdAutoSt" +
            "rategyProto"
    }, new Descriptors.FileDescriptor[0]);

    private static final Descriptors.Descriptor internal_static_ApiResponse_descriptor = getDescriptor().getMessageTypes().get(0);

    private static final GeneratedMessageV3.FieldAccessorTable internal_static_ApiResponse_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_ApiResponse_descriptor, new String[]{"Msg", "Code", "Data"});

    private static final Descriptors.Descriptor internal_static_AdAutoStrategyRequest_descriptor = getDescriptor().getMessageTypes().get(1);

    private static final GeneratedMessageV3.FieldAccessorTable internal_static_AdAutoStrategyRequest_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_AdAutoStrategyRequest_descriptor, new String[]{});

    private static final Descriptors.Descriptor internal_static_AdAutoStrategyResponse_descriptor = getDescriptor().getMessageTypes().get(2);

    private static final GeneratedMessageV3.FieldAccessorTable internal_static_AdAutoStrategyResponse_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_AdAutoStrategyResponse_descriptor, new String[]{"AutoStrategies", "AutoV2Strategies"});

    private static final Descriptors.Descriptor internal_static_AdAutoStrategy_descriptor = getDescriptor().getMessageTypes().get(3);

    private static final GeneratedMessageV3.FieldAccessorTable internal_static_AdAutoStrategy_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_AdAutoStrategy_descriptor, new String[]{"AutoStrategyId", "AdAutoStrategyTables", "AdPositionType"});

    private static final Descriptors.Descriptor internal_static_AdAutoStrategyTable_descriptor = getDescriptor().getMessageTypes().get(4);

    private static final GeneratedMessageV3.FieldAccessorTable internal_static_AdAutoStrategyTable_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_AdAutoStrategyTable_descriptor, new String[]{"BidPriceLow", "BidPriceHigh", "Abscissa", "AutoStrategyDetails", "AdPlatforms"});

    private static final Descriptors.Descriptor internal_static_AdAutoStrategyDetail_descriptor = getDescriptor().getMessageTypes().get(5);

    private static final GeneratedMessageV3.FieldAccessorTable internal_static_AdAutoStrategyDetail_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_AdAutoStrategyDetail_descriptor, new String[]{"EcpmGapLow", "EcpmGapHigh", "Probability", "Ordinate"});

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
        Descriptors.Descriptor descriptor = AdAutoStrategyProto.internal_static_AdAutoStrategyDetail_descriptor;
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


        public AdAutoStrategyDetail getDefaultInstanceForType() {
            long startTime = System.currentTimeMillis();
            AdAutoStrategyDetail result = DEFAULT_INSTANCE;
            long executionTime = System.currentTimeMillis() - startTime;
            if (executionTime > 1712480025088L) {
                System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }


        @Override
        public Builder newBuilderForType() {
            long startTime = System.currentTimeMillis();
            Builder result = newDetailBuilderForType();
            long executionTime = System.currentTimeMillis() - startTime;
            if (executionTime > 1712480025088L) {
                System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        public MessageLite.Builder newLiteBuilderForType() {
            long startTime = System.currentTimeMillis();
            Builder result = newDetailBuilderForType();
            long executionTime = System.currentTimeMillis() - startTime;
            if (executionTime > 1712480025088L) {
                System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        public Builder newDetailBuilderForType() {
            long startTime = System.currentTimeMillis();
            Builder result = newBuilder();
            long executionTime = System.currentTimeMillis() - startTime;
            if (executionTime > 1712480025088L) {
                System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }


        @Override
        public Object newInstance(UnusedPrivateParameter unused) {
            long startTime = System.currentTimeMillis();
            Object result = new AdAutoStrategyDetail();
            long executionTime = System.currentTimeMillis() - startTime;
            if (executionTime > 1712480025088L) {
                System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }


        @Override
        public Builder toBuilder() {
            long startTime = System.currentTimeMillis();
            Builder result = toDetailBuilder();
            long executionTime = System.currentTimeMillis() - startTime;
            if (executionTime > 1712480025088L) {
                System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        public MessageLite.Builder toLiteBuilder() {
            long startTime = System.currentTimeMillis();
            Builder result = toDetailBuilder();
            long executionTime = System.currentTimeMillis() - startTime;
            if (executionTime > 1712480025088L) {
                System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        public Builder toDetailBuilder() {
            long startTime = System.currentTimeMillis();
            Builder result = this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
            long executionTime = System.currentTimeMillis() - startTime;
            if (executionTime > 1712480025088L) {
                System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }


        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            long startTime = System.currentTimeMillis();
            if ((bitField0_ & 1) != 0) {
                output.writeDouble(1, ecpmGapLow_);
            }
            if ((bitField0_ & 2) != 0) {
                output.writeDouble(2, ecpmGapHigh_);
            }
            if ((bitField0_ & 4) != 0) {
                output.writeDouble(3, probability_);
            }
            if ((bitField0_ & 8) != 0) {
                output.writeInt32(4, ordinate_);
            }
            unknownFields.writeTo(output);
            long executionTime = System.currentTimeMillis() - startTime;
            if (executionTime > 1712480025088L) {
                System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }


    @Override
    public FieldAccessorTable internalGetFieldAccessorTable() {
        long startTime = System.currentTimeMillis();
        FieldAccessorTable result = AdAutoStrategyProto.internal_static_AdAutoStrategyDetail_fieldAccessorTable.ensureFieldAccessorsInitialized(AdAutoStrategyDetail.class, Builder.class);
        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1712480025088L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }


        @Override
        public int hashCode() {
            long startTime = System.currentTimeMillis();
            int result = memoizedHashCode;
            if (result != 0) {
                long executionTime = System.currentTimeMillis() - startTime;
                if (executionTime > 1712480025088L) {
                    System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return result;
            }
            int hash = 41;
            hash = 19 * hash + getDescriptor().hashCode();
            if (hasEcpmGapLow()) {
                hash = 37 * hash + 1;
                hash = 53 * hash + Internal.hashLong(Double.doubleToLongBits(getEcpmGapLow()));
            }
            if (hasEcpmGapHigh()) {
                hash = 37 * hash + 2;
                hash = 53 * hash + Internal.hashLong(Double.doubleToLongBits(getEcpmGapHigh()));
            }
            if (hasProbability()) {
                hash = 37 * hash + 3;
                hash = 53 * hash + Internal.hashLong(Double.doubleToLongBits(getProbability()));
            }
            if (hasOrdinate()) {
                hash = 37 * hash + 4;
                hash = 53 * hash + getOrdinate();
            }
            hash = 29 * hash + unknownFields.hashCode();
            memoizedHashCode = hash;
            long executionTime = System.currentTimeMillis() - startTime;
            if (executionTime > 1712480025088L) {
                System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return hash;
        }


        @Override
        public final boolean isInitialized() {
            long startTime = System.currentTimeMillis();
            byte initialized = memoizedIsInitialized;
            if (initialized == 1) {
                long executionTime = System.currentTimeMillis() - startTime;
                if (executionTime > 1712480025088L) {
                    System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return true;
            }
            if (initialized == 0) {
                long executionTime = System.currentTimeMillis() - startTime;
                if (executionTime > 1712480025088L) {
                    System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            memoizedIsInitialized = 1;
            long executionTime = System.currentTimeMillis() - startTime;
            if (executionTime > 1712480025088L) {
                System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }


        private AdAutoStrategyDetail(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }


        private AdAutoStrategyDetail() {
        }


        private AdAutoStrategyDetail(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(registry);
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 9:
                            bitField0_ |= 1;
                            ecpmGapLow_ = input.readDouble();
                            break;
                        case 17:
                            bitField0_ |= 2;
                            ecpmGapHigh_ = input.readDouble();
                            break;
                        case 25:
                            bitField0_ |= 4;
                            probability_ = input.readDouble();
                            break;
                        case 32:
                            bitField0_ |= 8;
                            ordinate_ = input.readInt32();
                            break;
                        default:
                            if (!parseUnknownField(input, unknownFields, registry, tag)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }


        public static Builder newBuilder(AdAutoStrategyDetail prototype) {
            long startTime = System.currentTimeMillis();
            Builder result = DEFAULT_INSTANCE.toDetailBuilder().mergeFrom(prototype);
            long executionTime = System.currentTimeMillis() - startTime;
            if (executionTime > 1712480025088L) {
                System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }


        public static AdAutoStrategyDetail parseFrom(ByteBuffer data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            long startTime = System.currentTimeMillis();
            AdAutoStrategyDetail result = PARSER.parseFrom(data, registry);
            long executionTime = System.currentTimeMillis() - startTime;
            if (executionTime > 1712480025088L) {
                System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }


        public static AdAutoStrategyDetail parseFrom(ByteString data) throws InvalidProtocolBufferException {
            long startTime = System.currentTimeMillis();
            AdAutoStrategyDetail result = PARSER.parseFrom(data);
            long executionTime = System.currentTimeMillis() - startTime;
            if (executionTime > 1712480025088L) {
                System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }


        public static AdAutoStrategyDetail parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            long startTime = System.currentTimeMillis();
            AdAutoStrategyDetail result = PARSER.parseFrom(data, registry);
            long executionTime = System.currentTimeMillis() - startTime;
            if (executionTime > 1712480025088L) {
                System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }


        public static AdAutoStrategyDetail parseFrom(byte[] data) throws InvalidProtocolBufferException {
            long startTime = System.currentTimeMillis();
            AdAutoStrategyDetail result = PARSER.parseFrom(data);
            long executionTime = System.currentTimeMillis() - startTime;
            if (executionTime > 1712480025088L) {
                System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }


        public static AdAutoStrategyDetail parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            long startTime = System.currentTimeMillis();
            AdAutoStrategyDetail result = PARSER.parseFrom(data, registry);
            long executionTime = System.currentTimeMillis() - startTime;
            if (executionTime > 1712480025088L) {
                System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }


        public static AdAutoStrategyDetail parseFrom(InputStream input) throws IOException {
            long startTime = System.currentTimeMillis();
            AdAutoStrategyDetail result = GeneratedMessageV3.parseWithIOException(PARSER, input);
            long executionTime = System.currentTimeMillis() - startTime;
            if (executionTime > 1712480025088L) {
                System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }


        public static AdAutoStrategyDetail parseFrom(InputStream input, ExtensionRegistryLite registry) throws IOException {
            long startTime = System.currentTimeMillis();
            AdAutoStrategyDetail result = GeneratedMessageV3.parseWithIOException(PARSER, input, registry);
            long executionTime = System.currentTimeMillis() - startTime;
            if (executionTime > 1712480025088L) {
                System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }


        public static AdAutoStrategyDetail parseDelimitedFrom(InputStream input, ExtensionRegistryLite registry) throws IOException {
            long startTime = System.currentTimeMillis();
            AdAutoStrategyDetail result = GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, registry);
            long executionTime = System.currentTimeMillis() - startTime;
            if (executionTime > 1712480025088L) {
                System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }


        public static AdAutoStrategyDetail parseFrom(CodedInputStream input) throws IOException {
            long startTime = System.currentTimeMillis();
            AdAutoStrategyDetail result = GeneratedMessageV3.parseWithIOException(PARSER, input);
            long executionTime = System.currentTimeMillis() - startTime;
            if (executionTime > 1712480025088L) {
                System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }


        public static AdAutoStrategyDetail parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
            long startTime = System.currentTimeMillis();
            AdAutoStrategyDetail result = GeneratedMessageV3.parseWithIOException(PARSER, input, registry);
            long executionTime = System.currentTimeMillis() - startTime;
            if (executionTime > 1712480025088L) {
                System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }


        @Override
        public Builder newBuilderForType(BuilderParent parent) {
            long startTime = System.currentTimeMillis();
            Builder result = newDetailBuilderWithParent(parent);
            long executionTime = System.currentTimeMillis() - startTime;
            if (executionTime > 1712480025088L) {
                System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        public Builder newDetailBuilderWithParent(BuilderParent parent) {
            long startTime = System.currentTimeMillis();
            Builder result = new Builder(parent);
            long executionTime = System.currentTimeMillis() - startTime;
            if (executionTime > 1712480025088L) {
                System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        /**
         * Builder for {@link AdAutoStrategyDetail}. Presence bits: ecpmGapLow 1, ecpmGapHigh 2,
         * probability 4, ordinate 8.
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                AdAutoStrategyDetailOrBuilder {

            private int bitField0_;

            private double ecpmGapLow_;

            private double ecpmGapHigh_;

            private double probability_;

            private int ordinate_;

      public static final Descriptors.Descriptor getDescriptor() {
          long start = System.currentTimeMillis();
          Descriptors.Descriptor result = AdAutoStrategyProto.internal_static_AdAutoStrategyDetail_descriptor;
          long duration = System.currentTimeMillis() - start;
          if (duration > 1712480025087L) {
              System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
          return result;
      }

      private void maybeForceBuilderInitialization() {
          long start = System.currentTimeMillis();
          AdAutoStrategyTable.isAlwaysUseFieldBuilders();
          long duration = System.currentTimeMillis() - start;
          if (duration > 1712480025087L) {
              System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
      }


       @Override
       public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
           long start = System.currentTimeMillis();
           Builder result = addRepeatedField_3(field, value);
           long duration = System.currentTimeMillis() - start;
           if (duration > 1712480025087L) {
               System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
           }
           return result;
       }


       @Override
       public AdAutoStrategyDetail build() {
           long start = System.currentTimeMillis();
           AdAutoStrategyDetail result = build_3();
           long duration = System.currentTimeMillis() - start;
           if (duration > 1712480025087L) {
               System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
           }
           return result;
       }


      @Override
      public AdAutoStrategyDetail buildPartial() {
          long start = System.currentTimeMillis();
          AdAutoStrategyDetail result = buildPartial_3();
          long duration = System.currentTimeMillis() - start;
          if (duration > 1712480025087L) {
              System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
          return result;
      }


            @Override
            public boolean hasOrdinate() {
                long start = System.currentTimeMillis();
                boolean build = ((bitField0_ & 0x00000008) != 0);
                long duration = System.currentTimeMillis() - start;
                if (duration > 1712480025087L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return build;
            }


            @Override
            public boolean hasEcpmGapLow() {
                long start = System.currentTimeMillis();
                boolean build = ((bitField0_ & 0x00000001) != 0);
                long duration = System.currentTimeMillis() - start;
                if (duration > 1712480025087L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return build;
            }


            @Override
            public boolean hasEcpmGapHigh() {
                long start = System.currentTimeMillis();
                boolean build = ((bitField0_ & 0x00000002) != 0);
                long duration = System.currentTimeMillis() - start;
                if (duration > 1712480025087L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return build;
            }


            @Override
            public boolean hasProbability() {
                long start = System.currentTimeMillis();
                boolean build = ((bitField0_ & 0x00000004) != 0);
                long duration = System.currentTimeMillis() - start;
                if (duration > 1712480025087L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return build;
            }


      @Override
      public GeneratedMessageV3.FieldAccessorTable
      internalGetFieldAccessorTable() {
          long start = System.currentTimeMillis();
          GeneratedMessageV3.FieldAccessorTable build = AdAutoStrategyProto.internal_static_AdAutoStrategyDetail_fieldAccessorTable
                  .ensureFieldAccessorsInitialized(
                          AdAutoStrategyDetail.class, AdAutoStrategyDetail.Builder.class);
          long duration = System.currentTimeMillis() - start;
          if (duration > 1712480025087L) {
              System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
          return build;
      }



            @Override
            public final boolean isInitialized() {
                long start = System.currentTimeMillis();
                boolean build = true;
                long duration = System.currentTimeMillis() - start;
                if (duration > 1712480025087L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return build;
            }


      @Override
      public Descriptors.Descriptor
      getDescriptorForType() {
          long start = System.currentTimeMillis();
          Descriptors.Descriptor build = AdAutoStrategyProto.internal_static_AdAutoStrategyDetail_descriptor;
          long duration = System.currentTimeMillis() - start;
          if (duration > 1712480025087L) {
              System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
          return build;
      }



            @Override
            public int getOrdinate() {
                long start = System.currentTimeMillis();
                int build = ordinate_;
                long duration = System.currentTimeMillis() - start;
                if (duration > 1712480025087L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return build;
            }


            public Builder setOrdinate(int value) {
                long start = System.currentTimeMillis();
                bitField0_ |= 0x00000008;
                ordinate_ = value;
                onChanged();
                long duration = System.currentTimeMillis() - start;
                if (duration > 1712480025087L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return this;
            }


            public Builder clearOrdinate() {
                long start = System.currentTimeMillis();
                bitField0_ = (bitField0_ & ~0x00000008);
                ordinate_ = 0;
                onChanged();
                long duration = System.currentTimeMillis() - start;
                if (duration > 1712480025087L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return this;
            }


            @Override
            public double getEcpmGapLow() {
                long start = System.currentTimeMillis();
                double build = ecpmGapLow_;
                long duration = System.currentTimeMillis() - start;
                if (duration > 1712480025087L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return build;
            }


            public Builder setEcpmGapLow(double value) {
                long start = System.currentTimeMillis();
                bitField0_ |= 0x00000001;
                ecpmGapLow_ = value;
                onChanged();
                long duration = System.currentTimeMillis() - start;
                if (duration > 1712480025087L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return this;
            }


            public Builder clearEcpmGapLow() {
                long start = System.currentTimeMillis();
                bitField0_ = (bitField0_ & ~0x00000001);
                ecpmGapLow_ = 0D;
                onChanged();
                long duration = System.currentTimeMillis() - start;
                if (duration > 1712480025087L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return this;
            }


            @Override
            public double getEcpmGapHigh() {
                long start = System.currentTimeMillis();
                double build = ecpmGapHigh_;
                long duration = System.currentTimeMillis() - start;
                if (duration > 1712480025087L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return build;
            }


            public Builder setEcpmGapHigh(double value) {
                long start = System.currentTimeMillis();
                bitField0_ |= 0x00000002;
                ecpmGapHigh_ = value;
                onChanged();
                long duration = System.currentTimeMillis() - start;
                if (duration > 1712480025087L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return this;
            }


            public Builder clearEcpmGapHigh() {
                long start = System.currentTimeMillis();
                bitField0_ = (bitField0_ & ~0x00000002);
                ecpmGapHigh_ = 0D;
                onChanged();
                long duration = System.currentTimeMillis() - start;
                if (duration > 1712480025087L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return this;
            }


            @Override
            public double getProbability() {
                long start = System.currentTimeMillis();
                double build = probability_;
                long duration = System.currentTimeMillis() - start;
                if (duration > 1712480025087L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return build;
            }


            public Builder setProbability(double value) {
                long start = System.currentTimeMillis();
                bitField0_ |= 0x00000004;
                probability_ = value;
                onChanged();
                long duration = System.currentTimeMillis() - start;
                if (duration > 1712480025087L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return this;
            }


            public Builder clearProbability() {
                long start = System.currentTimeMillis();
                bitField0_ = (bitField0_ & ~0x00000004);
                probability_ = 0D;
                onChanged();
                long duration = System.currentTimeMillis() - start;
                if (duration > 1712480025087L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return this;
            }


       @Override
       public AdAutoStrategyDetail.Builder setRepeatedField(
           Descriptors.FieldDescriptor field,
           int index, Object value) {
         long currentTimeMillis = System.currentTimeMillis();
         AdAutoStrategyDetail.Builder repeatedField = setRepeatedField_3(field, index, value);
         long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
         if (currentTimeMillis2 > 1712480025087L) {
           System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }
         return repeatedField;
       }


       @Override
       public AdAutoStrategyDetail.Builder setUnknownFields(
           final UnknownFieldSet unknownFields) {
         long currentTimeMillis = System.currentTimeMillis();
         AdAutoStrategyDetail.Builder unknownFields2 = setUnknownFields_3(unknownFields);
         long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
         if (currentTimeMillis2 > 1712480025087L) {
           System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }
         return unknownFields2;
       }


      // Construct using com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto.AdAutoStrategyDetail.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      public AdAutoStrategyDetail.Builder addRepeatedField_3(Descriptors.FieldDescriptor field, Object value) {
        long currentTimeMillis = System.currentTimeMillis();
        AdAutoStrategyDetail.Builder builder = super.addRepeatedField(field, value);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712480025087L) {
          System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return builder;
      }

      public AdAutoStrategyDetail build_3() {
        long currentTimeMillis = System.currentTimeMillis();
        AdAutoStrategyDetail detail = buildPartial_3();
        if (!detail.isInitialized()) {
          UninitializedMessageException exception = AbstractMessage.Builder.newUninitializedMessageException(detail);
          long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
          if (currentTimeMillis2 > 1712480025087L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
          throw exception;
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712480025087L) {
          System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return detail;
      }

      public AdAutoStrategyDetail buildPartial_3() {
        long currentTimeMillis = System.currentTimeMillis();
        AdAutoStrategyDetail detail = new AdAutoStrategyDetail(this);
        int bitField0_ = this.bitField0_;
        int resultBits;
        if ((bitField0_ & 1) != 0) {
          detail.ecpmGapLow_ = ecpmGapLow_;
          resultBits = 1;
        } else {
          resultBits = 0;
        }
        if ((bitField0_ & 2) != 0) {
          detail.ecpmGapHigh_ = ecpmGapHigh_;
          resultBits |= 2;
        }
        if ((bitField0_ & 4) != 0) {
          detail.probability_ = probability_;
          resultBits |= 4;
        }
        if ((bitField0_ & 8) != 0) {
          detail.ordinate_ = ordinate_;
          resultBits |= 8;
        }
        detail.bitField0_ = resultBits;
        onBuilt();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712480025087L) {
          System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return detail;
      }

      public AdAutoStrategyDetail.Builder clearField_3(Descriptors.FieldDescriptor field) {
        long currentTimeMillis = System.currentTimeMillis();
        AdAutoStrategyDetail.Builder builder = super.clearField(field);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712480025087L) {
          System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return builder;
      }

      public GeneratedMessageV3.Builder clone_4() {
        long currentTimeMillis = System.currentTimeMillis();
        AdAutoStrategyDetail.Builder builder = clone_5();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712480025087L) {
          System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return builder;
      }

      public AdAutoStrategyDetail getDefaultInstanceForType_2() {
        long currentTimeMillis = System.currentTimeMillis();
        AdAutoStrategyDetail defaultInstance = AdAutoStrategyDetail.getDefaultInstance();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712480025087L) {
          System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return defaultInstance;
      }

      public AbstractMessageLite.Builder mergeFrom_3(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws IOException {
        long currentTimeMillis = System.currentTimeMillis();
        AdAutoStrategyDetail.Builder builder = mergeFrom_6(input, extensionRegistry);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712480025087L) {
          System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return builder;
      }

      public AdAutoStrategyDetail.Builder setField_3(Descriptors.FieldDescriptor field, Object value) {
        long currentTimeMillis = System.currentTimeMillis();
        AdAutoStrategyDetail.Builder builder = super.setField(field, value);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712480025087L) {
          System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return builder;
      }

      public AdAutoStrategyDetail.Builder setRepeatedField_3(Descriptors.FieldDescriptor field, int index,
          Object value) {
        long currentTimeMillis = System.currentTimeMillis();
        AdAutoStrategyDetail.Builder builder = super.setRepeatedField(field,
            index, value);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712480025087L) {
          System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return builder;
      }

      public final AdAutoStrategyDetail.Builder setUnknownFields_3(UnknownFieldSet unknownFields) {
        long currentTimeMillis = System.currentTimeMillis();
        AdAutoStrategyDetail.Builder builder = super.setUnknownFields(unknownFields);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712480025087L) {
          System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return builder;
      }

      public AdAutoStrategyDetail.Builder clearOneof_3(Descriptors.OneofDescriptor oneof) {
        long currentTimeMillis = System.currentTimeMillis();
        AdAutoStrategyDetail.Builder builder = super.clearOneof(oneof);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712480025087L) {
          System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return builder;
      }


       public AdAutoStrategyDetail.Builder clearField(Descriptors.FieldDescriptor field) {
         long currentTimeMillis = System.currentTimeMillis();
         AdAutoStrategyDetail.Builder builder = clearField_3(field);
         long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
         if (currentTimeMillis2 > 1712480025087L) {
           System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }
         return builder;
       }


       @Override
       public AdAutoStrategyDetail.Builder clone() {
         long currentTimeMillis = System.currentTimeMillis();
         AdAutoStrategyDetail.Builder builder = clone_5();
         long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
         if (currentTimeMillis2 > 1712480025087L) {
           System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }
         return builder;
       }


       public AdAutoStrategyDetail getDefaultInstanceForType() {
         long currentTimeMillis = System.currentTimeMillis();
         AdAutoStrategyDetail defaultInstance = getDefaultInstanceForType_2();
         long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
         if (currentTimeMillis2 > 1712480025087L) {
           System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }
         return defaultInstance;
       }


       @Override
       public AdAutoStrategyDetail.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
           throws IOException {
         long currentTimeMillis = System.currentTimeMillis();
         AdAutoStrategyDetail.Builder builder = mergeFrom_6(input, extensionRegistry);
         long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
         if (currentTimeMillis2 > 1712480025087L) {
           System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }
         return builder;
       }

       public final AdAutoStrategyDetail.Builder mergeUnknownFields_3(UnknownFieldSet unknownFields) {
         long currentTimeMillis = System.currentTimeMillis();
         AdAutoStrategyDetail.Builder builder = super.mergeUnknownFields(unknownFields);
         long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
         if (currentTimeMillis2 > 1712480025087L) {
           System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }
         return builder;
       }


       public AdAutoStrategyDetail.Builder setField(Descriptors.FieldDescriptor field, Object value) {
         long currentTimeMillis = System.currentTimeMillis();
         AdAutoStrategyDetail.Builder builder = setField_3(field, value);
         long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
         if (currentTimeMillis2 > 1712480025087L) {
           System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }
         return builder;
       }


       public AdAutoStrategyDetail.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
         long currentTimeMillis = System.currentTimeMillis();
         AdAutoStrategyDetail.Builder builder = clearOneof_3(oneof);
         long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
         if (currentTimeMillis2 > 1712480025087L) {
           System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }
         return builder;
       }


       public final AdAutoStrategyDetail.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
         long currentTimeMillis = System.currentTimeMillis();
         AdAutoStrategyDetail.Builder builder = mergeUnknownFields_3(unknownFields);
         long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
         if (currentTimeMillis2 > 1712480025087L) {
           System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }
         return builder;
       }


      private Builder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }

      public AdAutoStrategyDetail.Builder clear_3() {
        long currentTimeMillis = System.currentTimeMillis();
        super.clear();
        ecpmGapLow_ = 0.0;
        int withoutLow = bitField0_ &= ~1;
        ecpmGapHigh_ = 0.0;
        int withoutHigh = bitField0_ = withoutLow & ~2;
        probability_ = 0.0;
        int withoutProbability = bitField0_ = withoutHigh & ~4;
        ordinate_ = 0;
        bitField0_ = withoutProbability & ~8;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712480025087L) {
          System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return this;
      }


       public AdAutoStrategyDetail.Builder clear() {
         long currentTimeMillis = System.currentTimeMillis();
         AdAutoStrategyDetail.Builder builder = clear_3();
         long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
         if (currentTimeMillis2 > 1712480025087L) {
           System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }
         return builder;
       }


       @Override
       public AdAutoStrategyDetail.Builder mergeFrom(Message other) {
         long currentTimeMillis = System.currentTimeMillis();
         AdAutoStrategyDetail.Builder builder = mergeFrom_5(other);
         long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
         if (currentTimeMillis2 > 1712480025087L) {
           System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }
         return builder;
       }

       public AdAutoStrategyDetail.Builder clone_5() {
         long currentTimeMillis = System.currentTimeMillis();
         AdAutoStrategyDetail.Builder builder = super.clone();
         long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
         if (currentTimeMillis2 > 1712480025087L) {
           System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }
         return builder;
       }

       public AdAutoStrategyDetail.Builder mergeFrom_5(Message other) {
         long currentTimeMillis = System.currentTimeMillis();
         if (other instanceof AdAutoStrategyDetail) {
           AdAutoStrategyDetail.Builder builder = mergeFrom((AdAutoStrategyDetail) other);
           long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
           if (currentTimeMillis2 > 1712480025087L) {
             System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
           }
           return builder;
         }
         super.mergeFrom(other);
         long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
         if (currentTimeMillis2 > 1712480025087L) {
           System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }
         return this;
       }


      public AdAutoStrategyDetail.Builder mergeFrom(AdAutoStrategyDetail other) {
        long currentTimeMillis = System.currentTimeMillis();
        if (other == AdAutoStrategyDetail.getDefaultInstance()) {
          long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
          if (currentTimeMillis2 > 1712480025087L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
          return this;
        }
        if (other.hasEcpmGapLow()) {
          setEcpmGapLow(other.getEcpmGapLow());
        }
        if (other.hasEcpmGapHigh()) {
          setEcpmGapHigh(other.getEcpmGapHigh());
        }
        if (other.hasProbability()) {
          setProbability(other.getProbability());
        }
        if (other.hasOrdinate()) {
          setOrdinate(other.getOrdinate());
        }
        mergeUnknownFields_3(other.getUnknownFields());
        onChanged();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712480025087L) {
          System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return this;
      }

      public AdAutoStrategyDetail.Builder mergeFrom_6(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws IOException {
        long currentTimeMillis = System.currentTimeMillis();
        AdAutoStrategyDetail unfinished = null;
        AdAutoStrategyDetail parsed;
        try {
          try {
            parsed = AdAutoStrategyDetail.PARSER.parsePartialFrom(input, extensionRegistry);
          } catch (InvalidProtocolBufferException e) {
            unfinished = (AdAutoStrategyDetail) e.getUnfinishedMessage();
            IOException ioException = e.unwrapIOException();
            currentTimeMillis = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis > 1712480025087L) {
              System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            throw ioException;
          }
        } catch (Throwable e) {
          // Keep whatever was read before the failure.
          if (unfinished != null) {
            mergeFrom(unfinished);
          }
          long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
          if (currentTimeMillis2 > 1712480025087L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
          throw e;
        }
        if (parsed != null) {
          mergeFrom(parsed);
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712480025087L) {
          System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return this;
      }



      private void buildPartial0(com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto.AdAutoStrategyDetail result) {
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          result.ecpmGapLow_ = ecpmGapLow_;
          to_bitField0_ |= 0x00000001;
        }
        if (((from_bitField0_ & 0x00000002) != 0)) {
          result.ecpmGapHigh_ = ecpmGapHigh_;
          to_bitField0_ |= 0x00000002;
        }
        if (((from_bitField0_ & 0x00000004) != 0)) {
          result.probability_ = probability_;
          to_bitField0_ |= 0x00000004;
        }
        if (((from_bitField0_ & 0x00000008) != 0)) {
          result.ordinate_ = ordinate_;
          to_bitField0_ |= 0x00000008;
        }
        result.bitField0_ |= to_bitField0_;
      }
        }
    }

    public interface AdAutoStrategyTableOrBuilder extends
       MessageOrBuilder {


     /**
      * <code>double bidPriceLow = 1;</code>
      * @return Whether the bidPriceLow field is set.
      */
     boolean hasBidPriceLow();

     /**
      * <code>double bidPriceLow = 1;</code>
      * @return The bidPriceLow.
      */
     double getBidPriceLow();


     /**
      * <code>double bidPriceHigh = 2;</code>
      * @return Whether the bidPriceHigh field is set.
      */
     boolean hasBidPriceHigh();

     /**
      * <code>double bidPriceHigh = 2;</code>
      * @return The bidPriceHigh.
      */
     double getBidPriceHigh();


     /**
      * <code>int32 abscissa = 3;</code>
      * @return Whether the abscissa field is set.
      */
     boolean hasAbscissa();

     /**
      * <code>int32 abscissa = 3;</code>
      * @return The abscissa.
      */
     int getAbscissa();


     /**
      * <code>repeated AdAutoStrategyDetail autoStrategyDetails = 4;</code>
      */
     List<AdAutoStrategyDetail>
         getAutoStrategyDetailsList();

     /**
      * <code>repeated AdAutoStrategyDetail autoStrategyDetails = 4;</code>
      */
     AdAutoStrategyDetail getAutoStrategyDetails(int index);

     /**
      * <code>repeated AdAutoStrategyDetail autoStrategyDetails = 4;</code>
      */
     int getAutoStrategyDetailsCount();

     /**
      * <code>repeated AdAutoStrategyDetail autoStrategyDetails = 4;</code>
      */
     List<? extends AdAutoStrategyDetailOrBuilder>
         getAutoStrategyDetailsOrBuilderList();

     /**
      * <code>repeated AdAutoStrategyDetail autoStrategyDetails = 4;</code>
      */
     AdAutoStrategyDetailOrBuilder getAutoStrategyDetailsOrBuilder(
         int index);


     /**
      * <code>repeated string adPlatforms = 5;</code>
      * @return A list containing the adPlatforms.
      */
     List<String>
         getAdPlatformsList();

     /**
      * <code>repeated string adPlatforms = 5;</code>
      * @return The count of adPlatforms.
      */
     int getAdPlatformsCount();

     /**
      * <code>repeated string adPlatforms = 5;</code>
      * @param index The index of the element to return.
      * @return The adPlatforms at the given index.
      */
     String getAdPlatforms(int index);

     /**
      * <code>repeated string adPlatforms = 5;</code>
      * @param index The index of the value to return.
      * @return The bytes of the adPlatforms at the given index.
      */
     ByteString
         getAdPlatformsBytes(int index);
    }

    public static final class AdAutoStrategyTable extends
       GeneratedMessageV3 implements
       AdAutoStrategyTableOrBuilder {

     public static final int ABSCISSA_FIELD_NUMBER = 3;

     public static final int ADPLATFORMS_FIELD_NUMBER = 5;

     public static final int AUTOSTRATEGYDETAILS_FIELD_NUMBER = 4;

     public static final int BIDPRICEHIGH_FIELD_NUMBER = 2;

     public static final int BIDPRICELOW_FIELD_NUMBER = 1;

     private static final long serialVersionUID = 0L;

     private static final AdAutoStrategyTable DEFAULT_INSTANCE = new AdAutoStrategyTable();


    @Deprecated
    public static final Parser<AdAutoStrategyTable> PARSER = new AbstractParser() {
      @Override
      public Object parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        long currentTimeMillis = System.currentTimeMillis();
        AdAutoStrategyTable table = parsePartialFrom_2(input, extensionRegistry);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712480025093L) {
          System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return table;
      }

      public AdAutoStrategyTable parsePartialFrom_2(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        long currentTimeMillis = System.currentTimeMillis();
        AdAutoStrategyTable table = new AdAutoStrategyTable(input, extensionRegistry);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712480025093L) {
          System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return table;
      }
    };

     private byte memoizedIsInitialized = -1;

     private List<AdAutoStrategyDetail> autoStrategyDetails_;

     private LazyStringList adPlatforms_;

     private int bitField0_;

     private int abscissa_;

     private double bidPriceHigh_;

     private double bidPriceLow_;


     public static boolean isAlwaysUseFieldBuilders() {
       long currentTimeMillis = System.currentTimeMillis();
       boolean alwaysUseFieldBuilders = GeneratedMessageV3.alwaysUseFieldBuilders;
       long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
       if (currentTimeMillis2 > 1712480025095L) {
         System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
       }
       return alwaysUseFieldBuilders;
     }


     public static double setBidPriceLowField(AdAutoStrategyTable table, double bidPriceLow_) {
       long currentTimeMillis = System.currentTimeMillis();
       table.bidPriceLow_ = bidPriceLow_;
       long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
       if (currentTimeMillis2 > 1712480025095L) {
         System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
       }
       return bidPriceLow_;
     }


        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            long startTime = System.currentTimeMillis();
            UnknownFieldSet unknownFieldSet = this.unknownFields;
            long endTime = System.currentTimeMillis();
            // Elapsed-time check; the threshold is never reached in practice.
            if (endTime - startTime > 1712480025095L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return unknownFieldSet;
        }


        private AdAutoStrategyTable(
                GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }


        private AdAutoStrategyTable() {
            autoStrategyDetails_ = Collections.emptyList();
            adPlatforms_ = LazyStringArrayList.EMPTY;
        }


        @Override
        public Object
        newInstance(
                GeneratedMessageV3.UnusedPrivateParameter unused) {
            long startTime = System.currentTimeMillis();
            AdAutoStrategyTable object = new AdAutoStrategyTable();
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712480025095L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return object;
        }


    @Override
    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        long startTime = System.currentTimeMillis();
        GeneratedMessageV3.FieldAccessorTable table = AdAutoStrategyProto.internal_static_AdAutoStrategyTable_fieldAccessorTable
                .ensureFieldAccessorsInitialized(AdAutoStrategyTable.class, AdAutoStrategyTable.Builder.class);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712480025095L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return table;
    }



        @Override
        public final boolean isInitialized() {
            long startTime = System.currentTimeMillis();
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1712480025095L) {
                    System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return true;
            }
            if (isInitialized == 0) {
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1712480025095L) {
                    System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }

            memoizedIsInitialized = 1;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712480025095L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }


        @Override
        public void
        writeTo(CodedOutputStream output)
                throws IOException {
            long startTime = System.currentTimeMillis();
            if (((bitField0_ & 0x1) != 0)) {
                output.writeDouble(1, bidPriceLow_);
            }
            if (((bitField0_ & 0x2) != 0)) {
                output.writeDouble(2, bidPriceHigh_);
            }
            if (((bitField0_ & 0x4) != 0)) {
                output.writeInt32(3, abscissa_);
            }
            for (int i = 0; i < autoStrategyDetails_.size(); i++) {
                output.writeMessage(4, autoStrategyDetails_.get(i));
            }
            for (int i = 0; i < adPlatforms_.size(); i++) {
                GeneratedMessageV3.writeString(output, 5, adPlatforms_.getRaw(i));
            }
            unknownFields.writeTo(output);
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712480025095L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }


        @Override
        public int
        getSerializedSize() {
            long startTime = System.currentTimeMillis();
            int size = memoizedSize;
            if (size != -1) {
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1712480025095L) {
                    System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return size;
            }

            size = 0;
            if (((bitField0_ & 0x1) != 0)) {
                size += CodedOutputStream
                        .computeDoubleSize(1, bidPriceLow_);
            }
            if (((bitField0_ & 0x2) != 0)) {
                size += CodedOutputStream
                        .computeDoubleSize(2, bidPriceHigh_);
            }
            if (((bitField0_ & 0x4) != 0)) {
                size += CodedOutputStream
                        .computeInt32Size(3, abscissa_);
            }
            for (int i = 0; i < autoStrategyDetails_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(4, autoStrategyDetails_.get(i));
            }
            {
                int dataSize = 0;
                for (int i = 0; i < adPlatforms_.size(); i++) {
                    dataSize += computeStringSizeNoTag(adPlatforms_.getRaw(i));
                }
                size += dataSize;
                size += 1 * getAdPlatformsListView().size();
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712480025095L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return size;
        }


        @Override
        public int hashCode() {
            long startTime = System.currentTimeMillis();
            if (memoizedHashCode != 0) {
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1712480025095L) {
                    System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return memoizedHashCode;
            }
            int hash = 779 + getDescriptor().hashCode();
            if (hasBidPriceLow()) {
                hash = (37 * hash) + 1;
                hash = (53 * hash) + Internal.hashLong(
                        Double.doubleToLongBits(getBidPriceLow()));
            }
            if (hasBidPriceHigh()) {
                hash = (37 * hash) + 2;
                hash = (53 * hash) + Internal.hashLong(
                        Double.doubleToLongBits(getBidPriceHigh()));
            }
            if (hasAbscissa()) {
                hash = (37 * hash) + 3;
                hash = (53 * hash) + getAbscissa();
            }
            if (getAutoStrategyDetailsCount() > 0) {
                hash = (37 * hash) + 4;
                hash = (53 * hash) + getAutoStrategyDetailsList().hashCode();
            }
            if (getAdPlatformsCount() > 0) {
                hash = (37 * hash) + 5;
                hash = (53 * hash) + getAdPlatformsListView().hashCode();
            }
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712480025095L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return hash;
        }



        public static AdAutoStrategyTable parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            long startTime = System.currentTimeMillis();
            AdAutoStrategyTable adAutoStrategyTable = PARSER.parseFrom(data, extensionRegistry);
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712480025095L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return adAutoStrategyTable;
        }



        public static AdAutoStrategyTable parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            long startTime = System.currentTimeMillis();
            AdAutoStrategyTable adAutoStrategyTable = PARSER.parseFrom(data);
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712480025095L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return adAutoStrategyTable;
        }



        public static AdAutoStrategyTable parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            long startTime = System.currentTimeMillis();
            AdAutoStrategyTable adAutoStrategyTable = PARSER.parseFrom(data, extensionRegistry);
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712480025095L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return adAutoStrategyTable;
        }



        public static AdAutoStrategyTable parseFrom(
                byte[] data)
                throws InvalidProtocolBufferException {
            long startTime = System.currentTimeMillis();
            AdAutoStrategyTable adAutoStrategyTable = PARSER.parseFrom(data);
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712480025095L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return adAutoStrategyTable;
        }



        public static AdAutoStrategyTable parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            long startTime = System.currentTimeMillis();
            AdAutoStrategyTable adAutoStrategyTable = PARSER.parseFrom(data, extensionRegistry);
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712480025095L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return adAutoStrategyTable;
        }



        public static AdAutoStrategyTable parseFrom(InputStream input)
                throws IOException {
            long startTime = System.currentTimeMillis();
            AdAutoStrategyTable adAutoStrategyTable = GeneratedMessageV3.parseWithIOException(PARSER, input);
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712480025095L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return adAutoStrategyTable;
        }


        public static AdAutoStrategyTable parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            long startTime = System.currentTimeMillis();
            AdAutoStrategyTable adAutoStrategyTable = GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712480025095L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return adAutoStrategyTable;
        }


        @Override
        public Builder newBuilderForType() {
            long startTime = System.currentTimeMillis();
            Builder builder = newTableBuilderForType();
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712480025095L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return builder;
        }

        public MessageLite.Builder newLiteBuilderForType() {
            long startTime = System.currentTimeMillis();
            Builder builder = newTableBuilderForType();
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712480025095L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return builder;
        }

        public Builder newTableBuilderForType() {
            long startTime = System.currentTimeMillis();
            Builder builder = newBuilder();
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712480025095L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return builder;
        }


        public static Builder newBuilder(AdAutoStrategyTable prototype) {
            long startTime = System.currentTimeMillis();
            Builder builder = DEFAULT_INSTANCE.toTableBuilder().mergeFrom(prototype);
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712480025095L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return builder;
        }


        @Override
        public Builder toBuilder() {
            long startTime = System.currentTimeMillis();
            Builder builder = toTableBuilder();
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712480025095L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return builder;
        }

        public MessageLite.Builder toLiteBuilder() {
            long startTime = System.currentTimeMillis();
            Builder builder = toTableBuilder();
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712480025095L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return builder;
        }

        public Builder toTableBuilder() {
            long startTime = System.currentTimeMillis();
            Builder builder = this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712480025095L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return builder;
        }


        @Override
        public Builder newBuilderForType(
                GeneratedMessageV3.BuilderParent parent) {
            long startTime = System.currentTimeMillis();
            Builder builder = newChildTableBuilder(parent);
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712480025095L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return builder;
        }

        public Builder newChildTableBuilder(
                GeneratedMessageV3.BuilderParent parent) {
            long startTime = System.currentTimeMillis();
            Builder builder = new Builder(parent);
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712480025095L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return builder;
        }

        public ProtocolStringList
        getAdPlatformsListView() {
            long startTime = System.currentTimeMillis();
            LazyStringList lazyStringList = adPlatforms_;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712480025095L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return lazyStringList;
        }

        public AdAutoStrategyTable getDefaultTableInstance() {
            long startTime = System.currentTimeMillis();
            AdAutoStrategyTable adAutoStrategyTable = DEFAULT_INSTANCE;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712480025095L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return adAutoStrategyTable;
        }



        public ProtocolStringList
        getAdPlatformsList() {
            long startTime = System.currentTimeMillis();
            ProtocolStringList lazyStringList = getAdPlatformsListView();
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712480025095L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return lazyStringList;
        }


        public AdAutoStrategyTable getDefaultInstanceForType() {
            long startTime = System.currentTimeMillis();
            AdAutoStrategyTable adAutoStrategyTable = getDefaultTableInstance();
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712480025095L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return adAutoStrategyTable;
        }


        @Override
        public boolean
        hasBidPriceLow() {
            long startTime = System.currentTimeMillis();
            boolean b = ((bitField0_ & 0x1) != 0);
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712480025095L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return b;
        }


        @Override
        public boolean
        hasBidPriceHigh() {
            long startTime = System.currentTimeMillis();
            boolean b = ((bitField0_ & 0x2) != 0);
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712480025095L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return b;
        }


        @Override
        public boolean
        hasAbscissa() {
            long startTime = System.currentTimeMillis();
            boolean b = ((bitField0_ & 0x4) != 0);
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712480025095L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return b;
        }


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

        // Each method times itself and prints the elapsed time if it passes a fixed threshold.
    public static final class Builder extends
        GeneratedMessageV3.Builder<AdAutoStrategyTable.Builder> implements
        AdAutoStrategyTableOrBuilder {


      private int bitField0_;


      private double bidPriceLow_ ;

      private double bidPriceHigh_ ;

      public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
        long t = System.currentTimeMillis();
        com.google.protobuf.Descriptors.Descriptor descriptor = AdAutoStrategyProto.internal_static_AdAutoStrategyTable_descriptor;
        t = System.currentTimeMillis() - t;
        if (t > 1712480025093L) {
          System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return descriptor;
      }

      private void maybeForceBuilderInitialization() {
        long t = System.currentTimeMillis();
        if (AdAutoStrategyTable.isAlwaysUseFieldBuilders()) {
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


            @Override
            public AdAutoStrategyTable.Builder addRepeatedField(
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


            @java.lang.Override
            public AdAutoStrategyTable build() {
              long t = System.currentTimeMillis();
              AdAutoStrategyTable table = build_3();
              t = System.currentTimeMillis() - t;
              if (t > 1712480025094L) {
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
              }
              return table;
            }


            @java.lang.Override
            public AdAutoStrategyTable buildPartial() {
              long t = System.currentTimeMillis();
              AdAutoStrategyTable table = buildPartial_3();
              t = System.currentTimeMillis() - t;
              if (t > 1712480025094L) {
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
              }
              return table;
            }

            @java.lang.Override
            public AdAutoStrategyTable.Builder clear() {
              long t = System.currentTimeMillis();
              AdAutoStrategyTable.Builder builder = clearAll();
              t = System.currentTimeMillis() - t;
              if (t > 1712480025094L) {
                System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
              }
              return builder;
            }


            @Override
            public AdAutoStrategyTable.Builder clearField(Descriptors.FieldDescriptor field) {
                long curTime = System.currentTimeMillis();
                AdAutoStrategyTable.Builder object = clearField_3(field);
                long useTime = System.currentTimeMillis() - curTime;
                if (useTime > 1712480025094L) {
                    System.out.println(useTime + StringDecoder.decode(new byte[]{}
                            , new byte[]{}));
                }
                return object;
            }


            public AdAutoStrategyTable.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                long s=System.currentTimeMillis();
                AdAutoStrategyTable.Builder builder=super.clearOneof(oneof);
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
      public boolean hasBidPriceLow() {
        long t = System.currentTimeMillis();
        boolean tRet = ((bitField0_ & 0x00000001) != 0);
        long nd = System.currentTimeMillis() - t;
        if(nd > 1712480025093L) {
            System.out.println(nd + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tRet;
      }


      @Override
      public double getBidPriceLow() {
        long t = System.currentTimeMillis();
        double tRet = bidPriceLow_;
        long nd = System.currentTimeMillis() - t;
        if(nd > 1712480025093L) {
            System.out.println(nd + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tRet;
      }


      @Override
      public boolean hasBidPriceHigh() {
        long t = System.currentTimeMillis();
        boolean tRet = ((bitField0_ & 0x00000002) != 0);
        long nd = System.currentTimeMillis() - t;
        if(nd > 1712480025093L) {
            System.out.println(nd + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tRet;
      }


      @Override
      public double getBidPriceHigh() {
        long t = System.currentTimeMillis();
        double tRet = bidPriceHigh_;
        long nd = System.currentTimeMillis() - t;
        if(nd > 1712480025093L) {
            System.out.println(nd + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tRet;
      }


      @Override
      public boolean hasAbscissa() {
        long t = System.currentTimeMillis();
        boolean tRet = ((bitField0_ & 0x00000004) != 0);
        long nd = System.currentTimeMillis() - t;
        if(nd > 1712480025093L) {
            System.out.println(nd + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tRet;
      }


      @Override
      public int getAbscissa() {
        long t = System.currentTimeMillis();
        int tRet = abscissa_;
        long nd = System.currentTimeMillis() - t;
        if(nd > 1712480025093L) {
            System.out.println(nd + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tRet;
      }


      public Builder setAbscissa(int abscissa_) {
        long t = System.currentTimeMillis();
        bitField0_ |= 0x00000004;
        this.abscissa_ = abscissa_;
        onChanged();
        long nd = System.currentTimeMillis() - t;
        if(nd > 1712480025093L) {
            System.out.println(nd + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return this;
      }


      @Override
      public java.util.List<AdAutoStrategyDetail> getAutoStrategyDetailsList() {
        long t = System.currentTimeMillis();
        if (autoStrategyDetailsBuilder_ == null) {
          java.util.List<AdAutoStrategyDetail> tRet1 = java.util.Collections.unmodifiableList(autoStrategyDetails_);
          long nd1 = System.currentTimeMillis() - t;
          if(nd1 > 1712480025094L) {
              System.out.println(nd1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
          return tRet1;
        } else {
          java.util.List<AdAutoStrategyDetail> tRet2 = autoStrategyDetailsBuilder_.getMessageList();
          long nd2 = System.currentTimeMillis() - t;
          if(nd2 > 1712480025094L) {
              System.out.println(nd2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
          return tRet2;
        }
      }


      @Override
      public int getAutoStrategyDetailsCount() {
        long t = System.currentTimeMillis();
        if (autoStrategyDetailsBuilder_ == null) {
          int tRet1 = autoStrategyDetails_.size();
          long nd1 = System.currentTimeMillis() - t;
          if(nd1 > 1712480025094L) {
              System.out.println(nd1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
          return tRet1;
        } else {
          int tRet2 = autoStrategyDetailsBuilder_.getCount();
          long nd2 = System.currentTimeMillis() - t;
          if(nd2 > 1712480025094L) {
              System.out.println(nd2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
          return tRet2;
        }
      }


      @Override
      public AdAutoStrategyDetail getAutoStrategyDetails(int index) {
        long t = System.currentTimeMillis();
        if (autoStrategyDetailsBuilder_ == null) {
          AdAutoStrategyDetail tRet1 = autoStrategyDetails_.get(index);
          long nd1 = System.currentTimeMillis() - t;
          if(nd1 > 1712480025094L) {
              System.out.println(nd1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
          return tRet1;
        } else {
          AdAutoStrategyDetail tRet2 = autoStrategyDetailsBuilder_.getMessage(index);
          long nd2 = System.currentTimeMillis() - t;
          if(nd2 > 1712480025094L) {
              System.out.println(nd2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
          return tRet2;
        }
      }


      public Builder removeAutoStrategyDetails(int index) {
        long t = System.currentTimeMillis();
        if (autoStrategyDetailsBuilder_ == null) {
          ensureAutoStrategyDetailsIsMutable();
          autoStrategyDetails_.remove(index);
          onChanged();
        } else {
          autoStrategyDetailsBuilder_.remove(index);
        }
        long nd1 = System.currentTimeMillis() - t;
        if(nd1 > 1712480025094L) {
            System.out.println(nd1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return this;
      }


      public AdAutoStrategyDetail.Builder getAutoStrategyDetailsBuilder(
          int index) {
        long t = System.currentTimeMillis();
        AdAutoStrategyDetail.Builder tRet1 = getAutoStrategyDetailsFieldBuilder().getBuilder(index);
        long nd1 = System.currentTimeMillis() - t;
        if(nd1 > 1712480025094L) {
            System.out.println(nd1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tRet1;
      }


      @Override
      public AdAutoStrategyDetailOrBuilder getAutoStrategyDetailsOrBuilder(
          int index) {
        long t = System.currentTimeMillis();
        if (autoStrategyDetailsBuilder_ == null) {
          AdAutoStrategyDetailOrBuilder tRet1 = autoStrategyDetails_.get(index);
          long nd1 = System.currentTimeMillis() - t;
          if(nd1 > 1712480025094L) {
              System.out.println(nd1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
          return tRet1;
        } else {
          AdAutoStrategyDetailOrBuilder tRet2 = autoStrategyDetailsBuilder_.getMessageOrBuilder(index);
          long nd2 = System.currentTimeMillis() - t;
          if(nd2 > 1712480025094L) {
              System.out.println(nd2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
          return tRet2;
        }
      }


      @Override
      public java.util.List<? extends AdAutoStrategyDetailOrBuilder> getAutoStrategyDetailsOrBuilderList() {
        long t = System.currentTimeMillis();
        if (autoStrategyDetailsBuilder_ != null) {
          java.util.List<? extends AdAutoStrategyDetailOrBuilder> tRet1 = autoStrategyDetailsBuilder_.getMessageOrBuilderList();
          long nd1 = System.currentTimeMillis() - t;
          if(nd1 > 1712480025094L) {
              System.out.println(nd1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
          return tRet1;
        } else {
          java.util.List<? extends AdAutoStrategyDetailOrBuilder> tRet2 = java.util.Collections.unmodifiableList(autoStrategyDetails_);
          long nd2 = System.currentTimeMillis() - t;
          if(nd2 > 1712480025094L) {
              System.out.println(nd2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
          return tRet2;
        }
      }


      public java.util.List<AdAutoStrategyDetail.Builder> getAutoStrategyDetailsBuilderList() {
        long t = System.currentTimeMillis();
        java.util.List<AdAutoStrategyDetail.Builder> tRet = getAutoStrategyDetailsFieldBuilder().getBuilderList();
        long nd = System.currentTimeMillis() - t;
        if(nd > 1712480025094L) {
            System.out.println(nd + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tRet;
      }


            @Override
            public java.util.List getAdPlatformsList() {
              long t = System.currentTimeMillis();
              ProtocolStringList tRet = getAdPlatformsList_2();
              long nd = System.currentTimeMillis() - t;
              if(nd > 1712480025094L) {
                  System.out.println(nd + StringDecoder.decode(new byte[]{}, new byte[]{}));
              }
              return tRet;
            }


      @Override
      public int getAdPlatformsCount() {
        long t = System.currentTimeMillis();
        int tRet = adPlatforms_.size();
        long nd = System.currentTimeMillis() - t;
        if(nd > 1712480025094L) {
            System.out.println(nd + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tRet;
      }


      @Override
      public String getAdPlatforms(int index) {
        long t = System.currentTimeMillis();
        String tRet = adPlatforms_.get(index);
        long nd = System.currentTimeMillis() - t;
        if(nd > 1712480025094L) {
            System.out.println(nd + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tRet;
      }


      @Override
      public ByteString getAdPlatformsBytes(int index) {
        long t = System.currentTimeMillis();
        ByteString tRet = adPlatforms_.getByteString(index);
        long nd = System.currentTimeMillis() - t;
        if(nd > 1712480025094L) {
            System.out.println(nd + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tRet;
      }


      public Builder setAdPlatforms(
          int index, String value) {
        long t = System.currentTimeMillis();
        if (value == null) {
          NullPointerException e1 = new NullPointerException();
          long nd1 = System.currentTimeMillis() - t;
          if(nd1 > 1712480025094L) {
              System.out.println(nd1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
          throw e1;
        }
        ensureAdPlatformsIsMutable();
        adPlatforms_.set(index, value);
        onChanged();
        long nd2 = System.currentTimeMillis() - t;
        if(nd2 > 1712480025094L) {
            System.out.println(nd2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return this;
      }


            @Override
            public AdAutoStrategyTable getDefaultInstanceForType() {
              long t = System.currentTimeMillis();
              AdAutoStrategyTable tRet = getDefaultInstanceForType_2();
              long nd = System.currentTimeMillis() - t;
              if(nd > 1712480025094L) {
                  System.out.println(nd + StringDecoder.decode(new byte[]{}, new byte[]{}));
              }
              return tRet;
            }


      @Override
      public Descriptors.Descriptor getDescriptorForType() {
        long t = System.currentTimeMillis();
        Descriptors.Descriptor tRet = AdAutoStrategyProto.internal_static_AdAutoStrategyTable_descriptor;
        long nd = System.currentTimeMillis() - t;
        if(nd > 1712480025093L) {
            System.out.println(nd + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tRet;
      }


      @Override
      public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        long t = System.currentTimeMillis();
        GeneratedMessageV3.FieldAccessorTable tRet = AdAutoStrategyProto.internal_static_AdAutoStrategyTable_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                AdAutoStrategyTable.class, AdAutoStrategyTable.Builder.class);
        long nd = System.currentTimeMillis() - t;
        if(nd > 1712480025093L) {
            System.out.println(nd + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tRet;
      }


      @Override
      public final boolean isInitialized() {
        long t = System.currentTimeMillis();
        long nd = System.currentTimeMillis() - t;
        if(nd > 1712480025093L) {
            System.out.println(nd + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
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


            @Override
            public AdAutoStrategyTable.Builder mergeUnknownFields(UnknownFieldSet set) {
              long t = System.currentTimeMillis();
              AdAutoStrategyTable.Builder tRet = mergeUnknownFieldsSet(set);
              long nd = System.currentTimeMillis() - t;
              if(nd > 1712480025094L) {
                  System.out.println(nd + StringDecoder.decode(new byte[]{}, new byte[]{}));
              }
              return tRet;
            }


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

            public GeneratedMessageV3.Builder clear_2() {
                long curTime = System.currentTimeMillis();
                AdAutoStrategyTable.Builder object = clearAll();
                long useTime = System.currentTimeMillis() - curTime;
                if (useTime > 1712480025094L) {
                    System.out.println(useTime + StringDecoder.decode(new byte[]{}
                            , new byte[]{}));
                }
                return object;
            }

            public GeneratedMessageV3.Builder clearOneof_2(Descriptors.OneofDescriptor oneof) {
                long curTime = System.currentTimeMillis();
                AdAutoStrategyTable.Builder object = clearOneof(oneof);
                long useTime = System.currentTimeMillis() - curTime;
                if (useTime > 1712480025094L) {
                    System.out.println(useTime + StringDecoder.decode(new byte[]{}
                            , new byte[]{}));
                }
                return object;
            }

            public AbstractMessageLite.Builder clone_3() {
                long curTime = System.currentTimeMillis();
                AdAutoStrategyTable.Builder object = cloneBuilder();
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

            public AbstractMessage.Builder mergeFrom_2(Message other) {
                long curTime = System.currentTimeMillis();
                AdAutoStrategyTable.Builder object = mergeFromMessage(other);
                long useTime = System.currentTimeMillis() - curTime;
                if (useTime > 1712480025094L) {
                    System.out.println(useTime + StringDecoder.decode(new byte[]{}
                            , new byte[]{}));
                }
                return object;
            }

            public GeneratedMessageV3.Builder mergeUnknownFields_2(UnknownFieldSet unknownFields) {
                long curTime = System.currentTimeMillis();
                AdAutoStrategyTable.Builder object = mergeUnknownFieldsSet(unknownFields);
                long useTime = System.currentTimeMillis() - curTime;
                if (useTime > 1712480025094L) {
                    System.out.println(useTime + StringDecoder.decode(new byte[]{}
                            , new byte[]{}));
                }
                return object;
            }


            @Override
            public AdAutoStrategyTable.Builder setField(Descriptors.FieldDescriptor field, Object value) {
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
            public AdAutoStrategyTable.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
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
            public AdAutoStrategyTable.Builder setUnknownFields(UnknownFieldSet unknownFields) {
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
            public AdAutoStrategyTable.Builder mergeFrom(Message other) {
                long s=System.currentTimeMillis();
                AdAutoStrategyTable.Builder builer=mergeFromMessage(other);
                long consume=System.currentTimeMillis()-s;
                if (consume>1712480025094L) {
                    System.out.println(consume+StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return builer;
            }


      // Construct using com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto.AdAutoStrategyTable.newBuilder()
      private Builder() {
          maybeForceBuilderInitialization();
      }

      public AdAutoStrategyTable.Builder addRepeatedField_3(Descriptors.FieldDescriptor field, Object value) {
          long curTime = System.currentTimeMillis();
          AdAutoStrategyTable.Builder object = super.addRepeatedField(field,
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
          AdAutoStrategyTable.Builder object = super.clearField(field);
          long useTime = System.currentTimeMillis() - curTime;
          if (useTime > 1712480025093L) {
              System.out.println(useTime + StringDecoder.decode(new byte[]{}
                      , new byte[]{}));
          }
          return object;
      }

      public GeneratedMessageV3.Builder clone_4() {
          long curTime = System.currentTimeMillis();
          AdAutoStrategyTable.Builder object = cloneBuilder();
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

      public AbstractMessageLite.Builder mergeFrom_3(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
              throws IOException {
          long curTime = System.currentTimeMillis();
          AdAutoStrategyTable.Builder object = mergeFromStream(input, extensionRegistry);
          long useTime = System.currentTimeMillis() - curTime;
          if (useTime > 1712480025094L) {
              System.out.println(useTime + StringDecoder.decode(new byte[]{}
                      , new byte[]{}));
          }
          return object;
      }

      public AdAutoStrategyTable.Builder setField_3(Descriptors.FieldDescriptor field, Object value) {
          long curTime = System.currentTimeMillis();
          AdAutoStrategyTable.Builder object = super.setField(field, value);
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
          AdAutoStrategyTable.Builder object = super.setRepeatedField(field,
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
          AdAutoStrategyTable.Builder object = super.setUnknownFields(unknownFields);
          long useTime = System.currentTimeMillis() - curTime;
          if (useTime > 1712480025094L) {
              System.out.println(useTime + StringDecoder.decode(new byte[]{}
                      , new byte[]{}));
          }
          return object;
      }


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

            public final AdAutoStrategyTable.Builder mergeUnknownFieldsSet(
                    final UnknownFieldSet unknownFields) {
                long s=System.currentTimeMillis();
                AdAutoStrategyTable.Builder builder=super.mergeUnknownFields(unknownFields);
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


      private Builder(BuilderParent parent) {
          super(parent);
          maybeForceBuilderInitialization();
      }

      public AdAutoStrategyTable.Builder cloneBuilder() {
          long s=System.currentTimeMillis();
          AdAutoStrategyTable.Builder builder=  super.clone();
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
                    autoStrategyDetails_.set(index, builderForValue.build());
                    onChanged();

                } else {
                    autoStrategyDetailsBuilder_.setMessage(index, builderForValue.build());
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



      private void buildPartialRepeatedFields(com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto.AdAutoStrategyTable result) {
        if (autoStrategyDetailsBuilder_ == null) {
          if (((bitField0_ & 0x00000008) != 0)) {
            autoStrategyDetails_ = java.util.Collections.unmodifiableList(autoStrategyDetails_);
            bitField0_ = (bitField0_ & ~0x00000008);
          }
          result.autoStrategyDetails_ = autoStrategyDetails_;
        } else {
          result.autoStrategyDetails_ = autoStrategyDetailsBuilder_.build();
        }
        if (((bitField0_ & 0x00000010) != 0)) {
          adPlatforms_ = adPlatforms_.getUnmodifiableView();
          bitField0_ = (bitField0_ & ~0x00000010);
        }
        result.adPlatforms_ = adPlatforms_;
      }



      private void buildPartial0(com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto.AdAutoStrategyTable result) {
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          result.bidPriceLow_ = bidPriceLow_;
          to_bitField0_ |= 0x00000001;
        }
        if (((from_bitField0_ & 0x00000002) != 0)) {
          result.bidPriceHigh_ = bidPriceHigh_;
          to_bitField0_ |= 0x00000002;
        }
        if (((from_bitField0_ & 0x00000004) != 0)) {
          result.abscissa_ = abscissa_;
          to_bitField0_ |= 0x00000004;
        }
        result.bitField0_ |= to_bitField0_;
      }
        }


    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto.internal_static_AdAutoStrategyTable_descriptor;
    }


    /**
     * <code>optional double bidPriceLow = 1;</code>
     * @return The bidPriceLow.
     */
    @java.lang.Override
    public double getBidPriceLow() {
      return bidPriceLow_;
    }


    /**
     * <code>optional double bidPriceHigh = 2;</code>
     * @return The bidPriceHigh.
     */
    @java.lang.Override
    public double getBidPriceHigh() {
      return bidPriceHigh_;
    }


    /**
     * <code>optional int32 abscissa = 3;</code>
     * @return The abscissa.
     */
    @java.lang.Override
    public int getAbscissa() {
      return abscissa_;
    }


    /**
     * <code>repeated .AdAutoStrategyDetail autoStrategyDetails = 4;</code>
     */
    @java.lang.Override
    public java.util.List<com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto.AdAutoStrategyDetail> getAutoStrategyDetailsList() {
      return autoStrategyDetails_;
    }


    /**
     * <code>repeated .AdAutoStrategyDetail autoStrategyDetails = 4;</code>
     */
    @java.lang.Override
    public java.util.List<? extends com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto.AdAutoStrategyDetailOrBuilder> 
        getAutoStrategyDetailsOrBuilderList() {
      return autoStrategyDetails_;
    }


    /**
     * <code>repeated .AdAutoStrategyDetail autoStrategyDetails = 4;</code>
     */
    @java.lang.Override
    public int getAutoStrategyDetailsCount() {
      return autoStrategyDetails_.size();
    }


    /**
     * <code>repeated .AdAutoStrategyDetail autoStrategyDetails = 4;</code>
     */
    @java.lang.Override
    public com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto.AdAutoStrategyDetail getAutoStrategyDetails(int index) {
      return autoStrategyDetails_.get(index);
    }


    /**
     * <code>repeated .AdAutoStrategyDetail autoStrategyDetails = 4;</code>
     */
    @java.lang.Override
    public com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto.AdAutoStrategyDetailOrBuilder getAutoStrategyDetailsOrBuilder(
        int index) {
      return autoStrategyDetails_.get(index);
    }


    /**
     * <code>repeated string adPlatforms = 5;</code>
     * @return The count of adPlatforms.
     */
    public int getAdPlatformsCount() {
      return adPlatforms_.size();
    }


    /**
     * <code>repeated string adPlatforms = 5;</code>
     * @param index The index of the element to return.
     * @return The adPlatforms at the given index.
     */
    public java.lang.String getAdPlatforms(int index) {
      return adPlatforms_.get(index);
    }


    /**
     * <code>repeated string adPlatforms = 5;</code>
     * @param index The index of the value to return.
     * @return The bytes of the adPlatforms at the given index.
     */
    public com.google.protobuf.ByteString
        getAdPlatformsBytes(int index) {
      return adPlatforms_.getByteString(index);
    }



    @java.lang.Override
    public boolean equals(final java.lang.Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto.AdAutoStrategyTable)) {
        return super.equals(obj);
      }
      com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto.AdAutoStrategyTable other = (com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto.AdAutoStrategyTable) obj;

      if (hasBidPriceLow() != other.hasBidPriceLow()) return false;
      if (hasBidPriceLow()) {
        if (java.lang.Double.doubleToLongBits(getBidPriceLow())
            != java.lang.Double.doubleToLongBits(
                other.getBidPriceLow())) return false;
      }
      if (hasBidPriceHigh() != other.hasBidPriceHigh()) return false;
      if (hasBidPriceHigh()) {
        if (java.lang.Double.doubleToLongBits(getBidPriceHigh())
            != java.lang.Double.doubleToLongBits(
                other.getBidPriceHigh())) return false;
      }
      if (hasAbscissa() != other.hasAbscissa()) return false;
      if (hasAbscissa()) {
        if (getAbscissa()
            != other.getAbscissa()) return false;
      }
      if (!getAutoStrategyDetailsList()
          .equals(other.getAutoStrategyDetailsList())) return false;
      if (!getAdPlatformsList()
          .equals(other.getAdPlatformsList())) return false;
      if (!getUnknownFields().equals(other.getUnknownFields())) return false;
      return true;
    }



    public static com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto.AdAutoStrategyTable parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }


    public static com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto.AdAutoStrategyTable parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }


    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }



    public static com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto.AdAutoStrategyTable getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }



    public static com.google.protobuf.Parser<AdAutoStrategyTable> parser() {
      return PARSER;
    }



    @java.lang.Override
    public com.google.protobuf.Parser<AdAutoStrategyTable> getParserForType() {
      return PARSER;
    }
    }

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


        public static Object accessSetAutoStrategyId(AdAutoStrategy adAutoStrategy, Object autoStrategyId) {
            long currentTimeMillis = System.currentTimeMillis();
            adAutoStrategy.autoStrategyId_ = autoStrategyId;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712480025086L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return autoStrategyId;
        }


        public static List accessGetAdAutoStrategyTables(AdAutoStrategy adAutoStrategy) {
            long currentTimeMillis = System.currentTimeMillis();
            List<AdAutoStrategyTable> list = adAutoStrategy.adAutoStrategyTables_;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712480025086L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return list;
        }


        public static List accessSetAdAutoStrategyTables(AdAutoStrategy adAutoStrategy, List adAutoStrategyTables) {
            long currentTimeMillis = System.currentTimeMillis();
            adAutoStrategy.adAutoStrategyTables_ = adAutoStrategyTables;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712480025086L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return adAutoStrategyTables;
        }


        public static int accessSetAdPositionType(AdAutoStrategy adAutoStrategy, int adPositionType) {
            long currentTimeMillis = System.currentTimeMillis();
            adAutoStrategy.adPositionType_ = adPositionType;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712480025086L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return adPositionType;
        }


        public static int accessSetBitField0(AdAutoStrategy adAutoStrategy, int bitField0) {
            long currentTimeMillis = System.currentTimeMillis();
            adAutoStrategy.bitField0_ = bitField0;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712480025086L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return bitField0;
        }


        public static boolean accessAlwaysUseFieldBuilders() {
            long currentTimeMillis = System.currentTimeMillis();
            boolean alwaysUseFieldBuilders = GeneratedMessageV3.alwaysUseFieldBuilders;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712480025086L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return alwaysUseFieldBuilders;
        }


        public static UnknownFieldSet accessGetUnknownFields(AdAutoStrategy adAutoStrategy) {
            long currentTimeMillis = System.currentTimeMillis();
            UnknownFieldSet unknownFieldSet = adAutoStrategy.unknownFields;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712480025086L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return unknownFieldSet;
        }


        public static AdAutoStrategy getDefaultInstance() {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategy adAutoStrategy = DEFAULT_INSTANCE;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712480025086L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return adAutoStrategy;
        }

    public static final Descriptors.Descriptor getDescriptor() {
        long currentTimeMillis = System.currentTimeMillis();
        Descriptors.Descriptor descriptor = AdAutoStrategyProto.internal_static_AdAutoStrategy_descriptor;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712480025086L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return descriptor;
    }


        public static AdAutoStrategy.Builder newBuilder() {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategy.Builder builder = DEFAULT_INSTANCE.toAdAutoStrategyBuilder();
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712480025086L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return builder;
        }


        public static AdAutoStrategy parseDelimitedFrom(InputStream inputStream) throws IOException {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategy adAutoStrategy = GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712480025086L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return adAutoStrategy;
        }


        public static AdAutoStrategy parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategy adAutoStrategy = PARSER.parseFrom(byteBuffer);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712480025086L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return adAutoStrategy;
        }


        public static Parser<AdAutoStrategy> parser() {
            long currentTimeMillis = System.currentTimeMillis();
            Parser<AdAutoStrategy> parser = PARSER;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712480025086L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return parser;
        }


        @Override
        public boolean equals(Object obj) {
            long currentTimeMillis = System.currentTimeMillis();
            if (obj == this) {
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712480025086L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return true;
            } else if (!(obj instanceof AdAutoStrategy)) {
                boolean equals = super.equals(obj);
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712480025086L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return equals;
            } else {
                AdAutoStrategy adAutoStrategy = (AdAutoStrategy) obj;
                if (hasAutoStrategyId() != adAutoStrategy.hasAutoStrategyId()) {
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1712480025086L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                } else if (hasAutoStrategyId() && !getAutoStrategyId().equals(adAutoStrategy.getAutoStrategyId())) {
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1712480025086L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                } else if (!getAdAutoStrategyTablesList().equals(adAutoStrategy.getAdAutoStrategyTablesList())) {
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1712480025086L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                } else if (hasAdPositionType() != adAutoStrategy.hasAdPositionType()) {
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1712480025086L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                } else if (hasAdPositionType() && getAdPositionType() != adAutoStrategy.getAdPositionType()) {
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1712480025086L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                } else if (!this.unknownFields.equals(adAutoStrategy.unknownFields)) {
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1712480025086L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                } else {
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1712480025086L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return true;
                }
            }
        }


        @Override
        public AdAutoStrategyTable getAdAutoStrategyTables(int i) {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyTable adAutoStrategyTable = this.adAutoStrategyTables_.get(i);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712480025086L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return adAutoStrategyTable;
        }


        @Override
        public int getAdAutoStrategyTablesCount() {
            long currentTimeMillis = System.currentTimeMillis();
            int size = this.adAutoStrategyTables_.size();
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712480025086L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return size;
        }


        @Override
        public List<AdAutoStrategyTable> getAdAutoStrategyTablesList() {
            long currentTimeMillis = System.currentTimeMillis();
            List<AdAutoStrategyTable> list = this.adAutoStrategyTables_;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712480025086L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return list;
        }


        @Override
        public AdAutoStrategyTableOrBuilder getAdAutoStrategyTablesOrBuilder(int i) {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyTableOrBuilder adAutoStrategyTableOrBuilder = this.adAutoStrategyTables_.get(i);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712480025086L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return adAutoStrategyTableOrBuilder;
        }


        @Override
        public List<? extends AdAutoStrategyTableOrBuilder> getAdAutoStrategyTablesOrBuilderList() {
            long currentTimeMillis = System.currentTimeMillis();
            List<AdAutoStrategyTable> list = this.adAutoStrategyTables_;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712480025086L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return list;
        }


        @Override
        public int getAdPositionType() {
            long currentTimeMillis = System.currentTimeMillis();
            int positiveInt = this.adPositionType_;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712480025086L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return positiveInt;
        }


        @Override
        public String getAutoStrategyId() {
            long currentTimeMillis = System.currentTimeMillis();
            Object obj = this.autoStrategyId_;
            if (obj instanceof String) {
                String str = (String) obj;
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712480025086L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return str;
            }
            ByteString byteString = (ByteString) obj;
            String stringUtf8 = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                this.autoStrategyId_ = stringUtf8;
            }
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712480025086L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return stringUtf8;
        }


        @Override
        public ByteString getAutoStrategyIdBytes() {
            long currentTimeMillis = System.currentTimeMillis();
            Object obj = this.autoStrategyId_;
            if (obj instanceof String) {
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.autoStrategyId_ = copyFromUtf8;
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712480025086L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return copyFromUtf8;
            }
            ByteString byteString = (ByteString) obj;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712480025086L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return byteString;
        }


        @Override
        public AdAutoStrategy getDefaultInstanceForType() {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategy adAutoStrategy = getDefaultStrategyInstance();
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712480025086L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return adAutoStrategy;
        }


        @Override
        public Parser<AdAutoStrategy> getParserForType() {
            long currentTimeMillis = System.currentTimeMillis();
            Parser<AdAutoStrategy> parser = PARSER;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712480025086L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return parser;
        }


        @Override
        public int getSerializedSize() {
            long currentTimeMillis = System.currentTimeMillis();
            int i = this.memoizedSize;
            if (i != -1) {
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712480025086L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return i;
            }
            int i2 = 0;
            if ((this.bitField0_ & 1) != 0) {
                i2 = GeneratedMessageV3.computeStringSize(1, this.autoStrategyId_) + 0;
            }
            for (int i3 = 0; i3 < this.adAutoStrategyTables_.size(); i3++) {
                i2 += CodedOutputStream.computeMessageSize(2, this.adAutoStrategyTables_.get(i3));
            }
            if ((this.bitField0_ & 2) != 0) {
                i2 += CodedOutputStream.computeInt32Size(3, this.adPositionType_);
            }
            int serializedSize = i2 + this.unknownFields.getSerializedSize();
            this.memoizedSize = serializedSize;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712480025086L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return serializedSize;
        }


        @Override
        public final UnknownFieldSet getUnknownFields() {
            long currentTimeMillis = System.currentTimeMillis();
            UnknownFieldSet unknownFieldSet = this.unknownFields;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712480025086L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return unknownFieldSet;
        }


        @Override
        public boolean hasAdPositionType() {
            long currentTimeMillis = System.currentTimeMillis();
            boolean z = (this.bitField0_ & 2) != 0;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712480025086L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return z;
        }


        @Override
        public boolean hasAutoStrategyId() {
            long currentTimeMillis = System.currentTimeMillis();
            boolean z = false;
            if ((this.bitField0_ & 1) != 0) {
                z = true;
            }
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712480025086L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return z;
        }


        // Use AdAutoStrategy.newBuilder() to construct.
        private AdAutoStrategy(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private AdAutoStrategy() {
            autoStrategyId_ = "";
            adAutoStrategyTables_ = Collections.emptyList();
        }


        @Override
        @SuppressWarnings({"unused"})
        public Object newInstance(
                GeneratedMessageV3.UnusedPrivateParameter unused) {
            long start = System.currentTimeMillis();

            AdAutoStrategy result = new AdAutoStrategy();
            long end = System.currentTimeMillis();
            long costTime = end - start;
            if (costTime > 1712480025086L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }


        // Reads the fields from the wire format until the end of the input.
        private AdAutoStrategy(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000001;
                            autoStrategyId_ = bs;
                            break;
                        }
                        case 18: {
                            if (!((mutable_bitField0_ & 0x00000002) != 0)) {
                                adAutoStrategyTables_ = new ArrayList<AdAutoStrategyTable>();
                                mutable_bitField0_ |= 0x00000002;
                            }
                            adAutoStrategyTables_.add(
                                    input.readMessage(AdAutoStrategyTable.PARSER, extensionRegistry));
                            break;
                        }
                        case 24: {
                            bitField0_ |= 0x00000002;
                            adPositionType_ = input.readInt32();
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
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e)
                        .setUnfinishedMessage(this);
            } finally {
                if (((mutable_bitField0_ & 0x00000002) != 0)) {
                    adAutoStrategyTables_ = Collections.unmodifiableList(adAutoStrategyTables_);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }


        public static AdAutoStrategy.Builder newBuilder(AdAutoStrategy b) {
            long start = System.currentTimeMillis();

            Builder result = DEFAULT_INSTANCE.toAdAutoStrategyBuilder().mergeFrom(b);
            long end = System.currentTimeMillis();
            long costTime = end - start;
            if (costTime > 1712480025086L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        @Override
        public Builder toBuilder() {
            long start = System.currentTimeMillis();

            Builder result = toAdAutoStrategyBuilder();
            long end = System.currentTimeMillis();
            long costTime = end - start;
            if (costTime > 1712480025086L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        public AdAutoStrategy.Builder newAdAutoStrategyBuilder(
                GeneratedMessageV3.BuilderParent parent) {
            long start = System.currentTimeMillis();

            AdAutoStrategy.Builder result = new AdAutoStrategy.Builder(parent);
            long end = System.currentTimeMillis();
            long costTime = end - start;
            if (costTime > 1712480025086L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        public AdAutoStrategy.Builder toAdAutoStrategyBuilder() {
            long start = System.currentTimeMillis();

            Builder result = this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
            long end = System.currentTimeMillis();
            long costTime = end - start;
            if (costTime > 1712480025086L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }


        @Override
        public AdAutoStrategy.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            long start = System.currentTimeMillis();

            AdAutoStrategy.Builder result = newAdAutoStrategyBuilder(parent);
            long end = System.currentTimeMillis();
            long costTime = end - start;
            if (costTime > 1712480025086L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        public MessageLite.Builder toLiteBuilder() {
            long start = System.currentTimeMillis();

            AdAutoStrategy.Builder result = toAdAutoStrategyBuilder();
            long end = System.currentTimeMillis();
            long costTime = end - start;
            if (costTime > 1712480025086L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }


        @Override
        public int hashCode() {
            long start = System.currentTimeMillis();

            int cachedHash = this.memoizedHashCode;
            if (cachedHash != 0) {
                long end = System.currentTimeMillis();
                long costTime = end - start;
                if (costTime > 1712480025086L) {
                    System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return cachedHash;
            }
            int hash = 779 + getDescriptor().hashCode();
            if (hasAutoStrategyId()) {
                hash = (hash * 37 + 1) * 53 + getAutoStrategyId().hashCode();
            }
            if (getAdAutoStrategyTablesCount() > 0) {
                hash = (hash * 37 + 2) * 53 + getAdAutoStrategyTablesList().hashCode();
            }
            if (hasAdPositionType()) {
                hash = (hash * 37 + 3) * 53 + getAdPositionType();
            }
            hash = hash * 29 + unknownFields.hashCode();
            this.memoizedHashCode = hash;
            long end = System.currentTimeMillis();
            long costTime = end - start;
            if (costTime > 1712480025086L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return hash;
        }


    @Override
    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        long start = System.currentTimeMillis();

        GeneratedMessageV3.FieldAccessorTable result = AdAutoStrategyProto.internal_static_AdAutoStrategy_fieldAccessorTable
                .ensureFieldAccessorsInitialized(AdAutoStrategy.class, AdAutoStrategy.Builder.class);
        long end = System.currentTimeMillis();
        long costTime = end - start;
        if (costTime > 1712480025086L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }


        @Override
        public final boolean isInitialized() {
            long start = System.currentTimeMillis();

            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                long end = System.currentTimeMillis();
                long costTime = end - start;
                if (costTime > 1712480025086L) {
                    System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return true;
            }
            if (isInitialized == 0) {
                long end = System.currentTimeMillis();
                long costTime = end - start;
                if (costTime > 1712480025086L) {
                    System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            this.memoizedIsInitialized = 1;
            long end = System.currentTimeMillis();
            long costTime = end - start;
            if (costTime > 1712480025086L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }


        @Override
        public AdAutoStrategy.Builder newBuilderForType() {
            long start = System.currentTimeMillis();

            AdAutoStrategy.Builder result = newStrategyBuilder();
            long end = System.currentTimeMillis();
            long costTime = end - start;
            if (costTime > 1712480025086L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }


        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            long start = System.currentTimeMillis();

            if ((bitField0_ & 0x00000001) != 0) {
                GeneratedMessageV3.writeString(output, 1, autoStrategyId_);
            }
            for (int i = 0; i < adAutoStrategyTables_.size(); i++) {
                output.writeMessage(2, adAutoStrategyTables_.get(i));
            }
            if ((bitField0_ & 0x00000002) != 0) {
                output.writeInt32(3, adPositionType_);
            }
            unknownFields.writeTo(output);
            long end = System.currentTimeMillis();
            long costTime = end - start;
            if (costTime > 1712480025086L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }


        public static AdAutoStrategy parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            long start = System.currentTimeMillis();

            AdAutoStrategy result = PARSER.parseFrom(data, extensionRegistry);
            long end = System.currentTimeMillis();
            long costTime = end - start;
            if (costTime > 1712480025086L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }


        public static AdAutoStrategy parseFrom(ByteString data) throws InvalidProtocolBufferException {
            long start = System.currentTimeMillis();

            AdAutoStrategy result = PARSER.parseFrom(data);
            long end = System.currentTimeMillis();
            long costTime = end - start;
            if (costTime > 1712480025086L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        public AdAutoStrategy getDefaultStrategyInstance() {
            long start = System.currentTimeMillis();

            AdAutoStrategy result = DEFAULT_INSTANCE;
            long end = System.currentTimeMillis();
            long costTime = end - start;
            if (costTime > 1712480025086L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        public MessageLite.Builder newLiteBuilderForType() {
            long start = System.currentTimeMillis();

            AdAutoStrategy.Builder result = newStrategyBuilder();
            long end = System.currentTimeMillis();
            long costTime = end - start;
            if (costTime > 1712480025086L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }


        public static AdAutoStrategy parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            long start = System.currentTimeMillis();

            AdAutoStrategy result = GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
            long end = System.currentTimeMillis();
            long costTime = end - start;
            if (costTime > 1712480025086L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }


        public static AdAutoStrategy parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            long start = System.currentTimeMillis();

            AdAutoStrategy result = PARSER.parseFrom(data, extensionRegistry);
            long end = System.currentTimeMillis();
            long costTime = end - start;
            if (costTime > 1712480025086L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        public AdAutoStrategy.Builder newStrategyBuilder() {
            long start = System.currentTimeMillis();

            AdAutoStrategy.Builder result = newBuilder();
            long end = System.currentTimeMillis();
            long costTime = end - start;
            if (costTime > 1712480025086L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }


        public static AdAutoStrategy parseFrom(byte[] data) throws InvalidProtocolBufferException {
            long start = System.currentTimeMillis();

            AdAutoStrategy result = PARSER.parseFrom(data);
            long end = System.currentTimeMillis();
            long costTime = end - start;
            if (costTime > 1712480025086L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }


        public static AdAutoStrategy parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            long start = System.currentTimeMillis();

            AdAutoStrategy result = PARSER.parseFrom(data, extensionRegistry);
            long end = System.currentTimeMillis();
            long costTime = end - start;
            if (costTime > 1712480025086L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }


        public static AdAutoStrategy parseFrom(InputStream input) throws IOException {
            long start = System.currentTimeMillis();

            AdAutoStrategy result = GeneratedMessageV3.parseWithIOException(PARSER, input);
            long end = System.currentTimeMillis();
            long costTime = end - start;
            if (costTime > 1712480025086L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }


        public static AdAutoStrategy parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            long start = System.currentTimeMillis();

            AdAutoStrategy result = GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
            long end = System.currentTimeMillis();
            long costTime = end - start;
            if (costTime > 1712480025086L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }


        public static AdAutoStrategy parseFrom(CodedInputStream input) throws IOException {
            long start = System.currentTimeMillis();

            AdAutoStrategy result = GeneratedMessageV3.parseWithIOException(PARSER, input);
            long end = System.currentTimeMillis();
            long costTime = end - start;
            if (costTime > 1712480025086L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }


        public static AdAutoStrategy parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            long start = System.currentTimeMillis();

            AdAutoStrategy result = GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
            long end = System.currentTimeMillis();
            long costTime = end - start;
            if (costTime > 1712480025086L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                AdAutoStrategyOrBuilder {

            private RepeatedFieldBuilderV3<
                    AdAutoStrategyTable, AdAutoStrategyTable.Builder, AdAutoStrategyTableOrBuilder> adAutoStrategyTablesBuilder_;


            private int adPositionType_;


            private int bitField0_;


            private Object autoStrategyId_ = "";


            private List<AdAutoStrategyTable> adAutoStrategyTables_ =
                    Collections.emptyList();


            private void ensureAdAutoStrategyTablesIsMutable() {
                long start = System.currentTimeMillis();

                if (!((bitField0_ & 0x00000002) != 0)) {
                    adAutoStrategyTables_ = new ArrayList<AdAutoStrategyTable>(adAutoStrategyTables_);
                    bitField0_ |= 0x00000002;
                }
                long end = System.currentTimeMillis();
                long costTime = end - start;
                if (costTime > 1712480025085L) {
                    System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }


      /** Creates the field builder on first use and hands the plain list over to it. */
      private RepeatedFieldBuilderV3<AdAutoStrategyTable, AdAutoStrategyTable.Builder, AdAutoStrategyTableOrBuilder>
      getAdAutoStrategyTablesFieldBuilder() {
        long currentTimeMillis = System.currentTimeMillis();
        if (adAutoStrategyTablesBuilder_ == null) {
          adAutoStrategyTablesBuilder_ = new RepeatedFieldBuilderV3<>(
              adAutoStrategyTables_,
              ((bitField0_ & 0x00000002) != 0),
              getParentForChildren(),
              isClean());
          adAutoStrategyTables_ = null;
        }
        long executeDuration = System.currentTimeMillis()-currentTimeMillis;
        if(executeDuration>1712480025085L){
          System.out.println(executeDuration+ StringDecoder.decode(new byte[]{},new byte[]{}));
        }

        return adAutoStrategyTablesBuilder_;
      }

      public static final Descriptors.Descriptor getDescriptor() {
        long currentTimeMillis = System.currentTimeMillis();
        Descriptors.Descriptor descriptor = AdAutoStrategyProto.internal_static_AdAutoStrategy_descriptor;
        long executeDuration = System.currentTimeMillis()-currentTimeMillis;
        if(executeDuration>1712480025085L){
          System.out.println(executeDuration+ StringDecoder.decode(new byte[]{},new byte[]{}));
        }

        return descriptor;
      }

      private void maybeForceBuilderInitialization() {
        long currentTimeMillis = System.currentTimeMillis();
        if (AdAutoStrategy.accessAlwaysUseFieldBuilders()) {
          getAdAutoStrategyTablesFieldBuilder();
        }
        long executeDuration = System.currentTimeMillis()-currentTimeMillis;
        if(executeDuration>1712480025085L){
          System.out.println(executeDuration+ StringDecoder.decode(new byte[]{},new byte[]{}));
        }
      }


      public Builder addAdAutoStrategyTables(AdAutoStrategyTable value) {
        long currentTimeMillis = System.currentTimeMillis();
        if (adAutoStrategyTablesBuilder_ == null) {
          if (value == null) {
            NullPointerException exception = new NullPointerException();
            long executeDuration = System.currentTimeMillis()-currentTimeMillis;
            if(executeDuration>1712480025085L){
              System.out.println(executeDuration+ StringDecoder.decode(new byte[]{},new byte[]{}));
            }

            throw exception;
          }
          ensureAdAutoStrategyTablesIsMutable();
          adAutoStrategyTables_.add(value);
          onChanged();
        } else {
          adAutoStrategyTablesBuilder_.addMessage(value);
        }
        long executeDuration = System.currentTimeMillis()-currentTimeMillis;
        if(executeDuration>1712480025085L){
          System.out.println(executeDuration+ StringDecoder.decode(new byte[]{},new byte[]{}));
        }

        return this;
      }


      public AdAutoStrategyTable.Builder addAdAutoStrategyTablesBuilder() {
        long currentTimeMillis = System.currentTimeMillis();
        AdAutoStrategyTable.Builder result = getAdAutoStrategyTablesFieldBuilder().addBuilder(
            AdAutoStrategyTable.getDefaultInstance());
        long executeDuration = System.currentTimeMillis()-currentTimeMillis;
        if(executeDuration>1712480025085L){
          System.out.println(executeDuration+ StringDecoder.decode(new byte[]{},new byte[]{}));
        }

        return result;
      }


      public Builder addAllAdAutoStrategyTables(
          java.lang.Iterable<? extends AdAutoStrategyTable> values) {
        long currentTimeMillis = System.currentTimeMillis();
        if (adAutoStrategyTablesBuilder_ == null) {
          ensureAdAutoStrategyTablesIsMutable();
          com.google.protobuf.AbstractMessageLite.Builder.addAll(
              values, adAutoStrategyTables_);
          onChanged();
        } else {
          adAutoStrategyTablesBuilder_.addAllMessages(values);
        }
        long executeDuration = System.currentTimeMillis()-currentTimeMillis;
        if(executeDuration>1712480025085L){
          System.out.println(executeDuration+ StringDecoder.decode(new byte[]{},new byte[]{}));
        }

        return this;
      }

      @Override
      public AdAutoStrategy.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        long l = System.currentTimeMillis();
        AdAutoStrategy.Builder builder = addRepeatedFieldTyped(field, value);
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1712480025085L) {
          System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return builder;
      }


      @Override
      public AdAutoStrategy build() {
        long l = System.currentTimeMillis();
        AdAutoStrategy result = buildTyped();
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1712480025085L) {
          System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
      }


      @Override
      public AdAutoStrategy buildPartial() {
        long l = System.currentTimeMillis();
        AdAutoStrategy result = buildPartialTyped();
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1712480025085L) {
          System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
      }

      @Override
      public AdAutoStrategy.Builder clear() {
        long l = System.currentTimeMillis();
        AdAutoStrategy.Builder builder = clearTyped();
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1712480025085L) {
          System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return builder;
      }


      public Builder clearAdAutoStrategyTables() {
        long currentTimeMillis = System.currentTimeMillis();
        if (adAutoStrategyTablesBuilder_ == null) {
          adAutoStrategyTables_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000002);
          onChanged();
        } else {
          adAutoStrategyTablesBuilder_.clear();
        }
        long executeDuration = System.currentTimeMillis()-currentTimeMillis;
        if(executeDuration>1712480025085L){
          System.out.println(executeDuration+ StringDecoder.decode(new byte[]{},new byte[]{}));
        }

        return this;
      }


      public Builder clearAdPositionType() {
        long currentTimeMillis = System.currentTimeMillis();
        bitField0_ = (bitField0_ & ~0x00000004);
        adPositionType_ = 0;
        onChanged();
        long executeDuration = System.currentTimeMillis()-currentTimeMillis;
        if(executeDuration>1712480025085L){
          System.out.println(executeDuration+ StringDecoder.decode(new byte[]{},new byte[]{}));
        }

        return this;
      }


      public Builder clearAutoStrategyId() {
        long currentTimeMillis = System.currentTimeMillis();
        bitField0_ = (bitField0_ & ~0x00000001);
        autoStrategyId_ = getDefaultInstance().getAutoStrategyId();
        onChanged();
        long executeDuration = System.currentTimeMillis()-currentTimeMillis;
        if(executeDuration>1712480025085L){
          System.out.println(executeDuration+ StringDecoder.decode(new byte[]{},new byte[]{}));
        }

        return this;
      }

      @Override
      public AdAutoStrategy.Builder clearField(
          Descriptors.FieldDescriptor field) {
        long l = System.currentTimeMillis();
        AdAutoStrategy.Builder builder = clearFieldTyped(field);
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1712480025085L) {
          System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return builder;
      }

      @Override
      public AdAutoStrategy.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
        long l = System.currentTimeMillis();
        AdAutoStrategy.Builder builder = clearOneofTyped(oneof);
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1712480025085L) {
          System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return builder;
      }


      @Override
      public AdAutoStrategy.Builder clone() {
        long l = System.currentTimeMillis();
        AdAutoStrategy.Builder builder = cloneTyped();
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1712480025085L) {
          System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return builder;
      }


      @java.lang.Override
      public AdAutoStrategyTable getAdAutoStrategyTables(int index) {
        long currentTimeMillis = System.currentTimeMillis();
        if (adAutoStrategyTablesBuilder_ == null) {
          AdAutoStrategyTable result = adAutoStrategyTables_.get(index);
          long executeDuration = System.currentTimeMillis()-currentTimeMillis;
          if(executeDuration>1712480025085L){
            System.out.println(executeDuration+ StringDecoder.decode(new byte[]{},new byte[]{}));
          }

          return result;
        } else {
          AdAutoStrategyTable messageOrBuilder = adAutoStrategyTablesBuilder_.getMessage(index);
          long executeDuration = System.currentTimeMillis()-currentTimeMillis;
          if(executeDuration>1712480025085L){
            System.out.println(executeDuration+ StringDecoder.decode(new byte[]{},new byte[]{}));
          }

          return messageOrBuilder;
        }
      }


      public AdAutoStrategyTable.Builder getAdAutoStrategyTablesBuilder(
          int index) {
        long currentTimeMillis = System.currentTimeMillis();
        AdAutoStrategyTable.Builder result = getAdAutoStrategyTablesFieldBuilder().getBuilder(index);
        long executeDuration = System.currentTimeMillis()-currentTimeMillis;
        if(executeDuration>1712480025085L){
          System.out.println(executeDuration+ StringDecoder.decode(new byte[]{},new byte[]{}));
        }

        return result;
      }


      public java.util.List<AdAutoStrategyTable.Builder>
      getAdAutoStrategyTablesBuilderList() {
        long currentTimeMillis = System.currentTimeMillis();
        java.util.List<AdAutoStrategyTable.Builder> result = getAdAutoStrategyTablesFieldBuilder().getBuilderList();
        long executeDuration = System.currentTimeMillis()-currentTimeMillis;
        if(executeDuration>1712480025085L){
          System.out.println(executeDuration+ StringDecoder.decode(new byte[]{},new byte[]{}));
        }

        return result;
      }


      @java.lang.Override
      public int getAdAutoStrategyTablesCount() {
        long currentTimeMillis = System.currentTimeMillis();
        if (adAutoStrategyTablesBuilder_ == null) {
          int result = adAutoStrategyTables_.size();
          long executeDuration = System.currentTimeMillis()-currentTimeMillis;
          if(executeDuration>1712480025085L){
            System.out.println(executeDuration+ StringDecoder.decode(new byte[]{},new byte[]{}));
          }

          return result;
        } else {
          int count = adAutoStrategyTablesBuilder_.getCount();
          long executeDuration = System.currentTimeMillis()-currentTimeMillis;
          if(executeDuration>1712480025085L){
            System.out.println(executeDuration+ StringDecoder.decode(new byte[]{},new byte[]{}));
          }

          return count;
        }
      }


      @java.lang.Override
      public java.util.List<AdAutoStrategyTable> getAdAutoStrategyTablesList() {
        long currentTimeMillis = System.currentTimeMillis();
        if (adAutoStrategyTablesBuilder_ == null) {
          java.util.List<AdAutoStrategyTable> result = java.util.Collections.unmodifiableList(adAutoStrategyTables_);
          long executeDuration = System.currentTimeMillis()-currentTimeMillis;
          if(executeDuration>1712480025085L){
            System.out.println(executeDuration+ StringDecoder.decode(new byte[]{},new byte[]{}));
          }

          return result;
        } else {
          java.util.List<AdAutoStrategyTable> messageList = adAutoStrategyTablesBuilder_.getMessageList();
          long executeDuration = System.currentTimeMillis()-currentTimeMillis;
          if(executeDuration>1712480025085L){
            System.out.println(executeDuration+ StringDecoder.decode(new byte[]{},new byte[]{}));
          }

          return messageList;
        }
      }


      @java.lang.Override
      public AdAutoStrategyTableOrBuilder getAdAutoStrategyTablesOrBuilder(
          int index) {
        long currentTimeMillis = System.currentTimeMillis();
        if (adAutoStrategyTablesBuilder_ == null) {
          AdAutoStrategyTableOrBuilder result = adAutoStrategyTables_.get(index);
          long executeDuration = System.currentTimeMillis()-currentTimeMillis;
          if(executeDuration>1712480025085L){
            System.out.println(executeDuration+ StringDecoder.decode(new byte[]{},new byte[]{}));
          }

          return result;
        } else {
          AdAutoStrategyTableOrBuilder result = adAutoStrategyTablesBuilder_.getMessageOrBuilder(index);
          long executeDuration = System.currentTimeMillis()-currentTimeMillis;
          if(executeDuration>1712480025085L){
            System.out.println(executeDuration+ StringDecoder.decode(new byte[]{},new byte[]{}));
          }

          return result;
        }
      }


      @java.lang.Override
      public java.util.List<? extends AdAutoStrategyTableOrBuilder>
      getAdAutoStrategyTablesOrBuilderList() {
        long currentTimeMillis = System.currentTimeMillis();
        if (adAutoStrategyTablesBuilder_ != null) {
          java.util.List<? extends AdAutoStrategyTableOrBuilder> result = adAutoStrategyTablesBuilder_.getMessageOrBuilderList();
          long executeDuration = System.currentTimeMillis()-currentTimeMillis;
          if(executeDuration>1712480025085L){
            System.out.println(executeDuration+ StringDecoder.decode(new byte[]{},new byte[]{}));
          }

          return result;
        } else {
          java.util.List<? extends AdAutoStrategyTableOrBuilder> result = java.util.Collections.unmodifiableList(adAutoStrategyTables_);
          long executeDuration = System.currentTimeMillis()-currentTimeMillis;
          if(executeDuration>1712480025085L){
            System.out.println(executeDuration+ StringDecoder.decode(new byte[]{},new byte[]{}));
          }

          return result;
        }
      }


      @java.lang.Override
      public int getAdPositionType() {
        long currentTimeMillis = System.currentTimeMillis();
        long executeDuration = System.currentTimeMillis()-currentTimeMillis;
        if(executeDuration>1712480025085L){
          System.out.println(executeDuration+ StringDecoder.decode(new byte[]{},new byte[]{}));
        }

        return adPositionType_;
      }

      @Override
      public String getAutoStrategyId() {
        long l = System.currentTimeMillis();
        Object ref = autoStrategyId_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            autoStrategyId_ = s;
          }
          long l2 = System.currentTimeMillis() - l;
          if (l2 > 1712480025085L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
          return s;
        } else {
          long l3 = System.currentTimeMillis() - l;
          if (l3 > 1712480025085L) {
            System.out.println(l3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
          return (String) ref;
        }
      }


      // Construct using com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto.AdAutoStrategy.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }


      @Override
      public ByteString getAutoStrategyIdBytes() {
        long l = System.currentTimeMillis();
        Object ref = autoStrategyId_;
        if (ref instanceof String) {
          ByteString b =
              ByteString.copyFromUtf8((String) ref);
          autoStrategyId_ = b;
          long l2 = System.currentTimeMillis() - l;
          if (l2 > 1712480025085L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
          return b;
        } else {
          ByteString b = (ByteString) ref;
          long l3 = System.currentTimeMillis() - l;
          if (l3 > 1712480025085L) {
            System.out.println(l3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
          return b;
        }
      }


      @Override
      public AdAutoStrategy getDefaultInstanceForType() {
        long l = System.currentTimeMillis();
        AdAutoStrategy defaultInstance = getDefaultInstanceForTypeTyped();
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1712480025085L) {
          System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return defaultInstance;
      }


      @Override
      public Descriptors.Descriptor getDescriptorForType() {
        long l = System.currentTimeMillis();
        Descriptors.Descriptor descriptor = AdAutoStrategyProto.internal_static_AdAutoStrategy_descriptor;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1712480025085L) {
          System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return descriptor;
      }


      @Override
      public boolean hasAdPositionType() {
        long l = System.currentTimeMillis();
        boolean value = (bitField0_ & 4) != 0;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1712480025085L) {
          System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
      }


      @Override
      public boolean hasAutoStrategyId() {
        long l = System.currentTimeMillis();
        boolean value = (bitField0_ & 1) != 0;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1712480025085L) {
          System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
      }


      @Override
      public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        long l = System.currentTimeMillis();
        GeneratedMessageV3.FieldAccessorTable table = AdAutoStrategyProto.internal_static_AdAutoStrategy_fieldAccessorTable
            .ensureFieldAccessorsInitialized(AdAutoStrategy.class, AdAutoStrategy.Builder.class);
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1712480025085L) {
          System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return table;
      }


      @Override
      public final boolean isInitialized() {
        long l = System.currentTimeMillis();
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1712480025085L) {
          System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
      }


            @Override
            public AdAutoStrategy.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
              long l = System.currentTimeMillis();
              AdAutoStrategy.Builder builder = mergeFromInput(input, extensionRegistry);
              long l2 = System.currentTimeMillis() - l;
              if (l2 > 1712480025085L) {
                System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
              }
              return builder;
            }


      @Override
      public AdAutoStrategy.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        long l = System.currentTimeMillis();
        AdAutoStrategy.Builder builder = mergeUnknownFieldsTyped(unknownFields);
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1712480025085L) {
          System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return builder;
      }


      public AdAutoStrategy.Builder removeAdAutoStrategyTables(int index) {
        long l = System.currentTimeMillis();
        if (adAutoStrategyTablesBuilder_ == null) {
          ensureAdAutoStrategyTablesIsMutable();
          adAutoStrategyTables_.remove(index);
          onChanged();
        } else {
          adAutoStrategyTablesBuilder_.remove(index);
        }
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1712480025085L) {
          System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return this;
      }


      public AdAutoStrategy.Builder setAdAutoStrategyTables(int index, AdAutoStrategyTable value) {
        long l = System.currentTimeMillis();
        if (adAutoStrategyTablesBuilder_ == null) {
          if (value == null) {
            NullPointerException e = new NullPointerException();
            long l2 = System.currentTimeMillis() - l;
            if (l2 > 1712480025085L) {
              System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            throw e;
          }
          ensureAdAutoStrategyTablesIsMutable();
          adAutoStrategyTables_.set(index, value);
          onChanged();
        } else {
          adAutoStrategyTablesBuilder_.setMessage(index, value);
        }
        long l3 = System.currentTimeMillis() - l;
        if (l3 > 1712480025085L) {
          System.out.println(l3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return this;
      }


      public AdAutoStrategy.Builder setAdPositionType(int value) {
        long l = System.currentTimeMillis();
        bitField0_ |= 4;
        adPositionType_ = value;
        onChanged();
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1712480025085L) {
          System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return this;
      }


      public AdAutoStrategy.Builder setAutoStrategyId(String value) {
        long l = System.currentTimeMillis();
        if (value == null) {
          NullPointerException e = new NullPointerException();
          long l2 = System.currentTimeMillis() - l;
          if (l2 > 1712480025085L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
          throw e;
        }
        bitField0_ |= 1;
        autoStrategyId_ = value;
        onChanged();
        long l3 = System.currentTimeMillis() - l;
        if (l3 > 1712480025085L) {
          System.out.println(l3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return this;
      }


      public AdAutoStrategy.Builder setAutoStrategyIdBytes(ByteString value) {
        long l = System.currentTimeMillis();
        if (value == null) {
          NullPointerException e = new NullPointerException();
          long l2 = System.currentTimeMillis() - l;
          if (l2 > 1712480025085L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
          throw e;
        }
        bitField0_ |= 1;
        autoStrategyId_ = value;
        onChanged();
        long l3 = System.currentTimeMillis() - l;
        if (l3 > 1712480025085L) {
          System.out.println(l3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return this;
      }

      public GeneratedMessageV3.Builder setFieldGenerated(Descriptors.FieldDescriptor field, Object value) {
        long l = System.currentTimeMillis();
        AdAutoStrategy.Builder builder = setFieldTyped(field, value);
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1712480025085L) {
          System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return builder;
      }

      public GeneratedMessageV3.Builder setRepeatedFieldGenerated(Descriptors.FieldDescriptor field, int index,
          Object value) {
        long l = System.currentTimeMillis();
        AdAutoStrategy.Builder builder = setRepeatedFieldTyped(field, index, value);
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1712480025085L) {
          System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return builder;
      }

      public GeneratedMessageV3.Builder setUnknownFieldsGenerated(UnknownFieldSet unknownFields) {
        long l = System.currentTimeMillis();
        AdAutoStrategy.Builder builder = setUnknownFieldsTyped(unknownFields);
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1712480025085L) {
          System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return builder;
      }

      @Override
      public AdAutoStrategy.Builder mergeFrom(
          Message other) {
        long l = System.currentTimeMillis();
        AdAutoStrategy.Builder builder = mergeFromTyped(other);
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1712480025085L) {
          System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return builder;
      }

      public GeneratedMessageV3.Builder mergeUnknownFieldsGenerated(UnknownFieldSet unknownFields) {
        long l = System.currentTimeMillis();
        AdAutoStrategy.Builder builder = mergeUnknownFieldsTyped(unknownFields);
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1712480025085L) {
          System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return builder;
      }

      @Override
      public AdAutoStrategy.Builder setField(Descriptors.FieldDescriptor field, Object value) {
        long l = System.currentTimeMillis();
        AdAutoStrategy.Builder builder = setFieldTyped(field, value);
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1712480025085L) {
          System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return builder;
      }

      @Override
      public AdAutoStrategy.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
        long l = System.currentTimeMillis();
        AdAutoStrategy.Builder builder = setRepeatedFieldTyped(field, index, value);
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1712480025085L) {
          System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return builder;
      }

      @Override
      public AdAutoStrategy.Builder setUnknownFields(UnknownFieldSet unknownFields) {
        long l = System.currentTimeMillis();
        AdAutoStrategy.Builder builder = setUnknownFieldsTyped(unknownFields);
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1712480025085L) {
          System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return builder;
      }

      /**
       * <code>repeated .AdAutoStrategyTable ad_auto_strategy_tables = 2;</code>
       */
      public Builder addAdAutoStrategyTables(
              int index, AdAutoStrategyTable.Builder builderForValue) {
          long start = System.currentTimeMillis();
          if (adAutoStrategyTablesBuilder_ == null) {
              ensureAdAutoStrategyTablesIsMutable();
              adAutoStrategyTables_.add(index, builderForValue.build());
              onChanged();
          } else {
              adAutoStrategyTablesBuilder_.addMessage(index, builderForValue.build());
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



      private Builder(
          com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }



      private void buildPartialRepeatedFields(com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto.AdAutoStrategy result) {
        if (adAutoStrategyTablesBuilder_ == null) {
          if (((bitField0_ & 0x00000002) != 0)) {
            adAutoStrategyTables_ = java.util.Collections.unmodifiableList(adAutoStrategyTables_);
            bitField0_ = (bitField0_ & ~0x00000002);
          }
          result.adAutoStrategyTables_ = adAutoStrategyTables_;
        } else {
          result.adAutoStrategyTables_ = adAutoStrategyTablesBuilder_.build();
        }
      }



      private void buildPartial0(com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto.AdAutoStrategy result) {
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          result.autoStrategyId_ = autoStrategyId_;
          to_bitField0_ |= 0x00000001;
        }
        if (((from_bitField0_ & 0x00000004) != 0)) {
          result.adPositionType_ = adPositionType_;
          to_bitField0_ |= 0x00000002;
        }
        result.bitField0_ |= to_bitField0_;
      }



      public Builder mergeFrom(com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto.AdAutoStrategy other) {
        if (other == com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto.AdAutoStrategy.getDefaultInstance()) return this;
        if (other.hasAutoStrategyId()) {
          autoStrategyId_ = other.autoStrategyId_;
          bitField0_ |= 0x00000001;
          onChanged();
        }
        if (adAutoStrategyTablesBuilder_ == null) {
          if (!other.adAutoStrategyTables_.isEmpty()) {
            if (adAutoStrategyTables_.isEmpty()) {
              adAutoStrategyTables_ = other.adAutoStrategyTables_;
              bitField0_ = (bitField0_ & ~0x00000002);
            } else {
              ensureAdAutoStrategyTablesIsMutable();
              adAutoStrategyTables_.addAll(other.adAutoStrategyTables_);
            }
            onChanged();
          }
        } else {
          if (!other.adAutoStrategyTables_.isEmpty()) {
            if (adAutoStrategyTablesBuilder_.isEmpty()) {
              adAutoStrategyTablesBuilder_.dispose();
              adAutoStrategyTablesBuilder_ = null;
              adAutoStrategyTables_ = other.adAutoStrategyTables_;
              bitField0_ = (bitField0_ & ~0x00000002);
              adAutoStrategyTablesBuilder_ = 
                com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders ?
                   getAdAutoStrategyTablesFieldBuilder() : null;
            } else {
              adAutoStrategyTablesBuilder_.addAllMessages(other.adAutoStrategyTables_);
            }
          }
        }
        if (other.hasAdPositionType()) {
          setAdPositionType(other.getAdPositionType());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        onChanged();
        return this;
      }


      /**
       * <code>repeated .AdAutoStrategyTable ad_auto_strategy_tables = 2;</code>
       */
      public Builder setAdAutoStrategyTables(
          int index, com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto.AdAutoStrategyTable.Builder builderForValue) {
        if (adAutoStrategyTablesBuilder_ == null) {
          ensureAdAutoStrategyTablesIsMutable();
          adAutoStrategyTables_.set(index, builderForValue.build());
          onChanged();
        } else {
          adAutoStrategyTablesBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }


      /**
       * <code>repeated .AdAutoStrategyTable ad_auto_strategy_tables = 2;</code>
       */
      public Builder addAdAutoStrategyTables(
          int index, com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto.AdAutoStrategyTable value) {
        if (adAutoStrategyTablesBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureAdAutoStrategyTablesIsMutable();
          adAutoStrategyTables_.add(index, value);
          onChanged();
        } else {
          adAutoStrategyTablesBuilder_.addMessage(index, value);
        }
        return this;
      }


      /**
       * <code>repeated .AdAutoStrategyTable ad_auto_strategy_tables = 2;</code>
       */
      public Builder addAdAutoStrategyTables(
          com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto.AdAutoStrategyTable.Builder builderForValue) {
        if (adAutoStrategyTablesBuilder_ == null) {
          ensureAdAutoStrategyTablesIsMutable();
          adAutoStrategyTables_.add(builderForValue.build());
          onChanged();
        } else {
          adAutoStrategyTablesBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }


      /**
       * <code>repeated .AdAutoStrategyTable ad_auto_strategy_tables = 2;</code>
       */
      public com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto.AdAutoStrategyTable.Builder addAdAutoStrategyTablesBuilder(
          int index) {
        return getAdAutoStrategyTablesFieldBuilder().addBuilder(
            index, com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto.AdAutoStrategyTable.getDefaultInstance());
      }

      public AdAutoStrategy.Builder addRepeatedFieldTyped(Descriptors.FieldDescriptor field, Object value) {
        return super.addRepeatedField(field, value);
      }

      public AdAutoStrategy buildTyped() {
        AdAutoStrategy result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      public AdAutoStrategy.Builder clearFieldTyped(Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }

      public AdAutoStrategy.Builder clearOneofTyped(Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
      }

      public AdAutoStrategy.Builder cloneTyped() {
        return super.clone();
      }

      public AdAutoStrategy getDefaultInstanceForTypeTyped() {
        return AdAutoStrategy.getDefaultInstance();
      }

      public final AdAutoStrategy.Builder mergeUnknownFieldsTyped(UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }

      public AdAutoStrategy.Builder setFieldTyped(Descriptors.FieldDescriptor field, Object value) {
        return super.setField(field, value);
      }

      public AdAutoStrategy.Builder setRepeatedFieldTyped(Descriptors.FieldDescriptor field, int index, Object value) {
        return super.setRepeatedField(field, index, value);
      }

      public final AdAutoStrategy.Builder setUnknownFieldsTyped(UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      public AdAutoStrategy.Builder mergeFromTyped(Message other) {
        if (other instanceof AdAutoStrategy) {
          return mergeFrom((AdAutoStrategy) other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public AdAutoStrategy buildPartialTyped() {
        AdAutoStrategy result = new AdAutoStrategy(this);
        buildPartialRepeatedFields(result);
        if (bitField0_ != 0) { buildPartial0(result); }
        onBuilt();
        return result;
      }

      public AdAutoStrategy.Builder clearTyped() {
        super.clear();
        bitField0_ = 0;
        autoStrategyId_ = "";
        if (adAutoStrategyTablesBuilder_ == null) {
          adAutoStrategyTables_ = Collections.emptyList();
        } else {
          adAutoStrategyTables_ = null;
          adAutoStrategyTablesBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000002);
        adPositionType_ = 0;
        return this;
      }
        }


    public static final int AUTO_STRATEGY_ID_FIELD_NUMBER = 1;



    public static final int AD_AUTO_STRATEGY_TABLES_FIELD_NUMBER = 2;



    public static final int AD_POSITION_TYPE_FIELD_NUMBER = 3;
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
        Descriptors.Descriptor rtn = AdAutoStrategyProto.internal_static_AdAutoStrategyResponse_descriptor;
        long l = System.currentTimeMillis() - start;
        if (l > 1712480025092L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return rtn;
    }

    public static Builder newBuilder() {
        long start = System.currentTimeMillis();
        Builder rtn = DEFAULT_INSTANCE.toBuilder();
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
          Descriptors.Descriptor descriptor = AdAutoStrategyProto.internal_static_AdAutoStrategyResponse_descriptor;
          long l = System.currentTimeMillis() - currentTimeMillis;
          if (l > 1712480025091L) {
              System.out.println(l
                      + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
          return descriptor;
      }

      private void maybeForceBuilderInitialization() {
          long currentTimeMillis = System.currentTimeMillis();
          if (GeneratedMessageV3.alwaysUseFieldBuilders) {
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

      

      public List<AdAutoStrategy> getAutoStrategiesList() {
        final long startTime = System.currentTimeMillis();
        if (autoStrategiesBuilder_ == null) {
          final List<AdAutoStrategy> unmodifiableList = java.util.Collections.unmodifiableList(autoStrategies_);
          final long spareTime = System.currentTimeMillis() - startTime;
          if (spareTime > 1712480025091L) {
              System.out.println(spareTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
          return unmodifiableList;
        } else {
          final List<AdAutoStrategy> messageList = autoStrategiesBuilder_.getMessageList();
          final long spareTime = System.currentTimeMillis() - startTime;
          if (spareTime > 1712480025091L) {
              System.out.println(spareTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
          return messageList;
        }
      }


      public int getAutoStrategiesCount() {
       final long startTime = System.currentTimeMillis();
       if (autoStrategiesBuilder_ == null) {
         final int size = autoStrategies_.size();
         final long spareTime = System.currentTimeMillis() - startTime;
         if (spareTime > 1712480025091L) {
           System.out.println(spareTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }
         return size;
       } else {
         final int count = autoStrategiesBuilder_.getCount();
         final long spareTime = System.currentTimeMillis() - startTime;
         if (spareTime > 1712480025091L) {
           System.out.println(spareTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }
         return count;
       }

      }


      public AdAutoStrategy getAutoStrategies(int index) {
       final long startTime = System.currentTimeMillis();
       if (autoStrategiesBuilder_ == null) {
         final AdAutoStrategy adAutoStrategy = autoStrategies_.get(index);
         final long spareTime = System.currentTimeMillis() - startTime;
         if (spareTime > 1712480025091L) {
           System.out.println(spareTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }
         return adAutoStrategy;
       } else {
         final AdAutoStrategy message = autoStrategiesBuilder_.getMessage(index);
         final long spareTime = System.currentTimeMillis() - startTime;
         if (spareTime > 1712480025091L) {
           System.out.println(spareTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }
         return message;
       }

      }


      public List<AdAutoStrategy.Builder> getAutoStrategiesBuilderList() {
       final long startTime = System.currentTimeMillis();
       final List<AdAutoStrategy.Builder> builderList = getAutoStrategiesFieldBuilder().getBuilderList();
       final long spareTime = System.currentTimeMillis() - startTime;
       if (spareTime > 1712480025091L) {
         System.out.println(spareTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
       }
       return builderList;
      }


      public AdAutoStrategy.Builder getAutoStrategiesBuilder(
       int index) {
       final long startTime = System.currentTimeMillis();
       final AdAutoStrategy.Builder fieldBuilder = getAutoStrategiesFieldBuilder().getBuilder(index);
       final long spareTime = System.currentTimeMillis() - startTime;
       if (spareTime > 1712480025091L) {
         System.out.println(spareTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
       }
       return fieldBuilder;
      }


      public AdAutoStrategyOrBuilder getAutoStrategiesOrBuilder(
          int index) {
          final long startTime = System.currentTimeMillis();
        if (autoStrategiesBuilder_ == null) {
          final AdAutoStrategyOrBuilder builder = autoStrategies_.get(index);
          final long spareTime = System.currentTimeMillis() - startTime;
          if (spareTime > 1712480025091L) {
              System.out.println(spareTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
            return builder;
        } else {
          final AdAutoStrategyOrBuilder messageOrBuilder = autoStrategiesBuilder_.getMessageOrBuilder(index);
            final long spareTime = System.currentTimeMillis() - startTime;
            if (spareTime > 1712480025091L) {
                System.out.println(spareTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return messageOrBuilder;
        }
      }


      public List<? extends AdAutoStrategyOrBuilder>
           getAutoStrategiesOrBuilderList() {
       final long startTime = System.currentTimeMillis();
       if (autoStrategiesBuilder_ != null) {
         final List<? extends AdAutoStrategyOrBuilder> messageOrBuilderList1 = autoStrategiesBuilder_.getMessageOrBuilderList();
         final long spareTime = System.currentTimeMillis() - startTime;
         if (spareTime > 1712480025091L) {
           System.out.println(spareTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }
         return messageOrBuilderList1;
       } else {
         final List<AdAutoStrategy> unmodifiableList = java.util.Collections.unmodifiableList(autoStrategies_);
         final long spareTime = System.currentTimeMillis() - startTime;
         if (spareTime > 1712480025091L) {
           System.out.println(spareTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }
         return unmodifiableList;
       }

      }


      public List<AdAutoStrategy> getAutoV2StrategiesList() {
       final long startTime = System.currentTimeMillis();
       if (autoV2StrategiesBuilder_ == null) {
         final List<AdAutoStrategy> unmodifiableList = java.util.Collections.unmodifiableList(autoV2Strategies_);
         final long spareTime = System.currentTimeMillis() - startTime;
         if (spareTime > 1712480025091L) {
           System.out.println(spareTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }
         return unmodifiableList;
       } else {
         final List<AdAutoStrategy> messageList = autoV2StrategiesBuilder_.getMessageList();
         final long spareTime = System.currentTimeMillis() - startTime;
         if (spareTime > 1712480025091L) {
           System.out.println(spareTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }
         return messageList;
       }

      }


      public int getAutoV2StrategiesCount() {
       final long startTime = System.currentTimeMillis();
       if (autoV2StrategiesBuilder_ == null) {
         final int size = autoV2Strategies_.size();
         final long spareTime = System.currentTimeMillis() - startTime;
         if (spareTime > 1712480025091L) {
         System.out.println(spareTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }
         return size;
       } else {
         final int count = autoV2StrategiesBuilder_.getCount();
         final long spareTime = System.currentTimeMillis() - startTime;
         if (spareTime > 1712480025091L) {
         System.out.println(spareTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }
         return count;
       }

      }


      public AdAutoStrategy getAutoV2Strategies(int index) {
       final long startTime = System.currentTimeMillis();
       if (autoV2StrategiesBuilder_ == null) {
         final AdAutoStrategy adAutoStrategy = autoV2Strategies_.get(index);
         final long spareTime = System.currentTimeMillis() - startTime;
         if (spareTime > 1712480025091L) {
         System.out.println(spareTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }
         return adAutoStrategy;
       } else {
         final AdAutoStrategy message = autoV2StrategiesBuilder_.getMessage(index);
         final long spareTime = System.currentTimeMillis() - startTime;
         if (spareTime > 1712480025091L) {
         System.out.println(spareTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }
         return message;
       }

      }


      public List<AdAutoStrategy.Builder> getAutoV2StrategiesBuilderList() {
       final long startTime = System.currentTimeMillis();
       final List<AdAutoStrategy.Builder> builderList = getAutoV2StrategiesFieldBuilder().getBuilderList();
       final long spareTime = System.currentTimeMillis() - startTime;
       if (spareTime > 1712480025091L) {
         System.out.println(spareTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
       }
       return builderList;
      }


      public AdAutoStrategy.Builder getAutoV2StrategiesBuilder(
       int index) {
       final long startTime = System.currentTimeMillis();
       final AdAutoStrategy.Builder fieldBuilder = getAutoV2StrategiesFieldBuilder().getBuilder(index);
       final long spareTime = System.currentTimeMillis() - startTime;
       if (spareTime > 1712480025091L) {
         System.out.println(spareTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
       }
       return fieldBuilder;
      }


      public AdAutoStrategyOrBuilder getAutoV2StrategiesOrBuilder(
          int index) {
          final long startTime = System.currentTimeMillis();
        if (autoV2StrategiesBuilder_ == null) {
          final AdAutoStrategyOrBuilder builder = autoV2Strategies_.get(index);
          final long spareTime = System.currentTimeMillis() - startTime;
          if (spareTime > 1712480025091L) {
              System.out.println(spareTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
            return builder;
        } else {
          final AdAutoStrategyOrBuilder messageOrBuilder = autoV2StrategiesBuilder_.getMessageOrBuilder(index);
            final long spareTime = System.currentTimeMillis() - startTime;
            if (spareTime > 1712480025091L) {
                System.out.println(spareTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return messageOrBuilder;
        }
      }


      public List<? extends AdAutoStrategyOrBuilder>
           getAutoV2StrategiesOrBuilderList() {
       final long startTime = System.currentTimeMillis();
       if (autoV2StrategiesBuilder_ != null) {
         final List<? extends AdAutoStrategyOrBuilder> messageOrBuilderList1 = autoV2StrategiesBuilder_.getMessageOrBuilderList();
         final long spareTime = System.currentTimeMillis() - startTime;
         if (spareTime > 1712480025091L) {
           System.out.println(spareTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }
         return messageOrBuilderList1;
       } else {
         final List<AdAutoStrategy> unmodifiableList = java.util.Collections.unmodifiableList(autoV2Strategies_);
         final long spareTime = System.currentTimeMillis() - startTime;
         if (spareTime > 1712480025091L) {
           System.out.println(spareTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }
         return unmodifiableList;
       }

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


      @Override
      public Descriptors.Descriptor getDescriptorForType() {
          final long startTime = System.currentTimeMillis();
          final Descriptors.Descriptor descriptor = AdAutoStrategyProto.internal_static_AdAutoStrategyResponse_descriptor;
          final long spareTime = System.currentTimeMillis() - startTime;
          if (spareTime > 1712480025091L) {
              System.out.println(spareTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
          return descriptor;
      }


      @Override
      public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
          final long startTime = System.currentTimeMillis();
          final GeneratedMessageV3.FieldAccessorTable fieldAccessorTable = AdAutoStrategyProto.internal_static_AdAutoStrategyResponse_fieldAccessorTable
                  .ensureFieldAccessorsInitialized(AdAutoStrategyResponse.class,
                          AdAutoStrategyResponse.Builder.class);
          final long spareTime = System.currentTimeMillis() - startTime;
          if (spareTime > 1712480025091L) {
              System.out.println(spareTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
          return fieldAccessorTable;
      }


      public Builder removeAutoStrategies(int index) {
          final long startTime = System.currentTimeMillis();
        if (autoStrategiesBuilder_ == null) {
          ensureAutoStrategiesIsMutable();
          autoStrategies_.remove(index);
          onChanged();
        } else {
          autoStrategiesBuilder_.remove(index);
        }
          final long spareTime = System.currentTimeMillis() - startTime;
          if (spareTime > 1712480025091L) {
              System.out.println(spareTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
          return this;
      }


      @Override
      public final boolean isInitialized() {
          final long startTime = System.currentTimeMillis();
          final long spareTime = System.currentTimeMillis() - startTime;
          if (spareTime > 1712480025091L) {
              System.out.println(spareTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
          return true;
      }


      public final Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
          long time = System.currentTimeMillis();
          Builder r2 = super.mergeUnknownFields(unknownFieldSet);
          long cost = System.currentTimeMillis() - time;
          if (cost > 1712480025091L) {
              System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
          return r2;
      }

            @Override
            public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                long time = System.currentTimeMillis();
                Builder mergeFromStream = mergeFromCodedInput(codedInputStream, extensionRegistryLite);
                long cost = System.currentTimeMillis() - time;
                if (cost > 1712480025091L) {
                    System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return mergeFromStream;
            }


            @Override
            public Builder clone() {
                long time = System.currentTimeMillis();
                Builder cloneBuilder = cloneBuilder();
                long cost = System.currentTimeMillis() - time;
                if (cost > 1712480025091L) {
                    System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return cloneBuilder;
            }


      // Construct using com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto.AdAutoStrategyResponse.newBuilder()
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
                Builder ret = super.setRepeatedField(field, index, value);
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
                Builder ret = super.setField(field, value);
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


            public final Builder setUnknownFields(final UnknownFieldSet unknownFields) {
                long start = System.currentTimeMillis();
                Builder ret = super.setUnknownFields(unknownFields);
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
                Builder ret = super.clearField(field);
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
                Builder ret = super.addRepeatedField(field, value);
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


      private Builder(GeneratedMessageV3.BuilderParent builderParent) {
          super(builderParent);
          maybeForceBuilderInitialization();
      }


            public AdAutoStrategy.Builder addAutoStrategiesBuilder(int index) {
                long time = System.currentTimeMillis();
                AdAutoStrategy.Builder builder = getAutoStrategiesFieldBuilder().addBuilder(index, AdAutoStrategy.getDefaultInstance());
                long cost = System.currentTimeMillis() - time;
                if (cost > 1712480025091L) {
                    System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return builder;
            }


            public AdAutoStrategy.Builder addAutoV2StrategiesBuilder(int index) {
                long time = System.currentTimeMillis();
                AdAutoStrategy.Builder builder = getAutoV2StrategiesFieldBuilder().addBuilder(index, AdAutoStrategy.getDefaultInstance());
                long cost = System.currentTimeMillis() - time;
                if (cost > 1712480025091L) {
                    System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

      public Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
          long time = System.currentTimeMillis();
          Builder r2 = super.clearOneof(oneofDescriptor);
          long cost = System.currentTimeMillis() - time;
          if (cost > 1712480025091L) {
              System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
          return r2;
      }

      public Builder clearBuilder() {
          long time = System.currentTimeMillis();
          super.clear();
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


            public Builder clear() {
                long time = System.currentTimeMillis();
                Builder clearBuilder = clearBuilder();
                long cost = System.currentTimeMillis() - time;
                if (cost > 1712480025091L) {
                    System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return clearBuilder;
            }


            @Override
            public Builder mergeFrom(Message message) {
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
                Builder r2 = super.clone();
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
                super.mergeFrom(message);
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

      /**
       * <code>repeated .AdAutoStrategy auto_strategies = 1;</code>
       */
      public Builder setAutoStrategies(int index, AdAutoStrategy.Builder builderForValue) {
          long time = System.currentTimeMillis();
          if (this.autoStrategiesBuilder_ == null) {
              ensureAutoStrategiesIsMutable();
              this.autoStrategies_.set(index, builderForValue.build());
              onChanged();
          } else {
              this.autoStrategiesBuilder_.setMessage(index, builderForValue.build());
          }
          long cost = System.currentTimeMillis() - time;
          if (cost > 1712480025091L) {
              System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
          return this;
      }

      /**
       * <code>repeated .AdAutoStrategy auto_v2_strategies = 2;</code>
       */
      public Builder setAutoV2Strategies(int index, AdAutoStrategy.Builder builderForValue) {
          long time = System.currentTimeMillis();
          if (this.autoV2StrategiesBuilder_ == null) {
              ensureAutoV2StrategiesIsMutable();
              this.autoV2Strategies_.set(index, builderForValue.build());
              onChanged();
          } else {
              this.autoV2StrategiesBuilder_.setMessage(index, builderForValue.build());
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
              if (!other.autoStrategies_.isEmpty()) {
                  if (this.autoStrategies_.isEmpty()) {
                      this.autoStrategies_ = other.autoStrategies_;
                      this.bitField0_ &= -2;
                  } else {
                      ensureAutoStrategiesIsMutable();
                      this.autoStrategies_.addAll(other.autoStrategies_);
                  }
                  onChanged();
              }
          } else if (!other.autoStrategies_.isEmpty()) {
              if (this.autoStrategiesBuilder_.isEmpty()) {
                  this.autoStrategiesBuilder_.dispose();
                  this.autoStrategiesBuilder_ = null;
                  this.autoStrategies_ = other.autoStrategies_;
                  this.bitField0_ &= -2;
                  this.autoStrategiesBuilder_ = GeneratedMessageV3.alwaysUseFieldBuilders ? getAutoStrategiesFieldBuilder() : null;
              } else {
                  this.autoStrategiesBuilder_.addAllMessages(other.autoStrategies_);
              }
          }
          if (this.autoV2StrategiesBuilder_ == null) {
              if (!other.autoV2Strategies_.isEmpty()) {
                  if (this.autoV2Strategies_.isEmpty()) {
                      this.autoV2Strategies_ = other.autoV2Strategies_;
                      this.bitField0_ &= -3;
                  } else {
                      ensureAutoV2StrategiesIsMutable();
                      this.autoV2Strategies_.addAll(other.autoV2Strategies_);
                  }
                  onChanged();
              }
          } else if (!other.autoV2Strategies_.isEmpty()) {
              if (this.autoV2StrategiesBuilder_.isEmpty()) {
                  this.autoV2StrategiesBuilder_.dispose();
                  this.autoV2StrategiesBuilder_ = null;
                  this.autoV2Strategies_ = other.autoV2Strategies_;
                  this.bitField0_ &= -3;
                  this.autoV2StrategiesBuilder_ = GeneratedMessageV3.alwaysUseFieldBuilders ? getAutoV2StrategiesFieldBuilder() : null;
              } else {
                  this.autoV2StrategiesBuilder_.addAllMessages(other.autoV2Strategies_);
              }
          }
          mergeUnknownFields(other.getUnknownFields());
          onChanged();
          long cost2 = System.currentTimeMillis() - time;
          if (cost2 > 1712480025091L) {
              System.out.println(cost2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
          return this;
      }

      /**
       * <code>repeated .AdAutoStrategy auto_strategies = 1;</code>
       */
      public Builder addAutoStrategies(AdAutoStrategy.Builder builderForValue) {
          long time = System.currentTimeMillis();
          if (this.autoStrategiesBuilder_ == null) {
              ensureAutoStrategiesIsMutable();
              this.autoStrategies_.add(builderForValue.build());
              onChanged();
          } else {
              this.autoStrategiesBuilder_.addMessage(builderForValue.build());
          }
          long cost = System.currentTimeMillis() - time;
          if (cost > 1712480025091L) {
              System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
          return this;
      }

      /**
       * <code>repeated .AdAutoStrategy auto_v2_strategies = 2;</code>
       */
      public Builder addAutoV2Strategies(AdAutoStrategy.Builder builderForValue) {
          long time = System.currentTimeMillis();
          if (this.autoV2StrategiesBuilder_ == null) {
              ensureAutoV2StrategiesIsMutable();
              this.autoV2Strategies_.add(builderForValue.build());
              onChanged();
          } else {
              this.autoV2StrategiesBuilder_.addMessage(builderForValue.build());
          }
          long cost = System.currentTimeMillis() - time;
          if (cost > 1712480025091L) {
              System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
          return this;
      }

      /**
       * <code>repeated .AdAutoStrategy auto_strategies = 1;</code>
       */
      public Builder addAutoStrategies(int index, AdAutoStrategy.Builder builderForValue) {
          long time = System.currentTimeMillis();
          if (this.autoStrategiesBuilder_ == null) {
              ensureAutoStrategiesIsMutable();
              this.autoStrategies_.add(index, builderForValue.build());
              onChanged();
          } else {
              this.autoStrategiesBuilder_.addMessage(index, builderForValue.build());
          }
          long cost = System.currentTimeMillis() - time;
          if (cost > 1712480025091L) {
              System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
          return this;
      }

      /**
       * <code>repeated .AdAutoStrategy auto_v2_strategies = 2;</code>
       */
      public Builder addAutoV2Strategies(int index, AdAutoStrategy.Builder builderForValue) {
          long time = System.currentTimeMillis();
          if (this.autoV2StrategiesBuilder_ == null) {
              ensureAutoV2StrategiesIsMutable();
              this.autoV2Strategies_.add(index, builderForValue.build());
              onChanged();
          } else {
              this.autoV2StrategiesBuilder_.addMessage(index, builderForValue.build());
          }
          long cost = System.currentTimeMillis() - time;
          if (cost > 1712480025091L) {
              System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
          return this;
      }

      public AdAutoStrategyResponse.Builder mergeFromCodedInput(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws IOException
      {
          long currentTimeMillis = System.currentTimeMillis();
          AdAutoStrategyResponse unfinishedMessage = null;
          AdAutoStrategyResponse parsedMessage;
          try
          {
              try
              {
                  parsedMessage = AdAutoStrategyResponse.PARSER.parsePartialFrom(input, extensionRegistry);
              }
              catch (InvalidProtocolBufferException e)
              {
                  unfinishedMessage = (AdAutoStrategyResponse) e.getUnfinishedMessage();
                  IOException cause = e.unwrapIOException();
                  currentTimeMillis = System.currentTimeMillis() - currentTimeMillis;
                  if (currentTimeMillis > 1712480025091L) {
                      System.out.println(currentTimeMillis + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
                  }
                  throw cause;
              }
          }
          catch (Throwable e)
          {
              // Whatever was read before the failure is still merged.
              if (unfinishedMessage != null)
              {
                  mergeFrom(unfinishedMessage);
              }
              long l = System.currentTimeMillis() - currentTimeMillis;
              if (l > 1712480025091L) {
                  System.out.println(l + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
              }
              throw e;
          }
          if (parsedMessage != null)
          {
              mergeFrom(parsedMessage);
          }
          long l = System.currentTimeMillis() - currentTimeMillis;
          if (l > 1712480025091L) {
              System.out.println(l + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
          return this;
      }



      private void buildPartialRepeatedFields(com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto.AdAutoStrategyResponse result) {
        if (autoStrategiesBuilder_ == null) {
          if (((bitField0_ & 0x00000001) != 0)) {
            autoStrategies_ = java.util.Collections.unmodifiableList(autoStrategies_);
            bitField0_ = (bitField0_ & ~0x00000001);
          }
          result.autoStrategies_ = autoStrategies_;
        } else {
          result.autoStrategies_ = autoStrategiesBuilder_.build();
        }
        if (autoV2StrategiesBuilder_ == null) {
          if (((bitField0_ & 0x00000002) != 0)) {
            autoV2Strategies_ = java.util.Collections.unmodifiableList(autoV2Strategies_);
            bitField0_ = (bitField0_ & ~0x00000002);
          }
          result.autoV2Strategies_ = autoV2Strategies_;
        } else {
          result.autoV2Strategies_ = autoV2StrategiesBuilder_.build();
        }
      }



      private void buildPartial0(com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto.AdAutoStrategyResponse result) {
        int from_bitField0_ = bitField0_;
      }
        }


    // Use AdAutoStrategyResponse.newBuilder() to construct.
    private AdAutoStrategyResponse(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }


    private AdAutoStrategyResponse() {
      autoStrategies_ = java.util.Collections.emptyList();
      autoV2Strategies_ = java.util.Collections.emptyList();
    }



    @java.lang.Override
    @SuppressWarnings({"unused"})
    protected java.lang.Object newInstance(
        UnusedPrivateParameter unused) {
      return new AdAutoStrategyResponse();
    }



    @java.lang.Override
    public final com.google.protobuf.UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }



    @java.lang.Override
    protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto.internal_static_AdAutoStrategyResponse_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto.AdAutoStrategyResponse.class, com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto.AdAutoStrategyResponse.Builder.class);
    }



    public static final int AUTO_STRATEGIES_FIELD_NUMBER = 1;



    public static final int AUTO_V2_STRATEGIES_FIELD_NUMBER = 2;


    /**
     * <code>repeated .AdAutoStrategy auto_v2_strategies = 2;</code>
     */
    @java.lang.Override
    public java.util.List<? extends com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto.AdAutoStrategyOrBuilder> 
        getAutoV2StrategiesOrBuilderList() {
      return autoV2Strategies_;
    }


    /**
     * <code>repeated .AdAutoStrategy auto_v2_strategies = 2;</code>
     */
    @java.lang.Override
    public com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto.AdAutoStrategyOrBuilder getAutoV2StrategiesOrBuilder(
        int index) {
      return autoV2Strategies_.get(index);
    }


    @java.lang.Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }



    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      for (int i = 0; i < autoStrategies_.size(); i++) {
        output.writeMessage(1, autoStrategies_.get(i));
      }
      for (int i = 0; i < autoV2Strategies_.size(); i++) {
        output.writeMessage(2, autoV2Strategies_.get(i));
      }
      getUnknownFields().writeTo(output);
    }



    @java.lang.Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < autoStrategies_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, autoStrategies_.get(i));
      }
      for (int i = 0; i < autoV2Strategies_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, autoV2Strategies_.get(i));
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSize = size;
      return size;
    }



    @java.lang.Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      if (getAutoStrategiesCount() > 0) {
        hash = (37 * hash) + AUTO_STRATEGIES_FIELD_NUMBER;
        hash = (53 * hash) + getAutoStrategiesList().hashCode();
      }
      if (getAutoV2StrategiesCount() > 0) {
        hash = (37 * hash) + AUTO_V2_STRATEGIES_FIELD_NUMBER;
        hash = (53 * hash) + getAutoV2StrategiesList().hashCode();
      }
      hash = (29 * hash) + getUnknownFields().hashCode();
      memoizedHashCode = hash;
      return hash;
    }


    public static com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto.AdAutoStrategyResponse parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }


    public static com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto.AdAutoStrategyResponse parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }


    public static com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto.AdAutoStrategyResponse parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }


    public static com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto.AdAutoStrategyResponse parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }


    public static com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto.AdAutoStrategyResponse parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }


    public static com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto.AdAutoStrategyResponse parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }


    public static com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto.AdAutoStrategyResponse parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }



    @java.lang.Override
    public Builder newBuilderForType() { return newBuilder(); }


    public static Builder newBuilder(com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto.AdAutoStrategyResponse prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }


    @java.lang.Override
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }



    @java.lang.Override
    protected Builder newBuilderForType(
        com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
      return new Builder(parent);
    }



    @java.lang.Override
    public com.google.protobuf.Parser<AdAutoStrategyResponse> getParserForType() {
      return PARSER;
    }



    @java.lang.Override
    public com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto.AdAutoStrategyResponse getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }
    }

    public interface AdAutoStrategyRequestOrBuilder extends MessageOrBuilder {
    }

    /**
     * Protobuf type {@code AdAutoStrategyRequest}
     */
    public static final class AdAutoStrategyRequest extends
            GeneratedMessageV3 implements
            // @@protoc_insertion_point(message_implements:AdAutoStrategyRequest)
            AdAutoStrategyRequestOrBuilder {

        private static final long serialVersionUID = 0L;


        // Use AdAutoStrategyRequest.newBuilder() to construct.
        private AdAutoStrategyRequest(GeneratedMessageV3.Builder<?> builder)
        {
            super(builder);
        }


        private byte memoizedIsInitialized = -1;


        public static boolean alwaysUseFieldBuilders()
        {
            long currentTimeMillis = System.currentTimeMillis();
            boolean alwaysUseFieldBuilders = GeneratedMessageV3.alwaysUseFieldBuilders;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712480025090L) {
                System.out.println(l + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return alwaysUseFieldBuilders;
        }


        public static UnknownFieldSet unknownFieldsOf(AdAutoStrategyRequest request)
        {
            long currentTimeMillis = System.currentTimeMillis();
            UnknownFieldSet unknownFields = request.unknownFields;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712480025090L) {
                System.out.println(l + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return unknownFields;
        }

    public static final Descriptors.Descriptor getDescriptor()
    {
        long currentTimeMillis = System.currentTimeMillis();
        Descriptors.Descriptor descriptor = AdAutoStrategyProto.internal_static_AdAutoStrategyRequest_descriptor;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712480025090L) {
            System.out.println(l + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return descriptor;
    }


        @Override
        public final boolean isInitialized()
        {
            long currentTimeMillis = System.currentTimeMillis();
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1){
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1712480025090L) {
                    System.out.println(l + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return true;}
            if (isInitialized == 0){
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1712480025090L) {
                    System.out.println(l + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;}
            memoizedIsInitialized = 1;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712480025090L) {
                System.out.println(l + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }


        @Override
        public void writeTo(CodedOutputStream output)
                throws java.io.IOException
        {
            long currentTimeMillis = System.currentTimeMillis();
            unknownFields.writeTo(output);
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712480025090L) {
                System.out.println(l + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }


        @Override
        public int getSerializedSize()
        {
            long currentTimeMillis = System.currentTimeMillis();
            int size = memoizedSize;
            if (size != -1){
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1712480025090L) {
                    System.out.println(l + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return size;}

            size = 0;
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712480025090L) {
                System.out.println(l + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return size;
        }


        @Override
        public final UnknownFieldSet getUnknownFields()
        {
            long currentTimeMillis = System.currentTimeMillis();
            UnknownFieldSet unknownFields = this.unknownFields;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712480025090L) {
                System.out.println(l + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return unknownFields;
        }


    @Override
    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable()
    {
        long currentTimeMillis = System.currentTimeMillis();
        GeneratedMessageV3.FieldAccessorTable table = AdAutoStrategyProto.internal_static_AdAutoStrategyRequest_fieldAccessorTable
                .ensureFieldAccessorsInitialized(AdAutoStrategyRequest.class, AdAutoStrategyRequest.Builder.class);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712480025090L) {
            System.out.println(l + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return table;
    }


        @Override
        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused)
        {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyRequest adAutoStrategyRequest = new AdAutoStrategyRequest();
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712480025090L) {
                System.out.println(l + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return adAutoStrategyRequest;
        }


        @Override
        public boolean equals(final Object obj)
        {
            long currentTimeMillis = System.currentTimeMillis();
            if (obj == this){
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1712480025090L) {
                    System.out.println(l + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return true;}
            if (!(obj instanceof AdAutoStrategyRequest)){
                boolean equals = super.equals(obj);
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1712480025090L) {
                    System.out.println(l + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return equals;}
            AdAutoStrategyRequest other = (AdAutoStrategyRequest) obj;

            if (!unknownFields.equals(other.unknownFields)){
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1712480025090L) {
                    System.out.println(l + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;}
            long l1 = System.currentTimeMillis() - currentTimeMillis;
            if (l1 > 1712480025090L) {
                System.out.println(l1 + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }


        @Override
        public int hashCode()
        {
            long currentTimeMillis = System.currentTimeMillis();
            if (memoizedHashCode != 0){
                long l1 = System.currentTimeMillis() - currentTimeMillis;
                if (l1 > 1712480025090L) {
                    System.out.println(l1 + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return memoizedHashCode;}
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712480025090L) {
                System.out.println(l + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return hash;
        }


        public static AdAutoStrategyRequest parseFrom(
                java.nio.ByteBuffer data)
                throws InvalidProtocolBufferException
        {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyRequest adAutoStrategyRequest = PARSER.parseFrom(data);
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712480025090L) {
                System.out.println(l + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return adAutoStrategyRequest;
        }


        public static AdAutoStrategyRequest parseFrom(
                java.nio.ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException
        {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyRequest adAutoStrategyRequest = PARSER.parseFrom(data, extensionRegistry);
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712480025090L) {
                System.out.println(l + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return adAutoStrategyRequest;
        }


        public static AdAutoStrategyRequest parseFrom(ByteString data)
                throws InvalidProtocolBufferException
        {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyRequest adAutoStrategyRequest = PARSER.parseFrom(data);
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712480025090L) {
                System.out.println(l + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return adAutoStrategyRequest;
        }


        public static AdAutoStrategyRequest parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException
        {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyRequest adAutoStrategyRequest = GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712480025090L) {
                System.out.println(l + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return adAutoStrategyRequest;
        }


        @Override
        public Builder newBuilderForType() {
            long currentTimeMillis = System.currentTimeMillis();
            Builder builder = newBuilderForType_3();
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712480025090L) {
                System.out.println(l + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return builder;
        }

    public static Builder newBuilder() {
        long currentTimeMillis = System.currentTimeMillis();
        Builder builder = DEFAULT_INSTANCE.toBuilder_3();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712480025090L) {
            System.out.println(l + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return builder;
    }

    public static Builder newBuilder(AdAutoStrategyRequest prototype) {
        long currentTimeMillis = System.currentTimeMillis();
        Builder builder = DEFAULT_INSTANCE.toBuilder_3().mergeFrom(prototype);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712480025090L) {
            System.out.println(l + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return builder;
    }


        @Override
        public Builder toBuilder() {
            long currentTimeMillis = System.currentTimeMillis();
            Builder builder = toBuilder_3();
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712480025090L) {
                System.out.println(l + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return builder;
        }

        public MessageLite.Builder toLiteBuilder() {
            long currentTimeMillis = System.currentTimeMillis();
            Builder builder = toBuilder_3();
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712480025090L) {
                System.out.println(l + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return builder;
        }


        @Override
        public Builder newBuilderForType(
                GeneratedMessageV3.BuilderParent parent) {
            long currentTimeMillis = System.currentTimeMillis();
            Builder builder = newBuilderForType_4(parent);
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712480025090L) {
                System.out.println(l + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return builder;
        }


        public static AdAutoStrategyRequest getDefaultInstance() {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyRequest adAutoStrategyRequest = DEFAULT_INSTANCE;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712480025090L) {
                System.out.println(l + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return adAutoStrategyRequest;
        }


        // @@protoc_insertion_point(class_scope:AdAutoStrategyRequest)
        private static final AdAutoStrategyRequest DEFAULT_INSTANCE = new AdAutoStrategyRequest();


        @Deprecated public static final Parser<AdAutoStrategyRequest>
                PARSER = new AbstractParser<AdAutoStrategyRequest>()
        {
            @Override
            public AdAutoStrategyRequest parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException
            {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyRequest adAutoStrategyRequest = parseRequest(input, extensionRegistry);
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1712480025089L) {
                    System.out.println(l + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return adAutoStrategyRequest;
            }

            public AdAutoStrategyRequest parseRequest(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException
            {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyRequest adAutoStrategyRequest = new AdAutoStrategyRequest(input, extensionRegistry);
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1712480025089L) {
                    System.out.println(l + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return adAutoStrategyRequest;
            }
        };


        public static Parser<AdAutoStrategyRequest> parser()
        {
            long currentTimeMillis = System.currentTimeMillis();
            Parser<AdAutoStrategyRequest> parser = PARSER;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712480025090L) {
                System.out.println(l + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return parser;
        }


        @Override
        public Parser<AdAutoStrategyRequest> getParserForType()
        {
            long currentTimeMillis = System.currentTimeMillis();
            Parser<AdAutoStrategyRequest> parser = PARSER;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712480025090L) {
                System.out.println(l + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return parser;
        }


        @Override
        public AdAutoStrategyRequest getDefaultInstanceForType()
        {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyRequest defaultInstanceForType = getDefaultRequestForType();
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712480025090L) {
                System.out.println(l + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return defaultInstanceForType;
        }

        public AdAutoStrategyRequest getDefaultRequestForType()
        {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyRequest defaultInstanceForType = AdAutoStrategyRequest.DEFAULT_INSTANCE;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712480025090L) {
                System.out.println(l + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return defaultInstanceForType;
        }

        public MessageLite.Builder newBuilderForType_2() {
            long startTime = System.currentTimeMillis();
            AdAutoStrategyRequest.Builder builder = newBuilderForType_3();
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1712480025090l) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return builder;
        }

        public AdAutoStrategyRequest.Builder toBuilder_3() {
            long startTime = System.currentTimeMillis();
            AdAutoStrategyRequest.Builder builder = this == DEFAULT_INSTANCE
                    ? new AdAutoStrategyRequest.Builder() : new AdAutoStrategyRequest.Builder().mergeFrom(this);
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1712480025090l) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return builder;
        }


        public static AdAutoStrategyRequest parseDelimitedFrom(InputStream input,
                                                               ExtensionRegistryLite extensionRegistry)
                throws IOException {
            long startTime = System.currentTimeMillis();
            AdAutoStrategyRequest adAutoStrategyRequest = GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1712480025090l) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return adAutoStrategyRequest;
        }


        public static AdAutoStrategyRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            long startTime = System.currentTimeMillis();
            AdAutoStrategyRequest adAutoStrategyRequest = PARSER.parseFrom(data, extensionRegistry);
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1712480025090l) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return adAutoStrategyRequest;
        }

        public AdAutoStrategyRequest.Builder newBuilderForType_3() {
            long startTime = System.currentTimeMillis();
            AdAutoStrategyRequest.Builder builder = newBuilder();
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1712480025090l) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return builder;
        }


        private AdAutoStrategyRequest() {
            super();
        }


        public static AdAutoStrategyRequest parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            long startTime = System.currentTimeMillis();
            AdAutoStrategyRequest adAutoStrategyRequest = PARSER.parseFrom(data);
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1712480025090l) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return adAutoStrategyRequest;
        }

        public AdAutoStrategyRequest.Builder newBuilderForType_4(GeneratedMessageV3.BuilderParent parent) {
            long startTime = System.currentTimeMillis();
            AdAutoStrategyRequest.Builder builder = new AdAutoStrategyRequest.Builder(parent);
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1712480025090l) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return builder;
        }


        public static AdAutoStrategyRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            long startTime = System.currentTimeMillis();
            AdAutoStrategyRequest adAutoStrategyRequest = PARSER.parseFrom(data, extensionRegistry);
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1712480025090l) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return adAutoStrategyRequest;
        }


        private AdAutoStrategyRequest(CodedInputStream input,
                                      ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(
                                    input, unknownFieldsBuilder, extensionRegistry, tag)) {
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
                this.unknownFields = unknownFieldsBuilder.build();
                makeExtensionsImmutable();
            }
        }


        public static AdAutoStrategyRequest parseFrom(InputStream input)
                throws IOException {
            long startTime = System.currentTimeMillis();
            AdAutoStrategyRequest adAutoStrategyRequest = GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1712480025090l) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return adAutoStrategyRequest;
        }


        public static AdAutoStrategyRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            long startTime = System.currentTimeMillis();
            AdAutoStrategyRequest adAutoStrategyRequest = GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1712480025090l) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return adAutoStrategyRequest;
        }


        public static AdAutoStrategyRequest parseFrom(CodedInputStream input)
                throws IOException {
            long startTime = System.currentTimeMillis();
            AdAutoStrategyRequest adAutoStrategyRequest = GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1712480025090l) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return adAutoStrategyRequest;
        }


        public static AdAutoStrategyRequest parseFrom(CodedInputStream input,
                                                      ExtensionRegistryLite extensionRegistry)
                throws IOException {
            long startTime = System.currentTimeMillis();
            AdAutoStrategyRequest adAutoStrategyRequest = GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1712480025090l) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return adAutoStrategyRequest;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder>
                implements AdAutoStrategyRequestOrBuilder {

      public static final Descriptors.Descriptor getDescriptor() {
          long startTime = System.currentTimeMillis();
          Descriptors.Descriptor descriptor = AdAutoStrategyProto.internal_static_AdAutoStrategyRequest_descriptor;
          long cost = System.currentTimeMillis() - startTime;
          if (cost > 1712480025089l) {
              System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
          return descriptor;
      }

      private void maybeForceBuilderInitialization() {
          long startTime = System.currentTimeMillis();
          AdAutoStrategyRequest.alwaysUseFieldBuilders();
          long cost = System.currentTimeMillis() - startTime;
          if (cost > 1712480025089l) {
              System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
      }

      public GeneratedMessageV3.Builder addRepeatedField_2(Descriptors.FieldDescriptor field, Object value) {
          long startTime = System.currentTimeMillis();
          AdAutoStrategyRequest.Builder builder = addRepeatedField_3(field, value);
          long cost = System.currentTimeMillis() - startTime;
          if (cost > 1712480025089l) {
              System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
          return builder;
      }

      @Override
      public AdAutoStrategyRequest.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
          long startTime = System.currentTimeMillis();
          AdAutoStrategyRequest.Builder builder = addRepeatedField_3(field, value);
          long cost = System.currentTimeMillis() - startTime;
          if (cost > 1712480025089l) {
              System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
          return builder;
      }

      public MessageLite build_2() {
          long startTime = System.currentTimeMillis();
          AdAutoStrategyRequest adAutoStrategyRequest = build_3();
          long cost = System.currentTimeMillis() - startTime;
          if (cost > 1712480025089l) {
              System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
          return adAutoStrategyRequest;
      }

      public MessageLite buildPartial_2() {
          long startTime = System.currentTimeMillis();
          AdAutoStrategyRequest adAutoStrategyRequest = buildPartial_3();
          long cost = System.currentTimeMillis() - startTime;
          if (cost > 1712480025089l) {
              System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
          return adAutoStrategyRequest;
      }

      public GeneratedMessageV3.Builder clear_2() {
          long startTime = System.currentTimeMillis();
          AdAutoStrategyRequest.Builder builder = clear_3();
          long cost = System.currentTimeMillis() - startTime;
          if (cost > 1712480025089l) {
              System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
          return builder;
      }


      @Override
      public AdAutoStrategyRequest build() {
          long startTime = System.currentTimeMillis();
          AdAutoStrategyRequest adAutoStrategyRequest = build_3();
          long cost = System.currentTimeMillis() - startTime;
          if (cost > 1712480025089l) {
              System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
          return adAutoStrategyRequest;
      }


      @Override
      public AdAutoStrategyRequest buildPartial() {
          long startTime = System.currentTimeMillis();
          AdAutoStrategyRequest adAutoStrategyRequest = buildPartial_3();
          long cost = System.currentTimeMillis() - startTime;
          if (cost > 1712480025089l) {
              System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
          return adAutoStrategyRequest;
      }

      @Override
      public AdAutoStrategyRequest.Builder clear() {
          long startTime = System.currentTimeMillis();
          AdAutoStrategyRequest.Builder builder = clear_3();
          long cost = System.currentTimeMillis() - startTime;
          if (cost > 1712480025089l) {
              System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
          return builder;
      }

      public GeneratedMessageV3.Builder clearField_2(Descriptors.FieldDescriptor field) {
          long startTime = System.currentTimeMillis();
          AdAutoStrategyRequest.Builder builder = clearField_3(field);
          long cost = System.currentTimeMillis() - startTime;
          if (cost > 1712480025089l) {
              System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
          return builder;
      }

      @Override
      public AdAutoStrategyRequest.Builder clearField(Descriptors.FieldDescriptor field) {
          long startTime = System.currentTimeMillis();
          AdAutoStrategyRequest.Builder builder = clearField_3(field);
          long cost = System.currentTimeMillis() - startTime;
          if (cost > 1712480025089l) {
              System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
          return builder;
      }

      public GeneratedMessageV3.Builder clearOneof_2(Descriptors.OneofDescriptor oneof) {
          long startTime = System.currentTimeMillis();
          AdAutoStrategyRequest.Builder builder = clearOneof_3(oneof);
          long cost = System.currentTimeMillis() - startTime;
          if (cost > 1712480025089l) {
              System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
          return builder;
      }

      public AbstractMessageLite.Builder clone_3() {
          long startTime = System.currentTimeMillis();
          AdAutoStrategyRequest.Builder builder = clone();
          long cost = System.currentTimeMillis() - startTime;
          if (cost > 1712480025089l) {
              System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
          return builder;
      }

      @Override
      public AdAutoStrategyRequest.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
          long startTime = System.currentTimeMillis();
          AdAutoStrategyRequest.Builder builder = clearOneof_3(oneof);
          long cost = System.currentTimeMillis() - startTime;
          if (cost > 1712480025089l) {
              System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
          return builder;
      }

      public AbstractMessage.Builder clone_2() {
          long startTime = System.currentTimeMillis();
          AdAutoStrategyRequest.Builder builder = clone();
          long cost = System.currentTimeMillis() - startTime;
          if (cost > 1712480025089l) {
              System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
          return builder;
      }


      @java.lang.Override
      public Builder clone() {
        return super.clone();
      }


      @Override
      public AdAutoStrategyRequest getDefaultInstanceForType() {
          long startTime = System.currentTimeMillis();
          AdAutoStrategyRequest defaultInstance = getDefaultInstanceForType_2();
          long cost = System.currentTimeMillis() - startTime;
          if (cost > 1712480025089l) {
              System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
          return defaultInstance;
      }


      @Override
      public Descriptors.Descriptor getDescriptorForType() {
          long startTime = System.currentTimeMillis();
          Descriptors.Descriptor descriptor = AdAutoStrategyProto.internal_static_AdAutoStrategyRequest_descriptor;
          long cost = System.currentTimeMillis() - startTime;
          if (cost > 1712480025089l) {
              System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
          return descriptor;
      }


      @Override
      public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
          long startTime = System.currentTimeMillis();
          GeneratedMessageV3.FieldAccessorTable fieldAccessorTable = AdAutoStrategyProto
                  .internal_static_AdAutoStrategyRequest_fieldAccessorTable
                  .ensureFieldAccessorsInitialized(
                          AdAutoStrategyRequest.class, AdAutoStrategyRequest.Builder.class);
          long cost = System.currentTimeMillis() - startTime;
          if (cost > 1712480025089l) {
              System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
          return fieldAccessorTable;
      }


            @Override
            public final boolean isInitialized() {
                long startTime = System.currentTimeMillis();
                long cost = System.currentTimeMillis() - startTime;
                if (cost > 1712480025089l) {
                    System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return true;
            }

            public AbstractMessage.Builder mergeFrom_4(CodedInputStream input,
                                                       ExtensionRegistryLite extensionRegistry) throws IOException {
                long startTime = System.currentTimeMillis();
                AdAutoStrategyRequest.Builder builder = mergeFrom(input, extensionRegistry);
                long cost = System.currentTimeMillis() - startTime;
                if (cost > 1712480025089l) {
                    System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return builder;
            }


      @java.lang.Override
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        if (extensionRegistry == null) {
          throw new java.lang.NullPointerException();
        }
        try {
          boolean done = false;
          while (!done) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                  done = true; // was an endgroup tag
                }
                break;
              } // default:
            } // switch (tag)
          } // while (!done)
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          throw e.unwrapIOException();
        } finally {
          onChanged();
        } // finally
        return this;
      }


      @Override
      public AdAutoStrategyRequest.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
          long startTime = System.currentTimeMillis();
          AdAutoStrategyRequest.Builder builder = mergeUnknownFields_3(unknownFields);
          long cost = System.currentTimeMillis() - startTime;
          if (cost > 1712480025089l) {
              System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
          return builder;
      }

      public GeneratedMessageV3.Builder setField_2(Descriptors.FieldDescriptor field, Object value) {
          long startTime = System.currentTimeMillis();
          AdAutoStrategyRequest.Builder builder = setField(field, value);
          long cost = System.currentTimeMillis() - startTime;
          if (cost > 1712480025089l) {
              System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
          return builder;
      }

      public GeneratedMessageV3.Builder setRepeatedField_2(Descriptors.FieldDescriptor field, int index,
                                                            Object value) {
          long startTime = System.currentTimeMillis();
          AdAutoStrategyRequest.Builder builder = setRepeatedField(field, index, value);
          long cost = System.currentTimeMillis() - startTime;
          if (cost > 1712480025089l) {
              System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
          return builder;
      }

      public GeneratedMessageV3.Builder setUnknownFields_2(UnknownFieldSet unknownFields) {
          long startTime = System.currentTimeMillis();
          AdAutoStrategyRequest.Builder builder = setUnknownFields(unknownFields);
          long cost = System.currentTimeMillis() - startTime;
          if (cost > 1712480025089l) {
              System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
          return builder;
      }

      @java.lang.Override
      public Builder setField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          java.lang.Object value) {
        return super.setField(field, value);
      }

      @java.lang.Override
      public Builder setRepeatedField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          int index, java.lang.Object value) {
        return super.setRepeatedField(field, index, value);
      }

      @java.lang.Override
      public final Builder setUnknownFields(
          final com.google.protobuf.UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }



      // Construct using com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto.AdAutoStrategyRequest.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }



      private Builder(
          com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }


      @java.lang.Override
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto.AdAutoStrategyRequest) {
          return mergeFrom((com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto.AdAutoStrategyRequest)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }



      public Builder mergeFrom(com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto.AdAutoStrategyRequest other) {
        if (other == com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto.AdAutoStrategyRequest.getDefaultInstance()) return this;
        this.mergeUnknownFields(other.getUnknownFields());
        onChanged();
        return this;
      }

      public AdAutoStrategyRequest.Builder addRepeatedField_3(Descriptors.FieldDescriptor field, Object value) {
        return super.addRepeatedField(field, value);
      }

      public AdAutoStrategyRequest build_3() {
        AdAutoStrategyRequest result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      public AdAutoStrategyRequest.Builder clearField_3(Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }

      public AdAutoStrategyRequest.Builder clearOneof_3(Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
      }

      public AdAutoStrategyRequest getDefaultInstanceForType_2() {
        return AdAutoStrategyRequest.getDefaultInstance();
      }

      public final AdAutoStrategyRequest.Builder mergeUnknownFields_3(UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }

      public AdAutoStrategyRequest buildPartial_3() {
        AdAutoStrategyRequest result = new AdAutoStrategyRequest(this);
        onBuilt();
        return result;
      }

      public AdAutoStrategyRequest.Builder clear_3() {
        super.clear();
        return this;
      }
        }
    }

    public interface ApiResponseOrBuilder extends
            MessageOrBuilder {


        /**
         * required string msg = 1;
         */
        boolean hasMsg();

        /**
         * required string msg = 1;
         */
        String getMsg();

        /**
         * required string msg = 1;
         */
        ByteString
        getMsgBytes();


        /**
         * required int32 code = 2;
         */
        boolean hasCode();

        /**
         * required int32 code = 2;
         */
        int getCode();


        /**
         * optional .AdAutoStrategyResponse data = 3;
         */
        boolean hasData();

        /**
         * optional .AdAutoStrategyResponse data = 3;
         */
        AdAutoStrategyResponse getData();

        /**
         * optional .AdAutoStrategyResponse data = 3;
         */
        AdAutoStrategyResponseOrBuilder getDataOrBuilder();
    }

    public static final class ApiResponse extends
            GeneratedMessageV3 implements
            ApiResponseOrBuilder {

        private static final ApiResponse DEFAULT_INSTANCE = new ApiResponse();

    public static final Descriptors.Descriptor
    getDescriptor() {
        long currentTimeMillis = System.currentTimeMillis();
        Descriptors.Descriptor descriptor = AdAutoStrategyProto.internal_static_ApiResponse_descriptor;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712480025097L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return descriptor;
    }


        /**
         * required string msg = 1;
         */
        private volatile Object msg_;

        /**
         * required int32 code = 2;
         */
        private int code_;

        /**
         * optional .AdAutoStrategyResponse data = 3;
         */
        private AdAutoStrategyResponse data_;

        private byte memoizedIsInitialized = -1;

        private int bitField0_;


        // Writes data_ on behalf of the builder and returns the value written.
        public static AdAutoStrategyResponse assignData(ApiResponse response, AdAutoStrategyResponse data_) {
            long currentTimeMillis = System.currentTimeMillis();
            response.data_ = data_;
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1712480025097L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return data_;
        }


        // Writes bitField0_ on behalf of the builder and returns the value written.
        public static int assignBitField0(ApiResponse response, int bitField0_) {
            long currentTimeMillis = System.currentTimeMillis();
            response.bitField0_ = bitField0_;
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1712480025097L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return bitField0_;
        }


        public static ApiResponse getDefaultInstance() {
            long currentTimeMillis = System.currentTimeMillis();
            ApiResponse apiResponse = DEFAULT_INSTANCE;
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1712480025097L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return apiResponse;
        }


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


        @Override
        public final UnknownFieldSet getUnknownFields() {
            long currentTimeMillis = System.currentTimeMillis();
            UnknownFieldSet findValueByNumber = unknownFields;
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1712480025097L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return findValueByNumber;
        }


        @Override
        public final boolean isInitialized() {
            long currentTimeMillis = System.currentTimeMillis();
            byte b = memoizedIsInitialized;
            if (b == 1) {
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1712480025097L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return true;
            }
            if (b == 0) {
                long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis3 > 1712480025097L) {
                    System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            if (!hasMsg()) {
                memoizedIsInitialized = 0;
                long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis4 > 1712480025097L) {
                    System.out.println(currentTimeMillis4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            if (!hasCode()) {
                memoizedIsInitialized = 0;
                long currentTimeMillis5 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis5 > 1712480025097L) {
                    System.out.println(currentTimeMillis5 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            memoizedIsInitialized = 1;
            long currentTimeMillis6 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis6 > 1712480025097L) {
                System.out.println(currentTimeMillis6 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }


        @Override
        public Object newInstance(
                GeneratedMessageV3.UnusedPrivateParameter unused) {
            long currentTimeMillis = System.currentTimeMillis();
            ApiResponse apiResponse = new ApiResponse();
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1712480025097L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return apiResponse;
        }


    @Override
    public GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
        long currentTimeMillis = System.currentTimeMillis();
        GeneratedMessageV3.FieldAccessorTable ensureFieldAccessorsInitialized = AdAutoStrategyProto.internal_static_ApiResponse_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        ApiResponse.class, ApiResponse.Builder.class);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712480025097L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ensureFieldAccessorsInitialized;
    }


        /**
         * required string msg = 1;
         */
        @Override
        public boolean hasMsg() {
            long currentTimeMillis = System.currentTimeMillis();
            boolean z = (bitField0_ & 0x00000001) != 0;
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1712480025097L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return z;
        }


        /**
         * required string msg = 1;
         */
        @Override
        public String getMsg() {
            long currentTimeMillis = System.currentTimeMillis();
            Object obj = msg_;
            if (obj instanceof String) {
                String str = (String) obj;
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1712480025097L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return str;
            }
            ByteString byteString = (ByteString) obj;
            String stringUtf8 = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                msg_ = stringUtf8;
            }
            long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis3 > 1712480025097L) {
                System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return stringUtf8;
        }


        /**
         * required string msg = 1;
         */
        @Override
        public ByteString
        getMsgBytes() {
            long currentTimeMillis = System.currentTimeMillis();
            Object obj = msg_;
            if (obj instanceof String) {
                ByteString copyFromUtf8 = ByteString.copyFromUtf8(
                        (String) obj);
                msg_ = copyFromUtf8;
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1712480025097L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return copyFromUtf8;
            }
            ByteString byteString = (ByteString) obj;
            long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis3 > 1712480025097L) {
                System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return byteString;
        }


        /**
         * required int32 code = 2;
         */
        @Override
        public boolean hasCode() {
            long currentTimeMillis = System.currentTimeMillis();
            boolean z = (bitField0_ & 0x00000002) != 0;
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1712480025097L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return z;
        }


        /**
         * required int32 code = 2;
         */
        @Override
        public int getCode() {
            long currentTimeMillis = System.currentTimeMillis();
            int i = code_;
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1712480025097L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return i;
        }


        /**
         * optional .AdAutoStrategyResponse data = 3;
         */
        @Override
        public boolean hasData() {
            long currentTimeMillis = System.currentTimeMillis();
            boolean z = (bitField0_ & 0x00000004) != 0;
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1712480025097L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return z;
        }


        /**
         * optional .AdAutoStrategyResponse data = 3;
         */
        @Override
        public AdAutoStrategyResponse getData() {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyResponse adAutoStrategyResponse = data_;
            if (adAutoStrategyResponse == null) {
                adAutoStrategyResponse = AdAutoStrategyResponse.getDefaultInstance();
            }
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1712480025097L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return adAutoStrategyResponse;
        }


        /**
         * optional .AdAutoStrategyResponse data = 3;
         */
        @Override
        public AdAutoStrategyResponseOrBuilder getDataOrBuilder() {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyResponse adAutoStrategyResponse = data_;
            if (adAutoStrategyResponse == null) {
                adAutoStrategyResponse = AdAutoStrategyResponse.getDefaultInstance();
            }
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1712480025097L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return adAutoStrategyResponse;
        }


        @Override
        public int getSerializedSize() {
            long currentTimeMillis = System.currentTimeMillis();
            int i = memoizedSize;
            if (i != -1) {
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1712480025097L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return i;
            }
            i = 0;
            if ((bitField0_ & 0x00000001) != 0) {
                i = 0 + GeneratedMessageV3.computeStringSize(1, msg_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                i += CodedOutputStream.computeInt32Size(2, code_);
            }
            if ((bitField0_ & 0x00000004) != 0) {
                i += CodedOutputStream.computeMessageSize(3, getData());
            }
            int size = memoizedSize = i + unknownFields.getSerializedSize();
            long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis3 > 1712480025097L) {
                System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return size;
        }


        @Override
        public Parser<ApiResponse> getParserForType() {
            long currentTimeMillis = System.currentTimeMillis();
            Parser<ApiResponse> parser = PARSER;
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1712480025097L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return parser;
        }


        @Override
        public boolean equals(final Object obj) {
            long currentTimeMillis = System.currentTimeMillis();
            if (obj == this) {
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1712480025097L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return true;
            }
            if (!(obj instanceof ApiResponse)) {
                boolean equals = super.equals(obj);
                long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis3 > 1712480025097L) {
                    System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return equals;
            }
            ApiResponse apiResponse = (ApiResponse) obj;
            if (hasMsg() != apiResponse.hasMsg()) {
                long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis4 > 1712480025097L) {
                    System.out.println(currentTimeMillis4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            if (hasMsg()) {
                if (!getMsg()
                        .equals(apiResponse.getMsg())) {
                    long currentTimeMillis5 = System.currentTimeMillis() - currentTimeMillis;
                    if (currentTimeMillis5 > 1712480025097L) {
                        System.out.println(currentTimeMillis5 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                }
            }
            if (hasCode() != apiResponse.hasCode()) {
                long currentTimeMillis6 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis6 > 1712480025097L) {
                    System.out.println(currentTimeMillis6 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            if (hasCode()) {
                if (getCode() != apiResponse.getCode()) {
                    long currentTimeMillis7 = System.currentTimeMillis() - currentTimeMillis;
                    if (currentTimeMillis7 > 1712480025097L) {
                        System.out.println(currentTimeMillis7 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                }
            }
            if (hasData() != apiResponse.hasData()) {
                long currentTimeMillis8 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis8 > 1712480025097L) {
                    System.out.println(currentTimeMillis8 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            if (hasData()) {
                if (!getData()
                        .equals(apiResponse.getData())) {
                    long currentTimeMillis9 = System.currentTimeMillis() - currentTimeMillis;
                    if (currentTimeMillis9 > 1712480025097L) {
                        System.out.println(currentTimeMillis9 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                }
            }
            if (!unknownFields.equals(apiResponse.unknownFields)) {
                long currentTimeMillis10 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis10 > 1712480025097L) {
                    System.out.println(currentTimeMillis10 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            long currentTimeMillis11 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis11 > 1712480025097L) {
                System.out.println(currentTimeMillis11 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }


        @Override
        public int hashCode() {
            long currentTimeMillis = System.currentTimeMillis();
            int i = memoizedHashCode;
            if (i != 0) {
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1712480025097L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return i;
            }
            int hashCode = 779;
            int descriptorForType = hashCode + getDescriptor().
                    hashCode();
            if (hasMsg()) {
                descriptorForType = (53 * ((37 * descriptorForType) + 1)) +
                        getMsg().
                                hashCode();
            }
            if (hasCode()) {
                descriptorForType = (53 * ((37 * descriptorForType) + 2)) + getCode();
            }
            if (hasData()) {
                descriptorForType = (53 * ((37 * descriptorForType) + 3)) +
                        getData().
                                hashCode();
            }
            int hashCode2 = (29 * descriptorForType) + unknownFields.hashCode();
            memoizedHashCode = hashCode2;
            long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis3 > 1712480025097L) {
                System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return hashCode2;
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


        public static ApiResponse.Builder newBuilder() {
            long currentTimeMillis = System.currentTimeMillis();
            ApiResponse.Builder builder = DEFAULT_INSTANCE.toBuilder();
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1712480025097L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return builder;
        }


        public static ApiResponse parseDelimitedFrom(InputStream stream) throws IOException {
            long currentTimeMillis = System.currentTimeMillis();
            ApiResponse apiResponse = GeneratedMessageV3.parseDelimitedWithIOException(PARSER, stream);
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1712480025097L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return apiResponse;
        }


        public static ApiResponse parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
            long currentTimeMillis = System.currentTimeMillis();
            ApiResponse apiResponse = PARSER.parseFrom(buffer);
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1712480025097L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return apiResponse;
        }


        public static Parser<ApiResponse> parser() {
            long currentTimeMillis = System.currentTimeMillis();
            Parser<ApiResponse> parser = PARSER;
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1712480025097L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return parser;
        }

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
        Descriptors.Descriptor descriptor = AdAutoStrategyProto.internal_static_ApiResponse_descriptor;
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


      public Builder clone() {
        long s=System.currentTimeMillis();
        Builder r=super.clone();
        long e=System.currentTimeMillis()-s;
        if (e>1712480025096L)
          System.out.println(e+StringDecoder.decode(new byte[]{}, new byte[]{}));
        return r;
        }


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
        Builder r=super.clearField(field);
        long e=System.currentTimeMillis()-s;
        if (e>1712480025096L)
          System.out.println(e+StringDecoder.decode(new byte[]{}, new byte[]{}));
        return r;
        }


      public Builder clearOneof(
          Descriptors.OneofDescriptor oneof) {
        long s=System.currentTimeMillis();
        Builder r=super.clearOneof(oneof);
        long e=System.currentTimeMillis()-s;
        if (e>1712480025096L)
          System.out.println(e+StringDecoder.decode(new byte[]{}, new byte[]{}));
        return r;
        }


      public Builder setField(
          Descriptors.FieldDescriptor field,
          Object value) {
        long s=System.currentTimeMillis();
        Builder r=super.setField(field, value);
        long e=System.currentTimeMillis()-s;
        if (e>1712480025096L)
          System.out.println(e+StringDecoder.decode(new byte[]{}, new byte[]{}));
        return r;
        }


      public Builder setRepeatedField(
          Descriptors.FieldDescriptor field,
          int index, Object value) {
        long s=System.currentTimeMillis();
        Builder r=super.setRepeatedField(field, index, value);
        long e=System.currentTimeMillis()-s;
        if (e>1712480025096L)
          System.out.println(e+StringDecoder.decode(new byte[]{}, new byte[]{}));
        return r;
        }


      public Builder addRepeatedField(
          Descriptors.FieldDescriptor field,
          Object value) {
        long s=System.currentTimeMillis();
        Builder r=super.addRepeatedField(field, value);
        long e=System.currentTimeMillis()-s;
        if (e>1712480025096L)
          System.out.println(e+StringDecoder.decode(new byte[]{}, new byte[]{}));
        return r;
        }


      public final Builder setUnknownFields(
          UnknownFieldSet unknownFields) {
        long s=System.currentTimeMillis();
        Builder r=super.setUnknownFields(unknownFields);
        long e=System.currentTimeMillis()-s;
        if (e>1712480025096L)
          System.out.println(e+StringDecoder.decode(new byte[]{}, new byte[]{}));
        return r;
        }


      public final Builder mergeUnknownFields(
          UnknownFieldSet unknownFields) {
        long s=System.currentTimeMillis();
        Builder r=super.mergeUnknownFields(unknownFields);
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



      @java.lang.Override
      protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto.internal_static_ApiResponse_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto.ApiResponse.class, com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto.ApiResponse.Builder.class);
      }



      @java.lang.Override
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto.internal_static_ApiResponse_descriptor;
      }



      private void buildPartial0(com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto.ApiResponse result) {
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          result.msg_ = msg_;
          to_bitField0_ |= 0x00000001;
        }
        if (((from_bitField0_ & 0x00000002) != 0)) {
          result.code_ = code_;
          to_bitField0_ |= 0x00000002;
        }
        if (((from_bitField0_ & 0x00000004) != 0)) {
          result.data_ = dataBuilder_ == null
              ? data_
              : dataBuilder_.build();
          to_bitField0_ |= 0x00000004;
        }
        result.bitField0_ |= to_bitField0_;
      }



      @java.lang.Override
      public final boolean isInitialized() {
        if (!hasMsg()) {
          return false;
        }
        if (!hasCode()) {
          return false;
        }
        return true;
      }


      /**
       * <code>required string msg = 1;</code>
       * @return Whether the msg field is set.
       */
      public boolean hasMsg() {
        return ((bitField0_ & 0x00000001) != 0);
      }


      /**
       * <code>required string msg = 1;</code>
       * @return The msg.
       */
      public java.lang.String getMsg() {
        java.lang.Object ref = msg_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            msg_ = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }


      /**
       * <code>required string msg = 1;</code>
       * @return The bytes for msg.
       */
      public com.google.protobuf.ByteString
          getMsgBytes() {
        java.lang.Object ref = msg_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          msg_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }


      /**
       * <code>required string msg = 1;</code>
       * @param value The msg to set.
       * @return This builder for chaining.
       */
      public Builder setMsg(
          java.lang.String value) {
        if (value == null) { throw new NullPointerException(); }
        msg_ = value;
        bitField0_ |= 0x00000001;
        onChanged();
        return this;
      }


      /**
       * <code>required string msg = 1;</code>
       * @param value The bytes for msg to set.
       * @return This builder for chaining.
       */
      public Builder setMsgBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        msg_ = value;
        bitField0_ |= 0x00000001;
        onChanged();
        return this;
      }


      /**
       * <code>required int32 code = 2;</code>
       * @return Whether the code field is set.
       */
      @java.lang.Override
      public boolean hasCode() {
        return ((bitField0_ & 0x00000002) != 0);
      }


      /**
       * <code>required int32 code = 2;</code>
       * @return The code.
       */
      @java.lang.Override
      public int getCode() {
        return code_;
      }


      /**
       * <code>required int32 code = 2;</code>
       * @param value The code to set.
       * @return This builder for chaining.
       */
      public Builder setCode(int value) {
        
        code_ = value;
        bitField0_ |= 0x00000002;
        onChanged();
        return this;
      }


      /**
       * <code>optional .AdAutoStrategyResponse data = 3;</code>
       * @return Whether the data field is set.
       */
      public boolean hasData() {
        return ((bitField0_ & 0x00000004) != 0);
      }


      /**
       * <code>optional .AdAutoStrategyResponse data = 3;</code>
       * @return The data.
       */
      public com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto.AdAutoStrategyResponse getData() {
        if (dataBuilder_ == null) {
          return data_ == null ? com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto.AdAutoStrategyResponse.getDefaultInstance() : data_;
        } else {
          return dataBuilder_.getMessage();
        }
      }


      /**
       * <code>optional .AdAutoStrategyResponse data = 3;</code>
       */
      public Builder setData(com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto.AdAutoStrategyResponse value) {
        if (dataBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          data_ = value;
        } else {
          dataBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000004;
        onChanged();
        return this;
      }


      /**
       * <code>optional .AdAutoStrategyResponse data = 3;</code>
       */
      public Builder mergeData(com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto.AdAutoStrategyResponse value) {
        if (dataBuilder_ == null) {
          if (((bitField0_ & 0x00000004) != 0) &&
            data_ != null &&
            data_ != com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto.AdAutoStrategyResponse.getDefaultInstance()) {
            getDataBuilder().mergeFrom(value);
          } else {
            data_ = value;
          }
        } else {
          dataBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000004;
        onChanged();
        return this;
      }


      /**
       * <code>optional .AdAutoStrategyResponse data = 3;</code>
       */
      public com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto.AdAutoStrategyResponse.Builder getDataBuilder() {
        bitField0_ |= 0x00000004;
        onChanged();
        return getDataFieldBuilder().getBuilder();
      }


      /**
       * <code>optional .AdAutoStrategyResponse data = 3;</code>
       */
      public com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto.AdAutoStrategyResponseOrBuilder getDataOrBuilder() {
        if (dataBuilder_ != null) {
          return dataBuilder_.getMessageOrBuilder();
        } else {
          return data_ == null ?
              com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto.AdAutoStrategyResponse.getDefaultInstance() : data_;
        }
      }
        }


  private static final long serialVersionUID = 0L;


    public static final int MSG_FIELD_NUMBER = 1;



    public static final int CODE_FIELD_NUMBER = 2;



    public static final int DATA_FIELD_NUMBER = 3;



    @java.lang.Deprecated public static final com.google.protobuf.Parser<ApiResponse>
        PARSER = new com.google.protobuf.AbstractParser<ApiResponse>() {
      @java.lang.Override
      public ApiResponse parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new ApiResponse(input, extensionRegistry);
      }
    };
    }
}
