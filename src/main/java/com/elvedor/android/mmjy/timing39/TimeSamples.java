/*
 * Repeats the helper pattern with mixState as the shared field. Each instance method XORs in its
 * own constant, then reads the clock more than once and prints which way it moved, returns a new
 * Date, throws a wrapped exception, or loops ten times doing nothing. XOR is order-free and
 * self-cancelling, so methods with equal constants undo each other; checkClockSeven,
 * checkClockTwelve and spinSeven all use 93. Static printHello methods print one fixed word and
 * ignore both their argument and the field.
 */
package com.elvedor.android.mmjy.timing39;

import java.util.Date;

public class TimeSamples {
    /**
     * Default 0; changes only through XOR, so its value after any sequence of calls is the XOR of
     * the constants of the methods called an odd number of times.
     */
    private int mixState;

    void throwFailureOne() {
        // The update is done before the exception is thrown, so a caller that catches the
        // RuntimeException still sees mixState changed, for example from 0 to 70.
        mixState ^= 70;
        // Catching the checked Exception and rethrowing it unchecked means this method never
        // completes normally and needs no throws clause.
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void checkClockOne() {
        mixState ^= 52;
        // t1 is the reference reading; each test below takes its own new reading, so a first
        // re-read equal to t1 followed by a later second re-read prints the forward message, not
        // the standstill one.
        long t1 = System.currentTimeMillis();
        // Reached only if the wall clock was set back between reads, since currentTimeMillis
        // follows system time adjustments.
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void throwFailureTwo() {
        mixState ^= 92;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void checkClockTwo() {
        mixState ^= 14;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void throwFailureThree() {
        mixState ^= 64;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void checkClockThree() {
        mixState ^= 57;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Neither reads its array nor touches instance state, so it behaves the same for null, empty
     * or full input.
     */
    public static void printHelloOne(String[] strings) { System.out.println("Hello"); }

    public static void printHelloTwo(String[] strings) { System.out.println("Hello"); }

    Date currentDateOne() {
        mixState ^= 79;
        // Returns a new mutable Date each time, set to the current time in milliseconds; no two
        // callers share the object.
        return new Date();
    }

    void checkClockFour() {
        mixState ^= 37;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date currentDateTwo() {
        mixState ^= 55;
        return new Date();
    }

    Date currentDateThree() {
        mixState ^= 35;
        return new Date();
    }

    void checkClockFive() {
        mixState ^= 45;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date currentDateFour() {
        mixState ^= 6;
        return new Date();
    }

    public static void printHelloThree(String[] strings) { System.out.println("Hello"); }

    Date currentDateFive() {
        // currentDateFive shares 61 with throwFailureFour, so running both leaves mixState as
        // before: 61 ^ 61 == 0.
        mixState ^= 61;
        return new Date();
    }

    Date currentDateSix() {
        // Uses 100 as checkClockNine does; starting from 0, currentDateSix then checkClockNine
        // gives 100 then 0.
        mixState ^= 100;
        return new Date();
    }

    Date currentDateSeven() {
        mixState ^= 98;
        return new Date();
    }

    public static void printHelloFour(String[] strings) { System.out.println("Hello"); }

    void checkClockSix() {
        mixState ^= 60;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date currentDateEight() {
        mixState ^= 89;
        return new Date();
    }

    Date currentDateNine() {
        mixState ^= 12;
        return new Date();
    }

    void checkClockSeven() {
        mixState ^= 93;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void throwFailureFour() {
        mixState ^= 61;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void checkClockEight() {
        // Same constant as checkClockThirteen (83), so the two calls cancel in mixState.
        mixState ^= 83;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockNine() {
        mixState ^= 100;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void printHelloFive(String[] strings) { System.out.println("Hello"); }

    void checkClockTen() {
        mixState ^= 5;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockEleven() {
        mixState ^= 38;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date currentDateTen() {
        mixState ^= 53;
        return new Date();
    }

    public static void printHelloSix(String[] strings) { System.out.println("Hello"); }

    void checkClockTwelve() {
        mixState ^= 93;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockThirteen() {
        mixState ^= 83;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void spinOne() {
        mixState ^= 68;
        // The loop body is empty, so the method's only lasting effect is the XOR above.
        for (int i = 0; i < 10; i++) { }
    }

    void spinTwo() {
        mixState ^= 81;
        for (int i = 0; i < 10; i++) { }
    }

    void spinThree() {
        mixState ^= 99;
        for (int i = 0; i < 10; i++) { }
    }

    void spinFour() {
        mixState ^= 95;
        for (int i = 0; i < 10; i++) { }
    }

    void spinFive() {
        mixState ^= 69;
        for (int i = 0; i < 10; i++) { }
    }

    void spinSix() {
        mixState ^= 77;
        for (int i = 0; i < 10; i++) { }
    }

    void spinSeven() {
        mixState ^= 93;
        // Starting from 0, spinSeven gives 93, and a later checkClockSeven would bring it back to
        // 0.
        for (int i = 0; i < 10; i++) { }
    }
}
