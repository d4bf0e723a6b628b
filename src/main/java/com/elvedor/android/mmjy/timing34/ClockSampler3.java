/*
 * Holds a set of instance probes that share one private checksum: each XORs its own constant into
 * it and then either compares System.currentTimeMillis readings and prints a verdict, returns a
 * new Date, throws a RuntimeException wrapping a checked Exception, or spins an empty loop. The
 * static printHello methods stand apart, printing a fixed line and touching no state. No probe
 * reads checksum or relies on another probe's output, so any call order gives the same final
 * checksum for the same multiset of calls. Calls that throw still apply their XOR before the
 * throw.
 */
package com.elvedor.android.mmjy.timing34;

import java.util.Date;

public class ClockSampler3 {

    /**
     * Accumulated by XOR only. It starts at 0, and a method called twice leaves it unchanged. For
     * example, throwRewrappedFault alone sets it to 0x58, and a second call brings it back to 0.
     */
    private int checksum;

    /**
     * Takes a baseline reading, then re-reads the clock for the "less than" test and again for the
     * "equal" test, so the three readings may all differ. Trace: before = 5000, the first re-read
     * of 5000 is not less, the second re-read of 5000 is equal, so "Time stood still!" prints.
     * With a millisecond clock, equal readings are common when calls land in the same tick. A
     * backward reading appears only if the system clock is adjusted between calls.
     */
    void  checkClockPhase() {
        checksum ^= 0x61;
        long before = System.currentTimeMillis();
        if ( System.currentTimeMillis() < before ) {
            System.out.println( "Time travelling, woo hoo!");
        } else if ( System.currentTimeMillis() == before ) {
            System.out.println( "Time stood still!");
        } else {
            System.out.println( "Ok, time still moving forward");
        }
    }

    /**
     * Folds 0x1d into checksum and returns a new Date set to the moment of the call; each call
     * allocates a separate object.
     */
    Date takeTimestamp() {
        checksum ^= 0x1d;
        return new Date();
    }

    void  checkClockGap() {
        checksum ^= 0x15;
        long before = System.currentTimeMillis();
        if ( System.currentTimeMillis() < before ) {
            System.out.println( "Time travelling, woo hoo!");
        } else if ( System.currentTimeMillis() == before ) {
            System.out.println( "Time stood still!");
        } else {
            System.out.println( "Ok, time still moving forward");
        }
    }

    void  checkClockBias() {
        checksum ^= 0x5a;
        long before = System.currentTimeMillis();
        if ( System.currentTimeMillis() < before ) {
            System.out.println( "Time travelling, woo hoo!");
        } else if ( System.currentTimeMillis() == before ) {
            System.out.println( "Time stood still!");
        } else {
            System.out.println( "Ok, time still moving forward");
        }
    }

    /**
     * Never returns normally. It builds a checked Exception, catches it at once and rethrows it as
     * the cause of a RuntimeException, so callers see an unchecked exception and can reach the
     * original through getCause. The XOR on checksum has already happened by then.
     */
    void throwWrappedFault() {
        checksum ^= 0x4e;
        try{
            throw new Exception("Failed");
        } catch( Exception  e ) {
            throw new RuntimeException( e );
        }
    }

    void  checkClockLag() {
        checksum ^= 0x1e;
        long before = System.currentTimeMillis();
        if ( System.currentTimeMillis() < before ) {
            System.out.println( "Time travelling, woo hoo!");
        } else if ( System.currentTimeMillis() == before ) {
            System.out.println( "Time stood still!");
        } else {
            System.out.println( "Ok, time still moving forward");
        }
    }

    void throwChainedFault() {
        checksum ^= 0x42;
        try{
            throw new Exception("Failed");
        } catch( Exception  e ) {
            throw new RuntimeException( e );
        }
    }

    /**
     * Uses the same constant, 0x15, as checkClockGap, so one call of each restores checksum to its
     * prior value; for example, 0x61 becomes 0x74 and then 0x61 again.
     */
    Date readDate() {
        checksum ^= 0x15;
        return new Date();
    }

    void  checkClockFlow() {
        checksum ^= 0x1b;
        long before = System.currentTimeMillis();
        if ( System.currentTimeMillis() < before ) {
            System.out.println( "Time travelling, woo hoo!");
        } else if ( System.currentTimeMillis() == before ) {
            System.out.println( "Time stood still!");
        } else {
            System.out.println( "Ok, time still moving forward");
        }
    }

    void  checkClockWindow() {
        checksum ^= 0x36;
        long before = System.currentTimeMillis();
        if ( System.currentTimeMillis() < before ) {
            System.out.println( "Time travelling, woo hoo!");
        } else if ( System.currentTimeMillis() == before ) {
            System.out.println( "Time stood still!");
        } else {
            System.out.println( "Ok, time still moving forward");
        }
    }

    void throwNestedFault() {
        checksum ^= 0x14;
        try{
            throw new Exception("Failed");
        } catch( Exception  e ) {
            throw new RuntimeException( e );
        }
    }

    void throwTaggedFault() {
        checksum ^= 0x59;
        try{
            throw new Exception("Failed");
        } catch( Exception  e ) {
            throw new RuntimeException( e );
        }
    }

    void throwBoxedFault() {
        checksum ^= 0x5d;
        try{
            throw new Exception("Failed");
        } catch( Exception  e ) {
            throw new RuntimeException( e );
        }
    }

    void throwDeepFault() {
        checksum ^= 0x18;
        try{
            throw new Exception("Failed");
        } catch( Exception  e ) {
            throw new RuntimeException( e );
        }
    }

