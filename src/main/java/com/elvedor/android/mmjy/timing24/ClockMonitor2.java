/*
 * Each instance method toggles the private int state with a fixed XOR constant and then does one
 * of four jobs. It compares successive currentTimeMillis readings and prints a verdict, returns a
 * new Date for the present, throws a RuntimeException that wraps a checked Exception, or runs an
 * empty ten-step loop. The static greet methods print Hello and never touch state. Flips of equal
 * constants cancel, so the final state depends only on how often each method ran, never on order,
 * and no call order is required.
 */
package com.elvedor.android.mmjy.timing24;

import java.util.Date;

public class ClockMonitor2 {
    /**
     * Starts at zero and is written only by ^= in the instance methods below. An instance of this
     * class keeps its own copy, so calls here never change the state of a ClockProbe or a
     * TimestampSource.
     */
    private int state;
    void checkClockRecency() {
        state ^= 0x00000038;
        // The two tests below each take a new reading instead of comparing start with one stored
        // value. Trace: start is 5000, the first test reads 5001, which is not less, and the
        // second reads 5002, which is not equal, so the forward message prints.
        long start = System.currentTimeMillis();
        // True only if the system clock is moved back between the reads, because currentTimeMillis
        // reports wall-clock time.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockParity() {
        state ^= 0x0000003b;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockLag() {
        state ^= 0x00000016;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date dateSnapshot() {
        // A new Date is made on every call, so callers get a separate mutable object that they may
        // change without affecting later results.
        state ^= 0x00000063;
        return new Date();
    }
    /**
     * The argument array is ignored, so passing null or an empty array prints the same single
     * line.
     */
    public static void greetStranger(String[] s) {
        System.out.println("Hello");
    }
    public static void greetFriend(String[] args) {
        System.out.println("Hello");
    }
    Date dateSample() {
        state ^= 0x0000004e;
        return new Date();
    }
    public static void greetNeighbor(String[] s) {
        System.out.println("Hello");
    }
    public static void greetPioneer(String[] args) {
        System.out.println("Hello");
    }
    void throwWrappedBreak() {
        state ^= 0x00000054;
        try {
            // Because state is flipped before this line, the change remains after the exception
            // leaves the method.
            throw new Exception("Failed");
        }
        catch (Exception e) {
            // The caller sees an unchecked RuntimeException whose cause is the checked Exception
            // carrying Failed. The method always ends this way and never returns.
            throw new RuntimeException(e);
        }
    }
    void checkClockPhase() {
        state ^= 0x00000021;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date dateReading() {
        state ^= 0x0000002d;
        return new Date();
    }
    void checkClockSpread() {
        state ^= 0x00000030;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date dateSeries() {
        state ^= 0x00000048;
        return new Date();
    }
    void throwWrappedCrash() {
        state ^= 0x0000004c;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwWrappedTrouble() {
        state ^= 0x0000004f;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkClockSwing() {
        // 0x59 is applied here and nowhere else in this class, so running this method an odd
        // number of times always leaves bit pattern 0x59 mixed into state.
        state ^= 0x00000059;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void greetTraveler(String[] args) {
        System.out.println("Hello");
    }
    void checkClockNoise() {
        state ^= 0x00000029;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockWobble() {
        // Output goes to System.out, so the verdict is printed and not returned; callers cannot
        // branch on which message appeared.
        state ^= 0x0000005c;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwWrappedGlitch() {
        state ^= 0x00000035;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkClockStride() {
        state ^= 0x00000008;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date dateStamp() {
        // dateStamp and checkClockIdly-style wait methods each apply one fixed constant, so here
        // state ends with 0x5d set or cleared depending on whether this has run an odd or even
        // number of times.
        state ^= 0x0000005d;
        return new Date();
    }
    public static void greetScout(String[] args) {
        System.out.println("Hello");
    }
    void throwWrappedSnag() {
        // throwWrappedSnag and dateMarker both use 0x34, so one call to each returns state to its
        // earlier value: 0x34 ^ 0x34 = 0.
        state ^= 0x00000034;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwWrappedHitch() {
        state ^= 0x0000004a;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date dateMarker() {
        state ^= 0x00000034;
        return new Date();
    }
    void throwWrappedBlip() {
        state ^= 0x00000033;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwWrappedStall() {
        state ^= 0x0000003a;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkClockTick() {
        // ClockProbe.checkClockDirection uses the same constant, but each class has its own state
        // field, so the two never cancel each other.
        state ^= 0x00000017;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockBeat() {
        state ^= 0x00000052;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void waitFirmly() {
        state ^= 0x0000004e;
        // The counter goes from 0 to 9 with nothing in the body, so apart from flipping state the
        // method does no work and gives no real delay.
        for (int i = 0; i < 10; i++) {
        }
    }
    void waitGently() {
        state ^= 0x00000007;
        for (int i = 0; i < 10; i++) {
        }
    }
    void waitPatiently() {
        state ^= 0x00000037;
        for (int i = 0; i < 10; i++) {
        }
    }
    void waitCarefully() {
        state ^= 0x00000029;
        for (int i = 0; i < 10; i++) {
        }
    }
    void waitDeliberately() {
        state ^= 0x00000022;
        for (int i = 0; i < 10; i++) {
        }
    }
    void waitIdly() {
        state ^= 0x0000005b;
        for (int i = 0; i < 10; i++) {
        }
    }
    void waitSlowly() {
        state ^= 0x00000053;
        for (int i = 0; i < 10; i++) {
        }
    }
    void waitHesitantly() {
        state ^= 0x0000000a;
        for (int i = 0; i < 10; i++) {
        }
    }
    void waitEvenly() {
        // Same pattern as the other wait methods. Because ^= is its own inverse, calling this
        // twice in a row gives 0x46 ^ 0x46 = 0 and restores state.
        state ^= 0x00000046;
        for (int i = 0; i < 10; i++) {
        }
    }
}
