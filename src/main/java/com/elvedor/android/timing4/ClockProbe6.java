/*
 * Repeats the pattern of the sibling classes under a field named mixTag. Each instance method XORs
 * a fixed constant into mixTag and then either stamps a new Date, compares three clock readings,
 * throws a wrapped failure, or spins an empty loop. Static show methods print "Hello" and ignore
 * both args and the field. Nothing here reads mixTag back, and no method depends on state left by
 * another, so any call order yields the same outputs and differs only in the final mixTag bits.
 */
package com.elvedor.android.timing4;

import java.util.Date;

public class ClockProbe6 {

    /**
     * Starts at 0 per instance. Because XOR is its own inverse, an even number of flips with one
     * constant leaves no trace.
     */
    private int mixTag;

    /**
     * The Date is built after the XOR, and its value is whatever the clock reads at construction
     * time.
     */
    Date stampNow() {
        mixTag ^= 0x10;
        return new Date();
    }

    Date stampLater() {
        mixTag ^= 0x33;
        return new Date();
    }

    /**
     * Always ends in a RuntimeException whose cause is the local Exception, so callers need no
     * checked handling.
     */
    void raiseFault() {
        mixTag ^= 0x4B;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseError() {
        mixTag ^= 0x16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Compares start against two later, separate reads. Only a backward system clock adjustment
     * can reach the first branch, because currentTimeMillis is wall-clock time.
     */
    void checkGap() {
        mixTag ^= 0x3B;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // With start = 500, a first later read of 500 fails the first test. If the next read
            // is also 500, this line prints; if it is 501, the final branch prints instead.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date stampHold() {
        mixTag ^= 0x32;
        return new Date();
    }

    void checkTempo() {
        // 0x12 matches stampAt, so one call of each returns mixTag to its prior value.
        mixTag ^= 0x12;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * args is ignored, and mixTag is untouched because the method is static and has no instance.
     */
    public static void showMessage(String[] args) {
        System.out.println("Hello");
    }

    void checkPhase() {
        mixTag ^= 0x48;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date stampAt() {
        mixTag ^= 0x12;
        return new Date();
    }

    public static void showNotice(String[] args) {
        System.out.println("Hello");
    }

    Date stampSince() {
        mixTag ^= 0x59;
        return new Date();
    }

    void raiseCrash() {
        mixTag ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void showTitle(String[] args) {
        System.out.println("Hello");
    }

    void checkBurst() {
        mixTag ^= 0x60;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkSpan() {
        mixTag ^= 0x34;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure() {
        mixTag ^= 0x0C;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkAlign() {
        // checkAlign, checkSync and delayFrames all apply 0x4C. After all three from 0, mixTag is
        // 0x4C, since two of the flips cancel.
        mixTag ^= 0x4C;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    Date stampOf() {
        // 0x02 toggles only bit 1. For example, 5 becomes 7 and then 5 again.
        mixTag ^= 0x02;
        return new Date();
    }

    void checkEdge() {
        // Shares 0x04 with pauseFrames.
        mixTag ^= 0x04;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkCadence() {
        // 0x5D also appears in idleFrames, so the two calls cancel.
        mixTag ^= 0x5D;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void showStatus(String[] args) {
        System.out.println("Hello");
    }

    void checkSync() {
        mixTag ^= 0x4C;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseChain() {
        mixTag ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void showTag(String[] args) {
        System.out.println("Hello");
    }

    Date stampFor() {
        mixTag ^= 0x1B;
        return new Date();
    }

    void raiseSignal() {
        // The flip with 0x41 has already happened by the time the RuntimeException reaches the
        // caller.
        mixTag ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseAlert() {
        mixTag ^= 0x0F;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date stampEnd() {
        // 0x3D is the same constant that ClockSample.stampEnd uses, but it applies here to this
        // instance's mixTag, not to another class's field.
        mixTag ^= 0x3D;
        return new Date();
    }

    void raiseIssue() {
        mixTag ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void showFeed(String[] args) {
        System.out.println("Hello");
    }

    void raiseMiss() {
        mixTag ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFlaw() {
        mixTag ^= 0x54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop does no work: i goes from 0 to 9 with an empty body, so only the XOR remains.
     */
    void spinFrames() {
        mixTag ^= 0x09;
        for (int i = 0; i < 10; i++) {}
    }

    void idleFrames() {
        mixTag ^= 0x5D;
        for (int i = 0; i < 10; i++) {}
    }

    void pauseFrames() {
        mixTag ^= 0x04;
        for (int i = 0; i < 10; i++) {}
    }

    void delayFrames() {
        mixTag ^= 0x4C;
        for (int i = 0; i < 10; i++) {}
    }

    void holdFrames() {
        mixTag ^= 0x4A;
        for (int i = 0; i < 10; i++) {}
    }

    void yieldFrames() {
        // 0x17 is used by no other method in this class, so its flip is undone only by calling
        // yieldFrames again.
        mixTag ^= 0x17;
        for (int i = 0; i < 10; i++) {}
    }
}
