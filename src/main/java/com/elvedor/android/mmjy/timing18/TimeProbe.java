/*
 * Collects small helper methods that each first flip bits of one private int with XOR and then do
 * a fixed action. The action is one of these: return a fresh Date, throw a RuntimeException
 * wrapping a checked exception, print which of three outcomes successive clock reads gave, print
 * "Hello", or count through an empty loop. The methods never call one another and need no call
 * order. The only state they share is the state field, and since XOR is self-inverse and
 * order-free, two calls using the same constant cancel each other. The static printers ignore
 * their argument and touch no instance state.
 */
package com.elvedor.android.mmjy.timing18;

import java.util.Date;

public class TimeProbe {
    /**
     * Starts at 0, and every instance method here changes it only by XOR with its own constant, so
     * its value depends on which methods ran an odd number of times, not on their order. For
     * example, currentDate (2) then pauseBriefly (2) gives 0 ^ 2 ^ 2 = 0, and nowStamp,
     * getCurrentDate and checkClockTrend all use 0x5f. The updates are unsynchronized
     * read-modify-writes, so concurrent calls from several threads can lose a toggle.
     */
    private int state;

    /**
     * Never returns normally: the checked Exception with message "Failed" is caught at once and
     * rethrown as its cause, so no throws clause is needed. The XOR runs before the throw, so a
     * caller that catches the RuntimeException still sees state toggled by 0x4e.
     */
    void throwWrapped() {
        this.state ^= 0x4e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowFailure() {
        this.state ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Accepts any args, including null or empty, and never reads them; it writes one line to
     * standard output.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call builds a new Date set to the moment of construction, so two calls give distinct
     * objects whose times can differ by the milliseconds between them.
     */
    Date currentDate() {
        this.state ^= 2;
        return new Date();
    }

    public static void printHelloMessage(String[] args) {
        System.out.println("Hello");
    }

    Date nowStamp() {
        this.state ^= 0x5f;
        return new Date();
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    void throwAfterFailure() {
        this.state ^= 0x38;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Takes one clock reading, then compares it with up to two further separate readings, so the
     * branch depends on when each read lands. Example: first read 1000, second read 1000 fails the
     * less-than test, third read 1001 fails the equality test, and the forward message prints
     * although the second read matched. The backward branch can run when the wall clock is set
     * back between reads, since currentTimeMillis follows system time.
     */
    void checkClockOrder() {
        this.state ^= 0x5a;
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date timestampNow() {
        this.state ^= 0x33;
        return new Date();
    }

    void raiseWrapped() {
        this.state ^= 0x1f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-way comparison as checkClockOrder. Only one further read is made when the first
     * comparison succeeds, otherwise two.
     */
    void checkClockStep() {
        this.state ^= 0xc;
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date snapshotDate() {
        this.state ^= 0x59;
        return new Date();
    }

    void checkClockSteady() {
        this.state ^= 0x63;
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void showWelcome(String[] args) {
        System.out.println("Hello");
    }

    void wrapFailure() {
        this.state ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSkew() {
        this.state ^= 0x48;
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDate() {
        this.state ^= 0x4d;
        return new Date();
    }

    public static void displayGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    void failQuietly() {
        this.state ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getCurrentDate() {
        this.state ^= 0x5f;
        return new Date();
    }

    Date fetchDate() {
        this.state ^= 0x58;
        return new Date();
    }

    /**
     * Uses 0x15 like throwChained, so one call of each leaves state as it was, even though both
     * calls end in an exception.
     */
    void throwInternal() {
        this.state ^= 0x15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Shares 0x38 with throwAfterFailure, so those two cancel in state.
     */
    Date dateValue() {
        this.state ^= 0x38;
        return new Date();
    }

    void checkClockRegress() {
        this.state ^= 0x35;
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printNote(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure() {
        this.state ^= 0x39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockLoop() {
        this.state ^= 0x58;
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTick() {
        this.state ^= 0x1b;
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTrend() {
        this.state ^= 0x5f;
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwChained() {
        this.state ^= 0x15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop body is empty; i runs 0 to 9 and is discarded, so the XOR is the method's only
     * lasting effect.
     */
    void spinDelay() {
        this.state ^= 0x40;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpin() {
        this.state ^= 0xe;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseBriefly() {
        this.state ^= 2;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait() {
        this.state ^= 0x21;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Like the other loop helpers, only the 0x3a toggle remains after the ten empty iterations.
     */
    void stallCycle() {
        this.state ^= 0x3a;
        for (int i = 0; i < 10; i++) {
        }
    }
}
