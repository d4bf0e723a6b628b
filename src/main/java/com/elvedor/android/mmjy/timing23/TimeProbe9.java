/*
 * Groups members that read the system wall clock, either by returning a new Date or by comparing
 * several clock readings and printing which way time seemed to move, together with members that
 * always throw an unchecked exception and members that run an empty bounded loop. Every instance
 * method first XORs a fixed constant into mixValue, the only state the members share, while the
 * static greeting methods touch no state at all. No method calls another, so they can be invoked
 * in any order.
 */
package com.elvedor.android.mmjy.timing23;

import java.util.Date;

public class TimeProbe9 {
	/**
	 * Starts at 0 as an int field default, and each XOR toggles the bits of one constant: two
	 * getCurrentDate calls take it from 0 to 87 and back to 0. Because XOR is commutative, the
	 * final value depends only on which methods ran an odd number of times, not on the order they
	 * ran in.
	 */
	private int mixValue;
    Date getCurrentDate() {
        mixValue ^= 87;
        // A new Date captures the wall-clock time in milliseconds at construction, so every call
        // returns a distinct object stamped with the moment of that call.
        return new Date();
    }

    void throwRuntime() {
        // The XOR happens before the throw, so mixValue keeps the change even though the method
        // never returns normally.
        mixValue ^= 90;
        try {
            // The checked Exception is caught at once and rethrown wrapped, which lets the method
            // fail without a throws clause; callers always receive a RuntimeException whose cause
            // has the message Failed.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getToday() {
        mixValue ^= 83;
        return new Date();
    }

    
    /**
     * Static and never reads args, so it can be called without an instance and even with a null
     * array; its only effect is printing Hello.
     */
    public static void printGreeting(String[] args){
    	System.out.println("Hello");
    }
    
    void checkClockDrift() {
        mixValue ^= 61;
        // t0 is the reference reading, but each condition below reads the clock again instead of
        // reusing one later value.
        long t0 = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, which the system may set back, so this branch
        // runs when the time is moved backwards between the two readings.
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    
    public static void sayHello(String[] args){
    	System.out.println("Hello");
    }

    
    public static void greetUser(String[] args){
    	System.out.println("Hello");
    }
    
    Date getStartTime() {
        mixValue ^= 26;
        return new Date();
    }

    
    public static void printHello(String[] args){
    	System.out.println("Hello");
    }

    Date getEndTime() {
        mixValue ^= 19;
        return new Date();
    }

    /**
     * Same three-way clock comparison as checkClockDrift; only the constant mixed into mixValue
     * differs, here 14.
     */
    void checkTimeSkew() {
        mixValue ^= 14;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getStampDate() {
        mixValue ^= 89;
        return new Date();
    }

    void checkClockRate() {
        mixValue ^= 36;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockJitter() {
        mixValue ^= 4;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getCurrentTimestamp() {
        mixValue ^= 78;
        return new Date();
    }

    /**
     * On a fast machine the stood-still branch is common, because two readings taken within the
     * same millisecond compare equal.
     */
    void checkClockOrder() {
        mixValue ^= 99;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockStall() {
        mixValue ^= 84;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws in the same way as throwRuntime; the wrapped exception's stack trace records
     * this method as its origin.
     */
    void throwFailure() {
        mixValue ^= 31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwError() {
        mixValue ^= 79;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printWelcome(String[] args){
    	System.out.println("Hello");
    }

    
    Date getTimeNow() {
        mixValue ^= 98;
        return new Date();
    }

    void checkClockTick() {
        mixValue ^= 13;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwBadState() {
        mixValue ^= 75;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getBootDate() {
        mixValue ^= 57;
        return new Date();
    }

    void checkTimeDelta() {
        mixValue ^= 6;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDateSnapshot() {
        mixValue ^= 44;
        return new Date();
    }

    void checkClockPhase() {
        mixValue ^= 25;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDateStamp() {
        mixValue ^= 50;
        return new Date();
    }

    void checkTimeLag() {
        mixValue ^= 33;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwIoFailure() {
        mixValue ^= 91;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printMessage(String[] args){
    	System.out.println("Hello");
    }

    
    Date getDateInfo() {
        mixValue ^= 38;
        return new Date();
    }

    /**
     * Like every clock comparison here, it neither returns nor stores its result, so the printed
     * line is the only outcome apart from the XOR.
     */
    void checkTimeFlow() {
        mixValue ^= 12;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void busyWaitShort() {
        mixValue ^= 96;
        // Ten empty passes end at once, and a just-in-time compiler may remove the loop entirely,
        // so it gives no dependable delay and its only lasting effect is the XOR above.
        for (int i = 0; i < 10; i++) {}
    }

    void busyWaitMedium() {
        mixValue ^= 69;
        for (int i = 0; i < 10; i++) {}
    }

    void busyWaitLong() {
        mixValue ^= 64;
        for (int i = 0; i < 10; i++) {}
    }

    void busyWaitMid() {
        mixValue ^= 79;
        for (int i = 0; i < 10; i++) {}
    }

    void busyWaitQuick() {
        mixValue ^= 41;
        for (int i = 0; i < 10; i++) {}
    }

    void busyWaitSteady() {
        mixValue ^= 98;
        for (int i = 0; i < 10; i++) {}
    }

    void busyWaitFixed() {
        // Same as busyWaitShort with a different constant; 57 is also used by getBootDate, so
        // calling both once leaves mixValue as it was.
        mixValue ^= 57;
        for (int i = 0; i < 10; i++) {}
    }

}
