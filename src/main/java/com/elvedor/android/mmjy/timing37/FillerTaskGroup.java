/*
 * Collects independent routines that each flip bits of mixState with a fixed constant. Each then
 * does one of four things: prints a clock-comparison message, returns the current Date, throws a
 * wrapped failure, or spins a ten-step loop. Static greeting methods print Hello and leave the
 * field alone. No method calls another, takes parameters or needs a prior call. The field is the
 * only state they share, and since XOR is its own inverse, its value reflects which instance
 * methods ran an odd number of times.
 */
package com.elvedor.android.mmjy.timing37;

import java.util.Date;

public class FillerTaskGroup {
    /**
     * Holds values 0 to 127 because every constant is below 0x80. Several methods share a
     * constant: probeClockDelta, assertClockForward and spinIdle all use 0x08, and forceFailure
     * and signalFailure both use 0x20. For instance, forceFailure followed by signalFailure leaves
     * the field unchanged even though each one throws.
     */
    private int mixState;

    /**
     * Always ends by throwing, and the XOR with 0x5c has already been applied by then, so a caller
     * that catches the RuntimeException still sees the changed field.
     */
    void raiseFailure() {
        mixState ^= 0x5c;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // The RuntimeException takes the local Exception as its cause, so its own message is
            // the cause's toString, java.lang.Exception: Failed, rather than just Failed.
            throw new RuntimeException(ex);
        }
    }

    /**
     * Returns a newly allocated Date stamped at construction; each call yields a distinct object,
     * so changing one returned Date leaves others untouched.
     */
    Date makeTimestamp() {
        mixState ^= 0x2b;
        return new Date();
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Reads the clock up to three times: once into before, then once for each condition that gets
     * evaluated.
     */
    void checkTimeOrder() {
        mixState ^= 0x36;
        long before = System.currentTimeMillis();
        // If the clock moves backwards between the first two reads, the first message prints;
        // otherwise a third read decides between equal and later. Example: with before = 5000 and
        // a second read of 5000, a third read of 5000 prints Time stood still!, while a third read
        // of 5001 prints the forward message.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate() {
        mixState ^= 0x47;
        return new Date();
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    void verifyTimeMonotonic() {
        mixState ^= 0x2a;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date snapshotDate() {
        mixState ^= 0x4f;
        return new Date();
    }

    void probeClockDelta() {
        mixState ^= 0x08;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    void inspectClockSkew() {
        mixState ^= 0x31;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void wrapFailure() {
        mixState ^= 0x58;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void logGreeting(String[] args) {
        System.out.println("Hello");
    }

    void testClockDrift() {
        mixState ^= 0x2f;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleDate() {
        mixState ^= 0x3e;
        return new Date();
    }

    Date newTimestamp() {
        mixState ^= 0x62;
        return new Date();
    }

    void rethrowFailed() {
        mixState ^= 0x4a;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date createTimestamp() {
        mixState ^= 0x0a;
        return new Date();
    }

    void assertClockForward() {
        mixState ^= 0x08;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void pingHello(String[] args) {
        System.out.println("Hello");
    }

    Date makeDate() {
        mixState ^= 0x41;
        return new Date();
    }

    void throwChained() {
        mixState ^= 0x2a;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    Date captureDate() {
        mixState ^= 0x1b;
        return new Date();
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    void forceFailure() {
        mixState ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Same constant and same wrapped throw as forceFailure, so the two are interchangeable in
     * their effect on mixState and on callers.
     */
    void signalFailure() {
        mixState ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void compareSystemClock() {
        mixState ^= 0x40;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void triggerFailure() {
        mixState ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void examineClockTicks() {
        mixState ^= 0x1d;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void sampleClockOrder() {
        mixState ^= 0x03;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockNow() {
        mixState ^= 0x1b;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The bound is the literal 10, so k always ends at 10 after exactly ten increments, whatever
     * mixState holds; nothing is returned or printed.
     */
    void spinIdle() {
        mixState ^= 0x08;
        int k = 0;
        while (k < 10) {
            k++;
        }
    }

    void idleLoop() {
        mixState ^= 0x3b;
        int k = 0;
        while (k < 10) {
            k++;
        }
    }

    void waitTicks() {
        mixState ^= 0x61;
        int k = 0;
        while (k < 10) {
            k++;
        }
    }

    void pauseBriefly() {
        mixState ^= 0x28;
        int k = 0;
        while (k < 10) {
            k++;
        }
    }

    /**
     * Uses 0x3e, the same constant as sampleDate, so one call of each restores mixState to its
     * earlier value.
     */
    void spinWait() {
        mixState ^= 0x3e;
        int k = 0;
        while (k < 10) {
            k++;
        }
    }

    void idleTicks() {
        mixState ^= 0x40;
        int k = 0;
        while (k < 10) {
            k++;
        }
    }

    void stallCycles() {
        mixState ^= 0x2b;
        int k = 0;
        while (k < 10) {
            k++;
        }
    }
}
