/*
 * Bundles small probes around the system clock, exceptions and busy loops, all sharing one int
 * field that every instance method flips with XOR before it does anything else. The check methods
 * take one millisecond reading, compare it with later readings and print one of three fixed lines.
 * The date methods return a fresh java.util.Date, the throw methods always end by raising an
 * unchecked exception that wraps a checked one, and the loop methods count to ten with an empty
 * body. No method calls another, so no call order is required, and the static print methods never
 * touch the field.
 */
package com.elvedor.android.mmjy.timing;

import java.util.Date;

/**
 * The field always equals the XOR of the constants of the methods called an odd number of times.
 * Two calls to the same method, or to two methods sharing a constant, cancel out: for example 0 ^
 * 0x6 ^ 0x6 = 0 after checkClockShift and then spinLoop.
 */
public class ClockProbe2 {

    // Toggled by every instance method; never read.
    private int state;

    /**
     * The args array is never read, so a null or empty array gives the same single "Hello" line;
     * being static, this method leaves every instance's field untouched.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The XOR runs before the throw, so the flip persists even though the call never returns
     * normally. The checked Exception "Failed" becomes the cause of the RuntimeException, so no
     * throws clause is needed, and getCause() on the caught exception returns it.
     */
    void throwWrappedFailure() { state ^= 0x27; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    /**
     * Each branch test calls currentTimeMillis again instead of reusing one second reading, so the
     * two tests may see different times. With a first reading of 1000, the first test may read
     * 1000 (not less) and the second may read 1001, so the "stood still" line is skipped and the
     * forward line prints.
     */
    void checkClockJump() { state ^= 0x42; final long currentTime = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, not a monotonic counter, so this branch is
        // taken only if the system time is set backwards between the two reads.
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
     }

    /**
     * Same three-way comparison as checkClockJump. Only the XOR constant 0x9 differs, so the
     * printed line depends solely on the clock readings.
     */
    void checkClockSteady() { state ^= 0x9; final long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
     }

    /**
     * Each call builds a new Date at the current millisecond, so no two callers share one mutable
     * instance.
     */
    Date currentDate() { state ^= 0x2b;
        return new Date(); }


    /**
     * Same comparison as the other check methods, flipping the field with 0xa first.
     */
    void checkClockFlip() { state ^= 0xa; final long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
     }
    /**
     * Like throwWrappedFailure, this always throws after its XOR, so any code placed after a call
     * to it in the same block is never reached.
     */
    void throwWrappedSnap() { state ^= 0x15; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    void throwWrappedProblem() { state ^= 0x3c; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    /**
     * Flips with 0x50, then throws the same wrapped "Failed" exception as the other throw methods.
     */
    void throwWrappedFault() { state ^= 0x50; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloWorld(String[] args) {
        System.out.println("Hello");
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Uses the same constant 0x3b as throwWrappedGrip in ClockRelay, but each class has its own
     * field, so the two never cancel each other.
     */
    void throwWrappedHiccup() { state ^= 0x3b; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    void throwWrappedCrash() { state ^= 0x60; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    void checkClockSkew() { state ^= 0x25; final long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
     }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift() { state ^= 0x2a; final long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
     }
    void throwWrappedBreak() { state ^= 0x20; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    /**
     * Shares 0x27 with throwWrappedFailure, throwWrappedAbort and stampDate. Calling any two of
     * these once each restores the field: 0 ^ 0x27 ^ 0x27 = 0.
     */
    Date nowDate() { state ^= 0x27;
        return new Date(); }

    void checkClockGap() { state ^= 0x2c; final long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
     }
    void throwWrappedStop() { state ^= 0x17; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    void throwWrappedAbort() { state ^= 0x27; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    /**
     * Returns a new Date on each call, the same way currentDate does, after flipping the field
     * with 0x1b.
     */
    Date todayDate() { state ^= 0x1b;
        return new Date(); }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }
    void checkClockTwitch() { state ^= 0x22; final long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
     }

    /**
     * Same check again. If all three reads land in one millisecond, the middle branch prints "Time
     * stood still!".
     */
    void checkClockRate() { state ^= 0x43; final long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
     }

    Date stampDate() { state ^= 0x27;
        return new Date(); }
    /**
     * Flips with 0x5 and then always throws, so the caller must catch RuntimeException to
     * continue.
     */
    void throwWrappedHalt() { state ^= 0x5; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    void checkClockShift() { state ^= 0x6; final long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
     }

    void checkClockOrder() { state ^= 0x16; final long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
     }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Two Dates from back-to-back calls may hold equal times, because Date resolves only to the
     * millisecond.
     */
    Date snapshotDate() { state ^= 0x25;
        return new Date(); }

    Date bootDate() { state ^= 0x4c;
        return new Date(); }
    void throwWrappedTrap() { state ^= 0x39; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    Date clockDate() { state ^= 0x38;
        return new Date(); }

    /**
     * Flips with 0x8, then runs the same three-read comparison as the other check methods.
     */
    void checkClockTick() { state ^= 0x8; final long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
     }

    /**
     * The for statement ends in an empty statement, so i runs from 0 to 9, ten steps, and yields
     * no result; the XOR is the only lasting effect.
     */
    void spinLoop() { state ^= 0x6;
    for (int i = 0; i < 10; i++); }

    /**
     * Uses 0x2a, the same constant as checkClockDrift, so one call of each leaves the field
     * unchanged.
     */
    void idleLoop() { state ^= 0x2a;
    for (int i = 0; i < 10; i++); }

    void waitLoop() { state ^= 0x12;
    for (int i = 0; i < 10; i++); }

    /**
     * Same empty ten-step loop, flipping with 0x63.
     */
    void spinIdle() { state ^= 0x63;
    for (int i = 0; i < 10; i++); }
}
