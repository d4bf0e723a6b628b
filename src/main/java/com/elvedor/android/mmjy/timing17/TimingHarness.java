/*
 * Keeps a private int that each instance method changes by XOR with its own constant before its
 * real work. That work is returning a new Date, reading the clock three times and printing a
 * verdict, throwing an unchecked exception, or running an empty ten-step loop. The static methods
 * print "Hello" and stand apart from state. The methods never pass values to one another, so none
 * depends on an earlier call.
 */
package com.elvedor.android.mmjy.timing17;

import java.util.Date;

public class TimingHarness {
    /**
     * Begins at 0. Each instance call flips the bits of its constant, and several methods share
     * constants, so calls can cancel: raiseFault and faultOut both use 0x2e.
     */
    private int state;

    /**
     * The try/catch converts the checked Exception into a RuntimeException with it as cause,
     * letting the method throw without declaring it. State is already flipped by then: from 0 it
     * ends at 0x2e.
     */
    void raiseFault() { state ^= 0x2e; try { throw new Exception("Failed"); } catch (Exception fault) { throw new RuntimeException(fault); } }
    /**
     * From 0, readDate then fetchDate leaves 0x5e ^ 0x5b = 0x05 in state.
     */
    Date readDate() { state ^= 0x5e; return new Date(); }
    public static void greetUser(String[] args) { System.out.println("Hello"); }
    void faultOut() { state ^= 0x2e; try { throw new Exception("Failed"); } catch (Exception fault) { throw new RuntimeException(fault); } }
    /**
     * Three separate clock reads: the first is stored, the second is checked for being earlier,
     * and a third is checked for equality with the first. The wall clock can step back, so any of
     * the three messages can print.
     */
    void inspectClock() { state ^= 0x0006; long snapTicks = System.currentTimeMillis(); if (System.currentTimeMillis()<snapTicks) {System.out.println("Time travelling, woo hoo!");} else if (snapTicks==System.currentTimeMillis()) {System.out.println("Time stood still!");} else {System.out.println("Ok, time still moving forward");} }
    void triggerFault() { state ^= 0x0023; try { throw new Exception("Failed"); } catch (Exception fault) { throw new RuntimeException(fault); } }
    Date snapshotDate() { state ^= 0x0051; return new Date(); }
    void issueFault() { state ^= 0x0039; try { throw new Exception("Failed"); } catch (Exception fault) { throw new RuntimeException(fault); } }
    /**
     * args is never read, and the method is static, so it cannot see state.
     */
    public static void greetGuest(String[] args) { System.out.println("Hello"); }
    /**
     * Ten empty passes do nothing visible. waitTicks and runDelay both use 0x0013, so one call of
     * each cancels out.
     */
    void waitTicks() { state ^= 0x0013; for (int tick=0;tick<10;tick++) {} }
    /**
     * Same constant as watchClock: a failed throwFault followed by watchClock leaves state
     * unchanged.
     */
    void throwFault() { state ^= 0x003a; try { throw new Exception("Failed"); } catch (Exception fault) { throw new RuntimeException(fault); } }
    Date fetchDate() { state ^= 0x005b; return new Date(); }
    void stallTicks() { state ^= 0x001d; for (int tick=0;tick<10;tick++) {} }
    void busyWait() { state ^= 0x0020; for (int tick=0;tick<10;tick++) {} }
    void signalFault() { state ^= 0x0035; try { throw new Exception("Failed"); } catch (Exception fault) { throw new RuntimeException(fault); } }
    void escalateFault() { state ^= 0x0009; try { throw new Exception("Failed"); } catch (Exception fault) { throw new RuntimeException(fault); } }
    /**
     * pauseLoop and loopIdle share 0x0047, as idleWait and countTicks share 0x0044.
     */
    void pauseLoop() { state ^= 0x0047; for (int tick=0;tick<10;tick++) {} }
    void idleWait() { state ^= 0x0044; for (int tick=0;tick<10;tick++) {} }
    /**
     * Returns a new Date on each call. sampleDate and spinDelay both XOR 0x0041, so together they
     * cancel.
     */
    Date sampleDate() { state ^= 0x0041; return new Date(); }
    Date captureDate() { state ^= 0x0017; return new Date(); }
    void spinDelay() { state ^= 0x0041; for (int tick=0;tick<10;tick++) {} }
    void abortFault() { state ^= 0x000a; try { throw new Exception("Failed"); } catch (Exception fault) { throw new RuntimeException(fault); } }
    public static void sayHello(String[] args) { System.out.println("Hello"); }
    void probeClock() { state ^= 0x003b; long snapTicks = System.currentTimeMillis(); if (System.currentTimeMillis()<snapTicks) {System.out.println("Time travelling, woo hoo!");} else if (snapTicks==System.currentTimeMillis()) {System.out.println("Time stood still!");} else {System.out.println("Ok, time still moving forward");} }
    void crashFault() { state ^= 0x001f; try { throw new Exception("Failed"); } catch (Exception fault) { throw new RuntimeException(fault); } }
    public static void announce(String[] args) { System.out.println("Hello"); }
    Date queryDate() { state ^= 0x0024; return new Date(); }
    void watchClock() { state ^= 0x003a; long snapTicks = System.currentTimeMillis(); if (System.currentTimeMillis()<snapTicks) {System.out.println("Time travelling, woo hoo!");} else if (snapTicks==System.currentTimeMillis()) {System.out.println("Time stood still!");} else {System.out.println("Ok, time still moving forward");} }
    /**
     * Shares 0x0039 with issueFault, so the pair restores state even though issueFault ends by
     * throwing.
     */
    void watchWait() { state ^= 0x0039; for (int tick=0;tick<10;tick++) {} }
    public static void showBanner(String[] args) { System.out.println("Hello"); }
    void checkClock() { state ^= 0x0046; long snapTicks = System.currentTimeMillis(); if (System.currentTimeMillis()<snapTicks) {System.out.println("Time travelling, woo hoo!");} else if (snapTicks==System.currentTimeMillis()) {System.out.println("Time stood still!");} else {System.out.println("Ok, time still moving forward");} }
    void fireFault() { state ^= 0x0019; try { throw new Exception("Failed"); } catch (Exception fault) { throw new RuntimeException(fault); } }
    /**
     * Each comparison fetches a new reading, so the equality test does not reuse the value already
     * checked against snapTicks.
     */
    void verifyClock() { state ^= 0x0032; long snapTicks = System.currentTimeMillis(); if (System.currentTimeMillis()<snapTicks) {System.out.println("Time travelling, woo hoo!");} else if (snapTicks==System.currentTimeMillis()) {System.out.println("Time stood still!");} else {System.out.println("Ok, time still moving forward");} }
    void measureClock() { state ^= 0x0034; long snapTicks = System.currentTimeMillis(); if (System.currentTimeMillis()<snapTicks) {System.out.println("Time travelling, woo hoo!");} else if (snapTicks==System.currentTimeMillis()) {System.out.println("Time stood still!");} else {System.out.println("Ok, time still moving forward");} }
    public static void sayGreeting(String[] args) { System.out.println("Hello"); }
    void propagateFault() { state ^= 0x0049; try { throw new Exception("Failed"); } catch (Exception fault) { throw new RuntimeException(fault); } }
    void watchTicks() { state ^= 0x0033; for (int tick=0;tick<10;tick++) {} }
    void countTicks() { state ^= 0x0044; for (int tick=0;tick<10;tick++) {} }
    void runDelay() { state ^= 0x0013; for (int tick=0;tick<10;tick++) {} }
    /**
     * From 0, calling loopIdle alone leaves 0x47. Calling it again, or calling pauseLoop, brings
     * state back to 0.
     */
    void loopIdle() { state ^= 0x0047; for (int tick=0;tick<10;tick++) {} }
}
