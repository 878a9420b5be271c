package com.talratra.guang.adcore.ad.data.pb;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import unnamed.StringDecoder;

public final class AdAutoStrategyProto {


    public interface AdAutoStrategyResponseOrBuilder extends
            MessageOrBuilder {

        List<AdAutoStrategy>
        getAutoStrategiesList();

        AdAutoStrategy getAutoStrategies(int index);

        int getAutoStrategiesCount();

        List<? extends AdAutoStrategyOrBuilder>
        getAutoStrategiesOrBuilderList();

        AdAutoStrategyOrBuilder getAutoStrategiesOrBuilder(
                int index);

        List<AdAutoStrategy>
        getAutoV2StrategiesList();

        AdAutoStrategy getAutoV2Strategies(int index);

        int getAutoV2StrategiesCount();

        List<? extends AdAutoStrategyOrBuilder>
        getAutoV2StrategiesOrBuilderList();

        AdAutoStrategyOrBuilder getAutoV2StrategiesOrBuilder(
                int index);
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
            Descriptors.Descriptor descriptor = AdAutoStrategyProto.getApiResponseDescriptor();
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
        public Message getDefaultInstanceForType() {
            long currentTimeMillis = System.currentTimeMillis();
            ApiResponse apiResponse = defaultInstance();
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1712480025097L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return apiResponse;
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
            GeneratedMessageV3.FieldAccessorTable ensureFieldAccessorsInitialized = AdAutoStrategyProto.getApiResponseFieldAccessorTable()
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
        public Message.Builder newBuilderForType() {
            long currentTimeMillis = System.currentTimeMillis();
            ApiResponse.Builder newBuilderForTypeInstance = newBuilderForTypeInstance();
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1712480025097L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return newBuilderForTypeInstance;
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
    }
}
