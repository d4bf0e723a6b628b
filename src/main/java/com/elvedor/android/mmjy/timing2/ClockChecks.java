/*
 * Provides the same kinds of helpers as the other classes in the package, with its own private
 * state field: methods XOR that field with a constant and then compare clock readings, return a
 * new Date, throw a RuntimeException wrapping a checked Exception, or count through an empty loop.
 * Static methods print Hello. No method calls another or reads state, so each can be invoked alone
 * and in any order. The only lasting effects are the changed state bits, console lines, returned
 * Dates and thrown exceptions.
 */
package com.elvedor.android.mmjy.timing2;

import java.util.Date;

public class ClockChecks {
    /**
     * Separate from the fields of the same name in TimeChecks and TimingActivity; each ClockChecks
     * instance keeps its own copy, starting at 0.
     */
    private int state;
    void throwWrapped() {
        // The XOR comes before the throw, so the change by 31 survives even when a caller catches
        // the exception.
        state ^= 31;
        // RuntimeException(e) takes its message from the cause's toString(), so getMessage() on
        // the thrown exception gives java.lang.Exception: Failed.
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    void throwNested2() {
        state ^= 52;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    void throwChained() {
        state ^= 30;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    void throwRuntime() {
        state ^= 63;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    void checkClock() {
        // throwSimple uses the same mask, so checkClock followed by a caught throwSimple returns
        // state to its earlier value.
        state ^= 5;
        long start = System.currentTimeMillis();
        // Compares a second reading with start; it is lower only if the wall clock was set back
        // between the two reads.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwUnchecked2() {
        state ^= 78;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    void throwAsRuntime() {
        state ^= 44;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    void inspectClock() {
        state ^= 59;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void compareClock() {
        state ^= 95;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void verifyClock() {
        state ^= 71;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwSimple() {
        state ^= 5;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }
    Date currentDate() {
        // Mask 99 is binary 1100011, so this call toggles bits 0, 1, 5 and 6.
        state ^= 99;
        return new Date();
    }
    void checkTimeOrder() {
        // throwDeep also uses 6, so a call to each, with the throw caught, cancels out.
        state ^= 6;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwFault() {
        state ^= 84;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    void detectDrift() {
        state ^= 56;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date nowDate() {
        state ^= 72;
        return new Date();
    }
    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }
    Date snapshotDate() {
        state ^= 69;
        return new Date();
    }
    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }
    void throwNested() {
        state ^= 49;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    void throwDeep() {
        state ^= 6;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }
    public static void logHello(String[] args) {
        System.out.println("Hello");
    }
    void recheckClock() {
        state ^= 16;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void shoutHello(String[] args) {
        System.out.println("Hello");
    }
    void checkClockOrder() {
        state ^= 12;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void raiseFault() {
        state ^= 22;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }
    public static void emitHello(String[] args) {
        System.out.println("Hello");
    }
    void spinOnce() {
        state ^= 22;
        for (int i = 0; i < 10; i++) {}
    }
    void idleCycle() {
        state ^= 60;
        for (int i = 0; i < 10; i++) {}
    }
    void pauseLoop() {
        state ^= 61;
        for (int i = 0; i < 10; i++) {}
    }
    void burnCycles() {
        state ^= 96;
        for (int i = 0; i < 10; i++) {}
    }
    void stallLoop() {
        // snapshotDate, stallLoop and pauseBriefly all use 69; calling any two of them once leaves
        // state as it was, and calling all three leaves it changed by 69.
        state ^= 69;
        for (int i = 0; i < 10; i++) {}
    }
    void yieldLoop() {
        state ^= 18;
        for (int i = 0; i < 10; i++) {}
    }
    void spinCycle() {
        // Mask 100 is binary 1100100 and toggles bits 2, 5 and 6; the empty loop after it leaves
        // no further trace.
        state ^= 100;
        for (int i = 0; i < 10; i++) {}
    }
    void tickWait() {
        // Matches throwUnchecked2, so tickWait reverses that method's toggle.
        state ^= 78;
        for (int i = 0; i < 10; i++) {}
    }
    void pauseBriefly() {
        // The third user of mask 69 in this class, alongside snapshotDate and stallLoop.
        state ^= 69;
        for (int i = 0; i < 10; i++) {}
    }
}
