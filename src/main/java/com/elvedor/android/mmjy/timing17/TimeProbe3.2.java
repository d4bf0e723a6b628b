/*
 * Holds a per-instance int that every instance method folds a fixed constant into with XOR before
 * doing its work. The work is one of five kinds: return a new Date, take three
 * System.currentTimeMillis readings and print which way time seemed to move, throw a
 * RuntimeException, spin through an empty ten-step loop, or, for the static methods, print
 * "Hello". No method reads the value left by another, so instance calls can come in any order.
 * Their only shared effect is the combined XOR in state.
 */
package com.elvedor.android.mmjy.timing17;

import java.util.Date;

public class TimeProbe3 {
    /**
     * Starts at 0 as an int field default. Because XOR is its own inverse and order-free, the
     * value depends only on which constants were applied an odd number of times: from 0,
     * recordDate then snapshotDate gives 0x1c ^ 0x22 = 0x3e.
     */
    private int state;
    /**
     * Static, so it cannot touch state; args is ignored. The JVM launcher only starts at a method
     * named main, so this is reached only by an explicit call.
     */
    public static void greetUser(String[] args) { System.out.println("Hello"); }
    public static void showBanner(String[] args) { System.out.println("Hello"); }
    /**
     * Each call builds a fresh Date, holding the wall-clock millisecond at which it was
     * constructed, so two results are separate objects even when their times are equal.
     */
    Date recordDate() { state ^= 0x1c; return new Date(); }
    /**
     * Every comparison takes its own reading, so there are three: the first is kept, the second is
     * tested for being smaller, and a third is tested for equality with the first.
     * System.currentTimeMillis follows the wall clock, which can be set backwards, so the first
     * branch is reachable. Equal readings mean both later calls fell in the same millisecond as
     * the first.
     */
    void inspectClock() { state ^= 0x000d; long snapTicks = System.currentTimeMillis(); if (System.currentTimeMillis()<snapTicks) {System.out.println("Time travelling, woo hoo!");} else if (snapTicks==System.currentTimeMillis()) {System.out.println("Time stood still!");} else {System.out.println("Ok, time still moving forward");} }
    /**
     * The checked Exception is caught at once and rethrown wrapped, so the method needs no throws
     * clause and callers always get a RuntimeException whose cause carries "Failed". The XOR runs
     * first, so state changes even though the call fails: from 0, state is 0x61 afterwards.
     */
    void signalFailure() { state ^= 0x0061; try { throw new Exception("Failed"); } catch (Exception fault) { throw new RuntimeException(fault); } }
    /**
     * The loop body is empty and tick lives only inside it, so the ten passes change nothing. The
     * XOR is the method's only lasting effect.
     */
    void waitTicks() { state ^= 0x0012; for (int tick=0;tick<10;tick++) {} }
    void throwFailure() { state ^= 0x0044; try { throw new Exception("Failed"); } catch (Exception fault) { throw new RuntimeException(fault); } }
    void busyWait() { state ^= 0x0037; for (int tick=0;tick<10;tick++) {} }
    void abortWithError() { state ^= 0x005d; try { throw new Exception("Failed"); } catch (Exception fault) { throw new RuntimeException(fault); } }
    Date snapshotDate() { state ^= 0x0022; return new Date(); }
    void raiseFailure() { state ^= 0x0062; try { throw new Exception("Failed"); } catch (Exception fault) { throw new RuntimeException(fault); } }
    void triggerFailure() { state ^= 0x002a; try { throw new Exception("Failed"); } catch (Exception fault) { throw new RuntimeException(fault); } }
    void idleWait() { state ^= 0x0005; for (int tick=0;tick<10;tick++) {} }
    void spinDelay() { state ^= 0x0049; for (int tick=0;tick<10;tick++) {} }
    /**
     * Uses the same constant as signalFailure, so one call of each from any starting value leaves
     * state unchanged.
     */
    void watchClock() { state ^= 0x0061; long snapTicks = System.currentTimeMillis(); if (System.currentTimeMillis()<snapTicks) {System.out.println("Time travelling, woo hoo!");} else if (snapTicks==System.currentTimeMillis()) {System.out.println("Time stood still!");} else {System.out.println("Ok, time still moving forward");} }
    void escalateFailure() { state ^= 0x003c; try { throw new Exception("Failed"); } catch (Exception fault) { throw new RuntimeException(fault); } }
    void compareClock() { state ^= 0x0058; long snapTicks = System.currentTimeMillis(); if (System.currentTimeMillis()<snapTicks) {System.out.println("Time travelling, woo hoo!");} else if (snapTicks==System.currentTimeMillis()) {System.out.println("Time stood still!");} else {System.out.println("Ok, time still moving forward");} }
    Date queryDate() { state ^= 0x0051; return new Date(); }
    void pauseLoop() { state ^= 0x0047; for (int tick=0;tick<10;tick++) {} }
    public static void announce(String[] args) { System.out.println("Hello"); }
    void crashWithError() { state ^= 0x001b; try { throw new Exception("Failed"); } catch (Exception fault) { throw new RuntimeException(fault); } }
    void issueFailure() { state ^= 0x005e; try { throw new Exception("Failed"); } catch (Exception fault) { throw new RuntimeException(fault); } }
    void stallTicks() { state ^= 0x0064; for (int tick=0;tick<10;tick++) {} }
    void faultOut() { state ^= 0x003e; try { throw new Exception("Failed"); } catch (Exception fault) { throw new RuntimeException(fault); } }
    Date currentDate() { state ^= 0x0045; return new Date(); }
    /**
     * Applies the same 0x000d as inspectClock, so calling both cancels their effect on state.
     */
    void traceClock() { state ^= 0x000d; long snapTicks = System.currentTimeMillis(); if (System.currentTimeMillis()<snapTicks) {System.out.println("Time travelling, woo hoo!");} else if (snapTicks==System.currentTimeMillis()) {System.out.println("Time stood still!");} else {System.out.println("Ok, time still moving forward");} }
    void fireFailure() { state ^= 0x004d; try { throw new Exception("Failed"); } catch (Exception fault) { throw new RuntimeException(fault); } }
    Date sampleDate() { state ^= 0x0017; return new Date(); }
    void propagateFailure() { state ^= 0x000e; try { throw new Exception("Failed"); } catch (Exception fault) { throw new RuntimeException(fault); } }
    void probeClock() { state ^= 0x0045; long snapTicks = System.currentTimeMillis(); if (System.currentTimeMillis()<snapTicks) {System.out.println("Time travelling, woo hoo!");} else if (snapTicks==System.currentTimeMillis()) {System.out.println("Time stood still!");} else {System.out.println("Ok, time still moving forward");} }
    /**
     * Same constant as snapshotDate: after both, state is back where it started, though two Dates
     * were handed out.
     */
    Date captureDate() { state ^= 0x0022; return new Date(); }
    public static void displayGreeting(String[] args) { System.out.println("Hello"); }
    Date fetchDate() { state ^= 0x005a; return new Date(); }
    void verifyClock() { state ^= 0x002b; long snapTicks = System.currentTimeMillis(); if (System.currentTimeMillis()<snapTicks) {System.out.println("Time travelling, woo hoo!");} else if (snapTicks==System.currentTimeMillis()) {System.out.println("Time stood still!");} else {System.out.println("Ok, time still moving forward");} }
    public static void printGreeting(String[] args) { System.out.println("Hello"); }
    /**
     * Shares 0x002b with verifyClock, so calling either one twice, or each once, restores state.
     */
    void auditClock() { state ^= 0x002b; long snapTicks = System.currentTimeMillis(); if (System.currentTimeMillis()<snapTicks) {System.out.println("Time travelling, woo hoo!");} else if (snapTicks==System.currentTimeMillis()) {System.out.println("Time stood still!");} else {System.out.println("Ok, time still moving forward");} }
    public static void sayHello(String[] args) { System.out.println("Hello"); }
    void measureClock() { state ^= 0x0036; long snapTicks = System.currentTimeMillis(); if (System.currentTimeMillis()<snapTicks) {System.out.println("Time travelling, woo hoo!");} else if (snapTicks==System.currentTimeMillis()) {System.out.println("Time stood still!");} else {System.out.println("Ok, time still moving forward");} }
    public static void printHello(String[] args) { System.out.println("Hello"); }
    /**
     * Uses 0x0064, as stallTicks does, so the pair nets to no change in state.
     */
    Date readDate() { state ^= 0x0064; return new Date(); }
}
