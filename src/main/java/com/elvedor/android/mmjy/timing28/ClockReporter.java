/*
 * Each instance method toggles the private int with a fixed XOR mask and then either compares
 * clock reads, returns a new Date, throws, or loops ten times with no body. The static printHello
 * methods only print and do not read or write the field. Callers can invoke any method at any
 * time. Only the parity of each method's call count affects the field, and repeated masks such as
 * 0x2c, 0x11 and 0x5b make some pairs of methods cancel.
 */
package com.elvedor.android.mmjy.timing28;

import java.util.Date;

public class ClockReporter {

    /**
     * Begins at 0 and is changed only by XOR masks no larger than 0x61, so it never goes beyond
     * 0x7f. Concurrent callers need outside locking because ^= is a read followed by a write.
     */
    private int state;




    Date timestamp1() {
        state ^= 0x36;
        return new Date();
    }

    /**
     * then is the first of up to three clock reads; the < and == tests each take their own new
     * reading.
     */
    void checkDrift1() {
        state ^= 0x60;

        final long then = System.currentTimeMillis();
        // True only if the wall clock was set back after then was read.
        if( System.currentTimeMillis() < then ) {
            System.out.println( "Time travelling, woo hoo!" );
        } else if( System.currentTimeMillis() == then ) {
            // The == test compares a third read, so a tick between the second and third reads
            // skips this message.
            System.out.println( "Time stood still!" );
        } else {
            // Prints for any third reading unequal to then, earlier or later.
            System.out.println( "Ok, time still moving forward" );
        }
    }

    public static void printHello1( final String[] args ) {
        System.out.println( "Hello" );
    }

    void checkDrift2() {
        state ^= 0x3e;

        final long then = System.currentTimeMillis();
        if( System.currentTimeMillis() < then ) {
            System.out.println( "Time travelling, woo hoo!" );
        } else if( System.currentTimeMillis() == then ) {
            System.out.println( "Time stood still!" );
        } else {
            System.out.println( "Ok, time still moving forward" );
        }
    }

    public static void printHello2( final String[] args ) {
        System.out.println( "Hello" );
    }

    public static void printHello3( final String[] args ) {
        System.out.println( "Hello" );
    }

    /**
     * Throws on every call: the checked Exception is wrapped in a RuntimeException, so no throws
     * clause is needed and getCause returns the original.
     */
    void failOnce1() {
        // Applied before the throw, so the field changes even though the method fails.
        state ^= 0x37;

        try {
            throw new Exception( "Failed" );
        } catch( final Exception e ) {
            throw new RuntimeException( e );
        }
    }

    /**
     * A new Date is built on each call, so results never share an object.
     */
    Date timestamp2() {
        state ^= 0x3b;
        return new Date();
    }




    public static void printHello4( final String[] args ) {
        System.out.println( "Hello" );
    }

    void failOnce2() {
        state ^= 0x55;

        try {
            throw new Exception( "Failed" );
        } catch( final Exception e ) {
            throw new RuntimeException( e );
        }
    }

    void failOnce3() {
        state ^= 0x11;

        try {
            throw new Exception( "Failed" );
        } catch( final Exception e ) {
            throw new RuntimeException( e );
        }
    }

    void failOnce4() {
        state ^= 0x29;

        try {
            throw new Exception( "Failed" );
        } catch( final Exception e ) {
            throw new RuntimeException( e );
        }
    }

    void failOnce5() {
        state ^= 0xc;

        try {
            throw new Exception( "Failed" );
        } catch( final Exception e ) {
            throw new RuntimeException( e );
        }
    }

    public static void printHello5( final String[] args ) {
        System.out.println( "Hello" );
    }

    void checkDrift3() {
        state ^= 0x46;

        final long then = System.currentTimeMillis();
        if( System.currentTimeMillis() < then ) {
            System.out.println( "Time travelling, woo hoo!" );
        } else if( System.currentTimeMillis() == then ) {
            System.out.println( "Time stood still!" );
        } else {
            System.out.println( "Ok, time still moving forward" );
        }
    }

