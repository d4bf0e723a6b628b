/*
 * Collects instance methods that toggle errorMask and then either return a new Date, compare three
 * clock readings and print a verdict, throw a RuntimeException wrapping a checked Exception, or
 * spin through an empty loop; the static methods only print Hello. errorMask is the single shared
 * state, and every instance method updates it by XOR with a constant of its own. Since XOR
 * commutes and undoes itself, the final value depends only on how many times, odd or even, each
 * method ran. Methods can be called in any order and any number of times.
 */
package com.elvedor.android.mmjy.timing4;

import java.util.Date;

public class FailureRelay {
    /**
     * Static, so it neither reads nor changes errorMask; whatever args holds, including null, the
     * output is always Hello.
     */
    public static void sayFarewell(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Default 0; every constant XORed in is at most 0x64, so the value always stays between 0 and
     * 127.
     */
    private int errorMask;
    void checkClockCycle() {
        // loopEta uses the same 0x2A, so calling both from 0 returns the field to 0.
        errorMask ^= 0x2A;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwBuried() {
        // Example: from 0 this gives 0x26; checkClockCycle then makes 0x26 ^ 0x2A = 0x0C.
        // throwHeld also uses 0x26, so it would undo this call.
        errorMask ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Since the try block always throws, this catch always runs, and the method always
            // ends by throwing the wrapper with the original Exception as its cause.
            throw new RuntimeException(e);
        }
    }
    Date dateHeld() {
        errorMask ^= 0x57;
        // A new Date per call means callers never share a returned object; its value is the
        // current time in milliseconds.
        return new Date();
    }
    Date dateFlip() {
        errorMask ^= 0x1A;
        return new Date();
    }
    void checkClockBias() {
        errorMask ^= 0x38;
        // startTime is taken once; each following comparison triggers a fresh clock read, so at
        // most three reads are made, and two when the first test succeeds.
        long startTime = System.currentTimeMillis();
        // Example: startTime 2000, this read 2000 fails the less-than test; a third read of 2000
        // prints "Time stood still!", and a third read of 2001 prints the forward message.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockRate() {
        errorMask ^= 0x0E;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockSpan() {
        // 0x64 is also used by checkClockHold, so one run of each cancels out.
        errorMask ^= 0x64;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockPhase() {
        errorMask ^= 0x22;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void loopAlpha() {
        // checkClockOffset applies the same 0x02, so these two calls also cancel in errorMask.
        errorMask ^= 0x02;
        // The body is empty, so only the mask toggle above survives the method.
        for (int index = 0; index < 10; index++) {
        }
    }
    /**
     * Like the other static greeting methods in this class, it has no link to errorMask or the
     * clock.
     */
    public static void sayLater(String[] args) {
        System.out.println("Hello");
    }

    void throwSealed() {
        errorMask ^= 0x24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The method cannot complete normally; any caller must expect a RuntimeException.
            throw new RuntimeException(e);
        }
    }
    Date dateStrip() {
        errorMask ^= 0x18;
        return new Date();
    }

    void loopBeta() {
        errorMask ^= 0x41;
        for (int index = 0; index < 10; index++) {
        }
    }
    public static void sayBye(String[] args) {
        System.out.println("Hello");
    }

    void loopGamma() {
        errorMask ^= 0x30;
        for (int index = 0; index < 10; index++) {
        }
    }
    void loopDelta() {
        errorMask ^= 0x42;
        for (int index = 0; index < 10; index++) {
        }
    }
    void loopEpsilon() {
        errorMask ^= 0x48;
        for (int index = 0; index < 10; index++) {
        }
    }
    public static void sayCiao(String[] args) {
        System.out.println("Hello");
    }

    void checkClockWindow() {
        errorMask ^= 0x0B;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockOffset() {
        // The third read is compared with startTime using ==, so being equal takes priority over
        // the forward message only when that read matches exactly.
        errorMask ^= 0x02;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockCount() {
        errorMask ^= 0x2E;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockSlew() {
        errorMask ^= 0x34;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void loopZeta() {
        errorMask ^= 0x25;
        // Example: loopZeta from 0 leaves 0x25, and a later loopEta makes 0x25 ^ 0x2A = 0x0F.
        for (int index = 0; index < 10; index++) {
        }
    }
    public static void sayFine(String[] args) {
        System.out.println("Hello");
    }

    void loopEta() {
        errorMask ^= 0x2A;
        for (int index = 0; index < 10; index++) {
        }
    }

    void loopTheta() {
        errorMask ^= 0x5D;
        for (int index = 0; index < 10; index++) {
        }
    }
    public static void sayHola(String[] args) {
        System.out.println("Hello");
    }

    void checkClockJitter() {
        // With 0x13 here followed by checkClockLag's 0x1F, a zero mask becomes 0x13 ^ 0x1F = 0x0C.
        errorMask ^= 0x13;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void loopIota() {
        errorMask ^= 0x3C;
        for (int index = 0; index < 10; index++) {
        }
    }
    void checkClockLag() {
        errorMask ^= 0x1F;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwCarried() {
        errorMask ^= 0x22;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkClockHold() {
        errorMask ^= 0x64;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockFreeze() {
        errorMask ^= 0x46;
        // If the wall clock is set back between reads, the first test can succeed; the later reads
        // then never happen.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwDetained() {
        // This constant 0x06 appears only once here, so no other method in this class can cancel
        // it alone.
        errorMask ^= 0x06;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void loopKappa() {
        // The loop runs exactly ten times, from 0 to 9, with no body, so its only effect is the
        // toggle.
        errorMask ^= 0x4D;
        for (int index = 0; index < 10; index++) {
        }
    }
    void throwHeld() {
        errorMask ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void sayCheers(String[] args) {
        System.out.println("Hello");
    }

    Date dateSeal() {
        errorMask ^= 0x36;
        // Example: with errorMask at 0x0C, this call makes 0x0C ^ 0x36 = 0x3A before the new Date
        // is returned.
        return new Date();
    }

    /**
     * Ignores args and prints the same word as every other static greeting method in this class.
     */
    public static void sayHallo(String[] args) {
        System.out.println("Hello");
    }
}
