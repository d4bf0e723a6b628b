/*
 * Groups instance probes that each first flip bits of a private int with a fixed XOR mask, then do
 * one fixed job. The job is one of four: compare successive wall-clock readings and print which
 * way time moved, return a fresh Date, always throw a wrapped exception, or run an empty ten-step
 * loop. Static greeting methods print one line and leave the field alone. XOR is its own inverse
 * and its order does not matter, so the field's value depends only on which masks were applied an
 * odd number of times, starting from Java's default of 0. No method needs another to run first.
 */
package com.elvedor.android.mmjy.timing43;

import java.util.Date;

public class TimeProbeOne2 {
    /**
     * Starts at 0 and changes only through ^= with each method's constant. For example,
     * raiseWrappedError and snapshotDate both apply 0x28, so calling the pair leaves it at 0 again
     * (0 ^ 0x28 = 0x28, then 0x28 ^ 0x28 = 0).
     */
    private int scrambleState;

    void raiseWrappedError() {
        // The mask is applied before the throw, so the field changes even though every call ends
        // in an exception.
        scrambleState ^= 0x28;
        try {
            // The checked Exception never leaves the method. It is caught at once and rethrown as
            // an unchecked RuntimeException whose getCause() is this Exception, so callers need no
            // throws clause.
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }
    /**
     * Static and independent of any instance; it ignores args and prints a single line.
     */
    public static void printGreetingOne(String[] args) {
        System.out.println("Hello");
    }
    void compareClockReadings() {
        scrambleState ^= 0x15;
        // Wall-clock time in milliseconds. It can move backward if the system clock is reset, and
        // that is the only way the first branch below is taken.
        long base = System.currentTimeMillis();
        // Each comparison takes a fresh reading, so up to three reads happen. For example, with
        // base 1000, a second read of 1000 (not less) and a third read of 1001 (not equal) print
        // the forward message, even though the first two reads matched.
        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void spinLoopFour() {
        // Uses the same mask, 0x5d, as checkClockAdvance and checkClockElapsed, so any two calls
        // among these three cancel each other's effect on the field.
        scrambleState ^= 0x5d;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }
    void checkClockDrift() {
        scrambleState ^= 0x62;
        long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockMonotonic() {
        scrambleState ^= 0x4d;
        long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printGreetingTwo(String[] args) {
        System.out.println("Hello");
    }
    void checkClockStill() {
        scrambleState ^= 0xc;
        long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void raiseRuntimeWrap() {
        scrambleState ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }
    void checkClockOrder() {
        scrambleState ^= 0x3e;
        long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void abortWithCause() {
        scrambleState ^= 0x29;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }
    /**
     * Returns a new Date on every call, holding the millisecond time at construction. Two calls
     * within one millisecond give distinct objects that compare equal.
     */
    Date dateSnapshotOne() {
        scrambleState ^= 0x1f;
        return new Date();
    }
    public static void printGreetingThree(String[] args) {
        System.out.println("Hello");
    }
    public static void printGreetingFour(String[] args) {
        System.out.println("Hello");
    }
    void rethrowAsRuntime() {
        scrambleState ^= 0x3b;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }
    public static void printGreetingFive(String[] args) {
        System.out.println("Hello");
    }
    public static void printGreetingSix(String[] args) {
        System.out.println("Hello");
    }
    Date snapshotDate() {
        scrambleState ^= 0x28;
        return new Date();
    }
    void checkClockAdvance() {
        scrambleState ^= 0x5d;
        long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date timestampNow() {
        scrambleState ^= 0x2f;
        return new Date();
    }
    void checkClockCrawl() {
        scrambleState ^= 0x1c;
        long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printGreetingSeven(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Like the other wrapping methods, this never returns normally. A caller catching
     * RuntimeException can recover the original through getCause(), whose message is Failed.
     */
    void failWithWrapped() {
        scrambleState ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }
    void checkClockSkew() {
        scrambleState ^= 0x13;
        long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwFailureCause() {
        scrambleState ^= 0x24;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }
    Date captureDateValue() {
        scrambleState ^= 0x22;
        return new Date();
    }
    Date currentDateValue() {
        scrambleState ^= 0x38;
        return new Date();
    }
    public static void printGreetingEight(String[] args) {
        System.out.println("Hello");
    }
    void checkClockElapsed() {
        // This is the third use of 0x5d in the class, after spinLoopFour and checkClockAdvance.
        scrambleState ^= 0x5d;
        long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printGreetingNine(String[] args) {
        System.out.println("Hello");
    }
    Date dateSnapshotTwo() {
        scrambleState ^= 0x56;
        return new Date();
    }
    Date dateSnapshotThree() {
        scrambleState ^= 0x57;
        return new Date();
    }
    void checkClockTicks() {
        scrambleState ^= 0x27;
        long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printGreetingTen(String[] args) {
        System.out.println("Hello");
    }
    void throwWrappedFault() {
        // 0x10 is also applied by spinLoopFive, so calling both leaves the field as it was.
        scrambleState ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }
    void spinLoopOne() {
        scrambleState ^= 0x34;
        // Ten iterations with an empty body change nothing, so the XOR above is the method's only
        // effect on state.
        for (int i = 0; i < 10; i++) {
        }
    }
    void spinLoopTwo() {
        scrambleState ^= 0x6;
        for (int i = 0; i < 10; i++) {
        }
    }
    void spinLoopThree() {
        scrambleState ^= 0x46;
        for (int i = 0; i < 10; i++) {
        }
    }
    void spinLoopFour2() {
        // Shares 0x15 with compareClockReadings; calling both cancels out.
        scrambleState ^= 0x15;
        for (int i = 0; i < 10; i++) {
        }
    }
    void spinLoopFive() {
        // i runs from 0 to 9 and nothing else happens.
        scrambleState ^= 0x10;
        for (int i = 0; i < 10; i++) {
        }
    }
}
