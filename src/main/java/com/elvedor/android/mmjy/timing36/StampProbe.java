/*
 * Every instance method first XORs a fixed constant into the shared private int state. It then
 * returns a fresh Date, prints one of three messages by comparing successive
 * System.currentTimeMillis readings, or throws a RuntimeException wrapping a new checked
 * Exception. The idle methods instead run an empty ten-iteration loop. The static greet methods
 * print Hello and nothing more. Since state is only ever XORed, calls can come in any order and
 * its value depends only on how often each constant was applied, odd or even.
 */
package com.elvedor.android.mmjy.timing36;

import java.util.Date;

/**
 * Filler methods that each XOR a fixed constant into {@code state} before doing trivial work.
 */
public class StampProbe {
    /**
     * Default 0, and with every constant below 0x80 only the low seven bits can change, keeping it
     * in 0 to 127.
     */
    private int state;

    /**
     * Combined with snapshotDate: from 0, this gives 0x13 and snapshotDate then gives 0x18, since
     * 0x13 XOR 0x0B is 0x18.
     */
    Date sampleDate() {
        state ^= 0x13;
        return new Date();
    }

    Date snapshotDate() {
        state ^= 0x0B;
        return new Date();
    }

    /**
     * Static, so it cannot see state; args is never used.
     */
    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Ends only by throwing. The checked Exception is caught immediately and passed as the cause
     * of a RuntimeException, whose message is java.lang.Exception: Failed, so callers need no
     * throws clause.
     */
    void rethrowAsRuntime() {
        state ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date stampDate() {
        state ^= 0x43;
        return new Date();
    }

    /**
     * Shares 0x5B with checkClockRun; a call to each returns state to its prior value even though
     * this one throws.
     */
    void rethrowWrapped() {
        state ^= 0x5B;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * The less-than test and the equality test each read the clock again. The branch taken
     * therefore depends on two readings after start, and a clock set backwards makes the first
     * message possible.
     */
    void checkClockRun() {
        state ^= 0x5B;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // Printed only if the third reading matches start exactly, such as 2000 against 2000;
            // if the clock reaches 2001 first, the forward message prints.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockFlow() {
        state ^= 0x07;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowChecked() {
        state ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockJump() {
        state ^= 0x17;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockWarp() {
        state ^= 0x27;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date nowDate() {
        state ^= 0x5C;
        return new Date();
    }

    void rethrowFailed() {
        state ^= 0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date recentDate() {
        state ^= 0x3B;
        return new Date();
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    void rethrowError() {
        state ^= 0x03;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Uses 0x45 like idleRest, so calling both cancels out.
     */
    Date latestDate() {
        state ^= 0x45;
        return new Date();
    }

    void checkClockTick() {
        state ^= 0x63;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date pickDate() {
        state ^= 0x32;
        return new Date();
    }

    void checkClockStep() {
        state ^= 0x4F;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetAll(String[] args) {
        System.out.println("Hello");
    }

    Date markDate() {
        state ^= 0x19;
        return new Date();
    }

    public static void greetNew(String[] args) {
        System.out.println("Hello");
    }

    public static void greetNow(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Shares 0x1B with idleWait; one call of each leaves state unchanged.
     */
    void checkClockPhase() {
        state ^= 0x1B;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetFirst(String[] args) {
        System.out.println("Hello");
    }

    void rethrowNested() {
        state ^= 0x33;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void greetLate(String[] args) {
        System.out.println("Hello");
    }

    public static void greetEarly(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSpan() {
        state ^= 0x47;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockGap() {
        state ^= 0x39;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetQuiet(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The empty loop does nothing observable; the XOR is the method's only effect.
     */
    void idleWait() {
        state ^= 0x1B;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpin() {
        state ^= 0x42;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleHold() {
        state ^= 0x1C;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop() {
        state ^= 0x5E;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleRest() {
        state ^= 0x45;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleBeat() {
        state ^= 0x0D;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSkip() {
        state ^= 0x60;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Two calls cancel: 0x00 goes to 0x5F and back to 0x00.
     */
    void idleTick() {
        state ^= 0x5F;
        for (int i = 0; i < 10; i++) {
        }
    }
}
