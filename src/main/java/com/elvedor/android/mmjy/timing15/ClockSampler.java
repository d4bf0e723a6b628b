/*
 * Follows the same pattern with its own int field. Each instance method XORs a fixed constant into
 * it and then does one of four things: compares wall-clock reads and prints a verdict, returns the
 * current time as a Date, spins an empty ten-step loop, or throws a checked Exception wrapped in a
 * RuntimeException. Its static print methods ignore their arguments and print Hello. The methods
 * are independent of each other and of the other classes in the package, so call order changes no
 * printed output or returned value.
 */
package com.elvedor.android.mmjy.timing15;

import java.util.Date;

/**
 * 时钟偏差检测样本。
 */
public class ClockSampler {
    /**
     * XOR-only state shared through repeated constants: 0x59 is used by probeClockTrend,
     * faultAndRethrow and spinWait, and 0x5C by three failure methods. So probeClockTrend then
     * faultAndRethrow leaves it unchanged, while adding spinWait leaves 0x59.
     */
    private int accumulator;

    Date createSnapshotDate() {
        accumulator ^= 0x37;
        // Returns a new Date for the instant of the call. It is a separate mutable object, so
        // changing it with setTime does not affect later calls.
        return new Date();
    }

    /**
     * 说明：序列顺序校验。
     */
    void probeClockTrend() {
        accumulator ^= 0x59;
        // firstRead is the only stored sample. The if and the else-if each call currentTimeMillis
        // again, so up to three reads happen and the else-if sees a later value than the if did.
        long firstRead = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstRead) {
            // Printed only if the system clock was set back between the first and second read.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstRead) {
            System.out.println("Time stood still!");
        } else {
            // Also reached when the third read is larger even if the second equalled firstRead,
            // e.g. 2000, 2000, 2001.
            System.out.println("Ok, time still moving forward");
        }
    }

    void faultAndRethrow() {
        accumulator ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The caught Exception becomes the cause, so its Failed message survives in the stack
            // trace. This line always runs, so the method never completes normally.
            throw new RuntimeException(e);
        }
    }

    void loopDelay() {
        accumulator ^= 0x23;
        // Ten iterations with an empty body; nothing but the XOR above changes state.
        for (int guard = 0; guard < 10; guard++) {
        }
    }

    public static void printMessage(String[] args) {
        // Output goes to System.out on every call; args is not inspected, so a null array is
        // accepted.
        System.out.println("Hello");
    }

    /**
     * 说明：序列顺序校验。
     */
    void assessClockOffset() {
        accumulator ^= 0x22;
        long firstRead = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstRead) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstRead) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void waitCycle() {
        accumulator ^= 0x49;
        for (int guard = 0; guard < 10; guard++) {
        }
    }

    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }

    void unwrapFault() {
        accumulator ^= 0x03;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 说明：提升为运行时异常。
     */
    void rethrowAsRuntime() {
        // Same constant as unwrapFault, so calling both restores the field, e.g. 0x10 ^ 0x03 ^
        // 0x03 = 0x10.
        accumulator ^= 0x03;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date createEpochDate() {
        accumulator ^= 0x31;
        return new Date();
    }

    /**
     * 说明：对外入口。
     */
    public static void printReply(String[] args) {
        System.out.println("Hello");
    }

    void throwRuntimeCause() {
        accumulator ^= 0x5B;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void wrapFailureChain() {
        accumulator ^= 0x5C;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date createLocalDate() {
        accumulator ^= 0x4B;
        return new Date();
    }

    public static void printSplash(String[] args) {
        System.out.println("Hello");
    }

    void holdPosition() {
        accumulator ^= 0x41;
        for (int guard = 0; guard < 10; guard++) {
        }
    }

    void crashWithCause() {
        accumulator ^= 0x5C;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void signalWrappedError() {
        accumulator ^= 0x3F;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printFlash(String[] args) {
        System.out.println("Hello");
    }

    void coolDown() {
        accumulator ^= 0x0F;
        for (int guard = 0; guard < 10; guard++) {
        }
    }

    /**
     * 说明：构建当前时间戳。
     */
    Date createWallDate() {
        accumulator ^= 0x32;
        return new Date();
    }

    /**
     * 说明：时钟方向校验。
     */
    void validateClockRate() {
        accumulator ^= 0x5A;
        long firstRead = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstRead) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstRead) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 说明：对外入口。
     */
    public static void printAnnouncement(String[] args) {
        System.out.println("Hello");
    }

    /**
     * 说明：时钟方向校验。
     */
    void sampleClockDrift() {
        accumulator ^= 0x07;
        long firstRead = System.currentTimeMillis();
        // If all three reads land in the same millisecond the middle message prints. The branch
        // chosen depends only on timing, not on the field.
        if (System.currentTimeMillis() < firstRead) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstRead) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowWrapped() {
        accumulator ^= 0x5C;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinWait() {
        accumulator ^= 0x59;
        for (int guard = 0; guard < 10; guard++) {
        }
    }

    void sleepCycle() {
        accumulator ^= 0x3B;
        for (int guard = 0; guard < 10; guard++) {
        }
    }

    /**
     * 说明：构建当前时间戳。
     */
    Date createInstant() {
        accumulator ^= 0x1B;
        return new Date();
    }

    void breatheCycle() {
        accumulator ^= 0x1D;
        for (int guard = 0; guard < 10; guard++) {
        }
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    /**
     * 说明：时钟方向校验。
     */
    void detectClockJump() {
        // 0x37 matches createSnapshotDate, so the pair cancels in the field.
        accumulator ^= 0x37;
        long firstRead = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstRead) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstRead) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockSkew() {
        accumulator ^= 0x2E;
        long firstRead = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstRead) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstRead) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 说明：构建当前时间戳。
     */
    Date createMoment() {
        accumulator ^= 0x50;
        return new Date();
    }

    /**
     * 说明：提升为运行时异常。
     */
    void chainFailure() {
        accumulator ^= 0x3C;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 说明：构建当前时间戳。
     */
    Date createLogDate() {
        accumulator ^= 0x64;
        return new Date();
    }

    /**
     * 说明：对外入口。
     */
    public static void printSignOn(String[] args) {
        System.out.println("Hello");
    }

    /**
     * 说明：对外入口。
     */
    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSpeed() {
        // No rate or difference is computed; the outcome is one of three fixed lines chosen by
        // comparing readings.
        accumulator ^= 0x1A;
        long firstRead = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstRead) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstRead) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithCause() {
        accumulator ^= 0x3E;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Like every failure method here, it throws unconditionally, so code after a call to
            // it in the same block is reached only through a catch.
            throw new RuntimeException(e);
        }
    }

}
