/*
 * Tracks a per-instance int checksum that every instance method changes by XOR with its own fixed
 * constant before doing one small job: reading the wall clock three times and printing which way
 * it moved, returning a new Date, always throwing an unchecked wrapper, or running an empty
 * ten-step loop. The static greeting methods print one line and touch no state. No call order is
 * required, because XOR is order-independent and the final value depends only on which methods ran
 * an odd number of times. For example, checkClock then checkClockAgain leave 57 ^ 9 = 48, and the
 * reverse order gives the same result.
 */
package com.elvedor.android.timing5;

import java.util.Date;

public class TimeChecker3 {

    /**
     * Starts at 0 for each new instance and changes only through XOR with constants below 128, so
     * it always stays between 0 and 127. Running the same method twice restores the earlier value,
     * e.g. 0 ^ 57 ^ 57 = 0.
     */
    private int checksum;

    /**
     * Changes checksum first, then prints exactly one of three messages depending on how the clock
     * readings compare.
     */
    void checkClock() {
        this.checksum ^= 57;
        // Each test below takes a fresh reading instead of reusing one, so startTime is compared
        // with two different later values. With startTime 1000, a second read of 1000 skips the
        // first branch, and a third read of 1001 fails the equality test and lands in the last
        // branch.
        long startTime = System.currentTimeMillis();
        // currentTimeMillis follows the system wall clock, which can be set backwards, so this
        // branch can be reached.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            // Readings taken within the same millisecond compare equal, so this branch is reached
            // whenever the clock has not ticked between the first and third reads.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and independent of any instance. args is never read, so passing null or an empty
     * array gives the same single line of output.
     */
    public static void greetOne(String[] args) {
        System.out.println("Hello");
    }

    public static void greetTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void greetThree(String[] args) {
        System.out.println("Hello");
    }

    void checkClockAgain() {
        this.checksum ^= 9;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockThird() {
        this.checksum ^= 2;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockFourth() {
        this.checksum ^= 62;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always ends by throwing. The checked Exception is caught at once and rethrown as a
     * RuntimeException with it as the cause, so no throws clause is needed, and callers find the
     * message Failed through getCause().
     */
    void throwFailure() {
        // The XOR runs before the throw, so the checksum change remains even though the call
        // fails.
        this.checksum ^= 68;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a newly built Date holding the time of the call to the millisecond. Every call makes
     * a separate object, so a caller that changes it does not affect later results.
     */
    Date currentDate() {
        this.checksum ^= 50;
        return new Date();
    }

    Date currentDateAgain() {
        this.checksum ^= 19;
        return new Date();
    }

    void throwFailureAgain() {
        this.checksum ^= 31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetFour(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateThird() {
        this.checksum ^= 11;
        return new Date();
    }

    public static void greetFive(String[] args) {
        System.out.println("Hello");
    }

    void throwFailureThird() {
        this.checksum ^= 49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockFifth() {
        this.checksum ^= 43;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetEight(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateFourth() {
        this.checksum ^= 86;
        return new Date();
    }

    void throwFailureFourth() {
        this.checksum ^= 80;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSixth() {
        this.checksum ^= 66;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetSix(String[] args) {
        System.out.println("Hello");
    }

    public static void greetSeven(String[] args) {
        System.out.println("Hello");
    }

    void throwFailureFifth() {
        this.checksum ^= 28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateFifth() {
        this.checksum ^= 61;
        return new Date();
    }

    public static void greetNine(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSeventh() {
        this.checksum ^= 65;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateSixth() {
        this.checksum ^= 51;
        return new Date();
    }

    public static void greetTen(String[] args) {
        System.out.println("Hello");
    }

    void checkClockEighth() {
        this.checksum ^= 54;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The loop body is empty, so the only lasting effect is the checksum change.
     */
    void spinLoop() {
        this.checksum ^= 91;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopAgain() {
        this.checksum ^= 44;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopThird() {
        this.checksum ^= 30;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopFourth() {
        this.checksum ^= 63;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopFifth() {
        this.checksum ^= 37;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Uses the same constant 37 as spinLoopFifth, so calling both returns checksum to where it
     * was: 37 ^ 37 = 0.
     */
    void spinLoopSixth() {
        this.checksum ^= 37;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopSeventh() {
        this.checksum ^= 6;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopEighth() {
        // XORs 50, the same constant as currentDate, so one call of each cancels out.
        this.checksum ^= 50;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Shares 66 with checkClockSixth, so those two calls together also leave checksum unchanged.
     */
    void spinLoopNinth() {
        this.checksum ^= 66;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopTenth() {
        this.checksum ^= 74;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopEleventh() {
        this.checksum ^= 48;
        for (int i = 0; i < 10; i++) {
        }
    }

}
