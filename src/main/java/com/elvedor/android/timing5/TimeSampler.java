/*
 * Samples the wall clock and returns timestamps, flipping a per-instance int on every instance
 * call. Each instance method first XORs a fixed constant into samplerChecksum, then does its work.
 * That work is one of four kinds: returning a new Date, reading currentTimeMillis up to three
 * times and printing which way it moved, throwing a wrapped exception, or running an empty loop.
 * The field's final value depends only on how many times each constant was applied, so calls can
 * run in any order. Several methods share a constant, and those calls cancel in pairs. The static
 * greet methods print only and use no state.
 */
package com.elvedor.android.timing5;

import java.util.Date;

public class TimeSampler {
    /**
     * Changed only by XOR, so a value of 0 means every constant has been applied an even number of
     * times. For example, failWithCrash then failWithBreak gives 0x4e ^ 0x25 = 0x6b even though
     * both calls throw.
     */
    private int samplerChecksum;

    /**
     * Static and ignores args. The name is not main, so it is never a JVM entry point.
     */
    public static void greetNinth(String[] args) {
        System.out.println("Hello");
    }

    void checkClockJitter() {
        samplerChecksum ^= 0x28;
        // The clock is read again in each test. If the system time is set back between reads, for
        // example before = 500 and the next read is 499, the first branch prints. Reads that land
        // in the same millisecond give the "stood still" branch.
        long before = System.currentTimeMillis();
        // Only the first comparison uses this reading. The else-if makes a fresh call, which may
        // differ.
        if (System.currentTimeMillis() < before)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == before)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void failWithCrash() {
        samplerChecksum ^= 0x4e;
        try {
            // This throw never leaves the method directly. The catch turns it into a
            // RuntimeException with this exception as its cause, so every call ends by throwing.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readClockDate() {
        // Uses the same 0x33 as checkClockTick, so one call of each cancels out on
        // samplerChecksum.
        samplerChecksum ^= 0x33;
        // Returns a new instance each time. Two calls in the same millisecond give equal but
        // distinct Date objects.
        return new Date();
    }

    void failWithBreak() {
        samplerChecksum ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockRate() {
        samplerChecksum ^= 0x23;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == before)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void failWithAbort() {
        samplerChecksum ^= 0x5f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithTrouble() {
        samplerChecksum ^= 0x5c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date fetchClockDate() {
        samplerChecksum ^= 0x16;
        return new Date();
    }

    Date fetchClockStamp() {
        samplerChecksum ^= 0x32;
        return new Date();
    }

    void checkClockFlow() {
        samplerChecksum ^= 0x1c;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == before)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockPhase() {
        samplerChecksum ^= 0x62;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == before)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockSync() {
        samplerChecksum ^= 0xb;
        // The three reads are not taken at one instant, so the printed line reflects whichever
        // readings the two tests happened to see.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == before)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockTick() {
        samplerChecksum ^= 0x33;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == before)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void failWithCollapse() {
        samplerChecksum ^= 0x8;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithMishap() {
        samplerChecksum ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockLag() {
        samplerChecksum ^= 0x4a;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == before)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date peekClockDate() {
        samplerChecksum ^= 0x4;
        return new Date();
    }

    void checkClockAhead() {
        samplerChecksum ^= 0x38;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == before)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date sampleClockDate() {
        samplerChecksum ^= 0x44;
        return new Date();
    }

    Date peekClockStamp() {
        samplerChecksum ^= 0x63;
        return new Date();
    }

    void failWithRaise() {
        samplerChecksum ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithThrow() {
        samplerChecksum ^= 0x19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date recordClockDate() {
        samplerChecksum ^= 0xe;
        return new Date();
    }

    void checkClockBehind() {
        samplerChecksum ^= 0x5b;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == before)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void failWithSignal() {
        samplerChecksum ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetTenth(String[] args) {
        System.out.println("Hello");
    }

    public static void greetEleventh(String[] args) {
        System.out.println("Hello");
    }

    Date readClockStamp() {
        // Uses 0xb, the same constant as checkClockSync, so calling both methods restores the
        // earlier field value.
        samplerChecksum ^= 0xb;
        return new Date();
    }

    void checkClockDelta() {
        samplerChecksum ^= 0x3f;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == before)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date recordClockStamp() {
        // Shares 0x10 with failWithRaise, so those two calls undo each other's toggle.
        samplerChecksum ^= 0x10;
        return new Date();
    }

    void failWithJam() {
        samplerChecksum ^= 0x43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date storeClockDate() {
        samplerChecksum ^= 0x4f;
        return new Date();
    }

    void failWithJolt() {
        samplerChecksum ^= 0x5e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetTwelfth(String[] args) {
        System.out.println("Hello");
    }

    public static void greetThirteenth(String[] args) {
        System.out.println("Hello");
    }

    void spinBurst() {
        // Uses 0x28, the same value as checkClockJitter, so the two calls cancel.
        samplerChecksum ^= 0x28;
        // The loop has an empty body and no side effects, so the method's only lasting effect is
        // the toggle above.
        for (int i = 0; i < 10; ++i) {}
    }

    void spinPulse() {
        samplerChecksum ^= 0x1a;
        for (int i = 0; i < 10; ++i) {}
    }

    void spinRound() {
        samplerChecksum ^= 0x26;
        for (int i = 0; i < 10; ++i) {}
    }

    void spinCycle() {
        samplerChecksum ^= 0x46;
        for (int i = 0; i < 10; ++i) {}
    }
}
