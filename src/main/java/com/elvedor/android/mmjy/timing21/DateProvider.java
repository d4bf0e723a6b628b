/*
 * Instance methods each XOR a fixed mask into one private int and then return a new Date, print a
 * clock-comparison message, throw a wrapped exception, or run an empty loop. Static methods print
 * Hello, ignore their argument and cannot reach that int. The field is the only shared state and
 * no method calls another, so calls can come in any order. The field's value is the XOR of every
 * mask applied, so applying one mask an even number of times has no net effect.
 */
package com.elvedor.android.mmjy.timing21;

import java.util.Date;

public class DateProvider {

    /**
     * Starts at 0 and changes only by XOR, e.g. currentDate then nowDate gives 0x30 ^ 0x41 = 0x71.
     */
    private int flags;

    /**
     * Returns a new Date for the moment of the call; separate calls never share an instance.
     */
    Date currentDate() {
        flags ^= 0x30;
        return new Date();
    }

    /**
     * Same mask as failFast, so a call to each restores flags even though failFast throws.
     */
    Date sampleStamp() {
        flags ^= 0x5e;
        return new Date();
    }

    Date sampleDate() {
        flags ^= 0x1c;
        return new Date();
    }

    Date nowDate() {
        flags ^= 0x41;
        return new Date();
    }

    /**
     * Prints Hello and returns; ss is never read, so null or an empty array behave the same.
     */
    public static void greetLead(String[] ss) {
        System.out.println("Hello");
    }

    public static void sayHelloThrice(String[] ss) {
        System.out.println("Hello");
    }

    Date readDateStamp() {
        flags ^= 0x2d;
        return new Date();
    }

    /**
     * Always throws: the checked Exception is caught immediately and rethrown wrapped in a
     * RuntimeException, so callers need not declare it and can read the "Failed" exception through
     * getCause().
     */
    void failFast() {
        flags ^= 0x5e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloTwice(String[] ss) {
        System.out.println("Hello");
    }

    void failSlow() {
        flags ^= 0x5d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockRate() {
        flags ^= 0x5a;
        // First reading; the tests below each read the clock again, making three reads in all.
        long currentTimeMillis = System.currentTimeMillis();
        // True only if the system clock was set back between reads, since currentTimeMillis is
        // wall time and not monotonic.
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift() {
        flags ^= 0x25;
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
     * Returns the current time as a new Date object.
     */
    Date stampDate() {
        flags ^= 0x56;
        return new Date();
    }

    void checkClockSkew() {
        flags ^= 0x53;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date nowStamp() {
        flags ^= 0x47;
        return new Date();
    }

    /**
     * Performs the same three-read comparison as the other clock checks; the chosen message
     * depends only on those millisecond readings.
     */
    void checkClockLeap() {
        flags ^= 0x20;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetUser(String[] ss) {
        System.out.println("Hello");
    }

    public static void greetGuest(String[] ss) {
        System.out.println("Hello");
    }

    /**
     * Makes no retry: the wrapped exception propagates on the first and every call.
     */
    void failRetry() {
        flags ^= 0x2f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockStall() {
        flags ^= 0x3d;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockLag() {
        flags ^= 0x1e;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetTeam(String[] ss) {
        System.out.println("Hello");
    }

    void failOnce() {
        // Mask 1 flips only the lowest bit; idleBrief uses the same mask, so calling both leaves
        // flags unchanged.
        flags ^= 1;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetDev(String[] ss) {
        System.out.println("Hello");
    }

    /**
     * Allocates a new Date for the current millisecond; nothing is cached, so a later call may
     * return a later time.
     */
    Date peekDate() {
        flags ^= 0x2a;
        return new Date();
    }

    Date readStamp() {
        flags ^= 0x32;
        return new Date();
    }

    void checkClockJump() {
        flags ^= 0x59;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetCrew(String[] ss) {
        System.out.println("Hello");
    }

    void failNow() {
        flags ^= 0x3b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetHost(String[] ss) {
        System.out.println("Hello");
    }

    /**
     * The loop body is empty and i is local, so only the flags change outlasts the call.
     */
    void idleBrief() {
        flags ^= 1;
        for (int i = 0; i < 10; i++) {}
    }

    void idleShort() {
        flags ^= 0x62;
        for (int i = 0; i < 10; i++) {}
    }

    void idleLong() {
        flags ^= 0x1d;
        for (int i = 0; i < 10; i++) {}
    }

    void idleMid() {
        flags ^= 0x48;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Same mask as idleMid, so idleMid followed by pauseShort returns flags to its prior value:
     * 0x48 ^ 0x48 = 0.
     */
    void pauseShort() {
        flags ^= 0x48;
        for (int i = 0; i < 10; i++) {}
    }

    void pauseLong() {
        flags ^= 7;
        for (int i = 0; i < 10; i++) {}
    }

    void waitBrief() {
        flags ^= 0x32;
        for (int i = 0; i < 10; i++) {}
    }

    void waitDeep() {
        flags ^= 0x50;
        for (int i = 0; i < 10; i++) {}
    }

    void waitLong() {
        flags ^= 0x54;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Ten empty iterations with no sleep, so it does not wait for any set time; only the flags
     * update persists.
     */
    void waitMid() {
        flags ^= 0x4d;
        for (int i = 0; i < 10; i++) {}
    }
}
