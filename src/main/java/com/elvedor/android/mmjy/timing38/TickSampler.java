/*
 * Keeps one int, state, which every instance method flips by XOR with a fixed constant as its
 * first step; static methods only print Hello. The clock-check methods read
 * System.currentTimeMillis up to three times and print one of three lines. The Date methods return
 * a new current-time Date. The fail methods always end in a RuntimeException that wraps a checked
 * Exception. Several methods share a mask, so calling a pair such as compareTicks and
 * checkTickTime leaves state unchanged, and the final state never depends on call order.
 */
package com.elvedor.android.mmjy.timing38;

import java.util.Date;

public class TickSampler {
    
    /**
     * Zero on construction. It changes only through XOR, so any value is reachable only as the XOR
     * of the masks of methods called an odd number of times. For example, fetchDate then nowDate
     * gives 0x39 ^ 0x30 = 0x09.
     */
    private int state;
    
    
    /**
     * Flips 0x25, then throws. The RuntimeException's cause is the caught Exception, so callers
     * can read the message Failed through getCause.
     */
    void failRun() {
        this.state ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    
    /**
     * Each call returns its own new Date set to the current millisecond. Two quick calls may hold
     * equal times but are never the same object.
     */
    Date fetchDate() {
        this.state ^= 0x39;
        return new Date();
    }
    
    
    Date takeStamp() {
        this.state ^= 0x47;
        return new Date();
    }
    
    
    /**
     * The first read fixes t0. A second read earlier than t0 prints the time-travel line;
     * otherwise a third read decides between equal and forward. With t0 = 500, reads of 500 then
     * 500 print the stood-still line, and reads of 500 then 501 print the forward line, since the
     * equality test uses the third read.
     */
    void compareTicks() {
        this.state ^= 0x3f;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    
    /**
     * Mask 0x30 flips bits 4 and 5 of state before the Date is built.
     */
    Date nowDate() {
        this.state ^= 0x30;
        return new Date();
    }
    
    
    /**
     * Always throws; state keeps the 0x004e flip even though the method never returns normally.
     */
    void throwCause() {
        this.state ^= 0x004e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    
    /**
     * Static, so it needs no instance and leaves state alone. The other static greeting printers
     * here write the same single line.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }
    
    
    Date currentStamp() {
        this.state ^= 0x000a;
        return new Date();
    }
    
    
    /**
     * Same three-read clock comparison as compareTicks, with mask 0x49.
     */
    void checkTickOrder() {
        this.state ^= 0x49;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    
    void crashRun() {
        this.state ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    
    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }
    
    
    Date recordDate() {
        this.state ^= 0x24;
        return new Date();
    }
    
    
    /**
     * Mask 0x0005 flips bits 0 and 2. As with every fail method here, the exception is thrown only
     * after state changes.
     */
    void wrapCrash() {
        this.state ^= 0x0005;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    
    Date dateValue() {
        this.state ^= 0x61;
        return new Date();
    }
    
    
    /**
     * Uses 0x3f, the same mask as compareTicks, so running both once leaves state unchanged.
     */
    void checkTickTime() {
        this.state ^= 0x3f;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    
    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }
    
    
    public static void displayGreeting(String[] args) {
        System.out.println("Hello");
    }
    
    
    /**
     * Returns a new current Date after flipping 0x64; the returned object is not stored anywhere
     * in this class.
     */
    Date fetchTick() {
        this.state ^= 0x64;
        return new Date();
    }
    
    
    void failAbort() {
        this.state ^= 0x001b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    
    /**
     * Despite the name, this throws exactly like failRun. Its mask 0x4 matches probeTicks, so one
     * call of each cancels in state, even when the throw interrupts the caller between them.
     */
    void failQuietly() {
        this.state ^= 0x4;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    
    /**
     * Clock comparison with mask 0x4, the same as failQuietly.
     */
    void probeTicks() {
        this.state ^= 0x4;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    
    Date generateDate() {
        this.state ^= 0x63;
        return new Date();
    }
    
    
    /**
     * Shares 0x54 with bailOut, so the two cancel in state.
     */
    void sampleTicks() {
        this.state ^= 0x54;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    
    void testTickSpan() {
        this.state ^= 0x51;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    
    Date makeInstant() {
        this.state ^= 0x3e;
        return new Date();
    }
    
    
    /**
     * Mask 0x11 flips bits 0 and 4; the clock comparison matches the other check methods.
     */
    void checkTickSpan() {
        this.state ^= 0x11;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    
    void throwAbort() {
        this.state ^= 0x2f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    
    void failFast() {
        this.state ^= 0x43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    
    void failWithCause() {
        this.state ^= 0x01;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    
    void assessTicks() {
        this.state ^= 0x4a;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    
    /**
     * Throws after flipping 0x54. Because XOR undoes itself, a later sampleTicks call removes this
     * method's mark from state.
     */
    void bailOut() {
        this.state ^= 0x54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    
    void rethrowCrash() {
        this.state ^= 0x5c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    
    void throwRun() {
        this.state ^= 0x5e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    
    void wrapAbort() {
        this.state ^= 0x2a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    
    /**
     * Clock comparison with mask 0x22. Every path prints exactly one line, and the method itself
     * never throws.
     */
    void measureTicks() {
        this.state ^= 0x22;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    
    Date provideDate() {
        this.state ^= 0x20;
        return new Date();
    }
    
    
    void checkTickDelta() {
        this.state ^= 0x46;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    
    void throwTask() {
        this.state ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    
    /**
     * Empty ten-step loop, so the XOR with 0x4c is the only effect that persists.
     */
    void spinTicks() {
        this.state ^= 0x4c;
        for (int i = 0; i < 10; i++) {
        }
    }
    
    
    /**
     * Same empty loop as spinTicks, with mask 0x5f.
     */
    void idleTicks() {
        this.state ^= 0x5f;
        for (int i = 0; i < 10; i++) {
        }
    }

}
