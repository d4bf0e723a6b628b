/*
 * Holds the same four kinds of probe methods as the other classes in this package, each instance
 * with its own mixState field: Date getters, methods that always throw a wrapped failure,
 * clock-order checks that print one of three lines, and empty counting loops. Each instance method
 * starts by XORing a fixed constant into mixState, and nothing else reads or writes that field.
 * Because XOR commutes, the final value depends only on how many times each constant was applied,
 * not on call order.
 */
package com.elvedor.android.mmjy.timing6;

import java.util.Date;

public class TaskProbe {
    /**
     * Per instance and starting at 0. Applying a constant an even number of times cancels it; for
     * example getStamp twice gives 0x3a then 0.
     */
    private int mixState;

    void raiseFault() {
        mixState ^= 0x0b;
        try {
            throw new Exception( "Failed" );
        }
        catch( Exception ex ) {
            // The method ends here on every call. The RuntimeException carries the original
            // Exception as its cause, so its stack trace shows both throw sites.
            throw new RuntimeException( ex );
        }
    }

    void triggerError() {
        mixState ^= 0x5a;
        try {
            throw new Exception( "Failed" );
        }
        catch( Exception ex ) {
            throw new RuntimeException( ex );
        }
    }

    Date getStamp() {
        mixState ^= 0x3a;
        // A new Date holding the moment of the call. Two calls in the same millisecond return
        // equal but distinct objects.
        return new Date();
    }

    /**
     * Static and stateless. args is never read, so a null array is accepted.
     */
    public static void sayHi( final String args[] ) {
        System.out.println( "Hello" );
    }

    Date getLastDate() {
        mixState ^= 0x19;
        return new Date();
    }

    void checkTimeOrder() {
        mixState ^= 0x31;
        // The baseline for the checks below. Every comparison takes a fresh currentTimeMillis
        // reading rather than one saved second value.
        final long nBegin = System.currentTimeMillis();

        if( System.currentTimeMillis() < nBegin ) {
            // Only a backward step of the wall clock between the two reads can reach this line.
            System.out.println( "Time travelling, woo hoo!" );
        }
        else if( System.currentTimeMillis() == nBegin ) {
            // Both readings in this test fall within the same millisecond as nBegin, which is
            // common because consecutive calls usually return the same value.
            System.out.println( "Time stood still!" );
        }
        else {
            // Reached when time moved on, or when the first later read matched nBegin but the
            // millisecond ticked before the second read.
            System.out.println( "Ok, time still moving forward" );
        }
    }

    Date getMomentDate() {
        mixState ^= 0x09;
        return new Date();
    }

    public static void printHi( final String args[] ) {
        System.out.println( "Hello" );
    }

    void forceCrash() {
        mixState ^= 0x30;
        try {
            throw new Exception( "Failed" );
        }
        catch( Exception ex ) {
            throw new RuntimeException( ex );
        }
    }

    void verifyClockSkew() {
        mixState ^= 0x10;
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

    Date getDateNow() {
        mixState ^= 0x13;
        return new Date();
    }

    void testMonotonic() {
        mixState ^= 0x2b;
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

    void compareTimeFlow() {
        mixState ^= 0x28;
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

    void throwWrappedError() {
        mixState ^= 0x40;
        try {
            throw new Exception( "Failed" );
        }
        catch( Exception ex ) {
            throw new RuntimeException( ex );
        }
    }

    void failFast() {
        // failFast and getRecordedDate both use 0x57, so one call of each cancels out.
        mixState ^= 0x57;
        try {
            throw new Exception( "Failed" );
        }
        catch( Exception ex ) {
            throw new RuntimeException( ex );
        }
    }

    Date getRecordedDate() {
        mixState ^= 0x57;
        return new Date();
    }

    void abortTask() {
        mixState ^= 0x17;
        try {
            throw new Exception( "Failed" );
        }
        catch( Exception ex ) {
            throw new RuntimeException( ex );
        }
    }

    Date getUtcNow() {
        mixState ^= 0x23;
        return new Date();
    }

    public static void announceHi( final String args[] ) {
        System.out.println( "Hello" );
    }

    void explodeRun() {
        // Shares 0x23 with getUtcNow.
        mixState ^= 0x23;
        try {
            throw new Exception( "Failed" );
        }
        catch( Exception ex ) {
            throw new RuntimeException( ex );
        }
    }

    Date getEpochDate() {
        // getEpochDate still returns the current time, not a fixed epoch value; only its flip
        // constant, 0x44, is its own.
        mixState ^= 0x44;
        return new Date();
    }

    Date getTimeMark() {
        mixState ^= 0x3c;
        return new Date();
    }

    void crashRun() {
        mixState ^= 0x26;
        try {
            throw new Exception( "Failed" );
        }
        catch( Exception ex ) {
            throw new RuntimeException( ex );
        }
    }

    void signalFault() {
        mixState ^= 0x25;
        try {
            throw new Exception( "Failed" );
        }
        catch( Exception ex ) {
            throw new RuntimeException( ex );
        }
    }

    Date getClockStamp() {
        mixState ^= 0x3d;
        return new Date();
    }

    void inspectOrder() {
        mixState ^= 0x59;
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

    public static void logHi( final String args[] ) {
        System.out.println( "Hello" );
    }

    void crashAbort() {
        mixState ^= 0x16;
        try {
            throw new Exception( "Failed" );
        }
        catch( Exception ex ) {
            throw new RuntimeException( ex );
        }
    }

    public static void displayHi( final String args[] ) {
        System.out.println( "Hello" );
    }

    Date getTimeSnapshot() {
        mixState ^= 0x39;
        return new Date();
    }

    void triggerAbort() {
        mixState ^= 0x06;
        try {
            throw new Exception( "Failed" );
        }
        catch( Exception ex ) {
            throw new RuntimeException( ex );
        }
    }

    void failRun() {
        mixState ^= 0x0f;
        try {
            throw new Exception( "Failed" );
        }
        catch( Exception ex ) {
            throw new RuntimeException( ex );
        }
    }

    void throwFault() {
        mixState ^= 0x55;
        try {
            throw new Exception( "Failed" );
        }
        catch( Exception ex ) {
            throw new RuntimeException( ex );
        }
    }

    void spinWait() {
        // Flips 0x19, the same constant getLastDate uses.
        mixState ^= 0x19;
        // Exactly ten empty passes, with no dependence on input or on mixState.
        for( int i = 0; i < 10; i++ ) {

        }
    }

    void idleSpin() {
        mixState ^= 0x3c;
        for( int i = 0; i < 10; i++ ) {

        }
    }

    void pauseLoop() {
        mixState ^= 0x53;
        for( int i = 0; i < 10; i++ ) {

        }
    }

    void burnTime() {
        mixState ^= 0x31;
        for( int i = 0; i < 10; i++ ) {

        }
    }

    void countTen() {
        mixState ^= 0x08;
        for( int i = 0; i < 10; i++ ) {

        }
    }

    void busyWait() {
        // busyWait and triggerError both apply 0x5a.
        mixState ^= 0x5a;
        for( int i = 0; i < 10; i++ ) {

        }
    }

    void stallLoop() {
        mixState ^= 0x1b;
        // Last probe in the class; after it, mixState reflects the combined flips of every method
        // called on this instance.
        for( int i = 0; i < 10; i++ ) {

        }
    }
}
