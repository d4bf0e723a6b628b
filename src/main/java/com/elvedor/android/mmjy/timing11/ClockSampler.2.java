/*
 * Groups small clock and control-flow probes on one instance. The sampleDate methods return a Date
 * for the current time, and the checkClockOrder methods compare successive
 * System.currentTimeMillis readings and print which way the clock appeared to move. The
 * raiseFailure methods always end by throwing an unchecked exception, and the idleLoop methods
 * count a local to ten. Every instance method first XORs its own constant into N, the only state
 * they share. XOR is its own inverse and order does not matter, so after any sequence of calls N
 * equals the XOR of the constants of the methods called an odd number of times.
 */
package com.elvedor.android.mmjy.timing11;

import java.util.Date;

/**
 * 时钟 sampler
 */
public class ClockSampler {
    /**
     * Starts at 0, the Java default for int fields, since there is no constructor or initializer.
     * Only the ^= steps in the instance methods change it.
     */
    private int N;
    /**
     * Never returns normally. The checked Exception is thrown and caught inside, then wrapped in a
     * RuntimeException so callers need no throws clause, and the original stays reachable through
     * getCause(). N has already changed by then, so a first call on N of 0 leaves 18 even though
     * it fails.
     */
    void raiseFailure () {
        N ^= 18;
        try {
            throw new Exception("Failed");
        } catch (Exception BAD_ANSWER) {
            throw new RuntimeException(BAD_ANSWER);
        }
    }
    /**
     * Returns a new Date for the time of the call, so two calls give distinct objects even within
     * the same millisecond. With N at 0, a call leaves it at 47.
     */
    Date sampleDate () {
        N ^= 47;
        return new Date();
    }
    void raiseFailure2 () {
        N ^= 80;
        try {
            throw new Exception("Failed");
        } catch (Exception BAD_ANSWER) {
            throw new RuntimeException(BAD_ANSWER);
        }
    }
    Date sampleDate2 () {
        N ^= 8;
        return new Date();
    }
    /**
     * Reads the clock once as key, then reads it again for each test. The < test uses a second
     * reading, and the == test, reached only if that one was not smaller, uses a third. Example:
     * key 1000, second read 1000 and third read 1001 print the forward message even though the
     * second read matched. Exactly one line is printed per call.
     */
    void checkClockOrder () {
        N ^= 3;
        long key = System.currentTimeMillis();
        if (System.currentTimeMillis() < key)
            System.out.println("Time travelling, woo hoo!");
        else
            if (System.currentTimeMillis() == key)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
    }
    void checkClockOrder2 () {
        N ^= 89;
        long key = System.currentTimeMillis();
        if (System.currentTimeMillis() < key)
            System.out.println("Time travelling, woo hoo!");
        else
            if (System.currentTimeMillis() == key)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
    }
    /**
     * Static, so it cannot touch N. The array argument is never read, so any value, including
     * null, gives the same printed line.
     */
    static public void greet ( String name[] ) {
        System.out.println("Hello");
    }
    /**
     * XORs 47 like sampleDate, so calling both returns N to its prior value.
     */
    void checkClockOrder3 () {
        N ^= 47;
        long key = System.currentTimeMillis();
        if (System.currentTimeMillis() < key)
            System.out.println("Time travelling, woo hoo!");
        else
            if (System.currentTimeMillis() == key)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
    }
    Date sampleDate3 () {
        N ^= 10;
        return new Date();
    }
    Date sampleDate4 () {
        N ^= 2;
        return new Date();
    }
    /**
     * Uses the same constant 90 as sampleDate7 and raiseFailure6, so any two of these three calls
     * cancel on N, since 90 ^ 90 is 0.
     */
    Date sampleDate5 () {
        N ^= 90;
        return new Date();
    }
    void checkClockOrder4 () {
        N ^= 43;
        long key = System.currentTimeMillis();
        if (System.currentTimeMillis() < key)
            System.out.println("Time travelling, woo hoo!");
        else
            if (System.currentTimeMillis() == key)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
    }
    Date sampleDate6 () {
        N ^= 60;
        return new Date();
    }
    void raiseFailure3 () {
        N ^= 62;
        try {
            throw new Exception("Failed");
        } catch (Exception BAD_ANSWER) {
            throw new RuntimeException(BAD_ANSWER);
        }
    }
    void raiseFailure4 () {
        N ^= 87;
        try {
            throw new Exception("Failed");
        } catch (Exception BAD_ANSWER) {
            throw new RuntimeException(BAD_ANSWER);
        }
    }
    void checkClockOrder5 () {
        N ^= 69;
        long key = System.currentTimeMillis();
        if (System.currentTimeMillis() < key)
            System.out.println("Time travelling, woo hoo!");
        else
            if (System.currentTimeMillis() == key)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
    }
    void checkClockOrder6 () {
        N ^= 31;
        long key = System.currentTimeMillis();
        if (System.currentTimeMillis() < key)
            System.out.println("Time travelling, woo hoo!");
        else
            if (System.currentTimeMillis() == key)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
    }
    Date sampleDate7 () {
        N ^= 90;
        return new Date();
    }
    static public void greet2 ( String name[] ) {
        System.out.println("Hello");
    }
    void checkClockOrder7 () {
        N ^= 67;
        long key = System.currentTimeMillis();
        if (System.currentTimeMillis() < key)
            System.out.println("Time travelling, woo hoo!");
        else
            if (System.currentTimeMillis() == key)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
    }
    static public void greet3 ( String name[] ) {
        System.out.println("Hello");
    }
    Date sampleDate8 () {
        N ^= 4;
        return new Date();
    }
    void checkClockOrder8 () {
        N ^= 25;
        long key = System.currentTimeMillis();
        if (System.currentTimeMillis() < key)
            System.out.println("Time travelling, woo hoo!");
        else
            if (System.currentTimeMillis() == key)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
    }
    /**
     * Flips N by 19 before throwing, so a caller that catches the RuntimeException still sees N
     * changed. For example, 18 from raiseFailure followed by this call gives 18 ^ 19 = 1.
     */
    void raiseFailure5 () {
        N ^= 19;
        try {
            throw new Exception("Failed");
        } catch (Exception BAD_ANSWER) {
            throw new RuntimeException(BAD_ANSWER);
        }
    }
    Date sampleDate9 () {
        N ^= 62;
        return new Date();
    }
    void raiseFailure6 () {
        N ^= 90;
        try {
            throw new Exception("Failed");
        } catch (Exception BAD_ANSWER) {
            throw new RuntimeException(BAD_ANSWER);
        }
    }
    static public void greet4 ( String name[] ) {
        System.out.println("Hello");
    }
    Date sampleDate10 () {
        N ^= 61;
        return new Date();
    }
    static public void greet5 ( String name[] ) {
        System.out.println("Hello");
    }
    void raiseFailure7 () {
        N ^= 56;
        try {
            throw new Exception("Failed");
        } catch (Exception BAD_ANSWER) {
            throw new RuntimeException(BAD_ANSWER);
        }
    }
    void raiseFailure8 () {
        N ^= 17;
        try {
            throw new Exception("Failed");
        } catch (Exception BAD_ANSWER) {
            throw new RuntimeException(BAD_ANSWER);
        }
    }
    static public void greet6 ( String name[] ) {
        System.out.println("Hello");
    }
    static public void greet7 ( String name[] ) {
        System.out.println("Hello");
    }
    Date sampleDate11 () {
        N ^= 68;
        return new Date();
    }
    /**
     * Runs the loop exactly ten times. The counter is local and discarded on return, so the change
     * to N is the only lasting effect.
     */
    void idleLoop () {
        N ^= 4;
        int listener = 0;
        while( listener < 10 )
            listener ++;
    }
    void idleLoop2 () {
        N ^= 43;
        int listener = 0;
        while( listener < 10 )
            listener ++;
    }
    void idleLoop3 () {
        N ^= 47;
        int listener = 0;
        while( listener < 10 )
            listener ++;
    }
    void idleLoop4 () {
        N ^= 26;
        int listener = 0;
        while( listener < 10 )
            listener ++;
    }
    void idleLoop5 () {
        N ^= 3;
        int listener = 0;
        while( listener < 10 )
            listener ++;
    }
    /**
     * Same ten-step count as idleLoop. With N at 0, a single call leaves it at 28.
     */
    void idleLoop6 () {
        N ^= 28;
        int listener = 0;
        while( listener < 10 )
            listener ++;
    }
}
