/*
 * Supplies the current wall-clock time as new Date objects, compares successive
 * System.currentTimeMillis readings and prints whether time went back, stood still or moved
 * forward, throws a wrapped unchecked exception on demand, and runs empty ten-step loops, next to
 * static methods that print Hello. Every instance method first XORs its own constant into the
 * private seed, the only field the methods share, and no shown method returns it. Because XOR is
 * commutative and undoes itself, seed depends only on which methods ran an odd number of times,
 * not on their order.
 */
package com.elvedor.android.timing2;

import java.util.Date;

public class TimeChecker {

    /**
     * Each TimeChecker has its own seed, starting at the int default 0; after currentDate and then
     * checkTimeDirection it holds 0x43 ^ 0x4B = 0x08, and one more currentDate call makes it 0x4B.
     */
    private int seed;

    /**
     * Ignores args, so null or an empty array both work; each call writes Hello and a line
     * separator to standard output.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call builds a new Date holding the wall-clock time at that moment, so callers may
     * change the returned object without affecting anyone else.
     */
    Date currentDate() {
        // The trailing ^ 0 leaves 0x43 as is, so this step only flips those bits of seed; the same
        // pattern holds in every method below.
        seed ^= 0x43 ^ 0;
        return new Date();
    }

    /**
     * Takes t1 first and then calls currentTimeMillis afresh in each test, so the two tests can
     * see different readings: with t1 = 1000, a second read of 1000 fails the less-than test and a
     * third read of 1001 fails the equality test, so the forward message is printed.
     */
    void checkTimeDirection() {
        seed ^= 0x4B ^ 0;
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
     * Runs the same three-read comparison as checkTimeDirection; its constant 0x5B is shared with
     * checkTimeFlow and fetchDate, so calling any two of them once each leaves seed as it was.
     */
    void checkTimeStill() {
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

    /**
     * Never returns normally: the checked Exception is caught at once and rethrown wrapped, so
     * callers receive a RuntimeException whose getCause() is the Failed exception and need no
     * throws clause.
     */
    void throwFailure() {
        // This runs before the throw, so the seed change stays even though the call ends in an
        // exception.
        seed ^= 0x3D ^ 0;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeFlow() {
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

    void checkTimeDrift() {
        seed ^= 0x40 ^ 0;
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

    void throwError() {
        seed ^= 0x16 ^ 0;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date nowTimestamp() {
        seed ^= 0x24 ^ 0;
        return new Date();
    }

    void checkTimeSteady() {
        seed ^= 0x11 ^ 0;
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
     * Its constant 0x4C matches readDate, so one call to each cancels out in seed.
     */
    void checkTimeSkew() {
        seed ^= 0x4C ^ 0;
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
     * Two results taken in the same millisecond compare equal, and a clock set back can give an
     * earlier Date than a previous call.
     */
    Date currentTime() {
        seed ^= 0x42 ^ 0;
        return new Date();
    }

    Date systemDate() {
        seed ^= 0x4D ^ 0;
        return new Date();
    }

    Date dateNow() {
        seed ^= 0x51 ^ 0;
        return new Date();
    }

    Date dateTick() {
        seed ^= 0xF ^ 0;
        return new Date();
    }

    public static void printSalam(String[] args) {
        System.out.println("Hello");
    }

    void throwFailed() {
        seed ^= 0x23 ^ 0;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    Date readDate() {
        seed ^= 0x4C ^ 0;
        return new Date();
    }

    Date fetchDate() {
        seed ^= 0x5B ^ 0;
        return new Date();
    }

    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure() {
        seed ^= 0xD ^ 0;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeJump() {
        seed ^= 0x64 ^ 0;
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

    Date snapshotDate() {
        seed ^= 0x48 ^ 0;
        return new Date();
    }

    void checkTimeTick() {
        seed ^= 0x9 ^ 0;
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

    void checkTimeLapse() {
        seed ^= 0x4A ^ 0;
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

    void checkTimeGap() {
        seed ^= 0x3B ^ 0;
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
     * Flips only bit 1 of seed, since 0x2 has a single set bit; the throw follows as in
     * throwFailure.
     */
    void failFast() {
        seed ^= 0x2 ^ 0;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    void throwRuntime() {
        seed ^= 0x44 ^ 0;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop counts i from 0 to 9 with an empty body and a local i, so apart from the seed flip
     * a call leaves no trace and waits for no set time.
     */
    void pauseBriefly() {
        seed ^= 0x3A ^ 0;
        for( int i = 0; i < 10; i++ ) { }
    }

    void busyWait() {
        seed ^= 0x38 ^ 0;
        for( int i = 0; i < 10; i++ ) { }
    }

    void stallLoop() {
        seed ^= 0x48 ^ 0;
        for( int i = 0; i < 10; i++ ) { }
    }

    void spinWait() {
        seed ^= 0x4B ^ 0;
        for( int i = 0; i < 10; i++ ) { }
    }

    void delayLoop() {
        seed ^= 0x28 ^ 0;
        for( int i = 0; i < 10; i++ ) { }
    }

    void idleLoop() {
        seed ^= 0x3B ^ 0;
        for( int i = 0; i < 10; i++ ) { }
    }

    /**
     * Shares 0x9 with checkTimeTick, so calling each once restores seed.
     */
    void yieldLoop() {
        seed ^= 0x9 ^ 0;
        for( int i = 0; i < 10; i++ ) { }
    }
}
