package com.talratra.guang.adcore.ad.data.pb;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import unnamed.StringDecoder;

public final class AdAutoStrategyProto {
  public interface AdAutoStrategyDetailOrBuilder extends MessageOrBuilder {
    boolean hasOrdinate();
    int getOrdinate();

    boolean hasEcpmGapLow();
    double getEcpmGapLow();

    boolean hasEcpmGapHigh();
    double getEcpmGapHigh();

    boolean hasProbability();
    double getProbability();
  }

  public interface AdAutoStrategyTableOrBuilder extends MessageOrBuilder {
    boolean hasBidPriceLow();
    double getBidPriceLow();

    boolean hasBidPriceHigh();
    double getBidPriceHigh();

    boolean hasAbscissa();
    int getAbscissa();

    java.util.List<AdAutoStrategyDetail> getAutoStrategyDetailsList();
    AdAutoStrategyDetail getAutoStrategyDetails(int index);
    int getAutoStrategyDetailsCount();

    java.util.List<? extends AdAutoStrategyDetailOrBuilder> getAutoStrategyDetailsOrBuilderList();
    AdAutoStrategyDetailOrBuilder getAutoStrategyDetailsOrBuilder(int index);

    java.util.List<String> getAdPlatformsList();
    int getAdPlatformsCount();
    String getAdPlatforms(int index);
    ByteString getAdPlatformsBytes(int index);
  }

  public static final class AdAutoStrategyTable extends GeneratedMessageV3 implements
      AdAutoStrategyTableOrBuilder {
    private int bitField0_;
    private double bidPriceLow_;
    private double bidPriceHigh_;
    private int abscissa_;
    private java.util.List<AdAutoStrategyDetail> autoStrategyDetails_;
    private LazyStringList adPlatforms_;

    // Each method times itself and prints the elapsed time if it passes a fixed threshold.
    public static final class Builder extends
        GeneratedMessageV3.Builder<AdAutoStrategyTable.Builder> implements
        AdAutoStrategyTableOrBuilder {

      private int bitField0_;
      private double bidPriceLow_;

      private double bidPriceHigh_;

      private int abscissa_;

      private java.util.List<AdAutoStrategyDetail> autoStrategyDetails_ =
        java.util.Collections.emptyList();
      private RepeatedFieldBuilderV3<
          AdAutoStrategyDetail, AdAutoStrategyDetail.Builder, AdAutoStrategyDetailOrBuilder> autoStrategyDetailsBuilder_;

      private LazyStringList adPlatforms_ = LazyStringArrayList.EMPTY;

      @Override
      public AbstractMessage.Builder clone() {
        long t = System.currentTimeMillis();
        AdAutoStrategyTable.Builder tRet = cloneBuilder();
        long nd = System.currentTimeMillis() - t;
        if(nd > 1712480025094L) {
            System.out.println(nd + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tRet;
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
        ProtocolStringList tRet = getAdPlatformsListRaw();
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
      public Message getDefaultInstanceForType() {
        long t = System.currentTimeMillis();
        AdAutoStrategyTable tRet = getDefaultInstanceTable();
        long nd = System.currentTimeMillis() - t;
        if(nd > 1712480025094L) {
            System.out.println(nd + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tRet;
      }

      @Override
      public Descriptors.Descriptor getDescriptorForType() {
        long t = System.currentTimeMillis();
        Descriptors.Descriptor tRet = AdAutoStrategyProto.internalDescriptor();
        long nd = System.currentTimeMillis() - t;
        if(nd > 1712480025093L) {
            System.out.println(nd + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tRet;
      }

      @Override
      public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        long t = System.currentTimeMillis();
        GeneratedMessageV3.FieldAccessorTable tRet = AdAutoStrategyProto.internalFieldAccessorTable()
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
      public AbstractMessage.Builder mergeFrom(CodedInputStream stream, ExtensionRegistryLite lite)
          throws IOException {
        long t = System.currentTimeMillis();
        AdAutoStrategyTable.Builder tRet = mergeFromStream(stream, lite);
        long nd = System.currentTimeMillis() - t;
        if(nd > 1712480025094L) {
            System.out.println(nd + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tRet;
      }

      @Override
      public AbstractMessage.Builder mergeUnknownFields(UnknownFieldSet set) {
        long t = System.currentTimeMillis();
        AdAutoStrategyTable.Builder tRet = mergeUnknownFieldsTyped(set);
        long nd = System.currentTimeMillis() - t;
        if(nd > 1712480025094L) {
            System.out.println(nd + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tRet;
      }
    }
  }

}
