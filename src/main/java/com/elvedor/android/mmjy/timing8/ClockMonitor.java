/*
 * Mirrors the other clock classes with its own private int, seedB, which every instance method
 * flips by XOR with a fixed constant before doing its work. The work is one of four kinds:
 * returning a fresh Date for the current time; reading System.currentTimeMillis once and comparing
 * later reads against it to print one of three messages; always throwing a RuntimeException that
 * wraps a checked Exception; or looping ten times doing nothing. The static methods are
 * independent of seedB and each prints the single line Hello. No method depends on another having
 * run first.
 */
package com.elvedor.android.mmjy.timing8;

import java.util.Date;

public class ClockMonitor {
    /**
     * Begins at 0 and is changed only by XOR with constants no larger than 0x63, so it stays
     * within 0..0x7f. For example, inspectDrift then nowDate gives 0x43 ^ 0x05 = 0x46.
     */
    private int seedB;

    void inspectDrift() {
        seedB ^= 0x43;
        // The stored value is the reference point; the branches below each take a new reading to
        // compare with it.
        long timing = System.currentTimeMillis();
        // Reached only if the wall clock moved backwards between the two reads, as happens when
        // the system time is set back.
        if (System.currentTimeMillis() < timing) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timing) {
            System.out.println("Time stood still!");
        } else {
            // Taken in the usual case, once at least one millisecond has passed between the first
            // and third reads.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Allocates a new Date on every call, so two calls never return the same object even if their
     * times are equal.
     */
    Date nowDate() {
        seedB ^= 0x05;
        return new Date();
    }

    Date currentStamp() {
        seedB ^= 0x1f;
        return new Date();
    }

    void scanClock() {
        seedB ^= 0x3f;
        long timing = System.currentTimeMillis();
        if (System.currentTimeMillis() < timing) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timing) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void measureDrift() {
        seedB ^= 0x37;
        long timing = System.currentTimeMillis();
        if (System.currentTimeMillis() < timing) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timing) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWrapped() {
        // The XOR is applied before the exception is raised, so seedB still changes although the
        // method never returns normally.
        seedB ^= 0x2b;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // The original Exception, with message Failed, is kept as the cause, so callers can
            // retrieve it through getCause().
            throw new RuntimeException(ex);
        }
    }

    void raiseChecked() {
        seedB ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date tickDate() {
        seedB ^= 0x54;
        return new Date();
    }

    void validateClock() {
        seedB ^= 0x3c;
        long timing = System.currentTimeMillis();
        if (System.currentTimeMillis() < timing) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timing) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkSkew() {
        seedB ^= 0x1c;
        long timing = System.currentTimeMillis();
        if (System.currentTimeMillis() < timing) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timing) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and stateless: prints Hello without reading the array, so passing null is accepted.
     */
    public static void sayBanner(String[] name) {
        System.out.println("Hello");
    }

    public static void printHi(String[] name) {
        System.out.println("Hello");
    }

    public static void showHello(String[] name) {
        System.out.println("Hello");
    }

    /**
     * Same clock comparison as inspectDrift; only the constant applied to seedB differs.
     */
    void testSkew() {
        seedB ^= 0x63;
        long timing = System.currentTimeMillis();
        if (System.currentTimeMillis() < timing) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timing) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Uses 0x37, the same constant as measureDrift, so calling both restores seedB to its prior
     * value.
     */
    Date stampNow() {
        seedB ^= 0x37;
        return new Date();
    }

    void crashWrapped() {
        seedB ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void rethrowWrapped() {
        seedB ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Despite its own constant, this behaves exactly like failWrapped for callers: an unchecked
     * exception wrapping Failed, every time.
     */
    void failAlways() {
        seedB ^= 0x4b;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void abortChecked() {
        seedB ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void greetAll(String[] name) {
        System.out.println("Hello");
    }

    Date captureDate() {
        seedB ^= 0x40;
        return new Date();
    }

    /**
     * Shares 0x18 with raiseChecked, so one call of each leaves seedB unchanged.
     */
    Date wallDate() {
        seedB ^= 0x18;
        return new Date();
    }

    void recheckClock() {
        seedB ^= 0x5e;
        long timing = System.currentTimeMillis();
        if (System.currentTimeMillis() < timing) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timing) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void signalError() {
        seedB ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date utcDate() {
        seedB ^= 0x50;
        return new Date();
    }

    void propagateError() {
        seedB ^= 0x31;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printWelcome(String[] name) {
        System.out.println("Hello");
    }

    public static void printSalute(String[] name) {
        System.out.println("Hello");
    }

    void escalateError() {
        seedB ^= 0x3a;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date dateStamp() {
        seedB ^= 0x3b;
        return new Date();
    }

    public static void printNotice(String[] name) {
        System.out.println("Hello");
    }

    /**
     * Another copy of the three-message check; any change to that logic has to be repeated in
     * every copy across these classes.
     */
    void auditClock() {
        seedB ^= 0x4f;
        long timing = System.currentTimeMillis();
        if (System.currentTimeMillis() < timing) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timing) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printFarewell(String[] name) {
        System.out.println("Hello");
    }

    void compareDrift() {
        seedB ^= 0x45;
        long timing = System.currentTimeMillis();
        if (System.currentTimeMillis() < timing) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timing) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ten empty iterations; the only lasting effect of the call is the XOR on seedB.
     */
    void spinCycles() {
        seedB ^= 0x4a;
        for (int i = 0; i < 10; i++) {}
    }

    void pauseTicks() {
        seedB ^= 0x23;
        for (int i = 0; i < 10; i++) {}
    }

    void waitCycles() {
        seedB ^= 0x44;
        for (int i = 0; i < 10; i++) {}
    }

    void stallTicks() {
        seedB ^= 0x2a;
        for (int i = 0; i < 10; i++) {}
    }

    void pauseLoop() {
        seedB ^= 0x32;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * As with every method here, calling it twice in a row cancels its effect on seedB, because x
     * ^ 0x30 ^ 0x30 equals x.
     */
    void delayCycles() {
        seedB ^= 0x30;
        for (int i = 0; i < 10; i++) {}
    }

}
