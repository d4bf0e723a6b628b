/*
 * Another set of the same probe kinds, each instance keeping a private mixState that every
 * instance method XORs with a fixed constant before doing its work. Getters hand back a new
 * current-time Date, failure methods always throw a RuntimeException that wraps a checked one,
 * clock checks print one of three lines from successive currentTimeMillis readings, and idle
 * methods count to ten. Many static greeting methods print the same single line and touch no
 * instance. No method depends on another having run first.
 */
package com.elvedor.android.mmjy.timing6;

import java.util.Date;

public class NoiseProbe {
    /**
     * Starts at 0 and is changed only by XOR, so its value is the XOR of every constant applied an
     * odd number of times. For example failStart (0x60) then crashTask (0x04) gives 0x64.
     */
    private int mixState;

    void failStart() {
        // 0x60 is the only constant here that sets two bits outside the range of the smaller
        // flips.
        mixState ^= 0x60;
        try {
            throw new Exception( "Failed" );
        }
        catch( Exception ex ) {
            // Wrapping the checked Exception lets this method omit a throws clause. Callers still
            // receive an exception on every call and must catch RuntimeException to continue.
            throw new RuntimeException( ex );
        }
    }

    void triggerCrash() {
        mixState ^= 0x18;
        try {
            throw new Exception( "Failed" );
        }
        catch( Exception ex ) {
            throw new RuntimeException( ex );
        }
    }

    void checkClockSkew() {
        mixState ^= 0x3c;
        // checkClockSkew and waitIdle both apply 0x3c.
        final long nBegin = System.currentTimeMillis();

        // Compares a new reading, not a cached one, against the stored start time.
        if( System.currentTimeMillis() < nBegin ) {
            System.out.println( "Time travelling, woo hoo!" );
        }
        else if( System.currentTimeMillis() == nBegin ) {
            // Printed when the second fresh reading still equals nBegin, meaning no millisecond
            // boundary was crossed by then.
            System.out.println( "Time stood still!" );
        }
        else {
            // Also printed if that second reading is lower than nBegin, because the only remaining
            // test is equality.
            System.out.println( "Ok, time still moving forward" );
        }
    }

    void abortWithError() {
        mixState ^= 0x20;
        try {
            throw new Exception( "Failed" );
        }
        catch( Exception ex ) {
            throw new RuntimeException( ex );
        }
    }

    void abortNow() {
        mixState ^= 0x05;
        try {
            throw new Exception( "Failed" );
        }
        catch( Exception ex ) {
            throw new RuntimeException( ex );
        }
    }

    /**
     * Static: prints one line, ignores args, and leaves all state untouched, so calling it has no
     * effect on mixState.
     */
    public static void sayGreeting( final String args[] ) {
        System.out.println( "Hello" );
    }

    public static void printWelcome( final String args[] ) {
        System.out.println( "Hello" );
    }

    void failTask() {
        mixState ^= 0x24;
        try {
            throw new Exception( "Failed" );
        }
        catch( Exception ex ) {
            throw new RuntimeException( ex );
        }
    }

    public static void showGreeting( final String args[] ) {
        System.out.println( "Hello" );
    }

    public static void announceGreeting( final String args[] ) {
        System.out.println( "Hello" );
    }

    public static void displayGreeting( final String args[] ) {
        System.out.println( "Hello" );
    }

    public static void logGreeting( final String args[] ) {
        System.out.println( "Hello" );
    }

    void throwError() {
        mixState ^= 0x2d;
        try {
            throw new Exception( "Failed" );
        }
        catch( Exception ex ) {
            throw new RuntimeException( ex );
        }
    }

    void verifyTicks() {
        // 0x64 is also busyIdle's constant, so one call of each leaves mixState as it was.
        mixState ^= 0x64;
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

    public static void greetAll( final String args[] ) {
        System.out.println( "Hello" );
    }

    void crashTask() {
        mixState ^= 0x04;
        try {
            throw new Exception( "Failed" );
        }
        catch( Exception ex ) {
            throw new RuntimeException( ex );
        }
    }

    void raiseFailure() {
        mixState ^= 0x56;
        try {
            throw new Exception( "Failed" );
        }
        catch( Exception ex ) {
            throw new RuntimeException( ex );
        }
    }

    void signalCrash() {
        mixState ^= 0x41;
        try {
            throw new Exception( "Failed" );
        }
        catch( Exception ex ) {
            throw new RuntimeException( ex );
        }
    }

    void forceFailure() {
        mixState ^= 0x27;
        // Shares 0x27 with spinIdle.
        try {
            throw new Exception( "Failed" );
        }
        catch( Exception ex ) {
            throw new RuntimeException( ex );
        }
    }

    void triggerFailure() {
        mixState ^= 0x26;
        try {
            throw new Exception( "Failed" );
        }
        catch( Exception ex ) {
            throw new RuntimeException( ex );
        }
    }

    public static void sayWelcome( final String args[] ) {
        System.out.println( "Hello" );
    }

    Date getWallDate() {
        // Each call allocates a new Date reflecting the system clock at that moment.
        mixState ^= 0x1f;
        return new Date();
    }

    public static void printBanner( final String args[] ) {
        System.out.println( "Hello" );
    }

    Date getLocalDate() {
        mixState ^= 0x24;
        return new Date();
    }

    Date getCurrentInstant() {
        mixState ^= 0x1c;
        return new Date();
    }

    public static void showBanner( final String args[] ) {
        System.out.println( "Hello" );
    }

    public static void logBanner( final String args[] ) {
        System.out.println( "Hello" );
    }

    void compareClockTicks() {
        mixState ^= 0x1a;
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

    Date getRecordTime() {
        mixState ^= 0x55;
        return new Date();
    }

    void testTimeFlow() {
        mixState ^= 0x4a;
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

    Date getSystemDate() {
        // getSystemDate and failWithError both apply 0x28; the exception from failWithError does
        // not undo its flip.
        mixState ^= 0x28;
        return new Date();
    }

    void throwFailure() {
        mixState ^= 0x0a;
        try {
            throw new Exception( "Failed" );
        }
        catch( Exception ex ) {
            throw new RuntimeException( ex );
        }
    }

    void failWithError() {
        mixState ^= 0x28;
        try {
            throw new Exception( "Failed" );
        }
        catch( Exception ex ) {
            throw new RuntimeException( ex );
        }
    }

    void checkTimeSteps() {
        mixState ^= 0x53;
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

    void inspectTime() {
        // inspectTime and abortWithError both use 0x20.
        mixState ^= 0x20;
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

    Date getDateSnapshot() {
        mixState ^= 0x0d;
        return new Date();
    }

    void spinIdle() {
        mixState ^= 0x27;
        // Ten passes with an empty body; the flip above is the only state this method changes.
        for( int i = 0; i < 10; i++ ) {

        }
    }

    void busyIdle() {
        mixState ^= 0x64;
        for( int i = 0; i < 10; i++ ) {

        }
    }

    void waitIdle() {
        mixState ^= 0x3c;
        for( int i = 0; i < 10; i++ ) {

        }
    }

    void countIdle() {
        mixState ^= 0x1a;
        // Shares 0x1a with compareClockTicks. It is the last method, and it ends with the same
        // empty ten-step loop as the other idle probes.
        for( int i = 0; i < 10; i++ ) {

        }
    }
}
