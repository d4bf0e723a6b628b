/*
 * Each instance method first XORs its own fixed constant into the private checksum and then does
 * one thing: it compares fresh clock readings and prints a message, returns a new Date, throws a
 * wrapped exception, or runs an empty counting loop. checksum is the only state the methods share.
 * XOR can be applied in any order and a constant applied twice cancels itself, so the field's
 * value depends only on which constants were applied an odd number of times. The static greet
 * methods print a fixed line and never touch instance state.
 */
package com.elvedor.android.mmjy.timing20;

import java.util.Date;

@SuppressWarnings("unused")
public class ClockProbe {

    /**
     * Starts at 0 and is only ever changed by XOR with constants below 128, so it always stays
     * within 0..127; for example, calling checkClockDrift (15) and then checkClockOrder (81) from
     * 0 leaves 15 ^ 81 = 94.
     */
    private int checksum;

    /**
     * Each condition reads the clock again instead of reusing one sample, so the branches test
     * different readings: with startTime 1000, a first re-read of 1000 fails the less-than test,
     * and a second re-read of 1001 then fails the equality test, so the method prints the
     * moving-forward line.
     */
    void checkClockDrift() {
        checksum ^= 15;long startTime = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock and is not monotonic, so this branch is
        // reachable only if the system time is set back between the two reads.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The XOR runs before the throw, so it stays applied even though the method never returns
     * normally. The checked Exception is caught locally and rethrown as its RuntimeException
     * cause, so callers need no throws clause and every call ends in that unchecked exception.
     */
    void throwWrapped() {
        checksum ^= 95;try {throw new Exception("Failed");}catch (Exception e) {throw new RuntimeException(e);}
    }

    /**
     * 85 is binary 1010101, so this call flips bits 0, 2, 4 and 6 of checksum before the clock
     * comparison.
     */
    void checkClockShift() {
        checksum ^= 85;long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call builds a new mutable Date holding the current time to the millisecond, so a caller
     * that changes the result does not affect later calls.
     */
    Date currentDate() {
        checksum ^= 56;return new Date();
    }

    void checkClockOrder() {
        checksum ^= 81;long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 12 flips only bits 2 and 3 of checksum.
     */
    void checkClockSkew() {
        checksum ^= 12;long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 47 flips bits 0, 1, 2, 3 and 5.
     */
    void checkClockJitter() {
        checksum ^= 47;long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 36 flips bits 2 and 5.
     */
    void checkClockLag() {
        checksum ^= 36;long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static, so it can be called without an instance and never changes checksum; it prints the
     * same line whatever args holds, including null.
     */
    public static void sayHello(String[] args) {
    System.out.println("Hello");
    }

    void checkClockRate() {
        checksum ^= 28;long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Uses 54, the same constant as checkClockWobble, so one call of each leaves checksum where it
     * started.
     */
    void checkClockPhase() {
        checksum ^= 54;long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Throws on every call; the XOR with 51 still takes effect each time, so two calls that the
     * caller catches restore checksum.
     */
    void failOnceWrapped() {
        checksum ^= 51;try {throw new Exception("Failed");}catch (Exception e) {throw new RuntimeException(e);}
    }

    void checkClockTick() {
        checksum ^= 41;long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The wrapper is built from its cause, so its message reads java.lang.Exception: Failed and
     * getCause returns the original Exception.
     */
    void throwIoWrapped() {
        checksum ^= 39;try {throw new Exception("Failed");}catch (Exception e) {throw new RuntimeException(e);}
    }

    public static void greetOne(String[] args) {
    System.out.println("Hello");
    }

    public static void greetTwo(String[] args) {
    System.out.println("Hello");
    }

    void checkClockSpan() {
        checksum ^= 87;long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Cancels a prior checkClockPhase call because both XOR 54.
     */
    void checkClockWobble() {
        checksum ^= 54;long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 5 flips bits 0 and 2.
     */
    void checkClockGap() {
        checksum ^= 5;long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetThree(String[] args) {
    System.out.println("Hello");
    }

    /**
     * XOR with 4 toggles bit 2 alone, then the method always throws.
     */
    void throwRuntimeWrapped() {
        checksum ^= 4;try {throw new Exception("Failed");}catch (Exception e) {throw new RuntimeException(e);}
    }

    public static void greetFour(String[] args) {
    System.out.println("Hello");
    }

    /**
     * The cause chain is exactly one level deep: the RuntimeException wraps a plain Exception that
     * has no cause of its own.
     */
    void throwChained() {
        checksum ^= 99;try {throw new Exception("Failed");}catch (Exception e) {throw new RuntimeException(e);}
    }

    void checkClockBias() {
        checksum ^= 96;long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares 7 with throwFlagged, so one call of each cancels out.
     */
    void checkClockDelta() {
        checksum ^= 7;long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSync() {
        checksum ^= 65;long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * XOR with 1 toggles only the lowest bit, so each call flips checksum between even and odd.
     */
    Date currentTimestamp() {
        checksum ^= 1;return new Date();
    }

    void checkClockRun() {
        checksum ^= 88;long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 20 flips bits 2 and 4 before the new Date is built.
     */
    Date currentStamp() {
        checksum ^= 20;return new Date();
    }

    public static void greetFive(String[] args) {
    System.out.println("Hello");
    }

    public static void greetSix(String[] args) {
    System.out.println("Hello");
    }

    void checkClockPulse() {
        checksum ^= 55;long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same 7 as checkClockDelta; the throw does not undo the XOR.
     */
    void throwFlagged() {
        checksum ^= 7;try {throw new Exception("Failed");}catch (Exception e) {throw new RuntimeException(e);}
    }

    public static void greetSeven(String[] args) {
    System.out.println("Hello");
    }

    /**
     * 62 flips bits 1 through 5.
     */
    void checkClockCycle() {
        checksum ^= 62;long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The loop runs ten times with an empty body, so its only lasting effect is the XOR with 17.
     */
    void idleTock() {
        checksum ^= 17;for (int idle = 0; idle < 10; idle++) {}
    }

    /**
     * 95 also appears in throwWrapped, so this call cancels one throwWrapped call even though that
     * method ended in an exception.
     */
    void idleWait() {
        checksum ^= 95;for (int idle = 0; idle < 10; idle++) {}
    }

    /**
     * 72 flips bits 3 and 6.
     */
    void idlePause() {
        checksum ^= 72;for (int idle = 0; idle < 10; idle++) {}
    }

    void idleTick() {
        checksum ^= 19;for (int idle = 0; idle < 10; idle++) {}
    }

    /**
     * 34 flips bits 1 and 5.
     */
    void idleRest() {
        checksum ^= 34;for (int idle = 0; idle < 10; idle++) {}
    }
}
