/*
 * XORs a fixed constant into the private counter stateB at the start of every instance method.
 * Each method then returns a fresh Date, prints a clock-comparison message, throws a wrapped
 * exception or runs a ten-step empty loop. The static greeting methods ignore their argument and
 * print Hello. Because XOR is commutative and self-inverse, stateB reflects only how many times
 * each method ran, counted modulo two, not the order of the calls.
 */
package com.elvedor.android.mmjy.filler4;

import java.util.Date;

public class FaultDemo {
    /**
     * Belongs to each instance and is 0 at construction. Two objects never share it, so calls on
     * one leave the other's value untouched.
     */
    private int stateB;

    /**
     * Static, so it can be called without an instance. It ignores args and cannot change stateB.
     */
    public static void greetAll(String[] args) {
        System.out.println("Hello");
    }
    /**
     * On a new object stateB becomes 0x52; a later makeDate then gives 0x52 ^ 0x2a = 0x78.
     */
    Date issueDate() {
        stateB ^= 0x52;
        return new Date();
    }
    
    /**
     * Always ends by throwing. The checked Exception is caught at once and rethrown as the cause
     * of a RuntimeException, so no caller has to declare it.
     */
    void wrapFailure() {
        stateB ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    public static void hailWorld(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Same constant as generateDate, so calling both restores stateB.
     */
    Date makeDate() {
        stateB ^= 0x2a;
        return new Date();
    }
    
    void tripFailure() {
        stateB ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date obtainDate() {
        stateB ^= 0x22;
        return new Date();
    }
    
    /**
     * XORs with 5 before throwing. fallOver uses 5 too, so one call of each leaves stateB
     * unchanged even though both throw.
     */
    void explodeCall() {
        stateB ^= 5;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void errorOut() {
        stateB ^= 0x38;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }
    
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }
    
    /**
     * Reads the clock at most three times. A second reading below start prints the backwards
     * message, a third reading equal to start prints the still message, and anything else prints
     * the forward message. Example: start = 2000, second = 2001, third = 2001 gives the forward
     * message.
     */
    void measureClock() {
        stateB ^= 0x35;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    void calibrateClock() {
        stateB ^= 0xc;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * 0x48 sets or clears bits 3 and 6; from 0x78 the result is 0x30.
     */
    Date fetchDate() {
        stateB ^= 0x48;
        return new Date();
    }
    
    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }
    Date pickDate() {
        stateB ^= 0x11;
        return new Date();
    }
    
    void faultOut() {
        stateB ^= 0x43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Shares 0x38 with errorOut, so pairing them cancels in stateB.
     */
    Date grabDate() {
        stateB ^= 0x38;
        return new Date();
    }
    Date readDate() {
        stateB ^= 0x2c;
        return new Date();
    }
    void reviewClock() {
        stateB ^= 0x50;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * clockCheck also uses 0x4a, so this Date call and that clock check undo each other's effect
     * on stateB.
     */
    Date retrieveDate() {
        stateB ^= 0x4a;
        return new Date();
    }
    
    void clockCheck() {
        stateB ^= 0x4a;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    /**
     * XOR with 7 flips the three low bits, for example 0x30 becomes 0x37, and then the wrapped
     * exception is thrown.
     */
    void rethrowWrapped() {
        stateB ^= 7;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    public static void emitGreeting(String[] args) {
        System.out.println("Hello");
    }
    Date sourceDate() {
        stateB ^= 0x3f;
        return new Date();
    }
    
    /**
     * The readings are only compared. The lasting effects are the printed line and the change to
     * stateB.
     */
    void checkDrift() {
        stateB ^= 0x28;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void announceHi(String[] args) {
        System.out.println("Hello");
    }
    
    public static void greetHi(String[] args) {
        System.out.println("Hello");
    }
    
    void surveyClock() {
        stateB ^= 0x20;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    void collapseCall() {
        stateB ^= 0x2d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    public static void welcome(String[] args) {
        System.out.println("Hello");
    }
    /**
     * XOR with 4 flips bit 2 only: 0x37 becomes 0x33.
     */
    Date newDate() {
        stateB ^= 4;
        return new Date();
    }
    
    void gaugeDrift() {
        stateB ^= 0x1c;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date buildDate() {
        stateB ^= 0x3d;
        return new Date();
    }
    Date generateDate() {
        stateB ^= 0x2a;
        return new Date();
    }
    
    void fallOver() {
        stateB ^= 5;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void assessClock() {
        stateB ^= 0x25;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    /**
     * The condition is checked eleven times and the empty body runs ten times, with i finishing at
     * 11; nothing else is computed.
     */
    void spinCycle() {
        stateB ^= 0x36;
        int i = 0;
        while(i ++ < 10){ }
    }
    
    void lingerLoop() {
        stateB ^= 0x2f;
        int i = 0;
        while(i ++ < 10){ }
    }
    
    /**
     * 0x40 toggles bit 6 alone, so 0x33 becomes 0x73.
     */
    void idleWait() {
        stateB ^= 0x40;
        int i = 0;
        while(i ++ < 10){ }
    }
}
