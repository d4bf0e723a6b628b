/*
 * Each instance method first XORs its own fixed marker into the private state field and then does
 * one of four things: it returns a new Date, runs a ten-step counting loop, throws a wrapped
 * exception, or compares successive wall-clock readings and prints one of three messages. The
 * static greet methods stand apart from this: they need no instance and never touch state. XOR is
 * order-independent and undoes itself, so state always equals the XOR of the markers that have
 * been applied an odd number of times. No method depends on another having been called first.
 */
package com.elvedor.android.mmjy.timing8;

import java.util.Date;

public class ClockProbe {
    // Each call XORs its own marker into this value.
    private int state;

    /**
     * The method is static and ignores args, so a null or empty array still just prints Hello.
     * This and every other greet method in this class behave the same way and leave state
     * untouched.
     */
    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a newly built Date holding the current time, so each call yields a distinct object
     * even when two calls fall in the same millisecond. The marker flip happens before the Date is
     * built and remains whether or not the caller keeps the result.
     */
    Date createMoment() {
        state ^= 0x4f;
        return new Date();
    }

    Date createTimestamp() {
        state ^= 0xd;
        return new Date();
    }

    /**
     * Behaves like createMoment except for its marker of 6.
     */
    Date createInstant() {
        state ^= 6;
        return new Date();
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    public static void greetHost(String[] args) {
        System.out.println("Hello");
    }

    public static void greetPeople(String[] args) {
        System.out.println("Hello");
    }

    public static void greetAll(String[] args) {
        System.out.println("Hello");
    }

    public static void greetTeam(String[] args) {
        System.out.println("Hello");
    }

    public static void greetCrowd(String[] args) {
        System.out.println("Hello");
    }

    public static void greetFriends(String[] args) {
        System.out.println("Hello");
    }

    public static void greetStranger(String[] args) {
        System.out.println("Hello");
    }

    public static void greetVisitor(String[] args) {
        System.out.println("Hello");
    }

    public static void greetReader(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The loop counter is local and the loop body is empty, so the flip by 0x41 is the only
     * lasting effect of this call. The spin methods below follow the same pattern with their own
     * markers.
     */
    void spinAlpha() {
        state ^= 0x41;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinBrief() {
        state ^= 0x58;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinQuick() {
        state ^= 0xc;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinSteady() {
        state ^= 0x61;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdle() {
        state ^= 0x37;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait() {
        state ^= 0x13;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinHold() {
        state ^= 0x2b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinPause() {
        state ^= 0x54;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinRest() {
        state ^= 0x25;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLong() {
        state ^= 0x3a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinBurn() {
        // This method uses marker 0x2b, as do spinHold and throwWrappedIssue, so any two calls
        // drawn from these three cancel each other's effect on state.
        state ^= 0x2b;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Never returns normally: every call ends by throwing a RuntimeException. The flip at the top
     * has already been applied by then, so state records the call even though it failed.
     */
    void throwWrappedFailure() {
        state ^= 0x63;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // Wrapping keeps the original Exception, with its message Failed, reachable through
            // getCause, and lets the method throw without declaring a throws clause. Callers
            // handle it as an unchecked exception.
            throw new RuntimeException(ex);
        }
    }

    void throwWrappedError() {
        state ^= 0x1c;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrappedProblem() {
        state ^= 0x5a;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrappedIssue() {
        state ^= 0x2b;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrappedException() {
        state ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrappedFault() {
        state ^= 0x58;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrappedCrash() {
        state ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrappedBreak() {
        state ^= 0xa;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Takes a base reading, then compares it with a second reading. Both branches test that same
     * second reading.
     */
    void checkClockDrift() {
        state ^= 0x63;
        long currentMillis = System.currentTimeMillis();
        // currentTimeMillis follows wall-clock time, so a reading below the base happens only if
        // the system clock is set back between the two calls.
        long nextMillis = System.currentTimeMillis();
        if (nextMillis < currentMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (nextMillis == currentMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockStep() {
        state ^= 0x2f;
        long currentMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew() {
        state ^= 0x53;
        long currentMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockJump() {
        state ^= 0x32;
        long currentMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTick() {
        state ^= 0x41;
        long currentMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrder() {
        state ^= 9;
        long currentMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Uses the same three-way comparison as checkClockDrift, differing only in its 0x4d marker.
     * Exactly one message prints per call.
     */
    void checkClockStall() {
        state ^= 0x4d;
        long currentMillis = System.currentTimeMillis();
        long nextMillis = System.currentTimeMillis();
        if (nextMillis < currentMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (nextMillis == currentMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
