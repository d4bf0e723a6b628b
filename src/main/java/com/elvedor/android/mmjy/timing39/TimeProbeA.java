/*
 * Groups clock probes, date readers, greeting printers, exception raisers and short counting loops
 * whose only shared state is the private mixer field. Every instance method first XORs its own
 * constant into mixer and then does its work, so mixer changes even when the method goes on to
 * throw. Each probe takes one System.currentTimeMillis reading and compares it with fresh readings
 * to pick one of three console messages. The static greeting methods ignore their argument array
 * and cannot reach mixer, and no method needs another to have run first.
 */
package com.elvedor.android.mmjy.timing39;

import java.util.Date;

public class TimeProbeA {

    /**
     * Every instance method toggles bits here with XOR, so applying the same constant twice
     * restores the earlier value: probeTicks and stallCycle both use 0x18, so calling each once
     * leaves mixer as it was.
     */
    private int mixer;

    /**
     * Returns a new Date holding the current time in milliseconds, so two calls give two separate
     * objects even within the same millisecond.
     */
    Date readDate() { mixer ^= 0x61; return new Date(); }

    /**
     * The result is printed only, never returned, so a caller cannot act on which of the three
     * branches ran.
     */
    void probeDrift() {
        mixer ^= 0x1e;
        // start keeps the first reading, and each later comparison calls currentTimeMillis again
        // instead of reusing a single second reading.
        var start=System.currentTimeMillis();
        // Wall-clock milliseconds can step backwards if the system clock is set back between the
        // two reads, which is the case this branch reports.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // Reached only when the third read equals start; it is a separate call from the read
            // in the first test, so with start 1000, a first-test read of 1000 and a third read of
            // 1001, neither earlier test passes and the forward-moving message prints.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-way check as probeDrift, differing only in the constant folded into mixer before
     * the first clock read.
     */
    void probeSkew() {
        mixer ^= 0x0c;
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
     * The XOR runs before any clock read, so mixer changes whatever branch prints.
     */
    void probeJitter() {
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
     * Like readDate but folds a different constant into mixer; the returned Date does not depend
     * on mixer.
     */
    Date readTimestamp() { mixer ^= 0x60; return new Date(); }

    void probeFlow() {
        mixer ^= 0x21;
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
     * Static and ignores args, so it may be called with null or an empty array; it is not named
     * main, so the JVM never starts a program through it.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Never returns normally: the checked Exception with message "Failed" is caught at once and
     * rethrown wrapped in an unchecked RuntimeException, so callers need no throws clause and can
     * read the original through getCause.
     */
    void throwCause() { mixer ^= 0x32; try { throw new Exception("Failed"); } catch (Exception x) { throw new RuntimeException(x); } }

    void raiseFault() { mixer ^= 0x05; try { throw new Exception("Failed"); } catch (Exception x) { throw new RuntimeException(x); } }

    void probeClock() {
        mixer ^= 0x51;
        var start=System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readCurrentDate() { mixer ^= 0x0b; return new Date(); }

    public static void welcome(String[] args) {
        System.out.println("Hello");
    }

    public static void salute(String[] args) {
        System.out.println("Hello");
    }

    void probeRun() {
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

    /**
     * mixer is updated before the throw, so the change survives even though the call fails; it
     * uses 0x26 like probeOffset, so one call to each cancels out.
     */
    void throwWrapped() { mixer ^= 0x26; try { throw new Exception("Failed"); } catch (Exception x) { throw new RuntimeException(x); } }

    Date readNowDate() { mixer ^= 0x40; return new Date(); }

    void throwFault() { mixer ^= 0x56; try { throw new Exception("Failed"); } catch (Exception x) { throw new RuntimeException(x); } }

    public static void hail(String[] args) {
        System.out.println("Hello");
    }

    void wrapFault() { mixer ^= 0x30; try { throw new Exception("Failed"); } catch (Exception x) { throw new RuntimeException(x); } }

    public static void wave(String[] args) {
        System.out.println("Hello");
    }

    /**
     * With stallCycle also using 0x18, calling this probe and stallCycle in either order leaves
     * mixer unchanged.
     */
    void probeTicks() {
        mixer ^= 0x18;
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
     * The order of the three tests matters: the equality test is reached only after the backwards
     * test has failed on its own fresh read.
     */
    void probeLap() {
        mixer ^= 0x5a;
        var start=System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeOffset() {
        mixer ^= 0x26;
        var start=System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void respond(String[] args) {
        System.out.println("Hello");
    }

    public static void reply(String[] args) {
        System.out.println("Hello");
    }

    void rethrowWrapped() { mixer ^= 0x44; try { throw new Exception("Failed"); } catch (Exception x) { throw new RuntimeException(x); } }

    void probeStep() {
        mixer ^= 0x27;
        var start=System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void signalHello(String[] args) {
        System.out.println("Hello");
    }

    public static void echoHello(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void broadcastHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Counts i from 0 to 9 with an empty body; i is local to the loop, so mixer is the only state
     * the method changes.
     */
    void spinOnce()    { mixer ^= 0x48; for(int i=0; i<10; i++){ /* no-op */ } }

    void idleWait()    { mixer ^= 0x0e; for(int i=0; i<10; i++){ /* no-op */ } }

    void spinTwice()   { mixer ^= 0x15; for(int i=0; i<10; i++){ /* no-op */ } }

    void busyWait()    { mixer ^= 0x2f; for(int i=0; i<10; i++){ /* no-op */ } }

    void stallCycle()  { mixer ^= 0x18; for(int i=0; i<10; i++){ /* no-op */ } }

    /**
     * Each of these loop methods runs exactly ten iterations whatever mixer holds, since the bound
     * is fixed.
     */
    void waitTicks()   { mixer ^= 0x39; for(int i=0; i<10; i++){ /* no-op */ } }

}
