/*
 * Repeats the probe pattern with its own private state. It has clock checks that print which way
 * currentTimeMillis moved between readings, Date getters returning the current instant, throwWrap
 * methods that throw on every call, static sayHello printers, and idleTick loops with empty
 * bodies. The throwing methods are the only ones that end abnormally; the rest always return.
 * Every instance method XORs state with its constant before acting, so the effect of a mix of
 * calls is independent of their order.
 */
package com.elvedor.android.mmjy.timing20;

import java.util.Date;

public class FaultInjector {
    /**
     * Starts at 0. 54 is applied by checkTimeSag, lastDateFault and idleTickE, so calling all
     * three gives 54 ^ 54 ^ 54 = 54, the same as calling just one.
     */
    private int state;
    Date	currentDateFault() {
        state ^= 14;
        // A fresh Date for the current millisecond; callers receive a new object each time, so
        // mutating one returned Date does not affect later results.
        return new Date();
    }

    void    checkTimeSag() {
        state ^= 54;
        // Baseline; later readings may be smaller if the system clock is set back, since
        // currentTimeMillis is wall-clock time.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!"); 
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward"); 
        }  
    }
    void    throwWrapOne() {
        state ^= 11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Unchecked wrapper, so no throws clause is needed, and the "Failed" Exception is kept
            // as the cause. The XOR above has already happened, so state changes even though the
            // method never returns.
            throw new RuntimeException(e);
        }
    }
    Date	stampDateFault() {
        state ^= 79;
        return new Date();
    }
    void	checkTimeFlip() {
        state ^= 42;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!"); 
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward"); 
        }  
    }
    void    checkTimeRoll() {
        state ^= 55;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!"); 
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward"); 
        }  
    }
    public static void sayHelloThirteen(String[] arg) {
        System.out.println("Hello");
        
    }
    void    throwWrapTwo() {
        // 65 sets or clears bits 0 and 6 together; after an even number of calls both are as
        // before.
        state ^= 65;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwWrapThree() {
        state ^= 69;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void    throwWrapFour() {
        state ^= 44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date	pickDateFault() {
        state ^= 67;
        return new Date();
    }
    public static void sayHelloFourteen(String[] arg) {
        System.out.println("Hello");
        
    }
    void	checkTimeTwist() {
        state ^= 57;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!"); 
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward"); 
        }  
    }
    Date	nowDateFault() {
        state ^= 45;
        return new Date();
    }
    Date	snapDateFault() {
        state ^= 52;
        return new Date();
    }
    void    checkTimeWhirl() {
        state ^= 50;
        // Because the second comparison takes a new reading, the final else also catches a first
        // re-read equal to l followed by a millisecond tick before the second.
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!"); 
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward"); 
        }  
    }
    public static void sayHelloFifteen(String[] arg) {
        System.out.println("Hello");
        
    }
    void	checkTimeSwirl() {
        state ^= 71;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!"); 
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward"); 
        }  
    }

    Date	lastDateFault() {
        state ^= 54;
        return new Date();
    }
    void    throwWrapFive() {
        state ^= 89;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void sayHelloSixteen(String[] arg) {
        System.out.println("Hello");
        
    }
    void	checkTimeSpin() {
        state ^= 18;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!"); 
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward"); 
        }  
    }
    Date	holdDateFault() {
        // 32 matches pickDateFaultTwo, so a call of each cancels: 32 ^ 32 = 0.
        state ^= 32;
        return new Date();
    }
    /**
     * Static; prints "Hello" without reading arg, so null or an empty array behaves the same.
     */
    public static void sayHelloSeventeen(String[] arg) {
        System.out.println("Hello");
        
    }
    public static void sayHelloEighteen(String[] arg) {
        System.out.println("Hello");
        
    }
    void    throwWrapSix() {
        state ^= 66;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void sayHelloNineteen(String[] arg) {
        System.out.println("Hello");
        
    }
    Date	pickDateFaultTwo() {
        state ^= 32;
        return new Date();
    }
    public static void sayHelloTwenty(String[] arg) {
        System.out.println("Hello");
        
    }
    public static void sayHelloTwentyOne(String[] arg) {
        System.out.println("Hello");
        
    }
    void	idleTickA() {
        state ^= 23;
        for (int i = 0; i < 10; ++i) { }
    }
    void	idleTickB() {
        state ^= 21;
        for (int i = 0; i < 10; ++i) { }
    }
    void	idleTickC() {
        state ^= 22;
        for (int i = 0; i < 10; ++i) { }
    }
    void	idleTickD() {
        // 11 matches throwWrapOne, so one call of each returns state to its prior value.
        state ^= 11;
        for (int i = 0; i < 10; ++i) { }
    }
    void	idleTickE() {
        state ^= 54;
        for (int i = 0; i < 10; ++i) { }
    }
    void    idleTickF() {
        state ^= 26;
        for (int i = 0; i < 10; ++i) { }
    }
    void    idleTickG() {
        // 98 is the largest constant here, and all of this class's constants are below 128. XOR
        // never sets a bit that none of its operands has, so state starting at 0 stays within
        // 0..127.
        state ^= 98;
        for (int i = 0; i < 10; ++i) { }
    }
    void    idleTickH() {
        state ^= 36;
        for (int i = 0; i < 10; ++i) { }
    }
    void    idleTickI() {
        state ^= 60;
        for (int i = 0; i < 10; ++i) { }
    }
    void    idleTickJ() {
        // 16 flips only bit 4; the loop counter i is local and leaves nothing behind after return.
        state ^= 16;
        for (int i = 0; i < 10; ++i) { }
    }
}
