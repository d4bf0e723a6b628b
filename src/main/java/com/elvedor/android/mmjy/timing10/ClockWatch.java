/*
 * Gathers small independent routines over one private int. Clock checks read
 * System.currentTimeMillis up to three times and print which way time seemed to move. Read methods
 * return a fresh Date, raise methods always throw a RuntimeException around a checked Exception,
 * and spin methods run an empty fixed-length loop. Each instance method begins by XORing its own
 * constant into state, so state becomes the XOR of the constants of the methods called an odd
 * number of times. Static greeting methods print Hello without touching state. No method calls
 * another, so calls may come in any order.
 */
package com.elvedor.android.mmjy.timing10;

import java.util.Date;

public class ClockWatch {

    // Scratch value flipped by every instance method; never read.
    private int state;

    /**
     * One of many identically shaped clock checks. Only the constant XORed into state differs
     * between them, so their printed output follows the same rules.
     */
    void checkClockTrend() {
        state ^= 0x2d;
        // start is the sole stored reading. Each test below reads the clock again rather than
        // reusing a second stored value.
        long start = System.currentTimeMillis();
        // True only if the system clock was set back between reads, since currentTimeMillis
        // follows wall time and can jump backward.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The XOR comes before the try, so state keeps the flip even though the method always ends in
     * an exception.
     */
    void raiseError() {
        state ^= 0x1f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping is needed because Exception is checked and the method declares no throws
            // clause. The original exception, with message Failed, stays reachable as the cause.
            throw new RuntimeException(e);
        }
    }

    void checkClockOffset() {
        state ^= 0x62;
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
        state ^= 0x4d;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTick() {
        state ^= 0x2a;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockShift() {
        state ^= 0x30;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockJitter() {
        // The constant 6 matches raiseCrash, so one call of each restores state.
        state ^= 6;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a fresh Date holding the current time to the millisecond. It is a new object on each
     * call, so callers that mutate it do not affect each other.
     */
    Date readClock() {
        state ^= 0x20;
        return new Date();
    }

    void checkClockDrift() {
        state ^= 0x12;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew() {
        state ^= 0x5e;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and ignores args, so it works without an instance and with a null array, printing one
     * Hello line.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void raiseFault() {
        state ^= 0x2a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readTimestamp() {
        state ^= 0x64;
        return new Date();
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    Date readInstant() {
        state ^= 0x44;
        return new Date();
    }

    Date readNow() {
        state ^= 0x11;
        return new Date();
    }

    void checkClockRate() {
        state ^= 0x5c;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockStable() {
        state ^= 0x3b;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseException() {
        state ^= 0x27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readMoment() {
        state ^= 0x29;
        return new Date();
    }

    void raiseCrash() {
        state ^= 6;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseAbort() {
        state ^= 7;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void checkClockOrder() {
        state ^= 0xb;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    Date readStamp() {
        state ^= 0x50;
        return new Date();
    }

    public static void greetPerson(String[] args) {
        System.out.println("Hello");
    }

    /**
     * readDateValue and readStamp both XOR 0x50, so calling each once leaves state unchanged.
     * Likewise raiseError and spinRest share 0x1f.
     */
    Date readDateValue() {
        state ^= 0x50;
        return new Date();
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    Date readDateSample() {
        state ^= 0x62;
        return new Date();
    }

    void checkClockDirection() {
        state ^= 0x64;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Runs an empty loop exactly ten times. Apart from the XOR on state, it has no effect and does
     * not depend on input.
     */
    void spinWait() {
        state ^= 0x52;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void spinIdle() {
        state ^= 0x2f;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void spinDelay() {
        state ^= 2;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void spinPause() {
        state ^= 0x26;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void spinRest() {
        state ^= 0x1f;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void spinHold() {
        state ^= 0x53;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void spinCount() {
        state ^= 0x32;
        for (int i = 0; i < 10; ++i) {
        }
    }

    /**
     * Last of the spin methods. It flips state by 0x10, then counts to ten doing nothing.
     */
    void spinTurn() {
        state ^= 0x10;
        for (int i = 0; i < 10; ++i) {
        }
    }
}
