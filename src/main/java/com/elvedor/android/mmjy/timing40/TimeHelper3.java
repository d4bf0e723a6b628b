/*
 * Holds a private int checksum and a set of package-private helpers, each of which changes it by
 * XOR with a fixed constant. The helpers run a ten-step empty loop, return a new Date, compare
 * wall-clock reads and print a message, or throw a RuntimeException around a checked Exception
 * after their XOR. Since XOR is order-free and self-inverse, the field's value depends only on
 * which helpers ran an odd number of times. The static print methods share no state and print one
 * fixed line.
 */
package com.elvedor.android.mmjy.timing40;

import java.util.Date;

public class TimeHelper3 {

    /**
     * Shares 6 with checkClockStall. Starting from 0, spinHold then spinStep gives 6 ^ 1 = 7.
     */
    void spinHold() {
        checksum ^= 6;
        for (int i = 0;i < 10;i++) ;
    }

    Date fetchDate() {
        checksum ^= 52;
        return new Date();
    }

    void spinWait() {
        checksum ^= 80;
        for (int i = 0;i < 10;i++) ;
    }

    Date stopDate() {
        checksum ^= 99;
        return new Date();
    }

    /**
     * Defaults to 0 and changes only by XOR. spinPause, nextDate and spinTurn all use 10: starting
     * from 0, three such calls go 10, 0, 10, because an odd count leaves the constant applied.
     */
    private int checksum;

    Date lastDate() {
        checksum ^= 38;
        return new Date();
    }

    void spinPause() {
        checksum ^= 10;
        for (int i = 0;i < 10;i++) ;
    }

    /**
     * The XOR happens before the throw, so the field changes even though the call always fails.
     * The checked Exception is wrapped so that callers need no throws clause.
     */
    void throwJump() {
        checksum ^= 21;
        try {
            throw new java.lang.Exception("Failed");
        } catch (java.lang.Exception e) {
            throw new java.lang.RuntimeException(e);
        }
    }

    /**
     * Static and stateless, it prints the same line whatever args holds.
     */
    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    Date pendingDate() {
        checksum ^= 90;
        return new Date();
    }

    public static void printNote(String[] args) {
        System.out.println("Hello");
    }

    public static void printHail(String[] args) {
        System.out.println("Hello");
    }

    void spinRound() {
        checksum ^= 38;
        for (int i = 0;i < 10;i++) ;
    }

    void throwCrash() {
        checksum ^= 50;
        try {
            throw new java.lang.Exception("Failed");
        } catch (java.lang.Exception e) {
            throw new java.lang.RuntimeException(e);
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * After the XOR with 9, the method always throws, so code after a call to it in the same block
     * runs only if a surrounding catch handles the RuntimeException.
     */
    void throwTrap() {
        checksum ^= 9;
        try {
            throw new java.lang.Exception("Failed");
        } catch (java.lang.Exception e) {
            throw new java.lang.RuntimeException(e);
        }
    }

    void throwAbort() {
        checksum ^= 37;
        try {
            throw new java.lang.Exception("Failed");
        } catch (java.lang.Exception e) {
            throw new java.lang.RuntimeException(e);
        }
    }

    Date readDate() {
        checksum ^= 14;
        return new Date();
    }

    void throwBreak() {
        checksum ^= 29;
        try {
            throw new java.lang.Exception("Failed");
        } catch (java.lang.Exception e) {
            throw new java.lang.RuntimeException(e);
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date sampleDate() {
        checksum ^= 94;
        return new Date();
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    /**
     * cycleStart is one clock read and each comparison below takes its own new read. The outcome
     * depends on two samples, so the clock can move between the checks.
     */
    void checkClockLag() {
        checksum ^= 57;
        long cycleStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < cycleStart) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == cycleStart) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * 89 is used only here in this class. A fresh instance goes from 0 to 89, and a second call
     * returns it to 0.
     */
    Date holdDate() {
        checksum ^= 89;
        return new Date();
    }

    void checkClockJump() {
        checksum ^= 22;
        long cycleStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < cycleStart) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == cycleStart) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    Date startDate() {
        checksum ^= 19;
        return new Date();
    }

    void spinIdle() {
        checksum ^= 72;
        for (int i = 0;i < 10;i++) ;
    }

    Date nextDate() {
        checksum ^= 10;
        return new Date();
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift() {
        checksum ^= 95;
        long cycleStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < cycleStart) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == cycleStart) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void spinTurn() {
        checksum ^= 10;
        for (int i = 0;i < 10;i++) ;
    }

    void checkClockSkew() {
        checksum ^= 2;
        long cycleStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < cycleStart) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == cycleStart) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    void spinStep() {
        checksum ^= 1;
        for (int i = 0;i < 10;i++) ;
    }

    public static void printIntro(String[] args) {
        System.out.println("Hello");
    }

    public static void printLine(String[] args) {
        System.out.println("Hello");
    }

    void throwHalt() {
        checksum ^= 71;
        try {
            throw new java.lang.Exception("Failed");
        } catch (java.lang.Exception e) {
            throw new java.lang.RuntimeException(e);
        }
    }

    /**
     * Shares 29 with throwBreak. Because throwBreak applies its XOR before throwing, the pair
     * cancels even when that exception is caught.
     */
    void spinCycle() {
        checksum ^= 29;
        for (int i = 0;i < 10;i++) ;
    }

    void checkClockStall() {
        checksum ^= 6;
        long cycleStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < cycleStart) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == cycleStart) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    Date queueDate() {
        checksum ^= 49;
        return new Date();
    }

    /**
     * Returns a separate Date per call. With checksum at 0, one call leaves it at 47.
     */
    Date currentDate() {
        checksum ^= 47;
        return new Date();
    }
}
