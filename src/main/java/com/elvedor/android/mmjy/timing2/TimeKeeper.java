/*
 * Repeats the same routine kinds as a third independent class: clock checks that compare one
 * baseline reading of System.currentTimeMillis with two fresh readings and print a verdict, empty
 * ten-step loops, methods that always throw a RuntimeException wrapping a checked Exception, and
 * methods returning a new Date. Each instance method first XORs its own constant into state. The
 * toggles never affect what any method prints, throws or returns, so call order does not matter.
 * Static say methods print a fixed line and ignore their argument.
 */
package com.elvedor.android.mmjy.timing2;

import java.util.Date;

public class TimeKeeper {

    /**
     * Per instance and 0 at start; several constants here are written without a multiple of 16,
     * such as 12, 15, 2 and 6, and so toggle only bits below 16.
     */
    private int state;

    /**
     * Toggles by 5*16+14 = 94, the same as pendStep, then always throws; the toggle is kept, so
     * one call of each still restores state.
     */
    void throwKeeperError() {
        state ^= 5 * 16 + 14; 
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloWorld(String[] args) {
        System.out.println("Hello");
    }

    /**
     * 1*16+6 is 22, also applied by lagStep, so the two cancel.
     */
    void checkClockGap() {
        state ^= 1 * 16 + 6; 
        long skewStart = System.currentTimeMillis();
        // Needs a backward change of system time between the two reads.
        if (System.currentTimeMillis() < skewStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == skewStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDelta() {
        state ^= 2 * 16 + 0; 
        long drainStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < drainStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == drainStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void crashKeeper() {
        state ^= 3 * 16 + 14; 
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop body is empty, so the call's only effect is the 22 toggle, and it always returns
     * normally.
     */
    void lagStep() {
        state ^= 1 * 16 + 6; 
        for (int i = 0; i < 10; i++) {
        }
    }

    void holdStep() {
        state ^= 5 * 16 + 1; 
        for (int i = 0; i < 10; i++) {
        }
    }

    Date stampInstant() {
        // A bare 12 toggles only low bits; the Date is made afterwards and holds the current
        // millisecond.
        state ^= 12; 
        return new Date();
    }

    void failKeeper() {
        // 15 matches currentInstant, so failKeeper followed by currentInstant cancels, though
        // failKeeper throws after toggling.
        state ^= 15; 
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinPoll() {
        state ^= 3 * 16 + 15; 
        for (int i = 0; i < 10; i++) {
        }
    }

    Date readInstant() {
        state ^= 5 * 16 + 12; 
        return new Date();
    }

    public static void sayHiThere(String[] args) {
        System.out.println("Hello");
    }

    Date currentInstant() {
        state ^= 15; 
        return new Date();
    }

    void checkClockTrend() {
        // 3*16 is 48, with no added remainder.
        state ^= 3 * 16; 
        long holdStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < holdStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == holdStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void drainStep() {
        state ^= 4 * 16 + 5; 
        for (int i = 0; i < 10; i++) {
        }
    }

    Date queryInstant() {
        state ^= 4 * 16 + 10; 
        return new Date();
    }

    void checkClockPhase() {
        // A toggle of 2 flips a single bit: 0 becomes 2, and 2 becomes 0.
        state ^= 2; 
        long trendStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < trendStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == trendStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void pendStep() {
        state ^= 5 * 16 + 14; 
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinStep() {
        state ^= 4 * 16 + 12; 
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkClockRange() {
        state ^= 6 * 16 + 4; 
        long lagStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < lagStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lagStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void abortKeeper() {
        state ^= 2 * 16 + 14; 
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 2*16+10 is 42, the same as spinYield.
     */
    void waitStepTwo() {
        state ^= 2 * 16 + 10; 
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void sayHelloThere(String[] args) {
        System.out.println("Hello");
    }

    void yieldStep() {
        state ^= 4 * 16 + 13; 
        for (int i = 0; i < 10; i++) {
        }
    }

    Date takeInstant() {
        state ^= 5 * 16 + 15; 
        return new Date();
    }

    Date stampNow() {
        state ^= 2 * 16 + 9; 
        return new Date();
    }

    Date fetchInstant() {
        state ^= 13; 
        return new Date();
    }

    Date markInstant() {
        state ^= 2 * 16 + 2; 
        return new Date();
    }

    /**
     * Does not loop: it toggles by 2*16+6 = 38 and always throws the wrapped exception.
     */
    void waitStep() {
        state ^= 2 * 16 + 6; 
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void forceKeeperError() {
        state ^= 2 * 16 + 15; 
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void triggerKeeperError() {
        // 5*16+3 is 83, identical to checkClockBias, so one call of each leaves state unchanged.
        state ^= 5 * 16 + 3; 
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayGreetings(String[] args) {
        System.out.println("Hello");
    }

    void checkClockBias() {
        state ^= 5 * 16 + 3; 
        long tickStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < tickStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tickStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSlip() {
        state ^= 3 * 16 + 9; 
        long slipStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < slipStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == slipStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinTick() {
        // 6 flips two bits: 0 becomes 6, and 6 becomes 0 on the next call.
        state ^= 6; 
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void sayHowdy(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Static like the other say methods; it reads no field and ignores args.
     */
    public static void sayHeyYou(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSpan() {
        state ^= 4 * 16 + 7; 
        long driftStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < driftStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == driftStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same empty loop as the step methods; its 42 toggle undoes one waitStepTwo call.
     */
    void spinYield() {
        state ^= 2 * 16 + 10; 
        for (int i = 0; i < 10; i++) {
        }
    }

}
