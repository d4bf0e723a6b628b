/*
 * Collects small timing and failure probes that share one int field, state, which every instance
 * method flips by XOR with its own constant before doing anything else. Clock methods take one
 * System.currentTimeMillis reading as a baseline, compare later readings against it and print one
 * of three messages. Date methods return a fresh Date, failure methods always end by throwing a
 * RuntimeException that wraps a checked Exception, and loop methods run ten empty iterations. The
 * static greeting methods print Hello, ignore their argument array and cannot reach state. No
 * method relies on another having been called first.
 */
package com.elvedor.android.mmjy.timing43;

import java.util.Date;

public class TimingProbe2 {
    /**
     * Starts at 0 and takes XOR toggles from the instance methods. Because XOR is its own inverse,
     * calling the same method twice leaves state unchanged, while different methods combine: 49
     * from throwFailure, then 6 from currentDate, gives 55.
     */
    private int state;

    /**
     * Never returns normally. The checked Exception thrown in the try is caught at once and
     * rethrown unchecked, so callers get a RuntimeException and need no throws clause.
     */
    void throwFailure() {
        // Runs before the throw, so the toggle stays in effect even though the call fails.
        state ^= 49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The original exception is kept as the cause, and the wrapper's own message becomes
            // the cause's toString, java.lang.Exception: Failed.
            throw new RuntimeException(e);
        }
    }

    /**
     * Being static, it cannot touch state. args is never read, so null or an empty array behaves
     * the same.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call builds a new Date for the current millisecond, so changing one returned Date does
     * not affect another.
     */
    Date currentDate() {
        state ^= 6;
        return new Date();
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    Date systemDate() {
        state ^= 11;
        return new Date();
    }

    /**
     * Reads the clock once as a baseline, then each branch test reads it again, so the two
     * comparisons can see different values.
     */
    void assertClockForward() {
        state ^= 97;
        final long start = System.currentTimeMillis();
        // Example: with start 1000, a reading of 1000 fails this test. If the next reading in the
        // else-if is 1001, neither test matches and the forward message prints.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew() {
        state ^= 17;
        final long skewStamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < skewStamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == skewStamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date nowTimestamp() {
        state ^= 44;
        return new Date();
    }

    void raiseWrapped() {
        state ^= 2;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void inspectClock() {
        state ^= 47;
        final long inspectClockStamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < inspectClockStamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == inspectClockStamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeClockDrift() {
        state ^= 94;
        final long drift = System.currentTimeMillis();
        if (System.currentTimeMillis() < drift) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == drift) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwRuntime() {
        state ^= 12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Uses the same three-way test as assertClockForward. Only the XOR constant, 76, differs, and
     * the printed message never depends on state.
     */
    void compareClockTicks() {
        state ^= 76;
        final long ticks = System.currentTimeMillis();
        if (System.currentTimeMillis() < ticks) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ticks) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failAndWrap() {
        state ^= 34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwChained() {
        // Uses the same constant, 11, as systemDate, so one call of each puts state back where it
        // was.
        state ^= 11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwSilently() {
        state ^= 5;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    void throwError() {
        state ^= 4;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void assertClockStill() {
        state ^= 57;
        final long stillStamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < stillStamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stillStamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void watchClockTicks() {
        state ^= 71;
        final long watchStamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < watchStamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == watchStamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void detectClockJump() {
        state ^= 80;
        final long jumpStamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < jumpStamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == jumpStamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloMessage(String[] args) {
        System.out.println("Hello");
    }

    Date fetchDate() {
        state ^= 39;
        return new Date();
    }

    void checkClockStill() {
        state ^= 13;
        final long checkStill = System.currentTimeMillis();
        if (System.currentTimeMillis() < checkStill) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == checkStill) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped() {
        state ^= 60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwNested() {
        // Shares 71 with watchClockTicks, so calling both cancels their effect on state.
        state ^= 71;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwIntercepted() {
        state ^= 66;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void echoHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * From 0, state becomes 85. A later nowTimestamp call, which XORs 44, gives 85 ^ 44 = 121.
     */
    Date recentDate() {
        state ^= 85;
        return new Date();
    }

    void auditClock() {
        state ^= 18;
        final long puzzleAlpha = System.currentTimeMillis();
        if (System.currentTimeMillis() < puzzleAlpha) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == puzzleAlpha) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ten iterations with an empty body, so the XOR above is the method's only lasting effect.
     */
    void spinIdle() {
        state ^= 61;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void pauseLoop() {
        state ^= 48;
        for (int i = 0; i < 10; i++) {
            // pause
        }
    }

    void idleLoop() {
        state ^= 86;
        for (int i = 0; i < 10; i++) {
            // idle
        }
    }

    void runIdle() {
        state ^= 7;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    void spinLoop() {
        state ^= 37;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    void tickLoop() {
        state ^= 62;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    void spinRound() {
        state ^= 89;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    /**
     * Has the same shape as the other loops. Its constant, 38, flips bits 1, 2 and 5 of state.
     */
    void noopLoop() {
        state ^= 38;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }
}
