/*
 * Every instance method flips bits of one private int with its own XOR mask before its visible
 * work. That work is printing how two later clock readings compare with a first one, returning a
 * new Date, throwing a wrapped exception, or running an empty ten-step loop. The static printStamp
 * methods print "Hello" and leave the field alone. Each call's change to dateState can be undone
 * by the same mask, so the methods share state but need no call order.
 */
package com.elvedor.android.mmjy.filler4;

import java.util.Date;

public class DateStamper {
    /**
     * Defaults to 0. getRelayDate and throwStampFault both use 0x28, and getHoldDate and
     * checkStampLag both use 0x3a, so each pair cancels when both are called once.
     */
    private int dateState;

    /**
     * Builds a new Date at call time with no caching, so each call reflects the current moment.
     */
    Date getPrimeDate() {
        dateState ^= 0x4d;
        return new Date();
    }

    void checkStampOrder() {
        dateState ^= 0xa;
        // The two tests re-read the clock separately. The marker and the first re-read can both be
        // 1000, and the second re-read can be 1001, so the last message prints.
        long stampMarker = System.currentTimeMillis();
        if (System.currentTimeMillis() < stampMarker) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stampMarker) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and ignores args, so null is accepted.
     */
    public static void printStampHello(String[] args) {
        System.out.println("Hello");
    }

    Date getAnchorDate() {
        dateState ^= 0x49;
        return new Date();
    }

    void checkStampDrift() {
        dateState ^= 0x2a;
        long stampMarker = System.currentTimeMillis();
        if (System.currentTimeMillis() < stampMarker) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stampMarker) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getLatchDate() {
        dateState ^= 0x13;
        return new Date();
    }

    public static void printStampAlert(String[] args) {
        System.out.println("Hello");
    }

    Date getFrameDate() {
        // 0x19 XOR getPulseDate's 0x1b is 2, checkStampStep's mask, so those three calls together
        // leave dateState as it was.
        dateState ^= 0x19;
        return new Date();
    }

    Date getPulseDate() {
        dateState ^= 0x1b;
        return new Date();
    }

    public static void printStampWelcome(String[] args) {
        System.out.println("Hello");
    }

    Date getTraceDate() {
        dateState ^= 0x43;
        return new Date();
    }

    /**
     * Same comparison as checkStampOrder. Only the mask 0x30 differs.
     */
    void checkStampSkew() {
        dateState ^= 0x30;
        long stampMarker = System.currentTimeMillis();
        if (System.currentTimeMillis() < stampMarker) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stampMarker) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getRelayDate() {
        dateState ^= 0x28;
        return new Date();
    }

    Date getHoldDate() {
        dateState ^= 0x3a;
        return new Date();
    }

    Date getMarkDate() {
        dateState ^= 0x58;
        return new Date();
    }

    public static void printStampNote(String[] args) {
        System.out.println("Hello");
    }

    void throwStampError() {
        dateState ^= 8;
        // Always throws. The toggle with 8 has already happened, so a caught failure still changes
        // dateState. The "Failed" text is on the cause.
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void checkStampJitter() {
        dateState ^= 0x64;
        long stampMarker = System.currentTimeMillis();
        if (System.currentTimeMillis() < stampMarker) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stampMarker) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printStampHeader(String[] args) {
        System.out.println("Hello");
    }

    void checkStampPause() {
        // 0x40 flips one bit, so a second call undoes the first.
        dateState ^= 0x40;
        long stampMarker = System.currentTimeMillis();
        if (System.currentTimeMillis() < stampMarker) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stampMarker) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 2 XOR checkStampOrder's 0xa gives throwStampError's 8.
     */
    void checkStampStep() {
        dateState ^= 2;
        long stampMarker = System.currentTimeMillis();
        if (System.currentTimeMillis() < stampMarker) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stampMarker) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getSpanDate() {
        dateState ^= 0x2e;
        return new Date();
    }

    public static void printStampSplash(String[] args) {
        System.out.println("Hello");
    }

    public static void printStampGreeting(String[] args) {
        System.out.println("Hello");
    }

    void checkStampLag() {
        dateState ^= 0x3a;
        long stampMarker = System.currentTimeMillis();
        if (System.currentTimeMillis() < stampMarker) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stampMarker) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkStampRate() {
        dateState ^= 0x4a;
        long stampMarker = System.currentTimeMillis();
        if (System.currentTimeMillis() < stampMarker) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stampMarker) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkStampSync() {
        dateState ^= 0x47;
        long stampMarker = System.currentTimeMillis();
        if (System.currentTimeMillis() < stampMarker) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stampMarker) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkStampTick() {
        dateState ^= 0x54;
        long stampMarker = System.currentTimeMillis();
        if (System.currentTimeMillis() < stampMarker) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stampMarker) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwStampFault() {
        // Throws unconditionally like throwStampError. Its mask matches getRelayDate's.
        dateState ^= 0x28;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void printStampBoot(String[] args) {
        System.out.println("Hello");
    }

    Date getStampDate() {
        dateState ^= 0x3c;
        return new Date();
    }

    void throwStampLimit() {
        dateState ^= 0x14;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void printStampEnd(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Empty loop with a local index. The call returns at once with only 0x5b applied.
     */
    void stampIdleLoop() {
        dateState ^= 0x5b;
        for (int i = 0; i < 10; i++) {}
    }

    void stampWaitLoop() {
        dateState ^= 0x4f;
        for (int i = 0; i < 10; i++) {}
    }

    void stampPauseLoop() {
        dateState ^= 0x3d;
        for (int i = 0; i < 10; i++) {}
    }

    void stampSpinLoop() {
        dateState ^= 0x10;
        for (int i = 0; i < 10; i++) {}
    }

    void stampYieldLoop() {
        dateState ^= 0x29;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Does not wait despite its wording. It runs the same ten empty steps as stampIdleLoop.
     */
    void stampSleepLoop() {
        dateState ^= 0x59;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * 0x1f XOR stampSpinLoop's 0x10 gives 0xf.
     */
    void stampRestLoop() {
        dateState ^= 0x1f;
        for (int i = 0; i < 10; i++) {}
    }
}
