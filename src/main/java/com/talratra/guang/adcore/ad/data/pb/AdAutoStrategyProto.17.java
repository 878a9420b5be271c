package com.talratra.guang.adcore.ad.data.pb;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import unnamed.StringDecoder;

public  final class AdAutoStrategyProto{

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

  public  static final class AdAutoStrategyResponse extends
      GeneratedMessageV3 implements
      AdAutoStrategyResponseOrBuilder {

    private List<AdAutoStrategy> autoStrategies_;
    private List<AdAutoStrategy> autoV2Strategies_;

    /**
     * Every method measures its own run time and prints it when it exceeds the threshold.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageV3.Builder implements
        AdAutoStrategyResponseOrBuilder {
      
      private List<AdAutoStrategy> autoStrategies_ =
        java.util.Collections.emptyList();
      

      private RepeatedFieldBuilderV3<
          AdAutoStrategy, AdAutoStrategy.Builder, AdAutoStrategyOrBuilder> autoStrategiesBuilder_;
      

      private List<AdAutoStrategy> autoV2Strategies_ =
        java.util.Collections.emptyList();
      

      private RepeatedFieldBuilderV3<
          AdAutoStrategy, AdAutoStrategy.Builder, AdAutoStrategyOrBuilder> autoV2StrategiesBuilder_;
      

      public List<AdAutoStrategy> getAutoStrategiesList() {
        final long startTime = System.currentTimeMillis();
        if (autoStrategiesBuilder_ == null) {
          final List<AdAutoStrategy> unmodifiableList = java.util.Collections.unmodifiableList(autoStrategies_);
          final long spareTime = System.currentTimeMillis() - startTime;
          if (spareTime > 1712480025091L) {
              System.out.println(spareTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
          return unmodifiableList;
        } else {
          final List<AdAutoStrategy> messageList = autoStrategiesBuilder_.getMessageList();
          final long spareTime = System.currentTimeMillis() - startTime;
          if (spareTime > 1712480025091L) {
              System.out.println(spareTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
          return messageList;
        }
      }

      public int getAutoStrategiesCount() {
       final long startTime = System.currentTimeMillis();
       if (autoStrategiesBuilder_ == null) {
         final int size = autoStrategies_.size();
         final long spareTime = System.currentTimeMillis() - startTime;
         if (spareTime > 1712480025091L) {
           System.out.println(spareTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }
         return size;
       } else {
         final int count = autoStrategiesBuilder_.getCount();
         final long spareTime = System.currentTimeMillis() - startTime;
         if (spareTime > 1712480025091L) {
           System.out.println(spareTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }
         return count;
       }

      }

      public AdAutoStrategy getAutoStrategies(int index) {
       final long startTime = System.currentTimeMillis();
       if (autoStrategiesBuilder_ == null) {
         final AdAutoStrategy adAutoStrategy = autoStrategies_.get(index);
         final long spareTime = System.currentTimeMillis() - startTime;
         if (spareTime > 1712480025091L) {
           System.out.println(spareTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }
         return adAutoStrategy;
       } else {
         final AdAutoStrategy message = autoStrategiesBuilder_.getMessage(index);
         final long spareTime = System.currentTimeMillis() - startTime;
         if (spareTime > 1712480025091L) {
           System.out.println(spareTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }
         return message;
       }

      }

      public List<AdAutoStrategy.Builder> getAutoStrategiesBuilderList() {
       final long startTime = System.currentTimeMillis();
       final List<AdAutoStrategy.Builder> builderList = getAutoStrategiesFieldBuilder().getBuilderList();
       final long spareTime = System.currentTimeMillis() - startTime;
       if (spareTime > 1712480025091L) {
         System.out.println(spareTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
       }
       return builderList;
      }

      public AdAutoStrategy.Builder getAutoStrategiesBuilder(
       int index) {
       final long startTime = System.currentTimeMillis();
       final AdAutoStrategy.Builder fieldBuilder = (AdAutoStrategy.Builder) getAutoStrategiesFieldBuilder().getBuilder(index);
       final long spareTime = System.currentTimeMillis() - startTime;
       if (spareTime > 1712480025091L) {
         System.out.println(spareTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
       }
       return fieldBuilder;
      }

      public AdAutoStrategyOrBuilder getAutoStrategiesOrBuilder(
          int index) {
          final long startTime = System.currentTimeMillis();
        if (autoStrategiesBuilder_ == null) {
          final AdAutoStrategyOrBuilder builder = autoStrategies_.get(index);
          final long spareTime = System.currentTimeMillis() - startTime;
          if (spareTime > 1712480025091L) {
              System.out.println(spareTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
            return builder;
        } else {
          final AdAutoStrategyOrBuilder messageOrBuilder = autoStrategiesBuilder_.getMessageOrBuilder(index);
            final long spareTime = System.currentTimeMillis() - startTime;
            if (spareTime > 1712480025091L) {
                System.out.println(spareTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return messageOrBuilder;
        }
      }

      public List<? extends AdAutoStrategyOrBuilder>
           getAutoStrategiesOrBuilderList() {
       final long startTime = System.currentTimeMillis();
       if (autoStrategiesBuilder_ != null) {
         final List<? extends AdAutoStrategyOrBuilder> messageOrBuilderList1 = autoStrategiesBuilder_.getMessageOrBuilderList();
         final long spareTime = System.currentTimeMillis() - startTime;
         if (spareTime > 1712480025091L) {
           System.out.println(spareTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }
         return messageOrBuilderList1;
       } else {
         final List<AdAutoStrategy> unmodifiableList = java.util.Collections.unmodifiableList(autoStrategies_);
         final long spareTime = System.currentTimeMillis() - startTime;
         if (spareTime > 1712480025091L) {
           System.out.println(spareTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }
         return unmodifiableList;
       }

      }

      public List<AdAutoStrategy> getAutoV2StrategiesList() {
       final long startTime = System.currentTimeMillis();
       if (autoV2StrategiesBuilder_ == null) {
         final List<AdAutoStrategy> unmodifiableList = java.util.Collections.unmodifiableList(autoV2Strategies_);
         final long spareTime = System.currentTimeMillis() - startTime;
         if (spareTime > 1712480025091L) {
           System.out.println(spareTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }
         return unmodifiableList;
       } else {
         final List<AdAutoStrategy> messageList = autoV2StrategiesBuilder_.getMessageList();
         final long spareTime = System.currentTimeMillis() - startTime;
         if (spareTime > 1712480025091L) {
           System.out.println(spareTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }
         return messageList;
       }

      }

      public int getAutoV2StrategiesCount() {
       final long startTime = System.currentTimeMillis();
       if (autoV2StrategiesBuilder_ == null) {
         final int size = autoV2Strategies_.size();
         final long spareTime = System.currentTimeMillis() - startTime;
         if (spareTime > 1712480025091L) {
         System.out.println(spareTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }
         return size;
       } else {
         final int count = autoV2StrategiesBuilder_.getCount();
         final long spareTime = System.currentTimeMillis() - startTime;
         if (spareTime > 1712480025091L) {
         System.out.println(spareTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }
         return count;
       }

      }

      public AdAutoStrategy getAutoV2Strategies(int index) {
       final long startTime = System.currentTimeMillis();
       if (autoV2StrategiesBuilder_ == null) {
         final AdAutoStrategy adAutoStrategy = autoV2Strategies_.get(index);
         final long spareTime = System.currentTimeMillis() - startTime;
         if (spareTime > 1712480025091L) {
         System.out.println(spareTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }
         return adAutoStrategy;
       } else {
         final AdAutoStrategy message = autoV2StrategiesBuilder_.getMessage(index);
         final long spareTime = System.currentTimeMillis() - startTime;
         if (spareTime > 1712480025091L) {
         System.out.println(spareTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }
         return message;
       }

      }

      public List<AdAutoStrategy.Builder> getAutoV2StrategiesBuilderList() {
       final long startTime = System.currentTimeMillis();
       final List<AdAutoStrategy.Builder> builderList = getAutoV2StrategiesFieldBuilder().getBuilderList();
       final long spareTime = System.currentTimeMillis() - startTime;
       if (spareTime > 1712480025091L) {
         System.out.println(spareTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
       }
       return builderList;
      }

      public AdAutoStrategy.Builder getAutoV2StrategiesBuilder(
       int index) {
       final long startTime = System.currentTimeMillis();
       final AdAutoStrategy.Builder fieldBuilder = (AdAutoStrategy.Builder) getAutoV2StrategiesFieldBuilder().getBuilder(index);
       final long spareTime = System.currentTimeMillis() - startTime;
       if (spareTime > 1712480025091L) {
         System.out.println(spareTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
       }
       return fieldBuilder;
      }

      public AdAutoStrategyOrBuilder getAutoV2StrategiesOrBuilder(
          int index) {
          final long startTime = System.currentTimeMillis();
        if (autoV2StrategiesBuilder_ == null) {
          final AdAutoStrategyOrBuilder builder = autoV2Strategies_.get(index);
          final long spareTime = System.currentTimeMillis() - startTime;
          if (spareTime > 1712480025091L) {
              System.out.println(spareTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
            return builder;
        } else {
          final AdAutoStrategyOrBuilder messageOrBuilder = autoV2StrategiesBuilder_.getMessageOrBuilder(index);
            final long spareTime = System.currentTimeMillis() - startTime;
            if (spareTime > 1712480025091L) {
                System.out.println(spareTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return messageOrBuilder;
        }
      }

      public List<? extends AdAutoStrategyOrBuilder>
           getAutoV2StrategiesOrBuilderList() {
       final long startTime = System.currentTimeMillis();
       if (autoV2StrategiesBuilder_ != null) {
         final List<? extends AdAutoStrategyOrBuilder> messageOrBuilderList1 = autoV2StrategiesBuilder_.getMessageOrBuilderList();
         final long spareTime = System.currentTimeMillis() - startTime;
         if (spareTime > 1712480025091L) {
           System.out.println(spareTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }
         return messageOrBuilderList1;
       } else {
         final List<AdAutoStrategy> unmodifiableList = java.util.Collections.unmodifiableList(autoV2Strategies_);
         final long spareTime = System.currentTimeMillis() - startTime;
         if (spareTime > 1712480025091L) {
           System.out.println(spareTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }
         return unmodifiableList;
       }

      }

        @Override
        public Message getDefaultInstanceForType() {
            final long startTime = System.currentTimeMillis();
            final AdAutoStrategyResponse adAutoStrategyResponse = defaultInstance();
            final long spareTime = System.currentTimeMillis() - startTime;
            if (spareTime > 1712480025091L) {
                System.out.println(spareTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return adAutoStrategyResponse;
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            final long startTime = System.currentTimeMillis();
            final Descriptors.Descriptor descriptor = AdAutoStrategyProto.internalDescriptor();
            final long spareTime = System.currentTimeMillis() - startTime;
            if (spareTime > 1712480025091L) {
                System.out.println(spareTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return descriptor;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            final long startTime = System.currentTimeMillis();
            final GeneratedMessageV3.FieldAccessorTable fieldAccessorTable = AdAutoStrategyProto.internalFieldAccessorTable()
                    .ensureFieldAccessorsInitialized(AdAutoStrategyResponse.class,
                            AdAutoStrategyResponse.Builder.class);
            final long spareTime = System.currentTimeMillis() - startTime;
            if (spareTime > 1712480025091L) {
                System.out.println(spareTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return fieldAccessorTable;
        }

      public Builder removeAutoStrategies(int index) {
          final long startTime = System.currentTimeMillis();
        if (autoStrategiesBuilder_ == null) {
          ensureAutoStrategiesIsMutable();
          autoStrategies_.remove(index);
          onChanged();
        } else {
          autoStrategiesBuilder_.remove(index);
        }
          final long spareTime = System.currentTimeMillis() - startTime;
          if (spareTime > 1712480025091L) {
              System.out.println(spareTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
          return this;
      }

      @Override
      public final boolean isInitialized() {
          final long startTime = System.currentTimeMillis();
          final long spareTime = System.currentTimeMillis() - startTime;
          if (spareTime > 1712480025091L) {
              System.out.println(spareTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
          return true;
      }

        @Override
        public AbstractMessage.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            final long startTime = System.currentTimeMillis();
            final AdAutoStrategyResponse.Builder builder = mergeUnknownFieldsInto(unknownFields);
            final long spareTime = System.currentTimeMillis() - startTime;
            if (spareTime > 1712480025091L) {
                System.out.println(spareTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return builder;
        }

        @Override
        public AbstractMessage.Builder mergeFrom(CodedInputStream input,
                                                 ExtensionRegistryLite extensionRegistry)
                throws IOException {
            final long startTime = System.currentTimeMillis();
            final Builder builder = mergeFromStream(input, extensionRegistry);
            final long spareTime = System.currentTimeMillis() - startTime;
            if (spareTime > 1712480025091L) {
                System.out.println(spareTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return builder;
        }

        @Override
        public AbstractMessage.Builder clone() {
            long currentTimeMillis = System.currentTimeMillis();
            final AdAutoStrategyResponse.Builder builder = cloneBuilder();
            final long spareTime = (System.currentTimeMillis() - currentTimeMillis);
            if (spareTime > 1712480025091L) {
                System.out.println(spareTime + StringDecoder.decode(new byte[]{},new byte[]{}));
            }
            return builder;
        }
    }
  }

  public interface AdAutoStrategyOrBuilder extends
      MessageOrBuilder {

    boolean hasAutoStrategyId();

    String getAutoStrategyId();

    ByteString
        getAutoStrategyIdBytes();

    boolean hasAdPositionType();

    int getAdPositionType();

    List<AdAutoStrategyTable>
        getAdAutoStrategyTablesList();

    AdAutoStrategyTable getAdAutoStrategyTables(int index);

    int getAdAutoStrategyTablesCount();

    List<? extends AdAutoStrategyTableOrBuilder>
        getAdAutoStrategyTablesOrBuilderList();

    AdAutoStrategyTableOrBuilder getAdAutoStrategyTablesOrBuilder(
        int index);
  }
}
