/*
 * Every instance method XORs its own constant into the private counter stateC before doing
 * anything else, so even the methods that always fail leave their mark on it. After that update, a
 * method returns a fresh Date, prints one line from a clock comparison, throws a RuntimeException
 * wrapping a checked Exception, or runs a ten-step empty loop. The static methods only print
 * Hello. No method depends on another having run first.
 */
package com.elvedor.android.mmjy.filler4;

import java.util.Date;

public class DriftProbe {
    /**
     * Holds the XOR of the constants of all calls made on this instance; starts at 0.
     */
    private int stateC;

    /**
     * 0x53 is also grindCycle's constant, so the two cancel. From 0 this call gives 0x53, and a
     * following zapRun gives 0x33.
     */
    void crashRun() {
        stateC ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void jamFailure() {
        stateC ^= 0x3b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    /**
     * 0x60 toggles bits 5 and 6; the exception is still thrown after the update.
     */
    void zapRun() {
        stateC ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    /**
     * Static and stateless: prints Hello and a line break, whatever args holds, including null.
     */
    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }
    
    void nudgeFault() {
        stateC ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Shares 0x49 with pressLoop. Calling both leaves stateC unchanged, and this call still
     * returns a fresh current-time Date.
     */
    Date captureDate() {
        stateC ^= 0x49;
        return new Date();
    }
    Date recordDate() {
        stateC ^= 0x38;
        return new Date();
    }
    /**
     * XOR with 2 flips bit 1, so 0x33 becomes 0x31. Up to three clock readings then decide which
     * line to print.
     */
    void assessDrift() {
        stateC ^= 2;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date logDate() {
        stateC ^= 0x2b;
        return new Date();
    }
    
    public static void sayGreetings(String[] args) {
        System.out.println("Hello");
    }
    Date timestampNow() {
        stateC ^= 0x25;
        return new Date();
    }
    /**
     * Each call builds a new Date, so two calls in the same millisecond return equal but distinct
     * objects.
     */
    Date moment() {
        stateC ^= 0x14;
        return new Date();
    }
    
    void pinFault() {
        stateC ^= 0xc;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void dropError() {
        stateC ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    /**
     * The backwards message needs the system clock to be set back between the first two readings;
     * otherwise the second or third branch runs.
     */
    void scanDrift() {
        stateC ^= 0x19;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    void tumbleRun() {
        stateC ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void reviewDrift() {
        stateC ^= 0x2c;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    /**
     * XOR with 7 inverts the low three bits: 0x31 becomes 0x36.
     */
    void flopError() {
        stateC ^= 7;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    public static void salute(String[] args) {
        System.out.println("Hello");
    }
    
    public static void nodHello(String[] args) {
        System.out.println("Hello");
    }
    /**
     * 0x3d flips bits 0, 2, 3, 4 and 5 in one step.
     */
    Date nowInstant() {
        stateC ^= 0x3d;
        return new Date();
    }
    
    void slipRun() {
        stateC ^= 0x31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void watchDrift() {
        stateC ^= 0x58;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date currentMoment() {
        stateC ^= 0x41;
        return new Date();
    }
    
    /**
     * Callers must catch RuntimeException to continue past this call; getCause() gives the inner
     * Exception with message Failed.
     */
    void bungleRun() {
        stateC ^= 0x39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date presentMoment() {
        stateC ^= 0x16;
        return new Date();
    }
    
    /**
     * 0x63 flips bits 0, 1, 5 and 6, and then the clock is compared as in the other drift checks.
     */
    void verifyDrift() {
        stateC ^= 0x63;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    void scrutinizeClock() {
        stateC ^= 0x33;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void displayWelcome(String[] args) {
        System.out.println("Hello");
    }
    
    public static void echoHello(String[] args) {
        System.out.println("Hello");
    }
    
    /**
     * Uses 0x46, as does spinWait, so one call to each nets out in stateC even though this one
     * throws.
     */
    void mishapRun() {
        stateC ^= 0x46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    /**
     * i is compared with 10 before being incremented, so the loop runs ten empty passes and leaves
     * i at 11, which is then discarded.
     */
    void churnCycle() {
        stateC ^= 0x30;
        int i = 0;
        while(i ++ < 10){ }
    }
    
    void tightenLoop() {
        stateC ^= 0x27;
        int i = 0;
        while(i ++ < 10){ }
    }
    
    void pressLoop() {
        stateC ^= 0x49;
        int i = 0;
        while(i ++ < 10){ }
    }
    
    void loopBurn() {
        stateC ^= 8;
        int i = 0;
        while(i ++ < 10){ }
    }
    
    void grindCycle() {
        stateC ^= 0x53;
        int i = 0;
        while(i ++ < 10){ }
    }
    
    void sweepCycle() {
        stateC ^= 0x40;
        int i = 0;
        while(i ++ < 10){ }
    }
    
    void humLoop() {
        stateC ^= 0x29;
        int i = 0;
        while(i ++ < 10){ }
    }
    
    void chewCycle() {
        stateC ^= 6;
        int i = 0;
        while(i ++ < 10){ }
    }
    
    /**
     * Like the other loop methods, it only updates stateC and counts to ten.
     */
    void spinWait() {
        stateC ^= 0x46;
        int i = 0;
        while(i ++ < 10){ }
    }
}
