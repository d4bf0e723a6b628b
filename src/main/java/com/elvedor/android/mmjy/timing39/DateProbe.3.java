/*
 * Instance methods toggle the private int mixSeed by a fixed constant and then return a new Date
 * for the current moment, throw a RuntimeException that wraps a checked "Failed" Exception,
 * compare successive clock reads and print the result, or spin through ten empty iterations. The
 * static methods print "Hello" and ignore both their arguments and mixSeed. Only the parity of
 * each method's call count affects mixSeed, not the order of calls.
 */
package com.elvedor.android.mmjy.timing39;

import java.util.Date;

public class DateProbe {

    /**
     * Java sets it to 0. Every constant is at most 97, so it stays within 0..127. Example:
     * fetchDateStub (67) then fetchDateToday (2) gives 67 ^ 2 = 65.
     */
    private int mixSeed;


    public static void printHelloLine(String[] inputArgs) {

        System.out.println("Hello");
    }


    /**
     * The XOR by 82 happens first, so mixSeed changes even though the method always throws.
     */
    void throwPrimaryError() {
        mixSeed ^= 82;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    Date fetchDateStub() {

        mixSeed ^= 67;

        return new Date();
    }

    Date fetchDateToday() {

        mixSeed ^= 2;

        return new Date();
    }

    Date fetchDateMark() {

        mixSeed ^= 68;

        return new Date();
    }

    public static void sayHelloTo(String[] inputArgs) {

        System.out.println("Hello");
    }

    /**
     * Applies 48, then reads the clock up to three times. The equality test takes its own read, so
     * start=200 followed by reads of 200 and 201 reports forward movement.
     */
    void checkClockRoll() {
        mixSeed ^= 48;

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
     * 75 is also used by spinIdleSixteen, so calling one of each cancels out.
     */
    void checkClockWatch() {
        mixSeed ^= 75;

        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTick() {
        mixSeed ^= 81;

        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwCaughtError() {
        mixSeed ^= 21;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares 51 with spinIdleThirteen, so the two undo each other.
     */
    void checkClockMark() {
        mixSeed ^= 51;

        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchDateRecord() {

        mixSeed ^= 88;

        return new Date();
    }

    public static void printHelloMsg(String[] inputArgs) {

        System.out.println("Hello");
    }

    void checkClockBias() {
        mixSeed ^= 66;

        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    Date fetchDateSnapshot() {

        mixSeed ^= 42;

        return new Date();
    }

    /**
     * Despite the name, it wraps: the checked Exception is passed as the cause of a new
     * RuntimeException, so getCause() returns it.
     */
    void throwUnwrapped() {
        mixSeed ^= 92;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    Date fetchDateReading() {

        mixSeed ^= 80;

        return new Date();
    }

    /**
     * Applies 1, which flips only the lowest bit of mixSeed.
     */
    void throwReportedError() {
        mixSeed ^= 1;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwMarkedError() {
        mixSeed ^= 49;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloNote(String[] inputArgs) {

        System.out.println("Hello");
    }


    Date fetchDateLog() {

        mixSeed ^= 59;

        return new Date();
    }

    Date fetchDateSample() {

        mixSeed ^= 39;

        return new Date();
    }

    Date fetchDateSlot() {

        mixSeed ^= 56;

        return new Date();
    }

    /**
     * Uses 97, like spinIdleEight, so the two cancel.
     */
    void throwTrackedError() {
        mixSeed ^= 97;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloLine(String[] inputArgs) {

        System.out.println("Hello");
    }

    public static void printHelloEcho(String[] inputArgs) {

        System.out.println("Hello");
    }


    /**
     * Applies 4, as spinIdleTen does. Each call returns its own new Date.
     */
    Date fetchDateCache() {

        mixSeed ^= 4;

        return new Date();
    }

    Date fetchDateBuffer() {

        mixSeed ^= 14;

        return new Date();
    }

    void spinIdleEight() {
        mixSeed ^= 97;

        for (int filler = 0; filler < 10; filler++) {
        }
    }

    void spinIdleNine() {
        mixSeed ^= 84;

        for (int filler = 0; filler < 10; filler++) {
        }
    }

    void spinIdleTen() {
        mixSeed ^= 4;

        for (int filler = 0; filler < 10; filler++) {
        }
    }

    void spinIdleEleven() {
        mixSeed ^= 90;

        for (int filler = 0; filler < 10; filler++) {
        }
    }

    void spinIdleTwelve() {
        mixSeed ^= 8;

        for (int filler = 0; filler < 10; filler++) {
        }
    }

    void spinIdleThirteen() {
        mixSeed ^= 51;

        for (int filler = 0; filler < 10; filler++) {
        }
    }

    void spinIdleFourteen() {
        mixSeed ^= 71;

        for (int filler = 0; filler < 10; filler++) {
        }
    }

    /**
     * 92 is also used by throwUnwrapped and spinIdleSeventeen. Calling all three once leaves a net
     * change of 92, since 92 ^ 92 ^ 92 = 92.
     */
    void spinIdleFifteen() {
        mixSeed ^= 92;

        for (int filler = 0; filler < 10; filler++) {
        }
    }

    void spinIdleSixteen() {
        mixSeed ^= 75;

        for (int filler = 0; filler < 10; filler++) {
        }
    }

    void spinIdleSeventeen() {
        mixSeed ^= 92;

        for (int filler = 0; filler < 10; filler++) {
        }
    }

    void spinIdleEighteen() {
        mixSeed ^= 28;

        for (int filler = 0; filler < 10; filler++) {
        }
    }

    /**
     * Applies 73; the empty loop runs exactly ten times and cannot fail.
     */
    void spinIdleNineteen() {
        mixSeed ^= 73;

        for (int filler = 0; filler < 10; filler++) {
        }
    }

}
