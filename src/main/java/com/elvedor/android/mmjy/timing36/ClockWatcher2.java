/*
 * Each instance method flips bits of the private state field with a fixed XOR mask and then does
 * one thing. It either returns a new Date, checks whether successive wall-clock reads went back,
 * stayed level or moved on and prints the verdict, runs an empty loop, or throws a
 * RuntimeException wrapping a checked one. The static print methods ignore their argument and
 * print "Hello". Methods are independent apart from the shared XOR accumulator, so any call order
 * is allowed, and a method that throws still leaves its mask applied.
 */
package com.elvedor.android.mmjy.timing36;

import java.util.Date;

public class ClockWatcher2 {
    /**
     * Starts at 0; throwSix and throwSeven both use 0x34, so calling each once returns it to its
     * earlier value.
     */
    private int state;
    void checkClockBeat() {
        state ^= 0x42;
        // This first reading is the baseline; the branches below compare fresh readings against
        // it, not against each other.
        long observedStart = System.currentTimeMillis();
        // True only if the system clock was adjusted backward after observedStart was taken.
        if (System.currentTimeMillis() < observedStart) {
            System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == observedStart) {
            System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); } }
    void checkClockHold() {
        state ^= 0x31;
        long observedStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < observedStart) {
            System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == observedStart) {
            System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); } }
    Date dateFix() {
        state ^= 0x33;
        // A new Date with the current time is made on every call, so the returned object is never
        // shared with another caller.
        return new Date();
    }
    Date dateSpan() {
        state ^= 0x1a;
        return new Date();
    }
    void checkClockTrack() {
        state ^= 0x17;
        long observedStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < observedStart) {
            System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == observedStart) {
            System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); } }
    void spinFlow() {
        state ^= 0x20;
        // The empty loop yields no result, so the call changes only state.
        for (int i = 0; i < 10; i++) {} }
    void checkClockFlux() {
        state ^= 0x1c;
        long observedStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < observedStart) {
            System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == observedStart) {
            System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); } }
    void checkClockMark() {
        state ^= 0x40;
        long observedStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < observedStart) {
            System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == observedStart) {
            System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); } }
    /**
     * The args parameter is unused, so this can be invoked with null and still prints "Hello".
     */
    public static void printHowdy(String[] args) {
        System.out.println("Hello"); }
    public static void printHail(String[] args) {
        System.out.println("Hello"); }
    public static void printSalute(String[] args) {
        System.out.println("Hello"); }
    public static void printCheers(String[] args) {
        System.out.println("Hello"); }
    public static void printGoodbye(String[] args) {
        System.out.println("Hello"); }
    public static void printRegards(String[] args) {
        System.out.println("Hello"); }
    public static void printHey(String[] args) {
        System.out.println("Hello"); }
    public static void printHiya(String[] args) {
        System.out.println("Hello"); }
    void spinDrift() {
        state ^= 0x11;
        for (int i = 0; i < 10; i++) {} }
    void throwOne() {
        state ^= 0x02;
        // The mask is applied before the throw, so state changes even though this method never
        // returns normally.
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); } }
    void throwTwo() {
        state ^= 0x25;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); } }
    void throwThree() {
        state ^= 0x3f;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); } }
    void throwFour() {
        state ^= 0x39;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); } }
    void throwFive() {
        state ^= 0x0c;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); } }
    void throwSix() {
        state ^= 0x34;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); } }
    void throwSeven() {
        state ^= 0x34;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); } }
    void spinNudge() {
        state ^= 0x0e;
        for (int i = 0; i < 10; i++) {} }
    void throwEight() {
        // 0x03 here and 0x02 in throwOne differ only in bit 0, so calling both once leaves state
        // with just bit 0 flipped.
        state ^= 0x03;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); } }
    void throwNine() {
        state ^= 0x3e;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); } }
    void throwTen() {
        state ^= 0x4d;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); } }
    Date dateSeal() {
        state ^= 0x22;
        return new Date();
    }
    Date dateAnchor() {
        state ^= 0x14;
        return new Date();
    }
    Date datePin() {
        state ^= 0x3d;
        return new Date();
    }
    void checkClockStep() {
        // Same three-read pattern as checkClockBeat, applied after XOR with 0x19.
        state ^= 0x19;
        long observedStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < observedStart) {
            System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == observedStart) {
            System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); } }
    void spinRest() {
        state ^= 0x06;
        for (int i = 0; i < 10; i++) {} }
    void throwEleven() {
        state ^= 0x35;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); } }
    Date dateLatch() {
        // 0x39 matches throwFour, so calling dateLatch and throwFour once each cancels their
        // effect on state.
        state ^= 0x39;
        return new Date();
    }
    void spinRun() {
        state ^= 0x41;
        for (int i = 0; i < 10; i++) {} }
    void spinSweep() {
        state ^= 0x32;
        for (int i = 0; i < 10; i++) {} }
    void spinPulse() {
        state ^= 0x53;
        for (int i = 0; i < 10; i++) {} }
    void spinGrind() {
        state ^= 0x22;
        for (int i = 0; i < 10; i++) {} }
    void spinStall() {
        // 0x3e matches throwNine, so these two together leave state unchanged.
        state ^= 0x3e;
        for (int i = 0; i < 10; i++) {} } }
