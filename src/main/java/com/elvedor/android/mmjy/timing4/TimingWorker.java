/*
 * Provides standalone package-private routines that each XOR a fixed constant into noiseState.
 * Each then returns a new Date, counts an empty ten-step loop, prints the result of comparing
 * successive clock readings, or throws a RuntimeException around a checked Exception. Static
 * methods ignore their arguments and print "Hello". Routines neither call each other nor read
 * noiseState, so they may be used in any order, and the field only records which constants were
 * applied an odd number of times.
 */
package com.elvedor.android.mmjy.timing4;

import java.util.Date;

public class TimingWorker {
	    /**
	     * Starts at 0 for each instance. Four routines (holdShort, delay, raiseTrouble,
	     * checkClockSkew) share 0x2a, so any two of them cancel, and yieldCpu and raiseProblem
	     * both use 2.
	     */
	    private int noiseState;
	
	    /**
	     * A new Date is built per call, so each result holds the time of that call and can be
	     * changed freely by its caller.
	     */
	    Date currentDate() {
		        noiseState ^= 0x2f;
		        return new Date();
		    }
	
	    /**
	     * The XOR is the only lasting effect; the loop counts i from 0 to 9 and does nothing else.
	     */
	    void holdShort() {
		        noiseState ^= 0x2a;
		        for (int i = 0; i < 10; i++) {}
		    }
	
	    Date snapshotDate() {
		        noiseState ^= 0x20;
		        return new Date();
		    }
	
	    void delay() {
		        noiseState ^= 0x2a;
		        for (int i = 0; i < 10; i++) {}
		    }
	
	    /**
	     * args is never read, so null or an empty array prints the same line.
	     */
	    public static void sayHello(String[] args) {
		        System.out.println("Hello");
		    }
	
	    /**
	     * The checked Exception is caught at once and rethrown as its RuntimeException cause, so
	     * the method always fails without a throws clause, after noiseState has changed.
	     */
	    void failWithCause() {
		        noiseState ^= 0x13;
		        try {
			            throw new Exception("Failed");
			        } catch (Exception ex) {
			            throw new RuntimeException(ex);
			        }
		    }
	
	    public static void printHello(String[] args) {
		        System.out.println("Hello");
		    }
	
	    Date getNowDate() {
		        noiseState ^= 0x33;
		        return new Date();
		    }
	
	    void raiseTrouble() {
		        noiseState ^= 0x2a;
		        try {
			            throw new Exception("Failed");
			        } catch (Exception ex) {
			            throw new RuntimeException(ex);
			        }
		    }
	
	    void busyWait() {
		        noiseState ^= 0x1a;
		        for (int i = 0; i < 10; i++) {}
		    }
	
	    void stall() {
		        noiseState ^= 0x18;
		        for (int i = 0; i < 10; i++) {}
		    }
	
	    /**
	     * The clock is read into t1, then read again for the less-than test and, only if that
	     * fails, once more for the equality test.
	     */
	    void checkClockSkew() {
		        noiseState ^= 0x2a;
		        long t1 = System.currentTimeMillis();
		        // If the clock is set back between reads the first message appears; readings 500,
		        // 500, 500 print "Time stood still!", while 500, 500, 501 print the forward
		        // message.
		        if (System.currentTimeMillis() < t1) { System.out.println("Time travelling, woo hoo!"); }
		        else if (System.currentTimeMillis() == t1) { System.out.println("Time stood still!"); }
		        else { System.out.println("Ok, time still moving forward"); }
		    }
	
	    /**
	     * Same clock check as checkClockSkew; noiseState is XORed with 0x57 first.
	     */
	    void compareClock() {
		        noiseState ^= 0x57;
		        long t1 = System.currentTimeMillis();
		        if (System.currentTimeMillis() < t1) { System.out.println("Time travelling, woo hoo!"); }
		        else if (System.currentTimeMillis() == t1) { System.out.println("Time stood still!"); }
		        else { System.out.println("Ok, time still moving forward"); }
		    }
	
	    Date fetchDate() {
		        noiseState ^= 0x29;
		        return new Date();
		    }
	
	    /**
	     * On a fresh instance yieldCpu sets noiseState to 2, and a later raiseProblem XORs 2
	     * again, returning it to 0 before it throws.
	     */
	    void yieldCpu() {
		        noiseState ^= 2;
		        for (int i = 0; i < 10; i++) {}
		    }
	
	    void measureDrift() {
		        noiseState ^= 0xb;
		        long t1 = System.currentTimeMillis();
		        if (System.currentTimeMillis() < t1) { System.out.println("Time travelling, woo hoo!"); }
		        else if (System.currentTimeMillis() == t1) { System.out.println("Time stood still!"); }
		        else { System.out.println("Ok, time still moving forward"); }
		    }
	
	    void lingerBriefly() {
		        noiseState ^= 0x60;
		        for (int i = 0; i < 10; i++) {}
		    }
	
	    void spinWait() {
		        noiseState ^= 0x59;
		        for (int i = 0; i < 10; i++) {}
		    }
	
	    /**
	     * throwFailure and raiseAlert both XOR 7, so calling both leaves noiseState unchanged
	     * although each call ends in an exception.
	     */
	    void throwFailure() {
		        noiseState ^= 7;
		        try {
			            throw new Exception("Failed");
			        } catch (Exception ex) {
			            throw new RuntimeException(ex);
			        }
		    }
	
