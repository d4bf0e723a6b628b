/*
 * Keeps one private int that nearly every instance method changes by XOR with its own constant
 * before doing a small fixed task. The tasks are: comparing successive System.currentTimeMillis
 * readings and printing one of three messages, returning a new Date, throwing a RuntimeException
 * that wraps a checked Exception, or running an empty ten-step loop. The static print methods
 * ignore their argument arrays and print "Hello" without touching the field. Calls may come in any
 * order, and no method here returns or prints the field; since XOR undoes itself, calling the same
 * method twice leaves the field as it was.
 */
package com.elvedor.android.mmjy.filler2;

import java.util.Date;

public class ClockProbe3 {
    /**
     * Starts at 0, the int field default. Each call XORs in that method's constant:
     * checkClockDrift then checkClockSkew gives 0x2b ^ 0x42 = 0x69, and a second checkClockSkew
     * brings it back to 0x2b.
     */
    private int checksum;

    void checkClockDrift() {
        // The XOR runs before the clock is read, so the field changes whichever message is
        // printed.
        checksum ^= 0x2b;
        // t1 is the only stored reading. Each test below calls the clock again, so the first test
        // compares t1 with a second reading and the else-if compares t1 with a third, separate
        // reading.
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            // Printed whenever the third reading differs from t1, not only when the clock has
            // advanced.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static, so it has no instance and cannot change checksum; args is never read, so a null or
     * empty array behaves the same.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSkew() {
        // Same three-reading comparison as checkClockDrift; only the XOR constant differs. 0x42 is
        // also spinWait's constant, so one call of each leaves the field unchanged.
        checksum ^= 0x42;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped() {
        // The field changes before the throw, so a caller that catches the RuntimeException still
        // sees this XOR applied.
        checksum ^= 0x2d;
        try {
            // The checked Exception is caught at once and rethrown as the cause of an unchecked
            // RuntimeException. The method therefore needs no throws clause and never returns
            // normally, and getCause() on what escapes yields the "Failed" exception.
            throw new Exception("Failed");
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }

    Date currentDate() {
        // Every call returns a new Date for the moment of the call, so a caller may change it
        // without affecting later results.
        checksum ^= 0x61;
        return new Date();
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void checkClockJitter() {
        checksum ^= 0x41;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    Date nowTimestamp() {
        checksum ^= 0x11;
        return new Date();
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    Date readDate() {
        checksum ^= 0x1f;
        return new Date();
    }

    Date sampleDate() {
        checksum ^= 0x2e;
        return new Date();
    }

    Date recallDate() {
        checksum ^= 0x5a;
        return new Date();
    }

    void raiseError() {
        // Same wrap-and-rethrow as throwWrapped: the XOR always lands, then the method always ends
        // with a RuntimeException.
        checksum ^= 0x4f;
        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }

    void checkClockDelta() {
        checksum ^= 2;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithCause() {
        checksum ^= 0x39;
        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    void checkClockLag() {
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

    public static void printSplash(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    void checkClockShift() {
        checksum ^= 0x48;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date peekDate() {
        // Uses 6, the same constant as abortWithCause; starting from 0, one call of each returns
        // the field to 0.
        checksum ^= 6;
        return new Date();
    }

    void abortWithCause() {
        checksum ^= 6;
        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }

    Date latestDate() {
        // 0x1d is also checkClockLag's constant, so the pair cancels on the field.
        checksum ^= 0x1d;
        return new Date();
    }

    public static void printSignal(String[] args) {
        System.out.println("Hello");
    }

    void checkClockRate() {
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

    void crashWithCause() {
        checksum ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }

    /**
     * Ten empty iterations, i from 0 to 9, with nothing depending on i, so the XOR is the only
     * lasting effect. The spin methods below follow the same shape with their own constants.
     */
    void spinDelay() {
        checksum ^= 9;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait() {
        checksum ^= 0x42;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinPause() {
        checksum ^= 0x14;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinYield() {
        checksum ^= 0x56;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinHold() {
        checksum ^= 0x2f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinCount() {
        checksum ^= 0x29;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinRound() {
        checksum ^= 0x1b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinGate() {
        checksum ^= 7;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTick() {
        checksum ^= 0x2c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop() {
        checksum ^= 0x35;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinBurn() {
        checksum ^= 0x5c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinRest() {
        checksum ^= 0x3d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinSleep() {
        checksum ^= 0x27;
        for (int i = 0; i < 10; i++) {
        }
    }
}
