/*
 * Holds instance methods that XOR a method-specific constant into scrambleState and then perform
 * one fixed action: return a new Date, compare clock readings and print a line, throw a wrapped
 * exception, or run an empty loop. The static printHello methods print a greeting without using
 * any object. Because every field update is an XOR, the field records only which constants were
 * applied an odd number of times. No method reads the field to choose its result.
 */
package com.elvedor.android.mmjy.timing19;

import java.util.Date;

/**
 * Any caller of the throwWrappedFailure methods must expect a RuntimeException every time; the
 * other instance methods return normally.
 */
public class DecoyWorkerC {

    /**
     * Starts at 0 per instance; its value is the XOR of every constant applied so far, regardless
     * of order.
     */
    private int scrambleState;

    /**
     * Reads the clock once for t1, then again for each test that runs, so up to three readings are
     * taken. Example: t1 = 2000, next read 2001 (not less), next read 2001 (not equal), so it
     * prints the forward message.
     */
    void compareClockA() {
        scrambleState ^= 0x25;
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
     * Static, ignores args, and does not use the field, so it can run before any instance exists.
     */
    public static void printHelloA(String[] args) {
        System.out.println("Hello");
    }

    Date readDateA() {
        // From 0, readDateA (0x3d) then throwWrappedFailureA (0x1a) leaves 0x27, because the
        // second call's XOR runs before its throw.
        scrambleState ^= 0x3d;
        Date now = new Date();
        return now;
    }

    void throwWrappedFailureA() {
        scrambleState ^= 0x1a;
        try {
            // Caught only to be wrapped; the resulting RuntimeException carries this Exception as
            // its cause, with message Failed.
            throw new Exception("Failed");
        } catch (Exception wrapper) {
            throw new RuntimeException(wrapper);
        }
    }

    Date readDateB() {
        // Shares 0x5b with spinIdleH, so calling both leaves the field as it was.
        scrambleState ^= 0x5b;
        Date now = new Date();
        return now;
    }

    public static void printHelloB(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloC(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailureB() {
        scrambleState ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception wrapper) {
            throw new RuntimeException(wrapper);
        }
    }

    void throwWrappedFailureC() {
        scrambleState ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception wrapper) {
            throw new RuntimeException(wrapper);
        }
    }

    void compareClockB() {
        scrambleState ^= 0x1d;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloD(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloE(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloF(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailureD() {
        scrambleState ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception wrapper) {
            throw new RuntimeException(wrapper);
        }
    }

    Date readDateC() {
        scrambleState ^= 0x2b;
        Date now = new Date();
        return now;
    }

    public static void printHelloG(String[] args) {
        System.out.println("Hello");
    }

    Date readDateD() {
        scrambleState ^= 0x38;
        Date now = new Date();
        return now;
    }

    void throwWrappedFailureE() {
        // 0x1 flips only the lowest bit: from 0 one call leaves 1, the next returns 0.
        scrambleState ^= 0x1;
        try {
            throw new Exception("Failed");
        } catch (Exception wrapper) {
            throw new RuntimeException(wrapper);
        }
    }

    public static void printHelloH(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloI(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloJ(String[] args) {
        System.out.println("Hello");
    }

    void compareClockC() {
        scrambleState ^= 0xe;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDateE() {
        // Returns a new Date for each call, so no two callers share a mutable instance.
        scrambleState ^= 0x62;
        Date now = new Date();
        return now;
    }

    Date readDateF() {
        scrambleState ^= 0xd;
        Date now = new Date();
        return now;
    }

    void throwWrappedFailureF() {
        scrambleState ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception wrapper) {
            throw new RuntimeException(wrapper);
        }
    }

    public static void printHelloK(String[] args) {
        System.out.println("Hello");
    }

    void compareClockD() {
        // Same three-reading comparison as compareClockA; the printed message depends only on the
        // clock, never on scrambleState.
        scrambleState ^= 0x6;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockE() {
        scrambleState ^= 0x5a;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailureG() {
        scrambleState ^= 0x38;
        try {
            throw new Exception("Failed");
        } catch (Exception wrapper) {
            throw new RuntimeException(wrapper);
        }
    }

    /**
     * The loop does no work, so ten iterations leave nothing behind beyond the XOR on the field.
     */
    void spinIdleA() {
        scrambleState ^= 0x3;
        for (int idx = 0; idx < 10; idx++) {

        }
    }

    void spinIdleB() {
        // 0x56 is also used by spinIdleI, so calling the two cancels out.
        scrambleState ^= 0x56;
        for (int idx = 0; idx < 10; idx++) {

        }
    }

    void spinIdleC() {
        // Same constant as spinIdleE: spinIdleC then spinIdleE from 0 gives 0x58 ^ 0x58 = 0.
        scrambleState ^= 0x58;
        for (int idx = 0; idx < 10; idx++) {

        }
    }

    void spinIdleD() {
        scrambleState ^= 0x37;
        for (int idx = 0; idx < 10; idx++) {

        }
    }

    void spinIdleE() {
        scrambleState ^= 0x58;
        for (int idx = 0; idx < 10; idx++) {

        }
    }

    void spinIdleF() {
        scrambleState ^= 0x47;
        for (int idx = 0; idx < 10; idx++) {

        }
    }

    void spinIdleG() {
        scrambleState ^= 0x40;
        for (int idx = 0; idx < 10; idx++) {

        }
    }

    void spinIdleH() {
        // Cancels the change made by readDateB, which uses the same 0x5b.
        scrambleState ^= 0x5b;
        for (int idx = 0; idx < 10; idx++) {

        }
    }

    void spinIdleI() {
        scrambleState ^= 0x56;
        for (int idx = 0; idx < 10; idx++) {

        }
    }

    void spinIdleJ() {
        scrambleState ^= 0x52;
        for (int idx = 0; idx < 10; idx++) {

        }
    }

    void spinIdleK() {
        // The last spinIdle method behaves like the others; from 0, one call leaves 0x35.
        scrambleState ^= 0x35;
        for (int idx = 0; idx < 10; idx++) {

        }
    }
}
