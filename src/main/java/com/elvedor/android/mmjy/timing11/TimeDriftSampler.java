/*
 * Holds the same four families of helpers around its own scrambleState: current-time Date getters,
 * three-read clock comparisons that print a message, methods that always throw a wrapped
 * exception, and short empty loops. Every instance method XORs a fixed constant into the field
 * before doing anything else. The field is separate from the one in the other classes of the
 * package. The static greeting methods print a fixed line and ignore both their argument and the
 * instance.
 */
package com.elvedor.android.mmjy.timing11;

import java.util.Date;

public class TimeDriftSampler {

    /**
     * Several methods share constants: checkClockSkew and checkClockSkewThree both use 0x63, so
     * running each once cancels out, while getNowDate, getTimestamp and throwWrappedNine all use
     * 0x51, so running all three leaves a net 0x51.
     */
    private int scrambleState;

    /**
     * The XOR with 0x5 happens first, so every call changes the field even though the method
     * always ends with a RuntimeException whose cause is the Exception it created.
     */
    void throwWrapped() {
        scrambleState ^= 0x5;
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    /**
     * The equality test takes a fresh clock reading rather than reusing the second one, so "stood
     * still" prints only when the first and third reads match.
     */
    void checkClockSkew() {
        scrambleState ^= 0x63;
        long startMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Prints Hello and returns; args may be null or empty with no effect.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date for the moment of the call; two calls in the same millisecond give equal
     * but distinct objects.
     */
    Date getNowDate() {
        scrambleState ^= 0x51;
        final Date result = new Date();
        return result;
    }

    /**
     * Its constant 0x2 is also used by throwWrappedSeven, so one call of each, even if the second
     * one throws, restores the earlier field value.
     */
    Date getWallDate() {
        scrambleState ^= 0x2;
        final Date result = new Date();
        return result;
    }

    void throwWrappedTwo() {
        scrambleState ^= 0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    void throwWrappedThree() {
        scrambleState ^= 0x33;
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    void checkClockSkewTwo() {
        scrambleState ^= 0x5a;
        long startMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The result is a new Date on every call, so nothing is shared between callers.
     */
    Date getSampleDate() {
        scrambleState ^= 0x22;
        final Date result = new Date();
        return result;
    }

    public static void printGreetingTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingThree(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFour() {
        scrambleState ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    Date getClockDate() {
        scrambleState ^= 0x3a;
        final Date result = new Date();
        return result;
    }

    /**
     * Same effect on the field as getNowDate, since both apply 0x51.
     */
    Date getTimestamp() {
        scrambleState ^= 0x51;
        final Date result = new Date();
        return result;
    }

    Date getNowDateTwo() {
        scrambleState ^= 0x42;
        final Date result = new Date();
        return result;
    }

    public static void printGreetingFour(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Any caller must handle or pass on the RuntimeException; there is no path that returns.
     */
    void throwWrappedFive() {
        scrambleState ^= 0x62;
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    Date getWallDateTwo() {
        scrambleState ^= 0x1;
        final Date result = new Date();
        return result;
    }

    public static void printGreetingFive(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Applies 0x58 and returns the current time as a new Date.
     */
    Date getCurrentDate() {
        scrambleState ^= 0x58;
        final Date result = new Date();
        return result;
    }

    public static void printGreetingSix(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedSix() {
        scrambleState ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    public static void printGreetingSeven(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The wrapped cause keeps its message Failed, so logging the RuntimeException shows both
     * layers.
     */
    void throwWrappedSeven() {
        scrambleState ^= 0x2;
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    Date getClockDateTwo() {
        scrambleState ^= 0x5e;
        final Date result = new Date();
        return result;
    }

    /**
     * Repeats the constant 0x63 of checkClockSkew, so calling the two once each leaves the field
     * unchanged.
     */
    void checkClockSkewThree() {
        scrambleState ^= 0x63;
        long startMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkewFour() {
        scrambleState ^= 0x3e;
        long startMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getSampleDateTwo() {
        scrambleState ^= 0x3b;
        final Date result = new Date();
        return result;
    }

    /**
     * Fails on every call after the XOR with 0x53.
     */
    void throwWrappedEight() {
        scrambleState ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    void throwWrappedNine() {
        scrambleState ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    public static void printGreetingEight(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints exactly one of the three messages per call, chosen from the three clock reads.
     */
    void checkClockSkewFive() {
        scrambleState ^= 0x4e;
        long startMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkewSix() {
        scrambleState ^= 0x8;
        long startMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getNowDateThree() {
        scrambleState ^= 0x2a;
        final Date result = new Date();
        return result;
    }

    /**
     * The loop does no work; its only effect is the XOR with 0x31 before it.
     */
    void spinIdle() {
        scrambleState ^= 0x31;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void spinIdleTwo() {
        scrambleState ^= 0x34;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    /**
     * Declared before spinIdleThree, but since no method calls another, declaration order has no
     * effect.
     */
    void spinIdleFive() {
        scrambleState ^= 0x3f;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void spinIdleThree() {
        scrambleState ^= 0xf;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void spinIdleSix() {
        scrambleState ^= 0x49;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    /**
     * Last idle loop: applies 0x37 and then counts from 0 to 9.
     */
    void spinIdleFour() {
        scrambleState ^= 0x37;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }
}
