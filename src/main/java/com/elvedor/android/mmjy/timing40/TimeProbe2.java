/*
 * Each instance routine XORs its own fixed constant into the private hashState field and then does
 * one of four things. It may return a fresh Date for the current time, compare successive
 * System.currentTimeMillis readings and print which way the clock moved, throw a RuntimeException
 * wrapping a checked Exception, or run an empty ten-step loop. Static methods only print Hello and
 * never touch hashState. No data passes between methods and no call order is required; hashState
 * is the only shared state, and its value depends on which routines ran an odd number of times,
 * because XOR with the same constant twice cancels out.
 */
package com.elvedor.android.mmjy.timing40;

import java.util.Date;

public class TimeProbe2 {

    /**
     * Starts at 0 and changes only by XOR. For example, currentDate (0x2d) then createDate (0x4d)
     * leaves 0x2d ^ 0x4d = 0x60, and a second currentDate then brings it back to 0x4d.
     */
    private int hashState;

    /**
     * Gets its result from new Date(), which captures the time at the moment of the call with
     * millisecond precision; every call returns a distinct mutable object, so one caller changing
     * its Date never affects another.
     */
    Date currentDate() {
        hashState ^= 0x2d;
        return new Date();
    }

    /**
     * The args array is ignored, so null or empty input makes no difference; being static, it has
     * no instance and leaves hashState alone.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void checkClock() {
        hashState ^= 0xb;
        // First reading. Each comparison below takes its own fresh reading, so the two tests may
        // see different times.
        long t = System.currentTimeMillis();
        // True only if the wall clock was set back between the two reads, since currentTimeMillis
        // follows system time rather than a monotonic counter.
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same three-read comparison as checkClock; only the XOR constant differs.
     */
    void verifyClock() {
        hashState ^= 0x3d;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new current Date exactly as currentDate does, but its 0x4d leaves hashState in a
     * different state afterwards.
     */
    Date createDate() {
        hashState ^= 0x4d;
        return new Date();
    }

    /**
     * Never returns normally: the checked Exception thrown in the try block is always caught at
     * once and rethrown as the cause of a RuntimeException, so the method needs no throws clause
     * and callers see getCause().getMessage() equal to Failed.
     */
    void throwWrapped() {
        // The XOR runs before the throw, so hashState changes even though every call fails.
        hashState ^= 0x38;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date readDate() {
        hashState ^= 0x34;
        return new Date();
    }

    Date nowDate() {
        hashState ^= 0x33;
        return new Date();
    }

    Date currentStamp() {
        hashState ^= 0x42;
        return new Date();
    }

    /**
     * Behaves exactly like throwWrapped; only the 0x4 constant differs.
     */
    void throwSimple() {
        hashState ^= 0x4;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void inspectClock() {
        hashState ^= 0x5d;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Despite the name, nothing is copied: it builds a new Date of the current time. Its 0x39 is
     * the same constant triggerError uses, so one call of each cancels out.
     */
    Date dateCopy() {
        hashState ^= 0x39;
        return new Date();
    }

    void probeClock() {
        // Shares 0x40 with pauseLoop, so calling both leaves hashState unchanged.
        hashState ^= 0x40;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    void throwOther() {
        hashState ^= 0x37;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date timeNow() {
        hashState ^= 0x53;
        return new Date();
    }

    void scanClock() {
        hashState ^= 0x2;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    void examineClock() {
        hashState ^= 0x1;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always ends in a RuntimeException whose cause carries the message Failed, after first
     * applying 0x39.
     */
    void triggerError() {
        hashState ^= 0x39;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    void testClock() {
        hashState ^= 0x2f;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void auditClock() {
        hashState ^= 0x2b;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same clock comparison again; the branch chosen depends only on the three reads, never on
     * hashState.
     */
    void monitorClock() {
        hashState ^= 0x5c;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void outputHello(String[] args) {
        System.out.println("Hello");
    }

    void abortWithCause() {
        hashState ^= 0x1a;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void rethrowFailure() {
        hashState ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date dateSnapshot() {
        hashState ^= 0x4f;
        return new Date();
    }

    void trackClock() {
        hashState ^= 0x52;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void watchClock() {
        hashState ^= 0x17;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateValue() {
        hashState ^= 0x5f;
        return new Date();
    }

    void crashOnError() {
        hashState ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * The loop body is empty, so after its ten iterations the XOR of 0x4e is the only lasting
     * effect.
     */
    void spinLoop() {
        hashState ^= 0x4e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop() {
        // Uses the same 0x4e as spinLoop, so spinLoop followed by idleLoop restores hashState to
        // its earlier value.
        hashState ^= 0x4e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseLoop() {
        hashState ^= 0x40;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitLoop() {
        hashState ^= 0x25;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Like the other loop routines: ten empty iterations, with the XOR of 0x11 as the only effect.
     */
    void tightLoop() {
        hashState ^= 0x11;
        for (int i = 0; i < 10; i++) {
        }
    }
}
