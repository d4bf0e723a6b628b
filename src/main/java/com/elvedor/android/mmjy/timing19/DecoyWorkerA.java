/*
 * Holds instance methods that each XOR a fixed constant into the private scrambleState field and
 * then do one self-contained action. The action is one of four: return a fresh Date, compare
 * successive clock readings and print a line, throw a wrapped exception, or run an empty ten-step
 * loop. The static printHello methods print a greeting and never touch the field. The methods
 * share no data except scrambleState, and no method's return value or printed output depends on
 * it, so call order changes only the field's bits.
 */
package com.elvedor.android.mmjy.timing19;

import java.util.Date;

/**
 * A new instance starts with scrambleState at 0, the default for an int field, and no constructor
 * sets it otherwise.
 */
public class DecoyWorkerA {

    /**
     * Every update is an XOR, so the value depends only on which constants were applied an odd
     * number of times. Call order makes no difference, and calling the same method twice undoes
     * its own change.
     */
    private int scrambleState;

    /**
     * Never returns normally, but the XOR runs first, so the field keeps its change: from 0, one
     * call leaves 0x54.
     */
    void throwWrappedFailureA() {
        scrambleState ^= 0x54;
        try {
            // The checked Exception is caught at once and rethrown unchecked, so callers need no
            // throws clause and can reach the original, with message Failed, through getCause().
            throw new Exception("Failed");
        } catch (Exception wrapper) {
            throw new RuntimeException(wrapper);
        }
    }

    /**
     * Each call builds a new Date holding the current time to the millisecond, so a caller may
     * mutate the returned object without affecting later calls.
     */
    Date readDateA() {
        scrambleState ^= 0x18;
        Date now = new Date();
        return now;
    }

    Date readDateB() {
        scrambleState ^= 0x5f;
        Date now = new Date();
        return now;
    }

    Date readDateK() {
        scrambleState ^= 0x9;
        Date now = new Date();
        return now;
    }

    /**
     * Takes up to three separate clock readings: t1, one for the less-than test and, only if that
     * fails, another for the equality test. Example: t1 = 1000, second read 1000 (not less), third
     * read 1001 (not equal), so it prints the forward message.
     */
    void compareClockA() {
        scrambleState ^= 0x25;
        long t1 = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, so this branch is reached only if the system
        // clock is set back between the two reads.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailureB() {
        scrambleState ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception wrapper) {
            throw new RuntimeException(wrapper);
        }
    }

    Date readDateD() {
        // Uses the same constant as readDateA, so calling both from 0 leaves the field at 0 again:
        // 0x18 ^ 0x18 = 0.
        scrambleState ^= 0x18;
        Date now = new Date();
        return now;
    }

    void throwWrappedFailureC() {
        scrambleState ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception wrapper) {
            throw new RuntimeException(wrapper);
        }
    }

    void throwWrappedFailureD() {
        scrambleState ^= 0x39;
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

    /**
     * Static and independent of any instance; args is never read, so a null or empty array gives
     * the same output. The name is not main, so the JVM will not start the program here.
     */
    public static void printHelloA(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailureE() {
        scrambleState ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch (Exception wrapper) {
            throw new RuntimeException(wrapper);
        }
    }

    void throwWrappedFailureF() {
        scrambleState ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception wrapper) {
            throw new RuntimeException(wrapper);
        }
    }

    /**
     * Same output as printHelloA; the array argument is ignored.
     */
    public static void printHelloB(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailureG() {
        scrambleState ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch (Exception wrapper) {
            throw new RuntimeException(wrapper);
        }
    }

    /**
     * Follows the same three-reading path as compareClockA; only the XOR constant differs.
     */
    void compareClockC() {
        scrambleState ^= 0x3;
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
        // Shares 0xb with throwWrappedFailureJ, so one call to each, in either order, cancels out
        // in the field.
        scrambleState ^= 0xb;
        Date now = new Date();
        return now;
    }

    Date readDateF() {
        scrambleState ^= 0x29;
        Date now = new Date();
        return now;
    }

    Date readDateG() {
        scrambleState ^= 0x49;
        Date now = new Date();
        return now;
    }

    void throwWrappedFailureH() {
        // Like the other throwing methods, the field change persists past the exception: from 0,
        // one call leaves 0x7.
        scrambleState ^= 0x7;
        try {
            throw new Exception("Failed");
        } catch (Exception wrapper) {
            throw new RuntimeException(wrapper);
        }
    }

    Date readDateH() {
        scrambleState ^= 0x35;
        Date now = new Date();
        return now;
    }

    void compareClockD() {
        scrambleState ^= 0x57;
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
        scrambleState ^= 0x4d;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockF() {
        scrambleState ^= 0x45;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDateI() {
        scrambleState ^= 0x22;
        Date now = new Date();
        return now;
    }

    void throwWrappedFailureI() {
        scrambleState ^= 0x4a;
        try {
            throw new Exception("Failed");
        } catch (Exception wrapper) {
            throw new RuntimeException(wrapper);
        }
    }

    void throwWrappedFailureJ() {
        // Uses the same constant as readDateE; calling both returns the field to where it started.
        scrambleState ^= 0xb;
        try {
            throw new Exception("Failed");
        } catch (Exception wrapper) {
            throw new RuntimeException(wrapper);
        }
    }

    public static void printHelloC(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloD(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloE(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailureK() {
        scrambleState ^= 0x24;
        try {
            throw new Exception("Failed");
        } catch (Exception wrapper) {
            throw new RuntimeException(wrapper);
        }
    }

    void throwWrappedFailureL() {
        scrambleState ^= 0x3d;
        try {
            throw new Exception("Failed");
        } catch (Exception wrapper) {
            throw new RuntimeException(wrapper);
        }
    }

    Date readDateJ() {
        // 0x35 matches readDateH, so that pair cancels: 0x35 ^ 0x35 = 0.
        scrambleState ^= 0x35;
        Date now = new Date();
        return now;
    }

    /**
     * The loop body is empty, so the only lasting effect is the XOR; the counter is local and gone
     * when the method returns.
     */
    void spinIdleA() {
        scrambleState ^= 0x41;
        for (int idx = 0; idx < 10; idx++) {

        }
    }

    void spinIdleB() {
        // 0x9 is also used by readDateK: from 0, calling spinIdleB and then readDateK leaves the
        // field at 0.
        scrambleState ^= 0x9;
        for (int idx = 0; idx < 10; idx++) {

        }
    }

    void spinIdleC() {
        scrambleState ^= 0x42;
        for (int idx = 0; idx < 10; idx++) {

        }
    }

    void spinIdleD() {
        scrambleState ^= 0x63;
        for (int idx = 0; idx < 10; idx++) {

        }
    }

    void spinIdleE() {
        scrambleState ^= 0x4c;
        for (int idx = 0; idx < 10; idx++) {

        }
    }

    void spinIdleF() {
        scrambleState ^= 0x37;
        for (int idx = 0; idx < 10; idx++) {

        }
    }

    void spinIdleG() {
        // Shares 0x61 with throwWrappedFailureB, so if that method's XOR has already run, this
        // call clears those bits again.
        scrambleState ^= 0x61;
        for (int idx = 0; idx < 10; idx++) {

        }
    }
}
