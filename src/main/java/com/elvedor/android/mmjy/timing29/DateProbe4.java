/*
 * Provides a plain class of clock helpers: Date getters that return the current time, ten-step
 * counting loops, three-read clock comparisons that print one of three messages, always-throwing
 * methods and static "Hello" printers. Every instance method begins by XORing its own constant
 * into the int field seed. The resulting value depends only on which methods ran and how many
 * times each ran, not on their order. None of the methods needs another to be called first.
 */
package com.elvedor.android.mmjy.timing29;

import java.util.Date;

public class DateProbe4 {

    /**
     * Starts at 0 for each instance, and several methods share constants: checkClockStep and
     * earlyDate use 0x26, freshDate and pauseCycle use 0x61, and nowStamp and snapshotDate use
     * 0x01. Constants also combine: checkClockStep then freshDate gives 0x26 ^ 0x61 = 0x47, and a
     * following idleWait XORs 0x47, bringing seed back to 0.
     */
    private int seed;

    /**
     * Each test takes its own clock reading after start. With start = 2000, a second read of 1999
     * prints the "Time travelling" line. With second and third reads of 2000, it prints "Time
     * stood still!". Any other outcome falls to the last branch.
     */
    void checkClockStep() {
        seed ^= 0x26;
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
     * Returns a new Date for the moment of the call; the other Date getters here work the same
     * way.
     */
    Date freshDate() {
        seed ^= 0x61;
        return new Date();
    }

    /**
     * Static, so it leaves seed untouched; it ignores args and always prints "Hello".
     */
    public static void printBonjour(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same three-read comparison as checkClockStep; only the seed constant 0x03 differs.
     */
    void checkClockJitter() {
        seed ^= 0x03;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printNamaste(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always throws: the checked Exception("Failed") is wrapped in a RuntimeException, so no
     * throws clause is needed. Its 0x0d toggle is applied first and stays in effect, and it
     * matches lateDate's constant.
     */
    void throwFailure() {
        seed ^= 0x0d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSkew() {
        seed ^= 0x28;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Increments i exactly ten times and then discards it; nothing in the loop waits on time.
     */
    void waitTicks() {
        seed ^= 0x32;
        int i = 0;
        while (i < 10) {
            i = i + 1;
        }
    }

    Date stampDate() {
        seed ^= 0x44;
        return new Date();
    }

    public static void printAloha(String[] args) {
        System.out.println("Hello");
    }

    Date nowStamp() {
        seed ^= 0x01;
        return new Date();
    }

    void idleWait() {
        seed ^= 0x47;
        int i = 0;
        while (i < 10) {
            i = i + 1;
        }
    }

    Date currentStamp() {
        seed ^= 0x4a;
        return new Date();
    }

    Date currentDate() {
        seed ^= 0x19;
        return new Date();
    }

    void spinLoop() {
        seed ^= 0x46;
        int i = 0;
        while (i < 10) {
            i = i + 1;
        }
    }

    /**
     * Throws just like throwFailure. throwCrash, throwError, throwProblem, throwBreak and
     * throwFault differ only in their seed constants.
     */
    void throwCrash() {
        seed ^= 0x31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSwing() {
        seed ^= 0x27;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwError() {
        seed ^= 0x58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockLag() {
        seed ^= 0x62;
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
     * Despite its name, returns the current time, not an earlier one; lateDate below likewise
     * returns the current time, not a later one.
     */
    Date earlyDate() {
        seed ^= 0x26;
        return new Date();
    }

    void throwProblem() {
        seed ^= 0x5c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    Date lateDate() {
        seed ^= 0x0d;
        return new Date();
    }

    Date snapshotDate() {
        seed ^= 0x01;
        return new Date();
    }

    Date presentDate() {
        seed ^= 0x15;
        return new Date();
    }

    /**
     * Runs the same comparison pattern with constant 0x24.
     */
    void checkClockGap() {
        seed ^= 0x24;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printHey(String[] args) {
        System.out.println("Hello");
    }

    Date todayDate() {
        seed ^= 0x1a;
        return new Date();
    }

    /**
     * 0xb is the same value as 0x0b; the single hex digit does not change the toggle.
     */
    void spinOnce() {
        seed ^= 0xb;
        int i = 0;
        while (i < 10) {
            i = i + 1;
        }
    }

    Date clockDate() {
        seed ^= 0x5b;
        return new Date();
    }

    /**
     * Shares 0x61 with freshDate, so calling both once leaves seed unchanged.
     */
    void pauseCycle() {
        seed ^= 0x61;
        int i = 0;
        while (i < 10) {
            i = i + 1;
        }
    }

    void throwBreak() {
        seed ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockPeak() {
        seed ^= 0x3e;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date timeDate() {
        seed ^= 0x10;
        return new Date();
    }

    void throwFault() {
        seed ^= 0x08;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-read comparison; its constant 0x16 is used by no other method in this class.
     */
    void checkClockHold() {
        seed ^= 0x16;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift() {
        seed ^= 0x59;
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
     * Last of the comparison methods. 0x51 XORed with checkClockDrift's 0x59 gives 0x08, which is
     * throwFault's constant, so calling those three once each returns seed to where it started.
     */
    void checkClockOffset() {
        seed ^= 0x51;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

}
