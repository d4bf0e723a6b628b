/*
 * Collects the same four kinds of instance routine in a separate class with its own state: clock
 * checks that read System.currentTimeMillis three times and print one of three verdicts, empty
 * ten-step loops, methods that always end by throwing a RuntimeException wrapping a checked
 * Exception, and methods returning a fresh Date. Every instance method XORs its own constant into
 * state before doing its work. No method's output, return value or exception depends on state, so
 * calls are independent and may come in any order. The static say methods only print a fixed
 * greeting.
 */
package com.elvedor.android.mmjy.timing2;

import java.util.Date;

public class DateProbe {

    /**
     * Each DateProbe has its own copy, 0 at construction, separate from the fields of the same
     * name in the other classes.
     */
    private int state;

    /**
     * Always throws: the toggle of 1*16+15 = 31 happens first, then the wrapped exception escapes
     * with "Failed" as its cause's message.
     */
    void throwDateError() {
        state ^= 1 * 16 + 15; 
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHiThere(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The baseline is read once; the less-than test and the equality test each read the clock
     * again, so a standstill is reported only when the second fresh read still matches the
     * baseline.
     */
    void checkClockOrder() {
        state ^= 1 * 16 + 12; 
        long skewStart = System.currentTimeMillis();
        // True only after a backward change of system time between reads.
        if (System.currentTimeMillis() < skewStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == skewStart) {
            // Example: baseline 500 with reads of 500 then 500 prints this line; reads of 500 then
            // 501 skip it and print the forward line.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 5*16+2 is 82, the same as dozeCycle, so calling both returns state to its earlier value; the
     * Date is built after the toggle and holds the current millisecond.
     */
    Date fetchTimestamp() {
        state ^= 5 * 16 + 2; 
        return new Date();
    }

    void raiseDateError() {
        state ^= 0 * 16 + 10; 
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSkewed() {
        state ^= 4 * 16 + 6; 
        long warpStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < warpStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == warpStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 5*16+14 is 94, shared with checkClockGap; the loop does no work, so the call always returns
     * normally with only the toggle applied.
     */
    void burnCycle() {
        state ^= 5 * 16 + 14; 
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkClockHold() {
        state ^= 3 * 16 + 2; 
        long offsetStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < offsetStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == offsetStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void dozeCycle() {
        state ^= 5 * 16 + 2; 
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinCycle() {
        state ^= 5 * 16 + 7; 
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkClockRate() {
        state ^= 3 * 16 + 5; 
        long warpStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < warpStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == warpStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date snapshotTimestamp() {
        state ^= 2 * 16 + 6; 
        return new Date();
    }

    Date currentTime() {
        state ^= 5 * 16 + 10; 
        return new Date();
    }

    Date currentTimestamp() {
        state ^= 1 * 16 + 8; 
        return new Date();
    }

    /**
     * Parses nothing: it toggles by 1*16+13 = 29, then always throws the wrapped exception,
     * keeping the toggle.
     */
    void failDateParse() {
        state ^= 1 * 16 + 13; 
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockGap() {
        state ^= 5 * 16 + 14; 
        long phaseStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < phaseStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == phaseStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and ignores args, so a null array works; prints the same line as every other say
     * method.
     */
    public static void sayHelloStamp(String[] args) {
        System.out.println("Hello");
    }

    void checkClockShift() {
        state ^= 2 * 16 + 4; 
        long trendStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < trendStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == trendStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void restCycle() {
        state ^= 1 * 16 + 5; 
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void sayHelloTime(String[] args) {
        System.out.println("Hello");
    }

    void waitCycle() {
        state ^= 5 * 16 + 8; 
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkClockLag() {
        // 6*16+3 is 99, the largest toggle in this class; the clock test after it is the same
        // three-read comparison.
        state ^= 6 * 16 + 3; 
        long rateStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < rateStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == rateStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockJump() {
        state ^= 4 * 16 + 14; 
        long syncStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < syncStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == syncStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleTimestamp() {
        state ^= 5 * 16 + 7; 
        return new Date();
    }

    /**
     * 0*16+13 is 13, the same as stallCycle, so one call of each cancels even though this one
     * throws.
     */
    void forceDateError() {
        state ^= 0 * 16 + 13; 
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readTime() {
        state ^= 3 * 16 + 12; 
        return new Date();
    }

    public static void sayHelloNow(String[] args) {
        System.out.println("Hello");
    }

    void pauseCycle() {
        // 1*16+11 is 27, identical to tickCycle: pauseCycle then tickCycle leaves state where it
        // started.
        state ^= 1 * 16 + 11; 
        for (int i = 0; i < 10; i++) {
        }
    }

    void tickCycle() {
        state ^= 1 * 16 + 11; 
        for (int i = 0; i < 10; i++) {
        }
    }

    void holdCycle() {
        state ^= 5 * 16 + 12; 
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleCycle() {
        // 5*16+0 is 80; from 0 the field becomes 80, and a second call clears it again.
        state ^= 5 * 16 + 0; 
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopCycle() {
        state ^= 1 * 16 + 6; 
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallCycle() {
        state ^= 0 * 16 + 13; 
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayCycle() {
        state ^= 0 * 16 + 5; 
        for (int i = 0; i < 10; i++) {
        }
    }

    void lagCycle() {
        state ^= 6 * 16 + 2; 
        for (int i = 0; i < 10; i++) {
        }
    }

    void slackCycle() {
        state ^= 0 * 16 + 7; 
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * A separate static method from ClockProbe.sayHelloWorld, though both print the same line.
     */
    public static void sayHelloWorld(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    public static void sayGreetings(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHowdy(String[] args) {
        System.out.println("Hello");
    }
}
