/*
 * Gathers the same kinds of methods as the package's other timing classes: Date snapshots of the
 * current time, two-step currentTimeMillis comparisons that print a verdict, methods that always
 * throw a wrapped exception, empty ten-step loops and static Hello printers. Instance methods
 * share only the private seed, each flipping a fixed constant into it with XOR before doing
 * anything else, so the final seed is independent of call order.
 */
package com.elvedor.android.timing2;

import java.util.Date;

public class TimeProbe {

    /**
     * Separate per TimeProbe instance and starts at 0; for example dateSample then timeSample give
     * 0x4F ^ 0x52 = 0x1D.
     */
    private int seed;

    /**
     * args is never read, so any array or null is accepted; the method prints Hello and a newline.
     */
    public static void sayWelcome(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Cannot complete normally; the caught checked Exception becomes the cause of the
     * RuntimeException it throws, and the seed flip before it persists.
     */
    void throwTrouble() {
        seed ^= 0x54 ^ 0;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each comparison makes its own currentTimeMillis call, so up to three readings are taken; if
     * the second read is below t1 the third is never made.
     */
    void checkTimeTrip() {
        seed ^= 0x36 ^ 0;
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

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    void throwMishap() {
        seed ^= 0x3B ^ 0;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwGlitch() {
        seed ^= 0x24 ^ 0;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Builds a fresh Date per call; callers own the returned object and can change it freely.
     */
    Date dateSample() {
        seed ^= 0x4F ^ 0;
        return new Date();
    }

    Date timeSample() {
        seed ^= 0x52 ^ 0;
        return new Date();
    }

    void checkTimeSkip() {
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
     * With t1 = 2000 and both later reads 2000, the less-than test fails and the equality test
     * passes, so the still message prints.
     */
    void checkTimeFreeze() {
        seed ^= 0x4E ^ 0;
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

    void throwStop() {
        seed ^= 0x20 ^ 0;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printTagline(String[] args) {
        System.out.println("Hello");
    }

    public static void printMotto(String[] args) {
        System.out.println("Hello");
    }

    public static void printWave(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Flips 0x5D into seed, then throws like throwTrouble.
     */
    void throwHiccup() {
        seed ^= 0x5D ^ 0;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printCheers(String[] args) {
        System.out.println("Hello");
    }

    void throwSnag() {
        seed ^= 0x1E ^ 0;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHail(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeBlip() {
        seed ^= 0x32 ^ 0;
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
     * Returns the system time as of this call; repeated calls within one millisecond give equal
     * Dates.
     */
    Date instantSample() {
        seed ^= 0x19 ^ 0;
        return new Date();
    }

    void throwHitch() {
        seed ^= 0x15 ^ 0;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printFanfare(String[] args) {
        System.out.println("Hello");
    }

    Date dateProbe() {
        seed ^= 0xF ^ 0;
        return new Date();
    }

    public static void printPing(String[] args) {
        System.out.println("Hello");
    }

    public static void printJingle(String[] args) {
        System.out.println("Hello");
    }

    Date clockProbe() {
        seed ^= 0x38 ^ 0;
        return new Date();
    }

    public static void printHola(String[] args) {
        System.out.println("Hello");
    }

    /**
     * 0x6 is also flipped by checkTimeHiccup, so one call to each, even with this one throwing,
     * leaves seed unchanged.
     */
    void throwWobble() {
        seed ^= 0x6 ^ 0;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwSurprise() {
        seed ^= 0x56 ^ 0;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateCapture() {
        seed ^= 0x2A ^ 0;
        return new Date();
    }

    /**
     * A clock set back between the first and second reads prints the travelling message, since
     * currentTimeMillis reports wall-clock time.
     */
    void checkTimeHiccup() {
        seed ^= 0x6 ^ 0;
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

    public static void printHeadline(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints exactly one of the three messages per call, chosen by the first test that holds.
     */
    void checkTimeBounce() {
        seed ^= 0x33 ^ 0;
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
     * Runs i from 0 to 9 with an empty body; only the seed flip outlives the call, and no sleeping
     * or yielding occurs.
     */
    void pauseWait() {
        seed ^= 0x22 ^ 0;
        for( int i = 0; i < 10; i++ ) { }
    }

    void spinLoop() {
        seed ^= 0x53 ^ 0;
        for( int i = 0; i < 10; i++ ) { }
    }

    void waitLoop() {
        seed ^= 0x51 ^ 0;
        for( int i = 0; i < 10; i++ ) { }
    }

    void stallWait() {
        seed ^= 0x3E ^ 0;
        for( int i = 0; i < 10; i++ ) { }
    }

    void busyLoop() {
        seed ^= 0x2 ^ 0;
        for( int i = 0; i < 10; i++ ) { }
    }

    void yieldWait() {
        seed ^= 0x5E ^ 0;
        for( int i = 0; i < 10; i++ ) { }
    }

    /**
     * Like the other loop methods, the only change it leaves is 0x2F flipped into seed.
     */
    void sleepLoop() {
        seed ^= 0x2F ^ 0;
        for( int i = 0; i < 10; i++ ) { }
    }
}
