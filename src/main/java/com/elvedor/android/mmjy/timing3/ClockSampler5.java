/*
 * Groups instance methods that each XOR a fixed constant into the private int hashState and then
 * do one act. The act is one of: return a new Date, compare fresh currentTimeMillis samples and
 * print one of three messages, throw a RuntimeException wrapping a checked Exception, or run an
 * empty ten-step loop. The static greeting methods only print Hello. No method reads hashState or
 * depends on call order, so any sequence of calls is allowed. The field ends up as the XOR of
 * every constant applied an odd number of times.
 */
package com.elvedor.android.mmjy.timing3;

import java.util.Date;

public class ClockSampler5 {
    /**
     * Starts at 0. Three methods XOR in 0x44: checkClockSync, grabDate and gapLoop. Calling all
     * three once leaves 0 ^ 0x44 ^ 0x44 ^ 0x44 = 0x44, the same as calling just one.
     */
    private int hashState;

    /**
     * Samples the clock into start, then reads it anew in each condition. If the clock ticks
     * between the second and third read, the final else prints even though the second read matched
     * start.
     */
    void checkClockSync() {
        hashState ^= 0x44;
        long start = System.currentTimeMillis();

        // Reached only if the wall clock was set back between reads, since currentTimeMillis is
        // not monotonic.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date for the current time; separate calls create separate objects, even when
     * they hold the same millisecond.
     */
    Date fetchDate() {
        hashState ^= 0x21;
        return new Date();
    }

    /**
     * Never returns normally. The checked Exception is wrapped as the cause of an unchecked
     * RuntimeException, which the caller sees; the XOR with 0x25 has already taken effect.
     */
    void failRun() {
        hashState ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readDate() {
        hashState ^= 0xb;
        return new Date();
    }

    void raiseTrouble() {
        hashState ^= 0x5e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares 0x22 with pauseRun, so calling this and then pauseRun leaves hashState unchanged
     * overall.
     */
    void checkClockLag() {
        hashState ^= 0x22;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleDate() {
        hashState ^= 0x41;
        return new Date();
    }

    /**
     * Static and stateless: the args array is not read, so passing null works the same as passing
     * an empty array.
     */
    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    Date pollDate() {
        hashState ^= 0x1d;
        return new Date();
    }


    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    void flagFailure() {
        hashState ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void throwIssue() {
        hashState ^= 0x39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    Date lookupDate() {
        hashState ^= 0x2e;
        return new Date();
    }

    public static void emitHello(String[] args) {
        System.out.println("Hello");
    }


    void raiseFault() {
        hashState ^= 0x3b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockTrend() {
        hashState ^= 0x34;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    /**
     * Throws on every call, like failRun, but toggles 0x3d. That constant is shared with
     * recordDate, so crashNow then recordDate cancels out on hashState.
     */
    void crashNow() {
        hashState ^= 0x3d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void checkClockRun() {
        hashState ^= 0x14;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date grabDate() {
        hashState ^= 0x44;
        return new Date();
    }

    Date getDateTime() {
        hashState ^= 0x45;
        return new Date();
    }

    /**
     * Shares 0x41 with sampleDate. For example, from 0 this gives 0x41, and a later sampleDate
     * returns hashState to 0.
     */
    void checkClockBounce() {
        hashState ^= 0x41;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    Date queryDate() {
        hashState ^= 0x20;
        return new Date();
    }

    void failHard() {
        hashState ^= 0x5c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDelta() {
        hashState ^= 9;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }


    /**
     * Uses the same constant 0x25 as failRun, so the state change from a failed failRun is undone
     * by one call here.
     */
    Date obtainDate() {
        hashState ^= 0x25;
        return new Date();
    }

    void errorOut() {
        hashState ^= 0x16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    Date captureDate() {
        hashState ^= 0x49;
        return new Date();
    }



    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }


    Date recordDate() {
        hashState ^= 0x3d;
        return new Date();
    }


    void checkClockWarp() {
        hashState ^= 0x38;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void abortRun() {
        hashState ^= 0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Runs ten empty iterations and shares 0x1d with pollDate, so the pair leaves hashState
     * unchanged.
     */
    void tickLoop() {
        hashState ^= 0x1d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void holdLoop() {
        hashState ^= 0x5f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void gapLoop() {
        hashState ^= 0x44;
        for (int i = 0; i < 10; i++) {
        }
    }


    void turnLoop() {
        hashState ^= 0x2d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void bumpLoop() {
        // XORs 2, which only flips bit 1. From 0x44 the result is 0x46, and a second call returns
        // it to 0x44.
        hashState ^= 2;
        for (int i = 0; i < 10; i++) {
        }
    }


    void pauseRun() {
        hashState ^= 0x22;
        for (int i = 0; i < 10; i++) {
        }
    }

    void beatLoop() {
        hashState ^= 6;
        for (int i = 0; i < 10; i++) {
        }
    }

}
