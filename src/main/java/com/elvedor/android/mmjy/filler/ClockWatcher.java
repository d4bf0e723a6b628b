/*
 * Toggles a private int checksum with a per-method constant at the start of every instance method.
 * The method then returns a fresh Date, throws an unchecked exception wrapping a checked one,
 * prints how repeated system clock readings compare with a first reading, or spins through an
 * empty ten-step loop. Eleven static greeting methods only print one fixed line. Methods neither
 * call each other nor branch on the checksum, so any call order works and only the set of methods
 * run an odd number of times shapes the result.
 */
package com.elvedor.android.mmjy.filler;

import java.util.Date;

public class ClockWatcher {
    /**
     * Zero until the first call. The masks here span 0x2 to 0x62, all below 0x80, so the value
     * stays within 0 to 0x7F. checkClockDriftThird and failWrappedFourth both use 0x49 and cancel
     * as a pair.
     */
    private int checksum;

    /**
     * Prints a fixed line regardless of args, which may be null or empty.
     */
    public static void printGreetingFirst(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateFirst() {
        // From 0 this gives 0x23, and currentDateSecond after it gives 0x23 ^ 0x1e = 0x3d.
        checksum ^= 0x23;
        return new Date();
    }

    /**
     * The XOR has been applied by the time the exception leaves, so a caller that catches it keeps
     * the changed checksum.
     */
    void failWrappedFirst() {
        checksum ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping lets a checked Exception leave a method with no throws clause. The caller
            // sees a RuntimeException whose getCause() returns the Failed exception.
            throw new RuntimeException(e);
        }
    }

    Date currentDateSecond() {
        checksum ^= 0x1e;
        return new Date();
    }

    public static void printGreetingSecond(String[] args) {
        System.out.println("Hello");
    }

    /**
     * A new clock read is made between the if and the else-if. A millisecond tick there makes the
     * method print the forward message even though the first reread equalled the start.
     */
    void checkClockDriftFirst() {
        checksum ^= 0x1a;
        long clockTimeFirst = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockTimeFirst) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockTimeFirst) {
            // Needs the start and both later reads to fall in one millisecond.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDriftSecond() {
        checksum ^= 0x36;
        long clockTimeFirst = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockTimeFirst) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockTimeFirst) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingThird(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDriftThird() {
        checksum ^= 0x49;
        long clockTimeFirst = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockTimeFirst) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockTimeFirst) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDriftFourth() {
        checksum ^= 0x5b;
        long clockTimeFirst = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockTimeFirst) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockTimeFirst) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateThird() {
        checksum ^= 0x31;
        return new Date();
    }

    void failWrappedSecond() {
        checksum ^= 0x5;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingFourth(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingFifth(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDriftFifth() {
        checksum ^= 0x55;
        long clockTimeFirst = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockTimeFirst) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockTimeFirst) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingSixth(String[] args) {
        System.out.println("Hello");
    }

    void failWrappedThird() {
        // 0x2 touches only bit 1 of checksum.
        checksum ^= 0x2;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingSeventh(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingEighth(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateFourth() {
        checksum ^= 0x2e;
        return new Date();
    }

    public static void printGreetingNinth(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateFifth() {
        checksum ^= 0x4f;
        return new Date();
    }

    Date currentDateSixth() {
        checksum ^= 0x15;
        return new Date();
    }

    void failWrappedFourth() {
        checksum ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingTenth(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateSeventh() {
        // Each call builds a new Date, so results from separate calls are separate objects with
        // their own times.
        checksum ^= 0xe;
        return new Date();
    }

    public static void printGreetingEleventh(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDriftSixth() {
        checksum ^= 0x2b;
        long clockTimeFirst = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockTimeFirst) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockTimeFirst) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The loop variable i is local and the body is empty, leaving the XOR as the only effect.
     */
    void spinLoopFirst() {
        checksum ^= 0x5a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopSecond() {
        checksum ^= 0x4e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopThird() {
        checksum ^= 0x27;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopFourth() {
        checksum ^= 0x51;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopFifth() {
        checksum ^= 0x8;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopSixth() {
        // 0x62 is the largest mask in this class and is still under 0x80.
        checksum ^= 0x62;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopSeventh() {
        checksum ^= 0x5c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopEighth() {
        checksum ^= 0x59;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopNinth() {
        checksum ^= 0x10;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopTenth() {
        checksum ^= 0x19;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopEleventh() {
        checksum ^= 0x2a;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Example: from 0, spinLoopEleventh and then this give 0x2a ^ 0x30 = 0x1a. That equals the
     * mask of checkClockDriftFirst, so that call would clear checksum back to 0.
     */
    void spinLoopTwelfth() {
        checksum ^= 0x30;
        for (int i = 0; i < 10; i++) {
        }
    }

}
