/*
 * A plain class with no Android dependencies whose package-private instance methods each XOR a
 * constant into the private int mixKey and then do one small thing. That thing is one of: return a
 * new Date, throw a RuntimeException wrapping a checked Exception, print which way the wall clock
 * moved between reads, or run an empty ten-iteration loop. Each instance keeps its own mixKey and
 * shares nothing with other objects. The static sayHello methods need no instance. Calls may come
 * in any order, since the final key depends only on how many times, odd or even, each constant was
 * applied.
 */
package com.elvedor.android.mmjy.filler2;

import java.util.Date;

// Filler methods: they only toggle bits of mixKey, which nothing reads.
public class PlaceholderTasks {
    /**
     * Begins at 0; the largest constant here is 0x64, so the value stays within 0..0x7f.
     */
    private int mixKey;
    /**
     * Throws on every call; the checked Exception becomes the cause of the RuntimeException, so a
     * handler catching RuntimeException can still reach the "Failed" message through getCause.
     */
    void emitFault() {
        mixKey ^= 0x58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * From 0 this makes mixKey 0x3d; calling getBetaDate afterwards makes it 0x7f.
     */
    Date getAlphaDate() {
        mixKey ^= 0x3d;
        return new Date();
    }

    /**
     * 0x42 is also used by spinLoopH, so those two calls cancel each other.
     */
    Date getBetaDate() {
        mixKey ^= 0x42;
        return new Date();
    }

    void emitCrash() {
        mixKey ^= 0x4e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getGammaDate() {
        mixKey ^= 0x32;
        return new Date();
    }

    Date getDeltaDate() {
        mixKey ^= 5;
        return new Date();
    }

    void emitGlitch() {
        mixKey ^= 0x5f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFault() {
        mixKey ^= 0xa;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getEpsilonDate() {
        mixKey ^= 0x48;
        return new Date();
    }

    /**
     * Static and reads nothing from args, so it prints the same line whatever array, or null, is
     * passed.
     */
    public static void sayHelloAlpha(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Uses 0x59 like checkClockEpsilon; running both once restores mixKey.
     */
    void emitHalt() {
        mixKey ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getOmicronDate() {
        mixKey ^= 0x3f;
        return new Date();
    }

    /**
     * Each comparison makes its own System.currentTimeMillis call, so the first message needs a
     * backward clock step between the first two reads and the second needs the third read to equal
     * the first.
     */
    void checkClockAlpha() {
        mixKey ^= 0x15;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockBeta() {
        mixKey ^= 0x64;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void emitStall() {
        mixKey ^= 0x31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockGamma() {
        mixKey ^= 0x17;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloBeta(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Like the other emit methods, the XOR happens before the throw, so mixKey changes even though
     * the call fails.
     */
    void emitTrap() {
        mixKey ^= 0x54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void emitSnag() {
        mixKey ^= 0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 0x62 matches spinLoopB, so calling both leaves mixKey unchanged.
     */
    void emitFlaw() {
        mixKey ^= 0x62;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDelta() {
        mixKey ^= 0x51;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockEpsilon() {
        mixKey ^= 0x59;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call allocates a separate Date, so two calls made in the same millisecond give equal
     * but distinct objects.
     */
    Date getEtaDate() {
        mixKey ^= 0x28;
        return new Date();
    }

    Date getThetaDate() {
        mixKey ^= 0x4c;
        return new Date();
    }

    Date getIotaDate() {
        mixKey ^= 0x1b;
        return new Date();
    }

    /**
     * The exception is created and caught in the same method only to be wrapped, so the stack
     * trace of the cause points here.
     */
    void emitJam() {
        mixKey ^= 0x27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockZeta() {
        mixKey ^= 0x26;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloGamma(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloDelta(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The loop runs exactly ten times with an empty body; only the XOR persists.
     */
    void spinLoopA() {
        mixKey ^= 0x5a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopB() {
        mixKey ^= 0x62;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopC() {
        mixKey ^= 0x2b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopD() {
        mixKey ^= 0x18;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopE() {
        mixKey ^= 0x50;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopF() {
        mixKey ^= 7;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopG() {
        mixKey ^= 0x1e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopH() {
        mixKey ^= 0x42;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopI() {
        mixKey ^= 0x32;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopJ() {
        mixKey ^= 0x34;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same constant as spinLoopE: from 0x3d, spinLoopE gives 0x6d and spinLoopK returns it to
     * 0x3d.
     */
    void spinLoopK() {
        mixKey ^= 0x50;
        for (int i = 0; i < 10; i++) {
        }
    }
}
