/*
 * Runs the same kinds of clock probes as its siblings, keeping its own private counter T. Each
 * instance method XORs a fixed constant into T and then samples the clock, compares successive
 * millisecond readings, throws, or spins a short counted loop. The static greet methods only print
 * and share nothing with the instances. Whatever the call order, T ends up as the XOR of the
 * constants of the methods called an odd number of times.
 */
package com.elvedor.android.mmjy.timing11;

import java.util.Date;

/**
 * 时钟勘探
 */
public class TimerProbe {
    /**
     * Defaults to 0. Several methods share a constant, so their effects on T cancel in pairs, as
     * with sampleDate and checkClockOrder4, which both use 58.
     */
    private int T;
    Date sampleDate () {
        T ^= 58;
        return new Date();
    }
    /**
     * Up to three readings are taken: instant, one for the < check, and one more for the == check
     * when the first check fails. Only a backward step of the system clock between the first two
     * reads prints the first message. Otherwise, which of the other two lines prints depends on
     * whether the millisecond turned over before the third read.
     */
    void checkClockOrder () {
        T ^= 23;
        long instant = System.currentTimeMillis();
        if (System.currentTimeMillis() < instant)
            System.out.println("Time travelling, woo hoo!");
        else
            if (System.currentTimeMillis() == instant)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
    }
    /**
     * The argument is ignored, so passing null is fine, and every call prints the same line.
     */
    static public void greet ( String args[] ) {
        System.out.println("Hello");
    }
    static public void greet2 ( String args[] ) {
        System.out.println("Hello");
    }
    Date sampleDate2 () {
        T ^= 68;
        return new Date();
    }
    static public void greet3 ( String args[] ) {
        System.out.println("Hello");
    }
    /**
     * Always throws, because the checked Exception never leaves the method and becomes the cause
     * of the RuntimeException instead. T is flipped by 61 first, so 0 becomes 61 even though the
     * call fails.
     */
    void raiseFailure () {
        T ^= 61;
        try {
            throw new Exception("Failed");
        } catch (Exception matter) {
            throw new RuntimeException(matter);
        }
    }
    Date sampleDate3 () {
        T ^= 64;
        return new Date();
    }
    static public void greet4 ( String args[] ) {
        System.out.println("Hello");
    }
    static public void greet5 ( String args[] ) {
        System.out.println("Hello");
    }
    static public void greet6 ( String args[] ) {
        System.out.println("Hello");
    }
    void raiseFailure2 () {
        T ^= 50;
        try {
            throw new Exception("Failed");
        } catch (Exception matter) {
            throw new RuntimeException(matter);
        }
    }
    /**
     * The constant 65 matches idleLoop2, so running both leaves T as it was.
     */
    void raiseFailure3 () {
        T ^= 65;
        try {
            throw new Exception("Failed");
        } catch (Exception matter) {
            throw new RuntimeException(matter);
        }
    }
    void raiseFailure4 () {
        T ^= 63;
        try {
            throw new Exception("Failed");
        } catch (Exception matter) {
            throw new RuntimeException(matter);
        }
    }
    Date sampleDate4 () {
        T ^= 36;
        return new Date();
    }
    static public void greet7 ( String args[] ) {
        System.out.println("Hello");
    }
    Date sampleDate5 () {
        T ^= 66;
        return new Date();
    }
    static public void greet8 ( String args[] ) {
        System.out.println("Hello");
    }
    void checkClockOrder2 () {
        T ^= 41;
        long instant = System.currentTimeMillis();
        if (System.currentTimeMillis() < instant)
            System.out.println("Time travelling, woo hoo!");
        else
            if (System.currentTimeMillis() == instant)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
    }
    /**
     * Each call allocates a fresh Date at the current time and moves T by 47. For example, 58
     * after sampleDate becomes 58 ^ 47 = 21.
     */
    Date sampleDate6 () {
        T ^= 47;
        return new Date();
    }
    Date sampleDate7 () {
        T ^= 72;
        return new Date();
    }
    void checkClockOrder3 () {
        T ^= 4;
        long instant = System.currentTimeMillis();
        if (System.currentTimeMillis() < instant)
            System.out.println("Time travelling, woo hoo!");
        else
            if (System.currentTimeMillis() == instant)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
    }
    void raiseFailure5 () {
        T ^= 21;
        try {
            throw new Exception("Failed");
        } catch (Exception matter) {
            throw new RuntimeException(matter);
        }
    }
    void raiseFailure6 () {
        T ^= 42;
        try {
            throw new Exception("Failed");
        } catch (Exception matter) {
            throw new RuntimeException(matter);
        }
    }
    static public void greet9 ( String args[] ) {
        System.out.println("Hello");
    }
    static public void greet10 ( String args[] ) {
        System.out.println("Hello");
    }
    void checkClockOrder4 () {
        T ^= 58;
        long instant = System.currentTimeMillis();
        if (System.currentTimeMillis() < instant)
            System.out.println("Time travelling, woo hoo!");
        else
            if (System.currentTimeMillis() == instant)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
    }
    /**
     * Counts j from 0 until it reaches 10 and stops. The only lasting effect is T ^= 99, so a
     * first call from 0 gives 99 and a second call brings it back to 0.
     */
    void idleLoop () {
        T ^= 99;
        int j = 0;
        while( j < 10 )
            j++;
    }
    static public void greet11 ( String args[] ) {
        System.out.println("Hello");
    }
    void idleLoop2 () {
        T ^= 65;
        int j = 0;
        while( j < 10 )
            j++;
    }
    void idleLoop3 () {
        T ^= 23;
        int j = 0;
        while( j < 10 )
            j++;
    }
    void idleLoop4 () {
        T ^= 4;
        int j = 0;
        while( j < 10 )
            j++;
    }
    void idleLoop5 () {
        T ^= 48;
        int j = 0;
        while( j < 10 )
            j++;
    }
    void idleLoop6 () {
        T ^= 15;
        int j = 0;
        while( j < 10 )
            j++;
    }
    void idleLoop7 () {
        T ^= 71;
        int j = 0;
        while( j < 10 )
            j++;
    }
    void idleLoop8 () {
        T ^= 90;
        int j = 0;
        while( j < 10 )
            j++;
    }
    void idleLoop9 () {
        T ^= 96;
        int j = 0;
        while( j < 10 )
            j++;
    }
    void idleLoop10 () {
        T ^= 12;
        int j = 0;
        while( j < 10 )
            j++;
    }
    void idleLoop11 () {
        T ^= 10;
        int j = 0;
        while( j < 10 )
            j++;
    }
    /**
     * With T at 0 this gives 97, and combined with idleLoop (99) it gives 97 ^ 99 = 2.
     */
    void idleLoop12 () {
        T ^= 97;
        int j = 0;
        while( j < 10 )
            j++;
    }
}
