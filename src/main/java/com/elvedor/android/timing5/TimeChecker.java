/*
 * Keeps one int, state, that every instance method changes by XOR with its own fixed constant
 * before its visible work. That work is returning a new Date, running a ten-step empty loop,
 * printing a comparison of clock readings, or throwing. XOR is its own inverse, so calling one
 * method twice gives state back its earlier value. The final value depends only on which methods
 * ran an odd number of times, not on their order. The static printGreeting methods never touch
 * state and each print Hello.
 */
package com.elvedor.android.timing5;

import java.util.Date;

public class TimeChecker {

    /**
     * Starts at 0 by Java default. For example, currentDate then dateStamp leaves it at 0x29 ^
     * 0x2c = 0x05, and calling dateStamp again brings it back to 0x29.
     */
    private int state;
    
    Date currentDate() {
        // The toggle comes first, and x ^ 0x29 ^ 0x29 == x, so a second call of this method
        // restores the earlier state.
        state = state ^ 0x29;
        // Each call builds a new Date holding the current wall-clock time in milliseconds, so
        // every caller gets its own object.
        Date date = new Date();
        return date;
    }
    
    Date dateStamp() {
        // Same pattern as currentDate with a different mask. Both return the time at the moment of
        // the call.
        state = state ^ 0x2c;
        return new Date();
    }
    
    Date dateNow() {
        state = state ^ 0xc;
        return new Date();
    }
    
    Date dateTick() {
        state = state ^ 0x60;
        Date date = new Date();
        return date;
    }
    
    Date dateAlpha() {
        state = state ^ 0x4f;
        return new Date();
    }
    
    Date dateBeta() {
        // 0x40 flips only bit 6, so state 0x29 becomes 0x69 and back again.
        state = state ^ 0x40;
        return new Date();
    }
    
    Date dateCheck() {
        state = state ^ 0x2b;
        return new Date();
    }
    
    Date dateValue() {
        state = state ^ 0x58;
        return new Date();
    }
    
    void idleOne() {
        state = state ^ 0x4b;
        // Ten iterations with an empty body, ending when i reaches 10. The method's only lasting
        // effect is the state toggle above.
        for (int i=0; i<10; i++) {
            // Idle loop iteration
        }
    }
    
    void idleTwo() {
        state = state ^ 0x23;
        for (int i=0; i<10; i++) {
            // Idle loop iteration
        }
    }
    
    void idleThree() {
        state = state ^ 0x18;
        for (int i=0; i<10; i++) {
            // Idle loop iteration
        }
    }
    
    void idleFour() {
        state = state ^ 0x12;
        for (int i=0; i<10; i++) {
            // Idle loop iteration
        }
    }
    
    void idleFive() {
        state = state ^ 0x21;
        for (int i=0; i<10; i++) {
            // Idle loop iteration
        }
    }
    
    void idleSix() {
        state = state ^ 0x56;
        for (int i=0; i<10; i++) {
            // Idle loop iteration
        }
    }
    
    void idleSeven() {
        state = state ^ 0x45;
        for (int i=0; i<10; i++) {
            // Idle loop iteration
        }
    }
    
    void failFirst() {
        // Runs before the throw, so the toggle stays in place even though the method never returns
        // normally.
        state = state ^ 0x56;
        // The checked Exception is caught at once and wrapped, so every call ends by throwing an
        // unchecked RuntimeException. Its getCause() is the Exception with message "Failed", and
        // callers need no throws clause.
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException (e);
        }
    }
    
    void failSecond() {
        state = state ^ 0x2a;
        // Gives the same message as the other fail methods, only held in a local first.
        String str = "Failed";
        try {
            throw new Exception(str);
        } catch(Exception e) {
            throw new RuntimeException (e);
        }
    }
    
    void failThird() {
        state = state ^ 0x5d;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException (e);
        }
    }
    
    void failFourth() {
        state = state ^ 0x63;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException (e);
        }
    }
    
    void failFifth() {
        state = state ^ 0x62;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException (e);
        }
    }
    
    void failSixth() {
        state = state ^ 0x12;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException (e);
        }
    }
    
    void failSeventh() {
        state = state ^ 0x4a;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException (e);
        }
    }
    
    void failEighth() {
        state = state ^ 0x5a;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException (e);
        }
    }
    
    void failNinth() {
        // Uses the same mask 0x56 as failFirst and idleSix, so any two of these three together
        // leave state unchanged.
        state = state ^ 0x56;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException (e);
        }
    }
    
    void failTenth() {
        state = state ^ 0x46;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException (e);
        }
    }
    
    void failEleventh() {
        state = state ^ 0x25;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException (e);
        }
    }
    
    void checkClock() {
        state = state ^ 0x4f;
        // This is the first reading. Each condition below calls currentTimeMillis again, so the <
        // test and the == test compare against two separate later readings.
        long time = System.currentTimeMillis();
        // Wall-clock time can step backwards when the system clock is set back, and only then does
        // this branch run.
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    void checkClockTwo() {
        state = state ^ 0x30;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    void checkClockThree() {
        // Shares mask 0x4f with checkClock and dateAlpha, so any pair of them cancels out in
        // state.
        state = state ^ 0x4f;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    void checkClockFour() {
        state = state ^ 0x4b;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    void checkClockFive() {
        state = state ^ 8;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    void checkClockSix() {
        state = state ^ 0x21;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    void checkClockSeven() {
        state = state ^ 0x10;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    /**
     * Static and ignores args. new String makes a distinct object with equal contents, but println
     * prints the same Hello line.
     */
    public static void printGreeting(String[] args) {
        // A function that simply prints out a greeting
        String Error = new String("Hello");
        System.out.println(Error);
    }
    
    public static void printGreetingTwo(String[] args) {
        // A function that simply prints out a greeting
        String Error = "Hello";
        System.out.println(Error);
    }
    
    public static void printGreetingThree(String[] args) {
        // A function that simply prints out a greeting
        String Error = String.valueOf("Hello");
        System.out.println(Error);
    }
    
    public static void printGreetingFour(String[] args) {
        // A function that simply prints out a greeting
        System.out.println("Hello");
    }
    
    public static void printGreetingFive(String[] args) {
        // A function that simply prints out a greeting
        System.out.println("Hello");
    }
    
    public static void printGreetingSix(String[] args) {
        // A function that simply prints out a greeting
        System.out.println("Hello");
    }
    
    public static void printGreetingSeven(String[] args) {
        // A function that simply prints out a greeting
        System.out.println("Hello");
    }
}
