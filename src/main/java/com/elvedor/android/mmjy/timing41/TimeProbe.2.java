/*
 * Groups instance methods that sample the wall clock, build Date objects for the current moment,
 * throw a wrapped exception or run a short empty loop, plus static methods that print a greeting.
 * Every instance method first XORs the per-instance mixState field with its own fixed constant, so
 * that field is the only state the methods share. The static methods never touch it. No method
 * reads another's result, so they may be called in any order. The args arrays are the only
 * parameters, and they are ignored.
 */
package com.elvedor.android.mmjy.timing41;

import java.util.Date;

public class TimeProbe {
    /**
     * Starts at 0 and changes only by XOR, so applying the same constant twice restores it. For
     * example, 0 ^ 0x42 = 0x42, and a later call to checkClockDrift or currentDate (both use 0x42)
     * brings it back to 0.
     */
    private int mixState;

    /**
     * Takes one millisecond reading, then compares it against a fresh System.currentTimeMillis
     * call inside each condition, so the two tests do not see a shared second sample.
     */
    void checkClockDrift() {
        mixState ^= 0x42;
        long before = System.currentTimeMillis();
        // Taken only if the wall clock was set back between the two reads;
        // System.currentTimeMillis follows the adjustable system clock, so this can happen.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a Date holding the moment of construction at millisecond resolution. Each call
     * allocates a new instance, so a caller may change it without affecting later results.
     */
    Date currentDate() {
        mixState ^= 0x42;
        return new Date();
    }

    /**
     * Never returns normally. The checked Exception is caught at once and rethrown as an unchecked
     * RuntimeException whose getCause() is that inner exception with message "Failed". The
     * mixState update has already happened before the throw.
     */
    void throwWrapped() {
        mixState ^= 0x29;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Same three-reading comparison as checkClockDrift; only the constant XORed into mixState
     * (0x9) differs.
     */
    void checkClockSkew() {
        mixState ^= 0x9;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date stampNow() {
        mixState ^= 0x46;
        return new Date();
    }

    void checkClockJitter() {
        mixState ^= 0x4e;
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
     * Static, so it reads no instance state. Since args is never read, any array or null is
     * accepted, and Hello is always printed on its own line.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Behaves like throwWrapped except for the XOR constant. Callers must catch RuntimeException
     * to continue past it.
     */
    void raiseFailure() {
        mixState ^= 0xe;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * wrapFailure and triggerFailure both XOR 0x5d, so calling each once leaves mixState where it
     * was, even though both calls throw.
     */
    void wrapFailure() {
        mixState ^= 0x5d;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void verifyClockTick() {
        mixState ^= 0x3f;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    void triggerFailure() {
        mixState ^= 0x5d;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockOffset() {
        mixState ^= 0x33;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void forceFailure() {
        mixState ^= 0x36;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * The Date getters from here on differ only in their XOR constant. dateStamp, fetchDate and
     * checkClockOrder all use 0x5c, so any two of them cancel each other's effect on mixState.
     */
    Date nowDate() {
        mixState ^= 0x51;
        return new Date();
    }

    Date dateStamp() {
        mixState ^= 0x5c;
        return new Date();
    }

    void raiseWrapped() {
        mixState ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date fetchDate() {
        mixState ^= 0x5c;
        return new Date();
    }

    Date sampleDate() {
        mixState ^= 0x26;
        return new Date();
    }

    Date peekDate() {
        mixState ^= 0x2f;
        return new Date();
    }

    Date lookupDate() {
        mixState ^= 0x55;
        return new Date();
    }

    Date snapshotDate() {
        mixState ^= 0x1a;
        return new Date();
    }

    /**
     * Same reading comparison as checkClockDrift, with 0xb as its constant.
     */
    void compareClockTimes() {
        mixState ^= 0xb;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void showWelcome(String[] args) {
        System.out.println("Hello");
    }

    void crashWithFailure() {
        mixState ^= 0x31;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    void causeFailure() {
        mixState ^= 0x24;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void raiseException() {
        mixState ^= 0xd;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date dateNow() {
        mixState ^= 0xc;
        return new Date();
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    /**
     * 0x2 flips only bit 1 of mixState: 0 becomes 2, and a second auditClock call returns it to 0.
     */
    void auditClock() {
        mixState ^= 0x2;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Uses 0x5c, the same constant as dateStamp and fetchDate.
     */
    void checkClockOrder() {
        mixState ^= 0x5c;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockRate() {
        mixState ^= 0x63;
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
     * Runs ten empty iterations with i from 0 to 9. The XOR into mixState is the only lasting
     * effect.
     */
    void spinIdle() {
        mixState ^= 0x2b;
        for (int i = 0; i < 10; i++) {
            // noop
        }
    }

    void spinWait() {
        mixState ^= 0x24;
        for (int i = 0; i < 10; i++) {
            // noop
        }
    }

    void spinBurn() {
        mixState ^= 0x45;
        for (int i = 0; i < 10; i++) {
            // noop
        }
    }

    void spinLoop() {
        mixState ^= 0x59;
        for (int i = 0; i < 10; i++) {
            // noop
        }
    }

    void spinCount() {
        mixState ^= 0x4a;
        for (int i = 0; i < 10; i++) {
            // noop
        }
    }

    /**
     * Like the other spin methods: ten empty iterations, differing only in its constant 0x52.
     */
    void spinRound() {
        mixState ^= 0x52;
        for (int i = 0; i < 10; i++) {
            // noop
        }
    }
}
