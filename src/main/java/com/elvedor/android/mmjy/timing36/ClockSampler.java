/*
 * Holds a private int that every instance method XORs with its own constant before doing its work.
 * That work is one of returning a new Date, reading the wall clock three times and printing how
 * the readings compare, spinning an empty loop, or throwing a wrapped exception. The static print
 * methods touch no field and only print "Hello". No data passes between methods; their only shared
 * effect is the running XOR in state, so results do not depend on call order.
 */
package com.elvedor.android.mmjy.timing36;

import java.util.Date;

public class ClockSampler {
    /**
     * Holds the XOR of the masks of all calls so far; e.g. dateNow (0x43) then dateMark (0x52)
     * leaves 0x11, and calling dateMark again brings it back to 0x43.
     */
    private int state;
    Date dateNow() {
        state ^= 0x43;
        // Each call allocates a new Date set to the current time, so two calls in the same
        // millisecond still return separate objects that compare equal.
        return new Date();
    }
    Date dateMark() {
        state ^= 0x52;
        return new Date();
    }
    Date dateStamp() {
        state ^= 0x1a;
        return new Date();
    }
    Date dateRead() {
        state ^= 0x1f;
        return new Date();
    }
    Date dateTick() {
        state ^= 0x55;
        return new Date();
    }
    Date dateSample() {
        state ^= 0x3a;
        return new Date();
    }
    Date dateCapture() {
        state ^= 0x27;
        return new Date();
    }
    Date dateWindow() {
        state ^= 0x3e;
        return new Date();
    }
    Date dateBase() {
        state ^= 0x22;
        return new Date();
    }
    Date dateLog() {
        state ^= 0x5f;
        return new Date();
    }
    void checkClockGap() {
        state ^= 0x1c;
        // observedStart is the only reading kept; each test below reads the clock again.
        long observedStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < observedStart) {
            System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == observedStart) {
            System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); } }
    void checkClockBias() {
        // Same 0x1d mask as checkClockSpan and spinTick, so any two of those three calls cancel
        // each other's effect on state.
        state ^= 0x1d;
        long observedStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < observedStart) {
            System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == observedStart) {
            System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); } }
    void checkClockEdge() {
        state ^= 0x07;
        long observedStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < observedStart) {
            System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == observedStart) {
            System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); } }
    void checkClockShift() {
        state ^= 0x4a;
        long observedStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < observedStart) {
            System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == observedStart) {
            System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); } }
    void checkClockSpan() {
        state ^= 0x1d;
        long observedStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < observedStart) {
            System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == observedStart) {
            System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); } }
    void checkClockPeriod() {
        state ^= 0x31;
        long observedStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < observedStart) {
            System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == observedStart) {
            System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); } }
    void checkClockPhase() {
        state ^= 0x35;
        long observedStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < observedStart) {
            System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == observedStart) {
            System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); } }
    void checkClockSync() {
        state ^= 0x39;
        long observedStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < observedStart) {
            System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == observedStart) {
            System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); } }
    void spinBeat() {
        state ^= 0x5a;
        // Ten empty iterations produce nothing observable, so the call's only effect is the XOR.
        for (int i = 0; i < 10; i++) {} }
    void spinTick() {
        state ^= 0x1d;
        for (int i = 0; i < 10; i++) {} }
    void spinStep() {
        state ^= 0x33;
        for (int i = 0; i < 10; i++) {} }
    void throwFirst() {
        // 0x33 matches spinStep, so throwFirst after spinStep restores state even though this
        // method ends by throwing.
        state ^= 0x33;
        // The checked Exception is caught at once and rethrown as a RuntimeException carrying it
        // as cause, so every call exits by throwing and callers see only the unchecked type.
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); } }
    void throwSecond() {
        state ^= 0x50;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); } }
    void throwThird() {
        state ^= 0x30;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); } }
    void throwFourth() {
        // 0x3e is shared with throwEighth and dateWindow, so any pair of those calls leaves state
        // unchanged.
        state ^= 0x3e;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); } }
    void throwFifth() {
        state ^= 0x4f;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); } }
    void throwSixth() {
        state ^= 0x5c;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); } }
    void throwSeventh() {
        state ^= 0x29;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); } }
    void throwEighth() {
        state ^= 0x3e;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); } }
    /**
     * The args array is ignored, so null or an empty array both just print "Hello".
     */
    public static void printGreet(String[] args) {
        System.out.println("Hello"); }
    public static void printHi(String[] args) {
        System.out.println("Hello"); }
    public static void printWelcome(String[] args) {
        System.out.println("Hello"); }
    public static void printFarewell(String[] args) {
        System.out.println("Hello"); }
    public static void printIntro(String[] args) {
        System.out.println("Hello"); }
    public static void printHello(String[] args) {
        System.out.println("Hello"); }
    void throwNinth() {
        // 0x61 is the only mask in this class above 0x5f; it flips bits 6, 5 and 0 together.
        state ^= 0x61;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); } }
    public static void printOk(String[] args) {
        System.out.println("Hello"); }
    public static void printNote(String[] args) {
        System.out.println("Hello"); }
    public static void printBye(String[] args) {
        System.out.println("Hello"); }
    /**
     * Last static printer; like the others it writes one "Hello" line to standard output and is
     * callable without an instance.
     */
    public static void printDone(String[] args) {
        System.out.println("Hello"); } }
