/*
 * Provides routines that each XOR a constant into the private state field and then do one fixed
 * task: compare clock readings and print the result, return a new Date, throw a RuntimeException
 * wrapping a checked Exception, or run an empty loop. The static print methods ignore state and
 * their arguments. Nothing reads state back and no method calls another, so any call order gives
 * the same outcome apart from the printed text and thrown exceptions. Several methods share a
 * constant, so their toggles cancel in pairs.
 */
package com.elvedor.android.mmjy.timing5;

import java.util.Date;

public class ClockTracer {
    /**
     * Starts at 0 and records, bit by bit, the parity of toggles so far. Pairs that share a
     * constant cancel each other: throwWrappedHalt and raiseWrappedStop both use 73,
     * throwWrappedStop and signalWrappedStop both use 54, and scanClockLead and restCycle both use
     * 70.
     */
    private int state;

    /**
     * Takes a first clock read, then checks a second read for moving backwards and a third for
     * matching the first. The printed message depends on reads taken at different instants, so a
     * second run may print something else.
     */
    void probeClockSequence() {
        state ^= 97;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == time1) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Always throws a RuntimeException caused by an Exception with the message Failed. Paired with
     * raiseWrappedHalt, the toggles combine as 73 ^ 65 = 8, leaving only bit 3 set from a starting
     * 0.
     */
    void throwWrappedHalt() {
        state ^= 73;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseWrappedHalt() {
        state ^= 65;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Toggles only bit 6, because 64 is a power of two. From 0 state becomes 64, and a second call
     * clears it.
     */
    void checkClockOffset() {
        state ^= 64;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == time1) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Toggles by 88, then returns a freshly allocated Date. Later changes a caller makes to that
     * object do not reach other calls.
     */
    Date obtainDateRecord() {
        state ^= 88;
        Date date = new Date();
        return date;
    }

    void scanClockLag() {
        state ^= 16;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == time1) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void scanClockLead() {
        state ^= 70;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == time1) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void throwWrappedStop() {
        state ^= 54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date obtainStamp() {
        state ^= 22;
        Date date = new Date();
        return date;
    }

    void weighClockDelta() {
        state ^= 100;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == time1) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void weighClockSpan() {
        state ^= 99;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == time1) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void raiseWrappedStop() {
        state ^= 73;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Is static, so it reads neither state nor args. Its output is the same Hello as every other
     * print method here, whatever its name says.
     */
    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    void signalWrappedStop() {
        state ^= 54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date obtainDateValue() {
        state ^= 60;
        Date date = new Date();
        return date;
    }

    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedBreak() {
        state ^= 81;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseWrappedBreak() {
        state ^= 9;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date yieldDate() {
        state ^= 53;
        Date date = new Date();
        return date;
    }

    Date yieldStamp() {
        state ^= 7;
        Date date = new Date();
        return date;
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedAbort() {
        state ^= 58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date yieldDateValue() {
        state ^= 15;
        Date date = new Date();
        return date;
    }

    public static void printFarewell(String[] args) {
        System.out.println("Hello");
    }

    void raiseWrappedAbort() {
        state ^= 68;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses 58, the same constant as throwWrappedAbort. A clock check and an aborted call therefore
     * together leave state unchanged, though this method prints and that one throws.
     */
    void judgeClockFlow() {
        state ^= 58;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == time1) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void throwWrappedExit() {
        state ^= 43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date fetchDateStamp() {
        state ^= 89;
        Date date = new Date();
        return date;
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Shares the read order of the other clock checks, and any of the three messages can come out.
     * With time1 = 500, a second read of 500 passes the backward test, and a third read of 500
     * prints that time stood still.
     */
    void inspectClockStep() {
        state ^= 13;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == time1) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void raiseWrappedExit() {
        state ^= 16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date fetchDateValue() {
        state ^= 39;
        Date date = new Date();
        return date;
    }

    void inspectClockLag() {
        state ^= 74;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == time1) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void throwWrappedEnd() {
        state ^= 20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date fetchDateStampValue() {
        state ^= 91;
        Date date = new Date();
        return date;
    }

    /**
     * Runs an empty ten-pass loop after toggling by 77. Nothing in the body depends on i or on
     * state, so the loop has no observable effect of its own.
     */
    void pauseCycle() {
        state ^= 77;
        for (int i = 0; i < 10; i++) {
        }
    }

    void holdCycleLong() {
        state ^= 36;
        for (int i = 0; i < 10; i++) {
        }
    }

    void restLong() {
        state ^= 69;
        for (int i = 0; i < 10; i++) {
        }
    }

    void restCycle() {
        state ^= 70;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Toggles only bit 1, because 2 is a single bit. From 0 state becomes 2, and a second call
     * returns it to 0.
     */
    void restShort() {
        state ^= 2;
        for (int i = 0; i < 10; i++) {
        }
    }
}
