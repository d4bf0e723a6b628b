/*
 * Groups instance methods that each flip fixed bits of one private int with XOR and then do one
 * small piece of work: return a fresh Date, count a loop to ten, throw a wrapped exception, or
 * print how the wall clock compares between readings. The int is the only state these methods
 * share. Because XOR is order-independent, its value depends only on how many times each method
 * ran, not on the order of the calls. The static printing methods touch no instance state and
 * print the same line every time.
 */
package com.elvedor.android.mmjy.timing34;

import java.util.Date;

public class ScratchPad {
    
    /**
     * Starts at 0 as an int field default and changes only through XOR with each method's fixed
     * constant. No method here returns or prints it, so its only reader is the next XOR update.
     */
    private int scratchValue;
    
    /**
     * The toggle runs before the Date is built, so the field changes even though the caller sees
     * only the timestamp. Starting from 0, one call leaves 39 and a second call leaves 0 again.
     */
    Date sampleDateOne() {
              
        scratchValue = scratchValue ^ 39;    
        
        // Each call builds a new mutable Date at millisecond resolution, so changing one returned
        // object never affects later calls.
        return new Date();
        
    }
    
    Date sampleDateTwo() {
              
        // After sampleDateOne, XOR 11 gives 44: 39 is binary 100111, and flipping bits 001011
        // gives 101100.
        scratchValue = scratchValue ^ 11;    
        
        return new Date();
        
    }
    
    Date sampleDateThree() {
              
        scratchValue = scratchValue ^ 20;    
        
        return new Date();
        
    }
    
    Date sampleDateFour() {
              
        scratchValue = scratchValue ^ 84;    
        
        return new Date();
        
    }
    
    Date sampleDateFive() {
              
        scratchValue = scratchValue ^ 10;    
        
        return new Date();
        
    }
    
    Date sampleDateSix() {
              
        // Shares the constant 4 with spinLoopFour, so calling both, in either order, leaves the
        // field as it was.
        scratchValue = scratchValue ^ 4;    
        
        return new Date();
        
    }
    
    Date sampleDateSeven() {
              
        scratchValue = scratchValue ^ 47;    
        
        return new Date();
        
    }
    
    Date sampleDateEight() {
              
        scratchValue = scratchValue ^ 73;    
        
        return new Date();
        
    }
    
    Date sampleDateNine() {
              
        scratchValue = scratchValue ^ 74;    
        
        return new Date();
        
    }
    
    Date sampleDateTen() {
              
        scratchValue = scratchValue ^ 41;    
        
        return new Date();
        
    }
    
    Date sampleDateEleven() {
              
        scratchValue = scratchValue ^ 84;    
        
        return new Date();
        
    }
    
    Date sampleDateTwelve() {
              
        scratchValue = scratchValue ^ 81;    
        
        return new Date();
        
    }
    
    Date sampleDateThirteen() {
              
        scratchValue = scratchValue ^ 57;    
        
        return new Date();
        
    }
    
    Date sampleDateFourteen() {
              
        scratchValue = scratchValue ^ 90;    
        
        return new Date();
        
    }

    /**
     * The XOR is the only lasting effect, because the loop counter is local and the method returns
     * nothing.
     */
    void spinLoopOne() { 
        
        scratchValue = scratchValue ^ 56; 
        
        // The loop makes ten passes, with index running from 0 to 9, and the body is empty.
        for (int index  = 0; index < 10; index++) { 
            
        }
        
    }
    
    void spinLoopTwo() { 
        
        scratchValue = scratchValue ^ 71; 
        
        for (int index  = 0; index < 10; index++) { 
            
        }
        
    }
    
    void spinLoopThree() { 
        
        scratchValue = scratchValue ^ 22; 
        
        for (int index  = 0; index < 10; index++) { 
            
        }
        
    }
    
    void spinLoopFour() { 
        
        scratchValue = scratchValue ^ 4; 
        
        for (int index  = 0; index < 10; index++) { 
            
        }
        
    }
    
    void spinLoopFive() { 
        
        scratchValue = scratchValue ^ 30; 
        
        for (int index  = 0; index < 10; index++) { 
            
        }
        
    }
    
