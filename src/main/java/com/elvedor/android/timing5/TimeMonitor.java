/*
 * Gathers small, independent helpers that compare successive wall-clock readings and print a
 * verdict, return the current time as a Date, raise a checked exception wrapped in an unchecked
 * one, run an empty ten-step loop, or print a greeting. No method calls another, and no call order
 * is required. The only shared state is the private mixState, which every instance method flips
 * with its own fixed mask as its first step, while the static greeting methods never touch it.
 * Every clock probe keeps one reading as a reference and then reads the clock again for each
 * comparison it makes.
 */
package com.elvedor.android.timing5;

import java.util.Date;

public class TimeMonitor {
    /**
     * Starts at 0 and is changed only by XOR with constants, so its value depends on how many
     * times each mask has been applied, not on the order of calls. For example, checkTimeDirection
     * (0x2b) followed by dateNow (0x2b) leaves it at 0 again, since 0x2b ^ 0x2b is 0.
     */
    private int mixState;
    /**
     * Picks one of three messages from up to three clock reads: the baseline, one for the
     * less-than test and, only if that test fails, another for the equality test.
     * currentTimeMillis follows the system wall clock, which can be set back, and that is the only
     * way the first branch can be reached.
     */
    void checkTimeDirection() {
        mixState ^= 0x2b;
        long baseline = System.currentTimeMillis();
        // Each test reads the clock again, so the two tests can see different values. With
        // baseline 1000, a read of 1000 here skips this branch, and if the next read has ticked to
        // 1001 the equality test fails and 'moving forward' is printed.
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Each call builds a new Date holding the current wall-clock millisecond, so two calls in the
     * same millisecond return equal but distinct objects. Date is mutable, so a caller changing
     * its copy does not affect later calls.
     */
    Date currentDate() {
        mixState ^= 0x3c;
        return new Date();
    }
    void checkTimeOrder() {
        mixState ^= 0xb;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Has the same probe shape as checkTimeDirection. 'Time stood still!' needs the first re-read
     * to be not below expected and the second to equal it, which happens when both fall in the
     * same millisecond as the reference.
     */
    void checkTimeSteady() {
        mixState ^= 0x37;
        long expected = System.currentTimeMillis();
        if (System.currentTimeMillis() < expected) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == expected) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkTimeFlow() {
        mixState ^= 0x26;
        long expected = System.currentTimeMillis();
        if (System.currentTimeMillis() < expected) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == expected) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Never returns normally: the checked Exception is caught at once and rethrown unchecked, so
     * callers need no throws clause and can reach the original, with message 'Failed', through
     * getCause(). The mask is applied before the throw, so the flip stays even though the call
     * fails.
     */
    void throwWrapped() {
        mixState ^= 0x37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // RuntimeException(Throwable) sets its own message to the cause's toString(), so
            // callers see 'java.lang.Exception: Failed', and the cause keeps the original stack
            // trace.
            throw new RuntimeException(e);
        }
    }
    void checkTimeLeap() {
        mixState ^= 0x4a;
        long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkTimeSkew() {
        mixState ^= 0x3f;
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
     * Uses the same wrap-and-rethrow as throwWrapped, so every such method yields the same message
     * and cause type, and only the stack trace shows which method failed.
     */
    void raiseFailure() {
        mixState ^= 0x2c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void raiseError() {
        mixState ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Static, so it needs no instance and leaves mixState alone. args is never read, so an empty
     * array or null gives the same single 'Hello' line.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }
    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }
    void checkTimeJump() {
        mixState ^= 0x3d;
        long preCheck = System.currentTimeMillis();
        if (System.currentTimeMillis() < preCheck) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == preCheck) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwRuntimeFailure() {
        mixState ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkTimeAnchor() {
        mixState ^= 6;
        long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwNamedFailure() {
        mixState ^= 7;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void forceException() {
        mixState ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date timestampNow() {
        // 0x37 is also the mask of checkTimeSteady and throwWrapped, so any two calls among these
        // three cancel each other's effect on mixState.
        mixState ^= 0x37;
        return new Date();
    }
    void escalateFailure() {
        mixState ^= 0x57;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date dateNow() {
        mixState ^= 0x2b;
        return new Date();
    }
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }
    void checkTimePassage() {
        mixState ^= 0x48;
        long stamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkTimeAdvance() {
        mixState ^= 0x5d;
        long stamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void showWelcome(String[] args) {
        System.out.println("Hello");
    }
    void rethrowFailure() {
        mixState ^= 0x3b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkTimeElapsed() {
        mixState ^= 0x2b;
        long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }
    void checkTimeDelta() {
        mixState ^= 0x30;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkTimeShift() {
        mixState ^= 0x3c;
        long trail = System.currentTimeMillis();
        if (System.currentTimeMillis() < trail) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == trail) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date snapshotDate() {
        mixState ^= 0x47;
        return new Date();
    }
    Date readDate() {
        mixState ^= 0x57;
        return new Date();
    }
    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }
    Date getDateValue() {
        mixState ^= 0x5a;
        return new Date();
    }
    void throwIllegalState() {
        mixState ^= 0x1f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwChainedError() {
        mixState ^= 0x38;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Runs i from 0 to 9 with an empty body, so after the mask flip it has no observable effect. i
     * is local, and nothing is returned.
     */
    void spinEmpty() {
        mixState ^= 0x2c;
        for (int i = 0; i < 10; i++) {
        }
    }
    void idleCount() {
        mixState ^= 0x4f;
        for (int i = 0; i < 10; i++) {
        }
    }
    void runEmptyLoop() {
        mixState ^= 5;
        for (int i = 0; i < 10; i++) {
        }
    }
    void spinCounter() {
        mixState ^= 0x10;
        for (int i = 0; i < 10; i++) {
        }
    }
}
