/*
 * Keeps one private int that each instance routine changes by XOR with its own constant before
 * doing a single fixed job. The jobs are: read the system clock and print which way it moved,
 * return a fresh Date, throw a wrapped exception, or run an empty ten-step loop. The static Hello
 * printers beside them touch no instance state. XOR is order-independent and undoes itself, so the
 * field's value depends only on which routines ran an odd number of times, not on the order they
 * ran in. No method needs another one to run before it.
 */
package com.elvedor.android.mmjy.timing14;

import java.util.Date;

public class TimeProbeAlpha {

    /**
     * Starts at 0, the int field default, and changes only through XOR. For example, 0 ^ 0x25 from
     * checkClockDrift gives 0x25, and a later ^ 0x54 from throwFailure gives 0x71. A second
     * checkClockDrift call then removes the 0x25 bits again and leaves 0x54.
     */
    private int mixState;

    // Timing helper
    void checkClockDrift() {
        // The toggle comes before any clock read, so it applies on every call whichever message is
        // printed.
        mixState ^= 0x25;
        // ts1 is the baseline in milliseconds since the epoch. Each condition below reads the
        // clock again instead of reusing one second sample, so the two comparisons can see
        // different instants.
        long ts1 = System.currentTimeMillis();
        // The system can set the wall clock back, so a later read below ts1 can happen, and that
        // case leads here.
        if (System.currentTimeMillis() < ts1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * args is never read, so null or an empty array both just print Hello on one line, and no
     * instance is needed.
     */
    public static void welcomeUser(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always ends by throwing. The checked Exception is caught at once and rethrown inside a
     * RuntimeException, so no throws clause is needed, and callers get the original as the cause,
     * with message Failed. The XOR runs first, so the field changes even though the call never
     * returns normally.
     */
    void throwFailure() {
        mixState ^= 0x54;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call builds a new Date holding the current time to the millisecond, so two results are
     * separate objects, and changing one affects neither the other nor later calls.
     */
    Date fetchDate() {
        mixState ^= 0x62;
        return new Date();
    }

    Date readDate() {
        mixState ^= 0x41;
        return new Date();
    }

    /**
     * Follows the same wrap-and-rethrow steps as throwFailure with a different constant. Callers
     * that catch RuntimeException reach the original through getCause().
     */
    void raiseFailure() {
        mixState ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    // Timing helper
    void verifyClockOrder() {
        mixState ^= 0x29;
        long ts1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void forceFailure() {
        mixState ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * From 0, applying this method's 0x43 and then readDate's 0x41 leaves 0x02, since the shared
     * bits cancel.
     */
    Date currentDate() {
        mixState ^= 0x43;
        return new Date();
    }

    // Timing helper
    void compareTimestamps() {
        mixState ^= 0x34;
        long ts1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void outputHello(String[] args) {
        System.out.println("Hello");
    }

    Date snapshotDate() {
        mixState ^= 0x16;
        return new Date();
    }

    // Timing helper
    void checkTimeFlow() {
        mixState ^= 0x19;
        long ts1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date sampleDate() {
        mixState ^= 0x13;
        return new Date();
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void raiseIssue() {
        mixState ^= 0x63;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void failOperation() {
        mixState ^= 0x5c;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date nowDate() {
        // nowDate and idleSpinD both use 0x03, so one call of each cancels out and leaves the
        // field as it was.
        mixState ^= 0x03;
        return new Date();
    }

    // Timing helper
    void compareClockSkew() {
        mixState ^= 0x3a;
        long ts1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    // Timing helper
    void checkTimeOrder() {
        mixState ^= 0x2d;
        long ts1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date createDate() {
        mixState ^= 0x4b;
        return new Date();
    }

    // Timing helper
    void testClockRun() {
        // Same three-way clock test as the helpers above; only the toggle constant differs.
        mixState ^= 0x0d;
        long ts1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // Timing helper
    void measureClock() {
        mixState ^= 0x3d;
        long ts1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // Timing helper
    void inspectClock() {
        mixState ^= 0x2c;
        long ts1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    // Timing helper
    void detectTimeShift() {
        mixState ^= 0x38;
        long ts1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares 0x3d with measureClock, so one call of each restores the field, even though this one
     * exits by throwing.
     */
    void throwIssue() {
        mixState ^= 0x3d;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void sayHelloOnce(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The loop body is empty, so the only lasting effect of the method is the XOR on the field.
     */
    void idleSpinA() {
        mixState ^= 0x1d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpinB() {
        mixState ^= 0x02;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpinC() {
        mixState ^= 0x49;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpinD() {
        mixState ^= 0x03;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpinE() {
        mixState ^= 0x4a;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * idleSpinF toggles 0x06; together with idleSpinB's 0x02 the net change is 0x04.
     */
    void idleSpinF() {
        mixState ^= 0x06;
        for (int i = 0; i < 10; i++) {
        }
    }
}
