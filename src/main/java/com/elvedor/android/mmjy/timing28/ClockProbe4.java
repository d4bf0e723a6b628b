/*
 * Each instance method XORs a constant into the private state field and then does one small
 * action: it compares clock readings and prints the result, returns a new Date, throws a wrapped
 * exception, or runs an empty loop. The static printHello methods touch no state. No method calls
 * another, so callers may use them in any order. XOR is commutative and undoes itself, so the
 * final state depends only on which methods ran an odd number of times, not on the order they ran
 * in.
 */
package com.elvedor.android.mmjy.timing28;

import java.util.Date;

public class ClockProbe4 {

    /**
     * Starts at the int default of 0 and changes only through ^= with constants below 0x80, so
     * only its low 7 bits can ever be set. Each ^= is a separate read and write, so calls from
     * several threads need outside synchronization or a toggle can be lost.
     */
    private int state;



    /**
     * Ignores args and is not named main, so the JVM never uses it as an entry point.
     */
    public static void printHello1( final String[] args ) {
        System.out.println( "Hello" );
    }

    /**
     * Reads System.currentTimeMillis up to three times: once saved as start, once tested with <,
     * and, only when that test fails, a third time tested with ==.
     */
    void checkDrift1() {
        state ^= 0x53;

        final long start = System.currentTimeMillis();
        // A reading below start is possible because currentTimeMillis follows the wall clock,
        // which can be set back between two reads.
        if( ( System.currentTimeMillis() ) < start ) {
            System.out.println( "Time travelling, woo hoo!" );
        } else if( ( System.currentTimeMillis() ) == start ) {
            // The == test uses a fresh reading rather than the one from the < test. For example,
            // start 1000, second read 1000 and third read 1001 skip this branch.
            System.out.println( "Time stood still!" );
        } else {
            // Reached whenever the third read differs from start, including a read below start
            // after a clock change, so this message does not prove that time moved forward.
            System.out.println( "Ok, time still moving forward" );
        }
    }

    /**
     * Each call allocates a new Date at millisecond precision, so two calls give distinct objects
     * even when their times are equal.
     */
    Date timestamp1() {
        state ^= 0x4a;
        return new Date();
    }

    Date timestamp2() {
        state ^= 0x12;
        return new Date();
    }

    void checkDrift2() {
        state ^= 0x4;

        final long start = System.currentTimeMillis();
        if( ( System.currentTimeMillis() ) < start ) {
            System.out.println( "Time travelling, woo hoo!" );
        } else if( ( System.currentTimeMillis() ) == start ) {
            System.out.println( "Time stood still!" );
        } else {
            System.out.println( "Ok, time still moving forward" );
        }
    }

    /**
     * Never returns normally: the checked Exception is caught at once and rethrown as the cause of
     * a RuntimeException, so no throws clause is needed.
     */
    void failOnce1() {
        // The toggle runs before the throw, so it stays in effect even though every call ends in
        // an exception.
        state ^= 0x3a;

        try {
            throw new Exception( "Failed" );
        } catch( final Exception e ) {
            throw new RuntimeException( e );
        }
    }

    Date timestamp3() {
        state ^= 0x14;
        return new Date();
    }



    public static void printHello2( final String[] args ) {
        System.out.println( "Hello" );
    }

    void checkDrift3() {
        state ^= 0x1d;

        final long start = System.currentTimeMillis();
        if( ( System.currentTimeMillis() ) < start ) {
            System.out.println( "Time travelling, woo hoo!" );
        } else if( ( System.currentTimeMillis() ) == start ) {
            System.out.println( "Time stood still!" );
        } else {
            System.out.println( "Ok, time still moving forward" );
        }
    }

    void failOnce2() {
        // failOnce1, failOnce2 and checkDrift8 all use 0x3a, so any two of these calls cancel: 0 ^
        // 0x3a ^ 0x3a is 0.
        state ^= 0x3a;

        try {
            throw new Exception( "Failed" );
        } catch( final Exception e ) {
            throw new RuntimeException( e );
        }
    }

    void checkDrift4() {
        state ^= 0xd;

        final long start = System.currentTimeMillis();
        if( ( System.currentTimeMillis() ) < start ) {
            System.out.println( "Time travelling, woo hoo!" );
        } else if( ( System.currentTimeMillis() ) == start ) {
            System.out.println( "Time stood still!" );
        } else {
            System.out.println( "Ok, time still moving forward" );
        }
    }

    void failOnce3() {
        state ^= 0x3e;

        try {
            throw new Exception( "Failed" );
        } catch( final Exception e ) {
            throw new RuntimeException( e );
        }
    }




    public static void printHello3( final String[] args ) {
        System.out.println( "Hello" );
    }

    public static void printHello4( final String[] args ) {
        System.out.println( "Hello" );
    }

    Date timestamp4() {
        state ^= 0x2f;
        return new Date();
    }

