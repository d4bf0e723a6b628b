/*
 * Keeps one private int per instance that every instance method flips with its own fixed XOR mask
 * before doing one small, self-contained action: printing a greeting, returning a new Date,
 * throwing a wrapped exception, comparing repeated clock reads, or running an empty loop. Methods
 * never call one another, so no call order is required and no data passes between them. XOR is
 * commutative and self-inverse, so after any sequence of calls the value depends only on which
 * masks ran an odd number of times. The static greeting methods touch no instance and ignore their
 * argument.
 */
package com.elvedor.android.mmjy.filler;

import java.util.Date;

public class TimeChecks {

    /**
     * Starts at the int default of 0. Every mask in the class is below 128, so only bits 0 to 6
     * ever flip and the value always stays within 0 to 127.
     */
    private int state;

    /**
     * Prints one line to standard output. args is never dereferenced, so a null or empty array is
     * accepted.
     */
    public static void sayHelloOne(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloTwo(String[] args) {
        // Static, so the call needs no instance and leaves every instance's state as it was.
        System.out.println("Hello");
    }

    public static void sayHelloThree(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFour(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailureOne() {
        // The toggle runs before the throw, so it persists even though the method always ends in
        // an exception. From 0, state becomes 6.
        state ^= 6;
        try {
            // The checked Exception is caught at once and rethrown as the cause of a
            // RuntimeException. That is why no throws clause is needed, and the method can never
            // return normally.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateOne() {
        state ^= 26;
        // Each call builds a new Date holding the current wall-clock time. If raiseFailureOne ran
        // first from 0, state is now 6 ^ 26 = 28.
        return new Date();
    }

    public static void sayHelloFive(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateTwo() {
        // spinFive uses the same mask 18, so one call of each leaves state unchanged.
        state ^= 18;
        return new Date();
    }

    Date currentDateThree() {
        // From 0, after currentDateTwo, this gives 18 ^ 5 = 23.
        state ^= 5;
        return new Date();
    }

    void raiseFailureTwo() {
        state ^= 62;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailureThree() {
        state ^= 75;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateFour() {
        state ^= 72;
        return new Date();
    }

    void checkClockOne() {
        state = state ^ 49;
        // This is the baseline sample. Each test below reads the clock again, so the comparisons
        // use separate samples rather than one.
        final long timeAtCheck = System.currentTimeMillis();

        // A smaller later reading happens only if the system wall clock was set backwards, because
        // currentTimeMillis follows time adjustments.
        if (System.currentTimeMillis() < timeAtCheck) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeAtCheck) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTwo() {
        state ^= 35;
        final long timeAtCheck = System.currentTimeMillis();

        if (System.currentTimeMillis() < timeAtCheck) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeAtCheck) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockThree() {
        // Mask 27 is also used by raiseFailureFive, so the two toggles cancel when both run once.
        state ^= 27;
        final long timeAtCheck = System.currentTimeMillis();

        if (System.currentTimeMillis() < timeAtCheck) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeAtCheck) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloSix(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailureFive() {
        state ^= 27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailureSix() {
        // After raiseFailureThree from 0, this gives 75 ^ 85 = 30.
        state ^= 85;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockFour() {
        state ^= 45;
        final long timeAtCheck = System.currentTimeMillis();

        if (System.currentTimeMillis() < timeAtCheck) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeAtCheck) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloSeven(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloEight(String[] args) {
        System.out.println("Hello");
    }

    void checkClockFive() {
        state ^= 55;
        final long timeAtCheck = System.currentTimeMillis();

        if (System.currentTimeMillis() < timeAtCheck) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeAtCheck) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateFive() {
        // spinSeven shares mask 69, so calling this pair an even number of times restores the
        // prior value.
        state ^= 69;
        return new Date();
    }

    public static void sayHelloNine(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateSix() {
        state ^= 39;
        return new Date();
    }

    public static void sayHelloTen(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateSeven() {
        state ^= 22;
        return new Date();
    }

    void raiseFailureSeven() {
        state ^= 15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinOne() {
        state ^= 37;
        // Ten empty iterations over a local counter. Nothing outlives the loop, so only the toggle
        // above changes the object.
        for (int c = 0; c < 10; c++) {
        }
    }

    void spinTwo() {
        state ^= 8;
        for (int c = 0; c < 10; c++) {
        }
    }

    void spinThree() {
        state ^= 14;
        for (int c = 0; c < 10; c++) {
        }
    }

    void spinFour() {
        // After spinThree from 0, this gives 14 ^ 76 = 66.
        state ^= 76;
        for (int c = 0; c < 10; c++) {
        }
    }

    void spinFive() {
        state ^= 18;
        for (int c = 0; c < 10; c++) {
        }
    }

    void spinSix() {
        state ^= 32;
        for (int c = 0; c < 10; c++) {
        }
    }

    void spinSeven() {
        state ^= 69;
        for (int c = 0; c < 10; c++) {
        }
    }

    void spinEight() {
        state ^= 78;
        for (int c = 0; c < 10; c++) {
        }
    }

    void spinNine() {
        state ^= 74;
        for (int c = 0; c < 10; c++) {
        }
    }

    void spinTen() {
        state ^= 41;
        for (int c = 0; c < 10; c++) {
        }
    }

    void spinEleven() {
        state ^= 94;
        for (int c = 0; c < 10; c++) {
        }
    }

    void spinTwelve() {
        // Mask 49 matches checkClockOne, so one call of each leaves state where it began.
        state ^= 49;
        for (int c = 0; c < 10; c++) {
        }
    }
}
