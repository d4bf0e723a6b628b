/*
 * A plain class whose package-private instance methods each XOR a constant into the private int
 * mixSeed and then return a new Date, throw a wrapped exception, print a clock comparison or spin
 * an empty ten-step loop. Each instance has its own mixSeed, and the static sayHello methods need
 * no instance. Since XOR is order-independent and self-inverse, any sequence of calls yields the
 * same seed as the same calls reordered.
 */
package com.elvedor.android.mmjy.filler2;

import java.util.Date;

// Filler methods: they only toggle bits of mixSeed, which nothing reads.
public class SpareTasks {
    /**
     * Starts at 0; no constant here exceeds 0x5f, so the value stays within 0..0x7f.
     */
    private int mixSeed;
    /**
     * The XOR runs first, then a RuntimeException whose cause carries the message "Failed" always
     * escapes.
     */
    void emitVolley() {
        mixSeed ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloEpsilon(String[] args) {
        System.out.println("Hello");
    }

    Date getOmegaDate() {
        mixSeed ^= 0x1a;
        return new Date();
    }

    Date getSigmaDate() {
        mixSeed ^= 0x5d;
        return new Date();
    }

    /**
     * 0x3d matches getKappaDate, so calling both once cancels out.
     */
    void checkClockEta() {
        mixSeed ^= 0x3d;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getTauDate() {
        mixSeed ^= 0x13;
        return new Date();
    }

    void emitSurge() {
        mixSeed ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and independent of args, so null or any array prints one identical line.
     */
    public static void sayHelloZeta(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloEta(String[] args) {
        System.out.println("Hello");
    }

    Date getUpsilonDate() {
        mixSeed ^= 0x27;
        return new Date();
    }

    Date getChiDate() {
        mixSeed ^= 0x1c;
        return new Date();
    }

    void emitRupture() {
        mixSeed ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares 0xf with emitRecoil: from 0 this gives 0x0f and emitRecoil brings it back to 0.
     */
    void emitOverrun() {
        mixSeed ^= 0xf;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void emitCollapse() {
        mixSeed ^= 0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloTheta(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloIota(String[] args) {
        System.out.println("Hello");
    }

    void emitMeltdown() {
        mixSeed ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getRhoDate() {
        mixSeed ^= 0x32;
        return new Date();
    }

    /**
     * 0x27 is also applied by getUpsilonDate, so the pair restores mixSeed.
     */
    void emitStrain() {
        mixSeed ^= 0x27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloKappa(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same constant as spinLoopX, so those two calls cancel. Which message prints depends only on
     * the three clock reads.
     */
    void checkClockIota() {
        mixSeed ^= 0x19;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getPsiDate() {
        mixSeed ^= 0x29;
        return new Date();
    }

    /**
     * 0x3c matches spinLoopM; from 0x3d the result is 0x01.
     */
    Date getLambdaDate() {
        mixSeed ^= 0x3c;
        return new Date();
    }

    public static void sayHelloLambda(String[] args) {
        System.out.println("Hello");
    }

    Date getKappaDate() {
        mixSeed ^= 0x3d;
        return new Date();
    }

    void emitRecoil() {
        mixSeed ^= 0xf;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoopL() {
        mixSeed ^= 0x4b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopM() {
        mixSeed ^= 0x3c;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Ten empty iterations follow the XOR, so mixSeed is the only state the method changes.
     */
    void spinLoopV() {
        mixSeed ^= 0x3e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopO() {
        mixSeed ^= 0x43;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopP() {
        mixSeed ^= 0x5f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopQ() {
        mixSeed ^= 0x4e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopR() {
        mixSeed ^= 0x31;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopS() {
        mixSeed ^= 0x23;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopT() {
        mixSeed ^= 0x38;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopU() {
        mixSeed ^= 9;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopW() {
        mixSeed ^= 0x14;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopX() {
        mixSeed ^= 0x19;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopY() {
        mixSeed ^= 0x53;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * 0x2a flips bits 1, 3 and 5: for example 0x3c becomes 0x16.
     */
    void spinLoopZ() {
        mixSeed ^= 0x2a;
        for (int i = 0; i < 10; i++) {
        }
    }
}
