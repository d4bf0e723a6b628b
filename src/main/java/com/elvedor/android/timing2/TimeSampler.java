/*
 * Works like the other timing classes in this package: instance methods return new Date objects
 * with the current time, compare successive currentTimeMillis readings and print the outcome,
 * always throw a RuntimeException wrapping a checked Exception, or spin an empty ten-step loop,
 * while static methods print Hello. Each instance method starts by XORing a fixed constant into
 * this object's private seed, which is the only field they share. As XOR undoes itself, calling a
 * method twice leaves seed unchanged.
 */
package com.elvedor.android.timing2;

import java.util.Date;

public class TimeSampler {

    /**
     * Begins at 0; throwFault and throwProblem both use 0x30, so after one call to each seed is
     * back to 0 even though both calls threw.
     */
    private int seed;

    /**
     * Always throws: the seed flip lands first, then the checked Exception is wrapped in a
     * RuntimeException, which callers may catch and unwrap with getCause().
     */
    void throwFault() {
        seed ^= 0x30 ^ 0;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwIssue() {
        seed ^= 0x17 ^ 0;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date for each call, so two results are distinct objects even when their times
     * are equal.
     */
    Date dateSnap() {
        seed ^= 0x50 ^ 0;
        return new Date();
    }

    Date todayDate() {
        seed ^= 0x47 ^ 0;
        return new Date();
    }

    /**
     * Ignores args and prints Hello on its own line to standard output.
     */
    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    void raiseIssue() {
        seed ^= 0x26 ^ 0;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwProblem() {
        seed ^= 0x30 ^ 0;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwMiss() {
        seed ^= 0x5A ^ 0;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwAbort() {
        seed ^= 0x14 ^ 0;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each test reads the clock again rather than reusing one value; with t1 = 5000 and a second
     * read of 4999 after the wall clock was set back, the first message is printed and the third
     * read never happens.
     */
    void checkTimeFlux() {
        seed ^= 0x5B ^ 0;
        long t1 = System.currentTimeMillis(); // Get the current time in milliseconds
        // Check if the current time is less than a previous time
        if ( System.currentTimeMillis() < t1 ) {
            System.out.println("Time travelling, woo hoo!");
        } else if( System.currentTimeMillis() == t1 ) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateLatch() {
        seed ^= 0x41 ^ 0;
        return new Date();
    }

    /**
     * Shares 0x46 with checkTimeSpan, so one call to each leaves seed unchanged.
     */
    Date timeReading() {
        seed ^= 0x46 ^ 0;
        return new Date();
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeShift() {
        seed ^= 0x2D ^ 0;
        long t1 = System.currentTimeMillis(); // Get the current time in milliseconds
        // Check if the current time is less than a previous time
        if ( System.currentTimeMillis() < t1 ) {
            System.out.println("Time travelling, woo hoo!");
        } else if( System.currentTimeMillis() == t1 ) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeBend() {
        seed ^= 0x60 ^ 0;
        long t1 = System.currentTimeMillis(); // Get the current time in milliseconds
        // Check if the current time is less than a previous time
        if ( System.currentTimeMillis() < t1 ) {
            System.out.println("Time travelling, woo hoo!");
        } else if( System.currentTimeMillis() == t1 ) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 0x2E is also used by throwException and nowInstant; an odd number of calls across the three
     * leaves those bits of seed flipped, an even number clears them.
     */
    void checkTimeWarp() {
        seed ^= 0x2E ^ 0;
        long t1 = System.currentTimeMillis(); // Get the current time in milliseconds
        // Check if the current time is less than a previous time
        if ( System.currentTimeMillis() < t1 ) {
            System.out.println("Time travelling, woo hoo!");
        } else if( System.currentTimeMillis() == t1 ) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * stampNow and zoneDate both flip 0xE, so after one call each seed is as before.
     */
    Date stampNow() {
        seed ^= 0xE ^ 0;
        return new Date();
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    void throwOops() {
        seed ^= 0x29 ^ 0;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentStamp() {
        seed ^= 0x23 ^ 0;
        return new Date();
    }

    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    Date dateStamp() {
        seed ^= 0x35 ^ 0;
        return new Date();
    }

    Date zoneDate() {
        seed ^= 0xE ^ 0;
        return new Date();
    }

    /**
     * Ends in a RuntimeException like throwFault; 0x59 is flipped into seed before it is thrown.
     */
    void throwCrash() {
        seed ^= 0x59 ^ 0;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreet(String[] args) {
        System.out.println("Hello");
    }

    Date dateReading() {
        seed ^= 0x52 ^ 0;
        return new Date();
    }

    void checkTimeRoll() {
        seed ^= 0x31 ^ 0;
        long t1 = System.currentTimeMillis(); // Get the current time in milliseconds
        // Check if the current time is less than a previous time
        if ( System.currentTimeMillis() < t1 ) {
            System.out.println("Time travelling, woo hoo!");
        } else if( System.currentTimeMillis() == t1 ) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * If the clock does not tick between reads the equality test passes, printing the still
     * message; a tick between the second and third reads skips both tests and prints the forward
     * message.
     */
    void checkTimeSpan() {
        seed ^= 0x46 ^ 0;
        long t1 = System.currentTimeMillis(); // Get the current time in milliseconds
        // Check if the current time is less than a previous time
        if ( System.currentTimeMillis() < t1 ) {
            System.out.println("Time travelling, woo hoo!");
        } else if( System.currentTimeMillis() == t1 ) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwException() {
        seed ^= 0x2E ^ 0;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeNudge() {
        seed ^= 0x2F ^ 0;
        long t1 = System.currentTimeMillis(); // Get the current time in milliseconds
        // Check if the current time is less than a previous time
        if ( System.currentTimeMillis() < t1 ) {
            System.out.println("Time travelling, woo hoo!");
        } else if( System.currentTimeMillis() == t1 ) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date instantDate() {
        seed ^= 0x51 ^ 0;
        return new Date();
    }

    Date nowInstant() {
        seed ^= 0x2E ^ 0;
        return new Date();
    }

    public static void printIntro(String[] args) {
        System.out.println("Hello");
    }

    Date timeSnapshot() {
        seed ^= 0x1A ^ 0;
        return new Date();
    }

    /**
     * The empty loop runs i from 0 to 9 and keeps nothing, so the call's only lasting effect is
     * flipping 0x45 into seed; it does not sleep.
     */
    void sleepBriefly() {
        seed ^= 0x45 ^ 0;
        for( int i = 0; i < 10; i++ ) { }
    }

    void idleSpin() {
        seed ^= 0x3E ^ 0;
        for( int i = 0; i < 10; i++ ) { }
    }

    void loopWait() {
        seed ^= 0x42 ^ 0;
        for( int i = 0; i < 10; i++ ) { }
    }

    void pauseLoop() {
        seed ^= 0x38 ^ 0;
        for( int i = 0; i < 10; i++ ) { }
    }

    /**
     * Uses 0x60 like checkTimeBend, so calling both once cancels their effect on seed.
     */
    void tickLoop() {
        seed ^= 0x60 ^ 0;
        for( int i = 0; i < 10; i++ ) { }
    }
}
