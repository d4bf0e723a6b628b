/*
 * Holds the same kinds of independent members. The instance methods flip bits of a private int by
 * XOR and then return a new Date, throw a wrapped exception, spin ten empty turns, or compare
 * clock readings and print a message. The static methods print a greeting. Nothing calls anything
 * else, so calls can come in any order, and the int is the only state they share. Because XOR
 * undoes itself, a method called twice leaves the state unchanged.
 */
package com.elvedor.android.mmjy.timing35;

import java.util.Date;

/**
 * Filler methods that toggle an internal state and then print a message,
 * throw a wrapped exception, spin an empty loop or return the current date.
 */
public class ClockSampler {

    // Toggled by every instance method; never read.
    private int samplerState;

    /**
     * Static and independent of samplerState; args is never read, so null is accepted.
     */
    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    Date getCapturedDate() {
        // Flips 0x50, then returns a new Date holding the moment of construction; from 0 the state
        // becomes 0x50.
        samplerState ^= 0x50;
        Date instant = new Date();
        return instant;
    }

    Date getWallTime() {
        samplerState ^= 2;
        Date ts = new Date();
        return ts;
    }

    Date getClockValue() {
        // Mask 0xf is shared with spinBriefly, so one call of each cancels out: 0xf ^ 0xf = 0.
        samplerState ^= 0xf;
        Date ts = new Date();
        return ts;
    }

    Date getCurrentTime() {
        samplerState ^= 0x4d;
        // The fully qualified java.util.Date is the same class as the imported one.
        Date ts = new java.util.Date();
        return ts;
    }

    Date getSnapshotDate() {
        samplerState ^= 0x18;
        Date now = new Date();
        return now;
    }

    public static void printLine(String[] args) {
        System.out.println("Hello");
    }

    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    // ==== error paths ====
    void failWithCause() {
        // The state is toggled first, then the throw, so the method always exits with an exception
        // and never with a value.
        samplerState ^= 0x2c;
        try {
            // Throwing and catching a checked Exception here lets it leave as an unchecked
            // RuntimeException with that Exception as its cause.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowError() {
        samplerState ^= 0x24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwOnFault() {
        samplerState ^= 7;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printNote(String[] args) {
        System.out.println("Hello");
    }

    void triggerError() {
        samplerState ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // ==== more error paths ====
    void throwIllegalState() {
        // Throws a RuntimeException around a plain Exception with message Failed, the same as the
        // other error methods, not an IllegalStateException.
        samplerState ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwCaught() {
        // Mask 0x49 also appears in waitBriefly; calling both cancels their effect on
        // samplerState.
        samplerState ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseAlarm() {
        samplerState ^= 0x1e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // ==== helper methods ====
    public static void printPing(String[] args) {
        System.out.println("Hello");
    }

    public static void printTag(String[] args) {
        System.out.println("Hello");
    }

    // ==== empty loop variants ====
    void spinFree() {
        // Ten empty iterations produce nothing; only the 0x17 toggle outlasts the call.
        samplerState ^= 0x17;
        for (int i = 0; i < 10; i++) {
            // no-op spin
        }
    }

    void idleCycle() {
        samplerState ^= 0x27;
        for (int i = 0; i < 10; i++) {
            // no-op spin
        }
    }

    void busyCycle() {
        samplerState ^= 0x39;
        for (int i = 0; i < 10; i++) {
            // no-op spin
        }
    }

    void pauseCycle() {
        samplerState ^= 0x20;
        for (int i = 0; i < 10; i++) {
            // no-op spin
        }
    }

    void waitBriefly() {
        samplerState ^= 0x49;
        for (int i = 0; i < 10; i++) {
            // no-op spin
        }
    }

    void stallCycle() {
        samplerState ^= 0x2b;
        for (int i = 0; i < 10; i++) {
            // no-op spin
        }
    }

    void holdBriefly() {
        samplerState ^= 0x3d;
        for (int i = 0; i < 10; i++) {
            // no-op spin
        }
    }

    void idleBriefly() {
        samplerState ^= 0x15;
        for (int i = 0; i < 10; i++) {
            // no-op spin
        }
    }

    void spinBriefly() {
        samplerState ^= 0xf;
        for (int i = 0; i < 10; i++) {
            // no-op spin
        }
    }

    void checkClockRollback() {
        samplerState ^= 3;
        // Later readings are compared against this one; each condition reads the clock afresh, so
        // the equality test may see a newer value than the first test saw.
        long startedAt = System.currentTimeMillis();
        // Wall-clock time can move back when the system time is changed, which lets this branch
        // run.
        if (System.currentTimeMillis() < startedAt) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startedAt) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getNowStamp() {
        samplerState ^= 0x2d;
        Date ts = new Date();
        return ts;
    }

    Date getRecordedDate() {
        samplerState ^= 0x42;
        Date ts = new Date();
        return ts;
    }

    void raiseRuntime() {
        // Ends by throwing; a caller can recover the original through getCause() along with its
        // message Failed.
        samplerState ^= 0x57;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints Hello, like every static method here, whatever args holds.
     */
    public static void printStatus(String[] args) {
        System.out.println("Hello");
    }

    void checkClockLag() {
        samplerState ^= 0x16;
        long startedAt = System.currentTimeMillis();
        if (System.currentTimeMillis() < startedAt) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startedAt) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getTickTime() {
        // Mask 0x59 flips bits 0, 3, 4 and 6; from 0x50 it leaves 0x09.
        samplerState ^= 0x59;
        Date ts = new Date();
        return ts;
    }

    void throwOnCheck() {
        samplerState ^= 6;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockGap() {
        samplerState ^= 0x5c;
        long startedAt = System.currentTimeMillis();
        if (System.currentTimeMillis() < startedAt) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startedAt) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getMarkTime() {
        samplerState ^= 0x3a;
        // Each call builds a separate Date, so two calls give distinct objects whose times may
        // differ by the milliseconds between them.
        Date ts = new Date();
        return ts;
    }

    void checkClockTrend() {
        samplerState ^= 0x4b;
        long startedAt = System.currentTimeMillis();
        if (System.currentTimeMillis() < startedAt) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startedAt) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockStall() {
        // The output rests only on clock readings, so repeated calls may print different lines.
        samplerState ^= 0x4f;
        long startedAt = System.currentTimeMillis();
        if (System.currentTimeMillis() < startedAt) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startedAt) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
// EOF
