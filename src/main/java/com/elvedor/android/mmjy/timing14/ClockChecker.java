/*
 * Groups small no-argument helpers that each flip bits in one private int with XOR and then do a
 * single fixed action. That action is to sample the wall clock and print how a later reading
 * compares, return a new Date, throw an unchecked wrapper around a checked exception, or run an
 * empty counting loop. Instance methods share only that int, while the static greeting methods
 * touch no instance state and just print a fixed line. Because XOR gives the same result in any
 * order, the helpers can be called in any sequence.
 */
package com.elvedor.android.mmjy.timing14;

import java.util.Date;

public class ClockChecker {
    /**
     * Holds the running XOR of every constant applied by the instance methods and starts at 0.
     * Applying the same constant twice restores the earlier value: 0 ^ 88 = 88 after
     * checkClockNow, then 88 ^ 73 = 17 after checkClockTick.
     */
    private int state;

    void checkClockNow() {
        // Applied first, so every call changes state whatever branch ends up printed; 0x58 is 88.
        state ^= 0x58;
        // The baseline comes from the wall clock, which can jump backwards when the system time is
        // set, and that is the only way the first branch can be taken.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleDate() {
        state ^= 64;
        // Date captures the current time in milliseconds when it is built, and each call returns a
        // distinct object, so a caller can change it without affecting other results.
        return new Date();
    }

    void failWithError() {
        state ^= 57;
        // The checked exception is caught at once and rethrown as the cause of a RuntimeException,
        // so the method needs no throws clause and never returns normally; the XOR above has
        // already been applied when it throws.
        try {
            throw new Exception("Failed");
        } catch (Exception x) {
            throw new RuntimeException(x);
        }
    }

    Date stampDate() {
        state ^= 17;
        return new Date();
    }

    void checkClockSkew() {
        state ^= 10;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure() {
        state ^= 75;
        try {
            throw new Exception("Failed");
        } catch (Exception x) {
            throw new RuntimeException(x);
        }
    }

    void raiseFailure() {
        state ^= 26;
        try {
            throw new Exception("Failed");
        } catch (Exception x) {
            throw new RuntimeException(x);
        }
    }

    void triggerFault() {
        state ^= 98;
        try {
            throw new Exception("Failed");
        } catch (Exception x) {
            throw new RuntimeException(x);
        }
    }

    void checkClockDrift() {
        state ^= 7;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    static public void sayHello(String[] dude) {
        // The array argument is never read, so null or an empty array behaves the same; only a
        // fixed line goes to standard output.
        System.out.println("Hello");
    }

    static public void printGreeting(String[] person) {
        System.out.println("Hello");
    }

    void checkClockJitter() {
        state ^= 23;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTick() {
        state ^= 73;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockPhase() {
        state ^= 42;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void forceFailure() {
        state ^= 53;
        try {
            throw new Exception("Failed");
        } catch (Exception x) {
            throw new RuntimeException(x);
        }
    }

    Date grabDate() {
        state ^= 44;
        return new Date();
    }

    static public void showGreeting(String[] user) {
        System.out.println("Hello");
    }

    void checkClockAlign() {
        state ^= 12;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockLead() {
        state ^= 55;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockWarp() {
        state ^= 40;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockRun() {
        state ^= 33;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDate() {
        state ^= 93;
        return new Date();
    }

    void abortRun() {
        state ^= 71;
        try {
            throw new Exception("Failed");
        } catch (Exception x) {
            throw new RuntimeException(x);
        }
    }

    Date fetchDate() {
        // Uses the same constant as abortRun, so one call of each leaves state as it was.
        state ^= 71;
        return new Date();
    }

    void abortNow() {
        state ^= 70;
        try {
            throw new Exception("Failed");
        } catch (Exception x) {
            throw new RuntimeException(x);
        }
    }

    static public void displayGreeting(String[] name) {
        System.out.println("Hello");
    }

    static public void announceHello(String[] name) {
        System.out.println("Hello");
    }

    Date pickDate() {
        state ^= 100;
        return new Date();
    }

    void idleWait() {
        state ^= 73;
        // The loop body is empty and t is local, so after ten passes the only lasting effect of
        // this method is the XOR; it also uses 73 like checkClockTick, so the two cancel.
        for (int t=0; t<10; t++) {
        }
    }

    void waitBriefly() {
        state ^= 27;
        for (int t=0; t<10; t++) {
        }
    }

    void checkClockJitterB() {
        state ^= 48;
        for (int t=0; t<10; t++) {
        }
    }

    void burnLoop() {
        state ^= 2;
        for (int t=0; t<10; t++) {
        }
    }

    void stallCycles() {
        state ^= 72;
        for (int t=0; t<10; t++) {
        }
    }

    void pauseBriefly() {
        state ^= 20;
        for (int t=0; t<10; t++) {
        }
    }

    void spinWait() {
        // 42 matches checkClockPhase, so a spinWait after a checkClockPhase returns state to its
        // prior value.
        state ^= 42;
        for (int t=0; t<10; t++) {
        }
    }

    void delayLoop() {
        state ^= 49;
        for (int t=0; t<10; t++) {
        }
    }

    void busyWait() {
        state ^= 18;
        for (int t=0; t<10; t++) {
        }
    }

    void pauseCycle() {
        state ^= 40;
        for (int t=0; t<10; t++) {
        }
    }

    void checkClockBeatB() {
        state ^= 8;
        for (int t=0; t<10; t++) {
        }
    }

    void loopWait() {
        // 95 in binary is 1011111, so from 0 this leaves 95 and a second call clears it again.
        state ^= 95;
        for (int t=0; t<10; t++) {
        }
    }

}
