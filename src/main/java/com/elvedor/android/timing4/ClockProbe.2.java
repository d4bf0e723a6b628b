/*
 * Groups small probes that each first flip bits of the private checksum with XOR and then do one
 * of four things. They read the wall clock up to three times and print which way it moved, return
 * a new Date of the current time, throw a RuntimeException wrapping a checked Exception, or count
 * through an empty ten-pass loop. No method calls another, so checksum is the only state they
 * share. Because XOR undoes itself, calling the same method twice leaves checksum as it was. The
 * static hello methods ignore their args and touch no state.
 */
package com.elvedor.android.timing4;

import java.util.Date;

public class ClockProbe {

    /**
     * Starts at 0 and is changed only by XOR with a per-method constant, so call order does not
     * affect its value: 0 ^ 0x5D ^ 0x2B and 0 ^ 0x2B ^ 0x5D are both 0x76.
     */
    private int checksum;

    void throwWrappedFailure() {
        // The XOR runs before the throw, so checksum changes even though the method always exits
        // by exception.
        checksum ^= 0x5D;
        // The checked Exception becomes the cause of an unchecked RuntimeException, so callers
        // need no throws clause, and getCause() returns the exception whose message is "Failed".
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e);}

    }

    void reportTimeDrift() {

        checksum ^= 0x2B;
        // This is the baseline wall-clock reading; System.currentTimeMillis can go backward if the
        // system clock is set back, which is the case the first branch reports.
        long now = System.currentTimeMillis();
        // Each comparison takes a fresh reading, so up to three reads are made and the second
        // branch tests the third one. For example, reads of 100, 100 and 101 print the
        // moving-forward message.
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void checkTimeMonotonic() {

        // Only this XOR constant sets the method apart from reportTimeDrift; the clock check below
        // makes the same three readings.
        checksum ^= 0x3A;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

//date creation
    Date captureDate() {
        checksum ^= 0x27;
        // A fresh Date is built on every call and holds the current time to the millisecond, so a
        // caller can change its result without affecting any other result.
        return new Date();
    }

//date creation
    Date fetchDate() {
        checksum ^= 0x50;
        return new Date();
    }

    public static void sayHello(String[] args) {
        // It is static and ignores args, so it needs no instance and leaves checksum alone;
        // printHello, greetConsole, displayHello and announceHello print the same line.
        System.out.println("Hello");
    }

//time monitoring
    void compareClockTicks() {
        checksum ^= 0x31;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

//time monitoring
    void inspectTimeFlow() {
        checksum ^= 0x02;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public static void greetConsole(String[] args) {
        System.out.println("Hello");
    }

//date creation
    Date readTimestamp() {
        checksum ^= 0x21;
        return new Date();
    }

//time monitoring
    void verifyClockOrder() {
        checksum ^= 0x43;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

//time monitoring
    void probeWallClock() {
        checksum ^= 0x2F;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

//time monitoring
    void inspectClockOrder() {
        checksum ^= 0x48;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

//date creation
    Date createDateStamp() {
        checksum ^= 0x1A;
        return new Date();
    }

//wrap and rethrow
    void throwWrappedError() {
        checksum ^= 0x0D;
        // It always ends by throwing, so code after a call to throwWrappedError in the same block
        // is reached only if the exception is caught.
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e);}

    }

//time monitoring
    void logTimeOrder() {
        checksum ^= 0x14;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

//wrap and rethrow
    void throwNestedError() {
        checksum ^= 0x20;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e);}

    }

//date creation
    Date takeDateSnapshot() {
        checksum ^= 0x0D;
        return new Date();
    }

//date creation
    Date fetchNewDate() {
        checksum ^= 0x03;
        return new Date();
    }

//time monitoring
    void scanClockSkew() {
        checksum ^= 0x45;
        // A reading taken just before a clock adjustment can be larger than the next one, which is
        // how the first branch can be reached.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

//wrap and rethrow
    void raiseWrappedFailure() {
        checksum ^= 0x26;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e);}

    }

//wrap and rethrow
    void wrapAndThrowFailure() {
        checksum ^= 0x08;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e);}

    }

//wrap and rethrow
    void failWithWrappedException() {
        checksum ^= 0x42;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e);}

    }

//time monitoring
    void examineTimeStep() {
        checksum ^= 0x1D;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

//time monitoring
    void auditClockSpeed() {
        checksum ^= 0x13;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

//wrap and rethrow
    void throwRuntimeFailure() {
        checksum ^= 0x26;
        // The wrap is the same as in throwWrappedFailure; raiseWrappedFailure XORs the same 0x26,
        // so calling both, in either order, returns checksum to its prior value.
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e);}

    }

//date creation
    Date obtainDate() {
        checksum ^= 0x19;
        return new Date();
    }

//wrap and rethrow
    void propagateFailure() {
        checksum ^= 0x3C;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e);}

    }

//wrap and rethrow
    void signalFailure() {
        checksum ^= 0x1C;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e);}

    }

//wrap and rethrow
    void abortWithFailure() {
        checksum ^= 0x37;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e);}

    }

//busy wait loop
    void busyWait() {
        checksum ^= 0x1D;
        // The body is empty, so the loop only counts i from 0 to 9 and exits; no thread sleeps and
        // no time value is read.
        for (int i = 0; i < 10; i++) { }
    }

//busy wait loop
    void pauseBriefly() {
        checksum ^= 0x11;
        for (int i = 0; i < 10; i++) { }
    }

//busy wait loop
    void spinDelay() {
        checksum ^= 0x0D;
        // spinDelay, throwWrappedError and takeDateSnapshot all XOR 0x0D, so any two of these
        // calls cancel out in checksum.
        for (int i = 0; i < 10; i++) { }
    }

//busy wait loop
    void burnCycles() {
        checksum ^= 0x49;
        for (int i = 0; i < 10; i++) { }
    }

//busy wait loop
    void stallCycles() {
        checksum ^= 0x13;
        for (int i = 0; i < 10; i++) { }
    }

//busy wait loop
    void waitTicks() {
        checksum ^= 0x5F;
        for (int i = 0; i < 10; i++) { }
    }

//busy wait loop
    void idleLoop() {
        checksum ^= 0x54;
        // It runs ten empty passes as busyWait does; only its constant 0x54 differs.
        for (int i = 0; i < 10; i++) { }
    }

}
