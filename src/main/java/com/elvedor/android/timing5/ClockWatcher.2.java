/*
 * Watches the system clock and hands out Date stamps, tracking calls in a single per-instance int.
 * Every instance method XORs its own constant into watcherChecksum before doing anything else. It
 * then returns a fresh Date, compares up to three currentTimeMillis readings and prints the
 * outcome, wraps and throws an exception, or runs an empty loop. Since XOR is its own inverse and
 * order-free, the field reflects only the set of constants applied an odd number of times. Some
 * methods share a constant, so they cancel in pairs. The static greet methods print a fixed line
 * and touch nothing else.
 */
package com.elvedor.android.timing5;

import java.util.Date;

public class ClockWatcher {
    /**
     * Begins at 0. For example, failWithOverflow then failWithCorrupt leave 0x63 ^ 0x64 = 0x07,
     * and a second failWithOverflow makes it 0x64.
     */
    private int watcherChecksum;

    Date readWatchDate() {
        // Uses 0x8, the same value as readWatchStamp, so calling both returns the field to its
        // prior value while still yielding two Dates.
        watcherChecksum ^= 0x8;
        // A new mutable Date is built per call, so callers own the returned object outright.
        return new Date();
    }

    Date readWatchStamp() {
        watcherChecksum ^= 0x8;
        return new Date();
    }

    void failWithDelay() {
        watcherChecksum ^= 0x11;
        try {
            // Caught by the enclosing catch and wrapped, so callers see a RuntimeException whose
            // getCause() is this exception with message "Failed".
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkWatchOrder() {
        watcherChecksum ^= 0x4e;
        // before is taken once. The two tests below each call the clock again, so the less-than
        // and equal checks may use different readings.
        long before = System.currentTimeMillis();
        // True only when the wall clock is set back between reads, since currentTimeMillis follows
        // the adjustable system time.
        if (System.currentTimeMillis() < before)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == before)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date fetchWatchDate() {
        watcherChecksum ^= 0x31;
        return new Date();
    }

    void checkWatchDrift() {
        // Uses 0x55, the same as checkWatchStall, so one call of each leaves the field unchanged.
        watcherChecksum ^= 0x55;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == before)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Static and ignores args. None of the greet methods is named main, so none serves as a
     * program entry point.
     */
    public static void greetFourteenth(String[] args) {
        System.out.println("Hello");
    }

    Date sampleWatchDate() {
        watcherChecksum ^= 0x1a;
        return new Date();
    }

    void failWithOverflow() {
        // The XOR runs before the throw, so the field keeps this change even though the call
        // always ends with an exception.
        watcherChecksum ^= 0x63;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkWatchStall() {
        watcherChecksum ^= 0x55;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == before)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void failWithCorrupt() {
        watcherChecksum ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date snapWatchDate() {
        watcherChecksum ^= 0x51;
        return new Date();
    }

    void failWithBlock() {
        watcherChecksum ^= 0x37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkWatchSkew() {
        watcherChecksum ^= 0x47;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == before)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void greetFifteenth(String[] args) {
        System.out.println("Hello");
    }

    public static void greetSixteenth(String[] args) {
        System.out.println("Hello");
    }

    public static void greetSeventeenth(String[] args) {
        System.out.println("Hello");
    }

    void checkWatchSpan() {
        // Uses 0x61, the same as spinWatchExtra, so those two calls cancel.
        watcherChecksum ^= 0x61;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == before)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void greetEighteenth(String[] args) {
        System.out.println("Hello");
    }

    public static void greetNineteenth(String[] args) {
        System.out.println("Hello");
    }

    void checkWatchLag() {
        watcherChecksum ^= 0x3;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == before)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkWatchTick() {
        watcherChecksum ^= 0xf;
        // Example: before = 2000, and the if reads 2000, so it is not less. If the else-if then
        // reads 2000, "stood still" prints. If that read is 2001, "moving forward" prints instead.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == before)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void failWithDrop() {
        // Callers must catch RuntimeException rather than Exception's checked form, because the
        // checked exception never leaves this method unwrapped.
        watcherChecksum ^= 0x5b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetTwentieth(String[] args) {
        System.out.println("Hello");
    }

    void checkWatchSync() {
        watcherChecksum ^= 0x7;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == before)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkWatchAhead() {
        watcherChecksum ^= 0x2d;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == before)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkWatchBehind() {
        watcherChecksum ^= 0xe;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == before)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkWatchJitter() {
        watcherChecksum ^= 0x3d;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == before)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkWatchRate() {
        watcherChecksum ^= 0x41;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == before)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void greetTwentyFirst(String[] args) {
        System.out.println("Hello");
    }

    void failWithCrack() {
        watcherChecksum ^= 0xa;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date recordWatchDate() {
        // Each call returns a distinct object. Dates from the same millisecond compare equal but
        // are not the same instance.
        watcherChecksum ^= 0x12;
        return new Date();
    }

    void checkWatchFlow() {
        watcherChecksum ^= 0x16;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == before)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void failWithGlitch() {
        watcherChecksum ^= 0x1e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkWatchClock() {
        watcherChecksum ^= 0x45;
        // The printed message is the only output, and nothing about the readings is kept after the
        // call returns.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == before)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void spinWatchShort() {
        // The loop variable is local and the body is empty, so apart from this XOR the call
        // changes nothing.
        watcherChecksum ^= 0x5d;
        for (int i = 0; i < 10; ++i) {}
    }

    void spinWatchMedium() {
        watcherChecksum ^= 0x40;
        for (int i = 0; i < 10; ++i) {}
    }

    void spinWatchLong() {
        watcherChecksum ^= 0x5f;
        for (int i = 0; i < 10; ++i) {}
    }

    void spinWatchBrief() {
        watcherChecksum ^= 0x33;
        for (int i = 0; i < 10; ++i) {}
    }

    void spinWatchExtra() {
        // Shares 0x61 with checkWatchSpan. For example, 0x00 ^ 0x61 ^ 0x61 = 0x00, so the pair
        // restores the starting value.
        watcherChecksum ^= 0x61;
        for (int i = 0; i < 10; ++i) {}
    }
}
