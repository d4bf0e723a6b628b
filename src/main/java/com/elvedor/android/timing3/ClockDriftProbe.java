/*
 * Holds instance and static routines that each do one fixed job: print a greeting, return the
 * current time as a Date, read the wall clock twice and print which way it moved, throw a wrapped
 * exception, or run an empty ten-step loop. The instance routines share only the private state
 * field, and each flips it with its own XOR mask before doing anything else. Because XOR is
 * commutative, the final state depends only on which masks were applied an odd number of times,
 * not on the order of calls. No routine reads or returns state, and none needs another to run
 * first.
 */
package com.elvedor.android.timing3;

import java.util.Date;

public class ClockDriftProbe {

    /**
     * Starts at 0 as an int field default, and a mask applied twice cancels: for example 0 ^ 0xe =
     * 14, and 14 ^ 0xe = 0.
     */
    private int state;
    /**
     * Ignores args, so a null or empty array prints the same single line to standard output.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }
    public static void sendGreeting(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Flips the 0xe bits, then returns a new Date set to the wall-clock time in milliseconds; each
     * call yields a separate object.
     */
    Date makeTimestamp() {
        state ^= 0xe;
        return new Date();
    }
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }
    Date stampTime() {
        state ^= 0x14;
        return new Date();
    }
    /**
     * t1 is read first, and then each branch condition reads the clock again, so the equality test
     * sees a later reading than the less-than test. A reading below t1 means the system time was
     * set back, an equal reading means the clock had not yet ticked, and anything else means it
     * advanced; the outcome is only printed.
     */
    void checkClockDrift() {
        state ^= 0xd;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }
    void checkTimeMonotonic() {
        state ^= 0x64;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }
    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }
    /**
     * The 0x30 mask touches bits 4 and 5 only, so a state of 14 left by makeTimestamp becomes 14 ^
     * 48 = 62.
     */
    Date buildDate() {
        state ^= 0x30;
        return new Date();
    }
    void checkClockSkew() {
        state ^= 0x1c;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date nowDate() {
        state ^= 0xb;
        return new Date();
    }
    Date freshDate() {
        state ^= 0x59;
        return new Date();
    }
    public static void logGreeting(String[] args) {
        System.out.println("Hello");
    }
    public static void broadcastHello(String[] args) {
        System.out.println("Hello");
    }
    public static void outputHello(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Always ends by throwing: the checked Exception is caught at once and rethrown inside a
     * RuntimeException. Callers therefore need no throws clause and can get the original, with
     * message Failed, from getCause(). The 0x13 flip is made before the throw and stays.
     */
    void failWithCause() {
        state ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }
    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }
    void probeClockJump() {
        state ^= 0x29;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void testTimeDirection() {
        state ^= 0x2c;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void inspectClock() {
        state ^= 0x44;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date issueTimestamp() {
        state ^= 0x2a;
        return new Date();
    }
    void raiseFailure() {
        state ^= 0x8;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void displayHelloOnce(String[] args) {
        System.out.println("Hello");
    }
    void triggerFailure() {
        state ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void forceFailure() {
        state ^= 0x9;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void emitHello(String[] args) {
        System.out.println("Hello");
    }
    void compareClockTicks() {
        // Uses the same 0x8 mask as raiseFailure, so one call of each, in either order, leaves
        // state where it was: 5 ^ 8 ^ 8 = 5. raiseFailure still throws after its flip, so that
        // flip counts even when the call fails.
        state ^= 0x8;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void signalFailure() {
        state ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void abortWithCause() {
        state ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void echoHello(String[] args) {
        System.out.println("Hello");
    }
    void fireFailure() {
        state ^= 0x2d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Counts i from 0 to 9 with an empty body; nothing escapes the loop, so the XOR is the only
     * lasting effect.
     */
    void spinOnce() {
        state ^= 0x4e;
        for (int i = 0; i < 10; i++) {
        }
    }
    void idleLoop() {
        state ^= 0x12;
        for (int i = 0; i < 10; i++) {
        }
    }
    void busyWait() {
        state ^= 0x58;
        for (int i = 0; i < 10; i++) {
        }
    }
    void pauseBriefly() {
        state ^= 0x27;
        for (int i = 0; i < 10; i++) {
        }
    }
    void burnCycles() {
        state ^= 0x2e;
        for (int i = 0; i < 10; i++) {
        }
    }
    void stallLoop() {
        // 0x3 sets or clears only the two lowest bits, so from 0 the state becomes 3.
        state ^= 0x3;
        for (int i = 0; i < 10; i++) {
        }
    }
}
