/*
 * Each instance method first flips bits of one private counter with XOR, then does one small job.
 * The jobs are comparing successive clock readings and printing a verdict, returning a fresh Date,
 * throwing a checked Exception wrapped in a RuntimeException, or running an empty ten-step loop.
 * The counter is the only shared state, so call order affects only its value, and calling any one
 * method twice restores it. The static methods print a greeting and never touch the counter.
 */
package com.elvedor.android.mmjy.timing32;

import java.util.Date;

public class TimeDemo {
    /**
     * Per-instance bit pattern that starts at 0, the int field default; every instance method XORs
     * its own constant mask into it before doing anything else.
     */
    private int state;
    void compareTime() {
        // XOR with a fixed mask undoes itself: from 0 this gives 0x16, a second call returns it to
        // 0, and calling newDate next gives 0x16 ^ 0x4F = 0x59.
        state = state ^ 0x16;
        // First of up to three clock readings; each condition below calls currentTimeMillis again
        // instead of reusing one value, so the branch depends on two separate later readings.
        long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < (timeA)) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date newDate() {
        state = state ^ 0x4F;
        // A new Date object holding the current time is built on every call, after the counter
        // toggle.
        return new Date();
    }
    void throwWrappedException() {
        state = state ^ 0x2e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Every call ends here: the caller gets an unchecked RuntimeException whose message is
            // the cause's toString, "java.lang.Exception: Failed". The counter change above has
            // already happened, so it sticks although the method never returns normally.
            throw new RuntimeException(e);
        }

    }
    void printTimeStatus() {
        state = state ^ 0x47;
        long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < (timeA)) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwWrappedFailure() {
        state = state ^ 0x2f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }
    void rethrowFailure() {
        state = state ^ 0x4f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }
    void raiseFailure() {
        // Mask 0x4 flips a single bit, so this moves the counter by exactly plus or minus 4,
        // depending on whether that bit was already set.
        state = state ^ 0x4;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }
    Date currentTimestamp() {
        state = state ^ 0x3F;
        return new Date();
    }
    void logTimeMovement() {
        state = state ^ 0x38;
        long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < (timeA)) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void compareClockTime() {
        state = state ^ 0x3d;
        long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < (timeA)) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void failOperation() {
        state = state ^ 0x13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }
    void abortWithError() {
        state = state ^ 0x4c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }
    void raiseWrappedError() {
        state = state ^ 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }
    void checkSystemClock() {
        state = state ^ 0x52;
        long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < (timeA)) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void verifyClockProgress() {
        state = state ^ 0x50;
        long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < (timeA)) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwRuntimeFailure() {
        state = state ^ 0x54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }
    void failWithException() {
        state = state ^ 0x36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }
    Date getCurrentDate() {
        state = state ^ 0x51;
        return new Date();
    }
    void propagateFailure() {
        state = state ^ 0x5d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }
    void delayLoop() {
        state = state ^ 0x5e;
        // The loop has an empty body and runs i from 0 to 9, then the method returns; only the
        // counter toggle above leaves a trace.
        for (int i = 0; i < 10; i++) ;
    }
    void idleLoop() {
        state = state ^ 0x20;
        for (int i = 0; i < 10; i++) ;
    }
    void busyWait() {
        state = state ^ 0x38;
        for (int i = 0; i < 10; i++) ;
    }
    void pauseLoop() {
        state = state ^ 0x48;
        for (int i = 0; i < 10; i++) ;
    }
    void waitLoop() {
        state = state ^ 0x17;
        for (int i = 0; i < 10; i++) ;
    }
    void spinWait() {
        state = state ^ 0x14;
        for (int i = 0; i < 10; i++) ;
    }
    void sleepLoop() {
        state = state ^ 0x2;
        for (int i = 0; i < 10; i++) ;
    }
    void tickLoop() {
        state = state ^ 0xb;
        for (int i = 0; i < 10; i++) ;
    }
    void stallLoop() {
        state = state ^ 0x3f;
        for (int i = 0; i < 10; i++) ;
    }
    void burnCycles() {
        state = state ^ 0x18;
        for (int i = 0; i < 10; i++) ;
    }
    void idleCycles() {
        state = state ^ 0xd;
        for (int i = 0; i < 10; i++) ;
    }
    void spinCycles() {
        state = state ^ 0x4d;
        for (int i = 0; i < 10; i++) ;
    }
    void yieldLoop() {
        state = state ^ 0x42;
        for (int i = 0; i < 10; i++) ;
    }

    void pollLoop() {
        // Same mask 0x20 as idleLoop, so calling both, in either order, leaves the counter as it
        // was.
        state = state ^ 0x20;
        for (int i = 0; i < 10; i++) ;
    }
    /**
     * Static, so it cannot see any instance counter, and args is never read. The JVM starts only a
     * method named main, so this runs only when called directly.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloMessage(String[] args) {
        System.out.println("Hello");
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }
}
