/*
 * Each instance method flips bits of one private int with XOR and then does one small fixed job.
 * The jobs are returning the current time as a Date, comparing clock readings and printing a
 * verdict, throwing a wrapped failure, or running a ten-step loop with an empty body. The static
 * printing methods touch no instance state. The int is the only shared state. XOR is its own
 * inverse and order does not matter, so its value depends only on how many times each mask was
 * applied, not on the order of calls.
 */
package com.elvedor.android.mmjy.timing4;

import java.util.Date;

public class TimeProbeOne {

    /**
     * Starts at 0, as any int field does, and changes only through XOR with a fixed mask, so
     * applying the same mask twice restores the earlier value. Several masks repeat across
     * methods: 0x0C in checkClockOne and currentDateF, 0x2E, 0x5E, 0x5B and 0x46 each in two
     * methods.
     */
    private int probeOneState;
    
    /**
     * Toggles the state with 0x5B and returns a new Date set to the current wall-clock time in
     * milliseconds. From 0 the state becomes 0x5B (91), and idleLoopC uses the same mask, so
     * calling both brings it back to 0.
     */
    Date currentDateA() {
                
        probeOneState ^= 0x5B;
        
        return new Date();
    }
    
    /**
     * Toggles the state with 0x0C before reading the clock, so the state changes whichever of the
     * three messages is printed.
     */
    void checkClockOne() {
        
        probeOneState ^= 0xC;
        
        // currentTimeMillis reports wall-clock time, which can move backwards when the system
        // clock is set back, so the first branch can be taken.
        long startMillis = System.currentTimeMillis();
        
        // Each condition takes a fresh reading instead of reusing one, so the branch depends on
        // two separate samples. With start 1000, a reading of 1000 here fails this test; if the
        // clock ticks to 1001 before the next test, equality fails too and the forward message
        // prints.
        if(System.currentTimeMillis() < startMillis) {
            
            System.out.println("Time travelling, woo hoo!");
        }
        
        else if(System.currentTimeMillis() == startMillis) {
            
            System.out.println("Time stood still!");
        }
        else {
            
            System.out.println("Ok, time still moving forward");
        }
        
    }
    
