/*
 * Holds helpers with no Android dependency that share one private int: each instance method XORs a
 * fixed constant into it and then either returns a Date for the moment of the call, compares clock
 * readings and prints one of three messages, runs an empty ten-step loop, or throws a
 * RuntimeException whose cause is a checked Exception with message Failed. The static methods
 * ignore their array and print Hello. No method calls another, so each stands alone and needs no
 * set-up. The int starts at 0, and its value depends only on how often each method has run.
 */
package com.elvedor.android.mmjy.timing20;

import java.util.Date;

public class ClockWatcher2 {
    /**
     * Only XOR writes reach it. Pairs with equal constants cancel each other: pauseAlpha and
     * throwTwo (0x63), throwFive and checkClockTrend (0x1f), getYesterday and pauseDelta (0x36),
     * throwSix and getWeekEnd (0x37).
     */
    private int state;
    Date getTomorrow() {
        state ^= 0x2c;
        // The returned Date holds the moment of the call; no day is added.
        Date now = new Date();
        return now;
    }

    void throwThree() {
        // Flipping with 1 toggles only the lowest bit: 0 becomes 1, and a second call makes it 0
        // again.
        state ^= 1;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            // The checked Exception is always thrown and always caught here, so the caller only
            // ever sees this RuntimeException, whose cause is that exception.
            throw new RuntimeException(cause);
        }
    }

    /**
     * The array is never read, so null is accepted and Hello always prints.
     */
    public static void sayHowdy(String[] name) {
        System.out.println("Hello");
    }

    public static void sayHi(String[] name) {
        System.out.println("Hello");
    }

    void checkClockSpan() {
        state ^= 0x2e;
        // Trace: previousMillis 2000, first read 2000 is not less, second read 2000 is equal, so
        // the still message prints; on a fast device this branch is common.
        long previousMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < previousMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previousMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getYesterday() {
        state ^= 0x36;
        Date now = new Date();
        return now;
    }

    void pauseAlpha() {
        state ^= 0x63;
        // The empty body means the method ends after ten increments with no other effect than the
        // XOR.
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void throwFive() {
        state ^= 0x1f;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    void pauseEpsilon() {
        state ^= 0x2a;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void throwTwo() {
        // Same constant as pauseAlpha, so a pauseAlpha call followed by this one leaves state
        // unchanged even though this one throws.
        state ^= 0x63;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    void checkClockTrend() {
        // Shares 0x1f with throwFive; since XOR is commutative, the order of the two calls does
        // not matter.
        state ^= 0x1f;
        long previousMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < previousMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previousMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkip() {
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

    void checkClockTilt() {
        state ^= 0x3b;
        long previousMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < previousMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previousMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayBonjour(String[] name) {
        System.out.println("Hello");
    }

    Date getDawnEdge() {
        state ^= 0x4b;
        Date now = new Date();
        return now;
    }

    Date getNightStart() {
        // Worked value: from state 0x2c after getTomorrow, 0x2c ^ 9 = 0x25.
        state ^= 9;
        Date now = new Date();
        return now;
    }

    void checkClockDip() {
        state ^= 0x3f;
        long previousMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < previousMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previousMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwOne() {
        state ^= 0x2d;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    void checkClockHold() {
        state ^= 0x58;
        long previousMillis = System.currentTimeMillis();
        // Each branch test reads the clock again, so the outcome depends on readings taken after
        // previousMillis, not on one saved pair.
        if (System.currentTimeMillis() < previousMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previousMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHeya(String[] name) {
        System.out.println("Hello");
    }

    void pauseGamma() {
        state ^= 0x19;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    public static void sayCiao(String[] name) {
        System.out.println("Hello");
    }

    void checkClockMain() {
        state ^= 0x1e;
        long previousMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < previousMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previousMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockEcho() {
        state ^= 0x26;
        long previousMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < previousMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previousMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void pauseDelta() {
        state ^= 0x36;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    public static void sayHiAgain(String[] name) {
        System.out.println("Hello");
    }

    void checkClockPeak() {
        // Trace: previousMillis 4000, reads of 4002 and 4003 are neither less nor equal, so the
        // forward message prints.
        state ^= 0x5c;
        long previousMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < previousMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previousMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getWeekStart() {
        state ^= 0x59;
        // A fresh Date for the moment of the call; no calendar rounding happens.
        Date now = new Date();
        return now;
    }

    Date getMonthStart() {
        state ^= 0x39;
        Date now = new Date();
        return now;
    }

    void throwFour() {
        state ^= 0x3e;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    public static void sayYo(String[] name) {
        System.out.println("Hello");
    }

    public static void sayHey(String[] name) {
        System.out.println("Hello");
    }

    void throwSix() {
        // throwSix shares 0x37 with getWeekEnd, so one call of each cancels on state.
        state ^= 0x37;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    public static void sayCheers(String[] name) {
        System.out.println("Hello");
    }

    public static void sayHola(String[] name) {
        System.out.println("Hello");
    }

    void pauseBeta() {
        state ^= 0x55;
        // Flipping with 0x55 toggles bits 0, 2, 4 and 6: 0 becomes 0x55.
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void checkClockSwing() {
        state ^= 0x49;
        long previousMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < previousMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previousMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The argument is ignored, so any array, or null, prints Hello.
     */
    public static void sayCiaoAgain(String[] name) {
        System.out.println("Hello");
    }

    Date getWeekEnd() {
        state ^= 0x37;
        Date now = new Date();
        return now;
    }

    Date getDuskEdge() {
        // Last member; like the other Date methods it returns the moment of the call, and 0 ^ 0x32
        // = 0x32.
        state ^= 0x32;
        Date now = new Date();
        return now;
    }
}
