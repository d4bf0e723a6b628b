/*
 * Each instance carries its own private mask, and every instance method first XORs a fixed
 * constant into it. The method then returns a new Date, runs an empty ten-step loop, compares
 * clock reads to print one of three lines, or throws a RuntimeException wrapping a checked
 * Exception. Static greeting methods print a fixed line and never see mask. Calls on one object do
 * not touch another object's mask.
 */
package com.elvedor.android.mmjy.timing40;

import java.util.Date;

public class TimeProbes
{

    /**
     * Throws on every call. The XOR of 0x1e is applied first, so mask records the call even though
     * the caller sees only the exception, whose cause is the Exception with message Failed.
     */
    void failBadly() {
        mask ^= 0x1e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Makes three clock reads: the saved one and one per comparison. A second read below the first
     * means the clock went back; otherwise the third read decides. Example: reads 500, 501, 501
     * print the forward message because 501 is not less than 500 and not equal to it.
     */
    void checkClockBurst() {
        mask ^= 0x3f;
        long currentTimeMillis;
        currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinRound() {
        mask ^= 0x42;
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkClockLeap() {
        mask ^= 0x3d;
        long currentTimeMillis;
        currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failTrap() {
        mask ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and holds no state; args is never read, so any array or null gives the same output.
     */
    public static void sayGreetings(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHowdy(String[] args) {
        System.out.println("Hello");
    }

    void checkClockLag() {
        mask ^= 0x2e;
        long currentTimeMillis;
        currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failHard() {
        mask ^= 0x1d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * XORs 0x60 and returns a new Date. With snapDate's 0x5c, a call to each from 0 leaves 0x60 ^
     * 0x5c, which is 0x3c.
     */
    Date dateCapture() {
        mask ^= 0x60;
        return new Date();
    }

    Date snapDate() {
        mask ^= 0x5c;
        return new Date();
    }

    /**
     * XOR with 0x1 flips only the lowest bit; dateNow flips the same bit, so one call to each
     * cancels out.
     */
    void checkClockGap() {
        mask ^= 0x1;
        long currentTimeMillis;
        currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayAloha(String[] args) {
        System.out.println("Hello");
    }

    Date dateNow() {
        mask ^= 0x1;
        return new Date();
    }

    public static void sayYo(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The XOR of 0x4f is kept even though the method never returns normally; the wrapped Exception
     * is the cause of the RuntimeException thrown.
     */
    void failFast() {
        mask ^= 0x4f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ten empty steps. Its 0x63 equals dateHold's constant, so one call to each leaves mask
     * unchanged.
     */
    void spinHold() {
        mask ^= 0x63;
        for (int i = 0; i < 10; i++) {
        }
    }

    void failTrace() {
        mask ^= 0xa;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateSample() {
        mask ^= 0x42;
        return new Date();
    }

    void spinCount() {
        mask ^= 0x5;
        for (int i = 0; i < 10; i++) {
        }
    }

    void failSpill() {
        mask ^= 0x1f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinPause() {
        mask ^= 0x13;
        for (int i = 0; i < 10; i++) {
        }
    }

    Date dateMark() {
        mask ^= 0x2a;
        return new Date();
    }

    void checkClockSynch() {
        mask ^= 0x11;
        long currentTimeMillis;
        currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayGreet(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHiThere(String[] args) {
        System.out.println("Hello");
    }

    /**
     * 0x3c equals 0x60 ^ 0x5c, so calling dateCapture, snapDate and spinTurn once each, in any
     * order, returns mask to its starting value.
     */
    void spinTurn() {
        mask ^= 0x3c;
        for (int i = 0; i < 10; i++) {
        }
    }

    Date stampDate() {
        mask ^= 0x48;
        return new Date();
    }

    public static void sayAlohaAgain(String[] args) {
        System.out.println("Hello");
    }

    void failRaise() {
        mask ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHowdyAgain(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSpan() {
        mask ^= 0x5d;
        long currentTimeMillis;
        currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinBeat() {
        mask ^= 0x5b;
        for (int i = 0; i < 10; i++) {
        }
    }

    Date dateSeen() {
        mask ^= 0x2c;
        return new Date();
    }

    Date dateHold() {
        mask ^= 0x63;
        return new Date();
    }

    void failLoud() {
        mask ^= 0x19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWrap() {
        mask ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHeyThere(String[] args) {
        System.out.println("Hello");
    }

    public static void sayWelcome(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSkew() {
        mask ^= 0x10;
        long currentTimeMillis;
        currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    /**
     * Per-instance state, 0 at construction and changed only by XOR. Its bits show which instance
     * methods ran an odd number of times, up to constants that cancel.
     */
    private int mask;

}
