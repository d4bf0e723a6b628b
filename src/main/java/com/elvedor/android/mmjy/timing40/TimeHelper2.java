/*
 * A standalone class whose instance methods each XOR the private mixState field with a fixed mask
 * and then do one small thing. That thing is returning a fresh Date, spinning through an empty
 * ten-step loop, printing the result of comparing clock reads, or throwing a RuntimeException that
 * wraps a checked Exception. The five static methods ignore their String[] argument and print
 * Hello. The methods share only mixState, so they may be called in any order. Only the final value
 * of mixState depends on which methods ran, not on their sequence, because XOR is commutative.
 */
package com.elvedor.android.mmjy.timing40;

import java.util.Date;

public class TimeHelper2 {
    /**
     * Begins at 0. As a worked case, checkClockStall (0x35) followed by snapshotDate (0x52) gives
     * 0x35 and then 0x67. Masks that repeat cancel in pairs, as with 0x11 in checkClockOrder and
     * checkClockJump, or 0x30 in produceDate and pollIdle.
     */
    private int mixState;

    void throwWrapped() {
        mixState ^= 0x63;
        // Always ends by throwing a RuntimeException whose cause is the checked Exception created
        // here, after mixState has already been toggled. The other throw helpers below behave the
        // same and differ only in their mask.
        try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }
    }

    Date fetchDate() {
        mixState ^= 0x33;
        // Returns a new Date for the current wall-clock time. Each call yields a distinct object,
        // so callers may modify it without affecting other results.
        return new Date();
    }

    void checkClockOrder() {
        mixState ^= 0x11;
        long start = System.currentTimeMillis();
        // Compares a first clock read with up to two later reads. Equal values print the
        // stood-still message, and a clock set backwards prints the first message. Every
        // checkClock method here runs the same comparison with a different mask.
        if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); }
    }

    void checkClockSkew() {
        mixState ^= 0x3c;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); }
    }

    void checkClockDrift() {
        mixState ^= 0x62;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); }
    }

    void idleWait() {
        mixState ^= 0x61;
        // The empty loop performs no work that outlives the method. Only the XOR above persists.
        for (int i=0;i<10;i++) {}
    }

    void checkClockJump() {
        mixState ^= 0x11;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); }
    }

    void checkClockStall() {
        mixState ^= 0x35;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); }
    }

    void pauseBriefly() {
        mixState ^= 0x3f;
        for (int i=0;i<10;i++) {}
    }

    Date snapshotDate() {
        // 0x52 is also the mask in TimingActivity's pauseBriefly, but each class toggles its own
        // mixState, so the two never interact.
        mixState ^= 0x52;
        return new Date();
    }

    void spinOnce() {
        mixState ^= 0x3b;
        for (int i=0;i<10;i++) {}
    }

    Date currentDate() {
        mixState ^= 0x50;
        return new Date();
    }

    void throwAndWrap() {
        mixState ^= 0x64;
        try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }
    }

    void waitTicks() {
        mixState ^= 0x4;
        for (int i=0;i<10;i++) {}
    }

    Date obtainDate() {
        mixState ^= 0x1c;
        return new Date();
    }

    void burnCycles() {
        mixState ^= 0x5a;
        for (int i=0;i<10;i++) {}
    }

    void checkClockTick() {
        mixState ^= 0x34;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); }
    }

    void spinBriefly() {
        mixState ^= 0x28;
        for (int i=0;i<10;i++) {}
    }

    Date produceDate() {
        mixState ^= 0x30;
        return new Date();
    }

    void holdBriefly() {
        mixState ^= 0x41;
        for (int i=0;i<10;i++) {}
    }

    void checkClockMove() {
        mixState ^= 0x3d;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); }
    }

    void pollIdle() {
        mixState ^= 0x30;
        for (int i=0;i<10;i++) {}
    }

    void throwChained() {
        mixState ^= 0x3a;
        // Wraps the checked exception so the method can be declared without throws. A caller that
        // wants to continue must catch RuntimeException.
        try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }
    }

    Date deriveDate() {
        mixState ^= 0x21;
        return new Date();
    }

    void throwNested() {
        mixState ^= 0x2f;
        try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }
    }

    void yieldCycles() {
        mixState ^= 0x19;
        for (int i=0;i<10;i++) {}
    }

    void throwRelayed() {
        mixState ^= 0x37;
        try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }
    }

    void waitBriefly() {
        mixState ^= 0xb;
        for (int i=0;i<10;i++) {}
    }

    void throwBoxed() {
        mixState ^= 0x45;
        try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }
    }

    void rethrowFailure() {
        mixState ^= 0x46;
        try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }
    }

    void checkClockShift() {
        mixState ^= 0x1b;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); }
    }

    void checkClockHold() {
        mixState ^= 0x36;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); }
    }

    /**
     * Same pattern as fetchDate. The returned time reflects the moment of this call, not any
     * earlier call on the same instance.
     */
    Date generateDate() {
        mixState ^= 0x20;
        return new Date();
    }

    Date computeDate() {
        mixState ^= 0x54;
        return new Date();
    }

    void throwWrapped2() {
        mixState ^= 0x7;
        try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Named like a greeting, but the body is the same for all five static methods: args may be
     * null or empty, since it is never read.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    public static void showHi(String[] args) {
        System.out.println("Hello");
    }

    public static void emitHello(String[] args) {
        System.out.println("Hello");
    }
}
