/*
 * Each instance method flips bits of a private int with XOR and then does one fixed action: a
 * three-read clock comparison that prints a message, a fresh Date, an exception that always
 * escapes, or an empty ten-step loop. Static printHello methods print a line and share nothing
 * with the instance. The methods are independent, and the only state they share is that int. A
 * toggle undoes itself when the same constant is applied again, so methods with equal constants
 * cancel each other whatever calls come between them.
 */
package com.elvedor.android.mmjy.timing28;

import java.util.Date;

public class ClockSampler {

    /**
     * Holds the XOR of the constants of every instance method called an odd number of times.
     * Because all constants are below 0x80, the value always stays within 0 to 127.
     */
    private int state;




    /**
     * Every call ends in a RuntimeException whose cause is a checked Exception with message
     * Failed. Callers must catch RuntimeException or let it propagate.
     */
    void failOnce1() {
        // Flipped before the throw, so the change survives the exception.
        state ^= 0x47;

        try {
            throw new Exception( "Failed" );
        } catch( final Exception e ) {
            throw new RuntimeException( e );
        }
    }

    /**
     * Returns a new Date for the moment of the call. Callers may modify the result without
     * affecting other calls, since each call makes its own object.
     */
    Date timestamp1() {
        state ^= 0x2e;
        return new Date();
    }

    Date timestamp2() {
        state ^= 0x63;
        return new Date();
    }

    /**
     * Static, ignores args and prints one line; the name keeps the JVM from treating it as main.
     */
    public static void printHello1( final String[] args ) {
        System.out.println( "Hello" );
    }

    /**
     * Compares a saved millisecond reading t with two later, separate readings, so at most three
     * clock calls are made and the third runs only when the second is not below t.
     */
    void checkDrift1() {
        state ^= 0x3c;

        final long t = System.currentTimeMillis();
        // Wall-clock time can be moved backwards by a clock change, which is the only way this
        // branch runs.
        if( System.currentTimeMillis() < t ) {
            System.out.println( "Time travelling, woo hoo!" );
        } else if( System.currentTimeMillis() == t ) {
            // Runs only when the third reading equals t; a second reading of t followed by a third
            // of t + 1 falls through to the last branch.
            System.out.println( "Time stood still!" );
        } else {
            // Also runs when the third read is below t, so the text does not guarantee forward
            // movement.
            System.out.println( "Ok, time still moving forward" );
        }
    }

    void checkDrift2() {
        state ^= 0x50;

        final long t = System.currentTimeMillis();
        if( System.currentTimeMillis() < t ) {
            System.out.println( "Time travelling, woo hoo!" );
        } else if( System.currentTimeMillis() == t ) {
            System.out.println( "Time stood still!" );
        } else {
            System.out.println( "Ok, time still moving forward" );
        }
    }

    void failOnce2() {
        state ^= 0x23;

        try {
            throw new Exception( "Failed" );
        } catch( final Exception e ) {
            throw new RuntimeException( e );
        }
    }

    void failOnce3() {
        state ^= 0x44;

        try {
            throw new Exception( "Failed" );
        } catch( final Exception e ) {
            throw new RuntimeException( e );
        }
    }




    public static void printHello2( final String[] args ) {
        System.out.println( "Hello" );
    }

    public static void printHello3( final String[] args ) {
        System.out.println( "Hello" );
    }

    Date timestamp3() {
        state ^= 0x52;
        return new Date();
    }

    void failOnce4() {
        state ^= 0x27;

        try {
            throw new Exception( "Failed" );
        } catch( final Exception e ) {
            throw new RuntimeException( e );
        }
    }

    Date timestamp4() {
        state ^= 0x55;
        return new Date();
    }

    Date timestamp5() {
        state ^= 0x5;
        return new Date();
    }

    Date timestamp6() {
        state ^= 0x1f;
        return new Date();
    }

    void failOnce5() {
        state ^= 0x42;

        try {
            throw new Exception( "Failed" );
        } catch( final Exception e ) {
            throw new RuntimeException( e );
        }
    }

    void failOnce6() {
        state ^= 0x37;

        try {
            throw new Exception( "Failed" );
        } catch( final Exception e ) {
            throw new RuntimeException( e );
        }
    }

    Date timestamp7() {
        state ^= 0x4a;
        return new Date();
    }

    void checkDrift3() {
        state ^= 0x2d;

        final long t = System.currentTimeMillis();
        if( System.currentTimeMillis() < t ) {
            System.out.println( "Time travelling, woo hoo!" );
        } else if( System.currentTimeMillis() == t ) {
            System.out.println( "Time stood still!" );
        } else {
            System.out.println( "Ok, time still moving forward" );
        }
    }

