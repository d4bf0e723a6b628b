/*
 * Provides a set of independent instance methods that each flip bits of one private int, checksum,
 * and then do one small action. That action is one of: compare clock readings and print which way
 * time moved, return a new Date, run an empty ten-step loop, or throw a wrapped exception. No
 * method calls another, so checksum is the only state they share and no call order is required.
 * Every update is an XOR with a fixed constant, so the final value depends only on which methods
 * ran an odd number of times, never on their order. The static methods print a fixed greeting and
 * touch no instance state.
 */
package com.elvedor.android.mmjy.timing16;

import java.util.Date;

public class TimingProbe {
    
    /**
     * Starts at 0, the Java default for an int field, and changes only by XOR. Calling one method
     * twice restores it, and calls commute: currentDate5 (0x15) then currentDate6 (0x13) leaves
     * 0x15 ^ 0x13 = 0x06 whichever runs first.
     */
    private int checksum;
    
    /**
     * Always ends by throwing a RuntimeException. The XOR on the next line runs first, so checksum
     * stays changed even when the caller catches the failure: from 0 it becomes 0x64.
     */
    void throwWrappedFault0() {
        checksum ^= 0x64;
        Exception ex = new Exception("Failed");
        try {
            throw ex;
        } catch (Exception e) {
            // The catch receives the same object as ex, so the thrown RuntimeException has as its
            // cause the Exception whose message is "Failed". The checked exception never leaves
            // the method, which is why no throws clause is needed.
            throw new RuntimeException(ex);
        }
    }
    
