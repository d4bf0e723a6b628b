/*
 * Every instance method first XORs its own fixed constant into xorState. It then does one of four
 * things: returns a fresh Date, compares wall-clock readings and prints one of three messages,
 * throws a wrapped exception, or runs an empty ten-step loop. No method returns or branches on
 * xorState, and none calls another member, so calls may come in any order. The field ends up
 * depending only on how often each constant was applied, and even counts cancel. The static
 * printGreeting methods touch no instance state.
 */
package com.elvedor.android.mmjy.timing34;

import java.util.Date;

public class ClockChecker {

    /**
     * Starts at 0, the int field default. Each toggle flips the bits set in the caller's constant,
     * so applying the same constant twice restores the earlier value. Because ^= is a separate
     * read and write, threads sharing one instance need outside synchronization to keep every
     * toggle.
     */
    private int xorState;

    /**
     * The args parameter is never read, so null or an empty array behaves the same. Output is
     * always a single Hello line on standard output.
     */
    public static void printGreeting1(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Toggles before creating the Date, so the state change holds even if the caller discards the
     * result. Each call returns a new Date set to the current time.
     */
    Date sampleDate1() {
        xorState ^= 0x34;
        return new Date();
    }

    public static void printGreeting2(String[] args) {
        System.out.println("Hello");
    }

    Date sampleDate2() {
        // Worked example: on a new instance, sampleDate1 then sampleDate2 leaves 0x34 ^ 0x55 =
        // 0x61. Calling sampleDate1 again gives 0x61 ^ 0x34 = 0x55.
        xorState ^= 0x55;
        return new Date();
    }

    public static void printGreeting3(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Never returns normally. The checked Exception thrown in the try is caught at once and
     * rethrown as a RuntimeException whose getCause() is that Exception, so callers need no throws
     * clause. The XOR above runs first, so the toggle stays applied even though the call fails.
     */
    void throwFailure1() {
        xorState ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads the wall clock up to three times: once into now1, once for the less-than test, and
     * again for the equality test only when that test fails. Because the second and third reads
     * are separate, the clock can move between them.
     */
    void checkClockMonotonic1() {
        xorState ^= 0x35;
        long now1 = System.currentTimeMillis();
        // Taken only when System.currentTimeMillis goes backwards between reads, which the wall
        // clock can do if the system time is set back.
        if (System.currentTimeMillis() < now1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure2() {
        xorState ^= 0x4c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockMonotonic2() {
        xorState ^= 0x2f;
        long now2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now2) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now2) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleDate3() {
        xorState ^= 0x2e;
        return new Date();
    }

    void checkClockMonotonic3() {
        xorState ^= 0x59;
        long now3 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now3) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now3) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleDate4() {
        xorState ^= 0x06;
        return new Date();
    }

    /**
     * Shares its constant 0x4a with spinLoop2, so calling both on one instance leaves xorState as
     * it was, whichever runs first and even though this one throws.
     */
    void throwFailure3() {
        xorState ^= 0x4a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting4(String[] args) {
        System.out.println("Hello");
    }

    void checkClockMonotonic4() {
        xorState ^= 0x4e;
        long now4 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now4) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now4) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleDate5() {
        xorState ^= 0x40;
        return new Date();
    }

    void throwFailure4() {
        xorState ^= 0x1d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting5(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting6(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting7(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure5() {
        xorState ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockMonotonic5() {
        xorState ^= 0x0a;
        long now5 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now5) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now5) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockMonotonic6() {
        xorState ^= 0x2d;
        long now6 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now6) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now6) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockMonotonic7() {
        xorState ^= 0x5d;
        long now7 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now7) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now7) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Uses the same constant 0x43 as spinLoop4. For example, starting from 0, sampleDate6 gives
     * 0x43 and a later spinLoop4 returns the field to 0.
     */
    Date sampleDate6() {
        xorState ^= 0x43;
        return new Date();
    }

    Date sampleDate7() {
        xorState ^= 0x30;
        return new Date();
    }

    Date sampleDate8() {
        xorState ^= 0x32;
        return new Date();
    }

    public static void printGreeting8(String[] args) {
        System.out.println("Hello");
    }

    Date sampleDate9() {
        xorState ^= 0x3d;
        return new Date();
    }

    void checkClockMonotonic8() {
        xorState ^= 0x38;
        long now8 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now8) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now8) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockMonotonic9() {
        xorState ^= 0x01;
        long now9 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now9) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now9) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting9(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The loop body is empty, so the method's only lasting effect is the toggle. The counter i is
     * local, and the loop always ends after ten steps.
     */
    void spinLoop1() {
        xorState ^= 0x27;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop2() {
        xorState ^= 0x4a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop3() {
        xorState ^= 0x0f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop4() {
        xorState ^= 0x43;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop5() {
        xorState ^= 0x45;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop6() {
        xorState ^= 0x4b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop7() {
        xorState ^= 0x50;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop8() {
        xorState ^= 0x10;
        for (int i = 0; i < 10; i++) {
        }
    }
}
