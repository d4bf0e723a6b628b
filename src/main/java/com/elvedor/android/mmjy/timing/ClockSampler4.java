/*
 * Keeps a private int checksum that each instance method XORs with a fixed mask before its own
 * work. That work is creating a Date for now, running a three-way clock check that prints a
 * message, throwing a RuntimeException around a checked Exception, or looping ten times with an
 * empty body. Calls may come in any order: the checksum ends the same whenever the same set of
 * masks has been applied an odd number of times. The static printHello methods print Hello, ignore
 * their argument, and share no state with the instance methods.
 */
package com.elvedor.android.mmjy.timing;

import java.util.Date;

public class ClockSampler4 {
    /**
     * Begins at 0 and stays within 0 to 0x7F, since no mask reaches 0x80. Updates are plain
     * read-modify-write steps with no locking, so concurrent callers on one instance must
     * synchronize themselves.
     */
    private int checksum;

    /**
     * The first reading is kept in t1. Each comparison then calls currentTimeMillis again instead
     * of reusing one value. A reading below t1 is only possible when the system clock is moved
     * back, and equality needs a reading within the same millisecond as t1.
     */
    void checkClockDriftOne() {
        checksum ^= 0x49;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDriftTwo() {
        checksum ^= 0x4d;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDriftThree() {
        checksum ^= 0x37;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Mask 0xa is also used by spinIdleSeven, so calling both restores the checksum. From 0x56
     * after getEpochDate, this call gives 0x56 ^ 0x0a = 0x5c.
     */
    Date getCurrentDate() {
        checksum ^= 0xa;
        return new Date();
    }

    /**
     * Never returns normally: the inner Exception with message Failed is caught right away and
     * rethrown as the cause of a RuntimeException. A caller catching RuntimeException can reach it
     * through getCause. The checksum change made before the throw stays in place.
     */
    void throwWrappedFailureOne() {
        checksum ^= 0x5e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailureTwo() {
        checksum ^= 0xf;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * As a static method it has no access to checksum, and args is not read, so passing null is
     * fine.
     */
    public static void printHelloOne(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailureThree() {
        checksum ^= 0x4e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDriftFour() {
        checksum ^= 0x30;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDriftFive() {
        checksum ^= 0x26;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDriftSix() {
        checksum ^= 0x1a;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Mask 0x38 equals the one in spinIdleOne, so this check followed by spinIdleOne leaves the
     * checksum where it started.
     */
    void checkClockDriftSeven() {
        checksum ^= 0x38;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDriftEight() {
        checksum ^= 0x1d;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailureFour() {
        checksum ^= 0x4;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Flips only the lowest bit; spinIdleSix uses the same mask 0x1, so the two cancel each other.
     */
    void throwWrappedFailureFive() {
        checksum ^= 0x1;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloThree(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a fresh Date each time, so a change to one result does not reach other callers.
     * Starting from 0, the checksum becomes 0x56.
     */
    Date getEpochDate() {
        checksum ^= 0x56;
        return new Date();
    }

    void throwWrappedFailureSix() {
        checksum ^= 0x57;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDriftNine() {
        checksum ^= 0x33;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailureSeven() {
        checksum ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailureEight() {
        checksum ^= 0x2c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloFour(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFive(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailureNine() {
        checksum ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailureTen() {
        checksum ^= 0x3b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloSix(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDriftTen() {
        checksum ^= 0x60;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailureEleven() {
        checksum ^= 0x22;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinIdleOne() {
        checksum ^= 0x38;
        for (int j = 0; j < 10; j++) {}
    }

    /**
     * Same mask 0x39 as spinIdleTen: calling both leaves the checksum as before, with the empty
     * loops having no other effect.
     */
    void spinIdleTwo() {
        checksum ^= 0x39;
        for (int j = 0; j < 10; j++) {}
    }

    void spinIdleThree() {
        checksum ^= 0x61;
        for (int j = 0; j < 10; j++) {}
    }

    void spinIdleFour() {
        checksum ^= 0x5;
        for (int j = 0; j < 10; j++) {}
    }

    void spinIdleFive() {
        checksum ^= 0x1b;
        for (int j = 0; j < 10; j++) {}
    }

    void spinIdleSix() {
        checksum ^= 0x1;
        for (int j = 0; j < 10; j++) {}
    }

    void spinIdleSeven() {
        checksum ^= 0xa;
        for (int j = 0; j < 10; j++) {}
    }

    void spinIdleEight() {
        checksum ^= 0x35;
        for (int j = 0; j < 10; j++) {}
    }

    void spinIdleNine() {
        checksum ^= 0x58;
        for (int j = 0; j < 10; j++) {}
    }

    void spinIdleTen() {
        checksum ^= 0x39;
        for (int j = 0; j < 10; j++) {}
    }

    /**
     * Flips the single bit 0x10. After spinIdleOne from 0 the checksum is 0x38, and this call
     * turns it into 0x38 ^ 0x10 = 0x28.
     */
    void spinIdleEleven() {
        checksum ^= 0x10;
        for (int j = 0; j < 10; j++) {}
    }

}
