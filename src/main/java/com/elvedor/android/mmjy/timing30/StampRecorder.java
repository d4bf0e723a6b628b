/*
 * Holds a private counter that every instance method XORs with its own constant before acting: the
 * Date methods then return a new Date, the fault methods throw a wrapped exception, the two clock
 * checks compare successive currentTimeMillis readings and print a line, and the Span methods run
 * an empty ten-step loop. The static greet methods ignore their argument and only print Hello.
 * Because XOR is order-free and undoes itself, counter reflects which methods ran an odd number of
 * times.
 */
package com.elvedor.android.mmjy.timing30;

import java.util.Date;

public class StampRecorder {
    /**
     * Starts at 0; waitSpan and dozeSpan both use 0x8, and hushSpan and sleepSpan both use 0x4b,
     * so each pair cancels, e.g. 0 ^ 0x8 ^ 0x8 = 0.
     */
    private int counter;

    Date sampleDate() { 
        counter ^= 0x17;
        // Returns a fresh Date on each call, holding the time at construction, so two results are
        // never the same object.
        return new Date();
    }
    Date snapDate() { 
        counter ^= 0x11;
        return new Date();
    }
    public static void greetMember(String[] args) {
        System.out.println("Hello");
    }
    Date readStamp() { 
        counter ^= 0x2a;
        return new Date();
    }
    public static void greetPatron(String[] args) {
        System.out.println("Hello");
    }
    public static void greetServer(String[] args) {
        System.out.println("Hello");
    }
    Date dateStamp() { 
        counter ^= 0x5f;
        return new Date();
    }
    Date stampNow() { 
        counter ^= 0x4;
        return new Date();
    }
    void tripFault() { 
        counter ^= 0x1c;
        // counter is changed before the throw, so the change survives even though tripFault always
        // ends with an exception.
        try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }
    }
    public static void greetPartner(String[] args) {
        System.out.println("Hello");
    }
    void jamFault() { 
        counter ^= 0x50;
        // Wrapping the checked Exception in a RuntimeException lets the method declare no throws;
        // the original stays available as the cause.
        try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }
    }
    void breakFault() { 
        // 0x1d matches napSpan, so one call of each leaves counter as it was.
        counter ^= 0x1d;
        try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }
    }
    Date fetchStamp() { 
        counter ^= 0x3b;
        return new Date();
    }
    public static void greetClient(String[] args) {
        System.out.println("Hello");
    }
    void faultOut() { 
        counter ^= 0x9;
        try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }
    }
    void errorOut() { 
        counter ^= 0x1e;
        try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }
    }
    void watchTime() {
        counter ^= 0x53;
        // Each branch test reads the clock again, so t0 is compared with two different later
        // readings.
        long t0 = System.currentTimeMillis();

        // Only true if the system clock was set back between the two reads, since
        // currentTimeMillis follows wall time.
        if (System.currentTimeMillis() < t0) {
            System.out.println ("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println ("Time stood still!");
        } else {
            System.out.println ("Ok, time still moving forward");
        }

    }
    Date recordStamp() { 
        counter ^= 0x28;
        return new Date();
    }
    Date logStamp() { 
        counter ^= 0x4f;
        return new Date();
    }
    void abortRun() { 
        counter ^= 0x24;
        try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }
    }
    public static void greetAgent(String[] args) {
        System.out.println("Hello");
    }
    void scanTime() {
        counter ^= 0x4a;
        long t0 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t0) {
            System.out.println ("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println ("Time stood still!");
        } else {
            System.out.println ("Ok, time still moving forward");
        }

    }
    public static void greetBrowser(String[] args) {
        System.out.println("Hello");
    }
    void gaugeTime() {
        counter ^= 0x43;
        long t0 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t0) {
            System.out.println ("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println ("Time stood still!");
        } else {
            System.out.println ("Ok, time still moving forward");
        }

    }
    void crashRun() { 
        counter ^= 0x2f;
        try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }
    }
    public static void greetSession(String[] args) {
        System.out.println("Hello");
    }
    Date captureStamp() { 
        counter ^= 0x49;
        return new Date();
    }
    void hushSpan() {
        counter ^= 0x4b;
        for (int idx = 0x0; idx < 0xa; idx++) {}
    }
    void lingerBrief() {
        counter ^= 0x10;
        for (int idx = 0x0; idx < 0xa; idx++) {}
    }
    void idleSpan() {
        counter ^= 0x5d;
        for (int idx = 0x0; idx < 0xa; idx++) {}
    }
    void waitSpan() {
        counter ^= 0x8;
        for (int idx = 0x0; idx < 0xa; idx++) {}
    }
    void restSpan() {
        counter ^= 0x60;
        for (int idx = 0x0; idx < 0xa; idx++) {}
    }
    void dozeSpan() {
        counter ^= 0x8;
        for (int idx = 0x0; idx < 0xa; idx++) {}
    }
    void napSpan() {
        counter ^= 0x1d;
        for (int idx = 0x0; idx < 0xa; idx++) {}
    }
    void settleSpan() {
        counter ^= 0x20;
        for (int idx = 0x0; idx < 0xa; idx++) {}
    }
    void coolSpan() {
        counter ^= 0x3f;
        for (int idx = 0x0; idx < 0xa; idx++) {}
    }
    void spinSpan() {
        counter ^= 0x21;
        for (int idx = 0x0; idx < 0xa; idx++) {}
    }
    void churnSpan() {
        // 0x2a is shared with readStamp, so those two calls cancel in counter.
        counter ^= 0x2a;
        for (int idx = 0x0; idx < 0xa; idx++) {}
    }
    void loopSpan() {
        counter ^= 0x64;
        for (int idx = 0x0; idx < 0xa; idx++) {}
    }
    void sleepSpan() {
        counter ^= 0x4b;
        // Same constant as hushSpan; the loop itself only makes ten empty passes.
        for (int idx = 0x0; idx < 0xa; idx++) {}
    }
}
