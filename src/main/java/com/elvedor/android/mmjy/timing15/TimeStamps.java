/*
 * Gives each instance a private mixState that every instance method XORs with a fixed constant
 * before one simple action. The action is printing a comparison of successive clock readings,
 * creating a current Date, throwing a RuntimeException built around a checked Exception, or
 * looping a local counter to ten. No method depends on another's output, so any call order works;
 * order affects only mixState, and only in the sense of which constants were applied an odd number
 * of times. Static greeting methods print "Hello" and do nothing else.
 */
package com.elvedor.android.mmjy.timing15;

import java.util.Date;

public class TimeStamps {
    /**
     * Starts at 0 and is altered only by XOR toggles. For example, raiseFailure (0x1b) then
     * rethrowWrapped (0x42) leaves 0x1b ^ 0x42 = 0x59.
     */
    private int mixState;

    /**
     * Never completes normally; it raises a RuntimeException whose cause is an Exception carrying
     * "Failed". The mixState change made beforehand is kept.
     */
    void raiseFailure() {
        mixState ^= 0x1b;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void rethrowWrapped() {
        mixState ^= 0x42;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Static, so mixState is out of reach; argv is ignored entirely. The other static greeting
     * methods here print the same text.
     */
    public static void sayHello(String[] argv) {
        System.out.println("Hello");
    }

    void abortFailure() {
        // abortFailure and signalFailure both apply 0x44. If a caller catches each exception and
        // calls both, mixState goes 0 → 0x44 → 0.
        mixState ^= 0x44;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Chooses one of three messages by comparing ts0 with later currentTimeMillis values, and
     * returns nothing.
     */
    void checkClockOrder() {
        mixState ^= 0x61;
        long ts0 = System.currentTimeMillis();
        // Each test calls currentTimeMillis again, so the equality check below reads a third
        // value. With ts0 = 2000, a read of 2000 here and 2000 again below, "Time stood still!" is
        // printed.
        if (System.currentTimeMillis() < ts0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void testClockMonotonic() {
        // 0x2d is also applied by spinTenTimes, so a call to each leaves mixState unchanged.
        mixState ^= 0x2d;
        long ts0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Constructs and returns a new Date for the current millisecond; every call returns a distinct
     * object.
     */
    Date currentDateValue() {
        mixState ^= 0x0f;
        return new Date();
    }

    public static void greetWorld(String[] argv) {
        System.out.println("Hello");
    }

    void signalFailure() {
        mixState ^= 0x44;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    Date makeDateValue() {
        mixState ^= 0x4e;
        return new Date();
    }

    void escalateFailure() {
        mixState ^= 0x29;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void printGreeting(String[] argv) {
        System.out.println("Hello");
    }

    void probeClockSkew() {
        // Shares 0x2e with spinTenTimesC; the two toggles cancel each other.
        mixState ^= 0x2e;
        long ts0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void propagateFailure() {
        mixState ^= 0x5e;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void verifyClockFlow() {
        mixState ^= 0x5b;
        long ts0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void escalateWrapped() {
        mixState ^= 0x2f;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void announceHello(String[] argv) {
        System.out.println("Hello");
    }

    Date freshDate() {
        mixState ^= 0x41;
        return new Date();
    }

    public static void announceGreeting(String[] argv) {
        System.out.println("Hello");
    }

    void checkClockDrift() {
        mixState ^= 0x07;
        long ts0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date issueDate() {
        // issueDate and newDateValue both use 0x25, so calling both restores mixState.
        mixState ^= 0x25;
        return new Date();
    }

    public static void broadcastHello(String[] argv) {
        System.out.println("Hello");
    }

    Date newDateValue() {
        mixState ^= 0x25;
        return new Date();
    }

    Date takeDateSample() {
        mixState ^= 0x14;
        return new Date();
    }

    Date currentDateStamp() {
        mixState ^= 0x27;
        return new Date();
    }

    void inspectClockLapse() {
        mixState ^= 0x53;
        long ts0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date snapshotDate() {
        mixState ^= 0x19;
        return new Date();
    }

    void sampleClockReadings() {
        mixState ^= 0x51;
        long ts0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The braces inside the loop form an empty block, and the only work per pass is the increment
     * after it. The loop ends after exactly ten passes, leaving the mixState toggle as the only
     * effect; the other TenTimes methods match it.
     */
    void spinTenTimes() {
        mixState ^= 0x2d;
        int i = 0;
        while (i < 10) { {
        } i = i + 1; }
    }

    void pauseTenTimes() {
        mixState ^= 0x4f;
        int j = 0;
        while (j < 10) { {
        } j = (j + 1); }
    }

    void idleTenTimes() {
        mixState ^= 0x01;
        int k = 0;
        while (k < 10) { {
        } k = k + 1; }
    }

    void waitTenTimes() {
        mixState ^= 0x60;
        int k3 = 0;
        while (k3 < 10) { {
        } k3 = (k3 + 1); }
    }

    void spinTenTimesB() {
        mixState ^= 0x3b;
        int j3 = 0;
        while (j3 < 10) { {
        } j3 = (j3 + 1); }
    }

    void pauseTenTimesB() {
        mixState ^= 0x3f;
        int j4 = 0;
        while (j4 < 10) { {
        } j4 = (j4 + 1); }
    }

    void idleTenTimesB() {
        mixState ^= 0x55;
        int j5 = 0;
        while (j5 < 10) { {
        } j5 = (j5 + 1); }
    }

    void spinTenTimesC() {
        mixState ^= 0x2e;
        int j0 = 0;
        while (j0 < 10) { {
        } j0 = (j0 + 1); }
    }

    void waitTenTimesA() {
        mixState ^= 0x2c;
        // j3 is a fresh local here, separate from the one in spinTenTimesB; each method's counter
        // exists only for that call.
        int j3 = 0;
        while (j3 < 10) { {
        } j3 = j3 + 1; }
    }

    void pauseTenTimesC() {
        mixState ^= 0x45;
        int i = 0;
        while (i < 10) { {
        } i = (i + 1); }
    }

    void idleTenTimesC() {
        mixState ^= 0x31;
        int j = 0;
        while (j < 10) { {
        } j = (j + 1); }
    }

    void waitTenTimesC() {
        mixState ^= 0x4d;
        int j5 = 0;
        while (j5 < 10) { {
        } j5 = j5 + 1; }
    }
}
