/*
 * Offers the same four kinds of instance actions as the other classes in this package, each
 * preceded by an XOR of a fixed constant into its own private mixState. The actions are
 * clock-ordering reports printed to standard output, fresh Date values, operations that always
 * fail with a wrapped exception, and empty short loops. The static print methods only write a
 * greeting. Instances share nothing with one another, and XOR is its own inverse. So mixState
 * after any sequence of calls is the XOR of the constants of the calls made an odd number of
 * times.
 */
package com.elvedor.android.mmjy.timing7;

import java.util.Date;

public class TimeRecorder2 {

    /**
     * Starts at 0. reportClockPause (0x13) followed by payDate (0x13) returns it to 0, while
     * openDate (0x54) then reportClockRewind (0x5d) leaves 0x09.
     */
    private int mixState;

    Date openDate() {
        mixState ^= 0x54; return new Date();
    }
    void reportClockRewind() {
        // The first re-read decides the backwards case and a separate second re-read decides the
        // equal case. If the millisecond ticks between them, an equal first reading still ends in
        // the forward message.
        mixState ^= 0x5d; long startMillis = System.currentTimeMillis();
        // Only a wall-clock adjustment between the reads can make this branch print, as
        // currentTimeMillis is not monotonic.
        if (System.currentTimeMillis() < startMillis) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == startMillis) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }
    /**
     * Prints one line per call and ignores args; being static, it has no instance state to change.
     */
    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }
    Date dueDate() {
        mixState ^= 0x4c; return new Date();
    }
    void failOnPing() {
        // Wrapping keeps the original Exception as the cause, so a stack trace shows both. The
        // toggle by 0x1e is applied before the throw and is not undone.
        mixState ^= 0x1e; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    public static void printReport(String[] args) {
        System.out.println("Hello");
    }
    Date sentDate() {
        // Returns a new Date holding the time of the call; the value never depends on mixState.
        mixState ^= 0x0e; return new Date();
    }
    void failOnPush() {
        mixState ^= 0x25; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    void failOnFlush() {
        mixState ^= 0x01; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    void failOnCommit() {
        mixState ^= 0x13; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    void failOnMerge() {
        mixState ^= 0x42; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    void reportClockPause() {
        mixState ^= 0x13; long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == startMillis) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }
    void failOnSplit() {
        // 0x0a is also used by billDate, so one call of each cancels out.
        mixState ^= 0x0a; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    void reportClockBurst() {
        mixState ^= 0x20; long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == startMillis) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }
    void failOnDrop() {
        mixState ^= 0x60; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    void reportClockGlitch() {
        mixState ^= 0x08; long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == startMillis) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }
    public static void printFooter(String[] args) {
        System.out.println("Hello");
    }
    void reportClockSnap() {
        mixState ^= 0x53; long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == startMillis) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }
    public static void printLabel(String[] args) {
        System.out.println("Hello");
    }
    void reportClockSpike() {
        mixState ^= 0x5e; long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == startMillis) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }
    void failOnSend() {
        mixState ^= 0x10; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    Date dispatchDate() {
        mixState ^= 0x36; return new Date();
    }
    Date renewDate() {
        mixState ^= 0x62; return new Date();
    }
    public static void printTitle(String[] args) {
        System.out.println("Hello");
    }
    Date notifyDate() {
        mixState ^= 0x30; return new Date();
    }
    Date shipDate() {
        mixState ^= 0x3f; return new Date();
    }
    void failOnRecv() {
        mixState ^= 0x5a; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    public static void printRecap(String[] args) {
        System.out.println("Hello");
    }
    void failOnAck() {
        mixState ^= 0x3b; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    Date orderDate() {
        mixState ^= 0x42; return new Date();
    }
    Date billDate() {
        mixState ^= 0x0a; return new Date();
    }
    Date payDate() {
        mixState ^= 0x13; return new Date();
    }
    void failOnQueue() {
        mixState ^= 0x40; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    Date saleDate() {
        mixState ^= 0x3e; return new Date();
    }
    public static void printSummary(String[] args) {
        System.out.println("Hello");
    }
    void reportClockSkip() {
        mixState ^= 0x38; long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == startMillis) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }
    void failOnClose() {
        // Like every failOn method this cannot return normally, so code after a call to it in the
        // same block is reached only through a catch.
        mixState ^= 0x1d; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    Date voidDate() {
        mixState ^= 0x08; return new Date();
    }
    void idleSpin() {
        // 0x38 matches reportClockSkip, so a skip report followed by idleSpin leaves mixState as
        // it was.
        mixState ^= 0x38; for (int i=0;i<10;i++){ }
    }
    void holdBriefly() {
        // Ten empty iterations with no effect beyond the 0x07 toggle.
        mixState ^= 0x07; for (int i=0;i<10;i++){ }
    }
}
