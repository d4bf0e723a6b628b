/*
 * Groups a private int, state, with four families of small instance routines: clock-comparison
 * printers, Date factories, methods that always throw an unchecked exception, and fixed ten-step
 * counting loops. It also has static printHello variants that print a greeting and ignore their
 * argument. Every instance method first XORs its own constant into state, so state holds the XOR
 * of the constants of every call made so far on that object. A method called twice cancels its own
 * effect. The methods never call one another and need no particular call order.
 */
package com.elvedor.android.mmjy.timing39;

import java.util.Date;

public class TimeProbe4 {

    /**
     * Starts at 0 and changes only by XOR. For example, raiseFailure then currentDate gives 0 ^ 15
     * = 15, then 15 ^ 14 = 1. Calling raiseFailure again gives 1 ^ 15 = 14.
     */
    private int state = 0;

    /**
     * Static, so it needs no instance. The strings array is never read, so null, empty and
     * non-empty arguments all print the same line.
     */
    public static void printHello(String[] strings) {
        System.out.println("Hello");
    }

    /**
     * Always completes abruptly. The checked Exception thrown in the try is caught at once and
     * rethrown wrapped in a RuntimeException, so callers need no throws clause. The wrapper's
     * getCause() returns the original exception with message "Failed".
     */
    void raiseFailure() {
        // The toggle runs before the throw, so it stays applied even though the method never
        // returns normally.
        state ^= 15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads the wall clock three times: once into l, then once more for each comparison. The
     * branch chosen therefore depends on two separate later reads. A read below l is possible if
     * the system clock is set back, and that prints the first message.
     */
    void checkClockDirection() {
        state ^= 18;
        long l = System.currentTimeMillis();
        // With l = 1000, a read here of 1000 fails this test. The next test takes its own fresh
        // read, which may already be 1001.
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDirection2() {
        // Same three-read comparison as checkClockDirection; only the constant XORed into state
        // differs.
        state ^= 58;
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure2() {
        state ^= 67;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDirection3() {
        state ^= 82;
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call builds a new Date set to the current time, so a caller can modify the returned
     * object without affecting later calls.
     */
    Date currentDate() {
        state ^= 14;
        return new Date();
    }

    /**
     * Identical to printHello; the argument is ignored here too.
     */
    public static void printHello2(String[] strings) {
        System.out.println("Hello");
    }

    void raiseFailure3() {
        state ^= 79;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure4() {
        state ^= 11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate2() {
        state ^= 35;
        return new Date();
    }

    void checkClockDirection4() {
        state ^= 74;
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate4() {
        state ^= 32;
        return new Date();
    }

    public static void printHello3(String[] strings) {
        System.out.println("Hello");
    }

    void checkClockDirection5() {
        state ^= 39;
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate3() {
        state ^= 34;
        return new Date();
    }

    void checkClockDirection6() {
        state ^= 71;
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure5() {
        // Uses 99, the same constant as spinIdle2. Calling both on one object leaves state as it
        // was, since 99 ^ 99 = 0.
        state ^= 99;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello4(String[] strings) {
        System.out.println("Hello");
    }

    Date currentDate5() {
        state ^= 3;
        return new Date();
    }

    void raiseFailure6() {
        state ^= 21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDirection7() {
        // Uses 50, the same constant as checkClockDirection10. Calling both returns state to its
        // earlier value.
        state ^= 50;
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure7() {
        state ^= 77;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure8() {
        state ^= 98;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDirection8() {
        state ^= 8;
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello5(String[] strings) {
        System.out.println("Hello");
    }

    Date currentDate6() {
        state ^= 56;
        return new Date();
    }

    public static void printHello6(String[] strings) {
        System.out.println("Hello");
    }

    void checkClockDirection9() {
        state ^= 1;
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDirection10() {
        // Pairs with checkClockDirection7: if state was 7, the two calls give 7 ^ 50 = 53, then 53
        // ^ 50 = 7.
        state ^= 50;
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate7() {
        state ^= 73;
        return new Date();
    }

    public static void printHello7(String[] strings) {
        System.out.println("Hello");
    }

    void raiseFailure9() {
        state ^= 40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDirection11() {
        state ^= 22;
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate8() {
        state ^= 12;
        return new Date();
    }

    void raiseFailure10() {
        state ^= 41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Counts i from 0 up to 10 and then discards it. The loop always runs exactly ten iterations,
     * so the only lasting effect is the XOR into state.
     */
    void spinIdle() {
        state ^= 88;
        int i =0;
        while(i<10){
            i++;
        }
    }

    void spinIdle2() {
        // Same ten-iteration loop; its constant 99 cancels raiseFailure5's.
        state ^= 99;
        int i =0;
        while(i<10){
            i++;
        }
    }

    void spinIdle3() {
        state ^= 31;
        int i =0;
        while(i<10){
            i++;
        }
    }

    void spinIdle4() {
        // Last of the loop variants; it toggles state with 9 and has no other effect.
        state ^= 9;
        int i =0;
        while(i<10){
            i++;
        }
    }
}
