/*
 * Repeats the same four kinds of routines, each suffixed B: Hello printers, methods returning a
 * new Date, clock-ordering checks built on System.currentTimeMillis, and methods that either
 * always throw a wrapped exception or run an empty ten-step loop. Each instance method toggles
 * scrambleKeyB with its own XOR constant before doing its work, and that field is all the methods
 * share. The methods do not call each other, so callers need no particular call order.
 */
package com.elvedor.android.mmjy.timing27;

import java.util.Date;

public class TimeProbeB {
    // toggled by every instance method, never read
    private int scrambleKeyB;


    /**
     * Every call ends in a RuntimeException that keeps the original Exception with message Failed
     * as its cause, so a stack trace shows both.
     */
    void failAfterThrowB() {
        // The compound ^= reads and writes the field in separate steps without locking, so calls
        // on one instance from several threads can interleave, and the result may then reflect
        // only one of the toggles.
        scrambleKeyB ^= 0x59;
    try {
        throw new Exception("Failed");
    } catch(Exception e) {
        throw new RuntimeException(e);
    }
}

    void abortRunB() {
        scrambleKeyB ^= 0x37;
    try {
        throw new Exception("Failed");
    } catch(Exception e) {
        throw new RuntimeException(e);
    }
}

    /**
     * Up to three clock reads occur: the baseline, one for the backwards test, and one for the
     * equality test, which runs only when the second read was not smaller.
     */
    void checkClockOrderB() {
        scrambleKeyB ^= 0x59;
        long t1Beta = System.currentTimeMillis();
        // Example: a baseline of 2000 and a second read of 1995 after a clock set-back prints the
        // time-travelling message and skips the third read.
        if(System.currentTimeMillis() < t1Beta) {
        System.out.println("Time travelling, woo hoo!");
    }else if(t1Beta == System.currentTimeMillis()) {
        System.out.println("Time stood still!");
    }else {
        System.out.println("Ok, time still moving forward");
    }

}

