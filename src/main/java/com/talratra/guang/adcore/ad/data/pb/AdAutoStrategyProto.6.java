package com.talratra.guang.adcore.ad.data.pb;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

import unnamed.StringDecoder;

public final class AdAutoStrategyProto {

    public interface AdAutoStrategyTableOrBuilder extends
            MessageOrBuilder {

        double getBidPriceLow();

        double getBidPriceHigh();

        int getAbscissa();

        boolean hasAbscissa();

        boolean hasBidPriceHigh();

        boolean hasBidPriceLow();

        List<AdAutoStrategyDetail>
        getAutoStrategyDetailsList();


        AdAutoStrategyDetail getAutoStrategyDetails(int index);


        int getAutoStrategyDetailsCount();


        List<? extends AdAutoStrategyDetailOrBuilder>
        getAutoStrategyDetailsOrBuilderList();

        AdAutoStrategyDetailOrBuilder getAutoStrategyDetailsOrBuilder(
                int index);

        /**
         * <code>repeated string ad_platforms = 5;</code>
         */
        List<String>
        getAdPlatformsList();

        int getAdPlatformsCount();


        String getAdPlatforms(int index);

        ByteString getAdPlatformsBytes(int index);
    }


    public static final class AdAutoStrategyTable extends
            GeneratedMessageV3 implements
            AdAutoStrategyTableOrBuilder {
        private static final AdAutoStrategyTable DEFAULT_INSTANCE = new AdAutoStrategyTable();
        private byte memoizedIsInitialized = -1;
        private List<AdAutoStrategyDetail> autoStrategyDetails_;
        private LazyStringList adPlatforms_;
        private int bitField0_;
        private int abscissa_;
        private double bidPriceHigh_;
        private double bidPriceLow_;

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
            GeneratedMessageV3.FieldAccessorTable table = AdAutoStrategyProto.internalGetTableFieldAccessorTable()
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
        public Message.Builder newBuilderForType() {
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
        public Message.Builder toBuilder() {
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
        public Message.Builder newBuilderForType(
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
    }

}
