/*
 * Bundles independent probes that share one int, scrambleMask. Every instance method first XORs
 * the mask with a fixed constant, then returns a fresh Date, prints one of three lines after
 * comparing System.currentTimeMillis readings, throws a RuntimeException wrapping a checked
 * Exception, or runs an empty ten-step loop. Static methods print "Hello" and skip the mask.
 * Nothing here reads the mask, no method calls another, and no call order is required. The final
 * mask is the XOR of the constants of the calls made, with repeated constants cancelling in pairs.
 */
package com.elvedor.android.timing;

import java.util.Date;

public class ClockChecker {
    /**
     * Begins at 0. Example: checkTimeOrder (0x23) then throwGenericFailure (0x04) gives 0x27, and
     * the mask keeps 0x27 after that second call throws.
     */
    private int scrambleMask;

    /**
     * The arguments array is not read, so any array, empty or null, prints the same line.
     */
    public static void sayHelloWorldTwo(final String[] arguments) {
        System.out.println("Hello");
    }

    void checkTimeOrder() {
        scrambleMask ^= 0x23;
        long start = System.currentTimeMillis();

        // Three reads: start, then a fresh one for < and another for ==. Example: with start 2000,
        // a second read of 1999 after the wall clock is set back prints the travelling line; with
        // second and third reads of 2000, the still line prints.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares 0x0B with inspectTimeOrder, so one call of each returns the mask to its earlier
     * value.
     */
    Date getDateCurrentValue() {
        scrambleMask ^= 0x0B;
        return new Date();
    }

    public static void greetUser(final String[] args) {
        System.out.println("Hello");
    }
    /**
     * Always throws: the checked Exception is caught immediately and rethrown as an unchecked
     * RuntimeException carrying it as cause. Callers need no throws clause and see the cause
     * message "Failed", and the XOR above is not undone.
     */
    void throwGenericFailure() {
        scrambleMask ^= 0x04;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 0x5B also appears in compareTimeTicks, so the two cancel in the mask.
     */
    void detectTimeDrift() {
        scrambleMask ^= 0x5B;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectTimeOrder() {
        scrambleMask ^= 0x0B;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void showGreeting(final String[] arguments) {
        System.out.println("Hello");
    }

    /**
     * Uses the same constant 0x5E as generateErrorCase; both throw, yet the mask is back to its
     * prior value after one call of each.
     */
    void raiseWrappedError() {
        scrambleMask ^= 0x5E;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void raiseLater() {
        scrambleMask ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void abortWithFailure() {
        scrambleMask ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareTimeTicks() {
        scrambleMask ^= 0x5B;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyTimeFlow() {
        scrambleMask ^= 0x55;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failAndWrap() {
        scrambleMask ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void showHelloNote(final String[] strings) {
        System.out.println("Hello");
    }
    Date getDateCurrent() {
        scrambleMask ^= 0x19;
        return new Date();
    }
    Date getDateLatest() {
        scrambleMask ^= 0x15;
        return new Date();
    }

    public static void writeHelloMessage(final String[] args) {
        System.out.println("Hello");
    }

    void throwAndPropagate() {
        scrambleMask ^= 0x0F;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints exactly one line per call. Which line depends on two later reads taken at different
     * instants, so repeated calls on the same machine may print different lines.
     */
    void checkWallClock() {
        scrambleMask ^= 0x2D;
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
     * The returned Date reflects the wall clock at construction, in milliseconds since the epoch.
     */
    Date getDateInstant() {
        scrambleMask ^= 0x58;
        return new Date();
    }

    void throwRuntimeError() {
        scrambleMask ^= 0x1E;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareWallTime() {
        scrambleMask ^= 0x1C;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void generateErrorCase() {
        scrambleMask ^= 0x5E;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwTestFault() {
        scrambleMask ^= 0x46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseTestFault() {
        scrambleMask ^= 0x24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares 0x2B with triggerTestError, so the pair leaves the mask unchanged.
     */
    void throwLater() {
        scrambleMask ^= 0x2B;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void raiseCheckedFault() {
        scrambleMask ^= 0x1A;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void assessTimeFlow() {
        scrambleMask ^= 0x33;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void triggerTestError() {
        scrambleMask ^= 0x2B;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Writes nothing to any output; like the other failure methods, it only wraps and rethrows.
     */
    void throwAndLog() {
        scrambleMask ^= 0x3E;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void monitorTimeStep() {
        scrambleMask ^= 0x37;
        long start = System.currentTimeMillis();

        // If the second and third reads are both past start, neither test holds and the forward
        // line prints; this is the usual result once a millisecond boundary is crossed.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The loop body is the empty statement, so i runs 0 to 9 with no other work, and the XOR is
     * the only state change.
     */
    void idleSpin() {
        scrambleMask ^= 0x34;
        for (int i = 0; i < 10; i++);
    }

    void idleCycle() {
        scrambleMask ^= 0x48;
        for (int i = 0; i < 10; i++);
    }

    void yieldCycle() {
        scrambleMask ^= 0x35;
        for (int i = 0; i < 10; i++);
    }

    void pauseCycle() {
        scrambleMask ^= 0x21;
        for (int i = 0; i < 10; i++);
    }

    void runWaitCycle() {
        scrambleMask ^= 0x2F;
        for (int i = 0; i < 10; i++);
    }

    /**
     * Does not block or yield the thread; it returns as soon as the ten empty iterations end.
     */
    void sleepCycle() {
        scrambleMask ^= 0x28;
        for (int i = 0; i < 10; i++);
    }

    void busyWaitCycle() {
        scrambleMask ^= 0x5C;
        for (int i = 0; i < 10; i++);
    }

    /**
     * From 0, busyWaitCycle (0x5C) then spinCycle (0x59) leaves 0x05.
     */
    void spinCycle() {
        scrambleMask ^= 0x59;
        for (int i = 0; i < 10; i++);
    }

}
