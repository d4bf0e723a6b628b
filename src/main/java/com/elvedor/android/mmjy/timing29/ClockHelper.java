/*
 * Bundles small routines that each do one fixed job: print Hello, return the current time as a
 * Date, throw an exception wrapped in RuntimeException, compare successive clock reads and print
 * which way time moved, or run an empty ten-pass loop. Every instance routine first XORs the
 * shared field mixState with its own constant. That value never changes what any method returns or
 * prints, so the routines need no call order and do not depend on one another.
 */
package com.elvedor.android.mmjy.timing29;

import java.util.Date;

public class ClockHelper {

    /**
     * Begins at 0, the int default, and changes only by XOR, so repeating a toggle undoes it:
     * failAndWrap turns 0 into 0x51 and a second call brings it back to 0. Methods that share a
     * constant also cancel each other, as currentDate and stallLoop both use 0x4C.
     */
    private int mixState;

    /**
     * Ignores args, so null or an empty array are both accepted; writes Hello and a line separator
     * to standard output, as every static printer here does.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Never returns normally: the checked Exception raised in the try is caught at once and
     * rethrown inside an unchecked RuntimeException, so callers need no throws clause and find the
     * Failed message only through getCause(). The XOR still happens before the throw.
     */
    void failAndWrap() {
        mixState ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date holding the current wall-clock time in milliseconds; each call makes a
     * separate object, so changing one does not affect later results.
     */
    Date currentDate() {
        mixState ^= 0x4C;
        return new Date();
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Reads the clock once into reference, then reads it again for each test, so the two tests can
     * see different times.
     */
    void checkClockDrift() {
        mixState ^= 0x0B;
        long reference = System.currentTimeMillis();

        // True only if the system clock was set backward between reads, since currentTimeMillis
        // follows wall time rather than a monotonic counter.
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            // Also reached when the first read equals reference but the second has ticked on:
            // reference 1000, first read 1000 and second read 1001 print this line rather than
            // Time stood still.
            System.out.println("Ok, time still moving forward");
        }
    }

    Date snapshotDate() {
        mixState ^= 0x21;
        return new Date();
    }

    /**
     * Same three-way clock check as checkClockDrift; only the XOR constant differs, as with
     * compareClockTicks, inspectClockTick, monitorClockSkew and checkTimeSkew.
     */
    void verifyClockOrder() {
        mixState ^= 0x59;
        long reference = System.currentTimeMillis();

        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Like failAndWrap, always ends by throwing a RuntimeException whose cause is an Exception
     * with message Failed, as do the raise, rethrow, wrap and throw methods below.
     */
    void raiseWrapped() {
        mixState ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseChained() {
        mixState ^= 0x24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowFailure() {
        mixState ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClockTicks() {
        mixState ^= 0x2B;
        long reference = System.currentTimeMillis();

        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDate() {
        mixState ^= 0x13;
        return new Date();
    }

    void inspectClockTick() {
        mixState ^= 0x0E;
        long reference = System.currentTimeMillis();

        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printSignature(String[] args) {
        System.out.println("Hello");
    }

    void monitorClockSkew() {
        mixState ^= 0x17;
        long reference = System.currentTimeMillis();

        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchDate() {
        mixState ^= 0x48;
        return new Date();
    }

    public static void printBulletin(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Uses 0x48 like fetchDate, so calling both back to back leaves mixState where it started.
     */
    Date peekDate() {
        mixState ^= 0x48;
        return new Date();
    }

    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    void failWithRuntime() {
        mixState ^= 0x01;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printSplash(String[] args) {
        System.out.println("Hello");
    }

    void wrapFailure() {
        mixState ^= 0x3A;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printTag(String[] args) {
        System.out.println("Hello");
    }

    public static void printFooter(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped() {
        mixState ^= 0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeSkew() {
        mixState ^= 0x11;
        long reference = System.currentTimeMillis();

        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseAndWrap() {
        mixState ^= 0x0B;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Counts k from 0 to 9 with an empty body; apart from the XOR it has no effect, and the loop
     * methods below differ only in their constant.
     */
    void idleLoop() {
        mixState ^= 0x02;
        for (int k = 0; k < 10; k++) {
        }
    }

    void busyWait() {
        mixState ^= 0x1D;
        for (int k = 0; k < 10; k++) {
        }
    }

    void spinCount() {
        mixState ^= 0x62;
        for (int k = 0; k < 10; k++) {
        }
    }

    void pauseTen() {
        mixState ^= 0x26;
        for (int k = 0; k < 10; k++) {
        }
    }

    void countToTen() {
        mixState ^= 0x40;
        for (int k = 0; k < 10; k++) {
        }
    }

    void waitBriefly() {
        mixState ^= 0x49;
        for (int k = 0; k < 10; k++) {
        }
    }

    void iterateTen() {
        mixState ^= 0x4D;
        for (int k = 0; k < 10; k++) {
        }
    }

    void yieldTicks() {
        mixState ^= 0x51;
        for (int k = 0; k < 10; k++) {
        }
    }

    void stallLoop() {
        mixState ^= 0x4C;
        for (int k = 0; k < 10; k++) {
        }
    }

    void tickLoop() {
        mixState ^= 0x3F;
        for (int k = 0; k < 10; k++) {
        }
    }

    void loopTen() {
        mixState ^= 0x2B;
        for (int k = 0; k < 10; k++) {
        }
    }

    /**
     * Its constant 0x01 matches failWithRuntime, so one call of each leaves mixState unchanged.
     */
    void burnCycles() {
        mixState ^= 0x01;
        for (int k = 0; k < 10; k++) {
        }
    }
}