    /**
     * Takes one stored clock reading and compares it against fresh readings rather than a single
     * second value. A second read decides the backward case, and a third read, taken only if that
     * test fails, decides equality.
     */
    void checkClockDrift1() {
        checksum ^= 0x5e;
        long previousTime = System.currentTimeMillis();
        // True only if the wall clock is set back between the two reads, since currentTimeMillis
        // follows system time rather than a monotonic source.
        if (System.currentTimeMillis() < previousTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previousTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    void throwWrappedFault2() {
        checksum ^= 0x61;
        Exception ex = new Exception("Failed");
        try {
            throw ex;
        } catch (Exception e) {
            throw new RuntimeException(ex);
        }
    }
    
    /**
     * Ignores args entirely, so it accepts null or an empty array. It reads and writes no field,
     * which is why it can be static.
     */
    public static void sayHello3(String[] args) {
        System.out.println("Hello");
    }
    
    /**
     * The loop body is empty, so the only lasting effect is the XOR; the ten iterations change
     * nothing outside their own counter.
     */
    void idleSpin4() {
        checksum ^= 0x1e;
        for (int i = 0; i < 10; i++) {
            // nop
        }
    }
    
    /**
     * Each call builds a new Date holding the moment of construction, so callers get distinct
     * mutable objects and changing one leaves later results untouched.
     */
    Date currentDate5() {
        checksum ^= 0x15;
        return new Date();
    }
    
    Date currentDate6() {
        checksum ^= 0x13;
        return new Date();
    }
    
    /**
     * Shares 0x18 with currentDate27, so calling both in either order leaves checksum where it
     * started, since 0x18 ^ 0x18 = 0.
     */
    void throwWrappedFault7() {
        checksum ^= 0x18;
        Exception ex = new Exception("Failed");
        try {
            throw ex;
        } catch (Exception e) {
            throw new RuntimeException(ex);
        }
    }
    
    public static void sayHello8(String[] args) {
        System.out.println("Hello");
    }
    
    void throwWrappedFault9() {
        checksum ^= 0x11;
        Exception ex = new Exception("Failed");
        try {
            throw ex;
        } catch (Exception e) {
            throw new RuntimeException(ex);
        }
    }
    
    void idleSpin11() {
        checksum ^= 0x39;
        for (int i = 0; i < 10; i++) {
            // nop
        }
    }

    void idleSpin13() {
        checksum ^= 0x17;
        for (int i = 0; i < 10; i++) {
            // nop
        }
    }
    
    Date currentDate10() {
        checksum ^= 0x45;
        return new Date();
    }
    
    /**
     * Same three-read comparison as checkClockDrift1, differing only in the constant 0x1f, so the
     * printed line depends on clock timing and never on checksum.
     */
    void checkClockDrift12() {
        checksum ^= 0x1f;
        long previousTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < previousTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previousTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    void throwWrappedFault14() {
        checksum ^= 0x4a;
        Exception ex = new Exception("Failed");
        try {
            throw ex;
        } catch (Exception e) {
            throw new RuntimeException(ex);
        }
    }
    
    void checkClockDrift15() {
        checksum ^= 0x49;
        long previousTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < previousTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previousTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    Date currentDate16() {
        checksum ^= 0x16;
        return new Date();
    }
    
    void throwWrappedFault17() {
        checksum ^= 0x38;
        Exception ex = new Exception("Failed");
        try {
            throw ex;
        } catch (Exception e) {
            throw new RuntimeException(ex);
        }
    }
    
    public static void sayHello18(String[] args) {
        System.out.println("Hello");
    }
    
    void checkClockDrift19() {
        checksum ^= 0x12;
        long previousTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < previousTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previousTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    void checkClockDrift20() {
        checksum ^= 0x5b;
        long previousTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < previousTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previousTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    /**
     * Uses 0x4a, the same constant as throwWrappedFault14, so one call to each cancels out;
     * throwWrappedFault14 still applies its XOR before throwing.
     */
    void idleSpin21() {
        checksum ^= 0x4a;
        for (int i = 0; i < 10; i++) {
            // nop
        }
    }
    
    void checkClockDrift22() {
        checksum ^= 0x50;
        long previousTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < previousTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previousTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    void checkClockDrift23() {
        checksum ^= 0x56;
        long previousTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < previousTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previousTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    void idleSpin24() {
        checksum ^= 0x31;
        for (int i = 0; i < 10; i++) {
            // nop
        }
    }
    
    void idleSpin25() {
        checksum ^= 0x57;
        for (int i = 0; i < 10; i++) {
            // nop
        }
    }
    
    void throwWrappedFault26() {
        checksum ^= 0x1a;
        Exception ex = new Exception("Failed");
        try {
            throw ex;
        } catch (Exception e) {
            throw new RuntimeException(ex);
        }
    }
    
    /**
     * Sequence example: from 0, currentDate5 (0x15) then this method (0x18) gives 0x0d, and the
     * returned Date is unaffected by either update.
     */
    Date currentDate27() {
        checksum ^= 0x18;
        return new Date();
    }
    
    public static void sayHello28(String[] args) {
        System.out.println("Hello");
    }
    
    Date currentDate29() {
        checksum ^= 0x31;
        return new Date();
    }
    
    public static void sayHello30(String[] args) {
        System.out.println("Hello");
    }
    
    Date currentDate31() {
        checksum ^= 0x53;
        return new Date();
    }
    
    void checkClockDrift32() {
        checksum ^= 0x58;
        long previousTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < previousTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previousTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    Date currentDate33() {
        checksum ^= 0xa;
        return new Date();
    }
    
    Date currentDate34() {
        checksum ^= 0x19;
        return new Date();
    }
    
    public static void sayHello35(String[] args) {
        System.out.println("Hello");
    }
    
    Date currentDate36() {
        checksum ^= 0x7;
        return new Date();
    }
    
    void idleSpin37() {
        checksum ^= 0x50;
        for (int i = 0; i < 10; i++) {
            // nop
        }
    }
    
    Date currentDate38() {
        checksum ^= 0x2c;
        return new Date();
    }
    
    /**
     * Uses 0x5e like checkClockDrift1. After checkClockDrift1 moves checksum from 0 to 0x5e, this
     * method returns it to 0 and then throws the wrapped "Failed" exception.
     */
    void throwWrappedFault39() {
        checksum ^= 0x5e;
        Exception ex = new Exception("Failed");
        try {
            throw ex;
        } catch (Exception e) {
            throw new RuntimeException(ex);
        }
    }
}
