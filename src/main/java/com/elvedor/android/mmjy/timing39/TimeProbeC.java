/*
 * Bundles the same member kinds as the sibling probe classes: date yielders, static greeting
 * printers, three-way clock probes, always-throwing methods and ten-step empty loops. The private
 * mixer field is shared by every instance method, each of which XORs a fixed constant into it
 * first, even those that then throw. Clock probes keep one System.currentTimeMillis value and test
 * it against two later reads to choose a message. Greeting methods are static and ignore their
 * arguments, so none of them depends on an instance or on call order.
 */
package com.elvedor.android.mmjy.timing39;

import java.util.Date;

public class TimeProbeC {

    /**
     * XOR is self-inverse, so methods sharing a constant undo each other: spinWait and stallLoopC
     * both use 0x54, leaving mixer unchanged after one call to each.
     */
    private int mixer;

    /**
     * Returns a new Date at the current millisecond after changing mixer; the returned value never
     * reflects mixer.
     */
    Date yieldDate() { mixer ^= 0x12; return new Date(); }

    /**
     * Prints "Hello" regardless of args; all the hi methods here behave identically.
     */
    public static void hiThere(String[] args) {
        System.out.println("Hello");
    }

    public static void hiAll(String[] args) {
        System.out.println("Hello");
    }

    public static void hiUser(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each comparison reads the clock afresh, so the message reflects two separate reads, not one.
     */
    void probeWarp() {
        mixer ^= 0x49;
        var start=System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void hiGuest(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The XOR happens before the exception is created, so mixer is changed even though every call
     * ends in a RuntimeException caused by "Failed".
     */
    void forceCut() { mixer ^= 0x5d; try { throw new Exception("Failed"); } catch (Exception x) { throw new RuntimeException(x); } }

    public static void hiPeer(String[] args) {
        System.out.println("Hello");
    }

    Date yieldTime() { mixer ^= 0x4d; return new Date(); }

    public static void hiFriend(String[] args) {
        System.out.println("Hello");
    }

    public static void hiCrowd(String[] args) {
        System.out.println("Hello");
    }

    public static void hiTeam(String[] args) {
        System.out.println("Hello");
    }

    void probeHop() {
        // probeHop and probeSpan both use 0x02, so calling each once restores mixer.
        mixer ^= 0x02;
        var start=System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void hiVisitor(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The backwards branch can only print if the system clock is set back between the read into
     * start and the next read.
     */
    void probeBeat() {
        mixer ^= 0x1d;
        var start=System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void hiClient(String[] args) {
        System.out.println("Hello");
    }

    public static void hiMember(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Callers get a mutable Date they alone hold, since each call makes a new one.
     */
    Date yieldStamp() { mixer ^= 0x4b; return new Date(); }

    void probePulse() {
        mixer ^= 0x3f;
        var start=System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Exactly one message is printed per call, because the three branches form an if, else-if,
     * else chain.
     */
    void probeCadence() {
        mixer ^= 0x33;
        var start=System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Uses 0x16, the same as forceFail, so one call to each leaves mixer as before even though
     * both throw.
     */
    void forceBreak() { mixer ^= 0x16; try { throw new Exception("Failed"); } catch (Exception x) { throw new RuntimeException(x); } }

    public static void hiStaff(String[] args) {
        System.out.println("Hello");
    }

    public static void hiOwner(String[] args) {
        System.out.println("Hello");
    }

    void probeTempo() {
        mixer ^= 0x13;
        var start=System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeCycle() {
        mixer ^= 0x4e;
        var start=System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeRhythm() {
        // Shares 0x4c with busyLoopC, so calling this probe and that loop once each cancels in
        // mixer.
        mixer ^= 0x4c;
        var start=System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeMeter() {
        mixer ^= 0x1f;
        var start=System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Callers that catch the RuntimeException can get the original checked Exception from
     * getCause.
     */
    void forceHalt() { mixer ^= 0x5a; try { throw new Exception("Failed"); } catch (Exception x) { throw new RuntimeException(x); } }

    public static void hiMate(String[] args) {
        System.out.println("Hello");
    }

    void forceStop() { mixer ^= 0x62; try { throw new Exception("Failed"); } catch (Exception x) { throw new RuntimeException(x); } }

    /**
     * Each yielder returns the time of its own call, so two yielders called in a row can differ by
     * a millisecond.
     */
    Date yieldInstant() { mixer ^= 0x19; return new Date(); }

    void forceFail() { mixer ^= 0x16; try { throw new Exception("Failed"); } catch (Exception x) { throw new RuntimeException(x); } }

    void probeSpan() {
        mixer ^= 0x02;
        var start=System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Last of the date yielders here; like the rest it ignores mixer when building the result.
     */
    Date yieldNow() { mixer ^= 0x2a; return new Date(); }

    /**
     * Runs i from 0 to 9 with an empty body after the XOR; the fixed bound makes each call do the
     * same ten steps.
     */
    void spinWait()    { mixer ^= 0x54; for(int i=0; i<10; i++){ /* no-op */ } }

    void idleLoopC()   { mixer ^= 0x18; for(int i=0; i<10; i++){ /* no-op */ } }

    void busyLoopC()   { mixer ^= 0x4c; for(int i=0; i<10; i++){ /* no-op */ } }

    void stallLoopC()  { mixer ^= 0x54; for(int i=0; i<10; i++){ /* no-op */ } }

    void pauseLoopC()  { mixer ^= 0x41; for(int i=0; i<10; i++){ /* no-op */ } }

    /**
     * Final loop in the class; beyond the XOR into mixer it leaves no state behind.
     */
    void holdLoopC()   { mixer ^= 0x44; for(int i=0; i<10; i++){ /* no-op */ } }

}
