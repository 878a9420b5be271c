package com.talratra.guang.adcore.ad.data.pb;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.List;

public final class AdAutoStrategyProto
{
    public interface AdAutoStrategyOrBuilder extends MessageOrBuilder
    {
        AdAutoStrategyTable getAdAutoStrategyTables(int index);

        int getAdAutoStrategyTablesCount();

        List<AdAutoStrategyTable> getAdAutoStrategyTablesList();

        AdAutoStrategyTableOrBuilder getAdAutoStrategyTablesOrBuilder(int index);

        List<? extends AdAutoStrategyTableOrBuilder> getAdAutoStrategyTablesOrBuilderList();

        int getAdPositionType();

        String getAutoStrategyId();

        ByteString getAutoStrategyIdBytes();

        boolean hasAdPositionType();

        boolean hasAutoStrategyId();
    }

    public interface AdAutoStrategyRequestOrBuilder extends MessageOrBuilder
    {
    }

    public static final class AdAutoStrategyResponse extends
            GeneratedMessageV3 implements
            AdAutoStrategyResponseOrBuilder
    {
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                AdAutoStrategyResponseOrBuilder
        {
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
        }
    }

    public interface AdAutoStrategyResponseOrBuilder extends MessageOrBuilder
    {
        AdAutoStrategy getAutoStrategies(int index);

        int getAutoStrategiesCount();

        List<AdAutoStrategy> getAutoStrategiesList();

        AdAutoStrategyOrBuilder getAutoStrategiesOrBuilder(int index);

        List<? extends AdAutoStrategyOrBuilder> getAutoStrategiesOrBuilderList();

        AdAutoStrategy getAutoV2Strategies(int index);

        int getAutoV2StrategiesCount();

        List<AdAutoStrategy> getAutoV2StrategiesList();

        AdAutoStrategyOrBuilder getAutoV2StrategiesOrBuilder(int index);

        List<? extends AdAutoStrategyOrBuilder> getAutoV2StrategiesOrBuilderList();
    }

    /**
     * Protobuf type {@code AdAutoStrategyRequest}
     */
    public static final class AdAutoStrategyRequest extends
            GeneratedMessageV3 implements
            // @@protoc_insertion_point(message_implements:AdAutoStrategyRequest)
            AdAutoStrategyRequestOrBuilder
    {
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
            Descriptors.Descriptor descriptor = AdAutoStrategyProto.accessRequestDescriptor();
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
            GeneratedMessageV3.FieldAccessorTable table = AdAutoStrategyProto.accessRequestFieldAccessorTable()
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
        public Message.Builder newBuilderForType() {
            long currentTimeMillis = System.currentTimeMillis();
            Builder builder = newRequestBuilderForType();
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712480025090L) {
                System.out.println(l + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return builder;
        }
        public static Builder newBuilder() {
            long currentTimeMillis = System.currentTimeMillis();
            Builder builder = DEFAULT_INSTANCE.toRequestBuilder();
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712480025090L) {
                System.out.println(l + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return builder;
        }

        public static Builder newBuilder(AdAutoStrategyRequest prototype) {
            long currentTimeMillis = System.currentTimeMillis();
            Builder builder = DEFAULT_INSTANCE.toRequestBuilder().mergeFrom(prototype);
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712480025090L) {
                System.out.println(l + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return builder;
        }
        @Override
        public Message.Builder toBuilder() {
            long currentTimeMillis = System.currentTimeMillis();
            Builder builder = toRequestBuilder();
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712480025090L) {
                System.out.println(l + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return builder;
        }

        public MessageLite.Builder toLiteBuilder() {
            long currentTimeMillis = System.currentTimeMillis();
            Builder builder = toRequestBuilder();
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712480025090L) {
                System.out.println(l + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return builder;
        }

        @Override
        public Message.Builder newBuilderForType(
                GeneratedMessageV3.BuilderParent parent) {
            long currentTimeMillis = System.currentTimeMillis();
            Builder builder = newRequestBuilderForType(parent);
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
        public Message getDefaultInstanceForType()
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

    }
}
