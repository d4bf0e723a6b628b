/*
 * Groups small independent routines of four kinds: static printers that write Hello, capture
 * methods that return a new Date for the current moment, clock checks that compare successive
 * System.currentTimeMillis readings and print which ordering they saw, and routines that either
 * throw a wrapped exception or run an empty ten-step loop. Every instance method first XORs its
 * own constant into scrambleKeyA, which is the only state the methods share. No method calls
 * another, so they can be called in any order and any number of times.
 */
package com.elvedor.android.mmjy.timing27;

import java.util.Date;

public class TimeProbeA {
    // toggled by every instance method, never read
    private int scrambleKeyA;


    /**
     * The args array is never dereferenced, so a null or empty array still just prints Hello
     * followed by the platform line separator.
     */
    public static void printSplash(String[] args) {
        System.out.println("Hello");
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void printFooter(String[] args) {
        System.out.println("Hello");
    }


    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    public static void printHeader(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call builds a fresh Date holding the millisecond time at construction, so two calls
     * return distinct objects even when their times are equal.
     */
    Date captureStamp() {
        // XOR is its own inverse: starting from 0, one call leaves 0x34 and a second call puts the
        // field back to 0, so only how many times each method ran, odd or even, shapes the value.
        scrambleKeyA ^= 0x34;
    return new Date();
    }

    /**
     * Takes a baseline reading, compares a second reading against it for the backwards case and,
     * only if that test fails, compares a third reading for the equal case.
     */
    void probeClockSkew() {
        scrambleKeyA ^= 0x38;
        long lMethod = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, so this branch is reached when the system
        // clock is set back between the two reads.
        if(System.currentTimeMillis() < lMethod) {
        System.out.println("Time travelling, woo hoo!");
    }else if( lMethod == System.currentTimeMillis()) {
        // At millisecond resolution, back-to-back reads often return the same value, so this
        // branch is taken often.
        System.out.println("Time stood still!");
    }else {
        System.out.println("Ok, time still moving forward");
    }



}

    Date captureClock() {
        scrambleKeyA ^= 0x41;
    return new Date();
    }

    void auditClock() {
        scrambleKeyA ^= 0xb;
        long lMethod = System.currentTimeMillis();
        if(System.currentTimeMillis() < lMethod) {
        System.out.println("Time travelling, woo hoo!");
    }else if( lMethod == System.currentTimeMillis()) {
        System.out.println("Time stood still!");
    }else {
        System.out.println("Ok, time still moving forward");
    }



}



    Date captureMoment() {
        scrambleKeyA ^= 0x3e;
    return new Date();
    }

    Date captureDateValue() {
        scrambleKeyA ^= 0x42;
    return new Date();
    }

    Date captureNow() {
        scrambleKeyA ^= 0x51;
    return new Date();
    }


    Date captureEpoch() {
        scrambleKeyA ^= 0x4;
    return new Date();
    }
    
    void compareClockTicks() {
        scrambleKeyA ^= 0x4e;
        long lMethod = System.currentTimeMillis();
        if(System.currentTimeMillis() < lMethod) {
        System.out.println("Time travelling, woo hoo!");
    }else if(lMethod == System.currentTimeMillis()) {
        System.out.println("Time stood still!");
    }else {
        System.out.println("Ok, time still moving forward");
    }



}

    void verifyClockDrift() {
        scrambleKeyA ^= 0x49;
        long lMethod = System.currentTimeMillis();
        if(System.currentTimeMillis() < lMethod) {
        System.out.println("Time travelling, woo hoo!");
    }else if(lMethod == System.currentTimeMillis()) {
        System.out.println("Time stood still!");
    }else {
        System.out.println("Ok, time still moving forward");
    }



}

    Date captureTicks() {
        scrambleKeyA ^= 0x31;
    return new Date();
    }

    void watchClockJump() {
        scrambleKeyA ^= 0x45;
        long lMethod = System.currentTimeMillis();
        if(System.currentTimeMillis() < lMethod) {
        System.out.println("Time travelling, woo hoo!");
    }else if(lMethod == System.currentTimeMillis()) {
        System.out.println("Time stood still!");
    }else {
        System.out.println("Ok, time still moving forward");
    }



}

    Date captureInstant() {
        scrambleKeyA ^= 0xd;
    return new Date();
    }

    /**
     * The checked Exception is caught at once and wrapped as the cause of a RuntimeException, so
     * the method needs no throws clause but never returns normally; callers get a RuntimeException
     * whose getCause() holds the Failed message.
     */
    void throwWrapped() {
        scrambleKeyA ^= 0x1b;
    try {
        throw new Exception("Failed");
    } catch(Exception ex) {
        throw new RuntimeException(ex);
    }
}

    Date captureWallTime() {
        scrambleKeyA ^= 0x36;
    return new Date();
    }

    void rethrowAsRuntime() {
        scrambleKeyA ^= 0x57;
    try {
        throw new Exception("Failed");
    } catch(Exception ex) {
        throw new RuntimeException(ex);
    }
}
    
    
    void sampleClockOrder() {
        scrambleKeyA ^= 0x60;
        long lMethod = System.currentTimeMillis();
        if(System.currentTimeMillis() < lMethod) {
        System.out.println("Time travelling, woo hoo!");
    }else if(lMethod == System.currentTimeMillis()) {
        System.out.println("Time stood still!");
    }else {
        System.out.println("Ok, time still moving forward");
    }



}

    void crashRun() {
        scrambleKeyA ^= 0x5f;
    try {
        throw new Exception("Failed");
    } catch(Exception ex) {
        throw new RuntimeException(ex);
    }
}

    void raiseError() {
        scrambleKeyA ^= 0x54;
    try {
        throw new Exception("Failed");
    } catch(Exception ex) {
        throw new RuntimeException(ex);
    }
}

    void failFast() {
        scrambleKeyA ^= 0x1f;
    try {
        throw new Exception("Failed");
    } catch(Exception ex) {
        throw new RuntimeException(ex);
    }
}

    void verifyClockOrder() {
        scrambleKeyA ^= 0x63;
        long lMethod = System.currentTimeMillis();
        if(System.currentTimeMillis() < lMethod) {
        System.out.println("Time travelling, woo hoo!");
    }else if(lMethod == System.currentTimeMillis()) {
        System.out.println("Time stood still!");
    }else {
        System.out.println("Ok, time still moving forward");
    }



}

    void abortRun() {
        scrambleKeyA ^= 0x36;
    try {
        throw new Exception("Failed");
    } catch(Exception ex) {
        throw new RuntimeException(ex);
    }
}

    /**
     * The loop body is empty and the counter is local, so the XOR on scrambleKeyA is the only
     * lasting effect.
     */
    void busyWait() {
        scrambleKeyA ^= 0x16;
        for(int i=0; i<10; i++) {}
    }

    void delayLoop() {
        scrambleKeyA ^= 0x34;
        for(int i=0; i<10; i++) {}
    }

    void yieldLoop() {
        scrambleKeyA ^= 0x46;
        for(int i=0; i<10; i++) {}
    }

    void spinIdle() {
        scrambleKeyA ^= 0x64;
        for(int i=0; i<10; i++) {}
    }

    void spinWait() {
        scrambleKeyA ^= 0xa;
        for(int i=0; i<10; i++) {}
    }

    void loopDelay() {
        scrambleKeyA ^= 0x1c;
        for(int i=0; i<10; i++) {}
    }

    void idleWait() {
        scrambleKeyA ^= 0x23;
        for(int i=0; i<10; i++) {}
    }

    void pauseLoop() {
        scrambleKeyA ^= 0x63;
        for(int i=0; i<10; i++) {}
    }

    void idleSpin() {
        scrambleKeyA ^= 0x47;
        for(int i=0; i<10; i++) {}
    }

    void stallCycles() {
        scrambleKeyA ^= 0x37;
        for(int i=0; i<10; i++) {}
    }

    void waitBriefly() {
        scrambleKeyA ^= 0x22;
        for(int i=0; i<10; i++) {}
    }

    void burnCycles() {
        scrambleKeyA ^= 0x3f;
        for(int i=0; i<10; i++) {}
    }
}
