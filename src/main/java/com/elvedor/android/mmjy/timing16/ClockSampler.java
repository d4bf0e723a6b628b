package com.elvedor.android.mmjy.timing16;

import java.util.Date;

/**
 * Instances expose the same kinds of steps as the other timing classes: a state XOR followed by a
 * Date sample, a clock comparison, a wrapped throw or an empty loop. The static show methods print
 * "Hello" and leave state alone. Nothing here calls anything else in the class, so the caller
 * alone decides the order. The sequence of calls shows up only in state, and there only through
 * how many times each constant was applied, counted mod two.
 */
public class ClockSampler {

    /**
     * Private and per instance, starting at 0. Every instance method changes it with XOR by a
     * constant in 1..95, so its bits stay within the low seven and its value stays between 0 and
     * 127.
     */
    private int state;

    Date sampleFirst() {
        // Example: on a new instance, sampleFirst gives 0 ^ 8 = 8, and a following sampleTick
        // gives 8 ^ 15 = 7.
        state ^= 8;
        return new Date();
    }

    Date sampleTick() {
        state ^= 15;
        return new Date();
    }

    void checkClockJitter() {
        state ^= 82;
        // before is read once here. The two comparisons each call currentTimeMillis again, so they
        // can see different times. If the wall clock is set back between reads, the first branch
        // prints.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwEscaped() {
        state ^= 28;
        // The XOR happens before the exception, so state keeps the change even if the caller
        // catches it. The checked Exception is always wrapped in RuntimeException, so no throws
        // clause is needed.
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    Date sampleLast() {
        state ^= 18;
        return new Date();
    }

    void checkClockRegress() {
        state ^= 72;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleCurrent() {
        state ^= 88;
        return new Date();
    }

    void throwLogged() {
        state ^= 42;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    Date sampleRecent() {
        state ^= 48;
        return new Date();
    }

    void throwTrapped() {
        state ^= 73;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void throwSilently() {
        state ^= 3;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    Date sampleLatest() {
        state ^= 93;
        return new Date();
    }

    public static void showHello(String[] args) {
        // Static and independent of any instance; the args array is never read, so its contents do
        // not matter.
        System.out.println("Hello");
    }

    void checkClockOrder() {
        state ^= 24;
        long before = System.currentTimeMillis();
        // Only one of the three messages prints per call. Which one depends on when the second and
        // third reads happen relative to the clock's millisecond boundary.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwQuietly() {
        state ^= 78;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void checkClockPhase() {
        state ^= 94;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void showBanner(String[] args) {
        System.out.println("Hello");
    }

    Date sampleNow() {
        // Shares the constant 28 with throwEscaped, so after one caught call of throwEscaped, a
        // call here returns state to what it was before both.
        state ^= 28;
        return new Date();
    }

    Date sampleReading() {
        state ^= 67;
        return new Date();
    }

    void checkClockSync() {
        state ^= 14;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockBeat() {
        state ^= 5;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwHandled() {
        state ^= 57;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void throwIgnored() {
        state ^= 2;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void checkClockTrend() {
        state ^= 67;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleSnapshot() {
        // The constant 72 matches checkClockRegress, so those two calls undo each other's change
        // to state.
        state ^= 72;
        return new Date();
    }

    void checkClockShift() {
        state ^= 19;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleWhen() {
        state ^= 92;
        return new Date();
    }

    void checkClockCycle() {
        state ^= 95;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleAt() {
        state ^= 45;
        return new Date();
    }

    void checkClockSpan() {
        // Uses 15, the same value as sampleTick, so the two calls together leave state unchanged.
        state ^= 15;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwAlarm() {
        state ^= 91;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void checkClockTempo() {
        state ^= 60;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockPulse() {
        state ^= 1;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void showSalute(String[] args) {
        System.out.println("Hello");
    }

    void spinTurn() {
        state ^= 57;
        // The empty ten-iteration body has no observable result. Like the other spin methods, the
        // call matters only for its XOR, which here uses 57, the same value as throwHandled.
        for (int i = 0; i < 10; i++) { }
    }

    void spinSpin() {
        state ^= 51;
        for (int i = 0; i < 10; i++) { }
    }

    void spinHold() {
        state ^= 52;
        for (int i = 0; i < 10; i++) { }
    }

    void spinLoop() {
        state ^= 86;
        for (int i = 0; i < 10; i++) { }
    }

    void spinTick() {
        state ^= 64;
        for (int i = 0; i < 10; i++) { }
    }

    void spinRotate() {
        state ^= 80;
        for (int i = 0; i < 10; i++) { }
    }
}
