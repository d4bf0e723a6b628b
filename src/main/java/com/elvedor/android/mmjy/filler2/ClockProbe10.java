/*
 * Each instance method first XORs a private int with its own fixed mask and then does one of four
 * things. It returns a Date for the moment of the call, samples the system clock three times and
 * prints which way it moved, throws an unchecked exception, or runs a short empty loop. The
 * methods share only xorState, and none calls another. Because every update is an XOR, the field's
 * final value depends only on which masks were applied an odd number of times, not on the order of
 * calls.
 */
package com.elvedor.android.mmjy.filler2;

import java.util.Date;

public class ClockProbe10 {
    /**
     * Starts at 0 in a new instance and collects each call's mask. Example: getBootDate and then
     * getStartDate give 0x14 ^ 0x5f = 0x4b, and one more getStartDate brings it back to 0x14.
     */
    private int xorState;

    /**
     * Returns a new Date holding the current wall-clock time in milliseconds. Each call yields a
     * separate mutable object, so a caller that changes it does not affect other results.
     */
    Date getBootDate() {
        xorState ^= 0x14;
        return new Date();
    }

    /**
     * Stores one System.currentTimeMillis reading in t and compares two later readings against it,
     * printing one of three messages. The wall clock can be set backwards, so a later reading
     * below t is possible and picks the first branch.
     */
    void checkClockDrift() {
        xorState ^= 0x64;
        long t = System.currentTimeMillis();
        // The equality test below makes its own call, so the two branches judge different samples.
        // Example: with t = 1000, this read gives 1000 (not less), the next read gives 1001, and
        // the else branch prints even though one sample matched t.
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            // Also reached if the clock stepped back between the second and third reads, because
            // that third read is only tested for equality.
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getStartDate() {
        xorState ^= 0x5f;
        return new Date();
    }

    /**
     * Always exits by throwing. A checked Exception with message Failed is caught at once and
     * rethrown as the cause of a RuntimeException, which needs no throws clause. The XOR above has
     * already happened, so a caller that catches the exception still sees xorState changed.
     */
    void raiseFailureAlpha() {
        xorState ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw (new RuntimeException(e));
        }
    }

    void raiseFailureBeta() {
        xorState ^= 0x16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw (new RuntimeException(e));
        }
    }

    /**
     * Same three-sample clock comparison as checkClockDrift; only the mask 0x3a applied first is
     * different.
     */
    void checkClockJitter() {
        xorState ^= 0x3a;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getEndDate() {
        xorState ^= 0x54;
        return new Date();
    }

    void raiseFailureGamma() {
        xorState ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw (new RuntimeException(e));
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSkew() {
        xorState ^= 0x3c;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getCreatedDate() {
        xorState ^= 0x51;
        return new Date();
    }

    void raiseFailureDelta() {
        xorState ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw (new RuntimeException(e));
        }
    }

    void raiseFailureEpsilon() {
        xorState ^= 0x4f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw (new RuntimeException(e));
        }
    }

    Date getUpdatedDate() {
        xorState ^= 0x06;
        return new Date();
    }

    Date getExpiryDate() {
        // Mask 0x3c is the same as in checkClockSkew and raiseFailureZeta, so any two of these
        // three calls cancel each other's effect on xorState.
        xorState ^= 0x3c;
        return new Date();
    }

    void raiseFailureTheta() {
        xorState ^= 0x1b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw (new RuntimeException(e));
        }
    }

    void raiseFailureEta() {
        xorState ^= 0x2c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw (new RuntimeException(e));
        }
    }

    void raiseFailureZeta() {
        xorState ^= 0x3c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw (new RuntimeException(e));
        }
    }

    void checkClockLag() {
        xorState ^= 0x23;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockLead() {
        xorState ^= 0x25;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockStall() {
        xorState ^= 0x5e;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Mask 0x34 matches checkClockRollback, so one call of each leaves xorState as it was.
     */
    Date getDueDate() {
        xorState ^= 0x34;
        return new Date();
    }

    void checkClockPause() {
        xorState ^= 0x0f;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailureIota() {
        xorState ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw (new RuntimeException(e));
        }
    }

    void checkClockResume() {
        xorState ^= 0x21;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockRollback() {
        xorState ^= 0x34;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getReleaseDate() {
        xorState ^= 0x5b;
        return new Date();
    }

    void checkClockRepeat() {
        xorState ^= 0x5d;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getSnapshotDate() {
        xorState ^= 0x37;
        return new Date();
    }

    /**
     * Counts i from 0 to 9 with an empty body, so the only lasting effect is the XOR with 0x5b,
     * which getReleaseDate also uses.
     */
    void spinOne() {
        xorState ^= 0x5b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTwelve() {
        xorState ^= 0x2c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinThree() {
        xorState ^= 0x23;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinFour() {
        xorState ^= 0x4e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinFive() {
        xorState ^= 0x19;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinSix() {
        xorState ^= 0x42;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinSeven() {
        xorState ^= 0x02;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinEight() {
        xorState ^= 0x03;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinNine() {
        xorState ^= 0x12;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTen() {
        // Shares mask 0x4e with spinFour; calling both flips the same bits twice and restores
        // xorState.
        xorState ^= 0x4e;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Applies 0x61 once per call, so an even number of calls leaves xorState unchanged.
     */
    void spinEleven() {
        xorState ^= 0x61;
        for (int i = 0; i < 10; i++) {
        }
    }
}
