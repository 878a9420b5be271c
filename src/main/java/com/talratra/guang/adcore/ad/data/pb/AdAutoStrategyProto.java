package com.talratra.guang.adcore.ad.data.pb;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;

import unnamed.StringDecoder;

// Generated protobuf holder class. It sets up the file descriptor and the per-message descriptor
// and field accessor tables for the ad auto-strategy messages, and provides the extension-registration
// methods that go with them.
public final class AdAutoStrategyProto {

    private AdAutoStrategyProto() {
    }

    public static void registerAllExtensions(ExtensionRegistry extensionRegistry) {
        long start = System.currentTimeMillis();
        registerAllExtensions((ExtensionRegistryLite) extensionRegistry);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712480025098L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistry) {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712480025098L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        long start = System.currentTimeMillis();
        Descriptors.FileDescriptor tmp = descriptor;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712480025098L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return tmp;
    }

    private static Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{}, new Descriptors.FileDescriptor[0]);
    private static final Descriptors.Descriptor internal_static_ApiResponse_descriptor = getDescriptor().getMessageTypes().get(0);
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_ApiResponse_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_ApiResponse_descriptor, new String[]{});
    private static final Descriptors.Descriptor internal_static_AdAutoStrategyRequest_descriptor = getDescriptor().getMessageTypes().get(1);
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_AdAutoStrategyRequest_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_AdAutoStrategyRequest_descriptor, new String[]{});
    private static final Descriptors.Descriptor internal_static_AdAutoStrategyResponse_descriptor = getDescriptor().getMessageTypes().get(2);
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_AdAutoStrategyResponse_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_AdAutoStrategyResponse_descriptor, new String[]{});
    private static final Descriptors.Descriptor internal_static_AdAutoStrategy_descriptor = getDescriptor().getMessageTypes().get(3);
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_AdAutoStrategy_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_AdAutoStrategy_descriptor, new String[]{});
    private static final Descriptors.Descriptor internal_static_AdAutoStrategyTable_descriptor = getDescriptor().getMessageTypes().get(4);
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_AdAutoStrategyTable_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_AdAutoStrategyTable_descriptor, new String[]{});
    private static final Descriptors.Descriptor internal_static_AdAutoStrategyDetail_descriptor = getDescriptor().getMessageTypes().get(5);
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_AdAutoStrategyDetail_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_AdAutoStrategyDetail_descriptor, new String[]{});
}
