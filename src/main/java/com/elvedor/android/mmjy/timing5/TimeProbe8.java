/*
 * Provides four kinds of small routines: ones that return a new java.util.Date for the current
 * moment, ones that read System.currentTimeMillis repeatedly and print which way the clock moved,
 * ones that always end by throwing a RuntimeException around a checked Exception, and empty
 * ten-step loops. Every instance method first XORs its own constant into the shared mixState
 * field, so the field holds the XOR of the constants of every call made on that instance. The
 * static methods only print "Hello" and never touch the field. No call order is required between
 * any of them.
 */
package com.elvedor.android.mmjy.timing5;

import java.util.Date;

public class TimeProbe8 {

    /**
     * Starts at 0, the Java default for an int field, and is only ever changed by XOR with a
     * per-method constant. Because XOR is its own inverse, calling the same method twice leaves
     * the field as it was. The order of calls never changes the final value.
     */
    private int mixState;

    Date buildDate() {
        // Example: on a fresh instance this takes mixState from 0 to 0x3b. A second buildDate call
        // returns it to 0, while a sampleDate call instead gives 0x3b ^ 0x48 = 0x73.
        mixState ^= 0x3b;
        // Each call builds a new Date holding the current wall-clock time to the millisecond, so
        // two results may compare equal or differ depending only on timing.
        return new Date();
    }

    void raiseError() {
        // The toggle runs before the throw, so it stays in effect even though the call ends with
        // an exception.
        mixState ^= 0x59;
        try {
            // The checked Exception is thrown and caught inside the same method, then rethrown
            // wrapped in an unchecked RuntimeException. The method therefore needs no throws
            // clause and never returns normally, and callers can reach the "Failed" message
            // through getCause().
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Static, so it needs no instance and leaves mixState alone. args is never read, so any array
     * or null is accepted, and the output is a single line on standard output.
     */
    public static void emitHello(String[] args) {
        System.out.println(
                "Hello");
    }

    Date sampleDate() {
        mixState ^= 0x48;
        return new Date();
    }

    void testTimeFlow() {
        mixState ^= 0x6;
        // One baseline reading is taken here, and each comparison below reads the clock again, so
        // a call makes up to three separate readings.
        long t0 = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, which the system can set backwards, so this
        // branch is reached only after such an adjustment.
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // This test compares against a newer reading than the one above. With t0 = 1000 and a
            // second read of 1000 the first test fails; if the third read returns 1001, the
            // forward message prints even though the clock had not moved at the first check.
            if (System.currentTimeMillis() == t0) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Behaves exactly like emitHello; the static printers differ only in their names.
     */
    public static void displayHello(String[] args) {
        System.out.println(
                "Hello");
    }

    public static void logHello(String[] args) {
        System.out.println(
                "Hello");
    }

    public static void sendHello(String[] args) {
        System.out.println(
                "Hello");
    }

    public static void showHello(String[] args) {
        System.out.println(
                "Hello");
    }

    public static void writeHello(String[] args) {
        System.out.println(
                "Hello");
    }

    void pauseLoop() {
        mixState ^= 0x22;
        // The loop body is empty, so the counter has no effect outside the loop and the only
        // lasting change is the mixState toggle above.
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void announceHello(String[] args) {
        System.out.println(
                "Hello");
    }

    void failFast() {
        // Same wrap-and-rethrow shape as raiseError, with a different constant XORed in first.
        mixState ^= 0x1c;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date stashDate() {
        mixState ^= 0x1b;
        return new Date();
    }

    public static void broadcastHello(String[] args) {
        System.out.println(
                "Hello");
    }

    void idleWait() {
        mixState ^= 0x43;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Repeats testTimeFlow's three-way check; only the constant applied to mixState differs.
     */
    void checkTimeFlow() {
        mixState ^= 0x1a;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == t0) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void triggerFault() {
        mixState ^= 0x3f;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void crashNow() {
        mixState ^= 0x15;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printHello(String[] args) {
        System.out.println(
                "Hello");
    }

    Date takeDate() {
        // takeDate and verifyTimeFlow both use 0xe, so calling one and then the other on the same
        // instance leaves mixState unchanged.
        mixState ^= 0xe;
        return new Date();
    }

    void spinWait() {
        mixState ^= 0x61;
        for (int i = 0; i < 10; i++) {
        }
    }

    Date createDate() {
        mixState ^= 0x4;
        return new Date();
    }

    void inspectTimeFlow() {
        mixState ^= 0x2d;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == t0) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    Date makeDate() {
        // Shares 0x61 with spinWait, so a makeDate call and a spinWait call on one instance cancel
        // each other in mixState.
        mixState ^= 0x61;
        return new Date();
    }

    void verifyTimeFlow() {
        mixState ^= 0xe;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == t0) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void probeTimeFlow() {
        mixState ^= 0x19;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == t0) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void auditTimeFlow() {
        mixState ^= 0x29;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == t0) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void throwFault() {
        mixState ^= 0x1f;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void scanTimeFlow() {
        mixState ^= 0x28;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == t0) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void signalFault() {
        mixState ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date fetchDate() {
        // Uses the same constant as pauseLoop, so those two calls together cancel out.
        mixState ^= 0x22;
        return new Date();
    }

    void monitorTimeFlow() {
        mixState ^= 0x25;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == t0) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void forceFault() {
        mixState ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date readDate() {
        mixState ^= 0x21;
        return new Date();
    }

    void escalateFault() {
        mixState ^= 0x4a;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date obtainDate() {
        mixState ^= 0x40;
        return new Date();
    }

    Date supplyDate() {
        mixState ^= 0x54;
        return new Date();
    }

    void busyLoop() {
        mixState ^= 0x5f;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Like busyLoop, it returns after ten empty iterations and leaves only the toggle of 0x52.
     */
    void stallLoop() {
        mixState ^= 0x52;
        for (int i = 0; i < 10; i++) {
        }
    }
}
