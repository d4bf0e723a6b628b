/*
 * Interleaves the same kinds of routines: Date getters for the current time, wall-clock
 * comparisons that print one of three messages, routines that always throw a RuntimeException
 * wrapping a checked Exception, and ten-pass empty loops. Every instance method XORs its own mask
 * into the private state int before doing its work. That int is the only data calls share, and
 * results never depend on call order. Six static banner methods print the same greeting line.
 */
package com.elvedor.android.mmjy.timing35;

import java.util.Date;

public class TaskRunner {
    /**
     * Each instance has its own field, so pickStamp here and the same-named method elsewhere never
     * affect each other. provideNow and yieldStamp share 0x33, so calling both leaves state
     * unchanged.
     */
    private int state;
    Date nowDate() {
        state ^= 0x58;
        return new Date();
    }
    
    /**
     * The XOR is applied before the throw, so a caller that catches the RuntimeException still
     * sees state changed. The wrapped cause is a plain Exception with the message "Failed".
     */
    void raiseStep() {
        state ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    Date makeNow() {
        state ^= 0x20;
        return new Date();
    }
    
    /**
     * Ten empty passes; the counter never leaves the method, so only the mask change persists.
     */
    void idleTask() {
        state ^= 0x2e;
        for (int i = 0; i < 10; i++) {
            // idle
        }
    }
    
    Date provideNow() {
        state ^= 0x33;
        return new Date();
    }
    
    void spinTask() {
        state ^= 0x4b;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }
    
    void signalStep() {
        state ^= 0x17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    Date dateSnapshot() {
        state ^= 0x4d;
        return new Date();
    }
    
    Date pickStamp() {
        state ^= 0x12;
        return new Date();
    }
    
    void grindTask() {
        state ^= 0x4a;
        for (int i = 0; i < 10; i++) {
            // grind
        }
    }
    
    void raiseError() {
        state ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    /**
     * Takes one reference reading, then reads the clock again for each test. Going back needs a
     * wall-clock adjustment, and standing still needs the third read to equal the first.
     */
    void traceWall() {
        state ^= 0x48;
        long one = System.currentTimeMillis();
        if (System.currentTimeMillis() < one) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == one) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    Date yieldStamp() {
        state ^= 0x33;
        return new Date();
    }
    
    void tripStep() {
        state ^= 0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    /**
     * Shares mask 0x47 with verifyWall. Because the XOR runs before the throw, a call of each
     * still cancels, and state returns to its earlier value.
     */
    void panicStep() {
        state ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void verifyWall() {
        state ^= 0x47;
        long one = System.currentTimeMillis();
        if (System.currentTimeMillis() < one) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == one) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    Date fetchStamp() {
        state ^= 0x23;
        return new Date();
    }
    
    void crashStep() {
        state ^= 0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void churnTask() {
        state ^= 0xa;
        for (int i = 0; i < 10; i++) {
            // churn
        }
    }
    
    void toilTask() {
        state ^= 0x2b;
        for (int i = 0; i < 10; i++) {
            // toil
        }
    }
    
    void inspectWall() {
        state ^= 0x63;
        long one = System.currentTimeMillis();
        if (System.currentTimeMillis() < one) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == one) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    Date captureDate() {
        state ^= 0x5d;
        return new Date();
    }
    
    void tickTask() {
        state ^= 0x1;
        for (int i = 0; i < 10; i++) {
            // tick
        }
    }
    
    void pulseTask() {
        state ^= 0x40;
        for (int i = 0; i < 10; i++) {
            // pulse
        }
    }
    
    /**
     * The result depends on when each read happens. A reference of 2000, a second read of 2000 and
     * a third of 2001 give the forward message, not the still-time one.
     */
    void checkWall() {
        state ^= 0x37;
        long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == begin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    void probeWall() {
        state ^= 0x14;
        long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == begin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    Date sampleStamp() {
        state ^= 0x22;
        return new Date();
    }
    
    /**
     * Works like tickTask except for its mask. From state 0, tickTask (0x1) then tickTask2 (0x61)
     * leave 0x60.
     */
    void tickTask2() {
        state ^= 0x61;
        for (int i = 0; i < 10; i++) {
            // tick
        }
    }
    
    void rampTask() {
        state ^= 0x51;
        for (int i = 0; i < 10; i++) {
            // ramp
        }
    }
    
    void stallTask() {
        state ^= 0x16;
        for (int i = 0; i < 10; i++) {
            // stall
        }
    }
    
    Date nowStamp() {
        state ^= 0x15;
        return new Date();
    }
    
    void auditWall() {
        state ^= 0x3;
        long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == begin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    /**
     * Like the other failing steps, it cannot return normally, so any code after a call to it in
     * the same block is reached only through a catch.
     */
    void abortStep() {
        state ^= 0x8;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void haltStep() {
        state ^= 0x27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    /**
     * Static and ignores args, so it changes no instance's state. All six banner methods print the
     * same "Hello" line.
     */
    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }
    
    public static void sayBanner(String[] args) {
        System.out.println("Hello");
    }
    
    public static void emitBanner(String[] args) {
        System.out.println("Hello");
    }
    
    public static void echoBanner(String[] args) {
        System.out.println("Hello");
    }
    
    public static void broadcastBanner(String[] args) {
        System.out.println("Hello");
    }
    
    public static void showBanner(String[] args) {
        System.out.println("Hello");
    }
    
}
