package com.talratra.guang.adcore.ad.data.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import unnamed.StringDecoder;

/**
 * Protobuf messages for ad auto strategies.
 */
public  final class AdAutoStrategyProto {
    public interface AdAutoStrategyTableOrBuilder extends MessageOrBuilder {
        int getAbscissa();

        String getAdPlatforms(int index);

        ByteString getAdPlatformsBytes(int index);

        int getAdPlatformsCount();

        List<String> getAdPlatformsList();

        AdAutoStrategyDetail getAutoStrategyDetails(int index);

        int getAutoStrategyDetailsCount();

        List<AdAutoStrategyDetail> getAutoStrategyDetailsList();

        AdAutoStrategyDetailOrBuilder getAutoStrategyDetailsOrBuilder(int index);

        List<? extends AdAutoStrategyDetailOrBuilder> getAutoStrategyDetailsOrBuilderList();

        double getBidPriceHigh();

        double getBidPriceLow();

        boolean hasAbscissa();

        boolean hasBidPriceHigh();

        boolean hasBidPriceLow();
    }

    public interface AdAutoStrategyOrBuilder extends
            MessageOrBuilder {

        /**
         * <code>optional string auto_strategy_id = 1;</code>
         * @return Whether the autoStrategyId field is set.
         */
        boolean hasAutoStrategyId();
        /**
         * <code>optional string auto_strategy_id = 1;</code>
         * @return The autoStrategyId.
         */
        String getAutoStrategyId();
        /**
         * <code>optional string auto_strategy_id = 1;</code>
         * @return The bytes for autoStrategyId.
         */
        ByteString
        getAutoStrategyIdBytes();

        /**
         * <code>repeated .AdAutoStrategyTable ad_auto_strategy_tables = 2;</code>
         */
        List<AdAutoStrategyTable>
        getAdAutoStrategyTablesList();
        /**
         * <code>repeated .AdAutoStrategyTable ad_auto_strategy_tables = 2;</code>
         */
        AdAutoStrategyTable getAdAutoStrategyTables(int index);
        /**
         * <code>repeated .AdAutoStrategyTable ad_auto_strategy_tables = 2;</code>
         */
        int getAdAutoStrategyTablesCount();
        /**
         * <code>repeated .AdAutoStrategyTable ad_auto_strategy_tables = 2;</code>
         */
        List<? extends AdAutoStrategyTableOrBuilder>
        getAdAutoStrategyTablesOrBuilderList();
        /**
         * <code>repeated .AdAutoStrategyTable ad_auto_strategy_tables = 2;</code>
         */
        AdAutoStrategyTableOrBuilder getAdAutoStrategyTablesOrBuilder(
                int index);

        /**
         * <code>可选 int32 ad_position_type = 3;</code>
         * @return 是否设置了 adPositionType 字段。
         */
        boolean hasAdPositionType();
        /**
         * <code>可选 int32 ad_position_type = 3;</code>
         * @return adPositionType.
         */
        int getAdPositionType();
    }
    /**
     * Protobuf type {@code AdAutoStrategy}
     */
    public static final class AdAutoStrategy extends
            GeneratedMessageV3 implements
            AdAutoStrategyOrBuilder {
        private static final AdAutoStrategy DEFAULT_INSTANCE = new AdAutoStrategy();
        private byte memoizedIsInitialized = -1;
        private int bitField0_;
        private List<AdAutoStrategyTable> adAutoStrategyTables_;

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
        public Message.Builder toBuilder() {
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

        private volatile Object autoStrategyId_;

        private int adPositionType_;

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

            GeneratedMessageV3.FieldAccessorTable result = AdAutoStrategyProto.getAdAutoStrategyFieldAccessorTable()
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
        public Message.Builder newBuilderForType() {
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

        @Override
        public Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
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
        }
    }
}
