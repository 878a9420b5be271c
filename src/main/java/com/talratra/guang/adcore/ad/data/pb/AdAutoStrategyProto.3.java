package com.talratra.guang.adcore.ad.data.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

import unnamed.StringDecoder;

public final class AdAutoStrategyProto {

    public interface AdAutoStrategyDetailOrBuilder extends MessageOrBuilder {
        double getProbability();
        boolean hasEcpmGapLow();
        boolean hasEcpmGapHigh();
        boolean hasProbability();
        double getEcpmGapLow();
        int getOrdinate();
        boolean hasOrdinate();
        double getEcpmGapHigh();
    }

    public static final class AdAutoStrategyDetail extends GeneratedMessageV3 implements AdAutoStrategyDetailOrBuilder {
        private static final AdAutoStrategyDetail DEFAULT_INSTANCE = new AdAutoStrategyDetail();
        private byte memoizedIsInitialized = -1;
        private int bitField0_;
        private int ordinate_;
        private double probability_;
        private double ecpmGapHigh_;
        private double ecpmGapLow_;

        @Override
        public Message.Builder newBuilderForType() {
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
        public Message.Builder toBuilder() {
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
            FieldAccessorTable result = AdAutoStrategyProto.adAutoStrategyDetailFieldAccessorTable().ensureFieldAccessorsInitialized(AdAutoStrategyDetail.class, Builder.class);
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
        public Message.Builder newBuilderForType(BuilderParent parent) {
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

        public static final class Builder extends GeneratedMessageV3.Builder implements AdAutoStrategyDetailOrBuilder {
            private int bitField0_;
            private double ecpmGapLow_;
            private double ecpmGapHigh_;
            private double probability_;
            private int ordinate_;

            public static final Descriptors.Descriptor getDescriptor() {
                long start = System.currentTimeMillis();
                Descriptors.Descriptor result = AdAutoStrategyProto.adAutoStrategyDetailDescriptor();
                long duration = System.currentTimeMillis() - start;
                if (duration > 1712480025087L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return result;
            }

            private void maybeForceBuilderInitialization() {
                long start = System.currentTimeMillis();
                AdAutoStrategyDetail.shouldForceFieldBuilders();
                long duration = System.currentTimeMillis() - start;
                if (duration > 1712480025087L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                long start = System.currentTimeMillis();
                Builder result = addRepeatedDetailField(field, value);
                long duration = System.currentTimeMillis() - start;
                if (duration > 1712480025087L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return result;
            }

            @Override
            public Message build() {
                long start = System.currentTimeMillis();
                AdAutoStrategyDetail result = buildDetail();
                long duration = System.currentTimeMillis() - start;
                if (duration > 1712480025087L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return result;
            }

            @Override
            public Message buildPartial() {
                long start = System.currentTimeMillis();
                AdAutoStrategyDetail result = buildPartialDetail();
                long duration = System.currentTimeMillis() - start;
                if (duration > 1712480025087L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return result;
            }
        }
    }
}
