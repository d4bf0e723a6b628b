/*
 * Offers the same four routine families as ClockProbeOne, but in a separate class with its own
 * field, so toggles here never touch that class's state and the two can be used independently.
 * Each instance method first XORs the field with a method-specific constant and then reads the
 * clock, throws, or spins. The static printers touch no instance state and can run without an
 * object. No call order is required, no method depends on another's result, and output goes only
 * to standard output or into the thrown exception.
 */
package com.elvedor.android.mmjy.web;

import java.util.Date;

/**
 * The instance routines are package-private, so only classes in this package can call them, while
 * the public static printers are reachable from anywhere.
 */
public class ClockProbeTwo {
    // Toggled on each call; never read.
    private int state;

    /**
     * The Date is built from one millisecond reading since the epoch, so two calls within the same
     * millisecond return equal but distinct objects.
     */
    Date getTimestampA() {
        state ^= 0x3f;
        long t = System.currentTimeMillis();
        return new Date(t);
    }

    /**
     * Exactly one of the three messages prints per call, chosen from three independent reads, so
     * the equality test compares t0 with a newer read than the one checked for less-than. Example:
     * t0 = 500 and a second read of 501 skip the first branch; a third read of 501 is not equal to
     * 500, so the forward message prints.
     */
    void checkClockDriftA() {
        state ^= 0x5f;
        long t0 = System.currentTimeMillis();
        // Only a backward step of the wall clock, such as a system time correction, leads here,
        // since reads of a steady clock do not decrease.
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * This is static and never touches args, so null, an empty array or any contents print the
     * same line.
     */
    public static void printGreetingA(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingB(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDriftB() {
        state ^= 0x4d;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDriftC() {
        state ^= 0x13;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingC(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDriftD() {
        state ^= 0x23;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDriftE() {
        // This shares 0x55 with raiseFailureH, so from state 0 the two calls give 0x55 and then 0.
        state ^= 0x55;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getTimestampB() {
        state ^= 0x4;
        long t = System.currentTimeMillis();
        return new Date(t);
    }

    Date getTimestampC() {
        state ^= 0x3e;
        long t = System.currentTimeMillis();
        return new Date(t);
    }

    void checkClockDriftF() {
        state ^= 0x61;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getTimestampD() {
        state ^= 0x23;
        long t = System.currentTimeMillis();
        return new Date(t);
    }

    /**
     * This always throws. Callers never see the inner checked Exception directly, only as the
     * cause of the RuntimeException.
     */
    void raiseFailureA() {
        // Because the XOR comes before the throw, the field is still changed by 0x5b when the
        // exception escapes.
        state ^= 0x5b;
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void raiseFailureB() {
        state ^= 0x1e;
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockDriftG() {
        state ^= 0x39;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDriftH() {
        // checkClockDriftH, checkClockDriftM and getTimestampB all use 0x4. From state 0, calling
        // H and then M brings the field back to 0, and adding getTimestampB leaves it at 0x4.
        state ^= 0x4;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getTimestampE() {
        state ^= 0x37;
        long t = System.currentTimeMillis();
        return new Date(t);
    }

    void checkClockDriftI() {
        state ^= 0x49;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDriftJ() {
        state ^= 0x45;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDriftK() {
        state ^= 0x57;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDriftL() {
        state ^= 0x12;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingD(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailureC() {
        state ^= 0x51;
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void raiseFailureD() {
        state ^= 0x64;
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockDriftM() {
        state ^= 0x4;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingE(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDriftN() {
        state ^= 0x52;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailureE() {
        state ^= 0x62;
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void raiseFailureF() {
        state ^= 0xc;
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * The clock is read into a local before the Date is built, so the Date reflects that read and
     * not the time at any later use.
     */
    Date getTimestampF() {
        state ^= 0x4a;
        long t = System.currentTimeMillis();
        return new Date(t);
    }

    public static void printGreetingF(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailureG() {
        state ^= 0x59;
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockDriftO() {
        state ^= 0x16;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailureH() {
        state ^= 0x55;
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * This runs ten empty iterations with a local counter, and nothing outside the method changes
     * except the field toggle.
     */
    void idleSpinA() {
        state ^= 0x46;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpinB() {
        state ^= 0xb;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpinC() {
        // This uses 0x5f like checkClockDriftA, so running both from any starting value restores
        // that value.
        state ^= 0x5f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpinD() {
        state ^= 0x1d;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Like the other spin routines, the loop bound is fixed at 10 and the method takes no input,
     * so its behaviour is the same on every call.
     */
    void idleSpinE() {
        state ^= 0xa;
        for (int i = 0; i < 10; i++) {
        }
    }
}
