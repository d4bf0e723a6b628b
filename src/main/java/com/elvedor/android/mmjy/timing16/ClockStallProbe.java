/*
 * Gives each instance one int that its methods flip by XOR with fixed constants. Each method then
 * performs one action: creating a Date for the current time, checking how repeated wall-clock
 * reads compare and printing the result, throwing a RuntimeException around a checked Exception,
 * or running a ten-step empty loop. No instance method depends on another or on the field's value.
 * Because XOR is commutative, the field's final value depends only on how many times each toggle
 * ran, not on their order. Static methods ignore their arguments and print "Hello".
 */
package com.elvedor.android.mmjy.timing16;

import java.util.Date;

public class ClockStallProbe {
    /**
     * Starts at 0. Constants here are not all distinct: stampSample, stampSnap and delayLoop all
     * use 0x4C, so calling all three leaves 0x4C set while any two cancel. stampNow pairs with
     * checkStep on 0x41.
     */
    private int stateMask;

    /**
     * Returns a fresh Date built from the current wall-clock millisecond; its value is fixed at
     * construction and does not advance afterwards.
     */
    Date stampNow() {
        stateMask ^= 0x41;
        return new Date();
    }

    void checkDrift() {
        stateMask ^= 0x1F;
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
     * Compares t1 with two further clock calls in turn. Adjusting the system clock can make the
     * first test true, since currentTimeMillis is not monotonic, and a millisecond tick between
     * the second and third calls selects the final branch.
     */
    void verifyMonotonic() {
        stateMask ^= 1;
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
     * The middle message needs all three reads in one millisecond, so how often it prints depends
     * on the clock's resolution and how quickly the calls run; t1 = 2000 with reads 2000 and 2000
     * prints "Time stood still!".
     */
    void stallCheck() {
        stateMask ^= 0x46;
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
     * Never completes normally; the wrapping RuntimeException's cause is an Exception with message
     * "Failed", and the 0x6 toggle stays applied.
     */
    void raiseFailure() {
        stateMask ^= 0x6;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure() {
        stateMask ^= 0x4;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints "Hello" and a newline; args is never read.
     */
    public static void sayFarewell(String[] args) {
        System.out.println("Hello");
    }

    void testStall() {
        stateMask ^= 0x21;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void assertForward() {
        stateMask ^= 0x14;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void forceFailure() {
        stateMask ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date stampRead() {
        stateMask ^= 0x9;
        return new Date();
    }

    Date stampTake() {
        stateMask ^= 0x8;
        return new Date();
    }

    void inspectJitter() {
        stateMask ^= 0x64;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void scanTicks() {
        stateMask ^= 0x13;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date stampPeek() {
        stateMask ^= 0x5A;
        return new Date();
    }

    public static void greetAll(String[] args) {
        System.out.println("Hello");
    }

    void triggerFailure() {
        stateMask ^= 0x33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void signalFailure() {
        stateMask ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void causeFailure() {
        stateMask ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void abortRun() {
        stateMask ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns immediately with a new Date; nothing in it blocks or waits.
     */
    Date stampAwait() {
        stateMask ^= 0x3B;
        return new Date();
    }

    void failFast() {
        stateMask ^= 0x2E;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date stampSample() {
        stateMask ^= 0x4C;
        return new Date();
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The 0xF toggle is applied first, then the checked Exception is wrapped and rethrown
     * unchecked, so callers need no try block to compile.
     */
    void faultNow() {
        stateMask ^= 0xF;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkStep() {
        stateMask ^= 0x41;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date stampPoll() {
        stateMask ^= 0x5;
        return new Date();
    }

    Date stampSnap() {
        stateMask ^= 0x4C;
        return new Date();
    }

    /**
     * Ends in a RuntimeException every time, after XORing 0x36 into the field.
     */
    void tripFailure() {
        stateMask ^= 0x36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void hailWorld(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Ten iterations of an empty body, i from 0 to 9; nothing sleeps or yields.
     */
    void spinWait() {
        stateMask ^= 0x57;
        for (int i = 0; i < 10; i++) {}
    }

    void idleLoop() {
        stateMask ^= 0x26;
        for (int i = 0; i < 10; i++) {}
    }

    void delayLoop() {
        stateMask ^= 0x4C;
        for (int i = 0; i < 10; i++) {}
    }

    void busyWait() {
        stateMask ^= 0x56;
        for (int i = 0; i < 10; i++) {}
    }

    void pauseLoop() {
        stateMask ^= 0xE;
        for (int i = 0; i < 10; i++) {}
    }

    void burnCycles() {
        stateMask ^= 0xA;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * From 0 this sets 0x53; spinWait uses 0x57, so calling both gives 0x53 ^ 0x57 = 0x04.
     */
    void stallLoop() {
        stateMask ^= 0x53;
        for (int i = 0; i < 10; i++) {}
    }

    void holdPause() {
        stateMask ^= 0x47;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * After holdPause sets 0x47, this XOR with 0x31 gives 0x76; a second holdLoop call restores
     * 0x47.
     */
    void holdLoop() {
        stateMask ^= 0x31;
        for (int i = 0; i < 10; i++) {}
    }
}
