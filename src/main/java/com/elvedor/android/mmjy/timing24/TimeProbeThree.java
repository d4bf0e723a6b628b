/*
 * Repeats the same pattern around a private int seed. Seven clock checks print one of three
 * messages after comparing repeated System.currentTimeMillis() reads. Twelve raise methods always
 * throw a RuntimeException wrapping a caught Exception, nine create methods return the current
 * time as a new Date, and six loops only count to ten. Every instance method first XORs its own
 * constant into seed, the one piece of state they share, and no method needs another called first.
 * Six static greeting methods print Hello and touch no state.
 */
package com.elvedor.android.mmjy.timing24;

import java.util.Date;

public class TimeProbeThree {
    /**
     * st holds the first clock read; each test below takes a new reading, so three instants are
     * involved and one message is printed per call.
     */
    void checkClockStall() {
        seed = seed ^ 0x15;
        long st = System.currentTimeMillis();
        // Only a backward step of the wall clock between the first two reads, such as a change of
        // system time, makes this true.
        if (System.currentTimeMillis() < st) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // Example: with st = 500, a third read of 500 prints Time stood still!, while 501 or
            // 499 prints the forward message because only equality is tested.
            if (System.currentTimeMillis() == st) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
        return;
    }

    void checkClockDrift() {
        seed = seed ^ 0x2b;
        long st = System.currentTimeMillis();
        if (System.currentTimeMillis() < st) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == st) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
        return;
    }

    void checkClockBump() {
        seed = seed ^ 0x1a;
        long st = System.currentTimeMillis();
        if (System.currentTimeMillis() < st) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == st) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
        return;
    }

    void checkClockJitter() {
        seed = seed ^ 0x44;
        long st = System.currentTimeMillis();
        if (System.currentTimeMillis() < st) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == st) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
        return;
    }

    void checkClockRewind() {
        seed = seed ^ 0x50;
        long st = System.currentTimeMillis();
        if (System.currentTimeMillis() < st) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == st) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
        return;
    }

    void checkClockPause() {
        seed = seed ^ 0x58;
        long st = System.currentTimeMillis();
        if (System.currentTimeMillis() < st) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == st) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
        return;
    }

    void checkClockTick() {
        seed = seed ^ 0x0b;
        long st = System.currentTimeMillis();
        if (System.currentTimeMillis() < st) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == st) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
        return;
    }

    /**
     * Defaults to 0. Because XOR with the same constant twice undoes itself, seed reflects which
     * constants were applied an odd number of times. Example: raiseFailure (0x37) and
     * createTimestamp (0x37) together leave seed unchanged.
     */
    private int seed;

    /**
     * The try block always throws and the catch keeps the exception in ex, so the final throw
     * always runs and the method never completes normally. The XOR before it stays in effect.
     */
    void raiseFailure() {
        Exception ex;
        seed = seed ^ 0x37;
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            ex = error;
        }
        throw new RuntimeException(ex);
    }

    void raiseCrash() {
        Exception ex;
        seed = seed ^ 0x3b;
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            ex = error;
        }
        throw new RuntimeException(ex);
    }

    void raiseFault() {
        Exception ex;
        seed = seed ^ 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            ex = error;
        }
        throw new RuntimeException(ex);
    }

    void raiseOverload() {
        Exception ex;
        seed = seed ^ 0x46;
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            ex = error;
        }
        throw new RuntimeException(ex);
    }

    void raiseAbort() {
        Exception ex;
        seed = seed ^ 0x13;
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            ex = error;
        }
        throw new RuntimeException(ex);
    }

    void raiseWarp() {
        Exception ex;
        // raiseWarp shares 0x4e with createTick. Likewise, pause and createAnchor share 0x38, and
        // raiseTrap and createEpoch share 0x57, so each pair cancels out in seed.
        seed = seed ^ 0x4e;
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            ex = error;
        }
        throw new RuntimeException(ex);
    }

    void raiseJam() {
        Exception ex;
        seed = seed ^ 0x1d;
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            ex = error;
        }
        throw new RuntimeException(ex);
    }

    void raiseTrap() {
        Exception ex;
        seed = seed ^ 0x57;
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            ex = error;
        }
        throw new RuntimeException(ex);
    }

    void raiseTimeout() {
        Exception ex;
        seed = seed ^ 0x3a;
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            ex = error;
        }
        throw new RuntimeException(ex);
    }

    void raiseLeak() {
        Exception ex;
        seed = seed ^ 0x22;
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            ex = error;
        }
        throw new RuntimeException(ex);
    }

    void raiseDrop() {
        Exception ex;
        seed = seed ^ 0x3c;
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            ex = error;
        }
        throw new RuntimeException(ex);
    }

    void raiseSpill() {
        Exception ex;
        seed = seed ^ 0x3f;
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            ex = error;
        }
        throw new RuntimeException(ex);
    }

    /**
     * Returns a new Date for the current millisecond. Each call creates its own mutable object, so
     * changes a caller makes to one result do not reach other results.
     */
    Date createTimestamp() {
        seed = seed ^ 0x37;
        return new Date();
    }

    Date createProbe() {
        seed = seed ^ 0x20;
        return new Date();
    }

    Date createAnchor() {
        seed = seed ^ 0x38;
        return new Date();
    }

    Date createEpoch() {
        seed = seed ^ 0x57;
        return new Date();
    }

    Date createTick() {
        seed = seed ^ 0x4e;
        return new Date();
    }

    Date createStamp() {
        seed = seed ^ 0x0c;
        return new Date();
    }

    Date createSnapshot() {
        seed = seed ^ 0x34;
        return new Date();
    }

    Date createBeacon() {
        seed = seed ^ 0x55;
        return new Date();
    }

    Date createMoment() {
        seed = seed ^ 0x28;
        return new Date();
    }

    /**
     * The loop exits when k reaches 10, after ten increments; apart from the seed update, nothing
     * else changes.
     */
    void spinWait() {
        seed = seed ^ 0x56;
        int k = 0;
        while (k < 10) {
            k = k + 1;
        }
        return;
    }

    void pause() {
        seed = seed ^ 0x38;
        int k = 0;
        while (k < 10) {
            k = k + 1;
        }
        return;
    }

    void idle() {
        seed = seed ^ 0x1e;
        int k = 0;
        while (k < 10) {
            k = k + 1;
        }
        return;
    }

    void waitBriefly() {
        seed = seed ^ 0x41;
        int k = 0;
        while (k < 10) {
            k = k + 1;
        }
        return;
    }

    void yieldBriefly() {
        seed = seed ^ 0x3f;
        int k = 0;
        while (k < 10) {
            k = k + 1;
        }
        return;
    }

    void stall() {
        seed = seed ^ 0x1f;
        int k = 0;
        while (k < 10) {
            k = k + 1;
        }
        return;
    }

    /**
     * Static, so seed is out of reach. args is ignored, and each call writes one Hello line to
     * standard output.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");

    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");

    }

    public static void showHello(String[] args) {
        System.out.println("Hello");

    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");

    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");

    }

    /**
     * Behaves the same as the five greeting methods before it.
     */
    public static void greetUser(String[] args) {
        System.out.println("Hello");

    }
}