    void checkClockTwo() {
    
        probeOneState ^= 0x30;
        
        long startMillis = System.currentTimeMillis();
        
        if(System.currentTimeMillis() < startMillis) {
            
            System.out.println("Time travelling, woo hoo!");
        }
        
        else if(System.currentTimeMillis() == startMillis) {
            
            System.out.println("Time stood still!");
        }
        else {
            
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static, so it never touches instance state, and args is never read. Its parameter list
     * matches a main method, but the JVM only starts programs through a method named main.
     */
    public static void printHelloA(String[] args) {
    
        System.out.println("Hello");
    }
    
    /**
     * Always ends by throwing an unchecked RuntimeException, so callers need no throws clause. The
     * XOR with 0x25 runs before the throw, so the state stays changed even though the call fails.
     */
    void failWithRuntimeA() {
        
        probeOneState ^= 0x25;
        
        try {
            
            throw new Exception("Failed");
        }
        catch(Exception secretException) {
            
            // Wrapping keeps the checked Exception, with its message "Failed", reachable through
            // getCause while letting it leave a method that declares no checked exceptions.
            throw new RuntimeException(secretException);
        }

    }
    
    Date currentDateB() {
    
        probeOneState ^= 0x9;
        
        return new Date();
    }
    
    Date currentDateC() {
            
        probeOneState ^= 0x60;
        
        return new Date();
    }
    
    Date currentDateD() {
        
        probeOneState ^= 0x41;
        
        return new Date();
    }
    
    Date currentDateE() {
            
        probeOneState ^= 0x1A;
        
        return new Date();
    }
    
    public static void printHelloB(String[] args) {
    
        System.out.println("Hello");
    }
    
    public static void printHelloC(String[] args) {
    
        System.out.println("Hello");
    }
    
    void failWithRuntimeB() {
        
        probeOneState ^= 0x1F;
        
        try {
            
            throw new Exception("Failed");
        }
        catch(Exception secretException) {
            
            throw new RuntimeException(secretException);
        }

    }
    
    public static void printHelloD(String[] args) {
    
        System.out.println("Hello");
    }
    
    /**
     * Uses the same 0x0C mask as checkClockOne: starting from 0, one call of each gives 0x0C and
     * then 0.
     */
    Date currentDateF() {
        
        probeOneState ^= 0xC;
        
        return new Date();
    }
    
    void failWithRuntimeC() {
        
        probeOneState ^= 0x6;
        
        try {
            
            throw new Exception("Failed");
        }
        catch(Exception secretException) {
            
            throw new RuntimeException(secretException);
        }

    }
    
    /**
     * Shares 0x2E with idleLoopA. The toggle happens before the throw, so a caller that catches
     * the exception and then calls idleLoopA is back at the starting state.
     */
    void failWithRuntimeD() {
        
        probeOneState ^= 0x2E;
        
        try {
            
            throw new Exception("Failed");
        }
        catch(Exception secretException) {
            
            throw new RuntimeException(secretException);
        }

    }
    
    Date currentDateG() {
        
        probeOneState ^= 0x43;
        
        return new Date();
    }
    
    void checkClockThree() {
        
        probeOneState ^= 0x49;
        
        long startMillis = System.currentTimeMillis();
        
        if(System.currentTimeMillis() < startMillis) {
            
            System.out.println("Time travelling, woo hoo!");
        }
        
        else if(System.currentTimeMillis() == startMillis) {
            
            System.out.println("Time stood still!");
        }
        else {
            
            System.out.println("Ok, time still moving forward");
        }
        
    }
    
    /**
     * Its mask 0x5E also appears in failWithRuntimeI, so one call of each cancels out, whichever
     * runs first.
     */
    void checkClockFour() {
    
        probeOneState ^= 0x5E;
        
        long startMillis = System.currentTimeMillis();
        
        if(System.currentTimeMillis() < startMillis) {
            
            System.out.println("Time travelling, woo hoo!");
        }
        
        else if(System.currentTimeMillis() == startMillis) {
            
            System.out.println("Time stood still!");
        }
        else {
            
            System.out.println("Ok, time still moving forward");
        }
    }
    
    void failWithRuntimeF() {
        
        probeOneState ^= 0x46;
        
        try {
            
            throw new Exception("Failed");
        }
        catch(Exception secretException) {
            
            throw new RuntimeException(secretException);
        }

    }
    
    void failWithRuntimeE() {
        
        probeOneState ^= 0x12;
        
        try {
            
            throw new Exception("Failed");
        }
        catch(Exception secretException) {
            
            throw new RuntimeException(secretException);
        }

    }
    
    Date currentDateH() {
        
        probeOneState ^= 0x1C;
        
        return new Date();
    }
    
    void failWithRuntimeG() {
        
        probeOneState ^= 0x2B;
        
        try {
            
            throw new Exception("Failed");
        }
        catch(Exception secretException) {
            
            throw new RuntimeException(secretException);
        }

    }
    
    Date currentDateI() {
        
        probeOneState ^= 0x4B;
        
        return new Date();
    }

    public static void printHelloE(String[] args) {
    
        System.out.println("Hello");
    }
    
    void checkClockFive() {
        
        probeOneState ^= 0xB;
        
        long startMillis = System.currentTimeMillis();
        
        if(System.currentTimeMillis() < startMillis) {
            
            System.out.println("Time travelling, woo hoo!");
        }
        
        else if(System.currentTimeMillis() == startMillis) {
            
            System.out.println("Time stood still!");
        }
        else {
            
            System.out.println("Ok, time still moving forward");
        }
        
    }
    
    Date currentDateJ() {
        
        probeOneState ^= 0x53;
        
        return new Date();
    }
    
    void checkClockSix() {
        
        probeOneState ^= 0x31;
        
        long startMillis = System.currentTimeMillis();
        
        if(System.currentTimeMillis() < startMillis) {
            
            System.out.println("Time travelling, woo hoo!");
        }
        
        else if(System.currentTimeMillis() == startMillis) {
            
            System.out.println("Time stood still!");
        }
        else {
            
            System.out.println("Ok, time still moving forward");
        }
    }
    
    void failWithRuntimeH() {
        
        probeOneState ^= 0x50;
        
        try {
            
            throw new Exception("Failed");
        }
        catch(Exception secretException) {
            
            throw new RuntimeException(secretException);
        }

    }
    
    Date currentDateK() {
        
        probeOneState ^= 0x4;
        
        return new Date();
    }
    
    public static void printHelloF(String[] args) {
    
        System.out.println("Hello");
    }
    
    void checkClockSeven() {
        
        probeOneState ^= 0x4A;
        
        long startMillis = System.currentTimeMillis();
        
        if(System.currentTimeMillis() < startMillis) {
            
            System.out.println("Time travelling, woo hoo!");
        }
        
        else if(System.currentTimeMillis() == startMillis) {
            
            System.out.println("Time stood still!");
        }
        else {
            
            System.out.println("Ok, time still moving forward");
        }
    }
    
    /**
     * Follows the same three-way comparison as the other clock checks. From state 0 the mask 0x63
     * leaves 0x63 (99) whichever message prints.
     */
    void checkClockEight() {
        
        probeOneState ^= 0x63;
        
        long startMillis = System.currentTimeMillis();
        
        if(System.currentTimeMillis() < startMillis) {
            
            System.out.println("Time travelling, woo hoo!");
        }
        
        else if(System.currentTimeMillis() == startMillis) {
            
            System.out.println("Time stood still!");
        }
        else {
            
            System.out.println("Ok, time still moving forward");
        }
    }
    
    void failWithRuntimeI() {
        
        probeOneState ^= 0x5E;
        
        try {
            
            throw new Exception("Failed");
        }
        catch(Exception secretException) {
            
            throw new RuntimeException(secretException);
        }

    }
    
    /**
     * The loop counts 0 through 9 with no body and no result, so the XOR with 0x2E is the method's
     * only lasting effect.
     */
    void idleLoopA() {
        
        probeOneState ^= 0x2E;
        
        for(int i = 0; i < 10; ++i) {

        }
    }
    
    void idleLoopB() {
        
        probeOneState ^= 0x57;
        
        for(int i = 0; i < 10; ++i) {

        }
    }
    
    void idleLoopC() {
        
        probeOneState ^= 0x5B;
        
        for(int i = 0; i < 10; ++i) {

        }
    }
    
    /**
     * Mask 0x46 is shared with failWithRuntimeF. XOR order does not matter, so the pair cancels
     * even if the throwing method runs second.
     */
    void idleLoopD() {
        
        probeOneState ^= 0x46;
        
        for(int i = 0; i < 10; ++i) {

        }
    }
    
    void idleLoopE() {
        
        probeOneState ^= 0x3C;
        
        for(int i = 0; i < 10; ++i) {

        }
    }
    
    void idleLoopF() {
        
        probeOneState ^= 0x59;
        
        // The loop counter is local to the loop, so repeated calls share nothing except the toggle
        // with 0x59.
        for(int i = 0; i < 10; ++i) {

        }
    }
}
