/*
 * Provides instance methods that each apply a fixed XOR mask to the private int state and then
 * act: some print a message after comparing the current millisecond clock with an earlier reading,
 * some return a new Date, some throw an unchecked exception, and some run an empty counting loop.
 * Static printGreeting methods print a single line. No method reads state or calls another method,
 * so control always runs straight through one method and returns or throws.
 */
package com.elvedor.android.mmjy.timing30;

import java.util.Date;

public class ClockWatcher2 {
    /**
     * Only ever changed by XOR, so equal masks cancel: currentDate1 and checkClock7 both use 0x3c,
     * raiseFailure1 and idleSpin4 both use 0x2a, and currentDate11 and idleSpin5 both use 0x15.
     */
    private int state;
    
    void checkClock1() {
        this.state ^= 0x5b;
        // begin is read once; each comparison below calls currentTimeMillis again, so the checks
        // may each see a different time.
        long begin = System.currentTimeMillis();
        // Reachable only when the system clock is set backwards between the readings, because
        // currentTimeMillis tracks wall time rather than elapsed time.
        if (System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == begin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    /**
     * Returns a new Date each call, captured after the XOR, with millisecond precision.
     */
    Date currentDate1() {
        this.state ^= 0x3c;
        return new Date();
    }
    
    /**
     * The mask is applied before the throw, so the RuntimeException leaves state already changed.
     */
    void raiseFailure1() {
        this.state ^= 0x2a;
        // The checked Exception never leaves the method; it is wrapped as the cause of the
        // RuntimeException, which keeps the message Failed reachable via getCause().
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    /**
     * Static, with no access to state; args is ignored, so any array, including null, gives the
     * same output.
     */
    public static void printGreeting1(String[] args) {
        System.out.println("Hello");
    }
    
    Date currentDate2() {
        this.state ^= 0x38;
        return new Date();
    }
    
    public static void printGreeting2(String[] args) {
        System.out.println("Hello");
    }
    
    public static void printGreeting3(String[] args) {
        System.out.println("Hello");
    }
    
    Date currentDate3() {
        this.state ^= 0x32;
        return new Date();
    }
    
    Date currentDate4() {
        this.state ^= 0x2c;
        return new Date();
    }
    
    public static void printGreeting4(String[] args) {
        System.out.println("Hello");
    }
    
    Date currentDate5() {
        this.state ^= 0x45;
        return new Date();
    }
    
    void checkClock2() {
        this.state ^= 0x43;
        long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == begin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    void raiseFailure2() {
        this.state ^= 0x63;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    Date currentDate6() {
        this.state ^= 0x61;
        return new Date();
    }
    
    public static void printGreeting5(String[] args) {
        System.out.println("Hello");
    }
    
    void checkClock3() {
        this.state ^= 0x2e;
        long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == begin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    void raiseFailure3() {
        this.state ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void raiseFailure4() {
        this.state ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    Date currentDate7() {
        this.state ^= 0x42;
        return new Date();
    }
    
    Date currentDate8() {
        this.state ^= 0x5e;
        return new Date();
    }
    
    public static void printGreeting6(String[] args) {
        System.out.println("Hello");
    }
    
    Date currentDate9() {
        this.state ^= 0x64;
        return new Date();
    }
    
    public static void printGreeting7(String[] args) {
        System.out.println("Hello");
    }
    
    void raiseFailure5() {
        this.state ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    public static void printGreeting8(String[] args) {
        System.out.println("Hello");
    }
    
    public static void printGreeting9(String[] args) {
        System.out.println("Hello");
    }
    
    void checkClock4() {
        this.state ^= 0x60;
        long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == begin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    void checkClock5() {
        this.state ^= 0x41;
        long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == begin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    void checkClock6() {
        this.state ^= 0x13;
        long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == begin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    void checkClock7() {
        this.state ^= 0x3c;
        long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == begin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    Date currentDate10() {
        this.state ^= 0x23;
        return new Date();
    }
    
    Date currentDate11() {
        this.state ^= 0x15;
        return new Date();
    }
    
    void idleSpin1() {
        this.state ^= 0x30;
        for (int i = 0; i < 10; i++);
    }
    
    void idleSpin2() {
        this.state ^= 0x6;
        for (int i = 0; i < 10; i++);
    }
    
    void idleSpin3() {
        this.state ^= 0xc;
        for (int i = 0; i < 10; i++);
    }
    
    void idleSpin4() {
        this.state ^= 0x2a;
        for (int i = 0; i < 10; i++);
    }
    
    void idleSpin5() {
        this.state ^= 0x15;
        for (int i = 0; i < 10; i++);
    }
    
    /**
     * idleSpin6 and idleSpin7 both XOR 0x56, so calling one after the other leaves state as it was
     * before either call.
     */
    void idleSpin6() {
        this.state ^= 0x56;
        for (int i = 0; i < 10; i++);
    }
    
    void idleSpin7() {
        this.state ^= 0x56;
        for (int i = 0; i < 10; i++);
    }
    
    void idleSpin8() {
        this.state ^= 0x59;
        // The empty loop runs ten times and has no effect beyond the XOR with 0x59 above.
        for (int i = 0; i < 10; i++);
    }
}
