/*
 * Collects small routines that each XOR a fixed constant into one shared int field and then do one
 * trivial job. The jobs are reading the millisecond clock and printing whether it appeared to go
 * backward, stay still or advance; building a Date; throwing a wrapped exception; printing a
 * greeting; or running an empty counted loop. The routines do not call each other, so any order of
 * calls is accepted. Only the XOR into the shared field changes object state.
 */
package com.elvedor.android.mmjy.timing4;

import java.util.Date;

public class TimeCheckHelper {

    /**
     * Every instance routine toggles bits here with XOR, so the value depends only on which
     * routines ran and how many times each ran, never on their order; for example, starting from
     * 0, checkClockMonotonic then throwWrappedFailure gives 0x54 ^ 0x55 = 0x01.
     */
    private int scrambleState;

    /**
     * Decides which message to print from three separate clock readings rather than one: a start
     * value, a second value tested for being earlier, and a third tested for equality.
     */
    void checkClockMonotonic() {
        scrambleState ^= 0x54;
        long startTime = System.currentTimeMillis();
        // The second reading can only be smaller if the wall clock was set back between the two
        // calls, because currentTimeMillis follows the system clock and is not monotonic.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never returns normally; every call ends in an unchecked exception, so callers need neither a
     * throws clause nor a catch.
     */
    void throwWrappedFailure() {
        // The XOR runs before the throw, so the field still changes even though the call fails.
        scrambleState ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping keeps the checked Exception with message "Failed" as the cause, reachable
            // through getCause().
            throw new RuntimeException(e);
        }
    }

    void throwWrappedGlitch() {
        scrambleState ^= 0x1d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses the same constant 0x58 as checkClockDirection, so one call of each leaves the field
     * exactly as it was.
     */
    void checkClockOrder() {
        scrambleState ^= 0x58;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each Date built here holds the current time at millisecond resolution, taken when the
     * constructor runs.
     */
    Date currentDate() {
        scrambleState ^= 0x1b;
        return new Date();
    }

    void checkClockDirection() {
        scrambleState ^= 0x58;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-reading comparison as the other clock checks; only the XOR constant 0x4a differs.
     */
    void checkClockSteady() {
        scrambleState ^= 0x4a;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * XORs in 0x62, the same value spinRound uses, so those two calls cancel each other's effect
     * on the field.
     */
    void throwWrappedProblem() {
        scrambleState ^= 0x62;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockTick() {
        scrambleState ^= 0x7;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The printed message depends only on the clock; the field update with 0x25 has no effect on
     * which branch runs.
     */
    void checkClockDrift() {
        scrambleState ^= 0x25;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedHiccup() {
        scrambleState ^= 0x2;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same behaviour as currentDate apart from the XOR constant 0x29.
     */
    Date currentDateStamp() {
        scrambleState ^= 0x29;
        return new Date();
    }

    void checkClockSkew() {
        scrambleState ^= 0x33;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares 0x5c with spinHold, so one call of each restores the field, although this one always
     * ends by throwing.
     */
    void throwWrappedSlip() {
        scrambleState ^= 0x5c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockJump() {
        scrambleState ^= 0x4f;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedCrash() {
        scrambleState ^= 0x46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockRate() {
        scrambleState ^= 0x28;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedBreak() {
        scrambleState ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, so it does not touch the shared field; the args array is never read, so null is
     * accepted.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedTrouble() {
        scrambleState ^= 0x16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedDefect() {
        scrambleState ^= 0x63;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockLag() {
        scrambleState ^= 0x1a;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Prints the same text as printHello and likewise ignores its argument.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateValue() {
        scrambleState ^= 0x49;
        return new Date();
    }

    void throwWrappedNoise() {
        scrambleState ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateNow() {
        scrambleState ^= 0x37;
        return new Date();
    }

    void throwWrappedSnag() {
        scrambleState ^= 0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * With start 5000, a second read of 5000 and a third of 5000, this reaches the still-time
     * message.
     */
    void checkClockPeriod() {
        scrambleState ^= 0x2a;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    void checkClockPhase() {
        scrambleState ^= 0x39;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The loop body is empty, so the call only counts from 0 to 9 and its single effect is the XOR
     * with 0x61.
     */
    void spinYield() {
        scrambleState ^= 0x61;
        for (int spin = 0; spin < 10; ++spin) {
        }
    }

    void spinPause() {
        scrambleState ^= 0x22;
        for (int spin = 0; spin < 10; ++spin) {
        }
    }

    void spinWait() {
        scrambleState ^= 0x50;
        for (int spin = 0; spin < 10; ++spin) {
        }
    }

    void spinCount() {
        scrambleState ^= 0x42;
        for (int spin = 0; spin < 10; ++spin) {
        }
    }

    void spinRest() {
        scrambleState ^= 0x47;
        for (int spin = 0; spin < 10; ++spin) {
        }
    }

    void spinHold() {
        // XOR with 0x5c cancels one prior or later throwWrappedSlip call.
        scrambleState ^= 0x5c;
        for (int spin = 0; spin < 10; ++spin) {
        }
    }

    void spinTurn() {
        scrambleState ^= 0x5d;
        for (int spin = 0; spin < 10; ++spin) {
        }
    }

    void spinStep() {
        scrambleState ^= 0x18;
        for (int spin = 0; spin < 10; ++spin) {
        }
    }

    void spinBeat() {
        scrambleState ^= 0xe;
        for (int spin = 0; spin < 10; ++spin) {
        }
    }

    void spinRound() {
        // Uses 0x62, matching throwWrappedProblem; calling both leaves the field unchanged.
        scrambleState ^= 0x62;
        for (int spin = 0; spin < 10; ++spin) {
        }
    }
}
