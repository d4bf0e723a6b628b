/*
 * Collects small probes that share one private int, checksum, which every instance method XORs
 * with its own constant before doing its work. The instance methods fall into four kinds. Date
 * getters return the current time. Clock checks print which way System.currentTimeMillis moved.
 * Failure methods always throw. Counting methods run an empty ten-step loop. The static print
 * methods need no instance and leave checksum alone. No method calls another, so call order
 * matters only for checksum, and since XOR undoes itself, running one method twice restores the
 * earlier value.
 */
package com.elvedor.android.mmjy.filler2;

import java.util.Date;

public class ClockProbe {
    /**
     * Begins at 0 and changes only by XOR, which is order-free, so its value depends only on which
     * methods ran an odd number of times; provideDate then lookupDate gives 0x48 ^ 0xa = 0x42 in
     * either order.
     */
    private int checksum;

    /**
     * Each call builds a fresh Date at millisecond precision, so a caller may change it without
     * touching any other caller's copy.
     */
    Date provideDate() {
        checksum ^= 0x48;
        return new Date();
    }

    /**
     * Never returns normally: the checked Exception is caught at once and rethrown as the cause of
     * a RuntimeException, so callers need no throws clause and find the message Failed through
     * getCause(). The XOR has already run, so the checksum change survives the throw.
     */
    void throwWrapped() {
        checksum ^= 0x62;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads the clock three times, not once per test: t1, then a new read for the less-than test,
     * then another for the equality test.
     */
    void checkTimeDirection() {
        checksum ^= 0xf;
        long t1 = System.currentTimeMillis();
        // Worked case: t1 = 1000 and this read gives 1000, so the branch is skipped. The next read
        // gives 1001, so equality fails and the forward message prints, even though this read had
        // not advanced. This branch fires only if the wall clock is set back between reads.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    Date lookupDate() {
        checksum ^= 0xa;
        return new Date();
    }

    /**
     * Static, so it needs no instance and does not touch checksum; args is never read, so null is
     * accepted.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Uses 9, the same constant as pauseLoop, so calling both leaves checksum where it was.
     */
    Date fetchDate() {
        checksum ^= 9;
        return new Date();
    }

    void failRuntime() {
        checksum ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentStamp() {
        checksum ^= 0x2f;
        return new Date();
    }

    /**
     * Same three-read check as checkTimeDirection, differing only in its XOR constant.
     */
    void checkClockOrder() {
        checksum ^= 0x11;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void checkTimeFlow() {
        checksum ^= 0x46;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void raiseError() {
        checksum ^= 0x5c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwRuntime() {
        checksum ^= 0x63;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date nowDate() {
        checksum ^= 0x60;
        return new Date();
    }

    void reportTimeTravel() {
        checksum ^= 0x50;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void wrapFailure() {
        checksum ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    void forceFailure() {
        checksum ^= 0xe;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date snapshotDate() {
        checksum ^= 0x4a;
        return new Date();
    }

    void signalFailure() {
        checksum ^= 0x1e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void crashWithCause() {
        checksum ^= 0x4b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses 0x50 like reportTimeTravel, so one call of each cancels: 0x50 ^ 0x50 = 0.
     */
    Date timestampNow() {
        checksum ^= 0x50;
        return new Date();
    }

    /**
     * Shares 0x3b with burnCycles, so a failed call here followed by burnCycles returns checksum
     * to its prior value.
     */
    void failWrapped() {
        checksum ^= 0x3b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeStall() {
        checksum ^= 0x53;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printReport(String[] args) {
        System.out.println("Hello");
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    void throwAlert() {
        checksum ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    Date currentInstant() {
        checksum ^= 0x2c;
        return new Date();
    }

    public static void outputHello(String[] args) {
        System.out.println("Hello");
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The loop body is empty and i stays local, so the XOR is the only lasting effect of the call.
     */
    void idleSpin() {
        checksum ^= 0x3d;
        for (int i = 0; i < 10; i++) {

        }
    }

    void pauseLoop() {
        checksum ^= 9;
        for (int i = 0; i < 10; i++) {

        }
    }

    void waitTicks() {
        checksum ^= 0x30;
        for (int i = 0; i < 10; i++) {

        }
    }

    void stallCycle() {
        checksum ^= 0x37;
        for (int i = 0; i < 10; i++) {

        }
    }

    void burnCycles() {
        checksum ^= 0x3b;
        for (int i = 0; i < 10; i++) {

        }
    }
}
