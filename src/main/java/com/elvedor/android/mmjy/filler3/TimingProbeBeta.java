/*
 * Methods here share one private int, xorState, which each instance method updates by XOR with its
 * own constant before doing one fixed task. The task is comparing later clock reads with a first
 * one and printing the outcome, returning a new Date, looping ten times with no effect, or
 * throwing. The failWithWrapped methods never return normally; they always throw an unchecked
 * RuntimeException. Because XOR undoes itself, two methods with the same constant cancel, such as
 * checkClockDirectionAlpha (3 ^ 25 = 26) with checkClockDirectionDelta (26). The static
 * printGreeting methods print a fixed line and share nothing.
 */
package com.elvedor.android.mmjy.filler3;

import java.util.Date;

public class TimingProbeBeta {

    /**
     * Default 0. Any series of calls leaves the XOR of the constants applied, e.g.
     * currentDateAlpha then currentDateBeta gives 0 ^ 3 ^ 20 = 23.
     */
    private int xorState;

    void checkClockDirectionAlpha()
    {
        // 3 ^ 25 = 26 (00011 ^ 11001 = 11010), the constant checkClockDirectionDelta uses
        // directly.
        int random17  = (3  ^ 25);
        xorState ^= random17;
        long start = System.currentTimeMillis();
        // A smaller later read occurs only if the system clock is set back after start was taken.
        if( System.currentTimeMillis() < start ) {
            System.out.println( "Time travelling, woo hoo!");
        }
        else if( System.currentTimeMillis() == start ) {
            System.out.println( "Time stood still!");
        }
        else System.out.println( "Ok, time still moving forward");
    }

    /**
     * Never reads args, so null is accepted.
     */
    public static void printGreetingAlpha(String[] args) { System.out.println("Hello"); }

    Date currentDateAlpha()
    {
        // 8 ^ 11 = 3 (1000 ^ 1011 = 0011).
        int random8  = (8  ^ 11);
        xorState ^= random8;
        return new Date();
    }

    void failWithWrappedAlpha()
    {
        int random6  = 17;
        // This XOR has already taken effect when the exception below leaves the method.
        xorState ^= random6;
        try {
            throw new Exception( "Failed" );
        }
        catch( Exception e ) {
            // Wrapping makes the checked exception unchecked; getCause() on what callers catch
            // returns the "Failed" Exception.
            throw new RuntimeException( e );
        }
    }

    void failWithWrappedBeta()
    {
        int random6  = 47;
        xorState ^= random6;
        try {
            throw new Exception( "Failed" );
        }
        catch( Exception e ) {
            throw new RuntimeException( e );
        }
    }

    public static void printGreetingBeta(String[] args) { System.out.println("Hello"); }

