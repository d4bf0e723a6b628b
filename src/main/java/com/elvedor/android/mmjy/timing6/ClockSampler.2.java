/*
 * Collects clock checks, Date factories, always-throwing failure methods, ten-pass counting loops
 * and static methods that print a greeting, tied together only by one private int. Every instance
 * method first XORs that field with its own constant, and several constants repeat, so pairs of
 * calls can undo each other's change. The clock checks compare later millisecond readings against
 * a first one to pick one of three messages. No method reads the field's value, so the printed
 * output and the returned values do not depend on call order.
 */
package com.elvedor.android.mmjy.timing6;

import java.util.Date;

public class ClockSampler {
    /**
     * Zero at construction and changed only by XOR; for example 9 and then 16 give 0 ^ 9 = 9 and 9
     * ^ 16 = 25.
     */
    private int state;

    /**
     * Up to three clock reads take place: the baseline, one for the less-than test, and one for
     * the equality test only if the first test fails.
     */
    void checkClockOne() {
        this.state ^= 9;
        long time = System.currentTimeMillis();
        // True only if the system wall clock moved backward between the two reads, since
        // currentTimeMillis tracks adjustable system time.
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Needs no instance; it ignores args, so every call prints the same line whatever is passed.
     */
    public static void printGreetingOne(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingTwo(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Uses 27, which checkClockFour also uses, so one call of each leaves the field unchanged even
     * though this one throws.
     */
    void raiseFailureOne() {
        this.state ^= 27;
        Exception cause;
        try {
            Exception failure = new Exception("Failed");
            // The checked exception is caught by the enclosing catch, so it never leaves the
            // method unwrapped.
            throw failure;
        } catch (Exception  caught) {
            cause = caught;
            // Re-throws as unchecked with the original as cause; callers that catch
            // RuntimeException can reach the "Failed" message through getCause().
            throw new RuntimeException(cause);
        }
    }

    void raiseFailureTwo() {
        this.state ^= 57;
        Exception cause;
        try {
            Exception failure = new Exception("Failed");
            throw failure;
        } catch (Exception  caught) {
            cause = caught;
            throw new RuntimeException(cause);
        }
    }

    public static void printGreetingThree(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingFour(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a distinct Date each time; two Dates made in the same millisecond compare equal but
     * are still separate objects.
     */
    Date currentDateOne() {
        this.state ^= 2;
        Date result = new Date();
        return result;
    }

    /**
     * Shares 79 with pauseLoopFour, so the two calls together cancel their effect on the field.
     */
    Date currentDateTwo() {
        this.state ^= 79;
        Date result = new Date();
        return result;
    }

    public static void printGreetingFive(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailureThree() {
        this.state ^= 55;
        Exception cause;
        try {
            Exception failure = new Exception("Failed");
            throw failure;
        } catch (Exception  caught) {
            cause = caught;
            throw new RuntimeException(cause);
        }
    }

    public static void printGreetingSix(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateThree() {
        this.state ^= 90;
        Date result = new Date();
        return result;
    }

    Date currentDateTen() {
        this.state ^= 29;
        Date result = new Date();
        return result;
    }

    public static void printGreetingSeven(String[] args) {
        System.out.println("Hello");
    }

    void checkClockTwo() {
        this.state ^= 43;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingEight(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateFour() {
        this.state ^= 71;
        Date result = new Date();
        return result;
    }

    /**
     * XOR with 97 (binary 1100001) toggles bits 0, 5 and 6 before the same three-read clock
     * comparison.
     */
    void checkClockThree() {
        this.state ^= 97;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingNine(String[] args) {
        System.out.println("Hello");
    }

    void checkClockFour() {
        this.state ^= 27;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The XOR runs before the Date is built, so the field changes even if the caller ignores the
     * returned value.
     */
    Date currentDateEleven() {
        this.state ^= 59;
        Date result = new Date();
        return result;
    }

    Date currentDateSeven() {
        this.state ^= 54;
        Date result = new Date();
        return result;
    }

    void raiseFailureFour() {
        this.state ^= 35;
        Exception cause;
        try {
            Exception failure = new Exception("Failed");
            throw failure;
        } catch (Exception  caught) {
            cause = caught;
            throw new RuntimeException(cause);
        }
    }

    /**
     * Always throws after toggling the field by 6; there is no path that returns normally.
     */
    void raiseFailureFive() {
        this.state ^= 6;
        Exception cause;
        try {
            Exception failure = new Exception("Failed");
            throw failure;
        } catch (Exception  caught) {
            cause = caught;
            throw new RuntimeException(cause);
        }
    }

    void checkClockFive() {
        this.state ^= 16;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailureSix() {
        this.state ^= 19;
        Exception cause;
        try {
            Exception failure = new Exception("Failed");
            throw failure;
        } catch (Exception  caught) {
            cause = caught;
            throw new RuntimeException(cause);
        }
    }

    void checkClockSix() {
        this.state ^= 87;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingTen(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingEleven(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingTwelve(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailureSeven() {
        this.state ^= 31;
        Exception cause;
        try {
            Exception failure = new Exception("Failed");
            throw failure;
        } catch (Exception  caught) {
            cause = caught;
            throw new RuntimeException(cause);
        }
    }

    Date currentDateEight() {
        this.state ^= 56;
        Date result = new Date();
        return result;
    }

    public static void printGreetingThirteen(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailureEight() {
        this.state ^= 10;
        Exception cause;
        try {
            Exception failure = new Exception("Failed");
            throw failure;
        } catch (Exception  caught) {
            cause = caught;
            throw new RuntimeException(cause);
        }
    }

    /**
     * Uses 71, as does currentDateFour, so one call to each restores the field.
     */
    Date currentDateNine() {
        this.state ^= 71;
        Date result = new Date();
        return result;
    }

    /**
     * Shares 16 with checkClockFive; the loop itself leaves nothing behind when it returns.
     */
    void pauseLoopOne() {
        this.state ^= 16;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void pauseLoopTwo() {
        this.state ^= 42;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * Uses 43, as does checkClockTwo, so the pair cancels on the field.
     */
    void pauseLoopThree() {
        this.state ^= 43;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * The loop stops when i reaches 10, after exactly ten increments; only the XOR by 79 lasts
     * past the call.
     */
    void pauseLoopFour() {
        this.state ^= 79;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }
}
