/*
 * Each instance method applies one XOR constant to a private int and then performs a single fixed
 * step: an empty ten-step loop, a clock comparison that prints one of three lines, a new Date, or
 * a throw of a wrapped exception. No method reads the field or calls another, so calls can come in
 * any order. Small constants combine as bits: 2 and 4 together equal 6. Static print methods are
 * independent of any instance and print Hello.
 */
package com.elvedor.android.mmjy.timing23;

import java.util.Date;

public class TimerChecker2 {

    /**
     * Starts at 0 and changes only by XOR. From 0, checkClockSlip (2) gives 2, throwClip (4) gives
     * 6, and throwStall (6) brings it back to 0. pulseLoop and idleLoop both apply 0x53 and cancel
     * each other.
     */
    private int mixBits;

    /**
     * The argument array is ignored, so null or empty input prints the same Hello.
     */
    public static void printChime(String[] args) {
        System.out.println("Hello");
    }

    void delayCycle() {
        mixBits ^= 0x51;
        // Ten iterations doing nothing; the XOR before it is all the call leaves behind.
        for (int i = 0; i < 10; i++) {}
    }

    void checkClockSlip() {
        mixBits ^= 2;
        // Every test below reads the clock again, so t0 is compared with two distinct later
        // values.
        long t0 = System.currentTimeMillis();
        // Taken only if system time steps backwards between reads, as currentTimeMillis is not
        // monotonic.
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwBurst() {
        // Runs before the throw, so the field keeps its XOR with 0x4e even though the method never
        // returns.
        mixBits ^= 0x4e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Turns the checked Exception into a RuntimeException; the original, with message
            // Failed, is its cause.
            throw new RuntimeException(e);
        }
    }

    void waitCycle() {
        mixBits ^= 0x48;
        for (int i = 0; i < 10; i++) {}
    }

    void checkClockNudge() {
        mixBits ^= 0x62;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printPing(String[] args) {
        System.out.println("Hello");
    }

    Date dateRead() {
        // 0x3f is also applied by holdCycle; one call to each cancels out.
        mixBits ^= 0x3f;
        return new Date();
    }

    void checkClockLimit() {
        mixBits ^= 0x3e;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printTone(String[] args) {
        System.out.println("Hello");
    }

    public static void printWhistle(String[] args) {
        System.out.println("Hello");
    }

    void checkClockGlide() {
        mixBits ^= 0x60;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwDrop() {
        mixBits ^= 0x2a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwSpill() {
        mixBits ^= 0xd;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateSpare() {
        mixBits ^= 0x33;
        // Returns a fresh Date for the current millisecond on every call, never a shared instance.
        return new Date();
    }

    public static void printEcho(String[] args) {
        System.out.println("Hello");
    }

    void throwStall() {
        mixBits ^= 6;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHum(String[] args) {
        System.out.println("Hello");
    }

    void throwBlast() {
        mixBits ^= 0x4f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void burnCycle() {
        mixBits ^= 0x30;
        for (int i = 0; i < 10; i++) {}
    }

    void throwHalt() {
        mixBits ^= 0x2f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void tickCycle() {
        // 0x2e, so a field at 0x40 becomes 0x6e after this loop and returns to 0x40 after a second
        // call.
        mixBits ^= 0x2e;
        for (int i = 0; i < 10; i++) {}
    }

    Date dateKeep() {
        mixBits ^= 0x15;
        return new Date();
    }

    void checkClockPulse() {
        mixBits ^= 0x2d;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void idleCycle() {
        mixBits ^= 0x56;
        for (int i = 0; i < 10; i++) {}
    }

    public static void printRing(String[] args) {
        System.out.println("Hello");
    }

    Date stampFirst() {
        mixBits ^= 0x19;
        return new Date();
    }

    void pulseLoop() {
        mixBits ^= 0x53;
        for (int i = 0; i < 10; i++) {}
    }

    Date dateSeal() {
        // XOR with 1 flips only the lowest bit: 0x10 becomes 0x11.
        mixBits ^= 1;
        return new Date();
    }

    public static void printBuzz(String[] args) {
        System.out.println("Hello");
    }

    public static void printBeep(String[] args) {
        System.out.println("Hello");
    }

    void throwClip() {
        // 4 flips one bit; together with checkClockSlip's 2 it equals throwStall's 6.
        mixBits ^= 4;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockFlip() {
        // The three readings decide the message exactly as in checkClockSlip; the constant 0x5f is
        // the only difference.
        mixBits ^= 0x5f;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockShift() {
        mixBits ^= 0x1f;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void stallCycle() {
        mixBits ^= 0x44;
        for (int i = 0; i < 10; i++) {}
    }

    void pulseCycle() {
        mixBits ^= 0x50;
        for (int i = 0; i < 10; i++) {}
    }

    void holdCycle() {
        mixBits ^= 0x3f;
        for (int i = 0; i < 10; i++) {}
    }

    void throwBounce() {
        mixBits ^= 0x1a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwQuake() {
        mixBits ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleLoop() {
        // Applies 0x53, as pulseLoop does, so calling both in either order leaves the field as it
        // was.
        mixBits ^= 0x53;
        for (int i = 0; i < 10; i++) {}
    }
}