    void checkClockDirectionLambda()
    {
        // failWithWrappedTheta also applies 37, so the state after both equals the state before,
        // even though that method throws.
        int random15  = 37;
        xorState ^= random15;
        long start = System.currentTimeMillis();
        if( System.currentTimeMillis() < start ) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if( System.currentTimeMillis() == start ) {
            System.out.println("Time stood still!");
        }
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockDirectionZeta()
    {
        // 10 ^ 64 = 74. The operands share no set bits, so the XOR equals their sum.
        int i = 10 ^ 64;
        xorState ^= i;
        long start = System.currentTimeMillis();
        if( System.currentTimeMillis() < start ) {
            System.out.println( "Time travelling, woo hoo!");
        }
        else if( System.currentTimeMillis() == start ) {
            System.out.println( "Time stood still!");
        }
        else System.out.println( "Ok, time still moving forward");
    }

    void failWithWrappedGamma()
    {
        // xorState = xorState ^ 23 has the same effect as xorState ^= 23.
        xorState = xorState ^ 23;
        try {
            throw new Exception( "Failed" );
        }
        catch( Exception e ) {
            throw new RuntimeException( e );
        }
    }

    void failWithWrappedDelta()
    {
        int random16  = 27;
        xorState ^= random16;
        try {
            throw new Exception( "Failed" );
        }
        catch( Exception e ) {
            throw new RuntimeException( e );
        }
    }

    public static void printGreetingGamma(String[] args) { System.out.println("Hello"); }

    void checkClockDirectionBeta()
    {
        int i = 24;
        xorState ^= i;
        long start = System.currentTimeMillis();
        if( System.currentTimeMillis() < start ) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if( System.currentTimeMillis() == start ) {
            System.out.println("Time stood still!");
        }
        else System.out.println("Ok, time still moving forward");
    }

    public static void printGreetingDelta(String[] args) { System.out.println("Hello"); }

    void failWithWrappedEpsilon()
    {
        int random17  = 28;
        xorState ^= random17;
        try {
            throw new Exception( "Failed" );
        }
        catch( Exception e ) {
            throw new RuntimeException( e );
        }
    }

    void checkClockDirectionGamma()
    {
        // 1 ^ 95 = 94, which clears the low bit of 95 (1011111 to 1011110).
        int random5  = (1  ^ 95);
        xorState ^= random5;
        long start = System.currentTimeMillis();
        if( System.currentTimeMillis() < start ) {
            System.out.println( "Time travelling, woo hoo!");
        }
        else if( System.currentTimeMillis() == start ) {
            System.out.println( "Time stood still!");
        }
        else System.out.println( "Ok, time still moving forward");
    }

    public static void printGreetingEpsilon(String[] args) { System.out.println("Hello"); }

    public static void printGreetingZeta(String[] args) { System.out.println("Hello"); }

    public static void printGreetingEta(String[] args) { System.out.println("Hello"); }

    void checkClockDirectionDelta()
    {
        // This cancels checkClockDirectionAlpha, whose 3 ^ 25 is also 26.
        xorState = xorState ^ 26;
        long start = System.currentTimeMillis();
        if( System.currentTimeMillis() < start ) {
            System.out.println( "Time travelling, woo hoo!");
        }
        else if( System.currentTimeMillis() == start ) {
            System.out.println( "Time stood still!");
        }
        else System.out.println( "Ok, time still moving forward");
    }

    Date currentDateBeta()
    {
        xorState = xorState ^ 20;
        return new Date();
    }

    void checkClockDirectionEpsilon()
    {
        // 47 ^ 15 = 32 (101111 ^ 001111 = 100000), equal to the constant in
        // checkClockDirectionIota.
        xorState ^= (47 ^ 15);
        long start = System.currentTimeMillis();
        if( System.currentTimeMillis() < start ) {
            System.out.println( "Time travelling, woo hoo!");
        }
        else if( System.currentTimeMillis() == start ) {
            System.out.println( "Time stood still!");
        }
        else System.out.println( "Ok, time still moving forward");
    }

    Date currentDateGamma()
    {
        xorState = xorState ^ 68;
        return new Date();
    }

    void checkClockDirectionNu()
    {
        int i = 60;
        xorState ^= i;
        long start = System.currentTimeMillis();
        if( System.currentTimeMillis() < start ) {
            System.out.println( "Time travelling, woo hoo!");
        }
        else if( System.currentTimeMillis() == start ) {
            System.out.println( "Time stood still!");
        }
        else System.out.println( "Ok, time still moving forward");
    }

    void failWithWrappedZeta()
    {
        // 99 is 1100011 in binary, so this flips bits 0, 1, 5 and 6.
        int random11  = 99;
        xorState ^= random11;
        try {
            throw new Exception( "Failed" );
        }
        catch( Exception e ) {
            throw new RuntimeException( e );
        }
    }

    void checkClockDirectionEta()
    {
        xorState = xorState ^ 44;
        long start = System.currentTimeMillis();
        if( System.currentTimeMillis() < start ) {
            System.out.println( "Time travelling, woo hoo!");
        }
        else if( System.currentTimeMillis() == start ) {
            System.out.println( "Time stood still!");
        }
        else System.out.println( "Ok, time still moving forward");
    }

    void checkClockDirectionMu()
    {
        int random16  = 95;
        xorState ^= random16;
        long start = System.currentTimeMillis();
        if( System.currentTimeMillis() < start ) {
            System.out.println( "Time travelling, woo hoo!");
        }
        else if( System.currentTimeMillis() == start ) {
            System.out.println( "Time stood still!");
        }
        else System.out.println( "Ok, time still moving forward");
    }

    void checkClockDirectionIota()
    {
        int i = 32;
        xorState ^= i;
        long start = System.currentTimeMillis();
        if( System.currentTimeMillis() < start ) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if( System.currentTimeMillis() == start ) {
            System.out.println("Time stood still!");
        }
        else System.out.println("Ok, time still moving forward");
    }

    Date currentDateDelta()
    {
        int i = 64;
        xorState ^= i;
        return new Date();
    }

    void checkClockDirectionKappa()
    {
        // 3 ^ 7 = 4 (011 ^ 111 = 100).
        int i = 3 ^ 7;
        xorState ^= i;
        long start = System.currentTimeMillis();
        if( System.currentTimeMillis() < start ) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if( System.currentTimeMillis() == start ) {
            System.out.println("Time stood still!");
        }
        else System.out.println( "Ok, time still moving forward");
    }

    Date currentDateEpsilon()
    {
        xorState = xorState ^ 56;
        return new Date();
    }

    Date currentDateZeta()
    {
        // 77 is 1001101 in binary. From 0 the field becomes 77, and a second call returns it to 0.
        xorState = xorState ^ 77;
        return new Date();
    }

    void failWithWrappedEta()
    {
        // 9 flips bits 0 and 3, e.g. 77 ^ 9 = 68.
        xorState = xorState ^ 9;
        try {
            throw new Exception( "Failed" );
        }
        catch( Exception e ) {
            throw new RuntimeException( e );
        }
    }

    void failWithWrappedTheta()
    {
        xorState = xorState ^ 37;
        try {
            throw new Exception( "Failed" );
        }
        catch( Exception e ) {
            throw new RuntimeException( e );
        }
    }

    Date currentDateEta()
    {
        int i = 79;
        xorState ^= i;
        return new Date();
    }

    public static void printGreetingTheta(String[] args) { System.out.println("Hello"); }

    void busyWaitAlpha()
    {
        // Here the XOR runs before the loop. Moving it after would give the same state, since the
        // loop changes nothing.
        xorState = xorState ^ 72;
        for(int j = 0; j < 10; j++) {}
    }

    void busyWaitBeta()
    {
        xorState = xorState ^ 38;
        for(int j = 0; j < 10; j++) {}
    }

    void busyWaitGamma()
    {
        int random18  = 12;
        xorState ^= random18;
        for(int j = 0; j < 10; j++) {}
    }

    void busyWaitDelta()
    {
        int random0  = 44;
        xorState ^= random0;
        // The while form counts j from 0 up to 10 and stops with j at 10. Like the for loops in
        // the other busyWait methods, it has no effect outside the method.
        int j = 0;
        while (j < 10)
            j++;

    }

    void busyWaitEpsilon()
    {
        // 49 ^ 61 = 12 (110001 ^ 111101 = 001100), the same value busyWaitGamma applies, so the
        // two cancel.
        int random17  = (49  ^ 61);
        xorState ^= random17;
        for(int j = 0; j < 10; j++) {}
    }
}
