/*
 * Holds a private int that most instance methods flip with a fixed XOR constant before doing one
 * trivial thing: comparing successive System.currentTimeMillis readings and printing the
 * direction, returning a fresh Date, throwing a RuntimeException that wraps a checked Exception,
 * or running a ten-step empty loop. Static print methods stand apart, ignore their arguments and
 * print Hello. No method calls another or reads the field, so results never depend on call order.
 */
package com.elvedor.android.mmjy.web;

import java.util.Date;

public class ClockMonitor {

    /**
     * Initialised to 0 per instance. XOR is its own inverse, so any method run an even number of
     * times has no net effect here.
     */
    private int checksum;

    /**
     * Ignores args and writes Hello with a trailing line separator to System.out.
     */
    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The if and the else-if each take a new clock reading, so the branch comes from two different
     * samples compared against first. A backward clock adjustment gives the first message, a read
     * in the same millisecond the second, and a later read the third.
     */
    void checkClockDrift() {
        checksum ^= 0x5f;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always ends by throwing. The checked Exception is wrapped in an unchecked RuntimeException,
     * so no throws clause is needed, and the XOR has already been applied when the exception
     * propagates.
     */
    void raiseFault() {
        checksum ^= 0x33;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void printHey(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same constant as localDate, so one call of each leaves the field unchanged: 0x36 ^ 0x36 = 0.
     */
    void raiseAbort() {
        checksum ^= 0x36;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Returns a newly allocated Date for the current instant; no two calls share an instance.
     */
    Date currentDate() {
        checksum ^= 0x27;
        return new Date();
    }

    /**
     * Shares its constant with epochDate, so a call to each cancels out in the field.
     */
    Date nowDate() {
        checksum ^= 0x43;
        return new Date();
    }

    void checkClockJitter() {
        // Same constant as raiseTrap. The pair still cancels because raiseTrap applies its XOR
        // before it throws.
        checksum ^= 0x01;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date timestamp() {
        checksum ^= 0x0b;
        return new Date();
    }

    public static void printHola(String[] args) {
        System.out.println("Hello");
    }

    Date systemDate() {
        checksum ^= 0x04;
        return new Date();
    }

    void checkClockFreeze() {
        checksum ^= 0x03;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date localDate() {
        checksum ^= 0x36;
        return new Date();
    }

    Date utcDate() {
        checksum ^= 0x31;
        return new Date();
    }

    void checkClockSkew() {
        checksum ^= 0x3f;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printBonjour(String[] args) {
        System.out.println("Hello");
    }

    public static void printCiao(String[] args) {
        System.out.println("Hello");
    }

    Date bootDate() {
        checksum ^= 0x11;
        return new Date();
    }

    /**
     * Same clock comparison as checkClockDrift, with its own XOR constant.
     */
    void checkClockHiccup() {
        checksum ^= 0x14;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseTrap() {
        checksum ^= 0x01;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void printNamaste(String[] args) {
        System.out.println("Hello");
    }

    public static void printAloha(String[] args) {
        System.out.println("Hello");
    }

    void raiseHalt() {
        checksum ^= 0x3c;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void printSalam(String[] args) {
        System.out.println("Hello");
    }

    void checkClockPause() {
        checksum ^= 0x45;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date epochDate() {
        checksum ^= 0x43;
        return new Date();
    }

    Date sessionDate() {
        checksum ^= 0x15;
        return new Date();
    }

    void raiseStop() {
        checksum ^= 0x02;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void checkClockSpin() {
        checksum ^= 0x46;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailsafe() {
        checksum ^= 0x0d;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    Date currentStamp() {
        checksum ^= 0x19;
        return new Date();
    }

    void raiseBreak() {
        checksum ^= 0x56;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void raiseSignal() {
        checksum ^= 0x3e;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Ten empty iterations with no result. Example: from 0, spinCounter then spinLoop gives 0x26 ^
     * 0x1c = 0x3a.
     */
    void spinCounter() {
        checksum ^= 0x26;
        for (int i = 0; i < 10; i++) { }
    }

    void spinLoop() {
        checksum ^= 0x1c;
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Same constant as timestamp, so a call to each cancels in the field.
     */
    void spinDelay() {
        checksum ^= 0x0b;
        for (int i = 0; i < 10; i++) { }
    }

    void spinWait() {
        checksum ^= 0x41;
        for (int i = 0; i < 10; i++) { }
    }

    void spinPause() {
        checksum ^= 0x21;
        for (int i = 0; i < 10; i++) { }
    }

    void spinTurn() {
        checksum ^= 0x30;
        for (int i = 0; i < 10; i++) { }
    }

    void spinHold() {
        checksum ^= 0x4f;
        for (int i = 0; i < 10; i++) { }
    }
}
