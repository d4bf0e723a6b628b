/*
 * Probes the system clock and folds a constant into one private accumulator on every instance
 * call. Clock-check methods compare a saved millisecond reading with later readings and print one
 * of three lines. Date methods return fresh timestamps, wrapper methods always end in an unchecked
 * exception, and spin methods count a local to ten. mixState is the only shared state, and since
 * XOR is commutative its final value depends only on whether each method ran an odd or even number
 * of times, never on call order.
 */
package com.elvedor.android.mmjy.timing31;

import java.util.Date;

public class ClockSkewProbe {
    /**
     * Starts at 0 as an int field default and changes only by XOR, which is its own inverse: two
     * calls of checkClockMonotonic give 0 ^ 0x13 ^ 0x13 = 0. The update is a non-atomic
     * read-modify-write, so callers on several threads need outside synchronization to keep every
     * flip.
     */
    private int mixState;

    void checkClockMonotonic() {
        mixState ^= 0x13;
        // Only this first reading is saved; each comparison below calls currentTimeMillis again,
        // so the two tests see two different later readings.
        long baseline = System.currentTimeMillis();
        // currentTimeMillis follows wall-clock time, which can step back when the system time is
        // adjusted; that is the only way this branch runs.
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedError() {
        // The flip happens before the throw, so it stays applied although the method never returns
        // normally.
        mixState ^= 0x2a;
        // The checked Exception is thrown and caught inside the method, so the method always
        // throws; wrapping keeps it as the cause, reachable through getCause, and needs no throws
        // clause.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailure() {
        mixState ^= 0x3b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDirection() {
        mixState ^= 0xd;
        long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedException() {
        mixState ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateStamp() {
        mixState ^= 0x20;
        // Each call allocates a new Date holding the current millisecond, so callers get
        // independent mutable objects; setTime on one leaves every other returned date unchanged.
        Date d = new Date();
        return d;
    }

    Date dateAtStart() {
        mixState ^= 0x16;
        Date d = new Date();
        return d;
    }

    void compareClockTicks() {
        mixState ^= 0x28;
        long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date snapshotDate() {
        mixState ^= 0x5b;
        Date d = new Date();
        return d;
    }

    Date issueDate() {
        mixState ^= 0xb;
        Date d = new Date();
        return d;
    }

    void verifyClockOrder() {
        mixState ^= 0x21;
        long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date timeAtCall() {
        mixState ^= 0x55;
        Date d = new Date();
        return d;
    }

    void inspectClockOrder() {
        mixState ^= 0x36;
        long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The JVM starts only a method named main, so this runs only when called directly; the body
     * never touches args, so null prints the same line.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void detectClockShift() {
        mixState ^= 0x58;
        long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateAtNow() {
        mixState ^= 0x4e;
        Date d = new Date();
        return d;
    }

    public static void printHelloOne(String[] args) {
        System.out.println("Hello");
    }

    Date fetchDate() {
        mixState ^= 0x3d;
        Date d = new Date();
        return d;
    }

    void sampleClockTime() {
        // fetchDate uses the same 0x3d, so calling both once leaves mixState as it was: 0x3d ^
        // 0x3d = 0.
        mixState ^= 0x3d;
        long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowFailure() {
        mixState ^= 0x4b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    void rethrowError() {
        mixState ^= 0x38;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateAtSample() {
        mixState ^= 0x53;
        Date d = new Date();
        return d;
    }

    void rethrowCause() {
        mixState ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClockStep() {
        mixState ^= 0x5a;
        long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloThree(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFour(String[] args) {
        System.out.println("Hello");
    }

    void inspectClockStep() {
        mixState ^= 0x3c;
        long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date generateDate() {
        mixState ^= 0x14;
        Date d = new Date();
        return d;
    }

    Date buildDate() {
        mixState ^= 0x2a;
        Date d = new Date();
        return d;
    }

    /**
     * The counter is local and ends at 10 every time, so the XOR above is the only lasting effect
     * of the call.
     */
    void spinDelayA() {
        mixState ^= 0x21;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void spinDelayB() {
        mixState ^= 0x5b;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void spinDelayC() {
        mixState ^= 0x9;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void spinDelayD() {
        mixState ^= 0x49;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void spinDelayE() {
        // spinDelayC flips the same 0x9, so one call of each cancels out.
        mixState ^= 0x9;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void spinDelayF() {
        mixState ^= 0x52;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void spinDelayG() {
        mixState ^= 0x2f;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void spinDelayH() {
        mixState ^= 0x4;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void spinDelayI() {
        mixState ^= 0x17;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void spinDelayJ() {
        // The loop never reads mixState, so it runs ten steps whatever the field holds.
        mixState ^= 0x26;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }
}
