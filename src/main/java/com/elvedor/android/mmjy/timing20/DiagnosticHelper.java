/*
 * A plain class, not tied to Android, holding one int, mixState, which every instance method XORs
 * with its own constant before doing a small fixed job. That job is printing which way the clock
 * moved between readings, returning a new Date, throwing a wrapped exception or running an empty
 * ten-step loop. The static printHello methods print one line and share no state with instances.
 * The methods don't call one another, so any order works. mixState is updated with an
 * unsynchronized read-modify-write, so concurrent calls on one instance can lose updates.
 */
package com.elvedor.android.mmjy.timing20;

import java.util.Date;

public class DiagnosticHelper {
    /**
     * Begins at 0. Because XOR undoes itself, currentDateA and idleLoopC, which both apply 36,
     * cancel out: 0 ^ 36 ^ 36 = 0.
     */
    private int mixState;

    /**
     * Three separate clock readings are compared, two of them against base. A first test that
     * reads exactly base can still end in the forward message if the second test reads a later
     * millisecond.
     */
    void checkClockDirectionA() {
        this.mixState ^= 7;
        long base = System.currentTimeMillis();
        // True only if the wall clock was set back between the two calls.
        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws. The checked "Failed" Exception is caught and rethrown as a RuntimeException
     * with it as the cause, after mixState has already changed.
     */
    void throwFailureA() {
        this.mixState ^= 67;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and ignores args, including null; prints "Hello" to standard output.
     */
    public static void printHelloA(String[] args) {
        System.out.println("Hello");
    }

    void throwFailureB() {
        this.mixState ^= 55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a distinct Date holding the current millisecond on each call.
     */
    Date currentDateA() {
        this.mixState ^= 36;
        return new Date();
    }

    Date currentDateB() {
        this.mixState ^= 45;
        return new Date();
    }

    public static void printHelloB(String[] args) {
        System.out.println("Hello");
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

    public static void printHelloF(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateC() {
        this.mixState ^= 10;
        return new Date();
    }

    public static void printHelloG(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDirectionB() {
        // 27 is binary 11011, so this flips bits 0, 1, 3 and 4 of mixState.
        this.mixState ^= 27;
        long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDirectionC() {
        this.mixState ^= 30;
        long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureC() {
        this.mixState ^= 40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateD() {
        // Applies 93, as checkClockDirectionD does, so calling both restores mixState.
        this.mixState ^= 93;
        return new Date();
    }

    void throwFailureD() {
        this.mixState ^= 91;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDirectionD() {
        this.mixState ^= 93;
        long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloH(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloI(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateE() {
        this.mixState ^= 26;
        return new Date();
    }

    public static void printHelloJ(String[] args) {
        System.out.println("Hello");
    }

    void throwFailureE() {
        // 21 is also used by currentDateG, so the two calls cancel each other.
        this.mixState ^= 21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateF() {
        // 73 appears nowhere else in this class, so only a second currentDateF call undoes it.
        this.mixState ^= 73;
        return new Date();
    }

    void throwFailureF() {
        this.mixState ^= 45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureG() {
        this.mixState ^= 53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureH() {
        this.mixState ^= 46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureI() {
        this.mixState ^= 54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureJ() {
        this.mixState ^= 77;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloK(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDirectionE() {
        // 2 flips only bit 1.
        this.mixState ^= 2;
        long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateG() {
        this.mixState ^= 21;
        return new Date();
    }

    public static void printHelloL(String[] args) {
        System.out.println("Hello");
    }

    void idleLoopA() {
        // Only the XOR has an effect; the loop body is empty and runs ten times, with i going from
        // 0 to 9.
        this.mixState ^= 87;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopB() {
        // 3 flips the two lowest bits: starting from 0 the field becomes 3, and from 3 it becomes
        // 0.
        this.mixState ^= 3;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopC() {
        this.mixState ^= 36;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopD() {
        this.mixState ^= 9;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopE() {
        this.mixState ^= 35;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopF() {
        this.mixState ^= 44;
        for (int i = 0; i < 10; i++) {
        }
    }
}
