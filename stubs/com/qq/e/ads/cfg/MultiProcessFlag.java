// Stand-in for GDT SDK's com.qq.e.ads.cfg.MultiProcessFlag.
package com.qq.e.ads.cfg;

public class MultiProcessFlag {
    private static boolean multiProcess;

    /**
     * Has no effect here.
     */
    public static void setMultiProcess(boolean value) {
        multiProcess = value;
    }
}
