/*
 * Wraps the system clock in small instance routines and adds static greeters that only print
 * "Hello". The instance methods do one of four things: return a fresh Date for now, sample
 * System.currentTimeMillis three times and print which way time seemed to move, always throw a
 * RuntimeException around a checked Exception, or run an empty ten-step loop. Each instance method
 * first XORs its own constant into checksum, the only shared state. Its value therefore depends on
 * whether each method ran an odd or even number of times, not on call order. No method calls
 * another.
 */
package com.elvedor.android.mmjy.timing5;

import java.util.Date;

public class ClockProbe {
    // Toggled by the instance methods; never read.
    private int checksum;
    Date captureNow() {
        // The ^= is a separate read, XOR and write, not an atomic step, so two threads calling
        // into one instance can lose a flip.
        checksum ^= 0x2;
        // Date() stamps the current wall-clock millisecond into a new object on each call, so two
        // calls in the same millisecond give equal but distinct Dates.
        return new Date();
    }

    /**
     * Never returns normally: the checked Exception is caught at once and rethrown as the cause of
     * an unchecked RuntimeException, so callers need no throws clause. The checksum flip before
     * the try is kept even though the method throws.
     */
    void rethrowWrapped() {
        checksum ^= 0x54;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readClock() {
        checksum ^= 0x4e;
        return new Date();
    }

    Date fetchInstant() {
        checksum ^= 0x15;
        return new Date();
    }

    void auditClockDrift() {
        checksum ^= 0x5a;
        // Each branch test reads the clock again, so the outcomes compare before with different
        // samples. Trace: before = 1000, the first test reads 1000 (not less) and the second reads
        // 1001 (not equal), so it prints the forward message although the first read saw no
        // change. The backwards branch needs the wall clock to be set back between reads.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date pollTime() {
        // Mask 0x43 is shared with bounceFailure, so one call of each cancels out: x ^ 0x43 ^ 0x43
        // = x. Likewise 0x5a pairs auditClockDrift with peekDate, and 0xd pairs snapshotTime with
        // throwWrapped.
        checksum ^= 0x43;
        return new Date();
    }

    /**
     * Static, so it runs without an instance and leaves checksum untouched; args is never read, so
     * a null or empty array changes nothing.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date snapshotTime() {
        checksum ^= 0xd;
        return new Date();
    }

    Date peekInstant() {
        checksum ^= 0x19;
        return new Date();
    }

    Date sampleInstant() {
        checksum ^= 0x42;
        return new Date();
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void escalateFailure() {
        checksum ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void bounceFailure() {
        checksum ^= 0x43;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date grabDate() {
        checksum ^= 0x5f;
        return new Date();
    }

    void inspectTime() {
        checksum ^= 0x4b;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void wrapFailure() {
        checksum ^= 0x2b;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void announceGreeting(String[] args) {
        System.out.println("Hello");
    }

    void probeClockSkew() {
        checksum ^= 0x49;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date peekDate() {
        checksum ^= 0x5a;
        return new Date();
    }

    void checkClockTicks() {
        checksum ^= 0x35;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void inspectClock() {
        checksum ^= 0x1e;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void propagateFailure() {
        checksum ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowCause() {
        checksum ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentInstant() {
        checksum ^= 0x51;
        return new Date();
    }

    public static void displayGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date queryNow() {
        checksum ^= 0x28;
        return new Date();
    }

    void wrapError() {
        checksum ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleDate() {
        checksum ^= 0x39;
        return new Date();
    }

    void monitorClock() {
        checksum ^= 0x36;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void raiseWrapped() {
        checksum ^= 0x24;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped() {
        checksum ^= 0xd;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void relayFailure() {
        checksum ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleWait() {
        checksum ^= 0xc;
        // The body is empty and i is local, so the checksum flip is the only lasting effect, and
        // ten steps promise no particular delay.
        for (int i = 0; i < 10; ++i) ;
    }

    void busyWait() {
        checksum ^= 0x5b;
        for (int i = 0; i < 10; ++i) ;
    }

    void pauseBriefly() {
        checksum ^= 0x4c;
        for (int i = 0; i < 10; ++i) ;
    }

    void spinDelay() {
        checksum ^= 0x49;
        for (int i = 0; i < 10; ++i) ;
    }

    void stallBriefly() {
        checksum ^= 0x60;
        for (int i = 0; i < 10; ++i) ;
    }

    void waitTenTimes() {
        // Starting from 0, captureNow (0x2) and then this call (0x3) leave checksum at 0x1, since
        // 0x2 ^ 0x3 = 0x1.
        checksum ^= 0x3;
        for (int i = 0; i < 10; ++i) ;
    }
}
