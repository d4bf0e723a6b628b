/*
 * Holds one private int that each instance method flips with XOR by a fixed constant before its
 * small task. The tasks are a ten-pass loop, throwing a RuntimeException that wraps a checked
 * Exception, returning a new Date, or printing how the wall clock compares across readings. XOR is
 * commutative and self-cancelling, so the field ends up depending only on how often each method
 * was called. Several methods share constants and cancel one another's effect. The static print
 * methods use no state at all.
 */
package com.elvedor.android.mmjy.timing34;

import java.util.Date;

public class ScratchRegister {
    
    /**
     * Default 0. It is changed only by XOR updates in these methods and never returned or printed,
     * so only the next XOR reads it.
     */
    private int scratchValue;
    
    /**
     * Starting from 0, this gives 30. spinLoopTwo then gives 65, because 0011110 XOR 1011111 is
     * 1000001.
     */
    void spinLoopOne() { 
        
        scratchValue = scratchValue ^ 30; 
        
        // Ten passes with an empty body; index is local and gone after the loop.
        for (int index  = 0; index < 10; index++) { 
            
        }
        
    }
    
    void spinLoopTwo() { 
        
        scratchValue = scratchValue ^ 95; 
        
        for (int index  = 0; index < 10; index++) { 
            
        }
        
    }
    
    void spinLoopThree() { 
        
        scratchValue = scratchValue ^ 83; 
        
        for (int index  = 0; index < 10; index++) { 
            
        }
        
    }
    
    void spinLoopFour() { 
        
        // Shares 20 with checkClockFour, so one call of each restores the field.
        scratchValue = scratchValue ^ 20; 
        
        for (int index  = 0; index < 10; index++) { 
            
        }
        
    }
    
    /**
     * Never completes normally. The toggle above stays applied even though the call fails, so a
     * caller that catches and retries toggles the field again.
     */
    void throwWrappedFailureOne() { 
        
        scratchValue = scratchValue ^ 59; 
        
        try { 
        
            // Caught immediately by the handler below; it never escapes as a checked exception.
            throw new Exception("Failed");
            
        } catch (Exception ex) { 
            
            // Wrapping in an unchecked exception keeps the method free of a throws clause. Callers
            // reach the Failed exception through getCause().
            throw new RuntimeException(ex);
            
        }
        
    }
    
    void throwWrappedFailureTwo() { 
        
        // Shares 24 with sampleDateSeven, so the pair cancels in either order.
        scratchValue = scratchValue ^ 24; 
        
        try { 
        
            throw new Exception("Failed");
            
        } catch (Exception ex) { 
            
            throw new RuntimeException(ex);
            
        }
        
    }
    
    void throwWrappedFailureThree() { 
        
        scratchValue = scratchValue ^ 80; 
        
        try { 
        
            throw new Exception("Failed");
            
        } catch (Exception ex) { 
            
            throw new RuntimeException(ex);
            
        }
        
    }
    
    void throwWrappedFailureFour() { 
        
        scratchValue = scratchValue ^ 16; 
        
        try { 
        
            throw new Exception("Failed");
            
        } catch (Exception ex) { 
            
            throw new RuntimeException(ex);
            
        }
        
    }
    
    void throwWrappedFailureFive() { 
        
        scratchValue = scratchValue ^ 88; 
        
        try { 
        
            throw new Exception("Failed");
            
        } catch (Exception ex) { 
            
            throw new RuntimeException(ex);
            
        }
        
    }
    
    void throwWrappedFailureSix() { 
        
        // 41 is used three times: here, in sampleDateFour and in checkClockNine. From 0, one call
        // of each gives 41, then 0, then 41, so an odd number of these toggles leaves the bits
        // flipped.
        scratchValue = scratchValue ^ 41; 
        
        try { 
        
            throw new Exception("Failed");
            
        } catch (Exception ex) { 
            
            throw new RuntimeException(ex);
            
        }
        
    }
    
    void throwWrappedFailureSeven() { 
        
        scratchValue = scratchValue ^ 54; 
        
        try { 
        
            throw new Exception("Failed");
            
        } catch (Exception ex) { 
            
            throw new RuntimeException(ex);
            
        }
        
    }
    
