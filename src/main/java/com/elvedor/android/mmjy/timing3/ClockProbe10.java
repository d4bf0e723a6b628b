/*
 * Provides small instance routines, each of which first XORs a fixed constant into the private int
 * mixState and then does one simple thing. That thing is one of four: return a new Date for the
 * current instant, sample System.currentTimeMillis and print whether the clock went back, stood
 * still or moved on, throw a RuntimeException wrapping a checked Exception, or run a ten-step loop
 * with no body. The static methods print Hello and touch no instance state. mixState is the only
 * shared state, and no call order is required. Because XOR undoes itself, the field depends only
 * on which constants were applied an odd number of times.
 */
package com.elvedor.android.mmjy.timing3;

import java.util.Date;

public class ClockProbe10 {
    /**
     * Starts at 0 as an int field. After currentDate it is 0 ^ 6 = 6, and a second currentDate
     * gives 6 ^ 6 = 0 again.
     */
    private int mixState;

    /**
     * Returns a new Date for the current millisecond, so two calls in a row may return equal or
     * different instants.
     */
    Date currentDate() {
        mixState ^= 6;
        return new Date();
    }

    /**
     * Reads the clock once into before, and each branch condition then reads it again. The
     * equality test therefore uses a later sample than the less-than test. With before = 1000, a
     * second read of 1000 skips the first branch; a third read of 1001 then lands in the last
     * branch, even though the second read had not moved.
     */
    void checkClockDirection() {
        mixState ^= 0x13;
        long before = System.currentTimeMillis();

        // currentTimeMillis follows the system wall clock, so this branch is reached when that
        // clock is set back between the two reads.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always ends by throwing. The checked Exception is caught at once and rethrown as the cause
     * of a RuntimeException, so no throws clause is needed here or in callers. The XOR runs before
     * the throw and stays applied.
     */
    void raiseFailure() {
        mixState ^= 0x32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ignores args and prints Hello to standard output. Because it is not named main, the Java
     * launcher will not start a program here.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    Date stampDate() {
        mixState ^= 0x28;
        return new Date();
    }

    Date systemDate() {
        mixState ^= 0x56;
        return new Date();
    }

    void raiseError() {
        mixState ^= 0x5c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date timestampNow() {
        mixState ^= 0x45;
        return new Date();
    }

    void throwFailure() {
        mixState ^= 0x27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses the same three-way comparison as checkClockDirection and the same constant 0x13, so
     * calling both in turn leaves mixState as it was.
     */
    void checkClockTick() {
        mixState ^= 0x13;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Prints exactly one of the three messages on every call. The XOR with 5 happens before any
     * clock read and has no bearing on which message is chosen.
     */
    void checkClockDrift() {
        mixState ^= 5;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateSnapshot() {
        mixState ^= 0x18;
        return new Date();
    }

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    void checkClockJump() {
        mixState ^= 0x1c;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date epochDate() {
        mixState ^= 0xf;
        return new Date();
    }

    void signalFailure() {
        mixState ^= 0x4f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void checkClockAdvance() {
        mixState ^= 0x3b;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    /**
     * Shares 0x40 with checkClockOrder, so one call to each cancels out on mixState, even though
     * this one leaves by exception.
     */
    void wrapFailure() {
        mixState ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSkew() {
        mixState ^= 0x12;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void checkClockRate() {
        mixState ^= 0x10;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrder() {
        mixState ^= 0x40;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockStall() {
        mixState ^= 0x1b;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockGap() {
        mixState ^= 0x33;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * A Date holds an instant with no time zone. The value here is therefore the same one
     * localDate would give at that moment; only later formatting could make it UTC or local.
     */
    Date utcDate() {
        mixState ^= 0x22;
        return new Date();
    }

    Date localDate() {
        mixState ^= 0x3c;
        return new Date();
    }

    void checkClockShift() {
        mixState ^= 0x3c;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Counts i from 0 to 9 with an empty body, so the XOR is the only change that outlives the
     * call.
     */
    void spinIdle() {
        mixState ^= 0x58;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait() {
        mixState ^= 0x41;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseLoop() {
        mixState ^= 0xc;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop() {
        mixState ^= 0x5c;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Uses 0xb, the same constant as waitLoop, so busyWait followed by waitLoop restores the
     * earlier mixState.
     */
    void busyWait() {
        mixState ^= 0xb;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallLoop() {
        mixState ^= 0x21;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayLoop() {
        mixState ^= 0x37;
        for (int i = 0; i < 10; i++) {
        }
    }

    void yieldLoop() {
        mixState ^= 0x15;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitLoop() {
        mixState ^= 0xb;
        for (int i = 0; i < 10; i++) {
        }
    }

    void churnLoop() {
        mixState ^= 0x1e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void cycleLoop() {
        mixState ^= 0x4e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void repeatLoop() {
        mixState ^= 4;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Shares 0x28 with stampDate: from 0, stampDate gives 0x28 and spinLoop brings it back to 0.
     */
    void spinLoop() {
        mixState ^= 0x28;
        for (int i = 0; i < 10; i++) {
        }
    }

}
