/*
 * Mixes the same package-private probes as its sibling classes. Each instance method first XORs a
 * constant into the instance's checksum, then reads the clock three times, builds a Date, throws a
 * wrapped exception, or runs an empty ten-step loop. Static sayHello methods only print a line.
 * Because checksum changes only by XOR with constants, calls may come in any order, and the result
 * depends only on how many times each mask was applied.
 */
package com.elvedor.android.mmjy.timing44;

import java.util.Date;

public class MixedProbe {

    /**
     * Begins at 0; a value of 0 after several calls does not mean no calls ran, since pairs of
     * equal masks cancel.
     */
    private int checksum;

    /**
     * Applies 0x2b and then always throws a RuntimeException wrapping an Exception with message
     * "Failed"; callers that want to carry on must catch it.
     */
    void throwWrapped1( ) {
        checksum ^= 0x2b;
        try {
            throw new Exception( "Failed" );
        }
        catch( final Exception e ) {
            throw new RuntimeException( e );
        }
    }

    /**
     * Static and ignores its parameter, so it can be called without an instance and with null
     * args.
     */
    public static void sayHello1( String[] args ) {
        System.out.println("Hello");
    }

    void throwWrapped2( ) {
        checksum ^= 0x58;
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

    /**
     * checkClock1 and checkClock2 both use 0x53, so running both once restores checksum: 0x2b ^
     * 0x53 ^ 0x53 = 0x2b.
     */
    void checkClock1( ) {
        checksum ^= 0x53;
        final long startTime = System.currentTimeMillis();
        // System.currentTimeMillis follows the wall clock, which can be set back, so this test can
        // hold.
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

    void checkClock2( ) {
        checksum ^= 0x53;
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

    void throwWrapped3( ) {
        checksum ^= 0x5;
        try {
            throw new Exception( "Failed" );
        }
        catch( final Exception e ) {
            throw new RuntimeException( e );
        }
    }

    /**
     * Returns a new mutable Date for the current time after flipping 0x21 into checksum.
     */
    Date makeDate1( ) {
        checksum ^= 0x21;
        return new Date();
    }

    void checkClock3( ) {
        checksum ^= 0x27;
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

    public static void sayHello3( String[] args ) {
        System.out.println("Hello");
    }

    public static void sayHello4( String[] args ) {
        System.out.println("Hello");
    }

    Date makeDate2( ) {
        checksum ^= 0x3b;
        return new Date();
    }

    /**
     * Mask 0x34 also appears in throwWrapped9, so the pair cancels even though both methods throw.
     */
    void throwWrapped4( ) {
        checksum ^= 0x34;
        try {
            throw new Exception( "Failed" );
        }
        catch( final Exception e ) {
            throw new RuntimeException( e );
        }
    }

    /**
     * Mask 0xb is shared by makeDate3, checkClock4 and makeDate4. An odd number of these calls
     * leaves 0xb flipped and an even number leaves no change; for example, all three from 0 give
     * 0xb.
     */
    Date makeDate3( ) {
        checksum ^= 0xb;
        return new Date();
    }

    void checkClock4( ) {
        checksum ^= 0xb;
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

    Date makeDate4( ) {
        checksum ^= 0xb;
        return new Date();
    }

    public static void sayHello5( String[] args ) {
        System.out.println("Hello");
    }

    Date makeDate5( ) {
        checksum ^= 0x23;
        return new Date();
    }

    void throwWrapped5( ) {
        checksum ^= 0x2a;
        try {
            throw new Exception( "Failed" );
        }
        catch( final Exception e ) {
            // The original exception becomes the cause, keeping its message and stack trace for
            // whoever catches the wrapper.
            throw new RuntimeException( e );
        }
    }

    void checkClock5( ) {
        checksum ^= 0x57;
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

    public static void sayHello6( String[] args ) {
        System.out.println("Hello");
    }

    Date makeDate6( ) {
        checksum ^= 0x31;
        return new Date();
    }

    /**
     * Does the same comparison as checkClock1 with mask 0x3a; from 0, one call gives 0x3a.
     */
    void checkClock6( ) {
        checksum ^= 0x3a;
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

    public static void sayHello7( String[] args ) {
        System.out.println("Hello");
    }

    void checkClock7( ) {
        checksum ^= 0x1c;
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

    void throwWrapped6( ) {
        checksum ^= 0x24;
        try {
            throw new Exception( "Failed" );
        }
        catch( final Exception e ) {
            throw new RuntimeException( e );
        }
    }

    Date makeDate7( ) {
        checksum ^= 0x2a;
        return new Date();
    }

    void throwWrapped7( ) {
        checksum ^= 0x35;
        try {
            throw new Exception( "Failed" );
        }
        catch( final Exception e ) {
            throw new RuntimeException( e );
        }
    }

    /**
     * Mask 0x61: from 0x34, one call gives 0x55.
     */
    void throwWrapped8( ) {
        checksum ^= 0x61;
        try {
            throw new Exception( "Failed" );
        }
        catch( final Exception e ) {
            throw new RuntimeException( e );
        }
    }

    public static void sayHello8( String[] args ) {
        System.out.println("Hello");
    }

    public static void sayHello9( String[] args ) {
        System.out.println("Hello");
    }

    void throwWrapped9( ) {
        checksum ^= 0x34;
        try {
            throw new Exception( "Failed" );
        }
        catch( final Exception e ) {
            throw new RuntimeException( e );
        }
    }

    void checkClock8( ) {
        checksum ^= 0x2b;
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
     * Flips only the 0x10 bit: from 0x2b the result is 0x3b, and a second call gives 0x2b back.
     */
    Date makeDate8( ) {
        checksum ^= 0x10;
        return new Date();
    }

    /**
     * The loop runs ten empty iterations, i from 0 to 9, and checksum is the only state changed.
     */
    void spinLoop1( ) {
        checksum ^= 0x3f;
        for( int i = 0; i < 10; i++ ) {
        }
    }

    void spinLoop2( ) {
        checksum ^= 0x5b;
        for( int i = 0; i < 10; i++ ) {
        }
    }

    void spinLoop3( ) {
        checksum ^= 0x3c;
        for( int i = 0; i < 10; i++ ) {
        }
    }

    void spinLoop4( ) {
        checksum ^= 0x5f;
        for( int i = 0; i < 10; i++ ) {
        }
    }

    void spinLoop5( ) {
        checksum ^= 0x4;
        for( int i = 0; i < 10; i++ ) {
        }
    }

    /**
     * Mask 0x41: from 0x4 (after spinLoop5 on a fresh instance) it gives 0x45.
     */
    void spinLoop6( ) {
        checksum ^= 0x41;
        for( int i = 0; i < 10; i++ ) {
        }
    }

}