    void checkDrift4() {
        state ^= 0x9;

        final long then = System.currentTimeMillis();
        if( System.currentTimeMillis() < then ) {
            System.out.println( "Time travelling, woo hoo!" );
        } else if( System.currentTimeMillis() == then ) {
            System.out.println( "Time stood still!" );
        } else {
            System.out.println( "Ok, time still moving forward" );
        }
    }

    Date timestamp3() {
        state ^= 0x2c;
        // Uses 0x2c, the same mask as spin1. From 0, timestamp3 then failOnce3 (0x11) gives 0x3d,
        // and spin1 then brings it to 0x11.
        return new Date();
    }

    void failOnce6() {
        state ^= 0x1a;

        try {
            throw new Exception( "Failed" );
        } catch( final Exception e ) {
            throw new RuntimeException( e );
        }
    }


    public static void printHello6( final String[] args ) {
        System.out.println( "Hello" );
    }

    public static void printHello7( final String[] args ) {
        System.out.println( "Hello" );
    }

    void failOnce7() {
        state ^= 0x2a;

        try {
            throw new Exception( "Failed" );
        } catch( final Exception e ) {
            throw new RuntimeException( e );
        }
    }

    Date timestamp4() {
        state ^= 0x6;
        return new Date();
    }

    void checkDrift5() {
        state ^= 0x1f;

        final long then = System.currentTimeMillis();
        if( System.currentTimeMillis() < then ) {
            System.out.println( "Time travelling, woo hoo!" );
        } else if( System.currentTimeMillis() == then ) {
            System.out.println( "Time stood still!" );
        } else {
            System.out.println( "Ok, time still moving forward" );
        }
    }

    public static void printHello8( final String[] args ) {
        System.out.println( "Hello" );
    }

    Date timestamp5() {
        // Cancels failOnce3, which also uses 0x11.
        state ^= 0x11;
        return new Date();
    }

    Date timestamp6() {
        state ^= 0x7;
        return new Date();
    }

    public static void printHello9( final String[] args ) {
        System.out.println( "Hello" );
    }

    Date timestamp7() {
        state ^= 0x54;
        return new Date();
    }

    void checkDrift6() {
        state ^= 0x61;

        final long then = System.currentTimeMillis();
        if( System.currentTimeMillis() < then ) {
            System.out.println( "Time travelling, woo hoo!" );
        } else if( System.currentTimeMillis() == then ) {
            System.out.println( "Time stood still!" );
        } else {
            System.out.println( "Ok, time still moving forward" );
        }
    }

    Date timestamp8() {
        state ^= 0x5b;
        return new Date();
    }

    public static void printHello10( final String[] args ) {
        System.out.println( "Hello" );
    }

    public static void printHello11( final String[] args ) {
        System.out.println( "Hello" );
    }

    public static void printHello12( final String[] args ) {
        System.out.println( "Hello" );
    }

    void spin1() {
        // A ten-step loop with no body, so the mask is its only effect.
        state ^= 0x2c;
        for( int i = 0; i < 10; i++ ) {}
    }

    void spin2() {
        state ^= 0x27;
        for( int i = 0; i < 10; i++ ) {}
    }

    void spin3() {
        state ^= 0x35;
        for( int i = 0; i < 10; i++ ) {}
    }

    void spin4() {
        state ^= 0x2e;
        for( int i = 0; i < 10; i++ ) {}
    }

    void spin5() {
        state ^= 0x43;
        for( int i = 0; i < 10; i++ ) {}
    }

    void spin6() {
        state ^= 0x39;
        for( int i = 0; i < 10; i++ ) {}
    }

    void spin7() {
        // Shares 0x5b with timestamp8, so calling both leaves state unchanged.
        state ^= 0x5b;
        for( int i = 0; i < 10; i++ ) {}
    }
}
