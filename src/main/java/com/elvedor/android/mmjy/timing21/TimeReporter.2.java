/*
 * Each instance method first XORs a fixed mask into one private int, then either prints a line
 * comparing wall-clock readings, returns a new Date, throws a wrapped exception, or runs an empty
 * loop. The static methods print Hello and cannot touch that int. Apart from that field the
 * methods share no state and call no one else, so no call order is required. Because XOR is
 * self-inverse and order-independent, the int ends up depending only on which masks were applied
 * an odd number of times. Methods that throw still leave their mask applied, since the XOR comes
 * first.
 */
package com.elvedor.android.mmjy.timing21;

import java.util.Date;

public class TimeReporter {

    /**
     * Initially 0; each method flips the bits set in its mask, so it holds the XOR of every mask
     * applied so far on this instance.
     */
    private int flags;

    void reportClock() {
        flags ^= 0x4;
        // Baseline reading; the two tests below each call System.currentTimeMillis() again instead
        // of reusing one later sample.
        long currentTimeMillis = System.currentTimeMillis();
        // True only if the system clock was moved back between the two reads, because
        // currentTimeMillis tracks wall time and can go backwards.
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and ignores ss; it prints one line and returns.
     */
    public static void sayHelloOnce(String[] ss) {
        System.out.println("Hello");
    }

    /**
     * Always throws: the checked Exception is caught right away and wrapped, so the caller gets a
     * RuntimeException whose cause is the "Failed" exception, and no throws clause is needed.
     */
    void failQuick() {
        flags ^= 0x38;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call allocates a new Date for the current millisecond, so two calls return distinct
     * objects even when their times are equal.
     */
    Date readTimeValue() {
        flags ^= 0x63;
        return new Date();
    }

    void failSoft() {
        flags ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate() {
        // Mask 2 flips only bit 1; waitLong applies the same mask, so one call of each leaves
        // flags as it was, e.g. 0x10 -> 0x12 -> 0x10.
        flags ^= 2;
        return new Date();
    }

    Date fetchTimeValue() {
        flags ^= 0x3a;
        return new Date();
    }

    /**
     * Same three-read comparison as reportClock; the printed message depends on timing between
     * reads, not on any stored drift value.
     */
    void reportDrift() {
        flags ^= 0x8;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportSkew() {
        flags ^= 0x48;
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
     * Makes no retry: the wrapped exception leaves the method on the first attempt, and flags has
     * already been changed.
     */
    void failRetry() {
        flags ^= 0x1b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportJump() {
        flags ^= 0x36;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportStall() {
        flags ^= 0x26;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloAgain(String[] ss) {
        System.out.println("Hello");
    }

    void failFast() {
        flags ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failLater() {
        flags ^= 0x54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetDev(String[] ss) {
        System.out.println("Hello");
    }

    public static void greetGuest(String[] ss) {
        System.out.println("Hello");
    }

    public static void greetTeam(String[] ss) {
        System.out.println("Hello");
    }

    void failNow() {
        flags ^= 0x1c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints one of three messages and returns nothing; no result of the comparison is stored.
     */
    void reportSync() {
        flags ^= 0x4f;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failHard() {
        // 7 flips the low three bits, e.g. 0x05 becomes 0x02, before the exception is thrown.
        flags ^= 7;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportLag() {
        flags ^= 0x5;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failSlow() {
        flags ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Two back-to-back calls read the clock six times; each call decides its message on its own
     * readings only.
     */
    void reportTick() {
        flags ^= 0x1d;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failMany() {
        flags ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetUser(String[] ss) {
        System.out.println("Hello");
    }

    /**
     * Only prints a message; no offset is computed or returned.
     */
    void reportOffset() {
        flags ^= 0x13;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWarn() {
        flags ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Builds a new Date from the current wall-clock time; the result carries millisecond
     * precision.
     */
    Date readDateStamp() {
        flags ^= 0x34;
        return new Date();
    }

    Date sampleTimeValue() {
        flags ^= 0x41;
        return new Date();
    }

    /**
     * The empty loop leaves no trace once it ends, so the flags update is the method's only
     * lasting effect.
     */
    void idleMid() {
        flags ^= 0x58;
        for (int i = 0; i < 10; i++) {}
    }

    void idleDeep() {
        flags ^= 0x53;
        for (int i = 0; i < 10; i++) {}
    }

    void idleSoft() {
        flags ^= 0x31;
        for (int i = 0; i < 10; i++) {}
    }

    void idleHeavy() {
        flags ^= 0xb;
        for (int i = 0; i < 10; i++) {}
    }

    void waitShort() {
        flags ^= 0x27;
        for (int i = 0; i < 10; i++) {}
    }

    void waitLong() {
        flags ^= 2;
        for (int i = 0; i < 10; i++) {}
    }

    void pauseShort() {
        flags ^= 0x52;
        for (int i = 0; i < 10; i++) {}
    }

    void pauseLong() {
        flags ^= 0x3f;
        for (int i = 0; i < 10; i++) {}
    }

    void idleBrief() {
        flags ^= 0x14;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Shares mask 0x59 with failFast, so calling both cancels out in flags even though failFast
     * throws after applying its mask.
     */
    void idleShort() {
        flags ^= 0x59;
        for (int i = 0; i < 10; i++) {}
    }
}
