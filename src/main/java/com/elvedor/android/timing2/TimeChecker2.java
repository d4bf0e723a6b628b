/*
 * Groups instance methods that each flip bits of one private int accumulator with XOR and then do
 * one small thing: compare two wall-clock readings and print the outcome, wrap and throw a checked
 * exception, run an empty counted loop, or return a new Date. The static print methods share no
 * state. The accumulator is per instance, starts at 0, and is changed only by XOR with a constant.
 * Because XOR is order-independent and self-inverse, its value after any run depends only on which
 * methods ran an odd number of times. No method calls another, so any call order is accepted.
 */
package com.elvedor.android.timing2;

import java.util.Date;

public class TimeChecker2 {

    /**
     * Takes one reading, then tests a second, separate reading against it. The else-if reads the
     * clock a third time, so "stood still" means that third reading equals the first. A smaller
     * later reading is possible only if the system clock is set back between calls, because
     * currentTimeMillis reports wall time rather than a monotonic count.
     */
    void checkClockFlow()
    {
        // From the initial 0 this gives 96; calling checkClockRate afterwards gives 96 ^ 83 = 51.
        checksum = checksum ^ 96;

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
        // checkClockPulse uses the same 83, so calling both restores the prior value: x ^ 83 ^ 83
        // = x.
        checksum = checksum ^ 83;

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
        checksum = checksum ^ 5;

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
        checksum = checksum ^ 72;

        long whereHaveWeBeen = System.currentTimeMillis();
        if ( System.currentTimeMillis() < whereHaveWeBeen )
            System.out.println("Time travelling, woo hoo!");
        else if ( System.currentTimeMillis() == whereHaveWeBeen )
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockJump()
    {
        checksum = checksum ^ 16;

        long whereHaveWeBeen = System.currentTimeMillis();
        if ( System.currentTimeMillis() < whereHaveWeBeen )
            System.out.println("Time travelling, woo hoo!");
        else if ( System.currentTimeMillis() == whereHaveWeBeen )
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockPulse()
    {
        checksum = checksum ^ 83;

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
        checksum = checksum ^ 53;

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
        checksum = checksum ^ 17;

        long whereHaveWeBeen = System.currentTimeMillis();
        if ( System.currentTimeMillis() < whereHaveWeBeen )
            System.out.println("Time travelling, woo hoo!");
        else if ( System.currentTimeMillis() == whereHaveWeBeen )
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Never returns normally. It always throws an unchecked RuntimeException whose cause is a
     * plain Exception with message "Failed", so callers need no throws clause but must catch
     * RuntimeException and use getCause() to reach the inner exception.
     */
    void rethrowMishap()
    {
        // The XOR runs before the throw, so this change to the accumulator persists even though
        // the call fails.
        checksum = checksum ^ 67;

        try {
            throw new Exception("Failed");
        } catch (Exception issue) {
            throw new RuntimeException(issue);
        }
    }

    void rethrowSnag()
    {
        checksum = checksum ^ 100;

        try {
            throw new Exception("Failed");
        } catch (Exception snag) {
            throw new RuntimeException(snag);
        }
    }

    void rethrowBreak()
    {
        checksum = checksum ^ 71;

        try {
            throw new Exception("Failed");
        } catch (Exception glitch) {
            throw new RuntimeException(glitch);
        }
    }

    void rethrowTrouble()
    {
        checksum = checksum ^ 95;

        try {
            throw new Exception("Failed");
        } catch (Exception trouble) {
            throw new RuntimeException(trouble);
        }
    }

    void rethrowFault()
    {
        checksum = checksum ^ 26;

        try {
            throw new Exception("Failed");
        } catch (Exception problem) {
            throw new RuntimeException(problem);
        }
    }

    void rethrowIssue()
    {
        checksum = checksum ^ 35;

        try {
            throw new Exception("Failed");
        } catch (Exception spill) {
            throw new RuntimeException(spill);
        }
    }

    void rethrowFailure()
    {
        checksum = checksum ^ 93;

        try {
            throw new Exception("Failed");
        } catch (Exception crash) {
            throw new RuntimeException(crash);
        }
    }

    void rethrowCause()
    {
        // dateNow uses the same 15, so one call of each cancels out.
        checksum = checksum ^ 15;

        try {
            throw new Exception("Failed");
        } catch (Exception problem) {
            throw new RuntimeException(problem);
        }
    }

    void rethrowGlitch()
    {
        checksum = checksum ^ 44;

        try {
            throw new Exception("Failed");
        } catch (Exception snag) {
            throw new RuntimeException(snag);
        }
    }

    /**
     * The loop body is empty and i is local, so the XOR is the only lasting effect of this and the
     * other spin methods.
     */
    void spinLoop() {
        checksum ^= 12;
        for (int i = 0; i < 10; i++) { }
    }
    void spinPass() {
        checksum ^= 60;
        for (int i = 0; i < 10; i++) { }
    }
    void spinPause() {
        checksum ^= 75;
        for (int i = 0; i < 10; i++) { }
    }
    void spinCount() {
        checksum ^= 51;
        for (int i = 0; i < 10; i++) { }
    }
    void spinBurn() {
        checksum ^= 73;
        for (int i = 0; i < 10; i++) { }
    }
    void spinRound() {
        checksum ^= 54;
        for (int i = 0; i < 10; i++) { }
    }
    void spinIdle() {
        // XOR with 1 toggles only the lowest bit, turning 0 into 1 and back; nowDate uses the same
        // constant, so the two undo each other.
        checksum ^= 1;
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Declared after the methods, but Java fields are visible to every method regardless of
     * position. The int default makes the first value 0, and XOR keeps it in the int range without
     * overflow.
     */
    private int checksum;

    /**
     * Each call allocates a new Date holding the current time in milliseconds, so a caller can
     * mutate the result without affecting later results; the other Date methods differ only in
     * their XOR constant.
     */
    Date dateNow()
    {
        checksum = checksum ^ 15;

        return new Date();
    }

    /**
     * args is never read, so null or an empty array is accepted; every print method in this class
     * prints the same line.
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

    /**
     * 27 ^ 27 = 0, so calling this twice leaves the accumulator as it was.
     */
    Date dateMoment()
    {
        checksum = checksum ^ 27;

        return new Date();
    }

    Date nowDate()
    {
        checksum = checksum ^ 1;

        return new Date();
    }

    Date currentDate()
    {
        checksum = checksum ^ 40;

        return new Date();
    }

    Date todayDate()
    {
        checksum = checksum ^ 21;

        return new Date();
    }

    Date dateCapture()
    {
        checksum = checksum ^ 51;

        return new Date();
    }

    Date dateStamp()
    {
        checksum = checksum ^ 75;

        return new Date();
    }

    Date dateValue()
    {
        checksum = checksum ^ 4;

        return new Date();
    }

    /**
     * Combined with checkClockFlow from 0: 66 ^ 96 = 34, whichever runs first.
     */
    Date currentTimestamp()
    {
        checksum = checksum ^ 66;

        return new Date();
    }

}
