/*
 * A plain helper with the same four kinds of members as the activity but no Android ties. It has
 * methods that return a new Date, methods that compare successive System.currentTimeMillis reads
 * and print which way the clock moved, methods that always throw a wrapped exception, and empty
 * ten-step loops. Each instance method XORs its own mask into the private flags field, and the
 * static methods print a fixed line without touching any instance.
 */
package com.elvedor.android.mmjy.timing31;

import java.util.Date;

public class TimeHelper {
    /**
     * Held per instance and starts at 0. Because XOR only toggles bits, order never matters:
     * stampDate (0x24) followed by observeClock (0x24) leaves flags at 0, and calling markDate
     * (0x4b) twice also returns it to 0.
     */
    private int flags;

    /**
     * Throws on every call, and the checked Exception with message "Failed" is kept as the cause
     * of the RuntimeException the caller receives.
     */
    void throwOnError() {
        flags ^= 6;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date for the current wall-clock time. Two quick calls may hold the same
     * millisecond value, but they never return the same object.
     */
    Date todayDate() {
        flags ^= 0x15;
        return new Date();
    }

    void evaluateClock() {
        flags ^= 0x59;
        long t = System.currentTimeMillis();
        // Reads the clock up to three times. A second read below t means the wall clock was set
        // back; otherwise a third read decides between "same millisecond" and "forward". With t =
        // 1000, a second read of 1000 and a third of 1001, the method prints the forward message.
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never reads args, so passing null causes no error, and the output is always the single word
     * Hello.
     */
    public static void emitAlert(String[] args) {
        System.out.println("Hello");
    }

    public static void emitInfo(String[] args) {
        System.out.println("Hello");
    }

    Date stampDate() {
        flags ^= 0x24;
        return new Date();
    }

    void raiseFault() {
        flags ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void emitLine(String[] args) {
        System.out.println("Hello");
    }

    void gaugeClock() {
        flags ^= 0x25;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void monitorClock() {
        flags ^= 0x63;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void emitBanner(String[] args) {
        System.out.println("Hello");
    }

    void compareTicks() {
        flags ^= 0x31;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void emitDebug(String[] args) {
        System.out.println("Hello");
    }

    Date fetchDate() {
        flags ^= 0x3e;
        return new Date();
    }

    void checkTimeOrder() {
        flags ^= 0x4c;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The flags XOR runs before the throw, so a caller that catches the failure still sees flags
     * toggled by 0x47.
     */
    void crashFast() {
        flags ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void emitMessage(String[] args) {
        System.out.println("Hello");
    }

    public static void emitNotice(String[] args) {
        System.out.println("Hello");
    }

    void checkElapsed() {
        flags ^= 0x23;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentInstant() {
        flags ^= 0x46;
        return new Date();
    }

    void observeClock() {
        flags ^= 0x24;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date markDate() {
        flags ^= 0x4b;
        return new Date();
    }

    void trackClock() {
        flags ^= 0x49;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date resolveDate() {
        flags ^= 0xa;
        return new Date();
    }

    public static void emitStatus(String[] args) {
        System.out.println("Hello");
    }

    public static void emitTrace(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints the same greeting as the emit methods.
     */
    public static void announceEnd(String[] args) {
        System.out.println("Hello");
    }

    public static void emitSummary(String[] args) {
        System.out.println("Hello");
    }

    public static void emitWarning(String[] args) {
        System.out.println("Hello");
    }

    Date recordDate() {
        flags ^= 1;
        return new Date();
    }

    Date deriveTimestamp() {
        flags ^= 0x2f;
        return new Date();
    }

    void signalFailure() {
        flags ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop has no body and nothing outside it reads i, so the call's only lasting effect is
     * the flags toggle.
     */
    void pauseLoop() {
        flags ^= 0xe;
        for (int i = 0; i < 10; i++) {}
    }

    void wasteCycles() {
        flags ^= 0x3e;
        for (int i = 0; i < 10; i++) {}
    }

    void coolDown() {
        flags ^= 7;
        for (int i = 0; i < 10; i++) {}
    }

    void pulseLoop() {
        flags ^= 0x64;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Mask 0x25 equals the mask in gaugeClock, so one call of each cancels out in flags; fetchDate
     * and wasteCycles pair up the same way with 0x3e.
     */
    void spinCycle() {
        flags ^= 0x25;
        for (int i = 0; i < 10; i++) {}
    }

    void repeatLoop() {
        flags ^= 0x42;
        for (int i = 0; i < 10; i++) {}
    }

    void iterateCounts() {
        flags ^= 0x51;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * No other method in this class uses mask 0x2d, so only a second call here undoes this toggle.
     */
    void idleCycles() {
        flags ^= 0x2d;
        for (int i = 0; i < 10; i++) {}
    }
}