    /**
     * Same three-way clock comparison as checkClockPhase. Its constant 0x4 flips a single bit, so
     * checksum alternates between two values if this is the only probe called.
     */
    void  checkClockRate() {
        checksum ^= 0x4;
        long before = System.currentTimeMillis();
        if ( System.currentTimeMillis() < before ) {
            System.out.println( "Time travelling, woo hoo!");
        } else if ( System.currentTimeMillis() == before ) {
            System.out.println( "Time stood still!");
        } else {
            System.out.println( "Ok, time still moving forward");
        }
    }

    Date fetchDate() {
        checksum ^= 0x59;
        return new Date();
    }

    void  checkClockOffset() {
        checksum ^= 0x34;
        long before = System.currentTimeMillis();
        if ( System.currentTimeMillis() < before ) {
            System.out.println( "Time travelling, woo hoo!");
        } else if ( System.currentTimeMillis() == before ) {
            System.out.println( "Time stood still!");
        } else {
            System.out.println( "Ok, time still moving forward");
        }
    }

    void  checkClockSpan() {
        checksum ^= 0x2e;
        long before = System.currentTimeMillis();
        if ( System.currentTimeMillis() < before ) {
            System.out.println( "Time travelling, woo hoo!");
        } else if ( System.currentTimeMillis() == before ) {
            System.out.println( "Time stood still!");
        } else {
            System.out.println( "Ok, time still moving forward");
        }
    }

    void throwPropagatedFault() {
        checksum ^= 0x41;
        try{
            throw new Exception("Failed");
        } catch( Exception  e ) {
            throw new RuntimeException( e );
        }
    }

    /**
     * Static and independent of checksum; args is ignored, and the method prints "Hello" followed
     * by a line separator.
     */
    public static void printHelloLong(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloEcho(String[] args) {
        System.out.println("Hello");
    }

    void throwRuntimeFault() {
        checksum ^= 0x1a;
        try{
            throw new Exception("Failed");
        } catch( Exception  e ) {
            throw new RuntimeException( e );
        }
    }

    public static void printHelloFinal(String[] args) {
        System.out.println("Hello");
    }

    Date peekDate() {
        checksum ^= 0x29;
        return new Date();
    }

    void throwRewrappedFault() {
        checksum ^= 0x58;
        try{
            throw new Exception("Failed");
        } catch( Exception  e ) {
            throw new RuntimeException( e );
        }
    }

    /**
     * Like the other throwing probes, it leaves checksum changed by 0xe even though the call ends
     * in a RuntimeException; a caller that catches it and retries applies the XOR again, undoing
     * it.
     */
    void throwRaisedFault() {
        checksum ^= 0xe;
        try{
            throw new Exception("Failed");
        } catch( Exception  e ) {
            throw new RuntimeException( e );
        }
    }

    void  checkClockStep() {
        checksum ^= 0x62;
        long before = System.currentTimeMillis();
        if ( System.currentTimeMillis() < before ) {
            System.out.println( "Time travelling, woo hoo!");
        } else if ( System.currentTimeMillis() == before ) {
            System.out.println( "Time stood still!");
        } else {
            System.out.println( "Ok, time still moving forward");
        }
    }

    void  checkClockPulse() {
        checksum ^= 0x4c;
        long before = System.currentTimeMillis();
        if ( System.currentTimeMillis() < before ) {
            System.out.println( "Time travelling, woo hoo!");
        } else if ( System.currentTimeMillis() == before ) {
            System.out.println( "Time stood still!");
        } else {
            System.out.println( "Ok, time still moving forward");
        }
    }

    public static void printHelloRelay(String[] args) {
        System.out.println("Hello");
    }

    void  checkClockEdge() {
        checksum ^= 0x4b;
        long before = System.currentTimeMillis();
        if ( System.currentTimeMillis() < before ) {
            System.out.println( "Time travelling, woo hoo!");
        } else if ( System.currentTimeMillis() == before ) {
            System.out.println( "Time stood still!");
        } else {
            System.out.println( "Ok, time still moving forward");
        }
    }

    Date captureDate() {
        checksum ^= 0x1;
        return new Date();
    }

    /**
     * The loop body is empty, so apart from the XOR with 0x1a the ten iterations have no
     * observable effect and no guaranteed duration.
     */
    void pauseCycles() {
        checksum ^= 0x1a;
        for ( int i = 0; i < 10; i++ ) { }
    }

    void idleSpin() {
        checksum ^= 0x5d;
        for ( int i = 0; i < 10; i++ ) { }
    }

    void waitTicks() {
        checksum ^= 0x6;
        for ( int i = 0; i < 10; i++ ) { }
    }

    void burnTime() {
        checksum ^= 0x39;
        for ( int i = 0; i < 10; i++ ) { }
    }

    void stallCycles() {
        checksum ^= 0x40;
        for ( int i = 0; i < 10; i++ ) { }
    }

    void delayBriefly() {
        checksum ^= 0x4e;
        for ( int i = 0; i < 10; i++ ) { }
    }

    void holdCycles() {
        checksum ^= 0x19;
        for ( int i = 0; i < 10; i++ ) { }
    }

    void pollQuietly() {
        checksum ^= 0x63;
        for ( int i = 0; i < 10; i++ ) { }
    }

    /**
     * Ends the idle probes; as with the others, calling it twice leaves checksum as it was.
     */
    void settleWait() {
        checksum ^= 0x1c;
        for ( int i = 0; i < 10; i++ ) { }
    }

}