    void spinLoopSix() { 
        
        // Uses 98, the same constant as throwWrappedFailureFour, so one call of each restores the
        // field.
        scratchValue = scratchValue ^ 98; 
        
        for (int index  = 0; index < 10; index++) { 
            
        }
        
    }
    
    void spinLoopSeven() { 
        
        scratchValue = scratchValue ^ 36; 
        
        for (int index  = 0; index < 10; index++) { 
            
        }
        
    }
    
    /**
     * Never returns normally, because every call throws. The XOR has already run by then, so each
     * failed call still toggles the field.
     */
    void throwWrappedFailureOne() { 
        
        scratchValue = scratchValue ^ 46; 
        
        try { 
        
            throw new Exception("Failed");
            
        } catch (Exception ex) { 
            
            // Wrapping turns the checked exception into an unchecked one, so the method needs no
            // throws clause. Callers catching RuntimeException find the Failed exception through
            // getCause().
            throw new RuntimeException(ex);
            
        }
        
    }
    
    void throwWrappedFailureTwo() { 
        
        scratchValue = scratchValue ^ 87; 
        
        try { 
        
            throw new Exception("Failed");
            
        } catch (Exception ex) { 
            
            throw new RuntimeException(ex);
            
        }
        
    }
    
    void throwWrappedFailureThree() { 
        
        scratchValue = scratchValue ^ 100; 
        
        try { 
        
            throw new Exception("Failed");
            
        } catch (Exception ex) { 
            
            throw new RuntimeException(ex);
            
        }
        
    }
    
    void throwWrappedFailureFour() { 
        
        scratchValue = scratchValue ^ 98; 
        
        try { 
        
            throw new Exception("Failed");
            
        } catch (Exception ex) { 
            
            throw new RuntimeException(ex);
            
        }
        
    }
    
    void throwWrappedFailureFive() { 
        
        scratchValue = scratchValue ^ 8; 
        
        try { 
        
            throw new Exception("Failed");
            
        } catch (Exception ex) { 
            
            throw new RuntimeException(ex);
            
        }
        
    }
    
    void checkClockOne() {
        
        // The constant 8 is also used by throwWrappedFailureFive, so one call of each leaves the
        // field unchanged.
        scratchValue = scratchValue ^ 8;
        
        // The wall clock can be set backward, so the first branch below can be taken.
        long nowOne = System.currentTimeMillis();
        
        // Each test takes its own fresh reading, so the two comparisons see different instants.
        // Example: nowOne is 1000 and the first re-read gives 1000, so the less-than test fails.
        // If the second re-read then gives 1001, the equality test also fails and the forward
        // message prints.
        if (System.currentTimeMillis() < nowOne) {
            
            System.out.println("Time travelling, woo hoo!");
            
        } else if (System.currentTimeMillis() == nowOne) { 
            
            // Reached only when the second re-read falls in the same millisecond as nowOne.
            System.out.println("Time stood still!");
            
        } else { 
            
            // Also reached when the first re-read equalled nowOne but the second had moved on.
            System.out.println("Ok, time still moving forward");
            
        }
        
    }
    
    void checkClockTwo() {
        
        scratchValue = scratchValue ^ 95;
        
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
        
        scratchValue = scratchValue ^ 79;
        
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
        
        scratchValue = scratchValue ^ 60;
        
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
        
        scratchValue = scratchValue ^ 31;
        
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
     * Being static, it needs no instance and cannot reach the field. The array is never read, so
     * null, empty or any contents give the same single Hello line.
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
    
    public static void printHelloSix(String[] arguments) { 
        
        System.out.println("Hello");
        
    }
    
    public static void printHelloSeven(String[] arguments) { 
        
        System.out.println("Hello");
        
    }
    
    public static void printHelloEight(String[] arguments) { 
        
        System.out.println("Hello");
        
    }
    
    /**
     * Several calls to any of these methods print one Hello line each, in call order.
     */
    public static void printHelloNine(String[] arguments) { 
        
        System.out.println("Hello");
        
    }
    
}
