/*
 * Groups small instance routines that each start by XORing a fixed constant into the shared
 * mixState field and then do one independent job: compare clock readings and print a verdict,
 * return a fresh Date, throw a wrapped exception, or run an empty counted loop. None of these jobs
 * depends on mixState, so the methods can be called in any order and any number of times. The
 * static Hello printers share no state with the rest.
 */
package com.elvedor.android.mmjy.timing12;

import java.util.Date;

public class TimeChecker5 {
    /**
     * Starts at 0 and only ever changes by XOR, so its value depends on which constants were
     * applied an odd number of times, not on call order. For example checkClockFirst then
     * checkClockSecond gives 0 ^ 0x46 = 0x46, then 0x46 ^ 0x4 = 0x42.
     */
    private int mixState;

    /**
     * Takes a baseline reading, then every comparison reads the clock again, so the three readings
     * can all differ. The backwards branch can print only if the system wall clock is set back
     * between reads, because currentTimeMillis follows system time.
     */
    void checkClockFirst() {
        mixState ^=0x46;
        long time = System.currentTimeMillis();
        // The equality test below uses a third reading. With time = 1000 and a second read of
        // 1000, the first branch is skipped, but a third read of 1001 fails the equality test, so
        // the forward message prints.
        if(System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-reading comparison as checkClockFirst with a different toggle. When all reads
     * fall in the same millisecond, which is common for back-to-back calls, "Time stood still!"
     * prints.
     */
    void checkClockSecond() {
        mixState ^=0x4;
        long time = System.currentTimeMillis();
        if(System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockThird() {
        mixState ^=0x37;
        long time = System.currentTimeMillis();
        if(System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockFourth() {
        mixState ^=0x2e;
        long time = System.currentTimeMillis();
        if(System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockFifth() {
        mixState ^=0x1c;
        long time = System.currentTimeMillis();
        if(System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSixth() {
        mixState ^=0x58;
        long time = System.currentTimeMillis();
        if(System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSeventh() {
        mixState ^=0x50;
        long time = System.currentTimeMillis();
        if(System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Toggles mixState, then returns a new Date holding the current time to the millisecond. Every
     * call allocates a separate instance, so changing one result never affects another.
     */
    Date currentDateFirst() {
        mixState ^=0x57;
        return new Date();
    }

    Date currentDateSecond() {
        mixState ^=0x21;
        return new Date();
    }

    Date currentDateThird() {
        mixState ^=0x3d;
        return new Date();
    }

    Date currentDateFourth() {
        mixState ^=0x51;
        return new Date();
    }

    Date currentDateFifth() {
        mixState ^=0x53;
        return new Date();
    }

    /**
     * Uses 0xc, the same constant as throwWrappedEighth, so calling both leaves mixState as it
     * was.
     */
    Date currentDateSixth() {
        mixState ^=0xc;
        return new Date();
    }

    Date currentDateSeventh() {
        mixState ^=0x2a;
        return new Date();
    }

    Date currentDateEighth() {
        mixState ^=0x23;
        return new Date();
    }

    Date currentDateNinth() {
        mixState ^=0x47;
        return new Date();
    }

    Date currentDateTenth() {
        mixState ^=0x7;
        return new Date();
    }

    /**
     * Never returns normally: it always throws a RuntimeException whose cause is a checked
     * Exception with message "Failed". Wrapping the exception lets the method leave out a throws
     * clause. The XOR runs before the throw, so the toggle sticks even though the call fails.
     */
    void throwWrappedFirst() {
        mixState ^=0x14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Passing e as the cause keeps the inner exception and its stack trace reachable
            // through getCause().
            throw new RuntimeException(e);
        }
    }

    void throwWrappedSecond() {
        mixState ^=0xd;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedThird() {
        mixState ^=0x3c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFourth() {
        mixState ^=0x4e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFifth() {
        mixState ^=0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares 0x62 with throwWrappedEleventh, so one call of each cancels out in mixState.
     */
    void throwWrappedSixth() {
        mixState ^=0x62;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedSeventh() {
        mixState ^=0x36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedEighth() {
        mixState ^=0xc;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares 0x29 with throwWrappedThirteenth, so a pair of these calls restores mixState.
     */
    void throwWrappedNinth() {
        mixState ^=0x29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedTenth() {
        mixState ^=0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedEleventh() {
        mixState ^=0x62;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedTwelfth() {
        mixState ^=0x4d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedThirteenth() {
        mixState ^=0x29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFourteenth() {
        mixState ^=0x16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop body is empty and touches no field, so the XOR is the only lasting effect.
     */
    void spinLoopFirst() {
        mixState ^=0x43;
        for (int i=0; i < 10; i++) {
            //Spin
        }
    }

    /**
     * 0x46 matches checkClockFirst, so these two toggles undo each other.
     */
    void spinLoopSecond() {
        mixState ^=0x46;
        for (int i=0; i < 10; i++) {
            //Spin
        }
    }

    void spinLoopThird() {
        mixState ^=0x7;
        for (int i=0; i < 10; i++) {
            //Spin
        }
    }

    void spinLoopFourth() {
        mixState ^=0x5a;
        for (int i=0; i < 10; i++) {
            //Spin
        }
    }

    void spinLoopFifth() {
        mixState ^=0x31;
        for (int i=0; i < 10; i++) {
            //Spin
        }
    }

    /**
     * Static, so it has no access to mixState. It never reads args, so any array, or null, prints
     * the same line.
     */
    public static void play(String[] args) {
        System.out.println("Hello");
    }

    public static void playTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void playThree(String[] args) {
        System.out.println("Hello");
    }

    public static void playFour(String[] args) {
        System.out.println("Hello");
    }
}