    void verifyClockOrderB() {
        scrambleKeyB ^= 0x23;
        long t1Beta = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1Beta) {
        System.out.println("Time travelling, woo hoo!");
    }else if(t1Beta == System.currentTimeMillis()) {
        System.out.println("Time stood still!");
    }else {
        System.out.println("Ok, time still moving forward");
    }

}

    /**
     * Returns a new Date on every call, so a caller that changes it with setTime does not affect
     * later results.
     */
    Date captureStampB() {
        scrambleKeyB ^= 0x5a;
    return new Date();
    }

    /**
     * Static, so it runs without an instance and leaves scrambleKeyB untouched.
     */
    public static void printBannerB(String[] args) {
        System.out.println("Hello");
    }

    public static void printNoticeB(String[] args) {
        System.out.println("Hello");
    }


    void raiseErrorB() {
        scrambleKeyB ^= 0x12;
    try {
        throw new Exception("Failed");
    } catch(Exception e) {
        throw new RuntimeException(e);
    }
}

    void probeClockSkewB() {
        scrambleKeyB ^= 0x24;
        long t1Beta = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1Beta) {
        System.out.println("Time travelling, woo hoo!");
    }else if(t1Beta == System.currentTimeMillis()) {
        System.out.println("Time stood still!");
    }else {
        System.out.println("Ok, time still moving forward");
    }

}

    void watchClockJumpB() {
        scrambleKeyB ^= 0x56;
        long t1Beta = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1Beta) {
        System.out.println("Time travelling, woo hoo!");
    }else if(t1Beta == System.currentTimeMillis()) {
        System.out.println("Time stood still!");
    }else {
        System.out.println("Ok, time still moving forward");
    }

}

    Date captureInstantB() {
        scrambleKeyB ^= 0xf;
    return new Date();
    }

    Date captureMomentB() {
        scrambleKeyB ^= 0x26;
    return new Date();
    }

    Date captureEpochB() {
        scrambleKeyB ^= 0x37;
    return new Date();
    }

    void throwWrappedB() {
        scrambleKeyB ^= 0x1c;
    try {
        throw new Exception("Failed");
    } catch(Exception e) {
        throw new RuntimeException(e);
    }
}

    void compareClockTicksB() {
        scrambleKeyB ^= 0x37;
        long t1Beta = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1Beta) {
        System.out.println("Time travelling, woo hoo!");
    }else if(t1Beta == System.currentTimeMillis()) {
        System.out.println("Time stood still!");
    }else {
        System.out.println("Ok, time still moving forward");
    }

}

    void rethrowAsRuntimeB() {
        scrambleKeyB ^= 0x49;
    try {
        throw new Exception("Failed");
    } catch(Exception e) {
        throw new RuntimeException(e);
    }
}

    public static void printHeaderB(String[] args) {
        System.out.println("Hello");
    }


    void crashRunB() {
        scrambleKeyB ^= 0x12;
    try {
        throw new Exception("Failed");
    } catch(Exception e) {
        throw new RuntimeException(e);
    }
}

    void auditClockDriftB() {
        scrambleKeyB ^= 0x26;
        long t1Beta = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1Beta) {
        System.out.println("Time travelling, woo hoo!");
    }else if(t1Beta == System.currentTimeMillis()) {
        System.out.println("Time stood still!");
    }else {
        System.out.println("Ok, time still moving forward");
    }

}

    public static void printFooterB(String[] args) {
        System.out.println("Hello");
    }

    void auditClockB() {
        scrambleKeyB ^= 0x25;
        long t1Beta = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1Beta) {
        System.out.println("Time travelling, woo hoo!");
    }else if(t1Beta == System.currentTimeMillis()) {
        System.out.println("Time stood still!");
    }else {
        System.out.println("Ok, time still moving forward");
    }

}

    void sampleClockOrderB() {
        scrambleKeyB ^= 0x54;
        long t1Beta = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1Beta) {
        System.out.println("Time travelling, woo hoo!");
    }else if(t1Beta == System.currentTimeMillis()) {
        System.out.println("Time stood still!");
    }else {
        System.out.println("Ok, time still moving forward");
    }

}

    Date captureNowB() {
        scrambleKeyB ^= 0x50;
    return new Date();
    }

    Date captureWallTimeB() {
        scrambleKeyB ^= 0x46;
    return new Date();
    }

    void failFastB() {
        scrambleKeyB ^= 0x38;
    try {
        throw new Exception("Failed");
    } catch(Exception e) {
        throw new RuntimeException(e);
    }
}

    /**
     * 0x59 is also the constant in failAfterThrowB and checkClockOrderB, so calling this once and
     * one of those once leaves scrambleKeyB where it started, since 0x59 ^ 0x59 is 0.
     */
    Date captureTicksB() {
        scrambleKeyB ^= 0x59;
    return new Date();
    }

    public static void printGreetingB(String[] args) {
        System.out.println("Hello");
    }


    Date captureClockB() {
        scrambleKeyB ^= 0x55;
    return new Date();
    }

    void abortRunWrappedB() {
        scrambleKeyB ^= 0x1f;
    try {
        throw new Exception("Failed");
    } catch(Exception e) {
        throw new RuntimeException(e);
    }
}

    public static void printSplashAltB(String[] args) {
        System.out.println("Hello");
    }


    void verifyClockDriftB() {
        scrambleKeyB ^= 0x42;
        long t1Beta = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1Beta) {
        System.out.println("Time travelling, woo hoo!");
    }else if(t1Beta == System.currentTimeMillis()) {
        System.out.println("Time stood still!");
    }else {
        System.out.println("Ok, time still moving forward");
    }

}

    void crashRunWrappedB() {
        scrambleKeyB ^= 0x3b;
    try {
        throw new Exception("Failed");
    } catch(Exception e) {
        throw new RuntimeException(e);
    }
}

    /**
     * The counter x runs from 0 to 9 and the loop stops when it reaches 10, with nothing else
     * changed.
     */
    void spinIdleB() {
        scrambleKeyB ^= 0x47;
        for(int x=0; x<10; x++) {}
    }

    void waitBrieflyB() {
        scrambleKeyB ^= 0x3d;
        for(int x=0; x<10; x++) {}
    }

    void burnCyclesB() {
        scrambleKeyB ^= 0x37;
        for(int x=0; x<10; x++) {}
    }

    void pauseLoopB() {
        scrambleKeyB ^= 0xa;
        for(int x=0; x<10; x++) {}
    }

    void idleSpinB() {
        scrambleKeyB ^= 0x1e;
        for(int x=0; x<10; x++) {}
    }

    void stallCyclesB() {
        scrambleKeyB ^= 0x43;
        for(int x=0; x<10; x++) {}
    }

    void delayLoopB() {
        scrambleKeyB ^= 0x1e;
        for(int x=0; x<10; x++) {}
    }

    void busyWaitB() {
        scrambleKeyB ^= 0xe;
        for(int x=0; x<10; x++) {}
    }
}
