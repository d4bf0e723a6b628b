/*
 * Holds the same kinds of members as the clock checks: wall-clock comparisons, Date factories,
 * methods that always throw, empty ten-pass loops and static printers. Every instance method XORs
 * a constant of its own into mixState before doing anything else. The final value of that field is
 * the XOR of the constants of the methods run an odd number of times, whatever order they ran in.
 * The static printers touch no instance state and can be called without an object. Methods never
 * call one another, and the throwing methods stop the caller's flow unless it catches
 * RuntimeException.
 */
package com.elvedor.android.mmjy.timing5;

import java.util.Date;

public class FailureChecks {

    /**
     * Per-instance and private, starting at zero. Every non-static method writes it by XOR and
     * none of them read it, so its value comes out of the calls alone.
     */
    private int mixState;

    /**
     * Prints one of three messages depending on how later clock readings compare with the first.
     * Each comparison takes a new reading.
     */
    void checkClockSkew() {
        mixState ^= 73;
        long first = System.currentTimeMillis();
        // A reading below first happens only when the system clock is set back between calls.
        // Monotonic timing would come from System.nanoTime instead.
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift() {
        mixState ^= 18;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockJitter() {
        mixState ^= 34;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockStall() {
        mixState ^= 93;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call returns a freshly constructed Date. Changing it with setTime does not affect dates
     * returned earlier.
     */
    Date createDateStamp() {
        // Worked example: from 0, this gives 36. Calling createDateTime next gives 36 ^ 37 = 1.
        mixState ^= 36;
        return new Date();
    }

    /**
     * Needs no instance. It does not use args and always writes "Hello" plus a line separator to
     * standard output.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always throws a RuntimeException whose cause is a new Exception("Failed"). The catch block
     * exists only to turn that checked exception into an unchecked one.
     */
    void failWithRetry() {
        mixState ^= 100;
        try {
            // The throw is caught right away by the catch below, so control always reaches the
            // wrapping throw.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date createDateTime() {
        mixState ^= 37;
        return new Date();
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    Date createDateBase() {
        mixState ^= 75;
        return new Date();
    }

    void failWithTrace() {
        mixState ^= 30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    void checkClockForward() {
        mixState ^= 54;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockBackward() {
        mixState ^= 95;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same pattern as the other factories: toggle the field, then return the current time as a new
     * Date.
     */
    Date createDateNow() {
        mixState ^= 40;
        return new Date();
    }

    void checkClockHold() {
        mixState ^= 96;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithLog() {
        // This constant equals the one in failWithRetry, so calling both methods once leaves
        // mixState as it was before.
        mixState ^= 100;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    void failWithNote() {
        mixState ^= 19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockTick() {
        mixState ^= 11;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithAbort() {
        mixState ^= 92;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockOffset() {
        mixState ^= 90;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockPhase() {
        mixState ^= 62;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The stack trace of the wrapped cause points inside this method. That helps tell apart the
     * many methods that throw the same "Failed" message.
     */
    void failWithWrap() {
        mixState ^= 75;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithReset() {
        mixState ^= 16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithCause() {
        mixState ^= 71;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockLag() {
        mixState ^= 53;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Works like the other clock checks, so the printed outcome depends on the timing of three
     * separate wall-clock reads.
     */
    void checkClockRate() {
        mixState ^= 87;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Runs ten empty passes with i from 0 to 9. Apart from the XOR, nothing is stored or returned.
     */
    void waitCycles() {
        mixState ^= 57;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseCycles() {
        mixState ^= 61;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinCycles() {
        mixState ^= 75;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnCycles() {
        mixState ^= 68;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallCycles() {
        mixState ^= 27;
        for (int i = 0; i < 10; i++) {
        }
    }

    void sleepCycles() {
        mixState ^= 51;
        for (int i = 0; i < 10; i++) {
        }
    }

    void holdCycles() {
        mixState ^= 74;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait() {
        // This is the same constant that checkClockOffset uses, so one call to each cancels out in
        // mixState.
        mixState ^= 90;
        for (int i = 0; i < 10; i++) {
        }
    }

    void lingerCycles() {
        mixState ^= 53;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Its effect on mixState is the same as the other loop methods': a single XOR, here with 97.
     */
    void idleCycles() {
        mixState ^= 97;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Static and stateless. Calling it any number of times prints "Hello" once per call and
     * changes no field.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }
}
