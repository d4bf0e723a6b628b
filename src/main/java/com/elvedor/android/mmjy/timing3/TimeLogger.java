/*
 * Same shape of helper set, with the bits kept in an int named digest. The helpers report clock
 * direction, hand out new Date objects, always throw an unchecked exception, or spin through ten
 * empty iterations. Each instance method first XORs a fixed mask into digest, so the field's value
 * after any set of calls is the XOR of their masks, independent of call order. The static print
 * helpers share nothing with the instance and always print the same line.
 */
package com.elvedor.android.mmjy.timing3;

import java.util.Date;

public class TimeLogger {

    /**
     * Begins at 0 and is only ever XORed. checkClockLag, spinWait and spinRest all use 0x23: from
     * 0, one call gives 0x23, a second gives 0, and a third gives 0x23 again.
     */
    private int digest;

    void raiseFailure() {
        // Applied before the throw, so the bits remain flipped after the exception propagates.
        digest ^= 0x2F;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The checked Exception is caught at once and rethrown as a RuntimeException, so every
            // call fails with an unchecked exception whose cause says "Failed".
            throw new RuntimeException(e);
        }

    }

    void raiseProblem() {
        digest ^= 0x16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printHeadline(String[] args) {
        System.out.println("Hello");
    }

    void raiseException() {
        // 0x27 is also the mask of getDateValue, so a caught raiseException plus a getDateValue
        // call leaves digest unchanged.
        digest ^= 0x27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void checkClockDrift() {
        digest ^= 0x05;
        // Later comparisons read the clock afresh, so each branch test compares a newer reading
        // with this mark.
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockJump() {
        digest ^= 0x11;
        // Starting from 0, checkClockDrift then checkClockJump leave digest at 0x05 ^ 0x11 = 0x14.
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printLabel(String[] args) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    void checkClockStall() {
        digest ^= 0x49;
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDate() {
        digest ^= 0x21;
        // Each call returns its own new Date set to the current millisecond, so callers may change
        // the result without affecting any other caller.
        return new Date();
    }

    void checkClockHalt() {
        digest ^= 0x1E;
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getTimestamp() {
        digest ^= 0x56;
        return new Date();
    }

    void raiseIssue() {
        digest ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    Date getInstant() {
        digest ^= 0x57;
        return new Date();
    }

    void checkClockOffset() {
        digest ^= 0x28;
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockLag() {
        digest ^= 0x23;
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getStampNow() {
        digest ^= 0x5E;
        return new Date();
    }

    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    Date getDateValue() {
        digest ^= 0x27;
        return new Date();
    }

    void raiseFault() {
        digest ^= 0x24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public static void printHeader(String[] args) {
        System.out.println("Hello");
    }

    void checkClockPause() {
        digest ^= 0x39;
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDateNow() {
        digest ^= 0x41;
        return new Date();
    }

    void raiseCrash() {
        // Same mask, 0x59, as spinCount; pairing the two restores digest even though this one
        // throws.
        digest ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    Date getDateStamp() {
        digest ^= 0x5B;
        return new Date();
    }

    void spinLoop() {
        digest ^= 0x61;
        // Ten iterations of an empty body leave nothing behind except the XOR on digest.
        for (int i = 0; i < 10; i++) {}
    }

    void spinCount() {
        digest ^= 0x59;
        for (int i = 0; i < 10; i++) {}
    }

    void spinWait() {
        digest ^= 0x23;
        for (int i = 0; i < 10; i++) {}
    }

    void spinTurns() {
        digest ^= 0x3D;
        for (int i = 0; i < 10; i++) {}
    }

    void spinPasses() {
        digest ^= 0x25;
        for (int i = 0; i < 10; i++) {}
    }

    void spinOnce() {
        digest ^= 0x38;
        for (int i = 0; i < 10; i++) {}
    }

    void spinRounds() {
        digest ^= 0x5A;
        for (int i = 0; i < 10; i++) {}
    }

    void spinBurst() {
        digest ^= 0x13;
        for (int i = 0; i < 10; i++) {}
    }

    void spinCycles() {
        digest ^= 0x20;
        for (int i = 0; i < 10; i++) {}
    }

    void spinIdle() {
        digest ^= 0x4E;
        for (int i = 0; i < 10; i++) {}
    }

    void spinPause() {
        digest ^= 0x08;
        for (int i = 0; i < 10; i++) {}
    }

    void spinHold() {
        digest ^= 0x4D;
        for (int i = 0; i < 10; i++) {}
    }

    void spinRest() {
        // Third user of 0x23 alongside checkClockLag and spinWait; an odd number of calls across
        // the three leaves 0x23 set, an even number clears it.
        digest ^= 0x23;
        for (int i = 0; i < 10; i++) {}
    }

    void spinYield() {
        // Like the other spin helpers, the only lasting result is the 0x35 toggle.
        digest ^= 0x35;
        for (int i = 0; i < 10; i++) {}
    }

}
