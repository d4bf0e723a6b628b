/*
 * Groups small instance helpers that each first XOR a fixed mask into the private mixState field
 * and then do one plain action: return a fresh Date for the current instant, throw a wrapped
 * exception, print which way the wall clock moved between reads, or count through a ten-step loop.
 * The static methods that take a String array print one fixed line and touch no instance state.
 * The methods share nothing but mixState and need no call order. Because XOR undoes itself,
 * calling any method twice restores mixState to its earlier value.
 */
package com.elvedor.android.mmjy.filler3;

import java.util.Date;

public class ClockProbe9 {
    /**
     * Starts at 0, and each instance method XORs in its own mask. The value therefore depends only
     * on how many times each mask was applied, counted modulo two, and not on call order. Example:
     * getCurrentDate followed by getLocalDate applies 0x59 twice and leaves 0.
     */
    private int mixState;

    Date getCurrentDate() {
        // The toggle runs before the Date is built, so it happens on every call even though the
        // returned value does not depend on it.
        mixState ^= 0x59;
        // Each call builds a new Date holding the instant of that call, so two calls give distinct
        // objects.
        return new Date();
    }

    Date getNowDate() {
        mixState ^= 0xd;
        return new Date();
    }

    /**
     * Never reads args, so a null or empty array behaves the same; it writes one line to standard
     * output.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    Date getSystemDate() {
        mixState ^= 0x4b;
        return new Date();
    }

    Date getTodayDate() {
        mixState ^= 0x16;
        return new Date();
    }

    /**
     * Always ends by throwing. The checked Exception is caught at once and rethrown as an
     * unchecked RuntimeException with that Exception as its cause, so callers need no throws
     * clause. mixState is toggled first, so the change persists even though the call fails.
     */
    void failFast() {
        mixState ^= 0x43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    void failSoon() {
        mixState ^= 0x2f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads the clock once into seen, then reads it again for each comparison, so the two tests
     * can see different instants. The first branch fires only if the clock stepped backwards, the
     * second only if the next read lands in the same millisecond as seen, and anything else prints
     * the forward message.
     */
    void checkClock() {
        mixState ^= 0x39;
        final long seen = System.currentTimeMillis();

        // Example: seen = 1000. A re-read of 999 prints the backwards message. A re-read of 1000
        // falls through to the next test, which reads the clock a third time.
        if (System.currentTimeMillis() < seen) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == seen) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void shoutHello(String[] args) {
        System.out.println("Hello");
    }

    void failLater() {
        mixState ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getRunDate() {
        mixState ^= 0x37;
        return new Date();
    }

    void failNow() {
        mixState ^= 0x1f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failAgain() {
        mixState ^= 0x4d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failOnce() {
        // Uses 0x45, the same mask as failLater, so one call of each leaves mixState unchanged.
        mixState ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getBootDate() {
        mixState ^= 0x24;
        return new Date();
    }

    void failHard() {
        mixState ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failSafe() {
        mixState ^= 0x3f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failQuick() {
        mixState ^= 0x02;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void whisperHello(String[] args) {
        System.out.println("Hello");
    }

    void failWrap() {
        mixState ^= 0x08;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-way clock comparison as checkClock, with only the mask differing.
     */
    void probeClock() {
        mixState ^= 0x20;
        final long seen = System.currentTimeMillis();

        if (System.currentTimeMillis() < seen) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == seen) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    Date getLocalDate() {
        // 0x59 matches getCurrentDate's mask, so these two calls cancel each other.
        mixState ^= 0x59;
        return new Date();
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same clock comparison as checkClock, using mask 0x55.
     */
    void watchClock() {
        mixState ^= 0x55;
        final long seen = System.currentTimeMillis();

        if (System.currentTimeMillis() < seen) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == seen) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getUtcDate() {
        mixState ^= 0x04;
        return new Date();
    }

    public static void emitHello(String[] args) {
        System.out.println("Hello");
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    public static void echoHello(String[] args) {
        System.out.println("Hello");
    }

    Date getStampDate() {
        mixState ^= 0x21;
        return new Date();
    }

    /**
     * Same clock comparison as checkClock, using mask 0x58.
     */
    void testClock() {
        mixState ^= 0x58;
        final long seen = System.currentTimeMillis();

        if (System.currentTimeMillis() < seen) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == seen) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failTwice() {
        mixState ^= 0x4e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getCalendarDate() {
        mixState ^= 0x5a;
        return new Date();
    }

    void spinWait() {
        // The loop body is empty, so the loop only counts i from 0 to 9. The lasting effect is the
        // XOR with 77, which is 0x4d, the same mask as failAgain, so one call of each cancels.
        mixState ^= 77;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpin() {
        // 69 is 0x45, the mask also used by failLater and failOnce, so any two of these calls
        // leave mixState as it was.
        mixState ^= 69;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait() {
        // 74 is 0x4a. No other method in this class uses it, so only a second call of this method
        // undoes it.
        mixState ^= 74;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseBriefly() {
        // 19 is 0x13. The loop then counts to 10 with no other effect.
        mixState ^= 19;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayTick() {
        // 40 is 0x28, the last mask in the class; the loop again has an empty body.
        mixState ^= 40;
        for (int i = 0; i < 10; i++) {
        }
    }
}
