/*
 * Holds one private int that each instance method flips by XOR with a constant of its own before a
 * small, independent action. The action is reading the wall clock twice and printing how it moved,
 * returning a new Date, running an empty counted loop, or throwing a wrapped exception. Methods
 * never call one another, so any call order is allowed. Because XOR commutes, the field's final
 * value depends only on how many times each method ran, counted modulo two. The static methods
 * print a fixed greeting and never touch the field.
 */
package com.elvedor.android.mmjy.timing30;

import java.util.Date;

public class ClockProbe4 {
    /**
     * Begins at 0 for each new instance. For example, checkClockDriftA followed by
     * checkClockDriftC gives 44 ^ 6 = 42, and running checkClockDriftC again returns it to 44.
     */
    private int state;

    void checkClockDriftA() {
        
        state ^= 44;
        // start is sampled once, while each condition takes a fresh reading. The three outcomes
        // therefore rest on two different later samples, not on one.
        long start = System.currentTimeMillis();
        // A later reading can only be smaller than start if the system clock is stepped back, for
        // example by a manual or network time correction.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // Reached when the second fresh reading still equals start. With millisecond
            // resolution this is the usual case when nothing slows the thread.
            System.out.println("Time stood still!");
        } else {
            // Reached whenever the second reading differs from start. If the clock steps back
            // between the two checks, a second reading below start also lands here, because the
            // less-than test used the earlier reading.
            System.out.println("Ok, time still moving forward");
        }

    }

    Date captureDateA() {
        
        state ^= 64;
        // 64 is also used by checkClockDriftD, so calling both leaves the field unchanged.
        return new Date();

    }

    void throwFailureA() {
        
        state ^= 68;
        try {
            // The catch sits directly around the throw, so the method always ends abruptly.
            // Callers get an unchecked exception whose cause carries the message "Failed", and the
            // XOR above has already run.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * Static and independent of any instance. args is ignored, so null is accepted.
     */
    public static void printHelloA(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDriftB() {
        
        state ^= 94;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    Date captureDateB() {
        
        state ^= 35;
        // 35 recurs in checkClockDriftH, so the two calls cancel on the field.
        return new Date();

    }

    void checkClockDriftC() {
        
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

    void throwFailureB() {
        
        // 91 is shared with captureDateC, so a throwFailureB call followed by captureDateC
        // restores the field even though this method threw.
        state ^= 91;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void throwFailureC() {
        
        state ^= 89;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public static void printHelloB(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDriftD() {
        
        state ^= 64;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    Date captureDateC() {
        
        state ^= 91;
        return new Date();

    }

    void spinLoopA() {
        
        state ^= 60;
        // Ten iterations with nothing in the body. The counter is local and discarded, so only the
        // XOR persists.
        for(int i=0; i < 10; i++) {
        }

    }

    void checkClockDriftE() {
        
        state ^= 78;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void throwFailureD() {
        
        // 94 also appears in checkClockDriftB, so that pair toggles the same bits.
        state ^= 94;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void spinLoopB() {
        
        state ^= 25;
        for(int i=0; i < 10; i++) {
        }

    }

    Date captureDateD() {
        
        state ^= 19;
        return new Date();

    }

    void throwFailureE() {
        
        state ^= 81;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    Date captureDateE() {
        
        state ^= 79;
        return new Date();

    }

    void throwFailureF() {
        
        state ^= 28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    Date captureDateF() {
        
        state ^= 23;
        return new Date();

    }

    void throwFailureG() {
        
        state ^= 85;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void spinLoopC() {
        
        // Uses 85 like throwFailureG, so the two calls cancel.
        state ^= 85;
        for(int i=0; i < 10; i++) {
        }

    }

    void checkClockDriftG() {
        
        // 95 is also used by spinLoopE.
        state ^= 95;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void checkClockDriftF() {
        
        state ^= 8;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public static void printHelloC(String[] args) {
        System.out.println("Hello");
    }

    void spinLoopD() {
        
        state ^= 84;
        for(int i=0; i < 10; i++) {
        }

    }

    void throwFailureH() {
        
        state ^= 62;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void checkClockDriftH() {
        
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

    public static void printHelloD(String[] args) {
        System.out.println("Hello");
    }

    void spinLoopE() {
        
        state ^= 95;
        for(int i=0; i < 10; i++) {
        }

    }

    void spinLoopF() {
        
        state ^= 77;
        for(int i=0; i < 10; i++) {
        }

    }

    void checkClockDriftI() {
        
        // 7 flips the low three bits, for example 42 ^ 7 = 45 and 45 ^ 7 = 42.
        state ^= 7;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public static void printHelloE(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDriftJ() {
        
        state ^= 21;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public static void printHelloF(String[] args) {
        System.out.println("Hello");
    }

    void spinLoopG() {
        
        state ^= 42;
        for(int i=0; i < 10; i++) {
        }

    }

    void checkClockDriftK() {
        
        // 97 is used only here in this class, so the field returns to its earlier value only if
        // this method runs again.
        state ^= 97;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public static void printHelloG(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Like the other static printers, output is the same on every call and no instance is needed.
     */
    public static void printHelloH(String[] args) {
        System.out.println("Hello");
    }

}