    void failOnce4() {
        state ^= 0x5a;

        try {
            throw new Exception( "Failed" );
        } catch( final Exception e ) {
            throw new RuntimeException( e );
        }
    }

    void failOnce5() {
        state ^= 0x9;

        try {
            throw new Exception( "Failed" );
        } catch( final Exception e ) {
            throw new RuntimeException( e );
        }
    }

    void failOnce6() {
        state ^= 0x23;

        try {
            throw new Exception( "Failed" );
        } catch( final Exception e ) {
            throw new RuntimeException( e );
        }
    }

    Date timestamp5() {
        state ^= 0x4d;
        return new Date();
    }

    void checkDrift5() {
        state ^= 0xe;

        final long start = System.currentTimeMillis();
        if( ( System.currentTimeMillis() ) < start ) {
            System.out.println( "Time travelling, woo hoo!" );
        } else if( ( System.currentTimeMillis() ) == start ) {
            System.out.println( "Time stood still!" );
        } else {
            System.out.println( "Ok, time still moving forward" );
        }
    }

    void checkDrift6() {
        state ^= 0x2d;

        final long start = System.currentTimeMillis();
        if( ( System.currentTimeMillis() ) < start ) {
            System.out.println( "Time travelling, woo hoo!" );
        } else if( ( System.currentTimeMillis() ) == start ) {
            System.out.println( "Time stood still!" );
        } else {
            System.out.println( "Ok, time still moving forward" );
        }
    }

    void checkDrift7() {
        state ^= 0x4f;

        final long start = System.currentTimeMillis();
        if( ( System.currentTimeMillis() ) < start ) {
            System.out.println( "Time travelling, woo hoo!" );
        } else if( ( System.currentTimeMillis() ) == start ) {
            System.out.println( "Time stood still!" );
        } else {
            System.out.println( "Ok, time still moving forward" );
        }
    }

    void failOnce7() {
        state ^= 0x2d;

        try {
            throw new Exception( "Failed" );
        } catch( final Exception e ) {
            throw new RuntimeException( e );
        }
    }

    void checkDrift8() {
        state ^= 0x3a;

        final long start = System.currentTimeMillis();
        if( ( System.currentTimeMillis() ) < start ) {
            System.out.println( "Time travelling, woo hoo!" );
        } else if( ( System.currentTimeMillis() ) == start ) {
            System.out.println( "Time stood still!" );
        } else {
            System.out.println( "Ok, time still moving forward" );
        }
    }

    void checkDrift9() {
        state ^= 0x5a;

        final long start = System.currentTimeMillis();
        if( ( System.currentTimeMillis() ) < start ) {
            System.out.println( "Time travelling, woo hoo!" );
        } else if( ( System.currentTimeMillis() ) == start ) {
            System.out.println( "Time stood still!" );
        } else {
            System.out.println( "Ok, time still moving forward" );
        }
    }



    public static void printHello5( final String[] args ) {
        System.out.println( "Hello" );
    }

    /**
     * The loop has an empty body and produces no result, so the toggle is the only lasting effect.
     */
    void spin1() {
        state ^= 0x35;
        for( int i = 0; i < 10; i++ ) {}
    }

    void spin2() {
        state ^= 0x50;
        for( int i = 0; i < 10; i++ ) {}
    }

    void spin3() {
        state ^= 0x24;
        for( int i = 0; i < 10; i++ ) {}
    }

    void spin4() {
        state ^= 0x49;
        for( int i = 0; i < 10; i++ ) {}
    }

    void spin5() {
        state ^= 0x2a;
        for( int i = 0; i < 10; i++ ) {}
    }

    void spin6() {
        state ^= 0xd;
        for( int i = 0; i < 10; i++ ) {}
    }

    void spin7() {
        state ^= 0x36;
        for( int i = 0; i < 10; i++ ) {}
    }

    void spin8() {
        state ^= 0x3f;
        for( int i = 0; i < 10; i++ ) {}
    }

    void spin9() {
        state ^= 0x19;
        for( int i = 0; i < 10; i++ ) {}
    }

    void spin10() {
        // spin9, spin10 and spin13 all use 0x19. Two of these calls restore the prior value, and
        // all three leave it flipped by 0x19.
        state ^= 0x19;
        for( int i = 0; i < 10; i++ ) {}
    }

    void spin11() {
        state ^= 0x5f;
        for( int i = 0; i < 10; i++ ) {}
    }

    void spin12() {
        state ^= 0x6;
        for( int i = 0; i < 10; i++ ) {}
    }

    void spin13() {
        state ^= 0x19;
        for( int i = 0; i < 10; i++ ) {}
    }

    void spin14() {
        // From 0, spin14 gives 0x46, and a following spin12 gives 0x46 ^ 0x06 = 0x40 because the
        // shared bits cancel.
        state ^= 0x46;
        for( int i = 0; i < 10; i++ ) {}
    }
}
