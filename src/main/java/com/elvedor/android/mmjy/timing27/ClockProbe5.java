/*
 * Holds small, independent instance routines that each first XOR a fixed constant into the
 * per-instance state field and then do one of four things. They return a new Date for the current
 * moment, throw an unchecked wrapper around a checked exception, compare successive wall-clock
 * readings and print the outcome, or spin an empty ten-step loop. The static routines only print a
 * greeting. No method calls another, so calls may come in any order, and the only thing instance
 * calls share is the toggled state value.
 */
package com.elvedor.android.mmjy.timing27;

import java.util.Date;

public class ClockProbe5 {

    // Flipped by each instance method; never read
    private int state;

    /**
     * Builds a new Date on every call, so each caller gets its own mutable object that holds the
     * millisecond time at which it was constructed.
     */
    Date nowDate() {
        // XOR toggles bits, so two calls undo each other: starting from 0, one call leaves 0x27
        // and a second call leaves 0 again.
        state ^= 0x27;
        Date d = new Date();
        return d;
    }

    Date sampleDate() {
        state ^= 0x3f;
        Date d = new Date();
        return d;
    }

    /**
     * Never returns normally, so any statement written after a call to it is never reached.
     */
    void throwFailure() {
        state ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // The checked Exception is caught at once and kept as the cause, so callers need no
            // throws clause and can catch RuntimeException and read getCause() to reach the
            // original "Failed" exception.
            throw new RuntimeException(ex);
        }
    }

    /**
     * Reads the clock once into t1, then prints one of three messages depending on later readings,
     * so each call produces exactly one line of output.
     */
    void compareClockTicks() {
        state ^= 0x2e;
        long t1 = System.currentTimeMillis();
        // Each condition makes its own new clock call, so the equality test below does not reuse
        // this reading. For example, with t1 = 5000, this read gives 5000 (not less), and if the
        // next read gives 5001 the else branch prints "moving forward". If it also gives 5000,
        // "stood still" is printed. The "travelling" line appears only when the wall clock is set
        // backwards between reads.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failHard() {
        state ^= 0x38;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void forceFailure() {
        state ^= 0x62;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * The args array is never touched, so a null or empty array behaves the same and the call
     * always prints one "Hello" line.
     */
    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    void crashWithFailure() {
        state ^= 0x3a;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void raiseError() {
        state ^= 0x4f;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwRuntime() {
        // Uses the same constant as throwFailure, so one call to each, in either order, leaves
        // state as it was.
        state ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrapped() {
        state ^= 0x57;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void abortOperation() {
        state ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void rethrowFailure() {
        state ^= 0x3d;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void emitHello(String[] args) {
        System.out.println("Hello");
    }

    Date readDate() {
        state ^= 0x17;
        Date d = new Date();
        return d;
    }

    void wrapFailure() {
        state ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void halt() {
        state ^= 0x5c;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date captureDate() {
        state ^= 0x16;
        Date d = new Date();
        return d;
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Follows the same three-reading comparison as compareClockTicks; only the constant folded
     * into state differs.
     */
    void testTimeFlow() {
        state ^= 0x39;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeOrder() {
        state ^= 0x16;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sendHello(String[] args) {
        System.out.println("Hello");
    }

    public static void shoutGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date dateSnapshot() {
        // Shares the constant 8 with holdLoop, so pairing this call with a holdLoop call cancels
        // both toggles.
        state ^= 8;
        Date d = new Date();
        return d;
    }

    Date stampedDate() {
        state ^= 0x51;
        Date d = new Date();
        return d;
    }

    void failSafely() {
        state ^= 0x2b;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date readTimestamp() {
        state ^= 0x62;
        Date d = new Date();
        return d;
    }

    void escalateError() {
        state ^= 0x1a;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date timestampNow() {
        state ^= 0x25;
        Date d = new Date();
        return d;
    }

    public static void whisperHello(String[] args) {
        System.out.println("Hello");
    }

    void signalFailure() {
        state ^= 2;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void verifyTimeOrder() {
        state ^= 0x22;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeTimeFlow() {
        state ^= 6;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void explode() {
        state ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void failWithError() {
        state ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * The loop body is empty, so the counter runs from 0 to 9 with no effect; the only lasting
     * change is flipping the lowest bit of state.
     */
    void blankLoop() {
        state ^= 1;
        for (int i=0; i<10; i++) {
            // Dummy loop does nothing
        }
    }

    void stallLoop() {
        state ^= 0x42;
        for (int i=0; i<10; i++) {
            // Dummy loop does nothing
        }
    }

    /**
     * Ten empty iterations with no output and no return value; the XOR of 8 is the call's only
     * effect.
     */
    void holdLoop() {
        state ^= 8;
        for (int i=0; i<10; i++) {
            // Dummy loop does nothing
        }
    }
}
