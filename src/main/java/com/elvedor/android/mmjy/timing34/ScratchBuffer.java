/*
 * Keeps one private int that every instance method toggles with XOR by its own constant before
 * doing a small fixed task. The tasks are counting a loop to ten, returning a fresh Date, throwing
 * a RuntimeException that wraps a checked one, or printing how the wall clock compares across
 * readings. The final int depends only on how many times each method ran, so callers may invoke
 * them in any order. The static methods stand apart: they ignore their argument, touch no state
 * and print a constant line.
 */
package com.elvedor.android.mmjy.timing34;

import java.util.Date;

public class ScratchBuffer { 
    
    /**
     * Default 0 and private, so only these methods change it, always through a single XOR.
     * Applying any constant an even number of times cancels it out.
     */
    private int scratchValue;
    
    /**
     * Starting from 0, this call gives 64. Following it with spinLoopTwo gives 27, because 1000000
     * XOR 1011011 is 0011011.
     */
    void spinLoopOne() { 
        
        scratchValue = scratchValue ^ 64; 
        
        // Ten empty passes; index is local and keeps no value between calls.
        for (int index  = 0; index < 10; index++) { 
            
        }
        
    }
    
    void spinLoopTwo() { 
        
        scratchValue = scratchValue ^ 91; 
        
        for (int index  = 0; index < 10; index++) { 
            
        }
        
    }
    
    void spinLoopThree() { 
        
        scratchValue = scratchValue ^ 56; 
        
        for (int index  = 0; index < 10; index++) { 
            
        }
        
    }
    
    void spinLoopFour() { 
        
        // Shares 98 with sampleDateSix, so one call of each restores the field.
        scratchValue = scratchValue ^ 98; 
        
        for (int index  = 0; index < 10; index++) { 
            
        }
        
    }
    
    void spinLoopFive() { 
        
        // Shares 8 with checkClockTwo, so the two cancel whatever the order.
        scratchValue = scratchValue ^ 8; 
        
        for (int index  = 0; index < 10; index++) { 
            
        }
        
    }
    
    void spinLoopSix() { 
        
        // Uses 55, as throwWrappedFailureEight does, so a loop call and a failed call together
        // leave the field unchanged.
        scratchValue = scratchValue ^ 55; 
        
        for (int index  = 0; index < 10; index++) { 
            
        }
        
    }
    
    void spinLoopSeven() { 
        
        scratchValue = scratchValue ^ 18; 
        
        for (int index  = 0; index < 10; index++) { 
            
        }
        
    }
    
    void spinLoopEight() { 
        
        scratchValue = scratchValue ^ 4; 
        
        for (int index  = 0; index < 10; index++) { 
            
        }
        
    }
    
    /**
     * Uses 39, the same constant as checkClockOne, so a date sample and a clock check cancel each
     * other's toggle.
     */
    Date sampleDateOne() {
              
        scratchValue = scratchValue ^ 39;    
        
        // Each call returns a new mutable Date read from the current time, so two calls within one
        // millisecond return equal but separate objects.
        return new Date();
        
    }
    
    Date sampleDateTwo() {
              
        // 60 is also the constant of throwWrappedFailureFour. Example: from 0 this gives 60, and
        // that failing call brings the field back to 0.
        scratchValue = scratchValue ^ 60;    
        
        return new Date();
        
    }
    
    Date sampleDateThree() {
              
        scratchValue = scratchValue ^ 21;    
        
        return new Date();
        
    }
    
    Date sampleDateFour() {
              
        scratchValue = scratchValue ^ 2;    
        
        return new Date();
        
    }
    
    Date sampleDateFive() {
              
        scratchValue = scratchValue ^ 47;    
        
        return new Date();
        
    }
    
    Date sampleDateSix() {
              
        scratchValue = scratchValue ^ 98;    
        
        return new Date();
        
    }
    
    Date sampleDateSeven() {
              
        // Shares 71 with throwWrappedFailureThree.
        scratchValue = scratchValue ^ 71;    
        
        return new Date();
        
    }
    
    Date sampleDateEight() {
              
        scratchValue = scratchValue ^ 93;    
        
        return new Date();
        
    }
    
    Date sampleDateNine() {
              
        scratchValue = scratchValue ^ 67;    
        
        return new Date();
        
    }
    
    Date sampleDateTen() {
              
        scratchValue = scratchValue ^ 83;    
        
        return new Date();
        
    }
    
