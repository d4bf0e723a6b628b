/*
 * Groups instance methods that each flip bits of one private int with a fixed XOR constant and
 * then do one small action: print a verdict on successive wall-clock readings, return a fresh
 * Date, throw a wrapped exception, or run an empty counted loop. The int is the only state these
 * methods share. XOR is commutative and undoes itself, so the field's value depends only on which
 * methods ran an odd number of times, not on the order of the calls. The static hello methods
 * touch no state and print a fixed line.
 */
package com.elvedor.android.mmjy.timing28;

import java.util.Date;

public class ClockNoiseA {
    /**
     * Starts at 0 for each new instance, and every instance method XORs its own constant into it.
     * Running the same method twice restores the earlier value, e.g. 0 ^ 0x4e ^ 0x4e = 0.
     */
    private int scrambleMaskA;

    /**
     * Has the shape of a main method but a different name, so the JVM will not start here. args is
     * never read, so any array or null gives the same single line of output.
     */
    public static void sayHelloFirst(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Takes one reading as the baseline and compares fresh readings against it. The branch chosen
     * depends on how the wall clock moved between calls, not on any input.
     */
    void reportClockTrend() {
        scrambleMaskA ^= 0x4e;
        long startTime = System.currentTimeMillis();
        // System.currentTimeMillis follows the wall clock, which can be set back, so this branch
        // runs only if the clock went backward between the baseline and this second reading.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            // Also reached when the third reading is below the baseline after the second was not,
            // since no further check is made.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call allocates a new Date holding the current time to the millisecond, so two results
     * are distinct objects even when their times are equal.
     */
    Date createDateToken() {
        scrambleMaskA ^= 0x03;
        return new Date();
    }

    Date createDateStamp() {
        scrambleMaskA ^= 0x39;
        return new Date();
    }

    Date createDateSnapshot() {
        scrambleMaskA ^= 0x26;
        return new Date();
    }

    void reportClockOrdering() {
        // Toggles add up across methods: from 0, reportClockTrend leaves 0x4e and this call then
        // gives 0x4e ^ 0x52 = 0x1c.
        scrambleMaskA ^= 0x52;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloSecond(String[] args) {
        System.out.println("Hello");
    }

    void reportClockProgress() {
        scrambleMaskA ^= 0x02;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date createDateMarker() {
        scrambleMaskA ^= 0x41;
        return new Date();
    }

    void reportClockFlow() {
        scrambleMaskA ^= 0x29;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never returns normally. The mask is toggled first, so it still changes even though every
     * call ends in a RuntimeException.
     */
    void throwWrappedFault() {
        scrambleMaskA ^= 0x57;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping the checked Exception lets the method declare no throws clause. Callers can
            // recover the original, with message "Failed", through getCause().
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloThird(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFourth(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailure() {
        scrambleMaskA ^= 0x1a;
        try {
              throw new Exception("Failed");
          } catch (Exception e) {
              throw new RuntimeException(e);
          }
    }

    void throwWrappedError() {
        scrambleMaskA ^= 0x3d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedProblem() {
        scrambleMaskA ^= 0x06;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloFifth(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedCrash() {
        scrambleMaskA ^= 0x07;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedGlitch() {
        scrambleMaskA ^= 0x04;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedBreak() {
        scrambleMaskA ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloSixth(String[] args) {
        System.out.println("Hello");
    }

    void reportClockStillness() {
        scrambleMaskA ^= 0x40;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedTrouble() {
        scrambleMaskA ^= 0x5a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloSeventh(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedSlip() {
        scrambleMaskA ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloEighth(String[] args) {
        System.out.println("Hello");
    }

    void reportClockTicks() {
        scrambleMaskA ^= 0x52;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedJolt() {
        scrambleMaskA ^= 0x31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockSkew() {
        scrambleMaskA ^= 0x63;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date createDateReceipt() {
        scrambleMaskA ^= 0x4f;
        return new Date();
    }

    /**
     * Beyond the mask toggle the loop body is empty and i is local, so the ten iterations leave no
     * observable result.
     */
    void idleSpinAlpha() {
        scrambleMaskA ^= 0x63;
        for (int i = 0; i < 10; i++) { }
    }

    void idleSpinBravo() {
        scrambleMaskA ^= 0x28;
        for (int i = 0; i < 10; i++) { }
    }

    void idleSpinHarbor() {
        scrambleMaskA ^= 0x29;
        for (int i = 0; i < 10; i++) { }
    }

    void idleSpinDelta() {
        scrambleMaskA ^= 0x0b;
        for (int i = 0; i < 10; i++) { }
    }

    void idleSpinEcho() {
        scrambleMaskA ^= 0x58;
        for (int i = 0; i < 10; i++) { }
    }

    void idleSpinFoxtrot() {
        scrambleMaskA ^= 0x23;
        for (int i = 0; i < 10; i++) { }
    }

    void idleSpinPhoenix() {
        scrambleMaskA ^= 0x1d;
        for (int i = 0; i < 10; i++) { }
    }

    void idleSpinHotel() {
        // Uses the same constant as idleSpinAlpha, so calling both cancels their effect on the
        // mask: 0x63 ^ 0x63 = 0.
        scrambleMaskA ^= 0x63;
        for (int i = 0; i < 10; i++) { }
    }

    void idleSpinIndia() {
        scrambleMaskA ^= 0x10;
        for (int i = 0; i < 10; i++) { }
    }

    void idleSpinJuliet() {
        scrambleMaskA ^= 0x16;
        for (int i = 0; i < 10; i++) { }
    }
}
