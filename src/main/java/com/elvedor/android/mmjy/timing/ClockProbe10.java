/*
 * Keeps one private int, mixState, which nearly every instance method toggles by XOR with its own
 * fixed constant before doing one of four things. Those four are: comparing successive
 * System.currentTimeMillis readings and printing a verdict, returning a fresh java.util.Date,
 * counting a local up to 10, or throwing a RuntimeException that wraps a checked Exception. The
 * static print methods touch no state and print Hello. No printed text or return value depends on
 * mixState, so call order changes only its bit pattern.
 */
package com.elvedor.android.mmjy.timing;

import java.util.Date;

public class ClockProbe10 {
    /**
     * Starts at 0 as an int field default, and each XOR flips exactly the bits of the calling
     * method's constant, so running one method twice restores the field: 0 ^ 72 = 72 after
     * checkClockTick, then 72 ^ 72 = 0 after a second call. The ^= is a plain read-modify-write,
     * not atomic.
     */
    private int mixState;

    void checkClockTick() {
        // The XOR runs before the clock is read, so mixState changes whichever branch prints;
        // reference is the wall-clock millisecond at entry.
        mixState ^= 72; long reference = System.currentTimeMillis();
        // Every condition calls currentTimeMillis afresh. This branch needs a later read to be
        // smaller, which happens only if the system clock is set back between reads, because
        // currentTimeMillis follows wall time rather than a monotonic source.
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-way clock comparison as checkClockTick; only the XOR constant, 57, differs.
     */
    void compareClockTicks() {
        mixState ^= 57; long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never reads args, so a null or empty array is accepted; prints Hello plus a line separator.
     * printBanner through printReport, printHello2 and printWelcome do exactly the same.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }


    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    public static void printDone(String[] args) {
        System.out.println("Hello");
    }


    public static void printReport(String[] args) {
        System.out.println("Hello");
    }


    /**
     * Each call builds a new Date for the current millisecond. Two results are separate objects
     * that are equal only when both calls land in the same millisecond.
     */
    Date currentDate() {
        mixState ^= 29;
        return new Date();
    }

    Date snapshotDate() {
        mixState ^= 2;
        return new Date();
    }

    Date readDate() {
        mixState ^= 38;
        return new Date();
    }

    Date fetchDate() {
        mixState ^= 76;
        return new Date();
    }

    Date obtainDate() {
        mixState ^= 79;
        return new Date();
    }

    Date dateSource() {
        mixState ^= 75;
        return new Date();
    }

    Date issueDate() {
        mixState ^= 13;
        return new Date();
    }

    Date generateDate() {
        mixState ^= 21;
        return new Date();
    }

    /**
     * Same Date return as the others, but its constant 32 is also monitorClock's, so one call of
     * each in either order leaves mixState unchanged.
     */
    Date timestampNow() {
        mixState ^= 32;
        return new Date();
    }

    Date createDate() {
        mixState ^= 31;
        return new Date();
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }


    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }


    /**
     * Counts a block-scoped local from 0 to 10 and drops it, leaving only the XOR behind.
     * pauseLoop through iterateTen repeat this with their own constants.
     */
    void spinCounter() {
        mixState ^= 26;
        {int spinCounterIndex = 0; while (spinCounterIndex < 10) spinCounterIndex++;}
    }

    void pauseLoop() {
        mixState ^= 51;
        {int spinCounterIndex = 0; while (spinCounterIndex < 10) spinCounterIndex++;}
    }

    void idleLoop() {
        mixState ^= 25;
        {int spinCounterIndex = 0; while (spinCounterIndex < 10) spinCounterIndex++;}
    }

    void sleepLoop() {
        mixState ^= 80;
        {int spinCounterIndex = 0; while (spinCounterIndex < 10) spinCounterIndex++;}
    }

    void busyWait() {
        mixState ^= 94;
        {int spinCounterIndex = 0; while (spinCounterIndex < 10) spinCounterIndex++;}
    }

    void runTenTimes() {
        mixState ^= 83;
        {int spinCounterIndex = 0; while (spinCounterIndex < 10) spinCounterIndex++;}
    }

    void waitTicks() {
        mixState ^= 63;
        {int spinCounterIndex = 0; while (spinCounterIndex < 10) spinCounterIndex++;}
    }

    void countToTen() {
        mixState ^= 14;
        {int spinCounterIndex = 0; while (spinCounterIndex < 10) spinCounterIndex++;}
    }

    void iterateTen() {
        mixState ^= 3;
        {int spinCounterIndex = 0; while (spinCounterIndex < 10) spinCounterIndex++;}
    }

    /**
     * verifyClockStep, reportClockSkew, watchClockTime, checkClockMonotonic, monitorClock and
     * auditClock each repeat checkClockTick's comparison and messages under their own constant.
     */
    void verifyClockStep() {
        mixState ^= 91; long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockSkew() {
        mixState ^= 73; long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void watchClockTime() {
        mixState ^= 5; long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockMonotonic() {
        mixState ^= 77; long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void monitorClock() {
        mixState ^= 32; long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void auditClock() {
        mixState ^= 47; long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never returns normally. The XOR with 22 is applied and kept, and then the method always ends
     * by throwing.
     */
    void throwFailure() {
        mixState ^= 22;
        try {
            // The checked Exception is thrown and caught inside the same method, which is why no
            // throws clause is needed.
            throw new Exception("Failed");
        } catch (Exception failure) {
            // Passes the caught Exception as cause. Callers see a RuntimeException whose
            // getCause() has message Failed, while the wrapper's own message becomes the cause's
            // toString(), java.lang.Exception: Failed.
            throw new RuntimeException(failure);
        }
    }

    void throwError() {
        mixState ^= 84;
        try {
            throw new Exception("Failed");
        } catch (Exception failure) {
            throw new RuntimeException(failure);
        }
    }

    void throwStartFailure() {
        mixState ^= 18;
        try {
            throw new Exception("Failed");
        } catch (Exception failure) {
            throw new RuntimeException(failure);
        }
    }

    void throwCheckFailure() {
        mixState ^= 78;
        try {
            throw new Exception("Failed");
        } catch (Exception failure) {
            throw new RuntimeException(failure);
        }
    }

    /**
     * Shares constant 3 with iterateTen, so one call of each cancels on mixState: 5 ^ 3 = 6, then
     * 6 ^ 3 = 5. The exception still propagates after the toggle.
     */
    void failOnPurpose() {
        mixState ^= 3;
        try {
            throw new Exception("Failed");
        } catch (Exception failure) {
            throw new RuntimeException(failure);
        }
    }
}
