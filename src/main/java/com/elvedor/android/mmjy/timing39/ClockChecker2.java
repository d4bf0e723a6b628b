/*
 * Each instance method first XORs its own fixed mask into a private int and then does one small
 * job. The jobs are: stamping the current time into a new Date, comparing fresh wall-clock
 * readings and printing which way time seems to move, throwing a wrapped unchecked exception, or
 * running an empty ten-step loop. The static greeting methods ignore their argument and touch no
 * instance state. XOR is its own inverse and order does not matter, so the int's final value
 * depends only on how often each method ran, not on the order of the calls.
 */
package com.elvedor.android.mmjy.timing39;

import java.util.Date;

public class ClockChecker2 {

    /**
     * Starts at 0, the int field default, and changes only by XOR. Calling one method twice undoes
     * itself: makeDate twice gives 0 ^ 0x1b = 0x1b, then 0x1b ^ 0x1b = 0. Methods that share a
     * mask also cancel each other, such as checkClockDirection and pauseBriefly (both 0x1e) or
     * failFast and probeClockJump (both 0x43).
     */
    private int state;

    /**
     * The array is never read, so null, an empty array or any other input gives the same single
     * printed line.
     */
    public static void sayHello(String[] ss) {
        System.out.println("Hello");
    }

    /**
     * Needs no instance, so it can run before any object of this class exists; its output matches
     * the other greeting methods exactly.
     */
    public static void sayGreeting(String[] ss) {
        System.out.println("Hello");
    }

    public static void printHello(String[] ss) {
        System.out.println("Hello");
    }

    public static void showHello(String[] ss) {
        System.out.println("Hello");
    }

    public static void greet(String[] ss) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] ss) {
        System.out.println("Hello");
    }

    public static void announce(String[] ss) {
        System.out.println("Hello");
    }

    public static void displayGreeting(String[] ss) {
        System.out.println("Hello");
    }

    public static void welcomeUser(String[] ss) {
        System.out.println("Hello");
    }

    /**
     * The clock is read up to three times: once into start and once for each comparison, so the
     * equality test sees a newer reading than the less-than test. Trace: start is 1000, the first
     * re-read is 1000 (not less), the second is 1001 (not equal), so the forward message prints.
     * The backward branch can only run if the system wall clock is set back between reads, because
     * currentTimeMillis follows system time rather than a monotonic counter.
     */
    void checkClockDirection() {
        state ^= 0x1e;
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
     * Each call allocates a fresh Date holding the millisecond time of its construction, so
     * results made within the same millisecond compare equal.
     */
    Date makeDate() {
        state ^= 0x1b;
        return new Date();
    }

    /**
     * Mask 0x36 differs from makeDate's 0x1b, so the two calls do not cancel: 0 ^ 0x1b ^ 0x36 =
     * 0x2d.
     */
    Date createDate() {
        state ^= 0x36;
        return new Date();
    }

    Date obtainDate() {
        state ^= 0x40;
        return new Date();
    }

    Date fetchDate() {
        state ^= 0x62;
        return new Date();
    }

    Date currentDate() {
        state ^= 0x3e;
        return new Date();
    }

    Date nowDate() {
        state ^= 0x27;
        return new Date();
    }

    /**
     * Never returns normally. The checked Exception is caught at once and rethrown inside a
     * RuntimeException, so callers need no throws clause and reach the "Failed" message through
     * getCause(). The XOR runs before the throw, so it stays applied even though the call fails.
     */
    void dieWithCause() {
        state ^= 0x1f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * A caught failFast still leaves its 0x43 toggle in place; a later probeClockJump, which uses
     * the same mask, restores the earlier value.
     */
    void failFast() {
        state ^= 0x43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped() {
        state ^= 0x29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void abortRun() {
        state ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void crashOnError() {
        state ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-reading comparison as checkClockDirection under a different mask; the result only
     * goes to standard output and nothing is returned.
     */
    void verifyClockFlow() {
        state ^= 0x9;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeFlow() {
        state ^= 0x3a;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockStill() {
        state ^= 0x53;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeClockJump() {
        state ^= 0x43;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void testClockSkew() {
        state ^= 0x26;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void detectClockShift() {
        state ^= 0x1d;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectClock() {
        state ^= 0x4f;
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
     * Mask 2 flips a single bit, so after any number of calls that bit alone shows whether the
     * count was odd or even.
     */
    void watchClock() {
        state ^= 2;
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
     * Shares mask 0x40 with obtainDate, so one call of each leaves state as it was.
     */
    void monitorClock() {
        state ^= 0x40;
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
     * The body is empty and i is local, so apart from the XOR nothing outlasts the call.
     */
    void delayLoop() {
        state ^= 0x33;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait() {
        state ^= 0x51;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop() {
        state ^= 0x61;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait() {
        state ^= 0x4a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopIdle() {
        state ^= 0x4e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void countTo() {
        state ^= 0xd;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallThread() {
        state ^= 0x5f;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Its mask 0x1e equals checkClockDirection's, so pairing the two leaves state unchanged.
     */
    void pauseBriefly() {
        state ^= 0x1e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdle() {
        state ^= 0x4c;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The mask is applied once per call no matter how many times the loop runs, so the ten
     * iterations never affect state.
     */
    void burnCycles() {
        state ^= 0x34;
        for (int i = 0; i < 10; i++) {
        }
    }
}