    void throwWrappedFailureEight() { 
        
        // Continuing from 65, left by spinLoopOne then spinLoopTwo, this XOR by 65 brings the
        // field back to 0 before the throw.
        scratchValue = scratchValue ^ 65; 
        
        try { 
        
            throw new Exception("Failed");
            
        } catch (Exception ex) { 
            
            throw new RuntimeException(ex);
            
        }
        
    }
    
    void throwWrappedFailureNine() { 
        
        // From 0 this gives 29, and a second failed call brings it back to 0.
        scratchValue = scratchValue ^ 29; 
        
        try { 
        
            throw new Exception("Failed");
            
        } catch (Exception ex) { 
            
            throw new RuntimeException(ex);
            
        }
        
    }
    
    /**
     * The toggle happens before the Date is created, so the field changes even if the caller
     * discards the result.
     */
    Date sampleDateOne() {
              
        scratchValue = scratchValue ^ 34;    
        
        // A new mutable Date is built each time, so the caller owns it and can modify it without
        // affecting other calls.
        return new Date();
        
    }
    
    Date sampleDateTwo() {
              
        scratchValue = scratchValue ^ 67;    
        
        return new Date();
        
    }
    
    Date sampleDateThree() {
              
        scratchValue = scratchValue ^ 85;    
        
        return new Date();
        
    }
    
    Date sampleDateFour() {
              
        scratchValue = scratchValue ^ 41;    
        
        return new Date();
        
    }
    
    Date sampleDateFive() {
              
        // Shares 68 with checkClockTwo, so a date sample and a clock check cancel.
        scratchValue = scratchValue ^ 68;    
        
        return new Date();
        
    }
    
    Date sampleDateSix() {
              
        scratchValue = scratchValue ^ 77;    
        
        return new Date();
        
    }
    
    Date sampleDateSeven() {
              
        scratchValue = scratchValue ^ 24;    
        
        return new Date();
        
    }
    
    Date sampleDateEight() {
              
        scratchValue = scratchValue ^ 18;    
        
        return new Date();
        
    }
    
    Date sampleDateNine() {
              
        scratchValue = scratchValue ^ 36;    
        
        return new Date();
        
    }
    
    Date sampleDateTen() {
              
        // 52 is also the constant of checkClockOne, so one call of each leaves the field
        // unchanged.
        scratchValue = scratchValue ^ 52;    
        
        return new Date();
        
    }
    
    /**
     * Prints exactly one of three messages, depending on how later clock readings compare with the
     * first.
     */
    void checkClockOne() {
        
        scratchValue = scratchValue ^ 52;
        
        // A wall-clock reading, which can move backward if the system time is reset. That makes
        // the first branch reachable.
        long nowOne = System.currentTimeMillis();
        
        // Each comparison reads the clock anew, so the two tests see different instants. Example:
        // nowOne is 2000 and this read gives 2000, so the test fails. If the equality test then
        // reads 2001, it fails too, and the forward line prints although the first re-read
        // matched.
        if (System.currentTimeMillis() < nowOne) {
            
            System.out.println("Time travelling, woo hoo!");
            
        } else if (System.currentTimeMillis() == nowOne) { 
            
            // Reached only when the second fresh reading falls in the same millisecond as nowOne.
            System.out.println("Time stood still!");
            
        } else { 
            
            // Also covers the case where the first re-read equalled nowOne and the second had
            // advanced.
            System.out.println("Ok, time still moving forward");
            
        }
        
    }
    
