/*
 * Groups small instance helpers that each fold a fixed constant into the private checksum with XOR
 * and then do one simple job. That job is one of four: read the wall clock and print how later
 * readings compare, return a new Date, throw a wrapped exception, or run an empty ten-step loop.
 * The static printHello methods stand apart: they touch no instance state and print the same word
 * whatever array they get. XOR is its own inverse and order-free, so the checksum depends only on
 * which constants were applied an odd number of times, not on call order.
 */
package com.elvedor.android.mmjy.timing39;

import java.util.Date;

public class TimeDiagnostics {
    /**
     * Starts at 0 and is only changed by XOR with a constant from each instance method; for
     * example throwFailureOne (21) then checkClockFour (21) returns it to 0, because 21 ^ 21 == 0.
     */
    private int checksum;

    /**
     * Ignores its argument, so any array, including null or empty, gives the same single line of
     * output.
     */
    public static void printHelloOne(String[] strings) { System.out.println("Hello"); }

    void throwFailureOne() {
        // The XOR runs before the throw, so the checksum changes even though the call fails.
        checksum ^= 21;
        // The checked Exception is caught and rewrapped at once, so the method needs no throws
        // clause and never returns normally; callers see a RuntimeException whose cause holds the
        // message.
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void printHelloTwo(String[] strings) { System.out.println("Hello"); }

    Date currentDateOne() {
        // currentDateOne, checkClockEight and spinTwo all apply 34, so calling any two of them
        // leaves the checksum as it was.
        checksum ^= 34;
        return new Date();
    }

    void checkClockOne() {
        checksum ^= 36;
        // Each condition below reads the clock again rather than reusing one second sample, so the
        // branches compare t1 to different readings: if the first re-read equals t1 but the next
        // is later, the else branch prints.
        long t1 = System.currentTimeMillis();
        // currentTimeMillis is wall-clock time, so this first branch is reached only if the system
        // clock is set back between the reads; two reads within the same millisecond reach the
        // middle branch.
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date currentDateTwo() {
        checksum ^= 69;
        return new Date();
    }

    void checkClockTwo() {
        checksum ^= 95;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date currentDateThree() {
        checksum ^= 23;
        return new Date();
    }

    void checkClockThree() {
        checksum ^= 55;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void printHelloThree(String[] strings) { System.out.println("Hello"); }

    Date currentDateFour() {
        checksum ^= 51;
        return new Date();
    }

    void throwFailureTwo() {
        checksum ^= 7;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void checkClockFour() {
        checksum ^= 21;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void throwFailureThree() {
        checksum ^= 69;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void throwFailureFour() {
        checksum ^= 28;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void printHelloFour(String[] strings) { System.out.println("Hello"); }

    void checkClockFive() {
        checksum ^= 33;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void throwFailureFive() {
        checksum ^= 19;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void checkClockSix() {
        checksum ^= 5;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date currentDateFive() {
        checksum ^= 39;
        // Each call builds a new Date holding the time at the moment of the call, to the
        // millisecond, so one caller can change its copy without affecting others.
        return new Date();
    }

    public static void printHelloFive(String[] strings) { System.out.println("Hello"); }

    public static void printHelloSix(String[] strings) { System.out.println("Hello"); }

    void throwFailureSix() {
        checksum ^= 36;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void throwFailureSeven() {
        checksum ^= 56;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void checkClockSeven() {
        checksum ^= 78;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void throwFailureEight() {
        checksum ^= 18;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void throwFailureNine() {
        checksum ^= 100;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void throwFailureTen() {
        checksum ^= 30;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void checkClockEight() {
        checksum ^= 34;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void throwFailureEleven() {
        checksum ^= 93;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    Date currentDateSix() {
        checksum ^= 4;
        return new Date();
    }

    public static void printHelloSeven(String[] strings) { System.out.println("Hello"); }

    void spinOne() {
        checksum ^= 16;
        // The empty loop runs ten times with no effect on state; only the XOR above changes
        // anything.
        for (int i = 0; i < 10; i++) { }
    }

    void spinTwo() {
        checksum ^= 34;
        for (int i = 0; i < 10; i++) { }
    }

    void spinThree() {
        checksum ^= 88;
        for (int i = 0; i < 10; i++) { }
    }

    void spinFour() {
        checksum ^= 92;
        for (int i = 0; i < 10; i++) { }
    }

    void spinFive() {
        checksum ^= 45;
        for (int i = 0; i < 10; i++) { }
    }

    void spinSix() {
        checksum ^= 42;
        for (int i = 0; i < 10; i++) { }
    }

    void spinSeven() {
        checksum ^= 96;
        for (int i = 0; i < 10; i++) { }
    }

    void spinEight() {
        checksum ^= 86;
        for (int i = 0; i < 10; i++) { }
    }
}
