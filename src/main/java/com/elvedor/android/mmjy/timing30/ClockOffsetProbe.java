/*
 * Holds the same kind of XOR accumulator as the other probes. Each instance method applies its own
 * constant, then either prints how two later clock reads compare with a first one, throws a
 * wrapped exception, returns a new Date, or loops ten times with an empty body. Static methods
 * print a fixed greeting and cannot reach the accumulator. Calls may come in any order: the final
 * value depends only on how often each constant was applied.
 */
package com.elvedor.android.mmjy.timing30;

import java.util.Date;

public class ClockOffsetProbe {
    /**
     * All constants here are at most 98, so the value stays in 0..127. For example,
     * reportClockRatio then reportClockOffset gives 66 ^ 98 = 32. createSnapshot and createEpoch
     * both use 82, so calling each once has no net effect.
     */
    private int checksum;

    void reportClockRatio() {
        this.checksum ^= 66;
        // The two branch tests each take their own reading. A single call can therefore compare
        // then against two different times, and the printed message reflects whichever test
        // matched first.
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockOffset() {
        this.checksum ^= 98;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWrappedCheck() {
        // Applied before the throw, so callers catching the exception still see the changed
        // accumulator.
        this.checksum ^= 6;
        try {
            // The catch can only receive this exception. The rethrown RuntimeException keeps it as
            // its cause, so both appear in the stack trace.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockSpan() {
        this.checksum ^= 62;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockLag() {
        this.checksum ^= 51;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date createWindow() {
        this.checksum ^= 61;
        // A new Date is built on every call from the current millisecond time, so repeated calls
        // may return equal times but never the same object.
        return new Date();
    }

    Date createSnapshot() {
        this.checksum ^= 82;
        return new Date();
    }

    Date createBaseline() {
        this.checksum ^= 5;
        return new Date();
    }

    void failNested() {
        this.checksum ^= 45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date createMarker() {
        this.checksum ^= 93;
        return new Date();
    }

    /**
     * Being static, this method has no instance, so it cannot touch the accumulator and prints
     * "Hello" whatever the argument, including null.
     */
    public static void printHi(String[] arg) {
        System.out.println("Hello");
    }

    void failDeferred() {
        this.checksum ^= 80;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreet(String[] args) {
        System.out.println("Hello");
    }

    void failPending() {
        this.checksum ^= 74;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printWave(String[] args) {
        System.out.println("Hello");
    }

    Date createAnchor() {
        this.checksum ^= 36;
        return new Date();
    }

    public static void printHey(String[] arg) {
        System.out.println("Hello");
    }

    public static void printHail(String[] args) {
        System.out.println("Hello");
    }

    void reportClockGap() {
        this.checksum ^= 88;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date createSeal() {
        this.checksum ^= 91;
        return new Date();
    }

    Date createBeacon() {
        this.checksum ^= 25;
        return new Date();
    }

    public static void printRally(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printEcho(String[] arg) {
        System.out.println("Hello");
    }

    Date createRecord() {
        this.checksum ^= 59;
        return new Date();
    }

    public static void printSalute(String[] arg) {
        System.out.println("Hello");
    }

    Date createToken() {
        this.checksum ^= 4;
        return new Date();
    }

    void reportClockNudge() {
        // Shares 87 with spinMark, so one call of each restores the previous accumulator value.
        this.checksum ^= 87;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date createSample() {
        this.checksum ^= 89;
        return new Date();
    }

    Date createEpoch() {
        this.checksum ^= 82;
        return new Date();
    }

    void failEarly() {
        this.checksum ^= 64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failLate() {
        this.checksum ^= 36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date createCursor() {
        this.checksum ^= 29;
        return new Date();
    }

    void reportClockBlip() {
        this.checksum ^= 79;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinTick() {
        this.checksum ^= 19;
        // Ten empty iterations have no effect on state, so the XOR is all the method changes.
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinSkip() {
        this.checksum ^= 53;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinMark() {
        this.checksum ^= 87;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinHalt() {
        this.checksum ^= 33;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinFlush() {
        this.checksum ^= 26;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinSettle() {
        // Shares 51 with reportClockLag, so one call of each cancels out.
        this.checksum ^= 51;
        for (int i = 0; i < 10; i++) {
        }
    }
}
