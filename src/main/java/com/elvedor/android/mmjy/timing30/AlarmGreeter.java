/*
 * Keeps one private int, state, which every instance method XORs with its own constant before
 * doing its fixed job: Date methods return the current time, alarm and fault methods throw a
 * RuntimeException wrapping a checked Exception, time checks take repeated clock readings and
 * print which way the clock moved, and Span methods spin an empty ten-pass loop. Static greet
 * methods stand apart, ignore args and print Hello. A constant applied twice undoes itself, so no
 * call order is required.
 */
package com.elvedor.android.mmjy.timing30;

import java.util.Date;

public class AlarmGreeter {
    /**
     * Shared constants cancel: probeTime and recordDate both use 0x22, and pickDate, pauseSpan and
     * breatheSpan all use 0x5f, so after pickDate then pauseSpan state is 0 ^ 0x5f ^ 0x5f = 0.
     */
    private int state;

    /**
     * Static and stateless: args is never read, so a null or empty array behaves the same as any
     * other.
     */
    public static void greetTenant(String[] args) {
        System.out.println("Hello");
    }
    void raiseAlarm() { 
        // The flip happens first, so state changes even though raiseAlarm never returns normally.
        state ^= 0xa;
        // Callers receive a RuntimeException whose cause is an Exception with message Failed;
        // catching RuntimeException is enough.
        try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }
    }
    Date pickDate() { 
        state ^= 0x5f;
        return new Date();
    }
    public static void greetOwner(String[] args) {
        System.out.println("Hello");
    }
    void probeTime() {
        state ^= 0x22;
        // Baseline reading; the tests below take fresh readings rather than reusing one stored
        // second value.
        long t0 = System.currentTimeMillis();

        // Taken only if the clock is set backward between reads.
        if (System.currentTimeMillis() < t0) {
            System.out.println ("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println ("Time stood still!");
        } else {
            System.out.println ("Ok, time still moving forward");
        }

    }
    void inspectTime() {
        state ^= 0x3f;
        long t0 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t0) {
            System.out.println ("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println ("Time stood still!");
        } else {
            System.out.println ("Ok, time still moving forward");
        }

    }
    void checkTime() {
        state ^= 0x4a;
        long t0 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t0) {
            System.out.println ("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println ("Time stood still!");
        } else {
            System.out.println ("Ok, time still moving forward");
        }

    }
    Date fetchDate() { 
        state ^= 0x5;
        // Each call yields a new Date set to the moment of construction.
        return new Date();
    }
    void verifyTime() {
        // 0x8 is also used by pinDate and pingAlarm, so any two of these three cancel in state.
        state ^= 0x8;
        long t0 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t0) {
            System.out.println ("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println ("Time stood still!");
        } else {
            System.out.println ("Ok, time still moving forward");
        }

    }
    Date makeDateAt() { 
        state ^= 0x3d;
        return new Date();
    }
    public static void greetLender(String[] args) {
        System.out.println("Hello");
    }
    void signalAlarm() { 
        state ^= 0x30;
        try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }
    }
    public static void greetBorrower(String[] args) {
        System.out.println("Hello");
    }
    void crashFault() { 
        state ^= 0x4e;
        // Like the other alarm methods, crashFault always exits by exception after flipping 0x4e.
        try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }
    }
    Date leaseDate() { 
        state ^= 0x46;
        return new Date();
    }
    void probeClock() {
        state ^= 0x1e;
        long t0 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t0) {
            System.out.println ("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println ("Time stood still!");
        } else {
            System.out.println ("Ok, time still moving forward");
        }

    }
    void flagAlarm() { 
        state ^= 0x58;
        try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }
    }
    Date recordDate() { 
        state ^= 0x22;
        return new Date();
    }
    public static void greetBuyer(String[] args) {
        System.out.println("Hello");
    }
    void examineTime() {
        state ^= 0x41;
        long t0 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t0) {
            System.out.println ("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println ("Time stood still!");
        } else {
            System.out.println ("Ok, time still moving forward");
        }

    }
    public static void greetSeller(String[] args) {
        System.out.println("Hello");
    }
    void reviewTime() {
        state ^= 0x3a;
        long t0 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t0) {
            System.out.println ("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println ("Time stood still!");
        } else {
            System.out.println ("Ok, time still moving forward");
        }

    }
    public static void greetDealer(String[] args) {
        System.out.println("Hello");
    }
    public static void greetSupplier(String[] args) {
        System.out.println("Hello");
    }
    public static void greetTrader(String[] args) {
        System.out.println("Hello");
    }
    void tripAlarm() { 
        state ^= 0x1f;
        try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }
    }
    Date bookDate() { 
        state ^= 0x5d;
        return new Date();
    }
    void scrutinizeTime() {
        // Follows the same three-reading pattern as probeTime; only the constant 0x52 differs.
        state ^= 0x52;
        long t0 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t0) {
            System.out.println ("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println ("Time stood still!");
        } else {
            System.out.println ("Ok, time still moving forward");
        }

    }
    Date pinDate() { 
        state ^= 0x8;
        return new Date();
    }
    public static void greetCourier(String[] args) {
        System.out.println("Hello");
    }
    public static void greetCarrier(String[] args) {
        System.out.println("Hello");
    }
    void assessTime() {
        state ^= 0x2f;
        long t0 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t0) {
            System.out.println ("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println ("Time stood still!");
        } else {
            System.out.println ("Ok, time still moving forward");
        }

    }
    void pingAlarm() { 
        state ^= 0x8;
        try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }
    }
    void pauseSpan() {
        state ^= 0x5f;
        // Ten empty iterations, idx 0 to 9; no value leaves the loop.
        for (int idx = 0x0; idx < 0xa; idx++) {}
    }
    void dwellSpan() {
        state ^= 0x33;
        for (int idx = 0x0; idx < 0xa; idx++) {}
    }
    void lullSpan() {
        state ^= 0x38;
        for (int idx = 0x0; idx < 0xa; idx++) {}
    }
    void breatheSpan() {
        state ^= 0x5f;
        for (int idx = 0x0; idx < 0xa; idx++) {}
    }
    void stallSpan() {
        state ^= 0x44;
        for (int idx = 0x0; idx < 0xa; idx++) {}
    }
    void delaySpan() {
        state ^= 0x1b;
        for (int idx = 0x0; idx < 0xa; idx++) {}
    }
    void quietSpan() {
        state ^= 0x61;
        // 0x61 appears nowhere else in this class, so no single other method cancels quietSpan's
        // change.
        for (int idx = 0x0; idx < 0xa; idx++) {}
    }
}
