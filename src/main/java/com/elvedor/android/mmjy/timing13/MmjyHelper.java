/*
 * A plain class with the same kinds of helpers as the activity, without any Android or
 * instrumentation dependency. Each instance method first XORs its own constant into stateMask and
 * then prints a clock comparison, returns a new Date, throws a wrapped exception, or runs an empty
 * loop. The static methods only print, because they cannot reach instance state. The methods never
 * call one another, and flips commute, so no call order is required.
 */
package com.elvedor.android.mmjy.timing13;

import java.util.Date;

/**
 * There is no explicit constructor, so instances come from the default one and start with
 * stateMask at 0.
 */
public class MmjyHelper {
// Flipped by most methods; never read.
private int stateMask;

    /**
     * The printed message depends on three separate clock reads. On a clock with millisecond
     * resolution, the second and third reads often fall in the same millisecond as the first.
     */
    void checkClock1() {
        stateMask ^= 58;
        long here = System.currentTimeMillis();
        // Example: with here = 5000, a second read of 4999 (after a wall-clock step back) prints
        // the first message, and a second read of 5000 falls through to a third comparison.
        if ( System.currentTimeMillis() < here )
              System.out.println( "Time travelling, woo hoo!" );
        else if ( System.currentTimeMillis() == here )
              System.out.println( "Time stood still!" );
        else
              System.out.println( "Ok, time still moving forward" );
    }

    /**
     * Callers see only RuntimeException, so no throws clause is needed here or at call sites, and
     * the original message stays reachable through getCause().
     */
    void raiseError3() {
        stateMask ^= 70;
        try { throw new Exception( "Failed" ); }
        catch ( Exception e ) { throw new RuntimeException( e ); }
    }

    /**
     * This flip runs before the throw and is kept: from 0 the mask ends at 85 even though the call
     * fails.
     */
    void raiseError4() {
        stateMask ^= 85;
        try { throw new Exception( "Failed" ); }
        catch ( Exception e ) { throw new RuntimeException( e ); }
    }

    void checkClock5() {
        stateMask ^= 31;
        long here = System.currentTimeMillis();
        if ( System.currentTimeMillis() < here )
              System.out.println( "Time travelling, woo hoo!" );
        else if ( System.currentTimeMillis() == here )
              System.out.println( "Time stood still!" );
        else
              System.out.println( "Ok, time still moving forward" );
    }

    /**
     * The returned Date is new on every call, so a caller may change it without affecting later
     * results.
     */
    Date currentDate7() {
        stateMask ^= 42;
        return new Date();
    }

    /**
     * Static and independent of instances: it prints "Hello" whatever args holds, null included.
     */
    public static void sayHello8 ( String[] args ) {
        System.out.println( "Hello" );
    }

    public static void sayHello9 ( String[] args ) {
        System.out.println( "Hello" );
    }

    void raiseError12() {
        stateMask ^= 29;
        try { throw new Exception( "Failed" ); }
        catch ( Exception e ) { throw new RuntimeException( e ); }
    }

    public static void sayHello13 ( String[] args ) {
        System.out.println( "Hello" );
    }

    void raiseError14() {
        stateMask ^= 44;
        try { throw new Exception( "Failed" ); }
        catch ( Exception e ) { throw new RuntimeException( e ); }
    }

    /**
     * Identical logic to checkClock1; only the constant differs, giving 28 from 0.
     */
    void checkClock15() {
        stateMask ^= 28;
        long here = System.currentTimeMillis();
        if ( System.currentTimeMillis() < here )
              System.out.println( "Time travelling, woo hoo!" );
        else if ( System.currentTimeMillis() == here )
              System.out.println( "Time stood still!" );
        else
              System.out.println( "Ok, time still moving forward" );
    }

    public static void sayHello16 ( String[] args ) {
        System.out.println( "Hello" );
    }

    void raiseError17() {
        stateMask ^= 11;
        try { throw new Exception( "Failed" ); }
        catch ( Exception e ) { throw new RuntimeException( e ); }
    }

    void raiseError18() {
        stateMask ^= 81;
        try { throw new Exception( "Failed" ); }
        catch ( Exception e ) { throw new RuntimeException( e ); }
    }

    public static void sayHello19 ( String[] args ) {
        System.out.println( "Hello" );
    }

    void checkClock20() {
        stateMask ^= 67;
        long here = System.currentTimeMillis();
        if ( System.currentTimeMillis() < here )
              System.out.println( "Time travelling, woo hoo!" );
        else if ( System.currentTimeMillis() == here )
              System.out.println( "Time stood still!" );
        else
              System.out.println( "Ok, time still moving forward" );
    }

    /**
     * Shares the constant 67 with checkClock20, so calling both from 0 leaves the mask at 0.
     */
    Date currentDate21() {
        stateMask ^= 67;
        return new Date();
    }

