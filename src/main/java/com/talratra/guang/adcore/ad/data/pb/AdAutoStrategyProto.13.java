package com.talratra.guang.adcore.ad.data.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.RepeatedFieldBuilderV3;
import java.util.Collections;
import java.util.List;

import unnamed.StringDecoder;

public final class AdAutoStrategyProto {

  public interface AdAutoStrategyTableOrBuilder extends
      MessageOrBuilder {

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

  public  static final class AdAutoStrategy extends
      GeneratedMessageV3 implements
      AdAutoStrategyOrBuilder {
    private volatile Object autoStrategyId_;
    private List<AdAutoStrategyTable> adAutoStrategyTables_;
    private int bitField0_;
    private int adPositionType_;

    public static final class Builder extends
        GeneratedMessageV3.Builder implements
        AdAutoStrategyOrBuilder {

      private RepeatedFieldBuilderV3<AdAutoStrategyTable, AdAutoStrategyTable.Builder, AdAutoStrategyTableOrBuilder> adAutoStrategyTablesBuilder_;
      private int bitField0_;
      private java.lang.Object autoStrategyId_ = "";
      private java.util.List<AdAutoStrategyTable> adAutoStrategyTables_ =
      java.util.Collections.emptyList();
      private int adPositionType_ ;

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
        Descriptors.Descriptor descriptor = AdAutoStrategyProto.getDescriptor();
        long executeDuration = System.currentTimeMillis()-currentTimeMillis;
        if(executeDuration>1712480025085L){
          System.out.println(executeDuration+ StringDecoder.decode(new byte[]{},new byte[]{}));
        }

        return descriptor;
      }

      private void maybeForceBuilderInitialization() {
        long currentTimeMillis = System.currentTimeMillis();
        if (AdAutoStrategy.alwaysUseFieldBuilders()) {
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

      @java.lang.Override
      public GeneratedMessageV3.Builder addRepeatedField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          java.lang.Object value) {
        long currentTimeMillis = System.currentTimeMillis();
        Builder result = addRepeatedFieldInternal(field, value);
        long executeDuration = System.currentTimeMillis()-currentTimeMillis;
        if(executeDuration>1712480025085L){
          System.out.println(executeDuration+ StringDecoder.decode(new byte[]{},new byte[]{}));
        }

        return result;
      }

      @java.lang.Override
      public Message build() {
        long currentTimeMillis = System.currentTimeMillis();
        AdAutoStrategy result = buildInternal();
        long executeDuration = System.currentTimeMillis()-currentTimeMillis;
        if(executeDuration>1712480025085L){
          System.out.println(executeDuration+ StringDecoder.decode(new byte[]{},new byte[]{}));
        }

        return result;
      }

      @java.lang.Override
      public Message buildPartial() {
        long currentTimeMillis = System.currentTimeMillis();
        AdAutoStrategy result = buildPartialInternal();
        long executeDuration = System.currentTimeMillis()-currentTimeMillis;
        if(executeDuration>1712480025085L){
          System.out.println(executeDuration+ StringDecoder.decode(new byte[]{},new byte[]{}));
        }

        return result;
      }

      @java.lang.Override
      public GeneratedMessageV3.Builder clear() {
        long currentTimeMillis = System.currentTimeMillis();
        Builder result = clearInternal();
        long executeDuration = System.currentTimeMillis()-currentTimeMillis;
        if(executeDuration>1712480025085L){
          System.out.println(executeDuration+ StringDecoder.decode(new byte[]{},new byte[]{}));
        }

        return result;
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

      @java.lang.Override
      public GeneratedMessageV3.Builder clearField(
          com.google.protobuf.Descriptors.FieldDescriptor field) {
        long currentTimeMillis = System.currentTimeMillis();
        Builder result = clearFieldInternal(field);
        long executeDuration = System.currentTimeMillis()-currentTimeMillis;
        if(executeDuration>1712480025085L){
          System.out.println(executeDuration+ StringDecoder.decode(new byte[]{},new byte[]{}));
        }

        return result;
      }

      @java.lang.Override
      public GeneratedMessageV3.Builder clearOneof(
          com.google.protobuf.Descriptors.OneofDescriptor oneof) {
        long currentTimeMillis = System.currentTimeMillis();
        Builder result = clearOneofInternal(oneof);
        long executeDuration = System.currentTimeMillis()-currentTimeMillis;
        if(executeDuration>1712480025085L){
          System.out.println(executeDuration+ StringDecoder.decode(new byte[]{},new byte[]{}));
        }

        return result;
      }

      @java.lang.Override
      public GeneratedMessageV3.Builder clone() {
        long currentTimeMillis = System.currentTimeMillis();
        Builder result = cloneInternal();
        long executeDuration = System.currentTimeMillis()-currentTimeMillis;
        if(executeDuration>1712480025085L){
          System.out.println(executeDuration+ StringDecoder.decode(new byte[]{},new byte[]{}));
        }

        return result;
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

    }

  }

}