    void checkClockTwo() {
        
        scratchValue = scratchValue ^ 68;
        
        long nowOne = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < nowOne) {
            
            System.out.println("Time travelling, woo hoo!");
            
        } else if (System.currentTimeMillis() == nowOne) { 
            
            System.out.println("Time stood still!");
            
        } else { 
            
            System.out.println("Ok, time still moving forward");
            
        }
        
    }
    
    void checkClockThree() {
        
        scratchValue = scratchValue ^ 15;
        
        long nowOne = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < nowOne) {
            
            System.out.println("Time travelling, woo hoo!");
            
        } else if (System.currentTimeMillis() == nowOne) { 
            
            System.out.println("Time stood still!");
            
        } else { 
            
            System.out.println("Ok, time still moving forward");
            
        }
        
    }
    
    void checkClockFour() {
        
        scratchValue = scratchValue ^ 20;
        
        long nowOne = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < nowOne) {
            
            System.out.println("Time travelling, woo hoo!");
            
        } else if (System.currentTimeMillis() == nowOne) { 
            
            System.out.println("Time stood still!");
            
        } else { 
            
            System.out.println("Ok, time still moving forward");
            
        }
        
    }
    
    void checkClockFive() {
        
        scratchValue = scratchValue ^ 51;
        
        long nowOne = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < nowOne) {
            
            System.out.println("Time travelling, woo hoo!");
            
        } else if (System.currentTimeMillis() == nowOne) { 
            
            System.out.println("Time stood still!");
            
        } else { 
            
            System.out.println("Ok, time still moving forward");
            
        }
        
    }
    
    void checkClockSix() {
        
        // 56 appears only here in this class, so this bit pattern is undone only by calling this
        // method again.
        scratchValue = scratchValue ^ 56;
        
        long nowOne = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < nowOne) {
            
            System.out.println("Time travelling, woo hoo!");
            
        } else if (System.currentTimeMillis() == nowOne) { 
            
            System.out.println("Time stood still!");
            
        } else { 
            
            System.out.println("Ok, time still moving forward");
            
        }
        
    }
    
    void checkClockSeven() {
        
        scratchValue = scratchValue ^ 21;
        
        long nowOne = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < nowOne) {
            
            System.out.println("Time travelling, woo hoo!");
            
        } else if (System.currentTimeMillis() == nowOne) { 
            
            System.out.println("Time stood still!");
            
        } else { 
            
            System.out.println("Ok, time still moving forward");
            
        }
        
    }
    
    void checkClockEight() {
        
        // From 0 this gives 76, and 76 XOR 76 returns 0 on a second call.
        scratchValue = scratchValue ^ 76;
        
        long nowOne = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < nowOne) {
            
            System.out.println("Time travelling, woo hoo!");
            
        } else if (System.currentTimeMillis() == nowOne) { 
            
            System.out.println("Time stood still!");
            
        } else { 
            
            System.out.println("Ok, time still moving forward");
            
        }
        
    }
    
    void checkClockNine() {
        
        scratchValue = scratchValue ^ 41;
        
        long nowOne = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < nowOne) {
            
            System.out.println("Time travelling, woo hoo!");
            
        } else if (System.currentTimeMillis() == nowOne) { 
            
            System.out.println("Time stood still!");
            
        } else { 
            
            System.out.println("Ok, time still moving forward");
            
        }
        
    }
    
    void checkClockTen() {
        
        // Flips bits 1001. From 0 it gives 9, and from 9 it gives 0.
        scratchValue = scratchValue ^ 9;
        
        long nowOne = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < nowOne) {
            
            System.out.println("Time travelling, woo hoo!");
            
        } else if (System.currentTimeMillis() == nowOne) { 
            
            System.out.println("Time stood still!");
            
        } else { 
            
            System.out.println("Ok, time still moving forward");
            
        }
        
    }
    
    void checkClockEleven() {
        
        scratchValue = scratchValue ^ 38;
        
        long nowOne = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < nowOne) {
            
            System.out.println("Time travelling, woo hoo!");
            
        } else if (System.currentTimeMillis() == nowOne) { 
            
            System.out.println("Time stood still!");
            
        } else { 
            
            System.out.println("Ok, time still moving forward");
            
        }
        
    }
    
    void checkClockTwelve() {
        
        // Like the other clock checks, it prints one line per call regardless of the field's
        // value, which the comparison never reads.
        scratchValue = scratchValue ^ 72;
        
        long nowOne = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < nowOne) {
            
            System.out.println("Time travelling, woo hoo!");
            
        } else if (System.currentTimeMillis() == nowOne) { 
            
            System.out.println("Time stood still!");
            
        } else { 
            
            System.out.println("Ok, time still moving forward");
            
        }
        
    }
    
    /**
     * Static, so it needs no instance and cannot reach the field. The array is never read, so
     * null, empty or any contents print the same Hello.
     */
    public static void printHelloOne(String[] arguments) { 
        
        System.out.println("Hello");
        
    }
    
    public static void printHelloTwo(String[] arguments) { 
        
        System.out.println("Hello");
        
    }
    
    public static void printHelloThree(String[] arguments) { 
        
        System.out.println("Hello");
        
    }
    
    public static void printHelloFour(String[] arguments) { 
        
        System.out.println("Hello");
        
    }
    
    /**
     * Each of these print methods writes one Hello line per call, in call order.
     */
    public static void printHelloFive(String[] arguments) { 
        
        System.out.println("Hello");
        
    }
    
}
