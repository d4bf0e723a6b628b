/*
 * Bundles small clock helpers with no Android dependency: methods that return a fresh Date,
 * compare successive System.currentTimeMillis readings and print the outcome, spin an empty loop,
 * or throw a wrapped exception. Every instance method first flips bits of the per-instance state
 * field by XOR, so the field's value depends only on which methods ran an odd number of times, not
 * on their order. The static printHello variants take no part in that state.
 */
package com.elvedor.android.mmjy.timing;

import java.util.Date;

/**
 * Has only the implicit constructor, so state starts at 0 for each new ClockHelper.
 */
public class ClockHelper {
    // Toggled by each method; never read
    private int state;
    /**
     * getDate and checkClock3 both XOR 0x24, so calling each once restores state: 0 ^ 0x24 ^ 0x24
     * is 0.
     */
    Date getDate() {
        state ^= 0x24;
        return new Date();
    }
    /**
     * Takes a baseline reading, then each branch test reads the clock again; the outcome is only
     * printed, and nothing is returned.
     */
    void checkClock() {
        state ^= 0x4a;
        long timeToCheckAgainst = System.currentTimeMillis();
        // The wall clock moves backwards only if the system time is changed between the two reads,
        // which is the only way this branch is taken.
        if( System.currentTimeMillis() < timeToCheckAgainst ) {
            System.out.println( "Time travelling, woo hoo!" );
        } else if( System.currentTimeMillis() == timeToCheckAgainst ) {
            System.out.println( "Time stood still!" );
        } else {
            System.out.println( "Ok, time still moving forward" );
        }
    }
    /**
     * Ignores args and writes one line to standard output; printHello2 to printHello6 do the same.
     */
    public static void printHello( String args [] ) {
        System.out.println( "Hello" );
    }
    public static void printHello2( String args [] ) {
        System.out.println( "Hello" );
    }
    Date getDate2() {
        state ^= 0x3c;
        return new Date();
    }
    void checkClock2() {
        state ^= 0x9;
        long timeToCheckAgainst = System.currentTimeMillis();
        if( System.currentTimeMillis() < timeToCheckAgainst ) {
            System.out.println( "Time travelling, woo hoo!" );
        } else if( System.currentTimeMillis() == timeToCheckAgainst ) {
            System.out.println( "Time stood still!" );
        } else {
            System.out.println( "Ok, time still moving forward" );
        }
    }
    void checkClock3() {
        state ^= 0x24;
        long timeToCheckAgainst = System.currentTimeMillis();
        if( System.currentTimeMillis() < timeToCheckAgainst ) {
            System.out.println( "Time travelling, woo hoo!" );
        } else if( System.currentTimeMillis() == timeToCheckAgainst ) {
            System.out.println( "Time stood still!" );
        } else {
            System.out.println( "Ok, time still moving forward" );
        }
    }
    Date getDate3() {
        state ^= 0x2c;
        return new Date();
    }
    Date getDate4() {
        state ^= 0x4b;
        return new Date();
    }
    Date getDate5() {
        state ^= 0x62;
        return new Date();
    }
    void checkClock4() {
        state ^= 0x2a;
        long timeToCheckAgainst = System.currentTimeMillis();
        if( System.currentTimeMillis() < timeToCheckAgainst ) {
            System.out.println( "Time travelling, woo hoo!" );
        } else if( System.currentTimeMillis() == timeToCheckAgainst ) {
            System.out.println( "Time stood still!" );
        } else {
            System.out.println( "Ok, time still moving forward" );
        }
    }
    Date getDate6() {
        state ^= 0x4e;
        return new Date();
    }
    void checkClock5() {
        state ^= 0x26;
        long timeToCheckAgainst = System.currentTimeMillis();
        if( System.currentTimeMillis() < timeToCheckAgainst ) {
            System.out.println( "Time travelling, woo hoo!" );
        } else if( System.currentTimeMillis() == timeToCheckAgainst ) {
            System.out.println( "Time stood still!" );
        } else {
            System.out.println( "Ok, time still moving forward" );
        }
    }
    Date getDate7() {
        state ^= 0x56;
        return new Date();
    }
    Date getDate8() {
        state ^= 0x49;
        return new Date();
    }
    public static void printHello3( String args [] ) {
        System.out.println( "Hello" );
    }
    public static void printHello4( String args [] ) {
        System.out.println( "Hello" );
    }
    Date getDate9() {
        state ^= 0x60;
        return new Date();
    }
    /**
     * Same constant as spinTen2 (0x44), so the pair cancels; getDate9 and spinTen3 pair the same
     * way with 0x60.
     */
    Date getDate10() {
        state ^= 0x44;
        return new Date();
    }
    void checkClock6() {
        state ^= 0x23;
        long timeToCheckAgainst = System.currentTimeMillis();
        if( System.currentTimeMillis() < timeToCheckAgainst ) {
            System.out.println( "Time travelling, woo hoo!" );
        } else if( System.currentTimeMillis() == timeToCheckAgainst ) {
            System.out.println( "Time stood still!" );
        } else {
            System.out.println( "Ok, time still moving forward" );
        }
    }
    /**
     * Always ends in a RuntimeException that wraps a checked Exception with message "Failed"; the
     * state flip comes before the throw, so it persists even though the call fails.
     */
    void failWrapped() {
        state ^= 0x64;
        try {
            throw new Exception( "Failed" );
        } catch( Exception e ) {
            throw new RuntimeException( e );
        }
    }
    void checkClock7() {
        state ^= 0x28;
        long timeToCheckAgainst = System.currentTimeMillis();
        if( System.currentTimeMillis() < timeToCheckAgainst ) {
            System.out.println( "Time travelling, woo hoo!" );
        } else if( System.currentTimeMillis() == timeToCheckAgainst ) {
            System.out.println( "Time stood still!" );
        } else {
            System.out.println( "Ok, time still moving forward" );
        }
    }
    Date getDate11() {
        state ^= 0xb;
        return new Date();
    }
    /**
     * getDate12 and spinTen8 both use 0x33 and cancel each other.
     */
    Date getDate12() {
        state ^= 0x33;
        return new Date();
    }
    void checkClock8() {
        state ^= 0x5f;
        long timeToCheckAgainst = System.currentTimeMillis();
        if( System.currentTimeMillis() < timeToCheckAgainst ) {
            System.out.println( "Time travelling, woo hoo!" );
        } else if( System.currentTimeMillis() == timeToCheckAgainst ) {
            System.out.println( "Time stood still!" );
        } else {
            System.out.println( "Ok, time still moving forward" );
        }
    }
    public static void printHello5( String args [] ) {
        System.out.println( "Hello" );
    }
    void checkClock9() {
        state ^= 0x2;
        long timeToCheckAgainst = System.currentTimeMillis();
        if( System.currentTimeMillis() < timeToCheckAgainst ) {
            System.out.println( "Time travelling, woo hoo!" );
        } else if( System.currentTimeMillis() == timeToCheckAgainst ) {
            System.out.println( "Time stood still!" );
        } else {
            System.out.println( "Ok, time still moving forward" );
        }
    }
    public static void printHello6( String args [] ) {
        System.out.println( "Hello" );
    }
    Date getDate13() {
        state ^= 0x4f;
        return new Date();
    }
    Date getDate14() {
        // 0x64 also appears in failWrapped, so a failing failWrapped call followed by getDate14
        // leaves state unchanged.
        state ^= 0x64;
        return new Date();
    }
    /**
     * The loop body is empty and i is discarded, so apart from the XOR the call has no observable
     * effect; spinTen2 to spinTen10 differ only in their constant.
     */
    void spinTen() {
        state ^= 0x37;
        for( int i=0 ; i<10 ; i++ ) {
        }
    }
    void spinTen2() {
        state ^= 0x44;
        for( int i=0 ; i<10 ; i++ ) {
        }
    }
    void spinTen3() {
        state ^= 0x60;
        for( int i=0 ; i<10 ; i++ ) {
        }
    }
    void spinTen4() {
        state ^= 0x51;
        for( int i=0 ; i<10 ; i++ ) {
        }
    }
    void spinTen5() {
        state ^= 0x6;
        for( int i=0 ; i<10 ; i++ ) {
        }
    }
    void spinTen6() {
        state ^= 0x61;
        for( int i=0 ; i<10 ; i++ ) {
        }
    }
    void spinTen7() {
        state ^= 0x2b;
        for( int i=0 ; i<10 ; i++ ) {
        }
    }
    void spinTen8() {
        state ^= 0x33;
        for( int i=0 ; i<10 ; i++ ) {
        }
    }
    void spinTen9() {
        state ^= 0x11;
        for( int i=0 ; i<10 ; i++ ) {
        }
    }
    /**
     * 0x28 matches checkClock7, so running both leaves state as it was.
     */
    void spinTen10() {
        state ^= 0x28;
        for( int i=0 ; i<10 ; i++ ) {
        }
    }
}
