/*
 * Offers the same set of helpers as a separate object with its own mixState: wall-clock reads
 * returned as new Date objects, a three-read clock comparison that prints one message, methods
 * that always end in a wrapped RuntimeException, static greeting printers and empty ten-step
 * loops. Each instance method XORs mixState with a fixed constant before doing its work, and
 * nothing else reads or writes that field. Methods are independent, so they can be called in any
 * order; only the final mixState depends on which ones ran.
 */
package com.elvedor.android.mmjy.timing21;

import java.util.Date;

public class ClockWorker {
    /**
     * Several methods share a constant, so their changes cancel in pairs: checkClockDrift3,
     * checkClockDrift6 and checkClockDrift7 all use 2, so any two of them together leave mixState
     * as it was, and readDate8 with checkClockDrift8 both use 0x3a.
     */
    private int mixState;
    /**
     * The Date is built after the XOR, so it records the time at or just after the field update; a
     * new object is returned on every call.
     */
    Date readDate1() {
        mixState ^= 0x14;
        return new Date();
    }
    public static void printHello1(String[] str) {
        System.out.println("Hello");
    }
    Date readDate2() {
        mixState ^= 0x4b;
        return new Date();
    }
    public static void printHello2(String[] str) {
        System.out.println("Hello");
    }
    /**
     * Takes t0 and then two more clock reads, one for each test, so the message reflects how the
     * clock moved between separate calls rather than a single difference.
     */
    void checkClockDrift1() {
        mixState ^= 0x49;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // Equality here means the third read landed in the same millisecond as t0, even if the
            // second read did not.
            if (System.currentTimeMillis() == t0) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }
    Date readDate3() {
        mixState ^= 0xc;
        return new Date();
    }
    public static void printHello3(String[] str) {
        System.out.println("Hello");
    }
    Date readDate4() {
        mixState ^= 0x28;
        return new Date();
    }
    Date readDate5() {
        mixState ^= 0x46;
        return new Date();
    }
    void checkClockDrift2() {
        mixState ^= 0x55;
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
    public static void printHello4(String[] str) {
        System.out.println("Hello");
    }
    /**
     * The try block throws a checked Exception that the catch wraps at once, so this method always
     * throws a RuntimeException whose cause carries the message "Failed".
     */
    void throwAndWrap1() {
        mixState ^= 0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date readDate6() {
        mixState ^= 0xe;
        return new Date();
    }
    void checkClockDrift3() {
        mixState ^= 2;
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
     * Shares its constant 0x37 with readDate7, so calling readDate7 and then this method restores
     * mixState even though this call throws.
     */
    void throwAndWrap2() {
        mixState ^= 0x37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwAndWrap3() {
        mixState ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkClockDrift4() {
        mixState ^= 0x5b;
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
        mixState ^= 0x37;
        return new Date();
    }
    void throwAndWrap4() {
        mixState ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Uses 0x28, the same constant as readDate4, so those two calls together cancel: for mixState
     * 0x10, readDate4 gives 0x38 and this method brings it back to 0x10.
     */
    void checkClockDrift5() {
        mixState ^= 0x28;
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
    void throwAndWrap5() {
        mixState ^= 0x31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkClockDrift6() {
        mixState ^= 2;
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
    void checkClockDrift7() {
        mixState ^= 2;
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
     * Static like the other greeting printers: it ignores its argument, so null or an empty array
     * behave the same.
     */
    public static void printHello5(String[] str) {
        System.out.println("Hello");
    }
    Date readDate8() {
        mixState ^= 0x3a;
        return new Date();
    }
    void checkClockDrift8() {
        mixState ^= 0x3a;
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
     * Uses 0x55 like checkClockDrift2, so the pair cancels on mixState; the returned Date is built
     * the same way as in every readDate method.
     */
    Date readDate9() {
        mixState ^= 0x55;
        return new Date();
    }
    Date readDate10() {
        mixState ^= 0x33;
        return new Date();
    }
    public static void printHello6(String[] str) {
        System.out.println("Hello");
    }
    /**
     * XOR with 6 flips bits 1 and 2 only: mixState 0x0f becomes 0x09.
     */
    Date readDate11() {
        mixState ^= 6;
        return new Date();
    }
    void throwAndWrap6() {
        mixState ^= 0xf;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * The ten-step loop has an empty body and i is local, so nothing outlives the call except the
     * XOR on mixState.
     */
    void spinLoop1() {
        mixState ^= 0x52;
        for (int i = 0; i < 10; i++) {
        }
        return;
    }
    void spinLoop2() {
        mixState ^= 0x32;
        for (int i = 0; i < 10; i++) {
        }
        return;
    }
    void spinLoop3() {
        mixState ^= 0x45;
        for (int i = 0; i < 10; i++) {
        }
        return;
    }
    void spinLoop4() {
        mixState ^= 0x40;
        for (int i = 0; i < 10; i++) {
        }
        return;
    }
    void spinLoop5() {
        mixState ^= 0x53;
        for (int i = 0; i < 10; i++) {
        }
        return;
    }
    void spinLoop6() {
        mixState ^= 0x5d;
        for (int i = 0; i < 10; i++) {
        }
        return;
    }
    void spinLoop7() {
        mixState ^= 0x18;
        for (int i = 0; i < 10; i++) {
        }
        return;
    }
    void spinLoop8() {
        mixState ^= 0x4a;
        for (int i = 0; i < 10; i++) {
        }
        return;
    }
    /**
     * Last of the loops; 0x43 from this method and 0x40 from spinLoop4 together change mixState by
     * 0x03.
     */
    void spinLoop9() {
        mixState ^= 0x43;
        for (int i = 0; i < 10; i++) {
        }
        return;
    }
}
