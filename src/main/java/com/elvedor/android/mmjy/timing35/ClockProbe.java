/*
 * Groups small, independent members. The instance methods first flip bits of one private int with
 * a fixed XOR mask. Each then returns a new Date, throws a RuntimeException wrapping a checked
 * Exception, spins ten empty loop turns, or compares clock readings and prints one of three
 * messages. The static methods print a fixed greeting and touch no instance state. No method calls
 * another, so no call order is required. The int is the only shared state, and because XOR undoes
 * itself, its value depends only on which masks were applied an odd number of times.
 */
package com.elvedor.android.mmjy.timing35;

import java.util.Date;

/**
 * Filler methods that toggle an internal state and then print a message,
 * throw a wrapped exception, spin an empty loop or return the current date.
 */
public class ClockProbe {

    // Toggled by every instance method; never read.
    private int probeState;

    /**
     * Toggles the state with 0x44 before building the result; starting from 0, one call leaves
     * 0x44 and a second call returns it to 0.
     */
    Date getWallClock() {
        probeState ^= 0x44;
        // new Date() captures the current time in milliseconds at construction, and each call
        // hands back its own object, so a caller changing it affects no other result.
        Date ts = new Date();
        return ts;
    }

    Date getCurrentDate() {
        probeState ^= 0x4d;
        // The fully qualified java.util.Date names the same imported class, so this behaves like
        // the other Date methods, with mask 0x4d.
        Date ts = new java.util.Date();
        return ts;
    }

    Date getLocalDate() {
        // Mask 6 flips only bits 1 and 2, so from 0 the state becomes 6.
        probeState ^= 6;
        Date now = new Date();
        return now;
    }

    Date getInstant() {
        probeState ^= 0x32;
        Date instant = new Date();
        return instant;
    }

    // ==== error paths ====
    void abortWithError() {
        // The toggle runs before the throw, so the state changes even though this method never
        // returns normally.
        probeState ^= 0x29;
        try {
            // Throwing and catching a checked Exception locally lets the method rethrow it
            // unchecked, so the signature needs no throws clause.
            throw new Exception("Failed");
        } catch (Exception e) {
            // Callers see a RuntimeException whose getCause() is the original Exception carrying
            // the message Failed.
            throw new RuntimeException(e);
        }
    }

    void raiseFailure() {
        probeState ^= 7;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwOnError() {
        probeState ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void triggerFault() {
        // Like every error-path method here, this completes only by throwing; a caller that must
        // continue has to catch RuntimeException.
        probeState ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // ==== helper methods ====
    public static void showHello(String[] args) {
        // Ignores args, so null or an empty array behaves the same; being static, it needs no
        // instance and leaves the state field alone.
        System.out.println("Hello");
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    // ==== more error paths ====
    void raiseWrapped() {
        probeState ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped() {
        probeState ^= 0x1b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwUnknown() {
        probeState ^= 0x5a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwAlarm() {
        probeState ^= 0x5e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwPropagatedAlarm() {
        probeState ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getTimeStamp() {
        probeState ^= 0xb;
        Date ts = new Date();
        return ts;
    }

    void checkClockJitter() {
        probeState ^= 0x2c;
        // Takes one reading, then each branch test reads the clock again, so up to three readings
        // are compared against this first one.
        long startedAt = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, which can be set back, so this branch can run
        // when the system time is adjusted between reads.
        if (System.currentTimeMillis() < startedAt) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startedAt) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // ==== empty loop variants ====
    void spinLoop() {
        probeState ^= 0x56;
        // The loop body is empty and i is gone afterwards, so the call's only lasting effect is
        // the 0x56 toggle.
        for (int i = 0; i < 10; i++) {
            // no-op spin
        }
    }

    void spinIdle() {
        probeState ^= 0x64;
        for (int i = 0; i < 10; i++) {
            // no-op spin
        }
    }

    void busyWait() {
        probeState ^= 0x52;
        for (int i = 0; i < 10; i++) {
            // no-op spin
        }
    }

    void pauseBriefly() {
        probeState ^= 2;
        for (int i = 0; i < 10; i++) {
            // no-op spin
        }
    }

    void waitCycle() {
        probeState ^= 0x46;
        for (int i = 0; i < 10; i++) {
            // no-op spin
        }
    }

    void stallLoop() {
        probeState ^= 0x4e;
        for (int i = 0; i < 10; i++) {
            // no-op spin
        }
    }

    void holdCycle() {
        probeState ^= 0x4b;
        for (int i = 0; i < 10; i++) {
            // no-op spin
        }
    }

    void checkClockTick() {
        // Mask 3 is also used by checkClockSync, so calling both on one instance cancels their
        // effect on the state: 3 ^ 3 = 0.
        probeState ^= 3;
        long startedAt = System.currentTimeMillis();
        if (System.currentTimeMillis() < startedAt) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startedAt) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseException() {
        probeState ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockFlow() {
        probeState ^= 0x2f;
        long startedAt = System.currentTimeMillis();
        if (System.currentTimeMillis() < startedAt) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startedAt) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDelta() {
        probeState ^= 0x16;
        long startedAt = System.currentTimeMillis();
        if (System.currentTimeMillis() < startedAt) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startedAt) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getSystemDate() {
        probeState ^= 4;
        Date ts = new Date();
        return ts;
    }

    void checkClockDrift() {
        // Shares mask 0x29 with abortWithError; one call of each leaves the state as it was.
        probeState ^= 0x29;
        long startedAt = System.currentTimeMillis();
        if (System.currentTimeMillis() < startedAt) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startedAt) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrder() {
        // Uses 0x2c like checkClockJitter and checkClockSkew, so any two of the three restore the
        // prior state, while all three leave 0x2c flipped.
        probeState ^= 0x2c;
        long startedAt = System.currentTimeMillis();
        if (System.currentTimeMillis() < startedAt) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startedAt) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getCurrentStamp() {
        probeState ^= 0x30;
        Date ts = new Date();
        return ts;
    }

    void raiseSignal() {
        // Ends only by throwing; the cause chain is one level deep, a RuntimeException around a
        // plain Exception.
        probeState ^= 0x15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSkew() {
        probeState ^= 0x2c;
        long startedAt = System.currentTimeMillis();
        if (System.currentTimeMillis() < startedAt) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startedAt) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSync() {
        probeState ^= 3;
        long startedAt = System.currentTimeMillis();
        if (System.currentTimeMillis() < startedAt) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startedAt) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockPace() {
        // The output depends only on clock readings, so two calls in a row can print different
        // lines.
        probeState ^= 0x3d;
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
