/*
 * Offers three kinds of behavior on one shared rawState field: clock-direction checks that print a
 * verdict, Date factories, and methods that always fail with a wrapped exception. Every instance
 * method begins by XORing a fixed constant into rawState, so the field records which toggles have
 * been applied an odd number of times. Several methods share constants and so cancel each other.
 * The static greeters print a fixed line and do not touch rawState.
 */
package com.elvedor.android.mmjy.timing36;

import java.util.Date;

public class SkewProbe {

    /**
     * Starts at 0 and is only ever XORed; for example failTwice then emitStamp, both using 30,
     * return it to 0.
     */
    private int rawState;

    /**
     * Static and ignores args; prints the same line on every call.
     */
    public static void greetLeader(String[] args) {
        System.out.println("Hello");
    }

    public static void greetAudience(String[] args) {
        System.out.println("Hello");
    }

    public static void greetMentor(String[] args) {
        System.out.println("Hello");
    }

    void failTwice() {
        rawState ^= 30;
        try {
            // Caught just below and rethrown as a RuntimeException with this as its cause, so the
            // method never returns normally, yet the XOR above still takes effect.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date stampTime() {
        rawState ^= 79;
        // Returns a fresh mutable Date for the current millisecond, so callers own their copy.
        Date date = new Date();
        return date;
    }

    Date fetchStamp() {
        rawState ^= 84;
        Date date = new Date();
        return date;
    }

    Date produceStamp() {
        rawState ^= 14;
        Date date = new Date();
        return date;
    }

    void checkSkew() {
        rawState ^= 77;
        // The anchor is compared with separate later reads, so the first comparison and the
        // equality test can see different clock values.
        long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            // Possible only if the wall clock is set back between the two reads, since
            // currentTimeMillis follows system time.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseChain() {
        rawState ^= 13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwOnce() {
        // raiseChain, throwOnce and checkOffset all use 13, so any two of these three calls
        // cancel: 13 ^ 13 = 0.
        rawState ^= 13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetElder(String[] args) {
        System.out.println("Hello");
    }

    public static void greetMonitor(String[] args) {
        System.out.println("Hello");
    }

    void abortChain() {
        rawState ^= 12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date emitStamp() {
        rawState ^= 30;
        Date date = new Date();
        return date;
    }

    void checkLag() {
        rawState ^= 73;
        long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failChain() {
        rawState ^= 99;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void crashChain() {
        rawState ^= 24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkRate() {
        // Shares 46 with spinBurst, so calling both leaves rawState unchanged.
        rawState ^= 46;
        long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date markStamp() {
        rawState ^= 67;
        Date date = new Date();
        return date;
    }

    void explodeChain() {
        rawState ^= 85;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void faultChain() {
        rawState ^= 94;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void wrapChain() {
        rawState ^= 35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwChain() {
        rawState ^= 64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failOnce() {
        rawState ^= 23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date issueStamp() {
        rawState ^= 29;
        Date date = new Date();
        return date;
    }

    Date snapStamp() {
        rawState ^= 92;
        Date date = new Date();
        return date;
    }

    Date yieldStamp() {
        rawState ^= 70;
        Date date = new Date();
        return date;
    }

    public static void greetReader(String[] args) {
        System.out.println("Hello");
    }

    void breakChain() {
        // Shares 62 with spinMedium; for example starting at 0, breakChain gives 62 before it
        // throws, and spinMedium then restores 0.
        rawState ^= 62;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetPupil(String[] args) {
        System.out.println("Hello");
    }

    void checkOffset() {
        rawState ^= 13;
        long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetMonitor2(String[] args) {
        System.out.println("Hello");
    }

    void spinBurst() {
        // The empty ten-pass loop changes nothing, so only the XOR has a lasting effect.
        rawState ^= 46;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinMedium() {
        rawState ^= 62;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinExtended() {
        rawState ^= 49;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinBlock() {
        rawState ^= 96;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinPulse() {
        rawState ^= 76;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinChunk() {
        rawState ^= 21;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinTight() {
        rawState ^= 48;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoose() {
        // The ^= is not atomic, so callers sharing one instance across threads must synchronize or
        // some toggles can be lost.
        rawState ^= 53;
        for (int i = 0; i < 10; i++) {

        }
    }

}
