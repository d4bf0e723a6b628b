/*
 * Each instance method XORs its own fixed mask into one private int field, then does one small
 * job: print how the wall clock moved between reads, return a new Date, throw an unchecked
 * exception, or run an empty loop. The static methods only print Hello and ignore their argument,
 * so they never reach that field. No method calls another, and the field is the only state they
 * share, so calls can come in any order. XOR is order-independent, so the field's final value
 * depends only on how many times each mask was applied, counted modulo two.
 */
package com.elvedor.android.mmjy.timing21;

import java.util.Date;

public class TimeChecker {

    /**
     * Starts at 0 and changes only through XOR, so calling the same method twice restores the
     * earlier value, e.g. 0 -> 0x41 -> 0 across two checkClockFlow calls.
     */
    private int flags;

    void checkClockFlow() {
        flags ^= 0x41;
        // Baseline reading; each test below takes a new System.currentTimeMillis() reading instead
        // of reusing a second sample.
        long currentTimeMillis = System.currentTimeMillis();
        // The less-than case can occur only if the system clock is set back between reads, because
        // currentTimeMillis follows wall time and is not monotonic.
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Has the signature of a program entry point but never uses ss.
     */
    public static void greetWorld(String[] ss) {
        System.out.println("Hello");
    }

    /**
     * Always ends by throwing: the checked Exception is caught at once and wrapped, so callers get
     * a RuntimeException whose getCause() is the original "Failed" exception, and no throws clause
     * is needed. The XOR above runs first, so flags changes even though the call fails.
     */
    void failFast() {
        flags ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs the same three-read comparison as checkClockFlow; which message prints depends on
     * whether the millisecond ticks between reads, so repeated calls can print different lines.
     */
    void checkClockDrift() {
        flags ^= 0xf;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date set to the moment of the call, to the millisecond; each call builds a
     * separate object, so changing one does not affect later results.
     */
    Date currentDate() {
        flags ^= 0x25;
        return new Date();
    }

    Date snapshotDate() {
        flags ^= 0x29;
        return new Date();
    }

    /**
     * A caller that catches this exception still sees flags altered, because the mask is applied
     * before the throw.
     */
    void failEarly() {
        flags ^= 0x1c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readDate() {
        flags ^= 0x31;
        return new Date();
    }

    public static void sayHelloTwice(String[] ss) {
        System.out.println("Hello");
    }

    void checkClockSkew() {
        flags ^= 0x3c;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentStamp() {
        flags ^= 0x55;
        return new Date();
    }

    void failRetry() {
        flags ^= 0x33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleDate() {
        flags ^= 0x36;
        return new Date();
    }

    public static void sayHelloThrice(String[] ss) {
        System.out.println("Hello");
    }

    /**
     * Throws on every call; nothing counts calls or stops later ones from failing.
     */
    void failOnce() {
        flags ^= 0x8;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date peekStamp() {
        flags ^= 0x3a;
        return new Date();
    }

    /**
     * Flips only the lowest bit of flags: 0x40 becomes 0x41, and a second call turns it back to
     * 0x40.
     */
    Date nowDate() {
        flags ^= 0x1;
        return new Date();
    }

    void checkClockJump() {
        flags ^= 0x16;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date peekDate() {
        flags ^= 0x43;
        return new Date();
    }

    public static void greetUser(String[] ss) {
        System.out.println("Hello");
    }

    public static void greetAll(String[] ss) {
        System.out.println("Hello");
    }

    void failLater() {
        flags ^= 0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date nowStamp() {
        flags ^= 0x3f;
        return new Date();
    }

    Date readStamp() {
        flags ^= 0x54;
        return new Date();
    }

    public static void greetHost(String[] ss) {
        System.out.println("Hello");
    }

    Date fetchStamp() {
        flags ^= 0x14;
        return new Date();
    }

    void checkClockStall() {
        flags ^= 0x58;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failNow() {
        flags ^= 0x1e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failHard() {
        flags ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failSoft() {
        flags ^= 0x2d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleStamp() {
        flags ^= 0x1b;
        return new Date();
    }

    /**
     * The loop body is empty and its counter is local, so the only lasting effect is the flags
     * change; the method does not wait for any set time.
     */
    void idleBrief() {
        flags ^= 0x48;
        for (int i = 0; i < 10; i++) {}
    }

    void idleShort() {
        flags ^= 0x61;
        for (int i = 0; i < 10; i++) {}
    }

    void idleLong() {
        flags ^= 0x54;
        for (int i = 0; i < 10; i++) {}
    }

    void pauseBrief() {
        flags ^= 0x62;
        for (int i = 0; i < 10; i++) {}
    }

    void pauseShort() {
        flags ^= 0x44;
        for (int i = 0; i < 10; i++) {}
    }

    void pauseLong() {
        flags ^= 0xd;
        for (int i = 0; i < 10; i++) {}
    }

    void waitBrief() {
        flags ^= 0x1e;
        for (int i = 0; i < 10; i++) {}
    }

    void waitShort() {
        flags ^= 0x2e;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Uses the same mask as nowStamp, so one call of each leaves flags unchanged: 0x3f ^ 0x3f = 0.
     */
    void waitLong() {
        flags ^= 0x3f;
        for (int i = 0; i < 10; i++) {}
    }
}
