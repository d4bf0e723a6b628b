/*
 * A plain class with no Android dependencies that holds one private int, plus instance helpers
 * that each XOR a constant into it before one fixed action: comparing clock readings and printing
 * a message, returning a new Date, throwing a RuntimeException that wraps a checked Exception, or
 * counting an empty loop to 10. The static methods ignore their String array argument and print
 * "Hello". No method reads state or calls another, so the methods can be called in any order.
 */
package com.elvedor.android.timing5;

/**
 * state starts at 0 on each instance and changes only by XOR; for example, verifyClockMonotonic
 * and signalFailure both use 0x3d, so calling one after the other returns state to its starting
 * value.
 */
public class TimingUtil {
    // Scratch value toggled by the filler methods.
    private int state;

    /**
     * The first reading is compared with new currentTimeMillis calls, not with a stored second
     * value, so a tick between the second and third calls can pass the less-than test and still
     * print "moving forward". For example, readings 500, 500 and 501 skip the equality branch.
     */
    void checkClockOrder() {
        state ^= 4;
        long l1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < l1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The argument is never read, so null is accepted.
     */
    public static void printGreeting(String astring[]) {
        System.out.println("Hello");
    }

    /**
     * Allocates a new Date on every call, so callers may modify it without affecting later
     * results; the XOR by 0x1b does not influence the date.
     */
    java.util.Date snapshotDate() {
        state ^= 0x1b;
        java.util.Date d = new java.util.Date();
        return d;
    }

    /**
     * Always throws: the local Exception goes straight to the catch and comes out as an unchecked
     * RuntimeException whose cause holds the message "Failed", so callers need no throws clause.
     */
    void throwWrapped() {
        state ^= 0x11;
        try {
            throw new Exception("Failed");

        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void greet(String astring[]) {
        System.out.println("Hello");
    }

    public static void sayHello(String astring[]) {
        System.out.println("Hello");
    }

    public static void showHello(String astring[]) {
        System.out.println("Hello");
    }

    public static void displayHello(String astring[]) {
        System.out.println("Hello");
    }

    java.util.Date nowDate() {
        state ^= 0x31;
        java.util.Date d = new java.util.Date();
        return d;
    }

    /**
     * Same clock logic as checkClockOrder, differing only in the 0x3d XOR.
     */
    void verifyClockMonotonic() {
        state ^= 0x3d;
        long l1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < l1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    java.util.Date currentDateTime() {
        state ^= 0x1a;
        java.util.Date d = new java.util.Date();
        return d;
    }

    void compareClockReadings() {
        state ^= 0x32;
        long l1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < l1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Also always throws the wrapped exception; 0x64 is XORed before the throw, so the state
     * change remains even though the method fails.
     */
    void rethrowAsRuntime() {
        state ^= 0x64;
        try {
            throw new Exception("Failed");

        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void failWrapped() {
        state ^= 0x14;
        try {
            throw new Exception("Failed");

        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void raiseWrapped() {
        state ^= 0x33;
        try {
            throw new Exception("Failed");

        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void announceHello(String astring[]) {
        System.out.println("Hello");
    }

    java.util.Date readDate() {
        state ^= 0xd;
        java.util.Date d = new java.util.Date();
        return d;
    }

    /**
     * A new Date each call; its 0x47 XOR sets bits 0, 1, 2 and 6.
     */
    java.util.Date timestampNow() {
        state ^= 0x47;
        java.util.Date d = new java.util.Date();
        return d;
    }

    public static void logHello(String astring[]) {
        System.out.println("Hello");
    }

    void detectClockSkew() {
        state ^= 0x1e;
        long l1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < l1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure() {
        state ^= 0x35;
        try {
            throw new Exception("Failed");

        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Like the other failure helpers, it changes state first and then throws the RuntimeException.
     */
    void propagateFailure() {
        state ^= 0x3f;
        try {
            throw new Exception("Failed");

        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void wrapFailure() {
        state ^= 0x30;
        try {
            throw new Exception("Failed");

        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void writeHello(String astring[]) {
        System.out.println("Hello");
    }

    java.util.Date currentTimestamp() {
        state ^= 3;
        java.util.Date d = new java.util.Date();
        return d;
    }

    public static void outputHello(String astring[]) {
        System.out.println("Hello");
    }

    public static void echoHello(String astring[]) {
        System.out.println("Hello");
    }

    void inspectClockOrder() {
        state ^= 0x2b;
        long l1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < l1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void escalateFailure() {
        state ^= 0x20;
        try {
            throw new Exception("Failed");

        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void signalFailure() {
        state ^= 0x3d;
        try {
            throw new Exception("Failed");

        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * The empty loop runs ten times with no side effects; only the 0x5f XOR persists.
     */
    void idleLoop() {
        state ^= 0x5f;
        int i;
        for (i = 0; i < 10; i++) ;
    }

    void pauseLoop() {
        state ^= 0x62;
        int i;
        for (i = 0; i < 10; i++) ;
    }

    void waitLoop() {
        state ^= 0x50;
        int i;
        for (i = 0; i < 10; i++) ;
    }

    void burnCycles() {
        state ^= 0x37;
        int i;
        for (i = 0; i < 10; i++) ;
    }

    void pollLoop() {
        state ^= 0x60;
        int i;
        for (i = 0; i < 10; i++) ;
    }

    void stallCycles() {
        state ^= 0x4c;
        int i;
        for (i = 0; i < 10; i++) ;
    }

    void spinWait() {
        state ^= 0x36;
        int i;
        for (i = 0; i < 10; i++) ;
    }

    void pollTicks() {
        state ^= 0x11;
        int i;
        for (i = 0; i < 10; i++) ;
    }

    void yieldCycles() {
        state ^= 0x48;
        int i;
        for (i = 0; i < 10; i++) ;
    }

    /**
     * Ends the set of loop helpers; a second call restores state, since XOR by 0x51 twice cancels.
     */
    void sleepTicks() {
        state ^= 0x51;
        int i;
        for (i = 0; i < 10; i++) ;
    }
}
