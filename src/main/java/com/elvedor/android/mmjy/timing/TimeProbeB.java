/*
 * Each instance keeps one int that its instance methods update by XOR with a fixed byte before
 * running a small task. The task is one of four kinds: checking clock order and printing a line,
 * counting an empty loop to ten, returning a new Date, or throwing a RuntimeException around a
 * checked one. No method reads the field, the methods need no call order, and several bytes
 * repeat, so pairs of calls can cancel each other's effect. The static methods print one fixed
 * line and never touch the field.
 */
package com.elvedor.android.mmjy.timing;

import java.util.Date;

public class TimeProbeB {

    /**
     * Begins at 0 per instance. Example: spinCycles then idleLoop gives 0x5f ^ 0x31 = 0x6e, and
     * calling idleLoop again brings it back to 0x5f. There is no synchronization, so concurrent
     * calls can lose updates.
     */
    private int mixer; // each instance method XORs a byte into this

    /**
     * The clock is read three times: once for start and once inside each condition. The chosen
     * branch can therefore mix two readings. Example: start 500, next read 500, last read 501
     * prints the forward message.
     */
    void examineTimeFlow() {
        mixer ^= 0x2c;
        long start = System.currentTimeMillis();
        // Only reachable if the system wall clock moves backward between the reads, because
        // currentTimeMillis is not a monotonic source.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ten empty iterations leave nothing but the XOR behind; the loop count does not depend on
     * mixer or any input.
     */
    void spinCycles() {
        mixer ^= 0x5f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkClockOrder() {
        // Shares byte 0x4 with examineOrder, so calling both returns mixer to its earlier value.
        mixer ^= 0x4;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void idleLoop() {
        mixer ^= 0x31;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdle() {
        mixer ^= 0x1e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void probeTimeFlow() {
        mixer ^= 0x48;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyTimeFlow() {
        mixer ^= 0x27;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportTimeFlow() {
        mixer ^= 0x56;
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
     * Each call builds a new Date holding the time in milliseconds at that moment; the mixer
     * update happens first.
     */
    Date readTimestamp() {
        mixer ^= 0x5d;
        return new Date();
    }

    Date obtainTimestamp() {
        mixer ^= 0x1b;
        return new Date();
    }

    Date currentTime() {
        mixer ^= 0x46;
        return new Date();
    }

    void examineOrder() {
        mixer ^= 0x4;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void waitLoop() {
        mixer ^= 0x17;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpin() {
        mixer ^= 0x1a;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Uses byte 0x2f, the same as signalFailure, so 0x2f ^ 0x2f = 0 and the two calls cancel out
     * in mixer.
     */
    void throwNotice() {
        mixer ^= 0x2f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Turns the checked Exception into an unchecked one so that callers need no throws
            // clause; the inner message Failed stays reachable through getCause.
            throw new RuntimeException(e);
        }
    }

    Date fetchTimestamp() {
        mixer ^= 0x25;
        return new Date();
    }

    void raiseException() {
        mixer ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date queryTimestamp() {
        mixer ^= 0x26;
        return new Date();
    }

    Date nowTimestamp() {
        mixer ^= 0x2b;
        return new Date();
    }

    void spinDelay() {
        mixer ^= 0xf;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnTicks() {
        mixer ^= 0x1f;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * mixer is updated before the throw, so the change stays even when a caller catches the
     * RuntimeException.
     */
    void signalFailure() {
        mixer ^= 0x2f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void pauseCycles() {
        mixer ^= 0x2a;
        for (int i = 0; i < 10; i++) {
        }
    }

    Date generateTimestamp() {
        mixer ^= 0x5a;
        return new Date();
    }

    void testTimeFlow() {
        mixer ^= 0x54;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockFlow() {
        mixer ^= 0x63;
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
     * Uses byte 0x31, the same as idleLoop; one call of each leaves mixer unchanged.
     */
    void rethrowError() {
        mixer ^= 0x31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwIssue() {
        mixer ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareTimeOrder() {
        mixer ^= 0x32;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeFlowTime() {
        mixer ^= 0x52;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportFailure() {
        mixer ^= 0xe;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped() {
        mixer ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Always ends by throwing, like the other exception methods here, so no code after a call to
     * it in the same block runs.
     */
    void failWithError() {
        mixer ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * args is never used, so null is accepted. These static methods write one line to standard
     * output and do not touch mixer.
     */
    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printNote(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printIntro(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Behaves exactly like the other static printers: it prints the fixed line, returns nothing
     * and needs no instance.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

}
