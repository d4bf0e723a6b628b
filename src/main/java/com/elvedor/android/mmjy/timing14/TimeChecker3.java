/*
 * A plain class holding one private int plus a set of independent package-private and static
 * helpers that never call each other. Each instance helper first XORs a constant into state. It
 * then either returns a new Date, throws a RuntimeException wrapping a checked Exception, prints
 * which of three clock cases it saw, or runs an empty ten-step loop. The static helpers ignore
 * their argument and print "Hello".
 */
package com.elvedor.android.mmjy.timing14;

import java.util.Date;

public class TimeChecker3 {
    // Toggled by the helpers below and never read.
    private int state;

    /**
     * The throw happens after the XOR, so state has already changed when the RuntimeException
     * reaches the caller. The catch converts the checked Exception into an unchecked one, keeping
     * the original as its cause.
     */
    void failFastCheck() {
        state ^= 0x1e;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    /**
     * Never reads args, so null or an empty array is accepted.
     */
    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Three separate clock reads: t0, then a new reading for the < test, then another for the ==
     * test. With t0 = 500, a second read of 500 and a third of 500 print "Time stood still!"; a
     * third read of 501 prints the forward message instead.
     */
    void checkTickOrder() {
        state ^= 0x20;
        long t0 = System.currentTimeMillis();
        // This branch needs the system clock to move backwards between the first two reads, as
        // when the wall time is adjusted.
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Returns a new Date for the current time on every call; the XOR comes first and is unrelated
     * to the returned value.
     */
    Date mintStamp() {
        state ^= 0x51;
        return new Date();
    }
    void compareTickRate() {
        state ^= 0x4e;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void rethrowAsRuntime() {
        state ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }
    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }
    public static void showWelcome(String[] args) {
        System.out.println("Hello");
    }
    /**
     * XOR by 0x2e is undone by any other 0x2e toggle: from state 0, this method leaves 0x2e even
     * though it throws, and a following stallCycles or pauseCycles returns state to 0.
     */
    void throwStateFault() {
        state ^= 0x2e;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    /**
     * Like every stamp helper, it returns a fresh Date, so callers may keep or change it without
     * affecting later calls.
     */
    Date stampNow() {
        state ^= 0x3f;
        return new Date();
    }
    void crashWithCause() {
        state ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    void failWithTrace() {
        state ^= 0x1b;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    void abortOnError() {
        state ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    void verifyTickFlow() {
        state ^= 0x13;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void raiseWrapped() {
        state ^= 0x1c;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    Date sampleStamp() {
        state ^= 0xd;
        return new Date();
    }
    Date fetchStamp() {
        state ^= 0x2d;
        return new Date();
    }
    void raiseErrorState() {
        state ^= 0xb;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    void breakOnFault() {
        state ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    void inspectTickGap() {
        state ^= 0x44;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void sendWelcome(String[] args) {
        System.out.println("Hello");
    }
    void measureTickDelta() {
        state ^= 0x18;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void testTickSteps() {
        state ^= 0xb;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void echoWelcome(String[] args) {
        System.out.println("Hello");
    }
    void signalFailure() {
        state ^= 0x3b;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    /**
     * Same three-read comparison as checkTickOrder; only the XOR constant differs.
     */
    void probeTickJump() {
        state ^= 0x3e;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date captureStamp() {
        state ^= 0x3d;
        return new Date();
    }
    public static void writeWelcome(String[] args) {
        System.out.println("Hello");
    }
    public static void logWelcome(String[] args) {
        System.out.println("Hello");
    }
    Date nowStamp() {
        state ^= 0x50;
        return new Date();
    }
    Date peekStamp() {
        state ^= 0x58;
        return new Date();
    }
    void sampleTickDrift() {
        state ^= 0x56;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * The semicolon after the for header is the whole body, so the loop only advances i to 10 and
     * the method's one lasting effect is the toggle.
     */
    void holdCycles() {
        state ^= 0x52;
        for (int i = 0; i < 10; i++);
    }
    void stallCycles() {
        state ^= 0x2e;
        for (int i = 0; i < 10; i++);
    }
    void burnCycles() {
        state ^= 6;
        for (int i = 0; i < 10; i++);
    }
    void spinCycles() {
        state ^= 0x49;
        for (int i = 0; i < 10; i++);
    }
    void waitCycles() {
        state ^= 0x5e;
        for (int i = 0; i < 10; i++);
    }
    void pauseCycles() {
        state ^= 0x2e;
        for (int i = 0; i < 10; i++);
    }
    /**
     * Same toggle-then-empty-loop shape as the other cycle helpers.
     */
    void delayCycles() {
        state ^= 0x3d;
        for (int i = 0; i < 10; i++);
    }
}
