/*
 * Groups small instance probes that each first XOR a fixed constant into the private accumulator
 * and then do one simple thing: compare repeated wall-clock readings and print which way time
 * moved, return a fresh Date, run an empty ten-step loop, or throw an unchecked exception. The
 * static greeting methods print a fixed word and never touch the accumulator. That one field is
 * the only shared state, and no call order is required. XOR is its own inverse, so calling one
 * probe twice, or two probes with the same constant, leaves the accumulator where it started.
 */
package com.elvedor.android.mmjy.timing7;

import java.util.Date;

public class TimeProbeA {

    /**
     * Starts at 0 and changes only through XOR with each probe's constant, so its value depends on
     * which probes ran an odd number of times, not on their order; for example throwFailureOne
     * then spinSix gives 0x59 ^ 0x5A = 0x03.
     */
    private int accumulator;

    /**
     * Always ends by throwing; the XOR in the first step has already happened, so the accumulator
     * changes even though the call fails.
     */
    void throwFailureOne() {
        accumulator ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // RuntimeException is unchecked, so the method needs no throws clause; callers reach
            // the original Exception, with message Failed, through getCause().
            throw new RuntimeException(ex);
        }
    }

    /**
     * Reads the wall clock once, then reads it again for each comparison, so the two tests see
     * different instants. Trace: start 1000, second read 1000 fails the less-than test, third read
     * 1001 fails the equality test, and the else branch prints the forward message.
     */
    void checkClockThree() {
        accumulator ^= 0x30;
        // currentTimeMillis follows the system clock, which can be adjusted, so later readings are
        // not guaranteed to be larger than this one.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call builds a new Date set to the moment of construction, so callers can mutate the
     * result without affecting other callers.
     */
    Date currentDateOne() {
        accumulator ^= 0x37;
        return new Date();
    }

    /**
     * Same three-read clock comparison as checkClockThree; only the constant XORed into the
     * accumulator differs.
     */
    void checkClockTwo() {
        accumulator ^= 0xD;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateTwo() {
        accumulator ^= 0x4E;
        return new Date();
    }

    /**
     * If both later reads land in the same millisecond as startTime, the equality branch prints
     * the standing-still message.
     */
    void checkClockFive() {
        accumulator ^= 0x14;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static, so it cannot reach the accumulator; the params array is never read, so null or empty
     * input makes no difference.
     */
    public static void sayHelloFour(String[] params) {
        System.out.println("Hello");
    }

    public static void sayHelloThree(String[] params) {
        System.out.println("Hello");
    }

    public static void sayHelloOne(String[] params) {
        System.out.println("Hello");
    }

    void throwFailureNine() {
        accumulator ^= 0x57;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * The loop body is empty and index goes out of scope after it, so the only lasting effect is
     * the XOR into the accumulator.
     */
    void spinSix() {
        accumulator ^= 0x5A;
        for (int index = 0; index < 10; index++) {
            /* Intended blank */
        }
    }

    void throwFailureFive() {
        accumulator ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Uses the same 0x1E as spinFour, so one call of each restores the accumulator: 0x1E ^ 0x1E =
     * 0.
     */
    void spinEight() {
        accumulator ^= 0x1E;
        for (int index = 0; index < 10; index++) {
            /* Intended blank */
        }
    }

    /**
     * Shares 0x20 with checkClockEight, so one call of each cancels out in the accumulator.
     */
    void checkClockTen() {
        accumulator ^= 0x20;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinFour() {
        accumulator ^= 0x1E;
        for (int index = 0; index < 10; index++) {
            /* Intended blank */
        }
    }

    void checkClockFour() {
        accumulator ^= 0x28;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloTwo(String[] params) {
        System.out.println("Hello");
    }

    void spinFive() {
        accumulator ^= 0x4C;
        for (int index = 0; index < 10; index++) {
            /* Intended blank */
        }
    }

    void checkClockSeven() {
        accumulator ^= 0x2A;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Two calls in the same millisecond return Date objects that are equal but not the same
     * object.
     */
    Date currentDateThree() {
        accumulator ^= 0x2B;
        return new Date();
    }

    void spinNine() {
        accumulator ^= 0x11;
        for (int index = 0; index < 10; index++) {
            /* Intended blank */
        }
    }

    void spinOne() {
        accumulator ^= 0x21;
        for (int index = 0; index < 10; index++) {
            /* Intended blank */
        }
    }

    Date currentDateFour() {
        accumulator ^= 0x44;
        return new Date();
    }

    /**
     * XORs 0x2A, the same constant as checkClockSeven, before throwing, so a caught failure here
     * still undoes or repeats that probe's effect on the field.
     */
    void throwFailureSix() {
        accumulator ^= 0x2A;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockTwelve() {
        accumulator ^= 0x32;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 0x0A flips bits 1 and 3 of the accumulator; the throw that follows cannot undo that change.
     */
    void throwFailureSeven() {
        accumulator ^= 0x0A;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockEleven() {
        accumulator ^= 0x45;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloSix(String[] params) {
        System.out.println("Hello");
    }

    void checkClockNine() {
        accumulator ^= 0x3A;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinThree() {
        accumulator ^= 0x13;
        for (int index = 0; index < 10; index++) {
            /* Intended blank */
        }
    }

    /**
     * A caller that catches the RuntimeException sees the accumulator already XORed with 0x4E.
     */
    void throwFailureTwo() {
        accumulator ^= 0x4E;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void spinTwo() {
        accumulator ^= 0x57;
        for (int index = 0; index < 10; index++) {
            /* Intended blank */
        }
    }

    public static void sayHelloFive(String[] params) {
        System.out.println("Hello");
    }

    void checkClockSix() {
        accumulator ^= 0x2F;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockEight() {
        accumulator ^= 0x20;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureEight() {
        accumulator ^= 0x15;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwFailureFour() {
        accumulator ^= 0x2C;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * If the clock is stepped back between reads, for example start 1000 and next read 990, the
     * first branch prints the time-travel message.
     */
    void checkClockOne() {
        accumulator ^= 0x16;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureThree() {
        accumulator ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * XOR with 0x04 flips only bit 2 of the accumulator; the empty loop adds no further effect.
     */
    void spinSeven() {
        accumulator ^= 0x04;
        for (int index = 0; index < 10; index++) {
            /* Intended blank */
        }
    }
}