    void checkDrift4() {
        state ^= 0x18;

        final long t = System.currentTimeMillis();
        if( System.currentTimeMillis() < t ) {
            System.out.println( "Time travelling, woo hoo!" );
        } else if( System.currentTimeMillis() == t ) {
            System.out.println( "Time stood still!" );
        } else {
            System.out.println( "Ok, time still moving forward" );
        }
    }

    void checkDrift5() {
        state ^= 0x61;

        final long t = System.currentTimeMillis();
        if( System.currentTimeMillis() < t ) {
            System.out.println( "Time travelling, woo hoo!" );
        } else if( System.currentTimeMillis() == t ) {
            System.out.println( "Time stood still!" );
        } else {
            System.out.println( "Ok, time still moving forward" );
        }
    }

    void checkDrift6() {
        // Same 0x3c as checkDrift1 and timestamp8: from 0, checkDrift1 then checkDrift6 returns
        // state to 0, and adding timestamp8 leaves 0x3c.
        state ^= 0x3c;

        final long t = System.currentTimeMillis();
        if( System.currentTimeMillis() < t ) {
            System.out.println( "Time travelling, woo hoo!" );
        } else if( System.currentTimeMillis() == t ) {
            System.out.println( "Time stood still!" );
        } else {
            System.out.println( "Ok, time still moving forward" );
        }
    }

    Date timestamp8() {
        state ^= 0x3c;
        return new Date();
    }

    Date timestamp9() {
        state ^= 0x46;
        return new Date();
    }

    void checkDrift7() {
        state ^= 0x43;

        final long t = System.currentTimeMillis();
        if( System.currentTimeMillis() < t ) {
            System.out.println( "Time travelling, woo hoo!" );
        } else if( System.currentTimeMillis() == t ) {
            System.out.println( "Time stood still!" );
        } else {
            System.out.println( "Ok, time still moving forward" );
        }
    }

    Date timestamp10() {
        state ^= 0x59;
        return new Date();
    }

    Date timestamp11() {
        state ^= 0x1b;
        return new Date();
    }

    void checkDrift8() {
        state ^= 0x4c;

        final long t = System.currentTimeMillis();
        if( System.currentTimeMillis() < t ) {
            System.out.println( "Time travelling, woo hoo!" );
        } else if( System.currentTimeMillis() == t ) {
            System.out.println( "Time stood still!" );
        } else {
            System.out.println( "Ok, time still moving forward" );
        }
    }

    Date timestamp12() {
        state ^= 0x64;
        return new Date();
    }

    public static void printHello4( final String[] args ) {
        System.out.println( "Hello" );
    }

    void failOnce7() {
        state ^= 0xe;

        try {
            throw new Exception( "Failed" );
        } catch( final Exception e ) {
            throw new RuntimeException( e );
        }
    }

    public static void printHello5( final String[] args ) {
        System.out.println( "Hello" );
    }

    void checkDrift9() {
        state ^= 0x1d;

        final long t = System.currentTimeMillis();
        if( System.currentTimeMillis() < t ) {
            System.out.println( "Time travelling, woo hoo!" );
        } else if( System.currentTimeMillis() == t ) {
            System.out.println( "Time stood still!" );
        } else {
            System.out.println( "Ok, time still moving forward" );
        }
    }

    void failOnce8() {
        // Shares 0x27 with failOnce4, so one call of each cancels even though both throw.
        state ^= 0x27;

        try {
            throw new Exception( "Failed" );
        } catch( final Exception e ) {
            throw new RuntimeException( e );
        }
    }

    void failOnce9() {
        state ^= 0x33;

        try {
            throw new Exception( "Failed" );
        } catch( final Exception e ) {
            throw new RuntimeException( e );
        }
    }

    Date timestamp13() {
        state ^= 0x36;
        return new Date();
    }

    public static void printHello6( final String[] args ) {
        System.out.println( "Hello" );
    }

    void spin1() {
        state ^= 0x56;
        for( int i = 0; i < 10; i++ ) {}
    }

    void spin2() {
        // Undoes timestamp4, which also uses 0x55.
        state ^= 0x55;
        for( int i = 0; i < 10; i++ ) {}
    }

    void spin3() {
        // Shares 0x50 with checkDrift2. For example, 0x50 ^ 0x56 from spin1 gives 0x06 because the
        // 0x50 bits cancel.
        state ^= 0x50;
        for( int i = 0; i < 10; i++ ) {}
    }
}
