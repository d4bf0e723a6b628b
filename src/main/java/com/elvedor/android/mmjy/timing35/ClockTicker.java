/*
 * Collects independent members of the same kinds. The instance methods XOR a private int with a
 * fixed mask and then return a new Date, throw a wrapped exception, spin an empty loop, or compare
 * clock readings and print one message. The static methods print a greeting. Most Date methods
 * here return the new object directly rather than through a local. No method depends on another,
 * so call order matters only through the shared int, whose value after any sequence is the XOR of
 * every mask applied an odd number of times.
 */
package com.elvedor.android.mmjy.timing35;

import java.util.Date;

/**
 * Filler methods that toggle an internal state and then print a message,
 * throw a wrapped exception, spin an empty loop or return the current date.
 */
public class ClockTicker {

    // Toggled by every instance method; never read.
    private int tickerState;

    /**
     * Does not read args and touches no instance state, so it runs without an object and with
     * null.
     */
    public static void sayGreet(String[] args) {
        System.out.println("Hello");
    }

    Date getElapsedDate() {
        // Toggles 0x45 and returns a Date made at the moment of the call; from 0 the state becomes
        // 0x45.
        tickerState ^= 0x45;
        return new Date();
    }

    Date getSyncDate() {
        tickerState ^= 0x57;
        return new Date();
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    public static void printSignal(String[] args) {
        System.out.println("Hello");
    }

    Date getDateNow() {
        // Mask 0x21 is shared with waitSpin, so calling both restores the previous state.
        tickerState ^= 0x21;
        return new Date();
    }

    // ==== error paths ====
    void raiseCaught() {
        // Mask 0x4f is shared with idleSpin; the toggle lands before the throw, so it takes effect
        // even though the call fails.
        tickerState ^= 0x4f;
        try {
            // The checked Exception is caught at once and rethrown wrapped, so callers need no
            // throws clause and reach Failed through getCause().
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseNested() {
        tickerState ^= 0x5a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // ==== helper methods ====
    public static void printCredit(String[] args) {
        System.out.println("Hello");
    }

    Date getInstantValue() {
        tickerState ^= 0x1a;
        return new Date();
    }

    // ==== more error paths ====
    void throwPropagated() {
        tickerState ^= 0x3c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwRelay() {
        // Mask 0x10 matches holdSpin; one call of each leaves tickerState unchanged.
        tickerState ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // ==== empty loop variants ====
    void holdSpin() {
        tickerState ^= 0x10;
        // The loop has no body and its counter ends with it, so the 0x10 toggle is the only effect
        // of the call.
        for (int i = 0; i < 10; i++) {
            // no-op spin
        }
    }

    void loopIdle() {
        tickerState ^= 0x34;
        for (int i = 0; i < 10; i++) {
            // no-op spin
        }
    }

    void yieldCycle() {
        tickerState ^= 0x19;
        for (int i = 0; i < 10; i++) {
            // no-op spin
        }
    }

    Date getBootDate() {
        tickerState ^= 0x5c;
        return new Date();
    }

    void throwNested() {
        tickerState ^= 0xa;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getTimeReading() {
        tickerState ^= 0x59;
        return new Date();
    }

    void throwRelayed() {
        // Mask 0x4d is used three times in this class, also by getLocalStamp and checkClockHold;
        // an odd number of these calls leaves 0x4d flipped, an even number leaves nothing flipped.
        tickerState ^= 0x4d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwPropagatedAlarm() {
        // Same name as a method in ClockProbe, but a separate class and field; here the mask is 4.
        tickerState ^= 4;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getRawDate() {
        tickerState ^= 0x17;
        return new Date();
    }

    /**
     * Static greeting like the others: prints Hello and ignores args.
     */
    public static void printFlag(String[] args) {
        System.out.println("Hello");
    }

    void stallWait() {
        tickerState ^= 0x3e;
        for (int i = 0; i < 10; i++) {
            // no-op spin
        }
    }

    Date getLocalStamp() {
        tickerState ^= 0x4d;
        Date ts = new Date();
        return ts;
    }

    Date getMomentDate() {
        tickerState ^= 0x51;
        return new Date();
    }

    void waitSpin() {
        tickerState ^= 0x21;
        for (int i = 0; i < 10; i++) {
            // no-op spin
        }
    }

    void stallIdle() {
        tickerState ^= 0x55;
        for (int i = 0; i < 10; i++) {
            // no-op spin
        }
    }

    void idleSpin() {
        tickerState ^= 0x4f;
        for (int i = 0; i < 10; i++) {
            // no-op spin
        }
    }

    void pauseSpin() {
        tickerState ^= 0x48;
        for (int i = 0; i < 10; i++) {
            // no-op spin
        }
    }

    void spinPause() {
        tickerState ^= 0x64;
        for (int i = 0; i < 10; i++) {
            // no-op spin
        }
    }

    Date getDateValue() {
        // Mask 5 flips bits 0 and 2, so from 0x45 the state becomes 0x40.
        tickerState ^= 5;
        return new Date();
    }

    void checkClockHold() {
        tickerState ^= 0x4d;
        // This first reading is the only one kept; each condition below reads the clock again and
        // compares against it.
        long startedAt = System.currentTimeMillis();
        // The clock follows system time, which can be set back, so a later reading can be smaller.
        if (System.currentTimeMillis() < startedAt) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startedAt) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockCreep() {
        tickerState ^= 0x31;
        long startedAt = System.currentTimeMillis();
        if (System.currentTimeMillis() < startedAt) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startedAt) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSlip() {
        tickerState ^= 0x39;
        long startedAt = System.currentTimeMillis();
        if (System.currentTimeMillis() < startedAt) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startedAt) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getCurrentInstant() {
        tickerState ^= 1;
        Date ts = new Date();
        return ts;
    }

    void checkClockBounce() {
        // Mask 3 also appears in ClockProbe, but each class toggles its own field.
        tickerState ^= 3;
        long startedAt = System.currentTimeMillis();
        if (System.currentTimeMillis() < startedAt) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startedAt) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockHalt() {
        tickerState ^= 0x61;
        long startedAt = System.currentTimeMillis();
        if (System.currentTimeMillis() < startedAt) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startedAt) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockWobble() {
        tickerState ^= 0x25;
        long startedAt = System.currentTimeMillis();
        if (System.currentTimeMillis() < startedAt) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startedAt) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockWarp() {
        tickerState ^= 0x35;
        // Printing is the only output, and the message depends on timing between the three reads,
        // so it is not repeatable.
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
