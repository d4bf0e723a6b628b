/*
 * Holds an independent XOR accumulator per instance, separate from the other two classes. Its
 * instance methods XOR a constant into the accumulator and then return a new Date, compare
 * successive wall-clock readings and print the result, throw a RuntimeException wrapping a checked
 * Exception, or spin through an empty ten-step loop. Static print methods ignore their argument
 * and print the same greeting. Constant 62 is shared by dateValue, todayDate and spinHalt, and 29
 * by checkClockRate and rethrowIssue, so those calls cancel in pairs. Since XOR commutes, call
 * order never affects the final value.
 */
package com.elvedor.android.timing2;

import java.util.Date;

public class DateStamper {

    /**
     * XOR then a new Date; from 0 this leaves 93, and any Date the caller mutates is not reused.
     */
    Date dateNow()
    {
        checksum = checksum ^ 93;

        return new Date();
    }

    /**
     * args is not read, so the output never depends on it.
     */
    public static void printHello(String[] args)
    {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args)
    {
        System.out.println("Hello");
    }

    public static void printHi(String[] args)
    {
        System.out.println("Hello");
    }

    Date dateValue()
    {
        // Shares 62 with todayDate and spinHalt: calling all three from 0 leaves 62, since two of
        // the three cancel.
        checksum = checksum ^ 62;

        return new Date();
    }

    /**
     * Always ends by throwing; the wrapped Exception, with message "Failed", is reachable through
     * getCause() on the thrown RuntimeException.
     */
    void rethrowSpill()
    {
        checksum = checksum ^ 14;

        try {
            throw new Exception("Failed");
        } catch (Exception issue) {
            throw new RuntimeException(issue);
        }
    }

    /**
     * Each condition makes its own currentTimeMillis call, so three readings may be taken. The
     * middle message prints only when the third equals the first, and the first only if the clock
     * was set back.
     */
    void checkClockBeat()
    {
        checksum = checksum ^ 88;

        long whereHaveWeBeen = System.currentTimeMillis();
        if ( System.currentTimeMillis() < whereHaveWeBeen )
            System.out.println("Time travelling, woo hoo!");
        else if ( System.currentTimeMillis() == whereHaveWeBeen )
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockRate()
    {
        // checkClockRate and rethrowIssue both use 29: checkClockRate alone gives 29 from 0, and
        // adding rethrowIssue returns it to 0.
        checksum = checksum ^ 29;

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
        checksum = checksum ^ 24;

        try {
            throw new Exception("Failed");
        } catch (Exception mishap) {
            throw new RuntimeException(mishap);
        }
    }

    /**
     * Identical output to printHello; callers may pass null.
     */
    public static void printYo(String[] args)
    {
        System.out.println("Hello");
    }

    public static void printHowdy(String[] args)
    {
        System.out.println("Hello");
    }

    public static void printGreet(String[] args)
    {
        System.out.println("Hello");
    }

    public static void printSalutation(String[] args)
    {
        System.out.println("Hello");
    }

    void rethrowIssue()
    {
        checksum = checksum ^ 29;

        try {
            throw new Exception("Failed");
        } catch (Exception issue) {
            throw new RuntimeException(issue);
        }
    }

    void checkClockFlow()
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

    void checkClockSkew()
    {
        checksum = checksum ^ 64;

        long whereHaveWeBeen = System.currentTimeMillis();
        if ( System.currentTimeMillis() < whereHaveWeBeen )
            System.out.println("Time travelling, woo hoo!");
        else if ( System.currentTimeMillis() == whereHaveWeBeen )
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockDrift()
    {
        checksum = checksum ^ 94;

        long whereHaveWeBeen = System.currentTimeMillis();
        if ( System.currentTimeMillis() < whereHaveWeBeen )
            System.out.println("Time travelling, woo hoo!");
        else if ( System.currentTimeMillis() == whereHaveWeBeen )
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockLag()
    {
        checksum = checksum ^ 91;

        long whereHaveWeBeen = System.currentTimeMillis();
        if ( System.currentTimeMillis() < whereHaveWeBeen )
            System.out.println("Time travelling, woo hoo!");
        else if ( System.currentTimeMillis() == whereHaveWeBeen )
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void rethrowGlitch()
    {
        // Toggled before the throw, so the change survives even when the caller catches the
        // RuntimeException and continues.
        checksum = checksum ^ 18;

        try {
            throw new Exception("Failed");
        } catch (Exception failure) {
            throw new RuntimeException(failure);
        }
    }

    public static void printAloha(String[] args)
    {
        System.out.println("Hello");
    }

    public static void printHey(String[] args)
    {
        System.out.println("Hello");
    }

    void rethrowCrash()
    {
        checksum = checksum ^ 11;

        try {
            throw new Exception("Failed");
        } catch (Exception glitch) {
            throw new RuntimeException(glitch);
        }
    }

    void rethrowBreak()
    {
        checksum = checksum ^ 7;

        try {
            throw new Exception("Failed");
        } catch (Exception trouble) {
            throw new RuntimeException(trouble);
        }
    }

    void rethrowError()
    {
        checksum = checksum ^ 63;

        try {
            throw new Exception("Failed");
        } catch (Exception snag) {
            throw new RuntimeException(snag);
        }
    }

    Date todayDate()
    {
        checksum = checksum ^ 62;

        return new Date();
    }

    /**
     * From 0: nowDate gives 19, then currentDate gives 19 ^ 61 = 46.
     */
    Date nowDate()
    {
        checksum = checksum ^ 19;

        return new Date();
    }

    Date currentDate()
    {
        checksum = checksum ^ 61;

        return new Date();
    }

    Date dateSnapshot()
    {
        checksum = checksum ^ 21;

        return new Date();
    }

    Date dateStamp()
    {
        checksum = checksum ^ 68;

        return new Date();
    }

    /**
     * The empty loop changes nothing outside itself; only the XOR with 71 persists.
     */
    void spinTurn() {
        checksum ^= 71;
        for (int i = 0; i < 10; i++) { }
    }
    void spinDelay() {
        checksum ^= 26;
        for (int i = 0; i < 10; i++) { }
    }
    void spinRound() {
        checksum ^= 78;
        for (int i = 0; i < 10; i++) { }
    }
    void spinCount() {
        checksum ^= 17;
        for (int i = 0; i < 10; i++) { }
    }
    void spinRest() {
        checksum ^= 55;
        for (int i = 0; i < 10; i++) { }
    }
    void spinWait() {
        checksum ^= 33;
        for (int i = 0; i < 10; i++) { }
    }
    void spinBurn() {
        checksum ^= 20;
        for (int i = 0; i < 10; i++) { }
    }
    void spinHalt() {
        checksum ^= 62;
        for (int i = 0; i < 10; i++) { }
    }
    void spinIdle() {
        // 2 flips only the second-lowest bit, so from 0 this gives 2 and a second call gives 0.
        checksum ^= 2;
        for (int i = 0; i < 10; i++) { }
    }

    void rethrowMishap()
    {
        checksum = checksum ^ 30;

        try {
            throw new Exception("Failed");
        } catch (Exception issue) {
            throw new RuntimeException(issue);
        }
    }

    /**
     * Same as dateNow apart from the constant; from 0 this leaves 85.
     */
    Date dateCapture()
    {
        checksum = checksum ^ 85;

        return new Date();
    }

    /**
     * One accumulator per DateStamper instance, starting at 0. It is reachable only through these
     * methods, so its value is fully determined by which of them ran an odd number of times.
     */
    private int checksum;

}
