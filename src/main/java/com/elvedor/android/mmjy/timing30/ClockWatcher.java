/*
 * Gathers instance methods that each toggle bits in one private int before either returning the
 * current Date, printing how successive clock readings compare, looping ten times with an empty
 * body, or throwing a RuntimeException wrapped around a checked one. A few static methods just
 * print a greeting. The field is shared only as the target of those XOR updates and is never read
 * back here. Each method works alone, and repeating one undoes its own flip.
 */
package com.elvedor.android.mmjy.timing30;

import java.util.Date;

/**
 * Checks for clock discrepancies.
 *
 */
public class ClockWatcher {
    /**
     * Written only by XOR. Several methods share a constant, so their effects cancel: idleLoop20
     * and checkClockDrift33 both use 4, throwWrapped15 and currentDate31 both use 0x13, and
     * throwWrapped14 and checkClockDrift39 both use 0x54.
     */
    private int mixStateC;
    /**
     * Starting from 0, the field becomes 0x21. Calling idleLoop2 next gives 0x21 ^ 0x17 = 0x36.
     */
    void idleLoop0() {
        mixStateC ^= 0x21;
        for (int i = 0; i < 10; i++) ;
    }
    /**
     * Builds a new Date for the current time after flipping 0x55 in the field, so the state change
     * happens whether or not the result is used.
     */
    Date currentDate1() {
        mixStateC ^= 0x55;
        return new Date();
    }
    void idleLoop2() {
        mixStateC ^= 0x17;
        for (int i = 0; i < 10; i++) ;
    }
    Date currentDate3() {
        mixStateC ^= 0x2d;
        return new Date();
    }
    void idleLoop4() {
        mixStateC ^= 0x37;
        for (int i = 0; i < 10; i++) ;
    }
    /**
     * Always throws. The caller receives a RuntimeException whose cause is a checked Exception
     * with message Failed, and the XOR of 0xa is already in the field.
     */
    void throwWrapped5() {
        mixStateC ^= 0xa;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Passing e as the cause keeps its message and stack trace, reachable through getCause
            // on what the caller catches.
            throw new RuntimeException(e);
        }
    }
    void throwWrapped6() {
        mixStateC ^= 0x4c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwWrapped7() {
        mixStateC ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Reads the clock once, then tests later readings against it and prints whether time went
     * back, stayed in the same millisecond, or moved forward.
     */
    void checkClockDrift8() {
        mixStateC ^= 0x61;
        final long start = System.currentTimeMillis();

        // The if and the else-if each take their own fresh reading. With start 500 and readings
        // 500 then 501, neither of the first two messages prints even though the first later
        // reading matched.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockDrift9() {
        mixStateC ^= 0x4d;
        final long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Static, takes no part in the shared state, and never reads args.
     */
    public static void sayHello10(String[] args) {
        System.out.println("Hello");
    }
    void idleLoop11() {
        // XOR with 0x1b toggles bits 0, 1, 3 and 4: 0x21 becomes 0x3a, and a second call restores
        // 0x21.
        mixStateC ^= 0x1b;
        for (int i = 0; i < 10; i++) ;
    }
    Date currentDate12() {
        mixStateC ^= 0x50;
        return new Date();
    }
    void idleLoop13() {
        mixStateC ^= 0x29;
        for (int i = 0; i < 10; i++) ;
    }
    void throwWrapped14() {
        mixStateC ^= 0x54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwWrapped15() {
        mixStateC ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void sayHello16(String[] args) {
        System.out.println("Hello");
    }
    void idleLoop17() {
        mixStateC ^= 0x44;
        for (int i = 0; i < 10; i++) ;
    }
    void idleLoop18() {
        mixStateC ^= 0x42;
        for (int i = 0; i < 10; i++) ;
    }
    public static void sayHello19(String[] args) {
        System.out.println("Hello");
    }
    void idleLoop20() {
        // Flips only bit 2. checkClockDrift33 flips the same bit, so one call to each leaves the
        // field unchanged.
        mixStateC ^= 4;
        for (int i = 0; i < 10; i++) ;
    }
    public static void sayHello21(String[] args) {
        System.out.println("Hello");
    }
    void throwWrapped22() {
        mixStateC ^= 0x15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void sayHello23(String[] args) {
        System.out.println("Hello");
    }
    Date currentDate24() {
        mixStateC ^= 0x30;
        return new Date();
    }
    Date currentDate25() {
        mixStateC ^= 0x57;
        return new Date();
    }
    /**
     * Same three-way clock check as the other drift methods. Its printed output depends only on
     * the clock, never on the field.
     */
    void checkClockDrift26() {
        mixStateC ^= 0x51;
        final long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockDrift27() {
        mixStateC ^= 0x3c;
        final long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date currentDate28() {
        mixStateC ^= 0x5e;
        return new Date();
    }
    void checkClockDrift29() {
        mixStateC ^= 0x28;
        final long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockDrift30() {
        mixStateC ^= 0x43;
        final long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date currentDate31() {
        mixStateC ^= 0x13;
        return new Date();
    }
    Date currentDate32() {
        mixStateC ^= 0x47;
        return new Date();
    }
    void checkClockDrift33() {
        // Constant 4 matches idleLoop20, so this method and that loop toggle the same single bit.
        mixStateC ^= 4;
        final long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void sayHello34(String[] args) {
        System.out.println("Hello");
    }
    void checkClockDrift35() {
        mixStateC ^= 0x23;
        final long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockDrift36() {
        mixStateC ^= 0x63;
        final long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * The empty-bodied loop runs i from 0 to 9 and exits; the XOR with 0x38 is its only observable
     * effect.
     */
    void idleLoop37() {
        mixStateC ^= 0x38;
        for (int i = 0; i < 10; i++) ;
    }
    /**
     * Returns a new Date. Starting from 0 the field becomes 0x4e, and after a later
     * checkClockDrift39 it is 0x4e ^ 0x54 = 0x1a.
     */
    Date currentDate38() {
        mixStateC ^= 0x4e;
        return new Date();
    }
    /**
     * Takes a fresh start reading on each call and prints exactly one of the three messages. It
     * never throws, and its output does not depend on earlier calls.
     */
    void checkClockDrift39() {
        mixStateC ^= 0x54;
        final long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