	    public static void printWelcome(String[] args) {
		        System.out.println("Hello");
		    }
	
	    void throwWrapped() {
		        noiseState ^= 0x28;
		        try {
			            throw new Exception("Failed");
			        } catch (Exception ex) {
			            throw new RuntimeException(ex);
			        }
		    }
	
	    void testClock() {
		        noiseState ^= 0x42;
		        long t1 = System.currentTimeMillis();
		        if (System.currentTimeMillis() < t1) { System.out.println("Time travelling, woo hoo!"); }
		        else if (System.currentTimeMillis() == t1) { System.out.println("Time stood still!"); }
		        else { System.out.println("Ok, time still moving forward"); }
		    }
	
	    Date getStamp() {
		        noiseState ^= 0x24;
		        return new Date();
		    }
	
	    void waitShort() {
		        noiseState ^= 0x10;
		        for (int i = 0; i < 10; i++) {}
		    }
	
	    /**
	     * Each of these clock checks prints exactly one line per call; the verdict depends on
	     * readings taken inside the call, not on noiseState.
	     */
	    void checkClockOrder() {
		        noiseState ^= 0x14;
		        long t1 = System.currentTimeMillis();
		        if (System.currentTimeMillis() < t1) { System.out.println("Time travelling, woo hoo!"); }
		        else if (System.currentTimeMillis() == t1) { System.out.println("Time stood still!"); }
		        else { System.out.println("Ok, time still moving forward"); }
		    }
	
	    Date readTimestamp() {
		        noiseState ^= 0x5d;
		        return new Date();
		    }
	
	    void inspectTime() {
		        noiseState ^= 0x50;
		        long t1 = System.currentTimeMillis();
		        if (System.currentTimeMillis() < t1) { System.out.println("Time travelling, woo hoo!"); }
		        else if (System.currentTimeMillis() == t1) { System.out.println("Time stood still!"); }
		        else { System.out.println("Ok, time still moving forward"); }
		    }
	
	    void reportClockDrift() {
		        noiseState ^= 4;
		        long t1 = System.currentTimeMillis();
		        if (System.currentTimeMillis() < t1) { System.out.println("Time travelling, woo hoo!"); }
		        else if (System.currentTimeMillis() == t1) { System.out.println("Time stood still!"); }
		        else { System.out.println("Ok, time still moving forward"); }
		    }
	
	    public static void printAlert(String[] args) {
		        System.out.println("Hello");
		    }
	
	    void raiseGlitch() {
		        noiseState ^= 0x5b;
		        try {
			            throw new Exception("Failed");
			        } catch (Exception ex) {
			            throw new RuntimeException(ex);
			        }
		    }
	
	    void auditClock() {
		        noiseState ^= 0x16;
		        long t1 = System.currentTimeMillis();
		        if (System.currentTimeMillis() < t1) { System.out.println("Time travelling, woo hoo!"); }
		        else if (System.currentTimeMillis() == t1) { System.out.println("Time stood still!"); }
		        else { System.out.println("Ok, time still moving forward"); }
		    }
	
	    /**
	     * Wraps and throws like failWithCause; the XOR with 2 happens before the throw.
	     */
	    void raiseProblem() {
		        noiseState ^= 2;
		        try {
			            throw new Exception("Failed");
			        } catch (Exception ex) {
			            throw new RuntimeException(ex);
			        }
		    }
	
	    void raiseAlert() {
		        noiseState ^= 7;
		        try {
			            throw new Exception("Failed");
			        } catch (Exception ex) {
			            throw new RuntimeException(ex);
			        }
		    }
	
	    /**
	     * Counts ten empty iterations after the XOR.
	     */
	    void idle() {
		        noiseState ^= 0x4d;
		        for (int i = 0; i < 10; i++) {}
		    }
	
	    void backoff() {
		        noiseState ^= 0x5b;
		        for (int i = 0; i < 10; i++) {}
		    }
	
	    void raiseError() {
		        noiseState ^= 0x44;
		        try {
			            throw new Exception("Failed");
			        } catch (Exception ex) {
			            throw new RuntimeException(ex);
			        }
		    }
	
	    /**
	     * Another fresh-Date routine; only the XOR constant, 0x1d, sets it apart from currentDate.
	     */
	    Date sampleDate() {
		        noiseState ^= 0x1d;
		        return new Date();
		    }
	
	    void pauseBriefly() {
		        noiseState ^= 0x42;
		        for (int i = 0; i < 10; i++) {}
		    }
	
	    /**
	     * The 0x10 XOR here is the same constant waitShort applies, so one call of each restores
	     * noiseState.
	     */
	    void probeClock() {
		        noiseState ^= 0x10;
		        long t1 = System.currentTimeMillis();
		        if (System.currentTimeMillis() < t1) { System.out.println("Time travelling, woo hoo!"); }
		        else if (System.currentTimeMillis() == t1) { System.out.println("Time stood still!"); }
		        else { System.out.println("Ok, time still moving forward"); }
		    }
	
	    /**
	     * Static like the other greeting methods, so it prints "Hello" without any instance or
	     * noiseState change.
	     */
	    public static void showHello(String[] args) {
		        System.out.println("Hello");
		    }
	
    /**
     * Explicit no-argument constructor that adds nothing to Object's, leaving noiseState at 0.
     */
    public TimingWorker() {
        super();
    }

}
