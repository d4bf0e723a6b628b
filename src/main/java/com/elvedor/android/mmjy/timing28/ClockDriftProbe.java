/*
 * Keeps one int that each instance method flips with a fixed XOR constant, then performs a single
 * action. That action is returning the current Date, sampling the wall clock three times and
 * printing a verdict, throwing a wrapped exception, or spinning an empty loop. The static greeting
 * methods are separate and print Hello without touching the field. Methods do not call each other,
 * and none needs another to run first. The only thing linking calls is the accumulated XOR value,
 * which does not depend on call order.
 */
package com.elvedor.android.mmjy.timing28;

import java.util.Date;

public class ClockDriftProbe {
    /**
     * Begins at 0. Its value at any time is the XOR of the constants of every call so far. For
     * example, from 0, checkClockDrift (35) then spinLoopOne (42) gives 35 ^ 42 = 9.
     */
    private int mixedStateB;

    /**
     * Static, and args is never consulted, so null is accepted. It writes one Hello line to
     * standard output.
     */
    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    /**
     * t1 is the first clock sample; the if and the else-if each take a new one. The standstill
     * message needs the third sample to equal t1, so a millisecond tick between samples sends
     * control to the forward message.
     */
    void checkClockDrift() {
        mixedStateB ^= 35;
        long t1 = System.currentTimeMillis();
        // True only when the system clock is moved backwards between the first two reads.
        if(System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public static void welcomeUser(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Toggles with 83, as traceClockDrift and spinLoopTen do. With three methods sharing one
     * constant, calling all three once from 0 leaves 83, not 0.
     */
    Date currentStamp() {
        mixedStateB ^= 83;
        return new Date();
    }

    /**
     * The checked Exception is caught inside the same method and rethrown as the cause of an
     * unchecked RuntimeException. Callers need no catch block, but they always receive that
     * exception, after the field has been toggled by 54.
     */
    void raiseCrash() {
        mixedStateB ^= 54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date snapshotStamp() {
        mixedStateB ^= 46;
        return new Date();
    }

    void haltCrash() {
        mixedStateB ^= 80;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void triggerCrash() {
        mixedStateB ^= 75;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void abortCrash() {
        mixedStateB ^= 34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares 30 with spinLoopSeven, so one call of each cancels.
     */
    void probeClockDrift() {
        mixedStateB ^= 30;
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void inspectClockDrift() {
        mixedStateB ^= 47;
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * Uses 29, the same constant as spinLoopFourteen.
     */
    void testClockDrift() {
        mixedStateB ^= 29;
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public static void showWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a Date taken at call time; the XOR with 6 runs first.
     */
    Date sampleStamp() {
        mixedStateB ^= 6;
        return new Date();
    }

    void reportClockDrift() {
        mixedStateB ^= 17;
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    Date readStamp() {
        mixedStateB ^= 14;
        return new Date();
    }

    Date createStamp() {
        mixedStateB ^= 93;
        return new Date();
    }

    void logClockDrift() {
        mixedStateB ^= 12;
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    Date fetchStamp() {
        mixedStateB ^= 31;
        return new Date();
    }

    void traceClockDrift() {
        mixedStateB ^= 83;
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public static void writeGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void outputHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Like the other crash methods, this never returns normally.
     */
    void signalCrash() {
        mixedStateB ^= 61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date obtainStamp() {
        mixedStateB ^= 32;
        return new Date();
    }

    void spinLoopOne() {
        mixedStateB ^= 42;
        for (int index = 0; index < 10; index++) {}
    }

    void spinLoopTwo() {
        mixedStateB ^= 5;
        for (int index = 0; index < 10; index++) {}
    }

    /**
     * Uses 2, as spinLoopFifteen does; 2 ^ 2 = 0.
     */
    void spinLoopThree() {
        mixedStateB ^= 2;
        for (int index = 0; index < 10; index++) {}
    }

    void spinLoopFour() {
        mixedStateB ^= 94;
        for (int index = 0; index < 10; index++) {}
    }

    void spinLoopFive() {
        mixedStateB ^= 28;
        for (int index = 0; index < 10; index++) {}
    }

    void spinLoopSix() {
        mixedStateB ^= 13;
        for (int index = 0; index < 10; index++) {}
    }

    void spinLoopSeven() {
        mixedStateB ^= 30;
        for (int index = 0; index < 10; index++) {}
    }

    /**
     * Shares 54 with raiseCrash, so pairing them restores the field.
     */
    void spinLoopEight() {
        mixedStateB ^= 54;
        for (int index = 0; index < 10; index++) {}
    }

    void spinLoopNine() {
        mixedStateB ^= 68;
        for (int index = 0; index < 10; index++) {}
    }

    void spinLoopTen() {
        mixedStateB ^= 83;
        for (int index = 0; index < 10; index++) {}
    }

    void spinLoopEleven() {
        mixedStateB ^= 16;
        for (int index = 0; index < 10; index++) {}
    }

    void spinLoopTwelve() {
        mixedStateB ^= 39;
        for (int index = 0; index < 10; index++) {}
    }

    void spinLoopThirteen() {
        mixedStateB ^= 57;
        for (int index = 0; index < 10; index++) {}
    }

    void spinLoopFourteen() {
        mixedStateB ^= 29;
        for (int index = 0; index < 10; index++) {}
    }

    /**
     * The ten empty iterations have no observable result; only the XOR with 2 persists.
     */
    void spinLoopFifteen() {
        mixedStateB ^= 2;
        for (int index = 0; index < 10; index++) {}
    }

}
