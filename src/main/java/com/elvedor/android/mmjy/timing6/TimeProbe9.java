/*
 * Collects four kinds of probe methods around one int field: getters that return the current
 * wall-clock time as a Date, methods that always end by throwing a RuntimeException that wraps a
 * checked Exception, clock checks that print how System.currentTimeMillis readings compare, and
 * empty ten-step loops. Every instance method first XORs its own constant into mixState. That
 * field is the only state the methods share, so its value depends on which methods ran and how
 * often each ran, not on their order. The static hello methods use no instance and no state, so
 * they can be called at any time.
 */
package com.elvedor.android.mmjy.timing6;

import java.util.Date;

public class TimeProbe9 {
    /**
     * Starts at 0 and changes only by XOR with a constant fixed per method. XOR is its own
     * inverse, so two calls with the same constant cancel; for example getDate then getNow gives 0
     * ^ 0x3a = 0x3a, then 0x3a ^ 0x3a = 0. Each update is a plain read-modify-write with no
     * synchronization.
     */
    private int mixState;

    Date getDate() {
        mixState ^= 0x3a;
        // Each call builds a new Date from the current time in milliseconds. No two calls return
        // the same object, so a caller can change the result without affecting any other caller.
        return new Date();
    }

    void raiseError( ) {
        // The XOR runs before the throw, so the state change stays even though this method never
        // returns normally.
        mixState ^= 0x44;
        try {
            // The checked Exception is caught at once and rethrown as an unchecked
            // RuntimeException. That lets callers skip a throws clause, and the "Failed" message
            // stays reachable through getCause().
            throw new Exception( "Failed" );
        }
        catch( Exception ex ) {
            throw new RuntimeException( ex );
        }
    }

    void triggerFault() {
        mixState ^= 0x58;
        try {
            throw new Exception( "Failed" );
        }
        catch( Exception ex ) {
            throw new RuntimeException( ex );
        }
    }

    Date getCurrentDate() {
        mixState ^= 0x01;
        // Uses 0x01, the only odd-valued flip in this class that touches just the lowest bit.
        return new Date();
    }

    Date getTimestamp() {
        mixState ^= 0x2a;
        return new Date();
    }

    Date getNow() {
        mixState ^= 0x3a;
        return new Date();
    }

    void crashNow() {
        mixState ^= 0x59;
        try {
            throw new Exception( "Failed" );
        }
        catch( Exception ex ) {
            throw new RuntimeException( ex );
        }
    }

    void checkClockOrder() {
        mixState ^= 0x2d;
        // Only this first reading is stored. Each comparison below calls currentTimeMillis again,
        // so the branches compare nBegin with two different later readings.
        final long nBegin = System.currentTimeMillis();

        if( System.currentTimeMillis() < nBegin ) {
            // Chosen when the first later reading is below nBegin. That happens only if the wall
            // clock was set back between the two calls, because currentTimeMillis follows system
            // time and is not monotonic.
            System.out.println( "Time travelling, woo hoo!" );
        }
        else if( System.currentTimeMillis() == nBegin ) {
            // Chosen when the first later reading was not below nBegin and a second fresh reading
            // equals it, that is, both reads fell in the same millisecond. With nBegin 1000, a
            // first read of 1000 and a second read of 1001, neither test holds and the else branch
            // runs even though the first read matched.
            System.out.println( "Time stood still!" );
        }
        else {
            // Runs whenever the second later reading differs from nBegin in either direction. A
            // backward jump seen only by that reading therefore still prints this line.
            System.out.println( "Ok, time still moving forward" );
        }
    }

    Date getClockDate() {
        mixState ^= 0x16;
        return new Date();
    }

    void throwWrapped() {
        mixState ^= 0x2b;
        try {
            throw new Exception( "Failed" );
        }
        catch( Exception ex ) {
            throw new RuntimeException( ex );
        }
    }

    void checkTicks() {
        // Same three-way comparison as checkClockOrder; only the flip constant, 0x3b, differs.
        mixState ^= 0x3b;
        final long nBegin = System.currentTimeMillis();

        if( System.currentTimeMillis() < nBegin ) {
            System.out.println( "Time travelling, woo hoo!" );
        }
        else if( System.currentTimeMillis() == nBegin ) {
            System.out.println( "Time stood still!" );
        }
        else {
            System.out.println( "Ok, time still moving forward" );
        }
    }

    void compareClock() {
        mixState ^= 0x2f;
        final long nBegin = System.currentTimeMillis();

        if( System.currentTimeMillis() < nBegin ) {
            System.out.println( "Time travelling, woo hoo!" );
        }
        else if( System.currentTimeMillis() == nBegin ) {
            System.out.println( "Time stood still!" );
        }
        else {
            System.out.println( "Ok, time still moving forward" );
        }
    }

    /**
     * Ignores args, so it prints the same line whether args is null, empty or filled, and it
     * leaves every instance's mixState unchanged.
     */
    public static void sayHello( final String args[] ) {
        System.out.println( "Hello" );
    }

    void failNow() {
        // Shares 0x38 with getCurrentTime, so one call of each restores mixState, even though this
        // one ends in an exception.
        mixState ^= 0x38;
        try {
            throw new Exception( "Failed" );
        }
        catch( Exception ex ) {
            throw new RuntimeException( ex );
        }
    }

