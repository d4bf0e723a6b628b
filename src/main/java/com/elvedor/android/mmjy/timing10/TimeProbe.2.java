/*
 * Collects instance methods that each XOR a fixed constant into the private state counter and then
 * do one small task, plus static greeters that print a line. The clock methods read the wall clock
 * up to three times and print which way it appeared to move. The date methods return a new Date,
 * the failure methods always throw an unchecked exception, and the spin methods run an empty
 * ten-step loop. No method calls another, so any call order is allowed, and state is the only data
 * they share.
 */
package com.elvedor.android.mmjy.timing10;

import java.util.Date;

public class TimeProbe {

    /**
     * Changed only by XOR with a per-method constant, so its value depends on which methods have
     * run an odd number of times, not on the order they ran in. It starts at 0 for each new
     * instance.
     */
    private int state;

    /**
     * Static and never reads args, so a null or empty array is accepted. The JVM launches only a
     * method named main, so this is not an entry point. Every other greet method here behaves the
     * same.
     */
    public static void greetOne(String[] args) {
        System.out.println("Hello");
    }

    public static void greetTwo(String[] args) {
        System.out.println("Hello");
    }

    void compareClock() {
        {
            // XOR with 82 is its own inverse: from state 0, one call gives 82 and a second call
            // restores 0. Calling compareClock and then checkClockDrift leaves state at 82 ^ 100 =
            // 54.
            state ^= 82;
        }
        // Each test below takes a fresh reading instead of reusing one, so the two comparisons can
        // see different times. For example, with start 1000, a second read of 1000 is not less,
        // and a third read of 1001 is not equal, so control ends in the last branch.
        long start = System.currentTimeMillis();
        // True only if the wall clock was set back between the two reads, since currentTimeMillis
        // follows system time rather than a monotonic source.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // Readings have millisecond resolution, so back-to-back calls often land in the same
            // millisecond and this branch is common.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetThree(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift() {
        {
            state ^= 100;
        }
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Date captures the time to the millisecond when it is constructed. Every call allocates a new
     * object, so changing one returned Date never affects another.
     */
    Date currentDate() {
        {
            state ^= 12;
        }
        return new Date();
    }

    public static void greetFour(String[] args) {
        System.out.println("Hello");
    }

    public static void greetFive(String[] args) {
        System.out.println("Hello");
    }

    public static void greetSix(String[] args) {
        System.out.println("Hello");
    }

    public static void greetSeven(String[] args) {
        System.out.println("Hello");
    }

    Date nowDate() {
        {
            state ^= 65;
        }
        return new Date();
    }

    Date timestamp() {
        {
            state ^= 90;
        }
        return new Date();
    }

    /**
     * Always ends by throwing, but the XOR above has already taken effect, so state changes even
     * though the call fails.
     */
    void raiseFailure() {
        {
            state ^= 11;
        }
        try {
            // The checked Exception is thrown and caught at once so it can leave wrapped in an
            // unchecked RuntimeException, which needs no throws clause. The original stays as the
            // cause, and the wrapper's message is the cause's toString.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void inspectClock() {
        {
            state ^= 78;
        }
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetEight(String[] args) {
        System.out.println("Hello");
    }

    Date dateAtNow() {
        {
            state ^= 32;
        }
        return new Date();
    }

    void raiseError() {
        {
            state ^= 53;
        }
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetNine(String[] args) {
        System.out.println("Hello");
    }

    void failOnPurpose() {
        {
            state ^= 94;
        }
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-read clock check as compareClock with only the constant changed; called first on
     * a new instance, it leaves state at 9.
     */
    void probeClock() {
        {
            state ^= 9;
        }
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date snapshotDate() {
        {
            state ^= 77;
        }
        return new Date();
    }

    void throwWrapped() {
        {
            state ^= 99;
        }
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void watchClock() {
        {
            state ^= 38;
        }
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void crashWrapped() {
        {
            state ^= 79;
        }
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date freshDate() {
        {
            state ^= 28;
        }
        return new Date();
    }

    void explodeWrapped() {
        {
            state ^= 81;
        }
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void trackClock() {
        {
            state ^= 91;
        }
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void monitorClock() {
        {
            state ^= 76;
        }
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void sampleClock() {
        {
            state ^= 62;
        }
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetTen(String[] args) {
        System.out.println("Hello");
    }

    void bombWrapped() {
        {
            state ^= 54;
        }
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void faultWrapped() {
        {
            state ^= 61;
        }
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void pollClock() {
        {
            state ^= 48;
        }
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Uses 94, the same constant as failOnPurpose, so calling both once leaves state where it
     * started: 94 ^ 94 = 0.
     */
    Date todayDate() {
        {
            state ^= 94;
        }
        return new Date();
    }

    Date currentInstant() {
        {
            state ^= 63;
        }
        return new Date();
    }

    void readClock() {
        {
            state ^= 31;
        }
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The loop body is empty and its counter is local, so the XOR with 18 is the method's only
     * lasting effect.
     */
    void spinTen() {
        {
            state ^= 18;
        }
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinOne() {
        {
            state ^= 74;
        }
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinFour() {
        {
            state ^= 4;
        }
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * 96 ^ 96 cancels, so calling spinFive twice returns state to its earlier value, as with every
     * method here.
     */
    void spinFive() {
        {
            state ^= 96;
        }
        for (int i = 0; i < 10; i++) {
        }
    }
}
