/*
 * Gives each instance a private int that every instance method flips by XOR with its own constant
 * before doing one small action: printing whether the clock went backward, stayed put or moved on,
 * returning a new Date, throwing a wrapped failure, or looping ten times with an empty body. The
 * static greeting methods are separate and only print. Calls may come in any order; since XOR
 * commutes and undoes itself, the field ends as the XOR of the masks applied an odd number of
 * times.
 */
package com.elvedor.android.mmjy.filler;

import java.util.Date;

public class TimeHelper3 {
    /**
     * Zero on construction; for example newDate0 then compareClock1 gives 0x2c ^ 0x25 = 0x09.
     */
    private int state;

    /**
     * A fresh Date for the moment of the call is returned each time, so a caller may change it
     * freely.
     */
    Date newDate0() {
        // Mask 0x2c also appears in spinLoop28, so one call of each leaves the field unchanged.
        state = state ^ 0x2c;
        Date d = new Date();
        return d;
    }

    /**
     * Reads the clock three times in all: once for the baseline and once for each comparison.
     */
    void compareClock1() {
        state = state ^ 0x25;
        // Wall-clock milliseconds; a system clock set back can make later readings smaller than
        // this one.
        long then = System.currentTimeMillis();
        // Passes only when the clock went backward between readings.
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date newDate2() {
        state = state ^ 0x13;
        Date d = new Date();
        return d;
    }

    Date newDate3() {
        state = state ^ 0x21;
        Date d = new Date();
        return d;
    }

    void compareClock6() {
        state = state ^ 0x1;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ignores its argument, so null or an empty array are fine; prints one line and leaves the
     * field alone.
     */
    public static void sayHello7(String[] name) {
        System.out.println("Hello");
    }

    void compareClock8() {
        state = state ^ 0x30;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date newDate9() {
        state = state ^ 0x22;
        Date d = new Date();
        return d;
    }

    public static void sayHello11(String[] name) {
        System.out.println("Hello");
    }

    void compareClock12() {
        state = state ^ 0xb;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello15(String[] name) {
        System.out.println("Hello");
    }

    /**
     * Never completes normally: it always ends by throwing a RuntimeException.
     */
    void raiseFailure16() {
        // Applied before the throw, so the field stays flipped after the caller catches the
        // exception.
        state = state ^ 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The inner checked Exception, with its message "Failed", is the cause of the
            // unchecked one, so callers need no throws clause and can still inspect it.
            throw new RuntimeException(e);
        }
    }

    public static void sayHello17(String[] name) {
        System.out.println("Hello");
    }

    public static void sayHello18(String[] name) {
        System.out.println("Hello");
    }

    public static void sayHello19(String[] name) {
        System.out.println("Hello");
    }

    void compareClock20() {
        // Same mask as spinLoop31; together they cancel.
        state = state ^ 0x5f;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date newDate22() {
        // 0x4 flips only bit 2, so from 0 the field becomes 4 and a second call returns it to 0.
        state = state ^ 0x4;
        Date d = new Date();
        return d;
    }

    void compareClock23() {
        state = state ^ 0x19;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello24(String[] name) {
        System.out.println("Hello");
    }

    public static void sayHello25(String[] name) {
        System.out.println("Hello");
    }

    Date newDate26() {
        state = state ^ 0xe;
        Date d = new Date();
        return d;
    }

    void compareClock27() {
        state = state ^ 0x61;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello29(String[] name) {
        System.out.println("Hello");
    }

    public static void sayHello30(String[] name) {
        System.out.println("Hello");
    }

    void compareClock32() {
        state = state ^ 0xc;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date newDate33() {
        state = state ^ 0x27;
        Date d = new Date();
        return d;
    }

    void compareClock34() {
        state = state ^ 0x50;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClock35() {
        state = state ^ 0x8;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello37(String[] name) {
        System.out.println("Hello");
    }

    Date newDate38() {
        state = state ^ 0x6;
        Date d = new Date();
        return d;
    }

    void compareClock39() {
        state = state ^ 0x41;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The counter is local and the body empty, so the ten passes yield nothing; the XOR is the
     * only lasting effect.
     */
    void spinLoop14() {
        state = state ^ 0x42;
        for (int i = 0; i < 0x0a; i++) {
        }
    }

    void spinLoop10() {
        state = state ^ 0x26;
        for (int i = 0; i < 0x0a; i++) {
        }
    }

    void spinLoop36() {
        state = state ^ 0x4a;
        for (int i = 0; i < 0x0a; i++) {
        }
    }

    void spinLoop28() {
        state = state ^ 0x2c;
        for (int i = 0; i < 0x0a; i++) {
        }
    }

    void spinLoop5() {
        state = state ^ 0x60;
        for (int i = 0; i < 0x0a; i++) {
        }
    }

    void spinLoop21() {
        state = state ^ 0x1a;
        for (int i = 0; i < 0x0a; i++) {
        }
    }

    void spinLoop31() {
        state = state ^ 0x5f;
        for (int i = 0; i < 0x0a; i++) {
        }
    }

    void spinLoop13() {
        state = state ^ 0x54;
        for (int i = 0; i < 0x0a; i++) {
        }
    }

    void spinLoop4() {
        // Mask 0x4d flips bits 0, 2, 3 and 6; applying it twice restores the previous value.
        state = state ^ 0x4d;
        for (int i = 0; i < 0x0a; i++) {
        }
    }
}
