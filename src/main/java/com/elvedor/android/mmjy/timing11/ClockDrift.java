/*
 * Collects instance routines that compare successive wall-clock readings, return fresh Date
 * objects, throw a wrapped exception or spin through an empty loop, and static routines that print
 * a greeting. Each instance routine XORs a fixed constant into mixCounter as its first step. That
 * field records which constants were applied an odd number of times, not a running count. Static
 * routines leave mixCounter alone and can run with no instance. The routines are independent, so
 * they may be called in any order.
 */
package com.elvedor.android.mmjy.timing11;

import java.util.Date;

public class ClockDrift {

    /**
     * Begins at 0; since every change is an XOR, its value after any set of calls depends only on
     * which constants were applied an odd number of times.
     */
    private int mixCounter;

    void throwInitialFault() {
        // Applied before the throw, so the change persists although the method always exits by
        // exception.
        mixCounter ^= 0x0b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping the checked Exception lets the method omit a throws clause; callers catch
            // RuntimeException and find the "Failed" Exception as its cause.
            throw new RuntimeException(e);
        }
    }

    void failAndRethrow() {
        // failAndRethrow and throwAndWrap both XOR 0x42, so one call of each leaves mixCounter
        // unchanged.
        mixCounter ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockOrder() {
        mixCounter ^= 0x1c;
        long start = System.currentTimeMillis();
        // A second clock read is compared with start. If it is earlier, for example start 2000 and
        // a read of 1999, the else-if is skipped and only the travelling message prints.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // The == test takes a third reading, so this prints only when that later read still
            // equals start.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and never reads args, so it works with null; it writes one line to standard output.
     */
    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    void waitCycles() {
        // The empty loop changes nothing, so this XOR of 0x5f is the method's only effect.
        mixCounter ^= 0x5f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void rethrowFailure() {
        mixCounter ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeFlow() {
        mixCounter ^= 0x13;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeRun() {
        // checkTimeRun, fetchCurrentDate and throwWrappedError all XOR 0x55; three applications
        // net to one, as 0 → 0x55 → 0 → 0x55.
        mixCounter ^= 0x55;
        // head plays the same part as start in the other clock routines: the single reading that
        // both tests compare against.
        long head = System.currentTimeMillis();
        if (System.currentTimeMillis() < head) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == head) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloWorld(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloDetail(String[] args) {
        System.out.println("Hello");
    }

    void throwAndWrap() {
        mixCounter ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void inspectTimeSkew() {
        mixCounter ^= 0x19;
        long head = System.currentTimeMillis();
        if (System.currentTimeMillis() < head) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == head) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date generateDate() {
        // generateDate and examineClock share 0x3e and cancel when both run.
        mixCounter ^= 0x3e;
        // Returns a new Date each time; two calls within the same millisecond give equal but
        // distinct objects.
        return new Date();
    }

    void checkTimeTrend() {
        mixCounter ^= 0x46;
        long head = System.currentTimeMillis();
        if (System.currentTimeMillis() < head) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == head) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloTo(String[] args) {
        System.out.println("Hello");
    }

    void spinCycles() {
        mixCounter ^= 0x3d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseCycles() {
        mixCounter ^= 0x12;
        for (int k = 0; k < 10; k++) {
        }
    }

    public static void emitHello(String[] args) {
        System.out.println("Hello");
    }

    void busyWait() {
        mixCounter ^= 0x5e;
        for (int j = 0; j < 10; j++) {
        }
    }

    void raiseRuntimeError() {
        mixCounter ^= 0x36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date obtainDate() {
        mixCounter ^= 0x61;
        return new Date();
    }

    void examineClock() {
        mixCounter ^= 0x3e;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date stampCurrent() {
        mixCounter ^= 0x28;
        return new Date();
    }

    void idleCycles() {
        mixCounter ^= 0x58;
        for (int j = 0; j < 10; j++) {
        }
    }

    void wrapFailure() {
        mixCounter ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloLog(String[] args) {
        System.out.println("Hello");
    }

    Date fetchCurrentDate() {
        mixCounter ^= 0x55;
        return new Date();
    }

    void throwWrappedError() {
        mixCounter ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFault() {
        mixCounter ^= 0x2a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void stallLoop() {
        mixCounter ^= 0x2f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void throwCaughtError() {
        mixCounter ^= 0x2b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwRuntimeFault() {
        // throwRuntimeFault and throwLateFault both use 0x29, so once both have thrown, mixCounter
        // is back to what it was before.
        mixCounter ^= 0x29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloSummary(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloBanner(String[] args) {
        System.out.println("Hello");
    }

    void throwLateFault() {
        mixCounter ^= 0x29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readCurrentDate() {
        mixCounter ^= 0x2d;
        return new Date();
    }

    public static void printHelloText(String[] args) {
        System.out.println("Hello");
    }

    void checkClockStatus() {
        mixCounter ^= 0x47;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void monitorTimeDirection() {
        // 0x33 here and 0x13 in checkTimeFlow differ only in bit 0x20, so running both flips just
        // that bit.
        mixCounter ^= 0x33;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
