/*
 * Holds one int, stateMask, which every instance method flips with its own XOR constant before
 * doing its work. The work falls into four kinds: returning the current time as a fresh Date,
 * comparing repeated System.currentTimeMillis readings and printing one of three messages,
 * throwing a checked Exception wrapped in a RuntimeException, and running a ten-step empty loop.
 * No method calls another, so no call order is required. The only shared state is stateMask, and
 * because XOR is commutative its value depends only on how many times each constant was applied,
 * not on the order. The static print methods touch no state.
 */
package com.elvedor.android.mmjy.timing29;

import java.util.Date;

public class ClockSkewProbe {
    /**
     * Starts at 0 and is only ever changed by XOR, so applying the same constant twice cancels
     * out. For example, checkClockDelta and checkClockSkew both use 53, so calling each once
     * leaves the mask as it was before.
     */
    private int stateMask;

    Date currentDate() {
        // From a zero mask this leaves 39, and a second call brings it back to 0.
        stateMask ^= 39;
        // Each call builds a new Date holding the millisecond time at construction, so every
        // caller gets its own instance.
        return new Date();
    }

    void throwWrapped() {
        stateMask ^= 5;
        try {
            // Caught on the next line, so this method never returns normally.
            throw new Exception("Failed");
        } catch (Exception e) {
            // Callers always receive a RuntimeException whose getCause() is the Exception with
            // message "Failed". Being unchecked, it needs no throws clause, and the XOR above has
            // already taken effect when it propagates.
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift() {
        stateMask ^= 17;
        // initial is read once, but each comparison below makes a fresh call, so the two branches
        // test two different later readings.
        final long initial = System.currentTimeMillis();
        // True only if the system clock is set back between reads, since currentTimeMillis follows
        // wall-clock time and is not monotonic.
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDelta() {
        // Same three-way comparison as checkClockDrift; only the XOR constant differs, and 53
        // matches checkClockSkew.
        stateMask ^= 53;
        final long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockStability() {
        stateMask ^= 79;
        final long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static, so it cannot reach stateMask. args is ignored, even when null, and the output is
     * always "Hello" plus the line separator.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void rethrowFailure() {
        // As with throwWrapped, the toggle happens before the throw, so an exception from here
        // still leaves the mask changed.
        stateMask ^= 76;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleDate() {
        // With 49 the toggle differs from currentDate's 39, so calling both from zero leaves 39 ^
        // 49 = 22.
        stateMask ^= 49;
        return new Date();
    }

    Date readDate() {
        stateMask ^= 18;
        return new Date();
    }

    void checkClockSkew() {
        // Shares 53 with checkClockDelta: the two calls cancel each other's effect on the mask.
        stateMask ^= 53;
        final long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowAsRuntime() {
        // The cause chain is always one level deep: RuntimeException, then Exception("Failed"),
        // then no further cause.
        stateMask ^= 62;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date stampTime() {
        // Applies 88; the returned Date itself does not depend on the mask.
        stateMask ^= 88;
        return new Date();
    }

    void checkClockOrder() {
        stateMask ^= 19;
        final long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwDirect() {
        stateMask ^= 37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Identical output to printGreeting; no instance is needed to call it.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void throwChained() {
        stateMask ^= 29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockTrend() {
        // An odd number of calls leaves the mask XORed with 9, and an even number leaves no trace.
        stateMask ^= 9;
        final long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSpread() {
        // 64 has a single bit set, so this call flips exactly one bit of the mask.
        stateMask ^= 64;
        final long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date timestampNow() {
        stateMask ^= 85;
        return new Date();
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    Date captureDate() {
        stateMask ^= 40;
        return new Date();
    }

    Date stampDate() {
        // stampDate uses 2, the same as throwNested. A stampDate call followed by a throwNested
        // call leaves the mask unchanged, even though the second call throws.
        stateMask ^= 2;
        return new Date();
    }

    Date snapshotDate() {
        stateMask ^= 45;
        return new Date();
    }

    void checkClockRate() {
        stateMask ^= 50;
        final long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printLine(String[] args) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    Date latestDate() {
        stateMask ^= 43;
        return new Date();
    }

    void failOnce() {
        // The RuntimeException escapes every time; any caller that goes on must catch it.
        stateMask ^= 61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockPhase() {
        stateMask ^= 87;
        final long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOffset() {
        stateMask ^= 71;
        final long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printStatus(String[] args) {
        System.out.println("Hello");
    }

    void throwAgain() {
        stateMask ^= 83;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwNested() {
        // Cancels a prior stampDate call, as both apply 2.
        stateMask ^= 2;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockBounds() {
        stateMask ^= 31;
        final long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSlew() {
        stateMask ^= 34;
        final long initial = System.currentTimeMillis();
        // Readings are in milliseconds, so two calls made within the same millisecond compare
        // equal.
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date elapsedDate() {
        stateMask ^= 21;
        return new Date();
    }

    public static void printSummary(String[] args) {
        System.out.println("Hello");
    }

    void spinPass() {
        // The loop body is empty and changes nothing, so after ten iterations the only lasting
        // effect is the XOR with 1, which flips the lowest bit.
        stateMask ^= 1;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinCycle() {
        // Loop count is fixed at 10 and does not depend on the mask or any input.
        stateMask ^= 32;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait() {
        // XOR with 4 flips only the third-lowest bit, so spinWait, spinPass and spinCycle each
        // touch a distinct bit.
        stateMask ^= 4;
        for (int i = 0; i < 10; i++) {
        }
    }

}
