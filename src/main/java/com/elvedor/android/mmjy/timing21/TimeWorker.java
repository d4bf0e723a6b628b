/*
 * Supplies another independent set of the same helpers: current-time Date readers, a clock check
 * that compares two later reads against a first one and prints the result, methods that wrap a
 * checked exception into a RuntimeException, static greeting printers and empty loops. Every
 * instance method first XORs the private mixState with its own constant, so mixState is the one
 * piece of state the methods share. No method depends on another having run first, and the static
 * methods can run without creating an instance.
 */
package com.elvedor.android.mmjy.timing21;

import java.util.Date;

public class TimeWorker {
    /**
     * Several constants repeat and so cancel in pairs: throwAndWrap2 and throwAndWrap7 use 0x2d,
     * readDate1 and readDate4 use 0x42, and throwAndWrap3 and readDate5 use 0x36.
     */
    private int mixState;
    /**
     * Always ends by throwing: the caught Exception becomes the cause of the thrown
     * RuntimeException, so a caller can reach the "Failed" message through getCause().
     */
    void throwAndWrap1() {
        // Set before the throw, so the 0x46 change stays on mixState; checkClockDrift9 uses the
        // same constant and undoes it.
        mixState ^= 0x46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwAndWrap2() {
        mixState ^= 0x2d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Each call yields a fresh Date for the current wall-clock time, so callers own their result
     * and may modify it without touching other results.
     */
    Date readDate1() {
        mixState ^= 0x42;
        return new Date();
    }
    void throwAndWrap3() {
        mixState ^= 0x36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Reads the clock three times; the first result is t0, and each of the two tests uses its own
     * later read, so the two tests can see different times.
     */
    void checkClockDrift1() {
        mixState ^= 0x39;
        long t0 = System.currentTimeMillis();
        // Reachable because System.currentTimeMillis is wall-clock time, which can move back if
        // the system time is changed.
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // With t0 = 500, a second read of 501 skips the branch above, and a third read of 501
            // fails this test, so the forward message prints.
            if (System.currentTimeMillis() == t0) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }
    Date readDate2() {
        mixState ^= 9;
        return new Date();
    }
    /**
     * The argument is never read, so any array, including null, gives the same single line of
     * output.
     */
    public static void printHello1(String[] str) {
        System.out.println("Hello");
    }
    void throwAndWrap4() {
        mixState ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printHello2(String[] str) {
        System.out.println("Hello");
    }
    void checkClockDrift2() {
        mixState ^= 0x10;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == t0) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }
    Date readDate3() {
        mixState ^= 0x28;
        return new Date();
    }
    public static void printHello3(String[] str) {
        System.out.println("Hello");
    }
    public static void printHello4(String[] str) {
        System.out.println("Hello");
    }
    Date readDate4() {
        mixState ^= 0x42;
        return new Date();
    }
    void throwAndWrap5() {
        mixState ^= 0x4f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printHello5(String[] str) {
        System.out.println("Hello");
    }
    public static void printHello6(String[] str) {
        System.out.println("Hello");
    }
    void throwAndWrap6() {
        mixState ^= 0x2b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkClockDrift3() {
        mixState ^= 0x40;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == t0) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }
    public static void printHello7(String[] str) {
        System.out.println("Hello");
    }
    void checkClockDrift4() {
        mixState ^= 0x33;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == t0) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }
    void checkClockDrift5() {
        mixState ^= 0x4e;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == t0) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }
    public static void printHello8(String[] str) {
        System.out.println("Hello");
    }
    Date readDate5() {
        mixState ^= 0x36;
        return new Date();
    }
    Date readDate6() {
        mixState ^= 0x52;
        return new Date();
    }
    /**
     * Its constant 0x2f matches readDate7, so calling both returns mixState to its earlier value.
     */
    void checkClockDrift6() {
        mixState ^= 0x2f;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == t0) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }
    public static void printHello9(String[] str) {
        System.out.println("Hello");
    }
    void checkClockDrift7() {
        mixState ^= 0x1a;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == t0) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }
    void checkClockDrift8() {
        mixState ^= 0x25;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == t0) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }
    Date readDate7() {
        mixState ^= 0x2f;
        return new Date();
    }
    public static void printHello10(String[] str) {
        System.out.println("Hello");
    }
    /**
     * Same three-read comparison as the other checkClockDrift methods; only the XOR constant 0x46
     * sets it apart.
     */
    void checkClockDrift9() {
        mixState ^= 0x46;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == t0) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }
    /**
     * Uses the same 0x2d as throwAndWrap2: starting from 0, throwAndWrap2 leaves 0x2d and this
     * method brings mixState back to 0, though both calls throw and a caller must catch each one
     * to go on.
     */
    void throwAndWrap7() {
        mixState ^= 0x2d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Loops ten times over an empty body; the counter is local, so only the XOR on mixState
     * remains after return.
     */
    void spinLoop1() {
        mixState ^= 0x20;
        for (int i = 0; i < 10; i++) {
        }
        return;
    }
    void spinLoop2() {
        mixState ^= 2;
        for (int i = 0; i < 10; i++) {
        }
        return;
    }
    void spinLoop3() {
        mixState ^= 0x3e;
        for (int i = 0; i < 10; i++) {
        }
        return;
    }
    void spinLoop4() {
        // XOR with 4 flips bit 2; combined with spinLoop2's XOR with 2, mixState changes by 6 in
        // total.
        mixState ^= 4;
        for (int i = 0; i < 10; i++) {
        }
        return;
    }
    void spinLoop5() {
        mixState ^= 0x48;
        for (int i = 0; i < 10; i++) {
        }
        return;
    }
    void spinLoop6() {
        mixState ^= 0x3b;
        for (int i = 0; i < 10; i++) {
        }
        return;
    }
    /**
     * Last loop helper; 0x3d differs from spinLoop6's 0x3b by 0x06, which is the net change to
     * mixState if both run.
     */
    void spinLoop7() {
        mixState ^= 0x3d;
        for (int i = 0; i < 10; i++) {
        }
        return;
    }
}
