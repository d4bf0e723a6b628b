/*
 * Gathers package-private helpers that return the current Date, compare clock readings, throw a
 * wrapped exception or run an empty loop, plus static methods that print a greeting. Each instance
 * method XORs its own constant into the private hashState field before doing its work, and that
 * field is the only state the methods share. Since XOR is commutative and self-inverse, hashState
 * records only which methods ran an odd number of times.
 */
package com.elvedor.android.mmjy.timing34;

import java.util.Date;

public class TimeChecker3 {

    /**
     * Starts at 0; for example, checkClockFlow leaves 0x2f, and a later getStartDate call leaves
     * 0x2f ^ 0x29 = 0x06.
     */
    private int hashState;

    /**
     * Uses the same constant as raiseFaultD, so calling both leaves hashState unchanged.
     */
    void checkClockFlow() {
hashState ^= 0x2f;

        // Each branch test takes a new clock reading, so the message depends on how a later
        // reading compares with before: lower prints the first message, equal within the
        // millisecond prints the second, and otherwise the third.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always ends by throwing a RuntimeException whose cause is a checked Exception with message
     * "Failed". The XOR happens first, so it persists after the throw.
     */
    void raiseFaultA() {
hashState ^= 0x9;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date for the moment of the call; no value is stored between calls.
     */
    Date getStartDate() {
hashState ^= 0x29;

return new Date();

    }

    void checkClockBias() {
hashState ^= 0x5b;

        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static, so it leaves hashState alone; the array argument is never read, and the same line is
     * printed every time.
     */
    public static void sayHelloOne(String[] count) {
        System.out.println("Hello");
    }

    Date getClosedDate() {
hashState ^= 0x5c;

return new Date();

    }

    /**
     * Its constant matches spinA's, so calling both restores the earlier hashState.
     */
    void raiseFaultB() {
hashState ^= 0x62;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDelta() {
hashState ^= 0x64;

        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares its constant with getModifiedDate; running both cancels their combined effect.
     */
    void checkClockHold() {
hashState ^= 0x52;

        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getEndDate() {
hashState ^= 0x12;

return new Date();

    }

    public static void sayHelloTwo(String[] count) {
        System.out.println("Hello");
    }

    public static void sayHelloThree(String[] count) {
        System.out.println("Hello");
    }

    public static void sayHelloFour(String[] count) {
        System.out.println("Hello");
    }

    void checkClockTick() {
hashState ^= 0x4f;

        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSpan() {
hashState ^= 0x5e;

        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFaultC() {
hashState ^= 0x3a;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getSeenDate() {
hashState ^= 0x4d;

return new Date();

    }

    void checkClockPhase() {
hashState ^= 0x1;

        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Follows the same throw-and-wrap steps as raiseFaultA; only its constant differs.
     */
    void raiseFaultD() {
hashState ^= 0x2f;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockLag() {
hashState ^= 0x3d;

        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getCreatedDate() {
hashState ^= 0x17;

return new Date();

    }

    public static void sayHelloFive(String[] count) {
        System.out.println("Hello");
    }

    void raiseFaultE() {
hashState ^= 0x58;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFaultF() {
hashState ^= 0x2a;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getModifiedDate() {
hashState ^= 0x52;

return new Date();

    }

    public static void sayHelloSix(String[] count) {
        System.out.println("Hello");
    }

    /**
     * Uses the same constant as checkClockGap, so a call to each leaves hashState as it was.
     */
    void raiseFaultG() {
hashState ^= 0x16;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockGap() {
hashState ^= 0x16;

        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFaultH() {
hashState ^= 0xa;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getAccessDate() {
hashState ^= 0x48;

return new Date();

    }

    Date getReleaseDate() {
hashState ^= 0x45;

return new Date();

    }

    Date getDeletedDate() {
hashState ^= 0x28;

return new Date();

    }

    /**
     * The loop body is empty and i is local, so only the XOR into hashState outlasts the call.
     */
    void spinA() {
hashState ^= 0x62;

        for (int i = 0; i < 10; i++) {}
    }

    void spinB() {
hashState ^= 0x27;

        for (int i = 0; i < 10; i++) {}
    }

    void spinC() {
hashState ^= 0x35;

        for (int i = 0; i < 10; i++) {}
    }

    void spinD() {
hashState ^= 0x32;

        for (int i = 0; i < 10; i++) {}
    }

    void spinE() {
hashState ^= 0x23;

        for (int i = 0; i < 10; i++) {}
    }

    void spinF() {
hashState ^= 0x2e;

        for (int i = 0; i < 10; i++) {}
    }

    void spinG() {
hashState ^= 0x41;

        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Ten empty iterations again; the lasting effect is limited to flipping the bits of its
     * constant in hashState.
     */
    void spinH() {
hashState ^= 0x1a;

        for (int i = 0; i < 10; i++) {}
    }
}
