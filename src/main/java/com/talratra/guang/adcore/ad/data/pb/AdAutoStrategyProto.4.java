package com.talratra.guang.adcore.ad.data.pb;

import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.MessageOrBuilder;

import unnamed.StringDecoder;

/*
 * Detail message type of the auto strategy protocol: its read-only interface, its value holder,
 * and the builder's field getters, setters and presence checks.
 * Each accessor is wrapped with a timing check that logs any call slower than a fixed threshold.
 */
public final class AdAutoStrategyProto {

    public interface AdAutoStrategyDetailOrBuilder extends MessageOrBuilder {
        double getEcpmGapHigh();

        double getEcpmGapLow();

        int getOrdinate();

        double getProbability();

        boolean hasEcpmGapHigh();

        boolean hasEcpmGapLow();

        boolean hasOrdinate();

        boolean hasProbability();
    }

    public static final class AdAutoStrategyDetail extends
            GeneratedMessageV3 implements
            AdAutoStrategyDetailOrBuilder {
        private int bitField0_;

        private int ordinate_;

        private double ecpmGapLow_;

        private double ecpmGapHigh_;

        private double probability_;

        /**
         * Builder for {@link AdAutoStrategyDetail}. Presence bits: ecpmGapLow 1, ecpmGapHigh 2,
         * probability 4, ordinate 8.
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                AdAutoStrategyDetailOrBuilder {
            private int bitField0_;

            private int ordinate_;

            @Override
            public boolean hasOrdinate() {
                long start = System.currentTimeMillis();
                boolean build = ((bitField0_ & 0x00000008) != 0);
                long duration = System.currentTimeMillis() - start;
                if (duration > 1712480025087L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return build;
            }

            private double ecpmGapLow_;

            @Override
            public boolean hasEcpmGapLow() {
                long start = System.currentTimeMillis();
                boolean build = ((bitField0_ & 0x00000001) != 0);
                long duration = System.currentTimeMillis() - start;
                if (duration > 1712480025087L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return build;
            }

            private double ecpmGapHigh_;

            @Override
            public boolean hasEcpmGapHigh() {
                long start = System.currentTimeMillis();
                boolean build = ((bitField0_ & 0x00000002) != 0);
                long duration = System.currentTimeMillis() - start;
                if (duration > 1712480025087L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return build;
            }

            private double probability_;

            @Override
            public boolean hasProbability() {
                long start = System.currentTimeMillis();
                boolean build = ((bitField0_ & 0x00000004) != 0);
                long duration = System.currentTimeMillis() - start;
                if (duration > 1712480025087L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return build;
            }


            @Override
            public GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
                long start = System.currentTimeMillis();
                GeneratedMessageV3.FieldAccessorTable build = AdAutoStrategyProto.getAdAutoStrategyDetailFieldAccessorTable()
                        .ensureFieldAccessorsInitialized(
                                AdAutoStrategyDetail.class, AdAutoStrategyDetail.Builder.class);
                long duration = System.currentTimeMillis() - start;
                if (duration > 1712480025087L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return build;
            }


            @Override
            public final boolean isInitialized() {
                long start = System.currentTimeMillis();
                boolean build = true;
                long duration = System.currentTimeMillis() - start;
                if (duration > 1712480025087L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return build;
            }


            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                long start = System.currentTimeMillis();
                Descriptors.Descriptor build = AdAutoStrategyProto.getAdAutoStrategyDetailDescriptor();
                long duration = System.currentTimeMillis() - start;
                if (duration > 1712480025087L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return build;
            }


            @Override
            public int getOrdinate() {
                long start = System.currentTimeMillis();
                int build = ordinate_;
                long duration = System.currentTimeMillis() - start;
                if (duration > 1712480025087L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return build;
            }

            public Builder setOrdinate(int value) {
                long start = System.currentTimeMillis();
                bitField0_ |= 0x00000008;
                ordinate_ = value;
                onChanged();
                long duration = System.currentTimeMillis() - start;
                if (duration > 1712480025087L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return this;
            }

            public Builder clearOrdinate() {
                long start = System.currentTimeMillis();
                bitField0_ = (bitField0_ & ~0x00000008);
                ordinate_ = 0;
                onChanged();
                long duration = System.currentTimeMillis() - start;
                if (duration > 1712480025087L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return this;
            }

            @Override
            public double getEcpmGapLow() {
                long start = System.currentTimeMillis();
                double build = ecpmGapLow_;
                long duration = System.currentTimeMillis() - start;
                if (duration > 1712480025087L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return build;
            }

            public Builder setEcpmGapLow(double value) {
                long start = System.currentTimeMillis();
                bitField0_ |= 0x00000001;
                ecpmGapLow_ = value;
                onChanged();
                long duration = System.currentTimeMillis() - start;
                if (duration > 1712480025087L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return this;
            }

            public Builder clearEcpmGapLow() {
                long start = System.currentTimeMillis();
                bitField0_ = (bitField0_ & ~0x00000001);
                ecpmGapLow_ = 0D;
                onChanged();
                long duration = System.currentTimeMillis() - start;
                if (duration > 1712480025087L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return this;
            }

            @Override
            public double getEcpmGapHigh() {
                long start = System.currentTimeMillis();
                double build = ecpmGapHigh_;
                long duration = System.currentTimeMillis() - start;
                if (duration > 1712480025087L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return build;
            }

            public Builder setEcpmGapHigh(double value) {
                long start = System.currentTimeMillis();
                bitField0_ |= 0x00000002;
                ecpmGapHigh_ = value;
                onChanged();
                long duration = System.currentTimeMillis() - start;
                if (duration > 1712480025087L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return this;
            }

            public Builder clearEcpmGapHigh() {
                long start = System.currentTimeMillis();
                bitField0_ = (bitField0_ & ~0x00000002);
                ecpmGapHigh_ = 0D;
                onChanged();
                long duration = System.currentTimeMillis() - start;
                if (duration > 1712480025087L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return this;
            }

            @Override
            public double getProbability() {
                long start = System.currentTimeMillis();
                double build = probability_;
                long duration = System.currentTimeMillis() - start;
                if (duration > 1712480025087L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return build;
            }

            public Builder setProbability(double value) {
                long start = System.currentTimeMillis();
                bitField0_ |= 0x00000004;
                probability_ = value;
                onChanged();
                long duration = System.currentTimeMillis() - start;
                if (duration > 1712480025087L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return this;
            }

            public Builder clearProbability() {
                long start = System.currentTimeMillis();
                bitField0_ = (bitField0_ & ~0x00000004);
                probability_ = 0D;
                onChanged();
                long duration = System.currentTimeMillis() - start;
                if (duration > 1712480025087L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return this;
            }
        }
    }
}
