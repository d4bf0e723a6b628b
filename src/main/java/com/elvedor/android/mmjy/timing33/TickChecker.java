/*
 * Bundles a second set of independent probes with the same shapes: static greeting printers, clock
 * comparisons that print one of three messages, methods that always throw a wrapped exception,
 * Date factories and empty loops. All instance methods, including probeClock and sleepLoop placed
 * after the idlers, start by XORing a constant into the one private field, which is the only
 * shared state. There is no required call order. The field's value is the XOR of the constants of
 * the methods run an odd number of times.
 */
package com.elvedor.android.mmjy.timing33;

import java.util.Date;

public class TickChecker {
    /**
     * Changed only by XOR from 0, and several methods share constants, so they undo each other:
     * trackClock and throwTrap both use 0x09, stallTicks and produceDate use 0x51, and explodeTrap
     * and holdLoop use 0x3C. Example: throwTrap leaves 0x09, and a later trackClock brings it back
     * to 0x09 ^ 0x09 = 0.
     */
    private int tickState;

    /**
     * Static and ignores args, including null; each call writes the line Hello to standard output.
     */
    public static void sendHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints the same line as sendHello; the array is not read.
     */
    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void outputBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void displayBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void showBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void writeBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void logBanner(String[] args) {
        System.out.println("Hello");
    }

    // Clock checks

    void checkTicks() {
        // Toggled before reading the clock, so it changes even on a call whose output nobody looks
        // at.
        tickState ^= 0x40;
        // Wall-clock milliseconds, not a monotonic timer; a backward system clock change can make
        // later reads smaller.
        long snapshot = System.currentTimeMillis();
        // This read and the one in the else-if test are separate calls. With snapshot = 5000, this
        // read 5000 and then 5001 in the next test selects the forward message, so the equal case
        // needs both later reads to match snapshot.
        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void scanClock() {
        // Identical comparison to checkTicks apart from the XOR constant.
        tickState ^= 0x4E;
        long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void gaugeClock() {
        tickState ^= 0x01;
        long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void tickCheck() {
        tickState ^= 0x3E;
        long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectTicks() {
        tickState ^= 0x49;
        long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyTicks() {
        tickState ^= 0x53;
        long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void measureClock() {
        tickState ^= 0x3F;
        long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeTicks() {
        tickState ^= 0x30;
        long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void trackClock() {
        tickState ^= 0x09;
        long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void sampleClock() {
        tickState ^= 0x4D;
        long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // Traps

    void throwTrap() {
        // Runs before the exception, so a caller that catches it still sees the field changed by
        // 0x09.
        tickState ^= 0x09;
        try {
            // Always thrown; no path reaches the end of the try block.
            throw new Exception("Failed");
        } catch (Exception e) {
            // Converts the checked Exception into an unchecked one with it as the cause, so
            // callers need no throws clause and can read the original message Failed through
            // getCause().
            throw new RuntimeException(e);
        }
    }

    void explodeTrap() {
        tickState ^= 0x3C;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseTick() {
        tickState ^= 0x33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void causeTrap() {
        tickState ^= 0x2A;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void wrapTrap() {
        // As in every trap, the XOR happens first, so repeated calls toggle the field between two
        // values even though each call throws.
        tickState ^= 0x1B;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void faultTrap() {
        tickState ^= 0x38;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void chainTrap() {
        tickState ^= 0x46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseTrap() {
        tickState ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // Factories

    Date captureDate() {
        // Returns a new Date set to the current time at millisecond resolution; two calls in the
        // same millisecond give equal but distinct objects.
        tickState ^= 0x18;
        return new Date();
    }

    Date buildDate() {
        tickState ^= 0x5E;
        return new Date();
    }

    Date produceDate() {
        tickState ^= 0x51;
        return new Date();
    }

    Date stampDate() {
        tickState ^= 0x16;
        return new Date();
    }

    Date issueDate() {
        tickState ^= 0x22;
        return new Date();
    }

    Date provideDate() {
        tickState ^= 0x49;
        return new Date();
    }

    // Idlers

    void stallTicks() {
        // An empty ten-iteration loop follows; it has no side effect besides the local counter, so
        // the pause length is not defined in time units.
        tickState ^= 0x51;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void idleTicks() {
        tickState ^= 0x5C;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void pauseTicks() {
        tickState ^= 0x12;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void spinTicks() {
        tickState ^= 0x57;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void waitTicks() {
        tickState ^= 0x34;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void holdLoop() {
        tickState ^= 0x3C;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void blockLoop() {
        tickState ^= 0x27;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void probeClock() {
        // Same three-read clock comparison as the clock checks above, placed after the idlers.
        tickState ^= 0x1D;
        long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void sleepLoop() {
        // Despite the name, it does not sleep; it only runs the same empty ten-step loop.
        tickState ^= 0x29;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

}
