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

    public static final class AdAutoStrategy extends GeneratedMessageV3 implements AdAutoStrategyOrBuilder {
        private static final AdAutoStrategy DEFAULT_INSTANCE = new AdAutoStrategy();
        private volatile Object autoStrategyId_;
        private List<AdAutoStrategyTable> adAutoStrategyTables_;
        private int bitField0_;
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
            Descriptors.Descriptor descriptor = AdAutoStrategyProto.accessAdAutoStrategyDescriptor();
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
        public Message getDefaultInstanceForType() {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategy adAutoStrategy = getDefaultAdAutoStrategy();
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
    }

    public interface AdAutoStrategyTableOrBuilder extends MessageOrBuilder {
        int getAbscissa();

        String getAdPlatforms(int i);

        ByteString getAdPlatformsBytes(int i);

        int getAdPlatformsCount();

        List<String> getAdPlatformsList();

        AdAutoStrategyDetail getAutoStrategyDetails(int i);

        int getAutoStrategyDetailsCount();

        List<AdAutoStrategyDetail> getAutoStrategyDetailsList();

        AdAutoStrategyDetailOrBuilder getAutoStrategyDetailsOrBuilder(int i);

        List<? extends AdAutoStrategyDetailOrBuilder> getAutoStrategyDetailsOrBuilderList();

        double getBidPriceHigh();

        double getBidPriceLow();

        boolean hasAbscissa();

        boolean hasBidPriceHigh();

        boolean hasBidPriceLow();
    }

    public interface AdAutoStrategyOrBuilder extends MessageOrBuilder {
        AdAutoStrategyTable getAdAutoStrategyTables(int i);

        int getAdAutoStrategyTablesCount();

        List<AdAutoStrategyTable> getAdAutoStrategyTablesList();

        AdAutoStrategyTableOrBuilder getAdAutoStrategyTablesOrBuilder(int i);

        List<? extends AdAutoStrategyTableOrBuilder> getAdAutoStrategyTablesOrBuilderList();

        int getAdPositionType();

        String getAutoStrategyId();

        ByteString getAutoStrategyIdBytes();

        boolean hasAdPositionType();

        boolean hasAutoStrategyId();
    }
}
