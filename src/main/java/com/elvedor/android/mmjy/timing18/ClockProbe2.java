/*
 * Keeps one private int that every instance method scrambles with its own XOR constant before
 * doing one small fixed job: wrapping a checked exception in an unchecked one, sampling the wall
 * clock and printing how the readings compare, returning a new Date, or running an empty ten-step
 * loop. The static Hello printers share no state with the rest. No method uses another's result.
 * XOR is commutative, so the final mixState depends only on which constants were applied an odd
 * number of times, not on call order.
 */
package com.elvedor.android.mmjy.timing18;

import java.util.Date;

public class ClockProbe2 {
    /**
     * Starts at 0 as an int field default and changes only through XOR with constants below 0x80,
     * so it always stays in 0 to 127; for example raiseFailure then checkClockDrift from 0 gives
     * 0x62 ^ 0x28 = 0x4A.
     */
    private int mixState;
    /**
     * Always ends by throwing a RuntimeException whose cause is an Exception with message
     * "Failed". The XOR runs first, so the state change sticks even though no call returns
     * normally.
     */
    void raiseFailure() {
        this.mixState ^= 0x62;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping lets the void method throw without a throws clause, and callers can reach
            // the original exception through getCause().
            throw new RuntimeException(e);
        }
    }

    /**
     * Takes one baseline reading, then each comparison makes a new call, so the two tests see
     * different instants. If the second read equals startTime but the third is one millisecond
     * later, neither earlier branch fires and the forward message prints.
     */
    void checkClockDrift() {
        this.mixState ^= 0x28;
        long startTime = System.currentTimeMillis();
        // currentTimeMillis is wall-clock time, so this branch fires only if the system clock is
        // set back between reads.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailureB() {
        this.mixState ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, so it cannot touch mixState; args is never read, so any array, or null, gives the
     * same output.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailureC() {
        this.mixState ^= 0x31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailureD() {
        this.mixState ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call builds a new Date holding the current time in milliseconds, so callers may change
     * the returned object without affecting later calls.
     */
    Date currentDate() {
        this.mixState ^= 0x16;
        return new Date();
    }

    /**
     * Applies 0x9, the same constant as currentDateB, so calling both leaves mixState where it
     * started.
     */
    Date currentDateA() {
        this.mixState ^= 0x9;
        return new Date();
    }

    Date currentDateC() {
        this.mixState ^= 0x56;
        return new Date();
    }

    Date currentDateD() {
        this.mixState ^= 0x19;
        return new Date();
    }

    Date currentDateE() {
        this.mixState ^= 0x32;
        return new Date();
    }

    void raiseFailureE() {
        this.mixState ^= 0x4b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailureF() {
        this.mixState ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloA(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateF() {
        this.mixState ^= 0x1a;
        return new Date();
    }

    void raiseFailureG() {
        this.mixState ^= 0x5c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloC(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloD(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateB() {
        this.mixState ^= 0x9;
        return new Date();
    }

    void raiseFailureH() {
        this.mixState ^= 0x7;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloE(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Uses 0x28 like checkClockDrift, so calling both cancels their effect on mixState.
     */
    void checkClockDriftB() {
        this.mixState ^= 0x28;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailureI() {
        this.mixState ^= 0x39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloF(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateH() {
        this.mixState ^= 0x5a;
        return new Date();
    }

    public static void sayHelloG(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateI() {
        this.mixState ^= 0x52;
        return new Date();
    }

    Date currentDateJ() {
        this.mixState ^= 0x33;
        return new Date();
    }

    void checkClockDriftC() {
        this.mixState ^= 0x29;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateK() {
        this.mixState ^= 0x50;
        return new Date();
    }

    Date currentDateL() {
        this.mixState ^= 0x4c;
        return new Date();
    }

    void raiseFailureJ() {
        this.mixState ^= 0x1;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateM() {
        this.mixState ^= 0x18;
        return new Date();
    }

    /**
     * The loop body is empty and i is local, so the only lasting effect is the XOR above.
     */
    void spinTenTimes() {
        this.mixState ^= 0x13;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTenTimesB() {
        this.mixState ^= 0x60;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTenTimesC() {
        this.mixState ^= 0xe;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTenTimesD() {
        this.mixState ^= 0x3e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTenTimesE() {
        this.mixState ^= 0x3d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTenTimesF() {
        this.mixState ^= 0x1c;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Like every mutator here, calling it twice in a row restores mixState, since x ^ 0x41 ^ 0x41
     * == x.
     */
    void spinTenTimesG() {
        this.mixState ^= 0x41;
        for (int i = 0; i < 10; i++) {
        }
    }
}
