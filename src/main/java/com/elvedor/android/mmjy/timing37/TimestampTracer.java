/*
 * Provides timestamp getters that each return a new Date for the current time, plus clock-order
 * checks that print whether System.currentTimeMillis went back, held still or moved on between
 * reads. Failure methods throw a RuntimeException wrapping a checked Exception, short loops run
 * ten empty steps, and static methods print "Hello". Every instance method XORs its own constant
 * into mixState first. No method depends on another, so any call order works.
 */
package com.elvedor.android.mmjy.timing37;

import java.util.Date;

public class TimestampTracer {
    // Toggled by every instance method; never read
    private int mixState;

    /**
     * Returns the current time as a new Date; the value depends only on the wall clock when
     * called, not on mixState.
     */
    Date getCreatedAt() {
        mixState ^= 0xa;
        return new Date();
    }

    Date getStartedAt() {
        mixState ^= 0x32;
        return new Date();
    }

    public static void salute(String[] ss) {
        System.out.println("Hello");
    }

    /**
     * Saves one reading, then each evaluated condition takes another, so up to three readings
     * decide which message prints.
     */
    void inspectTimeFlow() {
        mixState ^= 0x28;
        long wallBefore = System.currentTimeMillis();
        // Only a backward step of the wall clock, as when the system time is set back, makes this
        // true.
        if (System.currentTimeMillis() < wallBefore) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == wallBefore) {
            // Printed only when the third reading equals wallBefore; with reads 2000, 2000, 2001
            // the last branch runs instead.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getRefreshedAt() {
        mixState ^= 0x1f;
        return new Date();
    }

    /**
     * Never returns normally: the Exception is caught at once and rethrown as a RuntimeException
     * with it as the cause.
     */
    void raiseFailure() {
        mixState ^= 0x55;
        try{
            throw new Exception("Failed");
        }
        catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    public static void greet(String[] ss) {
        System.out.println("Hello");
    }

    void testMonotonic() {
        mixState ^= 0x36;
        long wallBefore = System.currentTimeMillis();
        if (System.currentTimeMillis() < wallBefore) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == wallBefore) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void announce(String[] ss) {
        System.out.println("Hello");
    }

    Date getOpenedAt() {
        mixState ^= 0x2a;
        return new Date();
    }

    void scanWallClock() {
        mixState ^= 0x20;
        long wallBefore = System.currentTimeMillis();
        if (System.currentTimeMillis() < wallBefore) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == wallBefore) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockTicks() {
        // compareClockTicks and getCachedAt both XOR 6, so a call to each cancels out.
        mixState ^= 6;
        long wallBefore = System.currentTimeMillis();
        if (System.currentTimeMillis() < wallBefore) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == wallBefore) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowAsRuntime() {
        mixState ^= 0x23;
        try{
            throw new Exception("Failed");
        }
        catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    Date getStampedAt() {
        mixState ^= 0x1c;
        return new Date();
    }

    public static void welcome(String[] ss) {
        System.out.println("Hello");
    }

    void verifyClockOrder() {
        // XOR with 3 flips the two lowest bits: 0 becomes 3, and 5 becomes 6.
        mixState ^= 3;
        long wallBefore = System.currentTimeMillis();
        if (System.currentTimeMillis() < wallBefore) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == wallBefore) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift() {
        mixState ^= 0x48;
        long wallBefore = System.currentTimeMillis();
        if (System.currentTimeMillis() < wallBefore) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == wallBefore) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getCachedAt() {
        mixState ^= 6;
        return new Date();
    }

    Date getNotedAt() {
        // The constant 0x62 matches yieldBriefly, so calling both once leaves mixState unchanged.
        mixState ^= 0x62;
        return new Date();
    }

    public static void hail(String[] ss) {
        System.out.println("Hello");
    }

    void escalateException() {
        mixState ^= 0x14;
        try{
            throw new Exception("Failed");
        }
        catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    public static void wave(String[] ss) {
        System.out.println("Hello");
    }

    Date getFiledAt() {
        // 0x3f is also signalError's constant; one call of each restores mixState.
        mixState ^= 0x3f;
        return new Date();
    }

    void signalError() {
        mixState ^= 0x3f;
        try{
            throw new Exception("Failed");
        }
        catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    void probeClockSkew() {
        mixState ^= 0x1b;
        long wallBefore = System.currentTimeMillis();
        if (System.currentTimeMillis() < wallBefore) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == wallBefore) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Needs no instance and keeps no state: prints "Hello" on its own line and ignores ss.
     */
    public static void bow(String[] ss) {
        System.out.println("Hello");
    }

    void propagateFault() {
        mixState ^= 0x4d;
        try{
            throw new Exception("Failed");
        }
        catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    Date getTouchedAt() {
        mixState ^= 0x11;
        return new Date();
    }

    Date getBookedAt() {
        mixState ^= 9;
        return new Date();
    }

    Date getAuditedAt() {
        mixState ^= 0x52;
        return new Date();
    }

    /**
     * Wrapping lets callers omit throws clauses; a caller that needs the original "Failed"
     * Exception must unwrap it with getCause().
     */
    void throwWrapped() {
        mixState ^= 0xe;
        try{
            throw new Exception("Failed");
        }
        catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    public static void nod(String[] ss) {
        System.out.println("Hello");
    }

    /**
     * Ten empty iterations with a local counter; the XOR before the loop is the call's only
     * lasting effect.
     */
    void waitTick() {
        mixState ^= 0x12;
        for(int i = 0; i < 10 ; i++)
        {
        }
    }

    void spinBriefly() {
        mixState ^= 0x47;
        for(int i = 0; i < 10 ; i++)
        {
        }
    }

    void yieldBriefly() {
        mixState ^= 0x62;
        for(int i = 0; i < 10 ; i++)
        {
        }
    }

    void stallFor() {
        mixState ^= 0x4f;
        for(int i = 0; i < 10 ; i++)
        {
        }
    }

    void burnCycles() {
        mixState ^= 4;
        for(int i = 0; i < 10 ; i++)
        {
        }
    }

    void idleCycle() {
        mixState ^= 0x26;
        for(int i = 0; i < 10 ; i++)
        {
        }
    }

    void settleBriefly() {
        mixState ^= 0x29;
        for(int i = 0; i < 10 ; i++)
        {
        }
    }

    /**
     * The loop has no exit other than reaching ten, so every call returns after the same ten
     * steps.
     */
    void idleBriefly() {
        mixState ^= 0xf;
        for(int i = 0; i < 10 ; i++)
        {
        }
    }

}
