/*
 * A plain helper with no Android dependencies that offers the same families of methods as the
 * activity. These are static sayHello printers, Date factories, triple-read clock comparisons,
 * methods that always throw a wrapped RuntimeException, and ten-iteration empty loops. Every
 * instance method first XORs a fixed constant into the private checksum field. No member calls
 * another, so the methods may be invoked in any order, and the result depends only on how often
 * each one ran.
 */
package com.elvedor.android.mmjy.timing28;

import java.util.Date;

public class ProbeHelper {
    /**
     * Starts at 0 and is separate for each ProbeHelper. For example, currentDate (0xa) then
     * checkClock (0x48) gives 0xa ^ 0x48 = 0x42, and repeating currentDate brings it back to 0x48.
     */
    private int checksum;
    
    /**
     * Static, so there is no checksum change. The array is never dereferenced, so null is accepted
     * here and in every other sayHello method.
     */
    public static void sayHelloAlpha(String[] booking) {
        System.out.println("Hello");
    }
    
    /**
     * Each call returns a new Date set to the current time, after the XOR.
     */
    Date currentDate() {
        checksum ^= 0xa;
        return new Date();
    }
    
    public static void sayHelloBeta(String[] booking) {
        System.out.println("Hello");
    }
    
    /**
     * The equality test takes a fresh clock read rather than reusing the read from the less-than
     * test. For example, first = 500, second = 500 and third = 501 skip both tests and print the
     * moving-forward line.
     */
    void checkClock() {
        checksum ^= 0x48;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    /**
     * The catch block wraps rather than swallows, so the original Exception with message Failed
     * stays reachable through getCause. Callers must be ready for an unchecked exception on every
     * call.
     */
    void raiseError() {
        checksum ^= 0x29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void raiseErrorNow() {
        checksum ^= 0x5d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    /**
     * Same clock check as checkClock, and checkClockThird through checkClockSixth repeat it with
     * their own constants.
     */
    void checkClockAgain() {
        checksum ^= 0x4d;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    void raiseErrorTwice() {
        checksum ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void raiseErrorLater() {
        checksum ^= 0x3b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void checkClockThird() {
        checksum ^= 0x40;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    public static void sayHelloGamma(String[] booking) {
        System.out.println("Hello");
    }
    
    void raiseErrorAgain() {
        checksum ^= 0x2e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    public static void sayHelloDelta(String[] booking) {
        System.out.println("Hello");
    }
    
    public static void sayHelloEpsilon(String[] booking) {
        System.out.println("Hello");
    }
    
    void raiseErrorSoon() {
        checksum ^= 0x43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void checkClockFourth() {
        checksum ^= 0xc;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    Date startDate() {
        checksum ^= 0x25;
        return new Date();
    }
    
    public static void sayHelloZeta(String[] booking) {
        System.out.println("Hello");
    }
    
    void raiseErrorFinal() {
        checksum ^= 2;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    /**
     * Shares 0x46 with idleKappa, so calling both cancels their combined effect on checksum.
     */
    Date stopDate() {
        checksum ^= 0x46;
        return new Date();
    }
    
    void checkClockFifth() {
        checksum ^= 0x5a;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    void checkClockSixth() {
        checksum ^= 0x30;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    Date sampleDate() {
        checksum ^= 0x17;
        return new Date();
    }
    
    public static void sayHelloEta(String[] booking) {
        System.out.println("Hello");
    }
    
    Date recordDate() {
        checksum ^= 0x35;
        return new Date();
    }
    
    /**
     * Throws like the other raiseError variants, and the XOR on checksum is kept even though the
     * exception escapes.
     */
    void raiseErrorLast() {
        checksum ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    Date markDate() {
        checksum ^= 0x12;
        return new Date();
    }
    
    public static void sayHelloTheta(String[] booking) {
        System.out.println("Hello");
    }
    
    public static void sayHelloIota(String[] booking) {
        System.out.println("Hello");
    }
    
    void raiseErrorQuick() {
        checksum ^= 0x1d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    /**
     * Ten empty iterations, so the XOR is the method's only lasting effect.
     */
    void idleAlpha() {
        checksum ^= 0x33;
        for (int i = 0; i < 10; i++) {
        }
    }
    
    void idleBeta() {
        checksum ^= 0x3c;
        for (int i = 0; i < 10; i++) {
        }
    }
    
    /**
     * Its 0x53 is the same as idleEpsilon's, and 0x5a in idleDelta is the same as in
     * checkClockFifth. Calling either pair restores checksum to its earlier value.
     */
    void idleGamma() {
        checksum ^= 0x53;
        for (int i = 0; i < 10; i++) {
        }
    }
    
    void idleDelta() {
        checksum ^= 0x5a;
        for (int i = 0; i < 10; i++) {
        }
    }
    
    void idleEpsilon() {
        checksum ^= 0x53;
        for (int i = 0; i < 10; i++) {
        }
    }
    
    void idleZeta() {
        checksum ^= 4;
        for (int i = 0; i < 10; i++) {
        }
    }
    
    void idleEta() {
        checksum ^= 0x4a;
        for (int i = 0; i < 10; i++) {
        }
    }
    
    void idleTheta() {
        checksum ^= 0x64;
        for (int i = 0; i < 10; i++) {
        }
    }
    
    void idleIota() {
        checksum ^= 0x3b;
        for (int i = 0; i < 10; i++) {
        }
    }
    
    void idleKappa() {
        checksum ^= 0x46;
        for (int i = 0; i < 10; i++) {
        }
    }
    
}
