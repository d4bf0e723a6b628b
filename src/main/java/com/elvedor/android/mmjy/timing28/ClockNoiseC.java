/*
 * Repeats the toggle-then-act pattern on its own private int, with more of its instance methods
 * returning fresh Date objects. Each instance method first XORs a fixed constant into the field.
 * It then returns new Date(), prints which way the wall clock moved across up to three readings,
 * throws a RuntimeException wrapping a checked one, or runs an empty ten-step loop. Calls can come
 * in any order; only how many times each method ran, odd or even, shapes the field.
 */
package com.elvedor.android.mmjy.timing28;

import java.util.Date;

public class ClockNoiseC {
    /**
     * Separate from the masks in ClockNoiseA and ClockNoiseB; toggling here never changes their
     * state.
     */
    private int scrambleMaskC;

    /**
     * createDateCounter, createDateBlock and throwWrappedMiss all use 0x3f, so any two of them run
     * together cancel out: 0x3f ^ 0x3f = 0.
     */
    Date createDateCounter() {
        scrambleMaskC ^= 0x3f;
        return new Date();
    }

    Date createDateCursor() {
        scrambleMaskC ^= 0x55;
        return new Date();
    }

    public static void sayHelloSixteenth(String[] args) {
        System.out.println("Hello");
    }

    Date createDateStub() {
        scrambleMaskC ^= 0x13;
        return new Date();
    }

    /**
     * The Exception created here never escapes on its own. It reaches callers only as the cause of
     * the RuntimeException.
     */
    void throwWrappedMishap() {
        scrambleMaskC ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints exactly one of three fixed lines per call and returns nothing, so standard output is
     * the only place the result shows.
     */
    void reportClockBeat() {
        scrambleMaskC ^= 0x1b;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date createDateRelay() {
        scrambleMaskC ^= 0x1f;
        return new Date();
    }

    Date createDateBlock() {
        scrambleMaskC ^= 0x3f;
        return new Date();
    }

    Date createDateHandle() {
        scrambleMaskC ^= 0x27;
        return new Date();
    }

    Date createDateFrame() {
        scrambleMaskC ^= 0x5e;
        return new Date();
    }

    public static void sayHelloSeventeenth(String[] args) {
        System.out.println("Hello");
    }

    Date createDateGate() {
        scrambleMaskC ^= 0x0e;
        return new Date();
    }

    public static void sayHelloEighteenth(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedMiss() {
        scrambleMaskC ^= 0x3f;
        try {
              throw new Exception("Failed");
          } catch (Exception e) {
              throw new RuntimeException(e);
          }
    }

    void throwWrappedDetour() {
        scrambleMaskC ^= 0x2e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedTrip() {
        scrambleMaskC ^= 0x2b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date createDateVault() {
        scrambleMaskC ^= 0x2d;
        return new Date();
    }

    /**
     * The baseline is taken before either test, so each test compares a later reading against an
     * earlier one.
     */
    void reportClockHalt() {
        scrambleMaskC ^= 0x23;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloNineteenth(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedRecoil() {
        scrambleMaskC ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedOverrun() {
        scrambleMaskC ^= 0x04;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockBlink() {
        scrambleMaskC ^= 0x54;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The returned Date reflects the moment new Date() runs, which is after the mask toggle.
     */
    Date createDateNotch() {
        scrambleMaskC ^= 0x3c;
        return new Date();
    }

    void throwWrappedCrumble() {
        scrambleMaskC ^= 0x1a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloTwenty(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloTwentyOne(String[] args) {
        System.out.println("Hello");
    }

    void reportClockTock() {
        scrambleMaskC ^= 0x5a;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloTwentyTwo(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedSnap() {
        scrambleMaskC ^= 0x1d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Two toggles combine as XOR: from 0, throwWrappedSnap (0x1d) then this call (0x3a) gives 0x1d
     * ^ 0x3a = 0x27.
     */
    void throwWrappedLurch() {
        scrambleMaskC ^= 0x3a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFlinch() {
        scrambleMaskC ^= 0x5d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and stateless; each call prints Hello once, however many times it is run.
     */
    public static void sayHelloTwentyThree(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloTwentyFour(String[] args) {
        System.out.println("Hello");
    }

    void idleSpinTango() {
        scrambleMaskC ^= 0x17;
        for (int i = 0; i < 10; i++) { }
    }

    void idleSpinUniform() {
        scrambleMaskC ^= 0x38;
        for (int i = 0; i < 10; i++) { }
    }

    void idleSpinVictor() {
        scrambleMaskC ^= 0x11;
        for (int i = 0; i < 10; i++) { }
    }

    void idleSpinWhiskey() {
        scrambleMaskC ^= 0x1f;
        for (int i = 0; i < 10; i++) { }
    }

    void idleSpinXray() {
        scrambleMaskC ^= 0x61;
        for (int i = 0; i < 10; i++) { }
    }

    void idleSpinYankee() {
        scrambleMaskC ^= 0x1c;
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Like the other empty-loop methods, its only lasting effect is the XOR on the field.
     */
    void idleSpinZulu() {
        scrambleMaskC ^= 0x3e;
        for (int i = 0; i < 10; i++) { }
    }
}
