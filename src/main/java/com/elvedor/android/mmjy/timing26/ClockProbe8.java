/*
 * Each instance keeps a private int that every instance method toggles by XOR with a fixed
 * constant before doing its own small task. The tasks are printing how the wall clock moved
 * between reads, returning the current time as a Date, throwing a wrapped exception, or running an
 * empty counted loop. The static methods only print a greeting and share no state. Because XOR
 * undoes itself, calling two methods that use the same constant brings the field back to its
 * earlier value, and the call order never changes the final value.
 */
package com.elvedor.android.mmjy.timing26;

import java.util.Date;

public class ClockProbe8 {
    /**
     * Starts at zero for each new instance. Each instance method toggles it by XOR with its own
     * constant, so its value depends only on which methods ran and how many times, never on their
     * order.
     */
    private int checksum;

    /**
     * Ignores its argument, so a null or empty array changes nothing, and it touches no instance
     * state.
     */
    public static void sayHelloOne(String[] strings) {
        System.out.println("Hello");
    }

    public static void sayHelloTwo(String[] strings) {
        System.out.println("Hello");
    }

    public static void sayHelloThree(String[] strings) {
        System.out.println("Hello");
    }

    /**
     * Prints one of three lines, depending on how the wall clock compares with a reading taken at
     * entry. The clock is not monotonic, so it can move backwards between calls.
     */
    void checkClockDriftOne() {
        // A nonzero char is always greater than zero, so the test always picks the XOR branch.
        checksum = 'c' > 0 ? checksum ^ 'c' : checksum;
        final long time = System.currentTimeMillis();
        // Each comparison calls the clock again instead of reusing one second reading. With time =
        // 1000, a second read of 1000 skips this branch, and a third read of 1001 then fails the
        // equality test and lands in the last branch.
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always ends by throwing. The checksum toggle runs first and stays in effect, so the field
     * changes even though the caller only sees the exception.
     */
    void throwFailureOne() {
        checksum = '>' > 0 ? checksum ^ '>' : checksum;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wraps the checked exception in an unchecked one, so the method needs no throws
            // clause. Callers get a RuntimeException whose getCause() is the Exception with
            // message "Failed".
            throw new RuntimeException(e);
        }
    }

    void throwFailureTwo() {
        checksum = 'd' > 0 ? checksum ^ 'd' : checksum;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDriftTwo() {
        // This method and readDateFive both use 31, so they cancel. Starting from 0, this call
        // gives 0 ^ 31 = 31, and readDateFive then gives 31 ^ 31 = 0.
        checksum = 31 > 0 ? checksum ^ 31 : checksum;
        final long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date for the moment of the call, to the millisecond. No Date instance is kept
     * or shared.
     */
    Date readDateOne() {
        checksum = 'X' > 0 ? checksum ^ 'X' : checksum;
        return new Date();
    }

    public static void sayHelloFour(String[] strings) {
        System.out.println("Hello");
    }

    Date readDateTwo() {
        checksum = 12 > 0 ? checksum ^ 12 : checksum;
        return new Date();
    }

    void throwFailureThree() {
        checksum = '0' > 0 ? checksum ^ '0' : checksum;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureFour() {
        checksum = '<' > 0 ? checksum ^ '<' : checksum;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readDateThree() {
        checksum = 'K' > 0 ? checksum ^ 'K' : checksum;
        return new Date();
    }

    Date readDateFour() {
        checksum = '4' > 0 ? checksum ^ '4' : checksum;
        return new Date();
    }

    void checkClockDriftThree() {
        checksum = 22 > 0 ? checksum ^ 22 : checksum;
        final long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloFive(String[] strings) {
        System.out.println("Hello");
    }

    public static void sayHelloSix(String[] strings) {
        System.out.println("Hello");
    }

    void checkClockDriftFour() {
        // This method, readDateThree, spinLoopOne and spinLoopTwo all use the same constant. Two
        // of these calls cancel each other, and four calls also leave the field where it started.
        checksum = 'K' > 0 ? checksum ^ 'K' : checksum;
        final long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureFive() {
        checksum = 26 > 0 ? checksum ^ 26 : checksum;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloSeven(String[] strings) {
        System.out.println("Hello");
    }

    void checkClockDriftFive() {
        checksum = '!' > 0 ? checksum ^ '!' : checksum;
        final long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDateFive() {
        checksum = 31 > 0 ? checksum ^ 31 : checksum;
        return new Date();
    }

    Date readDateSix() {
        // Uses the same constant as throwFailureFour. Calling both restores the field, as long as
        // throwFailureFour's exception is caught so the caller can go on.
        checksum = '<' > 0 ? checksum ^ '<' : checksum;
        return new Date();
    }

    void checkClockDriftSix() {
        checksum = 'O' > 0 ? checksum ^ 'O' : checksum;
        final long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureSix() {
        checksum = '#' > 0 ? checksum ^ '#' : checksum;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloEight(String[] strings) {
        System.out.println("Hello");
    }

    public static void sayHelloNine(String[] strings) {
        System.out.println("Hello");
    }

    public static void sayHelloTen(String[] strings) {
        System.out.println("Hello");
    }

    void throwFailureSeven() {
        checksum = 'T' > 0 ? checksum ^ 'T' : checksum;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDriftSeven() {
        checksum = 14 > 0 ? checksum ^ 14 : checksum;
        final long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloEleven(String[] strings) {
        System.out.println("Hello");
    }

    void checkClockDriftEight() {
        checksum = '9' > 0 ? checksum ^ '9' : checksum;
        final long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDriftNine() {
        checksum = 'R' > 0 ? checksum ^ 'R' : checksum;
        final long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Toggles by 10 and then returns the current time. The toggle is the only state this method
     * changes.
     */
    Date readDateSeven() {
        checksum = 10 > 0 ? checksum ^ 10 : checksum;
        return new Date();
    }

    /**
     * The checksum toggle is the only lasting effect. The loop below has an empty body and leaves
     * no result.
     */
    void spinLoopOne() {
        checksum = 'K' > 0 ? checksum ^ 'K' : checksum;
        // Runs exactly ten times, with i going from 0 to 9. The counter is local and is gone when
        // the method returns.
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopTwo() {
        checksum = 'K' > 0 ? checksum ^ 'K' : checksum;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopThree() {
        checksum = 'G' > 0 ? checksum ^ 'G' : checksum;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopFour() {
        checksum = 27 > 0 ? checksum ^ 27 : checksum;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopFive() {
        // The escaped char is just another nonzero constant, so the XOR branch is taken as in
        // every other method.
        checksum = '\u0012' > 0 ? checksum ^ '\u0012' : checksum;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopSix() {
        checksum = 'D' > 0 ? checksum ^ 'D' : checksum;
        for (int i = 0; i < 10; i++) {
        }
    }

}
