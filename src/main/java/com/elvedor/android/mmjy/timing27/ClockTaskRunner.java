/*
 * Holds instance methods that compare successive clock readings, create Date objects, or throw a
 * RuntimeException wrapping a checked Exception. Each method first XORs a fixed mask into the
 * shared state field. Calls are independent and may come in any order. Since XOR is commutative
 * and self-inverse, state reflects only which masks have been applied an odd number of times.
 * Unlike the other probes, this class has no counting loops. Its static methods print Hello and
 * never read their argument or state.
 */
package com.elvedor.android.mmjy.timing27;

import java.util.Date;

public class ClockTaskRunner {
    /**
     * Begins at 0 by default. Applying masks in sequence combines them bit by bit: checkClockDrift
     * then currentDate gives 0x5a ^ 0x4f = 0x15.
     */
    private int state;

    /**
     * The XOR happens before the throw, so state changes even though the call never returns
     * normally. The caller receives a RuntimeException whose getCause() is the Exception with
     * message Failed.
     */
    void raiseFailure() {
        state ^= 0xf;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure() {
        state ^= 1;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Captures t, then takes a separate clock read for each test. The backwards branch needs the
     * wall clock to step back between the first two reads. The stood-still branch needs the third
     * read to still equal t. If the clock ticks between the second and third reads, control falls
     * through to the forward message.
     */
    void checkClockDrift() {
        state ^= 0x5a;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowFailure() {
        state ^= 9;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a freshly constructed Date set to the time of the call. Repeated calls yield
     * distinct objects even within the same millisecond.
     */
    Date currentDate() {
        state ^= 0x4f;
        return new Date();
    }

    void signalFailure() {
        state ^= 0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSkew() {
        state ^= 0x61;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void propagateFailure() {
        state ^= 0x33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockJitter() {
        state ^= 0x39;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchDate() {
        state ^= 0x10;
        return new Date();
    }

    /**
     * Uses mask 0x16, identical to checkClockStep. Calling both restores state to its prior value
     * while still printing two lines.
     */
    void checkClockPause() {
        state ^= 0x16;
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
     * Same three-read comparison as checkClockDrift, with mask 0x4a. Exactly one of the three
     * messages is printed per call.
     */
    void checkClockTick() {
        state ^= 0x4a;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockStep() {
        state ^= 0x16;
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
     * Shares mask 0xa with reportFailure. One call of each cancels on state, though each call
     * throws, so the caller must catch between them.
     */
    void wrapFailure() {
        state ^= 0xa;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockShift() {
        state ^= 0x3c;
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
     * Like the other Date methods here, it differs only in its mask, 0x38, and returns the current
     * time.
     */
    Date snapshotDate() {
        state ^= 0x38;
        return new Date();
    }

    void checkClockSync() {
        state ^= 0x53;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date makeDate() {
        state ^= 0x13;
        return new Date();
    }

    void abortRun() {
        state ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Always throws. The wrapped cause keeps its own stack trace, pointing at the throw inside
     * this method.
     */
    void escalateFailure() {
        state ^= 0x62;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date stampDate() {
        state ^= 0x44;
        return new Date();
    }

    /**
     * Mask 0x14 is applied before the exception leaves the method, so a caught failure still
     * leaves its mark on state.
     */
    void unwindFailure() {
        state ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void haltFailure() {
        state ^= 0x46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportFailure() {
        state ^= 0xa;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * A backwards reading prints the time-travelling line only when the system clock is set back
     * between reads. Monotonic timing is not used, so such adjustments are visible here.
     */
    void checkClockDelta() {
        state ^= 0x40;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockRate() {
        state ^= 0x2b;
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
     * Wraps and throws exactly like rethrowFailure, with mask 0x42 instead of 9.
     */
    void rethrowAgain() {
        state ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * XORs 0x20, which flips a single bit of state, then returns a new Date for the current
     * instant.
     */
    Date sampleDate() {
        state ^= 0x20;
        return new Date();
    }

    void wrapAgain() {
        state ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and stateless. args is never read, so null is accepted. Prints Hello with a line
     * separator to standard output.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    public static void emitHello(String[] args) {
        System.out.println("Hello");
    }

    public static void echoHello(String[] args) {
        System.out.println("Hello");
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints the same Hello line as every other static method here. Its name does not change the
     * output.
     */
    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

}
