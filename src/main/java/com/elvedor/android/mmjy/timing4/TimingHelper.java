/*
 * Holds independent package-private routines that each XOR a fixed constant into helperState. Each
 * then returns a new Date, counts through an empty ten-step loop, compares successive clock
 * readings and prints one verdict, or throws a wrapped exception. Static methods print "Hello" and
 * need no instance. No routine calls another or reads helperState, so any of them may be called in
 * any order on an instance.
 */
package com.elvedor.android.mmjy.timing4;

import java.util.Date;

public class TimingHelper {
		/**
		 * Begins at 0 per instance. Because every change is an XOR, routines sharing a constant
		 * undo each other: spinWait and backoff both use 0x40, so calling both leaves the field as
		 * it was.
		 */
		private int helperState;
	
	    /**
	     * Returns a newly built Date for the current wall-clock time, so each caller gets its own
	     * mutable object.
	     */
	    Date currentDate() {
		        helperState ^= 0x5d;
		        return new Date();
		    }
	
	    /**
	     * args is ignored, so the call prints one "Hello" line whatever array, or null, is passed.
	     */
	    public static void sendGreeting(String[] args) {
		        System.out.println("Hello");
		    }
	
	    /**
	     * One reading goes into start, then each comparison takes another reading, and exactly one
	     * of three messages is printed.
	     */
	    void probeClock() {
		        helperState ^= 0x25;
		        long start = System.currentTimeMillis();
		        // The less-than test is true only if the clock went back between the first two
		        // reads. With readings 2000 then 1999 this prints the time-travel line, and the
		        // else-if makes no third read. If the clock did not go back, a third read decides
		        // between the other two lines.
		        if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); }
		        else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
		        else { System.out.println("Ok, time still moving forward"); }
		    }
	
	    Date fetchDate() {
		        helperState ^= 9;
		        return new Date();
		    }
	
	    Date readTimestamp() {
		        helperState ^= 0x3f;
		        return new Date();
		    }
	
	    void verifyClock() {
		        helperState ^= 0x22;
		        long start = System.currentTimeMillis();
		        if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); }
		        else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
		        else { System.out.println("Ok, time still moving forward"); }
		    }
	
	    public static void printHello(String[] args) {
		        System.out.println("Hello");
		    }
	
	    public static void sayHello(String[] args) {
		        System.out.println("Hello");
		    }
	
	    void compareClock() {
		        helperState ^= 0x57;
		        long start = System.currentTimeMillis();
		        if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); }
		        else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
		        else { System.out.println("Ok, time still moving forward"); }
		    }
	
	    public static void logGreeting(String[] args) {
		        System.out.println("Hello");
		    }
	
	    Date snapshotDate() {
		        helperState ^= 0x1d;
		        return new Date();
		    }
	
	    /**
	     * Always ends in a RuntimeException wrapping a checked Exception whose message is
	     * "Failed"; the XOR before it is kept.
	     */
	    void raiseTrouble() {
		        helperState ^= 0x3b;
		        try {
			            throw new Exception("Failed");
			        } catch (Exception ex) {
			            throw new RuntimeException(ex);
			        }
		    }
	
	    public static void emitHello(String[] args) {
		        System.out.println("Hello");
		    }
	
	    public static void logHello(String[] args) {
		        System.out.println("Hello");
		    }
	
	    public static void showHello(String[] args) {
		        System.out.println("Hello");
		    }
	
	    public static void announceHi(String[] args) {
		        System.out.println("Hello");
		    }
	
	    /**
	     * Same throw path as raiseTrouble; only the XOR constant, 8, differs.
	     */
	    void throwFailure() {
		        helperState ^= 8;
		        try {
			            throw new Exception("Failed");
			        } catch (Exception ex) {
			            throw new RuntimeException(ex);
			        }
		    }
	
	    void raiseIssue() {
		        helperState ^= 0x50;
		        try {
			            throw new Exception("Failed");
			        } catch (Exception ex) {
			            throw new RuntimeException(ex);
			        }
		    }
	
	    void checkClockDrift() {
		        helperState ^= 0x16;
		        long start = System.currentTimeMillis();
		        if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); }
		        else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
		        else { System.out.println("Ok, time still moving forward"); }
		    }
	
	    /**
	     * After the XOR the loop only counts i from 0 to 9 with an empty body, so the method sets
	     * no fixed delay.
	     */
	    void waitShort() {
		        helperState ^= 0xd;
		        for (int i = 0; i < 10; i++) {}
		    }
	
	    void delay() {
		        helperState ^= 0x3d;
		        for (int i = 0; i < 10; i++) {}
		    }
	
	    void spinWait() {
		        helperState ^= 0x40;
		        for (int i = 0; i < 10; i++) {}
		    }
	
	    Date getNowDate() {
		        helperState ^= 0x1f;
		        return new Date();
		    }
	
	    void yieldCpu() {
		        helperState ^= 0x5c;
		        for (int i = 0; i < 10; i++) {}
		    }
	
	    void lingerTick() {
		        helperState ^= 0x51;
		        for (int i = 0; i < 10; i++) {}
		    }
	
	    void raiseFault() {
		        helperState ^= 0x20;
		        try {
			            throw new Exception("Failed");
			        } catch (Exception ex) {
			            throw new RuntimeException(ex);
			        }
		    }
	
	    public static void printNotice(String[] args) {
		        System.out.println("Hello");
		    }
	
	    void busyWait() {
		        helperState ^= 0x35;
		        for (int i = 0; i < 10; i++) {}
		    }
	
	    /**
	     * Uses the same constant as spinWait, so on a fresh instance spinWait then backoff brings
	     * helperState from 0 to 0x40 and back to 0.
	     */
	    void backoff() {
		        helperState ^= 0x40;
		        for (int i = 0; i < 10; i++) {}
		    }
	
	    void raiseMishap() {
		        // Shares 0x3f with readTimestamp, so running both cancels their effect on
		        // helperState even though this one always throws.
		        helperState ^= 0x3f;
		        try {
			            throw new Exception("Failed");
			        } catch (Exception ex) {
			            throw new RuntimeException(ex);
			        }
		    }
	
	    Date getStamp() {
		        helperState ^= 0x5a;
		        return new Date();
		    }
	
	    /**
	     * Same three-way clock comparison as probeClock with a different XOR constant.
	     */
	    void verifyClock2() {
		        helperState ^= 0x41;
		        long start = System.currentTimeMillis();
		        if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); }
		        else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
		        else { System.out.println("Ok, time still moving forward"); }
		    }
	
	    public static void writeHello(String[] args) {
		        System.out.println("Hello");
		    }
	
	    void pauseTick() {
		        helperState ^= 0x1a;
		        for (int i = 0; i < 10; i++) {}
		    }
	
	    void waitTick() {
		        helperState ^= 1;
		        for (int i = 0; i < 10; i++) {}
		    }
	
	    void checkClockOrder() {
		        helperState ^= 0x63;
		        long start = System.currentTimeMillis();
		        if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); }
		        else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
		        else { System.out.println("Ok, time still moving forward"); }
		    }
	
	    public static void displayHello(String[] args) {
		        System.out.println("Hello");
		    }
	
	    void raiseProblem() {
		        helperState ^= 0x38;
		        try {
			            throw new Exception("Failed");
			        } catch (Exception ex) {
			            throw new RuntimeException(ex);
			        }
		    }
	
	    void holdShort() {
		        helperState ^= 0x44;
		        for (int i = 0; i < 10; i++) {}
		    }
	
	    /**
	     * Uses 0x25 like probeClock, so the two toggle the same bits of helperState.
	     */
	    void testClock() {
		        helperState ^= 0x25;
		        long start = System.currentTimeMillis();
		        if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); }
		        else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
		        else { System.out.println("Ok, time still moving forward"); }
		    }
	
    /**
     * Explicit no-argument constructor; field initial values come from Java defaults.
     */
    public TimingHelper() {
        super();
    }

}
