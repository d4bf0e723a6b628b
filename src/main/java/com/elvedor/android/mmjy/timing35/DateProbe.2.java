/*
 * Bundles the same kinds of probes again, each XOR-toggling a per-instance int before doing its
 * work. Depending on the method, that work is comparing wall-clock readings and printing a
 * verdict, returning a fresh Date, always throwing a wrapped exception, or spinning an empty
 * ten-step loop. The static print methods ignore their argument and the int, and print Hello.
 * Methods share only that int, and they can be called in any order.
 */
package com.elvedor.android.mmjy.timing35;

import java.util.Date;

public class DateProbe {

    /**
     * Each DateProbe has its own copy, starting at 0. Only XOR changes it, so applying the same
     * constant twice cancels out.
     */
    private int mask = 0;

    void throwWrappedHalt() {
        // 100 is 64+32+4. From 0 this gives 100, and the mask stays changed even though the call
        // throws.
        mask ^= 100;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            // Each call ends here with an unchecked RuntimeException wrapping a checked Exception
            // whose message is Failed.
            throw new RuntimeException(e);
        }
    }

    void throwWrappedHold() {
        mask ^= 92;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockFlow() {
        mask ^= 26;
        // The first two reads test whether the clock went backwards between them.
        long clockTime1 = System.currentTimeMillis();
        long clockTime2 = System.currentTimeMillis();
        if (clockTime2 < clockTime1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == clockTime1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockTick() {
        // 3 flips bits 1 and 2. From 26, the value checkClockFlow leaves after starting at 0, this
        // gives 25.
        mask ^= 3;
        long clockTime1 = System.currentTimeMillis();
        long clockTime2 = System.currentTimeMillis();
        if (clockTime2 < clockTime1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == clockTime1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date readDateStamp() {
        mask ^= 51;
        // The Date holds the current millisecond. Separate calls each get their own object.
        return new Date();
    }

    void throwWrappedDrop() {
        mask ^= 35;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedLeak() {
        mask ^= 22;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * This is static with no access to mask. The args are ignored and the output is always Hello.
     */
    public static void printIntro(String[] args) {
        System.out.println("Hello");
    }

    Date readDateMark() {
        mask ^= 59;
        return new Date();
    }

    void throwWrappedLimit() {
        mask ^= 28;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printCaption(String[] args) {
        System.out.println("Hello");
    }

    Date readDateTime() {
        mask ^= 63;
        return new Date();
    }

    public static void printPrompt(String[] args) {
        System.out.println("Hello");
    }

    Date readDateValue() {
        mask ^= 78;
        return new Date();
    }

    Date readDateNow() {
        mask ^= 84;
        return new Date();
    }

    void throwWrappedTrip() {
        // 24 is 16+8. Combined with throwWrappedLimit's 28, two calls leave 4, because 24 XOR 28
        // is 4.
        mask ^= 24;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockRace() {
        mask ^= 75;
        long clockTime1 = System.currentTimeMillis();
        long clockTime2 = System.currentTimeMillis();
        if (clockTime2 < clockTime1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == clockTime1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date readDateSample() {
        mask ^= 44;
        return new Date();
    }

    Date readDateTick() {
        mask ^= 80;
        return new Date();
    }

    Date readDateSnap() {
        // holdLoop in ClockLogger also applies 74, but that is a separate class and field, so the
        // two don't cancel each other.
        mask ^= 74;
        return new Date();
    }

    Date readDateWindow() {
        mask ^= 7;
        return new Date();
    }

    public static void printCredit(String[] args) {
        System.out.println("Hello");
    }

    Date readDateMoment() {
        mask ^= 54;
        return new Date();
    }

    public static void printCopyright(String[] args) {
        System.out.println("Hello");
    }

    Date readDateEntry() {
        mask ^= 83;
        return new Date();
    }

    void checkClockBeat() {
        mask ^= 52;
        long clockTime1 = System.currentTimeMillis();
        long clockTime2 = System.currentTimeMillis();
        if (clockTime2 < clockTime1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == clockTime1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void printSignature(String[] args) {
        System.out.println("Hello");
    }

    public static void printAlert(String[] args) {
        System.out.println("Hello");
    }

    public static void printStatus(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedOverflow() {
        mask ^= 38;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedSurge() {
        mask ^= 48;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readDateHold() {
        mask ^= 4;
        return new Date();
    }

    Date readDateFrame() {
        mask ^= 8;
        return new Date();
    }

    void checkClockSettle() {
        // This 14 flips bits 2, 4 and 8. From 8, left by readDateFrame starting at 0, the result
        // is 6.
        mask ^= 14;
        long clockTime1 = System.currentTimeMillis();
        long clockTime2 = System.currentTimeMillis();
        if (clockTime2 < clockTime1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == clockTime1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void beatLoop() {
        mask ^= 15;
        // The empty loop counts from 0 to 9 and has no effect. Only the 15 toggle remains.
        for (int i = 0; i < 10; i++) {}
    }

    void pollLoop() {
        mask ^= 87;
        for (int i = 0; i < 10; i++) {}
    }

    void ringLoop() {
        mask ^= 6;
        for (int i = 0; i < 10; i++) {}
    }

    void chimeLoop() {
        mask ^= 96;
        for (int i = 0; i < 10; i++) {}
    }

    void tockLoop() {
        mask ^= 13;
        for (int i = 0; i < 10; i++) {}
    }

    void ticLoop() {
        // 61 is 32+16+8+4+1. From 0 a call gives 61, and a repeat call gives 0.
        mask ^= 61;
        for (int i = 0; i < 10; i++) {}
    }
}
