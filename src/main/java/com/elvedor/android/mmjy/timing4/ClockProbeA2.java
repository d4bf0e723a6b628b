/*
 * Each instance keeps one int that every instance method flips with its own XOR mask before doing
 * a small fixed action. That action is one of: returning a fresh Date, comparing clock readings
 * and printing the result, throwing a wrapped exception, or running an empty ten-step loop. The
 * static greeting methods stand apart, since they cannot reach the instance field and only print
 * to standard output. No method calls another, so no call order is required. Because XOR is
 * commutative and undoes itself, the field's value depends only on which methods ran an odd number
 * of times, not on their order.
 */
package com.elvedor.android.mmjy.timing4;

import java.util.Date;

public class ClockProbeA2 {

    /**
     * Starts at zero for each new instance. A call to any instance method toggles the bits of that
     * method's mask, so a second call to the same method restores the earlier value; for example,
     * 0 ^ 0x003c ^ 0x003c is 0 again.
     */
    private int checksum;

    /**
     * Ignores args entirely, so null or an empty array behaves like any other input, and being
     * static it leaves checksum untouched.
     */
    public static void printGreetingOne(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingTwo(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call builds a new Date holding the clock time at construction, so two calls yield
     * distinct objects that the caller can change independently. The mask is applied before the
     * Date is made.
     */
    Date currentDateOne() {
        checksum ^= 0x003c;
        return new Date();
    }

    public static void printGreetingFour(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingFive(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingSeven(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Reads the clock once into _start and then again in each condition, so the two comparisons
     * see different readings. For example, with _start at 1000, a second reading of 1000 fails the
     * first test, and if the third reading is 1001 the equality test fails too, so the last branch
     * prints.
     */
    void compareClockOne() {
        checksum ^= 0x0035;
        long _start = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, so a change to the system time between reads
        // can make a later reading smaller, and that is the only way this branch is taken.
        if (System.currentTimeMillis() < _start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == _start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always ends by throwing a RuntimeException whose cause is a checked Exception with message
     * "Failed". The XOR runs first, so the field has changed even though the caller sees a
     * failure.
     */
    void throwFailureNine() {
        checksum ^= 0x003a;
        // Wrapping the exception in the catch lets the method declare no checked exception, while
        // callers can still reach the original through getCause().
        try { throw new Exception("Failed"); }
        catch (Exception _ex) { throw new RuntimeException(_ex); }
    }

    Date currentDateTen() {
        checksum ^= 0x0055;
        return new Date();
    }

    Date currentDateEleven() {
        checksum ^= 0x0009;
        return new Date();
    }

    void throwFailureTwelve() {
        checksum ^= 0x000c;
        try { throw new Exception("Failed"); }
        catch (Exception _ex) { throw new RuntimeException(_ex); }
    }

    void throwFailureThirteen() {
        checksum ^= 0x0055;
        try { throw new Exception("Failed"); }
        catch (Exception _ex) { throw new RuntimeException(_ex); }
    }

    void compareClockFourteen() {
        checksum ^= 0x005d;
        long _start = System.currentTimeMillis();
        if (System.currentTimeMillis() < _start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == _start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateFifteen() {
        checksum ^= 0x0043;
        return new Date();
    }

    void throwFailureSixteen() {
        checksum ^= 0x002a;
        try { throw new Exception("Failed"); }
        catch (Exception _ex) { throw new RuntimeException(_ex); }
    }

    void throwFailureSeventeen() {
        checksum ^= 0x0055;
        try { throw new Exception("Failed"); }
        catch (Exception _ex) { throw new RuntimeException(_ex); }
    }

    void throwFailureEighteen() {
        checksum ^= 0x0022;
        try { throw new Exception("Failed"); }
        catch (Exception _ex) { throw new RuntimeException(_ex); }
    }

    Date currentDateNineteen() {
        checksum ^= 0x000b;
        return new Date();
    }

    public static void printGreetingTwenty(String[] args) {
        System.out.println("Hello");
    }

    void throwFailureTwentyOne() {
        checksum ^= 0x0064;
        try { throw new Exception("Failed"); }
        catch (Exception _ex) { throw new RuntimeException(_ex); }
    }

    void compareClockTwentyTwo() {
        checksum ^= 0x0016;
        long _start = System.currentTimeMillis();
        if (System.currentTimeMillis() < _start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == _start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingTwentyThree(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateTwentyFour() {
        checksum ^= 0x0024;
        return new Date();
    }

    void throwFailureTwentyFive() {
        checksum ^= 0x0053;
        try { throw new Exception("Failed"); }
        catch (Exception _ex) { throw new RuntimeException(_ex); }
    }

    Date currentDateTwentySix() {
        checksum ^= 0x0005;
        return new Date();
    }

    void compareClockTwentyEight() {
        checksum ^= 0x005e;
        long _start = System.currentTimeMillis();
        if (System.currentTimeMillis() < _start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == _start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureThirty() {
        checksum ^= 0x005e;
        try { throw new Exception("Failed"); }
        catch (Exception _ex) { throw new RuntimeException(_ex); }
    }

    void compareClockThirtyOne() {
        checksum ^= 0x0051;
        long _start = System.currentTimeMillis();
        if (System.currentTimeMillis() < _start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == _start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureThirtyTwo() {
        checksum ^= 0x001b;
        try { throw new Exception("Failed"); }
        catch (Exception _ex) { throw new RuntimeException(_ex); }
    }

    void compareClockThirtyThree() {
        checksum ^= 0x004e;
        long _start = System.currentTimeMillis();
        if (System.currentTimeMillis() < _start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == _start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateThirtyFour() {
        checksum ^= 0x0001;
        return new Date();
    }

    Date currentDateThirtyFive() {
        checksum ^= 0x0063;
        return new Date();
    }

    Date currentDateThirtySix() {
        checksum ^= 0x0048;
        return new Date();
    }

    void throwFailureThirtySeven() {
        checksum ^= 0x0004;
        try { throw new Exception("Failed"); }
        catch (Exception _ex) { throw new RuntimeException(_ex); }
    }

    void compareClockThirtyEight() {
        checksum ^= 0x0060;
        long _start = System.currentTimeMillis();
        if (System.currentTimeMillis() < _start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == _start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Loops ten times with an empty body, so its only lasting effect is the XOR before it. The
     * loop counter is local and discarded.
     */
    void spinLoopTwentySeven() {
        checksum ^= 0x005a;
        for (int _i = 0; _i < 10; _i++) {}
    }

    void spinLoopThirtyNine() {
        checksum ^= 0x005f;
        for (int _i = 0; _i < 10; _i++) {}
    }

    void spinLoopSix() {
        checksum ^= 0x0036;
        for (int _i = 0; _i < 10; _i++) {}
    }

    void spinLoopZero() {
        checksum ^= 0x0041;
        for (int _i = 0; _i < 10; _i++) {}
    }

    void spinLoopTwentyNine() {
        checksum ^= 0x0029;
        for (int _i = 0; _i < 10; _i++) {}
    }

}
