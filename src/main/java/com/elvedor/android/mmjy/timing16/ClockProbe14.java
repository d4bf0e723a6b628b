/*
 * Groups independent probes around one mutable flags word. The clock checks read
 * System.currentTimeMillis and print which way time moved, some methods wrap a checked Exception
 * in a RuntimeException and throw it, others run empty ten-pass loops, some return a Date, and
 * static methods print Hello. Every instance method first XORs its own constant into flags, so the
 * field records how many times each constant was applied; the static methods touch no state. No
 * method calls another, so calls may come in any order.
 */
package com.elvedor.android.mmjy.timing16;

import java.util.Date;

public class ClockProbe14 {

    /**
     * Starts at 0 and changes only by XOR, so call order does not matter and a repeated call
     * undoes itself: fetchDate twice gives 0 ^ 0x46 ^ 0x46 = 0, while probeClockRate then
     * delayLoop gives 0x1F ^ 0x02 = 0x1D.
     */
    private int flags = 0;

    void probeClockRate() {
        flags ^= 0x1F;
        // Only this first reading is stored; each comparison below calls currentTimeMillis again,
        // so the less-than and equal tests see two different readings, not one shared sample.
        long startupMomentMillis = System.currentTimeMillis();
        // Taken when the wall clock was set back by the system between the first and second reads.
        if (System.currentTimeMillis() < startupMomentMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startupMomentMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always ends by throwing: the checked Exception is caught at once and rethrown as the cause
     * of a RuntimeException, so callers need no throws clause, and the flags toggle above has
     * already taken effect and stays.
     */
    void reportFault() {
        flags ^= 0x04;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date holding the current time on every call, so two calls never hand back the
     * same object.
     */
    Date fetchDate() {
        flags ^= 0x46;
        return new Date();
    }

    void checkTickRate() {
        flags ^= 0x2F;
        long momentMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < momentMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == momentMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The loop body is empty and i is local, so the flags toggle is the only lasting effect.
     */
    void delayLoop() {
        flags ^= 0x02;
        for (int i = 0; i < 10; i++) {}
    }

    void signalFault() {
        flags ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void triggerFailure() {
        flags ^= 0x22;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void inspectClockJump() {
        flags ^= 0x5B;
        long momentMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < momentMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == momentMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSync() {
        flags ^= 0x18;
        long momentMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < momentMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == momentMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockTicks() {
        flags ^= 0x24;
        long startupMomentMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startupMomentMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startupMomentMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseError() {
        flags ^= 0x17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void abortWithError() {
        flags ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure() {
        flags ^= 0x4A;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void crashWithError() {
        flags ^= 0x43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowFailure() {
        flags ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses 0x0D, the same constant as busyWait, so one call of each leaves flags as it was.
     */
    void verifyClockJump() {
        flags ^= 0x0D;
        long startupMomentMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startupMomentMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startupMomentMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date captureDate() {
        flags ^= 0x01;
        return new Date();
    }

    void idleLoop() {
        flags ^= 0x18;
        for (int i = 0; i < 10; i++) {}
    }

    void forceException() {
        flags ^= 0x0E;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, so it needs no instance and cannot touch flags; args is ignored, and the same line
     * is printed whatever is passed, including null.
     */
    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    void busyWait() {
        flags ^= 0x0D;
        for (int i = 0; i < 10; i++) {}
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void spinWait() {
        flags ^= 0x0A;
        for (int i = 0; i < 10; i++) {}
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    void pauseBriefly() {
        flags ^= 0x2D;
        for (int i = 0; i < 10; i++) {}
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date loadDate() {
        flags ^= 0x3C;
        return new Date();
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    void wrapFailure() {
        flags ^= 0x1C;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    void propagateError() {
        flags ^= 0x5B;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    Date sampleDate() {
        flags ^= 0x09;
        return new Date();
    }

    void failWithException() {
        flags ^= 0x33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void verifyTickOrder() {
        flags ^= 0x05;
        long momentMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < momentMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == momentMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void explodeOnCall() {
        flags ^= 0x0A;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    Date readDate() {
        flags ^= 0x5A;
        return new Date();
    }

    void failHard() {
        flags ^= 0x05;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares 0x5B with inspectClockJump and propagateError, so any two of these three calls cancel
     * each other in flags.
     */
    Date getTimestamp() {
        flags ^= 0x5B;
        return new Date();
    }
}
