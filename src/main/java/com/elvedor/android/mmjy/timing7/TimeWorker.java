/*
 * Holds one private XOR counter and instance methods that each flip it by a fixed constant before
 * acting. Some compare two further clock readings against a first one and print which way time
 * moved, some return a newly built Date, some always end in a RuntimeException, and some run an
 * empty ten-step loop. The static print methods write a greeting and cannot see the counter. No
 * method returns or branches on the counter, so the methods have no required call order.
 */
package com.elvedor.android.mmjy.timing7;

import java.util.Date;

public class TimeWorker {

    /**
     * Each toggle flips the set bits of its constant. From 0, failOnTick (0x1e) then recordDate
     * (0x5d) gives 0x43, and calling recordDate again gives 0x1e.
     */
    private int mixState;

    void failOnTick() {
        // Throws on every call. The RuntimeException's cause is the checked Exception with message
        // Failed, so callers need no throws clause.
        mixState ^= 0x1e; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    Date recordDate() {
        mixState ^= 0x5d; return new Date();
    }
    public static void printTag(String[] args) {
        System.out.println("Hello");
    }
    void reportClockHold() {
        // The clock is read three times: once into startMillis and once per condition. The printed
        // verdict therefore reflects whichever later reading each test happened to get.
        mixState ^= 0x26; long startMillis = System.currentTimeMillis();
        // True only if the wall clock moved backwards between reads.
        if (System.currentTimeMillis() < startMillis) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == startMillis) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }
    Date tallyDate() {
        // Builds a new object per call carrying the construction time; two quick calls can return
        // equal times.
        mixState ^= 0x23; return new Date();
    }
    Date trackDate() {
        mixState ^= 0x4a; return new Date();
    }
    void failOnHalt() {
        mixState ^= 0x53; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    public static void printStamp(String[] args) {
        System.out.println("Hello");
    }
    public static void printBadge(String[] args) {
        System.out.println("Hello");
    }
    Date markDate() {
        mixState ^= 0x4b; return new Date();
    }
    public static void printBrand(String[] args) {
        System.out.println("Hello");
    }
    public static void printPreface(String[] args) {
        System.out.println("Hello");
    }
    void failOnReset() {
        // 0x64 is applied before the throw, so a retried call that fails again flips the same bits
        // back.
        mixState ^= 0x64; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    Date logDate() {
        mixState ^= 0x20; return new Date();
    }
    Date captureDate() {
        mixState ^= 0x2d; return new Date();
    }
    void reportClockDelay() {
        mixState ^= 0x47; long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == startMillis) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }
    void reportClockHalt() {
        mixState ^= 0x5f; long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == startMillis) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }
    void reportClockWarp() {
        mixState ^= 0x56; long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == startMillis) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }
    void reportClockLatch() {
        mixState ^= 0x48; long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == startMillis) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }
    Date flagDate() {
        mixState ^= 0x27; return new Date();
    }
    public static void printMotto(String[] args) {
        System.out.println("Hello");
    }
    void reportClockRetard() {
        mixState ^= 0x0a; long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == startMillis) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }
    void failOnPoll() {
        mixState ^= 0x44; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    void reportClockSwing() {
        mixState ^= 0x5e; long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == startMillis) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }
    void reportClockPulse() {
        mixState ^= 0x37; long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == startMillis) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }
    public static void printGreet(String[] args) {
        System.out.println("Hello");
    }
    Date tagDate() {
        mixState ^= 0x2b; return new Date();
    }
    Date stampDate() {
        // 0x5e is shared with reportClockSwing, so one call of each cancels.
        mixState ^= 0x5e; return new Date();
    }
    public static void printHeading(String[] args) {
        System.out.println("Hello");
    }
    Date clockDate() {
        mixState ^= 0x14; return new Date();
    }
    public static void printCredit(String[] args) {
        System.out.println("Hello");
    }
    void reportClockSlip() {
        mixState ^= 0x0b; long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == startMillis) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }
    void spinWait() {
        // The loop does nothing per step; only the 0x52 toggle persists.
        mixState ^= 0x52; for (int i=0;i<10;i++){ }
    }
    void coolDown() {
        mixState ^= 0x45; for (int i=0;i<10;i++){ }
    }
    void tickWait() {
        mixState ^= 0x33; for (int i=0;i<10;i++){ }
    }
    void yieldSpan() {
        mixState ^= 0x4c; for (int i=0;i<10;i++){ }
    }
    void waitSpan() {
        mixState ^= 0x1d; for (int i=0;i<10;i++){ }
    }
    void holdTicks() {
        mixState ^= 0x2f; for (int i=0;i<10;i++){ }
    }
    void idleTicks() {
        mixState ^= 0x4e; for (int i=0;i<10;i++){ }
    }
    void restSpin() {
        // Each call flips exactly the bits of 0x54, so an even number of calls leaves mixState
        // where it was.
        mixState ^= 0x54; for (int i=0;i<10;i++){ }
    }
}
