/*
 * Keeps one int that each instance method changes by XOR with its own constant before doing one
 * fixed action: returning a new Date for the current time, throwing a RuntimeException that wraps
 * a checked Exception, comparing readings of the system clock and printing which way it moved, or
 * running an empty ten-step loop. The static greeting methods print one word and never touch
 * instance state. No method calls another, so calls may come in any order. Because XOR is
 * commutative, the final state depends only on which constants were applied an odd number of
 * times.
 */
package com.elvedor.android.mmjy.timing9;

import java.util.Date;

public class TimeChecker3 {
    /**
     * Starts at 0 and changes only by XOR, so applying any constant a second time undoes it; for
     * example 0x0 becomes 0x7 after fetchDate and returns to 0x0 after checkClockOrderSeven.
     */
    private int state;

    void raiseFailure() {
        // The toggle runs before the throw, so it stays applied even though this method never
        // returns normally.
        state ^= 'a';
        // Wrapping the checked Exception in an unchecked RuntimeException lets the method throw
        // without a throws clause; callers reach the message "Failed" through getCause().
        throw new RuntimeException(new Exception("Failed"));
    }
    
    Date fetchDate() {
        state ^= 0x7;
        // Each call builds a new Date stamped with the current time in milliseconds, so every
        // caller gets its own object and changing one leaves the others alone.
        return new Date();
    }
    
    Date fetchDateTwo() {
        state ^= 'U';
        return new Date();
    }
    
    void raiseFailureTwo() {
        state ^= '?';
        throw new RuntimeException(new Exception("Failed"));
    }
    
    void checkClockOrder() {
        state ^= 'V';
        // The readings compared against this one are taken by fresh calls inside each condition
        // rather than stored, so the two tests may see different instants.
        long then = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, and the wall clock can be set back, so this
        // branch can actually run.
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    void raiseFailureThree() {
        state ^= 'M';
        throw new RuntimeException(new Exception("Failed"));
    }

    /**
     * The names array is never read, so an empty array or null gives the same single line of
     * output.
     */
    public static void printGreeting(String[] names) {
        System.out.println("Hello");
    }

    public static void printGreetingTwo(String[] names) {
        System.out.println("Hello");
    }

    void checkClockOrderTwo() {
        state ^= 'Q';
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    Date fetchDateThree() {
        state ^= 0xC;
        return new Date();
    }
    
    Date fetchDateFour() {
        state ^= '-';
        return new Date();
    }
    
    void checkClockOrderThree() {
        state ^= '&';
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    void checkClockOrderFour() {
        state ^= 'J';
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    void raiseFailureFour() {
        state ^= ':';
        throw new RuntimeException(new Exception("Failed"));
    }
    
    void checkClockOrderFive() {
        state ^= '\"';
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    void raiseFailureFive() {
        state ^= '7';
        throw new RuntimeException(new Exception("Failed"));
    }

    public static void printGreetingThree(String[] names) {
        System.out.println("Hello");
    }
    
    Date fetchDateFive() {
        state ^= '\u0015';
        return new Date();
    }
    
    void raiseFailureSix() {
        state ^= '8';
        throw new RuntimeException(new Exception("Failed"));
    }

    public static void printGreetingFour(String[] names) {
        System.out.println("Hello");
    }
    
    void raiseFailureSeven() {
        // Uses the same constant as checkClockOrderThree, idleLoopFour and idleLoopSix, so any two
        // of these calls cancel each other's effect on state.
        state ^= '&';
        throw new RuntimeException(new Exception("Failed"));
    }

    public static void printGreetingFive(String[] names) {
        System.out.println("Hello");
    }
    
    void checkClockOrderSix() {
        state ^= ')';
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    void checkClockOrderSeven() {
        // Shares 0x7 with fetchDate, so one call of each leaves state where it started, whichever
        // runs first.
        state ^= 0x7;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    void checkClockOrderEight() {
        state ^= 0x40;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingSix(String[] names) {
        System.out.println("Hello");
    }

    public static void printGreetingSeven(String[] names) {
        System.out.println("Hello");
    }
    
    Date fetchDateSix() {
        state ^= ',';
        return new Date();
    }

    public static void printGreetingEight(String[] names) {
        System.out.println("Hello");
    }
    
    void checkClockOrderNine() {
        state ^= 'Y';
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    void raiseFailureEight() {
        state ^= '0';
        throw new RuntimeException(new Exception("Failed"));
    }

    public static void printGreetingNine(String[] names) {
        System.out.println("Hello");
    }
    
    void raiseFailureNine() {
        state ^= 'G';
        throw new RuntimeException(new Exception("Failed"));
    }
    
    Date fetchDateSeven() {
        state ^= '9';
        return new Date();
    }

    void idleLoopOne() {
        state ^= '+';
        // The loop body is empty and its counter is local, so it produces nothing; the XOR above
        // is the only lasting effect of the call.
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopTwo() {
        state ^= '!';
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopThree() {
        state ^= 0x4;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopFour() {
        state ^= '&';
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopFive() {
        // Shares its constant with checkClockOrderSix, so calling both restores the earlier state.
        state ^= ')';
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopSix() {
        state ^= '&';
        for (int i = 0; i < 10; i++) {
        }
    }
}
