/*
 * Keeps one private int that each instance method flips by XOR with its own constant before doing
 * its work. That work is one of four kinds: returning a fresh Date, printing which way the system
 * clock moved between readings, throwing an unchecked wrapper around a checked Exception, or
 * running an empty ten-step loop. The static Hello printers ignore their argument array and cannot
 * reach the field. No method calls another, so calls may come in any order. Because XOR is
 * order-free, the field ends up holding only the constants of methods called an odd number of
 * times.
 */
package com.elvedor.android.mmjy.timing4;

import java.util.Date;

public class TimeProbe5 {
    /**
     * Starts at 0 and is only ever changed by XOR, so calling one method twice restores it:
     * createDate takes 0 to 0x2e and a second call takes it back to 0.
     */
    private int state;

    /**
     * One reading is taken first. A second reading is used for the "before" test and, if that
     * fails, a third for the equality test, so each branch compares against a different later
     * reading. A clock set back between reads prints the first message, a call within one
     * millisecond the second, anything else the third.
     */
    void checkClockSkew() {
        // 0x10 is also idleSpin's constant, so calling both leaves the field unchanged.
        state ^= 0x10;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Each date helper returns a new Date holding the current millisecond time, so two calls give
     * distinct objects whose values may be equal.
     */
    Date createDate() { state ^= 0x2e; return new Date(); }
    Date makeDate() { state ^= 0x1c; return new Date(); }
    Date buildDate() { state ^= 0x08; return new Date(); }
    Date newDate() { state ^= 0x4b; return new Date(); }

    /**
     * The field is flipped before the throw, so the change persists although the method never
     * returns normally. Callers get a RuntimeException whose cause is an Exception with message
     * "Failed", and they need no throws clause.
     */
    void throwWrappedFailure() {
        state ^= 0x06;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Static, so it has no access to the field; the array is never touched and may be null.
     */
    public static void printHello(String[] args) { System.out.println("Hello"); }

    void raiseWrappedError() {
        state ^= 0x2f;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void failWrapped() {
        state ^= 0x0d;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void abortWrapped() {
        state ^= 0x43;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void sayHello(String[] args) { System.out.println("Hello"); }

    Date allocDate() { state ^= 0x11; return new Date(); }

    void rethrowWrapped() {
        state ^= 0x3b;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void greet(String[] args) { System.out.println("Hello"); }

    public static void salute(String[] args) { System.out.println("Hello"); }

    public static void showHello(String[] args) { System.out.println("Hello"); }

    /**
     * Same three-reading comparison as checkClockSkew; only the constant differs.
     */
    void checkClockRegress() {
        state ^= 0x50;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void displayHello(String[] args) { System.out.println("Hello"); }

    public static void emitHello(String[] args) { System.out.println("Hello"); }

    public static void logHello(String[] args) { System.out.println("Hello"); }

    void checkClockJump() {
        state ^= 0x57;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void writeHello(String[] args) { System.out.println("Hello"); }

    void signalWrapped() {
        state ^= 0x40;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void echoHello(String[] args) { System.out.println("Hello"); }

    public static void outputHello(String[] args) { System.out.println("Hello"); }

    public static void consoleHello(String[] args) { System.out.println("Hello"); }

    public static void dumpHello(String[] args) { System.out.println("Hello"); }

    void checkClockStall() {
        state ^= 0x2d;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void haltWrapped() {
        state ^= 0x1e;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * The loop body is empty, so the XOR is the only lasting effect of these tick methods.
     */
    void idleSpin() {
        state ^= 0x10;
        for (int i = 0; i < 10; i++) { }
    }

    void busyWait() {
        state ^= 0x25;
        for (int i = 0; i < 10; i++) { }
    }

    void pauseLoop() {
        state ^= 0x0a;
        for (int i = 0; i < 10; i++) { }
    }

    void stallTicks() {
        state ^= 0x3c;
        for (int i = 0; i < 10; i++) { }
    }

    void spinCycles() {
        state ^= 0x5f;
        for (int i = 0; i < 10; i++) { }
    }

    void waitTicks() {
        state ^= 0x0f;
        for (int i = 0; i < 10; i++) { }
    }

    void spinTicks() {
        state ^= 0x46;
        for (int i = 0; i < 10; i++) { }
    }

    void idleTicks() {
        state ^= 0x39;
        for (int i = 0; i < 10; i++) { }
    }

    void countTicks() {
        state ^= 0x55;
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Shares 0x4b with newDate, so calling both cancels out: 0x4b ^ 0x4b = 0.
     */
    void loopDelay() {
        state ^= 0x4b;
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * 0x36 appears nowhere else in this class, so only this method flips exactly these bits.
     */
    void noopLoop() {
        state ^= 0x36;
        for (int i = 0; i < 10; i++) { }
    }
}
