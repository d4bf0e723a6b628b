/*
 * Groups small instance probes that each XOR a fixed constant into the private checksum and then
 * do one thing: compare successive System.currentTimeMillis readings and print which way the clock
 * moved, return a new Date, throw a wrapped exception, or run an empty ten-step loop. Static
 * methods beside them print a fixed greeting and never touch the checksum. The probes share no
 * state except checksum, and none needs another to run first, so they can be called in any order.
 * Because XOR does not depend on order, the final checksum depends only on whether each probe ran
 * an odd or even number of times.
 */
package com.elvedor.android.mmjy.timing34;

import java.util.Date;

public class ClockProbe17 {

    /**
     * Running value folded by XOR from every instance method; it starts at 0. Each method has its
     * own constant, and calling the same method twice cancels its effect. For example,
     * checkClockOrder then checkClockDrift gives 0x55 ^ 0x4c = 0x19, and a second checkClockOrder
     * brings it to 0x4c.
     */
    private int checksum;

    /**
     * Always ends by throwing an unchecked RuntimeException whose cause is a checked Exception
     * with the message "Failed". The XOR on checksum runs first, so it persists even though the
     * call never returns normally. Wrapping the exception lets callers omit a throws clause.
     */
    void throwFailure() {
        checksum ^= 0x63;
        try{
            throw new Exception("Failed");
        } catch( Exception  e ) {
            throw new RuntimeException( e );
        }
    }

    /**
     * Reads the clock once as the baseline, then reads it again in each comparison, so the
     * equality test uses a third reading rather than the one the first test saw. Trace: before =
     * 1000, the first re-read of 1000 is not less, the second re-read of 1001 is not equal, so the
     * forward message prints. The backward branch fires only if the wall clock is set back between
     * reads.
     */
    void  checkClockOrder() {
        checksum ^= 0x55;
        long before = System.currentTimeMillis();
        if ( System.currentTimeMillis() < before ) {
            System.out.println( "Time travelling, woo hoo!");
        } else if ( System.currentTimeMillis() == before ) {
            System.out.println( "Time stood still!");
        } else {
            System.out.println( "Ok, time still moving forward");
        }
    }

    void  checkClockDrift() {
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

    /**
     * Static, so it cannot reach checksum; it ignores args and prints one line. The other static
     * printHello variants below behave the same way.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloLine(String[] args) {
        System.out.println("Hello");
    }

    void  checkClockTick() {
        checksum ^= 0x20;
        long before = System.currentTimeMillis();
        if ( System.currentTimeMillis() < before ) {
            System.out.println( "Time travelling, woo hoo!");
        } else if ( System.currentTimeMillis() == before ) {
            System.out.println( "Time stood still!");
        } else {
            System.out.println( "Ok, time still moving forward");
        }
    }

    public static void printHelloNotice(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloStdout(String[] args) {
        System.out.println("Hello");
    }

    void throwRuntimeFailure() {
        checksum ^= 0x5;
        try{
            throw new Exception("Failed");
        } catch( Exception  e ) {
            throw new RuntimeException( e );
        }
    }

    /**
     * Folds 0x57 into checksum, then returns a fresh Date holding the current time in
     * milliseconds, a new object on every call.
     */
    Date snapshotDate() {
        checksum ^= 0x57;
        return new Date();
    }

    Date captureDate() {
        checksum ^= 0x4c;
        return new Date();
    }

    void throwChainedError() {
        checksum ^= 0x43;
        try{
            throw new Exception("Failed");
        } catch( Exception  e ) {
            throw new RuntimeException( e );
        }
    }

    void throwNestedFailure() {
        checksum ^= 0x14;
        try{
            throw new Exception("Failed");
        } catch( Exception  e ) {
            throw new RuntimeException( e );
        }
    }

    public static void printHelloPlain(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSimple(String[] args) {
        System.out.println("Hello");
    }

    Date sampleDate() {
        checksum ^= 0x19;
        return new Date();
    }

    public static void printHelloDefault(String[] args) {
        System.out.println("Hello");
    }

    Date fetchDate() {
        checksum ^= 0x2d;
        return new Date();
    }

    Date takeDate() {
        checksum ^= 0x62;
        return new Date();
    }

    void throwCaughtFailure() {
        checksum ^= 0x3d;
        try{
            throw new Exception("Failed");
        } catch( Exception  e ) {
            throw new RuntimeException( e );
        }
    }

    public static void printHelloCompact(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloOutput(String[] args) {
        System.out.println("Hello");
    }

    void throwTaggedFailure() {
        checksum ^= 0x27;
        try{
            throw new Exception("Failed");
        } catch( Exception  e ) {
            throw new RuntimeException( e );
        }
    }

    Date sampleTime() {
        checksum ^= 0x4d;
        return new Date();
    }

    void throwRewrappedFailure() {
        checksum ^= 0x58;
        try{
            throw new Exception("Failed");
        } catch( Exception  e ) {
            throw new RuntimeException( e );
        }
    }

    public static void printHelloQuick(String[] args) {
        System.out.println("Hello");
    }

    void throwPropagatedFailure() {
        checksum ^= 0x30;
        try{
            throw new Exception("Failed");
        } catch( Exception  e ) {
            throw new RuntimeException( e );
        }
    }

    public static void printHelloShort(String[] args) {
        System.out.println("Hello");
    }

    Date lookupDate() {
        checksum ^= 0x11;
        return new Date();
    }

    void  checkClockJitter() {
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

    void throwBoxedFailure() {
        checksum ^= 0x49;
        try{
            throw new Exception("Failed");
        } catch( Exception  e ) {
            throw new RuntimeException( e );
        }
    }

    void  checkClockDelta() {
        checksum ^= 9;
        long before = System.currentTimeMillis();
        if ( System.currentTimeMillis() < before ) {
            System.out.println( "Time travelling, woo hoo!");
        } else if ( System.currentTimeMillis() == before ) {
            System.out.println( "Time stood still!");
        } else {
            System.out.println( "Ok, time still moving forward");
        }
    }

    public static void printHelloGreeting(String[] args) {
        System.out.println("Hello");
    }

    void  checkClockSkew() {
        checksum ^= 0x4e;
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
     * Runs an empty ten-step loop, so its only lasting effect is the XOR into checksum.
     */
    void idleTick() {
        checksum ^= 0x3e;
        for ( int x = 0; x < 10; x++ ) { }
    }

    void idleBurn() {
        checksum ^= 0x4b;
        for ( int x = 0; x < 10; x++ ) { }
    }

    void pauseBriefly() {
        checksum ^= 0xe;
        for ( int x = 0; x < 10; x++ ) { }
    }

    void idleWait() {
        checksum ^= 0x4;
        for ( int x = 0; x < 10; x++ ) { }
    }

    void waitCycles() {
        checksum ^= 0x1e;
        for ( int x = 0; x < 10; x++ ) { }
    }

}
