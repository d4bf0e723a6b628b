/*
 * Holds four kinds of routines keyed to one field, checksumB, which each instance method XORs with
 * a fixed constant on entry. Clock checks save one millisecond reading and compare it with fresh
 * reads to pick one of three printed lines. Date methods hand back a new Date for the current
 * moment, fail methods always raise an unchecked exception, and spin methods run an empty ten-step
 * loop. Static print methods output one fixed greeting and share no state with instances.
 */
package com.elvedor.android.mmjy.filler4;

import java.util.Date;

public class TaskRunnerB {
    // Toggled by the instance methods; never read.
    private int checksumB;
    /**
     * Because XOR is its own inverse and checkTimeWarp and failTrace both use 0x4a, calling one
     * after the other leaves checksumB where it began: 0x4a ^ 0x4a = 0.
     */
    void checkTimeWarp() {
        checksumB ^= 0x4a;
        long t = System.currentTimeMillis();
        // If the clock reading equals t at the == test, Time stood still! prints. That is common,
        // since calls within the same millisecond return the same value, so the outcome varies
        // from run to run.
        if (t > System.currentTimeMillis()) System.out.println("Time travelling, woo hoo!"); else if (t == System.currentTimeMillis()) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward");
    }
    /**
     * args is never read, so any array, empty or null, gives the same output.
     */
    public static void printHi(String[] args) {
    System.out.println("Hello");
    }
    /**
     * A new Date is built on every call, so two calls made within the same millisecond return
     * equal but distinct objects.
     */
    Date dateOrigin() {
        checksumB ^= 0x28;
        return new Date();
    }
    void failTrace() {
        checksumB ^= 0x4a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The throw always runs, so the catch always runs too and turns the checked exception
            // into an unchecked one carrying it as cause; no path returns.
            throw new RuntimeException(e);
        }
    }
    Date dateStamp() {
        checksumB ^= 0x7;
        return new Date();
    }
    void failAndWrap() {
        checksumB ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date dateMarker() {
        checksumB ^= 0x3e;
        return new Date();
    }
    void failWithTrace() {
        checksumB ^= 0x2e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void failMidway() {
        checksumB ^= 0xc;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date dateReading() {
        checksumB ^= 0x1c;
        return new Date();
    }
    Date dateProbe() {
        checksumB ^= 0x17;
        return new Date();
    }
    void checkTimeSpan() {
        checksumB ^= 0x26;
        long t = System.currentTimeMillis();
        if (t > System.currentTimeMillis()) System.out.println("Time travelling, woo hoo!"); else if (t == System.currentTimeMillis()) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward");
    }
    void checkTimeGap() {
        checksumB ^= 0xb;
        long t = System.currentTimeMillis();
        if (t > System.currentTimeMillis()) System.out.println("Time travelling, woo hoo!"); else if (t == System.currentTimeMillis()) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward");
    }
    public static void printHowdy(String[] args) {
    System.out.println("Hello");
    }
    public static void printGreetings(String[] args) {
    System.out.println("Hello");
    }
    Date dateFetch() {
        checksumB ^= 0x13;
        return new Date();
    }
    void checkTimeOffset() {
        // Same constant 0x5c as checkTimeBias, so those two calls toggle the same bits and cancel
        // each other.
        checksumB ^= 0x5c;
        long t = System.currentTimeMillis();
        if (t > System.currentTimeMillis()) System.out.println("Time travelling, woo hoo!"); else if (t == System.currentTimeMillis()) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward");
    }
    void checkTimeAlign() {
        checksumB ^= 0x1d;
        long t = System.currentTimeMillis();
        if (t > System.currentTimeMillis()) System.out.println("Time travelling, woo hoo!"); else if (t == System.currentTimeMillis()) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward");
    }
    void failSafely() {
        // Despite its name, this method throws like the other fail methods; checksumB is changed
        // first, and the change stays after the exception escapes.
        checksumB ^= 0x43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkTimeRate() {
        checksumB ^= 0x45;
        long t = System.currentTimeMillis();
        if (t > System.currentTimeMillis()) System.out.println("Time travelling, woo hoo!"); else if (t == System.currentTimeMillis()) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward");
    }
    public static void printNotice(String[] args) {
    System.out.println("Hello");
    }
    public static void printMessage(String[] args) {
    System.out.println("Hello");
    }
    void failOnCall() {
        checksumB ^= 0x3c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkTimeBias() {
        checksumB ^= 0x5c;
        long t = System.currentTimeMillis();
        if (t > System.currentTimeMillis()) System.out.println("Time travelling, woo hoo!"); else if (t == System.currentTimeMillis()) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward");
    }
    public static void printWave(String[] args) {
    System.out.println("Hello");
    }
    Date dateRecord() {
        checksumB ^= 0x10;
        return new Date();
    }
    void failUnwrap() {
        checksumB ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void failLoudly() {
        checksumB ^= 0x2c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printGreetBanner(String[] args) {
    System.out.println("Hello");
    }
    /**
     * With an empty body the loop leaves no trace; calling spinTurn only toggles bits 0x31 in
     * checksumB.
     */
    void spinTurn() {
        checksumB ^= 0x31;
        for (int i = 0; i < 10; i++) {}
    }
    void spinRound() {
        checksumB ^= 0x2f;
        for (int i = 0; i < 10; i++) {}
    }
    void spinSweep() {
        checksumB ^= 0x15;
        for (int i = 0; i < 10; i++) {}
    }
    void spinCycle() {
        checksumB ^= 0x2a;
        for (int i = 0; i < 10; i++) {}
    }
    void spinOrbit() {
        checksumB ^= 0x3d;
        for (int i = 0; i < 10; i++) {}
    }
    void spinBurn() {
        checksumB ^= 0x33;
        for (int i = 0; i < 10; i++) {}
    }
    void spinTick() {
        checksumB ^= 0x1d;
        for (int i = 0; i < 10; i++) {}
    }
    void spinLap() {
        checksumB ^= 0x1b;
        for (int i = 0; i < 10; i++) {}
    }
    void spinHold() {
        checksumB ^= 0x2e;
        for (int i = 0; i < 10; i++) {}
    }
    /**
     * 0x46 here and 0x47 in spinStall differ in one bit, so calling both leaves checksumB with
     * only its lowest bit flipped.
     */
    void spinDelay() {
        checksumB ^= 0x46;
        for (int i = 0; i < 10; i++) {}
    }
    void spinStall() {
        checksumB ^= 0x47;
        for (int i = 0; i < 10; i++) {}
    }
}
