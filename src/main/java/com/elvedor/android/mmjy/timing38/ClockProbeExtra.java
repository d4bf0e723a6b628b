/*
 * Holds another set of the clock-probe routines: three-read clock comparisons, Date factories,
 * methods that always throw a RuntimeException wrapping a "Failed" exception, static single-line
 * printers and empty ten-step loops. Instance methods each XOR a fixed mask into the private flags
 * field first, which is the only state they share; the static printers do not touch it. Nothing
 * here calls anything else, so any call order is allowed, and only the set of calls made decides
 * flags.
 */
package com.elvedor.android.mmjy.timing38;

import java.util.Date;

public class ClockProbeExtra {
    /**
     * Starts at 0 and stays in 0 to 0x7f because every mask is below 0x80. For example,
     * throwWrappedError then checkClockOrder gives 0x2f ^ 0x17 = 0x38.
     */
    private int flags;

    /**
     * Always throws and never returns, but the toggle by 0x2f has already happened. currentDate
     * uses the same mask, so one call of each restores flags.
     */
    void throwWrappedError() {
        flags ^= 0x2f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The caught Exception becomes the cause of the unchecked RuntimeException, so the
            // caller sees "Failed" through getCause() and needs no throws declaration.
            throw new RuntimeException(e);
        }
    }

    Date currentDate() {
        flags ^= 0x2f;
        return new Date();
    }

    /**
     * Keeps one reading in a; the earlier-than test and the equality test each take their own
     * fresh reading. With a = 7000, readings of 7001 and then 7001 print the forward message; only
     * a third reading still equal to a prints the standstill message.
     */
    void checkClockOrder() {
        flags ^= 0x17;
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwBundled() {
        flags ^= 0x5a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwChainedError() {
        flags ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateStamp() {
        flags ^= 0x48;
        return new Date();
    }

    void throwNested() {
        flags ^= 0xf;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateNow() {
        flags ^= 0x26;
        return new Date();
    }

    void throwAbort() {
        flags ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSkew() {
        flags ^= 0x5c;
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailure() {
        flags ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Mask 0x1e is also spinWait's, so one call of each cancels in flags.
     */
    void checkClockDelta() {
        flags ^= 0x1e;
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Reads nothing from values, so any array, null included, produces the same single line.
     */
    public static void printHello(String[] values) {
        System.out.println("Hello");
    }

    Date currentDateValue() {
        flags ^= 0x36;
        return new Date();
    }

    /**
     * Returns a new Date each time. Its mask 0x54 is the same as currentDateLater's, so calling
     * both leaves flags unchanged.
     */
    Date currentDateSnapshot() {
        flags ^= 0x54;
        return new Date();
    }

    public static void printGreeting(String[] values) {
        System.out.println("Hello");
    }

    public static void printBanner(String[] values) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] values) {
        System.out.println("Hello");
    }

    public static void printHowdy(String[] values) {
        System.out.println("Hello");
    }

    void checkClockLag() {
        flags ^= 0x34;
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Mask 0x2a is shared with throwRelayed, so these two cancel in flags.
     */
    Date currentDateTime() {
        flags ^= 0x2a;
        return new Date();
    }

    Date currentDateMark() {
        flags ^= 0x29;
        return new Date();
    }

    Date currentDateLater() {
        flags ^= 0x54;
        return new Date();
    }

    void checkClockJump() {
        flags ^= 0x5d;
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSync() {
        flags ^= 0xa;
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwCascade() {
        flags ^= 0x32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printNotice(String[] values) {
        System.out.println("Hello");
    }

    Date currentDateStep() {
        flags ^= 0xd;
        return new Date();
    }

    void throwChainedFailure() {
        flags ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwLoggedFailure() {
        flags ^= 0x16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHi(String[] values) {
        System.out.println("Hello");
    }

    /**
     * Throws like the other wrap methods; if a caller catches it after calling currentDateTime,
     * flags is back where it began.
     */
    void throwRelayed() {
        flags ^= 0x2a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateHold() {
        flags ^= 0x35;
        return new Date();
    }

    /**
     * An empty loop over a local counter; the only lasting effect is flipping flags by 0x57.
     */
    void spinIdle() {
        flags ^= 0x57;
        for (int k = 0; k < 10; k++) {
        }
    }

    void spinPause() {
        flags ^= 0x1f;
        for (int k = 0; k < 10; k++) {
        }
    }

    void spinWait() {
        flags ^= 0x1e;
        for (int k = 0; k < 10; k++) {
        }
    }

    void spinCycle() {
        flags ^= 0x5c;
        for (int k = 0; k < 10; k++) {
        }
    }

    void spinRound() {
        flags ^= 0x31;
        for (int k = 0; k < 10; k++) {
        }
    }

    void spinTurn() {
        flags ^= 0x55;
        for (int k = 0; k < 10; k++) {
        }
    }

    /**
     * Mask 0x42 flips bits 1 and 6, so flags 0x38 becomes 0x7a.
     */
    void spinBeat() {
        flags ^= 0x42;
        for (int k = 0; k < 10; k++) {
        }
    }
}
