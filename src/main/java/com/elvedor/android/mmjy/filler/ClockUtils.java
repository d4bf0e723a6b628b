/*
 * Gives each instance one private int, and every instance method flips fixed bits of it with XOR
 * before a short fixed action. The actions are: comparing repeated millisecond clock reads and
 * printing which way time seemed to move, returning a newly built Date, throwing an unchecked
 * wrapper around a checked exception, or looping ten times with an empty body. The static greeting
 * methods stand apart: they print one line and touch no instance. Methods share only that int and
 * never call each other, so any call order is allowed. Because XOR is commutative and
 * self-inverse, the final value records only which masks were applied an odd number of times.
 */
package com.elvedor.android.mmjy.filler;

import java.util.Date;

public class ClockUtils {

    /**
     * Defaults to 0. Every mask here lies between 2 and 99, below 128, so the value always stays
     * in 0 to 127 and never goes negative.
     */
    private int state;

    void checkClockOne() {
        // Written as a plain assignment rather than ^=, with the same effect. checkClockEight also
        // uses mask 40, so one call of each restores the starting value.
        state = state ^ 40;
        // Captured once and made final, so both later tests compare fresh samples against one
        // fixed baseline.
        final long timeAtCheck = System.currentTimeMillis();

        // A later sample below the baseline means the system clock was moved back between the
        // calls, since currentTimeMillis is not monotonic.
        if (System.currentTimeMillis() < timeAtCheck) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeAtCheck) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and independent of instance state. args is not read, so passing null works.
     */
    public static void sayHelloOne(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloThree(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFour(String[] args) {
        System.out.println("Hello");
    }

    void checkClockTwo() {
        // From 0, if currentDateOne also ran once, the result is 47 ^ 3 = 44.
        state ^= 47;
        final long timeAtCheck = System.currentTimeMillis();

        if (System.currentTimeMillis() < timeAtCheck) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeAtCheck) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateOne() {
        state ^= 3;
        // Each call builds a fresh Date, so two results are equal only when they were created
        // within the same millisecond.
        return new Date();
    }

    void raiseFailureOne() {
        // Applied before the exception, so the toggle survives the failure. Callers must catch
        // RuntimeException or let it propagate.
        state ^= 49;
        try {
            // Catching and rethrowing turns the checked Exception into the cause of an unchecked
            // one. So the signature needs no throws clause, and the method can never complete
            // normally.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockThree() {
        // currentDateSeven shares mask 37, so calling both leaves state unchanged.
        state = state ^ 37;
        final long timeAtCheck = System.currentTimeMillis();

        if (System.currentTimeMillis() < timeAtCheck) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeAtCheck) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloFive(String[] args) {
        System.out.println("Hello");
    }

    void checkClockFour() {
        // After raiseFailureOne from 0, this gives 49 ^ 15 = 62.
        state ^= 15;
        final long timeAtCheck = System.currentTimeMillis();

        if (System.currentTimeMillis() < timeAtCheck) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeAtCheck) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailureTwo() {
        // raiseFailureSix uses the same mask, so one failure from each cancels out.
        state ^= 42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateTwo() {
        state ^= 18;
        return new Date();
    }

    Date currentDateThree() {
        // After currentDateTwo from 0, this gives 18 ^ 2 = 16: bit 1, which is set in 18, gets
        // cleared.
        state ^= 2;
        return new Date();
    }

    void checkClockFive() {
        // If raiseFailureThree ran once from 0, this gives 21 ^ 34 = 55.
        state ^= 21;
        final long timeAtCheck = System.currentTimeMillis();

        if (System.currentTimeMillis() < timeAtCheck) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeAtCheck) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailureThree() {
        state ^= 34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateFour() {
        // With currentDateFive, 81 ^ 79 = 30, because the bits the two masks share cancel.
        state ^= 81;
        return new Date();
    }

    public static void sayHelloSix(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateFive() {
        state ^= 79;
        return new Date();
    }

    Date currentDateSix() {
        state ^= 71;
        return new Date();
    }

    void checkClockSix() {
        // If currentDateSix ran first from 0, this gives 71 ^ 48 = 119.
        state ^= 48;
        final long timeAtCheck = System.currentTimeMillis();

        if (System.currentTimeMillis() < timeAtCheck) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeAtCheck) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSeven() {
        state ^= 4;
        final long timeAtCheck = System.currentTimeMillis();

        if (System.currentTimeMillis() < timeAtCheck) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeAtCheck) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateSeven() {
        state ^= 37;
        return new Date();
    }

    void raiseFailureFour() {
        // After checkClockSeven from 0, this gives 4 ^ 97 = 101.
        state ^= 97;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailureFive() {
        state ^= 57;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockEight() {
        state ^= 40;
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

    void checkClockNine() {
        // If raiseFailureFive ran once first, this gives 57 ^ 17 = 40.
        state ^= 17;
        final long timeAtCheck = System.currentTimeMillis();

        if (System.currentTimeMillis() < timeAtCheck) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeAtCheck) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailureSix() {
        state ^= 42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailureSeven() {
        // If checkClockTen also ran once from 0, the result is 83 ^ 7 = 84.
        state ^= 83;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockTen() {
        state ^= 7;
        final long timeAtCheck = System.currentTimeMillis();

        if (System.currentTimeMillis() < timeAtCheck) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeAtCheck) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockEleven() {
        state ^= 69;
        final long timeAtCheck = System.currentTimeMillis();

        if (System.currentTimeMillis() < timeAtCheck) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeAtCheck) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailureEight() {
        // With checkClockEleven, 69 ^ 56 = 125, which sets bits 0, 2, 3, 4, 5 and 6.
        state ^= 56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailureNine() {
        // If spinOne also ran once from 0, the result is 89 ^ 53 = 108.
        state ^= 89;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinOne() {
        state ^= 53;
        // The counter is local and the body is empty, so the ten iterations leave nothing behind.
        // Only the toggle above changes the object.
        for (int c = 0; c < 10; c++) {
        }
    }

    void spinTwo() {
        state ^= 96;
        for (int c = 0; c < 10; c++) {
        }
    }

    void spinThree() {
        // After spinTwo from 0, this gives 96 ^ 67 = 35.
        state ^= 67;
        for (int c = 0; c < 10; c++) {
        }
    }

    void spinFour() {
        // 99 is the largest mask in the class, which is why every reachable value stays under 128.
        state ^= 99;
        for (int c = 0; c < 10; c++) {
        }
    }

    void spinFive() {
        state ^= 11;
        for (int c = 0; c < 10; c++) {
        }
    }

    void spinSix() {
        // currentDateOne shares mask 3, so the pair restores the previous value.
        state ^= 3;
        for (int c = 0; c < 10; c++) {
        }
    }
}
