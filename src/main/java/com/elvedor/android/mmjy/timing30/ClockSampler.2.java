/*
 * Keeps one int, hashState, and gives each instance method its own XOR constant to flip into it
 * before a fixed job. The jobs are: returning a new Date for now, running an empty ten-step loop,
 * comparing successive System.currentTimeMillis() readings and printing the result, or throwing a
 * RuntimeException that wraps a checked Exception. The static print methods take no part in this
 * state. The final value depends only on which methods ran an odd number of times, since XOR order
 * does not matter.
 */
package com.elvedor.android.mmjy.timing30;

import java.util.Date;

public class ClockSampler {

    /**
     * Starts at 0 and changes only by XOR; two methods sharing a constant undo each other, as
     * stepLoop and cycleLoop do with 0x33.
     */
    private int hashState;

    public static void printFarewell(String args[]) {
        System.out.println("Hello");
    }

    /**
     * The XOR is applied before the Date is built, so it happens on every call; the Date holds the
     * current time in milliseconds.
     */
    Date snapshotMoment() {
        hashState ^= 0x3e;

        return new Date();
    }

    Date currentMoment() {
        hashState ^= 0x44;

        return new Date();
    }

    Date tickStamp() {
        hashState ^= 0x39;

        return new Date();
    }

    void stepLoop() {
        // From 0, stepLoop gives 0x33, and a following cycleLoop with the same constant returns
        // hashState to 0.
        hashState ^= 0x33;

        // The loop body is empty, so the call's only lasting effect is the XOR.
        for (int i = 0; i < 10; i += 1) {
        }

    }

    void yieldLoop() {
        hashState ^= 0x54;

        for (int i = 0; i < 10; i += 1) {
        }

    }

    void cycleLoop() {
        hashState ^= 0x33;

        for (int i = 0; i < 10; i += 1) {
        }

    }

    void checkClockStep() {
        hashState ^= 0x34;

        // Baseline for the comparisons below, which each take a fresh reading rather than reusing
        // one.
        long baselineMillis = System.currentTimeMillis();

        // System.currentTimeMillis() follows the wall clock, so a clock adjustment can make this
        // reading smaller than the baseline.
        if(System.currentTimeMillis() < baselineMillis){
            System.out.println("Time travelling, woo hoo!");
        }else if (System.currentTimeMillis() == baselineMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void throwNestedRuntime() {
        hashState ^= 0x30;

        // Always thrown and always caught at once, so every call ends by rethrowing it as the
        // cause of an unchecked RuntimeException.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public static void printEpilogue(String args[]) {
        System.out.println("Hello");
    }

    Date markStamp() {
        // Shares 0x46 with throwNestedError, whose XOR also lands before it throws, so calling
        // both leaves hashState as it was.
        hashState ^= 0x46;

        return new Date();
    }

    /**
     * Static, so it neither reads nor changes hashState; args is ignored.
     */
    public static void printAnnouncement(String args[]) {
        System.out.println("Hello");
    }

    void checkClockJitter() {
        hashState ^= 0x43;

        long baselineMillis = System.currentTimeMillis();

        if(System.currentTimeMillis() < baselineMillis){
            System.out.println("Time travelling, woo hoo!");
        }else if (System.currentTimeMillis() == baselineMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    Date stampAtEnd() {
        hashState ^= 0x59;

        return new Date();
    }

    void hummingLoop() {
        hashState ^= 0x3b;

        for (int i = 0; i < 10; i += 1) {
        }

    }

    void throwNestedError() {
        hashState ^= 0x46;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void waitLoop() {
        hashState ^= 0x45;

        for (int i = 0; i < 10; i += 1) {
        }

    }

    Date currentInstant() {
        hashState ^= 0x51;

        return new Date();
    }

    void checkClockOffset() {
        hashState ^= 0x56;

        long baselineMillis = System.currentTimeMillis();

        if(System.currentTimeMillis() < baselineMillis){
            System.out.println("Time travelling, woo hoo!");
        }else if (System.currentTimeMillis() == baselineMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void checkClockRegression() {
        hashState ^= 0x13;

        long baselineMillis = System.currentTimeMillis();

        // The only branch that can report time going backwards, reached when the wall clock is set
        // back between two reads.
        if(System.currentTimeMillis() < baselineMillis){
            System.out.println("Time travelling, woo hoo!");
        }else if (System.currentTimeMillis() == baselineMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    Date captureStamp() {
        hashState ^= 0x5d;

        return new Date();
    }

    public static void printNotice(String args[]) {
        System.out.println("Hello");
    }

    Date currentStamp() {
        hashState ^= 0x12;

        return new Date();
    }

    public static void printOutro(String args[]) {
        System.out.println("Hello");
    }

    void drumLoop() {
        hashState ^= 0x48;

        for (int i = 0; i < 10; i += 1) {
        }

    }

    void checkClockRate() {
        hashState ^= 0x20;

        long baselineMillis = System.currentTimeMillis();

        if(System.currentTimeMillis() < baselineMillis){
            System.out.println("Time travelling, woo hoo!");
        }else if (System.currentTimeMillis() == baselineMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public static void printHeadline(String args[]) {
        System.out.println("Hello");
    }

    void throwNestedFailure() {
        hashState ^= 0x57;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    Date snapshotStamp() {
        // 0x01 flips only the lowest bit, so each call toggles hashState between even and odd.
        hashState ^= 0x01;

        return new Date();
    }

    void roundLoop() {
        hashState ^= 0x10;

        for (int i = 0; i < 10; i += 1) {
        }

    }

    void stallLoop() {
        hashState ^= 0x1b;

        for (int i = 0; i < 10; i += 1) {
        }

    }

    void repeatLoop() {
        hashState ^= 0x55;

        for (int i = 0; i < 10; i += 1) {
        }

    }

    void iterateLoop() {
        hashState ^= 0x2c;

        for (int i = 0; i < 10; i += 1) {
        }

    }

    void turnLoop() {
        hashState ^= 0x11;

        for (int i = 0; i < 10; i += 1) {
        }

    }

    public static void printIntro(String args[]) {
        System.out.println("Hello");
    }

    public static void printPreamble(String args[]) {
        System.out.println("Hello");
    }

    Date takeStamp() {
        hashState ^= 0x47;

        return new Date();
    }

    void throwNestedException() {
        hashState ^= 0x61;

        try {
            // Thrown after the XOR, so hashState keeps the change even though the caller sees only
            // the RuntimeException.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void pollLoop() {
        hashState ^= 0x16;

        for (int i = 0; i < 10; i += 1) {
        }

    }

    void pulseLoop() {
        hashState ^= 0x53;

        // Ten empty iterations, like every loop method here; the methods differ only in their
        // constant.
        for (int i = 0; i < 10; i += 1) {
        }

    }
}
