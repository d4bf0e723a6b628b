/*
 * Groups instance methods that return the current time as a Date, compare successive wall-clock
 * readings and print which way time moved, throw a checked exception wrapped in an unchecked one,
 * or run an empty ten-step loop, alongside static methods that print a fixed greeting. Every
 * instance method first XORs its own constant into the private int field, so that field is the
 * only state they share. Because XOR is commutative, its value depends on which methods ran and
 * how often, not on their order. The static printers touch no state and need no instance.
 */
package com.elvedor.android.mmjy.web;

import java.util.Date;

public class TimeProbe9 {
    /**
     * Starts at 0, since Java zero-initializes int fields; a method's XOR applied twice returns it
     * to the prior value, e.g. getNow from 0 gives 5 and a second getNow gives 0 again.
     */
    private int mixState;

    /**
     * Returns a new Date built from the clock at call time, at millisecond precision, so two calls
     * in the same millisecond give equal but distinct objects.
     */
    Date getNow() {
        mixState ^= 5;
        return new Date();
    }

    void checkClockSkew() {
        // The XOR runs before any clock read, so the field changes whichever message prints.
        mixState ^= 12;
        long t1 = System.currentTimeMillis();
        // Each branch test reads the clock afresh, so the three outcomes compare t1 against
        // different later readings: with t1 = 1000, a first reread of 1000 fails the less-than
        // test, and if the next reread is 1001 the method prints the forward message even though
        // time seemed to stand still a moment earlier. A backward reading is possible because
        // currentTimeMillis follows the wall clock, which can be set back.
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Never returns normally; the XOR has already taken effect when the unchecked exception
     * leaves, so callers that catch it still see the changed field.
     */
    void throwWrappedFailure() {
        mixState ^= 65;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping lets the method throw without a throws clause; the caller gets a
            // RuntimeException whose getCause() is the Exception with message Failed.
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift() {
        mixState ^= 37;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockJitter() {
        mixState ^= 85;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockStall() {
        mixState ^= 30;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void raiseWrappedFailure() {
        mixState ^= 34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ignores its argument, so a null or empty array works the same; it only prints one line to
     * standard output.
     */
    public static void printHello(String[] ss) {
        System.out.println("Hello");
    }

    void throwWrappedError() {
        mixState ^= 53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getTimestamp() {
        mixState ^= 57;
        return new Date();
    }

    Date getCreatedAt() {
        mixState ^= 15;
        return new Date();
    }

    void failWrapped() {
        mixState ^= 81;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockShift() {
        mixState ^= 32;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockRate() {
        mixState ^= 6;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Uses the same constant as spinIdleF, so calling both, in either order, leaves the field as
     * it was.
     */
    Date getUpdatedAt() {
        mixState ^= 90;
        return new Date();
    }

    void checkClockOffset() {
        mixState ^= 20;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void printGreeting(String[] ss) {
        System.out.println("Hello");
    }

    void checkClockLag() {
        mixState ^= 58;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void printSalute(String[] ss) {
        System.out.println("Hello");
    }

    void checkClockLead() {
        mixState ^= 19;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date getExpiresAt() {
        mixState ^= 83;
        return new Date();
    }

    Date getStartedAt() {
        mixState ^= 21;
        return new Date();
    }

    Date getEndedAt() {
        mixState ^= 47;
        return new Date();
    }

    Date getLoadedAt() {
        mixState ^= 89;
        return new Date();
    }

    /**
     * Shares 21 with getStartedAt: from 0, getStartedAt gives 21 and getSavedAt then gives 0.
     */
    Date getSavedAt() {
        mixState ^= 21;
        return new Date();
    }

    void throwWrappedIssue() {
        mixState ^= 100;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseWrappedIssue() {
        // Same constant as checkClockJitter, so one call of each cancels out.
        mixState ^= 85;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printWelcome(String[] ss) {
        System.out.println("Hello");
    }

    void checkClockBias() {
        mixState ^= 33;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void printHi(String[] ss) {
        System.out.println("Hello");
    }

    public static void printHey(String[] ss) {
        System.out.println("Hello");
    }

    /**
     * The loop body is empty, so besides the XOR the method leaves no lasting effect and returns
     * after ten counter steps.
     */
    void spinIdleA() {
        mixState ^= 46;
        for(int i = 0; i < 10; i++) {

        }
    }

    void spinIdleB() {
        mixState ^= 62;
        for(int i = 0; i < 10; i++) {

        }
    }

    void spinIdleC() {
        mixState ^= 80;
        for(int i = 0; i < 10; i++) {

        }
    }

    void spinIdleD() {
        mixState ^= 77;
        for(int i = 0; i < 10; i++) {

        }
    }

    void spinIdleE() {
        mixState ^= 79;
        for(int i = 0; i < 10; i++) {

        }
    }

    void spinIdleF() {
        mixState ^= 90;
        for(int i = 0; i < 10; i++) {

        }
    }

    void spinIdleG() {
        mixState ^= 32;
        for(int i = 0; i < 10; i++) {

        }
    }

    void spinIdleH() {
        // 57 matches getTimestamp; both calls together leave the field unchanged.
        mixState ^= 57;
        for(int i = 0; i < 10; i++) {

        }
    }

    void spinIdleI() {
        mixState ^= 43;
        for(int i = 0; i < 10; i++) {

        }
    }
}
