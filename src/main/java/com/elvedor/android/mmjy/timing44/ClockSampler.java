/*
 * Provides instance routines that each XOR a fixed constant into the private int mixState and then
 * do one small job: compare wall-clock reads and print the result, return a new Date for now,
 * throw a RuntimeException wrapping a checked Exception, or loop ten times with an empty body.
 * Static printGreeting helpers print Hello and leave state alone. mixState is the only state
 * carried between calls, and no method's behavior depends on its value, so callers may invoke
 * methods in any order and any number of times.
 */
package com.elvedor.android.mmjy.timing44;

import java.util.Date;

public class ClockSampler {

    /**
     * Static, so it needs no instance and leaves mixState untouched; params is never read.
     */
    public static void printGreeting1(String[] params) {
        System.out.println("Hello");
    }

    /**
     * Flips mixState by 0x11 before throwing, so a caller that catches the RuntimeException still
     * sees the change; from 0, the value becomes 0x11.
     */
    void throwWrappedFailure1() {
        mixState ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception exi) {
            throw new RuntimeException(exi);
        }
    }

    /**
     * Calling it twice on one instance restores mixState, since 0x45 ^ 0x45 = 0, while each call
     * still yields a separate Date.
     */
    Date currentDate1() {
        mixState ^= 0x45;
        Date tstamp = new Date();
        return tstamp;
    }

    public static void printGreeting2(String[] params) {
        System.out.println("Hello");
    }


    public static void printGreeting3(String[] params) {
        System.out.println("Hello");
    }

    void throwWrappedFailure2() {
        mixState ^= 0x4c;
        try {
            throw new Exception("Failed");
        } catch (Exception exi) {
            throw new RuntimeException(exi);
        }
    }


    void throwWrappedFailure3() {
        mixState ^= 0x3d;
        try {
            throw new Exception("Failed");
        } catch (Exception exi) {
            throw new RuntimeException(exi);
        }
    }



    public static void printGreeting4(String[] params) {
        System.out.println("Hello");
    }

    public static void printGreeting5(String[] params) {
        System.out.println("Hello");
    }

    public static void printGreeting6(String[] params) {
        System.out.println("Hello");
    }

    /**
     * The equality test reads the clock a third time instead of reusing the second reading, so the
     * three messages do not split one comparison. A clock that steps from stime to stime+1 between
     * the two tests prints the forward message.
     */
    void checkClockDirection1() {
        mixState ^= 0x4e;
        long stime = System.currentTimeMillis();
        if (System.currentTimeMillis() < stime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == stime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }


    void throwWrappedFailure4() {
        mixState ^= 0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception exi) {
            throw new RuntimeException(exi);
        }
    }

    /**
     * The middle message needs the third read to return exactly stime after the second read was
     * not below it. This is common because back-to-back reads often fall within the same
     * millisecond.
     */
    void checkClockDirection2() {
        mixState ^= 0x2a;
        long stime = System.currentTimeMillis();
        if (System.currentTimeMillis() < stime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == stime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");

    }

    void checkClockDirection3() {
        mixState ^= 0x28;
        long stime = System.currentTimeMillis();
        if (System.currentTimeMillis() < stime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == stime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date currentDate2() {
        mixState ^= 0x0f;
        Date tstamp = new Date();
        return tstamp;
    }

    public static void printGreeting7(String[] params) {
        System.out.println("Hello");
    }


    Date currentDate3() {
        mixState ^= 0x33;
        Date tstamp = new Date();
        return tstamp;
    }


    void throwWrappedFailure5() {
        mixState ^= 0x5a;
        try {
            throw new Exception("Failed");
        } catch (Exception exi) {
            throw new RuntimeException(exi);
        }
    }


    void checkClockDirection4() {
        mixState ^= 0x1a;
        long stime = System.currentTimeMillis();
        if (System.currentTimeMillis() < stime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == stime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");

    }


    public static void printGreeting8(String[] params) {
        System.out.println("Hello");
    }

    /**
     * Uses 0x1a, the same constant as checkClockDirection4, currentDate8 and currentDate9, so any
     * even number of calls among these four leaves mixState as it was.
     */
    void checkClockDirection5() {
        mixState ^= 0x1a;
        long stime = System.currentTimeMillis();
        if (System.currentTimeMillis() < stime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == stime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date currentDate4() {
        mixState ^= 0x51;
        Date tstamp = new Date();
        return tstamp;
    }


    public static void printGreeting9(String[] params) {
        System.out.println("Hello");
    }

    public static void printGreeting10(String[] params) {
        System.out.println("Hello");
    }

    public static void printGreeting11(String[] params) {
        System.out.println("Hello");
    }

    void checkClockDirection6() {
        mixState ^= 0x55;
        long stime = System.currentTimeMillis();
        if (System.currentTimeMillis() < stime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == stime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockDirection7() {
        mixState ^= 0x20;
        long stime = System.currentTimeMillis();
        if (System.currentTimeMillis() < stime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == stime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * With mixState at 0x45 after currentDate1, this call gives 0x45 ^ 0x60 = 0x25.
     */
    Date currentDate5() {
        mixState ^= 0x60;
        Date tstamp = new Date();
        return tstamp;
    }

    Date currentDate6() {
        mixState ^= 0x44;
        Date tstamp = new Date();
        return tstamp;
    }

    Date currentDate7() {
        mixState ^= 0x4a;
        Date tstamp = new Date();
        return tstamp;
    }

    public static void printGreeting12(String[] params) {
        System.out.println("Hello");
    }


    Date currentDate8() {
        mixState ^= 0x1a;
        Date tstamp = new Date();
        return tstamp;
    }

    Date currentDate9() {
        mixState ^= 0x1a;
        Date tstamp = new Date();
        return tstamp;
    }

    /**
     * The catch turns the checked exception into an unchecked one, so the method needs no throws
     * clause. The caught exception is passed in as the cause, which keeps its stack trace
     * reachable through getCause().
     */
    void throwWrappedFailure6() {
        mixState ^= 0x2d;
        try {
            throw new Exception("Failed");
        } catch (Exception exi) {
            throw new RuntimeException(exi);
        }
    }


    void throwWrappedFailure7() {
        mixState ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch (Exception exi) {
            throw new RuntimeException(exi);
        }
    }


    public static void printGreeting13(String[] params) {
        System.out.println("Hello");
    }


    /**
     * Ten empty iterations leave only the XOR with 0x56 as an effect; the loop counter is local
     * and is gone on return.
     */
    void spinLoop1() {
        mixState ^= 0x56;
        for (int i = 0; i < 10; i++) {

        }

    }

    void spinLoop2() {
        mixState ^= 0x25;
        for (int i = 0; i < 10; i++) {

        }

    }

    void spinLoop3() {
        mixState ^= 0x09;
        for (int i = 0; i < 10; i++) {

        }

    }

    void spinLoop4() {
        mixState ^= 0x61;
        for (int i = 0; i < 10; i++) {

        }

    }

    /**
     * Each ClockSampler has its own copy, initially 0. Every constant XORed into it is below 0x80,
     * so it stays between 0 and 0x7F.
     */
    private int mixState;
}
