package com.talratra.guang.adcore.ad.data.pb;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

import unnamed.StringDecoder;

public final class AdAutoStrategyProto {

    public interface AdAutoStrategyRequestOrBuilder extends MessageOrBuilder {
    }

    /**
     * Protobuf type {@code AdAutoStrategyRequest}
     */
    public static final class AdAutoStrategyRequest extends GeneratedMessageV3
            implements AdAutoStrategyRequestOrBuilder {

        private static final AdAutoStrategyRequest DEFAULT_INSTANCE = new AdAutoStrategyRequest();

        @Override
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
                this.unknownFields = unknownFieldsBuilder.build_2();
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

        public static final class Builder extends GeneratedMessageV3.Builder
                implements AdAutoStrategyRequestOrBuilder {

            public static final Descriptors.Descriptor getDescriptor() {
                long startTime = System.currentTimeMillis();
                Descriptors.Descriptor descriptor = AdAutoStrategyProto.getRequestDescriptor();
                long cost = System.currentTimeMillis() - startTime;
                if (cost > 1712480025089l) {
                    System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return descriptor;
            }

            private void maybeForceBuilderInitialization() {
                long startTime = System.currentTimeMillis();
                AdAutoStrategyRequest.isAlwaysUseFieldBuilders();
                long cost = System.currentTimeMillis() - startTime;
                if (cost > 1712480025089l) {
                    System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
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
            public Message build() {
                long startTime = System.currentTimeMillis();
                AdAutoStrategyRequest adAutoStrategyRequest = build_3();
                long cost = System.currentTimeMillis() - startTime;
                if (cost > 1712480025089l) {
                    System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return adAutoStrategyRequest;
            }

            @Override
            public Message buildPartial() {
                long startTime = System.currentTimeMillis();
                AdAutoStrategyRequest adAutoStrategyRequest = buildPartial_3();
                long cost = System.currentTimeMillis() - startTime;
                if (cost > 1712480025089l) {
                    System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return adAutoStrategyRequest;
            }

            @Override
            public AbstractMessage.Builder clear() {
                long startTime = System.currentTimeMillis();
                AdAutoStrategyRequest.Builder builder = clear_3();
                long cost = System.currentTimeMillis() - startTime;
                if (cost > 1712480025089l) {
                    System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            @Override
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
            public AbstractMessage.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                long startTime = System.currentTimeMillis();
                AdAutoStrategyRequest.Builder builder = clearOneof_3(oneof);
                long cost = System.currentTimeMillis() - startTime;
                if (cost > 1712480025089l) {
                    System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            @Override
            public AbstractMessage.Builder clone_2() {
                long startTime = System.currentTimeMillis();
                AdAutoStrategyRequest.Builder builder = clone_5();
                long cost = System.currentTimeMillis() - startTime;
                if (cost > 1712480025089l) {
                    System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            @Override
            public Message getDefaultInstanceForType() {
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
                Descriptors.Descriptor descriptor = AdAutoStrategyProto.getRequestDescriptor();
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
                        .getRequestFieldAccessorTable()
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

            @Override
            public AbstractMessage.Builder mergeFrom_4(CodedInputStream input,
                                                       ExtensionRegistryLite extensionRegistry) throws IOException {
                long startTime = System.currentTimeMillis();
                AdAutoStrategyRequest.Builder builder = mergeFrom_6(input, extensionRegistry);
                long cost = System.currentTimeMillis() - startTime;
                if (cost > 1712480025089l) {
                    System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            @Override
            public AbstractMessage.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                long startTime = System.currentTimeMillis();
                AdAutoStrategyRequest.Builder builder = mergeUnknownFields_3(unknownFields);
                long cost = System.currentTimeMillis() - startTime;
                if (cost > 1712480025089l) {
                    System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            @Override
            public GeneratedMessageV3.Builder setField_2(Descriptors.FieldDescriptor field, Object value) {
                long startTime = System.currentTimeMillis();
                AdAutoStrategyRequest.Builder builder = setField_3(field, value);
                long cost = System.currentTimeMillis() - startTime;
                if (cost > 1712480025089l) {
                    System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            @Override
            public GeneratedMessageV3.Builder setRepeatedField_2(Descriptors.FieldDescriptor field, int index,
                                                                  Object value) {
                long startTime = System.currentTimeMillis();
                AdAutoStrategyRequest.Builder builder = setRepeatedField_3(field, index, value);
                long cost = System.currentTimeMillis() - startTime;
                if (cost > 1712480025089l) {
                    System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            @Override
            public GeneratedMessageV3.Builder setUnknownFields_2(UnknownFieldSet unknownFields) {
                long startTime = System.currentTimeMillis();
                AdAutoStrategyRequest.Builder builder = setUnknownFields_3(unknownFields);
                long cost = System.currentTimeMillis() - startTime;
                if (cost > 1712480025089l) {
                    System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            @Override
            public Message.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                long startTime = System.currentTimeMillis();
                AdAutoStrategyRequest.Builder builder = addRepeatedField_3(field, value);
                long cost = System.currentTimeMillis() - startTime;
                if (cost > 1712480025089l) {
                    System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            @Override
            public MessageLite build_2() {
                long startTime = System.currentTimeMillis();
                AdAutoStrategyRequest adAutoStrategyRequest = build_3();
                long cost = System.currentTimeMillis() - startTime;
                if (cost > 1712480025089l) {
                    System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return adAutoStrategyRequest;
            }

            @Override
            public MessageLite buildPartial_2() {
                long startTime = System.currentTimeMillis();
                AdAutoStrategyRequest adAutoStrategyRequest = buildPartial_3();
                long cost = System.currentTimeMillis() - startTime;
                if (cost > 1712480025089l) {
                    System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return adAutoStrategyRequest;
            }

            @Override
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
            public Message.Builder clearField(Descriptors.FieldDescriptor field) {
                long startTime = System.currentTimeMillis();
                AdAutoStrategyRequest.Builder builder = clearField_3(field);
                long cost = System.currentTimeMillis() - startTime;
                if (cost > 1712480025089l) {
                    System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            @Override
            public GeneratedMessageV3.Builder clearOneof_2(Descriptors.OneofDescriptor oneof) {
                long startTime = System.currentTimeMillis();
                AdAutoStrategyRequest.Builder builder = clearOneof_3(oneof);
                long cost = System.currentTimeMillis() - startTime;
                if (cost > 1712480025089l) {
                    System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            @Override
            public AbstractMessageLite.Builder clone_3() {
                long startTime = System.currentTimeMillis();
                AdAutoStrategyRequest.Builder builder = clone_5();
                long cost = System.currentTimeMillis() - startTime;
                if (cost > 1712480025089l) {
                    System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return builder;
            }
        }
    }
}
