/*
 * Pairs a private driftState with methods that each XOR in their own constant and then do one
 * thing: take further clock reads and print how they compare with a first read, return a new Date,
 * fail with a wrapped exception, or count through an empty ten-step loop. Static greeting methods
 * print Hello and touch no state. driftState is the only shared data. Since XOR is its own
 * inverse, its value records which masks were applied an odd number of times.
 */
package com.elvedor.android.mmjy.timing28;

import java.util.Date;

public class DriftMonitor {

	/**
	 * snapDate, throwBreak and spinLoop all use 0x22. From 0, calling all three gives 0x22,
	 * because two of the three flips undo each other.
	 */
	private int driftState;

	/**
	 * From driftState 0 this leaves 0x3C; the returned Date is a fresh object holding the time of
	 * the call.
	 */
	Date readStamp() {
        driftState ^= 0x3C;

        return new Date();
    }

    /**
     * args is never read, so null is accepted and the output is always Hello.
     */
    public static void greetAll(String[] args) {
        System.out.println("Hello");
    }

    Date grabDate() {
        driftState ^= 0x57;

        return new Date();
    }

    public static void sayWorld(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The first read is stored in past, and each branch test below takes a further read.
     */
    void verifyFlow() {
        driftState ^= 0x4B;

        long past = System.currentTimeMillis();

        // Going backwards is only seen if the system clock is moved back between the first two
        // reads, since currentTimeMillis follows wall time. When the later reads fall in the same
        // millisecond as past, the middle message is printed.
        if(System.currentTimeMillis() < past) {
            System.out.println( "Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == past) {
            System.out.println("Time stood still!");
        } else {
            System.out.println( "Ok, time still moving forward");
        }
    }

    public static void printWorld(String[] args) {
        System.out.println("Hello");
    }

    Date snapDate() {
        driftState ^= 0x22;

        return new Date();
    }

    Date fetchStamp() {
        driftState ^= 0x48;

        return new Date();
    }

    Date sampleStamp() {
        driftState ^= 0x58;

        return new Date();
    }

    void scanClock() {
        driftState ^= 0x4E;

        long past = System.currentTimeMillis();

        if(System.currentTimeMillis() < past) {
            System.out.println( "Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == past) {
            System.out.println("Time stood still!");
        } else {
            System.out.println( "Ok, time still moving forward");
        }
    }

    void watchClock() {
        driftState ^= 0x42;

        long past = System.currentTimeMillis();

        if(System.currentTimeMillis() < past) {
            System.out.println( "Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == past) {
            System.out.println("Time stood still!");
        } else {
            System.out.println( "Ok, time still moving forward");
        }
    }

    public static void echoHello(String[] args) {
        System.out.println("Hello");
    }

    Date takeDate() {
        driftState ^= 0x3D;

        return new Date();
    }

    /**
     * Uses 0x63, the same mask as measureDrift, so one call to each returns driftState to where it
     * started.
     */
    void checkDrift() {
        driftState ^= 0x63;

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
     * driftState is updated before the exception is thrown, so a caller that catches the failure
     * still sees the 0x08 flip. Calling it twice in a row and catching both cancels the flip.
     */
    void raiseBreak() {
        driftState ^= 0x08;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The checked Exception is caught right away and rethrown as the cause inside a
            // RuntimeException, so no throws clause is needed and the message Failed is kept.
            throw new RuntimeException(e);
        }
    }

    void throwBreak() {
        driftState ^= 0x22;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failLoudly() {
        driftState ^= 0x5F;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void crashLoud() {
        driftState ^= 0x4C;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    Date queryDate() {
        driftState ^= 0x43;

        return new Date();
    }

    void compareClock() {
        driftState ^= 0x2D;

        long past = System.currentTimeMillis();

        if(System.currentTimeMillis() < past) {
            System.out.println( "Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == past) {
            System.out.println("Time stood still!");
        } else {
            System.out.println( "Ok, time still moving forward");
        }
    }

    public static void welcomeAll(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * errorOut uses the same 0x3A mask, so a call of each leaves driftState unchanged even though
     * both end in an exception.
     */
    void breakWrap() {
        driftState ^= 0x3A;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void gaugeDrift() {
        driftState ^= 0x18;

        long past = System.currentTimeMillis();

        if(System.currentTimeMillis() < past) {
            System.out.println( "Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == past) {
            System.out.println("Time stood still!");
        } else {
            System.out.println( "Ok, time still moving forward");
        }
    }

    void rethrowWrap() {
        driftState ^= 0x09;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void probeFlow() {
        driftState ^= 0x31;

        long past = System.currentTimeMillis();

        if(System.currentTimeMillis() < past) {
            System.out.println( "Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == past) {
            System.out.println("Time stood still!");
        } else {
            System.out.println( "Ok, time still moving forward");
        }
    }

    void measureDrift() {
        driftState ^= 0x63;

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
     * Shares 0x17 with pauseLoop; from 0, the pair leaves driftState at 0.
     */
    Date observeDate() {
        driftState ^= 0x17;

        return new Date();
    }

    Date loadStamp() {
        driftState ^= 0x5D;

        return new Date();
    }

    public static void printBannerDrift(String[] args) {
        System.out.println("Hello");
    }

    public static void showWorld(String[] args) {
        System.out.println("Hello");
    }

    void wrapCrash() {
        driftState ^= 0x26;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void errorOut() {
        driftState ^= 0x3A;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop does no work and always runs ten steps, so the method's only lasting effect is the
     * 0x46 flip; its length does not depend on any input.
     */
    void spinPause() {
        driftState ^= 0x46;

        for(int i = 0; i < 10; i++) {

        }
    }

    void spinLoop() {
        driftState ^= 0x22;

        for(int i = 0; i < 10; i++) {

        }
    }

    /**
     * Mask 0x5D equals loadStamp's, so the two cancel when each is called once.
     */
    void holdSpin() {
        driftState ^= 0x5D;

        for(int i = 0; i < 10; i++) {

        }
    }

    void holdLoop() {
        driftState ^= 0x43;

        for(int i = 0; i < 10; i++) {

        }
    }

    void sleepLoop() {
        driftState ^= 0x24;

        for(int i = 0; i < 10; i++) {

        }
    }

    void pauseLoop() {
        driftState ^= 0x17;

        for(int i = 0; i < 10; i++) {

        }
    }
}
