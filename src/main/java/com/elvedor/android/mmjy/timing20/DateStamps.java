/*
 * Holds its own private state, separate from every other instance, and offers the same four kinds
 * of probe as the other classes. These are clock-direction checks that print one of three
 * messages, getters returning a new Date, methods that always throw a RuntimeException wrapping a
 * checked "Failed" Exception, and empty ten-step loops; the static sayHello methods only print
 * "Hello". Each instance method first XORs state with its constant, so the final value reflects
 * how many times each constant was applied, regardless of order.
 */
package com.elvedor.android.mmjy.timing20;

import java.util.Date;

public class DateStamps {
    /**
     * Int default 0. Example: throwCascade (73) then throwRelay (34) gives 73 ^ 34 = 107, and
     * calling throwRelay again gives 107 ^ 34 = 73.
     */
    private int state;
    void throwCascade() {
        state ^= 73;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Throws on every call, so a caller must catch RuntimeException to continue;
            // getCause() yields the original Exception with message "Failed".
            throw new RuntimeException(e);
        }
    }
    void	throwRelay() {
        state ^= 34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Returns a new Date per call; only this instance's state is touched, not that of same-named
     * methods in other classes.
     */
    Date	currentDate() {
        state ^= 5;
        return new Date();
    }
    Date	stampDateTwo() {
        state ^= 97;
        return new Date();
    }
    Date	pickDateTwo() {
        state ^= 54;
        return new Date();
    }
    Date	nowDateTwo() {
        state ^= 92;
        return new Date();
    }
    Date	lastDateTwo() {
        state ^= 20;
        return new Date();
    }
    void    checkTimeDrift() {
        state ^= 51;
        // temp is the baseline. The comparisons below each call currentTimeMillis again rather
        // than reusing one second reading, so up to two different later samples decide which of
        // the three messages prints.
        long temp = System.currentTimeMillis();
        if (System.currentTimeMillis() < temp) {
            System.out.println("Time travelling, woo hoo!"); 
        } else if (System.currentTimeMillis() == temp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward"); 
        }
    }
    /**
     * Static, never touches state and does not read arg, so it can run without an instance and
     * with any argument, including null.
     */
    public static void sayHelloThree(String[] arg) {
        System.out.println("Hello");
        
    }
    public static void sayHelloFour(String[] arg) {
        System.out.println("Hello");
        
    }
    public static void sayHelloFive(String[] arg) {
        System.out.println("Hello");
        
    }
    Date	snapDateTwo() {
        // 13 also belongs to checkTimeBreak, so pairing these two calls cancels: 13 ^ 13 = 0.
        state ^= 13;
        return new Date();
    }
    public static void sayHelloSix(String[] arg) {
        System.out.println("Hello");
        
    }
    void	throwSurface() {
        state ^= 4;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date	nowDateThree() {
        state ^= 15;
        return new Date();
    }
    
    public static void sayHelloSeven(String[] arg) {
        System.out.println("Hello");
        
    }
    void    checkTimeBend() {
        state ^= 89;
        long start = System.currentTimeMillis();
        // Backwards only if the wall clock was moved back between readings, since
        // currentTimeMillis is not monotonic.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!"); 
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward"); 
        } 
    }
    void	checkTimeBreak() {
        state ^= 13;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!"); 
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward"); 
        } 
    }
    void    checkTimeBlink() {
        state ^= 59;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!"); 
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward"); 
        }  
    }
    void	throwPlunge() {
        // 70 is also idleLoopB's constant, so one call of each leaves state as it was.
        state ^= 70;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void	checkTimeTwirl() {
        state ^= 6;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!"); 
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward"); 
        }  
    }
    public static void sayHelloEight(String[] arg) {
        System.out.println("Hello");
        
    }
    void	checkTimeShift() {
        state ^= 86;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!"); 
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward"); 
        }  
    }
    void	throwFold() {
        state ^= 79;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void sayHelloNine(String[] arg) {
        System.out.println("Hello");
        
    }
    Date	stampDateThree() {
        state ^= 74;
        return new Date();
    }
    void    checkTimeTilt() {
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
    Date	pickDateThree() {
        state ^= 55;
        return new Date();
    }
    public static void sayHelloTen(String[] arg) {
        System.out.println("Hello");
        
    }
    public static void sayHelloEleven(String[] arg) {
        System.out.println("Hello");
        
    }
    void throwTumble() {
        state ^= 30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void sayHelloTwelve(String[] arg) {
        System.out.println("Hello");
        
    }
    void	throwBounce() {
        state ^= 57;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void	idleLoopA() {
        // The loop has an empty body; the XOR with 80 is the only lasting effect.
        state ^= 80;
        for (int i = 0; i < 10; ++i) { }
    }
    void    idleLoopB() {
        state ^= 70;
        for (int i = 0; i < 10; ++i) { }
    }
    void	idleLoopC() {
        // 4 matches throwSurface, the only other place this class applies 4.
        state ^= 4;
        for (int i = 0; i < 10; ++i) { }
    }
    void	idleLoopD() {
        state ^= 75;
        for (int i = 0; i < 10; ++i) { }
    }
    void	idleLoopE() {
        state ^= 46;
        for (int i = 0; i < 10; ++i) { }
    }
    void	idleLoopF() {
        state ^= 95;
        for (int i = 0; i < 10; ++i) { }
    }
    void	idleLoopG() {
        // 97 matches stampDateTwo, so calling each once leaves state unchanged.
        state ^= 97;
        for (int i = 0; i < 10; ++i) { }
    }
}
