/*
 * Keeps one private int that each instance method flips by XOR with its own constant before doing
 * a small task: reading the clock twice or three times and printing which way it moved, returning
 * a new Date, throwing a wrapped exception, or running an empty ten-step loop. XOR is its own
 * inverse and order does not matter, so the field's value depends only on whether each constant
 * has been applied an odd or even number of times. The static printHello methods only print a
 * fixed line and cannot reach the field.
 */
package com.elvedor.android.mmjy.filler2;

import java.util.Date;

public class TimeChecker3 {
    /**
     * Starts at 0 by Java default. Each XOR flips only the bits set in the constant, so 0 ^ 0x34 =
     * 0x34, and a second call to checkTimeDirection0 brings it back to 0.
     */
    private int state;

    /**
     * Keeps only the first clock reading. Each condition below calls System.currentTimeMillis
     * again, so the three outcomes are decided by up to three separate readings, not by two saved
     * values.
     */
    void checkTimeDirection0() {
        state ^= 0x34;
        long current = System.currentTimeMillis();
        // This is wall-clock time, not a monotonic counter, so the branch can run when the system
        // clock is set back between the first and second reading.
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // This compares a third reading, not the one tested above. With readings 1000, 1000
            // and then 1001, the first test fails, this test also fails, and "moving forward" is
            // printed, even though the second reading matched.
            if (System.currentTimeMillis() == current) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * The XOR happens before the throw, so the field changes even though the caller only ever gets
     * an exception. The checked Exception is caught at once and rethrown as a RuntimeException
     * with it as the cause, so callers need no throws clause.
     */
    void failWithException1() {
        state ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Works like failWithException1 but flips 0x21. The caller receives a RuntimeException whose
     * getCause() is the Exception with message "Failed".
     */
    void failWithException2() {
        state ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithException3() {
        state ^= 0x24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithException4() {
        // 0x25 is also the constant in checkTimeDirection11, so one call to each leaves the field
        // unchanged: x ^ 0x25 ^ 0x25 = x.
        state ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, so it can't touch state. It prints "Hello" and ignores args, which may be null or
     * empty.
     */
    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Every call builds a new Date for the moment of the call, so two results are never the same
     * object.
     */
    Date currentDate6() {
        state ^= 0x18;
        return new Date();
    }

    /**
     * Same clock-reading logic as checkTimeDirection0. Only the constant differs.
     */
    void checkTimeDirection7() {
        state ^= 0x58;
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == current) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void checkTimeDirection8() {
        state ^= 0x2d;
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == current) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void checkTimeDirection9() {
        state ^= 0xb;
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == current) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Prints the same line as the other printHello methods and has no instance effect.
     */
    public static void printHello10(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeDirection11() {
        state ^= 0x25;
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == current) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void checkTimeDirection13() {
        // Shares 0x5b with currentDate24, so calling both from 0 gives 0x5b ^ 0x5b = 0.
        state ^= 0x5b;
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == current) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Flips 0x11. From 0, calling this and then currentDate15 gives 0x11 ^ 0x3d = 0x2c.
     */
    Date currentDate14() {
        state ^= 0x11;
        return new Date();
    }

    Date currentDate15() {
        state ^= 0x3d;
        return new Date();
    }

    void checkTimeDirection16() {
        state ^= 0x4d;
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == current) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Flips 0xf (the low four bits) and then always throws, as the other failWithException methods
     * do.
     */
    void failWithException17() {
        state ^= 0xf;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello18(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate19() {
        state ^= 0x17;
        return new Date();
    }

    public static void printHello23(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate24() {
        state ^= 0x5b;
        return new Date();
    }

    void checkTimeDirection25() {
        // 0x4 flips a single bit, so calling this twice toggles bit 2 on and then off.
        state ^= 0x4;
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == current) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    Date currentDate28() {
        state ^= 0x5c;
        return new Date();
    }

    void failWithException29() {
        state ^= 0x6;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello30(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello31(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeDirection33() {
        state ^= 0x41;
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == current) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Flips 0xe and then returns a new Date built from the current time.
     */
    Date currentDate34() {
        state ^= 0xe;
        return new Date();
    }

    Date currentDate36() {
        state ^= 0x37;
        return new Date();
    }

    void checkTimeDirection37() {
        state ^= 0x38;
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == current) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void checkTimeDirection39() {
        state ^= 0x30;
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == current) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * The loop body is empty, so the XOR with 0x48 is the method's only lasting effect.
     */
    void countToTen38() {
        state ^= 0x48;
        for (int i = 0; i < 10; i++) {
        }
    }

    void countToTen20() {
        state ^= 0x42;
        for (int i = 0; i < 10; i++) {
        }
    }

    void countToTen32() {
        state ^= 0x1a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void countToTen12() {
        state ^= 0x56;
        for (int i = 0; i < 10; i++) {
        }
    }

    void countToTen26() {
        state ^= 0x3e;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Uses the same 0x1a as countToTen32, so calling both leaves state as it was.
     */
    void countToTen27() {
        state ^= 0x1a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void countToTen21() {
        state ^= 0x1d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void countToTen22() {
        state ^= 0x1c;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Flips 0x15 and then loops ten times with no body.
     */
    void countToTen35() {
        state ^= 0x15;
        for (int i = 0; i < 10; i++) {
        }
    }
}
