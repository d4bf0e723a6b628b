/*
 * Groups instance methods that each XOR a private int with a fixed byte and then either compare
 * clock readings and print a verdict, return the current Date, throw a RuntimeException wrapping a
 * checked one, or spin through an empty ten-pass loop, alongside static methods that only print a
 * greeting. The int is the only shared state, and since XOR order does not matter, any call
 * sequence with the same per-method parity leaves the same value.
 */
package com.elvedor.android.mmjy.web;

import java.util.Date;

public class ClockProbe5 {
    /**
     * Begins at 0 and, with every constant under 0x80, cannot leave 0..0x7f; dateInstant, faultOut
     * and checkClockSync all use 0x33, so calling any two of them cancels out.
     */
    private int checksum;

    /**
     * Reads the clock once into t1, then again for each condition tested, so the verdict can rest
     * on two different later readings; readings 500, 499 print the time-travelling message, as a
     * wall clock can be set back.
     */
    void checkClockSettle() {
        checksum ^= 0x28;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Static and independent of args, so it can be called without an instance and never changes
     * the field.
     */
    public static void greetFriend(String[] args) {
        System.out.println("Hello");
    }

    public static void greetVisitor(String[] args) {
        System.out.println("Hello");
    }

    public static void greetNeighbor(String[] args) {
        System.out.println("Hello");
    }

    public static void greetColleague(String[] args) {
        System.out.println("Hello");
    }

    public static void greetStranger(String[] args) {
        System.out.println("Hello");
    }

    public static void greetMentor(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a freshly built Date for the moment of the call; two calls in the same millisecond
     * give equal but distinct objects.
     */
    Date dateLatest() {
        checksum ^= 0x16;
        Date now = new Date();
        return now;
    }

    public static void greetFamily(String[] args) {
        System.out.println("Hello");
    }

    Date dateRecent() {
        checksum ^= 0x09;
        Date now = new Date();
        return now;
    }

    Date dateMoment() {
        checksum ^= 0x5c;
        Date now = new Date();
        return now;
    }

    Date dateInstant() {
        checksum ^= 0x33;
        Date now = new Date();
        return now;
    }

    /**
     * Always throws: the checked exception is wrapped and rethrown as unchecked, after the XOR has
     * already been applied.
     */
    void throwSilently() {
        checksum ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void crashHard() {
        checksum ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetCrew(String[] args) {
        System.out.println("Hello");
    }

    void checkClockGlitch() {
        checksum ^= 0x53;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void greetPartner(String[] args) {
        System.out.println("Hello");
    }

    void failLoudly() {
        checksum ^= 0x2e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void stopRun() {
        checksum ^= 0x0d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void panicStop() {
        checksum ^= 0x3d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The catch serves only to turn the checked exception into an unchecked one; the wrapper keeps
     * it as its cause, so a stack trace shows both.
     */
    void panicStop2() {
        checksum ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateStamp() {
        checksum ^= 0x52;
        Date now = new Date();
        return now;
    }

    Date dateOrigin() {
        checksum ^= 0x2c;
        Date now = new Date();
        return now;
    }

    Date dateSeal() {
        checksum ^= 0x26;
        Date now = new Date();
        return now;
    }

    public static void greetHost(String[] args) {
        System.out.println("Hello");
    }

    void errorOut() {
        checksum ^= 0x58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void faultOut() {
        checksum ^= 0x33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetCustomer(String[] args) {
        System.out.println("Hello");
    }

    /**
     * If the second reading equals t1 but the third is a millisecond later, the forward message
     * prints rather than the stood-still one.
     */
    void checkClockSync() {
        checksum ^= 0x33;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date dateCapture() {
        checksum ^= 0x3f;
        Date now = new Date();
        return now;
    }

    /**
     * countWave, busyLoop and idleLoop share 0x46, so running all three once moves the field by
     * 0x46, just as one call would.
     */
    void countWave() {
        checksum ^= 0x46;
        for (int i = 0; i < 10; i++) {
            /* nothing to do */
        }
    }

    void idleBurst() {
        checksum ^= 0x39;
        for (int i = 0; i < 10; i++) {
            /* nothing to do */
        }
    }
    void pauseLoop() {
        checksum ^= 0x59;
        for (int i = 0; i < 10; i++) {
            /* nothing to do */
        }
    }
    void waitLoop() {
        checksum ^= 0x36;
        for (int i = 0; i < 10; i++) {
            /* nothing to do */
        }
    }
    void countLoop() {
        checksum ^= 0x02;
        for (int i = 0; i < 10; i++) {
            /* nothing to do */
        }
    }
    void tickBurst() {
        checksum ^= 0x27;
        for (int i = 0; i < 10; i++) {
            /* nothing to do */
        }
    }
    void countRound() {
        checksum ^= 0x47;
        for (int i = 0; i < 10; i++) {
            /* nothing to do */
        }
    }
    void delayTen() {
        checksum ^= 0x2e;
        for (int i = 0; i < 10; i++) {
            /* nothing to do */
        }
    }
    void busyLoop() {
        checksum ^= 0x46;
        for (int i = 0; i < 10; i++) {
            /* nothing to do */
        }
    }
    /**
     * Runs exactly ten empty passes whatever the field holds; only the XOR leaves a trace.
     */
    void idleLoop() {
        checksum ^= 0x46;
        for (int i = 0; i < 10; i++) {
            /* nothing to do */
        }
    }
}
