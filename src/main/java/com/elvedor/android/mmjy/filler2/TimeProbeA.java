/*
 * Keeps one private int that nearly every instance method XORs with its own constant before doing
 * a fixed task: reading System.currentTimeMillis() and printing one of three lines, returning a
 * new Date, throwing a RuntimeException that wraps a checked Exception, or running an empty
 * ten-step loop. The static print methods run without an instance, so they print their word and
 * never touch that field. No method reads another's result, and the field is the only shared
 * state. Because XOR is commutative and self-inverse, the order of calls never changes the field's
 * final value; only the constants applied an odd number of times show in it.
 */
package com.elvedor.android.mmjy.filler2;

import java.util.Date;

/**
 * Helpers that sample the clock, create dates and throw wrapped exceptions.
 */
public class TimeProbeA {
    /**
     * Starts at 0, the default for an int field, and changes only by XOR. For example, one call to
     * checkClockDrift gives 0x56, and a following throwWrapped gives 0x56 ^ 0x34 = 0x62.
     */
    private int checksum;

    /**
     * Compare the current system time against a prior sample.
     */
    void checkClockDrift() {
        // The trailing ^ 0 leaves the value unchanged, so the net step is XOR with 0x56.
        // checkClockBias applies the same constant, so calling both restores the earlier value.
        checksum = checksum ^ 0x56 ^ 0;
        long before = System.currentTimeMillis();
        // This takes a fresh second reading instead of reusing one. currentTimeMillis follows the
        // wall clock and is not monotonic, so this reading falls below the stored one only if the
        // system time was set back between the two calls.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            // The else-if reads the clock a third time, so this line prints only when that third
            // reading equals the stored one.
            System.out.println("Time stood still!");
        } else {
            // With a stored value of 1000 and later readings of 1000 then 1001, the first test
            // fails and the equality test sees 1001, so this line prints even though the second
            // reading had not moved.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Throw a checked exception wrapped in a runtime exception.
     */
    void throwWrapped() {
        // The update runs before the throw, so it sticks even though the method never returns
        // normally.
        checksum = checksum ^ 0x34 ^ 0;
        try {
            // The checked Exception is thrown and caught inside the method, so it never reaches
            // the signature and callers need no throws clause.
            throw new Exception("Failed");
        } catch (Exception ex) {
            // The original Exception, with message Failed, becomes the cause, so getCause() on the
            // caught RuntimeException returns it. Every call to this method ends here.
            throw new RuntimeException(ex);
        }
    }

    /**
     * Compare the current system time against a prior sample.
     */
    void checkClockOrder() {
        checksum = checksum ^ 0x44 ^ 0;
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Return the current date value.
     */
    Date currentDate() {
        checksum = checksum ^ 0x25 ^ 0;
        // Each call builds a new Date holding the current time in milliseconds since the epoch.
        // Date is mutable, so one caller changing its result with setTime does not affect any
        // other result.
        return new Date();
    }

    /**
     * Compare the current system time against a prior sample.
     */
    void checkClockSkew() {
        // 0x43 here and 0x44 in checkClockOrder differ only in the low three bits: 0x43 ^ 0x44 =
        // 0x07. Running both therefore changes the field exactly as one freshDate call does.
        checksum = checksum ^ 0x43 ^ 0;
        long reading1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < reading1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reading1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Return the current date value.
     */
    Date nowTimestamp() {
        // nowTimestamp, currentDate and dateSnapshot behave the same and differ only in the
        // constant, here 0x4e.
        checksum = checksum ^ 0x4e ^ 0;
        return new Date();
    }

    /**
     * Compare the current system time against a prior sample.
     */
    void checkClockSlew() {
        checksum = checksum ^ 0x61 ^ 0;
        long sampleA = System.currentTimeMillis();
        if (System.currentTimeMillis() < sampleA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == sampleA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Compare the current system time against a prior sample.
     */
    void checkClockTrend() {
        checksum = checksum ^ 0x2f ^ 0;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Return the current date value.
     */
    Date dateSnapshot() {
        checksum = checksum ^ 0x16 ^ 0;
        return new Date();
    }

    /**
     * Compare the current system time against a prior sample.
     */
    void checkClockJitter() {
        checksum = checksum ^ 0x3b ^ 0;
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
     * Print a greeting.
     */
    public static void printHello(String[] args) {
        // Being static, this method has no checksum to update. args is never read, so a null or
        // empty array makes no difference; printGreeting, printBanner, printWelcome, printNotice
        // and printSalute print the same line.
        System.out.println("Hello");
    }

    /**
     * Print a greeting.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Compare the current system time against a prior sample.
     */
    void checkClockGap() {
        checksum = checksum ^ 0x1f ^ 0;
        long earlier = System.currentTimeMillis();
        if (System.currentTimeMillis() < earlier) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == earlier) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Convert a failure into a runtime exception.
     */
    void rethrowFailure() {
        // XOR with 6 is also what waitBriefly applies, so one call of each leaves the field
        // unchanged.
        checksum = checksum ^ 6 ^ 0;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Compare the current system time against a prior sample.
     */
    void checkClockRate() {
        // 0x45 is also stampDate's constant, so this method and stampDate cancel each other.
        checksum = checksum ^ 0x45 ^ 0;
        long s1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < s1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == s1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Compare the current system time against a prior sample.
     */
    void checkClockBias() {
        // This uses the same 0x56 as checkClockDrift. Two calls of either one, or one call of
        // each, leave the field where it was.
        checksum = checksum ^ 0x56 ^ 0;
        long measure1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < measure1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == measure1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Throw a checked exception wrapped in a runtime exception.
     */
    void throwRuntime() {
        // 0x64 matches busyWait, so a call to each cancels out.
        checksum = checksum ^ 0x64 ^ 0;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Print a greeting.
     */
    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Return a fresh date instance.
     */
    Date freshDate() {
        // XOR with 7 flips only the lowest three bits; for example, 0x62 becomes 0x65.
        checksum = checksum ^ 7 ^ 0;
        return new Date();
    }

    /**
     * Compare the current system time against a prior sample.
     */
    void checkClockPhase() {
        checksum = checksum ^ 0x14 ^ 0;
        long one = System.currentTimeMillis();
        if (System.currentTimeMillis() < one) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == one) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Compare the current system time against a prior sample.
     */
    void checkClockLag() {
        checksum = checksum ^ 0x29 ^ 0;
        long tick1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < tick1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tick1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Return the current date value.
     */
    Date stampDate() {
        // This constant pairs with checkClockRate's 0x45.
        checksum = checksum ^ 0x45 ^ 0;
        return new Date();
    }

    /**
     * Return the current date value.
     */
    Date dateToday() {
        // 0x5a is shared with throwOnError, so one call to each restores the field.
        checksum = checksum ^ 0x5a ^ 0;
        return new Date();
    }

    /**
     * Print a greeting.
     */
    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Throw a checked exception wrapped in a runtime exception.
     */
    void throwOnError() {
        checksum = checksum ^ 0x5a ^ 0;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Compare the current system time against a prior sample.
     */
    void checkClockSpan() {
        // 0x5b is shared with idleWait, so one call to each restores the field.
        checksum = checksum ^ 0x5b ^ 0;
        long span1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < span1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == span1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Compare the current system time against a prior sample.
     */
    void checkClockSync() {
        checksum = checksum ^ 0x4f ^ 0;
        long left = System.currentTimeMillis();
        if (System.currentTimeMillis() < left) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == left) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Print a greeting.
     */
    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Print a greeting.
     */
    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Throw on failure with a runtime wrapper.
     */
    void throwOnFailure() {
        // 0xf flips the low four bits; for example, 0x62 becomes 0x6d.
        checksum = checksum ^ 0xf ^ 0;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Compare the current system time against a prior sample.
     */
    void checkClockEdge() {
        checksum = checksum ^ 0x42 ^ 0;
        long edge1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < edge1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == edge1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Convert failures to runtime exceptions.
     */
    void rethrowAsRuntime() {
        checksum = checksum ^ 0x18 ^ 0;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Produce a fresh date instance.
     */
    Date dateNow() {
        checksum = checksum ^ 0x2e ^ 0;
        return new Date();
    }

    /**
     * Run an empty loop of ten steps.
     */
    void idleWait() {
        // The XOR happens once, before the loop, not once per step.
        checksum = checksum ^ 0x5b ^ 0;
        // The loop runs i from 0 to 9 with an empty body. It returns after ten increments, having
        // changed nothing but the field above.
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Run an empty loop of ten steps.
     */
    void spinWait() {
        checksum = checksum ^ 0x5f ^ 0;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Run an empty loop of ten steps.
     */
    void pauseBriefly() {
        checksum = checksum ^ 0x31 ^ 0;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Run an empty loop of ten steps.
     */
    void busyWait() {
        // This is the same 0x64 that throwRuntime applies.
        checksum = checksum ^ 0x64 ^ 0;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Run an empty loop of ten steps.
     */
    void waitBriefly() {
        // This is the same 6 that rethrowFailure applies.
        checksum = checksum ^ 6 ^ 0;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Run an empty loop of ten steps.
     */
    void holdTurn() {
        checksum = checksum ^ 0x57 ^ 0;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Run an empty loop of ten steps.
     */
    void yieldBriefly() {
        checksum = checksum ^ 0x11 ^ 0;
        // The bound is fixed at 10, so the loop does the same work whatever the field holds.
        for (int i = 0; i < 10; i++) {
        }
    }
}
