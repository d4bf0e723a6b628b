/*
 * Collects small probes on one shared int: clock-order checks that read System.currentTimeMillis()
 * and print one of three messages, getters that return a fresh Date, methods that always end in a
 * wrapped RuntimeException, ten-step counting loops, and static methods that print Hello. Each
 * instance method first XORs its own constant into state, so the field's value depends only on
 * which methods ran and how many times each, never on their order, since XOR is commutative. No
 * call needs another to run first.
 */
package com.elvedor.android.mmjy.timing37;

import java.util.Date;

public class TimeProbe {

    /**
     * Starts at 0 and changes only through XOR. Every constant used here is below 0x80, so state
     * always stays between 0 and 127. Because XOR is its own inverse, running one method twice
     * returns state to its prior value.
     */
    private int state;

    void logClockState() {
        // Flips only the lowest bit: from 0, one call gives 1 and a second call gives 0 again.
        state ^= 1;
        long start = System.currentTimeMillis();
        // currentTimeMillis() follows the wall clock, so this branch is taken only when the system
        // time is set back between the two reads.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getCurrentDate() {
        state ^= 0x3D;
        // new Date() holds the current time to the millisecond. Each call builds a new object, so
        // a caller who changes it with setTime does not affect later results.
        return new Date();
    }

    void logClockTicks() {
        state ^= 0x55;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void logClockOrder() {
        state ^= 0x59;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void logClockCheck() {
        state ^= 0x33;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure() {
        // The XOR runs before the throw, so the change to state sticks even though the method
        // never returns normally.
        state ^= 0x4A;
        try {
            // The checked Exception is caught at once and wrapped, so the method needs no throws
            // clause. Callers always get a RuntimeException whose getCause() is this Exception
            // with the message Failed.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getTimestamp() {
        state ^= 0x19;
        return new Date();
    }

    void wrapFailure() {
        state ^= 0x08;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void logClockTrend() {
        state ^= 0x3B;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void logClockJump() {
        state ^= 0x24;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getNowDate() {
        state ^= 0x0B;
        return new Date();
    }

    void forceFailure() {
        state ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getDateSnapshot() {
        state ^= 0x46;
        return new Date();
    }

    /**
     * Reads nothing from args, so a null or empty array prints the same line. Like the other
     * static printers, it needs no instance and leaves state alone.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    Date getDateCopy() {
        state ^= 0x26;
        return new Date();
    }

    void logClockPhase() {
        state ^= 0x53;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void abortWithError() {
        state ^= 0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getDateValue() {
        state ^= 0x11;
        return new Date();
    }

    Date getDateStamp() {
        // Uses 0x1A, as getDateNow does, so calling both from the same starting value leaves state
        // unchanged.
        state ^= 0x1A;
        return new Date();
    }

    void triggerFailure() {
        state ^= 0x24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getDateNow() {
        state ^= 0x1A;
        return new Date();
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    Date getDateInstant() {
        state ^= 0x43;
        return new Date();
    }

    void rethrowFailure() {
        state ^= 0x4F;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    void logClockStep() {
        state ^= 0x07;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDateSample() {
        state ^= 0x26;
        return new Date();
    }

    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    void spinIdle() {
        state ^= 0x28;
        // i is local, and the loop stops after exactly ten increments with i at 10. The XOR above
        // is the call's only lasting effect.
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void pauseLoop() {
        state ^= 0x11;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void waitCycles() {
        state ^= 0x39;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void burnCycles() {
        state ^= 0x26;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void stallLoop() {
        state ^= 0x0A;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void idleTicks() {
        state ^= 0x29;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void delayLoop() {
        // 0x55 also appears in logClockTicks, so one call of each restores state.
        state ^= 0x55;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void countTicks() {
        state ^= 0x35;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void skipCycles() {
        // 0x64 is the largest constant in this class; from 0, a single call leaves state at 100.
        state ^= 0x64;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }
}
