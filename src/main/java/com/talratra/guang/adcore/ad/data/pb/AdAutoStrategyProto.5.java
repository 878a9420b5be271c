package com.talratra.guang.adcore.ad.data.pb;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.List;

import unnamed.StringDecoder;

public final class AdAutoStrategyProto {
   public interface AdAutoStrategyDetailOrBuilder extends
       MessageOrBuilder {

     /**
      * @return Whether the ecpmGapLow field is set.
      */
     boolean hasEcpmGapLow();
     /**
      * @return The ecpmGapLow.
      */
     double getEcpmGapLow();

     /**
      * @return Whether the ecpmGapHigh field is set.
      */
     boolean hasEcpmGapHigh();
     /**
      * @return The ecpmGapHigh.
      */
     double getEcpmGapHigh();

     /**
      * @return Whether the probability field is set.
      */
     boolean hasProbability();
     /**
      * @return The probability.
      */
     double getProbability();

     /**
      * @return Whether the ordinate field is set.
      */
     boolean hasOrdinate();
     /**
      * @return The ordinate.
      */
     int getOrdinate();
   }

   public static final class AdAutoStrategyDetail extends
       GeneratedMessageV3 implements
       AdAutoStrategyDetailOrBuilder {
     private int bitField0_;
     private int ordinate_;
     private double probability_;
     private double ecpmGapHigh_;
     private double ecpmGapLow_;

     public static final class Builder extends
         GeneratedMessageV3.Builder implements
         AdAutoStrategyDetailOrBuilder {
       private int bitField0_;
       private double ecpmGapHigh_;
       private double ecpmGapLow_;
       private int ordinate_;
       private double probability_;

       @Override
       public Message.Builder setRepeatedField(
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
       public Message.Builder setUnknownFields(
           final UnknownFieldSet unknownFields) {
         long currentTimeMillis = System.currentTimeMillis();
         AdAutoStrategyDetail.Builder unknownFields2 = setUnknownFields_3(unknownFields);
         long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
         if (currentTimeMillis2 > 1712480025087L) {
           System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }
         return unknownFields2;
       }

       private Builder() {
         maybeForceBuilderInitialization();
       }

       public AdAutoStrategyDetail.Builder addRepeatedField_3(Descriptors.FieldDescriptor field, Object value) {
         long currentTimeMillis = System.currentTimeMillis();
         AdAutoStrategyDetail.Builder builder = (AdAutoStrategyDetail.Builder) super.addRepeatedField_2(field, value);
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
           AdAutoStrategyDetail.setEcpmGapLowField(detail, ecpmGapLow_);
           resultBits = 1;
         } else {
           resultBits = 0;
         }
         if ((bitField0_ & 2) != 0) {
           AdAutoStrategyDetail.setEcpmGapHighField(detail, ecpmGapHigh_);
           resultBits |= 2;
         }
         if ((bitField0_ & 4) != 0) {
           AdAutoStrategyDetail.setProbabilityField(detail, probability_);
           resultBits |= 4;
         }
         if ((bitField0_ & 8) != 0) {
           AdAutoStrategyDetail.setOrdinateField(detail, ordinate_);
           resultBits |= 8;
         }
         AdAutoStrategyDetail.setBitFieldValue(detail, resultBits);
         onBuilt();
         long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
         if (currentTimeMillis2 > 1712480025087L) {
           System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }
         return detail;
       }

       public AdAutoStrategyDetail.Builder clearField_3(Descriptors.FieldDescriptor field) {
         long currentTimeMillis = System.currentTimeMillis();
         AdAutoStrategyDetail.Builder builder = (AdAutoStrategyDetail.Builder) super.clearField_2(field);
         long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
         if (currentTimeMillis2 > 1712480025087L) {
           System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }
         return builder;
       }

       @Override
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

       @Override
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
         AdAutoStrategyDetail.Builder builder = (AdAutoStrategyDetail.Builder) super.setField_2(field, value);
         long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
         if (currentTimeMillis2 > 1712480025087L) {
           System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }
         return builder;
       }

       public AdAutoStrategyDetail.Builder setRepeatedField_3(Descriptors.FieldDescriptor field, int index,
           Object value) {
         long currentTimeMillis = System.currentTimeMillis();
         AdAutoStrategyDetail.Builder builder = (AdAutoStrategyDetail.Builder) super.setRepeatedField_2(field,
             index, value);
         long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
         if (currentTimeMillis2 > 1712480025087L) {
           System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }
         return builder;
       }

       public final AdAutoStrategyDetail.Builder setUnknownFields_3(UnknownFieldSet unknownFields) {
         long currentTimeMillis = System.currentTimeMillis();
         AdAutoStrategyDetail.Builder builder = (AdAutoStrategyDetail.Builder) super.setUnknownFields_2(unknownFields);
         long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
         if (currentTimeMillis2 > 1712480025087L) {
           System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }
         return builder;
       }

       public AdAutoStrategyDetail.Builder clearOneof_3(Descriptors.OneofDescriptor oneof) {
         long currentTimeMillis = System.currentTimeMillis();
         AdAutoStrategyDetail.Builder builder = (AdAutoStrategyDetail.Builder) super.clearOneof_2(oneof);
         long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
         if (currentTimeMillis2 > 1712480025087L) {
           System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }
         return builder;
       }

       @Override
       public Message.Builder clone() {
         long currentTimeMillis = System.currentTimeMillis();
         AdAutoStrategyDetail.Builder builder = clone_5();
         long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
         if (currentTimeMillis2 > 1712480025087L) {
           System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }
         return builder;
       }

       @Override
       public Message.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
         AdAutoStrategyDetail.Builder builder = (AdAutoStrategyDetail.Builder) super.mergeUnknownFields_2(unknownFields);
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
         super.clear_2();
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

       @Override
       public Message.Builder mergeFrom(Message other) {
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
         AdAutoStrategyDetail.Builder builder = (AdAutoStrategyDetail.Builder) super.clone_4();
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
         super.mergeFrom_2(other);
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
         mergeUnknownFields_3(AdAutoStrategyDetail.getUnknownFieldsOf(other));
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
   }
}
