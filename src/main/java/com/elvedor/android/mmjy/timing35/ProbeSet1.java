/*
 * Fifteen instance methods update a per-instance mixState by XOR with fixed constants, then return
 * the current time, print a clock comparison, throw a wrapped exception or spin an empty loop.
 * Because XOR undoes itself, the field's value depends only on which constants were applied an odd
 * number of times. The static printHello methods share no state with the rest.
 */
package com.elvedor.android.mmjy.timing35;

import java.util.Date;

public class ProbeSet1 {

    /**
     * Begins at 0. Calling spinLoopH and then spinLoopL, which both use 0x0039, goes 0 → 0x0039 →
     * 0. The read-modify-write is not atomic, so concurrent callers on one instance can lose
     * updates.
     */
    private int mixState;

    /**
     * args is unused and the output is always the single line "Hello". Its name is not main, so it
     * is not a launch entry point.
     */
    public static void printHelloJ(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloK(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloL(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloM(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The XOR runs before the throw, so the change persists even though the call always ends
     * exceptionally.
     */
    void throwWrappedFailureJ() {
        mixState ^= 0x003e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Converts the checked exception to an unchecked one, so no throws clause is needed.
            // getCause() returns the Exception carrying "Failed".
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new, separately mutable Date for each call, set to the current time in
     * milliseconds.
     */
    Date currentDateD() {
        mixState ^= 0x0038;
        return new Date();
    }

    void checkClockMonotonicM() {
        mixState ^= 0x002d;
        // The wall clock may be adjusted backwards, which is what makes the "Time travelling"
        // branch reachable.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailureK() {
        mixState ^= 0x001e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockMonotonicN() {
        mixState ^= 0x004e;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateE() {
        // currentDateF's neighbour currentDateE shares 0x0029 with spinLoopO, so one call of each
        // restores mixState.
        mixState ^= 0x0029;
        return new Date();
    }

    Date currentDateF() {
        mixState ^= 0x000e;
        return new Date();
    }

    public static void printHelloN(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailureL() {
        mixState ^= 0x0037;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockMonotonicO() {
        mixState ^= 0x002a;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateG() {
        mixState ^= 0x0063;
        return new Date();
    }

    void throwWrappedFailureM() {
        mixState ^= 0x0047;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateH() {
        mixState ^= 0x001a;
        return new Date();
    }

    void throwWrappedFailureN() {
        mixState ^= 0x0022;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateI() {
        mixState ^= 0x0016;
        return new Date();
    }

    Date currentDateJ() {
        mixState ^= 0x0025;
        return new Date();
    }

    public static void printHelloO(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailureO() {
        mixState ^= 0x005b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailureP() {
        mixState ^= 0x003b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockMonotonicP() {
        mixState ^= 0x0035;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockMonotonicQ() {
        // Same constant as throwWrappedFailureM, so the two together leave mixState unchanged.
        mixState ^= 0x0047;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailureQ() {
        mixState ^= 0x003f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloP(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateK() {
        mixState ^= 0x001d;
        return new Date();
    }

    /**
     * The loop body is empty, so the only lasting effect is the XOR.
     */
    void spinLoopH() {
        mixState ^= 0x0039;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopI() {
        mixState ^= 0x004e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopJ() {
        mixState ^= 0x0048;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopK() {
        mixState ^= 0x000f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopL() {
        mixState ^= 0x0039;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopM() {
        mixState ^= 0x003c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopN() {
        mixState ^= 0x0012;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopO() {
        mixState ^= 0x0029;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopP() {
        mixState ^= 0x0010;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopQ() {
        mixState ^= 0x005b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopR() {
        mixState ^= 0x0064;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopS() {
        // 0x0025 also appears in currentDateJ, another cancelling pair.
        mixState ^= 0x0025;
        for (int i = 0; i < 10; i++) {
        }
    }
}
