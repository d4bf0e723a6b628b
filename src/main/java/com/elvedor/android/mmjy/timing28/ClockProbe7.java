/*
 * Collects small probe methods that each flip bits of the private checksum with a fixed XOR mask
 * and then do one fixed thing: compare clock reads and print the outcome, return a new Date, throw
 * a wrapped exception, run an empty counted loop, or print a greeting. The instance methods share
 * only checksum. Because XOR undoes itself, the final value depends on how many times each mask
 * was applied, not on call order. The static greeting methods read no state, and no method needs
 * another to run first.
 */
package com.elvedor.android.mmjy.timing28;

import java.util.Date;

public class ClockProbe7 {

	/**
	 * Starts at 0 and changes only by XOR. A mask applied twice cancels, so takeSnapshot and
	 * stampTime, which both use 0x47, leave it unchanged when each is called once.
	 */
	private int checksum;

    /**
     * Static and never reads args, so it prints Hello the same way whether args is null, empty or
     * full.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The XOR runs before the throw, so checksum keeps the change even though every call ends in a
     * RuntimeException; from 0, one call leaves 0x4D.
     */
    void rethrowFailure() {
        checksum ^= 0x4D;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping turns the checked Exception into an unchecked one, so the method needs no
            // throws clause; callers catch RuntimeException and find the original, with message
            // Failed, as its cause.
            throw new RuntimeException(e);
        }
    }

    /**
     * From checksum 0 a call leaves 0x32, and a second call brings it back to 0.
     */
    void checkClock() {
        checksum ^= 0x32;

        long past = System.currentTimeMillis();

        // Each test reads the clock again instead of reusing one reading, so the two tests compare
        // past against different instants. The first branch needs the system clock to be set back
        // between reads; reads within the same millisecond pick the middle branch.
        if(System.currentTimeMillis() < past) {
            System.out.println( "Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == past) {
            System.out.println("Time stood still!");
        } else {
            // Reached when the first comparison read was not before past and the second differed
            // from it; that second read is not checked for going backwards, so a setback there
            // also lands here.
            System.out.println( "Ok, time still moving forward");
        }
    }

    void abortRun() {
        checksum ^= 0x12;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call allocates a new Date set to the current time in milliseconds, so a caller that
     * mutates the returned object affects no other caller.
     */
    Date sampleDate() {
        checksum ^= 0x2F;

        return new Date();
    }

    Date readTimestamp() {
        checksum ^= 0x36;

        return new Date();
    }

    void verifyClock() {
        checksum ^= 0x11;

        long past = System.currentTimeMillis();

        if(System.currentTimeMillis() < past) {
            System.out.println( "Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == past) {
            System.out.println("Time stood still!");
        } else {
            System.out.println( "Ok, time still moving forward");
        }
    }

    Date fetchNow() {
        checksum ^= 0x3E;

        return new Date();
    }

    Date takeSnapshot() {
        checksum ^= 0x47;

        return new Date();
    }

    void collapseRun() {
        checksum ^= 0x5C;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void probeClock() {
        checksum ^= 0x17;

        long past = System.currentTimeMillis();

        if(System.currentTimeMillis() < past) {
            System.out.println( "Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == past) {
            System.out.println("Time stood still!");
        } else {
            System.out.println( "Ok, time still moving forward");
        }
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    Date captureTime() {
        checksum ^= 0x2B;

        return new Date();
    }

    void signalError() {
        checksum ^= 0x15;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    void forceFailure() {
        checksum ^= 0x03;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void testClock() {
        checksum ^= 0x38;

        long past = System.currentTimeMillis();

        if(System.currentTimeMillis() < past) {
            System.out.println( "Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == past) {
            System.out.println("Time stood still!");
        } else {
            System.out.println( "Ok, time still moving forward");
        }
    }

    void breakAndWrap() {
        checksum ^= 0x09;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void triggerFault() {
        checksum ^= 0x55;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFault() {
        checksum ^= 0x3F;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void explodeNow() {
        checksum ^= 0x39;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void wrapFailure() {
        checksum ^= 0x1F;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void causeError() {
        checksum ^= 0x5E;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    Date peekDate() {
        checksum ^= 0x19;

        return new Date();
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    void panicNow() {
        checksum ^= 0x3C;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date stampTime() {
        checksum ^= 0x47;

        return new Date();
    }

    void inspectClock() {
        // Shares mask 0x09 with breakAndWrap, so one call of each restores checksum even though
        // breakAndWrap throws after its XOR.
        checksum ^= 0x09;

        long past = System.currentTimeMillis();

        if(System.currentTimeMillis() < past) {
            System.out.println( "Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == past) {
            System.out.println("Time stood still!");
        } else {
            System.out.println( "Ok, time still moving forward");
        }
    }

    /**
     * The loop body is empty and the bound is fixed at 10, so apart from the XOR the method has no
     * effect and its run time is not tied to any clock.
     */
    void spinWait() {
        checksum ^= 0x54;

        for(int i = 0; i < 10; i++) {

        }
    }

    void pauseBriefly() {
        checksum ^= 0x52;

        for(int i = 0; i < 10; i++) {

        }
    }

    void idleLoop() {
        // Mask 0x36 is also used by readTimestamp, so one call to each cancels on checksum.
        checksum ^= 0x36;

        for(int i = 0; i < 10; i++) {

        }
    }

    void busyWait() {
        checksum ^= 0x25;

        for(int i = 0; i < 10; i++) {

        }
    }

    void stallCycles() {
        checksum ^= 0x2E;

        for(int i = 0; i < 10; i++) {

        }
    }

    void waitTicks() {
        checksum ^= 0x1A;

        for(int i = 0; i < 10; i++) {

        }
    }

    void delayLoop() {
        checksum ^= 0x59;

        for(int i = 0; i < 10; i++) {

        }
    }

    void yieldCpu() {
        checksum ^= 0x19;

        for(int i = 0; i < 10; i++) {

        }
    }

    void padTime() {
        checksum ^= 0x30;

        for(int i = 0; i < 10; i++) {

        }
    }

    void burnCycles() {
        checksum ^= 0x13;

        for(int i = 0; i < 10; i++) {

        }
    }

    /**
     * As with every loop method, an odd number of calls leaves the 0x5B bits flipped and an even
     * number restores them.
     */
    void coolDown() {
        checksum ^= 0x5B;

        for(int i = 0; i < 10; i++) {

        }
    }
}
