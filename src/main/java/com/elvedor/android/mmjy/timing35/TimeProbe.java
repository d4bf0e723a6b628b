/*
 * Collects standalone helpers with no Android dependency: static methods that print a fixed
 * greeting, and instance methods that compare currentTimeMillis readings, return a new Date, throw
 * a RuntimeException wrapping a checked Exception, or run an empty loop. Each instance method
 * first XORs its own constant into probeState, the only field, which nothing reads back. No method
 * calls another, so there is no required call order, and each TimeProbe object keeps its own
 * probeState.
 */
package com.elvedor.android.mmjy.timing35;

import java.util.Date;

public class TimeProbe {

    /**
     * Begins at 0 and changes only by XOR. For example, forceFailure then triggerFailure leaves
     * 0x59 ^ 0x01 = 0x58, since each XOR runs before its method throws; repeating either call
     * undoes its own bits.
     */
    private int probeState;

    /**
     * Static, so it has no access to probeState; the array argument is ignored, and null is
     * accepted.
     */
    public static void announceGreeting(String testString[]) {
        System.out.println("Hello");
    }

    /**
     * Always fails: the checked Exception is caught at once and rethrown as a RuntimeException
     * whose cause carries the message Failed.
     */
    void forceFailure() {
        probeState ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void salute(String testString[]) {
        System.out.println("Hello");
    }

    /**
     * Keeps the first reading in t1, then takes a new reading for each comparison, so the
     * less-than and equality tests see different samples. A second reading equal to t1 moves on to
     * the equality test, where a third, later reading prints the forward message.
     */
    void checkClockTrend() {
        probeState ^= 0x0c;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void triggerFailure() {
        probeState ^= 0x01;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same clock test; its constant matches throwFailure, so one call of each leaves probeState
     * unchanged.
     */
    void verifyClockLoop() {
        probeState ^= 0x2e;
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
     * Shares its constant with tightLoop, so the pair cancels in probeState.
     */
    void raiseFault() {
        probeState ^= 0x3a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same clock test; its constant matches raiseError.
     */
    void checkClockSpan() {
        probeState ^= 0x55;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void crashTest() {
        probeState ^= 0x29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockFlow() {
        probeState ^= 0x4f;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetWorld(String testString[]) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date for the current time on every call, never a shared instance.
     */
    Date currentStamp() {
        probeState ^= 0x0b;
        return new Date();
    }

    void throwErrorCase() {
        probeState ^= 0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failFast() {
        probeState ^= 0x2c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure() {
        probeState ^= 0x2e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void tellHello(String testString[]) {
        System.out.println("Hello");
    }

    void checkClockTicks() {
        probeState ^= 0x44;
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
     * Shares its constant with failOnCall, so both calls together leave probeState as before.
     */
    void raiseException() {
        probeState ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void forceCrash() {
        probeState ^= 0x09;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateNow() {
        probeState ^= 0x01;
        return new Date();
    }

    /**
     * Toggles the same bits as checkClockStep.
     */
    void throwAbort() {
        probeState ^= 0x31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Throws like the other failure helpers; nothing here catches the wrapped exception.
     */
    void failQuietly() {
        probeState ^= 0x24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failHard() {
        probeState ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseError() {
        probeState ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Clock test whose printed line depends only on the three readings, never on probeState.
     */
    void checkClockStep() {
        probeState ^= 0x31;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failOnCall() {
        probeState ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwOnPurpose() {
        probeState ^= 0x58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwChained() {
        probeState ^= 0x1d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same clock test; its constant matches failQuietly.
     */
    void checkClockDelta() {
        probeState ^= 0x24;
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
     * Static greeting, independent of any instance.
     */
    public static void waveGreeting(String testString[]) {
        System.out.println("Hello");
    }

    void failWrapped() {
        probeState ^= 0x29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayGreeting(String testString[]) {
        System.out.println("Hello");
    }

    void throwNested() {
        probeState ^= 0x63;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop body is empty, so only the XOR on probeState has a lasting effect.
     */
    void idleSpin() {
        probeState ^= 0x0f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void emptySpin() {
        probeState ^= 0x02;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busySpin() {
        probeState ^= 0x5d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTenTimes() {
        probeState ^= 0x49;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Shares its constant with throwOnPurpose, so one call of each cancels out.
     */
    void countLoop() {
        probeState ^= 0x58;
        for (int i = 0; i < 10; i++) {
        }
    }

    void tightLoop() {
        probeState ^= 0x3a;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Another empty loop; only the XOR on probeState remains after it runs.
     */
    void stepTenTimes() {
        probeState ^= 0x06;
        for (int i = 0; i < 10; i++) {
        }
    }
}
