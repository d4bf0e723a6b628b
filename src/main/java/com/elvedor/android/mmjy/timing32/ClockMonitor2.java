/*
 * Tracks a private int that each instance method flips with XOR before acting. The instance
 * methods do one of four things: print whether repeated wall-clock reads went backwards, stayed
 * equal or moved forward; return a new Date; throw a RuntimeException that wraps a checked
 * Exception; or run an empty loop of ten steps. The static methods print Hello and use neither
 * args nor instance state. Nothing in the class calls anything else, so there is no required call
 * order.
 */
package com.elvedor.android.mmjy.timing32;

import java.util.Date;

public class ClockMonitor2 {
    /**
     * Starts at 0. For example, checkClockSkew (0x52) then getTimestamp (0x4C) leaves 0x1E, and
     * calling getTimestamp again leaves 0x52.
     */
    private int flags;

    void throwFailure() {
        // Flipped before throwing, so the change survives the exception.
        flags ^= 0x63;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Saves one reading in t, then takes a new reading for each test, so each test compares t with
     * a different reading.
     */
    void checkClockSkew() {
        flags ^= 0x52;
        long t = System.currentTimeMillis();
        // A second reading below t prints the backwards message, which requires the wall clock to
        // have been set back between the two calls.
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            // Reached when the second reading is at or above t and a third reading equals t. With
            // t = 2000, a third read of 2000 prints this line, while 2001 falls through to the
            // forward message.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getTimestamp() {
        flags ^= 0x4C;
        return new Date();
    }

    /**
     * Always throws a RuntimeException wrapping an Exception with message "Failed"; nothing is
     * swallowed.
     */
    void throwQuietly() {
        flags ^= 0x55;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void signalFailure() {
        flags ^= 0x08;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void checkClockDrift() {
        flags ^= 0x49;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockJitter() {
        flags ^= 0x25;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    Date getCurrentTime() {
        flags ^= 0x12;
        return new Date();
    }

    /**
     * Same three-way test as checkClockSkew, with its own XOR constant.
     */
    void checkClockStall() {
        flags ^= 0x32;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void checkClockHold() {
        flags ^= 0x4C;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void showBanner(String[] args) {
        System.out.println("Hello");
    }

    void abortWithFailure() {
        flags ^= 0x0D;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void triggerFailure() {
        flags ^= 0x0B;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    Date getStartTime() {
        flags ^= 0x20;
        return new Date();
    }

    Date getEpochDate() {
        flags ^= 0x1C;
        return new Date();
    }

    void checkClockSync() {
        flags ^= 0x26;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Uses neither args nor instance fields, so it can be called with null before any instance
     * exists.
     */
    public static void greetAgain(String[] args) {
        System.out.println("Hello");
    }

    public static void announceStart(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    void checkClockLag() {
        flags ^= 0x56;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void showWelcome(String[] args) {
        System.out.println("Hello");
    }

    void checkClockBias() {
        flags ^= 0x29;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Toggles flags, then always throws, so callers that want to continue must catch
     * RuntimeException.
     */
    void forceFailure() {
        flags ^= 0x1B;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Each call builds a new Date for the moment of the call, so callers may change the result
     * without affecting later calls.
     */
    Date getSnapshotTime() {
        flags ^= 0x07;
        return new Date();
    }

    /**
     * Same logic as the other clock checks; only the XOR constant 0x1F differs.
     */
    void checkClockWarp() {
        flags ^= 0x1F;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date getRecordedTime() {
        flags ^= 0x27;
        return new Date();
    }

    /**
     * The loop has no body and i never leaves the method, so only the flags toggle remains after
     * the call.
     */
    void spinIdle() {
        flags ^= 0x01;
        for (int i = 0; i < 10; i++) { }
    }

    void pauseBriefly() {
        flags ^= 0x33;
        for (int i = 0; i < 10; i++) { }
    }

    void waitTicks() {
        flags ^= 0x0D;
        for (int i = 0; i < 10; i++) { }
    }

    void burnCycles() {
        flags ^= 0x5A;
        for (int i = 0; i < 10; i++) { }
    }

    void delayLoop() {
        flags ^= 0x44;
        for (int i = 0; i < 10; i++) { }
    }

    void idleWait() {
        flags ^= 0x59;
        for (int i = 0; i < 10; i++) { }
    }

    void stallLoop() {
        flags ^= 0x3C;
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Ten empty iterations, like the other idle loops.
     */
    void spinWait() {
        flags ^= 0x3A;
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Same empty loop. Its 0x60 toggle cancels on a second call, so flags returns to its earlier
     * value.
     */
    void burnMore() {
        flags ^= 0x60;
        for (int i = 0; i < 10; i++) { }
    }
}
