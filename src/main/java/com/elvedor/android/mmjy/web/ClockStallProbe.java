/*
 * Holds a set of independent instance methods that each XOR a fixed constant into a private int
 * and then do one small job. That job is to compare two clock readings and print the outcome,
 * create a Date, throw a RuntimeException wrapping a checked one, or spin through an empty loop.
 * Static methods alongside them just print a greeting. Nothing inside the class calls anything
 * else, so callers may invoke members in any order. The shared int is the only state, and since
 * XOR is commutative its final value does not depend on call order.
 */
package com.elvedor.android.mmjy.web;

import java.util.Date;

public class ClockStallProbe {
    /**
     * Default 0. Example: checkClock1 then throwWrapped1 gives 0x48 ^ 0x23 = 0x6b, and
     * currentDate1 then gives 0x6b ^ 0x26 = 0x4d.
     */
    private int mixState;
    
    void checkClock1() {
        mixState ^= 0x48;
        long l1 = System.currentTimeMillis();
        // The less-than case needs the second reading to be smaller than the first, which can
        // happen when the wall clock is set back between calls. The equality case uses a third
        // reading, so it prints only when that one still matches l1.
        if (System.currentTimeMillis() < l1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == l1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    
    void throwWrapped1() {
        mixState ^= 0x23;
        try {
            // Thrown and caught in the same block, then rethrown unchecked. The method never
            // returns normally, and the mask applied above stays applied after the throw.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    Date currentDate1() {
        mixState ^= 0x26;
        // Each call yields a new Date holding the time at construction.
        return new Date();
    }
    
    void checkClock2() {
        mixState ^= 0x4c;
        long l1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < l1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == l1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    
    void checkClock3() {
        // Shares mask 0x52 with throwWrapped3, so one call of each cancels out.
        mixState ^= 0x52;
        long l1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < l1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == l1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    
    void checkClock4() {
        mixState ^= 0x1f;
        long l1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < l1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == l1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    
    void throwWrapped2() {
        mixState ^= 0x4;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    Date currentDate2() {
        mixState ^= 0x3a;
        return new Date();
    }
    
    Date currentDate3() {
        mixState ^= 0x27;
        return new Date();
    }
    
    void throwWrapped3() {
        mixState ^= 0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    Date currentDate4() {
        // Mask 0x38 toggles bits 3, 4 and 5: from 0 it gives 56, and a second call returns to 0.
        mixState ^= 0x38;
        return new Date();
    }
    
    Date currentDate5() {
        // Mask 0x61 is also used by currentDate6, so calling both restores mixState.
        mixState ^= 0x61;
        return new Date();
    }
    
    void throwWrapped4() {
        mixState ^= 0x3f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    Date currentDate6() {
        mixState ^= 0x61;
        return new Date();
    }
    
    void checkClock5() {
        mixState ^= 0x40;
        long l1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < l1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == l1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    
    Date currentDate7() {
        mixState ^= 0x31;
        return new Date();
    }
    
    void throwWrapped5() {
        mixState ^= 0x1;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    Date currentDate8() {
        mixState ^= 0x44;
        return new Date();
    }
    
    Date currentDate9() {
        mixState ^= 0x2e;
        return new Date();
    }
    
    Date currentDate10() {
        mixState ^= 0x2;
        return new Date();
    }
    
    void throwWrapped6() {
        mixState ^= 0x57;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void spinLoop1() {
        mixState ^= 0x4f;
        // Loops ten times with no body, so the only observable effect is the XOR before it.
        for (int i = 0; i < 10; i++) {
        }
    }
    
    void spinLoop2() {
        // Mask 0x2 matches currentDate10, so the pair cancels.
        mixState ^= 0x2;
        for (int i = 0; i < 10; i++) {
        }
    }
    
    void spinLoop3() {
        mixState ^= 0x33;
        for (int i = 0; i < 10; i++) {
        }
    }
    
    void spinLoop4() {
        mixState ^= 0x42;
        for (int i = 0; i < 10; i++) {
        }
    }
    
    void spinLoop5() {
        mixState ^= 0x59;
        for (int i = 0; i < 10; i++) {
        }
    }
    
    void spinLoop6() {
        mixState ^= 0x46;
        for (int i = 0; i < 10; i++) {
        }
    }
    
    void spinLoop7() {
        mixState ^= 0x32;
        for (int i = 0; i < 10; i++) {
        }
    }
    
    void spinLoop8() {
        mixState ^= 0x1a;
        for (int i = 0; i < 10; i++) {
        }
    }
    
    void spinLoop9() {
        mixState ^= 0x5b;
        for (int i = 0; i < 10; i++) {
        }
    }
    
    /**
     * Static, ignores args entirely and prints Hello on its own line. Like the other nine copies
     * below, it never reads or changes mixState.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }
    
    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }
    
    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }
    
    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }
    
    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }
    
    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }
    
    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }
    
    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }
    
    public static void printHello9(String[] args) {
        System.out.println("Hello");
    }
    
    public static void printHello10(String[] args) {
        System.out.println("Hello");
    }
}
