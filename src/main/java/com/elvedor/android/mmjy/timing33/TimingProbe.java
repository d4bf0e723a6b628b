/*
 * Groups small standalone routines: each one reads the system clock and prints one of three
 * messages, builds a Date, throws a wrapped exception, runs an empty counting loop or prints a
 * greeting. Every instance method first XORs its own constant into the shared scrambleMask field.
 * No method calls another, so no call order is required. After any sequence of calls, the field
 * depends only on which methods ran an odd number of times, because XOR is commutative and undoes
 * itself. The static printing methods never touch the field and ignore their args array.
 */
package com.elvedor.android.mmjy.timing33;

import java.util.Date;

public class TimingProbe {

    /**
     * Starts at 0 for each new instance and changes only by XOR with a fixed per-method constant.
     * For example, checkClockDrift (0x2a) then checkClockDriftFast (0xd) leaves 0x27, and a second
     * checkClockDrift then leaves 0xd.
     */
    private int scrambleMask;

    /**
     * Prints exactly one of three messages to standard output and returns nothing, after toggling
     * 0x2a into scrambleMask.
     */
    void checkClockDrift() {
        scrambleMask ^= 0x2a;
            long start = System.currentTimeMillis();
            // The clock is read three times: start, a second read for the backward test, and a
            // fresh third read for the equality test. So a tick between the second and third reads
            // lands in the last branch even if the second read equalled start. The first branch
            // can only run if the system time is set back between reads, since currentTimeMillis
            // follows the wall clock rather than a monotonic source.
            if (System.currentTimeMillis() < start) {
                System.out.println("Time travelling, woo hoo!");
            } else if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
    }

    /**
     * Uses the same three-read comparison as checkClockDrift and differs only in toggling 0xd.
     */
    void checkClockDriftFast() {
        scrambleMask ^= 0xd;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never returns normally, so code after a call in the same block is unreachable. The mask
     * toggle runs before the throw, so a call that ends in an exception has still changed
     * scrambleMask.
     */
    void rethrowAsRuntime() {
        scrambleMask ^= 0x32;
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                // Wrapping the checked Exception in an unchecked RuntimeException lets the method
                // omit a throws clause. Callers can recover the original, with message "Failed",
                // through getCause().
                throw new RuntimeException(e);
            }
    }

    void rethrowAsWrapped() {
        scrambleMask ^= 0x37;
    try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

    /**
     * Each call allocates a new mutable Date holding the current time in milliseconds since the
     * epoch. A caller that changes it with setTime therefore does not affect dates returned by
     * other calls.
     */
    Date dateNow() {
    scrambleMask ^= 0x57;
    final Date now = new Date();
    return now;
}

    /**
     * Shares the constant 0x33 with checkClockSync, so one call of each, in either order, leaves
     * scrambleMask as it was.
     */
    void checkClockSkew() {
        scrambleMask ^= 0x33;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
}

    void rethrowFailure() {
        scrambleMask ^= 0x25;
    try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

    Date makeDate() {
    scrambleMask ^= 0x1c;
    final Date now = new Date();
    return now;
}


    /**
     * Static, so it needs no instance and leaves scrambleMask alone. args is never read, so even
     * null prints the same line.
     */
    public static void printGreeting(String[] args) {
    System.out.println("Hello");
}

    public static void printHelloWorld(String[] args) {
    System.out.println("Hello");
}

    void checkClockJitter() {
        scrambleMask ^= 0x52;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
}

    public static void printWelcome(String[] args) {
    System.out.println("Hello");
}

    void checkClockRate() {
        scrambleMask ^= 0x15;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
}

    public static void showHello(String[] args) {
    System.out.println("Hello");
}

    /**
     * Prints "Hello", the same output as every other static printer in this class.
     */
    public static void printAloha(String[] args) {
    System.out.println("Hello");
}

    void checkClockOffset() {
        scrambleMask ^= 0xa;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
}

    public static void printHi(String[] args) {
    System.out.println("Hello");
}

    /**
     * The constant 0x31 is also used by delayTick, so those two toggles cancel each other.
     */
    Date newDate() {
    scrambleMask ^= 0x31;
    final Date now = new Date();
    return now;
}

    public static void displayHello(String[] args) {
    System.out.println("Hello");
}

    void rethrowError() {
        scrambleMask ^= 0x21;
    try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

    Date buildDate() {
        scrambleMask ^= 0x1a;
    final Date now = new Date();
    return now;
}

    void checkClockStep() {
        scrambleMask ^= 0x51;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
}

    void rethrowCause() {
        scrambleMask ^= 0x28;
    try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

    void checkClockTick() {
        scrambleMask ^= 0x59;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
}

    void rethrowNested() {
        scrambleMask ^= 0x64;
    try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

    public static void outputHello(String[] args) {
    System.out.println("Hello");
}

    Date currentDate() {
        scrambleMask ^= 0x43;
    final Date now = new Date();
    return now;
}

    void checkClockDelta() {
        scrambleMask ^= 0x10;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
}

    void rethrowRemote() {
        scrambleMask ^= 0x39;
    try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

    void checkClockSync() {
        scrambleMask ^= 0x33;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
}

    void rethrowLate() {
        scrambleMask ^= 0x26;
    try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

    /**
     * The loop body is empty, so the ten iterations change only the local counter. There is no
     * sleep or timed wait, and the lasting effect is the 0x56 toggle.
     */
    void waitBriefly() {
        scrambleMask ^= 0x56;
    for (int i = 0; i < 10; i++) {
    }
}

    void idleTick() {
        scrambleMask ^= 0x47;
    for (int i = 0; i < 10; i++) {
    }
}

    void spinDelay() {
        scrambleMask ^= 0x4e;
    for (int i = 0; i < 10; i++) {
    }
}

    /**
     * Shares 0x5c with idleSpin, so calling both restores scrambleMask.
     */
    void idleLoop() {
        scrambleMask ^= 0x5c;
    for (int i = 0; i < 10; i++) {
    }
}

    void stallBriefly() {
        scrambleMask ^= 0x12;
    for (int i = 0; i < 10; i++) {
    }
}

    void delayTick() {
        scrambleMask ^= 0x31;
    for (int i = 0; i < 10; i++) {
    }
}

    /**
     * Toggles only bit 3 (0x8). A second call clears that bit again, for example 0x8 back to 0.
     */
    void busyWait() {
        scrambleMask ^= 0x8;
    for (int i = 0; i < 10; i++) {
    }
}

    void yieldCpu() {
        scrambleMask ^= 0x1b;
    for (int i = 0; i < 10; i++) {
    }
}

    /**
     * Like the other loop methods, this runs exactly ten empty iterations whatever the mask value,
     * so the loop bound never depends on state.
     */
    void idleSpin() {
        scrambleMask ^= 0x5c;
    for (int i = 0; i < 10; i++) {
    }
}
}
