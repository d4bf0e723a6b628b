/*
 * Instance methods here each XOR one constant into a private int, then throw a wrapped failure,
 * print the outcome of comparing clock readings, return a new Date, or spin an empty loop. The
 * static greeting methods only print and use no state. Since XOR commutes and undoes itself, the
 * final field value depends only on which methods ran an odd number of times, not their order.
 * Nothing reads the field back, so no call sequence is required.
 */
package com.elvedor.android.mmjy.timing7;

import java.util.Date;

public class DateClockProbe {
    /**
     * Begins at 0 by default; every instance method flips bits with its own constant. The
     * unguarded ^= is a read-modify-write, so concurrent calls on one instance need outside
     * synchronisation or toggles can be lost.
     */
    private int xorState;

    /**
     * Static and independent of any instance; args is not read, and the same greeting prints each
     * time.
     */
    public static void printGreetingA(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The wall clock can be adjusted backwards, so the first branch is reachable; calls within one
     * millisecond reach the second. The else-if samples the clock again instead of reusing the
     * second reading, so the branch taken comes from two separate reads.
     */
    void checkClockDirectionA() {
        xorState ^= 0x4b;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingB(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The checked Exception is caught immediately and wrapped as the cause of a RuntimeException,
     * so every call ends by throwing it; the 0x29 toggle before the try stays applied.
     */
    void throwWrappedFailureA() {
        xorState ^= 0x29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailureB() {
        xorState ^= 0xf;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingC(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Creates a new Date set to the current time on each call, so returned objects are never
     * shared between callers.
     */
    Date currentDateA() {
        xorState ^= 0x10;
        return new Date();
    }

    /**
     * 0x19 is also the constant of currentDateB; one call of each from zero gives 0x19 ^ 0x19 = 0.
     */
    void throwWrappedFailureC() {
        xorState ^= 0x19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingD(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateB() {
        xorState ^= 0x19;
        return new Date();
    }

    void throwWrappedFailureD() {
        xorState ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares 0x64 with throwWrappedFailureJ, so running both restores the field.
     * throwWrappedFailureJ throws, though, so its caller must catch before relying on that.
     */
    void checkClockDirectionB() {
        xorState ^= 0x64;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailureE() {
        xorState ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailureF() {
        xorState ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateC() {
        xorState ^= 0x1d;
        return new Date();
    }

    Date currentDateD() {
        xorState ^= 0x49;
        return new Date();
    }

    /**
     * Same three-way clock test with the 0x1e toggle; nothing is returned, only a line on
     * System.out.
     */
    void checkClockDirectionC() {
        xorState ^= 0x1e;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDirectionD() {
        xorState ^= 0x3;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDirectionE() {
        xorState ^= 0x14;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailureG() {
        xorState ^= 0x39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The 0x25 toggle happens before the Date is built and has no effect on the time it holds.
     */
    Date currentDateE() {
        xorState ^= 0x25;
        return new Date();
    }

    void throwWrappedFailureH() {
        xorState ^= 0x1f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingE(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingF(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingG(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailureI() {
        xorState ^= 0x7;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * currentDateG uses the same 0x57, so two Date requests, one from each, leave xorState
     * unchanged.
     */
    Date currentDateF() {
        xorState ^= 0x57;
        return new Date();
    }

    void throwWrappedFailureJ() {
        xorState ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingH(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateG() {
        xorState ^= 0x57;
        return new Date();
    }

    public static void printGreetingI(String[] args) {
        System.out.println("Hello");
    }

    /**
     * 0x27 matches idleLoopG; from zero, currentDateH then idleLoopG gives 0x27 ^ 0x27 = 0.
     */
    Date currentDateH() {
        xorState ^= 0x27;
        return new Date();
    }

    /**
     * Ten empty iterations with i confined to the loop; the toggle is the only lasting result.
     */
    void idleLoopA() {
        xorState ^= 0x4a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopB() {
        xorState ^= 0x2a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopC() {
        xorState ^= 0x61;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopD() {
        xorState ^= 0x62;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopE() {
        xorState ^= 0x1a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopF() {
        xorState ^= 0x53;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopG() {
        xorState ^= 0x27;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * 0x2c appears in no other method here, so only a repeat call clears this toggle.
     */
    void idleLoopH() {
        xorState ^= 0x2c;
        for (int i = 0; i < 10; i++) {
        }
    }
}
