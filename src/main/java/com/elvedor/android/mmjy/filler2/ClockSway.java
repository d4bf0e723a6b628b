/*
 * Each instance method XORs a fixed constant into one private int. It then prints a
 * clock-direction message, returns a new Date, throws a wrapped exception, or spins an empty
 * ten-step loop. The static methods only print a greeting. Methods share nothing but that field
 * and never call each other, so call order does not matter: XOR is order-independent, and the
 * field reflects only which methods have run an odd number of times.
 */
package com.elvedor.android.mmjy.filler2;

import java.util.Date;

public class ClockSway {

    /**
     * Defaults to 0. All constants are below 0x80, so it stays between 0 and 127. Some constants
     * repeat, such as 0x24 for reportClockSettle and snapshotStamp, so one call of each cancels
     * out.
     */
    private int mixState;

    /**
     * Compares up to two fresh clock reads with start. Reads within the same millisecond are
     * equal, so the middle message is common. The first message appears only when the system clock
     * is set back between reads.
     */
    void reportClockJitter() {
        mixState ^= 0x3;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and ignores args entirely, so any array, including null, prints the same line.
     */
    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date on each call. From 0, this call leaves the field at 0x3e, and a following
     * fetchTimeStamp makes it 0x3e ^ 0x4f, which is 0x71.
     */
    Date currentStamp() {
        mixState ^= 0x3e;
        return new Date();
    }

    public static void printFarewell(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingNote(String[] args) {
        System.out.println("Hello");
    }

    /**
     * 0x62 is also reportClockTrend's constant. The toggle happens before the throw, so a caller
     * that catches the RuntimeException still sees the field changed.
     */
    void raiseWrappedProblem() {
        mixState ^= 0x62;
        try {
            // Caught immediately below and wrapped, so the checked type never escapes and callers
            // need no throws clause.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date fetchTimeStamp() {
        mixState ^= 0x4f;
        return new Date();
    }

    void reportClockSettle() {
        mixState ^= 0x24;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockRun() {
        mixState ^= 0x2d;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseWrappedTrouble() {
        mixState ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 0xd is shared with reportClockEcho2, so calling both restores the field.
     */
    void reportClockNudge() {
        mixState ^= 0xd;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHalo(String[] args) {
        System.out.println("Hello");
    }

    void reportClockSway() {
        mixState ^= 0xc;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The outer exception is built from the cause alone, so its message is the cause's toString,
     * java.lang.Exception: Failed.
     */
    void raiseWrappedBreak() {
        mixState ^= 0x1e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockCycle() {
        mixState ^= 0x9;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Toggles 0x24, which undoes one earlier reportClockSettle call.
     */
    Date snapshotStamp() {
        mixState ^= 0x24;
        return new Date();
    }

    void reportClockRhythm() {
        mixState ^= 0xe;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockEcho() {
        mixState ^= 0x19;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHeadline(String[] args) {
        System.out.println("Hello");
    }

    void raiseWrappedHiccup() {
        mixState ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printCaption(String[] args) {
        System.out.println("Hello");
    }

    Date readTimeStamp() {
        mixState ^= 0x47;
        return new Date();
    }

    public static void printLabel(String[] args) {
        System.out.println("Hello");
    }

    public static void printMotto(String[] args) {
        System.out.println("Hello");
    }

    void raiseWrappedSnag() {
        mixState ^= 0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same check as reportClockEcho, but with 0xd rather than 0x19.
     */
    void reportClockEcho2() {
        mixState ^= 0xd;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockTrend() {
        mixState ^= 0x62;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseWrappedSurge() {
        mixState ^= 0x7;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printTagline(String[] args) {
        System.out.println("Hello");
    }

    public static void printSlogan(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The empty loop runs exactly ten times and has no effect, so only the 0xf toggle remains.
     */
    void spinNap() {
        mixState ^= 0xf;
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * 0x4f matches fetchTimeStamp, so one call of each cancels.
     */
    void spinTurn() {
        mixState ^= 0x4f;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinStep() {
        mixState ^= 0x27;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinHold() {
        mixState ^= 0x4e;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinRest() {
        mixState ^= 0x3a;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinRun() {
        mixState ^= 0x1c;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinBeat() {
        mixState ^= 0x2b;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinSwing() {
        mixState ^= 0x4c;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinSpan() {
        mixState ^= 0x60;
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * The 0x5d toggle is its only effect, as with the other spin methods.
     */
    void spinLeap() {
        mixState ^= 0x5d;
        for (int i = 0; i < 10; i++) {

        }
    }
}
