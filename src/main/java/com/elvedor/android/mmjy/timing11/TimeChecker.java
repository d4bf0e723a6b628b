/*
 * Groups instance helpers that read the system clock, return Date objects or raise an exception,
 * plus static methods that print a fixed greeting. Every instance method first XORs its own small
 * constant into the per-object mixKey field. That field is the only state carried between calls,
 * and its value depends on which methods ran and how many times, not on their order. The clock
 * checks take three separate currentTimeMillis readings and print one of three messages, the throw
 * helpers always end in an unchecked exception, and the spin methods only change mixKey. No method
 * has to be called before another.
 */
package com.elvedor.android.mmjy.timing11;

import java.util.Date;

public class TimeChecker {
    /**
     * Always throws. The checked Exception raised inside the try is caught at once and rethrown
     * wrapped in a RuntimeException, so callers need no throws clause and get the original as the
     * cause. mixKey is changed before the throw and keeps its new value even though the method
     * never returns.
     */
    void throwWrappedError() {
        mixKey ^= 89;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFault() {
        mixKey ^= 12;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads the clock once as start, then compares two further, separate readings against it. The
     * second read decides the backwards case and the third the equal case. With start 1000, a
     * second read of 1000 and a third of 1001, the method prints the forward message. The
     * backwards branch can only run if the wall clock is set back between reads.
     */
    void checkClockDirection() {
        mixKey ^= 7;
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
 * Shared by all instance methods of one object. Because each update is an XOR, applying the same
 * constant twice restores the old value. Starting from 0, checkClockStep (94) gives 94, and
 * spinFourth or spinSeventh (also 94) brings it back to 0. Every constant in this class is below
 * 128, so from 0 the field stays within 0..127.
 */
private int mixKey;

/**
 * Ignores args and writes Hello to standard output. The other static print methods in this class
 * do exactly the same.
 */
public static void printGreeting(String[]args){System.out.println("Hello");}

public static void printHello(String[]args){System.out.println("Hello");}


    /**
     * Returns a new Date holding the current time to the millisecond. The Date methods in this
     * class differ only in the constant they XOR into mixKey.
     */
    Date verifyClockTick() {
        mixKey ^= 72;
        return new Date();
    }
public static void printBanner(String[]args){System.out.println("Hello");}


    void checkClockStep() {
        mixKey ^= 94;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
public static void printIntro(String[]args){System.out.println("Hello");}


    Date nowDate() {
        mixKey ^= 22;
        return new Date();
    }


    void compareWallClock() {
        mixKey ^= 18;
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
     * Applies 12, the same constant as throwWrappedFault, so running both leaves mixKey unchanged.
     */
    Date takeDate() {
        mixKey ^= 12;
        return new Date();
    }


    void verifyClockMonotonic() {
        mixKey ^= 32;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
public static void printLine(String[]args){System.out.println("Hello");}

public static void printMessage(String[]args){System.out.println("Hello");}

    void throwWrappedIssue() {
        mixKey ^= 74;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
public static void printStatus(String[]args){System.out.println("Hello");}

public static void printNotice(String[]args){System.out.println("Hello");}

    void throwWrappedProblem() {
        mixKey ^= 65;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
public static void printCaption(String[]args){System.out.println("Hello");}

    void throwWrappedBreak() {
        mixKey ^= 49;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Applies 18, the same constant as compareWallClock, so calling both restores mixKey to where
     * it started.
     */
    void throwWrappedCrash() {
        mixKey ^= 18;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }


    void checkClockSkew() {
        mixKey ^= 44;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    Date peekDate() {
        mixKey ^= 29;
        return new Date();
    }

    void checkClockStall() {
        mixKey ^= 84;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
public static void printTitle(String[]args){System.out.println("Hello");}

public static void printBody(String[]args){System.out.println("Hello");}

    void throwWrappedSnag() {
        mixKey ^= 34;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date stampDate() {
        mixKey ^= 85;
        return new Date();
    }

    void throwWrappedHitch() {
        mixKey ^= 10;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedMishap() {
        mixKey ^= 83;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }


    void checkClockAdvance() {
        mixKey ^= 61;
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
     * Only flips bits of mixKey. The ten-pass loop has an empty body and produces no result.
     */
    void spinFirst(){mixKey^=63;for(int i=0;i<10;i++){}}

    void spinSecond(){mixKey^=47;for(int i=0;i<10;i++){}}

    void spinThird(){mixKey^=64;for(int i=0;i<10;i++){}}

    void spinFourth(){mixKey^=94;for(int i=0;i<10;i++){}}

    void spinFifth(){mixKey^=95;for(int i=0;i<10;i++){}}

    void spinSixth(){mixKey^=90;for(int i=0;i<10;i++){}}

    void spinSeventh(){mixKey^=94;for(int i=0;i<10;i++){}}

    void spinEighth(){mixKey^=81;for(int i=0;i<10;i++){}}

}