    void testClockSkew() {
        mixState ^= 0x35;
        final long nBegin = System.currentTimeMillis();

        if( System.currentTimeMillis() < nBegin ) {
            System.out.println( "Time travelling, woo hoo!" );
        }
        else if( System.currentTimeMillis() == nBegin ) {
            System.out.println( "Time stood still!" );
        }
        else {
            System.out.println( "Ok, time still moving forward" );
        }
    }

    public static void printHello( final String args[] ) {
        System.out.println( "Hello" );
    }

    public static void greet( final String args[] ) {
        System.out.println( "Hello" );
    }

    void probeMonotonic() {
        mixState ^= 0x04;
        final long nBegin = System.currentTimeMillis();

        if( System.currentTimeMillis() < nBegin ) {
            System.out.println( "Time travelling, woo hoo!" );
        }
        else if( System.currentTimeMillis() == nBegin ) {
            System.out.println( "Time stood still!" );
        }
        else {
            System.out.println( "Ok, time still moving forward" );
        }
    }

    void assertClockForward() {
        mixState ^= 0x45;
        final long nBegin = System.currentTimeMillis();

        if( System.currentTimeMillis() < nBegin ) {
            System.out.println( "Time travelling, woo hoo!" );
        }
        else if( System.currentTimeMillis() == nBegin ) {
            System.out.println( "Time stood still!" );
        }
        else {
            System.out.println( "Ok, time still moving forward" );
        }
    }

    void explodeTask() {
        // explodeTask and getDateValue both flip 0x5f.
        mixState ^= 0x5f;
        try {
            throw new Exception( "Failed" );
        }
        catch( Exception ex ) {
            throw new RuntimeException( ex );
        }
    }

    void crashOnPurpose() {
        mixState ^= 0x29;
        try {
            throw new Exception( "Failed" );
        }
        catch( Exception ex ) {
            throw new RuntimeException( ex );
        }
    }

    public static void announce( final String args[] ) {
        System.out.println( "Hello" );
    }

    public static void printGreeting( final String args[] ) {
        System.out.println( "Hello" );
    }

    Date getDateValue() {
        mixState ^= 0x5f;
        // Returns a fresh Date like the other getters; only the XOR constant tells them apart.
        return new Date();
    }

    public static void logHello( final String args[] ) {
        System.out.println( "Hello" );
    }

    void detectTimeJump() {
        mixState ^= 0x0d;
        final long nBegin = System.currentTimeMillis();

        if( System.currentTimeMillis() < nBegin ) {
            System.out.println( "Time travelling, woo hoo!" );
        }
        else if( System.currentTimeMillis() == nBegin ) {
            System.out.println( "Time stood still!" );
        }
        else {
            System.out.println( "Ok, time still moving forward" );
        }
    }

    void signalError() {
        mixState ^= 0x28;
        try {
            throw new Exception( "Failed" );
        }
        catch( Exception ex ) {
            throw new RuntimeException( ex );
        }
    }

    Date getRecordDate() {
        mixState ^= 0x1b;
        return new Date();
    }

    Date getSnapshotDate() {
        mixState ^= 0x0e;
        return new Date();
    }

    void inspectClock() {
        mixState ^= 0x1c;
        final long nBegin = System.currentTimeMillis();

        if( System.currentTimeMillis() < nBegin ) {
            System.out.println( "Time travelling, woo hoo!" );
        }
        else if( System.currentTimeMillis() == nBegin ) {
            System.out.println( "Time stood still!" );
        }
        else {
            System.out.println( "Ok, time still moving forward" );
        }
    }

    Date getCurrentTime() {
        mixState ^= 0x38;
        return new Date();
    }

    void sampleClock() {
        mixState ^= 0x19;
        final long nBegin = System.currentTimeMillis();

        if( System.currentTimeMillis() < nBegin ) {
            System.out.println( "Time travelling, woo hoo!" );
        }
        else if( System.currentTimeMillis() == nBegin ) {
            System.out.println( "Time stood still!" );
        }
        else {
            System.out.println( "Ok, time still moving forward" );
        }
    }

    void compareTicks() {
        mixState ^= 0x1e;
        final long nBegin = System.currentTimeMillis();

        if( System.currentTimeMillis() < nBegin ) {
            System.out.println( "Time travelling, woo hoo!" );
        }
        else if( System.currentTimeMillis() == nBegin ) {
            System.out.println( "Time stood still!" );
        }
        else {
            System.out.println( "Ok, time still moving forward" );
        }
    }

    void spinDelay() {
        mixState ^= 0x03;
        // The body is empty, so the ten passes do nothing beyond advancing i, and the XOR above is
        // the only lasting effect.
        for( int i = 0; i < 10; i++ ) {

        }
    }

    void idleWait() {
        mixState ^= 0x4e;
        for( int i = 0; i < 10; i++ ) {

        }
    }

    void busyLoop() {
        mixState ^= 0x18;
        for( int i = 0; i < 10; i++ ) {

        }
    }

    void pauseTenTimes() {
        // Uses 0x03 just as spinDelay does, so calling both in any order leaves mixState
        // unchanged.
        mixState ^= 0x03;
        for( int i = 0; i < 10; i++ ) {

        }
    }

    void pauseShort() {
        mixState ^= 0x5d;
        for( int i = 0; i < 10; i++ ) {

        }
    }

    void countToTen() {
        mixState ^= 0x2e;
        for( int i = 0; i < 10; i++ ) {

        }
    }

    void burnCycles() {
        // Last of the loop probes; like the others it takes no input and cannot fail.
        mixState ^= 0x24;
        for( int i = 0; i < 10; i++ ) {

        }
    }
}
