/*
 * Holds one private int that instance methods flip with a fixed XOR constant before they act. Many
 * of them then throw a RuntimeException wrapping a checked Exception, which is why this class has
 * more failing methods than the others. The rest read the clock and print a verdict, return a new
 * Date, or spin a ten-pass empty loop. Static methods print "Hello" and do not touch the field.
 * Since XOR is order-free, only how many times each method ran, odd or even, decides the field's
 * value.
 */
package com.elvedor.android.mmjy.timing39;

import java.util.Date;

public class ClockFaultProbe {
    /**
     * Default 0. Each method applies its own constant, and equal constants in different methods
     * cancel in pairs, as the notes below show.
     */
    private int mixValue;

    Date fetchDate() {
        // 100 is shared with waitTicks, so fetchDate followed by waitTicks returns mixValue to its
        // earlier value.
        mixValue ^= 100;
        return new Date();
    }

    void checkClockDrift() {
        mixValue ^= 31;
        // a is the first of up to three clock reads. Each later comparison reads the clock again
        // instead of reusing one second value.
        long a = System.currentTimeMillis();
        // True only if the wall clock moved back between reads, for example after a system time
        // change, because currentTimeMillis is wall-clock time.
        if(System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * raiseFailure and verifyClockDrift both use 76, so calling each once cancels, even though
     * raiseFailure always exits by throwing.
     */
    void raiseFailure() {
        mixValue ^= 76;
        try {
            throw new Exception("Failed");
        } catch( Exception e) {
            // The caller sees a RuntimeException whose message is the cause's toString,
            // "java.lang.Exception: Failed". The original exception is kept as the cause.
            throw new RuntimeException(e);
        }
    }

    /**
     * The argument is never read. Output is the text plus a line separator on System.out.
     */
    public static void sayHello(String[] ss) {

        System.out.println("Hello");
    }

    void wrapFailure() {
        mixValue ^= 18;
        try {
            throw new Exception("Failed");
        } catch( Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwError() {
        mixValue ^= 70;
        try {
            throw new Exception("Failed");
        } catch( Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readDate() {
        mixValue ^= 26;
        return new Date();
    }

    void verifyClockDrift() {
        mixValue ^= 76;
        long a = System.currentTimeMillis();
        if(System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void signalFailure() {
        mixValue ^= 87;
        try {
            throw new Exception("Failed");
        } catch( Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares 40 with triggerFailure: 0 ^ 40 = 40, then 40 ^ 40 = 0.
     */
    Date loadDate() {
        mixValue ^= 40;
        return new Date();
    }

    public static void greetAll(String[] ss) {

        System.out.println("Hello");
    }

    void forceFailure() {
        mixValue ^= 4;
        try {
            throw new Exception("Failed");
        } catch( Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sendHello(String[] ss) {

        System.out.println("Hello");
    }

    Date queryDate() {
        mixValue ^= 56;
        return new Date();
    }

    public static void logHello(String[] ss) {

        System.out.println("Hello");
    }

    void crashWithError() {
        mixValue ^= 27;
        try {
            throw new Exception("Failed");
        } catch( Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void displayHello(String[] ss) {

        System.out.println("Hello");
    }

    /**
     * Uses 67, the same constant as burnCycles, so one probeClock and one burnCycles cancel out in
     * mixValue.
     */
    void probeClock() {
        mixValue ^= 67;
        long a = System.currentTimeMillis();
        if(System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void abortOperation() {
        mixValue ^= 43;
        try {
            throw new Exception("Failed");
        } catch( Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithError() {
        mixValue ^= 72;
        try {
            throw new Exception("Failed");
        } catch( Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseAlert() {
        mixValue ^= 24;
        try {
            throw new Exception("Failed");
        } catch( Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClocks() {
        mixValue ^= 44;
        long a = System.currentTimeMillis();
        if(System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportFailure() {
        mixValue ^= 77;
        try {
            throw new Exception("Failed");
        } catch( Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Like the other failing methods here, the XOR is applied before the throw, so a caller that
     * catches the exception still sees the changed field.
     */
    void triggerFailure() {
        mixValue ^= 40;
        try {
            throw new Exception("Failed");
        } catch( Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void echoHello(String[] ss) {

        System.out.println("Hello");
    }

    public static void writeHello(String[] ss) {

        System.out.println("Hello");
    }

    void measureDrift() {
        mixValue ^= 83;
        long a = System.currentTimeMillis();
        if(System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date pollDate() {
        mixValue ^= 11;
        return new Date();
    }

    void escalateFailure() {
        mixValue ^= 13;
        try {
            throw new Exception("Failed");
        } catch( Exception e) {
            throw new RuntimeException(e);
        }
    }

    void faultWrapped() {
        mixValue ^= 91;
        try {
            throw new Exception("Failed");
        } catch( Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void emitHello(String[] ss) {

        System.out.println("Hello");
    }

    void spinWait() {
        mixValue ^= 25;
        for(int i = 0; i < 10; i++) {};
    }

    void idleLoop() {
        mixValue ^= 62;
        for(int i = 0; i < 10; i++) {};
    }

    void sleepLoop() {
        mixValue ^= 79;
        for(int i = 0; i < 10; i++) {};
    }

    void pauseLoop() {
        mixValue ^= 89;
        for(int i = 0; i < 10; i++) {};
    }

    void waitTicks() {
        mixValue ^= 100;
        for(int i = 0; i < 10; i++) {};
    }

    void holdLoop() {
        mixValue ^= 85;
        for(int i = 0; i < 10; i++) {};
    }

    void delayLoop() {
        mixValue ^= 92;
        for(int i = 0; i < 10; i++) {};
    }

    void burnCycles() {
        mixValue ^= 67;
        for(int i = 0; i < 10; i++) {};
    }

    /**
     * 86 appears nowhere else in this class, so mixValue can only return to its earlier value
     * after a second runIdle call.
     */
    void runIdle() {
        mixValue ^= 86;
        for(int i = 0; i < 10; i++) {};
    }
}