    /**
     * Always throws. The XOR runs first and is not undone, so a caller that catches the exception
     * still sees the toggled field on later calls.
     */
    void throwWrappedFailureOne() { 
        
        scratchValue = scratchValue ^ 44; 
        
        try { 
        
            // The checked exception is caught at once by the handler below, so it never leaves the
            // method unwrapped.
            throw new Exception("Failed");
            
        } catch (Exception ex) { 
            
            // The original exception becomes the cause, and its message Failed stays reachable
            // through getCause().
            throw new RuntimeException(ex);
            
        }
        
    }
    
    void throwWrappedFailureTwo() { 
        
        scratchValue = scratchValue ^ 48; 
        
        try { 
        
            throw new Exception("Failed");
            
        } catch (Exception ex) { 
            
            throw new RuntimeException(ex);
            
        }
        
    }
    
    void throwWrappedFailureThree() { 
        
        scratchValue = scratchValue ^ 71; 
        
        try { 
        
            throw new Exception("Failed");
            
        } catch (Exception ex) { 
            
            throw new RuntimeException(ex);
            
        }
        
    }
    
    void throwWrappedFailureFour() { 
        
        scratchValue = scratchValue ^ 60; 
        
        try { 
        
            throw new Exception("Failed");
            
        } catch (Exception ex) { 
            
            throw new RuntimeException(ex);
            
        }
        
    }
    
    void throwWrappedFailureFive() { 
        
        scratchValue = scratchValue ^ 94; 
        
        try { 
        
            throw new Exception("Failed");
            
        } catch (Exception ex) { 
            
            throw new RuntimeException(ex);
            
        }
        
    }
    
    void throwWrappedFailureSix() { 
        
        scratchValue = scratchValue ^ 76; 
        
        try { 
        
            throw new Exception("Failed");
            
        } catch (Exception ex) { 
            
            throw new RuntimeException(ex);
            
        }
        
    }
    
    void throwWrappedFailureSeven() { 
        
        scratchValue = scratchValue ^ 25; 
        
        try { 
        
            throw new Exception("Failed");
            
        } catch (Exception ex) { 
            
            throw new RuntimeException(ex);
            
        }
        
    }
    
    void throwWrappedFailureEight() { 
        
        scratchValue = scratchValue ^ 55; 
        
        try { 
        
            throw new Exception("Failed");
            
        } catch (Exception ex) { 
            
            throw new RuntimeException(ex);
            
        }
        
    }
    
    void throwWrappedFailureNine() { 
        
        scratchValue = scratchValue ^ 77; 
        
        try { 
        
            throw new Exception("Failed");
            
        } catch (Exception ex) { 
            
            throw new RuntimeException(ex);
            
        }
        
    }
    
    void throwWrappedFailureTen() { 
        
        // Shares 21 with sampleDateThree, so one call of each leaves the field as before.
        scratchValue = scratchValue ^ 21; 
        
        try { 
        
            throw new Exception("Failed");
            
        } catch (Exception ex) { 
            
            throw new RuntimeException(ex);
            
        }
        
    }
    
    /**
     * Prints exactly one of three lines, chosen by comparing fresh clock readings with the first
     * one.
     */
    void checkClockOne() {
        
        scratchValue = scratchValue ^ 39;
        
        // Taken from the wall clock, which can be set backward. That is why the less-than branch
        // can run.
        long nowOne = System.currentTimeMillis();
        
        // The equality test below reads the clock again instead of reusing this reading. With
        // nowOne 500, this reading 500 and the next 501, both tests fail and the forward line
        // prints.
        if (System.currentTimeMillis() < nowOne) {
            
            System.out.println("Time travelling, woo hoo!");
            
        } else if (System.currentTimeMillis() == nowOne) { 
            
            // Only reached when the second fresh reading lands in the same millisecond as nowOne.
            System.out.println("Time stood still!");
            
        } else { 
            
            System.out.println("Ok, time still moving forward");
            
        }
        
    }
    
    void checkClockTwo() {
        
        scratchValue = scratchValue ^ 8;
        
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
        
        scratchValue = scratchValue ^ 58;
        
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
        
        scratchValue = scratchValue ^ 40;
        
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
        
        scratchValue = scratchValue ^ 29;
        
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
        
        // Flips only the lowest bit, so from 0 it gives 1, and from 1 it gives 0.
        scratchValue = scratchValue ^ 1;
        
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
     * Static, with no access to the field. The arguments array is never read, so null or empty
     * input prints the same Hello.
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
    
    public static void printHelloFive(String[] arguments) { 
        
        System.out.println("Hello");
        
    }
    
    /**
     * Each call prints one Hello line, so repeated calls print one line per call.
     */
    public static void printHelloSix(String[] arguments) { 
        
        System.out.println("Hello");
        
    }
    
}
