/*
 * Holds a third set of the same routines, suffixed C: static methods that print Hello, methods
 * returning a new Date, clock-ordering checks that print one of three messages based on
 * System.currentTimeMillis readings, and methods that throw a wrapped exception or spin an empty
 * loop. Each instance method first XORs a constant into scrambleKeyC, the one piece of state
 * shared between them. Nothing here calls anything else in the class, so the methods are
 * independent of call order.
 */
package com.elvedor.android.mmjy.timing27;

import java.util.Date;

public class TimeProbeC {
    // toggled by every instance method, never read
    private int scrambleKeyC;


    void failAfterThrowC() {
        scrambleKeyC ^= 0x43;
    try {
        throw new Exception("Failed");
    } catch(Exception e) {
        throw new RuntimeException(e);
    }
}

    /**
     * Reads the clock once into t1Marker, then reads it again for each comparison; the equality
     * check gets its own fresh reading rather than reusing the one from the backwards check.
     */
    void checkClockDriftC() {
        scrambleKeyC ^= 0x5b;
        long t1Marker = System.currentTimeMillis();
        // Only a wall-clock step backwards between the two reads makes the second value smaller
        // and selects this message.
        if(System.currentTimeMillis() < t1Marker) {
        System.out.println("Time travelling, woo hoo!");
    }else if(t1Marker == System.currentTimeMillis()) {
        System.out.println("Time stood still!");
    }else {
        System.out.println("Ok, time still moving forward");
    }

}

    /**
     * new Date() captures the current millisecond time when it is built, so the returned value
     * reflects the moment of this call.
     */
    Date captureStampC() {
        scrambleKeyC ^= 0x5c;
    return new Date();
    }

    /**
     * Throwing and catching locally turns the checked Exception into an unchecked RuntimeException
     * carrying it as the cause, so callers need no try block or throws clause, yet the method
     * never completes normally.
     */
    void abortRunC() {
        scrambleKeyC ^= 0x13;
    try {
        throw new Exception("Failed");
    } catch(Exception e) {
        throw new RuntimeException(e);
    }
}

    Date captureInstantC() {
        scrambleKeyC ^= 0x9;
    return new Date();
    }

    Date captureMomentC() {
        scrambleKeyC ^= 0x2c;
    return new Date();
    }

    /**
     * Ignores its argument, so any array, including null, gives the same single line of output.
     */
    public static void printBannerC(String[] args) {
        System.out.println("Hello");
    }

    public static void printNoticeBetaC(String[] args) {
        System.out.println("Hello");
    }

    void verifyClockOrderC() {
        scrambleKeyC ^= 0x40;
        long t1Marker = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1Marker) {
        System.out.println("Time travelling, woo hoo!");
    }else if(t1Marker == System.currentTimeMillis()) {
        System.out.println("Time stood still!");
    }else {
        System.out.println("Ok, time still moving forward");
    }

}

    void crashRunBetaC() {
        // abortRunC uses the same 0x13, so one call of each, in either order, cancels out and
        // leaves scrambleKeyC unchanged.
        scrambleKeyC ^= 0x13;
    try {
        throw new Exception("Failed");
    } catch(Exception e) {
        throw new RuntimeException(e);
    }
}

    public static void printHeaderC(String[] args) {
        System.out.println("Hello");
    }

    public static void printFooterBetaC(String[] args) {
        System.out.println("Hello");
    }

    Date captureEpochC() {
        scrambleKeyC ^= 0x3b;
    return new Date();
    }

    Date captureTicksC() {
        scrambleKeyC ^= 0x31;
    return new Date();
    }

    void throwWrappedC() {
        scrambleKeyC ^= 0x19;
    try {
        throw new Exception("Failed");
    } catch(Exception e) {
        throw new RuntimeException(e);
    }
}

    public static void printSplashC(String[] args) {
        System.out.println("Hello");
    }

    void crashRunC() {
        scrambleKeyC ^= 0x12;
    try {
        throw new Exception("Failed");
    } catch(Exception e) {
        throw new RuntimeException(e);
    }
}

    public static void printGreetingAltC(String[] args) {
        System.out.println("Hello");
    }

    public static void printBannerAltC(String[] args) {
        System.out.println("Hello");
    }

    public static void printNoticeAltC(String[] args) {
        System.out.println("Hello");
    }

    public static void printHeaderAltC(String[] args) {
        System.out.println("Hello");
    }

    public static void printFooterAltC(String[] args) {
        System.out.println("Hello");
    }

    public static void printHeaderBetaC(String[] args) {
        System.out.println("Hello");
    }

    void sampleClockSkewC() {
        scrambleKeyC ^= 0x5e;
        long t1Marker = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1Marker) {
        System.out.println("Time travelling, woo hoo!");
    }else if(t1Marker == System.currentTimeMillis()) {
        System.out.println("Time stood still!");
    }else {
        System.out.println("Ok, time still moving forward");
    }

}

    void rethrowAsRuntimeC() {
        scrambleKeyC ^= 0x45;
    try {
        throw new Exception("Failed");
    } catch(Exception e) {
        throw new RuntimeException(e);
    }
}

    void watchClockJumpC() {
        scrambleKeyC ^= 0xe;
        long t1Marker = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1Marker) {
        System.out.println("Time travelling, woo hoo!");
    }else if(t1Marker == System.currentTimeMillis()) {
        System.out.println("Time stood still!");
    }else {
        System.out.println("Ok, time still moving forward");
    }

}

    void compareClockTicksC() {
        scrambleKeyC ^= 0x22;
        long t1Marker = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1Marker) {
        System.out.println("Time travelling, woo hoo!");
    }else if(t1Marker == System.currentTimeMillis()) {
        System.out.println("Time stood still!");
    }else {
        System.out.println("Ok, time still moving forward");
    }

}

    public static void printSplashAltC(String[] args) {
        System.out.println("Hello");
    }

    void crashRunAltC() {
        scrambleKeyC ^= 0x56;
    try {
        throw new Exception("Failed");
    } catch(Exception e) {
        throw new RuntimeException(e);
    }
}

    void abortRunAltC() {
        scrambleKeyC ^= 0x29;
    try {
        throw new Exception("Failed");
    } catch(Exception e) {
        throw new RuntimeException(e);
    }
}

    public static void printGreetingBetaC(String[] args) {
        System.out.println("Hello");
    }

    public static void printBannerBetaC(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The empty body runs ten times with c from 0 to 9, so the toggle above is the only change
     * this method makes.
     */
    void spinIdleC() {
        scrambleKeyC ^= 0x2;
        for(int c=0; c<10; c++) {}
    }

    void burnCyclesC() {
        scrambleKeyC ^= 0xc;
        for(int c=0; c<10; c++) {}
    }

    void pauseLoopC() {
        scrambleKeyC ^= 0x17;
        for(int c=0; c<10; c++) {}
    }

    void stallCyclesC() {
        scrambleKeyC ^= 0x3a;
        for(int c=0; c<10; c++) {}
    }

    void delayLoopC() {
        scrambleKeyC ^= 0x5d;
        for(int c=0; c<10; c++) {}
    }

    void busyWaitC() {
        scrambleKeyC ^= 0x28;
        for(int c=0; c<10; c++) {}
    }

    void idleSpinC() {
        scrambleKeyC ^= 0x9;
        for(int c=0; c<10; c++) {}
    }

    void yieldLoopC() {
        scrambleKeyC ^= 0x5;
        for(int c=0; c<10; c++) {}
    }
}
