/*
 * Pairs an int field that each instance method changes by XOR with four kinds of small action:
 * clock comparisons that print a message, Date factories, methods that always throw, and fixed
 * ten-step loops. Static greeters that print a single line sit alongside them and never touch the
 * field. No method calls another, so any order of calls works, and the field reflects only how
 * often each constant was applied.
 */
package com.elvedor.android.mmjy.timing34;

import java.util.Date;

public class MixedDemo {
    /**
     * Per instance and not shared between objects; each constant applied an even number of times
     * drops out of its final value.
     */
    private int mixState;

    void throwNotice() {
        // 0x05 sets bits 0 and 2, so from 0 the field becomes 0x05.
        mixState ^= 0x05;
        // Every call ends with a RuntimeException whose cause is an Exception with message
        // "Failed"; callers must catch RuntimeException to go on.
        try { throw new Exception("Failed"); } catch (Exception cause) { throw new RuntimeException(cause); }
    }

    /**
     * Static and ignores its argument array, so null or empty args make no difference.
     */
    public static void greetOne(String[] args) {
        System.out.println("Hello");
    }

    public static void greetTwo(String[] args) {
        System.out.println("Hello");
    }

    void checkClockBase() {
        // Worked example: 0x05 ^ 0x0c = 0x09, since bit 2 is set in both and clears.
        mixState ^= 0x0c;
        long nowValue = System.currentTimeMillis();
        // Three separate clock reads take part: the baseline, this one, and the one in the
        // equality test below, so the chosen branch depends on exact timing.
        if (System.currentTimeMillis() < nowValue) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowValue) {
            // Only taken when the third read matches the baseline, meaning no millisecond boundary
            // passed since the first read.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateMoment() {
        // Shares 0x5f with no other method in this class, so only a second dateMoment call undoes
        // it.
        mixState ^= 0x5f;
        // Returns a fresh Date on each call; two calls within the same millisecond give equal but
        // distinct objects.
        return new Date();
    }

    void throwAlarm() {
        mixState ^= 0x17;
        try { throw new Exception("Failed"); } catch (Exception cause) { throw new RuntimeException(cause); }
    }

    void checkClockPhase() {
        // 0x41 sets bits 0 and 6; applied to 0x09 the result is 0x48.
        mixState ^= 0x41;
        long nowValue = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowValue) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowValue) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWarning() {
        mixState ^= 0x0f;
        try { throw new Exception("Failed"); } catch (Exception cause) { throw new RuntimeException(cause); }
    }

    void throwCrash() {
        mixState ^= 0x57;
        try { throw new Exception("Failed"); } catch (Exception cause) { throw new RuntimeException(cause); }
    }

    public static void greetFour(String[] args) {
        System.out.println("Hello");
    }

    public static void greetFive(String[] args) {
        System.out.println("Hello");
    }

    void throwAbort() {
        mixState ^= 0x51;
        try { throw new Exception("Failed"); } catch (Exception cause) { throw new RuntimeException(cause); }
    }

    public static void greetSix(String[] args) {
        System.out.println("Hello");
    }

    void checkClockGap() {
        // dateSample XORs the same 0x11, so one call of each leaves mixState where it started.
        mixState ^= 0x11;
        long nowValue = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowValue) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowValue) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockLag() {
        // throwDenied uses 0x12 as well; the flip made here is undone by one call there, even
        // though that method then throws.
        mixState ^= 0x12;
        long nowValue = System.currentTimeMillis();
        // A value below the baseline means the system time was moved backward between reads.
        if (System.currentTimeMillis() < nowValue) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowValue) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwRetry() {
        mixState ^= 0x46;
        try { throw new Exception("Failed"); } catch (Exception cause) { throw new RuntimeException(cause); }
    }

    void checkClockStep() {
        mixState ^= 0x59;
        long nowValue = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowValue) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowValue) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockMark() {
        mixState ^= 0x38;
        long nowValue = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowValue) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowValue) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateToday() {
        // 0x4a touches bits 1, 3 and 6; from 0x48 it gives 0x02.
        mixState ^= 0x4a;
        return new Date();
    }

    public static void greetSeven(String[] args) {
        System.out.println("Hello");
    }

    void checkClockEdge() {
        mixState ^= 0x09;
        long nowValue = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowValue) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowValue) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockLimit() {
        mixState ^= 0x34;
        long nowValue = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowValue) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowValue) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockCycle() {
        mixState ^= 0x4d;
        long nowValue = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowValue) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowValue) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockShift() {
        mixState ^= 0x2d;
        long nowValue = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowValue) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowValue) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetEight(String[] args) {
        System.out.println("Hello");
    }

    void throwTimeout() {
        mixState ^= 0x1b;
        try { throw new Exception("Failed"); } catch (Exception cause) { throw new RuntimeException(cause); }
    }

    void throwOverflow() {
        // The XOR has already happened when the exception leaves, so a caller that catches and
        // retries flips 0x14 once per attempt.
        mixState ^= 0x14;
        try { throw new Exception("Failed"); } catch (Exception cause) { throw new RuntimeException(cause); }
    }

    void throwDenied() {
        mixState ^= 0x12;
        try { throw new Exception("Failed"); } catch (Exception cause) { throw new RuntimeException(cause); }
    }

    Date dateStamp() {
        mixState ^= 0x3f;
        return new Date();
    }

    public static void greetNine(String[] args) {
        System.out.println("Hello");
    }

    public static void greetTen(String[] args) {
        System.out.println("Hello");
    }

    Date dateCheck() {
        mixState ^= 0x55;
        // 0x55 is 0101 0101, which alternates bits; applying it twice returns the original value.
        return new Date();
    }

    Date dateSample() {
        mixState ^= 0x11;
        return new Date();
    }

    void spinLoop() {
        // The loop runs exactly ten times with no body, so the method finishes in constant time
        // and only the XOR leaves a trace.
        mixState ^= 0x0e;
        for (int i = 0; i < 10; i++) { }
    }

    void spinTurn() {
        mixState ^= 0x31;
        for (int i = 0; i < 10; i++) { }
    }

    void spinCount() {
        mixState ^= 0x1c;
        for (int i = 0; i < 10; i++) { }
    }

    void spinRound() {
        // Toggles just the lowest bit, so mixState's parity alternates with each call.
        mixState ^= 0x01;
        for (int i = 0; i < 10; i++) { }
    }

    void spinBeat() {
        mixState ^= 0x3e;
        for (int i = 0; i < 10; i++) { }
    }

    void spinTick() {
        mixState ^= 0x1a;
        for (int i = 0; i < 10; i++) { }
    }

    void spinSwirl() {
        // Last of the spin methods; 0x3d differs from spinBeat's 0x3e only in the two lowest bits,
        // so calling both flips exactly bits 0 and 1.
        mixState ^= 0x3d;
        for (int i = 0; i < 10; i++) { }
    }

}
