/*
 * Holds instance routines that each XOR a fixed constant into the private checksum and then do one
 * of four things. They throw a RuntimeException wrapping a checked Exception, compare wall-clock
 * readings and print one of three messages, return a fresh Date, or loop ten times with an empty
 * body. checksum is the only shared state and no call order is required. The static methods print
 * "Hello" and leave checksum alone.
 */
package com.elvedor.android.mmjy.timing43;

import java.util.Date;

public class ExceptionProbes {
    /**
     * Starts at 0 and holds the XOR of every constant applied so far. Its value depends only on
     * how many times each method ran modulo two, not on order: failOnce (0xb) and raiseError
     * (0x3f) give 0x34 either way.
     */
    private int checksum;


    /**
     * Never returns normally. A caller must catch RuntimeException, whose getCause() is the
     * Exception carrying "Failed".
     */
    void failOnce() {
        // checksum is updated before the throw, so a caught failure still leaves it changed.
        checksum ^= 0xb;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void raiseError() {
        checksum ^= 0x3f;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            // Wrapping turns the checked exception into an unchecked one, so the method declares
            // nothing, and the cause's stack trace still points into this method.
            throw new RuntimeException(err);
        }
    }

    /**
     * Builds a Date from the current wall-clock millisecond. The object is new on every call and
     * is not kept by this class.
     */
    Date currentDateTime() {
        checksum ^= 0x2e;
        Date now = new Date();
        return now;
    }

    /**
     * Prints exactly one of three messages from up to three clock reads and returns nothing.
     */
    void checkClockStep() {
        checksum ^= 0x5b;
        long startMillis = System.currentTimeMillis();
        // A smaller second reading appears only when the system clock moves backwards between the
        // two calls, since the wall clock is not monotonic.
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwQuietly() {
        checksum ^= 0x31;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    void observeClock() {
        checksum ^= 0x43;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void wrapFailure() {
        checksum ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void rethrowFailure() {
        checksum ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwAgain() {
        checksum ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * XOR with 0x1 flips only the lowest bit, so 0x34 becomes 0x35 and a second call turns it
     * back.
     */
    Date stampDate() {
        checksum ^= 0x1;
        Date now = new Date();
        return now;
    }

    void measureClock() {
        checksum ^= 0x26;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same comparison as checkClockStep with constant 0xd. Only the printed line differs by
     * outcome; checksum changes identically on every path.
     */
    void checkClockSkew() {
        checksum ^= 0xd;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchDate() {
        checksum ^= 0xa;
        Date now = new Date();
        return now;
    }

    /**
     * Throws on every call, so any code placed after the try block in this method could never run.
     */
    void failFast() {
        checksum ^= 0x4c;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void validateClock() {
        checksum ^= 0x3b;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateSnapshot() {
        checksum ^= 0x3a;
        Date now = new Date();
        return now;
    }

    void causeFailure() {
        checksum ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * The catch names its variable failure, but the wrapping is the same as failOnce: the cause's
     * message stays "Failed".
     */
    void panicThrow() {
        checksum ^= 0x4f;
        try {
            throw new Exception("Failed");
        } catch (Exception failure) {
            throw new RuntimeException(failure);
        }
    }

    void stepClock() {
        checksum ^= 0x1a;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentMoment() {
        checksum ^= 0x33;
        Date now = new Date();
        return now;
    }

    void exceptionOut() {
        checksum ^= 0x5;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    /**
     * Uses the same 0xb as failOnce, so one call of each leaves checksum unchanged.
     */
    Date dateValue() {
        checksum ^= 0xb;
        Date now = new Date();
        return now;
    }

    Date openDate() {
        checksum ^= 0x23;
        Date now = new Date();
        return now;
    }

    void throwNow() {
        checksum ^= 0x46;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void tickClock() {
        checksum ^= 0x4e;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 0x22 is applied first, then the wrapped exception leaves the method. A caller that swallows
     * it sees checksum changed and no other effect.
     */
    void crashWithError() {
        checksum ^= 0x22;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Ten empty iterations of i from 0 to 9, so the XOR of 0x4d is the only state change.
     */
    void spinWait() {
        checksum ^= 0x4d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void hangLoop() {
        checksum ^= 0x3e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void sleepLoop() {
        checksum ^= 0x5e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleCycle() {
        checksum ^= 0x32;
        for (int i = 0; i < 10; i++) {
        }
    }

    void holdLoop() {
        checksum ^= 0x13;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stopLoop() {
        checksum ^= 0x6;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Static and independent of checksum. args is ignored, so null or an empty array behaves the
     * same.
     */
    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetings(String[] args) {
        System.out.println("Hello");
    }

    public static void presentHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void echoHello(String[] args) {
        System.out.println("Hello");
    }

    public static void outputHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Like the other static greeters, prints "Hello" to standard output and returns nothing.
     */
    public static void sendHello(String[] args) {
        System.out.println("Hello");
    }

}
