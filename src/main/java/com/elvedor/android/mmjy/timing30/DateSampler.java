/*
 * Holds a set of small instance methods that each first flip bits of the private int state with
 * their own XOR mask, then either return a new Date, throw a RuntimeException wrapping a checked
 * one, print a message comparing successive clock readings, or loop ten times doing nothing. Ten
 * static printGreeting methods each print one fixed line without using args or state. The methods
 * share only state, and none depends on an earlier call, so no call order is required.
 */
package com.elvedor.android.mmjy.timing30;

import java.util.Date;

public class DateSampler {
    /**
     * Changed only by XOR, so its value depends only on which masks have been applied an odd
     * number of times; for example raiseFailure2 and currentDate9 both use 0x20, and calling each
     * once leaves state unchanged.
     */
    private int state;
    
    void checkClock1() {
        this.state ^= 0x6;
        // The saved reading is compared twice, each time against a new call, so the two tests may
        // see different clock values.
        long before = System.currentTimeMillis();
        // True only if the wall clock was set back between the two readings, since
        // currentTimeMillis is not monotonic.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    void checkClock2() {
        this.state ^= 0x4a;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    /**
     * The Date is taken after the XOR, so state changes even if the caller discards the returned
     * value.
     */
    Date currentDate1() {
        this.state ^= 0x38;
        return new Date();
    }
    
    Date currentDate2() {
        this.state ^= 0x33;
        return new Date();
    }
    
    /**
     * Always ends in a RuntimeException, so callers must catch it to go on; the mask 0x63 has
     * already been applied to state when it propagates.
     */
    void raiseFailure1() {
        this.state ^= 0x63;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    /**
     * printGreeting1 through printGreeting10 have identical bodies, and their signature matches a
     * main method, though none is named main.
     */
    public static void printGreeting1(String[] args) {
        System.out.println("Hello");
    }
    
    public static void printGreeting2(String[] args) {
        System.out.println("Hello");
    }
    
    Date currentDate3() {
        this.state ^= 0x4d;
        return new Date();
    }
    
    Date currentDate4() {
        this.state ^= 0x5c;
        return new Date();
    }
    
    void checkClock3() {
        this.state ^= 0x7;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    void raiseFailure2() {
        this.state ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void checkClock4() {
        this.state ^= 0x62;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    public static void printGreeting3(String[] args) {
        System.out.println("Hello");
    }
    
    public static void printGreeting4(String[] args) {
        System.out.println("Hello");
    }
    
    Date currentDate5() {
        this.state ^= 0x4;
        return new Date();
    }
    
    void raiseFailure3() {
        this.state ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void raiseFailure4() {
        this.state ^= 0x43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    Date currentDate6() {
        this.state ^= 0x1e;
        return new Date();
    }
    
    void raiseFailure5() {
        // Shares mask 0x3a with idleSpin5, so one call to each restores state even though this one
        // throws.
        this.state ^= 0x3a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void checkClock5() {
        this.state ^= 0x12;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    public static void printGreeting5(String[] args) {
        System.out.println("Hello");
    }
    
    public static void printGreeting6(String[] args) {
        System.out.println("Hello");
    }
    
    Date currentDate7() {
        this.state ^= 0x62;
        return new Date();
    }
    
    public static void printGreeting7(String[] args) {
        System.out.println("Hello");
    }
    
    Date currentDate8() {
        this.state ^= 0x1d;
        return new Date();
    }
    
    public static void printGreeting8(String[] args) {
        System.out.println("Hello");
    }
    
    public static void printGreeting9(String[] args) {
        System.out.println("Hello");
    }
    
    void raiseFailure6() {
        this.state ^= 0x33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    Date currentDate9() {
        this.state ^= 0x20;
        return new Date();
    }
    
    void checkClock6() {
        this.state ^= 0x4e;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    Date currentDate10() {
        this.state ^= 0x4c;
        return new Date();
    }
    
    public static void printGreeting10(String[] args) {
        System.out.println("Hello");
    }
    
    /**
     * Ten empty iterations with a local counter; nothing is kept after return except the XOR on
     * state.
     */
    void idleSpin1() {
        this.state ^= 0x24;
        for (int i = 0; i < 10; i++);
    }
    
    void idleSpin2() {
        this.state ^= 0x3f;
        for (int i = 0; i < 10; i++);
    }
    
    void idleSpin3() {
        this.state ^= 0xd;
        for (int i = 0; i < 10; i++);
    }
    
    void idleSpin4() {
        this.state ^= 0x40;
        for (int i = 0; i < 10; i++);
    }
    
    void idleSpin5() {
        this.state ^= 0x3a;
        for (int i = 0; i < 10; i++);
    }
    
    void idleSpin6() {
        this.state ^= 0x1e;
        for (int i = 0; i < 10; i++);
    }
    
    void idleSpin7() {
        this.state ^= 0x55;
        for (int i = 0; i < 10; i++);
    }
    
    void idleSpin8() {
        this.state ^= 0x26;
        for (int i = 0; i < 10; i++);
    }
}
