/*
 * Groups probes that toggle bits of the private state field with a fixed XOR constant and then do
 * one thing. checkClock methods read System.currentTimeMillis up to three times and print whether
 * time ran backward, stood still or moved on. readDate methods return a new Date,
 * throwWrappedFailureAlpha always throws an unchecked exception around a checked one, and spinLoop
 * methods run ten empty iterations. Static greet methods print Hello without touching state. No
 * method depends on another having run, so any call order gives the same final state, the XOR of
 * the constants used.
 */
package com.elvedor.android.mmjy.timing23;

import java.util.Date;

public class ClockProbe7 {
    /**
     * Because XOR is its own inverse, two calls with the same constant cancel: checkClockCharlie
     * and checkClockMike both XOR 0xF, so calling both from 0 leaves 0.
     */
    private int state;

    /**
     * Returns a fresh Date for the millisecond of the call; nothing is cached, so each call
     * reflects the clock at that moment.
     */
    Date readDateAlpha() {
        state ^= 0x28;
        return new Date();
    }

    /**
     * start is read once, and each branch test below makes its own clock read, so the equality
     * branch compares start with a third reading, not the second.
     */
    void checkClockAlpha() {
        state ^= 0x8;
        long start = System.currentTimeMillis();
        // Runs only if the wall clock was moved back between reads, because currentTimeMillis is
        // not monotonic; for example, start 2000 and a next read of 1999.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockBravo() {
        state ^= 0x42;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockCharlie() {
        state ^= 0xF;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDelta() {
        state ^= 0x23;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockEcho() {
        state ^= 0x46;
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
     * checkClockFoxtrot and checkClockDelta share 0x23, so running both in either order leaves
     * state as it was.
     */
    void checkClockFoxtrot() {
        state ^= 0x23;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockGolf() {
        state ^= 0x55;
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
     * Ignores ss, so null or an empty array makes no difference, and the output is always Hello
     * and a line separator.
     */
    public static void greetJuliet(String[] ss) {
        System.out.println("Hello");
    }

    void checkClockHotel() {
        state ^= 0x3C;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockIndia() {
        state ^= 0x4E;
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
     * Same as readDateAlpha apart from the constant; the caller owns the returned Date and may
     * change it without affecting later calls.
     */
    Date readDateKilo() {
        state ^= 0x2E;
        return new Date();
    }

    public static void greetPapa(String[] ss) {
        System.out.println("Hello");
    }

    Date readDateCharlie() {
        state ^= 0x2F;
        return new Date();
    }

    Date readDateMike() {
        state ^= 0x3E;
        return new Date();
    }

    Date readDateBravo() {
        state ^= 0x26;
        return new Date();
    }

    Date readDateNovember() {
        state ^= 0x1;
        return new Date();
    }

    /**
     * Shares 0x3C with checkClockHotel, so the pair cancels on state.
     */
    Date readDateGolf() {
        state ^= 0x3C;
        return new Date();
    }

    void checkClockJuliet() {
        state ^= 0x4A;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockKilo() {
        state ^= 0x2F;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetMike(String[] ss) {
        System.out.println("Hello");
    }

    void checkClockLima() {
        state ^= 0xD;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockMike() {
        state ^= 0xF;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDateHotel() {
        state ^= 0x56;
        return new Date();
    }

    Date readDateIndia() {
        state ^= 0x11;
        return new Date();
    }

    /**
     * Never returns normally: the try always throws and the catch always rethrows, and the XOR
     * with 0x30 has already happened, so state stays changed after the failure.
     */
    void throwWrappedFailureAlpha() {
        state ^= 0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            // The thrown RuntimeException has the checked Exception as its cause, so callers need
            // no throws clause to see it and can read Failed through getCause().
            throw new RuntimeException(cause);
        }
    }

    public static void greetNovember(String[] ss) {
        System.out.println("Hello");
    }

    Date readDateJuliet() {
        state ^= 0x33;
        return new Date();
    }

    public static void greetOscar(String[] ss) {
        System.out.println("Hello");
    }

    /**
     * Gives the same output as greetPapa: both print Hello and read nothing from ss.
     */
    public static void greetPapaAlt(String[] ss) {
        System.out.println("Hello");
    }

    public static void greetQuebec(String[] ss) {
        System.out.println("Hello");
    }

    /**
     * The for loop has an empty body and a counter scoped to it, so the call's only lasting effect
     * is on state.
     */
    void spinLoopAlpha() {
        state ^= 0x24;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopBravo() {
        state ^= 0x34;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopCharlie() {
        state ^= 0x2B;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopDelta() {
        state ^= 0x2F;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopEcho() {
        state ^= 0x5A;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopFoxtrot() {
        state ^= 0x2E;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopGolf() {
        state ^= 0x41;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopHotel() {
        state ^= 0x58;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * This is the last spin probe and XORs 0x4F; since XOR order does not matter, its position
     * among calls has no effect on the final state.
     */
    void spinLoopIndia() {
        state ^= 0x4F;
        for (int i = 0; i < 10; i++) {
        }
    }
}
