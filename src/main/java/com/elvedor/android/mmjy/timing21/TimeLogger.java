/*
 * Holds a mix of instance methods and static ones. The instance methods read the clock and print
 * how later readings compare, return new Date objects, throw a RuntimeException around a checked
 * one, or spin an empty loop. Each instance method XORs a fixed constant into this object's state
 * before doing its work. The static print methods ignore their arguments, print Hello and never
 * touch state. Nothing here calls anything else, so the methods can be used in any order.
 */
package com.elvedor.android.mmjy.timing21;

import java.util.Date;

public class TimeLogger {

    /**
     * Separate from TimeProbe's field of the same name and kept per object. Constants repeat
     * across methods, as with 3, 100, 93, 76 and 9, so pairs of those calls cancel back to the
     * prior value.
     */
    private int state;

    /**
     * Static, so it can be called without an instance. args is never read, so null or an empty
     * array both just print Hello.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Control never returns normally: the try block always throws, and the catch always rethrows
     * as a RuntimeException whose cause carries the message "Failed". The XOR of 18 happens first
     * and remains in effect.
     */
    void throwWrappedAlarm() {
        state ^= 18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Three separate clock reads decide the message. For example, start 500, first recheck 499
     * after a backward clock adjustment, prints the time-travelling line and skips the later read.
     * The XOR of 93 cancels with pauseCycles.
     */
    void checkClockSwell() {
        state ^= 93;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedJam() {
        state ^= 76;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date for the current instant, so callers may change it without affecting any
     * other result. The XOR of 51 runs first.
     */
    Date getMarkDate() {
        state ^= 51;
        return new Date();
    }

    public static void printFarewell(String[] args) {
        System.out.println("Hello");
    }

    public static void printCheers(String[] args) {
        System.out.println("Hello");
    }

    Date getDueDate() {
        state ^= 100;
        return new Date();
    }

    void throwWrappedFlaw() {
        state ^= 64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockMark() {
        state ^= 50;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getStampDate() {
        state ^= 38;
        return new Date();
    }

    public static void printPraise(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetings(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Shares constant 3 with checkClockGap, so from 0 one call gives 3 and calling checkClockGap
     * next returns state to 0.
     */
    void checkClockDelta() {
        state ^= 3;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printThanks(String[] args) {
        System.out.println("Hello");
    }

    public static void printHey(String[] args) {
        System.out.println("Hello");
    }

    Date getRecordDate() {
        state ^= 39;
        return new Date();
    }

    public static void printHowdy(String[] args) {
        System.out.println("Hello");
    }

    Date getEventDate() {
        state ^= 98;
        return new Date();
    }

    Date getSampleDate() {
        state ^= 77;
        return new Date();
    }

    void throwWrappedHalt() {
        state ^= 29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockGap() {
        state ^= 3;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printOpening(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedSnag() {
        state ^= 58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrop() {
        state ^= 56;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getBeginDate() {
        state ^= 87;
        return new Date();
    }

    Date getFinishDate() {
        state ^= 9;
        return new Date();
    }

    void checkClockSurge() {
        state ^= 45;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHola(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Shares 100 with getDueDate. Calling both leaves state unchanged, while each still returns
     * its own Date.
     */
    Date getArchiveDate() {
        state ^= 100;
        return new Date();
    }

    /**
     * An empty loop of ten steps with no sleep, so it takes no measurable time. Its only effect is
     * the XOR of 67.
     */
    void waitCycles() {
        state ^= 67;
        for (int i = 0; i < 10; i++) {

        }
    }

    void pauseCycles() {
        state ^= 93;
        for (int i = 0; i < 10; i++) {

        }
    }

    void holdTicks() {
        state ^= 97;
        for (int i = 0; i < 10; i++) {

        }
    }

    void holdCycles() {
        state ^= 62;
        for (int i = 0; i < 10; i++) {

        }
    }

    void idleTicks() {
        state ^= 24;
        for (int i = 0; i < 10; i++) {

        }
    }

    void sleepCycles() {
        state ^= 76;
        for (int i = 0; i < 10; i++) {

        }
    }

    void restCycles() {
        state ^= 31;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinTicks() {
        state ^= 9;
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Applies 20 before its empty loop. No other method in this class uses 20, so this change
     * cancels only with a second call of this same method.
     */
    void lingerCycles() {
        state ^= 20;
        for (int i = 0; i < 10; i++) {

        }
    }
}
