/*
 * Holds a private int that each instance method toggles by XOR with its own constant, then
 * performs a simple action. The actions are: allocating a Date at the current time, reading the
 * system clock several times and printing whether it went back, stayed or moved on, wrapping a
 * checked Exception in a RuntimeException and throwing it, or looping ten times with an empty
 * body. The static greeting methods print "Hello" and never see the field. Since XOR commutes and
 * undoes itself, the order of calls does not matter. Only the set of methods called an odd number
 * of times decides the field's value.
 */
package com.elvedor.android.mmjy.timing4;

import java.util.Date;

public class ClockProbe {
    /**
     * Begins at 0; every change is an XOR, so any call sequence can be undone by repeating it.
     */
    private int state;

    /**
     * Every date helper builds a new Date at the moment of the call, so returned objects are never
     * shared.
     */
    Date createDate() { state ^= 0x2a; return new Date(); }

    /**
     * The toggle happens first and stays in effect because the method always ends by throwing. The
     * RuntimeException's cause is an Exception with message "Failed".
     */
    void throwWrappedFailure() {
        state ^= 0x3e;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Captures one time, then compares a second reading for "earlier" and a third for "equal". A
     * backward clock adjustment prints the first line, the same millisecond the second, and
     * forward movement the third.
     */
    void checkClockSkew() {
        state ^= 0x0a;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date makeDate() { state ^= 0x1b; return new Date(); }

    void raiseWrappedError() {
        state ^= 0x56;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void failWrapped() {
        state ^= 0x4c;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void abortWrapped() {
        state ^= 0x06;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void rethrowWrapped() {
        state ^= 0x52;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Differs from checkClockSkew only in the lowest bit: calling both leaves 0x0a ^ 0x0b = 0x01.
     */
    void checkClockDrift() {
        state ^= 0x0b;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date buildDate() { state ^= 0x3a; return new Date(); }

    /**
     * freshDate and freshDate2 return the same kind of value but flip different bits (0x49 and
     * 0x4e), so calling both leaves 0x07.
     */
    Date freshDate() { state ^= 0x49; return new Date(); }

    /**
     * Static, so it neither reads nor changes the field; the array argument is ignored and may be
     * null.
     */
    public static void printHello(String[] args) { System.out.println("Hello"); }

    void checkClockJump() {
        state ^= 0x48;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Same 0x0c as checkClockRegress, so calling one after the other restores the field.
     */
    void signalWrapped() {
        state ^= 0x0c;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * raiseWrappedError also uses 0x56: if its exception is caught and this runs next, the field
     * returns to its prior value.
     */
    Date allocDate() { state ^= 0x56; return new Date(); }

    public static void sayHello(String[] args) { System.out.println("Hello"); }

    void forceWrapped() {
        state ^= 0x5c;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * tripWrapped and idleTicks use the same 0x54, so any two of these three cancel and all three
     * leave one flip.
     */
    Date currentDate() { state ^= 0x54; return new Date(); }

    public static void greet(String[] args) { System.out.println("Hello"); }

    void crashWrapped() {
        state ^= 0x2c;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void announce(String[] args) { System.out.println("Hello"); }

    public static void showHello(String[] args) { System.out.println("Hello"); }

    void checkClockStall() {
        state ^= 0x1a;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void haltWrapped() {
        state ^= 0x08;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void displayHello(String[] args) { System.out.println("Hello"); }

    public static void emitHello(String[] args) { System.out.println("Hello"); }

    Date snapshotDate() { state ^= 0x14; return new Date(); }

    void tripWrapped() {
        state ^= 0x54;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    Date freshDate2() { state ^= 0x4e; return new Date(); }

    Date timestampDate() { state ^= 0x38; return new Date(); }

    Date instantDate() { state ^= 0x2d; return new Date(); }

    void checkClockRegress() {
        state ^= 0x0c;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Ten empty iterations; apart from the XOR, the loop leaves no trace on the object.
     */
    void idleSpin() {
        state ^= 0x21;
        for (int i = 0; i < 10; i++) { }
    }

    void busyWait() {
        state ^= 0x5c;
        for (int i = 0; i < 10; i++) { }
    }

    void pauseLoop() {
        state ^= 0x37;
        for (int i = 0; i < 10; i++) { }
    }

    void stallTicks() {
        state ^= 0x4d;
        for (int i = 0; i < 10; i++) { }
    }

    void spinCycles() {
        state ^= 0x3f;
        for (int i = 0; i < 10; i++) { }
    }

    void waitTicks() {
        state ^= 0x3c;
        for (int i = 0; i < 10; i++) { }
    }

    void burnCycles() {
        state ^= 0x42;
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * As the last method, it flips 0x54, matching currentDate and tripWrapped.
     */
    void idleTicks() {
        state ^= 0x54;
        for (int i = 0; i < 10; i++) { }
    }
}
