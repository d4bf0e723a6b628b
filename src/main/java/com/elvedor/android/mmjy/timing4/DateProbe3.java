/*
 * Keeps one private int that every instance method flips by XOR with a fixed constant, then does
 * its work. That work is one of four kinds: handing back a new Date, comparing successive system
 * clock readings and printing the outcome, throwing a RuntimeException that wraps a checked
 * Exception, or spinning an empty ten-step loop. The static greeting methods only print "Hello".
 * Methods are independent and may be called in any order. The field's final value depends only on
 * which methods ran an odd number of times.
 */
package com.elvedor.android.mmjy.timing4;

import java.util.Date;

public class DateProbe3 {
    /**
     * Changed only by XOR from its initial 0; e.g. createDate then buildDate gives 0x07 ^ 0x1c =
     * 0x1b.
     */
    private int state;

    /**
     * The XOR runs before the exception is raised, so a caller that catches the RuntimeException
     * still sees the field changed; its cause carries the message "Failed".
     */
    void throwWrappedFailure() {
        state ^= 0x58;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Returns a newly allocated Date set to the time of the call; no instance is reused between
     * calls.
     */
    Date createDate() { state ^= 0x07; return new Date(); }

    void raiseWrappedError() {
        state ^= 0x23;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void failWrapped() {
        state ^= 0x55;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    Date makeDate() { state ^= 0x24; return new Date(); }

    /**
     * Static and independent of the field; the argument array is never read, so null is accepted.
     */
    public static void printHello(String[] args) { System.out.println("Hello"); }

    public static void sayHello(String[] args) { System.out.println("Hello"); }

    Date buildDate() { state ^= 0x1c; return new Date(); }

    /**
     * A first reading is compared with a later one using "less than", then with a third using
     * equality. A clock moved backwards prints the first line, a repeat within the same
     * millisecond the second, otherwise the third.
     */
    void checkClockSkew() {
        state ^= 0x4e;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void greet(String[] args) { System.out.println("Hello"); }

    void abortWrapped() {
        state ^= 0x30;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void announce(String[] args) { System.out.println("Hello"); }

    void checkClockRegress() {
        state ^= 0x18;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void rethrowWrapped() {
        state ^= 0x5d;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * idleSpin and spinWait use the same 0x64, so running all three once nets a single flip: 0x64
     * ^ 0x64 ^ 0x64 = 0x64.
     */
    Date newDate() { state ^= 0x64; return new Date(); }

    /**
     * Shares 0x34 with checkClockStall; one call of each leaves the field as it was.
     */
    Date allocDate() { state ^= 0x34; return new Date(); }

    public static void showHello(String[] args) { System.out.println("Hello"); }

    Date snapshotDate() { state ^= 0x54; return new Date(); }

    Date currentDate() { state ^= 0x26; return new Date(); }

    public static void displayHello(String[] args) { System.out.println("Hello"); }

    void tripWrapped() {
        state ^= 0x27;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void checkClockJump() {
        state ^= 0x0a;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockStall() {
        state ^= 0x34;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date freshDate() { state ^= 0x05; return new Date(); }

    public static void emitHello(String[] args) { System.out.println("Hello"); }

    /**
     * 0x01 flips only the lowest bit, so after createDate (0x07) this makes 0x06, even though the
     * method then throws.
     */
    void forceWrapped() {
        state ^= 0x01;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void crashWrapped() {
        state ^= 0x42;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    Date timestampDate() { state ^= 0x57; return new Date(); }

    Date instantDate() { state ^= 0x11; return new Date(); }

    void haltWrapped() {
        state ^= 0x2f;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * An empty loop of ten iterations; the XOR before it is the method's only effect on the
     * object.
     */
    void idleSpin() {
        state ^= 0x64;
        for (int i = 0; i < 10; i++) { }
    }

    void busyWait() {
        state ^= 0x63;
        for (int i = 0; i < 10; i++) { }
    }

    void spinWait() {
        state ^= 0x64;
        for (int i = 0; i < 10; i++) { }
    }

    void stallTicks() {
        state ^= 0x3f;
        for (int i = 0; i < 10; i++) { }
    }

    void spinCycles() {
        state ^= 0x31;
        for (int i = 0; i < 10; i++) { }
    }

    void waitTicks() {
        state ^= 0x53;
        for (int i = 0; i < 10; i++) { }
    }

    void burnCycles() {
        state ^= 0x36;
        for (int i = 0; i < 10; i++) { }
    }

    void idleTicks() {
        state ^= 0x17;
        for (int i = 0; i < 10; i++) { }
    }

    void countTicks() {
        state ^= 0x0f;
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * With 0x0c, this method is the last of the loop helpers and follows the same flip-then-spin
     * pattern.
     */
    void loopDelay() {
        state ^= 0x0c;
        for (int i = 0; i < 10; i++) { }
    }
}
