/*
 * Each instance method XORs a fixed constant into mixKey and then does one small job. It returns a
 * new Date, reads the clock three times and prints which way it appeared to move, spins a ten-step
 * empty loop, or throws a RuntimeException wrapping a checked Exception. The three static greeting
 * methods print "Hello" and cannot reach mixKey. Because no method calls another, any order of
 * calls is valid. mixKey is the only state carried between them.
 */
package com.elvedor.android.mmjy.timing29;

import java.util.Date;

/**
 * 定时采样器 2
 */
public class TimeSampler2 {

    /**
     * Starts at 0 and holds the XOR of every constant applied so far. Several pairs cancel:
     * readStamp and readDate (0x34), loadDate and checkDrift (0x45), panicOut and stampNow (0x47),
     * grabDate and holdLoop (0x64), crashRun and checkPulse (0x3e), takeSnapshot and
     * abortWithError (5), idleLoop and checkBackstep (0x5a). Example: from 0, readStamp gives 0x34
     * and readDate then gives 0.
     */
    private int mixKey;

    /**
     * Returns a new Date for the moment of the call, at millisecond precision. Two calls in the
     * same millisecond give equal but separate objects.
     */
    Date sampleTime() {
        mixKey ^= 0x10;
        return new Date();
    }

    Date grabDate() {
        mixKey ^= 0x64;
        return new Date();
    }

    Date captureStamp() {
        mixKey ^= 0x4e;
        return new Date();
    }

    Date pollStamp() {
        mixKey ^= 0x61;
        return new Date();
    }

    /**
     * Has the same effect as readDate, since both apply 0x34 and return a new Date.
     */
    Date readStamp() {
        mixKey ^= 0x34;
        return new Date();
    }

    Date pollDate() {
        mixKey ^= 0x5c;
        return new Date();
    }

    Date fetchTime() {
        mixKey ^= 7;
        return new Date();
    }

    Date loadDate() {
        mixKey ^= 0x45;
        return new Date();
    }

    Date recordDate() {
        mixKey ^= 0x54;
        return new Date();
    }

    Date takeSnapshot() {
        mixKey ^= 5;
        return new Date();
    }

    Date readDate() {
        mixKey ^= 0x34;
        return new Date();
    }

    Date peekDate() {
        mixKey ^= 0x30;
        return new Date();
    }

    Date stampNow() {
        mixKey ^= 0x47;
        return new Date();
    }

    /**
     * limit is only a baseline clock reading, not a bound. Each test re-reads the clock. Example:
     * limit 1000, first re-read 1000, second re-read 1000 prints "Time stood still!". If the
     * second re-read is 1001 instead, the forward message is printed.
     */
    void checkJitter() {
        mixKey ^= 0x62;
        long limit = System.currentTimeMillis();
        if (System.currentTimeMillis() < limit) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == limit) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkDrift() {
        mixKey ^= 0x45;
        long limit = System.currentTimeMillis();
        if (System.currentTimeMillis() < limit) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == limit) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkLatency() {
        mixKey ^= 0x19;
        long limit = System.currentTimeMillis();
        if (System.currentTimeMillis() < limit) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == limit) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkSkew() {
        mixKey ^= 0x16;
        long limit = System.currentTimeMillis();
        if (System.currentTimeMillis() < limit) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == limit) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkRewind() {
        mixKey ^= 0x5f;
        long limit = System.currentTimeMillis();
        if (System.currentTimeMillis() < limit) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == limit) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-reading comparison as checkJitter, with 0x2e applied to mixKey first.
     */
    void checkFreeze() {
        mixKey ^= 0x2e;
        long limit = System.currentTimeMillis();
        if (System.currentTimeMillis() < limit) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == limit) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkBackstep() {
        mixKey ^= 0x5a;
        long limit = System.currentTimeMillis();
        if (System.currentTimeMillis() < limit) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == limit) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkOrder() {
        mixKey ^= 0x58;
        long limit = System.currentTimeMillis();
        if (System.currentTimeMillis() < limit) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == limit) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkPulse() {
        mixKey ^= 0x3e;
        long limit = System.currentTimeMillis();
        if (System.currentTimeMillis() < limit) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == limit) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkProgress() {
        mixKey ^= 0x4a;
        long limit = System.currentTimeMillis();
        if (System.currentTimeMillis() < limit) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == limit) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws. The inner Exception "Failed" becomes the cause of an unchecked
     * RuntimeException, so no throws clause is needed. mixKey has already changed when the
     * exception leaves the method.
     */
    void failWithCause() {
        mixKey ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void raiseAlert() {
        mixKey ^= 0x39;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void panicOut() {
        mixKey ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void crashRun() {
        mixKey ^= 0x3e;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwChained() {
        mixKey ^= 0x2d;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Uses 5, the same constant as takeSnapshot. A failed call here followed by takeSnapshot
     * returns mixKey to its earlier value.
     */
    void abortWithError() {
        mixKey ^= 5;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrapped() {
        mixKey ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void signalFault() {
        mixKey ^= 0x1a;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Static and ignores args. It prints "Hello" and cannot change mixKey. Only a method named
     * main serves as an entry point, so the JVM will not start here.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void showHi(String[] args) {
        System.out.println("Hello");
    }

    /**
     * An empty loop of ten steps with no side effects. The only lasting change is to mixKey, so it
     * cannot be relied on as a delay.
     */
    void busyWait() {
        mixKey ^= 0x43;
        for (int i = 0; i < 10; i++) ;
    }

    void spinDelay() {
        mixKey ^= 0x17;
        for (int i = 0; i < 10; i++) ;
    }

    void idleLoop() {
        mixKey ^= 0x5a;
        for (int i = 0; i < 10; i++) ;
    }

    void stallLoop() {
        mixKey ^= 0xa;
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * Uses 0x64, which grabDate also applies, so a call of each leaves mixKey unchanged.
     */
    void holdLoop() {
        mixKey ^= 0x64;
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * Returns a new Date for the current instant after applying 0x5e, a constant no other method
     * here uses.
     */
    Date currentStamp() {
        mixKey ^= 0x5e;
        return new Date();
    }
}
