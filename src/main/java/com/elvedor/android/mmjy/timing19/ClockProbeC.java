/*
 * Each instance method alters a per-instance int by XOR with a fixed constant and then does one of
 * four things. It returns a new Date, reads the clock and prints whether time went back, stayed or
 * moved on, throws a RuntimeException wrapping a checked Exception, or loops ten times doing
 * nothing. Several static methods only print a greeting and need no instance. No method needs
 * another to be called before it.
 */
package com.elvedor.android.mmjy.timing19;

import java.util.Date;

public class ClockProbeC {
    /**
     * Only XOR writes this value, so its bits depend on how often each mask was applied, not on
     * call order; from 0, the even-count masks cancel.
     */
    private int mixState;

    public static void showHello(String[] args) {
        // Prints the line regardless of args, including null, because the array is not read.
        System.out.println("Hello");
    }

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    Date dateReading() {
        mixState ^= 0x59;
        // Each call allocates a new Date, so identity comparison between two results is always
        // false.
        return new Date();
    }

    public static void displayGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate() {
        mixState ^= 0x37;
        return new Date();
    }

    Date sampleDate() {
        // Shares mask 0x45 with dateRecord, so calling both leaves mixState unchanged: 0x45 ^ 0x45
        // = 0.
        mixState ^= 0x45;
        return new Date();
    }

    void probeClockTick() {
        mixState ^= 0x33;
        long before = System.currentTimeMillis();
        // The equality test reads the clock again, so it compares before with a third reading
        // rather than with the one just tested.
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void throwWrapped() {
        // Mask 5 flips bits 0 and 2, and dateToday's mask 4 flips bit 2 alone. Calling both from 0
        // gives 5 ^ 4 = 1.
        mixState ^= 5;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The caught checked Exception becomes the cause of the unchecked one, keeping the
            // message Failed reachable through getCause().
            throw new RuntimeException(e);
        }
    }

    void forceFailure() {
        mixState ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateToday() {
        mixState ^= 4;
        return new Date();
    }

    void probeClockLag() {
        mixState ^= 0x46;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date dateBuffer() {
        mixState ^= 0x34;
        return new Date();
    }

    void probeClockRate() {
        mixState ^= 0x50;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date dateStamp() {
        // Uses mask 0x49, the same as burnCycles, so one call of each restores the previous state.
        mixState ^= 0x49;
        return new Date();
    }

    void probeClockPulse() {
        mixState ^= 0x62;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void raiseAlarm() {
        mixState ^= 0x5e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure() {
        mixState ^= 0xa;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateNow() {
        mixState ^= 0xe;
        return new Date();
    }

    Date dateRecord() {
        mixState ^= 0x45;
        return new Date();
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    Date dateMarker() {
        mixState ^= 0x58;
        return new Date();
    }

    void signalError() {
        mixState ^= 0x37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date stampDate() {
        mixState ^= 0x47;
        return new Date();
    }

    void probeClockSkew() {
        mixState ^= 0x2e;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void probeClockDrift() {
        mixState ^= 0x54;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date dateSnapshot() {
        mixState ^= 0x3b;
        return new Date();
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    void pauseTicks() {
        mixState ^= 0x30;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop() {
        mixState ^= 0x2d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitCycle() {
        mixState ^= 0x39;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop() {
        mixState ^= 0x52;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallLoop() {
        mixState ^= 0x3d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnCycles() {
        mixState ^= 0x49;
        for (int i = 0; i < 10; i++) {
        }
    }

    void countSpin() {
        // Mask 9 flips bits 0 and 3: from 0 the state becomes 9.
        mixState ^= 9;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnTicks() {
        mixState ^= 0x32;
        // Exactly ten empty iterations; apart from the XOR the call has no visible effect.
        for (int i = 0; i < 10; i++) {
        }
    }
}
