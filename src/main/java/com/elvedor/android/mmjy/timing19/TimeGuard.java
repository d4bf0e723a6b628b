/*
 * Mirrors the same pattern with its own private int and different masks. Each instance method XORs
 * state with a fixed value and then either compares clock reads and prints the result, spins an
 * empty ten-pass loop, throws a wrapped exception, or returns the current Date. The static hello
 * methods are independent of all instance state. Because every step is an XOR, the methods can run
 * in any order, and running one twice cancels its effect on state.
 */
package com.elvedor.android.mmjy.timing19;

import java.util.Date;

public class TimeGuard {
    /**
     * Ignores args entirely and always prints the same fixed line, so passing null is harmless
     * here.
     */
    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    public static void announceHi(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHi(String[] args) {
        System.out.println("Hello");
    }

    public static void writeHi(String[] args) {
        System.out.println("Hello");
    }

    public static void logHi(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Private and changed only by the XOR lines in this class. raiseFault and measureTicksBurst
     * share 0x29, and triggerFault and pollStamp share 0x24, so each pair cancels when both run: 0
     * ^ 0x29 ^ 0x29 = 0.
     */
    private int state;

    void checkTicks() {
        state ^= 0x23;
        // ms0 is taken once; the if and else-if each take a fresh reading to compare against it.
        // If the millisecond changes between those two readings, the "stood still" test can fail
        // although the first reading matched ms0.
        long ms0 = System.currentTimeMillis();
        // Reads below ms0 happen only if the wall clock is set back between calls, since
        // currentTimeMillis is not a monotonic source.
        if (System.currentTimeMillis() < ms0)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == ms0)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void measureTicks() {
        state ^= 0x3f;
        long ms0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < ms0)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == ms0)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Same three-way clock comparison as checkTicks; only the mask differs, so the printed line is
     * decided purely by timing.
     */
    void verifyTicks() {
        state ^= 0x34;
        long ms0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < ms0)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == ms0)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void scanTicks() {
        state ^= 0x55;
        long ms0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < ms0)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == ms0)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void examineTicks() {
        state ^= 0x61;
        long ms0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < ms0)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == ms0)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void measureTicksBurst() {
        state ^= 0x29;
        long ms0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < ms0)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == ms0)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkStamp() {
        state ^= 0x48;
        long ms0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < ms0)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == ms0)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void verifyStamp() {
        state ^= 0x63;
        long ms0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < ms0)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == ms0)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * The empty loop leaves no visible result besides the XOR; i never escapes the method and ends
     * at 10.
     */
    void delayBurst() {
        state ^= 0x35;
        for(int i = 0; i < 10; i++);
    }

    void idleBurst() {
        state ^= 0x61;
        for(int i = 0; i < 10; i++);
    }

    void tickBurst() {
        state ^= 0x3b;
        for(int i = 0; i < 10; i++);
    }

    void waitBurst() {
        state ^= 0x64;
        for(int i = 0; i < 10; i++);
    }

    void burnBurst() {
        state ^= 0x17;
        for(int i = 0; i < 10; i++);
    }

    void scanBurst() {
        state ^= 0x5f;
        for(int i = 0; i < 10; i++);
    }

    void stallBurst() {
        state ^= 0x3c;
        for(int i = 0; i < 10; i++);
    }

    /**
     * Mask 0x1 flips only the lowest bit of state, so each call toggles whether state is odd.
     */
    void spinCycles() {
        state ^= 0x1;
        for(int i = 0; i < 10; i++);
    }

    void pauseCycles() {
        state ^= 0x3a;
        for(int i = 0; i < 10; i++);
    }

    /**
     * Always throws a RuntimeException wrapping an Exception with message "Failed"; catching it
     * yields getCause() as that inner Exception. State has already been XORed with 0x3b when the
     * throw happens.
     */
    void emitFault() {
        state ^= 0x3b;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void causeFault() {
        state ^= 0x2e;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void throwFault() {
        state ^= 0x44;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void breakFault() {
        state ^= 0x25;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void forceFault() {
        state ^= 0x2c;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void raiseFault() {
        state ^= 0x29;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Throws like the other fault methods. Since its mask 0x24 matches pollStamp, a caught
     * triggerFault followed by pollStamp returns state to its earlier value.
     */
    void triggerFault() {
        state ^= 0x24;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Returns a newly allocated Date for the current time; nothing about it depends on state or on
     * earlier calls.
     */
    Date probeStamp() {
        state ^= 0x41;
        return new Date();
    }

    Date captureStamp() {
        state ^= 0x5c;
        return new Date();
    }

    Date snapshotStamp() {
        state ^= 0x17;
        return new Date();
    }

    Date fetchStamp() {
        state ^= 0x40;
        return new Date();
    }

    Date readStamp() {
        state ^= 0x2;
        return new Date();
    }

    Date queryStamp() {
        state ^= 0x26;
        return new Date();
    }

    Date readBurst() {
        state ^= 0x37;
        return new Date();
    }

    Date pollStamp() {
        state ^= 0x24;
        return new Date();
    }

    /**
     * The last of the Date methods; like the others, it differs only in the mask applied before
     * the Date is created.
     */
    Date peekStamp() {
        state ^= 0x4d;
        return new Date();
    }
}
