/*
 * Groups small methods that each first flip bits of the private int state by XOR with a fixed
 * constant and then do one self-contained action: wrap and rethrow a checked exception, compare
 * clock readings and print the outcome, return a new Date, or run an empty ten-step loop; the
 * static printHello methods just print a line. The methods never call one another and none of them
 * reads state back, so that field is the only thing they share. Because XOR is its own inverse and
 * the order of XORs does not matter, the field's value after any mix of calls depends only on
 * which constants were applied an odd number of times.
 */
package com.elvedor.android.mmjy.timing32;

import java.util.Date;

public class TimingProbe2 {
    /**
     * Starts at 0 for each new instance and changes only by XOR with each method's constant, so x
     * ^ c ^ c == x: calling one method twice leaves it where it began, and two methods with the
     * same constant cancel, for example checkClockDirection4 and currentDate6, which both use 7.
     */
    private int state;

    /**
     * Always ends by throwing. The checked Exception is raised and caught locally, then rethrown
     * inside an unchecked RuntimeException, so it can leave a method with no throws clause, and
     * callers reach the original through getCause(). The XOR runs first, so it has already
     * happened when the exception propagates.
     */
    void throwWrappedFailure1() {
        // From a fresh instance this sets state to 1, and a second call returns it to 0.
        state ^= 1;
        try {
            // Perpetual Failure
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void checkClockDirection1() {
        // With state at 1 this gives 1 ^ 41 = 40, since 41 is binary 101001 and clearing its low
        // bit leaves 101000.
        state ^= 41;
        // x is the first reading, and each test below takes its own new reading, so the else-if
        // compares x against a third reading rather than the one used by the first test.
        long x = System.currentTimeMillis();
        // A later reading is below x only if the wall clock was set back between calls, equal if
        // both fall in the same millisecond, and greater otherwise; that choice decides which of
        // the three lines is printed.
        if(System.currentTimeMillis() < x)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == x)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Static, so it needs no instance and never touches state; args is ignored and the output is
     * always the same single line.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call returns a distinct Date holding the time of the call, so a caller changing it does
     * not affect later results.
     */
    Date currentDate1() {
        state ^= 73;
        return new Date();
    }

    void throwWrappedFailure2() {
        state ^= 48;
        try {
            // Perpetual Failure
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    Date currentDate2() {
        state ^= 29;
        return new Date();
    }

    void checkClockDirection2() {
        state ^= 68;
        long x = System.currentTimeMillis();
        if(System.currentTimeMillis() < x)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == x)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void throwWrappedFailure3() {
        state ^= 76;
        try {
            // Perpetual Failure
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailure4() {
        state ^= 39;
        try {
            // Perpetual Failure
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    Date currentDate3() {
        state ^= 75;
        return new Date();
    }

    Date currentDate4() {
        // From 0, calling currentDate3 and this method in either order leaves state at 75 ^ 21 =
        // 94, that is 1001011 ^ 0010101 = 1011110.
        state ^= 21;
        return new Date();
    }

    void checkClockDirection3() {
        state ^= 14;
        long x = System.currentTimeMillis();
        if(System.currentTimeMillis() < x)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == x)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void throwWrappedFailure5() {
        state ^= 24;
        try {
            // Perpetual Failure
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    Date currentDate5() {
        state ^= 50;
        return new Date();
    }

    void throwWrappedFailure6() {
        // From 0, after throwWrappedFailure1 (1) this gives 1 ^ 3 = 2, because the shared low bit
        // is cleared.
        state ^= 3;
        try {
            // Perpetual Failure
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void checkClockDirection4() {
        state ^= 7;
        long x = System.currentTimeMillis();
        if(System.currentTimeMillis() < x)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == x)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void throwWrappedFailure7() {
        state ^= 31;
        try {
            // Perpetual Failure
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void throwWrappedFailure8() {
        state ^= 86;
        try {
            // Perpetual Failure
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDirection5() {
        state ^= 43;
        long x = System.currentTimeMillis();
        if(System.currentTimeMillis() < x)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == x)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDirection6() {
        // Uses the same constant as idleLoop4, so calling both restores state.
        state ^= 36;
        long x = System.currentTimeMillis();
        if(System.currentTimeMillis() < x)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == x)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void throwWrappedFailure9() {
        state ^= 91;
        try {
            // Perpetual Failure
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    Date currentDate6() {
        state ^= 7;
        return new Date();
    }

    Date currentDate7() {
        state ^= 34;
        return new Date();
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDirection7() {
        state ^= 92;
        long x = System.currentTimeMillis();
        if(System.currentTimeMillis() < x)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == x)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void throwWrappedFailure10() {
        state ^= 60;
        try {
            // Perpetual Failure
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void checkClockDirection8() {
        state ^= 53;
        long x = System.currentTimeMillis();
        if(System.currentTimeMillis() < x)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == x)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date currentDate8() {
        // Shares 14 with checkClockDirection3, so that pair cancels.
        state ^= 14;
        return new Date();
    }

    void throwWrappedFailure11() {
        state ^= 44;
        try {
            // Perpetual Failure
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void throwWrappedFailure12() {
        state ^= 49;
        try {
            // Perpetual Failure
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    Date currentDate9() {
        // Shares 68 with checkClockDirection2, so that pair cancels.
        state ^= 68;
        return new Date();
    }

    Date currentDate10() {
        state ^= 16;
        return new Date();
    }

    void idleLoop1() {
        // The loop body is empty, so apart from the XOR the only work is counting i from 0 to 9,
        // and nothing is returned.
        state ^= 70;
        for (int i = 0; i < 10; i++) {

        }
    }

    void idleLoop2() {
        state ^= 13;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop3() {
        state ^= 35;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop4() {
        state ^= 36;
        for (int i = 0; i < 10; i++) {
        }
    }
}