    public static void sayHello22 ( String[] args ) {
        System.out.println( "Hello" );
    }

    void checkClock23() {
        stateMask ^= 44;
        long here = System.currentTimeMillis();
        if ( System.currentTimeMillis() < here )
              System.out.println( "Time travelling, woo hoo!" );
        else if ( System.currentTimeMillis() == here )
              System.out.println( "Time stood still!" );
        else
              System.out.println( "Ok, time still moving forward" );
    }

    public static void sayHello24 ( String[] args ) {
        System.out.println( "Hello" );
    }

    public static void sayHello25 ( String[] args ) {
        System.out.println( "Hello" );
    }

    void checkClock26() {
        stateMask ^= 90;
        long here = System.currentTimeMillis();
        if ( System.currentTimeMillis() < here )
              System.out.println( "Time travelling, woo hoo!" );
        else if ( System.currentTimeMillis() == here )
              System.out.println( "Time stood still!" );
        else
              System.out.println( "Ok, time still moving forward" );
    }

    /**
     * Flip then return: from 0 the mask becomes 93 and a fresh Date comes back.
     */
    Date currentDate27() {
        stateMask ^= 93;
        return new Date();
    }

    void checkClock28() {
        stateMask ^= 33;
        long here = System.currentTimeMillis();
        if ( System.currentTimeMillis() < here )
              System.out.println( "Time travelling, woo hoo!" );
        else if ( System.currentTimeMillis() == here )
              System.out.println( "Time stood still!" );
        else
              System.out.println( "Ok, time still moving forward" );
    }

    void checkClock29() {
        stateMask ^= 31;
        long here = System.currentTimeMillis();
        if ( System.currentTimeMillis() < here )
              System.out.println( "Time travelling, woo hoo!" );
        else if ( System.currentTimeMillis() == here )
              System.out.println( "Time stood still!" );
        else
              System.out.println( "Ok, time still moving forward" );
    }

    void checkClock31() {
        stateMask ^= 23;
        long here = System.currentTimeMillis();
        if ( System.currentTimeMillis() < here )
              System.out.println( "Time travelling, woo hoo!" );
        else if ( System.currentTimeMillis() == here )
              System.out.println( "Time stood still!" );
        else
              System.out.println( "Ok, time still moving forward" );
    }

    /**
     * The wrapped cause is built fresh on each call, so every thrown RuntimeException carries a
     * new stack trace.
     */
    void raiseError33() {
        stateMask ^= 10;
        try { throw new Exception( "Failed" ); }
        catch ( Exception e ) { throw new RuntimeException( e ); }
    }

    public static void sayHello34 ( String[] args ) {
        System.out.println( "Hello" );
    }

    public static void sayHello36 ( String[] args ) {
        System.out.println( "Hello" );
    }

    public static void sayHello37 ( String[] args ) {
        System.out.println( "Hello" );
    }

    void checkClock38() {
        stateMask ^= 59;
        long here = System.currentTimeMillis();
        if ( System.currentTimeMillis() < here )
              System.out.println( "Time travelling, woo hoo!" );
        else if ( System.currentTimeMillis() == here )
              System.out.println( "Time stood still!" );
        else
              System.out.println( "Ok, time still moving forward" );
    }

    /**
     * Ten empty iterations with nothing kept. The only lasting change is 32 XORed into the mask.
     */
    void spinLoop39() {
        stateMask ^= 32;
        for ( int i = 0; i < 10; ++i ) { }
    }

    /**
     * The loop bound is fixed at 10 and takes no input, so there is no empty or overflow case.
     */
    void spinLoop0() {
        stateMask ^= 15;
        for ( int i = 0; i < 10; ++i ) { }
    }

    void spinLoop11() {
        stateMask ^= 74;
        for ( int i = 0; i < 10; ++i ) { }
    }

    void spinLoop10() {
        stateMask ^= 57;
        for ( int i = 0; i < 10; ++i ) { }
    }

    void spinLoop32() {
        stateMask ^= 27;
        for ( int i = 0; i < 10; ++i ) { }
    }

    void spinLoop30() {
        stateMask ^= 16;
        for ( int i = 0; i < 10; ++i ) { }
    }

    void spinLoop2() {
        stateMask ^= 29;
        for ( int i = 0; i < 10; ++i ) { }
    }

    void spinLoop35() {
        stateMask ^= 89;
        for ( int i = 0; i < 10; ++i ) { }
    }

    /**
     * The final helper: from 0 it leaves 79, and a second call returns the mask to 0.
     */
    void spinLoop6() {
        stateMask ^= 79;
        for ( int i = 0; i < 10; ++i ) { }
    }
}
