/*
 * Groups small instance routines that each XOR one private int with their own constant and then do
 * one fixed action. The actions are: return a fresh Date for the current moment, compare repeated
 * System.currentTimeMillis readings and print one of three messages, throw a RuntimeException
 * wrapping a checked Exception, or run an empty ten-step loop. Static routines beside them print
 * Hello and touch no state. The routines share only that int and none uses another's result, so
 * they can be called in any order. With XOR, the int depends on how many times each constant was
 * applied, not on the order of calls.
 */
package com.elvedor.android.mmjy.timing11;

import java.util.Date;

public class ClockProbeA {

    /**
     * Starts at 0 as the int field default and changes only by XOR with each routine's constant,
     * so applying one constant twice cancels it. Example: currentDate then fetchDate gives 0 ^
     * 0x2f ^ 0x4c = 0x63, and the opposite order gives the same 0x63.
     */
    private int state;

    /**
     * Toggles state, then builds a new Date from the current system time in milliseconds. Each
     * call returns a separate object, so a caller that changes one returned Date does not change
     * another.
     */
    Date currentDate() {
        state ^= 0x2f;
        Date date = new Date();
        return date;
    }

    /**
     * Static, so it runs without an instance and leaves state untouched. It never reads args, so
     * null or an empty array both just print Hello followed by a line break.
     */
    public static void greetFirst(String[] args) {
        System.out.println("Hello");
    }

    public static void greetSecond(String[] args) {
        System.out.println("Hello");
    }

    Date fetchDate() {
        state ^= 0x4c;
        Date date = new Date();
        return date;
    }

    public static void greetThird(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Takes one reading, then compares it against fresh readings, because the if and the else-if
     * each call currentTimeMillis again. Trace: the first read is 1000, the second read of 1000 is
     * not less, and the third read of 1001 is not equal. The forward message therefore prints even
     * though the clock did not move between the first two reads.
     */
    void checkClockDrift() {
        state ^= 0x4d;
        // Get time in ms.
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never returns normally. The checked Exception is thrown and caught at once, and the
     * RuntimeException carrying it as its cause leaves the method, so no throws clause is needed.
     * The XOR runs before the throw, so state still changes when the call fails.
     */
    void throwWrapped() {
        state ^= 0x4f;
        try {
            throw new Exception("Failed");
        } catch (Exception anyException) {
            throw new RuntimeException(anyException);
        }
    }

    /**
     * Uses the same constant 0x4d as checkClockDrift and spinWait, so any two of these three calls
     * cancel out and leave state as it was.
     */
    void compareClockDrift() {
        state ^= 0x4d;
        // Get time in ms.
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseWrapped() {
        state ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch (Exception anyException) {
            throw new RuntimeException(anyException);
        }
    }

    public static void greetFourth(String[] args) {
        System.out.println("Hello");
    }

    void escalateFailure() {
        state ^= 0xc;
        try {
            throw new Exception("Failed");
        } catch (Exception anyException) {
            throw new RuntimeException(anyException);
        }
    }

    Date snapshotDate() {
        state ^= 0x28;
        Date date = new Date();
        return date;
    }

    void signalFailure() {
        state ^= 0x5d;
        try {
            throw new Exception("Failed");
        } catch (Exception anyException) {
            throw new RuntimeException(anyException);
        }
    }

    public static void greetFifth(String[] args) {
        System.out.println("Hello");
    }

    void inspectClockDrift() {
        state ^= 0x38;
        // Get time in ms.
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void auditClockDrift() {
        state ^= 0x52;
        // Get time in ms.
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowFailure() {
        state ^= 0x4e;
        try {
            throw new Exception("Failed");
        } catch (Exception anyException) {
            throw new RuntimeException(anyException);
        }
    }

    void probeClockDrift() {
        state ^= 0x49;
        // Get time in ms.
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetSixth(String[] args) {
        System.out.println("Hello");
    }

    public static void greetSeventh(String[] args) {
        System.out.println("Hello");
    }

    Date nowDate() {
        state ^= 0x19;
        Date date = new Date();
        return date;
    }

    void sampleClockDrift() {
        state ^= 0x3b;
        // Get time in ms.
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleDate() {
        state ^= 0x25;
        Date date = new Date();
        return date;
    }

    public static void greetEighth(String[] args) {
        System.out.println("Hello");
    }

    Date timestampNow() {
        state ^= 0x20;
        Date date = new Date();
        return date;
    }

    Date dateNow() {
        state ^= 0x32;
        Date date = new Date();
        return date;
    }

    void recoverFailure() {
        state ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception anyException) {
            throw new RuntimeException(anyException);
        }
    }

    public static void greetNinth(String[] args) {
        System.out.println("Hello");
    }

    void wrapFailure() {
        state ^= 0x4a;
        try {
            throw new Exception("Failed");
        } catch (Exception anyException) {
            throw new RuntimeException(anyException);
        }
    }

    void compareClock() {
        state ^= 0x2a;
        // Get time in ms.
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetTenth(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Runs ten iterations of a local counter with an empty body. Apart from the XOR it has no
     * effect and promises no set delay.
     */
    void spinWait() {
        state ^= 0x4d;
        // do nothing
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait() {
        state ^= 0xf;
        // do nothing
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop() {
        state ^= 0x4f;
        // do nothing
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseLoop() {
        state ^= 0x1a;
        // do nothing
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallLoop() {
        state ^= 0x4e;
        // do nothing
        for (int i = 0; i < 10; i++) {
        }
    }

    void holdLoop() {
        state ^= 0x49;
        // do nothing
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitLoop() {
        state ^= 0x64;
        // do nothing
        for (int i = 0; i < 10; i++) {
        }
    }

    void parkLoop() {
        state ^= 0x06;
        // do nothing
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Follows the same XOR rule as the other loops. Example: from 0, yieldLoop then idleLoop gives
     * 0x4b ^ 0x4f = 0x04.
     */
    void yieldLoop() {
        state ^= 0x4b;
        // do nothing
        for (int i = 0; i < 10; i++) {
        }
    }
}
