/*
 * Keeps one private int that every instance method XORs with a fixed constant before doing one
 * small fixed job. The jobs are three successive wall-clock reads compared and reported on
 * standard output, a new Date of the current moment, a RuntimeException wrapping a checked
 * Exception, or an empty ten-step loop. The static greeting methods only print Hello and never
 * touch that int. Calls need no set order; the int's final value depends only on which methods ran
 * and how often.
 */
package com.elvedor.android.timing4;

import java.util.Date;

public class DateHelper3 {

    /**
     * Begins at 0, and every constant XORed into it is below 0x80, so it never leaves the range 0
     * to 127.
     */
    private int mixer;

    /**
     * Needs no instance; every call, whatever array is passed, writes the same single Hello line.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingLoud(String[] args) {
        System.out.println("Hello");
    }

    Date readDate() {
        mixer ^= 0x15;
        return new Date();
    }

    Date readDateAgain() {
        mixer ^= 0x3a;
        return new Date();
    }

    public static void printGreetingSoft(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Makes two clock reads when the first branch fires and three otherwise, because the else-if
     * reads the clock afresh; that third read can equal startTime even after a later second read
     * only if the clock was moved back in between.
     */
    void checkTimeOrder() {
        mixer ^= 0x53;
        long startTime = (System.currentTimeMillis());
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDateAlt() {
        mixer ^= 0x47;
        return new Date();
    }

    public static void printGreetingShort(String[] args) {
        System.out.println("Hello");
    }

    Date readDateEarly() {
        mixer ^= 0x51;
        return new Date();
    }

    void checkTimeStall() {
        mixer ^= 0x23;
        long startTime = (System.currentTimeMillis());
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDateLate() {
        mixer ^= 0x1a;
        return new Date();
    }

    /**
     * 0x1f is also used by readDateOffset and spinWaitLong; after one call to each of the three
     * the net change is 0x1f, since 0x1f ^ 0x1f ^ 0x1f = 0x1f.
     */
    void checkTimeSkew() {
        mixer ^= 0x1f;
        long startTime = (System.currentTimeMillis());
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingPlain(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingQuiet(String[] args) {
        System.out.println("Hello");
    }

    Date readDateMid() {
        mixer ^= 0x14;
        return new Date();
    }

    Date readDateEnd() {
        mixer ^= 0x07;
        return new Date();
    }

    void checkTimeFlow() {
        mixer ^= 0x18;
        long startTime = (System.currentTimeMillis());
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingBold(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingMild(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeJitter() {
        mixer ^= 0x05;
        long startTime = (System.currentTimeMillis());
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDateStart() {
        mixer ^= 0x4a;
        return new Date();
    }

    void checkTimeRate() {
        mixer ^= 0x25;
        long startTime = (System.currentTimeMillis());
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingOld(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingCalm(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Throws on every call, so code after a call to it in the same block never runs; the XOR below
     * has already happened by then.
     */
    void throwWrapped() {
        mixer ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Callers catching RuntimeException can recover the checked Exception, message Failed,
            // through getCause().
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingWarm(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeGap() {
        mixer ^= 0x0c;
        long startTime = (System.currentTimeMillis());
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Uses 0x55 like throwWrapped, so readDateSpan followed by throwWrapped leaves the int
     * unchanged even though the second call ends in an exception: 0x12 ^ 0x55 = 0x47, then 0x47 ^
     * 0x55 = 0x12.
     */
    Date readDateSpan() {
        mixer ^= 0x55;
        return new Date();
    }

    Date readDateRange() {
        mixer ^= 0x56;
        return new Date();
    }

    void throwWrappedRetry() {
        mixer ^= 0x09;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingFinal(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date holding the current instant; a Date carries no time zone of its own, so a
     * zone only comes into play when the value is formatted.
     */
    Date readDateZone() {
        mixer ^= 0x59;
        return new Date();
    }

    Date readDateOffset() {
        mixer ^= 0x1f;
        return new Date();
    }

    void throwWrappedNested() {
        mixer ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Counts i from 0 to 9 with an empty body, so nothing besides the XOR outlasts the call.
     */
    void spinWait() {
        mixer ^= 0x0e;
        for (int i = 0; i < 10; i++);
    }

    void spinWaitShort() {
        mixer ^= 0x0d;
        for (int i = 0; i < 10; i++);
    }

    void spinWaitLong() {
        mixer ^= 0x1f;
        for (int i = 0; i < 10; i++);
    }

    void idleLoop() {
        mixer ^= 0x50;
        for (int i = 0; i < 10; i++);
    }

    void idleLoopShort() {
        mixer ^= 0x3f;
        for (int i = 0; i < 10; i++);
    }

    /**
     * Like the other loop methods, leaves only its XOR behind, turning 0 into 0x4c and 0x4c back
     * into 0.
     */
    void pauseLoop() {
        mixer ^= 0x4c;
        for (int i = 0; i < 10; i++);
    }
}
