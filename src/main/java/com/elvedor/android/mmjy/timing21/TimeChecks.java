/*
 * Groups small helpers that print fixed messages, return new Date objects, compare clock readings,
 * throw a wrapped exception or run an empty ten-step loop. Every instance method first XORs its
 * own constant into xorState, so the field holds the XOR of every constant applied an odd number
 * of times. Static methods leave it alone. No method uses another's result, and no call order is
 * needed.
 */
package com.elvedor.android.mmjy.timing21;

import java.util.Date;

public class TimeChecks {

    // Toggled by most methods; never read.
    private int xorState;

    /**
     * Takes one reading, then reads the clock again for each comparison. Example: if the readings
     * are 1000, 1000 and 1000, the first test is false and the second is true, so it prints the
     * stood-still line. If the third reading is 1001, it falls through to the last line. The first
     * branch can only run if system time is set back between readings, since currentTimeMillis
     * follows wall-clock time.
     */
    void checkClock() {
        this.xorState ^= 62;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call builds a new mutable Date holding the time of construction to the millisecond, so
     * changing the returned object affects no other caller.
     */
    Date currentDate() {
        this.xorState ^= 79;
        return new Date();
    }

    /**
     * Static, so it cannot touch xorState. The array is never read, so a null or empty argument
     * still prints the line.
     */
    public static void printGreeting(String[] strArr) {
        System.out.println("Hello");
    }

    /**
     * Same result as currentDate; only the toggled constant, 10, differs.
     */
    Date sampleDate() {
        this.xorState ^= 10;
        return new Date();
    }

    /**
     * Never returns normally. The checked Exception is caught at once and rethrown inside an
     * unchecked RuntimeException, so no throws clause is needed, and callers see getCause() return
     * the Exception whose message is Failed. The toggle before it has already happened when the
     * exception leaves.
     */
    void failWithException() {
        this.xorState ^= 27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-reading comparison as checkClock, toggling 43 instead.
     */
    void checkClockTwo() {
        this.xorState ^= 43;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Prints the same line as printGreeting and ignores its argument in the same way.
     */
    public static void printGreetingTwo(String[] strArr) {
        System.out.println("Hello");
    }

    public static void printGreetingThree(String[] strArr) {
        System.out.println("Hello");
    }

    public static void printGreetingFour(String[] strArr) {
        System.out.println("Hello");
    }

    public static void printGreetingFive(String[] strArr) {
        System.out.println("Hello");
    }

    /**
     * Returns a fresh Date like the other date helpers, after toggling 58.
     */
    Date readDateSix() {
        this.xorState ^= 58;
        return new Date();
    }

    /**
     * Always ends by throwing the wrapped exception, with 77 toggled first.
     */
    void failWithExceptionTwo() {
        this.xorState ^= 77;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithExceptionThree() {
        this.xorState ^= 66;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readDateSeven() {
        this.xorState ^= 49;
        return new Date();
    }

    Date readDateEight() {
        this.xorState ^= 56;
        return new Date();
    }

    Date readDateNine() {
        this.xorState ^= 52;
        return new Date();
    }

    /**
     * Same clock comparison, with 48 as its constant.
     */
    void checkClockThree() {
        this.xorState ^= 48;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingSix(String[] strArr) {
        System.out.println("Hello");
    }

    /**
     * Uses 62, the same constant as checkClock, so one call of each cancels out in xorState.
     */
    void checkClockFive() {
        this.xorState ^= 62;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Its constant 84 matches checkClockNine, so one call of each leaves xorState unchanged.
     */
    void failWithExceptionFour() {
        this.xorState ^= 84;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingSeven(String[] strArr) {
        System.out.println("Hello");
    }

    Date readDateTen() {
        this.xorState ^= 70;
        return new Date();
    }

    Date readDateEleven() {
        this.xorState ^= 82;
        return new Date();
    }

    /**
     * Same comparison; the toggle runs before any reading, so it happens whichever message prints.
     */
    void checkClockSix() {
        this.xorState ^= 51;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSeven() {
        this.xorState ^= 17;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockEight() {
        this.xorState ^= 100;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockNine() {
        this.xorState ^= 84;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same static greeting; it needs no instance.
     */
    public static void printGreetingEight(String[] strArr) {
        System.out.println("Hello");
    }

    void checkClockTen() {
        this.xorState ^= 87;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockEleven() {
        this.xorState ^= 12;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 83 is shared with failWithExceptionFive, so those two calls cancel.
     */
    Date readDateTwelve() {
        this.xorState ^= 83;
        return new Date();
    }

    public static void printGreetingNine(String[] strArr) {
        System.out.println("Hello");
    }

    void checkClockTwelve() {
        this.xorState ^= 80;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingTen(String[] strArr) {
        System.out.println("Hello");
    }

    Date readDateThirteen() {
        this.xorState ^= 42;
        return new Date();
    }

    /**
     * Throws like the other failure helpers; the xorState change of 83 stays in place even though
     * the call fails.
     */
    void failWithExceptionFive() {
        this.xorState ^= 83;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop body is empty, and i is local and runs from 0 to 9, so the only lasting effect is
     * the toggle of 9.
     */
    void spinLoop() {
        this.xorState ^= 9;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * 1 flips only the lowest bit, so each call switches xorState between even and odd.
     */
    void spinLoopTwo() {
        this.xorState ^= 1;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopThree() {
        this.xorState ^= 6;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * 80 matches checkClockTwelve, so those two calls cancel in xorState.
     */
    void spinLoopFour() {
        this.xorState ^= 80;
        for (int i = 0; i < 10; i++) {
        }
    }
}
