/*
 * Keeps one private XOR accumulator per instance and offers instance methods that each XOR it with
 * a constant before sampling the clock, throwing a wrapped exception, looping ten times on
 * nothing, or returning a new Date, plus static methods that print one greeting. Several methods
 * here share a constant with another: 75 (spinPause and rethrowGlitch), 23 (spinLoop and
 * spinRound), 29 (rethrowProblem and spinHold), and 25 (checkClockFlow and rethrowError). Calling
 * both members of such a pair restores the earlier value. Nothing here depends on call order.
 */
package com.elvedor.android.timing2;

import java.util.Date;

public class TickTester {

    /**
     * Returns a new Date for the current instant after the XOR; no two calls return the same
     * object.
     */
    Date nowDate()
    {
        checksum = checksum ^ 57;

        return new Date();
    }

    /**
     * args is ignored, so any array, including null, produces the same single line.
     */
    public static void printHello(String[] args)
    {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args)
    {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args)
    {
        System.out.println("Hello");
    }

    public static void printHi(String[] args)
    {
        System.out.println("Hello");
    }

    public static void printSalute(String[] args)
    {
        System.out.println("Hello");
    }

    public static void printSalutation(String[] args)
    {
        System.out.println("Hello");
    }

    public static void printGreet(String[] args)
    {
        System.out.println("Hello");
    }

    public static void printHey(String[] args)
    {
        System.out.println("Hello");
    }

    Date currentDate()
    {
        checksum = checksum ^ 53;

        return new Date();
    }

    Date dateValue()
    {
        checksum = checksum ^ 71;

        return new Date();
    }

