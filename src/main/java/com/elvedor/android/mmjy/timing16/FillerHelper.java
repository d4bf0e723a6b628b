/*
 * Holds the same kinds of per-instance helpers as ScratchHelper, with a different set of XOR
 * constants applied to its own mixState. Date methods return the current time and clock methods
 * print how a snapshot compares with fresh readings. Failure methods always throw an unchecked
 * wrapper, and idle methods run empty loops. Static greetings print Hello regardless of instance
 * state.
 */
package com.elvedor.android.mmjy.timing16;

import java.util.Date;

public class FillerHelper {
    /**
     * Starts at 0 per instance. readTimestampA and checkClockSkewB both use 0x59, so after one
     * call of each it is back to 0.
     */
    private int mixState;

    /**
     * Each call allocates a new Date after the toggle.
     */
    Date readTimestampA() {
        mixState ^= 0x59;
        return new Date();
    }

    /**
     * Prints Hello to standard output; args is not read and may be null.
     */
    public static void printGreetingA(String[] args) {
        System.out.println("Hello");
    }

    Date readTimestampB() {
        mixState ^= 0x4e;
        return new Date();
    }

    Date readTimestampC() {
        mixState ^= 0x4d;
        return new Date();
    }

    public static void printGreetingB(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingC(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingD(String[] args) {
        System.out.println("Hello");
    }

    Date readTimestampD() {
        mixState ^= 0xe;
        return new Date();
    }

    public static void printGreetingE(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingF(String[] args) {
        System.out.println("Hello");
    }

    Date readTimestampE() {
        mixState ^= 0x24;
        return new Date();
    }

    /**
     * The checked Exception never escapes as itself: it becomes the cause of an unchecked
     * RuntimeException that always propagates.
     */
    void wrapFailureA() {
        mixState ^= 0x9;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readTimestampF() {
        mixState ^= 0x4;
        return new Date();
    }

    public static void printGreetingG(String[] args) {
        System.out.println("Hello");
    }

    Date readTimestampG() {
        mixState ^= 0x13;
        return new Date();
    }

    void wrapFailureB() {
        mixState ^= 0x2c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void wrapFailureC() {
        mixState ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingH(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingI(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingJ(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Compares a snapshot with two separate re-reads. With snapshot 2000, re-reads of 2000 then
     * 2001 print the forward message rather than the standstill one.
     */
    void checkClockSkewA() {
        mixState ^= 0x3c;
        long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkewB() {
        mixState ^= 0x59;
        long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkewC() {
        mixState ^= 0x61;
        long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares 0x22 with wrapFailureE, so a successful read followed by a caught wrapFailureE call
     * leaves mixState unchanged.
     */
    Date readTimestampH() {
        mixState ^= 0x22;
        return new Date();
    }

    void wrapFailureD() {
        mixState ^= 0x63;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingK(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingL(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingM(String[] args) {
        System.out.println("Hello");
    }

    void wrapFailureE() {
        mixState ^= 0x22;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same comparison pattern, toggling 0x1e first.
     */
    void checkClockSkewD() {
        mixState ^= 0x1e;
        long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns current wall-clock time, which can move backwards if the system clock is changed.
     */
    Date readTimestampI() {
        mixState ^= 0x60;
        return new Date();
    }

    /**
     * Toggle, then the unconditional wrap-and-throw.
     */
    void wrapFailureF() {
        mixState ^= 0x1d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ten empty iterations; only the XOR changes state.
     */
    void spinIdleA() {
        mixState ^= 0x5d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleB() {
        mixState ^= 0x29;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleC() {
        mixState ^= 0x28;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleD() {
        mixState ^= 0x13;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleE() {
        mixState ^= 0x33;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleF() {
        mixState ^= 0x4;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleG() {
        mixState ^= 0x53;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Toggles 0x56, then loops without effect.
     */
    void spinIdleH() {
        mixState ^= 0x56;
        for (int i = 0; i < 10; i++) {
        }
    }
}
