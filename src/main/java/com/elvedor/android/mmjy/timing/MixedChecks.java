/*
 * Mixes the four kinds of instance methods used across the timing package: clock-order checks that
 * print one of three messages, methods that always throw a wrapped exception, methods returning a
 * new Date, and empty ten-step loops. Each one XORs its own constant into the private bitMask
 * before anything else, so bitMask keeps, bit by bit, the parity of calls made on this instance.
 * Static greeting methods print Hello and touch no state. Because XOR is order-free and undoes
 * itself, no call sequence is required, and repeating a call reverses its effect.
 */
package com.elvedor.android.mmjy.timing;

import java.util.Date;

public class MixedChecks {
    /**
     * Int field starting at 0. All constants are below 0x80, so values stay in 0..0x7F.
     * checkClockSkew followed by raiseAlarm gives 0x62 ^ 0x05 = 0x67.
     */
    private int bitMask;

    void checkClockSkew() {
        this.bitMask = this.bitMask ^ 0x62;
        // Only the first reading is kept. Later branches compare fresh readings against t0, not
        // against each other, so the second and third readings may differ.
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseAlarm() {
        // 0x05 is shared with idlePass, so the two calls cancel.
        this.bitMask = this.bitMask ^ 0x05;
        try {
            // Catching and rethrowing wraps the checked Exception. A caller sees a
            // RuntimeException with the Failed Exception as its cause, and bitMask has already
            // changed by then.
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void verifyTime() {
        this.bitMask = this.bitMask ^ 0x34;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareTime() {
        // compareTime and pausePass both apply 0x11.
        this.bitMask = this.bitMask ^ 0x11;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwBurst() {
        this.bitMask = this.bitMask ^ 0x38;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void probeClockSkew() {
        // Applies 0x47, then runs the same three-way clock comparison as checkClockSkew.
        this.bitMask = this.bitMask ^ 0x47;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void testClockSkew() {
        this.bitMask = this.bitMask ^ 0x45;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failAlarm() {
        // Applies 0x48 and then always throws, so no normal return follows this XOR.
        this.bitMask = this.bitMask ^ 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void sayHey(String[] args) {
        // Static and ignores args, so calling it never alters any instance's bitMask.
        System.out.println("Hello");
    }

    void examineClockSkew() {
        this.bitMask = this.bitMask ^ 0x07;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchStamp() {
        // From 0, fetchStamp then readStamp gives 0x5A ^ 0x53 = 0x09. Each returns its own new
        // Date.
        this.bitMask = this.bitMask ^ 0x5A;
        return new Date();
    }

    public static void sayWelcome(String[] args) {
        System.out.println("Hello");
    }

    void crashAlarm() {
        this.bitMask = this.bitMask ^ 0x31;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    public static void showWelcome(String[] args) {
        System.out.println("Hello");
    }

    void scanClockSkew() {
        this.bitMask = this.bitMask ^ 0x56;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readStamp() {
        this.bitMask = this.bitMask ^ 0x53;
        return new Date();
    }

    void tripAlarm() {
        // Applies 0x25 before the guaranteed throw, like raiseAlarm.
        this.bitMask = this.bitMask ^ 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date grabStamp() {
        this.bitMask = this.bitMask ^ 0x52;
        return new Date();
    }

    public static void printWave(String[] args) {
        System.out.println("Hello");
    }

    void inspectTime() {
        this.bitMask = this.bitMask ^ 0x0C;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHey(String[] args) {
        System.out.println("Hello");
    }

    void readClockSkew() {
        // readClockSkew and pickStamp both use 0x60, so one call of each leaves bitMask unchanged.
        this.bitMask = this.bitMask ^ 0x60;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void traceClockSkew() {
        this.bitMask = this.bitMask ^ 0x61;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date pickStamp() {
        // Returns a new Date at millisecond precision and undoes readClockSkew's 0x60 toggle if
        // that ran once before.
        this.bitMask = this.bitMask ^ 0x60;
        return new Date();
    }

    public static void printGreet(String[] args) {
        System.out.println("Hello");
    }

    void sampleClockSkew() {
        this.bitMask = this.bitMask ^ 0x17;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date queryStamp() {
        // queryStamp then obtainStamp gives 0x3D ^ 0x06 = 0x3B from a start of 0.
        this.bitMask = this.bitMask ^ 0x3D;
        return new Date();
    }

    Date obtainStamp() {
        this.bitMask = this.bitMask ^ 0x06;
        return new Date();
    }

    void throwBreak() {
        this.bitMask = this.bitMask ^ 0x18;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void pollClockSkew() {
        // 0x5C is the same constant as rotatePass.
        this.bitMask = this.bitMask ^ 0x5C;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinPass() {
        // The loop body is empty and i simply counts 0 to 9, so the 0x3C toggle is the whole
        // effect.
        this.bitMask = this.bitMask ^ 0x3C;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idlePass() {
        this.bitMask = this.bitMask ^ 0x05;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pausePass() {
        this.bitMask = this.bitMask ^ 0x11;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnPass() {
        this.bitMask = this.bitMask ^ 0x24;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitPass() {
        this.bitMask = this.bitMask ^ 0x4B;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallPass() {
        this.bitMask = this.bitMask ^ 0x27;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayPass() {
        this.bitMask = this.bitMask ^ 0x54;
        for (int i = 0; i < 10; i++) {
        }
    }

    void holdPass() {
        // 0x64 sets bits 2, 5 and 6 when they are clear and clears them when they are set.
        this.bitMask = this.bitMask ^ 0x64;
        for (int i = 0; i < 10; i++) {
        }
    }

    void rotatePass() {
        // Uses 0x5C, like pollClockSkew, so running both once leaves bitMask where it started.
        this.bitMask = this.bitMask ^ 0x5C;
        for (int i = 0; i < 10; i++) {
        }
    }

}
