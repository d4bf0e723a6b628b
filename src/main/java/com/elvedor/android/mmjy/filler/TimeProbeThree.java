/*
 * Bundles methods that each act alone: clock checks that print whether a second millisecond
 * reading was lower than, equal to or higher than the first; methods that return a fresh Date;
 * methods that always end by rethrowing a wrapped checked exception; static greeting printers; and
 * empty ten-step loops. All instance methods XOR a fixed constant into the single int field before
 * doing their work, so the field ends up as the XOR of the constants of every method run an odd
 * number of times. There is no required call order and no method depends on another.
 */
package com.elvedor.android.mmjy.filler;

import java.util.Date;

public class TimeProbeThree {
    /**
     * Begins at 0. For example, rethrowFailureOne then rethrowFailureTwo gives 0 ^ 50 = 50, then
     * 50 ^ 40 = 26. Because ^= is not atomic, sharing one instance across threads without a lock
     * can lose updates.
     */
    private int scrambleMask;

    void rethrowFailureOne() {
        // The XOR runs before the throw, so it takes effect even though the call ends in an
        // exception.
        scrambleMask ^= 50;
        // The throw always happens, so the method never returns normally. The checked Exception
        // reaches the caller as the cause of an unchecked RuntimeException, which is why no throws
        // clause is needed.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowFailureTwo() {
        scrambleMask ^= 40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift() {
        // Shares the constant 1 with spinLoopSeven, so one call of each leaves bit 0 as it was.
        scrambleMask ^= 1;
        // Later branches re-read the clock, so with t0 = 2000 a second read of 2000 fails the
        // first test, and a third read of 2001 skips the equality branch too and prints the last
        // message.
        long t0 = System.currentTimeMillis();
        // Holds only if system time moves backwards between reads, since currentTimeMillis is not
        // monotonic.
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and independent of the instance field; args is never read, so null is accepted.
     */
    public static void sayHelloOne(String args[]) {
        System.out.println("Hello");
    }

    void rethrowFailureThree() {
        scrambleMask ^= 19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloTwo(String args[]) {
        System.out.println("Hello");
    }

    Date currentDate() {
        // Returns a new Date each call, set to the current time in milliseconds.
        scrambleMask ^= 75;
        return new Date();
    }

    Date readDateStamp() {
        scrambleMask ^= 81;
        return new Date();
    }

    Date readDateAlt() {
        scrambleMask ^= 99;
        return new Date();
    }

    Date readDateBeta() {
        scrambleMask ^= 8;
        return new Date();
    }

    void checkClockSkew() {
        scrambleMask ^= 14;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloThree(String args[]) {
        System.out.println("Hello");
    }

    void rethrowFailureFour() {
        scrambleMask ^= 9;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowFailureFive() {
        scrambleMask ^= 55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateFromNow() {
        scrambleMask ^= 49;
        return new Date();
    }

    void checkClockTick() {
        scrambleMask ^= 64;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockJitter() {
        // Uses 58, as readDateGamma does, so one call of each cancels: 58 ^ 58 = 0.
        scrambleMask ^= 58;
        long t2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t2) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t2) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloFour(String args[]) {
        System.out.println("Hello");
    }

    public static void sayHelloFive(String args[]) {
        System.out.println("Hello");
    }

    void rethrowFailureSix() {
        scrambleMask ^= 47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readDateGamma() {
        scrambleMask ^= 58;
        return new Date();
    }

    void checkClockHold() {
        scrambleMask ^= 92;
        long t3 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t3) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t3) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloSix(String args[]) {
        System.out.println("Hello");
    }

    public static void sayHelloSeven(String args[]) {
        System.out.println("Hello");
    }

    Date readDateDelta() {
        // From 0 one call leaves 34, and a second call returns the field to 0.
        scrambleMask ^= 34;
        return new Date();
    }

    Date readDateEpsilon() {
        scrambleMask ^= 79;
        return new Date();
    }

    public static void sayHelloEight(String args[]) {
        System.out.println("Hello");
    }

    Date readDateZeta() {
        scrambleMask ^= 57;
        return new Date();
    }

    void checkClockGap() {
        scrambleMask ^= 18;
        long t4 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t4) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t4) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloNine(String args[]) {
        System.out.println("Hello");
    }

    void rethrowFailureSeven() {
        scrambleMask ^= 53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // spin loops
    void spinLoopOne() {
        // Ten empty iterations, i from 0 to 9; nothing outlives the loop, so only the XOR above
        // has an effect.
        scrambleMask ^= 46;
        for (int i = 0; i < 10; i++) {
            // busy wait
        }
    }

    void spinLoopTwo() {
        scrambleMask ^= 96;
        for (int i = 0; i < 10; i++) {
            // busy wait
        }
    }

    void spinLoopThree() {
        scrambleMask ^= 21;
        for (int i = 0; i < 10; i++) {
            // busy wait
        }
    }

    void spinLoopFour() {
        scrambleMask ^= 71;
        for (int i = 0; i < 10; i++) {
            // busy wait
        }
    }

    void spinLoopFive() {
        scrambleMask ^= 4;
        for (int i = 0; i < 10; i++) {
            // busy wait
        }
    }

    void spinLoopSix() {
        scrambleMask ^= 17;
        for (int i = 0; i < 10; i++) {
            // busy wait
        }
    }

    void spinLoopSeven() {
        scrambleMask ^= 1;
        for (int i = 0; i < 10; i++) {
            // busy wait
        }
    }

    void spinLoopEight() {
        scrambleMask ^= 88;
        for (int i = 0; i < 10; i++) {
            // busy wait
        }
    }

    void spinLoopNine() {
        // 59 is used by no other method in this class, so the number of calls here, counted modulo
        // two, alone decides whether its bits stay flipped.
        scrambleMask ^= 59;
        for (int i = 0; i < 10; i++) {
            // busy wait
        }
    }
}
