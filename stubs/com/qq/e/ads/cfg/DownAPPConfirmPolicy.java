package com.qq.e.ads.cfg;

/** Stand-in for the GDT ad SDK's download confirm policy (not served by any registry). */
public enum DownAPPConfirmPolicy {
    Default(0), NOConfirm(2);

    private final int value;

    DownAPPConfirmPolicy(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
