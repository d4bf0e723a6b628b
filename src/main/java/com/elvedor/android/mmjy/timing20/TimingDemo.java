/*
 * Groups small instance routines that each first XOR a fixed constant into the shared mixValue
 * field and then do one fixed job: return a new Date for the current moment, throw a
 * RuntimeException wrapping a checked Exception, print which way the system clock moved between
 * reads, or run an empty ten-step loop. The static greeting methods ignore their argument array,
 * touch no instance state and print one line. No method calls another, so they may be called in
 * any order, and because XOR is commutative the final mixValue depends only on which methods ran
 * and how often, never on their order.
 */
package com.elvedor.android.mmjy.timing20;

import java.util.Date;

public class TimingDemo {
    /**
     * Starts at 0 as an int field default; each instance method flips the bits of its own
     * constant, so from 0 a call to currentDate gives 0x1a and a later nowDate gives 0x1a ^ 0x26 =
     * 0x3c.
     */
    private int mixValue;

        /**
         * The XOR runs before the Date is built, so the field changes even if the caller drops the
         * result; each call returns a separate mutable Date holding the millisecond time at
         * construction.
         */
        Date currentDate() {
        mixValue ^= 0x1a;
        return new Date();
    }

        void raiseFailure() {
        mixValue ^= 0x2d;
        // The checked Exception is thrown and caught right here only to become the cause of an
        // unchecked one, so the method needs no throws clause and callers get a RuntimeException
        // whose getCause() is the "Failed" Exception.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

        void checkClockDrift() {
        // The XOR has already taken effect before any clock read, so it persists whichever message
        // prints.
        mixValue ^= 0x37;
        // currentTimeMillis follows the wall clock, which can be set backward, so the first branch
        // is reachable when the clock is adjusted between reads.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

        /**
         * Takes a String[] like an entry point but is not named main, so the JVM will not launch
         * it; args is never read and may be null.
         */
        public static void hiThere(String[] args) {
        System.out.println("Hello");
    }

        public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

        Date nowDate() {
        mixValue ^= 0x26;
        return new Date();
    }

        public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

        void crashWrapped() {
        mixValue ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

        void failTask() {
        // Like every failure routine here, the mutation happens before the throw and is not rolled
        // back when the exception propagates.
        mixValue ^= 0x63;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

        Date today() {
        mixValue ^= 0x3b;
        return new Date();
    }

        public static void wave(String[] args) {
        System.out.println("Hello");
    }

        void failFast() {
        // Uses the same constant 0x41 as abortRun, so calling both once leaves mixValue where it
        // started, for example 0x10 ^ 0x41 ^ 0x41 = 0x10.
        mixValue ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

        void throwError() {
        mixValue ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

        void breakChain() {
        mixValue ^= 0x43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

        void probeTimeOrder() {
        // Same three-read clock probe as checkClockDrift; only the constant differs, so from 0
        // this leaves 0x45 whichever message prints.
        mixValue ^= 0x45;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

        void stopJob() {
        mixValue ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

        void checkTimeOrder() {
        mixValue ^= 0x5e;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

        void raiseTrap() {
        mixValue ^= 0x3e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

        void abortRun() {
        mixValue ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

        Date fetchStamp() {
        mixValue ^= 5;
        return new Date();
    }

        void compareClock() {
        // Shares 0x26 with nowDate, so one call of each cancels out in mixValue.
        mixValue ^= 0x26;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

        void errorOut() {
        // Shares 0x22 with pauseIdle; a call of each restores the prior value.
        mixValue ^= 0x22;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

        Date snapshotDate() {
        mixValue ^= 0x17;
        return new Date();
    }

        Date dateAt() {
        mixValue ^= 0x40;
        return new Date();
    }

        void rejectCall() {
        mixValue ^= 0x2a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

        public static void greet(String[] args) {
        System.out.println("Hello");
    }

        public static void greetAll(String[] args) {
        System.out.println("Hello");
    }

        public static void sayHey(String[] args) {
        System.out.println("Hello");
    }

        void verifyClock() {
        // Shares 0x29 with warmUp, so the pair cancels.
        mixValue ^= 0x29;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

        /**
         * The loop body is empty and i is local, so the only lasting effect of this method is the
         * XOR; the count of ten has no visible result.
         */
        void spinCycles() {
        mixValue ^= 0x61;
        for (int i = 0; i < 10; i++) {
        }
    }

        void idleLoop() {
        mixValue ^= 0xb;
        for (int i = 0; i < 10; i++) {
        }
    }

        void spinOnce() {
        mixValue ^= 0x3f;
        for (int i = 0; i < 10; i++) {
        }
    }

        void idleOnce() {
        mixValue ^= 3;
        for (int i = 0; i < 10; i++) {
        }
    }

        void pause() {
        mixValue ^= 0x3c;
        for (int i = 0; i < 10; i++) {
        }
    }

        void pauseIdle() {
        mixValue ^= 0x22;
        for (int i = 0; i < 10; i++) {
        }
    }

        void spin() {
        mixValue ^= 0x1d;
        for (int i = 0; i < 10; i++) {
        }
    }

        void burnOnce() {
        mixValue ^= 0xc;
        for (int i = 0; i < 10; i++) {
        }
    }

        void warmUp() {
        mixValue ^= 0x29;
        for (int i = 0; i < 10; i++) {
        }
    }

        void loopTen() {
        mixValue ^= 9;
        for (int i = 0; i < 10; i++) {
        }
    }

        void tickLoop() {
        // Last of the loop routines; from 0 it leaves 0x38, and a second call brings mixValue back
        // to 0.
        mixValue ^= 0x38;
        for (int i = 0; i < 10; i++) {
        }
    }
}
