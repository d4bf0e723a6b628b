/*
 * Keeps one int, seed, that each instance method flips with a fixed XOR constant before it returns
 * a new Date, throws a RuntimeException wrapping a checked Exception, prints the result of
 * comparing clock readings, or runs an empty loop. seed is the only shared state, and no method
 * reads it to decide anything, so methods can be called in any order with the same outward result.
 * The static print methods all print "Hello" and do not touch seed.
 */
package com.elvedor.android.mmjy.timing34;

import java.util.Date;

public class TimeLogger {

    /**
     * Starts at 0. logDate (0x34) followed by logStamp (0x41) gives 0x75. crashLog and abortLog
     * both use 0x0C, so one call of each leaves seed as it was.
     */
    private int seed;

    Date logDate() {
        seed ^= 0x34;
        // Returns a fresh Date for the current millisecond each time; equal timestamps are
        // possible for quick successive calls.
        return new Date();
    }

    void failLog() {
        // Applied before the exception, so seed changes even though the method never returns
        // normally.
        seed ^= 0x42;
        try {
            // Caught at once and rethrown unchecked, with the original as cause and "Failed" as
            // its message.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date logStamp() {
        seed ^= 0x41;
        return new Date();
    }

    void raiseLog() {
        seed ^= 0x2D;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The argument is ignored, so any array or null gives the same single line of output.
     */
    public static void printNotice(String[] unused) {
        System.out.println("Hello");
    }

    Date logNow() {
        seed ^= 0x3F;
        return new Date();
    }

    void logFlow() {
        seed ^= 0x1D;
        // First of three wall-clock reads. The later tests each read again, so reporting "stood
        // still" requires the third read to equal t0.
        long t0 = System.currentTimeMillis();
        // True only if the system clock moved back between the first and second reads.
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwLog() {
        seed ^= 0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printLine(String[] unused) {
        System.out.println("Hello");
    }

    public static void printBeat(String[] unused) {
        System.out.println("Hello");
    }

    public static void printPing(String[] unused) {
        System.out.println("Hello");
    }

    public static void printChime(String[] unused) {
        System.out.println("Hello");
    }

    public static void printTone(String[] unused) {
        System.out.println("Hello");
    }

    void crashLog() {
        seed ^= 0x0C;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date logMoment() {
        seed ^= 0x5D;
        return new Date();
    }

    Date logInstant() {
        seed ^= 0x0D;
        return new Date();
    }

    public static void printEcho(String[] unused) {
        System.out.println("Hello");
    }

    public static void printRing(String[] unused) {
        System.out.println("Hello");
    }

    void abortLog() {
        seed ^= 0x0C;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date logTime() {
        seed ^= 0x54;
        return new Date();
    }

    void wrapLogFailure() {
        seed ^= 0x15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseLogWrapped() {
        seed ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date logDateTime() {
        seed ^= 0x04;
        return new Date();
    }

    void logPulse() {
        seed ^= 0x16;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date logEpoch() {
        seed ^= 0x1B;
        return new Date();
    }

    Date logMark() {
        seed ^= 0x4D;
        return new Date();
    }

    void logWarp() {
        seed ^= 0x2E;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void wrapLogFault() {
        seed ^= 0x24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printAlarm(String[] unused) {
        System.out.println("Hello");
    }

    void logOffset() {
        seed ^= 0x05;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date logClock() {
        seed ^= 0x39;
        return new Date();
    }

    Date logPoint() {
        seed ^= 0x23;
        return new Date();
    }

    void pauseA() {
        seed ^= 0x2A;
        // The counter goes from 0 to 9 with no body, so the XOR above is all that lasts.
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseB() {
        seed ^= 0x61;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseC() {
        seed ^= 0x2E;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseD() {
        seed ^= 0x03;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseE() {
        seed ^= 0x12;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseF() {
        seed ^= 0x4C;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseG() {
        seed ^= 0x1D;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseH() {
        seed ^= 0x22;
        for (int i = 0; i < 10; i++) {
        }
    }
}
