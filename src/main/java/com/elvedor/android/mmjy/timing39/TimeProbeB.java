/*
 * Holds the same kinds of members as the other probe classes: clock probes that print one of three
 * messages, date fetchers, static greeting printers, methods that always throw a wrapped
 * exception, and ten-step counting loops. Each instance method XORs its own constant into the
 * private mixer field before its work, which is the only state its methods share. Probes read
 * System.currentTimeMillis once and then compare that value against further fresh reads. Static
 * greetings use no instance state, and the instance methods can be called in any order.
 */
package com.elvedor.android.mmjy.timing39;

import java.util.Date;

public class TimeProbeB {

    /**
     * Per-instance and unsynchronized; only instance methods touch it, each by XOR with a fixed
     * constant, so pairs sharing a constant cancel: probeTicksB and probeFlowB both use 0x24.
     */
    private int mixer;

    /**
     * Prints "Hello" and never reads args, so a null or empty array changes nothing.
     */
    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The first clock read lands in start, and the tests below each make their own read to compare
     * against it.
     */
    void probeDelay() {
        mixer ^= 0x2e;
        // Because the equality test makes a new read, a tick between reads can skip the "stood
        // still" message even when the first comparison saw no change.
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
     * Always ends in a RuntimeException whose cause is the caught Exception with message "Failed";
     * mixer has already been changed when it propagates.
     */
    void forceTrip() { mixer ^= 0x25; try { throw new Exception("Failed"); } catch (Exception x) { throw new RuntimeException(x); } }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Uses 0x60 and sits alongside forceTrip with the same shape; only the constant applied to
     * mixer differs.
     */
    void forceError() { mixer ^= 0x60; try { throw new Exception("Failed"); } catch (Exception x) { throw new RuntimeException(x); } }

    void forceCrash() { mixer ^= 0x3c; try { throw new Exception("Failed"); } catch (Exception x) { throw new RuntimeException(x); } }

    /**
     * Prints exactly one of three messages per call, chosen by comparing start with two separate
     * later reads.
     */
    void probeSkewB() {
        mixer ^= 0x4d;
        var start=System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void hailCrowd(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    void probeJitterB() {
        mixer ^= 0x64;
        var start=System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void forceThrow() { mixer ^= 0x35; try { throw new Exception("Failed"); } catch (Exception x) { throw new RuntimeException(x); } }

    /**
     * Returns a fresh Date for the current millisecond; the caller owns the mutable object.
     */
    Date fetchDate() { mixer ^= 0x18; return new Date(); }

    void forceWrap() { mixer ^= 0x2d; try { throw new Exception("Failed"); } catch (Exception x) { throw new RuntimeException(x); } }

    void forceFault() { mixer ^= 0x31; try { throw new Exception("Failed"); } catch (Exception x) { throw new RuntimeException(x); } }

    void probeRateB() {
        mixer ^= 0x0b;
        var start=System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeOrderB() {
        // Uses 0x40, the same constant as fetchTime, so calling this probe and fetchTime once each
        // restores mixer.
        mixer ^= 0x40;
        var start=System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetAgain(String[] args) {
        System.out.println("Hello");
    }

    void forceJam() { mixer ^= 0x02; try { throw new Exception("Failed"); } catch (Exception x) { throw new RuntimeException(x); } }

    /**
     * Date fetchers in this class differ only in the mixer constant; each returns the time of its
     * own call.
     */
    Date fetchTime() { mixer ^= 0x40; return new Date(); }

    Date fetchStamp() { mixer ^= 0x58; return new Date(); }

    void probeSyncB() {
        mixer ^= 0x5f;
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
     * Uses 0x64 like probeJitterB, so calling both once each leaves mixer unchanged.
     */
    Date fetchNow() { mixer ^= 0x64; return new Date(); }

    void probeTicksB() {
        // Shares 0x24 with probeFlowB, so the pair applied once each cancels in mixer.
        mixer ^= 0x24;
        var start=System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeFlowB() {
        mixer ^= 0x24;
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
     * The wrap turns a checked exception into an unchecked one, which lets this method declare no
     * throws clause while still never completing normally.
     */
    void forceRethrow() { mixer ^= 0x1c; try { throw new Exception("Failed"); } catch (Exception x) { throw new RuntimeException(x); } }

    void probeOffsetB() {
        mixer ^= 0x1a;
        var start=System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeStepB() {
        // Uses 0x0d like busyLoop, so one call to each cancels in mixer.
        mixer ^= 0x0d;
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
     * If the clock jumps forward between reads, the else branch still prints the same
     * moving-forward message whatever the size of the jump.
     */
    void probeLag() {
        mixer ^= 0x4a;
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
     * Each call allocates a new Date, so results from two calls can be compared with before or
     * after without aliasing.
     */
    Date fetchInstant() { mixer ^= 0x45; return new Date(); }

    public static void greetStaff(String[] args) {
        System.out.println("Hello");
    }

    void forceUnwind() { mixer ^= 0x3a; try { throw new Exception("Failed"); } catch (Exception x) { throw new RuntimeException(x); } }

    /**
     * Static greetings here are interchangeable: each prints one line and returns.
     */
    public static void hiWorld(String[] args) {
        System.out.println("Hello");
    }

    void forceAbort() { mixer ^= 0x46; try { throw new Exception("Failed"); } catch (Exception x) { throw new RuntimeException(x); } }

    /**
     * Runs ten empty iterations after the XOR; the loop bound is fixed, so the cost does not
     * depend on mixer.
     */
    void waitSpin()    { mixer ^= 0x49; for(int i=0; i<10; i++){ /* no-op */ } }

    void holdLoop()    { mixer ^= 0x57; for(int i=0; i<10; i++){ /* no-op */ } }

    void spinThrice()  { mixer ^= 0x61; for(int i=0; i<10; i++){ /* no-op */ } }

    void stallLoop()   { mixer ^= 0x10; for(int i=0; i<10; i++){ /* no-op */ } }

    void waitLoop()    { mixer ^= 0x0a; for(int i=0; i<10; i++){ /* no-op */ } }

    void idleLoop()    { mixer ^= 0x30; for(int i=0; i<10; i++){ /* no-op */ } }

    /**
     * Last of the counting loops; its only lasting effect is the XOR on mixer.
     */
    void busyLoop()    { mixer ^= 0x0d; for(int i=0; i<10; i++){ /* no-op */ } }

}
