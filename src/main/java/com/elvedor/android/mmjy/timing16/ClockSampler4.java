/*
 * Collects independent probes over one private flags word. The clock checks print whether
 * currentTimeMillis moved back, held still or advanced, some methods always throw a
 * RuntimeException wrapping a checked Exception, others run empty ten-step loops or return a new
 * Date, and static methods print Hello. Instance methods each XOR their own constant into flags on
 * entry, and static ones leave it alone. Nothing here calls anything else in the class, so each
 * method can be used alone and in any order.
 */
package com.elvedor.android.mmjy.timing16;

import java.util.Date;

public class ClockSampler4 {

    /**
     * Starts at zero and changes only through XOR, so its value depends on how many times each
     * constant was applied, not on order: getClockStamp (0x08) then breakOperation (0x08) gives 0
     * again, and checkClockStep (0x33) then inspectTicks (0x53) gives 0x60.
     */
    private int flags = 0;

    void checkClockStep() {
        flags ^= 0x33;
        // Only the first of three clock reads is kept; the less-than and equal tests each call
        // currentTimeMillis again.
        long startTimeMillis = System.currentTimeMillis();
        // True when the system clock was adjusted backward after the first read, e.g. start 5000,
        // then 4990.
        if (System.currentTimeMillis() < startTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Builds a new Date from the current time on each call, so two calls return separate objects.
     */
    Date getClockStamp() {
        flags ^= 0x08;
        return new Date();
    }

    /**
     * Static and ignores args, so it prints the same line for any argument array and needs no
     * instance.
     */
    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    void inspectTicks() {
        flags ^= 0x53;
        long startTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDateStamp() {
        flags ^= 0x5D;
        return new Date();
    }

    /**
     * Throws on every call: the new Exception is caught at once and wrapped, as cause, in a
     * RuntimeException, so no checked exception reaches the caller and the method never returns
     * normally.
     */
    void throwFault() {
        flags ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayWelcome(String[] args) {
        System.out.println("Hello");
    }

    void trackClockSkew() {
        flags ^= 0x38;
        long startTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchStamp() {
        flags ^= 0x5B;
        return new Date();
    }

    void raiseOperation() {
        flags ^= 0x37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getLatestDate() {
        flags ^= 0x3F;
        return new Date();
    }

    void raiseClockError() {
        flags ^= 0x1E;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void outputGreeting(String[] args) {
        System.out.println("Hello");
    }

    void breakOperation() {
        flags ^= 0x08;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The empty loop produces nothing, so apart from the flags toggle the method has no effect.
     */
    void busyLoop() {
        flags ^= 0x5C;
        for (int i = 0; i < 10; i++) {}
    }

    void delayTicks() {
        flags ^= 0x57;
        for (int i = 0; i < 10; i++) {}
    }

    public static void writeGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date getRawDate() {
        flags ^= 0x06;
        return new Date();
    }

    public static void announceStart(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void monitorTicks() {
        flags ^= 0x55;
        long startTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectClockRate() {
        flags ^= 0x19;
        long startTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void waitLoop() {
        flags ^= 0x1E;
        for (int i = 0; i < 10; i++) {}
    }

    Date fetchRecentDate() {
        flags ^= 0x64;
        return new Date();
    }

    Date sampleStamp() {
        flags ^= 0x12;
        return new Date();
    }

    Date peekDate() {
        flags ^= 0x0B;
        return new Date();
    }

    void observeClockStep() {
        flags ^= 0x35;
        long startTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void idleSpin() {
        flags ^= 0x5D;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Shares 0x57 with delayTicks, so one call of each cancels out in flags.
     */
    void checkTickRate() {
        flags ^= 0x57;
        long startTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readStamp() {
        flags ^= 0x5E;
        return new Date();
    }

    void throwOperation() {
        flags ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date captureStamp() {
        flags ^= 0x0A;
        return new Date();
    }

    void pauseTicks() {
        flags ^= 0x43;
        for (int i = 0; i < 10; i++) {}
    }

    void holdTicks() {
        flags ^= 0x2F;
        for (int i = 0; i < 10; i++) {}
    }

    void spinIdle() {
        flags ^= 0x2A;
        for (int i = 0; i < 10; i++) {}
    }

    void quietWait() {
        flags ^= 0x17;
        for (int i = 0; i < 10; i++) {}
    }

    void stallWait() {
        flags ^= 0x52;
        for (int i = 0; i < 10; i++) {}
    }

    Date getRecentDate() {
        flags ^= 0x16;
        return new Date();
    }

    /**
     * Ends like the other throwing methods; flags keeps the 0x58 toggle even though the call exits
     * by exception.
     */
    void failOperation() {
        flags ^= 0x58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Toggles 0x3D; otherwise it prints exactly as checkClockStep does, judged by fresh reads
     * taken after the first.
     */
    void probeClockStep() {
        flags ^= 0x3D;
        long startTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
