/*
 * Each instance method XORs a fixed mask into one private int and then does one small task: it
 * builds a Date for the current moment, runs an empty ten-step loop, compares wall-clock readings
 * and prints one of three messages, or throws a wrapped exception. No method calls another or
 * reads another's result, so no call order is required. The only lasting instance effect is the
 * int, which depends on how many times each mask was applied and not on the order. The public
 * static print methods ignore both their argument and the instance.
 */
package com.elvedor.android.mmjy.filler;

import java.util.Date;

public class FillerRoutines {
    /**
     * Starts at 0 and changes only by XOR with each method's constant, so a mask applied an even
     * number of times cancels out. For example, abortWithError and getDateStamp both use 0x54, so
     * calling each once leaves the field at 0.
     */
    private int noiseState;

    void abortWithError() {
        // The toggle comes before the throw, so the field changes even though this call always
        // ends in an exception.
        noiseState ^= 0x54;
        // Throwing and catching a checked Exception inside the method lets it be rethrown as an
        // unchecked RuntimeException without a throws clause. Callers see a RuntimeException whose
        // cause carries the message "Failed".
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void signalFailure() {
        noiseState ^= 0xe;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void failWithCause() {
        noiseState ^= 0x33;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void testClockMonotonic() {
        noiseState ^= 0x26;
        // Each later test calls currentTimeMillis again instead of reusing one reading, so the <
        // test and the == test see different samples. For example, with before=1000, a first
        // recheck of 1000 and a second of 1001, the forward message prints. The backward branch is
        // reachable when the system wall clock is set back between reads.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDateRecent() {
        noiseState ^= 0x1f;
        // Each call allocates a new Date holding the current epoch milliseconds, so a caller may
        // mutate the returned object without affecting later calls.
        return new Date();
    }

    Date getTodayDate() {
        noiseState ^= 0x11;
        return new Date();
    }

    void inspectClockFlow() {
        noiseState ^= 0x1c;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getClockDate() {
        noiseState ^= 0x44;
        return new Date();
    }

    Date getDateSnapshot() {
        noiseState ^= 0x3d;
        return new Date();
    }

    void pauseBriefly() {
        noiseState ^= 0x47;
        // The loop body is empty and only counts to 10, so it gives no guaranteed delay, and the
        // JIT may drop it entirely.
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinCycles() {
        noiseState ^= 0x35;
        for (int i = 0; i < 10; i++) {
        }
    }

    void forceFailure() {
        noiseState ^= 0x28;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void busyWait() {
        noiseState ^= 0x1c;
        for (int i = 0; i < 10; i++) {
        }
    }

    Date getCurrentDate() {
        noiseState ^= 0x56;
        return new Date();
    }

    void stallThread() {
        noiseState ^= 0x29;
        for (int i = 0; i < 10; i++) {
        }
    }

    void compareClockTicks() {
        noiseState ^= 0x5;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void triggerFailure() {
        noiseState ^= 0x64;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    Date getDateValue() {
        noiseState ^= 0x62;
        return new Date();
    }

    void burnCycles() {
        // 0xe is also signalFailure's mask, so one call to each leaves the field unchanged.
        noiseState ^= 0xe;
        for (int i = 0; i < 10; i++) {
        }
    }

    void verifyClockOrder() {
        noiseState ^= 0x21;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Has a main-style parameter but a different name, so the JVM does not start here. args is not
     * read, even when null, and the only effect is one line of Hello on standard output.
     */
    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    void failWithWrap() {
        noiseState ^= 0x37;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    Date getTimestamp() {
        noiseState ^= 0x4;
        return new Date();
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    void delayLoop() {
        noiseState ^= 0x4f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkTimeDrift() {
        noiseState ^= 0x2;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure() {
        noiseState ^= 0x57;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void checkClockRate() {
        noiseState ^= 0x35;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDateStamp() {
        noiseState ^= 0x54;
        return new Date();
    }

    void idleLoop() {
        noiseState ^= 0x43;
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped() {
        noiseState ^= 0x55;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void rethrowFailure() {
        noiseState ^= 0x4f;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void waitCycles() {
        noiseState ^= 0x20;
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printIntro(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }

    public static void printPreamble(String[] args) {
        System.out.println("Hello");
    }

    public static void printFarewell(String[] args) {
        System.out.println("Hello");
    }
}
