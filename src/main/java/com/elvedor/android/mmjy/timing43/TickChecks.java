/*
 * Holds instance methods that each first XOR a private int with their own constant and then
 * perform one fixed action. The actions are returning a new Date, reading System.currentTimeMillis
 * several times and printing which way time appeared to move, throwing a RuntimeException that
 * wraps a checked Exception, or looping ten times with an empty body. No method takes input or
 * depends on another, so they can be called in any order. Because XOR is order-free, the field's
 * final value depends only on how often each constant was applied. The static print methods write
 * Hello and share no state with the instance methods.
 */
package com.elvedor.android.mmjy.timing43;

import java.util.Date;

public class TickChecks {
    /**
     * Defaults to 0; repeated constants let pairs of calls cancel, for example snapshotTime and
     * fetchTime both use 0x2c.
     */
    private int checksum;

    /**
     * Throws on every call, so code after a call to it is reached only through a catch of
     * RuntimeException.
     */
    void throwNested() {
        // Applied before the exception, so the field keeps this change after the method exits
        // abruptly.
        checksum ^= 0xb;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The new RuntimeException carries the caught Exception as its cause, and the message
            // Failed stays readable through getCause.
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and does not use args, so it writes one Hello line whatever is passed, including
     * null.
     */
    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints exactly one of three messages after comparing a baseline reading with later ones; the
     * field is the only state it changes.
     */
    void checkTickRate() {
        checksum ^= 0x3e;
        long first = System.currentTimeMillis();
        // Each test calls currentTimeMillis afresh, so the less-than check and the equality check
        // compare first against two separate readings.
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTickSkew() {
        checksum ^= 0x50;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * After snapshotTime then readTime on a fresh object, the field is 0x2c ^ 0x54 = 0x78.
     */
    Date snapshotTime() {
        checksum ^= 0x2c;
        return new Date();
    }

    public static void printGreet(String[] args) {
        System.out.println("Hello");
    }

    void checkTickDrift() {
        checksum ^= 0x42;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHeader(String[] args) {
        System.out.println("Hello");
    }

    void checkTickJump() {
        checksum ^= 0x53;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failNested() {
        checksum ^= 0x22;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseNested() {
        checksum ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void abortNested() {
        checksum ^= 0x2a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTickSync() {
        checksum ^= 0xc;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a Date for the moment of the call; readTime followed by sampleTime leaves 0x54 ^
     * 0x52 = 0x06.
     */
    Date readTime() {
        checksum ^= 0x54;
        return new Date();
    }

    public static void printFarewell(String[] args) {
        System.out.println("Hello");
    }

    public static void printFooter(String[] args) {
        System.out.println("Hello");
    }

    Date sampleTime() {
        // 0x52 is also checkTickOffset's constant, so one call of each restores the previous field
        // value.
        checksum ^= 0x52;
        return new Date();
    }

    void checkTickLag() {
        checksum ^= 0x56;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void crashNested() {
        checksum ^= 0x4f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failTick() {
        checksum ^= 0x1a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseCause() {
        checksum ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printTitle(String[] args) {
        System.out.println("Hello");
    }

    void checkTickOffset() {
        checksum ^= 0x52;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date makeTime() {
        checksum ^= 0x2d;
        return new Date();
    }

    void checkTickWarp() {
        checksum ^= 0x5b;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date stampTime() {
        checksum ^= 0x45;
        return new Date();
    }

    Date currentTime() {
        // Shares 0x1a with failTick, so the exception-throwing path and this Date path cancel each
        // other's toggle.
        checksum ^= 0x1a;
        return new Date();
    }

    public static void printMotto(String[] args) {
        System.out.println("Hello");
    }

    void checkTickSpan() {
        checksum ^= 0x5e;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTickShift() {
        checksum ^= 0x49;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date nowTime() {
        checksum ^= 0x1f;
        return new Date();
    }

    Date readClock() {
        checksum ^= 0x30;
        return new Date();
    }

    void checkTickBound() {
        checksum ^= 0x55;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchTime() {
        checksum ^= 0x2c;
        return new Date();
    }

    /**
     * Ten iterations of an empty body, so the XOR with 0x24 is the only effect.
     */
    void spinCycle() {
        checksum ^= 0x24;
        // idx runs 0 through 9 and goes out of scope when the loop ends.
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void spinTurn() {
        checksum ^= 0x1c;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void spinLap() {
        checksum ^= 0x37;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void spinBeat() {
        checksum ^= 0x41;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void spinTick() {
        checksum ^= 0xa;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    /**
     * Like the other spin methods, it only toggles the field, here by 0xd, and applying it twice
     * restores the earlier value.
     */
    void spinPulse() {
        checksum ^= 0xd;
        for (int idx = 0; idx < 10; idx++) {
        }
    }
}
