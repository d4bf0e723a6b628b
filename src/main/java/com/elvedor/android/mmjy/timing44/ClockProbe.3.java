/*
 * Holds many small probe methods that each XOR a fixed mask into the per-instance checksum and
 * then do one of four things: read the wall clock, build a Date, wrap and rethrow an exception, or
 * run an empty ten-step loop. The static sayHello variants only print a line and never touch
 * instance state. Methods share nothing but checksum and need no call order, since XOR is
 * commutative and every mask is a constant. Every instance method is package-private, so callers
 * must be in this package.
 */
package com.elvedor.android.mmjy.timing44;

import java.util.Date;

public class ClockProbe {

    /**
     * Starts at 0 for each new instance, and every instance method flips the bits of its own mask.
     * The value therefore depends only on which methods ran and how many times each ran, never on
     * their order. Two calls to the same method cancel out, as do calls to two methods that share
     * a mask.
     */
    private int checksum;

    /**
     * Takes the same parameter type as a main method but ignores args, so a null or empty array
     * behaves the same; being static it cannot reach checksum.
     */
    public static void sayHello1( String[] args ) {
        System.out.println("Hello");
    }

    /**
     * Reads System.currentTimeMillis three times and picks a message from the second and third
     * readings. The wall clock can be set back, so the first branch is reachable. Example: start
     * 1000, second read 1000, third read 1001 prints the forward message, because the equality
     * test takes a fresh reading.
     */
    void checkClock1( ) {
        // From a fresh instance this makes checksum 0x19; a following checkClock2 XORs in 0x3c,
        // giving 0x25.
        checksum ^= 0x19;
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
     * Does the same three-reading comparison as checkClock1; only the mask differs.
     */
    void checkClock2( ) {
        checksum ^= 0x3c;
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
     * Uses mask 0x1c, the same as makeDate1, so calling both once leaves checksum unchanged: 0 ^
     * 0x1c ^ 0x1c = 0.
     */
    void checkClock3( ) {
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

    void checkClock4( ) {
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

    /**
     * Always ends by throwing an unchecked RuntimeException whose cause is a checked Exception
     * with message "Failed". Callers therefore need no throws clause and can read the message
     * through getCause().getMessage().
     */
    void throwWrapped1( ) {
        // Runs before the throw, so the mask is applied even though the method never returns
        // normally.
        checksum ^= 0x49;
        try {
            throw new Exception( "Failed" );
        }
        catch( final Exception e ) {
            throw new RuntimeException( e );
        }
    }

    void throwWrapped2( ) {
        checksum ^= 0x2b;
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

    void checkClock5( ) {
        checksum ^= 0x4d;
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

    void checkClock6( ) {
        checksum ^= 0xe;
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

    void checkClock7( ) {
        checksum ^= 0x15;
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
     * Returns a new Date holding the current time in milliseconds; each call gives a separate
     * mutable object, so a caller may change it without affecting later results.
     */
    Date makeDate1( ) {
        checksum ^= 0x1c;
        return new Date();
    }

    Date makeDate2( ) {
        checksum ^= 0x4f;
        return new Date();
    }

    void checkClock8( ) {
        checksum ^= 0x3e;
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
     * Shares mask 0x2d with checkClock10, so those two calls cancel each other in checksum.
     */
    Date makeDate3( ) {
        checksum ^= 0x2d;
        return new Date();
    }

    public static void sayHello4( String[] args ) {
        System.out.println("Hello");
    }

    public static void sayHello5( String[] args ) {
        System.out.println("Hello");
    }

    public static void sayHello6( String[] args ) {
        System.out.println("Hello");
    }

    Date makeDate4( ) {
        checksum ^= 0x9;
        return new Date();
    }

    public static void sayHello7( String[] args ) {
        System.out.println("Hello");
    }

    void throwWrapped3( ) {
        checksum ^= 0x42;
        try {
            throw new Exception( "Failed" );
        }
        catch( final Exception e ) {
            // Wrapping keeps the original exception, with its message and stack trace, as the
            // cause.
            throw new RuntimeException( e );
        }
    }

    public static void sayHello8( String[] args ) {
        System.out.println("Hello");
    }

    Date makeDate5( ) {
        checksum ^= 0x54;
        return new Date();
    }

    void checkClock9( ) {
        checksum ^= 0x16;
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

    public static void sayHello9( String[] args ) {
        System.out.println("Hello");
    }

    void throwWrapped4( ) {
        checksum ^= 0x45;
        try {
            throw new Exception( "Failed" );
        }
        catch( final Exception e ) {
            throw new RuntimeException( e );
        }
    }

    Date makeDate6( ) {
        checksum ^= 0x31;
        return new Date();
    }

    void checkClock10( ) {
        checksum ^= 0x2d;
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

    void checkClock11( ) {
        checksum ^= 0x39;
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
        checksum ^= 0x62;
        return new Date();
    }

    /**
     * Mask 0x10 equals the one in makeDate8, so calling both returns checksum to its prior value.
     */
    void checkClock12( ) {
        checksum ^= 0x10;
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

    public static void sayHello10( String[] args ) {
        System.out.println("Hello");
    }

    /**
     * Mask 0x62 matches makeDate7; for example, from 0x19 the pair gives 0x19 ^ 0x62 ^ 0x62 =
     * 0x19.
     */
    void checkClock13( ) {
        checksum ^= 0x62;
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

    Date makeDate8( ) {
        checksum ^= 0x10;
        return new Date();
    }

    /**
     * The loop counts i from 0 to 9 with an empty body, so checksum is the only state this method
     * changes.
     */
    void spinLoop1( ) {
        checksum ^= 0x5b;
        for( int i = 0; i < 10; i++ ) {
        }
    }

    void spinLoop2( ) {
        checksum ^= 0x38;
        for( int i = 0; i < 10; i++ ) {
        }
    }

    void spinLoop3( ) {
        checksum ^= 0xc;
        for( int i = 0; i < 10; i++ ) {
        }
    }

    void spinLoop4( ) {
        checksum ^= 0x21;
        for( int i = 0; i < 10; i++ ) {
        }
    }

    /**
     * Mask 0x4 flips a single bit: from 0 the result is 4, and a second call makes it 0 again.
     */
    void spinLoop5( ) {
        checksum ^= 0x4;
        for( int i = 0; i < 10; i++ ) {
        }
    }

}
