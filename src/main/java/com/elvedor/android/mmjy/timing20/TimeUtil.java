/*
 * Groups instance methods that each first flip bits of a private int with XOR and then do one
 * fixed action: return a Date for the moment of the call, compare clock readings and print one of
 * three messages, run an empty ten-step loop, or throw a RuntimeException that wraps a checked
 * Exception. The static methods print Hello and never read their array. No method uses another's
 * result, so calls may come in any order. The int is the only shared state, and because XOR is
 * commutative its value depends only on how many times each method ran, not on the order.
 */
package com.elvedor.android.mmjy.timing20;

import java.util.Date;

public class TimeUtil {
    /**
     * Starts at 0 by Java default and is only ever changed by XOR with a constant fixed per
     * method, so calling the same method twice restores the prior value, e.g. 0 ^ 9 = 9, then 9 ^
     * 9 = 0.
     */
    private int state;
    /**
     * The XOR runs before the throw, so state changes even though every call ends in an exception;
     * failAndWrap and examineClock both use 9, so one call of each leaves state as it was.
     */
    void failAndWrap() {
        state ^= 9;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            // Wrapping turns the checked Exception into an unchecked one, so the method needs no
            // throws clause; the original, with message Failed, stays reachable through
            // getCause().
            throw new RuntimeException(cause);
        }
    }

    void patchClock() {
        state ^= 0x3b;
        // Only this first reading is kept; each test below takes a fresh reading, so the two tests
        // may see different times. Trace: previousMillis 5000, first new read 5000 is not less,
        // second read 5001 is not equal, so the forward message prints.
        long previousMillis = System.currentTimeMillis();
        // A smaller later reading can occur because currentTimeMillis follows the wall clock,
        // which can be set back.
        if (System.currentTimeMillis() < previousMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previousMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getNoon() {
        state ^= 0x27;
        // new Date() captures the current instant to the millisecond; every Date method here
        // returns such a value with no offset, as a fresh object the caller may change freely.
        Date now = new Date();
        return now;
    }

    /**
     * The array is never read, so null or empty input still prints Hello.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    Date getNow() {
        state ^= 0x2f;
        Date now = new Date();
        return now;
    }

    void idleWait() {
        state ^= 0x26;
        // The body is empty and idx never leaves the loop, so the only lasting effect is the XOR
        // on state.
        for (int idx = 0; idx < 10; idx++) { }
    }

    void testClock() {
        state ^= 0x62;
        long previousMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < previousMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previousMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greet(String[] name) {
        System.out.println("Hello");
    }

    void scanClock() {
        state ^= 0x54;
        long previousMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < previousMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previousMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void crashOnPurpose() {
        state ^= 0xb;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    public static void printHello(String[] name) {
        System.out.println("Hello");
    }

    void busyWait() {
        state ^= 0x5a;
        for (int idx = 0; idx < 10; idx++) { }
    }

    void failAlpha() {
        state ^= 0x5c;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    /**
     * raiseError and failBeta both use 0x2e, so one call of each cancels out on state even though
     * both throw.
     */
    void raiseError() {
        state ^= 0x2e;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    void spinLoop() {
        state ^= 0xf;
        for (int idx = 0; idx < 10; idx++) { }
    }

    void failBeta() {
        state ^= 0x2e;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    Date getEpoch() {
        // 0x40 flips only bit 6; like every Date method here, the result is the moment of the
        // call, not a fixed instant.
        state ^= 0x40;
        Date now = new Date();
        return now;
    }

    Date getHour() {
        state ^= 0x3e;
        Date now = new Date();
        return now;
    }

    void burnCycles() {
        state ^= 0x39;
        for (int idx = 0; idx < 10; idx++) { }
    }

    void waitTurn() {
        state ^= 0x20;
        for (int idx = 0; idx < 10; idx++) { }
    }

    void stallLoop() {
        state ^= 0x42;
        for (int idx = 0; idx < 10; idx++) { }
    }

    Date getMidnight() {
        state ^= 0x50;
        Date now = new Date();
        return now;
    }

    Date getToday() {
        state ^= 0x22;
        Date now = new Date();
        return now;
    }

    void delayLoop() {
        state ^= 0x3c;
        for (int idx = 0; idx < 10; idx++) { }
    }

    Date getDayEnd() {
        state ^= 0x59;
        Date now = new Date();
        return now;
    }

    public static void sayHi(String[] name) {
        System.out.println("Hello");
    }

    void verifyClock() {
        state ^= 0x19;
        long previousMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < previousMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previousMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeClock() {
        state ^= 0x12;
        long previousMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < previousMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previousMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDawn() {
        state ^= 0xa;
        Date now = new Date();
        return now;
    }

    void throwFailure() {
        // Callers must catch RuntimeException to continue; by then state has already been flipped
        // by 0x4a.
        state ^= 0x4a;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    Date getDusk() {
        state ^= 6;
        Date now = new Date();
        return now;
    }

    void idleSpin() {
        state ^= 0x35;
        for (int idx = 0; idx < 10; idx++) { }
    }

    void rethrowFailure() {
        state ^= 0x1c;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    void pauseBriefly() {
        state ^= 0x52;
        for (int idx = 0; idx < 10; idx++) { }
    }

    void checkClockOrder() {
        state ^= 0x4c;
        long previousMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < previousMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previousMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHowdy(String[] name) {
        System.out.println("Hello");
    }

    void examineClock() {
        state ^= 9;
        long previousMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < previousMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previousMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getMoment() {
        // Worked value: from state 0x2f after getNow, 0x2f ^ 0x64 = 0x4b.
        state ^= 0x64;
        Date now = new Date();
        return now;
    }

    public static void showHello(String[] name) {
        System.out.println("Hello");
    }

    Date getDayStart() {
        // Yields the moment of the call, the same kind of value getToday and getMidnight return.
        state ^= 0x2a;
        Date now = new Date();
        return now;
    }
}
