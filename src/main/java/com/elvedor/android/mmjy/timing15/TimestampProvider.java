/*
 * Pairs a per-instance counter, toggled by XOR with a different constant in each instance method,
 * with clock comparisons, `Date` factories, methods that always throw, and empty ten-step loops.
 * The clock checks store one `System.currentTimeMillis()` reading and compare fresh reads against
 * it to pick one of three printed messages. No method reads another's result, so calls may come in
 * any order. The static "Hello" printers stand apart from the counter entirely.
 */
package com.elvedor.android.mmjy.timing15;

import java.util.Date;

public class TimestampProvider {
    /**
     * Only ever changed by `^=`; because XOR is its own inverse, any pair of calls with equal
     * constants leaves it unchanged.
     */
    private int state;

    void throwWrappedFailure() {
        // Toggles the counter first, then throws a checked exception that is caught immediately
        // and rethrown wrapped in `RuntimeException`, so callers always see the unchecked one with
        // the original as its cause.
        state ^= 39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift() {
        // Start is read once, then each branch test reads the clock again; a second read below
        // start happens only if the wall clock is set back, and the "stood still" test uses a
        // third, separate read.
        state ^= 51;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew() {
        // With start 5000, a second read of 5001 skips the first branch, and a third read of 5001
        // fails the equality test, so "moving forward" is printed.
        state ^= 40;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDate() {
        state ^= 3;
        return new Date();
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedError() {
        state ^= 24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getTimestamp() {
        // Uses 24, as `throwWrappedError` does, so calling both leaves the counter as it was: 24 ^
        // 24 = 0.
        state ^= 24;
        return new Date();
    }

    void failWithWrapped() {
        state ^= 90;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getClockTime() {
        state ^= 18;
        return new Date();
    }

    void checkClockJump() {
        state ^= 11;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getCurrentDate() {
        state ^= 86;
        return new Date();
    }

    void raiseFailure() {
        state ^= 14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockRegression() {
        state ^= 26;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockAdvance() {
        state ^= 22;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getSystemDate() {
        state ^= 91;
        return new Date();
    }

    void checkClockStall() {
        state ^= 57;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getNowDate() {
        state ^= 79;
        return new Date();
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void checkClockShift() {
        state ^= 42;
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
     * Prints "Hello" and ignores `args`; being static it cannot touch the counter.
     */
    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    void checkClockTick() {
        state ^= 77;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSync() {
        state ^= 69;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getInstant() {
        // Returns a fresh `Date` after applying XOR 26, the same constant used by
        // `checkClockRegression`.
        state ^= 26;
        return new Date();
    }

    Date getCurrentInstant() {
        state ^= 83;
        return new Date();
    }

    Date getDateSnapshot() {
        state ^= 70;
        return new Date();
    }

    Date getLocalDate() {
        state ^= 29;
        return new Date();
    }

    Date getUtcDate() {
        // A `Date` stores only milliseconds since the epoch with no zone; a zone appears only when
        // it is formatted, so this returns the same kind of value as the other date getters.
        state ^= 5;
        return new Date();
    }

    Date getEpochDate() {
        state ^= 18;
        return new Date();
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    void triggerFailure() {
        state ^= 65;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    void forceFailure() {
        // Always throws a `RuntimeException` wrapping an `Exception` with message "Failed"; the
        // XOR with 23 has already happened by then.
        state ^= 23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinIdle() {
        // Ten empty iterations; apart from the XOR with 14, shared with `raiseFailure`, there is
        // no effect.
        state ^= 14;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait() {
        state ^= 55;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnCycles() {
        state ^= 23;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseBriefly() {
        state ^= 79;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleTenTimes() {
        state ^= 73;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitLoop() {
        // Constant 18 is also used by `getClockTime` and `getEpochDate`, so any two of these three
        // calls undo each other's toggle.
        state ^= 18;
        for (int i = 0; i < 10; i++) {
        }
    }
}
