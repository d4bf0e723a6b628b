/*
 * Keeps one private int that each instance method toggles with its own XOR constant before a fixed
 * action: throwing a RuntimeException around a checked Exception, sampling
 * System.currentTimeMillis and printing whether time went back, stayed or advanced, returning a
 * new Date, or looping ten times with no body. The static print methods stand outside this state
 * and only print Hello. No method reads the field or calls another, so any order of calls gives
 * the same observable output.
 */
package com.elvedor.android.mmjy.web;

import java.util.Date;

public class ClockWatcher {

    /**
     * Zero for a new instance. Its value reflects which methods ran an odd number of times, and
     * unsynchronized updates from several threads on one instance can overwrite each other.
     */
    private int checksum;

    /**
     * The field is updated first, then a checked Exception is wrapped in a RuntimeException and
     * thrown. The method never returns normally, but the XOR stays.
     */
    void raiseFailure() {
        checksum ^= 0x2f;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Static and stateless: args is not read, and each call prints one Hello line.
     */
    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    public static void printHey(String[] args) {
        System.out.println("Hello");
    }

    void raiseError() {
        checksum ^= 0x10;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void raiseAlert() {
        checksum ^= 0x30;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void printHola(String[] args) {
        System.out.println("Hello");
    }

    public static void printCiao(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Three separate clock reads: one stored in first and one in each condition. If both later
     * reads fall in the same millisecond, the middle message prints. A read that moves from 1000
     * to 1000 and then to 1002 falls through to the last message.
     */
    void checkClockDrift() {
        checksum ^= 0x16;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockJitter() {
        checksum ^= 0x41;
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

    public static void printNamaste(String[] args) {
        System.out.println("Hello");
    }

    void raiseIssue() {
        checksum ^= 0x1b;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Same constant as checkClockSkew, so one call of each restores the field: 0x4c ^ 0x4c = 0.
     */
    void raiseTrouble() {
        checksum ^= 0x4c;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Shares its constant with raiseHalt, so a call to each leaves the field unchanged. Every call
     * returns a distinct, mutable Date set to the current time.
     */
    Date currentDate() {
        checksum ^= 0x04;
        return new Date();
    }

    public static void printAloha(String[] args) {
        System.out.println("Hello");
    }

    void checkClockStall() {
        checksum ^= 0x25;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew() {
        checksum ^= 0x4c;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockRewind() {
        checksum ^= 0x4d;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printSalam(String[] args) {
        System.out.println("Hello");
    }

    void raiseCrash() {
        checksum ^= 0x40;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Same behaviour as printHi: a fixed Hello line regardless of args.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date on each call; the XOR is applied whether or not the caller keeps the
     * result.
     */
    Date nowDate() {
        checksum ^= 0x0d;
        return new Date();
    }

    void raiseProblem() {
        checksum ^= 0x51;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void raiseTrap() {
        checksum ^= 0x21;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    Date timestamp() {
        checksum ^= 0x03;
        return new Date();
    }

    void raiseHalt() {
        checksum ^= 0x04;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    void checkClockPause() {
        checksum ^= 0x2a;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseStop() {
        checksum ^= 0x48;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void checkClockSpin() {
        checksum ^= 0x50;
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
     * Empty ten-step loop that yields nothing. From 0, spinCounter then spinLoop leaves 0x59 ^
     * 0x1c = 0x45 in the field.
     */
    void spinCounter() {
        checksum ^= 0x59;
        for (int i = 0; i < 10; i++) { }
    }

    void spinLoop() {
        checksum ^= 0x1c;
        for (int i = 0; i < 10; i++) { }
    }

    void spinDelay() {
        checksum ^= 0x2c;
        for (int i = 0; i < 10; i++) { }
    }

    void spinWait() {
        checksum ^= 0x0e;
        for (int i = 0; i < 10; i++) { }
    }

    void spinPause() {
        checksum ^= 0x05;
        for (int i = 0; i < 10; i++) { }
    }

    void spinTurn() {
        checksum ^= 0x49;
        for (int i = 0; i < 10; i++) { }
    }

    void spinHold() {
        checksum ^= 0x07;
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Same constant as spinTurn, so running both gives 0x49 ^ 0x49 = 0 net change.
     */
    void spinRest() {
        checksum ^= 0x49;
        for (int i = 0; i < 10; i++) { }
    }
}