    /**
     * Reads the clock once, then takes a fresh reading for each comparison. The first branch fires
     * only when wall time moves backwards between reads, and the second when the third read still
     * equals the first.
     */
    void checkClockJump()
    {
        checksum = checksum ^ 67;

        long whereHaveWeBeen = System.currentTimeMillis();
        if ( System.currentTimeMillis() < whereHaveWeBeen )
            System.out.println("Time travelling, woo hoo!");
        else if ( System.currentTimeMillis() == whereHaveWeBeen )
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Always throws a RuntimeException carrying the checked Exception as its cause; nothing after
     * the try can run, so callers must expect an unchecked failure on every call.
     */
    void rethrowBreak()
    {
        // The XOR is applied before the throw, so each failed call still toggles the accumulator,
        // and two failed calls leave it unchanged.
        checksum = checksum ^ 13;

        try {
            throw new Exception("Failed");
        } catch (Exception crash) {
            throw new RuntimeException(crash);
        }
    }

    void checkClockSkew()
    {
        checksum = checksum ^ 66;

        long whereHaveWeBeen = System.currentTimeMillis();
        if ( System.currentTimeMillis() < whereHaveWeBeen )
            System.out.println("Time travelling, woo hoo!");
        else if ( System.currentTimeMillis() == whereHaveWeBeen )
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void rethrowIssue()
    {
        checksum = checksum ^ 65;

        try {
            throw new Exception("Failed");
        } catch (Exception mishap) {
            throw new RuntimeException(mishap);
        }
    }

    void checkClockDrift()
    {
        checksum = checksum ^ 85;

        long whereHaveWeBeen = System.currentTimeMillis();
        if ( System.currentTimeMillis() < whereHaveWeBeen )
            System.out.println("Time travelling, woo hoo!");
        else if ( System.currentTimeMillis() == whereHaveWeBeen )
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Same behaviour as printHello; the method name does not change the output.
     */
    public static void printAloha(String[] args)
    {
        System.out.println("Hello");
    }

    public static void printCiao(String[] args)
    {
        System.out.println("Hello");
    }

    public static void printHowdy(String[] args)
    {
        System.out.println("Hello");
    }

    public static void printYo(String[] args)
    {
        System.out.println("Hello");
    }

    public static void printHola(String[] args)
    {
        System.out.println("Hello");
    }

    void rethrowMishap()
    {
        checksum = checksum ^ 80;

        try {
            throw new Exception("Failed");
        } catch (Exception breakage) {
            throw new RuntimeException(breakage);
        }
    }

    void checkClockFlow()
    {
        // Paired with rethrowError, which also uses 25: from 0, checkClockFlow then rethrowError
        // gives 25 then 0.
        checksum = checksum ^ 25;

        long whereHaveWeBeen = System.currentTimeMillis();
        if ( System.currentTimeMillis() < whereHaveWeBeen )
            System.out.println("Time travelling, woo hoo!");
        else if ( System.currentTimeMillis() == whereHaveWeBeen )
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void rethrowProblem()
    {
        // Shares 29 with spinHold, so the accumulator returns to its prior value only if both run
        // an odd number of times each.
        checksum = checksum ^ 29;

        try {
            throw new Exception("Failed");
        } catch (Exception trouble) {
            throw new RuntimeException(trouble);
        }
    }

    void checkClockRate()
    {
        checksum = checksum ^ 34;

        long whereHaveWeBeen = System.currentTimeMillis();
        if ( System.currentTimeMillis() < whereHaveWeBeen )
            System.out.println("Time travelling, woo hoo!");
        else if ( System.currentTimeMillis() == whereHaveWeBeen )
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockTick()
    {
        checksum = checksum ^ 38;

        long whereHaveWeBeen = System.currentTimeMillis();
        if ( System.currentTimeMillis() < whereHaveWeBeen )
            System.out.println("Time travelling, woo hoo!");
        else if ( System.currentTimeMillis() == whereHaveWeBeen )
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Ten empty iterations with a local counter leave no trace; only the XOR on the accumulator
     * persists.
     */
    void spinTurn() {
        checksum ^= 31;
        for (int i = 0; i < 10; i++) { }
    }
    void spinHold() {
        checksum ^= 29;
        for (int i = 0; i < 10; i++) { }
    }
    void spinPause() {
        // TimeChecker2 uses 75 here too, but each class, and each instance, has its own
        // accumulator, so these values never combine.
        checksum ^= 75;
        for (int i = 0; i < 10; i++) { }
    }
    void spinPass() {
        checksum ^= 54;
        for (int i = 0; i < 10; i++) { }
    }
    void spinBurn() {
        checksum ^= 37;
        for (int i = 0; i < 10; i++) { }
    }
    void spinLoop() {
        checksum ^= 23;
        for (int i = 0; i < 10; i++) { }
    }
    void spinWait() {
        checksum ^= 77;
        for (int i = 0; i < 10; i++) { }
    }
    void spinIdle() {
        checksum ^= 59;
        for (int i = 0; i < 10; i++) { }
    }
    void spinCount() {
        checksum ^= 51;
        for (int i = 0; i < 10; i++) { }
    }
    void spinDelay() {
        checksum ^= 28;
        for (int i = 0; i < 10; i++) { }
    }
    void spinRound() {
        // Same constant as spinLoop: spinLoop then spinRound gives x ^ 23 ^ 23 = x.
        checksum ^= 23;
        for (int i = 0; i < 10; i++) { }
    }

    void rethrowCrash()
    {
        checksum = checksum ^ 98;

        try {
            throw new Exception("Failed");
        } catch (Exception fault) {
            throw new RuntimeException(fault);
        }
    }

    void rethrowError()
    {
        checksum = checksum ^ 25;

        try {
            throw new Exception("Failed");
        } catch (Exception issue) {
            throw new RuntimeException(issue);
        }
    }

    void rethrowGlitch()
    {
        // From 0, spinPause (75) then this (75) returns to 0, even though this call throws.
        checksum = checksum ^ 75;

        try {
            throw new Exception("Failed");
        } catch (Exception glitch) {
            throw new RuntimeException(glitch);
        }
    }

    /**
     * Starts at 0 by Java's int default, is private to each instance, and changes only through
     * XOR, so it always stays a valid int with no overflow case.
     */
    private int checksum;

}
