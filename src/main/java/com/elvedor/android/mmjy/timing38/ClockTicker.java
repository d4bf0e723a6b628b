/*
 * Each instance method here first flips bits of one private int with a fixed XOR mask and then
 * does one side action. The action is one of four: sample the system clock and print one of three
 * messages, return a new Date, run an empty ten-step loop, or throw a wrapped exception. The int
 * is the only state the methods share. XOR undoes itself, so the same mask applied twice restores
 * the earlier value, and call order changes only the values seen in between, not the final bits.
 * The static print routines touch no state and need no instance.
 */
package com.elvedor.android.mmjy.timing38;

import java.util.Date;

public class ClockTicker {

    /**
     * Starts at 0 as an int field default. Every mask in this class is at most 0x5F, below 0x80,
     * so the value stays between 0 and 127 whatever the call order. Example: two calls to
     * checkClockOrder give 0x1D and then 0 again.
     */
    private int scrambleKey;

    /**
     * Stores one millisecond reading in x1, but each comparison calls System.currentTimeMillis()
     * again, so the branches are judged against up to two later readings. Trace: x1 = 1000, the
     * first test reads 1000 (not less), the second reads 1001 (not equal), and the else branch
     * prints the forward message.
     */
    void checkClockOrder() {
        long x1;
        scrambleKey ^= 0x1D;
        // This reading must come before the comparisons, because x1 is a local with no initial
        // value and the compiler rejects any read of it before this assignment.
        x1 = System.currentTimeMillis();

        // Since System.currentTimeMillis() follows the wall clock, this branch can run only if the
        // system time is set backwards between the two readings.
        if (System.currentTimeMillis() < x1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same steps as checkClockOrder, but with mask 0x5C. From 0 the field becomes 0x5C, and after
     * a checkClockOrder call as well it becomes 0x5C ^ 0x1D = 0x41.
     */
    void checkClockDrift() {
        long x1;
        scrambleKey ^= 0x5C;
        x1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < x1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and stateless. The args array is never read, so a null or empty array still just
     * prints Hello.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Uses mask 0x34, the same mask as checkClockLag, so one call to each leaves the field exactly
     * as it was before both.
     */
    void checkClockSkew() {
        long x1;
        scrambleKey ^= 0x34;
        x1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < x1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always ends by throwing. The checked Exception raised in the try is caught at once and
     * rethrown as an unchecked RuntimeException whose cause carries the message Failed. The XOR
     * runs first, so the field has changed even though the call fails.
     */
    void throwWrappedFailure() {
        scrambleKey ^= 0x0F;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping keeps the first exception reachable through getCause() and lets the method
            // compile without a throws clause.
            throw new RuntimeException(e);
        }
    }

    /**
     * Same behaviour as throwWrappedFailure, with mask 0x11. No input or state decides whether it
     * throws.
     */
    void throwWrappedException() {
        scrambleKey ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Mask 0x53. If the first comparison and the equality check read the same millisecond as x1,
     * it prints the stood-still message; any later tick falls through to the forward message.
     */
    void checkClockJitter() {
        long x1;
        scrambleKey ^= 0x53;
        x1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < x1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date holding the time of this call. Every date method in the class does the
     * same and differs only in its mask, here 0x44.
     */
    Date currentDate() {
        scrambleKey ^= 0x44;
        return new Date();
    }

    /**
     * Mask 0x23. Two quick calls return separate Date objects whose times can be equal within one
     * millisecond.
     */
    Date startDate() {
        scrambleKey ^= 0x23;
        return new Date();
    }

    /**
     * Mask 0x10 matches throwWrappedCrash, so one call to each cancels their combined effect on
     * the field.
     */
    Date endDate() {
        scrambleKey ^= 0x10;
        return new Date();
    }

    /**
     * Mask 0x1C matches throwWrappedBreak. From 0 this call gives 0x1C, and a later
     * throwWrappedBreak brings the field back to 0.
     */
    void checkClockStall() {
        long x1;
        scrambleKey ^= 0x1C;
        x1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < x1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockLag() {
        long x1;
        scrambleKey ^= 0x34;
        x1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < x1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Identical to printHello: it ignores args and changes no field.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date lastDate() {
        scrambleKey ^= 0x35;
        return new Date();
    }

    /**
     * Mask 0x03 flips only the two lowest bits. For example, 0x1C becomes 0x1F.
     */
    void checkClockLead() {
        long x1;
        scrambleKey ^= 0x03;
        x1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < x1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Throws a RuntimeException wrapping an Exception with message Failed, after applying mask
     * 0x5E.
     */
    void throwWrappedError() {
        scrambleKey ^= 0x5E;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Clock check with mask 0x59. Its branch logic matches checkClockOrder.
     */
    void checkClockRewind() {
        long x1;
        scrambleKey ^= 0x59;
        x1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < x1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Mask 0x16. From 0x59, left by checkClockRewind, this gives 0x4F.
     */
    void checkClockPause() {
        long x1;
        scrambleKey ^= 0x16;
        x1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < x1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Mask 0x52, applied before the unconditional wrapped throw.
     */
    void throwWrappedIssue() {
        scrambleKey ^= 0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns the current time as a new Date after mask 0x37.
     */
    Date creationDate() {
        scrambleKey ^= 0x37;
        return new Date();
    }

    /**
     * Mask 0x5D differs from checkClockDrift's 0x5C only in bit 0, so calling both flips just that
     * bit.
     */
    void checkClockResume() {
        long x1;
        scrambleKey ^= 0x5D;
        x1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < x1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Mask 0x3C. The returned Date is the time of the call, not a later one.
     */
    Date expiryDate() {
        scrambleKey ^= 0x3C;
        return new Date();
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Mask 0x29. The Date comes from the clock only, with no input.
     */
    Date dueDate() {
        scrambleKey ^= 0x29;
        return new Date();
    }

    Date reviewDate() {
        scrambleKey ^= 0x1F;
        return new Date();
    }

    /**
     * Mask 0x27, then the same three-way clock comparison.
     */
    void checkClockTick() {
        long x1;
        scrambleKey ^= 0x27;
        x1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < x1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Mask 0x21, then an unconditional wrapped throw.
     */
    void throwWrappedProblem() {
        scrambleKey ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Mask 0x3F flips all six low bits at once. For example, 0x00 becomes 0x3F.
     */
    void throwWrappedFault() {
        scrambleKey ^= 0x3F;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedBreak() {
        scrambleKey ^= 0x1C;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Mask 0x10, the same as endDate, then an unconditional wrapped throw.
     */
    void throwWrappedCrash() {
        scrambleKey ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Mask 0x09. Returns a new Date for the current time.
     */
    Date snapshotDate() {
        scrambleKey ^= 0x09;
        return new Date();
    }

    public static void printSignal(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Mask 0x13, then the three-way clock comparison.
     */
    void checkClockSync() {
        long x1;
        scrambleKey ^= 0x13;
        x1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < x1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Runs ten empty passes with i from 0 to 9. Apart from mask 0x20, which flips only bit 5, it
     * has no effect.
     */
    void spinWait() {
        scrambleKey ^= 0x20;
        for (int i = 0; i < 10; i++) {
            // empty loop
        }
    }

    void spinPause() {
        scrambleKey ^= 0x3D;
        for (int i = 0; i < 10; i++) {
            // empty loop
        }
    }

    void spinHold() {
        scrambleKey ^= 0x1B;
        for (int i = 0; i < 10; i++) {
            // empty loop
        }
    }

    /**
     * Mask 0x06. The loop body is empty, so only the XOR changes state.
     */
    void spinRest() {
        scrambleKey ^= 0x06;
        for (int i = 0; i < 10; i++) {
            // empty loop
        }
    }

    void spinYield() {
        scrambleKey ^= 0x5F;
        for (int i = 0; i < 10; i++) {
            // empty loop
        }
    }

    /**
     * Mask 0x4D. Like the other spin methods, it takes no input and returns nothing.
     */
    void spinStall() {
        scrambleKey ^= 0x4D;
        for (int i = 0; i < 10; i++) {
            // empty loop
        }
    }

}
