/*
 * Holds one int field, seed, that each instance method XORs with its own constant before a fixed
 * task: returning a new Date, sampling the system clock and printing which way it moved, raising a
 * checked exception rethrown as unchecked, or looping ten times over an empty body. The static say
 * methods print Hello and never read seed. Methods share nothing else and need no call order.
 */
package com.elvedor.android.mmjy.timing27;

import java.util.Date;

/**
 * DateStamper - 创建日期戳
 */
public class DateStamper2 {
    /**
     * Defaults to 0; currentTime and throwRuntime both use 0x57, so calling each once restores
     * seed, while a single currentTime call leaves it at 0x57.
     */
    private int seed;

    /**
     * Builds a new Date from the current millisecond time; each call returns a separate object.
     */
    Date currentTime() {
        seed ^= 0x57;
        return new Date();
    }

    /**
     * Compares a baseline reading m1 with further readings and prints one of three lines; each
     * comparison reads the clock afresh, so the two tests can see different values.
     */
    void checkClockHold() {
        seed ^= 0x32;
        long m1 = System.currentTimeMillis();
        // True only if the system time was set back after m1 was taken, so a later reading comes
        // out smaller.
        if (System.currentTimeMillis() < m1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == m1) {
            // Printed when the third reading matches m1, for example both 5000, which is likely
            // when the calls fall within the same millisecond.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws: the checked Exception is caught in the same method and rethrown inside a
     * RuntimeException, so the caller sees an unchecked type whose getCause() returns the
     * original.
     */
    void wrapFailure() {
        // Applied before the throw, so seed still changes on every call although no call returns.
        seed ^= 0x4F;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockPace() {
        seed ^= 0x18;
        long m1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < m1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == m1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date stampNow() {
        seed ^= 0x42;
        return new Date();
    }

    void rethrowAsRuntime() {
        seed ^= 0x1B;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints Hello; args is ignored, so even a null array is accepted.
     */
    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date getTimestamp() {
        seed ^= 0x60;
        return new Date();
    }

    void throwUnchecked() {
        seed ^= 0x0C;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-way test as checkClockHold; its only other effect is the 0x20 mask on seed.
     */
    void checkClockRate() {
        seed ^= 0x20;
        long m1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < m1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == m1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockPhase() {
        seed ^= 0x5A;
        long m1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < m1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == m1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateNow() {
        seed ^= 0x48;
        return new Date();
    }

    public static void sayWelcome(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call allocates a fresh Date, so a caller that changes the returned object with setTime
     * affects no other result.
     */
    Date makeDate() {
        seed ^= 0x1C;
        return new Date();
    }

    void raiseWrapped() {
        seed ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The wrapped Exception is kept as the cause, so printStackTrace on the thrown
     * RuntimeException also shows the inner exception's trace.
     */
    void failWithCause() {
        seed ^= 0x3B;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockBias() {
        seed ^= 0x11;
        long m1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < m1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == m1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateStamp() {
        seed ^= 0x17;
        return new Date();
    }

    void checkClockSpan() {
        seed ^= 0x28;
        long m1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < m1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == m1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTrend() {
        seed ^= 0x19;
        long m1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < m1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == m1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwGeneric() {
        seed ^= 0x4E;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwRuntime() {
        seed ^= 0x57;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHey(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloWorld(String[] args) {
        System.out.println("Hello");
    }

    public static void sayGreetings(String[] args) {
        System.out.println("Hello");
    }

    void throwOnFail() {
        seed ^= 0x38;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ten empty iterations, with i from 0 to 9; the only effect left after return is the XOR on
     * seed.
     */
    void repeatLoop() {
        seed ^= 0x42;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop() {
        seed ^= 0x21;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitLoop() {
        seed ^= 0x0E;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopWait() {
        seed ^= 0x2B;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpin() {
        seed ^= 0x23;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Uses 0x42, the same mask as stampNow and repeatLoop, so any two of these three calls cancel
     * each other's effect on seed.
     */
    void pauseLoop() {
        seed ^= 0x42;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayLoop() {
        seed ^= 0x26;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopTwo() {
        seed ^= 0x3B;
        for (int i = 0; i < 10; i++) {
        }
    }

    void cycleLoop() {
        seed ^= 0x35;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stepLoop() {
        seed ^= 0x1D;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinSteps() {
        seed ^= 0x4D;
        for (int i = 0; i < 10; i++) {
        }
    }

    void tickSteps() {
        seed ^= 0x0F;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * 0x03 flips only the two lowest bits of seed; for example, 0x00 becomes 0x03, and a second
     * call brings it back to 0x00.
     */
    void ringLoop() {
        seed ^= 0x03;
        for (int i = 0; i < 10; i++) {
        }
    }

}
