/*
 * Groups small routines that read the system wall clock, build Date objects, throw wrapped
 * exceptions, run empty counted loops or print a fixed line. Every instance method first XORs its
 * own constant into the single int field, so the field's value depends only on which of those
 * methods have run an odd number of times. The methods never call one another and need no
 * particular order. The static print methods share no state with the rest. Clock checks report
 * their outcome only on standard output and return nothing.
 */
package com.elvedor.android.mmjy.timing43;

import java.util.Date;

public class ClockChecks2 {

    /**
     * Starts at 0 and changes only by XOR with the constants below, all under 0x80, so it stays
     * within 0 to 127 and cannot overflow. XOR undoes itself: sampleDate and sampleTime both apply
     * 0x50, so calling that pair in either order restores the prior value, while 0x50 followed by
     * raiseFailure's 0x3b leaves 0x6b.
     */
    private int mixState;

    /**
     * Returns a new Date holding the wall-clock instant of the call to the millisecond. Each call
     * builds its own object, so a caller changing one result does not affect later ones.
     */
    Date sampleDate() {
        mixState = mixState ^ 0x50;
        return new Date();
    }

    void raiseFailure() {
        mixState = mixState ^ 0x3b;
        // The checked Exception is thrown and caught at once only to be rewrapped, so the method
        // always ends in an unchecked RuntimeException whose cause carries the message Failed, and
        // callers need no throws clause. The XOR above has already happened when the exception
        // escapes, so the field stays changed.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkClockMonotonic() {
        mixState = mixState ^ 0x53;

        // Reference reading taken once. Each comparison below reads the clock again, so up to
        // three readings are involved.
        long currentTimeMillis = System.currentTimeMillis();

        // System.currentTimeMillis follows the adjustable wall clock, so a later reading can be
        // smaller if the system time is set back; that is the only way into this branch.
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            // Reached only when a third reading equals the saved one. If the saved value is 1000,
            // the first comparison reads 1000 and this test reads 1001, the method falls to the
            // last branch even though the second reading matched.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and independent of the field. The args array is never touched, so a null or empty
     * array prints the same single line.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }
    Date sampleTime() {
        mixState = mixState ^ 0x50;
        return new Date();
    }

    /**
     * Same wrap-and-rethrow shape as raiseFailure. Its constant 0x1c is also used by
     * checkClockSkew, so running each once leaves the field unchanged even though this method
     * throws.
     */
    void raiseError() {
        mixState = mixState ^ 0x1c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }
    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printHowdy(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same comparison logic as checkClockMonotonic; only the constant 0x4a differs, so the printed
     * outcome depends solely on the clock readings.
     */
    void checkClockDrift() {
        mixState = mixState ^ 0x4a;

        long currentTimeMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Two Dates from back-to-back calls can hold equal times because the clock ticks in whole
     * milliseconds.
     */
    Date sampleStamp() {
        mixState = mixState ^ 0x18;
        return new Date();
    }

    void checkClockJitter() {
        mixState = mixState ^ 0x2c;

        long currentTimeMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * XOR with 0x9 flips bits 0 and 3; raiseBreakdown's 0xb then leaves a net 0x2, the same change
     * sampleWallClock makes alone.
     */
    void raiseFault() {
        mixState = mixState ^ 0x9;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares 0x1c with raiseError, so the field's state after one call of each matches the state
     * before both.
     */
    void checkClockSkew() {
        mixState = mixState ^ 0x1c;

        long currentTimeMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Returns the current instant like sampleDate; its constant 0x25 is applied before the Date is
     * built.
     */
    Date sampleNow() {
        mixState = mixState ^ 0x25;
        return new Date();
    }
    /**
     * Uses 0x27, also used by sampleMoment, raiseCrash and checkClockOffset. After any even number
     * of those calls in total, their effect on the field cancels.
     */
    void raiseException() {
        mixState = mixState ^ 0x27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockStall() {
        mixState = mixState ^ 0x5c;

        long currentTimeMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The message printed depends on the readings and not on the field, which this and every other
     * check only writes.
     */
    void checkClockRewind() {
        mixState = mixState ^ 0x4e;

        long currentTimeMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Throws a RuntimeException on every call, so any caller continuing afterwards must catch it.
     */
    void raiseBreakdown() {
        mixState = mixState ^ 0xb;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }
    Date sampleInstant() {
        mixState = mixState ^ 0x8;
        return new Date();
    }
    /**
     * Reads the clock three times at most. When the first comparison already finds a smaller
     * reading, the equality test and its extra reading are skipped.
     */
    void checkClockOffset() {
        mixState = mixState ^ 0x27;

        long currentTimeMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * XOR with 0x1 flips only the lowest bit, so each call toggles the field between odd and even:
     * 0x6b becomes 0x6a.
     */
    void checkClockLag() {
        mixState = mixState ^ 0x1;

        long currentTimeMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseMishap() {
        mixState = mixState ^ 0xe;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Builds a fresh Date after applying 0x27; a second call restores the field to its prior
     * value.
     */
    Date sampleMoment() {
        mixState = mixState ^ 0x27;
        return new Date();
    }
    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }
    public static void printIntro(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Its exception wraps a new Exception each call, so the cause's stack trace points into this
     * method.
     */
    void raiseCrash() {
        mixState = mixState ^ 0x27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date sampleWallClock() {
        mixState = mixState ^ 0x2;
        return new Date();
    }

    Date sampleEpoch() {
        mixState = mixState ^ 0x43;
        return new Date();
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The ten-pass loop body is empty and produces no value, so the method's only lasting effect
     * is the XOR of 0xd.
     */
    void spinWait() {
        mixState = mixState ^ 0xd;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseBriefly() {
        mixState = mixState ^ 0x30;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitTicks() {
        mixState = mixState ^ 0x3;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpin() {
        mixState = mixState ^ 0x46;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * 0xc here and 0xd in spinWait differ only in bit 0, so calling both changes the field by
     * exactly 0x1.
     */
    void burnCycles() {
        mixState = mixState ^ 0xc;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallCycles() {
        mixState = mixState ^ 0x4f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinCycles() {
        mixState = mixState ^ 0x3c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait() {
        mixState = mixState ^ 0x5e;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * 0x20 flips bit 5 alone; with busyWait's 0x5e applied as well, the net change is 0x7e.
     */
    void countTicks() {
        mixState = mixState ^ 0x20;
        for (int i = 0; i < 10; i++) {
        }
    }
}
