/*
 * Every instance method first flips bits of the private mask with an exclusive-or by a fixed
 * constant, then does one small self-contained thing. That thing is one of four: comparing
 * successive wall-clock samples and printing which way time moved, returning a new Date, throwing
 * a wrapped exception, or counting through an empty ten-step loop. The static methods only print a
 * greeting and never touch the mask. Because exclusive-or is order-independent and self-inverse,
 * the mask's value depends only on which methods ran an odd number of times, not on the order of
 * the calls.
 */
package com.elvedor.android.mmjy.timing43;

import java.util.Date;

public class ClockProbe {
    /**
     * Starts at 0 for each new instance and changes only through the exclusive-or steps below. For
     * example, checkClockOne and currentDateF both use 0x30, so calling each once leaves the mask
     * as it was. The same holds for checkClockEight with currentDateE (0x3b) and for throwWrappedC
     * with loopSeven (7).
     */
    private int mask;
    
    void checkClockOne() {
        mask = mask ^ 0x30; 
        // This is the baseline sample. Each branch test below calls the clock again instead of
        // reusing one second reading, so the less-than test and the equality test may see
        // different times.
        long currentTime = System.currentTimeMillis();
        // True only if the wall clock was set back between the two reads, since currentTimeMillis
        // follows system time rather than a monotonic counter.
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and independent of the mask; the args array is not read, so null or empty arguments
     * change nothing.
     */
    public static void sayHelloFirst(String args[]) {
        System.out.println("Hello");
    }

    public static void sayHelloSecond(String args[]) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date holding the moment of the call, after toggling the mask; each call yields
     * a distinct object.
     */
    Date currentDateA() {
        mask = mask ^ 0x16; 
        return new Date();
    }

    void throwWrappedA() {
        // The toggle happens before the throw, so it stays applied even though this method cannot
        // return normally.
        mask = mask ^ 0x1e; 
        try {
            // The checked exception is caught at once and rethrown as an unchecked
            // RuntimeException with it as the cause. Callers therefore need no throws clause and
            // see a RuntimeException whose message is the cause's toString, which includes the
            // text Failed.
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDateB() {
        mask = mask ^ 0x44; 
        return new Date();
    }

    void throwWrappedB() {
        mask = mask ^ 0x31; 
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDateC() {
        mask = mask ^ 0x55; 
        return new Date();
    }

    void throwWrappedC() {
        mask = mask ^ 7; 
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void sayHelloThird(String args[]) {
        System.out.println("Hello");
    }

    Date currentDateD() {
        mask = mask ^ 0x1a; 
        return new Date();
    }

    /**
     * Same three-sample comparison as checkClockOne, differing only in the constant applied to the
     * mask.
     */
    void checkClockTwo() {
        mask = mask ^ 0x39; 
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockThree() {
        mask = mask ^ 0x62; 
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloFourth(String args[]) {
        System.out.println("Hello");
    }

    void throwWrappedD() {
        mask = mask ^ 0x4f; 
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockFour() {
        mask = mask ^ 0x32; 
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockFive() {
        mask = mask ^ 0x15; 
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateE() {
        mask = mask ^ 0x3b; 
        return new Date();
    }

    public static void sayHelloFifth(String args[]) {
        System.out.println("Hello");
    }

    void checkClockSix() {
        mask = mask ^ 0x45; 
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSeven() {
        mask = mask ^ 0x4b; 
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockEight() {
        mask = mask ^ 0x3b; 
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedE() {
        mask = mask ^ 0x5b; 
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDateF() {
        mask = mask ^ 0x30; 
        return new Date();
    }

    void checkClockNine() {
        mask = mask ^ 0x10; 
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateG() {
        mask = mask ^ 0x58; 
        return new Date();
    }

    public static void sayHelloSixth(String args[]) {
        System.out.println("Hello");
    }

    Date currentDateH() {
        mask = mask ^ 0x14; 
        return new Date();
    }

    void throwWrappedF() {
        mask = mask ^ 0x48; 
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockTen() {
        mask = mask ^ 0xc; 
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloSeventh(String args[]) {
        System.out.println("Hello");
    }

    Date currentDateI() {
        mask = mask ^ 0x4c; 
        return new Date();
    }

    /**
     * The loop body is empty, so the only lasting effect is the mask toggle; the local counter
     * runs 0 through 9 and is then discarded.
     */
    void loopOne() {
        mask = mask ^ 0x11; 
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopTwo() {
        mask = mask ^ 0x15; 
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopThree() {
        mask = mask ^ 0x4c; 
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopFour() {
        mask = mask ^ 0x41; 
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopFive() {
        mask = mask ^ 0x36; 
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopSix() {
        mask = mask ^ 0x3c; 
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopSeven() {
        mask = mask ^ 7; 
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopEight() {
        // Applying 0x5f twice restores the mask, as with every constant in this class.
        mask = mask ^ 0x5f; 
        for (int i = 0; i < 10; i++) {
        }
    }

}
