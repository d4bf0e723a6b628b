/*
 * Groups instance methods that each XOR the private int state with a fixed mask and then do one
 * small job: return a new Date for the current moment, throw an unchecked exception, print which
 * way the wall clock moved between readings, or run an empty ten-step loop. The static
 * printGreeting methods print a fixed line and cannot touch state. No method reads state or calls
 * another, so calls may come in any order.
 */
package com.elvedor.android.mmjy.timing30;

import java.util.Date;

public class TimeChecker {
    /**
     * Starts at 0 and is changed only by XOR, which undoes itself: 0 ^ 0x51 = 0x51, and applying
     * 0x51 again gives 0. Methods that share a mask cancel each other; currentDate3, raiseFailure4
     * and currentDate8 all use 0x23, so calling any two of them leaves state as it was.
     */
    private int state;
    
    /**
     * The XOR runs before the throw, so the change to state stays even though the call never
     * returns normally.
     */
    void raiseFailure1() {
        this.state ^= 0x51;
        // A checked Exception is thrown and caught at once, then rethrown as a RuntimeException
        // with it as the cause; no throws clause is needed, and callers see getCause() carrying
        // the message Failed.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    /**
     * Every call builds a new Date set to the current time in milliseconds, so two quick calls
     * give distinct objects that may still compare equal.
     */
    Date currentDate1() {
        this.state ^= 0x4a;
        return new Date();
    }
    
    void raiseFailure2() {
        this.state ^= 0x1a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    /**
     * Static, so it has no instance and cannot change state; args is never read, so a null or
     * empty array prints the same line.
     */
    public static void printGreeting1(String[] args) {
        System.out.println("Hello");
    }
    
    Date currentDate2() {
        this.state ^= 0x56;
        return new Date();
    }
    
    void raiseFailure3() {
        this.state ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void checkClock1() {
        this.state ^= 0x1c;
        // Only this first reading is kept; each branch test below takes its own fresh reading, so
        // one call samples the clock up to three times.
        long before = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, which can be set back, so this branch runs
        // when the system time moves backwards between the readings.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    void raiseFailure4() {
        this.state ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    public static void printGreeting2(String[] args) {
        System.out.println("Hello");
    }
    
    void raiseFailure5() {
        this.state ^= 0x5d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void raiseFailure6() {
        this.state ^= 0xe;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void raiseFailure7() {
        this.state ^= 0x3b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void raiseFailure8() {
        this.state ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    Date currentDate3() {
        this.state ^= 0x23;
        return new Date();
    }
    
    Date currentDate4() {
        this.state ^= 0x37;
        return new Date();
    }
    
    public static void printGreeting3(String[] args) {
        System.out.println("Hello");
    }
    
    void raiseFailure9() {
        this.state ^= 0x29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void checkClock2() {
        this.state ^= 0x39;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    Date currentDate5() {
        this.state ^= 0x14;
        return new Date();
    }
    
    public static void printGreeting4(String[] args) {
        System.out.println("Hello");
    }
    
    Date currentDate6() {
        this.state ^= 0x2c;
        return new Date();
    }
    
    Date currentDate7() {
        this.state ^= 0x40;
        return new Date();
    }
    
    void raiseFailure10() {
        // raiseFailure10, raiseFailure11 and idleSpin10 all XOR 0x34, so after any two of them
        // state is back where it was.
        this.state ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void checkClock3() {
        this.state ^= 0xe;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    void raiseFailure11() {
        this.state ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    Date currentDate8() {
        this.state ^= 0x23;
        return new Date();
    }
    
    void checkClock4() {
        this.state ^= 0x5;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    void checkClock5() {
        this.state ^= 0x2b;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    void raiseFailure12() {
        this.state ^= 0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void idleSpin1() {
        this.state ^= 0x35;
        // The loop body is empty, so the XOR above is the only lasting effect of the call.
        for (int i = 0; i < 10; i++);
    }
    
    void idleSpin2() {
        this.state ^= 0x48;
        for (int i = 0; i < 10; i++);
    }
    
    void idleSpin3() {
        this.state ^= 0x22;
        for (int i = 0; i < 10; i++);
    }
    
    void idleSpin4() {
        this.state ^= 0x2d;
        for (int i = 0; i < 10; i++);
    }
    
    void idleSpin5() {
        this.state ^= 0x7;
        for (int i = 0; i < 10; i++);
    }
    
    void idleSpin6() {
        this.state ^= 0x4c;
        for (int i = 0; i < 10; i++);
    }
    
    void idleSpin7() {
        this.state ^= 0x60;
        for (int i = 0; i < 10; i++);
    }
    
    void idleSpin8() {
        this.state ^= 0xd;
        for (int i = 0; i < 10; i++);
    }
    
    void idleSpin9() {
        this.state ^= 0x18;
        for (int i = 0; i < 10; i++);
    }
    
    void idleSpin10() {
        this.state ^= 0x34;
        for (int i = 0; i < 10; i++);
    }
    
    void idleSpin11() {
        this.state ^= 0x5;
        for (int i = 0; i < 10; i++);
    }
}
