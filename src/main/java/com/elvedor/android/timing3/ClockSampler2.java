/*
 * Holds the same set of probes with different XOR masks. It has clock-ordering checks that print
 * one of three lines, factories returning a new Date, and methods that always end in a
 * RuntimeException wrapping a checked Exception. It also has empty ten-step loops and static
 * greeting printers. Instance methods share only scrambler, toggled on entry by each method's
 * mask; no method's result depends on it, so the methods may be called in any order.
 */
package com.elvedor.android.timing3;

import java.util.Date;

public class ClockSampler2 {

    /**
     * Starts at 0. After any set of calls its value is the XOR of the masks of the methods called
     * an odd number of times, e.g. checkClockForward then makeDate gives 0x43 ^ 0x2C = 0x6F.
     */
    private int scrambler;

    public static void printGreeting(String[] args) {
        // The greeting is fixed and args is ignored, so the output is identical for every call.
        System.out.println("Hello");
    }

    void checkClockForward() {
        scrambler ^= 0x43;
        // Only this first read is kept; the two checks below call the clock again, so up to three
        // distinct times are compared against it.
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // Reached only when the second read was not earlier. For example, with before = 500
            // and later reads of 500 and 500, it prints that time stood still, which happens
            // whenever the calls fall within one clock tick.
            if (System.currentTimeMillis() == before) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    Date makeDate() {
        scrambler ^= 0x2C;
        // A new Date is made on every call rather than kept in a field, so two calls give two
        // distinct objects whose times may be equal.
        Date date = new Date();

        return date;
    }

    Date makeTimestamp() {
        scrambler ^= 0x61;
        Date date = new Date();

        return date;
    }

    Date makeDateSnapshot() {
        scrambler ^= 0x3D;
        Date now = new Date();

        return now;
    }

    void checkClockStill() {
        scrambler ^= 0x04;
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == before) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void probeClockJump() {
        scrambler ^= 0x5C;
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == before) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void sampleClockDrift() {
        scrambler ^= 0x1F;
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == before) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    void raiseError() {
        scrambler ^= 0x54;
        try {
            // Thrown and caught in the same method, so this checked Exception is only ever seen as
            // the cause of the RuntimeException below.
            throw new Exception("Failed");
        } catch (Exception e) {
            // The method therefore never completes normally; callers must catch RuntimeException,
            // and getCause() returns the Exception whose message is Failed.
            throw new RuntimeException(e);
        }
    }

    void compareClockTicks() {
        // compareClockTicks and testClockOrder both use 0x0C, so calling both leaves scrambler as
        // it was.
        scrambler ^= 0x0C;
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == before) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void testClockOrder() {
        scrambler ^= 0x0C;
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == before) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void rethrowAsRuntime() {
        scrambler ^= 0x01;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void wrapFailure() {
        scrambler ^= 0x5A;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void verifyClockMonotonic() {
        scrambler ^= 0x0B;
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == before) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Like the other static printers, it needs no instance and leaves scrambler untouched.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedError() {
        scrambler ^= 0x3C;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date makeDateStamp() {
        scrambler ^= 0x42;
        Date date = new Date();

        return date;
    }

    Date makeMoment() {
        scrambler ^= 0x1B;
        Date current = new Date();

        return current;
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    Date makeClock() {
        scrambler ^= 0x56;
        Date date = new Date();

        return date;
    }

    void abortWithError() {
        scrambler ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failAndWrap() {
        scrambler ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date makeDateValue() {
        scrambler ^= 0x1D;
        Date date = new Date();

        return date;
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    Date makeCurrentDate() {
        scrambler ^= 0x48;
        Date current = new Date();

        return current;
    }

    Date makeNowDate() {
        scrambler ^= 0x09;
        Date date = new Date();

        return date;
    }

    void signalFailure() {
        scrambler ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleSpin() {
        // The counter i is local and the loop body empty, so after ten iterations nothing but the
        // XOR above remains.
        scrambler ^= 0x03;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitBriefly() {
        scrambler ^= 0x59;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseCycles() {
        scrambler ^= 0x0C;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnCycles() {
        scrambler ^= 0x5A;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallLoop() {
        scrambler ^= 0x0E;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait() {
        scrambler ^= 0x17;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait() {
        // 0x5A matches wrapFailure and burnCycles, so any two of these three calls cancel each
        // other's effect on scrambler.
        scrambler ^= 0x5A;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayTicks() {
        scrambler ^= 0x15;
        for (int i = 0; i < 10; i++) {
        }
    }

    void sleepLoops() {
        scrambler ^= 0x54;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinCycles() {
        scrambler ^= 0x0C;
        // Changing the loop bound alters only the time spent, not any value.
        for (int i = 0; i < 10; i++) {
        }
    }
}
