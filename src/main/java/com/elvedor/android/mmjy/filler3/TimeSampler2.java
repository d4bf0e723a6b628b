/*
 * Offers one static greeting printer in many copies and many instance methods that share a single
 * private int. Each instance method first flips bits of that int by XOR with its own fixed mask
 * and then does one small action: it returns the current time as a Date, compares successive clock
 * readings and prints a verdict, throws an unchecked wrapper around a checked exception, or runs
 * an empty ten-step loop. XOR is commutative and self-inverse, so the int's value depends only on
 * which masks were applied an odd number of times, never on call order.
 */
package com.elvedor.android.mmjy.filler3;

import java.util.Date;

public class TimeSampler2 {

    /**
     * Starts at 0 on construction and changes only through the XOR toggles, so calling any one
     * method twice restores it: 0 ^ 95 = 95, then 95 ^ 95 = 0.
     */
    private int state;

    void throwFailureOne() {
        // The toggle runs before the throw, so the change to state persists even though this
        // method never returns normally.
        state ^= 95;
        try {
            // The checked Exception is caught at once and rethrown as a RuntimeException carrying
            // it as the cause, so no throws clause is needed; callers see a RuntimeException whose
            // getCause() has the message "Failed".
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and independent of any instance; args is never read, so null or an empty array
     * behaves the same, and the method prints Hello followed by a line separator to standard
     * output.
     */
    public static void printGreetingOne(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingTwo(String[] args) {
        System.out.println("Hello");
    }

    void throwFailureTwo() {
        state ^= 20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Every call builds a new Date set to the current wall-clock time at millisecond precision, so
     * two results are distinct objects even when they hold equal times.
     */
    Date sampleDateOne() {
        state ^= 88;
        return new Date();
    }

    public static void printGreetingThree(String[] args) {
        System.out.println("Hello");
    }

    void throwFailureThree() {
        state ^= 57;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleDateTwo() {
        // sampleDateTwo and sampleDateThree share mask 6, so calling each once cancels out: 6 ^ 6
        // = 0 leaves state as it was.
        state ^= 6;
        return new Date();
    }

    Date sampleDateThree() {
        state ^= 6;
        return new Date();
    }

    public static void printGreetingFour(String[] args) {
        System.out.println("Hello");
    }

    void throwFailureFour() {
        state ^= 51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleDateFour() {
        state ^= 18;
        return new Date();
    }

    void checkClockOne() {
        state ^= 99;
        // t0 is the baseline, and each later comparison takes a fresh reading, so the less-than
        // test and the equality test compare t0 with two different instants.
        long t0 = System.currentTimeMillis();
        // A later reading below t0 is possible only if the system wall clock is set back between
        // reads, because currentTimeMillis is not monotonic.
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingFive(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingSix(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingSeven(String[] args) {
        System.out.println("Hello");
    }

    void throwFailureFive() {
        // Uses the same mask 99 as checkClockOne, so one call to each leaves state unchanged.
        state ^= 99;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleDateFive() {
        state ^= 33;
        return new Date();
    }

    Date sampleDateSix() {
        state ^= 69;
        return new Date();
    }

    void checkClockTwo() {
        state ^= 61;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureSix() {
        state ^= 37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockThree() {
        state ^= 8;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockFour() {
        state ^= 79;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureSeven() {
        state ^= 59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleDateSeven() {
        state ^= 49;
        return new Date();
    }

    void throwFailureEight() {
        state ^= 17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinTwo() {
        state ^= 57;
        // The loop body is empty and i does not outlive the loop, so the toggle above is the only
        // lasting effect of a call.
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printGreetingEight(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingNine(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingTen(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingEleven(String[] args) {
        System.out.println("Hello");
    }

    void checkClockFive() {
        state ^= 25;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleDateEight() {
        state ^= 62;
        return new Date();
    }

    Date sampleDateNine() {
        state ^= 98;
        return new Date();
    }

    void checkClockSix() {
        state ^= 34;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSeven() {
        state ^= 14;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinOne() {
        // Mask 64 sets or clears only bit 6, so this call alone moves state by exactly 64, up or
        // down.
        state ^= 64;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinThree() {
        state ^= 41;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinFour() {
        state ^= 30;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinFive() {
        state ^= 67;
        for (int i = 0; i < 10; i++) {
        }
    }

}
