/*
 * Each instance method XORs a per-instance int with its own constant before doing its work. That
 * work is one of: return a new Date, print one of three messages after comparing clock reads,
 * throw an unchecked exception that wraps a checked one, or spin an empty ten-step loop. The
 * static greeting methods print one line and share no state with the instance methods. Calls are
 * independent of each other, and the only thing carried between them is the bit pattern of the
 * int.
 */
package com.elvedor.android.mmjy.timing19;

import java.util.Date;

public class ClockProbeB {
    /**
     * Exists separately in every instance, starting at 0. Masks combine bit by bit: probeClockTick
     * (0x13) then dateReading (0x15) leaves 0x13 ^ 0x15 = 0x06.
     */
    private int mixState;

    void probeClockTick() {
        mixState ^= 0x13;
        long before = System.currentTimeMillis();
        // Exactly one message prints per call. The less-than test comes first, and a separate
        // third read decides between equal and greater when the second read did not go backward.
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void throwWrapped() {
        mixState ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The rethrown RuntimeException carries the caught Exception as its cause, so a
            // handler that unwraps it finds the message Failed.
            throw new RuntimeException(e);
        }
    }

    void forceFailure() {
        mixState ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateReading() {
        mixState ^= 0x15;
        return new Date();
    }

    void probeClockLag() {
        mixState ^= 0x4b;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void probeClockRate() {
        // Mask 2 flips only bit 1, so two calls to this method return the state to its earlier
        // value.
        mixState ^= 2;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Static, so it runs without an instance and leaves every mixState alone; args may be null
     * because it is not read.
     */
    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    void probeClockPulse() {
        mixState ^= 0x5b;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void probeClockSkew() {
        mixState ^= 0x4e;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void probeClockDrift() {
        mixState ^= 0x48;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date currentDate() {
        mixState ^= 0xc;
        // Returns a new Date on every call; callers get the time at the moment of construction,
        // not a shared cached value.
        return new Date();
    }

    Date sampleDate() {
        mixState ^= 0xf;
        return new Date();
    }

    void probeClockBias() {
        mixState ^= 0x3d;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date dateToday() {
        mixState ^= 0x22;
        return new Date();
    }

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    Date dateBuffer() {
        mixState ^= 0x1b;
        return new Date();
    }

    Date dateStamp() {
        mixState ^= 0x64;
        return new Date();
    }

    Date dateNow() {
        mixState ^= 0x1a;
        return new Date();
    }

    void raiseAlarm() {
        mixState ^= 4;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateRecord() {
        mixState ^= 0x3e;
        return new Date();
    }

    public static void displayGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date dateMarker() {
        mixState ^= 0x5f;
        return new Date();
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    Date stampDate() {
        mixState ^= 0x27;
        return new Date();
    }

    void raiseFailure() {
        mixState ^= 0x1c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void signalError() {
        mixState ^= 0x17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void probeClockShift() {
        mixState ^= 0x58;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void forceErrorCore() {
        // Mask 8 flips only bit 3, so from 0 the state becomes 8, and another call restores 0.
        mixState ^= 8;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    Date dateSnapshot() {
        mixState ^= 0x36;
        return new Date();
    }

    void provokeError() {
        mixState ^= 0x46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Every path through this method throws, so a caller never continues past it without a
            // handler for RuntimeException.
            throw new RuntimeException(e);
        }
    }

    void triggerFault() {
        // Uses the same mask 0xc as currentDate, so one call of each in either order cancels out:
        // 0 ^ 0xc ^ 0xc = 0.
        mixState ^= 0xc;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateCapture() {
        mixState ^= 0x47;
        return new Date();
    }

    void pauseTicks() {
        mixState ^= 0xb;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop() {
        mixState ^= 0x50;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitCycle() {
        mixState ^= 0x2a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop() {
        mixState ^= 0x18;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallLoop() {
        mixState ^= 0x4a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnCycles() {
        mixState ^= 0x5b;
        // Ten empty iterations; the loop variable is local, so nothing but the XOR above outlives
        // the call.
        for (int i = 0; i < 10; i++) {
        }
    }

    void countSpin() {
        mixState ^= 0x46;
        // Shares mask 0x46 with provokeError, so pairing the two leaves mixState as it was.
        for (int i = 0; i < 10; i++) {
        }
    }
}
