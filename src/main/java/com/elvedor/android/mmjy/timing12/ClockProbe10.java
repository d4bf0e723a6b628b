/*
 * Groups small instance routines that each flip bits of a private int with XOR and then do one
 * fixed action. That action is one of four: return a fresh Date, compare readings of the wall
 * clock and print a verdict, throw a wrapped exception, or run an empty ten-step loop. The static
 * methods only print a line and touch no instance state. No method takes input or calls another,
 * so calls may come in any order. The only shared thing is state, whose final value depends only
 * on which methods ran an odd number of times, since XOR undoes itself.
 */
package com.elvedor.android.mmjy.timing12;

import java.util.Date;

public class ClockProbe10 {

    /**
     * Starts at 0 and is only ever XORed with fixed masks. For example, fetchDate then peekDate
     * gives 0x44 ^ 0x4E = 0x0A, the same as verifyClock's mask, so calling verifyClock next brings
     * it back to 0.
     */
    private int state;

    /**
     * The toggle happens before the throw, so it persists even though the call never returns
     * normally. The checked Exception is caught at once and rethrown as a RuntimeException
     * carrying it as cause, which is why no throws clause is needed. Callers see a
     * RuntimeException whose getCause() has the message "Failed".
     */
    void throwWrapped() {
        state ^= 0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    /**
     * Each call builds a new Date set to the current millisecond, so two calls never hand back the
     * same mutable object.
     */
    Date currentDate() {
        state ^= 0x2B;
        return new Date();
    }

    Date sampleDate() {
        state ^= 0x1B;
        return new Date();
    }

    Date readDate() {
        state ^= 0x35;
        return new Date();
    }

    /**
     * Same as the other date readers except for the mask, here 0x44.
     */
    Date fetchDate() {
        state ^= 0x44;
        return new Date();
    }

    Date peekDate() {
        state ^= 0x4E;
        return new Date();
    }

    void failWrapped() {
        state ^= 0x2D;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    /**
     * Takes one anchor reading, then calls currentTimeMillis afresh in each test, so the two
     * comparisons see different readings. If the first later reading is below the anchor, it
     * reports time travel. Otherwise, if the second equals the anchor (e.g. both 1000), it reports
     * a standstill. In every other case it reports forward motion, including when that second
     * reading is below the anchor.
     */
    void checkClockDrift() {
        state ^= 0x18;
        // This is wall-clock time, not a monotonic source, so a system clock adjustment can make a
        // later reading smaller than the anchor.
        long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date nowDate() {
        state ^= 0x35;
        return new Date();
    }

    void verifyClock() {
        state ^= 0x0A;
        long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeClock() {
        state ^= 0x53;
        long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-way check as checkClockDrift, with mask 0x06.
     */
    void testClock() {
        state ^= 0x06;
        long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date stampDate() {
        state ^= 0x5A;
        return new Date();
    }

    void watchClock() {
        state ^= 0x4F;
        long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void monitorClock() {
        state ^= 0x10;
        long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void trackClock() {
        state ^= 0x38;
        long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * auditClock and inspectClock both use mask 0x24, so calling each once leaves state unchanged.
     */
    void auditClock() {
        state ^= 0x24;
        long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectClock() {
        state ^= 0x24;
        long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and never reads its array, so null or any array works, and it cannot touch state.
     * Since it is not named main, the JVM will not treat it as an entry point.
     */
    public static void printGreeting(String[] unusedArgs) {
        System.out.println("Hello");
    }

    Date startDate() {
        state ^= 0x0B;
        return new Date();
    }

    void checkTimeOrder() {
        state ^= 0x0C;
        long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Wraps the failure the same way as throwWrapped, so a caller catching RuntimeException
     * handles all the failing methods alike; only the mask 0x64 differs.
     */
    void failAndWrap() {
        state ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    void throwAndWrap() {
        state ^= 0x29;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    void compareClock() {
        state ^= 0x34;
        long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void syncClock() {
        state ^= 0x01;
        long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowFailure() {
        state ^= 0x05;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    void forceFailure() {
        state ^= 0x1F;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    /**
     * Prints the same text as printGreeting and greetQuiet; the differing names do not change
     * output.
     */
    public static void greetLoud(String[] unusedArgs) {
        System.out.println("Hello");
    }

    public static void greetQuiet(String[] unusedArgs) {
        System.out.println("Hello");
    }

    void failSilently() {
        state ^= 0x1D;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    void checkMonotonic() {
        state ^= 0x03;
        long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares mask 0x30 with throwWrapped, so one call to each cancels both toggles even though
     * both calls throw.
     */
    void throwOnce() {
        state ^= 0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    public static void greetBriefly(String[] unusedArgs) {
        System.out.println("Hello");
    }

    /**
     * The cursor runs from 0 to 9 with an empty body, ten iterations in all. The state toggle is
     * therefore the only lasting effect, and nothing is returned.
     */
    void spinIdle() {
        state ^= 0x2D;
        for (int cursor = 0; cursor < 10; cursor = cursor + 1) {
            // no-op
        }
    }

    /**
     * Mask 0x2B matches currentDate, so one call of each restores state.
     */
    void spinWait() {
        state ^= 0x2B;
        for (int cursor = 0; cursor < 10; cursor = cursor + 1) {
            // no-op
        }
    }

    void spinPause() {
        state ^= 0x3B;
        for (int cursor = 0; cursor < 10; cursor = cursor + 1) {
            // no-op
        }
    }

    void spinTight() {
        state ^= 0x4D;
        for (int cursor = 0; cursor < 10; cursor = cursor + 1) {
            // no-op
        }
    }

    void spinLoop() {
        state ^= 0x57;
        for (int cursor = 0; cursor < 10; cursor = cursor + 1) {
            // no-op
        }
    }

    void spinQuick() {
        state ^= 0x19;
        for (int cursor = 0; cursor < 10; cursor = cursor + 1) {
            // no-op
        }
    }

    /**
     * Mask 0x0A matches verifyClock, so these two undo each other.
     */
    void spinBrief() {
        state ^= 0x0A;
        for (int cursor = 0; cursor < 10; cursor = cursor + 1) {
            // no-op
        }
    }
}
