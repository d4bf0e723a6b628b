/*
 * Groups instance routines that XOR a private int with a fixed mask and then return a new
 * current-time Date, throw a wrapped exception, run an empty loop, or compare clock readings and
 * print the outcome. Since every instance method goes through the same field, its value records
 * the parity of calls to each method regardless of their order. The static print methods are
 * independent and each writes "Hello".
 */
package com.elvedor.android.mmjy.timing22;

import java.util.Date;

public class TimeRecorder {

    /**
     * Starts at 0. Some masks repeat: readStamp and pickDate both use 0x49, and dateOfRun and
     * recordDate both use 0x45. Calling either pair leaves state as it was, for example 0 ^ 0x45 ^
     * 0x45 = 0.
     */
    private int state;

    Date stampNow() {
        state ^= 0x1d;
        return new Date();
    }

    Date readStamp() {
        state ^= 0x49;
        return new Date();
    }

    Date peekDate() {
        state ^= 0x34;
        return new Date();
    }

    /**
     * The toggle with 0x20 takes effect before the method always throws a RuntimeException caused
     * by the "Failed" Exception.
     */
    void failAtStart() {
        state ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateOfRun() {
        state ^= 0x45;
        return new Date();
    }

    Date recordDate() {
        state ^= 0x45;
        return new Date();
    }

    void throwNow() {
        state ^= 0x3f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date pickDate() {
        state ^= 0x49;
        return new Date();
    }

    Date clockDate() {
        state ^= 0x4c;
        return new Date();
    }

    void failLater() {
        state ^= 0xc;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a freshly allocated Date for the current moment; no stored Date is reused between
     * calls.
     */
    Date nowDate() {
        state ^= 0x32;
        return new Date();
    }

    void throwLater2() {
        state ^= 0x1;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateStamp() {
        state ^= 0x5d;
        return new Date();
    }

    /**
     * Ten empty iterations with a local counter; the toggle is the method's only visible effect.
     */
    void spinDisk() {
        state ^= 0x2a;
        for (int i = 0; i < 10; i++) { }
    }

    void spinNut() {
        state ^= 0xf;
        for (int i = 0; i < 10; i++) { }
    }

    void spinGear() {
        state ^= 0x5c;
        for (int i = 0; i < 10; i++) { }
    }

    void spinAxle() {
        state ^= 0x55;
        for (int i = 0; i < 10; i++) { }
    }

    void spinReel() {
        state ^= 0x5e;
        for (int i = 0; i < 10; i++) { }
    }

    void spinDrum() {
        state ^= 0x3;
        for (int i = 0; i < 10; i++) { }
    }

    void spinCoil() {
        state ^= 0x42;
        for (int i = 0; i < 10; i++) { }
    }

    void spinRotor() {
        state ^= 0x2e;
        for (int i = 0; i < 10; i++) { }
    }

    void spinShaft() {
        state ^= 0x25;
        for (int i = 0; i < 10; i++) { }
    }

    void spinPlate() {
        state ^= 0x13;
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * The baseline and each comparison use separate clock reads. A wall-clock step backwards gives
     * the first message; two reads in the same millisecond give the second.
     */
    void checkClockAlign() {
        state ^= 0x15;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == before) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void checkClockBase() {
        state ^= 0x1d;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == before) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void checkClockLatency() {
        state ^= 0x4a;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == before) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Same check as checkClockBase but with mask 0x55, so the two methods affect state
     * differently.
     */
    void checkClockBase2() {
        state ^= 0x55;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == before) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Static and stateless; the argument is not read and the output is always the single line
     * "Hello".
     */
    public static void printIntro(String[] args) {
        System.out.println("Hello");
    }

    public static void printEcho(String[] args) {
        System.out.println("Hello");
    }

    public static void printFanfare(String[] args) {
        System.out.println("Hello");
    }

    public static void printSeal(String[] args) {
        System.out.println("Hello");
    }

    public static void printTicket(String[] args) {
        System.out.println("Hello");
    }

    public static void printPoster(String[] args) {
        System.out.println("Hello");
    }

    public static void printSignal(String[] args) {
        System.out.println("Hello");
    }

    public static void printBeacon(String[] args) {
        System.out.println("Hello");
    }

    public static void printMarquee(String[] args) {
        System.out.println("Hello");
    }

    public static void printBadge(String[] args) {
        System.out.println("Hello");
    }

    public static void printSeal2(String[] args) {
        System.out.println("Hello");
    }

    public static void printTrailer(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Last print method; like the rest, it writes one "Hello" line to System.out.
     */
    public static void printMark(String[] args) {
        System.out.println("Hello");
    }

}
