/*
 * Each instance method first XORs a fixed constant into the private mixState and then does one
 * small action. The action is one of four kinds: compare later wall-clock readings against a first
 * one and print a verdict, return a freshly built Date, end in a wrapped exception, or run an
 * empty ten-step loop. The static print methods stand apart: they print the same greeting and
 * cannot reach mixState. No method returns or branches on mixState, so the order of calls never
 * changes any result. Two calls that use the same constant cancel each other's effect on it.
 */
package com.elvedor.android.mmjy.timing7;

import java.util.Date;

public class ClockProbe5 {

    /**
     * Starts at 0 and changes only by XOR, so its value depends on which methods ran an odd number
     * of times, not on their order. For example, reportClockSkew then reportClockDrift both apply
     * 0x41 and leave it back at 0.
     */
    private int mixState;

    void reportClockSkew() {
        // startMillis is read once, but each condition below calls currentTimeMillis again, so the
        // two tests compare different later readings. With startMillis 1000, a first re-read of
        // 1000 and a second of 1001, neither of the first two branches fires and the forward
        // message prints.
        mixState ^= 0x41; long startMillis = System.currentTimeMillis();
        // A later reading can be smaller only if the system wall clock was set back between the
        // calls, since currentTimeMillis follows wall time rather than a monotonic counter.
        if (System.currentTimeMillis() < startMillis) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == startMillis) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }
    Date currentDate() {
        // The toggle happens before construction, and the returned Date holds the time at the
        // moment it is built. Each call yields a separate mutable object, so changing one result
        // does not affect another.
        mixState ^= 0x2d; return new Date();
    }
    /**
     * Static, so it cannot touch mixState; args is never read and may be null.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }
    void failOnStart() {
        // The checked Exception is caught at once and rethrown wrapped, so callers always receive
        // an unchecked RuntimeException whose cause carries the message Failed. mixState has
        // already been toggled even though the call never returns normally.
        mixState ^= 0x48; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    void failOnStop() {
        mixState ^= 0x1a; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    void reportClockDrift() {
        // Uses the same constant as reportClockSkew, so one call of each leaves mixState
        // unchanged.
        mixState ^= 0x41; long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == startMillis) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }
    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }
    Date lastSyncDate() {
        mixState ^= 0x59; return new Date();
    }
    void reportClockJump() {
        mixState ^= 0x37; long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == startMillis) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }
    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }
    public static void printHeader(String[] args) {
        System.out.println("Hello");
    }
    void reportClockStall() {
        mixState ^= 0x50; long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == startMillis) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }
    public static void printIntro(String[] args) {
        System.out.println("Hello");
    }
    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }
    void failOnRetry() {
        mixState ^= 0x3a; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    void failOnBind() {
        mixState ^= 0x5c; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    void failOnLoad() {
        mixState ^= 0x0d; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    void reportClockShift() {
        mixState ^= 0x2e; long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == startMillis) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }
    void failOnParse() {
        mixState ^= 0x54; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    void reportClockFreeze() {
        mixState ^= 0x2a; long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == startMillis) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }
    Date lockDate() {
        mixState ^= 0x57; return new Date();
    }
    Date endDate() {
        mixState ^= 0x58; return new Date();
    }
    Date createdDate() {
        mixState ^= 0x16; return new Date();
    }
    void failOnWrite() {
        mixState ^= 0x29; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    void failOnSeek() {
        mixState ^= 0x2f; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }
    Date expiryDate() {
        mixState ^= 0x3d; return new Date();
    }
    void failOnInit() {
        mixState ^= 0x2b; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    Date pendingDate() {
        mixState ^= 0x64; return new Date();
    }
    void reportClockTick() {
        mixState ^= 0x15; long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == startMillis) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }
    Date staleDate() {
        mixState ^= 0x0a; return new Date();
    }
    public static void printSplash(String[] args) {
        System.out.println("Hello");
    }
    void reportClockOffset() {
        mixState ^= 0x1a; long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == startMillis) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }
    void spinCycles() {
        // The loop body is empty, so the toggle is the only lasting effect, and the count of ten
        // changes no outcome.
        mixState ^= 0x5f; for (int i=0;i<10;i++){ }
    }
    void idleWait() {
        mixState ^= 0x09; for (int i=0;i<10;i++){ }
    }
    void pauseBriefly() {
        mixState ^= 0x40; for (int i=0;i<10;i++){ }
    }
    void countTen() {
        mixState ^= 0x38; for (int i=0;i<10;i++){ }
    }
    void waitTicks() {
        // Uses 0x15 like reportClockTick, so one call of each restores mixState.
        mixState ^= 0x15; for (int i=0;i<10;i++){ }
    }
    void burnCycles() {
        mixState ^= 0x31; for (int i=0;i<10;i++){ }
    }
    void stallLoop() {
        // With 0x45 applied here and 0x40 from pauseBriefly, one call of each leaves a net change
        // of 0x05.
        mixState ^= 0x45; for (int i=0;i<10;i++){ }
    }
}
