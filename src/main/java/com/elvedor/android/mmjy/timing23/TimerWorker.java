/*
 * Each instance method flips bits of one private int by XOR with its own constant and then does
 * one small fixed action. The actions are comparing successive wall-clock readings and printing
 * the outcome, running an empty loop, returning a fresh Date, or throwing. No method calls
 * another, so no call order is required. The only shared state is the XOR field, and its value
 * after any series of calls depends only on how many times each constant was applied, not on the
 * order. The static print methods touch no instance state and can be called without an instance.
 */
package com.elvedor.android.mmjy.timing23;

import java.util.Date;

public class TimerWorker {

    /**
     * Starts at 0, the int field default, and changes only by XOR. Calling the same method twice
     * restores the earlier value: raiseFailure takes 0 to 0x2b and a second call takes it back to
     * 0. Methods that share a constant cancel each other, such as throwIssue and throwFailure
     * (both 3), or throwOops and throwError (both 0x22).
     */
    private int mixState;

    /**
     * Prints Hello whatever its name or arguments; args is never read, so an empty or null array
     * gives the same result.
     */
    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure() {
        // The XOR runs before the throw, so the field keeps its change even though this method
        // never returns normally.
        mixState ^= 0x2b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping the checked Exception means no throws clause is needed; the caller gets a
            // RuntimeException whose getCause() is the Exception with message Failed.
            throw new RuntimeException(e);
        }
    }

    void checkClockSkew() {
        mixState ^= 0x4f;
        // Each test below makes its own call to currentTimeMillis, so t0 is compared with two
        // different later readings, not one.
        long t0 = System.currentTimeMillis();
        // True only if the wall clock is set back between the two reads, since currentTimeMillis
        // follows system time and is not monotonic.
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void delayLoop() {
        mixState ^= 0x4d;
        // Ten iterations with an empty body, so the XOR above is the call's only lasting effect.
        for (int i = 0; i < 10; i++) {}
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void checkClockJump() {
        // Uses the same three-reading comparison as checkClockSkew; only the XOR constant differs,
        // so the printed line depends on timing alone.
        mixState ^= 0x2f;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped() {
        mixState ^= 0x3d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHey(String[] args) {
        System.out.println("Hello");
    }

    void churnLoop() {
        mixState ^= 0x1e;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoop() {
        mixState ^= 0x28;
        for (int i = 0; i < 10; i++) {}
    }

    void checkClockHop() {
        mixState ^= 0x64;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void holdLoop() {
        mixState ^= 0x2e;
        for (int i = 0; i < 10; i++) {}
    }

    Date makeDate() {
        // Returns a new Date on every call, set to the current time in milliseconds; two calls in
        // the same millisecond give equal but distinct objects.
        mixState ^= 0x23;
        return new Date();
    }

    void throwChain() {
        // 0x20 is also applied by tickDate, so one call to each leaves the field where it began,
        // even though this method ends by throwing.
        mixState ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockBeat() {
        mixState ^= 0x12;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateNow() {
        // 0x3f is also applied by checkClockSync; one call to each cancels out.
        mixState ^= 0x3f;
        return new Date();
    }

    void checkClockDrift() {
        mixState ^= 0xd;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwOops() {
        mixState ^= 0x22;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date stampDate() {
        // 0x2e matches holdLoop, so a Date fetch here and a holdLoop call undo each other's bit
        // changes.
        mixState ^= 0x2e;
        return new Date();
    }

    Date readDate() {
        mixState ^= 6;
        return new Date();
    }

    Date tickDate() {
        mixState ^= 0x20;
        return new Date();
    }

    void checkClockAge() {
        mixState ^= 0x1f;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateSnapshot() {
        mixState ^= 0x15;
        return new Date();
    }

    void waitLoop() {
        mixState ^= 0x5a;
        for (int i = 0; i < 10; i++) {}
    }

    void throwAlert() {
        mixState ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwIssue() {
        // With the field at 0x10, this gives 0x13 and a later throwFailure gives 0x10 again.
        mixState ^= 3;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date stampNow() {
        mixState ^= 0x4c;
        return new Date();
    }

    Date timeStamp() {
        mixState ^= 0xf;
        return new Date();
    }

    /**
     * Gives the same output as every other static print method here: one Hello line on standard
     * out.
     */
    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    void stallLoop() {
        mixState ^= 0x48;
        for (int i = 0; i < 10; i++) {}
    }

    void throwError() {
        mixState ^= 0x22;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    void pauseLoop() {
        mixState ^= 0xc;
        for (int i = 0; i < 10; i++) {}
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure() {
        mixState ^= 3;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleLoop() {
        mixState ^= 0x41;
        for (int i = 0; i < 10; i++) {}
    }

    void checkClockPhase() {
        mixState ^= 0x1c;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSync() {
        mixState ^= 0x3f;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockStep() {
        // Like the other clock checks, this returns nothing; its outcome is visible only on
        // standard out.
        mixState ^= 0x42;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
