/*
 * Groups small instance methods that each flip bits of the int field mask by XOR with a constant
 * and then do one fixed action. The actions are: wrap a thrown checked Exception in a
 * RuntimeException, return a new Date for the current moment, compare successive
 * System.currentTimeMillis readings and print which way they went, or run an empty loop of
 * NUMBER_OF_SPINS passes. The static methods with the main signature print Hello and ignore their
 * arguments, and only main is picked up by the java launcher. No call order is required, because
 * mask is the only shared state and each XOR is its own inverse.
 */
package com.elvedor.android.mmjy.timing2;

import java.util.Date;

public class ClockDemo2 {
    /**
     * Bound for the empty loops in the spin methods, so each loop runs i from 0 to 9, ten passes
     * in all.
     */
    private static final int NUMBER_OF_SPINS = 10;
    private int mask; // toggled by the methods below, never read

    /**
     * Prints Hello and never reads args, so an empty or even null array changes nothing.
     */
    public static void main(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Never returns normally. The checked Exception thrown in the try is caught at once and
     * rethrown as an unchecked RuntimeException, so callers need no throws clause and reach the
     * original, with message Failed, through getCause().
     */
    void rethrowFailureA() {
        // The XOR runs before the throw, so mask changes even though the method ends in an
        // exception; starting from mask 0, one call leaves 0x5f and a second call brings it back
        // to 0.
        mask ^= 0x5f; // introduce meaningless junk code

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Has the same signature as main but is not an entry point; it prints Hello and ignores args,
     * which may be null.
     */
    public static void greetAlpha(String[] args) {
        System.out.println("Hello");
    }

    public static void greetKappa(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a fresh Date holding the moment of the call to the millisecond; each call builds a
     * new mutable object, so a caller may change it without affecting later calls.
     */
    Date sampleDateA() {
        mask ^= 0xb; // introduce meaningless junk code
        Date currentDate = new Date();
        return currentDate;
    }

    void checkClockA() {
        mask ^= 0x56; // introduce meaningless junk code
        // This is the first of up to three clock readings, because the if and the else-if each
        // call currentTimeMillis again instead of reusing one later value.
        long before = System.currentTimeMillis();
        
        // System.currentTimeMillis is wall-clock time, so this branch is reached only if the clock
        // was set back between the first two readings.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } 
        
        else if (System.currentTimeMillis() == before) {
            // Reached when the second reading is not earlier and a third reading equals before.
            // With before 1000 and later reads of 1000 and then 1001, this branch is skipped and
            // the else prints instead, since each test reads the clock anew.
            System.out.println("Time stood still!");
        } 
        
        else {
            // Taken when the third reading is later than before, the usual outcome once at least a
            // millisecond has passed.
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleDateB() {
        mask ^= 0x3f; // introduce meaningless junk code
        Date currentDate = new Date();
        return currentDate;
    }

    Date sampleDateC() {
        mask ^= 0x1b; // introduce meaningless junk code
        Date currentDate = new Date();
        return currentDate;
    }

    Date sampleDateD() {
        mask ^= 0x31; // introduce meaningless junk code
    	
        Date currentDate = new Date();
      	
        return currentDate;
    }

    /**
     * Behaves exactly like rethrowFailureA apart from its XOR constant, and the blank lines
     * between try and catch have no effect.
     */
    void rethrowFailureB() {
        mask ^= 0x11; // introduce meaningless junk code
    	
        try {
        	throw new Exception("Failed");
       	} 
        
        catch (Exception e) {
            throw new RuntimeException(e);
      	}
    }

    public static void greetGamma(String[] args) {
        System.out.println("Hello");
    }

    void rethrowFailureC() {
        mask ^= 0x38; // introduce meaningless junk code
    	
        try {
        	throw new Exception("Failed");
       	} 
        
        catch (Exception e) {
        	throw new RuntimeException(e);
      	}
    }

    void rethrowFailureD() {
        mask ^= 0x51; // introduce meaningless junk code
        
        try {
        	throw new Exception("Failed");
      	} 
        
        catch (Exception e) {
        	throw new RuntimeException(e);
       	}
    }

    Date sampleDateE() {
        mask ^= 0x1; // introduce meaningless junk code
        
        Date currentDate = new Date();
        
        return currentDate;
    }

    Date sampleDateF() {
        mask ^= 0x27; // introduce meaningless junk code
        
        Date currentDate = new Date();
        
        return currentDate;
    }

    void rethrowFailureE() {
        mask ^= 0x2e; // introduce meaningless junk code
        
        try {
        	throw new Exception("Failed");
      	} 
        
        catch (Exception e) {
        	throw new RuntimeException(e);
        }
    }

    /**
     * Repeats checkClockA's three-reading comparison; only the constant applied to mask differs.
     */
    void checkClockB() {
        mask ^= 0x3c; // introduce meaningless junk code
        
        long before = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } 
        
        else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } 
        
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowFailureF() {
        mask ^= 0x2a; // introduce meaningless junk code
        
        try {
        	throw new Exception("Failed");
      	} 
        
        catch (Exception e) {
        	throw new RuntimeException(e);
        }
    }

    Date sampleDateG() {
        mask ^= 0x4d; // introduce meaningless junk code
        
        Date currentDate = new Date();
        
        return currentDate;
    }

    void rethrowFailureG() {
        mask ^= 0xe; // introduce meaningless junk code
        
        try {
        	throw new Exception("Failed");
      	} 
        
        catch (Exception e) {
        	throw new RuntimeException(e);
        }
    }

    public static void greetDelta(String[] args) {
        System.out.println("Hello");
    }

    Date sampleDateH() {
        mask ^= 0x6; // introduce meaningless junk code
        
        Date currentDate = new Date();
        
        return currentDate;
    }

    void checkClockC() {
        mask ^= 0x41; // introduce meaningless junk code
        
        long before = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } 
        
        else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } 
        
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetEpsilon(String[] args) {
        System.out.println("Hello");
    }

    public static void greetZeta(String[] args) {
        System.out.println("Hello");
    }

    public static void greetEta(String[] args) {
        System.out.println("Hello");
    }

    public static void greetTheta(String[] args) {
        System.out.println("Hello");
    }

    void checkClockD() {
        mask ^= 0x3d; // introduce meaningless junk code
        
        long before = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } 
        
        else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } 
        
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetIota(String[] args) {
        System.out.println("Hello");
    }

    void checkClockE() {
        mask ^= 0x32; // introduce meaningless junk code
        
        long before = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } 
        
        else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } 
        
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleDateI() {
        mask ^= 0x5; // introduce meaningless junk code
        
        Date currentDate = new Date();
        
        return currentDate;
    }

    /**
     * The loop body is an empty statement, so i stays local, the ten passes do no work, and the
     * XOR on mask is the only lasting effect.
     */
    void spinA() {
        mask ^= 0x1a; // introduce meaningless junk code
     
        for (int i = 0; i < NUMBER_OF_SPINS; i++) {
        	;
        }
    }

    void spinB() {
        mask ^= 0x29; // introduce meaningless junk code
        
        for (int i = 0; i < NUMBER_OF_SPINS; i++) {
        	;
        }
    }

    void spinC() {
        mask ^= 0x5c; // introduce meaningless junk code
        
        for (int i = 0; i < NUMBER_OF_SPINS; i++) {
        	;
        }
       
    }

    void spinD() {
        mask ^= 0x1e; // introduce meaningless junk code
        
        for (int i = 0; i < NUMBER_OF_SPINS; i++) {
        	;
        }
    }

    void spinE() {
    	mask ^= 0x64;
    	// Runs the same ten empty passes as spinA but with an empty block instead of an empty
    	// statement, which behaves the same.
    	for (int i= 0; i<NUMBER_OF_SPINS; i++) { }
    }

    void spinF() {
    	mask ^= 0x26;
    	for (int i= 0; i<NUMBER_OF_SPINS; i++) { }
    }

    void spinG() {
    	mask ^= 0x14;
    	for (int i= 0; i<NUMBER_OF_SPINS; i++) { }
    }

    void spinH() {
    	mask ^= 0x2;
    	for (int i= 0; i<NUMBER_OF_SPINS; i++) { }
    }

    void spinI() {
    	// As with every toggle here, calling spinI twice leaves mask where it was, since x ^ 0x35
    	// ^ 0x35 equals x.
    	mask ^= 0x35;
    	for (int i= 0; i<NUMBER_OF_SPINS; i++) { }
    }
}
