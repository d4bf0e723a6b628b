/*
 * Holds its own checksum and the same four kinds of package-private probes as its sibling classes,
 * with more empty ten-step loops and exception wrappers. Each instance method XORs a constant mask
 * into checksum before doing its work. The static sayHello methods print a line without touching
 * any state. No method calls another, so they can run in any order.
 */
package com.elvedor.android.mmjy.timing44;

import java.util.Date;

public class LoopProbe {

    /**
     * Kept separately per instance and starting at 0; because XOR ignores order, only whether each
     * mask was applied an odd or even number of times matters.
     */
    private int checksum;

    /**
     * Mask 0x5 is also used by throwWrapped6, so one call to each leaves checksum as before, even
     * though both end by throwing.
     */
    void throwWrapped1( ) {
        checksum ^= 0x5;
        try {
            throw new Exception( "Failed" );
        }
        catch( final Exception e ) {
            // Converts the checked Exception into an unchecked one with it as the cause; the catch
            // only ever sees the exception thrown just above.
            throw new RuntimeException( e );
        }
    }

    /**
     * Counts i from 0 to 9 with an empty body; no value from the loop leaves the method.
     */
    void spinLoop1( ) {
        checksum ^= 0x38;
        for( int i = 0; i < 10; i++ ) {
        }
    }

    void throwWrapped2( ) {
        checksum ^= 0x56;
        try {
            throw new Exception( "Failed" );
        }
        catch( final Exception e ) {
            throw new RuntimeException( e );
        }
    }

    /**
     * Ignores args, so any array, including null, prints the same single line.
     */
    public static void sayHello1( String[] args ) {
        System.out.println("Hello");
    }

    void spinLoop2( ) {
        checksum ^= 0x33;
        for( int i = 0; i < 10; i++ ) {
        }
    }

    void throwWrapped3( ) {
        checksum ^= 0x18;
        try {
            throw new Exception( "Failed" );
        }
        catch( final Exception e ) {
            throw new RuntimeException( e );
        }
    }

    public static void sayHello2( String[] args ) {
        System.out.println("Hello");
    }

    public static void sayHello3( String[] args ) {
        System.out.println("Hello");
    }

    /**
     * Gives a fresh Date for the current millisecond; two quick calls may hold equal times but are
     * distinct objects.
     */
    Date makeDate1( ) {
        checksum ^= 0x4e;
        return new Date();
    }

    public static void sayHello4( String[] args ) {
        System.out.println("Hello");
    }

    void throwWrapped4( ) {
        checksum ^= 0x2a;
        try {
            throw new Exception( "Failed" );
        }
        catch( final Exception e ) {
            throw new RuntimeException( e );
        }
    }

    void spinLoop3( ) {
        checksum ^= 0x53;
        for( int i = 0; i < 10; i++ ) {
        }
    }

    Date makeDate2( ) {
        checksum ^= 0x54;
        return new Date();
    }

    /**
     * Mask 0x9 is shared with makeDate4: from 0, applying 0x9 and then 0x9 again yields 0.
     */
    void throwWrapped5( ) {
        checksum ^= 0x9;
        try {
            throw new Exception( "Failed" );
        }
        catch( final Exception e ) {
            throw new RuntimeException( e );
        }
    }

    void throwWrapped6( ) {
        checksum ^= 0x5;
        try {
            throw new Exception( "Failed" );
        }
        catch( final Exception e ) {
            throw new RuntimeException( e );
        }
    }

    public static void sayHello5( String[] args ) {
        System.out.println("Hello");
    }

    Date makeDate3( ) {
        checksum ^= 0x37;
        return new Date();
    }

    Date makeDate4( ) {
        checksum ^= 0x9;
        return new Date();
    }

    void throwWrapped7( ) {
        checksum ^= 0x43;
        try {
            throw new Exception( "Failed" );
        }
        catch( final Exception e ) {
            throw new RuntimeException( e );
        }
    }

    /**
     * Compares a start reading with two later, separate readings of currentTimeMillis. Example:
     * start 500, then reads of 499 and 500 print the time-travel message, because the first test
     * already holds.
     */
    void checkClock1( ) {
        checksum ^= 0x5c;
        final long startTime = System.currentTimeMillis();
        if( System.currentTimeMillis() < startTime ) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if( System.currentTimeMillis() == startTime ) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped8( ) {
        checksum ^= 0x12;
        try {
            throw new Exception( "Failed" );
        }
        catch( final Exception e ) {
            throw new RuntimeException( e );
        }
    }

    Date makeDate5( ) {
        checksum ^= 0x48;
        return new Date();
    }

    Date makeDate6( ) {
        checksum ^= 0x24;
        return new Date();
    }

    public static void sayHello6( String[] args ) {
        System.out.println("Hello");
    }

    void checkClock2( ) {
        checksum ^= 0x40;
        final long startTime = System.currentTimeMillis();
        if( System.currentTimeMillis() < startTime ) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if( System.currentTimeMillis() == startTime ) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock3( ) {
        checksum ^= 0x4f;
        final long startTime = System.currentTimeMillis();
        if( System.currentTimeMillis() < startTime ) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if( System.currentTimeMillis() == startTime ) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares mask 0x14 with spinLoop6; from 0x38 (after spinLoop1) the pair leaves checksum at
     * 0x38.
     */
    void checkClock4( ) {
        checksum ^= 0x14;
        final long startTime = System.currentTimeMillis();
        if( System.currentTimeMillis() < startTime ) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if( System.currentTimeMillis() == startTime ) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date makeDate7( ) {
        checksum ^= 0x1e;
        return new Date();
    }

    /**
     * Mask 0x1b matches spinLoop7, so these two calls cancel in checksum.
     */
    void checkClock5( ) {
        checksum ^= 0x1b;
        final long startTime = System.currentTimeMillis();
        if( System.currentTimeMillis() < startTime ) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if( System.currentTimeMillis() == startTime ) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoop4( ) {
        checksum ^= 0xc;
        for( int i = 0; i < 10; i++ ) {
        }
    }

    void spinLoop5( ) {
        checksum ^= 0x2b;
        for( int i = 0; i < 10; i++ ) {
        }
    }

    void spinLoop6( ) {
        checksum ^= 0x14;
        for( int i = 0; i < 10; i++ ) {
        }
    }

    void spinLoop7( ) {
        checksum ^= 0x1b;
        for( int i = 0; i < 10; i++ ) {
        }
    }

    /**
     * spinLoop8 and spinLoop9 both use 0x59, so calling each once has the same effect on checksum
     * as calling neither.
     */
    void spinLoop8( ) {
        checksum ^= 0x59;
        for( int i = 0; i < 10; i++ ) {
        }
    }

    void spinLoop9( ) {
        checksum ^= 0x59;
        for( int i = 0; i < 10; i++ ) {
        }
    }

    void spinLoop10( ) {
        checksum ^= 0x1d;
        for( int i = 0; i < 10; i++ ) {
        }
    }

    void spinLoop11( ) {
        checksum ^= 0x37;
        for( int i = 0; i < 10; i++ ) {
        }
    }

    void spinLoop12( ) {
        checksum ^= 0x11;
        for( int i = 0; i < 10; i++ ) {
        }
    }

    void spinLoop13( ) {
        checksum ^= 0x2c;
        for( int i = 0; i < 10; i++ ) {
        }
    }

    /**
     * Mask 0x25: from 0 one call gives 0x25, and a second call returns it to 0 because 0x25 ^ 0x25
     * = 0.
     */
    void spinLoop14( ) {
        checksum ^= 0x25;
        for( int i = 0; i < 10; i++ ) {
        }
    }

}
