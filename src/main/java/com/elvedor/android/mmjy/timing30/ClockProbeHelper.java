/*
 * A plain object with no framework ties, whose instance methods each flip bits of a private
 * counter with XOR. Each then either reads the wall clock and prints how later readings compared,
 * returns a fresh Date, throws a wrapped RuntimeException or runs a ten-step empty loop. Static
 * methods ignore their arguments and print a fixed line. No method calls another, so they can run
 * in any order, and the counter is the only state they share.
 */
package com.elvedor.android.mmjy.timing30;

import java.util.Date;

public class ClockProbeHelper {
    /**
     * Begins at 0 for each instance and holds the XOR of the constants of every method run an odd
     * number of times. checkClockLag, throwFault and noopLoop all use 0x42, so after any two of
     * them the value is back where it was.
     */
    private int state;

    /**
     * The first comparison and the else-if each call currentTimeMillis again, so the equality
     * branch tests a third reading rather than the one already found not less than ts. For
     * example, readings of 500, 500 and 501 print the forward message.
     */
    void checkClockLag() {
        state ^= 0x42;
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws: the inner Exception is caught at once and rethrown as the cause of a
     * RuntimeException, after state has already been XORed with 0x3c.
     */
    void throwTestError() {
        state ^= 0x3c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockBounds() {
        state ^= 0x2f;
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call yields a new Date set to the current wall-clock time, so results from separate
     * calls are separate objects.
     */
    Date getCurrentDate() {
        state ^= 0x4c;
        return new Date();
    }

    /**
     * Its constant 0x2f equals that of checkClockBounds, so one call of each cancels in state.
     */
    Date getNowDate() {
        state ^= 0x2f;
        return new Date();
    }

    void raiseRuntimeError() {
        state ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * args is never read, so null and an empty array behave the same; every print method in this
     * class writes the same line.
     */
    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    public static void printHail(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Shares 0x4e with checkClockStep, so running both returns state to its prior value.
     */
    void checkClockFlow() {
        state ^= 0x4e;
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * readClockDate and fetchNow both XOR with 0x47 and cancel each other in state.
     */
    Date readClockDate() {
        state ^= 0x47;
        return new Date();
    }

    public static void printGreet(String[] args) {
        System.out.println("Hello");
    }

    void throwFault() {
        state ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHey(String[] args) {
        System.out.println("Hello");
    }

    void throwMishap() {
        state ^= 0x29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printYo(String[] args) {
        System.out.println("Hello");
    }

    /**
     * checkClockSync and checkClockRun both XOR with 0x57, so a call of each leaves state
     * unchanged.
     */
    void checkClockSync() {
        state ^= 0x57;
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchTimestamp() {
        state ^= 0x34;
        return new Date();
    }

    void causeFailure() {
        state ^= 0x58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockOffset() {
        state ^= 0x41;
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printTip(String[] args) {
        System.out.println("Hello");
    }

    /**
     * A clock set backwards between the first two readings takes the first branch. A steady clock
     * prints either of the last two messages, depending on whether the third reading falls in a
     * later millisecond than ts.
     */
    void checkClockJitter() {
        state ^= 0x52;
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockStep() {
        state ^= 0x4e;
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printNote(String[] args) {
        System.out.println("Hello");
    }

    Date fetchNow() {
        state ^= 0x47;
        return new Date();
    }

    void checkClockRun() {
        state ^= 0x57;
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwProblem() {
        state ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printRemark(String[] args) {
        System.out.println("Hello");
    }

    public static void printAlert(String[] args) {
        System.out.println("Hello");
    }

    public static void printCheers(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Like the other throwing methods, it keeps its XOR with 0x18 even though the call ends in a
     * RuntimeException.
     */
    void signalFailure() {
        state ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The empty body means the loop adds no work beyond the XOR; the nine loop methods here differ
     * only in their constant.
     */
    void waitBriefly() {
        state ^= 0x4b;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void idleSpin() {
        state ^= 0x1d;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void pauseLoop() {
        state ^= 0x2a;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void emptyLoop() {
        state ^= 0x25;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void stallCycle() {
        state ^= 0x37;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void spinOnce() {
        state ^= 0x3;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void busyLoop() {
        state ^= 0x12;
        for (int i = 0; i < 10; ++i) {
        }
    }

    /**
     * Its constant 0x42 matches checkClockLag and throwFault, so an even number of calls across
     * the three leaves state unchanged.
     */
    void noopLoop() {
        state ^= 0x42;
        for (int i = 0; i < 10; ++i) {
        }
    }

    /**
     * Returns after ten empty iterations, with state changed only by the XOR with 0x1e.
     */
    void idleCount() {
        state ^= 0x1e;
        for (int i = 0; i < 10; ++i) {
        }
    }
}
