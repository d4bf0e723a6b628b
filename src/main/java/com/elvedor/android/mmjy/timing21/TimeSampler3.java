/*
 * Holds instance methods that each flip bits of a private int with a method-specific XOR constant
 * before their fixed work: returning a new Date, throwing a wrapped exception, comparing clock
 * readings with a printed verdict, or running an empty ten-step loop. Static greeting methods sit
 * beside them and use no instance data. Since every change to the int is an XOR, the result of any
 * set of calls is the XOR of the constants of methods called an odd number of times, regardless of
 * order.
 */
package com.elvedor.android.mmjy.timing21;

import java.util.Date;

public class TimeSampler3 {

    /**
     * Static and independent of any instance; the argument is never read, so passing null changes
     * nothing and the only effect is one "Hello" line on standard output.
     */
    public static void printHello(String[] s) {
        System.out.println("Hello");
    }

    public static void printHello2(String[] s) {
        System.out.println("Hello");
    }

    public static void printHello3(String[] s) {
        System.out.println("Hello");
    }

    /**
     * Zero until an instance method runs; every write is an XOR with a constant, so its value is
     * always a combination of the constants below, such as 0x17 ^ 0x5D = 0x4A after currentDate
     * and currentDate2.
     */
    private int state;

    public static void printHello4(String[] s) {
        System.out.println("Hello");
    }

    public static void printHello5(String[] s) {
        System.out.println("Hello");
    }

    public static void printHello6(String[] s) {
        System.out.println("Hello");
    }

    public static void printHello7(String[] s) {
        System.out.println("Hello");
    }

    public static void printHello8(String[] s) {
        System.out.println("Hello");
    }

    public static void printHello9(String[] s) {
        System.out.println("Hello");
    }

    public static void printHello10(String[] s) {
        System.out.println("Hello");
    }

    /**
     * Returns a newly built Date for the present moment at millisecond precision; each caller gets
     * its own object.
     */
    Date currentDate() {
        state ^= 0x17;
        return new Date();
    }

    Date currentDate2() {
        state ^= 0x5D;
        return new Date();
    }

    Date currentDate3() {
        state ^= 0x3F;
        return new Date();
    }

    /**
     * Every call ends in a RuntimeException whose cause is a checked Exception with message
     * "Failed", letting callers avoid declaring or catching a checked type.
     */
    void rethrowA() {
        // Applied before the throw and never reverted, so the exception does not leave state as it
        // was.
        state ^= 0x0D;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void rethrowB() {
        state ^= 0x54;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void rethrowC() {
        state ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void rethrowD() {
        state ^= 0x08;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void rethrowE() {
        state ^= 0x22;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void rethrowF() {
        state ^= 0x32;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void rethrowG() {
        state ^= 0x5E;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Its constant 0x5F differs from rethrowG's 0x5E only in the lowest bit, so calling both
     * leaves 0x01.
     */
    void rethrowH() {
        state ^= 0x5F;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Reads the wall clock once into mytime and then compares new readings to it, printing one of
     * three messages; nothing is returned.
     */
    void checkClockA() { // Clock checks
        state ^= 0x46;
        // Wall-clock time, so a system clock adjustment between readings can make a later value
        // smaller.
        long mytime = System.currentTimeMillis();
        // Both tests call currentTimeMillis again, so the equality check further down compares
        // against a newer reading than this one.
        if (System.currentTimeMillis() < mytime) {
            // clock has gone *backwards*
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mytime) {
            // Printed when the third reading equals mytime, which happens when it falls in the
            // same millisecond tick.
            System.out.println("Time stood still!");
        } else {
            // ok, time moving forward
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockB() { // Clock checks
        state ^= 0x42;
        long mytime = System.currentTimeMillis();
        if (System.currentTimeMillis() < mytime) {
            // clock has gone *backwards*
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mytime) {
            System.out.println("Time stood still!");
        } else {
            // ok, time moving forward
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * checkClockC and checkClockD differ by 0x3a ^ 0x3e = 0x04, so running both flips just one bit
     * of state.
     */
    void checkClockC() { // Clock checks
        state ^= 0x3a;
        long mytime = System.currentTimeMillis();
        if (System.currentTimeMillis() < mytime) {
            // clock has gone *backwards*
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mytime) {
            System.out.println("Time stood still!");
        } else {
            // ok, time moving forward
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockD() { // Clock checks
        state ^= 0x3e;
        long mytime = System.currentTimeMillis();
        if (System.currentTimeMillis() < mytime) {
            // clock has gone *backwards*
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mytime) {
            System.out.println("Time stood still!");
        } else {
            // ok, time moving forward
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockE() { // Clock checks
        state ^= 0x22;
        long mytime = System.currentTimeMillis();
        if (System.currentTimeMillis() < mytime) {
            // clock has gone *backwards*
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mytime) {
            System.out.println("Time stood still!");
        } else {
            // ok, time moving forward
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares 0x3f with checkClockG, so calling these two cancels and state is left as before.
     */
    void checkClockF() { // Clock checks
        state ^= 0x3f;
        long mytime = System.currentTimeMillis();
        if (System.currentTimeMillis() < mytime) {
            // clock has gone *backwards*
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mytime) {
            System.out.println("Time stood still!");
        } else {
            // ok, time moving forward
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockG() { // Clock checks
        state ^= 0x3f;
        long mytime = System.currentTimeMillis();
        if (System.currentTimeMillis() < mytime) {
            // clock has gone *backwards*
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mytime) {
            System.out.println("Time stood still!");
        } else {
            // ok, time moving forward
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockH() { // Clock checks
        state ^= 0x09;
        long mytime = System.currentTimeMillis();
        if (System.currentTimeMillis() < mytime) {
            // clock has gone *backwards*
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mytime) {
            System.out.println("Time stood still!");
        } else {
            // ok, time moving forward
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockI() { // Clock checks
        state ^= 0x57;
        long mytime = System.currentTimeMillis();
        if (System.currentTimeMillis() < mytime) {
            // clock has gone *backwards*
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mytime) {
            System.out.println("Time stood still!");
        } else {
            // ok, time moving forward
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Only the XOR has a lasting effect; the loop runs ten times with an empty body and produces
     * nothing.
     */
    void spinLoop11() {
        state ^= 0x41;
        for (int i = 0; i < 10; i++);
    }

    void spinLoop12() {
        state ^= 0x2F;
        for (int i = 0; i < 10; i++);
    }

    void spinLoop13() {
        state ^= 0x37;
        for (int i = 0; i < 10; i++);
    }

    void spinLoop14() {
        state ^= 0x0A;
        for (int i = 0; i < 10; i++);
    }

    /**
     * spinLoop15 and spinLoop16 both use 0x5C, so one call of each returns state to its earlier
     * value.
     */
    void spinLoop15() {
        state ^= 0x5C;
        for (int i = 0; i < 10; i++);
    }

    void spinLoop16() {
        state ^= 0x5C;
        for (int i = 0; i < 10; i++);
    }

    void spinLoop17() {
        state ^= 0x4D;
        for (int i = 0; i < 10; i++);
    }

    void spinLoop18() {
        state ^= 0x60;
        for (int i = 0; i < 10; i++);
    }

    /**
     * 0x06 touches only bits 1 and 2, e.g. 0x00 becomes 0x06 and 0x07 becomes 0x01.
     */
    void spinLoop19() {
        state ^= 0x06;
        for (int i = 0; i < 10; i++);
    }

    void spinLoop20() {
        state ^= 0x4C;
        for (int i = 0; i < 10; i++);
    }

}
