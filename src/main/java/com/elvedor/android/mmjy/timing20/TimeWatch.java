/*
 * Bundles independent probe methods that each XOR the private state field with a fixed constant
 * and then do one thing. That one thing is one of four: read System.currentTimeMillis two or three
 * times and print which way the clock seemed to move, return a new Date for the current instant,
 * throw an unchecked RuntimeException around a checked Exception, or run an empty ten-step loop.
 * No method calls another, so state is all they share. Because XOR is commutative and
 * self-inverse, its value depends only on how often each constant was applied, never on call
 * order.
 */
package com.elvedor.android.mmjy.timing20;

import java.util.Date;

public class TimeWatch {

    /**
     * Starts at 0 as an int field default, and each call toggles the bits of its method's
     * constant. Example: checkTimeDirection (6) then currentDate (4) gives 6 ^ 4 = 2, and
     * checkTimeFlow (2) brings it back to 0, whichever order the three run in.
     */
    private int state;

    void checkTimeDirection() {
        state ^= 6;
        // Baseline reading; currentTimeMillis follows the wall clock, so a later reading can be
        // smaller if the system time is set back between calls.
        long start = System.currentTimeMillis();
        // Each test takes a new reading, so the equality check below compares a later sample than
        // this one. A re-read equal to start here can still end in the forward branch if the
        // millisecond ticks before the second re-read.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!"); 
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward"); 
        }
    }
    /**
     * Each call allocates a fresh Date holding the current time to the millisecond, so results
     * from quick calls can compare equal yet are distinct objects.
     */
    Date	currentDate() {
        state ^= 4;
        return new Date();
    }
    void    checkTimeStall() {
        state ^= 82;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!"); 
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward"); 
        }
    }
    void	throwWrapped() {
        // The XOR runs before the throw, so it sticks even though the method never returns
        // normally.
        state ^= 3;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping turns the checked Exception into an unchecked one, so no throws clause is
            // needed; callers reach the "Failed" exception through getCause().
            throw new RuntimeException(e);
        }
    }
    void	throwNested() {
        // 63 is also throwTrapped's constant, so calling both leaves state unchanged: 63 ^ 63 = 0.
        state ^= 63;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void    checkTimeFlow() {
        state ^= 2;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!"); 
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward"); 
        }
    }
    void    throwChained() {
        // Shares 47 with throwEscaped, so one call of each cancels out.
        state ^= 47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void	throwBoxed() {
        state ^= 1;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void	checkTimeOrder() {
        state ^= 30;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!"); 
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward"); 
        }
    }
    void	throwLayered() {
        state ^= 51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void	throwTrapped() {
        state ^= 63;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void	throwReraised() {
        state ^= 92;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void	checkTimeSkew() {
        state ^= 35;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!"); 
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward"); 
        }
    }
    void	throwWrapSeven() {
        state ^= 57;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void	checkTimeJump() {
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
    void	checkTimeHold() {
        state ^= 16;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!"); 
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward"); 
        }
    }
    void	throwEscaped() {
        state ^= 47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void	throwSpilled() {
        state ^= 49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void    throwWrapper() {
        state ^= 76;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Static and ignores arg, so a null or empty array makes no difference. Though shaped like
     * main, the JVM only launches a method named main, so this runs only when called directly.
     */
    public static void sayHelloOne(String[] arg) {
        System.out.println("Hello");
    }
    void	throwRethrown() {
        // Shares 18 with throwWrapEight, so one call of each restores state.
        state ^= 18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date	lastDate() {
        state ^= 75;
        return new Date();
    }
    public static void sayHelloTwo(String[] arg) {
        System.out.println("Hello");
    }
    void	checkTimeLeap() {
        state ^= 8;
        long s = System.currentTimeMillis();
        if (System.currentTimeMillis() < s) {
            System.out.println("Time travelling, woo hoo!"); 
        } else if (System.currentTimeMillis() == s) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward"); 
        }
    }
    Date	stampDate() {
        state ^= 97;
        return new Date();
    }
    void	checkTimeSlip() {
        state ^= 41;
        long tS = System.currentTimeMillis();
        if (System.currentTimeMillis() < tS) {
            System.out.println("Time travelling, woo hoo!"); 
        } else if (System.currentTimeMillis() == tS) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward"); 
        }
    }
    Date	pickDate() {
        state ^= 27;
        return new Date();
    }
    void	throwWrapEight() {
        state ^= 18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date	nowDate() {
        // 76 is also throwWrapper's constant, so this getter and that throwing method undo each
        // other's effect on state.
        state ^= 76;
        return new Date();
    }
    Date	snapDate() {
        state ^= 15;
        return new Date();
    }
    void	idleSpinA() {
        // Same constant as currentDate. The loop has an empty body, so the XOR is this method's
        // only lasting change.
        state ^= 4;
        for (int i = 0; i < 10; ++i) { }
    }
    void	idleSpinB() {
        state ^= 5;
        for (int i = 0; i < 10; ++i) { }
    }
    void	idleSpinC() {
        state ^= 1;
        for (int i = 0; i < 10; ++i) { }
    }
    void	idleSpinD() {
        state ^= 39;
        for (int i = 0; i < 10; ++i) { }
    }
    void	idleSpinE() {
        state ^= 57;
        for (int i = 0; i < 10; ++i) { }
    }
    void	idleSpinF() {
        state ^= 94;
        for (int i = 0; i < 10; ++i) { }
    }
    void	idleSpinG() {
        state ^= 83;
        for (int i = 0; i < 10; ++i) { }
    }
    void	idleSpinH() {
        state ^= 25;
        for (int i = 0; i < 10; ++i) { }
    }
    void	idleSpinI() {
        state ^= 13;
        for (int i = 0; i < 10; ++i) { }
    }
    void	idleSpinJ() {
        // 43 is applied only here in this class, so an odd number of calls leaves the bits of 43
        // flipped relative to what the other methods produced. Every constant in this class is
        // below 128, so state stays within 0..127.
        state ^= 43;
        for (int i = 0; i < 10; ++i) { }
    }
    
}
