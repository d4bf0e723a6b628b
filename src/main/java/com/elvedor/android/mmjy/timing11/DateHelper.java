/*
 * Holds the same kinds of helpers as the other classes in the package, each instance keeping its
 * own mixKey. The clock checks print which way currentTimeMillis moved between reads, the Date
 * methods return a fresh timestamp, the throw helpers always raise a RuntimeException wrapping a
 * checked Exception, and the static printers write a fixed greeting. Every instance method XORs a
 * constant into mixKey on entry, and several share a value, so pairs such as currentStamp and
 * clockDate (both 90) cancel each other. The field's value depends only on how often each constant
 * was applied, so call order never changes it.
 */
package com.elvedor.android.mmjy.timing11;

import java.util.Date;

public class DateHelper {
    public static void printOpening(String[]args){System.out.println("Hello");}

    public static void printHeadline(String[]args){System.out.println("Hello");}

    /**
     * Makes three clock reads: start, a second read tested for going backwards, and a third tested
     * for equality. A call that finishes within one millisecond, say start 500 with both later
     * reads also 500, prints the stood-still message.
     */
    void checkClockDrift() {
        mixKey ^= 36;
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
     * Always throws. The checked Exception becomes the cause of a RuntimeException, so no throws
     * clause is needed, and mixKey keeps its new value even though the method never returns
     * normally.
     */
    void throwWrappedOops() {
        mixKey ^= 12;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
public static void printSummary(String[]args){System.out.println("Hello");}

    void throwWrappedGlitch() {
        mixKey ^= 19;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Runs the same check as checkClockDrift with a different constant. This one is void, unlike
     * the Date-returning method of the same name in TimeChecker.
     */
    void verifyClockTick() {
        mixKey ^= 31;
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
     * Applies 19, the same as throwWrappedGlitch, so one call of each leaves mixKey as it was.
     */
    void checkClockJitter() {
        mixKey ^= 19;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailure() {
        mixKey ^= 91;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
public static void printDetail(String[]args){System.out.println("Hello");}

public static void printNote(String[]args){System.out.println("Hello");}

/**
 * A per-instance XOR accumulator. With constants under 128 its upper bits never change, and from 0
 * the value stays within 0..127. For example, checkClockPause (28) followed by throwWrappedStall
 * (28) returns it to its earlier value.
 */
private int mixKey;

    /**
     * Returns a Date for the moment of the call. The other Date methods in this class differ only
     * in the constant they apply.
     */
    Date currentStamp() {
        mixKey ^= 90;
        return new Date();
    }


    void checkClockReverse() {
        mixKey ^= 79;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
public static void printFootnote(String[]args){System.out.println("Hello");}


    void checkClockPause() {
        mixKey ^= 28;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void checkClockResume() {
        mixKey ^= 80;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
public static void printPreface(String[]args){System.out.println("Hello");}

public static void printEpilogue(String[]args){System.out.println("Hello");}

public static void printAddendum(String[]args){System.out.println("Hello");}


    Date dateSnapshot() {
        mixKey ^= 8;
        return new Date();
    }
public static void printLabel(String[]args){System.out.println("Hello");}


    void checkClockSpan() {
        mixKey ^= 65;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    Date readDate() {
        mixKey ^= 29;
        return new Date();
    }


    void checkClockRate() {
        mixKey ^= 39;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedJam() {
        mixKey ^= 77;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }


    Date clockDate() {
        mixKey ^= 90;
        return new Date();
    }


    Date pollDate() {
        mixKey ^= 1;
        return new Date();
    }

    void throwWrappedStall() {
        mixKey ^= 28;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

public static void printRemark(String[]args){System.out.println("Hello");}

    Date fetchDate() {
        mixKey ^= 32;
        return new Date();
    }


    Date latestDate() {
        mixKey ^= 46;
        return new Date();
    }

    /**
     * Shares its name with a method in TimeChecker but applies 83 here. The two classes keep
     * separate mixKey fields, so a call on one never affects the other.
     */
    void throwWrappedHitch() {
        mixKey ^= 83;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }


    Date currentInstant() {
        mixKey ^= 47;
        return new Date();
    }

    void throwWrappedBreakdown() {
        mixKey ^= 51;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
public static void printAppendix(String[]args){System.out.println("Hello");}


    /**
     * Changes mixKey and runs an empty ten-step loop. readDate and spinFifth both apply 29 and so
     * undo each other.
     */
    void spinFirst(){mixKey^=17;for(int i=0;i<10;i++){}}

    void spinSecond(){mixKey^=63;for(int i=0;i<10;i++){}}

    void spinThird(){mixKey^=92;for(int i=0;i<10;i++){}}

    void spinFourth(){mixKey^=78;for(int i=0;i<10;i++){}}

    void spinFifth(){mixKey^=29;for(int i=0;i<10;i++){}}

}
