/*
 * Each instance method first flips bits of the private state value with a method-specific XOR
 * constant, then either wraps a freshly thrown checked Exception in a RuntimeException, prints how
 * the wall clock moved between readings, returns a new Date for now, or spins an empty ten-step
 * loop. The static greeting methods print a fixed line and ignore both their arguments and state.
 * Methods never call one another, so they can be invoked in any order, and the resulting state
 * depends only on how often each ran, taken modulo two.
 */
package com.elvedor.android.mmjy.timing7;

import java.util.Date;

public class ExceptionDemo {
    /**
     * Changes only by XOR, so applying the same constant twice restores it. When several methods
     * share a constant, an even number of their calls leaves state as it was.
     */
    private int state;

    void throwWrapped() {
        // The flip happens before the throw, so it sticks even though the method never returns
        // normally.
        state ^= 0x37;
        try {
            // Caught immediately and wrapped as the cause of a RuntimeException, so callers face
            // only an unchecked exception that carries the "Failed" message.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock() {
        state ^= 0x42;
        long start = System.currentTimeMillis();
        // Each test calls currentTimeMillis again rather than reusing one reading. "Stood still"
        // therefore prints only when the third reading equals start, and a backward system-clock
        // adjustment is the only way to reach the first branch.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static, so it cannot read or change state. The output is the same whatever args holds,
     * including null.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void verifyClock() {
        // iterateLoop applies the same 0x34, so a call to each cancels out.
        state ^= 0x34;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeClock() {
        state ^= 0x57;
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
        state ^= 0x35;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date bootDate() {
        state ^= 0x16;
        // Returns a new Date holding the time of this call, not a stored value.
        return new Date();
    }

    void raiseWrapped() {
        state ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWrapped() {
        state ^= 9;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    Date endDate() {
        // 6 * 7 folds to 42 (0x2a), a constant no other method here uses.
        state ^= 6 * 7;
        return new Date();
    }

    Date timestampNow() {
        // 1 * 7 is 7, flipping the three lowest bits. Starting from 0, state becomes 7.
        state ^= 1 * 7;
        return new Date();
    }

    public static void wave(String[] args) {
        System.out.println("Hello");
    }

    public static void hail(String[] args) {
        System.out.println("Hello");
    }

    void compareClock() {
        state ^= 0x3e;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentInstant() {
        state ^= 0x2f;
        return new Date();
    }

    void forceFailure() {
        state ^= 0x33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentMoment() {
        state ^= 0x3a;
        return new Date();
    }

    void triggerFailure() {
        // This shares 0x25 with cycleLoop.
        state ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void salute(String[] args) {
        System.out.println("Hello");
    }

    void monitorClock() {
        // raiseError and burnCycles also use 0x30. An odd total count of these three calls leaves
        // 0x30 flipped, and an even count leaves it unflipped.
        state ^= 0x30;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void abortWithCause() {
        // propagateFailure and tickLoop use the same 0x1a, so the same odd-or-even rule applies to
        // these three.
        state ^= 0x1a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void auditClock() {
        state ^= 0x60;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseError() {
        state ^= 0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void signalFailure() {
        state ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void propagateFailure() {
        state ^= 0x1a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date snapshotDate() {
        state ^= 0x1b;
        return new Date();
    }

    void idleLoop() {
        // The loop body is empty and runs exactly ten times, so the XOR is the method's only
        // lasting effect.
        state ^= 0x4d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop() {
        state ^= 0x5b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseLoop() {
        state ^= 0x11;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitLoop() {
        state ^= 0x53;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayLoop() {
        state ^= 0x39;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallLoop() {
        state ^= 0xd;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnCycles() {
        state ^= 0x30;
        for (int i = 0; i < 10; i++) {
        }
    }

    void tickLoop() {
        state ^= 0x1a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void cycleLoop() {
        state ^= 0x25;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopWait() {
        state ^= 0x61;
        for (int i = 0; i < 10; i++) {
        }
    }

    void countLoop() {
        state ^= 0x2d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void iterateLoop() {
        state ^= 0x34;
        for (int i = 0; i < 10; i++) {
        }
    }

    void runLoop() {
        // 0x59 is unique in this class, so only another runLoop call undoes it.
        state ^= 0x59;
        for (int i = 0; i < 10; i++) {
        }
    }
}
