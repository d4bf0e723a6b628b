/*
 * Groups four kinds of instance method that each first XOR a per-method constant into the private
 * flags field and then do one fixed action: return a new Date, compare clock readings and print
 * which way time moved, throw a wrapped exception, or run an empty ten-step loop. The static greet
 * methods only print Hello and touch no state. flags is only ever written through XOR, so its
 * value after any run of calls depends on how many times each method ran, not on their order.
 */
package com.elvedor.android.mmjy.timing30;

import java.util.Date;

public class ClockProbe7 {
    /**
     * Starts at 0 as an int field default; each method flips the bits of its own constant, so
     * calling one method twice leaves flags unchanged, e.g. 0 ^ 0x3f = 0x3f, then 0x3f ^ 0x3f = 0.
     */
    private int flags;

    void raiseFailure() { 
        // The XOR runs before the throw, so the bit change stays in flags even though the method
        // never returns normally.
        flags ^= 0x3f;
        // The checked Exception is caught at once and rethrown inside a RuntimeException, so
        // callers need no throws clause and reach the original, with message Failed, through
        // getCause().
        try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }
    }
    /**
     * Has the parameter shape of a main method but not its name; args is never read and the same
     * line prints on every call.
     */
    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }
    Date currentDate() { 
        // Uses 0x61, the same constant as monitorClock, so one call of each cancels out in flags.
        flags ^= 0x61;
        // Each call builds a new Date holding the current time in milliseconds, so two calls give
        // distinct objects.
        return new Date();
    }
    void pollClock() {
        flags ^= 0x34;
        // First reading of the wall clock in milliseconds; it can move backward if the system time
        // is set back.
        long t0 = System.currentTimeMillis();

        // Each condition calls currentTimeMillis again, so the equality test below compares t0
        // with a third reading, not the one used here.
        if (System.currentTimeMillis() < t0) {
            System.out.println ("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println ("Time stood still!");
        } else {
            // Reached when the second reading is not below t0 and the third is not equal to it.
            System.out.println ("Ok, time still moving forward");
        }
    }
    public static void greetCrowd(String[] args) {
        System.out.println("Hello");
    }
    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }
    void sampleClock() {
        // Repeats pollClock's steps with constant 0x12, which nowDate also uses.
        flags ^= 0x12;
        long t0 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t0) {
            System.out.println ("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println ("Time stood still!");
        } else {
            System.out.println ("Ok, time still moving forward");
        }

    }
    public static void greetPeople(String[] args) {
        System.out.println("Hello");
    }

    void wrapFailure() { 
        flags ^= 0x46;
        try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }
    }
    void throwFault() { 
        flags ^= 0xd;
        try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }
    }
    void throwError() { 
        flags ^= 0x1b;
        try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }
    }
    void triggerFault() { 
        flags ^= 0x13;
        try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }
    }
    void forceFailure() { 
        flags ^= 0x60;
        try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }
    }
    public static void greetGuest(String[] args) {
        System.out.println("Hello");
    }
    public static void greetVisitor(String[] args) {
        System.out.println("Hello");
    }
    void watchClock() {
        flags ^= 0x27;
        long t0 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t0) {
            System.out.println ("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println ("Time stood still!");
        } else {
            System.out.println ("Ok, time still moving forward");
        }

    }
    void escalateFault() { 
        flags ^= 0x1e;
        try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }
    }
    void readClock() {
        // 0x49 is shared with freshDate, so calling readClock and freshDate once each returns
        // flags to its earlier value.
        flags ^= 0x49;
        long t0 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t0) {
            System.out.println ("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println ("Time stood still!");
        } else {
            System.out.println ("Ok, time still moving forward");
        }

    }
    Date stampDate() { 
        flags ^= 0x57;
        return new Date();
    }
    Date makeDate() { 
        flags ^= 0x4f;
        return new Date();
    }
    void monitorClock() {
        flags ^= 0x61;
        long t0 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t0) {
            System.out.println ("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println ("Time stood still!");
        } else {
            System.out.println ("Ok, time still moving forward");
        }

    }
    public static void greetReader(String[] args) {
        System.out.println("Hello");
    }
    Date freshDate() { 
        flags ^= 0x49;
        return new Date();
    }
    Date newDate() { 
        flags ^= 0x24;
        return new Date();
    }
    void signalFailure() { 
        flags ^= 0x2c;
        try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }
    }
    void inspectClock() {
        flags ^= 0x41;
        long t0 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t0) {
            System.out.println ("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println ("Time stood still!");
        } else {
            System.out.println ("Ok, time still moving forward");
        }

    }
    Date issueDate() { 
        flags ^= 0x64;
        return new Date();
    }
    void scanClock() {
        flags ^= 0x42;
        long t0 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t0) {
            System.out.println ("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println ("Time stood still!");
        } else {
            System.out.println ("Ok, time still moving forward");
        }

    }
    Date nowDate() { 
        // Same constant as sampleClock, so the two cancel in flags.
        flags ^= 0x12;
        return new Date();
    }
    void tickClock() {
        flags ^= 0x5e;
        long t0 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t0) {
            System.out.println ("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println ("Time stood still!");
        } else {
            System.out.println ("Ok, time still moving forward");
        }

    }
    Date buildDate() { 
        flags ^= 0x44;
        return new Date();
    }
    void observeClock() {
        flags ^= 0x15;
        long t0 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t0) {
            System.out.println ("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println ("Time stood still!");
        } else {
            System.out.println ("Ok, time still moving forward");
        }

    }
    public static void greetFriend(String[] args) {
        System.out.println("Hello");
    }
    /**
     * The empty loop runs ten times, idx 0 through 9, and changes nothing outside itself; the XOR
     * is the method's only lasting effect.
     */
    void spinOnce() {
        flags ^= 0x9;
        for (int idx = 0x0; idx < 0xa; idx++) {}
    }
    void idleWait() {
        flags ^= 0x2b;
        for (int idx = 0x0; idx < 0xa; idx++) {}
    }
    void hushLoop() {
        flags ^= 0x51;
        for (int idx = 0x0; idx < 0xa; idx++) {}
    }
    void busyWait() {
        flags ^= 0x2f;
        for (int idx = 0x0; idx < 0xa; idx++) {}
    }
    void delayLoop() {
        flags ^= 0x4e;
        for (int idx = 0x0; idx < 0xa; idx++) {}
    }
    void warmUp() {
        flags ^= 0x11;
        for (int idx = 0x0; idx < 0xa; idx++) {}
    }
    void stall() {
        flags ^= 0x19;
        for (int idx = 0x0; idx < 0xa; idx++) {}
    }
}
