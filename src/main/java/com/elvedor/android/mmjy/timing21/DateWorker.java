/*
 * Provides small helpers that read the current wall-clock time, report whether successive clock
 * reads went backward, stayed equal or moved on, throw a wrapped exception, print a fixed
 * greeting, or run an empty ten-step loop. Every instance method first flips bits of the private
 * mixState field by XOR with its own constant, and that field is the only state the object holds.
 * No method calls another, so there is no call order to keep, and the static printHello methods
 * need no instance at all.
 */
package com.elvedor.android.mmjy.timing21;

import java.util.Date;

public class DateWorker {
    /**
     * Starts at 0 as an int field default, and XOR with the same constant twice restores it:
     * readDate1 called twice leaves 0, while readDate1 then readDate2 gives 0x36 ^ 0x3a = 0x0c.
     */
    private int mixState;
    /**
     * Returns a new Date holding the wall-clock time at the call, to the millisecond; each call
     * builds its own object, so changing one result with setTime leaves earlier results as they
     * were.
     */
    Date readDate1() {
        mixState ^= 0x36;
        return new Date();
    }
    /**
     * Reads neither its array argument nor any field, so a null array works and no instance is
     * needed; the output always goes to System.out.
     */
    public static void printHello1(String[] str) {
        System.out.println("Hello");
    }
    /**
     * Never returns normally: the checked Exception is caught at once and rethrown as the cause of
     * a RuntimeException, so callers need no throws clause but will find "Failed" as the cause's
     * message.
     */
    void throwAndWrap1() {
        // The XOR runs before the throw, so mixState keeps this change even though the call ends
        // in an exception.
        mixState ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printHello2(String[] str) {
        System.out.println("Hello");
    }
    Date readDate2() {
        mixState ^= 0x3a;
        return new Date();
    }
    /**
     * Prints one of three messages from three separate clock reads: t0, a second read tested for
     * going backward, and a third read tested for equality.
     */
    void checkClockDrift1() {
        mixState ^= 0x14;
        long t0 = System.currentTimeMillis();
        // System.currentTimeMillis follows the wall clock, which can be set back while the program
        // runs, so this branch can be reached.
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // This tests a fresh read, not the one above: with t0 = 1000, a second read of 1000
            // and a third of 1001, the forward message prints.
            if (System.currentTimeMillis() == t0) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }
    public static void printHello3(String[] str) {
        System.out.println("Hello");
    }
    public static void printHello4(String[] str) {
        System.out.println("Hello");
    }
    public static void printHello5(String[] str) {
        System.out.println("Hello");
    }
    Date readDate3() {
        mixState ^= 0x61;
        return new Date();
    }
    void throwAndWrap2() {
        mixState ^= 0x4a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printHello6(String[] str) {
        System.out.println("Hello");
    }
    void checkClockDrift2() {
        mixState ^= 0x1c;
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
    Date readDate4() {
        mixState ^= 0x38;
        return new Date();
    }
    void checkClockDrift3() {
        mixState ^= 0xc;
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
    void throwAndWrap3() {
        mixState ^= 0x1c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date readDate5() {
        mixState ^= 0x3f;
        return new Date();
    }
    void checkClockDrift4() {
        mixState ^= 0x29;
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
        mixState ^= 0x11;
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
    void checkClockDrift6() {
        mixState ^= 0x18;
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
    void throwAndWrap4() {
        mixState ^= 8;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printHello8(String[] str) {
        System.out.println("Hello");
    }
    Date readDate6() {
        mixState ^= 0x43;
        return new Date();
    }
    void throwAndWrap5() {
        mixState ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date readDate7() {
        mixState ^= 0x63;
        return new Date();
    }
    /**
     * The Date it returns is built the same way as in the other readDate methods; only the XOR
     * constant, 0x13, differs.
     */
    Date readDate8() {
        mixState ^= 0x13;
        return new Date();
    }
    public static void printHello9(String[] str) {
        System.out.println("Hello");
    }
    Date readDate9() {
        mixState ^= 0x17;
        return new Date();
    }
    void checkClockDrift7() {
        mixState ^= 0x5f;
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
        mixState ^= 0x1b;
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
     * Runs ten iterations with an empty body, so the loop changes nothing and the XOR above is the
     * method's only lasting effect.
     */
    void spinLoop1() {
        mixState ^= 0x25;
        for (int i = 0; i < 10; i++) {
        }
        return;
    }
    void spinLoop2() {
        mixState ^= 0x1e;
        for (int i = 0; i < 10; i++) {
        }
        return;
    }
    void spinLoop3() {
        mixState ^= 0x37;
        for (int i = 0; i < 10; i++) {
        }
        return;
    }
    void spinLoop4() {
        mixState ^= 0x48;
        for (int i = 0; i < 10; i++) {
        }
        return;
    }
    void spinLoop5() {
        mixState ^= 0x4b;
        for (int i = 0; i < 10; i++) {
        }
        return;
    }
    void spinLoop6() {
        mixState ^= 0x41;
        for (int i = 0; i < 10; i++) {
        }
        return;
    }
    void spinLoop7() {
        mixState ^= 0x46;
        for (int i = 0; i < 10; i++) {
        }
        return;
    }
    void spinLoop8() {
        mixState ^= 0x4f;
        for (int i = 0; i < 10; i++) {
        }
        return;
    }
    /**
     * Its constant 0x4c differs from spinLoop8's 0x4f only in the low two bits, so calling both
     * changes mixState by 0x4c ^ 0x4f = 0x03.
     */
    void spinLoop9() {
        mixState ^= 0x4c;
        for (int i = 0; i < 10; i++) {
        }
        return;
    }
}
