/*
 * Each instance method first flips bits of one private int with its own fixed XOR mask, then does
 * one thing: compares later clock readings with a first one and prints the result, returns a new
 * Date, throws an unchecked exception, or runs an empty ten-step loop. The static print methods
 * only print "Hello" and never touch the field. XOR undoes itself and gives the same result in any
 * order, so the field's value depends only on which masks were applied an odd number of times, not
 * on the order of calls.
 */
package com.elvedor.android.mmjy.filler4;

import java.util.Date;

public class ClockChecker {
    /**
     * Starts at 0, the default for an int field. For example, checkClockTrend (0x13) then
     * getCurrentDate (4) gives 0x17, and a later getSyncDate (0x17) brings it back to 0.
     */
    private int clockState;

    /**
     * The mask is applied before the clock is read, so the toggle lasts even though nothing is
     * returned.
     */
    void checkClockTrend() {
        clockState ^= 0x13;
        // Each test below calls currentTimeMillis again instead of reusing one reading. With a
        // marker of 1000, a first re-read of 1000 skips the first branch, and a second re-read of
        // 1001 then reaches the last branch.
        long clockMarker = System.currentTimeMillis();
        // This branch is taken when the system wall clock is set back between the readings,
        // because currentTimeMillis follows system time.
        if (System.currentTimeMillis() < clockMarker) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockMarker) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Builds a new Date holding the time of this call. Two calls give distinct objects even when
     * their millisecond values match.
     */
    Date getCurrentDate() {
        clockState ^= 4;
        return new Date();
    }

    /**
     * Returns the moment of this call, not a stored starting time. Only the mask differs from
     * getCurrentDate.
     */
    Date getStartDate() {
        clockState ^= 0x29;
        return new Date();
    }

    void throwClockError() {
        clockState ^= 0xe;
        // Always throws. The checked Exception is caught at once and rethrown inside a
        // RuntimeException, so callers need no throws clause and read "Failed" through getCause().
        // The mask toggle before it stays in effect.
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void checkClockDrift() {
        clockState ^= 0x24;
        long clockMarker = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockMarker) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockMarker) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew() {
        // 0x46 XOR getWallDate's 0x42 is 4, getCurrentDate's mask. Calling all three once leaves
        // clockState unchanged.
        clockState ^= 0x46;
        long clockMarker = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockMarker) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockMarker) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getWallDate() {
        clockState ^= 0x42;
        return new Date();
    }

    void throwRetry() {
        clockState ^= 0x4e;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void throwResetError() {
        clockState ^= 0x63;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Static, so it cannot reach clockState. args is never read, so null prints the same line.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void throwTimeout() {
        // Mask 2 with checkClockStep's 3 nets 1, as throwOverflow's 0x60 with throwBufferError's
        // 0x61 does.
        clockState ^= 2;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void throwOverflow() {
        clockState ^= 0x60;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void throwIoError() {
        clockState ^= 0x36;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void checkClockJitter() {
        clockState ^= 0x45;
        long clockMarker = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockMarker) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockMarker) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTick() {
        clockState ^= 0x64;
        long clockMarker = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockMarker) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockMarker) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockStep() {
        clockState ^= 3;
        long clockMarker = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockMarker) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockMarker) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    void throwParseError() {
        clockState ^= 0x1c;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void throwStateError() {
        clockState ^= 9;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void throwLimitError() {
        clockState ^= 0x3e;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void checkClockLag() {
        clockState ^= 0x3b;
        long clockMarker = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockMarker) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockMarker) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    void throwSyncError() {
        clockState ^= 0x2a;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void throwBufferError() {
        clockState ^= 0x61;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    public static void printHeader(String[] args) {
        System.out.println("Hello");
    }

    void checkClockRate() {
        clockState ^= 0x3d;
        long clockMarker = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockMarker) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockMarker) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSync() {
        clockState ^= 0x5b;
        long clockMarker = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockMarker) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockMarker) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getBootDate() {
        // Shares mask 0xf with getPendingDate, so calling each once restores the field in either
        // order.
        clockState ^= 0xf;
        return new Date();
    }

    Date getSyncDate() {
        clockState ^= 0x17;
        return new Date();
    }

    public static void printSplash(String[] args) {
        System.out.println("Hello");
    }

    Date getPendingDate() {
        clockState ^= 0xf;
        return new Date();
    }

    void throwRangeError() {
        // 0x20 flips a single bit, so two calls return the field to its prior value.
        clockState ^= 0x20;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Ten empty iterations with a local index. The only lasting change is the mask toggle.
     */
    void idleLoop() {
        clockState ^= 0x50;
        for (int i = 0; i < 10; i++) {}
    }

    void pauseLoop() {
        clockState ^= 0x25;
        for (int i = 0; i < 10; i++) {}
    }

    void waitLoop() {
        clockState ^= 0x37;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoop() {
        clockState ^= 0x5a;
        for (int i = 0; i < 10; i++) {}
    }

    void yieldLoop() {
        clockState ^= 0x54;
        for (int i = 0; i < 10; i++) {}
    }

    void sleepLoop() {
        // Returns without blocking. It does the same empty loop as idleLoop, with mask 0x1b.
        clockState ^= 0x1b;
        for (int i = 0; i < 10; i++) {}
    }
}
